/*
 * The constructor builds a padded column holding the message, then a row with cancel on the left
 * and OK on the right. Each button reads the listener field when clicked, so the listener may be
 * set after construction. setListener and setOkCancelListener both store into the same field, so
 * whichever is called last wins.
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
 * A confirmation dialog: the message with a cancel and an OK button. Each button is handed to the
 * listener, which decides whether to dismiss; without a listener both buttons just close it.
 */
public class OkCancelDialog extends Dialog {

    private OkCancelListener listener;

    public OkCancelDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps do not close the dialog by default; callers such as
        // DialogUtils.showExitDialog may override this by calling setCancelable after
        // construction.
        setCancelable(false);
        // 16 dp converted to pixels, such as 32 px at a density of 2.0.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        layout.addView(messageView);
        // Children of a horizontal LinearLayout appear in the order they are added, so cancel is
        // placed first on the left.
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancelButton = new Button(context);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a listener set, cancel does not dismiss by itself; the listener must call
                // dismiss to close the dialog.
                if (listener != null) {
                    listener.onCancelButtonClick();
                } else {
                    dismiss();
                }
            }
        });
        Button okButton = new Button(context);
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK follows the same rule: a listener takes over, and only without one does the
                // dialog close itself.
                if (listener != null) {
                    listener.onOkButtonClick();
                } else {
                    dismiss();
                }
            }
        });
        buttons.addView(cancelButton);
        buttons.addView(okButton);
        layout.addView(buttons);
        setContentView(layout);
    }

    public void setListener(OkCancelListener listener) {
        this.listener = listener;
    }

    /**
     * Another name for setListener; both write the one listener field.
     */
    public void setOkCancelListener(OkCancelListener listener) {
        setListener(listener);
    }

    /**
     * Both methods must be implemented, even when a caller only cares about one button.
     */
    public interface OkCancelListener {
        void onOkButtonClick();

        void onCancelButtonClick();
    }
}
