/*
 * Shows one bet list as a RecyclerView with a header row, one row per BtDatum and a closing total
 * row. getItemCount and getItemViewType reserve position 0 for the header and the last position
 * for the footer. onCreateViewHolder inflates the layout for that type, and onBindViewHolder
 * shifts the position back by one to index the data list. The list and the footer string are set
 * once, in the constructor.
 */
package app.com.matrix.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Models.ResponseModel.BtDetailsResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.FormatUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class Matrix_ShioBtDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Must not be null once the RecyclerView asks for rows, because getItemCount and
     * isFooterPosition call size() on it directly.
     */
    ArrayList<BtDetailsResponseModel.BtDatum> items = null;
    /**
     * The footer shows this text, formatted by FormatUtils.formatThousandsString, after a fixed
     * label; nothing else in the adapter reads it.
     */
    String playerName = "";

    public Matrix_ShioBtDetailsAdapter(Context context, ArrayList<BtDetailsResponseModel.BtDatum> items, String playerName) {
        this.context = context;
        this.items = items;
        this.playerName = playerName;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The three branches mirror the values getItemViewType returns, so the null at the end is
        // reached only for a view type this adapter never produces.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_shio_bt_details_item, parent, false);
            return new MyHolder(view);
        } else if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_shio_bt_details_item_header, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            // This layout must contain a TextView with id totalBtPlayer, since FooterViewHolder
            // binds it as a required view.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fourthreetwod_game_detail_list_footer, parent, false);
            return new FooterViewHolder(view);
        }
        return null;
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    private boolean isFooterPosition(int position) {
        // With n items the rows are the header at 0, items at 1 to n and the footer at n + 1; for
        // 3 items the footer is position 4.
        return position == items.size() + 1;
    }

    @Override
    public int getItemCount() {
        // Two extra rows for header and footer, so an empty list still yields 2 rows and the
        // footer sits at position 1.
        return items.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return TYPE_HEADER;
        }
        if (isFooterPosition(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }


    /**
     * Instance constants read by getItemViewType and onCreateViewHolder; the two only need them to
     * be distinct.
     */
    final int TYPE_HEADER = 0;
    final int TYPE_FOOTER = 1;
    final int TYPE_ITEM = 2;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof HeaderViewHolder) {
                // header row has nothing to bind
            } else if (holder instanceof MyHolder) {

                // Row positions run one ahead of list indexes because of the header: position 2
                // reads items.get(1).
                BtDetailsResponseModel.BtDatum item = items.get(position - 1);
                ((MyHolder) holder).sno.setText("" + item.getNo());
                ((MyHolder) holder).txt_bt.setText(item.getBt());
                ((MyHolder) holder).txt_tebakan.setText(item.getTebak().toUpperCase());

                // Statuses 13, 14, 15 and 18 all show the item's error text in red in place of the
                // pay and win columns. Every other status shows pay and win and hides the message.
                // Each branch sets all three visibilities because holders are recycled and would
                // otherwise keep a previous row's layout.
                if (item.getStatus() == 13) {
                    ((MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).informationText.setText(item.getError());
                    ((MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                    ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                    ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                } else if (item.getStatus() == 15) {
                    ((MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).informationText.setText(item.getError());
                    ((MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                    ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                    ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                } else if (item.getStatus() == 18) {
                    ((MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).informationText.setText(item.getError());
                    ((MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                    ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                    ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                } else if (item.getStatus() == 14) {
                    ((MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).informationText.setText(item.getError());
                    ((MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                    ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                    ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);
                } else {
                    ((MyHolder) holder).informationText.setVisibility(View.GONE);
                    ((MyHolder) holder).txt_pay.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).txt_x_win.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).txt_pay.setText(item.getBayar());
                    ((MyHolder) holder).txt_x_win.setText(item.getMenang());
                }
            } else if (holder instanceof FooterViewHolder) {
                ((FooterViewHolder) holder).totalBtPlayer.setText("TOTAL BET PLAYER =  " + FormatUtils.formatThousandsString(playerName));
            }

        } catch (Resources.NotFoundException e) {
            // Only a missing resource, such as the red color, is caught here; any other exception
            // from the item getters propagates to the caller.
            e.printStackTrace();
        }
    }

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

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Binds sno from the header layout, but onBindViewHolder writes nothing to it, so the header
     * shows the text its layout already has.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sno)
        TextView sno;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.totalBtPlayer)
        TextView totalBtPlayer;

        public View footerView;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            // footerView points at the same inflated row as itemView, and the binding runs against
            // it.
            this.footerView = itemView;
            ButterKnife.bind(this, footerView);
        }

    }
}
