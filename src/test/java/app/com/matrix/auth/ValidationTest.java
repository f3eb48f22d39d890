/*
 * Checks the field errors each auth form sets on its layouts, and the server refusals shown
 * afterwards. Local rules are checked first with empty input, then with values just outside each
 * bound, and then with values that pass locally and so reach the backend. A backend refusal
 * appears as a field error on the username and password screens and as a snackbar on sign-up.
 */
package app.com.matrix.auth;

import static app.com.matrix.AppHost.error;
import static app.com.matrix.AppHost.settle;
import static app.com.matrix.auth.Auth.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.com.matrix.Activity.Matrix_ForgotPassActivity;
import app.com.matrix.Activity.Matrix_LoginActivity;
import app.com.matrix.Activity.Matrix_LoginAuthenticationActivity;
import app.com.matrix.Activity.Matrix_SignUpActivity;
import app.com.matrix.AppHost;
import app.com.matrix.R;

/** The field rules of the login, sign-up and forgotten-password forms, and the server's refusals shown on them. */
@RunWith(RobolectricTestRunner.class)
public class ValidationTest {
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void usernameIsRequiredAndAnUnknownOneShowsServerMessageUntilEdited() {
        Matrix_LoginActivity login = start(Matrix_LoginActivity.class);
        // An empty username fails locally, before any request is made.
        AppHost.click(login, R.id.btnLogin);
        assertEquals("Username wajib diisi", error(login, R.id.username));

        AppHost.type(login, R.id.input_userNameNew, "nobody");
        AppHost.click(login, R.id.btnLogin);
        // settle lets the backend's reply arrive before the field error is read.
        settle();
        assertEquals("Username tidak terdaftar", error(login, R.id.username));
        // A refused username starts no password screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        // Editing the field clears the server's error message.
        AppHost.type(login, R.id.input_userNameNew, "budi");
        assertNull(error(login, R.id.username));
    }

    @Test
    public void passwordIsRequiredAndAWrongOneIsRefused() {
        Matrix_LoginAuthenticationActivity auth = Auth.passwordStep("budi");
        AppHost.click(auth, R.id.btnLoginWithPass);
        assertEquals("Password wajib diisi", error(auth, R.id.input_layout_password));

        AppHost.type(auth, R.id.input_password, "salah123");
        AppHost.click(auth, R.id.btnLoginWithPass);
        settle();
        assertEquals("Password salah", error(auth, R.id.input_layout_password));
        assertNull(shadowOf(auth).getNextStartedActivity());
        // A refused password leaves the backend with no session at all.
        assertTrue(host.backend.store.sessions.isEmpty());
    }

    @Test
    public void signUpFieldRules() {
        Matrix_SignUpActivity signUp = start(Matrix_SignUpActivity.class);
        Spinner questions = signUp.findViewById(R.id.securityQuestionSpinner);
        AppHost.waitFor(() -> questions.getCount() == 3);
        AppHost.click(signUp, R.id.btnSignUp);
        assertEquals("Username wajib diisi", error(signUp, R.id.username_validation));
        assertEquals("Password wajib diisi", error(signUp, R.id.password_validation));
        assertEquals("Konfirmasi password wajib diisi", error(signUp, R.id.confirm_password_validation));
        assertEquals("Jawaban wajib diisi", error(signUp, R.id.jawaban_validation));
        // The colour error text is read from a string resource rather than compared with a
        // literal.
        assertEquals(signUp.getString(R.string.secutiy_color_error), error(signUp, R.id.til_colorChoose));

        // The username abc is one under the 4-character minimum, the password 12345 is one under
        // the 6-character minimum, and the confirmation differs from it.
        AppHost.type(signUp, R.id.user_name, "abc");
        AppHost.type(signUp, R.id.password, "12345");
        AppHost.type(signUp, R.id.confirm_password, "123456");
        AppHost.click(signUp, R.id.btnSignUp);
        assertEquals("Username 4-15 karakter", error(signUp, R.id.username_validation));
        assertEquals("Password minimal 6 karakter", error(signUp, R.id.password_validation));
        assertEquals(signUp.getString(R.string.password_does_not_match), error(signUp, R.id.confirm_password_validation));

        // Sixteen characters is one over the 15-character maximum.
        AppHost.type(signUp, R.id.user_name, "abcdefghijklmnop");
        AppHost.click(signUp, R.id.btnSignUp);
        assertEquals("Username 4-15 karakter", error(signUp, R.id.username_validation));

        // Every local rule now passes: the username is 4 characters, and the password and
        // confirmation are both 123456. The request therefore goes out, and the backend refuses
        // the taken name in a snackbar with no field error.
        AppHost.type(signUp, R.id.user_name, "budi");
        AppHost.type(signUp, R.id.password, "123456");
        AppHost.type(signUp, R.id.email_id, "b@mail.test");
        AppHost.type(signUp, R.id.input_jawaban, "x");
        AppHost.click(signUp, R.id.lytColor1);
        AppHost.click(signUp, R.id.btnSignUp);
        assertNull(error(signUp, R.id.username_validation));
        assertNull(error(signUp, R.id.til_colorChoose));
        assertEquals("Username sudah dipakai", AppHost.snackbar(signUp));
    }

    @Test
    public void forgotPasswordNeedsEveryField() {
        Matrix_ForgotPassActivity forgot = start(Matrix_ForgotPassActivity.class);
        // The screen settles before and after the click. No snackbar appears because the empty
        // fields stop the form locally.
        settle();
        AppHost.click(forgot, R.id.btnForgotPass);
        assertEquals("Username wajib diisi", error(forgot, R.id.input_layout_nameF));
        assertEquals("Nomor rekening wajib diisi", error(forgot, R.id.input_layout_nama1F));
        assertEquals("Konfirmasi nomor rekening wajib diisi", error(forgot, R.id.input_layout_nama2F));
        assertEquals("Jawaban wajib diisi", error(forgot, R.id.input_layout_jawabanF));
        settle();
        assertNull(forgot.findViewById(R.id.snackbar_text));
    }
}
