/*
 * Shows the starter prize numbers held by WinningCache, one row per entry, each split into four
 * single-digit cells. The count and the row data both come from the cache singleton, so the
 * adapter stores no list and keeps nothing from its context.
 */
package app.com.matrix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;
import app.com.matrix.cache.WinningCache;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Matrix_StarterPrizeAdapter extends RecyclerView.Adapter<Matrix_StarterPrizeAdapter.MyHolder> {
    public Matrix_StarterPrizeAdapter(Context context) {
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        try {

            // Any failure while reading the cache entry is printed, and the row's four views keep
            // the text they already had.
            showPrizeDigits(holder.txtC1, holder.txtC2, holder.txtC3, holder.txtC4, WinningCache.getInstance().getStarterNumbers().get(position).getPrize());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Must agree with the list indexed in onBindViewHolder; both go through the same cache
        // method.
        return WinningCache.getInstance().getStarterNumbers().size();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hasil_starter_prize_item, parent, false);
        return new MyHolder(view);
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtC1)
        TextView txtC1;
        @BindView(R.id.txtC2)
        TextView txtC2;
        @BindView(R.id.txtC3)
        TextView txtC3;
        @BindView(R.id.txtC4)
        TextView txtC4;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Splits the prize into digits by division, so leading zeros come back: "0427" parses to 427
     * and shows 0, 4, 2, 7. Only the last four digits are kept, so 12345 shows 2, 3, 4, 5. Text
     * that does not parse clears the views.
     */
    private void showPrizeDigits(TextView tv1, TextView tv2, TextView tv3, TextView tv4, String prizeDigit) {
        try {
            // A negative prize keeps its sign in each digit: -427 shows 0, -4, -2, -7.
            int num = Integer.parseInt(prizeDigit);
            int unit = num % 10;
            int tens = num / 10 % 10;
            int hundreds = num / 100 % 10;
            int thousands = num / 1000 % 10;
            tv1.setText(thousands + "");
            tv2.setText(hundreds + "");
            tv3.setText(tens + "");
            tv4.setText(unit + "");
        } catch (Exception e) {
            e.printStackTrace();
            tv1.setText("");
            tv2.setText("");
            tv3.setText("");
            tv4.setText("");
        }
    }
}
