/*
 * Checks the main screen after login against the stub backend. It covers budi's dashboard and
 * market tiles, sari's first-login market chooser and alias dialogs, the memo unread badges,
 * logout and leaving the app. Dialogs are found among Robolectric's shown dialogs through
 * MainScreen.dialog, by a view id or a text, and buttons are pressed by their text. Seeded values
 * such as the 500.000 balance and period 2041 come from the backend's store.
 */
package app.com.matrix.main;

import static app.com.matrix.main.MainScreen.dialog;
import static app.com.matrix.main.MainScreen.press;
import static app.com.matrix.main.MainScreen.rowText;
import static app.com.matrix.AppHost.text;
import static app.com.matrix.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.com.matrix.Activity.Matrix_LoginActivity;
import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.AppHost;
import app.com.matrix.Fragments.Matrix_HomeAllGameFragment;
import app.com.matrix.Fragments.Matrix_SingaporeHomeFragment;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.OkCancelDialog;
import app.com.matrix.session.PrefsManager;
import app.com.matrix.stub.Store;

/** The main screen after login, its first-login dialogs, the memo badge, logout and exit. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void dashboardShowsTheUserAndEveryMarketWithItsLastResult() {
        // MainScreen.home returns only once the Singapore tile is listed.
        Matrix_MainActivity main = MainScreen.home("budi", "rahasia1");

        assertTrue(AppHost.shown(main, "Home") instanceof Matrix_HomeAllGameFragment);
        // The header shows the name with a capital, while the sidebar keeps the login name as
        // typed.
        assertEquals("Budi", text(main, R.id.txtUserName));
        assertEquals("budi", text(main, R.id.userName_sideBar));
        assertEquals("Rp. 500.000", text(main, R.id.txtUserBalance1));
        assertEquals("2041", text(main, R.id.txtCurrentPeriod));
        View singapore = rowText(main, R.id.recyclerSingaporeHome, R.id.txtGamename, "Singapore");
        // The tile's footer holds that market's last result.
        assertEquals("4821", ((TextView) singapore.findViewById(R.id.txtFooter)).getText().toString());
        assertNotNull(rowText(main, R.id.recyclerSingaporeHome, R.id.txtGamename, "Laos"));
        // For budi, unlike the first-login case below, no market chooser is up.
        assertNull(dialog(R.id.recyPasarId, null));
    }

    @Test
    public void firstLoginWithoutAMarketAsksForOneAndOpensIt() {
        // Unlike home, login does not wait for the home grid, so the first-login dialogs can be
        // caught.
        Matrix_MainActivity main = MainScreen.login("sari", "sari1234");
        waitFor(20, () -> dialog(R.id.recyPasarId, null) != null);
        Dialog chooser = dialog(R.id.recyPasarId, null);
        // The chooser cannot be cancelled, so a market must be picked.
        assertFalse(shadowOf(chooser).isCancelable());
        // The alias dialog is up as well; dismissing it leaves only the chooser.
        dialog(R.id.editNameAlias, null).dismiss();

        View laos = rowText(chooser.getWindow().getDecorView(), R.id.recyPasarId, R.id.txtGameName, "Laos");
        AppHost.click(laos);
        waitFor(20, () -> AppHost.shown(main, "first") instanceof Matrix_SingaporeHomeFragment);
        assertFalse(chooser.isShowing());
        // Picking Laos saves its id, p8, as sari's market in the backend.
        assertEquals("p8", host.backend.store.user("sari").pasar);
    }

    @Test
    public void firstLoginAliasIsSavedAndShownButABlankOneIsIgnored() {
        Matrix_MainActivity main = MainScreen.login("sari", "sari1234");
        waitFor(20, () -> dialog(R.id.editNameAlias, null) != null);
        Dialog alias = dialog(R.id.editNameAlias, null);

        // Submitting an empty field must leave the dialog open.
        AppHost.click(alias.findViewById(R.id.btnFormSubmit));
        waitFor(() -> true);
        assertTrue(alias.isShowing());
        ((TextView) alias.findViewById(R.id.editNameAlias)).setText("abc");
        // Clear empties the field, and no session-ended dialog may come up along the way.
        AppHost.click(alias.findViewById(R.id.btnFormClear));
        assertEquals("", text(alias.getWindow().getDecorView(), R.id.editNameAlias));
        assertNull(dialog(0, "Sesi Berakhir"));

        ((TextView) alias.findViewById(R.id.editNameAlias)).setText(" sariDewi ");
        // The name is sent padded with spaces: the backend stores it trimmed as sariDewi, and the
        // header shows it with a capital, SariDewi.
        AppHost.click(alias.findViewById(R.id.btnFormSubmit));
        waitFor(20, () -> !alias.isShowing());
        assertEquals("SariDewi", text(main, R.id.txtUserName));
        assertEquals("Nama alias disimpan", AppHost.snackbar(main));
        assertEquals("sariDewi", host.backend.store.user("sari").alias);
    }

    @Test
    public void unreadMemoCountFromTheSocketBadgesTheMemoItem() {
        Matrix_MainActivity main = MainScreen.home("budi", "rahasia1");
        ListView drawer = main.findViewById(R.id.left_drawer);
        // Memo is the eighth drawer row, position 7; the wait lasts until the socket's unread
        // count of 1 reaches its badge.
        waitFor(20, () -> "1".equals(((TextView) drawer.getAdapter().getView(7, null, drawer).findViewById(R.id.drawer_memo_count)).getText().toString()));

        View memo = drawer.getAdapter().getView(7, null, drawer);
        assertEquals("Memo", ((TextView) memo.findViewById(R.id.drawer_itemName)).getText().toString());
        assertEquals(View.VISIBLE, memo.findViewById(R.id.drawer_memo_count).getVisibility());
        // The row above, position 6, keeps its badge hidden.
        assertEquals(View.GONE, drawer.getAdapter().getView(6, null, drawer).findViewById(R.id.drawer_memo_count).getVisibility());
    }

    /** With no unread memo neither the drawer's Memo row nor the header dot shows; after an unread one the dot shows, without a number. */
    @Test
    public void memoBadgesStayHiddenWithoutUnreadMemos() {
        // Marks every seeded memo read, so the unread count starts at 0.
        for (Store.Memo m : host.backend.store.memos) m.read = true;
        AppConstants.balanceText = null; // as in a fresh app process: no unread count left by an earlier test's socket
        Matrix_MainActivity main = MainScreen.home("budi", "rahasia1");
        // The unread count is kept in AppConstants.balanceText, so 0 there means the count has
        // come in.
        waitFor(() -> "0".equals(AppConstants.balanceText));
        ListView drawer = main.findViewById(R.id.left_drawer);
        assertEquals(View.GONE, drawer.getAdapter().getView(7, null, drawer).findViewById(R.id.drawer_memo_count).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.memo_item_count).getVisibility());

        // One memo becomes unread on the backend; the wait after opening the drawer expects the
        // new count of 1.
        host.backend.store.memos.get(0).read = false;
        DrawerLayout layout = main.findViewById(R.id.drawer_layout);
        layout.openDrawer(GravityCompat.START, false);
        waitFor(() -> "1".equals(AppConstants.balanceText));
        layout.closeDrawer(GravityCompat.START, false);
        assertEquals(View.VISIBLE, main.findViewById(R.id.memo_item_count).getVisibility());
        // The header dot shows without a number, unlike the drawer badge.
        assertEquals("", text(main, R.id.memo_item_count));
    }

    @Test
    public void logoutAsksFirstThenEndsTheSessionOnTheLoginScreen() {
        Matrix_MainActivity main = MainScreen.home("budi", "rahasia1");
        MainScreen.drawer(main, "Keluar");
        // Keluar does not log out at once; it opens an OkCancelDialog that asks first.
        Dialog confirm = dialog(0, main.getString(R.string.are_you_sure_want_to_logout));
        assertTrue(confirm instanceof OkCancelDialog);
        press(confirm, main.getString(android.R.string.cancel));
        assertFalse(confirm.isShowing());
        // Cancel keeps the stored session id.
        assertFalse(PrefsManager.getInstance().getSessionId(main).isEmpty());

        MainScreen.drawer(main, "Keluar");
        press(dialog(0, main.getString(R.string.are_you_sure_want_to_logout)), main.getString(android.R.string.ok));
        Intent next = shadowOf(main).getNextStartedActivity();
        while (next.getComponent() == null) next = shadowOf(main).getNextStartedActivity();
        assertEquals(Matrix_LoginActivity.class.getName(), next.getComponent().getClassName());
        // OK clears the stored session id and, once the call reaches the backend, the backend's
        // session list.
        assertEquals("", PrefsManager.getInstance().getSessionId(main));
        waitFor(20, () -> host.backend.store.sessions.isEmpty());
    }

    @Test
    public void backOnHomeAsksBeforeLeaving() {
        Matrix_MainActivity main = MainScreen.home("budi", "rahasia1");
        // On the home grid, back asks before leaving; cancel keeps the activity running and OK
        // finishes it.
        main.onBackPressed();
        Dialog exit = dialog(0, main.getString(R.string.Are_you_sure_want_to_quit));
        press(exit, main.getString(android.R.string.cancel));
        assertFalse(main.isFinishing());

        main.onBackPressed();
        press(dialog(0, main.getString(R.string.Are_you_sure_want_to_quit)), main.getString(android.R.string.ok));
        assertTrue(main.isFinishing());
    }
}
