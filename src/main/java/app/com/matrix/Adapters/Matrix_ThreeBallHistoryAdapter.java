/*
 * Shows five rows of three-ball history taken from the shared Ball3GameCache singleton, with row i
 * showing list item i. The adapter stores no data of its own. Each bind reads the list from the
 * cache again, so changes in the cache show up the next time a row is bound. Each row sets three
 * dice images from the item's angka, angka2 and angka3 strings, shows either the triple label or
 * the sum with its size and parity texts, and gets a striped background by position. Any exception
 * during a bind is caught and printed, and the row keeps whatever its recycled holder showed
 * before.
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

import app.com.matrix.Models.ThreeBallHistoryPrediksiDataSetFields;
import app.com.matrix.R;
import app.com.matrix.cache.Ball3GameCache;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class Matrix_ThreeBallHistoryAdapter extends RecyclerView.Adapter<Matrix_ThreeBallHistoryAdapter.MyViewHolder> {
    /**
     * Used only by setRowBackground to resolve the two stripe colours.
     */
    Context context;

    public Matrix_ThreeBallHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout's root parameters apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_three_ball_history, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        // Read on every bind. If the list has fewer items than the row index, list.get throws and
        // the catch below leaves that row unchanged, including its background.
        ArrayList<ThreeBallHistoryPrediksiDataSetFields> list = Ball3GameCache.getInstance().getHistoryItems();
        try {
            if (list != null) {
                // A "TRIPLE" sum (any letter case) hides the sum, size and parity labels and shows
                // only txtTriple. Every other value restores the sum, size and parity labels and
                // fills in the texts.
                if (list.get(i).getSum().equalsIgnoreCase("TRIPLE")) {
                    holder.kecil_besar.setVisibility(View.GONE);
                    holder.genap_ganjil.setVisibility(View.GONE);
                    holder.three_ball_sum.setVisibility(View.GONE);
                    holder.txtTriple.setVisibility(View.VISIBLE);

                } else {
                    holder.txtTriple.setVisibility(View.GONE);
                    holder.three_ball_sum.setVisibility(View.VISIBLE);
                    holder.kecil_besar.setVisibility(View.VISIBLE);
                    holder.genap_ganjil.setVisibility(View.VISIBLE);
                    holder.three_ball_sum.setText(list.get(i).getSum());
                    holder.genap_ganjil.setText(list.get(i).getGanjilGenap());
                    holder.kecil_besar.setText(list.get(i).getBesarKecil());
                }

                // Digit strings "1" to "6" pick a die image: 1 and 4 use the red images, and 2, 3,
                // 5 and 6 use the black ones. Any other value sets nothing, so a recycled holder
                // keeps the image from the row it showed before.
                if (list.get(i).getAngka().equalsIgnoreCase("1")) {
                    holder.img1.setBackgroundResource(R.mipmap.lve_dice_red_1);
                } else if (list.get(i).getAngka().equalsIgnoreCase("2")) {
                    holder.img1.setBackgroundResource(R.mipmap.lve_dice__black_2);

                } else if (list.get(i).getAngka().equalsIgnoreCase("3")) {
                    holder.img1.setBackgroundResource(R.mipmap.lve_dice__black_3);

                } else if (list.get(i).getAngka().equalsIgnoreCase("4")) {
                    holder.img1.setBackgroundResource(R.mipmap.lve_dice_red_4);

                } else if (list.get(i).getAngka().equalsIgnoreCase("5")) {
                    holder.img1.setBackgroundResource(R.mipmap.lve_dice__black_5);

                } else if (list.get(i).getAngka().equalsIgnoreCase("6")) {
                    holder.img1.setBackgroundResource(R.mipmap.lve_dice__black_6);

                }

                // img3 follows angka3 with the same digit-to-image mapping as img1.
                if (list.get(i).getAngka3().equalsIgnoreCase("1")) {
                    holder.img3.setBackgroundResource(R.mipmap.lve_dice_red_1);

                } else if (list.get(i).getAngka3().equalsIgnoreCase("2")) {
                    holder.img3.setBackgroundResource(R.mipmap.lve_dice__black_2);

                } else if (list.get(i).getAngka3().equalsIgnoreCase("3")) {
                    holder.img3.setBackgroundResource(R.mipmap.lve_dice__black_3);

                } else if (list.get(i).getAngka3().equalsIgnoreCase("4")) {
                    holder.img3.setBackgroundResource(R.mipmap.lve_dice_red_4);

                } else if (list.get(i).getAngka3().equalsIgnoreCase("5")) {
                    holder.img3.setBackgroundResource(R.mipmap.lve_dice__black_5);

                } else if (list.get(i).getAngka3().equalsIgnoreCase("6")) {
                    holder.img3.setBackgroundResource(R.mipmap.lve_dice__black_6);

                }

                // img2 follows angka2. It is handled after img3, which changes nothing because
                // each image depends only on its own field.
                if (list.get(i).getAngka2().equalsIgnoreCase("1")) {
                    holder.img2.setBackgroundResource(R.mipmap.lve_dice_red_1);

                } else if (list.get(i).getAngka2().equalsIgnoreCase("2")) {
                    holder.img2.setBackgroundResource(R.mipmap.lve_dice__black_2);

                } else if (list.get(i).getAngka2().equalsIgnoreCase("3")) {
                    holder.img2.setBackgroundResource(R.mipmap.lve_dice__black_3);

                } else if (list.get(i).getAngka2().equalsIgnoreCase("4")) {
                    holder.img2.setBackgroundResource(R.mipmap.lve_dice_red_4);

                } else if (list.get(i).getAngka2().equalsIgnoreCase("5")) {
                    holder.img2.setBackgroundResource(R.mipmap.lve_dice__black_5);

                } else if (list.get(i).getAngka2().equalsIgnoreCase("6")) {
                    holder.img2.setBackgroundResource(R.mipmap.lve_dice__black_6);

                }

            }
            // This sits outside the null check, so stripes are still set when the cache list is
            // null. It sits inside the try, so an exception above skips it.
            setRowBackground(holder.lytMain, i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Even positions 0, 2 and 4 get the light colour and odd positions 1 and 3 get the dark one;
     * for example, position 3 gets three_ball_history_dark. Any other position sets no colour.
     * With the fixed count of five rows, only positions 0 to 4 arrive here.
     */
    public void setRowBackground(LinearLayout lytMain, int position) {
        switch (position) {
            case 0:
            case 2:
            case 4:
                lytMain.setBackgroundColor(context.getResources().getColor(R.color.three_ball_history_lyt));
                break;
            case 1:
            case 3:
                lytMain.setBackgroundColor(context.getResources().getColor(R.color.three_ball_history_dark));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Always five rows, whatever the size of the cached list, so binds ask for indexes 0 to 4.
        return 5;
    }

    /**
     * Holds one row's views. The fields are package-visible so that the generated binding class
     * can assign and clear them directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTriple)
        TextView three_ball_sum, kecil_besar, genap_ganjil, txtTriple;
        @BindView(R.id.img3)
        ImageView img1, img2, img3;
        @BindView(R.id.lytMain)
        LinearLayout lytMain;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs the matching _ViewBinding constructor, which fills every view
            // field before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
