/*
 * The constructor takes the ten prize values in a fixed order, lines them up with the LABELS array
 * by index, and adds one text line for each value that is present. Below those lines come a check
 * box and a close button, whose handlers read their listener fields only when used. Both listeners
 * can therefore be set after construction. The close button dismisses the dialog by itself only
 * when no close listener is set.
 */
package app.com.matrix.Utills;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The prize ("hadiah") table of a market: one line per prize that has a value, a check box to stop
 * showing it on later loads (OnHadiaCheckedListener) and a close button (OnCloseListener).
 */
public class PrizeInfoDialog extends Dialog {

    /**
     * Parallel to the prizes array built in the constructor, index for index; three entries read
     * 4D and three read 3D because prize4d, prize4d2, prize4d3 and prize3d, prize3d2, prize3d3
     * share labels. Reordering either array mislabels the prizes.
     */
    private static final String[] LABELS = {"4D", "4D", "4D", "4D BB", "3D", "3D", "3D", "3D BB", "2D", "2D BB"};

    private OnCloseListener onCloseListener;
    private OnHadiaCheckedListener onHadiaCheckedListener;

    public PrizeInfoDialog(Context context, String pasarId, String prize4d, String prize4d2, String prize4d3,
                           String prize4dBb, String prize3d, String prize3d2, String prize3d3, String prize3dBb,
                           String prize2d, String prize2dBb) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(context);
        // The pasarId is shown as given after "Hadiah ".
        titleView.setText("Hadiah " + pasarId);
        layout.addView(titleView);
        // Must keep the same order and length (ten) as LABELS; a shorter LABELS would throw
        // ArrayIndexOutOfBoundsException in the loop.
        String[] prizes = {prize4d, prize4d2, prize4d3, prize4dBb, prize3d, prize3d2, prize3d3, prize3dBb, prize2d, prize2dBb};
        for (int i = 0; i < prizes.length; i++) {
            // Null or empty prizes are skipped, so a market with prize2dBb "" shows no 2D BB line,
            // and the remaining lines close the gap.
            if (prizes[i] != null && !prizes[i].isEmpty()) {
                TextView prizeView = new TextView(context);
                // For example, prize3d "400" at index 4 becomes "3D : x400".
                prizeView.setText(LABELS[i] + " : x" + prizes[i]);
                layout.addView(prizeView);
            }
        }
        CheckBox hadiaCheck = new CheckBox(context);
        hadiaCheck.setText("Jangan tampilkan lagi");
        hadiaCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Only checking the box notifies the listener; unchecking it sends nothing, so a
                // listener that stores the choice is not told when it is undone.
                if (checked && onHadiaCheckedListener != null) {
                    onHadiaCheckedListener.onHadiaChecked();
                }
            }
        });
        layout.addView(hadiaCheck);
        Button closeButton = new Button(context);
        closeButton.setText(android.R.string.ok);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a close listener set, the dialog stays open unless the listener dismisses
                // it.
                if (onCloseListener != null) {
                    onCloseListener.onCloseClick();
                } else {
                    dismiss();
                }
            }
        });
        layout.addView(closeButton);
        setContentView(layout);
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public void setOnHadiaCheckedListener(OnHadiaCheckedListener onHadiaCheckedListener) {
        this.onHadiaCheckedListener = onHadiaCheckedListener;
    }

    public interface OnCloseListener {
        void onCloseClick();
    }

    public interface OnHadiaCheckedListener {
        void onHadiaChecked();
    }
}
