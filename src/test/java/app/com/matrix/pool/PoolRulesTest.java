/*
 * Robolectric tests of the pool games' rules: each logs budi in through Pool's helpers, types into
 * a game's rows, and checks snackbars, field states, receipt rows or the balance kept in
 * host.backend.store. The balance assertions take budi's starting balance as 500000. Several tests
 * change the store (balance, a closed market, a forgot notice, the user's status) before or during
 * a step to drive the app into a refusal or another screen. leaveBeforeTheReply runs a step while
 * holding host.backend's lock and swaps in the close screen before the step's reply comes back.
 */
package app.com.matrix.pool;

import static app.com.matrix.AppHost.expectSnackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.AppHost;
import app.com.matrix.GameScreen.Matrix_ForgotPasswordFragment;
import app.com.matrix.GameScreen.Matrix_MarketCloseFragment;
import app.com.matrix.R;
import app.com.matrix.stub.Store;

/** The checks the pool games rest on: amount limits, picks, positions, totals, balance, blocked numbers, notices. */
@RunWith(RobolectricTestRunner.class)
public class PoolRulesTest {
    /**
     * The rule supplies the backend and its store, which each test reads and changes through
     * host.backend.
     */
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void fourDAmountsOutsideTheLimitsAreRefused() {
        Matrix_MainActivity main = Pool.openGame("super-4d");
        View row = Pool.row(main, R.id.recycler_pool, 0);
        // digitBox maps "1" to e1 through "4" to e4, so the number 1234 fills one digit per box
        // before any amount is typed.
        for (String digit : new String[]{"1", "2", "3", "4"}) AppHost.type(row, digitBox(digit), digit);
        // 500 is under the minimum, 1500 is no multiple of 1000 and 200000 is over the maximum, so
        // each of the three amounts gets its own snackbar.
        AppHost.type(row, R.id.edit4d1, "500");
        expectSnackbar(main, "Minimal taruhan Rp 1.000");
        AppHost.type(row, R.id.edit4d1, "1500");
        expectSnackbar(main, "Taruhan harus kelipatan 1.000");
        AppHost.type(row, R.id.edit4d1, "200000");
        expectSnackbar(main, "Maksimal taruhan Rp 100.000");
        // The total still shows the bare total_bayar_4d text, so none of the three refused amounts
        // was counted.
        assertEquals(main.getString(R.string.total_bayar_4d), AppHost.text(Pool.game(main).getView(), R.id.txt4dTotal));
    }

    /** Over the maximum, the amount keeps as many of its first digits as the maximum has. */
    @Test
    public void amountOverTheMaximumKeepsItsFirstDigits() {
        Matrix_MainActivity main = Pool.openGame("2d2-game");
        View row = Pool.row(main, R.id.recyclerTwoD, 0);
        // 3000000 has seven digits and the maximum 300000 has six, so the field keeps the first
        // six: "300000".
        AppHost.type(row, R.id.editBt, "3000000");
        expectSnackbar(main, "Maksimal taruhan Rp 300.000");
        assertEquals("300000", AppHost.text(row, R.id.editBt));
    }

    /**
     * "1" gives index 0 and so e1; a digit outside 1 to 4 throws an index error, and a non-digit
     * throws NumberFormatException.
     */
    private static int digitBox(String digit) {
        return new int[]{R.id.e1, R.id.e2, R.id.e3, R.id.e4}[Integer.parseInt(digit) - 1];
    }

    @Test
    public void submitNeedsATotalAndTheBalance() {
        Store.User budi = host.backend.store.user("budi");
        // Moves by the difference, so from 500000 the move is -495000 and leaves 5000, under the
        // 10000 bet typed below.
        host.backend.store.move(budi, 5000 - budi.balance, "Tarik", "Penarikan");
        Matrix_MainActivity main = Pool.openGame("shio-games");
        // The first submit has no amount at all, so it is refused before any balance check.
        AppHost.click(Pool.game(main).getView().findViewById(R.id.lytFormSubmit));
        expectSnackbar(main, main.getString(R.string.plz_apply_bt));
        AppHost.type(Pool.row(main, R.id.recyclerShio, 0), R.id.editBt, "10000");
        AppHost.click(Pool.game(main).getView().findViewById(R.id.lytFormSubmit));
        expectSnackbar(main, main.getString(R.string.unsufficient_balance_msg));
    }

