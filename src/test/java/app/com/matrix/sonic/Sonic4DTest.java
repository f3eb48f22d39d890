/*
 * Plays the Sonic4D market p19 inside the main screen through Sonic.open and fill, and checks row
 * rules, discounted totals, the receipt, the stored bets and balance, and the hand-off with the
 * live stream. The stub backend's store holds the user's balance and the placed bets that the
 * assertions read. The stream test builds the stream activity from the intent the main screen
 * started for a result, advances the round in the backend, and feeds the stream's result back to
 * the main screen, which then places the auto-bet for the next period.
 */
package app.com.matrix.sonic;

import static app.com.matrix.sonic.Sonic.fill;
import static app.com.matrix.sonic.Sonic.row;
import static app.com.matrix.AppHost.shown;
import static app.com.matrix.AppHost.snackbar;
import static app.com.matrix.AppHost.text;
import static app.com.matrix.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.Matrix_PoolGameLiveStreamActivity;
import app.com.matrix.AppHost;
import app.com.matrix.Fragments.Live4DBtDetailsFragment;
import app.com.matrix.GameScreen.LiveGame.Live4DFragment;
import app.com.matrix.R;
import app.com.matrix.session.PrefsManager;
import app.com.matrix.stub.Store;

/** Sonic4D bets from rows of four digits and amounts, with their receipt. The stream hands the drawn round back. */
@RunWith(RobolectricTestRunner.class)
public class Sonic4DTest {
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void rowsOfDigitsAndAmountsBetAndShowTheReceipt() {
        Matrix_MainActivity main = Sonic.open();
        assertEquals("12040", text(main, R.id.txtCurrentPeriod));
        fill(main, 0, "1234", "2000");
        fill(main, 1, "0077", "5000");
        // 2000 plus 5000 is 7000; less 10 percent this is 6300, shown with dots grouping the
        // thousands.
        assertEquals("6.300", text(main, R.id.total4Damt));

        AppHost.click(main, R.id.lytFormSubmit);
        // The receipt is the fragment tagged "seven". Bets start at its list's child 1, so at
        // least three children are awaited for two bets.
        waitFor(20, () -> shown(main, "seven") instanceof Live4DBtDetailsFragment);
        RecyclerView receipt = shown(main, "seven").getView().findViewById(R.id.recycler_pool);
        waitFor(20, () -> receipt.getChildCount() >= 3);
        assertEquals("1234", text(receipt.getChildAt(1), R.id.txt_guess));
        // 1.800 is the 2000 stake less 10 percent; the win shown is 2000 times 3000, which is
        // 6.000.000.
        assertEquals("1.800", text(receipt.getChildAt(1), R.id.txt_pay));
        assertEquals("X3.000=6.000.000", text(receipt.getChildAt(1), R.id.txt_x_win));
        assertEquals("0077", text(receipt.getChildAt(2), R.id.txt_guess));
        // The balance fell by the 6.300 paid, so 493.700 means it started at 500.000; the store
        // agrees.
        assertEquals("Rp. 493.700", text(main, R.id.txtUserBalance));
        assertEquals(493700, host.backend.store.user("budi").balance);

        // back to the game: this period's bets fill the first rows, locked
        AppHost.click(shown(main, "seven").getActivity(), R.id.lytBacktogame);
        // Waits until row 0's first box holds the 1 of 1234; row 1's fourth box then holds the
        // final 7 of 0077.
        waitFor(20, () -> shown(main, "first") instanceof Live4DFragment && row(main, 0) != null && "1".equals(text(row(main, 0), R.id.e1)));
        assertFalse(row(main, 0).findViewById(R.id.e1).isEnabled());
        assertEquals("7", text(row(main, 1), R.id.e4));
    }

