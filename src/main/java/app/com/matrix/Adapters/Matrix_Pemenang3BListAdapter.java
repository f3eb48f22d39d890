/*
 * Lists winner records, one row each. Each row shows the period joined with the game code, the
 * all-win text, and three die images chosen from the record's three angka values. The constructor
 * keeps the caller's list and game code. onCreateViewHolder inflates the three-ball row layout,
 * and onBindViewHolder fills it from the winner at the same position.
 */
package app.com.matrix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Models.ResponseModel.PmenangResponseModel;
import app.com.matrix.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class Matrix_Pemenang3BListAdapter extends RecyclerView.Adapter<Matrix_Pemenang3BListAdapter.MyViewHolder> {
    List<PmenangResponseModel.ResWinner> winners;
    /**
     * Appended after the period in every row's header text.
     */
    String gameCode;
    public Matrix_Pemenang3BListAdapter(Context context, List<PmenangResponseModel.ResWinner> winners, String gameCode) {
        this.winners = winners;
        this.gameCode = gameCode;
    }

    @Override
    public Matrix_Pemenang3BListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pemenang_threeball_adapter_layout, parent, false);
        return new Matrix_Pemenang3BListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final Matrix_Pemenang3BListAdapter.MyViewHolder holder, final int position) {
        try {
            // For periode 12 and gameCode AB, this sets "PERIODE : 12-AB | NOMOR : ".
            holder.pemenang_periode_nomor.setText("PERIODE : "+winners.get(position).getPeriode()+"-"+gameCode+" | NOMOR : ");
            holder.pemenang_selamat.setText(winners.get(position).getAll_win());
            // Each angka string picks the image for one slot. A null value throws
            // NullPointerException at its first equalsIgnoreCase, the catch below absorbs it, and
            // the later slots are left unset.
            String Number1 = winners.get(position).getAngka();
            String Number2 = winners.get(position).getAngka2();
            String Number3 = winners.get(position).getAngka3();
            // Values "1" to "6" set ic_ludo_1 to ic_ludo_6 as the background. Any other string
            // sets nothing, so the view keeps the background it already had, which on a recycled
            // holder is the previous row's.
            if (Number1.equalsIgnoreCase("1")) {
                holder.img1.setBackgroundResource(R.drawable.ic_ludo_1 );
            } else if (Number1.equalsIgnoreCase("2")) {
                holder.img1.setBackgroundResource(R.drawable.ic_ludo_2 );
            } else if (Number1.equalsIgnoreCase("3")) {
                holder.img1.setBackgroundResource(R.drawable.ic_ludo_3 );
            } else if (Number1.equalsIgnoreCase("4")) {
                holder.img1.setBackgroundResource(R.drawable.ic_ludo_4 );
            } else if (Number1.equalsIgnoreCase("5")) {
                holder.img1.setBackgroundResource(R.drawable.ic_ludo_5 );
            } else if (Number1.equalsIgnoreCase("6")) {
                holder.img1.setBackgroundResource(R.drawable.ic_ludo_6 );
            }
            // The second slot uses the same mapping, applied to img2.
            if (Number2.equalsIgnoreCase("1")) {
                holder.img2.setBackgroundResource(R.drawable.ic_ludo_1 );
            } else if (Number2.equalsIgnoreCase("2")) {
                holder.img2.setBackgroundResource(R.drawable.ic_ludo_2 );
            } else if (Number2.equalsIgnoreCase("3")) {
                holder.img2.setBackgroundResource(R.drawable.ic_ludo_3 );
            } else if (Number2.equalsIgnoreCase("4")) {
                holder.img2.setBackgroundResource(R.drawable.ic_ludo_4 );
            } else if (Number2.equalsIgnoreCase("5")) {
                holder.img2.setBackgroundResource(R.drawable.ic_ludo_5 );
            } else if (Number2.equalsIgnoreCase("6")) {
                holder.img2.setBackgroundResource(R.drawable.ic_ludo_6 );
            }
            // The third slot uses the same mapping, applied to img3.
            if (Number3.equalsIgnoreCase("1")) {
                holder.img3.setBackgroundResource(R.drawable.ic_ludo_1 );
            } else if (Number3.equalsIgnoreCase("2")) {
                holder.img3.setBackgroundResource(R.drawable.ic_ludo_2 );
            } else if (Number3.equalsIgnoreCase("3")) {
                holder.img3.setBackgroundResource(R.drawable.ic_ludo_3 );
            } else if (Number3.equalsIgnoreCase("4")) {
                holder.img3.setBackgroundResource(R.drawable.ic_ludo_4 );
            } else if (Number3.equalsIgnoreCase("5")) {
                holder.img3.setBackgroundResource(R.drawable.ic_ludo_5 );
            } else if (Number3.equalsIgnoreCase("6")) {
                holder.img3.setBackgroundResource(R.drawable.ic_ludo_6 );
            }
        }catch (Exception e) {
            // Any exception during binding is printed, and the row stays filled only up to the
            // step that failed.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // One row per winner, with no header or footer rows.
        return winners.size();
    }

    /**
     * ButterKnife fills all five views when the holder is constructed, and onBindViewHolder writes
     * to each of them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pemenang_periode_nomor)
        TextView pemenang_periode_nomor;

        @BindView(R.id.img1)
        ImageView img1;

        @BindView(R.id.img2)
        ImageView img2;

        @BindView(R.id.img3)
        ImageView img3;

        @BindView(R.id.pemenang_selamat)
        TextView pemenang_selamat;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
