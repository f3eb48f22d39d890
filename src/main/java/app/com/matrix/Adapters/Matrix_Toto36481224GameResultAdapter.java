/*
 * Lists winning results for one of four number games from the shared WinningCache singleton; the
 * game is picked by gameCode "p4", "p3", "p12" or "p13", in any letter case. Position 0 is a
 * header, and position p shows cache item p-1. The cache is read on every count and bind, so the
 * adapter itself keeps only the context and the game code. Each result row shows the date, the
 * number, a game-prefixed period and a red, black or default circle. Tapping a row opens a dialog
 * that classifies the number by size band, group range, parity and colour, using the set…Text
 * helpers for that game.
 */
package app.com.matrix.Adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Models.ResponseModel.MenangDataSetFields;
import app.com.matrix.R;
import app.com.matrix.Utills.TypefaceLoader;
import app.com.matrix.cache.WinningCache;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Matrix_Toto36481224GameResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Needed to build the tap dialog and to load its icon font.
     */
    Context context;
    /**
     * Compared without regard to case. Any other code leaves the period text and the game-specific
     * dialog texts unset, and only parity and colour are filled.
     */
    String gameCode;

    public Matrix_Toto36481224GameResultAdapter(Context context, String gameCode) {
        this.context = context;
        this.gameCode = gameCode;
    }

    /**
     * M12 size band: 6 or less gives "Kecil", and 7 to 12 gives "Besar", so 7 shows "Besar".
     * Anything above 12 leaves the text as it was.
     */
    public void setM12MinMaxText(TextView txtMinMax, int result) {
        if (result <= 6) {
            txtMinMax.setText("Kecil");
        }

        if (result >= 7 && result <= 12) {
            txtMinMax.setText("Besar");
        }
    }

    /**
     * Win24 size band: 12 or less gives "Kecil", and 13 to 24 gives "Besar". Values above 24 set
     * nothing.
     */
    public void setWin24MinMaxText(TextView txtMinMax, int result) {

        if (result <= 12) {
            txtMinMax.setText("Kecil");
        }

        if (result >= 13 && result <= 24) {
            txtMinMax.setText("Besar");
        }
    }

    /**
     * Toto36 size band split at 18: for example, 18 gives "Kecil" and 19 gives "Besar". Values
     * above 36 set nothing.
     */
    public void setToto36MinMaxText(TextView txtMinMax, int result) {

        if (result <= 18) {
            txtMinMax.setText("Kecil");
        }

        if (result >= 19 && result <= 36) {
            txtMinMax.setText("Besar");
        }
    }

    /**
     * Three bands of sixteen: 16 or less gives "Kecil", 17 to 32 gives "Sedang", and 33 to 48
     * gives "Besar". For example, 32 shows "Sedang" and 33 shows "Besar".
     */
    public void setToto48MinMaxText(TextView txtMinMax, int result) {


        if (result <= 16) {
            txtMinMax.setText("Kecil");
        }
        if (result >= 17 && result <= 32) {
            txtMinMax.setText("Sedang");
        }
        if (result >= 33 && result <= 48) {
            txtMinMax.setText("Besar");
        }

    }

    /**
     * Zero counts as "Genap". A negative odd number has remainder -1, which also falls to
     * "Ganjil".
     */
    public void setOddEvenText(TextView txtodd, int result) {
        if (result % 2 == 0) {
            txtodd.setText("Genap");
        } else {
            txtodd.setText("Ganjil");
        }
    }

    /**
     * Four groups of three; for example, 10 shows "10-12". Values outside 1 to 12 leave the text
     * unset.
     */
    public void setM12GroupText(TextView txtRow, int result) {

        if (result >= 1 && result <= 3) {
            txtRow.setText("1-3");
        } else if (result >= 4 && result <= 6) {
            txtRow.setText("4-6");
        } else if (result >= 7 && result <= 9) {
            txtRow.setText("7-9");
        } else if (result >= 10 && result <= 12) {
            txtRow.setText("10-12");
        }
    }

    /**
     * Four groups of six; for example, 13 shows "13-18".
     */
    public void setWin24GroupText(TextView txtRow, int result) {
        if (result >= 1 && result <= 6) {
            txtRow.setText("1-6");
        } else if (result >= 7 && result <= 12) {
            txtRow.setText("7-12");
        } else if (result >= 13 && result <= 18) {
            txtRow.setText("13-18");
        } else if (result >= 19 && result <= 24) {
            txtRow.setText("19-24");
        }
    }

    /**
     * Four groups of nine; for example, 27 shows "19-27" and 28 shows "28-36".
     */
    public void setToto36GroupText(TextView txtRow, int result) {
        if (result >= 1 && result <= 9) {
            txtRow.setText("1-9");
        } else if (result >= 10 && result <= 18) {
            txtRow.setText("10-18");
        } else if (result >= 19 && result <= 27) {
            txtRow.setText("19-27");
        } else if (result >= 28 && result <= 36) {
            txtRow.setText("28-36");
        }
    }

    /**
     * Four groups of twelve; for example, 30 shows "25-36".
     */
    public void setToto48GroupText(TextView txtRow, int result) {
        if (result >= 1 && result <= 12) {
            txtRow.setText("1-12");
        } else if (result >= 13 && result <= 24) {
            txtRow.setText("13-24");
        } else if (result >= 25 && result <= 36) {
            txtRow.setText("25-36");
        } else if (result >= 37 && result <= 48) {
            txtRow.setText("37-48");
        }
    }

    /**
     * With an empty cache the count is 1, so only the header is shown.
     */
    @Override
    public int getItemCount() {
        // One extra row for the header at position 0
        return WinningCache.getInstance().getWinningFields().size() + 1;
    }

    /**
     * The values 0 for the header and 1 for a result must match the branches in
     * onCreateViewHolder, which throws on any other type.
     */
    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        try {
            if (holder instanceof MyViewHolder) {
                // The header occupies position 0, so position 1 reads cache item 0. The item is
                // captured here so the click listener below uses the same item.
                final MenangDataSetFields dataSetFields = WinningCache.getInstance().getWinningFields().get(position - 1);
                ((MyViewHolder) holder).txtTanggal.setText("" + dataSetFields.getTglangka());
                ((MyViewHolder) holder).txt1.setText("" + dataSetFields.getAngka());

                // Prefixes the period with the game's label; for example, gameCode "P12" gives
                // "Win24 - " followed by the period. An unknown code leaves a recycled row's old
                // period text in place.
                if (gameCode.equalsIgnoreCase("p4")) {
                    ((MyViewHolder) holder).txtPeroide.setText("48D - " + dataSetFields.getPeriode());
                } else if (gameCode.equalsIgnoreCase("p3")) {
                    ((MyViewHolder) holder).txtPeroide.setText("36D - " + dataSetFields.getPeriode());
                } else if (gameCode.equalsIgnoreCase("p12")) {
                    ((MyViewHolder) holder).txtPeroide.setText("Win24 - " + dataSetFields.getPeriode());
                } else if (gameCode.equalsIgnoreCase("p13")) {
                    ((MyViewHolder) holder).txtPeroide.setText("M12 - " + dataSetFields.getPeriode());
                }

                String type = dataSetFields.getColor();

                // Only "red" and "black" (any case) change the circle. Any other colour shows the
                // layout's default background.
                ((MyViewHolder) holder).lytBg.setBackground(((MyViewHolder) holder).defaultBg);
                // The default was restored just above, so a null or unknown colour cannot keep a
                // recycled row's red or black circle.
                if (type != null) {
                    if (type.equalsIgnoreCase("red")) {
                        ((MyViewHolder) holder).lytBg.setBackgroundResource(R.drawable.reb_circle);
                    }

                    if (type.equalsIgnoreCase("black")) {
                        ((MyViewHolder) holder).lytBg.setBackgroundResource(R.drawable.black_circle);
                    }
                }

                // A new listener replaces the old one on each bind, so a tap always opens the item
                // this holder was last bound to.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new dialog is built on every tap, so any field not set below shows the
                        // layout's default text, never a value from an earlier tap.
                        final Dialog dialog = new Dialog(context);
                        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        // Android requires window features to be requested before setContentView,
                        // so this call must stay above it.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_toto36_data_click_layout);
                        // The width is applied after the content is set, so the dialog spans the
                        // full screen width and is as tall as its content.
                        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(true);
                        dialog.show();

                        // Icon font used only to draw the close glyph in txtCross.
                        Typeface font = TypefaceLoader.loadTypeface(context, "fontawesome-webfont.ttf");

                        TextView txt1 = dialog.findViewById(R.id.txtGames);
                        TextView txtHasla = dialog.findViewById(R.id.txtHasla);
                        TextView txtodd = dialog.findViewById(R.id.txtOddEven);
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


                        // Without this typeface, txtCross would show its raw text instead of the
                        // icon.
                        txtCross.setTypeface(font);


                        // The cross closes the dialog. Because of setCancelable(true), the back
                        // button closes it as well.
                        txtCross.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });


                        // Tepi/tengah, baris and the number are shown exactly as stored, with no
                        // parsing.
                        txtTepiTengah.setText(dataSetFields.getTt());

                        txtBaris.setText(dataSetFields.getBaris());

                        txtHasla.setText(dataSetFields.getAngka());

                        // The number is parsed here. If it is not an integer, the
                        // NumberFormatException skips the rest of the game branch and the parity
                        // line. Titles set before the failing parse stay, and the colour text
                        // below is still filled.
                        try {
                        if (gameCode.equalsIgnoreCase("p4")) {
                            txtBarisTitle.setText("Baris1 / Baris2 / Baris3 / Baris4");
                            txt50title.setText("GAMES 48D 50-50");
                            txtTitleTepi.setText("Tepi/Tengah");
                            txtBothCombo.setText("1-12 / 13-24 / 25-36 / 37-48");
                            txtTitleTop.setText("Periode " + dataSetFields.getPeriode() + " Live 48");
                            // For example, "30" in 48D gives the range "25-36" and the band
                            // "Sedang".
                            setToto48GroupText(txtCombi, Integer.parseInt(dataSetFields.getAngka()));
                            setToto48MinMaxText(txtMinMax, Integer.parseInt(dataSetFields.getAngka()));
                            txt1.setText("Ball 48D Nomor");
                        } else if (gameCode.equalsIgnoreCase("p3")) {
                            txtBarisTitle.setText("Baris1 / Baris2 / Baris3");
                            txt50title.setText("GAMES 36D 50-50");
                            txtBothCombo.setText("1-9 / 10-18 / 19-27 / 28-36");
                            txtTitleTepi.setText("Tepi/Tengah");
                            txtTitleTop.setText("Periode " + dataSetFields.getPeriode() + " Toto 36");
                            // For example, "19" in 36D gives the range "19-27" and the band
                            // "Besar".
                            setToto36GroupText(txtCombi, Integer.parseInt(dataSetFields.getAngka()));
                            setToto36MinMaxText(txtMinMax, Integer.parseInt(dataSetFields.getAngka()));
                            txt1.setText("Ball 36D Nomor");
                        } else if (gameCode.equalsIgnoreCase("p13")) {
                            txtBarisTitle.setText("Baris1 / Baris2 / Baris3");
                            txt50title.setText("GAMES M12 50-50");
                            txtBothCombo.setText("1-3 / 4-6 / 7-9 / 10-12");
                            txtTitleTepi.setText("Tepi/Tengah");
                            txtTitleTop.setText("Periode " + dataSetFields.getPeriode() + " M12");
                            // For example, "7" in M12 gives the range "7-9" and the band "Besar".
                            setM12GroupText(txtCombi, Integer.parseInt(dataSetFields.getAngka()));
                            setM12MinMaxText(txtMinMax, Integer.parseInt(dataSetFields.getAngka()));
                            txt1.setText("Ball M12 Nomor");
                        } else if (gameCode.equalsIgnoreCase("p12")) {

                            txtBarisTitle.setText("Baris1 / Baris2 / Baris3");
                            txt50title.setText("GAMES Win24 50-50");
                            txtBothCombo.setText("1-6 / 7-12 / 13-18 / 19-24");
                            txtTitleTepi.setText("Tepi/Tengah");
                            txtTitleTop.setText("Periode " + dataSetFields.getPeriode() + " Win24");
                            // For example, "13" in Win24 gives the range "13-18" and the band
                            // "Besar".
                            setWin24GroupText(txtCombi, Integer.parseInt(dataSetFields.getAngka()));
                            setWin24MinMaxText(txtMinMax, Integer.parseInt(dataSetFields.getAngka()));
                            txt1.setText("Ball Win24 Nomor");
                        }

                        // Parity is set for every game, including unknown codes, but only when the
                        // number parses.
                        setOddEvenText(txtodd, Integer.parseInt(dataSetFields.getAngka()));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        // Only "red" and "black", in any case, fill txtRedBlack. Any other colour
                        // leaves the dialog layout's default text.
                        String type = dataSetFields.getColor();

                        if (type != null) {
                            if (type.equalsIgnoreCase("red")) {
                                txtRedBlack.setText("Merah ");
                            }

                            if (type.equalsIgnoreCase("black")) {
                                txtRedBlack.setText("Hitam");
                            }
                        }
                    }
                });


            }
        } catch (NumberFormatException e) {
            // Only NumberFormatException is caught here. Other exceptions, such as an index
            // outside the cached list, propagate out of the bind.
            e.printStackTrace();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 1 inflates a result row and 0 inflates the header.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.toto36_market_adapter_layout, parent, false);
            return new MyViewHolder(itemView);
        } else if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_hasil_lvegame_header_item, parent, false);
            return new HeaderViewHolder(itemView);
        }

        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");

    }

    /**
     * Only position 0 is a header. Every later position maps to cache item position - 1.
     */
    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    /**
     * onBindViewHolder sets nothing on this holder, so the header shows only what its layout
     * provides.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_h1)
        TextView textTangle, textPeriode, txt_h1;
        /**
         * The same view as itemView, kept as a public field.
         */
        public View view;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt1)
        TextView txtPeroide, txtTanggal, txt1;
        @BindView(R.id.lytBg)
        LinearLayout lytBg;
        /**
         * The row layout's own background, restored on every bind before any red or black circle
         * is applied.
         */
        Drawable defaultBg;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must run after ButterKnife.bind because lytBg is null until then. It is also read
            // before any bind, so it holds the inflated layout's original background.
            defaultBg = lytBg.getBackground();
        }

    }

}
