/*
 * Presents bet detail rows in a RecyclerView, between a header row and a footer showing the total
 * bet. Positions map to three view types: 0 is the header, data.size()+1 is the footer, and each
 * position p in between shows data element p-1. Rows show the number, bt and a two-part tebakan,
 * plus either pay and win values or an error message depending on status. Holders get their views
 * through ButterKnife.bind in their constructors.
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

public class Matrix_ColokJituGameBtDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be non-null once the adapter is attached, since its size() drives the item count and
     * the footer position; it is held by reference, not copied.
     */
    ArrayList<BtDetailsResponseModel.BtDatum> data = null;
    Context context;
    /**
     * Raw total for the footer, formatted by FormatUtils.formatThousandsString on each bind.
     */
    String totalBet="";

    public Matrix_ColokJituGameBtDetailsAdapter(Context context, ArrayList<BtDetailsResponseModel.BtDatum> data, String totalBet){
        this.context = context;
        this.data = data;
        this.totalBet = totalBet;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if(viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_other_game_bt_details_item, parent,false);
            return new MyHolder(view);
        }else if(viewType == TYPE_HEADER){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_other_game_bt_details_header_item, parent,false);
            return new HeaderViewHolder(view);
        }else if(viewType == TYPE_FOOTER){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fourthreetwod_game_detail_list_footer, parent,false);
            return new FooterViewHolder(view);
        }
        // Not reached for this adapter's positions, because getItemViewType returns only the three
        // types tested above.
        return null;
    }


    private static final int TYPE_HEADER = 0;
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_ITEM = 2;

    // one header row plus one footer row around the data rows
    @Override
    public int getItemCount() {
        // Example: 2 data rows give 4 items, with the header at 0, rows at 1 and 2, and the footer
        // at 3. An empty list gives 2 items.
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
        // The footer position follows data.size() on every call, so it moves with the list once
        // the adapter is notified of changes.
        return position == data.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Catches only Resources.NotFoundException from getColor; exceptions from the model
        // getters are not caught here.
        try {
            // Header rows are left exactly as inflated, and their sno is never written.
            if (holder instanceof HeaderViewHolder) {
            } else if (holder instanceof MyHolder) {
                // position 0 is the header, so data rows start at 1
                int pos=position-1;
                // position 1 maps to index 0. The tebakan text is then always getTebak, a dash and
                // getTebak2, so "12" and "34" give "12-34", and an empty getTebak2 leaves "12-".
                BtDetailsResponseModel.BtDatum model = data.get(pos);

                ((MyHolder) holder).sno.setText(""+model.getNo());
                ((MyHolder) holder).txt_bt.setText(model.getBt());
                ((MyHolder) holder).txt_tebakan.setText(model.getTebak()+"-"+model.getTebak2());

                // Statuses 13, 18, 15 and 14 all show getError() in red and hide pay and win,
                // while other statuses show getBayar and getMenang. Every branch sets all three
                // visibilities, so a reused holder never keeps its previous row's state.
                if(model.getStatus() == 13) {
                    ((MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).informationText.setText(model.getError());
                    ((MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                    ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                    ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                }else if(model.getStatus() == 18) {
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
            // After a missing resource the trace is printed and the rest of this row's setters are
            // skipped.
            e.printStackTrace();
        }
    }





    /**
     * Header holder, whose sno field is bound but not set at bind time.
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
     * Holder for data rows, without the txt_kdbt field that the other adapter's row holder has.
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

    /**
     * Footer holder that receives the "TOTAL BET PLAYER" label on each bind.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Same view as the one passed to super, so it reads the same as the inherited itemView,
         * which this field hides.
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
