/*
 * Lists referral entries from the shared ReferralCache in a RecyclerView, one row per value.
 * getItemCount and onBindViewHolder both read the cache, so its contents must stay in step with
 * what the adapter was last told. Each row is inflated from referral_data_layout, and its three
 * text views are bound through ButterKnife.
 */
package app.com.matrix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Models.ResponseModel.MyReferralResponseModel;
import app.com.matrix.R;
import app.com.matrix.cache.ReferralCache;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Matrix_ReferralBonusDetailAdapter extends RecyclerView.Adapter<Matrix_ReferralBonusDetailAdapter.MyHolder> {


    public Matrix_ReferralBonusDetailAdapter(Context context) {

    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Looked up by adapter position; the cache must return a value for every position below
        // getValueCount.
        final MyReferralResponseModel.Value value = ReferralCache.getInstance().getValue(position);
        // Prefixing an empty string converts each value to text, so a null reference shows as the
        // word null instead of throwing.
        holder.txtNo.setText("" + value.getNo());
        // txtPeriode shows the username and txtBonus the curr value, whatever the view ids
        // suggest.
        holder.txtPeriode.setText("" + value.getUsername());
        holder.txtBonus.setText("" + value.getCurr());

    }

    @Override
    public int getItemCount() {
        return ReferralCache.getInstance().getValueCount();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.referral_data_layout, parent, false);
        return new MyHolder(view);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtNo)
        TextView txtNo;
        @BindView(R.id.txtPeriode)
        TextView txtPeriode;
        @BindView(R.id.txtBonus)
        TextView txtBonus;
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three @BindView fields through the matching _ViewBinding class, which
            // throws if any of the ids is missing from the row.
            ButterKnife.bind(this, itemView);
        }
    }
}
