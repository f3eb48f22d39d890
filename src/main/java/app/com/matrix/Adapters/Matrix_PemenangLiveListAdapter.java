/*
 * Lists winner records as two lines of text each: a period label ending with the record's number,
 * and the win text. The list and period code from the constructor feed onBindViewHolder. It fills
 * the views that MyViewHolder binds with ButterKnife on a row inflated in onCreateViewHolder.
 */
package app.com.matrix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Models.ResponseModel.PmenangResponseModel;
import app.com.matrix.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class Matrix_PemenangLiveListAdapter extends RecyclerView.Adapter<Matrix_PemenangLiveListAdapter.MyViewHolder> {

    List<PmenangResponseModel.ResWinner> winners;
    String periodCode;


    public Matrix_PemenangLiveListAdapter(Context context, List<PmenangResponseModel.ResWinner> winners, String periodCode) {
        this.winners = winners;
        this.periodCode = periodCode;

    }



    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        try {

            // For example period 12, code "AB" and number 4821 give "PERIODE : 12-AB | NOMOR :
            // 4821"; the period code is the same for every row.
            holder.pemenang_periode_nomor.setText("PERIODE : "+ winners.get(position).getPeriode()+"-"+periodCode+" | NOMOR : "+winners.get(position).getAngka());
            holder.pemenang_selamat.setText(winners.get(position).getAll_win());


        } catch (Exception e) {
            // Any exception is only printed, leaving the row's views as they were.
            e.printStackTrace();
        }

    }



    @Override
    public int getItemCount() {
        return winners.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot false lets the RecyclerView attach the row itself.
        View view = layoutInflater.inflate(R.layout.pemenang_live_item,parent, false);

        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pemenang_periode_nomor)
        TextView pemenang_periode_nomor;
        @BindView(R.id.pemenang_selamat)
        TextView pemenang_selamat;


        public MyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

        }
    }

}
