/*
 * Shows a discount table in a RecyclerView: row 0 is a header with the minimum amount for each
 * user tier, and each later row shows one game's discount percentage per tier. The adapter keeps
 * no list of its own and reads all data from the DiscountStore singleton whenever a row is counted
 * or bound. The store must therefore be filled before the list is laid out, and the adapter needs
 * a notify call to redraw after the store changes. getItemViewType picks type 0 or 1,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the holder.
 */
package app.com.matrix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Models.ResponseModel.HadiahDiskonResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.cache.DiscountStore;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Matrix_DiskonDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Matrix_DiskonDataAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        // There is one row per discount plus the header, so 3 discounts give 4 rows, and zero
        // discounts still show the header alone.
        return DiscountStore.getInstance().getDiscountCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header and type 1 is a discount row, and these codes must match the checks
        // in onCreateViewHolder.
        if (isHeaderPosition(position))
            return 0;

        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            HadiahDiskonResponseModel.RolesMin roleMin = DiscountStore.getInstance().getRolesMin();
            // Each tier minimum arrives as a string and is parsed to long, then formatted with
            // thousands separators. The entry cell shows the silver minimum after a label and a
            // line break. A non-numeric value throws NumberFormatException, which is caught below,
            // so the header cells after the failing one keep their old text.
            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).txtEntryUser.setText("Di Bawah \n" +  FormatUtils.formatThousands(Long.parseLong(roleMin.getSilverUser())));
                ((HeaderViewHolder) holder).txtSilverUser.setText(FormatUtils.formatThousands(Long.parseLong(roleMin.getSilverUser())));
                ((HeaderViewHolder) holder).txtGoldUser.setText(FormatUtils.formatThousands(Long.parseLong(roleMin.getGoldUser())));
                ((HeaderViewHolder) holder).txtPlatinumUser.setText(FormatUtils.formatThousands(Long.parseLong(roleMin.getPlatinumUser())));

            } else if (holder instanceof MyViewHolder) {

                // The position is shifted by one because row 0 is the header, so adapter position
                // 1 reads discount index 0.
                HadiahDiskonResponseModel.Discount discount =
                        DiscountStore.getInstance().getDiscount(position - 1);
                ((MyViewHolder) holder).txtGame.setText(discount.getGame());
                ((MyViewHolder) holder).txtEntryUser.setText(discount.getEntryUser());
                ((MyViewHolder) holder).txtSilverUser.setText(discount.getSilverUser());
                ((MyViewHolder) holder).txtGoldUser.setText(discount.getGoldUser());
                ((MyViewHolder) holder).txtPlatinumUser.setText(discount.getPlatinumUser());
                // A non-empty value gets a " %" suffix, so "5" shows as "5 %", while an empty
                // value is shown as "-" alone. The same rule repeats for each tier below.
                if (!discount.getEntryUser().equalsIgnoreCase("")) {

                    ((MyViewHolder) holder).txtEntryUser.append(" %");
                }else {
                    ((MyViewHolder) holder).txtEntryUser.append("-");

                }
                if (!discount.getSilverUser().equalsIgnoreCase("")) {

                    ((MyViewHolder) holder).txtSilverUser.append(" %");
                }else {
                    ((MyViewHolder) holder).txtSilverUser.append("-");

                }
                if (!discount.getGoldUser().equalsIgnoreCase("")) {

                    ((MyViewHolder) holder).txtGoldUser.append(" %");
                }else {
                    ((MyViewHolder) holder).txtGoldUser.append("-");

                }
                if (!discount.getPlatinumUser().equalsIgnoreCase("")) {

                    ((MyViewHolder) holder).txtPlatinumUser.append(" %");
                }else {
                    ((MyViewHolder) holder).txtPlatinumUser.append("-");

                }
            }

            
        } catch (NumberFormatException e) {
            // A parse failure is only logged, and the holder keeps whatever text was set before
            // the failure.
            e.printStackTrace();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Unknown view types throw here, so any new type returned by getItemViewType needs its own
        // branch.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.diskon_adapter_layout, parent, false);

            return new MyViewHolder(view);
        } else if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.diskon_header_layout, parent, false);
            return new HeaderViewHolder(view);
        }

        throw new RuntimeException("there is no type that matches the type "
                + viewType + " + make sure your using types correctly");
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtGame)
        TextView txtGame;
        @BindView(R.id.txtPlatinumUser)
        TextView txtPlatinumUser;
        @BindView(R.id.txtGoldUser)
        TextView txtGoldUser;
        @BindView(R.id.txtSilverUser)
        TextView txtSilverUser;
        @BindView(R.id.txtEntryUser)
        TextView txtEntryUser;
        @BindView(R.id.lytRow)
        LinearLayout lytRow;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    class HeaderViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        @BindView(R.id.txtEntryUser)
        TextView txtEntryUser;
        @BindView(R.id.txtSilverUser)
        TextView txtSilverUser;
        @BindView(R.id.txtGoldUser)
        TextView txtGoldUser;
        @BindView(R.id.txtPlatinumUser)
        TextView txtPlatinumUser;

        public HeaderViewHolder(View v) {
            super(v);
            rootView = v;
            ButterKnife.bind(this, rootView);

        }
    }
}
