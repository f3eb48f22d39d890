/*
 * Registers a new user through the sign-up screen reached from the login screen, then logs in as
 * that user. The test waits for the security questions, fills every field, refreshes the colour
 * set and picks a colour. It then follows the success screen back to login. The question and
 * colour chosen on screen are finally checked as the ids the backend stored.
 */
package app.com.matrix.auth;

import static app.com.matrix.AppHost.snackbar;
import static app.com.matrix.auth.Auth.start;
import static app.com.matrix.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.com.matrix.Activity.Matrix_LoginActivity;
import app.com.matrix.Activity.Matrix_SignUpActivity;
import app.com.matrix.Activity.Matrix_SignupSuccessfulActivity;
import app.com.matrix.AppHost;
import app.com.matrix.R;

/** Sign up from the login screen, then log in as the new user. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void completeFormRegistersUserWhoCanThenLogIn() {
        Matrix_LoginActivity login = start(Matrix_LoginActivity.class);
        AppHost.click(login, R.id.daftarLyt);
        Matrix_SignUpActivity signUp = AppHost.next(login, Matrix_SignUpActivity.class);
        Spinner questions = signUp.findViewById(R.id.securityQuestionSpinner);
        // Waits until the question spinner holds three entries; the first question text sits at
        // position 1.
        AppHost.waitFor(() -> questions.getCount() == 3);
        assertEquals("Nama hewan peliharaan pertama?", questions.getItemAtPosition(1));
        assertEquals("Hijau", text(signUp, R.id.textColor1));

        AppHost.type(signUp, R.id.user_name, "wati");
        AppHost.type(signUp, R.id.password, "wati1234");
        AppHost.type(signUp, R.id.confirm_password, "wati1234");
        AppHost.type(signUp, R.id.email_id, "wati@mail.test");
        AppHost.type(signUp, R.id.input_alias, "Wati");
        questions.setSelection(1);
        AppHost.type(signUp, R.id.input_jawaban, "Kiki");
        // Refresh replaces the offered colours: the first slot changes from Hijau to Kuning.
        AppHost.click(signUp, R.id.imgBtnRefresh);
        assertEquals("Kuning", text(signUp, R.id.textColor1));
        // Choosing the second colour slot after the refresh is what stores colour id 6, as
        // asserted near the end.
        AppHost.click(signUp, R.id.lytColor2);
        AppHost.click(signUp, R.id.btnSignUp);
        assertEquals("Pendaftaran berhasil", snackbar(signUp));

        // Idling for two seconds lets the success screen's start go through before the next
        // started activity is read.
        AppHost.idle(2000);
        Intent next = shadowOf(signUp).getNextStartedActivity();
        assertEquals(Matrix_SignupSuccessfulActivity.class.getName(), next.getComponent().getClassName());
        Matrix_SignupSuccessfulActivity done = Robolectric.buildActivity(Matrix_SignupSuccessfulActivity.class, next).setup().get();
        assertEquals("wati", text(done, R.id.user_name));
        AppHost.click(done, R.id.login_button);
        AppHost.next(done, Matrix_LoginActivity.class);

        // Spinner position 1 is stored as question id 2.
        assertEquals("6", host.backend.store.user("wati").colorId);
        assertEquals("2", host.backend.store.user("wati").question);
        Auth.agreement("wati", "wati1234");
    }
}
