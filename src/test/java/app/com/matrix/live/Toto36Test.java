/*
 * Plays a Toto 36 round for market p3. Chips go on even, odd and ball 7, and undo and clear are
 * checked against the running total. Even and odd are then staked twice, through bet and rebet.
 * After the backend draws, the test checks the win text, the restored balance and which side's
 * label animates, chosen by the drawn number's parity. The total helper here is also used by
 * ThreeBallTest.
 */
package app.com.matrix.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.com.matrix.Activity.Matrix_LiveGamesActivity;
import app.com.matrix.AppHost;
import app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment;
import app.com.matrix.R;
import app.com.matrix.stub.Store;

@RunWith(RobolectricTestRunner.class)
public class Toto36Test {
    @Rule
    public AppHost host = new AppHost();

    /** Chips on genap, ganjil and a number; undo, clear, bet and rebet; the balance drops; the draw lights the winning side and shows MENANG. */
    @Test
    public void betOnTotoIsPlacedAndSettled() {
        Matrix_LiveGamesActivity live = Live.open("p3");
        // rangeText1 reading 1-9 marks the number board as built.
        AppHost.waitFor(() -> "1-9".equals(Matrix_Toto36Fragment.rangeText1.getText().toString()));
        View game = LobbyTest.game(live).getView();
        Live.chip(game, 2);
        AppHost.click(game, R.id.genapFrameLayout);
        AppHost.click(game, R.id.ganjilFrameLayout);
        AppHost.click(Live.ball(game, "7"));
        assertEquals("3.000", total(live));
        // Undo removes the ball 7 chip; the cross button then clears the rest, leaving 0.
        AppHost.click(game, R.id.undo_button);
        assertEquals("2.000", total(live));
        AppHost.click(game, R.id.cross_button);
        assertEquals("0", total(live));
        AppHost.click(game, R.id.genapFrameLayout);
        AppHost.click(game, R.id.ganjilFrameLayout);
        AppHost.click(game, R.id.bt_button);
        AppHost.waitFor(() -> AppHost.text(live.getWindow().getDecorView(), R.id.userBalance).equals("Rp. 498.000"));
        // Rebet repeats the last 2.000 bet, so the total shows 4.000 and the balance falls another
        // 2.000 to 496.000.
        AppHost.click(game, R.id.rebt_button);
        assertEquals("4.000", total(live));
        AppHost.waitFor(() -> AppHost.text(live.getWindow().getDecorView(), R.id.userBalance).equals("Rp. 496.000"));
        assertEquals(496000, host.backend.store.user("budi").balance);

        Store.Draw draw = host.backend.advanceRound("p3");
        AppHost.waitFor(() -> AppHost.text(live.getWindow().getDecorView(), R.id.menang_angka_text).equals("4.000"));
        assertEquals("MENANG", AppHost.text(live.getWindow().getDecorView(), R.id.menang_kalah_text));
        // Even and odd each carry 2.000, so whichever parity is drawn, the 4.000 paid back brings
        // the balance to 500.000 and the result reads MENANG.
        assertEquals(500000, host.backend.store.user("budi").balance);
        boolean even = Integer.parseInt(draw.text()) % 2 == 0;
        // The drawn number's parity picks the label that should animate; for example, 12 lights
        // genapText.
        assertNotNull((even ? Matrix_Toto36Fragment.genapText : Matrix_Toto36Fragment.ganjilText).getAnimation());
    }

    /**
     * Reads the bet total label from the activity's window; ThreeBallTest uses it too.
     */
    static String total(Matrix_LiveGamesActivity live) {
        return AppHost.text(live.getWindow().getDecorView(), R.id.totalBtAmount);
    }
}
