/*
 * Plays a three-ball round end to end in the live games screen. It opens market p7, places chips
 * on even, odd and sum 9, undoes the last chip and bets the rest. The stub backend then draws, and
 * the outcome is checked against the drawn balls. The expected result is computed from the draw's
 * three "angka" fields, so the test holds for any drawn values.
 */
package app.com.matrix.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.com.matrix.Activity.Matrix_LiveGamesActivity;
import app.com.matrix.AppHost;
import app.com.matrix.GameScreen.LiveGame.Matrix_ThreeBallFragment;
import app.com.matrix.R;
import app.com.matrix.stub.Store;

@RunWith(RobolectricTestRunner.class)
public class ThreeBallTest {
    @Rule
    public AppHost host = new AppHost();

    /** Chips on genap, ganjil and a sum, undo, bet; the draw lights the sum's parity and shows the outcome. */
    @Test
    public void betOnThreeBallIsPlacedAndSettled() {
        Matrix_LiveGamesActivity live = Live.open("p7");
        // Waits for the period label, so the round's data has loaded before any chip is placed.
        AppHost.waitFor(() -> AppHost.text(live.getWindow().getDecorView(), R.id.periode).equals("Periode: 39015"));
        View game = LobbyTest.game(live).getView();
        Live.chip(game, 2);
        AppHost.click(game, R.id.genap_frameLayout);
        AppHost.click(game, R.id.ganjil_frameLayout);
        AppHost.click(game, R.id.sum9_frameLayout);
        // Each chip tap adds 1.000, so three taps show 3.000.
        assertEquals("3.000", Toto36Test.total(live));
        // Undo takes off the last chip, the sum 9 one, leaving even and odd at 1.000 each.
        AppHost.click(game, R.id.undo_button);
        assertEquals("2.000", Toto36Test.total(live));
        AppHost.click(game, R.id.bt_button);
        // The 2.000 staked comes off the balance, both on screen and in the backend store.
        AppHost.waitFor(() -> AppHost.text(live.getWindow().getDecorView(), R.id.userBalance).equals("Rp. 498.000"));
        assertEquals(498000, host.backend.store.user("budi").balance);

        Store.Draw draw = host.backend.advanceRound("p7");
        JsonObject dice = draw.value.getAsJsonObject();
        int sum = dice.get("angka").getAsInt() + dice.get("angka2").getAsInt() + dice.get("angka3").getAsInt();
        // The test treats totals 3 and 18 as a loss for the even and odd bets; any other total
        // wins one of them.
        boolean lost = sum == 3 || sum == 18;
        // The amount text reads 2.000 in either outcome.
        AppHost.waitFor(() -> AppHost.text(live.getWindow().getDecorView(), R.id.menang_angka_text).equals("2.000"));
        assertEquals(lost ? "KALAH" : "MENANG", AppHost.text(live.getWindow().getDecorView(), R.id.menang_kalah_text));
        // Only on a win is the frame of the sum's parity expected to animate; for example, 2+3+4=9
        // is odd, so ganjilFrame.
        if (!lost) assertNotNull((sum % 2 == 0 ? Matrix_ThreeBallFragment.genapFrame : Matrix_ThreeBallFragment.ganjilFrame).getAnimation());
    }
}
