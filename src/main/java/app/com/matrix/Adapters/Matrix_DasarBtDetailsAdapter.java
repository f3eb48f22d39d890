/*
 * Shows bet details in a RecyclerView as one header row, one row per BtDatum and one footer row
 * with the player's total bet. getItemCount and getItemViewType share a position scheme: header at
 * 0, data at 1 to n, footer at n + 1. onCreateViewHolder maps that scheme to three layouts, and
 * onBindViewHolder maps it back to list indexes by subtracting one. Rows whose status is 13, 14,
 * 15 or 18 show the entry's error text instead of the pay and win values.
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

public class Matrix_DasarBtDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list itself, not a copy. It must be non-null because the count and footer
     * checks read its size, and later changes to it need a notify call on the adapter.
     */
    ArrayList<BtDetailsResponseModel.BtDatum> btData = null;
    Context context;
    String playerTotal ="";
    public Matrix_DasarBtDetailsAdapter(Context context, ArrayList<BtDetailsResponseModel.BtDatum> btdata, String player_total) {
        this.context = context;
        this.btData = btdata;
        playerTotal = player_total;
    }
    private boolean isFooterPosition(int position) {
        // With three entries the footer sits at position 4; with an empty list it sits at 1, right
        // after the header.
        return position == btData.size()+1;
    }
    @Override
    public int getItemCount() {
        // Two extra slots for header and footer, so an empty list still shows both: n = 3 gives 5
        // items.
        return btData.size()+2;
    }
    @Override
    public int getItemViewType(int position) {
        // Header is tested first, so position 0 is always type 0. The 0, 1 and 2 returned here are
        // the codes onCreateViewHolder switches on.
        if (isHeaderPosition(position)) {
            return 0;
        }
        else if (isFooterPosition(position)) {
            return 1;
        }
        return 2; // Bet row
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Only Resources.NotFoundException is caught, such as from the colour lookup; any other
        // exception still propagates.
        try {
            if (!(holder instanceof HeaderViewHolder)) {
                if (holder instanceof MyHolder) {
                    // Shift past the header: adapter position 1 reads btData index 0, and position
                    // 3 reads index 2.
                    int newPosition = position - 1;

                    // Appending an empty string below hands setText a String, whatever type getNo
                    // returns, so it is not read as an int resource ID. The guess text is
                    // upper-cased, so a null getTebak throws.
                    BtDetailsResponseModel.BtDatum data = btData.get(newPosition);
                    ((MyHolder) holder).sno.setText(data.getNo() + "");
                    ((MyHolder) holder).txt_bt.setText(data.getBt());
                    ((MyHolder) holder).txt_tebakan.setText(data.getTebak().toUpperCase());
                    // Statuses 13, 18, 15 and 14 share one path: getError in red, with pay and win
                    // hidden. Every branch sets each view's visibility because holders are
                    // recycled, and a row last used for an error would otherwise keep its pay and
                    // win hidden.
                    if(data.getStatus() == 13){
                            ((MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                            ((MyHolder) holder).informationText.setText(data.getError());
                            ((MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                            ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                            ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                    }
                    else if(data.getStatus() == 18){
                        ((MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                        ((MyHolder) holder).informationText.setText(data.getError());
                        ((MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                        ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                        ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                    }else if(data.getStatus() == 15){
                        ((MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                        ((MyHolder) holder).informationText.setText(data.getError());
                        ((MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                        ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                        ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                    }else if(data.getStatus() == 14){
                        ((MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                        ((MyHolder) holder).informationText.setText(data.getError());
                        ((MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                        ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                        ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                    }else{
                        ((MyHolder) holder).informationText.setVisibility(View.GONE);
                        ((MyHolder) holder).txt_pay.setVisibility(View.VISIBLE);
                        ((MyHolder) holder).txt_x_win.setVisibility(View.VISIBLE);
                        ((MyHolder) holder).txt_pay.setText(data.getBayar());
                        ((MyHolder) holder).txt_x_win.setText(data.getMenang());
                    }



                } else if (holder instanceof FooterViewHolder) {
                    ((FooterViewHolder) holder).totalBtPlayer.setText("TOTAL BET PLAYER =  " + FormatUtils.formatThousandsString(playerTotal));

                }
            }
        }catch (Resources.NotFoundException e){e.printStackTrace(); }
    }


    /**
     * Inflates against the parent without attaching, so the XML layout params apply and
     * RecyclerView adds the view itself. Null is returned only for a type outside 0 to 2, which
     * getItemViewType never produces.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate( R.layout.layout_dasar_bt_details_item, parent, false);
            return new MyHolder(view);
        } else if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate( R.layout.layout_dasar_bt_details_item_header, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate( R.layout.layout_fourthreetwod_game_detail_list_footer , parent, false);
            return new FooterViewHolder(view);
        } else
            return null;
    }
    private boolean isHeaderPosition(int position) {
        return position == 0;
    }
    /**
     * Its fields are assigned by ButterKnife, so they must stay non-private.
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

        public MyHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }
    /**
     * rootView is the same view RecyclerView keeps as itemView.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        @BindView(R.id.totalBtPlayer)
        TextView totalBtPlayer;
        public FooterViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, rootView);
        }
    }
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sno)
        TextView sno;
        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
