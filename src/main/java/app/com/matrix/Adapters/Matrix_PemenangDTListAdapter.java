/*
 * Fills a RecyclerView with winner records, each row showing a period label, a win text and two
 * playing cards with an outcome image for each side. The list and period code from the constructor
 * are held as given. onCreateViewHolder inflates a row and MyViewHolder binds its views through
 * ButterKnife. onBindViewHolder turns each card's rank and suit into text, colour and icons, then
 * compares the two ranks to choose which of the images named for dragon and tiger are marked lost.
 */
package app.com.matrix.Adapters;

import android.content.Context;
import android.graphics.Color;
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

public class Matrix_PemenangDTListAdapter extends RecyclerView.Adapter<Matrix_PemenangDTListAdapter.MyViewHolder> {

    /**
     * Stored by reference, so the adapter shows whatever the caller's list holds at bind time.
     */
    List<PmenangResponseModel.ResWinner> winners;
    String periodCode;


    public Matrix_PemenangDTListAdapter(Context context, List<PmenangResponseModel.ResWinner> winners, String periodCode) {
        this.winners = winners;
        this.periodCode = periodCode;

    }



    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        try {

            // The label ends at "NOMOR : " with nothing appended; for example period 12 with code
            // "AB" gives "PERIODE : 12-AB | NOMOR : ".
            holder.pemenang_periode_nomor.setText("PERIODE : "+ winners.get(position).getPeriode()+"-"+periodCode+" | NOMOR : ");
            holder.pemenang_selamat.setText(winners.get(position).getAll_win());


            // Face cards are shown as letters and mapped to their rank for the comparison below
            String angka ="",angka2 ="";
            // Rank names match case-sensitively, so only exact "ace", "king", "jack" or "queen"
            // become letters. Any other value, such as "7", is shown as it is and must parse as an
            // integer in the comparison below.
            if (winners.get(position).getAngka().equals("ace")){
                holder.txtCno.setText("A");
                angka = "1";
            }else if (winners.get(position).getAngka().equals("king")){
                holder.txtCno.setText("K");
                angka = "13";
            }else if (winners.get(position).getAngka().equals("jack")){
                holder.txtCno.setText("J");
                angka = "11";
            }else if (winners.get(position).getAngka().equals("queen")){
                holder.txtCno.setText("Q");
                angka = "12";
            }else{
                // A value such as "Ace" is not numeric, so parseInt throws and the catch ends the
                // bind. The outcome images and suits then keep what the recycled holder last
                // showed.
                angka = winners.get(position).getAngka();
                holder.txtCno.setText(winners.get(position).getAngka());
            }



            if (winners.get(position).getAngka2().equals("ace")){
                holder.txtCno11.setText("A");
                angka2 = "1";
            }else if (winners.get(position).getAngka2().equals("king")){
                holder.txtCno11.setText("K");
                angka2 = "13";
            }else if (winners.get(position).getAngka2().equals("jack")){
                holder.txtCno11.setText("J");
                angka2 = "11";
            }else if (winners.get(position).getAngka2().equals("queen")){
                holder.txtCno11.setText("Q");
                angka2 = "12";
            }else{
                angka2 = winners.get(position).getAngka2();
                holder.txtCno11.setText(winners.get(position).getAngka2());
            }



            // Only a strictly higher second card makes the tiger win. A tie, such as 7 against 7,
            // is a draw and marks both as lost. Ace counts lowest, at 1.
            if (Integer.parseInt(angka)<Integer.parseInt(angka2)){
                // For example "jack" (11) against "queen" (12) gives 11 < 12, so imgA1 shows the
                // lost dragon and imgA2 the plain tiger; "king" (13) against "9" takes the last
                // branch instead.
                holder.imgA1.setBackgroundResource(R.drawable.dragontiger_dragon_lost);
                holder.imgA2.setBackgroundResource(R.drawable.dragontiger_tiger);
            }else if (Integer.parseInt(angka)==Integer.parseInt(angka2)){
                holder.imgA1.setBackgroundResource(R.drawable.dragontiger_dragon_lost);
                holder.imgA2.setBackgroundResource(R.drawable.dragontiger_tiger_lost);
            }else{
                holder.imgA1.setBackgroundResource(R.drawable.dragontiger_dragon);
                holder.imgA2.setBackgroundResource(R.drawable.dragontiger_tiger_lost);
            }

            // setRotation sets an absolute angle, so repeating it on every bind of a recycled
            // holder keeps these two icons at 180 degrees rather than turning them further.
            holder.imgC2.setRotation(180);
            holder.imgC12.setRotation(180);

            String lambang1 = winners.get(position).getLambang();
            String lambang2 = winners.get(position).getLambang2();




            // Suits match ignoring case, and at most one of the four checks can match. Any other
            // suit leaves both icons and the rank colour as the recycled holder had them.
            if (lambang1.equalsIgnoreCase("hearts")){

                holder.imgC1.setImageResource(R.drawable.ic_hearts);
                holder.imgC2.setImageResource(R.drawable.ic_hearts);
                // Hearts and diamonds use one colour string, spades and clubs the other, on the
                // rank text of the same card.
                holder.txtCno.setTextColor(Color.parseColor("#b60e12"));

            }
            if (lambang1.equalsIgnoreCase("spades")){


                holder.imgC1.setImageResource(R.drawable.ic_spades);
                holder.imgC2.setImageResource(R.drawable.ic_spades);
                holder.txtCno.setTextColor(Color.parseColor("#c3000000"));
            }
            if (lambang1.equalsIgnoreCase("diamonds")){


                holder.imgC1.setImageResource(R.drawable.ic_diamond);
                holder.imgC2.setImageResource(R.drawable.ic_diamond);
                holder.txtCno.setTextColor(Color.parseColor("#b60e12"));
            }
            if (lambang1.equalsIgnoreCase("clubs")){

                holder.imgC1.setImageResource(R.drawable.ic_clubs);
                holder.imgC2.setImageResource(R.drawable.ic_clubs);
                holder.txtCno.setTextColor(Color.parseColor("#c3000000"));
            }





            // The second card's suit sets imgC11, imgC12 and txtCno11 the same way.
            if (lambang2.equalsIgnoreCase("hearts")){


                holder.imgC11.setImageResource(R.drawable.ic_hearts);
                holder.imgC12.setImageResource(R.drawable.ic_hearts);
                holder.txtCno11.setTextColor(Color.parseColor("#b60e12"));

            }
            if (lambang2.equalsIgnoreCase("spades")){


                holder.imgC11.setImageResource(R.drawable.ic_spades);
                holder.imgC12.setImageResource(R.drawable.ic_spades);
                holder.txtCno11.setTextColor(Color.parseColor("#c3000000"));
            }
            if (lambang2.equalsIgnoreCase("diamonds")){


                holder.imgC11.setImageResource(R.drawable.ic_diamond);
                holder.imgC12.setImageResource(R.drawable.ic_diamond);
                holder.txtCno11.setTextColor(Color.parseColor("#b60e12"));
            }
            if (lambang2.equalsIgnoreCase("clubs")){

                holder.imgC11.setImageResource(R.drawable.ic_clubs);
                holder.imgC12.setImageResource(R.drawable.ic_clubs);
                holder.txtCno11.setTextColor(Color.parseColor("#c3000000"));
            }


        } catch (Exception e) {
            // Any exception here, including a null rank or suit, is only printed, leaving the row
            // partly filled instead of stopping the list.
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
        // The parent supplies layout parameters; attachToRoot false leaves attaching the row to
        // the RecyclerView.
        View view = layoutInflater.inflate(R.layout.pemenang_dt_adapter_layout,parent, false);

        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pemenang_periode_nomor)
        TextView pemenang_periode_nomor;
        @BindView(R.id.txtCno11)
        TextView txtCno11;
        @BindView(R.id.txtCno)
        TextView txtCno;
        @BindView(R.id.imgA1)
        ImageView imgA1;
        @BindView(R.id.imgA2)
        ImageView imgA2;
        @BindView(R.id.imgC11)
        ImageView imgC11;
        @BindView(R.id.imgC12)
        ImageView imgC12;
        @BindView(R.id.imgC1)
        ImageView imgC1;
        @BindView(R.id.imgC2)
        ImageView imgC2;
        @BindView(R.id.pemenang_selamat)
        TextView pemenang_selamat;


        public MyViewHolder(View view) {
            super(view);

            // Fills the annotated fields; a missing id fails here, when the holder is created.
            ButterKnife.bind(this, view);

        }
    }

}
