/*
 * Lists one set of bet details as a header, one row per BtDatum and a totals footer. The flow is
 * the same as Matrix_TwoDFourBtDetailsAdapter, but this adapter uses its own item and header
 * layouts and shares that adapter's footer layout. getItemViewType turns positions into view-type
 * codes, onCreateViewHolder turns each code into a holder, and onBindViewHolder maps bet positions
 * to datums one slot back and writes betTotal into the footer.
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

public class Matrix_TwoDTwoBtDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read only for the error text color in onBindViewHolder.
     */
    Context context;
    /**
     * size() is called on this list from getItemCount, so it has to be non-null once the adapter
     * is attached.
     */
    ArrayList<BtDetailsResponseModel.BtDatum> datums = null;
    /**
     * Unformatted total; the footer passes it through FormatUtils.formatThousandsString.
     */
    String betTotal = "";

    public Matrix_TwoDTwoBtDetailsAdapter(Context context, ArrayList<BtDetailsResponseModel.BtDatum> btDatumArrayList,String betTotal) {
        this.context = context;
        this.datums = btDatumArrayList;
        this.betTotal = betTotal;
    }
    /**
     * Last position of the list: for 5 bets the count is 7 and the footer is position 6.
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
     * Returns 0 for the header, 1 for the footer and 2 otherwise; onCreateViewHolder relies on
     * these exact codes. An empty list gives two rows, header then footer.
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
            // The header holder gets no data and keeps its inflated contents.
            if (!(holder instanceof HeaderViewHolder)) {
                if (holder instanceof MyHolder) {
                    // Offset by one for the header row, so position 5 reads datums index 4.
                    BtDetailsResponseModel.BtDatum btDatum = datums.get(position - 1);
                    ((MyHolder) holder).sno.setText(btDatum.getNo() + "");
                    ((MyHolder) holder).txt_bt.setText(btDatum.getBt());
                    ((MyHolder) holder).txt_tebakan.setText(btDatum.getTebak().toUpperCase());
                    // For statuses 13, 15, 18 and 14 the row shows its error in red instead of pay
                    // and win; for others the error is hidden and pay and win are filled. Both
                    // paths set all three visibilities, since a recycled holder could still carry
                    // the previous row's state.
                    if (btDatum.getStatus() == 13) {
                        ((MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                        ((MyHolder) holder).informationText.setText(btDatum.getError());
                        ((MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                        ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                        ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                    }
                    else if (btDatum.getStatus() == 15) {
                        ((MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                        ((MyHolder) holder).informationText.setText(btDatum.getError());
                        ((MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                        ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                        ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                    }
                    else if (btDatum.getStatus() == 18) {
                        ((MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                        ((MyHolder) holder).informationText.setText(btDatum.getError());
                        ((MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                        ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                        ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                    }
                    else if (btDatum.getStatus() == 14) {
                        ((MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                        ((MyHolder) holder).informationText.setText(btDatum.getError());
                        ((MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                        ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                        ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                    }
                    else {
                        ((MyHolder) holder).informationText.setVisibility(View.GONE);
                        ((MyHolder) holder).txt_pay.setVisibility(View.VISIBLE);
                        ((MyHolder) holder).txt_x_win.setVisibility(View.VISIBLE);
                        ((MyHolder) holder).txt_pay.setText(btDatum.getBayar());
                        ((MyHolder) holder).txt_x_win.setText(btDatum.getMenang());
                    }
                } else if (holder instanceof FooterViewHolder) {
                    ((FooterViewHolder) holder).totalBtPlayer.setText("TOTAL BET PLAYER = "+" " +FormatUtils.formatThousandsString(betTotal));
                }
            }
        } catch (Resources.NotFoundException e) {
            // Only the stack trace is logged when a resource lookup fails; exceptions of other
            // types are not caught here.
            e.printStackTrace();
        }
    }
    /**
     * Each row is inflated without attaching it to the parent, leaving that to RecyclerView;
     * unknown view types return null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Code 2 is the bet row, matching the default return of getItemViewType.
        if (viewType == 2) {

            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.layout_two_d_two_bt_details_item, viewGroup, false);
            return new MyHolder(itemView);
        } else if (viewType == 0) {

            View itemView = LayoutInflater.from(viewGroup.getContext()).
                    inflate(R.layout.layout_two_d_two_bt_details_item_header, viewGroup, false);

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

    /**
     * ButterKnife requires these annotated fields to be non-private so the _ViewBinding class can
     * assign them.
     */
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
         * Keeps the inflated footer row, assigned before ButterKnife.bind.
         */
        public View rootView;
        public FooterViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Bet row holder; onBindViewHolder decides per item whether informationText or txt_pay and
     * txt_x_win are shown.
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
