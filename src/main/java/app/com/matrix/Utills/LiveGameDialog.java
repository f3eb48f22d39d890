/*
 * A private constructor builds a padded column of white message text and an OK button, coloured by
 * type. Builder collects the message and type and is the only way to create the dialog. Its
 * build() both creates and shows the dialog, so callers never call show() themselves. OK always
 * dismisses; there is no listener.
 */
package app.com.matrix.Utills;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.com.matrix.R;

/**
 * Message box of the live-game screens: red for TYPE_ERROR, green for TYPE_SUCCESS, closed by
 * its OK button. Built and shown through Builder.build().
 */
public class LiveGameDialog extends Dialog {

    /**
     * Only TYPE_SUCCESS picks green; TYPE_ERROR and any other int value give the red background.
     */
    public static final int TYPE_ERROR = 0;
    public static final int TYPE_SUCCESS = 1;

    /**
     * Private, so instances come only from Builder.build().
     */
    private LiveGameDialog(Context context, String message, int type) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp in pixels, for example 48 px at a density of 3.0.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        // Colour resources are resolved through ContextCompat, so the red and green come from the
        // app's colour definitions.
        layout.setBackgroundColor(ContextCompat.getColor(context,
                type == TYPE_SUCCESS ? R.color.green_snackbar : R.color.red_snackbar));
        TextView messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setText(message);
        layout.addView(messageView);
        Button okButton = new Button(context);
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        layout.addView(okButton);
        setContentView(layout);
    }

    public static class Builder {
        private final Context context;
        private String message;
        /**
         * Defaults to an error, so a Builder given only a message shows a red box.
         */
        private int type = TYPE_ERROR;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The value is not checked; anything other than TYPE_SUCCESS renders as an error.
         */
        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        /**
         * Creates the dialog and shows it.
         */
        public LiveGameDialog build() {
            // show() runs inside build, so build must be called where the context can display a
            // window, and each call opens a new dialog.
            LiveGameDialog dialog = new LiveGameDialog(context, message, type);
            dialog.show();
            // The shown dialog is returned so the caller can dismiss it early or attach dismiss
            // handling.
            return dialog;
        }
    }
}