    @Test
    public void colokPicksMustDiffer() {
        Matrix_MainActivity main = Pool.openGame("colok-games");
        View row = Pool.row(main, R.id.recyclerColok, 0);
        AppHost.type(row, R.id.edit1, "3");
        AppHost.type(row, R.id.edit2, "3");
        // Typing the same digit twice is refused, and the Bebas 2D layout stays hidden.
        expectSnackbar(main, main.getString(R.string.number_cant_same));
        assertEquals(View.GONE, row.findViewById(R.id.lytBebas2d).getVisibility());
    }

    @Test
    public void colokJituAmountWaitsForAPosition() {
        Matrix_MainActivity main = Pool.openGame("jitu-game");
        View row = Pool.row(main, R.id.recyclerColokJitu, 0);
        AppHost.type(row, R.id.editJitu, "7");
        // Until a position is picked, the spinner shows its placeholder and the amount field is
        // disabled.
        assertEquals(main.getString(R.string.select_posisi), AppHost.text(row, R.id.txtSpinner));
        assertFalse(row.findViewById(R.id.editBt).isEnabled());
        Pool.choosePosition(row, 0);
        assertTrue(row.findViewById(R.id.editBt).isEnabled());
    }

    @Test
    public void bolakBalikListsEachDistinctOrdering() {
        Matrix_MainActivity main = Pool.openGame("bolakbalik");
        View game = Pool.game(main).getView();
        AppHost.type(game, R.id.editBalikgame, "112");
        // The digits 1, 1, 2 give only distinct orderings: 11, 12, 21 for two digits and 112, 121,
        // 211 for three.
        assertEquals("11, 12, 21", AppHost.text(game, R.id.combination2d));
        assertEquals("112, 121, 211", AppHost.text(game, R.id.combination3d));
        AppHost.type(game, R.id.editBalikgame, "12345");
        // Five distinct digits give 5×4 = 20 ordered pairs, 5×4×3 = 60 triples and 5×4×3×2 = 120
        // four-digit orderings.
        assertEquals(20, AppHost.text(game, R.id.combination2d).split(", ").length);
        assertEquals(60, AppHost.text(game, R.id.combination3d).split(", ").length);
        assertEquals(120, AppHost.text(game, R.id.combination4d).split(", ").length);
    }

    @Test
    public void blockedNumberIsReportedAsFailedBet() {
        Matrix_MainActivity main = Pool.openGame("super-4d");
        View row = Pool.row(main, R.id.recycler_pool, 0);
        AppHost.type(row, R.id.e1, "1");
        for (int box : new int[]{R.id.e2, R.id.e3, R.id.e4}) AppHost.type(row, box, "6");
        AppHost.type(row, R.id.edit4d1, "10000");
        AppHost.type(row, R.id.edit3d1, "10000");
        List<String> rows = Pool.rows(Pool.submit(main), R.id.recycler_pool);
        // Rows 1 and 2 are checked because the first child of the receipt list is not a bet; 1666
        // goes through and costs 3400.
        assertTrue(rows.toString(), rows.get(1).contains("1666") && rows.get(1).contains("3400"));
        assertTrue(rows.toString(), rows.get(2).contains("666") && rows.get(2).contains("Nomor 666 ditutup"));
        // Only the 3400 of the accepted 4D bet is taken, so the refused 666 costs nothing.
        assertEquals(500000 - 3400, host.backend.store.user("budi").balance);
    }

