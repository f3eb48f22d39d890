/*
 * Drives logged-in screens into account states that the backend sets, and checks how the app
 * reacts. Each test logs in through AppHost. It then has the fake backend force a logout or clear
 * its session table, or it uses an account the backend marks as troubled or blocked. opensLogin is
 * the shared ending: it waits for the login screen to be started and then checks that the stored
 * session was wiped. showing and holds find a dialog by the text inside its view tree, so a test
 * does not depend on which dialog was shown last.
 */
package app.com.matrix.auth;

import static app.com.matrix.auth.Auth.app;
import static app.com.matrix.auth.Auth.prefs;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.com.matrix.Activity.Matrix_LiveGamesActivity;
import app.com.matrix.Activity.Matrix_LoginActivity;
import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.AppHost;
import app.com.matrix.GameScreen.TroubleInfoFragment;
import app.com.matrix.R;
import app.com.matrix.cache.MarketDataCache;
import app.com.matrix.drawer.DrawerItem;
import app.com.matrix.Widgets.MessageDialog;

/** Forced logout (main screen and live games), troubled and blocked accounts, session expiry, permission requests. */
@RunWith(RobolectricTestRunner.class)
public class AccountStateTest {
    /**
     * JUnit builds a new AppHost for each test method, and the tests reach the fake server through
     * its backend field.
     */
    @Rule
    public AppHost host = new AppHost();

    private static void opensLogin(Activity screen) {
        // Robolectric's getNextStartedActivity removes each intent it returns, so earlier starts
        // of other screens are passed over until the login screen's intent comes up.
        AppHost.waitFor(20, () -> {
            Intent next = shadowOf(screen).getNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(Matrix_LoginActivity.class.getName());
        });
        // The prefs are read only after the login screen has been started: the logged-in flag must
        // be false and the session id must be empty.
        assertFalse(prefs().isLoggedIn(app()));
        assertEquals("", prefs().getSessionId(app()));
    }

    /** The showing dialog of this type holding the given text, once it shows. */
    private static <T extends Dialog> T showing(Class<T> type, String text) {
        // A one-element array lets the lambda hand out the match. A later matching dialog in the
        // shown list overwrites an earlier one, so the last match wins.
        Dialog[] found = new Dialog[1];
        AppHost.waitFor(20, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // getWindow is reached only for dialogs of the requested type that are still
                // showing.
                if (type.isInstance(d) && d.isShowing() && holds(d.getWindow().getDecorView(), text)) found[0] = d;
            }
            return found[0] != null;
        });
        // type.cast(null) returns null, so a null result can only come back if waitFor returns
        // without a match.
        return type.cast(found[0]);
    }

    private static boolean holds(View view, String text) {
        // Depth-first search. A TextView matches when its text equals the target exactly, and
        // contentEquals lets styled CharSequence text compare by its characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        // The instanceof test sits in the loop condition, so a plain View runs no iterations and
        // the ViewGroup cast is never reached for it.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static void okSessionExpired() {
        // Waits for the session-expired AlertDialog and presses its positive button. The blocked
        // and invalid-key tests call this before opensLogin.
        AppHost.click(showing(AlertDialog.class, "Sesi Berakhir").getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void syscheckLogoutFromServerLogsOut() {
        Matrix_MainActivity main = AppHost.login("budi", "rahasia1");
        // forceLogout returns a count, and the test retries until it is positive, meaning the
        // backend found at least one session for this user to end.
        AppHost.waitFor(20, () -> host.backend.forceLogout("budi") > 0);
        opensLogin(main);
    }

    @Test
    public void syscheckLogoutFromServerLogsOutOfLiveGames() {
        Matrix_MainActivity main = AppHost.login("budi", "rahasia1");
        AppHost.waitFor(20, () -> AppHost.shown(main, "Home") != null);
        // Lets one more second of queued work run after Home appears, before the grid and the
        // market cache are read.
        AppHost.idle(1000);
        RecyclerView grid = main.findViewById(R.id.recyclerSingaporeHome);
        // Scans the cached market list for the first entry whose getSar() is p3, then clicks the
        // grid row at that same index.
        int toto = 0;
        while (!MarketDataCache.getInstance().getAllMarketData().get(toto).getSar().equals("p3")) toto++;
        AppHost.click(AppHost.shownRow(grid, toto));
        Intent[] started = new Intent[1];
        // The matching intent is captured inside the lambda so that the live-games activity can be
        // built from it, extras included.
        AppHost.waitFor(20, () -> (started[0] = shadowOf(main).getNextStartedActivity()) != null && started[0].getComponent() != null
                && started[0].getComponent().getClassName().equals(Matrix_LiveGamesActivity.class.getName()));
        Matrix_LiveGamesActivity live = Robolectric.buildActivity(Matrix_LiveGamesActivity.class, started[0]).setup().get();
        AppHost.waitFor(20, () -> host.backend.forceLogout("budi") > 0);
        opensLogin(live);
    }

    @Test
    public void troubledAccountSeesTroubleInfoAndOnlyMemoAndKeluar() {
        Matrix_MainActivity main = AppHost.login("tono", "tono1234");
        // The troubled-account notice must appear; the dialog it returns is not needed afterwards.
        showing(MessageDialog.class, "Akun Anda sedang bermasalah. Silakan kirim memo ke admin.");
        assertTrue(AppHost.shown(main, "Home") instanceof TroubleInfoFragment);
        assertEquals("trouble", prefs().getTroubled(app()));
        // For a troubled account the drawer holds only two entries, Memo first and then Keluar.
        ListAdapter drawer = ((ListView) main.findViewById(R.id.left_drawer)).getAdapter();
        assertEquals(2, drawer.getCount());
        assertEquals("Memo", ((DrawerItem) drawer.getItem(0)).getTitle());
        assertEquals("Keluar", ((DrawerItem) drawer.getItem(1)).getTitle());
    }

    @Test
    public void blockedAccountEndsSessionAfterItsDialog() {
        Matrix_MainActivity main = AppHost.login("dodi", "dodi1234");
        // Accepting the blocked notice leads to the session-expired dialog, and from there to the
        // login screen.
        AppHost.click(showing(MessageDialog.class, "Akun Anda diblokir. Hubungi layanan pelanggan.").findViewById(R.id.button_accept));
        okSessionExpired();
        opensLogin(main);
    }

    @Test
    public void invalidKeyShowsSessionExpiredThenLogin() {
        Matrix_MainActivity main = AppHost.login("budi", "rahasia1");
        AppHost.waitFor(20, () -> AppHost.shown(main, "Home") != null);
        // Emptying the backend's session table leaves the stored session id unknown to the server,
        // so the request made by selecting drawer item 0 is refused.
        host.backend.store.sessions.clear();
        main.SelectItem(0);
        okSessionExpired();
        opensLogin(main);
    }

    @Test
    public void mainAsksForStorageAndCameraUntilGranted() {
        Matrix_MainActivity main = AppHost.login("budi", "rahasia1");
        // The first login requests permissions with request code 1: both storage permissions and
        // then the camera, in that order.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, asked.requestedPermissions);

        // Grants the requested permissions application-wide, then drains every queued activity
        // start so that nothing from the first login is left over. With the permissions held, the
        // second main screen must request none.
        shadowOf(main.getApplication()).grantPermissions(asked.requestedPermissions);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        Matrix_MainActivity again = AppHost.login("budi", "rahasia1");
        assertNull(shadowOf(again).getLastRequestedPermission());
    }
}
