/*
 * The constructor lays out the message and a single OK button in a padded column and makes the
 * dialog non-cancelable. The click handler reads onOkListener only when pressed, so
 * setOnOkListener may come before or after show().
 */
package app.com.matrix.Utills;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A notice with a single OK button. The listener decides whether to dismiss; without one the
 * button just closes it.
 */
public class OkOnlyDialog extends Dialog {

    private OnOkListener onOkListener;

    public OkOnlyDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps are ignored, so OK is the only way out unless a caller calls
        // setCancelable(true).
        setCancelable(false);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        layout.addView(messageView);
        Button okButton = new Button(context);
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once a listener is set, the dialog stays open after OK unless the listener
                // dismisses it.
                if (onOkListener != null) {
                    onOkListener.onOkButtonClick();
                } else {
                    dismiss();
                }
            }
        });
        layout.addView(okButton);
        setContentView(layout);
    }

    /**
     * Passing null brings back the default, where OK simply closes the dialog.
     */
    public void setOnOkListener(OnOkListener onOkListener) {
        this.onOkListener = onOkListener;
    }

    public interface OnOkListener {
        void onOkButtonClick();
    }
}
