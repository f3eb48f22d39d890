/*
 * Shows the winning results held by the shared WinningCache singleton as a RecyclerView list with
 * one header row on top. Position 0 is the header (view type 0), and every later position maps to
 * cache entry position minus one (view type 1), so the count, the type choice and the binding must
 * all use this same offset. Item rows fill their text views from a MenangDataSetFields entry and,
 * on tap, open Matrix_HasilKeluranPoolGameActivity, passing the entry index and the market id
 * given at construction.
 */
package app.com.matrix.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_HasilKeluranPoolGameActivity;
import app.com.matrix.Models.ResponseModel.MenangDataSetFields;
import app.com.matrix.R;
import app.com.matrix.cache.WinningCache;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Matrix_HasilKeluranPoolGameResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Passed unchanged to the detail screen under the key "MarketId" on each row tap.
     */
    String marketId;

    public Matrix_HasilKeluranPoolGameResultAdapter(Context context, String marketId) {
        this.context = context;
        this.marketId=marketId;
    }


    @Override
    public int getItemCount() {
        // one extra row for the header
        return WinningCache.getInstance().getWinningFields().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeaderPosition(position) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Header holders get nothing bound here; only item rows read the cache, at index position
        // - 1, so position 1 shows entry 0.
        if (holder instanceof MyViewHolder) {
            final MenangDataSetFields winningFields = WinningCache.getInstance().getWinningFields().get(position-1);
            MyViewHolder myViewHolder = (MyViewHolder) holder;

            myViewHolder.tanggal.setText(winningFields.getTglangka());
            myViewHolder.periode.setText("" + winningFields.getPeriode());
            myViewHolder.h1.setText(winningFields.getAngka());

            // A missing or blank second value shows as "----" instead of an empty cell, and the
            // third value below follows the same rule.
            if(winningFields.getAngka2()==null || winningFields.getAngka2().equalsIgnoreCase("")) {
                myViewHolder.h2.setText("----");
            }else{
                myViewHolder.h2.setText(winningFields.getAngka2());

            }

            if(winningFields.getAngka3()==null || winningFields.getAngka3().equalsIgnoreCase("")) {
                myViewHolder.h3.setText("----");
            }else{
                myViewHolder.h3.setText(winningFields.getAngka3());

            }

            // The listener captures the position from this bind, so a tap sends the index position
            // - 1; for example, the row at position 3 sends 2.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context, Matrix_HasilKeluranPoolGameActivity.class);
                    intent.putExtra("adapterPosition", position -1);
                    intent.putExtra("MarketId", marketId);
                    context.startActivity(intent);

                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_hasil_keluaran_pool_item, parent, false);
            return new MyViewHolder(view);
        }
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_hasil_keluaran_pool_header, parent, false);
            return new HeaderViewHolder(view);
        }
        // getItemViewType only returns types 0 and 1, so any other value ends here with an
        // exception.
        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textTangle)
        TextView textTangle;
        @BindView(R.id.textPeriode)
        TextView textPeriode;
        @BindView(R.id.txt_h1)
        TextView txt_h1;
        @BindView(R.id.txt_h2)
        TextView txt_h2;
        @BindView(R.id.txt_h3)
        TextView txt_h3;
        public View rootView;
        public HeaderViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tanggal)
        TextView tanggal;
        @BindView(R.id.periode)
        TextView periode;
        @BindView(R.id.h1)
        TextView h1;
        @BindView(R.id.h2)
        TextView h2;
        @BindView(R.id.h3)
        TextView h3;
        @BindView(R.id.lytRow)
        LinearLayout lytRow;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
