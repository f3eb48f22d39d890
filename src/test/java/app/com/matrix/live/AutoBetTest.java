package app.com.matrix.live;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.com.matrix.Activity.Matrix_LiveGamesActivity;
import app.com.matrix.AppHost;
import app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment;
import app.com.matrix.R;

@RunWith(RobolectricTestRunner.class)
public class AutoBetTest {
    @Rule
    public AppHost host = new AppHost();

    /** An empty board refuses auto-bet; up and down set the count and the ON badge; cancel turns it OFF; each round's repeat counts the badge down to OFF. */
    @Test
    public void autoBetCountsUpDownCancelsAndRepeats() {
        Matrix_LiveGamesActivity live = Live.open("p3");
        AppHost.waitFor(() -> "1-9".equals(Matrix_Toto36Fragment.rangeText1.getText().toString()));
        View game = LobbyTest.game(live).getView();
        AppHost.click(game, R.id.increamentAutoBt);
        assertEquals(live.getString(R.string.plz_apply_chip_then_autobet), AppHost.snackbar(live));

        Live.chip(game, 2);
        AppHost.click(game, R.id.genapFrameLayout);
        AppHost.click(game, R.id.ganjilFrameLayout);
        AppHost.click(game, R.id.bt_button);
        AppHost.waitFor(() -> AppHost.text(live.getWindow().getDecorView(), R.id.userBalance).equals("Rp. 498.000"));
        tap(game, R.id.increamentAutoBt);
        tap(game, R.id.increamentAutoBt);
        tap(game, R.id.decreamentAutoBt);
        AppHost.waitFor(() -> AppHost.text(game, R.id.oNoFFAutoBt).equals("ON"));
        assertEquals("1", AppHost.text(game, R.id.autoBtCount));
        AppHost.click(game, R.id.cancelAutoBt);
        AppHost.waitFor(() -> AppHost.text(game, R.id.oNoFFAutoBt).equals("OFF"));
        assertEquals("Auto\nBet", AppHost.text(game, R.id.autoBtCount));

        tap(game, R.id.increamentAutoBt);
        tap(game, R.id.increamentAutoBt);
        AppHost.waitFor(() -> AppHost.text(game, R.id.oNoFFAutoBt).equals("ON"));
        host.backend.advanceRound("p3");
        AppHost.waitFor(100, () -> AppHost.text(game, R.id.autoBtCount).equals("1"));
        assertEquals("ON", AppHost.text(game, R.id.oNoFFAutoBt));
        host.backend.advanceRound("p3");
        AppHost.waitFor(100, () -> AppHost.text(game, R.id.oNoFFAutoBt).equals("OFF"));
    }

    /**
     * Taps an auto-bet button and lets the count it sends reach the stand-in and the reply arrive, as a person's taps
     * are apart: two counts in flight at once may reach the stand-in in the other order, and it keeps the last.
     */
    private static void tap(View game, int id) {
        AppHost.click(game, id);
        AppHost.settle();
    }
}