    /** The stream screen waits for the draw, hands period and time back, and the screen goes on with the next round's auto-bet. */
    @Test
    public void streamHandsTheDrawnRoundBack() {
        Matrix_MainActivity main = Sonic.open();
        // Two taps set the auto-bet count that the later checks see fall to 1, and then to 0 once
        // the next round's bet is placed.
        AppHost.click(main, R.id.IncAutoBt);
        AppHost.click(main, R.id.IncAutoBt);
        fill(main, 0, "1234", "2000");
        AppHost.click(main, R.id.lytFormSubmit);
        waitFor(20, () -> shown(main, "seven") != null);
        AppHost.click(shown(main, "seven").getActivity(), R.id.lytBacktogame);
        waitFor(20, () -> shown(main, "first") != null && "1".equals(text(main, R.id.autobetValue)));

        AppHost.click(main, R.id.txtIcHelp);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Matrix_PoolGameLiveStreamActivity.class.getName(), started.intent.getComponent().getClassName());
        // Clearing the status means the wait below only passes once the stream screen itself sets
        // it to open.
        PrefsManager.getInstance().setStatus(main, "");
        Matrix_PoolGameLiveStreamActivity stream = Robolectric.buildActivity(Matrix_PoolGameLiveStreamActivity.class, started.intent).setup().get();
        waitFor(20, () -> "open".equals(PrefsManager.getInstance().getStatus(stream)));
        // Drawing p19's round lets the stream finish, with the next period 12041 in its result.
        host.backend.advanceRound("p19");
        waitFor(20, stream::isFinishing);
        ShadowActivity result = shadowOf(stream);
        assertEquals("12041", result.getResultIntent().getStringExtra("PERIODE"));

        // receiveResult delivers the stream's result to the main screen as the platform would. The
        // screen then places the auto-bet for 12041 with the same number, giving a second stored
        // bet.
        shadowOf(main).receiveResult(started.intent, result.getResultCode(), result.getResultIntent());
        waitFor(20, () -> host.backend.store.bets.size() == 2);
        Store.Bet again = host.backend.store.bets.get(1);
        assertEquals(12041, again.period);
        assertEquals("1234", again.number);
        waitFor(20, () -> "0".equals(text(main, R.id.autobetValue)));
        assertEquals("12041", text(main, R.id.txtCurrentPeriod));
        assertEquals(View.VISIBLE, main.findViewById(R.id.cv_countdownViewTest1).getVisibility());
    }

    /** A row takes its amount only after four digits; the amount is checked against min, max and multiple; the total takes the discount; the fixed amount fills the rows. */
    @Test
    public void rowChecksAndTotal() {
        Matrix_MainActivity main = Sonic.open();
        fill(main, 0, "12", null);
        // With only two digits typed, the amount box stays disabled and the row shows its message.
        assertFalse(row(main, 0).findViewById(R.id.edit4d1).isEnabled());
        assertEquals(View.VISIBLE, row(main, 0).findViewById(R.id.lyt_msg).getVisibility());

        fill(main, 0, "1234", "500");
        assertTrue(row(main, 0).findViewById(R.id.edit4d1).isEnabled());
        // 500 is below the minimum, 1500 is not a multiple of 1000, and 200000 is above the
        // maximum. None of them counts, so the total stays 0.
        AppHost.expectSnackbar(main, "Minimal taruhan Rp 1.000");
        fill(main, 0, "1234", "1500");
        AppHost.expectSnackbar(main, "Taruhan harus kelipatan 1.000");
        fill(main, 0, "1234", "200000");
        AppHost.expectSnackbar(main, "Maksimal taruhan Rp 100.000");
        assertEquals("0", text(main, R.id.total4Damt));

        fill(main, 0, "1234", "3000");
        fill(main, 2, "9876", "10000");
        // 3000 plus 10000 is 13000, which is 11.700 after the 10 percent discount; row 1 stays
        // empty.
        assertEquals("11.700", text(main, R.id.total4Damt));

        // the fixed amount goes into every row whose four digits are complete
        AppHost.type(main, R.id.setFixAmount, "2000");
        AppHost.click(main, R.id.setBet);
        // Both complete rows now hold 2000, which makes 4000, or 3.600 after the discount.
        waitFor(20, () -> "3.600".equals(text(main, R.id.total4Damt)));
        assertEquals("2.000", text(row(main, 2), R.id.edit4d1));
    }

    @Test
    public void betAboveTheBalanceIsRefused() {
        // A balance of 1000 is below the 2000 stake. The submit only shows the
        // insufficient-balance snackbar, and the store gets no bet.
        host.backend.store.user("budi").balance = 1000;
        Matrix_MainActivity main = Sonic.open();
        fill(main, 0, "1234", "2000");
        AppHost.click(main, R.id.lytFormSubmit);
        waitFor(20, () -> "Saldo tidak cukup".equals(snackbar(main)));
        assertTrue(host.backend.store.bets.isEmpty());
    }
}
