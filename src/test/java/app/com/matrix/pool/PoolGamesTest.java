/*
 * Drives one bet through each pool game screen under Robolectric. Pool.openGame opens a game by
 * its tile key, and AppHost.type fills the row or game fields. The game view's computed totals are
 * asserted, then Pool.submit confirms the bet and returns the receipt fragment. Each test then
 * reads the receipt rows and the user's balance in host.backend.store. The balance starts at
 * 500000, so the expected value is 500000 minus the amount paid. Receipt row 0 is not a bet, which
 * is why the first bet is read at index 1.
 */
package app.com.matrix.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.AppHost;
import app.com.matrix.Fragments.Matrix_BtDetailsFragment;
import app.com.matrix.R;

/** One bet per pool game, from the Singapore game tile to the receipt. */
@RunWith(RobolectricTestRunner.class)
public class PoolGamesTest {
    /**
     * A JUnit rule field is created for each test instance, so every test gets its own AppHost
     * whose backend.store collects the bets and balances.
     */
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void fourDBetShowsTotalsAndReceipt() {
        Matrix_MainActivity main = Pool.openGame("super-4d");
        View row = Pool.row(main, R.id.recycler_pool, 0);
        // The four digit boxes e1 to e4 together form the number 1234.
        AppHost.type(row, R.id.e1, "1");
        AppHost.type(row, R.id.e2, "2");
        AppHost.type(row, R.id.e3, "3");
        AppHost.type(row, R.id.e4, "4");
        // 10000 is a multiple of 1000 and lies inside the 4D amount limits that PoolRulesTest
        // exercises, so no snackbar interrupts the total.
        AppHost.type(row, R.id.edit4d1, "10000");
        View game = Pool.game(main).getView();
        // Dots are thousand separators: 10000 bought, 6600 discount shown in parentheses, and
        // 10000 - 6600 = 3400 to pay.
        assertEquals("10.000", AppHost.text(game, R.id.txtBeli4d));
        assertEquals("(6.600)", AppHost.text(game, R.id.txtDiskon4d));
        assertEquals("3.400", AppHost.text(game, R.id.txt4dTotal));
        Matrix_BtDetailsFragment receipt = Pool.submit(main);
        List<String> rows = Pool.rows(receipt, R.id.recycler_pool);
        // The receipt row must carry both the number and the discounted amount, not the 10000
        // staked.
        assertTrue(rows.toString(), rows.get(1).contains("1234") && rows.get(1).contains("3400"));
        // The header balance is a static view on the activity; 500000 - 3400 = 496600, and the
        // store check that follows must agree with it.
        assertEquals("Rp. 496.600", Matrix_MainActivity.txtUserBalance.getText().toString());
        assertEquals(496600, host.backend.store.user("budi").balance);
    }

    @Test
    public void bolakBalikBetsEveryPermutation() {
        Matrix_MainActivity main = Pool.openGame("bolakbalik");
        View game = Pool.game(main).getView();
        // 123 has three distinct digits, so it has 3*2*1 = 6 orderings.
        AppHost.type(game, R.id.editBalikgame, "123");
        AppHost.type(game, R.id.edit3dBalik, "1000");
        // Six orderings at 1000 each give 6000 bought.
        assertEquals("6.000", AppHost.text(game, R.id.txtBeli3d));
        Matrix_BtDetailsFragment receipt = Pool.submit(main);
        // Eight receipt rows: the six bets plus two rows that are not bets.
        assertEquals(6 + 2, Pool.count(receipt, R.id.recycler_pool));
        // Each 1000 bet is charged 410 after discount, so the six bets together take 2460 from the
        // balance.
        assertEquals(500000 - 6 * 410, host.backend.store.user("budi").balance);
    }

    @Test
    public void depanTengahBetsTheFrontPair() {
        Matrix_MainActivity main = Pool.openGame("depantengah");
        View row = Pool.row(main, R.id.recycler2d_depan_tengah, 0);
        AppHost.type(row, R.id.e1, "1");
        AppHost.type(row, R.id.e2, "2");
        AppHost.type(row, R.id.e3, "3");
        // The receipt is expected to show 12, the front pair of the typed 1 2 3, and 5000 staked
        // comes to 3550 to pay.
        AppHost.type(row, R.id.edit2depan, "5000");
        assertEquals("3.550", AppHost.text(Pool.game(main).getView(), R.id.txt2DepanTotal));
        List<String> rows = Pool.rows(Pool.submit(main), R.id.recycler_pool);
        assertTrue(rows.toString(), rows.get(1).contains("12") && rows.get(1).contains("3550"));
        assertEquals(500000 - 3550, host.backend.store.user("budi").balance);
    }

    @Test
    public void colokBebas2DBetsTwoPicks() {
        Matrix_MainActivity main = Pool.openGame("colok-games");
        View row = Pool.row(main, R.id.recyclerColok, 0);
        AppHost.type(row, R.id.edit1, "1");
        // The two picks must differ; equal picks are refused, as PoolRulesTest shows.
        AppHost.type(row, R.id.edit2, "2");
        AppHost.type(row, R.id.edtBebas2d, "10000");
        // 10000 staked on the two picks comes to 9000 to pay.
        assertEquals("9.000", AppHost.text(Pool.game(main).getView(), R.id.txtTotalBebas2d));
        List<String> rows = Pool.rows(Pool.submit(main), R.id.recycler_pool);
        assertTrue(rows.toString(), rows.get(1).contains("9000"));
        assertEquals(500000 - 9000, host.backend.store.user("budi").balance);
    }

