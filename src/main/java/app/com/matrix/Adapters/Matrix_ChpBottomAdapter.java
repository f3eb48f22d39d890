/*
 * Shows one chip per entry in AppConstants.chipIcons, and the chip whose index equals
 * AppConstants.selectedChipIndex shows its selected image. Selection lives in static AppConstants
 * fields, not in the adapter. A tap on a chip stores its index and copies its value from
 * chipValues into startTimeMillis; the chip at index 10 instead asks for an amount in a dialog and
 * stores it in both lastSyncMillis and startTimeMillis. After each change notifyDataSetChanged
 * rebinds every row, so the selected image moves to the new chip.
 */
package app.com.matrix.Adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Matrix_ChpBottomAdapter extends RecyclerView.Adapter<Matrix_ChpBottomAdapter.MyHolder> {
    Context context;
    /**
     * Holds the most recent custom-amount dialog so that dismissDialog can close it; a new tap on
     * index 10 replaces it.
     */
    private Dialog dialog;
    /**
     * Resource ids for the custom-amount dialog: parentBackground is set as a background resource,
     * popupBackground as a drawable, and textColor as a color on the header.
     */
    int popupBackground,parentBackground,textColor;

    public Matrix_ChpBottomAdapter(Context context, int parentBackground, int popupBackground, int textColor) {
        this.context = context;
        this.popupBackground = popupBackground;
        this.parentBackground = parentBackground;
        this.textColor = textColor;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chp_bottom_layout, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final Matrix_ChpBottomAdapter.MyHolder holder, final int position) {

        try {
            // Both images get the same icon, so only which of the two is visible marks the
            // selection.
            holder.imgChpUnselect.setBackground(context.getResources().getDrawable(AppConstants.chipIcons[position]));
            holder.imgChpSelected.setBackground(context.getResources().getDrawable(AppConstants.chipIcons[position]));
            // Any value that matches no position, -1 included, shows every chip as unselected.
            if (AppConstants.selectedChipIndex != -1 && AppConstants.selectedChipIndex == position) {
                holder.imgChpSelected.setVisibility(View.VISIBLE);
                holder.imgChpUnselect.setVisibility(View.GONE);
                holder.imgChpSelected.requestLayout();

            } else {
                holder.imgChpUnselect.setVisibility(View.VISIBLE);
                holder.imgChpSelected.setVisibility(View.GONE);
                holder.imgChpUnselect.requestLayout();
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Casts context to Activity, so the adapter must be built with an Activity
                    // context or the tap throws.
                    hideSystemUi(context);
                    // the chip at index 10 opens a dialog for a custom bet amount
                    if (position == 10) {

                        dialog = new Dialog(context);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.custom_btamount_popup);
                        dialog.setCancelable(true);

                        final EditText text = dialog.findViewById(R.id.et_btamount);
                        TextView tv_setbtheader = dialog.findViewById(R.id.tv_setbt_header);
                        LinearLayout ll_enteramountLayout = dialog.findViewById(R.id.rel_enteramount_layout);
                        LinearLayout ll_customchip_parentlayout = dialog.findViewById(R.id.ll_customchip_parentlayout);
                        ll_customchip_parentlayout.setBackgroundResource(parentBackground);
                        ll_enteramountLayout.setBackground(context.getResources().getDrawable(popupBackground));
                        tv_setbtheader.setTextColor(context.getResources().getColor(textColor));
                        // Zero means no custom amount has been entered yet; otherwise the field
                        // starts with the last amount.
                        if (AppConstants.lastSyncMillis != 0) {
                            text.setText(String.valueOf(AppConstants.lastSyncMillis));
                        }

                        Button bt_setbtamount = dialog.findViewById(R.id.bt_setbt);
                        bt_setbtamount.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Blank or non-numeric input shows a toast and leaves the dialog
                                // open without changing any selection state.
                                if (text != null && !text.getText().toString().trim().equalsIgnoreCase("")) {
                                    long amount;
                                    try {
                                        amount = Long.parseLong(text.getText().toString().trim());
                                    } catch (NumberFormatException ex) {
                                        Toast.makeText(context, "Please enter a valid Bet Amount.", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // The amount is written before startTimeMillis copies it; the
                                    // rows are redrawn after dismiss so the custom chip shows as
                                    // selected.
                                    AppConstants.selectedChipIndex = position;
                                    AppConstants.lastSyncMillis = amount;
                                    AppConstants.startTimeMillis = AppConstants.lastSyncMillis;
                                    dialog.dismiss();
                                    notifyDataSetChanged();

                                } else {
                                    Toast.makeText(context, "Please enter Bet Amount.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        // Set on the window's attributes before show so that the chosen animation
                        // is used when the dialog opens.
                        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
                        dialog.show();

                    } else {
                        AppConstants.selectedChipIndex = position;
                        // chipValues is indexed by the same position as chipIcons, so it needs an
                        // entry for every chip that can be tapped.
                        AppConstants.startTimeMillis = AppConstants.chipValues[position];
                        notifyDataSetChanged();
                    }
                }
            });


        } catch (Resources.NotFoundException | NumberFormatException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from chipIcons, which makes it the array that fixes how many positions
        // exist.
        return AppConstants.chipIcons.length;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgchpSelected)
        ImageView imgChpSelected;
        @BindView(R.id.imgchpUnselect)
        ImageView imgChpUnselect;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Does nothing when no dialog has been created yet or the last one is already closed.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
    /**
     * Hides the status and navigation bars while keeping the layout stable; with immersive sticky
     * mode a swipe shows the bars only briefly before they hide again.
     */
    public void hideSystemUi(Context context) {
        ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
