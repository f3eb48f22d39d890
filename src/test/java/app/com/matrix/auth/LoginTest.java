/*
 * Exercises the two-step login. The username screen checks the user with the backend and opens the
 * password screen, which creates a session and opens the agreement screen. The agreement screen
 * either continues into the main screen as a fresh task or logs out, clearing both the local prefs
 * and the backend's session. The file also checks that the older dashboard entry point reaches the
 * same password screen, and covers the login screen's device-info dialog and its update prompt
 * driven by the backend's latestVersionCode.
 */
package app.com.matrix.auth;

import static app.com.matrix.auth.Auth.app;
import static app.com.matrix.auth.Auth.prefs;
import static app.com.matrix.auth.Auth.start;
import static app.com.matrix.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.ViewGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.com.matrix.Activity.Matrix_AgreementActivity;
import app.com.matrix.Activity.Matrix_LoginActivity;
import app.com.matrix.Activity.Matrix_LoginAuthenticationActivity;
import app.com.matrix.Activity.Matrix_LoginDashboardActivity;
import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.AppHost;
import app.com.matrix.R;
import app.com.matrix.Utills.DeviceInfoDialog;

/** Login by username then password, the terms, device info, the forced update, and the older login step (Matrix_LoginDashboardActivity). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void knownUsernameOpensPasswordStepWithColourBadgeAndAccountTail() {
        // The password step shows the user's security colour name and the account number masked
        // down to its last four digits.
        Matrix_LoginAuthenticationActivity auth = Auth.passwordStep("budi");
        assertEquals("Hijau", text(auth, R.id.txtColorName));
        assertEquals("XXX-XXX-7890", text(auth, R.id.txtUserRek));
    }

    @Test
    public void rightPasswordOpensAgreementAndStoresSession() {
        Auth.agreement("budi", "rahasia1");
        assertTrue(prefs().isLoggedIn(app()));
        // The stored session id must be a key in the backend's session table, mapped to user id 1.
        // The prefs also keep the user id, name, password and the market id p1.
        assertEquals(1, (int) host.backend.store.sessions.get(prefs().getSessionId(app())));
        assertEquals("1", prefs().getUserId(app()));
        assertEquals("budi", prefs().getUserName(app()));
        assertEquals("rahasia1", prefs().getPassword(app()));
        assertEquals("p1", prefs().getPasarId(app()));
    }

    @Test
    public void lanjutOnAgreementOpensMainInANewTask() {
        Matrix_AgreementActivity agreement = Auth.agreement("budi", "rahasia1");
        AppHost.click(agreement, R.id.lytFormSubmit);
        Intent main = shadowOf(agreement).getNextStartedActivity();
        assertEquals(Matrix_MainActivity.class.getName(), main.getComponent().getClassName());
        // Exactly these two flags are set: the main screen starts a new task and the old one is
        // cleared, so back from main cannot return to the login screens.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags());
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void batalAndBackOnAgreementLogOut() {
        Matrix_AgreementActivity agreement = Auth.agreement("budi", "rahasia1");
        // Batal clears the prefs straight away. The backend's session table is polled because it
        // empties only after the logout request has been handled.
        AppHost.click(agreement, R.id.lytAllClear);
        AppHost.next(agreement, Matrix_LoginActivity.class);
        assertFalse(prefs().isLoggedIn(app()));
        assertEquals("", prefs().getSessionId(app()));
        AppHost.waitFor(() -> host.backend.store.sessions.isEmpty());

        agreement = Auth.agreement("budi", "rahasia1");
        // A back press on a fresh agreement screen takes the same logout path.
        agreement.onBackPressed();
        AppHost.next(agreement, Matrix_LoginActivity.class);
        assertFalse(prefs().isLoggedIn(app()));
        AppHost.waitFor(() -> host.backend.store.sessions.isEmpty());
    }

    @Test
    public void loginDashboardChecksUsernameTheSameWay() {
        Matrix_LoginDashboardActivity dashboard = start(Matrix_LoginDashboardActivity.class);
        AppHost.type(dashboard, R.id.input_userNameNew, "sari");
        // The dashboard uses its own button id, but it passes the username to the password screen
        // in the user extra.
        AppHost.click(dashboard, R.id.btnLogin1);
        Matrix_LoginAuthenticationActivity auth = AppHost.next(dashboard, Matrix_LoginAuthenticationActivity.class);
        assertEquals("sari", auth.getIntent().getStringExtra("user"));
        assertEquals("XXX-XXX-3210", text(auth, R.id.txtUserRek));
    }

    @Test
    public void infoShowsDeviceInfoDialog() {
        Matrix_LoginActivity login = start(Matrix_LoginActivity.class);
        AppHost.click(login, R.id.info);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DeviceInfoDialog);
        assertTrue(dialog.isShowing());
        // The dialog's first content child is a LinearLayout with three info lines followed by a
        // close view at index 3.
        LinearLayout content = (LinearLayout) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((TextView) content.getChildAt(0)).getText().toString().startsWith("Android Version:"));
        assertTrue(((TextView) content.getChildAt(1)).getText().toString().startsWith("Resolution:"));
        assertEquals("Build Version: 1.0", ((TextView) content.getChildAt(2)).getText().toString());
        AppHost.click(content.getChildAt(3));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void updateDialogOnlyWhenServerHasNewerVersion() {
        Matrix_LoginActivity login = start(Matrix_LoginActivity.class);
        // Without a newer version on the backend, no dialog has appeared once pending work has
        // run.
        AppHost.settle();
        assertNull(ShadowDialog.getLatestDialog());

        // With latestVersionCode set to 2 on the backend, a newly started login screen shows an
        // update dialog that cannot be cancelled.
        host.backend.store.app.addProperty("latestVersionCode", 2);
        login = start(Matrix_LoginActivity.class);
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        Button update = dialog.findViewById(R.id.updateButton);
        // Pressing update relabels the button and queues a download of the APK path under the
        // backend's web URL.
        AppHost.click(update);
        assertEquals("Updating", update.getText().toString());
        DownloadManager downloads = (DownloadManager) login.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(host.backend.webUrl() + "apk/Matrix.apk", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }
}
