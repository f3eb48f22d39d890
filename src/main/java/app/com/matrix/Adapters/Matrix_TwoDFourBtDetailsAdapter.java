/*
 * Shows one bet-details list in a RecyclerView: a header row at position 0, one row per BtDatum,
 * and a footer with the formatted bet total. getItemViewType maps each position to a code (0
 * header, 1 footer, 2 bet), onCreateViewHolder inflates the layout for that code, and
 * onBindViewHolder fills bet rows from datums at position - 1 and the footer from betTotal. The
 * list and total are set in the constructor and no method here replaces them, so the count is
 * datums.size() + 2.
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

public class Matrix_TwoDFourBtDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only to read the red color for rows with an error status.
     */
    Context context;
    /**
     * Must be non-null before the RecyclerView asks for its count, because getItemCount and
     * isFooterPosition call size() on it.
     */
    ArrayList<BtDetailsResponseModel.BtDatum> datums = null;
    /**
     * Raw total shown in the footer after FormatUtils.formatThousandsString.
     */
    String betTotal = "";

    public Matrix_TwoDFourBtDetailsAdapter(Context context, ArrayList<BtDetailsResponseModel.BtDatum> btDatumArrayList,String betTotal) {
        this.context = context;
        this.datums = btDatumArrayList;
        this.betTotal = betTotal;
    }
    /**
     * The footer sits right after the last bet: with 3 bets, positions 1 to 3 are bets and
     * position 4 is the footer.
     */
    private boolean isFooterPosition(int position) {
        return position == datums.size() + 1;
    }
    @Override
    public int getItemCount() {
        // one header row, the bets, one footer row
        return datums.size()+2;
    }
    /**
     * Codes here must match the checks in onCreateViewHolder. The header is tested first, which
     * matters for an empty list: then the count is 2, position 0 is the header and position 1 the
     * footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return 0;
        } else if (isFooterPosition(position)) {
            return 1;
        }
        return 2;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Header rows are left as their layout inflated them; nothing is set on them here.
            if (!(holder instanceof Matrix_TwoDFourBtDetailsAdapter.HeaderViewHolder)) {
                if (holder instanceof Matrix_TwoDFourBtDetailsAdapter.MyHolder) {
                    // Position 0 is the header, so bet rows are shifted by one: position 1 reads
                    // datums index 0.
                    BtDetailsResponseModel.BtDatum btDatum = datums.get(position - 1);
                    ((MyHolder) holder).sno.setText(btDatum.getNo() + "");
                    ((MyHolder) holder).txt_bt.setText(btDatum.getBt());
                    ((MyHolder) holder).txt_tebakan.setText(btDatum.getTebak().toUpperCase());
                    // Statuses 13, 15, 18 and 14 all show the item's error text in red and hide
                    // the pay and win fields; any other status hides the error and shows pay and
                    // win. Every branch sets all three visibilities because holders are recycled,
                    // and a row reused after a different status would otherwise keep the old
                    // state.
                    if (btDatum.getStatus() == 13) {
                        ((Matrix_TwoDFourBtDetailsAdapter.MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                        ((Matrix_TwoDFourBtDetailsAdapter.MyHolder) holder).informationText.setText(btDatum.getError());
                        ((Matrix_TwoDFourBtDetailsAdapter.MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                        ((Matrix_TwoDFourBtDetailsAdapter.MyHolder) holder).txt_pay.setVisibility(View.GONE);
                        ((Matrix_TwoDFourBtDetailsAdapter.MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                    }
                    else if (btDatum.getStatus() == 15) {
                        ((Matrix_TwoDFourBtDetailsAdapter.MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                        ((Matrix_TwoDFourBtDetailsAdapter.MyHolder) holder).informationText.setText(btDatum.getError());
                        ((Matrix_TwoDFourBtDetailsAdapter.MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                        ((Matrix_TwoDFourBtDetailsAdapter.MyHolder) holder).txt_pay.setVisibility(View.GONE);
                        ((Matrix_TwoDFourBtDetailsAdapter.MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                    }
                    else if (btDatum.getStatus() == 18) {
                        ((Matrix_TwoDFourBtDetailsAdapter.MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                        ((Matrix_TwoDFourBtDetailsAdapter.MyHolder) holder).informationText.setText(btDatum.getError());
                        ((Matrix_TwoDFourBtDetailsAdapter.MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                        ((Matrix_TwoDFourBtDetailsAdapter.MyHolder) holder).txt_pay.setVisibility(View.GONE);
                        ((Matrix_TwoDFourBtDetailsAdapter.MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                    }
                    else if (btDatum.getStatus() == 14) {
                        ((Matrix_TwoDFourBtDetailsAdapter.MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                        ((Matrix_TwoDFourBtDetailsAdapter.MyHolder) holder).informationText.setText(btDatum.getError());
                        ((Matrix_TwoDFourBtDetailsAdapter.MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                        ((Matrix_TwoDFourBtDetailsAdapter.MyHolder) holder).txt_pay.setVisibility(View.GONE);
                        ((Matrix_TwoDFourBtDetailsAdapter.MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                    }
                    else {
                        ((Matrix_TwoDFourBtDetailsAdapter.MyHolder) holder).informationText.setVisibility(View.GONE);
                        ((Matrix_TwoDFourBtDetailsAdapter.MyHolder) holder).txt_pay.setVisibility(View.VISIBLE);
                        ((Matrix_TwoDFourBtDetailsAdapter.MyHolder) holder).txt_x_win.setVisibility(View.VISIBLE);
                        ((MyHolder) holder).txt_pay.setText(btDatum.getBayar());
                        ((MyHolder) holder).txt_x_win.setText(btDatum.getMenang());
                    }
                } else if (holder instanceof FooterViewHolder) {
                    ((FooterViewHolder) holder).totalBtPlayer.setText("TOTAL BET PLAYER = "+" " +FormatUtils.formatThousandsString(betTotal));
                }
            }
        } catch (Resources.NotFoundException e) {
            // Only Resources.NotFoundException, such as a missing color, is caught and logged; the
            // row keeps whatever was set before it, and other exceptions propagate.
            e.printStackTrace();
        }
    }
    /**
     * Inflates with attachToRoot false so RecyclerView can attach the row itself; a viewType other
     * than 0, 1 or 2 falls through and returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (viewType == 2) {

            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.layout_two_d_four_bt_details_item, viewGroup, false);
            return new MyHolder(itemView);
        } else if (viewType == 0) {

            View itemView = LayoutInflater.from(viewGroup.getContext()).
                    inflate(R.layout.layout_two_d_four_bt_details_item_header, viewGroup, false);

            return new HeaderViewHolder(itemView);
        } else if (viewType == 1) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).
                    inflate(R.layout.layout_fourthreetwod_game_detail_list_footer, viewGroup, false);

            return new FooterViewHolder(itemView);
        }
        return null;

    }
    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sno)
        TextView sno;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.totalBtPlayer)
        TextView totalBtPlayer;
        /**
         * Public handle on the whole footer row view, set before binding.
         */
        public View rootView;
        public FooterViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Holder for a bet row; informationText and the pay and win fields swap visibility depending
     * on the item's status in onBindViewHolder.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sno)
        TextView sno;

        @BindView(R.id.txt_tebakan)
        TextView txt_tebakan;

        @BindView(R.id.txt_bt)
        TextView txt_bt;

        @BindView(R.id.txt_pay)
        TextView txt_pay;

        @BindView(R.id.txt_x_win)
        TextView txt_x_win;

        @BindView(R.id.informationText)
        TextView informationText;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
