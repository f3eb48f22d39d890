/*
 * Shows a bet details table with a static header row, one row per bet entry and a footer with the
 * total bet. The entry list and the total are passed in once through the constructor and kept.
 * Position 0 is the header, positions 1 to size map to datums index position minus 1, and position
 * size plus 1 is the footer. getItemViewType classifies each position, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills entry rows from their datum and the footer from
 * totalBet.
 */
package app.com.matrix.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Models.ResponseModel.BtDetailsResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.FormatUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class Matrix_Game4D3D2DBtDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These view type codes are shared by getItemViewType and onCreateViewHolder, and the two must
     * stay in step.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_ITEM = 2;

    /**
     * The list is held as passed and must not be null, because its size is read for both the item
     * count and the footer position.
     */
    ArrayList<BtDetailsResponseModel.BtDatum> datums = null;
    /**
     * This is the raw total bet text, which is formatted with thousands separators only when the
     * footer is bound.
     */
    String totalBet = "";
    /**
     * The context is used to look up the red color for rows with an error status.
     */
    Context context;

    /**
     * The list and total are stored as given. The row count is read from the same list on every
     * layout, so changes to it show only after a notify call.
     */
    public Matrix_Game4D3D2DBtDetailsAdapter(Context context,
                                             ArrayList<BtDetailsResponseModel.BtDatum> datums, String totalBet) {
        this.context = context;
        this.datums = datums;
        this.totalBet = totalBet;

    }

    private boolean isFooterPosition(int position) {
        // With three datums the rows are header 0, entries 1 to 3 and footer 4, so the footer sits
        // at size plus 1.
        return position == datums.size() + 1;
    }

    @Override
    public int getItemCount() {
        // Two extra rows hold the header and the footer, so an empty list still gives those two
        // rows.
        return datums.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position))
            return TYPE_HEADER;
        if (isFooterPosition(position))
            return TYPE_FOOTER;

        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        try {
            // Header holders match neither branch, so nothing is written to them.
            if (holder instanceof MyHolder) {
                // The index is shifted by one because the header takes row 0.
                BtDetailsResponseModel.BtDatum datum = datums.get(position - 1);

                ((MyHolder) holder).sno.setText(datum.getNo() + "");
                ((MyHolder) holder).txt_guess.setText(datum.getTebak());
                ((MyHolder) holder).txt_bt.setText(datum.getBt());
                // Statuses 13, 14, 15 and 18 show the datum's error in red and hide discount, pay
                // and win. Any other status shows the amounts. Holders are reused across rows, so
                // the last branch sets every view back to visible before filling it.
                if (datum.getStatus() == 13) {
                    ((MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).informationText.setText(datum.getError());
                    ((MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                    ((MyHolder) holder).txt_discount.setVisibility(View.GONE);
                    ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                    ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);

                } else if (datum.getStatus() == 14) {
                    ((MyHolder) holder).txt_discount.setVisibility(View.GONE);
                    ((MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).informationText.setText(datum.getError());
                    ((MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                    ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                    ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                } else if (datum.getStatus() == 15) {
                    ((MyHolder) holder).txt_discount.setVisibility(View.GONE);
                    ((MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).informationText.setText(datum.getError());
                    ((MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                    ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                    ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                } else if (datum.getStatus() == 18) {
                    ((MyHolder) holder).txt_discount.setVisibility(View.GONE);
                    ((MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).informationText.setText(datum.getError());
                    ((MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                    ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                    ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                } else {
                    ((MyHolder) holder).informationText.setVisibility(View.GONE);
                    ((MyHolder) holder).txt_discount.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).txt_pay.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).txt_x_win.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).txt_discount.setText(datum.getDiscount() + "%");
                    ((MyHolder) holder).txt_pay.setText(datum.getBayar());
                    ((MyHolder) holder).txt_x_win.setText(datum.getMenang());
                }
            } else if (holder instanceof Matrix_Game4D3D2DBtDetailsAdapter.FooterViewHolder) {
                ((Matrix_Game4D3D2DBtDetailsAdapter.FooterViewHolder) holder)
                        .totalBtPlayer
                        .setText("TOTAL BET PLAYER =  " + FormatUtils.formatThousandsString(totalBet));
            }


        } catch (Resources.NotFoundException e) {
            // Only a missing color resource is caught and logged, and the row keeps whatever it
            // had set up to that point.
            e.printStackTrace();
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each type gets its own layout. The header holder binds no views, so its layout is shown
        // exactly as inflated.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.layout_fourthreetwod_game_detail_list_item, parent, false);

            return new MyHolder(view);
        } else if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.layout_fourthreetwod_game_detail_list_header, parent, false);
            return new HeaderHolder(view);

        }else if (viewType == TYPE_FOOTER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fourthreetwod_game_detail_list_footer, parent, false);

            return new FooterViewHolder(v);
        } else {
            return null;
        }

    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    /**
     * Holds the header layout as inflated, with no fields bound into it.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {

        public HeaderHolder(View v) {
            super(v);

        }
    }

    /**
     * Row holder for one bet entry. On error statuses, informationText replaces the discount, pay
     * and win cells.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sno)
        TextView sno;
        @BindView(R.id.txt_guess)
        TextView txt_guess;
        @BindView(R.id.txt_bt)
        TextView txt_bt;
        @BindView(R.id.txt_discount)
        TextView txt_discount;
        @BindView(R.id.txt_pay)
        TextView txt_pay;
        @BindView(R.id.txt_x_win)
        TextView txt_x_win;
        @BindView(R.id.informationText)
        TextView informationText;

        /**
         * Binding in the constructor ensures every field is set before the adapter writes data
         * into it.
         */
        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Footer holder that keeps its root view and the total bet cell.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        @BindView(R.id.totalBtPlayer)
        TextView totalBtPlayer;

        public FooterViewHolder(View v) {
            super(v);
            rootView = v;
            ButterKnife.bind(this, rootView);
        }
    }
}
