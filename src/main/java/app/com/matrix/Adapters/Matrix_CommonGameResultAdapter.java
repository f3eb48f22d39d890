/*
 * Shows a list of result records, one row per record, with the record's date, period and number,
 * plus the number split into four single-digit cells. Rows are inflated from one layout, and
 * ButterKnife fills the holder's views when the holder is built. Tapping a row starts the analysis
 * detail activity with a fade transition, passing the record's number, shio value and period as
 * extras.
 */
package app.com.matrix.Adapters;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_AnalysisDataDetailActivity;
import app.com.matrix.Models.ResponseModel.MenangDataSetFields;
import app.com.matrix.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class Matrix_CommonGameResultAdapter extends RecyclerView.Adapter<Matrix_CommonGameResultAdapter.MyHolder> {

    Context context;
    ArrayList<MenangDataSetFields> items = null;

    public Matrix_CommonGameResultAdapter(Context context, ArrayList<MenangDataSetFields> items) {
        this.context = context;
        // The list is stored as given; getItemCount and onBindViewHolder read it on every call, so
        // a null list fails at the first count.
        this.items = items;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int i) {


        final MenangDataSetFields menangDataSetFields = items.get(i);
        holder.txtTanggal.setText(""+menangDataSetFields.getTglangka());
        holder.txtPeroide.setText(""+menangDataSetFields.getPeriode());
        holder.txtHadiah.setText(""+menangDataSetFields.getAngka());
        // getAngka must hold a decimal integer; anything else makes parseInt throw a
        // NumberFormatException, which this method does not catch.
        int number =  Integer.parseInt(menangDataSetFields.getAngka());
        // Digits are read from the right. For example, 4821 gives thousand 4, hundred 8, tens 2
        // and ones 1, while 482 gives thousand 0. Digits above the thousands are dropped.
        int ones = number%10;
        int tens =  (number/10)%10;
        int hundred = (number/100)%10;
        int thousand = (number/1000)%10;

        // txt1 to txt4 receive the digits from most to least significant, so 4821 reads 4, 8, 2, 1
        // across the row.
        holder.txt1.setText(""+thousand);
        holder.txt2.setText(""+hundred);
        holder.txt3.setText(""+tens);
        holder.txt4.setText(""+ones);

        // A new listener replaces the old one on every bind, so a recycled row always opens the
        // record it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Matrix_AnalysisDataDetailActivity.class);
                intent.putExtra("Value", menangDataSetFields.getAngka());
                intent.putExtra("shioValue", menangDataSetFields.getShio());
                intent.putExtra("peroide", menangDataSetFields.getPeriode());

                // The options bundle makes the detail activity fade in while the current screen
                // fades out.
                Bundle bndlanimation =
                        ActivityOptions.makeCustomAnimation(context, android.R.anim.fade_in,android.R.anim.fade_out).toBundle();
                context.startActivity(intent, bndlanimation);
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // is still passed so the row's layout params are built against it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.data_market_adapter_layout, viewGroup, false);
        return new MyHolder(view);
    }


    /**
     * ButterKnife.bind in the constructor fills these fields, so the row layout must contain all
     * seven ids.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTanggal)
        TextView txtTanggal;
        @BindView(R.id.txtHadiah)
        TextView txtHadiah;
        @BindView(R.id.txtPeroide)
        TextView txtPeroide;
        @BindView(R.id.txt1)
        TextView txt1;
        @BindView(R.id.txt2)
        TextView txt2;
        @BindView(R.id.txt3)
        TextView txt3;
        @BindView(R.id.txt4)
        TextView txt4;


        public MyHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }
}