    @Test
    public void colokJituBetsTheChosenPosition() {
        Matrix_MainActivity main = Pool.openGame("jitu-game");
        View row = Pool.row(main, R.id.recyclerColokJitu, 0);
        AppHost.type(row, R.id.editJitu, "7");
        // The position must be chosen before typing the amount, because editBt stays disabled
        // until a position is set; position 3 appears on the receipt as Ekor.
        Pool.choosePosition(row, 3);
        AppHost.type(row, R.id.editBt, "10000");
        assertEquals("9.200", AppHost.text(Pool.game(main).getView(), R.id.txtTotalBayar));
        List<String> rows = Pool.rows(Pool.submit(main), R.id.recycler_pool);
        assertTrue(rows.toString(), rows.get(1).contains("7-Ekor") && rows.get(1).contains("9200"));
        assertEquals(500000 - 9200, host.backend.store.user("budi").balance);
    }

    @Test
    public void twoDTwoGameBetsTheChoice() {
        Matrix_MainActivity main = Pool.openGame("2d2-game");
        // Only row 0's amount is typed, so the bet uses whatever choice that row offers; 10000
        // comes to 9800.
        AppHost.type(Pool.row(main, R.id.recyclerTwoD, 0), R.id.editBt, "10000");
        assertEquals("9.800", AppHost.text(Pool.game(main).getView(), R.id.txtTotalBayar));
        Pool.submit(main);
        assertEquals(500000 - 9800, host.backend.store.user("budi").balance);
    }

    @Test
    public void twoDFourGameBetsTheChoice() {
        Matrix_MainActivity main = Pool.openGame("2d4-game");
        // The same 10000 stake costs 9600 in this game.
        AppHost.type(Pool.row(main, R.id.recyclerTwoDFour, 0), R.id.editBt, "10000");
        assertEquals("9.600", AppHost.text(Pool.game(main).getView(), R.id.txtTotalBayar));
        Pool.submit(main);
        assertEquals(500000 - 9600, host.backend.store.user("budi").balance);
    }

    @Test
    public void fiftyFiftyBetsPositionAndChoice() {
        Matrix_MainActivity main = Pool.openGame("lima-games");
        // Only row 0's amount is typed; 10000 comes to 9800 here.
        AppHost.type(Pool.row(main, R.id.recyclerFiftyFifty, 0), R.id.editBt, "10000");
        assertEquals("9.800", AppHost.text(Pool.game(main).getView(), R.id.txtTotalBayar));
        Pool.submit(main);
        assertEquals(500000 - 9800, host.backend.store.user("budi").balance);
    }

    @Test
    public void shioBetsOneSign() {
        Matrix_MainActivity main = Pool.openGame("shio-games");
        View row = Pool.row(main, R.id.recyclerShio, 0);
        // Row 0 is the first sign, labelled with its number.
        assertEquals("1. Tikus", AppHost.text(row, R.id.txtMonthName));
        AppHost.type(row, R.id.editBt, "10000");
        assertEquals("9.500", AppHost.text(Pool.game(main).getView(), R.id.txtTotalBayar));
        List<String> rows = Pool.rows(Pool.submit(main), R.id.recycler_pool);
        assertTrue(rows.toString(), rows.get(1).contains("9500"));
        assertEquals(500000 - 9500, host.backend.store.user("budi").balance);
    }

    /** The games with a list of rows: after the list has been scrolled, an amount typed in one row is staked on that row alone. */
    @Test
    public void amountTypedAfterScrollingStakesItsRowOnly() {
        Matrix_MainActivity main = Pool.openGame("shio-games");
        // This call makes the list exist and be laid out before it is scrolled.
        Pool.row(main, R.id.recyclerShio, 0);
        RecyclerView list = Pool.game(main).getView().findViewById(R.id.recyclerShio);
        // Thirty 100-pixel scrolls down and thirty back up recycle the row views, so the holder
        // now at position 0 may have been bound to other rows in between.
        for (int i = 0; i < 30; i++) list.scrollBy(0, 100); // a swipe down the list and back up
        for (int i = 0; i < 30; i++) list.scrollBy(0, -100);
        // The holder is looked up again after scrolling, rather than reusing a view fetched
        // earlier.
        View tikus = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1. Tikus", AppHost.text(tikus, R.id.txtMonthName));
        AppHost.type(tikus, R.id.editBt, "1000");
        Pool.submit(main);
        // Exactly one bet must reach the store. A recycled row that carried the typed amount to
        // another sign would add a second bet.
        assertEquals(1, host.backend.store.bets.size());
        // 1000 staked on one sign is charged 950.
        assertEquals(500000 - 950, host.backend.store.user("budi").balance);
    }
}
