/*
 * Shows one row per Dragon Tiger result in a RecyclerView and opens a detail dialog when a row is
 * tapped. onCreateViewHolder inflates the row, and the MyHolder constructor binds its views and
 * loads a typeface into the adapter's shared typeface field, which the dialog's close text later
 * uses. onBindViewHolder turns each card name into a rank (ace 1, jack 11, queen 12, king 13, any
 * other value parsed as a number). It compares Dragon's rank with Tiger's to pick the winner
 * images, then sets the suit icons and text colours. The click listener repeats the rank mapping
 * inside the dialog and adds the labels from setSizeParityLabel.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class Matrix_DTGameResultAdapter1 extends RecyclerView.Adapter<Matrix_DTGameResultAdapter1.MyHolder> {
    /**
     * The detail Dialog is created from this context, and MyHolder uses it to load the typeface.
     */
    Context context;
    /**
     * Null until the first MyHolder is created, and reloaded on every holder creation. A row can
     * only be tapped after its holder exists, so the dialog sees this field already set.
     */
    Typeface typeface;
    /**
     * Held by reference from the constructor. getItemCount and onBindViewHolder read it directly.
     */
    ArrayList<MenangDataSetFields> items = null;

    public Matrix_DTGameResultAdapter1(Context context, ArrayList<MenangDataSetFields> items) {
        this.context = context;
        this.items = items;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        // A card value that is neither a face name nor a number makes Integer.parseInt throw. The
        // catch below then ends the bind early, so the winner images, suit icons and click
        // listener are not set for that row.
        try {

            // The item is final so the click listener below reads the data bound at this moment
            // rather than looking up the position again.
            final MenangDataSetFields item = items.get(position);
            holder.txtTanggal.setText(item.getTglangka());
            holder.txtPeroide.setText("DT - " + item.getPeriode());

            // Face names become ranks for the comparison while the row shows a single letter. For
            // 'queen', angka becomes "12" and txtCno shows Q. Other values are shown and parsed as
            // they are, so "7" gives rank 7.
            String angka = "";
            if (item.getAngka().equals("ace")) {
                angka = "1";
                holder.txtCno.setText("A");
            } else if (item.getAngka().equals("king")) {
                angka = "13";
                holder.txtCno.setText("K");

            } else if (item.getAngka().equals("jack")) {
                angka = "11";
                holder.txtCno.setText("J");

            } else if (item.getAngka().equals("queen")) {
                angka = "12";
                holder.txtCno.setText("Q");
            } else {
                angka = item.getAngka();
                holder.txtCno.setText(item.getAngka());
            }

            // Same mapping for the second card, shown in txtCno11. angka2 is Tiger's rank, matched
            // with imgA2 below.
            String angka2 = "";
            if (item.getAngka2().equals("ace")) {
                angka2 = "1";
                holder.txtCno11.setText("A");
            } else if (item.getAngka2().equals("king")) {
                angka2 = "13";
                holder.txtCno11.setText("K");
            } else if (item.getAngka2().equals("jack")) {
                angka2 = "11";
                holder.txtCno11.setText("J");
            } else if (item.getAngka2().equals("queen")) {
                angka2 = "12";
                holder.txtCno11.setText("Q");
            } else {
                angka2 = item.getAngka2();
                holder.txtCno11.setText(item.getAngka2());
            }


            // The row marks Tiger as winner only when its rank is strictly higher. An equal rank,
            // e.g. 5 against 5, shows both sides as lost here, as the dialog reports the same
            // case as Draw.
            if (Integer.parseInt(angka) < Integer.parseInt(angka2)) {
                holder.imgA1.setBackgroundResource(R.drawable.dragontiger_dragon_lost);
                holder.imgA2.setBackgroundResource(R.drawable.dragontiger_tiger);

            } else if (Integer.parseInt(angka) == Integer.parseInt(angka2)) {
                holder.imgA1.setBackgroundResource(R.drawable.dragontiger_dragon_lost);
                holder.imgA2.setBackgroundResource(R.drawable.dragontiger_tiger_lost);
            } else {
                // Dragon wins only when its rank is strictly higher, e.g. king (13) against queen
                // (12).
                holder.imgA1.setBackgroundResource(R.drawable.dragontiger_dragon);
                holder.imgA2.setBackgroundResource(R.drawable.dragontiger_tiger_lost);
            }

            // The second icon of each card is turned upside down. This is set on every bind, so a
            // recycled row keeps the same orientation.
            holder.imgC2.setRotation(180);
            holder.imgC12.setRotation(180);


            // The suit checks are separate ifs, matched without regard to case. A suit that
            // matches none of the four leaves the icons and text colour this recycled row showed
            // before.
            final String lambang = item.getLambang();
            final String lambang2 = item.getLambang2();
            if (lambang.equalsIgnoreCase("hearts")) {
                holder.imgC1.setImageResource(R.drawable.ic_hearts);
                holder.imgC2.setImageResource(R.drawable.ic_hearts);
                // Hearts and diamonds share one text colour and spades and clubs share another,
                // for both cards.
                holder.txtCno.setTextColor(Color.parseColor("#b60e12"));

            }
            if (lambang.equalsIgnoreCase("spades")) {
                holder.imgC1.setImageResource(R.drawable.ic_spades);
                holder.imgC2.setImageResource(R.drawable.ic_spades);
                holder.txtCno.setTextColor(Color.parseColor("#c3000000"));
            }
            if (lambang.equalsIgnoreCase("diamonds")) {
                holder.imgC1.setImageResource(R.drawable.ic_diamond);
                holder.imgC2.setImageResource(R.drawable.ic_diamond);
                holder.txtCno.setTextColor(Color.parseColor("#b60e12"));

            }
            if (lambang.equalsIgnoreCase("clubs")) {
                holder.imgC1.setImageResource(R.drawable.ic_clubs);
                holder.imgC2.setImageResource(R.drawable.ic_clubs);
                holder.txtCno.setTextColor(Color.parseColor("#c3000000"));

            }
            if (lambang2.equalsIgnoreCase("hearts")) {
                holder.imgC11.setImageResource(R.drawable.ic_hearts);
                holder.imgC12.setImageResource(R.drawable.ic_hearts);
                holder.txtCno11.setTextColor(Color.parseColor("#b60e12"));

            }
            if (lambang2.equalsIgnoreCase("spades")) {
                holder.imgC11.setImageResource(R.drawable.ic_spades);
                holder.imgC12.setImageResource(R.drawable.ic_spades);
                holder.txtCno11.setTextColor(Color.parseColor("#c3000000"));
            }
            if (lambang2.equalsIgnoreCase("diamonds")) {
                holder.imgC11.setImageResource(R.drawable.ic_diamond);
                holder.imgC12.setImageResource(R.drawable.ic_diamond);
                holder.txtCno11.setTextColor(Color.parseColor("#b60e12"));

            }
            if (lambang2.equalsIgnoreCase("clubs")) {
                holder.imgC11.setImageResource(R.drawable.ic_clubs);
                holder.imgC12.setImageResource(R.drawable.ic_clubs);
                holder.txtCno11.setTextColor(Color.parseColor("#c3000000"));
            }

            // A new listener is attached on every bind, replacing the one from the row's previous
            // item. It builds a fresh dialog on each tap.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        final Dialog dialog = new Dialog(context);
                        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        // requestWindowFeature has to run before setContentView, because Android
                        // rejects feature requests once content is set. setLayout and the
                        // background come after, so they apply to the window that holds the
                        // inflated layout.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_dt_data_click_layout);
                        // The dialog is full width but only as tall as its content. The
                        // transparent background lets the layout's own drawing show instead of the
                        // default dialog frame.
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                        TextView txtdt1 = dialog.findViewById(R.id.txtdt1);
                        TextView txtTitle = dialog.findViewById(R.id.txtTitle);
                        txtTitle.setText("Periode : " + item.getPeriode() + " Dragon Tiger");
                        TextView txtdt2 = dialog.findViewById(R.id.txtdt2);
                        TextView txtdtResult = dialog.findViewById(R.id.txtdtResult);

                        // Card names to numeric values
                        String angka = "";
                        // Unlike the row, the dialog shows the full name, e.g. 'king' rather than
                        // K. The ranks match the row's, so the dialog's result agrees with the row
                        // images.
                        if (item.getAngka().equals("ace")) {
                            angka = "1";
                            txtdt1.setText("ace");
                        } else if (item.getAngka().equals("king")) {
                            angka = "13";
                            txtdt1.setText("king");

                        } else if (item.getAngka().equals("jack")) {
                            angka = "11";
                            txtdt1.setText("jack");

                        } else if (item.getAngka().equals("queen")) {
                            angka = "12";
                            txtdt1.setText("queen");
                        } else {
                            angka = item.getAngka();
                            txtdt1.setText(item.getAngka());
                        }

                        String angka2 = "";
                        if (item.getAngka2().equals("ace")) {
                            angka2 = "1";
                            txtdt2.setText("ace");
                        } else if (item.getAngka2().equals("king")) {
                            angka2 = "13";
                            txtdt2.setText("king");
                        } else if (item.getAngka2().equals("jack")) {
                            angka2 = "11";
                            txtdt2.setText("jack");
                        } else if (item.getAngka2().equals("queen")) {
                            angka2 = "12";
                            txtdt2.setText("queen");
                        } else {
                            angka2 = item.getAngka2();
                            txtdt2.setText(item.getAngka2());
                        }
                        int a = Integer.parseInt(angka);
                        int b = Integer.parseInt(angka2);

                        // Same comparison as the row: ranks 4 and 9 give Tiger, 9 and 9 give Draw,
                        // and 9 and 4 give Dragon.
                        if (a < b) {
                            txtdtResult.setText("Tiger");
                        } else if (a == b) {
                            txtdtResult.setText("Draw");
                        } else {
                            txtdtResult.setText("Dragon");
                        }

                        TextView txtdt11 = dialog.findViewById(R.id.txtdt11);
                        TextView txtdt12 = dialog.findViewById(R.id.txtdt12);
                        TextView txtdt13 = dialog.findViewById(R.id.txtdt13);
                        TextView txtdt14 = dialog.findViewById(R.id.txtdt14);

                        // The else branch always has a == b, so the inner check only singles out
                        // the pair of sevens, the one tie labelled All Lose. Any other pair,
                        // including one with a single seven, goes through setSizeParityLabel. That
                        // method writes nothing for 7, so that TextView keeps its layout text.
                        if (a != b) {
                            setSizeParityLabel(txtdt11, Integer.parseInt(angka));
                            setSizeParityLabel(txtdt12, Integer.parseInt(angka2));
                        } else if (a == b) {
                            if (a == 7 && b == 7) {
                                txtdt11.setText("All Lose");
                                txtdt12.setText("All Lose");
                            } else {
                                setSizeParityLabel(txtdt11, Integer.parseInt(angka));
                                setSizeParityLabel(txtdt12, Integer.parseInt(angka2));
                            }
                        }

                        // Each suit sets its own capitalised label. An unmatched suit leaves
                        // txtdt13 or txtdt14 with the text of the freshly inflated layout.
                        String lambang = item.getLambang();
                        String lambang2 = item.getLambang2();

                        if (lambang.equalsIgnoreCase("hearts")) {
                            txtdt13.setText("Hearts");

                        }
                        if (lambang.equalsIgnoreCase("spades")) {
                            txtdt13.setText("Spades");
                        }
                        if (lambang.equalsIgnoreCase("diamonds")) {
                            txtdt13.setText("Diamonds");

                        }
                        if (lambang.equalsIgnoreCase("clubs")) {
                            txtdt13.setText("Clubs");

                        }
                        if (lambang2.equalsIgnoreCase("hearts")) {
                            txtdt14.setText("Hearts");

                        }
                        if (lambang2.equalsIgnoreCase("spades")) {
                            txtdt14.setText("Spades");
                        }
                        if (lambang2.equalsIgnoreCase("diamonds")) {
                            txtdt14.setText("Diamonds");

                        }
                        if (lambang2.equalsIgnoreCase("clubs")) {
                            txtdt14.setText("Clubs");

                        }

                        TextView txtCross = dialog.findViewById(R.id.txtCross);
                        txtCross.setTypeface(typeface);
                        // Tapping the close text is the only dismiss action this code wires up.
                        txtCross.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // One row per result in the list given to the constructor.
        return items.size();
    }

    @Override
    public Matrix_DTGameResultAdapter1.MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the layout's size params are resolved against it.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dt_data_market_adapter_layout, viewGroup, false);
        return new Matrix_DTGameResultAdapter1.MyHolder(v);
    }

    /**
     * Writes a size and parity label for a card rank. Ranks up to 6 are small and 8 to 13 are big,
     * and parity picks even or odd. For 12, 12 % 2 is 0 and 12 lies in 8..13, giving Besar/Genap.
     * For 5, the odd branch and num <= 6 give Kecil/Ganjil. Rank 7 and anything above 13 match no
     * range, so the TextView is left unchanged.
     */
    public void setSizeParityLabel(TextView txt, int num) {
        try {
            if (num % 2 == 0) {

                // if even number
                if (num <= 6) {
                    //Small Even
                    txt.setText("Kecil/Genap");
                }

                if (num >= 8 && num <= 13) {
                    //Big Even
                    txt.setText("Besar/Genap");
                }

            } else {
                if (num <= 6) {
                    //Small Odd
                    txt.setText("Kecil/Ganjil");
                }

                if (num >= 8 && num <= 13) {
                    //Big Odd
                    txt.setText("Besar/Ganjil");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * An inner class rather than a static one, so its constructor can reach the adapter's context
     * and write the shared typeface field.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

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

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Runs once per created holder, not per bind, and overwrites the adapter-wide field
            // each time.
            typeface = TypefaceLoader.loadTypeface(context, "fontawesome-webfont.ttf");
        }
    }
}
