/*
 * Marks a spinner field valid or invalid on its TextInputLayout: a null spinner sets the given
 * error message and returns false, and any other spinner clears the error and returns true.
 */
package app.com.matrix.Utills;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;

public class ValidationUtils {

	public static boolean validateSpinner(Activity context,Spinner cb, String message,TextInputLayout tilsp) {
		boolean valid;
		if (cb == null) {
			tilsp.setError(message);

			valid = false;
			requestFocusWithKeyboard(cb,context);
		} else {
			tilsp.setErrorEnabled(false);
			valid = true;
		}

		return valid;
	}

	public static void requestFocusWithKeyboard(Spinner cb, Activity context) {
		// Forces the keyboard visible only when the spinner exists and accepted focus.
		if (cb != null && cb.requestFocus()) {
			context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		}
	}

}
