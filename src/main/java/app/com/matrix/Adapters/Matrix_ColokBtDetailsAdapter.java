/*
 * Shows bet detail rows in a RecyclerView, between a header row and a footer row that carries the
 * total bet. getItemCount and getItemViewType split positions into three view types, and
 * onCreateViewHolder inflates one layout per type. onBindViewHolder fills the holder, mapping
 * adapter position p to data index p-1. Each holder's TextView fields are set by ButterKnife.bind
 * in its constructor. The list and totalBet are set once in the constructor and only read
 * afterwards, so a caller that changes the list must notify the adapter itself.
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
import app.com.matrix.Utills.LotteryUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class Matrix_ColokBtDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be non-null before the adapter is attached, because getItemCount and isFooterPosition
     * call size() on it; the constructor keeps the caller's list by reference.
     */
    ArrayList<BtDetailsResponseModel.BtDatum> data = null;
    Context context;
    /**
     * Raw total for the footer, passed through FormatUtils.formatThousandsString at bind time.
     */
    String totalBet="";

    public Matrix_ColokBtDetailsAdapter(Context context, ArrayList<BtDetailsResponseModel.BtDatum> data, String totalBet){
        this.context = context;
        this.data = data;
        this.totalBet = totalBet;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // getItemViewType yields only these three types, so the final return null below is not
        // reached for positions of this adapter.
        if(viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_colok_bt_details_item, parent,false);
            return new MyHolder(view);
        }else if(viewType == TYPE_HEADER){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_colok_bt_details_header_item, parent,false);
            return new HeaderViewHolder(view);
        }else if(viewType == TYPE_FOOTER){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fourthreetwod_game_detail_list_footer, parent,false);
            return new FooterViewHolder(view);
        }
        return null;
    }


    private static final int TYPE_HEADER = 0;
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_ITEM = 2;

    // one header row plus one footer row around the data rows
    @Override
    public int getItemCount() {
        // With 3 data rows the count is 5: header at 0, rows at 1 to 3, footer at 4. An empty list
        // still gives 2, with the header at 0 and the footer at 1.
        return data.size()+2;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return TYPE_HEADER;
        }
        else if (isFooterPosition(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    private boolean isFooterPosition(int position) {
        // The footer sits one past the last data row, and reading data.size() on each call keeps
        // this correct after the list grows, as long as the adapter is notified.
        return position == data.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only Resources.NotFoundException, which getColor throws for a missing colour id, is
        // caught here; any other exception from the model getters reaches the RecyclerView.
        try {
            // Header rows get no binding, so their text stays as the inflated layout has it.
            if (holder instanceof HeaderViewHolder) {
            } else if (holder instanceof MyHolder) {
                // position 0 is the header, so data rows start at 1
                int pos=position-1;
                // position is at least 1 here because position 0 is always the header type.
                BtDetailsResponseModel.BtDatum model = data.get(pos);

                ((MyHolder) holder).sno.setText(""+model.getNo());
                ((MyHolder) holder).txt_kdbt.setText(LotteryUtils.toTitleCase(model.getKdbt().trim()));
                ((MyHolder) holder).txt_bt.setText(model.getBt());
                // Joins the non-empty values of getTebak, getTebak2 and getTebak3 with dashes:
                // "12", "", "34" gives "12-34", and "", "5", "" gives "5".
                StringBuffer buffer=new StringBuffer();
                    if (!model.getTebak().equalsIgnoreCase("")) {
                        buffer.append(model.getTebak());
                    }

                    if (!model.getTebak2().equalsIgnoreCase("")) {
                        // The length check puts a dash only between values, never in front of the
                        // first non-empty one.
                        if(buffer.length()>0){
                            buffer.append("-"+model.getTebak2());
                        }else {
                            buffer.append(model.getTebak2());
                        }
                    }


                    if (!model.getTebak3().equalsIgnoreCase("")) {
                        if(buffer.length()>0){
                            buffer.append("-"+model.getTebak3());
                        }else {
                            buffer.append(model.getTebak3());
                        }
                    }
                ((MyHolder) holder).txt_tebakan.setText(buffer.toString());


                // Statuses 13, 15, 18 and 14 all show getError() in red instead of the pay and win
                // columns; any other status shows getBayar and getMenang. Both paths set every
                // visibility, because a recycled holder may still show the other state from its
                // previous row.
                if(model.getStatus() == 13) {
                    ((MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).informationText.setText(model.getError());
                    ((MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                    ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                    ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                } else if(model.getStatus() == 15) {
                    ((MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).informationText.setText(model.getError());
                    ((MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                    ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                    ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                }
                else if(model.getStatus() == 18) {
                        ((MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).informationText.setText(model.getError());
                    ((MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                    ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                    ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                }
                else if(model.getStatus() == 14) {
                    ((MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).informationText.setText(model.getError());
                    ((MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                    ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                    ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                }
                    else {
                        ((MyHolder) holder).informationText.setVisibility(View.GONE);

                        ((MyHolder) holder).txt_pay.setVisibility(View.VISIBLE);
                        ((MyHolder) holder).txt_x_win.setVisibility(View.VISIBLE);

                    ((MyHolder) holder).txt_pay.setText(model.getBayar());
                    ((MyHolder) holder).txt_x_win.setText(model.getMenang());
                }


            } else if (holder instanceof FooterViewHolder) {
                ((FooterViewHolder) holder).totalBtPlayer.setText("TOTAL BET PLAYER =  "+ FormatUtils.formatThousandsString(totalBet));
            }
        }catch (Resources.NotFoundException e) {
            // On a missing resource the stack trace is printed and the remaining setters for this
            // row are skipped, so the row may keep values left over from a recycled holder.
            e.printStackTrace();
        }
    }





    /**
     * Header holder; sno is bound, but onBindViewHolder never writes to it.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sno)
        TextView sno;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



    /**
     * Holder for data rows; every field is written again on each bind.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sno)
        TextView sno;

        @BindView(R.id.txt_kdbt)
        TextView txt_kdbt;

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

    /**
     * Footer holder; its label is rewritten with the total bet on each bind.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same view that was passed to super, so it reads the same as the inherited
         * itemView, which this public field hides.
         */
        public View itemView;
        @BindView(R.id.totalBtPlayer)
        TextView totalBtPlayer;

        public FooterViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

}
