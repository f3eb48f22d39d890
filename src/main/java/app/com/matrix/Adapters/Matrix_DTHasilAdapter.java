/*
 * Shows six rows of Dragon Tiger results for one side, chosen by the type passed to the
 * constructor. Each row reads its data from the DragonTigerStats singleton's reordered items
 * rather than from a list held here. It shows that side's card value and either the two result
 * labels or the all-lose label, and lets the item set the card shape image. setRowBackground then
 * colours the row by its position.
 */
package app.com.matrix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Models.ResponseModel.DtGameHistoryReponseModel;
import app.com.matrix.R;
import app.com.matrix.cache.DragonTigerStats;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Matrix_DTHasilAdapter extends RecyclerView.Adapter<Matrix_DTHasilAdapter.MyViewHolder> {

    /**
     * These are the values for the constructor's type argument. Any other type leaves only the row
     * background set.
     */
    public static int dragonType = 0;
    public static int tigerType = 1;
    Context context;
    int type = 0;

    public Matrix_DTHasilAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The row count is fixed at six no matter what the stats hold. A null item skips the
        // content step, and only the background is set.
        DtGameHistoryReponseModel item = DragonTigerStats.getInstance().getReorderedItem(position);

        try {

            if (item != null && type == dragonType) {
                holder.txtNumber.setText(item.getAngka());
                // Both branches set all three visibilities, so a recycled row never keeps the
                // label state of the item it showed before.
                if (item.getDragonAllLoose()) {
                    holder.txtKecilBesar.setVisibility(View.GONE);
                    holder.txtGenapGanjil.setVisibility(View.GONE);
                    holder.txtAllLose.setVisibility(View.VISIBLE);
                } else {
                    holder.txtAllLose.setVisibility(View.GONE);
                    holder.txtKecilBesar.setVisibility(View.VISIBLE);
                    holder.txtGenapGanjil.setVisibility(View.VISIBLE);
                    holder.txtGenapGanjil.setText(item.getDragonGenapGanjil());
                    holder.txtKecilBesar.setText(item.getDragonBesarKecil());
                }

                // The item gets the context and the image view and sets the card shape itself.
                item.getImageTypeDragon(context, holder.imgCardShape);

            } else if (item != null && type == tigerType) {
                holder.txtNumber.setText(item.getAngka2());
                if (item.getTigerAllLoose()) {
                    holder.txtKecilBesar.setVisibility(View.GONE);
                    holder.txtGenapGanjil.setVisibility(View.GONE);
                    holder.txtAllLose.setVisibility(View.VISIBLE);
                } else {
                    holder.txtAllLose.setVisibility(View.GONE);
                    holder.txtKecilBesar.setVisibility(View.VISIBLE);
                    holder.txtGenapGanjil.setVisibility(View.VISIBLE);
                    holder.txtGenapGanjil.setText(item.getTigerGenapGanjil());
                    holder.txtKecilBesar.setText(item.getTigerBesarKecil());
                }

                item.getImageTypeTiger(context, holder.imgCardShape);
            }
            // Runs for every row, whatever the item or type.
            setRowBackground(holder.lytMain, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Matrix_DTHasilAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_dt_hasil_item, viewGroup, false);

        return new Matrix_DTHasilAdapter.MyViewHolder(v);
    }

    public void setRowBackground(LinearLayout lytMain, int position) {

        // Positions 0, 3 and 4 take the first colour and 1, 2 and 5 take the second, giving row1,
        // row2, row2, row1, row1, row2. With six rows, every position gets a colour.
        if (position == 0 || position == 3 || position == 4) {
            lytMain.setBackgroundColor(context.getResources().getColor(R.color.hasil_dt_layout_color_row1));
        } else if (position == 1 || position == 2 || position == 5) {
            lytMain.setBackgroundColor(context.getResources().getColor(R.color.hasil_dt_layout_color_row2));
        }
    }


    @Override
    public int getItemCount() {
        // Always six rows. The data for each comes from DragonTigerStats in onBindViewHolder.
        return 6;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtNumber)
        TextView txtNumber;

        @BindView(R.id.txtKecilBesar)
        TextView txtKecilBesar;

        @BindView(R.id.txtGenapGanjil)
        TextView txtGenapGanjil;

        @BindView(R.id.txtAllLose)
        TextView txtAllLose;

        @BindView(R.id.lytMain)
        LinearLayout lytMain;

        @BindView(R.id.imgCardShape)
        ImageView imgCardShape;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
