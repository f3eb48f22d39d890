package app.com.matrix.Widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shown when a request needs the network and there is none: a title, a message and a retry
 * button. The retry listener decides what happens (callers dismiss and try again); without one
 * the button just closes the dialog. Callers set that listener under several names.
 */
public class NoInternetDialog extends Dialog {

    private final Button retryButton;

    public NoInternetDialog(Context context, String title, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        layout.addView(titleView);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        layout.addView(messageView);
        retryButton = new Button(context);
        retryButton.setText("Coba lagi");
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        layout.addView(retryButton);
        setContentView(layout);
    }

    public void setOnRetryClickListener(View.OnClickListener listener) {
        retryButton.setOnClickListener(listener);
    }

    public void setRetryListener(View.OnClickListener listener) {
        setOnRetryClickListener(listener);
    }

    public void setOnRetryListener(View.OnClickListener listener) {
        setOnRetryClickListener(listener);
    }

    public void setRetryClickListener(View.OnClickListener listener) {
        setOnRetryClickListener(listener);
    }

    public void setOkListener(View.OnClickListener listener) {
        setOnRetryClickListener(listener);
    }

    public void setOnButtonClickListener(View.OnClickListener listener) {
        setOnRetryClickListener(listener);
    }
}
