package app.com.matrix.Widgets;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * MessageDialog with a settable accept button (text and click listener), e.g. "UPDATE NOW" or
 * opening the network settings. Without a listener the button just closes the dialog.
 */
public class MessageDialog2 extends MessageDialog {

    private String buttonText;
    private View.OnClickListener buttonClickListener;

    public MessageDialog2(Context context, String title, String message) {
        super(context, title, message, "");
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        if (acceptButton != null) {
            acceptButton.setText(buttonText);
        }
    }

    public void setButtonClickListener(View.OnClickListener listener) {
        this.buttonClickListener = listener;
        if (acceptButton != null) {
            acceptButton.setOnClickListener(listener);
        }
    }

    public void setOnOkClickListener(View.OnClickListener listener) {
        setButtonClickListener(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (buttonText != null) {
            acceptButton.setText(buttonText);
        }
        if (buttonClickListener != null) {
            acceptButton.setOnClickListener(buttonClickListener);
        }
    }
}
