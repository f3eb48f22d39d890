/*
 * Shows a list of BtLive4DDataFields as a table with one header row, one row per item and a
 * closing footer that totals the buyer values. Adapter positions are offset by one: position 0 is
 * the header, positions 1 to size are items (item index is position - 1), and size + 1 is the
 * footer. getItemViewType maps these to types 0, 1 and 2, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder fills each row, and the footer sums every item's buyer field
 * each time it is bound.
 */
package app.com.matrix.Adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Models.BtLive4DDataFields;
import app.com.matrix.R;
import app.com.matrix.Utills.FormatUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class Live4DBtDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Running buyer sum shared by item binds and the footer. The footer resets it and recomputes
     * it from the whole list, so the total it shows does not depend on which rows were bound
     * before.
     */
    int totalBuyer = 0;
    private final ArrayList<BtLive4DDataFields> items;

    public Live4DBtDetailsAdapter(androidx.fragment.app.FragmentActivity activity, ArrayList<BtLive4DDataFields> items) {
        this.items = items;
    }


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


        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        @BindView(R.id.totalBtPlayer)
        TextView totalBtPlayer;


        public FooterViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }


    @Override
    public int getItemCount() {
        // Two extra slots for the header and footer. An empty list still gives 2: the header at
        // position 0, directly followed by the footer at position 1.
        return items.size() + 2;
    }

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
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof HeaderViewHolder) {

            } else if (holder instanceof MyHolder) {
                // Position 1 is the first item, so the index is shifted back by one. The serial
                // number shown is the position itself, so it starts at 1.
                BtLive4DDataFields data_item = items.get(position - 1);
                ((MyHolder) holder).sno.setText(position + "");

                ((MyHolder) holder).txt_guess.setText(data_item.getNumber());
                ((MyHolder) holder).txt_bt.setText(FormatUtils.formatThousands(Long.parseLong(data_item.getAmount())));
                ((MyHolder) holder).txt_discount.setVisibility(View.VISIBLE);
                ((MyHolder) holder).txt_pay.setVisibility(View.VISIBLE);
                ((MyHolder) holder).txt_x_win.setVisibility(View.VISIBLE);

                ((MyHolder) holder).txt_discount.setText(data_item.getDisk() + "%");
                ((MyHolder) holder).txt_pay.setText(FormatUtils.formatThousands(Long.parseLong(data_item.getBuyer())));
                ((MyHolder) holder).txt_x_win.setText("X" + FormatUtils.formatThousands(Long.parseLong(data_item.getPrize())) + "=" + FormatUtils.formatThousands(Long.parseLong(data_item.getMenang())));

                int buyer = Integer.parseInt(data_item.getBuyer());
                totalBuyer += buyer;

            } else if (holder instanceof FooterViewHolder) {
                // Example: buyers "100", "250" and "50" give 400, which is then passed through
                // formatThousands for display.
                totalBuyer = 0;
                for (BtLive4DDataFields item : items) {
                    totalBuyer += Integer.parseInt(item.getBuyer());
                }
                ((FooterViewHolder) holder).totalBtPlayer.setText("TOTAL BET PLAYER =  " + FormatUtils.formatThousands(Long.parseLong(String.valueOf(totalBuyer))));

            }
        } catch (Resources.NotFoundException e) {
            // Only Resources.NotFoundException is caught here. A NumberFormatException from the
            // parses above passes on to the caller.
            e.printStackTrace();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_fourthreetwod_game_detail_list_item, parent, false);
            return new MyHolder(v);
        } else if (viewType == 0) {
            View vh1 = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_fourthreetwod_game_detail_list_header, parent, false);
            return new HeaderViewHolder(vh1);
        } else if (viewType == 1) {
            View vh2 = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_fourthreetwod_game_detail_list_footer, parent, false);
            return new FooterViewHolder(vh2);

        }
        // This line is not reached for this adapter's own positions, since getItemViewType only
        // returns 0, 1 or 2.
        return null;
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    private boolean isFooterPosition(int position) {
        // The footer takes the slot after the last item; for example, 3 items put it at position
        // 4.
        return position == items.size() + 1;
    }


}
