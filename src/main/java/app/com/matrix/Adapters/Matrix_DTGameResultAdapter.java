/*
 * Lists dragon-tiger results read from the shared WinningCache singleton beneath one header row.
 * Position 0 is the header and position p shows cached record p-1, which is why the count is the
 * cache size plus one. Binding a row maps the two card ranks (ace, jack, queen, king or a numeral)
 * to 1 to 13, compares them to choose the winner and loser images, and sets suit icons and text
 * colours. Tapping a row builds a dialog that repeats the comparison as text and adds size/parity
 * labels and suit names; the dialog closes through a view styled with the typeface that each row
 * holder loads.
 */
package app.com.matrix.Adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Models.ResponseModel.MenangDataSetFields;
import app.com.matrix.R;
import app.com.matrix.Utills.TypefaceLoader;
import app.com.matrix.cache.WinningCache;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Matrix_DTGameResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to build each click dialog and to load the typeface in every row holder.
     */
    Context context;
    /**
     * Shared by all rows. It stays null until the first MyViewHolder is built, and each later
     * holder reloads and overwrites it.
     */
    Typeface typeface;

    public Matrix_DTGameResultAdapter(Context context) {
        this.context = context;
    }

    // Small (up to 6) / big (8 to 13) and even / odd label of a card value; 7 gets none
    public void setParityLabel(TextView a, int val) {
        // Any exception thrown while labelling is printed and swallowed, so the caller always
        // continues. Example: val 10 is even and within 8 to 13, giving Besar/Genap, while val 7
        // or 14 matches no branch and leaves the view's existing text.
        try {

            if (val % 2 == 0) {
                if (val <= 6) {
                    a.setText("Kecil/Genap");
                }
                if(val >= 8 && val <= 13){
                    a.setText("Besar/Genap");
                }
            } else {
                if (val <= 6) {
                    a.setText("Kecil/Ganjil");
                }
                if(val >= 8 && val <= 13){
                    a.setText("Besar/Ganjil");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // One extra slot is reserved for the header. The cache is read on every call, so the list
        // follows cache changes only after the adapter is notified.
        return (WinningCache.getInstance().getWinningFields().size()+1);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, so every other position maps to a cached record.
        if (isHeaderPosition(position)) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Only a NumberFormatException from a non-numeric rank is caught. It stops the bind at the
        // rank comparison, so the images, suits and click listener of a recycled row keep the
        // values of the record it showed before.
        try {
            // Header holders get nothing bound, so their text stays as inflated.
            if (holder instanceof MyViewHolder) {

                // i-1 skips the header, so position 1 shows cached record 0.
                final MenangDataSetFields menangDataSetFields = WinningCache.getInstance().getWinningFields().get(i-1);
                ((MyViewHolder) holder).txtTanggal.setText(menangDataSetFields.getTglangka());
                ((MyViewHolder) holder).txtPeroide.setText("DT - " + menangDataSetFields.getPeriode());

                // bandar holds the first card's rank and cardA the second's, both as numeric
                // strings for the comparison below.
                String bandar = "";
                String cardA = "";
                // Rank words are matched exactly and case-sensitively; anything else is shown and
                // parsed as it is. Example: ace shows A and ranks 1, king shows K and ranks 13,
                // and 9 shows 9 and ranks 9.
                if(menangDataSetFields.getAngka().equals("ace")){
                    (((MyViewHolder) holder).txtCno).setText("A");
                    bandar = "1";
                } else if(menangDataSetFields.getAngka().equals("king")){
                    (((MyViewHolder) holder).txtCno).setText("K");
                    bandar = "13";
                } else if(menangDataSetFields.getAngka().equals("jack")){
                    (((MyViewHolder) holder).txtCno).setText("J");
                    bandar = "11";
                } else if(menangDataSetFields.getAngka().equals("queen")){
                    (((MyViewHolder) holder).txtCno).setText("Q");
                    bandar = "12";
                } else{
                    (((MyViewHolder) holder).txtCno).setText(menangDataSetFields.getAngka());
                    bandar = menangDataSetFields.getAngka();
                }

                // The second card uses the same mapping, shown in txtCno11.
                if(menangDataSetFields.getAngka2().equals("ace")){
                    (((MyViewHolder) holder).txtCno11).setText("A");
                    cardA = "1";
                } else if(menangDataSetFields.getAngka2().equals("king")){
                    (((MyViewHolder) holder).txtCno11).setText("K");
                    cardA = "13";
                } else if(menangDataSetFields.getAngka2().equals("jack")){
                    (((MyViewHolder) holder).txtCno11).setText("J");
                    cardA = "11";
                } else if(menangDataSetFields.getAngka2().equals("queen")){
                    (((MyViewHolder) holder).txtCno11).setText("Q");
                    cardA = "12";
                } else{
                    (((MyViewHolder) holder).txtCno11).setText(menangDataSetFields.getAngka2());
                    cardA = menangDataSetFields.getAngka2();
                }

                //change images of dragon/tiger
                if(Integer.parseInt(bandar) < Integer.parseInt(cardA)){
                    (((MyViewHolder) holder).imgA1).setBackgroundResource(R.drawable.dragontiger_dragon_lost);
                    (((MyViewHolder) holder).imgA2).setBackgroundResource(R.drawable.dragontiger_tiger);
                } else if(Integer.parseInt(bandar) == Integer.parseInt(cardA)){
                    (((MyViewHolder) holder).imgA1).setBackgroundResource(R.drawable.dragontiger_dragon_lost);
                    (((MyViewHolder) holder).imgA2).setBackgroundResource(R.drawable.dragontiger_tiger_lost);
                } else{
                    (((MyViewHolder) holder).imgA1).setBackgroundResource(R.drawable.dragontiger_dragon);
                    (((MyViewHolder) holder).imgA2).setBackgroundResource(R.drawable.dragontiger_tiger_lost);
                }

                // imgC2 and imgC12 are turned 180 degrees, and further down they receive the same
                // suit icon as imgC1 and imgC11; the rotation is set again on every bind.
                float rotate = 180;
                ((MyViewHolder) holder).imgC2.setRotation(rotate);

                float rotatex = 180;
                ((MyViewHolder) holder).imgC12.setRotation(rotatex);


                // Suits are compared ignoring case, and each if is checked independently. A suit
                // outside the four leaves the icons and number colour from the recycled row, and a
                // null suit throws a NullPointerException that this method's catch does not
                // handle.
                String cardlambang1 = menangDataSetFields.getLambang();
                String cardlambang2 = menangDataSetFields.getLambang2();

                // Hearts and diamonds share one number colour, and spades and clubs share another.
                if (cardlambang1.equalsIgnoreCase("hearts")) {
                    (((MyViewHolder) holder).imgC1).setImageResource(R.drawable.ic_hearts);
                    (((MyViewHolder) holder).imgC2).setImageResource(R.drawable.ic_hearts);
                    (((MyViewHolder) holder).txtCno).setTextColor(Color.parseColor("#b60e12"));
                }
                if (cardlambang1.equalsIgnoreCase("spades")) {

                    (((MyViewHolder) holder).imgC1).setImageResource(R.drawable.ic_spades);
                    (((MyViewHolder) holder).imgC2).setImageResource(R.drawable.ic_spades);
                    (((MyViewHolder) holder).txtCno).setTextColor(Color.parseColor("#c3000000"));
                }
                if (cardlambang1.equalsIgnoreCase("diamonds")) {

                    (((MyViewHolder) holder).imgC1).setImageResource(R.drawable.ic_diamond);
                    (((MyViewHolder) holder).imgC2).setImageResource(R.drawable.ic_diamond);
                    (((MyViewHolder) holder).txtCno).setTextColor(Color.parseColor("#b60e12"));
                }
                if (cardlambang1.equalsIgnoreCase("clubs")) {
                    (((MyViewHolder) holder).imgC1).setImageResource(R.drawable.ic_clubs);
                    (((MyViewHolder) holder).imgC2).setImageResource(R.drawable.ic_clubs);
                    (((MyViewHolder) holder).txtCno).setTextColor(Color.parseColor("#c3000000"));
                }

                if (cardlambang2.equalsIgnoreCase("hearts")) {

                    (((MyViewHolder) holder).imgC11).setImageResource(R.drawable.ic_hearts);
                    (((MyViewHolder) holder).imgC12).setImageResource(R.drawable.ic_hearts);
                    (((MyViewHolder) holder).txtCno11).setTextColor(Color.parseColor("#b60e12"));
                }
                if (cardlambang2.equalsIgnoreCase("spades")) {
                    (((MyViewHolder) holder).imgC11).setImageResource(R.drawable.ic_spades);
                    (((MyViewHolder) holder).imgC12).setImageResource(R.drawable.ic_spades);
                    (((MyViewHolder) holder).txtCno11).setTextColor(Color.parseColor("#c3000000"));
                }
                if (cardlambang2.equalsIgnoreCase("diamonds")) {
                    (((MyViewHolder) holder).imgC11).setImageResource(R.drawable.ic_diamond);
                    (((MyViewHolder) holder).imgC12).setImageResource(R.drawable.ic_diamond);
                    ((MyViewHolder) holder).txtCno11.setTextColor(Color.parseColor("#b60e12"));
                }
                if (cardlambang2.equalsIgnoreCase("clubs")) {
                    (((MyViewHolder) holder).imgC11).setImageResource(R.drawable.ic_clubs);
                    (((MyViewHolder) holder).imgC12).setImageResource(R.drawable.ic_clubs);
                    (((MyViewHolder) holder).txtCno11).setTextColor(Color.parseColor("#c3000000"));
                }


                // The listener is set on every bind and captures this bind's record, so a recycled
                // row always opens the dialog for the record it currently shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {

                            // A new dialog is built on every tap; nothing is reused between taps.
                            final Dialog dialog = new Dialog(context);
                            // The style id sets the dialog's window animations through its window
                            // attributes.
                            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation; //style id
                            // The title feature must be removed before setContentView, because
                            // Android rejects window feature requests once content has been added.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_dt_data_click_layout);
                            // Width and height are set after the content, so the dialog spans the
                            // full width and wraps its content height.
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // A transparent window background leaves only the layout's own
                            // background visible.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            // tvClose shows the first card's rank; closing the dialog is handled
                            // by txtCross below.
                            TextView tvClose = dialog.findViewById(R.id.txtdt1);

                            TextView txtTitle = dialog.findViewById(R.id.txtTitle);
                            String titlea = "Periode : " + menangDataSetFields.getPeriode() + " Dragon Tiger";
                            txtTitle.setText(titlea);

                            // The dialog repeats the rank mapping but shows the full word (ace,
                            // king) instead of a letter. cardA and cardC end up holding the first
                            // and second card's ranks as numeric strings.
                            String cardA = "";
                            TextView cardB = dialog.findViewById(R.id.txtdt2);
                            String cardC;
                            if(menangDataSetFields.getAngka().equals("ace")){
                                tvClose.setText("ace");
                                cardA = "1";
                            } else if(menangDataSetFields.getAngka().equals("king")){
                                tvClose.setText("king");
                                cardA = "13";
                            } else if(menangDataSetFields.getAngka().equals("jack")){
                                tvClose.setText("jack");
                                cardA = "11";
                            } else if(menangDataSetFields.getAngka().equals("queen")){
                                tvClose.setText("queen");
                                cardA = "12";
                            } else{
                                tvClose.setText(menangDataSetFields.getAngka());
                                cardA = menangDataSetFields.getAngka();
                            }

                            if(menangDataSetFields.getAngka2().equals("ace")){
                                cardB.setText("ace");
                                cardC = "1";
                            } else if(menangDataSetFields.getAngka2().equals("king")){
                                cardB.setText("king");
                                cardC = "13";
                            } else if(menangDataSetFields.getAngka2().equals("jack")){
                                cardB.setText("jack");
                                cardC = "11";
                            } else if(menangDataSetFields.getAngka2().equals("queen")){
                                cardB.setText("queen");
                                cardC = "12";
                            } else{
                                cardB.setText(menangDataSetFields.getAngka2());
                                cardC = menangDataSetFields.getAngka2();
                            }


                            TextView result = dialog.findViewById(R.id.txtdtResult);

                            // bandar1 is the first card and bandar2 the second. Example: king
                            // against 9 gives 13 > 9 and Dragon, 3 against queen gives 3 < 12 and
                            // Tiger, and equal ranks give Draw, matching the images chosen for the
                            // row.
                            int bandar1 = Integer.parseInt(cardA);
                            int bandar2 = Integer.parseInt(cardC);
                            if (bandar1 < bandar2) {
                                result.setText("Tiger");
                            } else if (bandar1 == bandar2) {
                                result.setText("Draw");
                            } else {
                                result.setText("Dragon");
                            }
                            TextView cardA_parity = dialog.findViewById(R.id.txtdt11);
                            TextView cardB_parity = dialog.findViewById(R.id.txtdt12);
                            TextView cardA_parity_simbol = dialog.findViewById(R.id.txtdt13);
                            TextView cardB_parity_simbol = dialog.findViewById(R.id.txtdt14);
                            // Both branches label each card with setParityLabel, except the 7 and
                            // 7 tie, which gets All Lose on both. Example: 7 against 9 leaves the
                            // first label unset and gives the second Besar/Ganjil, while 4 against
                            // 4 gives Kecil/Genap twice.
                            if (bandar1 != bandar2) {
                                setParityLabel(cardA_parity, Integer.parseInt(cardA));
                                setParityLabel(cardB_parity, Integer.parseInt(cardC));
                            } else {
                                if(bandar1 == 7 && bandar2 == 7){
                                    cardA_parity.setText("All Lose");
                                    cardB_parity.setText("All Lose");
                                } else{
                                    setParityLabel(cardA_parity, Integer.parseInt(cardA));
                                    setParityLabel(cardB_parity, Integer.parseInt(cardC));
                                }
                            }

                            // Suit names are matched ignoring case; an unknown suit leaves that
                            // label as the dialog layout defines it.
                            String cardlambang1 = menangDataSetFields.getLambang();
                            String cardlambang2 = menangDataSetFields.getLambang2();

                            if (cardlambang1.equalsIgnoreCase("hearts")) {
                                cardA_parity_simbol.setText("Hearts");
                            }
                            if (cardlambang1.equalsIgnoreCase("spades")) {
                                cardA_parity_simbol.setText("Spades");
                            }
                            if (cardlambang1.equalsIgnoreCase("diamonds")) {
                                cardA_parity_simbol.setText("Diamonds");
                            }
                            if (cardlambang1.equalsIgnoreCase("clubs")) {
                                cardA_parity_simbol.setText("Clubs");
                            }

                            if (cardlambang2.equalsIgnoreCase("hearts")) {
                                cardB_parity_simbol.setText("Hearts");
                            }
                            if (cardlambang2.equalsIgnoreCase("spades")) {
                                cardB_parity_simbol.setText("Spades");
                            }
                            if (cardlambang2.equalsIgnoreCase("diamonds")) {
                                cardB_parity_simbol.setText("Diamonds");
                            }
                            if (cardlambang2.equalsIgnoreCase("clubs")) {
                                cardB_parity_simbol.setText("Clubs");
                            }

                            // txtCross closes the dialog. Its typeface is the one loaded by the
                            // row holders, which exist before any row can be tapped.
                            TextView tv = dialog.findViewById(R.id.txtCross);
                            tv.setTypeface(typeface);
                            tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            // show is the last step, so a NumberFormatException anywhere above
                            // leaves the dialog unshown.
                            dialog.show();
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // The view type comes from getItemViewType, so TYPE_ITEM and TYPE_HEADER are the only
        // values expected; any other value throws.
        if (i == TYPE_ITEM) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dt_data_market_adapter_layout, viewGroup, false);
            return new MyViewHolder(view);
        } else if (i == TYPE_HEADER) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_hasil_lvegame_header_item, viewGroup, false);
            return new HeaderViewHolder(view);
        }

        throw new RuntimeException("there is no type that matches the type " + i + " + make sure your using types correctly");
    }


    /**
     * These values are returned by getItemViewType and checked in onCreateViewHolder, so the two
     * must stay distinct.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }


    /**
     * ButterKnife fills these fields from the ids in the row layout, so every id must exist there
     * with the declared widget class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtPeroide)
        TextView txtPeroide;
        @BindView(R.id.txtTanggal)
        TextView txtTanggal;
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



        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // Runs for every row holder created, reloading the font file and overwriting the
            // adapter's shared typeface.
            typeface = TypefaceLoader.loadTypeface(context,"fontawesome-webfont.ttf");

        }
    }

    /**
     * Its fields are bound, but onBindViewHolder never writes to them.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.textTangle)
        TextView textTangle;
        @BindView(R.id.textPeriode)
        TextView textPeriode;
        @BindView(R.id.txt_h1)
        TextView txt_h1;

        /**
         * rootView refers to the same view as itemView.
         */
        public View rootView;

        public HeaderViewHolder(View v) {
            super(v);
            rootView = v;
            ButterKnife.bind(this, v);
        }
    }

}
