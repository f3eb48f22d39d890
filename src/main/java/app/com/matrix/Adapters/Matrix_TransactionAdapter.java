/*
 * Lists balance transactions held in the shared BalanceListCache and opens a detail screen for a
 * tapped row. Both getItemCount and onBindViewHolder read that cache by position, so the cache
 * must hold the entries before the list is shown, and the adapter must be notified when it
 * changes. Each bind fills the row's text, formats the three amounts, and underlines the
 * description of rows that can be opened. It also sets a click listener that starts
 * Matrix_TransactionDetail with the entry's fields as extras.
 */
package app.com.matrix.Adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_TransactionDetail;
import app.com.matrix.Models.ResponseModel.TransactionListResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.cache.BalanceListCache;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Matrix_TransactionAdapter extends RecyclerView.Adapter<Matrix_TransactionAdapter.MyViewHolder> {
    /**
     * Used for resources and to start the detail activity.
     */
    Context context;

    public Matrix_TransactionAdapter(Context context)
    {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int pos) {

        // Kept in a final local so the click listener below acts on this position's entry.
        final TransactionListResponseModel.Balance balance = BalanceListCache.getInstance().getBalance(pos);
        try {
            holder.periode.setText(balance.getPeriode());
            holder.tglbel.setText(balance.getTglbel());
            holder.ket.setText(balance.getKet());
            holder.status.setText(balance.getStatus());
            // If an amount fails to parse, the remaining amounts and the underline step are
            // skipped, but the click listener is still set.
            FormatUtils.setFormattedNumber(balance.getSama().longValue(),holder.sama);
            FormatUtils.setFormattedNumber(Long.valueOf(balance.getDebt()),holder.debt);
            FormatUtils.setFormattedNumber(Long.valueOf(balance.getKredit()),holder.kredit);

            // An empty periode, or a status of "Koreksi" ignoring case, marks a row with no detail
            // screen. The same test, negated, gates the click below, so the underlined rows are
            // the ones that open.
            if (balance.getPeriode().equalsIgnoreCase("") || balance.getStatus().equalsIgnoreCase("Koreksi")) {
                // Clears the underline flag, so an underline left by an earlier binding of this
                // reused view is removed.
                holder.ket.setPaintFlags(holder.ket.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                holder.ket.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                // OR-ing in the flag keeps the text view's other paint flags.
                holder.ket.setPaintFlags(holder.ket.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                holder.ket.setTextColor(context.getResources().getColor(R.color.white));
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    // Tapping a row without a detail screen does nothing.
                    if (!balance.getPeriode().equalsIgnoreCase("") && !balance.getStatus().equalsIgnoreCase("Koreksi")) {
                        Intent intent = new Intent(context.getApplicationContext(), Matrix_TransactionDetail.class);
                        intent.putExtra("ket", balance.getKet());
                        // idbel and koreksi are added as strings by concatenating them with an
                        // empty string.
                        intent.putExtra("idbel", balance.getIdbel() + "");
                        intent.putExtra("status", balance.getStatus());
                        intent.putExtra("pasar", balance.getPasar());
                        intent.putExtra("koreksi", balance.getKoreksi() + "");
                        intent.putExtra("periode_number", balance.getPeriode());
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

     @Override
    public int getItemCount() {
        // Reads the count from the same cache the bind uses, so positions passed to
        // onBindViewHolder fall within the cache as long as changes to it are followed by a
        // notify.
        return  BalanceListCache.getInstance().getBalanceCount();
    }

    @Override
    public Matrix_TransactionAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_layout_adapter, parent, false);
        return new Matrix_TransactionAdapter.MyViewHolder(view);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.periode)
        TextView periode;
        @BindView(R.id.tglbel)
        TextView tglbel;
        @BindView(R.id.ket)
        TextView ket;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.debt)
        TextView debt;
        @BindView(R.id.kredit)
        TextView kredit;
        @BindView(R.id.sama)
        TextView sama;

        @BindView(R.id.lytRow)
        LinearLayout lytRow;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the row; they stay null until this runs.
            ButterKnife.bind(this, itemView);
        }
    }

}
