/*
 * Shows a list of three-dice results, one row per item, with a "3B - " period label, a date and a
 * face image for each die chosen from the values "1" to "6". Tapping a row opens a dialog that
 * repeats the three values, shows their sum, the pairs of dice, and a size/parity label from
 * setResultLabel. The click handler and setResultLabel share the triple field: the handler sets it
 * when all three dice match, and setResultLabel must run afterwards so that it can read and reset
 * it. Each holder construction loads the typeface that the dialog's close control uses.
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Models.ResponseModel.MenangDataSetFields;
import app.com.matrix.R;
import app.com.matrix.Utills.TypefaceLoader;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class Matrix_Ball3GameResultAdapter1 extends RecyclerView.Adapter<Matrix_Ball3GameResultAdapter1.MyHolder> {

    Context context;
    /**
     * The constructor stores the caller's list as given, and getItemCount reads its size on every
     * call.
     */
    ArrayList<MenangDataSetFields> items = null;
    /**
     * Set only by the dialog code for three equal dice, and reset to false by setResultLabel once
     * it has shown "Triple".
     */
    boolean triple = false;
    /**
     * Written by every MyHolder constructor and read when a dialog's close control is styled.
     */
    Typeface typeface;

    public Matrix_Ball3GameResultAdapter1(Context context, ArrayList<MenangDataSetFields> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; parent is
        // passed only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ball3_data_market_adapter_layout, parent, false);
        return new MyHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        try {
            final MenangDataSetFields item = items.get(position);
            holder.txtTanggal.setText(item.getTglangka());
            holder.txtPeroide.setText("3B - " + item.getPeriode());

            // The die values come as strings; a value other than "1" to "6" matches no branch
            // below, so the image keeps whatever background a previous bind of this recycled
            // holder gave it.
            String strDaduOne = item.getAngka();

            String strDaduTwo = item.getAngka2();

            String strDaduThree = item.getAngka3();

            if (strDaduOne.equalsIgnoreCase("1")) {
                holder.img1.setBackgroundResource(R.drawable.ic_ludo_1);
            } else if (strDaduOne.equalsIgnoreCase("2")) {
                holder.img1.setBackgroundResource(R.drawable.ic_ludo_2);
            } else if (strDaduOne.equalsIgnoreCase("3")) {
                holder.img1.setBackgroundResource(R.drawable.ic_ludo_3);
            } else if (strDaduOne.equalsIgnoreCase("4")) {
                holder.img1.setBackgroundResource(R.drawable.ic_ludo_4);
            } else if (strDaduOne.equalsIgnoreCase("5")) {
                holder.img1.setBackgroundResource(R.drawable.ic_ludo_5);
            } else if (strDaduOne.equalsIgnoreCase("6")) {
                holder.img1.setBackgroundResource(R.drawable.ic_ludo_6);
            }

            if (strDaduTwo.equalsIgnoreCase("1")) {
                holder.img2.setBackgroundResource(R.drawable.ic_ludo_1);
            } else if (strDaduTwo.equalsIgnoreCase("2")) {
                holder.img2.setBackgroundResource(R.drawable.ic_ludo_2);
            } else if (strDaduTwo.equalsIgnoreCase("3")) {
                holder.img2.setBackgroundResource(R.drawable.ic_ludo_3);
            } else if (strDaduTwo.equalsIgnoreCase("4")) {
                holder.img2.setBackgroundResource(R.drawable.ic_ludo_4);
            } else if (strDaduTwo.equalsIgnoreCase("5")) {
                holder.img2.setBackgroundResource(R.drawable.ic_ludo_5);
            } else if (strDaduTwo.equalsIgnoreCase("6")) {
                holder.img2.setBackgroundResource(R.drawable.ic_ludo_6);
            }

            if (strDaduThree.equalsIgnoreCase("1")) {
                holder.img3.setBackgroundResource(R.drawable.ic_ludo_1);
            } else if (strDaduThree.equalsIgnoreCase("2")) {
                holder.img3.setBackgroundResource(R.drawable.ic_ludo_2);
            } else if (strDaduThree.equalsIgnoreCase("3")) {
                holder.img3.setBackgroundResource(R.drawable.ic_ludo_3);
            } else if (strDaduThree.equalsIgnoreCase("4")) {
                holder.img3.setBackgroundResource(R.drawable.ic_ludo_4);
            } else if (strDaduThree.equalsIgnoreCase("5")) {
                holder.img3.setBackgroundResource(R.drawable.ic_ludo_5);
            } else if (strDaduThree.equalsIgnoreCase("6")) {
                holder.img3.setBackgroundResource(R.drawable.ic_ludo_6);
            }

            // The listener captures the final item, so the dialog shows the row that was bound
            // when the listener was set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final Dialog dialog = new Dialog(context);
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    // Android requires window features to be requested before setContentView adds
                    // content, so this call cannot move below the next line.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_3ball_data_click_layout);
                    // The layout size is set on the window after the content so that the dialog
                    // fills the screen width and wraps its height.
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(true);

                    TextView txtDadu1 = dialog.findViewById(R.id.txtDadu1);
                    TextView txtDadu2 = dialog.findViewById(R.id.txtDadu2);
                    TextView txtDadu3 = dialog.findViewById(R.id.txtDadu3);
                    TextView txt5050 = dialog.findViewById(R.id.txt5050);
                    TextView txtjumlah = dialog.findViewById(R.id.txtjumlah);
                    TextView txt2Dadu = dialog.findViewById(R.id.txt2Dadu);
                    TextView txtTitleTop = dialog.findViewById(R.id.txtTitleTop);

                    txtTitleTop.setText("Periode : " + item.getPeriode() + " 3Ball");

                    String strDaduOne = item.getAngka();
                    String strDaduTwo = item.getAngka2();
                    String strDaduThree = item.getAngka3();

                    txtDadu1.setText(strDaduOne);
                    txtDadu2.setText(strDaduTwo);
                    txtDadu3.setText(strDaduThree);

                    int intDaduOne, intDaduTwo, intDaduThree;
                    // If any value is not a whole number, the stack trace is logged and the
                    // handler returns before show, so no dialog appears for that row.
                    try {
                        intDaduOne = Integer.parseInt(strDaduOne);
                        intDaduTwo = Integer.parseInt(strDaduTwo);
                        intDaduThree = Integer.parseInt(strDaduThree);
                    } catch (NumberFormatException nm) {
                        nm.printStackTrace();
                        return;
                    }

                    // With faces 1 to 6 the sum falls between 3 and 18; for example dice 2, 5 and
                    // 6 give 13.
                    int total = intDaduOne + intDaduTwo + intDaduThree;

                    // A sum of 3 or 18 can only come from three 1s or three 6s, and for those the
                    // sum field shows "-".
                    if (total == 3 || total == 18) {
                        txtjumlah.setText("-");
                    } else {
                        txtjumlah.setText("" + total);
                    }

                    // Three equal dice have no distinct pair, so the pair field shows "-" and the
                    // flag is raised for setResultLabel.
                    if (intDaduOne == intDaduTwo && intDaduOne == intDaduThree && intDaduTwo == intDaduThree) {
                        triple = true;
                        txt2Dadu.setText("-");
                    } else if (intDaduOne != intDaduTwo && intDaduOne != intDaduThree && intDaduTwo != intDaduThree) {
                        txt2Dadu.setText(intDaduOne + "&" + intDaduTwo + " " + intDaduOne + "&" + intDaduThree + " " + intDaduTwo + "&" + intDaduThree);
                    } else if (intDaduOne == intDaduTwo) {
                        txt2Dadu.setText(intDaduOne + "&" + intDaduThree);
                    } else if (intDaduTwo == intDaduThree) {
                        txt2Dadu.setText(intDaduOne + "&" + intDaduTwo);
                    } else if (intDaduOne == intDaduThree) {
                        txt2Dadu.setText(intDaduOne + "&" + intDaduTwo);
                    }

                    // Must come after the triple check above, because setResultLabel reads the
                    // flag that check sets.
                    setResultLabel(txt5050, total);

                    TextView txtCross = dialog.findViewById(R.id.txtCross);

                    txtCross.setTypeface(typeface);
                    txtCross.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();


                }
            });
        } catch (NumberFormatException nm) {
            nm.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner (non-static) class, so its constructor can read the adapter's context and write its
     * typeface field.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtPeroide)
        TextView txtPeroide;
        @BindView(R.id.txtTanggal)
        TextView txtTanggal;
        @BindView(R.id.img1)
        ImageView img1;
        @BindView(R.id.img2)
        ImageView img2;
        @BindView(R.id.img3)
        ImageView img3;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The font file is loaded again for every holder created, not once per adapter.
            typeface = TypefaceLoader.loadTypeface(context, "fontawesome-webfont.ttf");
        }
    }

    /**
     * Sets a label from the parity of total and its range, 4–10 or 11–17; for example 13 is odd
     * and in 11–17, giving "Besar/Ganjil". The totals 3 and 18 fall in neither range and leave the
     * text unchanged. If triple is set, "Triple" replaces any label, so 4,4,4 (total 12) first
     * gets "Besar/Genap" and then "Triple".
     */
    public void setResultLabel(TextView target, int total) {

        try {


            if (total % 2 == 0) {
                // Genap

                if (total >= 4 && total <= 10) {
                    target.setText("Kecil/Genap");
                }

                if (total >= 11 && total <= 17) {
                    target.setText("Besar/Genap");
                }
            } else {
                //Ganjil

                if (total >= 4 && total <= 10) {
                    target.setText("Kecil/Ganjil");
                }

                if (total >= 11 && total <= 17) {
                    target.setText("Besar/Ganjil");
                }
            }

            if (triple) {
                target.setText("Triple");
                // Clearing the flag here keeps a triple from labelling the next dialog opened by
                // this adapter.
                triple = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
