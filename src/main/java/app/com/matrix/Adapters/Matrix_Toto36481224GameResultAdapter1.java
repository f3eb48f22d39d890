/*
 * Shows a list of game results, one row per entry, and opens a detail dialog when a row is tapped.
 * onCreateViewHolder inflates a row, and MyHolder binds its views and records the row's starting
 * background. onBindViewHolder fills the row from the entry at that position and attaches the
 * click listener. The game name given to the constructor picks the period prefix in the row and,
 * in the dialog, the titles and the range helpers used: each Combi helper puts the number into one
 * of four equal bands, each MinMax helper labels it by size, and setOddEven labels its parity.
 */
package app.com.matrix.Adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Models.ResponseModel.MenangDataSetFields;
import app.com.matrix.R;
import app.com.matrix.Utills.TypefaceLoader;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class Matrix_Toto36481224GameResultAdapter1 extends RecyclerView.Adapter<Matrix_Toto36481224GameResultAdapter1.MyHolder> {

    /**
     * Used to build the dialog and load its icon font on each tap.
     */
    Context context;
    /**
     * Stores the caller's list reference rather than a copy; getItemCount and onBindViewHolder
     * read it directly, so it must be non-null before the list is shown.
     */
    ArrayList<MenangDataSetFields> results=null;
    /**
     * Compared ignoring case against "live 48", "toto 36", "win 24" and "m12"; any other value
     * leaves the period text and the dialog titles unset.
     */
    String gameName="";

    public Matrix_Toto36481224GameResultAdapter1(Context context,
                                                 ArrayList<MenangDataSetFields> results, String gameName)
    {
        this.context = context;
        this.results = results;
        this.gameName = gameName;
    }
    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        try {
            // The entry's fields are shown as text; getAngka holds the number that the dialog
            // later parses and classifies.
            final MenangDataSetFields lstDataClass = results.get(position);
            holder.txtTanggal.setText("" + lstDataClass.getTglangka());
            holder.txt1.setText(lstDataClass.getAngka() + "");

            // Only the four known game names set the period text; with any other name, a reused
            // row keeps the period text from its previous binding.
            if (gameName.equalsIgnoreCase("live 48")) {
                holder.txtPeroide.setText("48D - " + lstDataClass.getPeriode());
            } else if (gameName.equalsIgnoreCase("toto 36")) {
                holder.txtPeroide.setText("36D - " + lstDataClass.getPeriode());
            } else if (gameName.equalsIgnoreCase("win 24")) {
                holder.txtPeroide.setText("Win24 - " + lstDataClass.getPeriode());
            } else if (gameName.equalsIgnoreCase("m12")) {
                holder.txtPeroide.setText("M12 - " + lstDataClass.getPeriode());
            }

            // Only "red" or "black", in any case, change the background. Null or any other value
            // shows the layout's default background.
            String color = lstDataClass.getColor();
            // Resetting to the background saved when the holder was created undoes a red or black
            // circle left from an earlier binding of this reused row.
            holder.lytBg.setBackground(holder.defaultBg);
            if (color != null && color.equalsIgnoreCase("red")) {
                holder.lytBg.setBackgroundResource(R.drawable.reb_circle);
            }
            if (color != null && color.equalsIgnoreCase("black")) {
                holder.lytBg.setBackgroundResource(R.drawable.black_circle);
            }


            // Each bind replaces the listener with one that captures this position's entry, so a
            // tap opens the entry the row currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A new dialog is built on every tap, and the views looked up below come from
                    // the layout set just after.
                    final Dialog dialog = new Dialog(context);
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_toto36_data_click_layout);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                            android.graphics.Color.TRANSPARENT));

                    dialog.setCancelable(true);
                    dialog.show();
                    // The icon font is applied only to the close button.
                    Typeface typefaceIcon = TypefaceLoader.loadTypeface(context, "fontawesome-webfont.ttf");

                    TextView txtGames = dialog.findViewById(R.id.txtGames);
                    TextView txtHasla = dialog.findViewById(R.id.txtHasla);
                    TextView txtOddEven = dialog.findViewById(R.id.txtOddEven);
                    TextView txtMinMax = dialog.findViewById(R.id.txtMinMax);
                    TextView txtRedBlack = dialog.findViewById(R.id.txtRedBlack);
                    TextView txtTepiTengah = dialog.findViewById(R.id.txtTepiTengah);
                    TextView txtCombi = dialog.findViewById(R.id.txtCombi);
                    TextView txtBaris = dialog.findViewById(R.id.txtBaris);
                    TextView txtTitleTepi = dialog.findViewById(R.id.txtTitleTepi);
                    TextView txtBothCombo = dialog.findViewById(R.id.txtBothCombo);
                    TextView txtTitleTop = dialog.findViewById(R.id.txtTitleTop);
                    TextView txt50title = dialog.findViewById(R.id.txt50title);
                    TextView txtBarisTitle = dialog.findViewById(R.id.txtBarisTitle);

                    TextView txtCross = dialog.findViewById(R.id.txtCross);

                    txtCross.setTypeface(typefaceIcon);
                    txtCross.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    // The Baris and Tepi/Tengah values are shown as received; only the number is
                    // parsed and classified below.
                    String baris = lstDataClass.getBaris();
                    String tt = lstDataClass.getTt();
                    txtTepiTengah.setText(tt);
                    txtBaris.setText(baris);
                    txtHasla.setText(lstDataClass.getAngka());
                    // If the number is not an integer, the parse throws and the rest of this
                    // block, including the parity label, is skipped, but the red/black label below
                    // is still set.
                    try {

                    // Each branch sets titles naming the game's bands, then classifies the number
                    // with that game's helpers; for example, toto 36 with number 20 gives combi
                    // "19-27" and "Besar".
                    if (gameName.equalsIgnoreCase("live 48")) {

                        txtBarisTitle.setText("Baris1 / Baris2 / Baris3 / Baris4");
                        txt50title.setText("GAMES 48D 50-50");
                        txtTitleTepi.setText("Tepi/Tengah");
                        txtBothCombo.setText("1-12 / 13-24 / 25-36 / 37-48");
                        txtTitleTop.setText("Periode " + lstDataClass.getPeriode() + " Live 48");

                        setLive48Combi(txtCombi, Integer.parseInt(lstDataClass.getAngka()));
                        setLive48MinMax(txtMinMax, Integer.parseInt(lstDataClass.getAngka()));
                        txtGames.setText("Ball 48D Nomor");
                    } else if (gameName.equalsIgnoreCase("toto 36")) {
                        txtBarisTitle.setText("Baris1 / Baris2 / Baris3");
                        txt50title.setText("GAMES 36D 50-50");
                        txtBothCombo.setText("1-9 / 10-18 / 19-27 / 28-36");
                        txtTitleTepi.setText("Tepi/Tengah");
                        txtTitleTop.setText("Periode " + lstDataClass.getPeriode() + " Toto 36");

                        setToto36Combi(txtCombi, Integer.parseInt(lstDataClass.getAngka()));
                        setToto36MinMax(txtMinMax, Integer.parseInt(lstDataClass.getAngka()));
                        txtGames.setText("Ball 36D Nomor");
                    } else if (gameName.equalsIgnoreCase("m12")) {

                        txtBarisTitle.setText("Baris1 / Baris2 / Baris3");
                        txt50title.setText("GAMES M12 50-50");
                        txtBothCombo.setText("1-3 / 4-6 / 7-9 / 10-12");
                        txtTitleTepi.setText("Tepi/Tengah");
                        txtTitleTop.setText("Periode " + lstDataClass.getPeriode() + " M12");

                        setM12Combi(txtCombi, Integer.parseInt(lstDataClass.getAngka()));
                        setM12MinMax(txtMinMax, Integer.parseInt(lstDataClass.getAngka()));
                        txtGames.setText("Ball M12 Nomor");
                    } else if (gameName.equalsIgnoreCase("win 24")) {

                        txtBarisTitle.setText("Baris1 / Baris2 / Baris3");
                        txt50title.setText("GAMES Win24 50-50");
                        txtBothCombo.setText("1-6 / 7-12 / 13-18 / 19-24");
                        txtTitleTepi.setText("Tepi/Tengah");
                        txtTitleTop.setText("Periode " + lstDataClass.getPeriode() + " Win24");

                        setWin24Combi(txtCombi, Integer.parseInt(lstDataClass.getAngka()));
                        setWin24MinMax(txtMinMax, Integer.parseInt(lstDataClass.getAngka()));
                        txtGames.setText("Ball Win24 Nomor");
                    }

                    // Parity is set for every game name, including names that match no branch
                    // above.
                    setOddEven(txtOddEven, Integer.parseInt(lstDataClass.getAngka()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    // Only red or black set the colour label; any other value leaves the layout's
                    // text.
                    String color = lstDataClass.getColor();
                    if (color != null && color.equalsIgnoreCase("red")) {
                        txtRedBlack.setText("Merah ");
                    }
                    if (color != null && color.equalsIgnoreCase("black")) {
                        txtRedBlack.setText("Hitam");
                    }
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }


    /**
     * Win 24 splits at 12. Values up to 12, including zero and negatives, give "Kecil", and 13 to
     * 24 give "Besar". Anything above 24 leaves the text unchanged. For example, 15 gives "Besar".
     */
    public void setWin24MinMax(TextView txtMinMax, int hasla) {
        if (hasla <= 12) {
            txtMinMax.setText("Kecil");
        }
        if (hasla >= 13 && hasla <= 24) {
            txtMinMax.setText("Besar");
        }
    }

    /**
     * Toto 36 splits at 18: up to 18 gives "Kecil" and 19 to 36 gives "Besar", while above 36 sets
     * nothing. The two conditions never overlap, so at most one setText runs.
     */
    public void setToto36MinMax(TextView txtMinMax, int hasla) {
        if (hasla <= 18) {
            txtMinMax.setText("Kecil");
        }
        if (hasla >= 19 && hasla <= 36) {
            txtMinMax.setText("Besar");
        }
    }

    /**
     * Live 48 uses three bands of 16: up to 16 gives "Kecil", 17 to 32 gives "Sedang" and 33 to 48
     * gives "Besar". For example, 20 gives "Sedang" and 49 sets nothing.
     */
    public void setLive48MinMax(TextView txtMinMax, int hasla) {
        if (hasla <= 16) {
            txtMinMax.setText("Kecil");
        }
        if (hasla >= 17 && hasla <= 32) {
            txtMinMax.setText("Sedang");
        }
        if (hasla >= 33 && hasla <= 48) {
            txtMinMax.setText("Besar");
        }
    }

    /**
     * Zero gives "Genap". A negative odd number leaves remainder -1, which still falls to the else
     * branch and gives "Ganjil".
     */
    public void setOddEven(TextView txtOddEven, int hasla) {
        if (hasla % 2 == 0) {
            txtOddEven.setText("Genap");
        } else {
            txtOddEven.setText("Ganjil");
        }
    }

    /**
     * M12 uses bands of three: 1-3, 4-6, 7-9 and 10-12. For example, 8 gives "7-9". Zero,
     * negatives and values above 12 set nothing, so the dialog keeps the layout's text.
     */
    public void setM12Combi(TextView txtCombi, int hasla) {
        if (hasla >= 1 && hasla <= 3) {
            txtCombi.setText("1-3");
        } else {
            if (hasla >= 4 && hasla <= 6) {
                txtCombi.setText("4-6");
            } else {
                if (hasla >= 7 && hasla <= 9) {
                    txtCombi.setText("7-9");
                } else {
                    if (hasla >= 10 && hasla <= 12) {
                        txtCombi.setText("10-12");
                    }
                }
            }
        }
    }

    /**
     * Win 24 uses bands of six; for example, 13 gives "13-18". Values outside 1 to 24 set nothing.
     */
    public void setWin24Combi(TextView txtCombi, int hasla) {
        if (hasla >= 1 && hasla <= 6) {
            txtCombi.setText("1-6");
        } else {
            if (hasla >= 7 && hasla <= 12) {
                txtCombi.setText("7-12");
            } else {
                if (hasla >= 13 && hasla <= 18) {
                    txtCombi.setText("13-18");
                } else {
                    if (hasla >= 19 && hasla <= 24) {
                        txtCombi.setText("19-24");
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor, so the row count follows that list as the
        // caller changes it, once the adapter is notified.
        return results.size();
    }


    /**
     * Toto 36 uses bands of nine; for example, 27 gives "19-27" and 28 gives "28-36". Values
     * outside 1 to 36 set nothing.
     */
    public void setToto36Combi(TextView txtCombi, int hasla) {
        if (hasla >= 1 && hasla <= 9) {
            txtCombi.setText("1-9");
        } else {
            if (hasla >= 10 && hasla <= 18) {
                txtCombi.setText("10-18");
            } else {
                if (hasla >= 19 && hasla <= 27) {
                    txtCombi.setText("19-27");
                } else {
                    if (hasla >= 28 && hasla <= 36) {
                        txtCombi.setText("28-36");
                    }
                }
            }
        }
    }

    /**
     * Live 48 uses bands of twelve; for example, 37 gives "37-48". Values outside 1 to 48 set
     * nothing.
     */
    public void setLive48Combi(TextView txtCombi, int hasla) {
        if (hasla >= 1 && hasla <= 12) {
            txtCombi.setText("1-12");
        } else {
            if (hasla >= 13 && hasla <= 24) {
                txtCombi.setText("13-24");
            } else {
                if (hasla >= 25 && hasla <= 36) {
                    txtCombi.setText("25-36");
                } else {
                    if (hasla >= 37 && hasla <= 48) {
                        txtCombi.setText("37-48");

                    }
                }
            }
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout parameters but not attached, since
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.toto36_market_adapter_layout, parent, false);
        return new MyHolder(view);
    }

    /**
     * M12 splits at 6: up to 6 gives "Kecil", 7 to 12 gives "Besar", and above 12 sets nothing.
     */
    public void setM12MinMax(TextView txtMinMax, int hasla) {
        if (hasla <= 6) {
            txtMinMax.setText("Kecil");
        }
        if (hasla >= 7 && hasla <= 12) {
            txtMinMax.setText("Besar");
        }
    }


    /**
     * Holds one row's views; the annotated fields are filled by ButterKnife.bind.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtPeroide)
        TextView txtPeroide;
        @BindView(R.id.txtTanggal)
        TextView txtTanggal;
        @BindView(R.id.txt1)
        TextView txt1;

        @BindView(R.id.lytBg)
        LinearLayout lytBg;
        /**
         * The row background from the layout, kept so onBindViewHolder can restore it before
         * applying a colour.
         */
        Drawable defaultBg;

        public MyHolder(View itemView) {
            super(itemView);
            // Binding must come before reading the background, since lytBg is only set by this
            // call.
            ButterKnife.bind(this, itemView);
            defaultBg = lytBg.getBackground();
        }

    }
}
