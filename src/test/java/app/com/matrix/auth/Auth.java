package app.com.matrix.auth;

import android.app.Activity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.com.matrix.Activity.Matrix_AgreementActivity;
import app.com.matrix.Activity.Matrix_LoginActivity;
import app.com.matrix.Activity.Matrix_LoginAuthenticationActivity;
import app.com.matrix.AppHost;
import app.com.matrix.R;
import app.com.matrix.session.PrefsManager;

/** What the auth tests read off the screens, and the login steps they share. */
final class Auth {
    private Auth() {
    }

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Username step done: the password screen for this user. */
    static Matrix_LoginAuthenticationActivity passwordStep(String user) {
        Matrix_LoginActivity login = start(Matrix_LoginActivity.class);
        AppHost.type(login, R.id.input_userNameNew, user);
        AppHost.click(login, R.id.btnLogin);
        return AppHost.next(login, Matrix_LoginAuthenticationActivity.class);
    }

    /** Both login steps done: the agreement screen. */
    static Matrix_AgreementActivity agreement(String user, String password) {
        Matrix_LoginAuthenticationActivity auth = passwordStep(user);
        AppHost.type(auth, R.id.input_password, password);
        AppHost.click(auth, R.id.btnLoginWithPass);
        return AppHost.next(auth, Matrix_AgreementActivity.class);
    }

    static PrefsManager prefs() {
        return PrefsManager.getInstance();
    }

    static android.content.Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
