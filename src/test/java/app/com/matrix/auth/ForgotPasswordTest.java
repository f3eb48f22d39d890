/*
 * Walks from the password step into the forgotten-password screen and fails once with a wrong
 * security answer. It then succeeds and uses the password shown in the result dialog to log in
 * through to the agreement screen.
 */
package app.com.matrix.auth;

import static app.com.matrix.AppHost.snackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.widget.Spinner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.com.matrix.Activity.Matrix_ForgotPassActivity;
import app.com.matrix.Activity.Matrix_LoginAuthenticationActivity;
import app.com.matrix.AppHost;
import app.com.matrix.R;

/** Forgotten password from the password step; the new password then logs in. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void rightAccountAndAnswerShowNewPasswordThatLogsIn() {
        Matrix_LoginAuthenticationActivity auth = Auth.passwordStep("budi");
        AppHost.click(auth, R.id.txtForgotPass);
        Matrix_ForgotPassActivity forgot = AppHost.next(auth, Matrix_ForgotPassActivity.class);
        Spinner banks = forgot.findViewById(R.id.spinnerBank1F);
        Spinner questions = forgot.findViewById(R.id.spinnerSecurityQues1F);
        // Waits until the bank and question spinners hold 4 and 3 entries before the form is
        // filled.
        AppHost.waitFor(() -> banks.getCount() == 4 && questions.getCount() == 3);

        AppHost.type(forgot, R.id.input_nameF, "budi");
        // The account number and its confirmation are typed the same; only the security answer
        // differs between the two attempts.
        AppHost.type(forgot, R.id.input_nama1F, "1234567890");
        AppHost.type(forgot, R.id.input_nama2F, "1234567890");
        AppHost.type(forgot, R.id.input_jawabanF, "Jakarta");
        AppHost.click(forgot, R.id.btnForgotPass);
        // A wrong answer is reported in a snackbar, and no result dialog appears.
        assertEquals("Jawaban keamanan salah", snackbar(forgot));

        AppHost.type(forgot, R.id.input_jawabanF, "Surabaya");
        AppHost.click(forgot, R.id.btnForgotPass);
        // ProgressDialog extends AlertDialog, so the latest alert is a progress dialog while the
        // request runs. Waiting until it no longer is leaves the result dialog as the latest
        // alert.
        AppHost.waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        String password = shadowOf(dialog).getMessage().toString();
        // The dialog's message must be the password the backend holds for the user, and the
        // username field is cleared afterwards.
        assertEquals(host.backend.store.user("budi").password, password);
        assertEquals("", ((android.widget.EditText) forgot.findViewById(R.id.input_nameF)).getText().toString());

        // Logging in with the password taken from the dialog must reach the agreement screen.
        Auth.agreement("budi", password);
    }
}