    @Test
    public void forgotStatusShowsTheNotice() {
        // The store's "forgot" object maps user name to notice; with an entry for budi, tapping a
        // tile opens the forgot screen under "third" instead of the game.
        host.backend.store.pool.getAsJsonObject("forgot").addProperty("budi", "Password Anda direset, silakan ganti.");
        Matrix_MainActivity main = Pool.openPool();
        Pool.tapTile(main, "colok-games");
        AppHost.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("third") instanceof Matrix_ForgotPasswordFragment);
        AppHost.waitFor(() -> Pool.texts(main.getSupportFragmentManager().findFragmentByTag("third").getView()).contains("Password Anda direset, silakan ganti."));
    }

    @Test
    public void closedMarketAtSubmitShowsTheClosedScreen() {
        Matrix_MainActivity main = Pool.openGame("shio-games");
        AppHost.type(Pool.row(main, R.id.recyclerShio, 0), R.id.editBt, "10000");
        // The market closes after the amount is typed but before the submit, so the submit meets
        // the closed state and the balance stays at 500000.
        host.backend.store.market("p1").closed = true;
        Pool.tapSubmitAndConfirm(main);
        AppHost.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("third") instanceof Matrix_MarketCloseFragment);
        assertEquals(500000, host.backend.store.user("budi").balance);
    }

    /**
     * Replies that come after their screen has made way for the close screen, as when the
     * countdown ends: a bet's reply only closes its progress; the game details' reply keeps the
     * countdown running with the server's time, and a refusal of them is not shown.
     */
    @Test
    public void repliesAfterTheScreenHasGone() {
        Matrix_MainActivity main = Pool.openGame("depantengah");
        View row = Pool.row(main, R.id.recycler2d_depan_tengah, 0);
        AppHost.type(row, R.id.e1, "1");
        AppHost.type(row, R.id.e2, "2");
        AppHost.type(row, R.id.edit2depan, "5000");
        // Even though the close screen has replaced the game, the bet's late reply still charges
        // 3550.
        leaveBeforeTheReply(main, () -> Pool.tapSubmitAndConfirm(main));
        assertEquals(500000 - 3550, host.backend.store.user("budi").balance);

        Matrix_MainActivity twoD = Pool.openGame("2d2-game");
        AppHost.type(Pool.row(twoD, R.id.recyclerTwoD, 0), R.id.editBt, "10000");
        leaveBeforeTheReply(twoD, () -> Pool.tapSubmitAndConfirm(twoD));
        // A second activity submits a 2D bet the same way, and another 9800 is charged on top of
        // the earlier 3550.
        assertEquals(500000 - 3550 - 9800, host.backend.store.user("budi").balance);

        Matrix_MainActivity fourD = Pool.openPool();
        leaveBeforeTheReply(fourD, () -> openWithoutItsDetails(fourD, "super-4d"));
        String countdown = AppHost.text(fourD, R.id.cv_countdownViewTest1);
        AppHost.idle(2000);
        // The countdown text changes after 2000 ms, so the late details reply started it even
        // though the game's screen had gone.
        assertNotEquals(countdown, AppHost.text(fourD, R.id.cv_countdownViewTest1));

        for (String slug : new String[]{"super-4d", "depantengah"}) {
            Matrix_MainActivity refused = Pool.openPool();
            leaveBeforeTheReply(refused, () -> {
                openWithoutItsDetails(refused, slug);
                // Set inside the held step, so the pending details request is answered with a
                // refusal; leaveBeforeTheReply then checks that the close screen stays.
                host.backend.store.user("budi").status = "trouble";
            });
            // The status is reset after each round, so the next round starts from the normal
            // status.
            host.backend.store.user("budi").status = "";
        }
    }

    /**
     * Unlike Pool.openGame, this waits only until the game fragment exists and its progress is
     * still showing, so its details request is still pending.
     */
    private static void openWithoutItsDetails(Matrix_MainActivity main, String slug) {
        Pool.tapTile(main, slug);
        AppHost.waitFor(() -> Pool.game(main) != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Takes the step, and puts the close screen in place of the game while the stand-in holds its
     * answer; returns once the answer has closed the step's progress.
     */
    private void leaveBeforeTheReply(Matrix_MainActivity main, Runnable step) {
        // The step runs while this test holds host.backend's lock, so the reply to the step's
        // request cannot come back until the block ends.
        Dialog progress;
        synchronized (host.backend) {
            step.run();
            // Taken right after the step, this is the step's own progress dialog, which the reply
            // must close.
            progress = ShadowDialog.getLatestDialog();
            main.beginTransation(new Matrix_MarketCloseFragment(), "third");
            // Lets the fragment transaction run while the lock is still held, so the close screen
            // is in place before any reply arrives.
            AppHost.idle(100);
        }
        AppHost.waitFor(() -> !progress.isShowing());
        // The late reply must not replace the close screen with a game or an error screen.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("third") instanceof Matrix_MarketCloseFragment);
    }
}
