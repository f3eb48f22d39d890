/*
 * Lists 3-ball results from the WinningCache singleton under one header row, and opens a detail
 * dialog when a result row is tapped. Position 0 is the header; position n shows cache entry n -
 * 1, with its three values drawn as die images. The tap handler parses the three values and shows
 * their sum, the pairs they form, and a size/parity label from setSizeParityLabel, which reads and
 * resets the shared isTriple flag set just before it. The item count and every bind read the cache
 * directly, so the list reflects the cache contents at the moment RecyclerView asks.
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

public class Matrix_Ball3GameResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set by the click handler when all three values are equal, and consumed by
     * setSizeParityLabel, which shows "Triple" and clears it. Both run in the same click, so the
     * flag carries nothing from one tap to the next.
     */
    boolean isTriple = false;
    /**
     * Loaded by every MyViewHolder constructor and applied to each dialog's close button. Dialogs
     * open only from result rows, so the typeface is set before any dialog can appear.
     */
    Typeface typeface;
    Context context;

    public Matrix_Ball3GameResultAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty cache gives 1: the header alone.
        return WinningCache.getInstance().getWinningFields().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return 0;
        }
        return 1;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        @BindView(R.id.textTangle)
        TextView textTangle;

        @BindView(R.id.textPeriode)
        TextView textPeriode;

        @BindView(R.id.txt_h1)
        TextView txt_h1;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }


    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof MyViewHolder) {

                // Shifted by one because position 0 is the header. data is final so that the click
                // listener below shows the entry this row was bound to.
                final MenangDataSetFields data = WinningCache.getInstance().getWinningFields().get(position - 1);
                ((MyViewHolder) holder).txtTanggal.setText(data.getTglangka());
                ((MyViewHolder) holder).txtPeroide.setText("3B" + " - " + data.getPeriode());
                String dadu1 = data.getAngka();
                String dadu2 = data.getAngka2();
                String dadu3 = data.getAngka3();

                // Each of the three values picks one of six die drawables by its string "1" to
                // "6". Any other value, including one with surrounding spaces, leaves that image's
                // background as it was.
                if (dadu1.equalsIgnoreCase("1")) {
                    ((MyViewHolder) holder).img1.setBackgroundResource(R.drawable.ic_ludo_1);
                } else if (dadu1.equalsIgnoreCase("2")) {
                    ((MyViewHolder) holder).img1.setBackgroundResource(R.drawable.ic_ludo_2);
                } else if (dadu1.equalsIgnoreCase("3")) {
                    ((MyViewHolder) holder).img1.setBackgroundResource(R.drawable.ic_ludo_3);
                } else if (dadu1.equalsIgnoreCase("4")) {
                    ((MyViewHolder) holder).img1.setBackgroundResource(R.drawable.ic_ludo_4);
                } else if (dadu1.equalsIgnoreCase("5")) {
                    ((MyViewHolder) holder).img1.setBackgroundResource(R.drawable.ic_ludo_5);
                } else if (dadu1.equalsIgnoreCase("6")) {
                    ((MyViewHolder) holder).img1.setBackgroundResource(R.drawable.ic_ludo_6);
                }


                if (dadu2.equalsIgnoreCase("1")) {
                    ((MyViewHolder) holder).img2.setBackgroundResource(R.drawable.ic_ludo_1);
                } else if (dadu2.equalsIgnoreCase("2")) {
                    ((MyViewHolder) holder).img2.setBackgroundResource(R.drawable.ic_ludo_2);
                } else if (dadu2.equalsIgnoreCase("3")) {
                    ((MyViewHolder) holder).img2.setBackgroundResource(R.drawable.ic_ludo_3);
                } else if (dadu2.equalsIgnoreCase("4")) {
                    ((MyViewHolder) holder).img2.setBackgroundResource(R.drawable.ic_ludo_4);
                } else if (dadu2.equalsIgnoreCase("5")) {
                    ((MyViewHolder) holder).img2.setBackgroundResource(R.drawable.ic_ludo_5);
                } else if (dadu2.equalsIgnoreCase("6")) {
                    ((MyViewHolder) holder).img2.setBackgroundResource(R.drawable.ic_ludo_6);
                }

                if (dadu3.equalsIgnoreCase("1")) {
                    ((MyViewHolder) holder).img3.setBackgroundResource(R.drawable.ic_ludo_1);
                } else if (dadu3.equalsIgnoreCase("2")) {
                    ((MyViewHolder) holder).img3.setBackgroundResource(R.drawable.ic_ludo_2);
                } else if (dadu3.equalsIgnoreCase("3")) {
                    ((MyViewHolder) holder).img3.setBackgroundResource(R.drawable.ic_ludo_3);
                } else if (dadu3.equalsIgnoreCase("4")) {
                    ((MyViewHolder) holder).img3.setBackgroundResource(R.drawable.ic_ludo_4);
                } else if (dadu3.equalsIgnoreCase("5")) {
                    ((MyViewHolder) holder).img3.setBackgroundResource(R.drawable.ic_ludo_5);
                } else if (dadu3.equalsIgnoreCase("6")) {
                    ((MyViewHolder) holder).img3.setBackgroundResource(R.drawable.ic_ludo_6);
                }

                // A new listener replaces the previous one whenever a recycled row is rebound, and
                // every tap builds a fresh Dialog.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        final Dialog dialog = new Dialog(context);
                        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_3ball_data_click_layout);
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(true);
                        TextView txtDadu1 = dialog.findViewById(R.id.txtDadu1);
                        TextView txtDadu2 = dialog.findViewById(R.id.txtDadu2);
                        TextView txtDadu3 = dialog.findViewById(R.id.txtDadu3);
                        TextView txt5050 = dialog.findViewById(R.id.txt5050);
                        TextView txtjumlah = dialog.findViewById(R.id.txtjumlah);
                        TextView txt2Dadu = dialog.findViewById(R.id.txt2Dadu);
                        TextView txtTitleTop = dialog.findViewById(R.id.txtTitleTop);
                        txtTitleTop.setText("Periode : " + data.getPeriode() + " 3Ball");


                        txtDadu1.setText(data.getAngka());
                        txtDadu2.setText(data.getAngka2());
                        txtDadu3.setText(data.getAngka3());

                        int dadu1, dadu2, dadu3;
                        // If any value is not an integer, the handler returns here before the
                        // dialog is shown, so nothing appears for that row.
                        try {
                            dadu1 = Integer.parseInt(data.getAngka());
                            dadu2 = Integer.parseInt(data.getAngka2());
                            dadu3 = Integer.parseInt(data.getAngka3());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            return;
                        }

                        // Example: values 2, 3 and 5 give 10, which is shown as the total, with
                        // pairs "2&3 2&5 3&5" and the label "Kecil/Genap".
                        int sum = dadu1 + dadu2 + dadu3;

                        // With values from 1 to 6, a sum of 3 or 18 arises only from three 1s or
                        // three 6s, so the total is replaced by "-" for those two triples.
                        if (sum == 3 || sum == 18) {
                            txtjumlah.setText("-");
                        } else {
                            txtjumlah.setText(sum + "");
                        }

                        // txt2Dadu

                        if (dadu1 == dadu2 && dadu1 == dadu3 && dadu2 == dadu3) {
                            // Recorded for setSizeParityLabel, which runs after this branch and
                            // turns the label into "Triple".
                            isTriple = true;
                            txt2Dadu.setText("-");
                        } else if (dadu1 == dadu2 || dadu1 == dadu3 || dadu2 == dadu3) {
                            // Exactly two values are equal here, and the text pairs the repeated
                            // value with the odd one. For example, 4,4,1 gives "4&1", 2,5,5 gives
                            // "2&5", and 3,6,3 gives "3&6".
                            if (dadu1 == dadu2) {
                                txt2Dadu.setText(dadu1 + "&" + dadu3);
                            } else if (dadu2 == dadu3) {
                                txt2Dadu.setText(dadu1 + "&" + dadu2);
                            } else if (dadu1 == dadu3) {
                                txt2Dadu.setText(dadu1 + "&" + dadu2);
                            }
                        } else {
                            // All three values differ, so every pair is listed in the order
                            // first-second, first-third, second-third.
                            txt2Dadu.setText(dadu1 + "&" + dadu2 + " " + dadu1 + "&" + dadu3 + " " + dadu2 + "&" + dadu3);
                        }

                        // Must follow the triple check above, because the label reads isTriple.
                        setSizeParityLabel(txt5050, sum);


                        TextView txtCross = dialog.findViewById(R.id.txtCross);
                        // Uses the font loaded by the row holder constructors for the close
                        // button.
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


            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Labels the sum by size and parity. A sum from 4 to 10 is "Kecil" and one from 11 to 17 is
     * "Besar", each joined with "Genap" for even or "Ganjil" for odd; for example, 13 gives
     * "Besar/Ganjil". Sums outside 4 to 17 set no text here, and a pending triple replaces any
     * label with "Triple".
     */
    public void setSizeParityLabel(TextView txt, int sum) {
        try {

            if (sum % 2 == 0) {
                if ((sum >= 4) && (sum <= 10)) {
                    txt.setText("Kecil/Genap");
                }

                if ((sum >= 11) && (sum <= 17)) {
                    txt.setText("Besar/Genap");
                }


            } else {

                if ((sum >= 4) && (sum <= 10)) {
                    txt.setText("Kecil/Ganjil");
                }

                if ((sum >= 11) && (sum <= 17)) {
                    txt.setText("Besar/Ganjil");
                }


            }

            // Checked last so that it wins over the size label. Resetting the flag keeps it from
            // applying to the next tap.
            if (isTriple) {
                txt.setText("Triple");
                isTriple = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is every non-header position. The exception below covers any type other than the
        // two that getItemViewType returns.
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ball3_data_market_adapter_layout, parent, false);
            return new MyViewHolder(v);
        } else if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_hasil_lvegame_header_item, parent, false);
            return new HeaderViewHolder(v);
        } else {
            throw new RuntimeException("there is no type that matches the type "
                    + viewType + " + make sure your using types correctly");
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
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

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Reloads the shared typeface each time a row holder is created, overwriting the
            // adapter field.
            typeface = TypefaceLoader.loadTypeface(context, "fontawesome-webfont.ttf");
        }
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }


}
