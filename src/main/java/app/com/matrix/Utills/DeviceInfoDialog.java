/*
 * The constructor builds the whole layout in code: a padded vertical column of three text lines
 * followed by an OK button. The button's click handler reads the listener field only when clicked,
 * so setListener works before or after show(). When no listener is set, OK closes the dialog; once
 * one is set, the listener alone decides what happens.
 */
package app.com.matrix.Utills;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the Android version, the screen resolution and the build version, one per line, with an
 * OK button handed to the listener.
 */
public class DeviceInfoDialog extends Dialog {

    private DeviceInfoOkListener listener;

    public DeviceInfoDialog(Context context, Spanned androidVersion, Spanned screenSize, Spanned buildVersion) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 16 dp to pixels: a density of 2.0 gives 32 px of padding on each side.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        // The lines appear in argument order, and each Spanned keeps its styling, such as bold
        // labels.
        for (Spanned line : new Spanned[]{androidVersion, screenSize, buildVersion}) {
            TextView lineView = new TextView(context);
            lineView.setText(line);
            layout.addView(lineView);
        }
        Button okButton = new Button(context);
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is not dismissed when a listener is set, so the listener must call
                // dismiss itself if the dialog should close.
                if (listener != null) {
                    listener.onOkButtonClick();
                } else {
                    dismiss();
                }
            }
        });
        layout.addView(okButton);
        setContentView(layout);
    }

    /**
     * Passing null restores the default, where OK just dismisses.
     */
    public void setListener(DeviceInfoOkListener listener) {
        this.listener = listener;
    }

    public interface DeviceInfoOkListener {
        void onOkButtonClick();
    }
}
