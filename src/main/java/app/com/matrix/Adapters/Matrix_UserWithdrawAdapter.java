/*
 * Shows the records held by WithdrawCache as expandable RecyclerView rows, using the same row
 * layout as the deposit list. The item count and each bind read that singleton by position. Every
 * MyHolder binds its views through ButterKnife, saves the default colours of the status label and
 * shows or hides a detail row when tapped.
 */
package app.com.matrix.Adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Models.ResponseModel.UserWithdrawDataResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.Utills.TypefaceLoader;
import app.com.matrix.cache.WithdrawCache;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Matrix_UserWithdrawAdapter extends RecyclerView.Adapter<Matrix_UserWithdrawAdapter.MyHolder> {


    Context context;

    public Matrix_UserWithdrawAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        try {
            UserWithdrawDataResponseModel.ConfirmasiDatum data = WithdrawCache.getInstance().get(position);
            // Joins bank, account and account name with commas. For example, "X", "123" and "Ann"
            // give "X,123,Ann", and a null part appears as "null".
            String bankAsal = data.getBank() +
                    "," + data.getAcc() +
                    "," + data.getRekName();
            // The date is shown exactly as received, without splitting it over lines.
            holder.txtDate.setText(data.getDate());
            holder.txtBankAsal.setText(bankAsal);

            holder.txtBankTujuan.setText(data.getBankTujuan());
            // The action is compared through its string form: "2" shows Withdraw, and any other
            // value shows Deposit.
            if (data.getAction().toString().equalsIgnoreCase("2")) {
                holder.txtAction.setText("Withdraw");
            } else {
                holder.txtAction.setText("Deposit");
            }
            holder.txtUser.setText(data.getUsername());
            // The amount is read with intValue and widened to long before it is formatted into
            // txtAmount.
            long totalLive = data.getAmount().intValue();
            FormatUtils.setFormattedNumber(totalLive, holder.txtAmount);
            // Only ACCEPT, REJECT and an empty status restyle the label, matched ignoring case.
            // Any other status is shown as received in the label's default colour.
            holder.txtStatus.setText(data.getStatus());
            // Restoring the saved colour first matters because a recycled holder may still show
            // the colour of an earlier ACCEPT, REJECT or empty status.
            holder.txtStatus.setTextColor(holder.statusColors);
            if (data.getStatus().equalsIgnoreCase("ACCEPT")) {
                holder.txtStatus.setText(data.getStatus());
                holder.txtStatus.setTextColor(Color.parseColor("#33ad18"));
            }
            if (data.getStatus().equalsIgnoreCase("REJECT")) {
                holder.txtStatus.setText(data.getStatus());
                holder.txtStatus.setTextColor(Color.parseColor("#e01111"));
            }
            if (data.getStatus().equalsIgnoreCase("")) {
                holder.txtStatus.setText("PENDING");
                holder.txtStatus.setTextColor(Color.parseColor("#3395DC"));
            }
        } catch (Exception e) {
            // Any failure, such as a null field, skips the rest of the bind. The remaining views
            // keep content from an earlier record.
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        // The count is read from WithdrawCache on each call.
        int size = WithdrawCache.getInstance().size();

        return size;
    }

    public Matrix_UserWithdrawAdapter.MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


        // The row is inflated with the parent's layout params but not attached, because
        // RecyclerView attaches it itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.deposit_withdraw_layout, viewGroup, false);
        Matrix_UserWithdrawAdapter.MyHolder mh = new Matrix_UserWithdrawAdapter.MyHolder(v);

        return mh;
    }

    /**
     * This class is non-static so it can use the adapter's context to load the icon font.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        /**
         * Expand state, where 0 means collapsed and 1 means expanded. It stays with the holder
         * when the holder is rebound to another record.
         */
        int expandState = 0;
        ColorStateList statusColors;
        @BindView(R.id.lytSecondRow)
        LinearLayout lytSecondRow;
        @BindView(R.id.lytFirstRow)
        LinearLayout lytFirstRow;
        @BindView(R.id.txtExpend)
        TextView txtExpend;
        @BindView(R.id.txtAction)
        TextView txtAction;
        @BindView(R.id.txtUser)
        TextView txtUser;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtAmount)
        TextView txtAmount;
        @BindView(R.id.txtBankAsal)
        TextView txtBankAsal;
        @BindView(R.id.txtBankTujuan)
        TextView txtBankTujuan;
        @BindView(R.id.txtKetarangan)
        TextView txtKetarangan;
        @BindView(R.id.txtStatus)
        TextView txtStatus;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Saved before any record is bound, so it keeps the layout's original text colours for
            // the reset in onBindViewHolder.
            statusColors = txtStatus.getTextColors();
            Typeface type = TypefaceLoader.loadTypeface(context, "fontawesome-webfont.ttf");
            MyHolder.this.txtExpend.setTypeface(type);
            MyHolder.this.txtExpend.setText(R.string.fa_plus);
            lytFirstRow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The row always expands first and collapses only if the state was already 1.
                    // From state 0, a tap shows the details and sets 1. From state 1, a tap hides
                    // them and sets 0.
                    MyHolder.this.txtExpend.setText(R.string.fa_minus);
                    MyHolder.this.lytSecondRow.setVisibility(View.VISIBLE);
                    if (expandState == 0) {
                        expandState++;
                    } else if (expandState == 1) {
                        expandState--;
                        MyHolder.this.txtExpend.setText(R.string.fa_plus);
                        MyHolder.this.lytSecondRow.setVisibility(View.GONE);
                    }
                }
            });
            lytSecondRow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A tap on the detail row always hides it and returns the state to 0.
                    MyHolder.this.txtExpend.setText(R.string.fa_plus);
                    MyHolder.this.lytSecondRow.setVisibility(View.GONE);
                    if (expandState == 1) {
                        expandState--;
                    }
                }
            });
        }
    }

}
