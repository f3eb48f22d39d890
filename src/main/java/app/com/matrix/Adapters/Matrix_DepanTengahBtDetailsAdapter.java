/*
 * Renders DepanTengah bet details in a RecyclerView with one header row, one row per BtDatum, and
 * a footer with the player's total bet. Position 0 is the header, 1 to n are entries at index
 * position − 1, and n + 1 is the footer. getItemViewType turns these into the codes 0, 2 and 1,
 * which onCreateViewHolder inflates layouts for. Entry rows add position and discount columns.
 * Rows whose status is 13, 14, 15 or 18 swap the pay, win and discount values for the entry's
 * error text.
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

public class Matrix_DepanTengahBtDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, not copied. It must not be null, since the count and footer checks read
     * its size.
     */
    ArrayList<BtDetailsResponseModel.BtDatum> btData = null;
    Context context;
    /**
     * Replaced by the constructor argument and shown in the footer after passing through
     * FormatUtils.formatThousandsString.
     */
    String playerTotal ="";
    public Matrix_DepanTengahBtDetailsAdapter(Context context, ArrayList<BtDetailsResponseModel.BtDatum> btDetailsdata, String player_total) {
        this.context = context;
        this.btData = btDetailsdata;
        playerTotal = player_total;

    }
    private boolean isFooterPosition(int position) {
        // For five entries the footer is position 6; for none it is position 1.
        return position == btData.size()+1;
    }
    @Override
    public int getItemCount() {
        // n entries plus header and footer, so an empty list still yields 2 rows.
        return btData.size()+2;
    }
    @Override
    public int getItemViewType(int position) {
        // Checking the header first keeps position 0 as type 0; any position that is neither
        // header nor footer is a bet row.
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
        // Only Resources.NotFoundException is caught, for example from the red colour lookup;
        // other exceptions reach the caller.
        try {
            // Headers carry no data, and their holder has no views to fill.
            if (!(holder instanceof HeaderViewHolder)) {
                if (holder instanceof MyHolder) {
                    // Skip the header slot: position 1 maps to btData index 0.
                    int newPosition = position - 1;

                    // Appending an empty string hands setText a String, whatever getNo returns,
                    // rather than an int it would treat as a resource ID. Unlike the Dasar
                    // adapter, the guess text is shown without upper-casing.
                    BtDetailsResponseModel.BtDatum data = btData.get(newPosition);
                    ((MyHolder) holder).sno.setText(data.getNo() + "");
                    ((MyHolder) holder).txt_tebakan.setText(data.getTebak());
                    ((MyHolder) holder).txt_posisi.setText(data.getPosition());
                    ((MyHolder) holder).txt_bt.setText(data.getBt());
                    // Statuses 13, 15, 18 and 14 show getError in red and hide pay, win and
                    // discount. Any other status shows the discount with a percent sign, so 10
                    // reads 10%, plus getBayar and getMenang. Every branch sets visibility on all
                    // four views because recycled holders carry the previous row's state.
                    if(data.getStatus() == 13){
                        ((MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                        ((MyHolder) holder).informationText.setText(data.getError());
                        ((MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                        ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                        ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                        ((MyHolder) holder).txt_discount.setVisibility(View.GONE);
                    }else if(data.getStatus() == 15){
                        ((MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                        ((MyHolder) holder).informationText.setText(data.getError());
                        ((MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                        ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                        ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                        ((MyHolder) holder).txt_discount.setVisibility(View.GONE);
                    }else if(data.getStatus() == 18){
                        ((MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                        ((MyHolder) holder).informationText.setText(data.getError());
                        ((MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                        ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                        ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                        ((MyHolder) holder).txt_discount.setVisibility(View.GONE);
                    }else if(data.getStatus() == 14){
                        ((MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                        ((MyHolder) holder).informationText.setText(data.getError());
                        ((MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                        ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                        ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                        ((MyHolder) holder).txt_discount.setVisibility(View.GONE);
                    }else{
                        ((MyHolder) holder).informationText.setVisibility(View.GONE);
                        ((MyHolder) holder).txt_discount.setVisibility(View.VISIBLE);
                        ((MyHolder) holder).txt_pay.setVisibility(View.VISIBLE);
                        ((MyHolder) holder).txt_x_win.setVisibility(View.VISIBLE);
                        ((MyHolder) holder).txt_discount.setText(data.getDiscount() + "%");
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
     * RecyclerView attaches the inflated view itself, hence attachToRoot false. Null is returned
     * only for a type that getItemViewType never yields.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate( R.layout.layout_depan_tengah_bt_detail_list_item, parent, false);
            return new MyHolder(view);
        } else if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate( R.layout.layout_depan_tengah_bt_details_list_header, parent, false);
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
     * Fields must stay non-private for ButterKnife to assign them.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sno)
        TextView sno;

        @BindView(R.id.txt_tebakan)
        TextView txt_tebakan;

        @BindView(R.id.txt_posisi)
        TextView txt_posisi;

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

        public MyHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }
    /**
     * Uses the same footer layout as the Dasar adapter; rootView equals itemView.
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
    /**
     * Has no bound views, so the header layout is shown as inflated.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }
}
