/*
 * Lists live analysis rows for the dragon tiger game, with one RecyclerView row per entry in the
 * cached analysis values. Both the row count and each row's cells are read from the AnalysisCache
 * singleton on demand. The cache must therefore hold an analysis before the list is laid out, and
 * a changed analysis needs a notify call to redraw. Each row writes the first nine strings of its
 * value list into txt1 to txt9, in order.
 */
package app.com.matrix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Models.ResponseModel.LiveGameAnalysisResponseModel;
import app.com.matrix.R;
import app.com.matrix.cache.AnalysisCache;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Matrix_DragonTigerAnalysisAdapter extends RecyclerView.Adapter<Matrix_DragonTigerAnalysisAdapter.MyViewHolder> {

    public Matrix_DragonTigerAnalysisAdapter(Context context) {
    }

    @Override
    public void onBindViewHolder(Matrix_DragonTigerAnalysisAdapter.MyViewHolder holder, int position) {
        // The analysis is fetched again on every bind. Each value list needs at least nine
        // entries, or get throws IndexOutOfBoundsException for that row.
        LiveGameAnalysisResponseModel dragonAnalysisLive =
                AnalysisCache.getInstance().getLiveAnalysis();
        holder.txt1.setText(dragonAnalysisLive.getValues().get(position).get(0));
        holder.txt2.setText(dragonAnalysisLive.getValues().get(position).get(1));
        holder.txt3.setText(dragonAnalysisLive.getValues().get(position).get(2));
        holder.txt4.setText(dragonAnalysisLive.getValues().get(position).get(3));
        holder.txt5.setText(dragonAnalysisLive.getValues().get(position).get(4));
        holder.txt6.setText(dragonAnalysisLive.getValues().get(position).get(5));
        holder.txt7.setText(dragonAnalysisLive.getValues().get(position).get(6));
        holder.txt8.setText(dragonAnalysisLive.getValues().get(position).get(7));
        holder.txt9.setText(dragonAnalysisLive.getValues().get(position).get(8));


    }

    @Override
    public int getItemCount() {
        // This count must not exceed the size of getValues(), since onBindViewHolder indexes that
        // list by position.
        return AnalysisCache.getInstance().getLiveValueCount();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.dragon_tiger_analysis_layout, parent, false);

        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt1)
        TextView txt1;
        @BindView(R.id.txt2)
        TextView txt2;
        @BindView(R.id.txt3)
        TextView txt3;
        @BindView(R.id.txt4)
        TextView txt4;
        @BindView(R.id.txt5)
        TextView txt5;
        @BindView(R.id.txt6)
        TextView txt6;
        @BindView(R.id.txt7)
        TextView txt7;
        @BindView(R.id.txt8)
        TextView txt8;
        @BindView(R.id.txt9)
        TextView txt9;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
