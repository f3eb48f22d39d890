/*
 * Shows winner records as rows of plain text: the period label with the record's number, and three
 * win strings. The constructor keeps the list and period code, and onCreateViewHolder inflates a
 * row whose views MyViewHolder binds through ButterKnife. onBindViewHolder copies the record at
 * the position into those views.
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

public class Matrix_PemenangListAdapter extends RecyclerView.Adapter<Matrix_PemenangListAdapter.MyViewHolder> {

    List<PmenangResponseModel.ResWinner> winners;
    String periodCode;


    public Matrix_PemenangListAdapter(Context context, List<PmenangResponseModel.ResWinner> winners, String periodCode) {
        this.winners = winners;
        this.periodCode = periodCode;

    }



    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        try {

            // For example period 12, code "AB" and number 4821 give "PERIODE : 12-AB | NOMOR :
            // 4821"; a null number is appended as the text "null".
            holder.pemenang_periode_nomor.setText("PERIODE : "+ winners.get(position).getPeriode()+"-"+periodCode+" | NOMOR : "+winners.get(position).getAngka());
            holder.pemenang_4dwinner.setText(winners.get(position).get4dWin());
            holder.pemenang_3dwinner.setText(winners.get(position).get3dWin());
            holder.pemenang_2dwinner.setText(winners.get(position).get2dWin());


        } catch (Exception e) {
            // Any exception is only printed, leaving the row's remaining views with their previous
            // text.
            e.printStackTrace();
        }

    }



    @Override
    public int getItemCount() {
        // The count follows the list passed in, so a null list throws here.
        return winners.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.pemenang_item,parent, false);

        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pemenang_periode_nomor)
        TextView pemenang_periode_nomor;
        @BindView(R.id.pemenang_4dwinner)
        TextView pemenang_4dwinner;
        @BindView(R.id.pemenang_3dwinner)
        TextView pemenang_3dwinner;
        @BindView(R.id.pemenang_2dwinner)
        TextView pemenang_2dwinner;


        public MyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

        }
    }

}
