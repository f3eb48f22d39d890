/*
 * Renders a bet-detail list in a RecyclerView as one header row, one row per BtDatum and one
 * footer row. getItemCount adds two to the list size, and getItemViewType maps each position to
 * type 0 (header), 2 (item) or 1 (footer). onCreateViewHolder inflates the layout and holder that
 * match the type. onBindViewHolder fills item rows from btData, shifted by one for the header, and
 * writes the playerId string, run through FormatUtils.formatThousandsString, into the footer.
 * ButterKnife fills each holder's TextViews when the holder is constructed.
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

public class Matrix_LimaBtDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        Context context;
        /**
         * The constructor stores the caller's list reference, so later changes to that list appear
         * only after the adapter is notified. getItemCount, isFooterPosition and onBindViewHolder
         * read its size with no null check.
         */
        ArrayList<BtDetailsResponseModel.BtDatum> btData = null;
       /**
        * Used only in the footer text and never for item rows.
        */
       String playerId = "";

        public Matrix_LimaBtDetailsAdapter(Context context, ArrayList<BtDetailsResponseModel.BtDatum> orderBodies,String playerId) {
                this.context = context;
                this.btData = orderBodies;
                this.playerId = playerId;
        }

        /**
         * Only Resources.NotFoundException, which getColor can raise, is caught, so other runtime
         * exceptions from binding reach the caller.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                try {
                        // The type checks mirror the holder classes created in onCreateViewHolder.
                        // The header gets nothing bound and keeps its layout text. The footer
                        // branch writes "TOTAL BET PLAYER =  " followed by the formatted playerId.
                        if(holder instanceof Matrix_LimaBtDetailsAdapter.HeaderViewHolder)
                        {
                                // the header row has nothing to bind
                        }
                        else if(holder instanceof Matrix_LimaBtDetailsAdapter.MyHolder)
                        {
                                // Item rows start at position 1, so the index is shifted down by
                                // one. With 3 items, positions 1, 2 and 3 read btData indices 0, 1
                                // and 2; position 0 is the header and 4 is the footer.
                                BtDetailsResponseModel.BtDatum currentItem = btData.get(position-1);
                                ((Matrix_LimaBtDetailsAdapter.MyHolder) holder).sno.setText("" + currentItem.getNo());
                                ((Matrix_LimaBtDetailsAdapter.MyHolder) holder).txt_bt.setText(currentItem.getBt());
                                ((Matrix_LimaBtDetailsAdapter.MyHolder) holder).txt_tebakan.setText(currentItem.getTebak().toUpperCase());

                                // Statuses 13, 15, 18 and 14 all take the same path: the item's
                                // error text shows in red and the pay and win columns are hidden.
                                // Any other status hides the information text and shows getBayar
                                // and getMenang. Both paths set every visibility explicitly
                                // because a recycled holder may still carry the state of a row
                                // with the other kind of status.
                                if (currentItem.getStatus() == 13) {
                                        ((Matrix_LimaBtDetailsAdapter.MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                                        ((Matrix_LimaBtDetailsAdapter.MyHolder) holder).informationText.setText(currentItem.getError());
                                        ((Matrix_LimaBtDetailsAdapter.MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                                        ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                                        ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);

                                } else if (currentItem.getStatus() == 15) {
                                        ((Matrix_LimaBtDetailsAdapter.MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                                        ((Matrix_LimaBtDetailsAdapter.MyHolder) holder).informationText.setText(currentItem.getError());
                                        ((Matrix_LimaBtDetailsAdapter.MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                                        ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                                        ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);

                                } else if (currentItem.getStatus() == 18) {
                                        ((Matrix_LimaBtDetailsAdapter.MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                                        ((Matrix_LimaBtDetailsAdapter.MyHolder) holder).informationText.setText(currentItem.getError());
                                        ((Matrix_LimaBtDetailsAdapter.MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                                        ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                                        ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);

                                }  else if (currentItem.getStatus() == 14) {
                                        ((Matrix_LimaBtDetailsAdapter.MyHolder) holder).informationText.setVisibility(View.VISIBLE);
                                        ((Matrix_LimaBtDetailsAdapter.MyHolder) holder).informationText.setText(currentItem.getError());
                                        ((Matrix_LimaBtDetailsAdapter.MyHolder) holder).informationText.setTextColor(context.getResources().getColor(R.color.red_bottom));
                                        ((MyHolder) holder).txt_pay.setVisibility(View.GONE);
                                        ((MyHolder) holder).txt_x_win.setVisibility(View.GONE);

                                } else {
                                        ((MyHolder) holder).informationText.setVisibility(View.GONE);
                                        ((Matrix_LimaBtDetailsAdapter.MyHolder) holder).txt_pay.setVisibility(View.VISIBLE);
                                        ((Matrix_LimaBtDetailsAdapter.MyHolder) holder).txt_x_win.setVisibility(View.VISIBLE);
                                        ((Matrix_LimaBtDetailsAdapter.MyHolder) holder).txt_pay.setText(currentItem.getBayar());
                                        ((Matrix_LimaBtDetailsAdapter.MyHolder) holder).txt_x_win.setText(currentItem.getMenang());
                                }
                        }else if (holder instanceof FooterViewHolder) {
                                ((FooterViewHolder) holder).totalBtPlayer.setText("TOTAL BET PLAYER" +" =  " + FormatUtils.formatThousandsString(playerId));
                        }
                }
                catch (Resources.NotFoundException e) {
                        // When the color lookup fails, the row stays as far as it was bound before
                        // the exception.
                        e.printStackTrace();
                }

        }


        /**
         * viewType comes from getItemViewType, which returns only 0, 1 or 2, so the final null
         * return is not reached for this adapter's own types.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

                if (viewType == 2) {
                        View view = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.layout_fifty_fifty_posisi_bt_details_item, parent, false);
                        return new MyHolder(view);
                } else if (viewType == 0) {
                        View view = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.layout_fifty_fifty_posisi_bt_details_item_header, parent, false);
                        return new HeaderViewHolder(view);
                }
                else if (viewType == 1) {
                        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fourthreetwod_game_detail_list_footer, parent, false);
                        return new Matrix_LimaBtDetailsAdapter.FooterViewHolder(view);
                }

                return null;
        }

        /**
         * Position 0 is always the header and position size+1 the footer, with items in between.
         * With an empty list the adapter shows just a header at 0 and a footer at 1.
         */
        @Override
        public int getItemViewType(int position) {
                if (isHeaderPosition(position)) {
                        return 0;
                } else if (isFooterPosition(position)) {
                        return 1;
                } else {
                        return 2;
                }
        }

        private boolean isHeaderPosition(int position) {
                return position == 0;
        }
        private boolean isFooterPosition(int position) {
                // The footer sits at size + 1 rather than size because the header at position 0
                // shifts every later row by one.
                return position == btData.size() + 1;
        }

        @Override
        public int getItemCount() {

                // The count is the data size plus two extra rows, the header and the footer.
                return btData.size() + 2;
        }

        /**
         * Its totalBtPlayer is set only by the footer branch of onBindViewHolder; rootView keeps
         * the inflated item view.
         */
        public class FooterViewHolder extends RecyclerView.ViewHolder {
                public View rootView;

                @BindView(R.id.totalBtPlayer)
                TextView totalBtPlayer;
                public FooterViewHolder(View itemView) {
                        super(itemView);
                        this.rootView = itemView;
                        // ButterKnife.bind finds the matching binding class for this holder and
                        // fills totalBtPlayer. It throws if the layout lacks that id.
                        ButterKnife.bind(this, itemView);
                }

        }

        /**
         * sno is bound here, but onBindViewHolder never writes to it.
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
         * For the error statuses handled in onBindViewHolder, informationText is shown in place of
         * txt_pay and txt_x_win.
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
