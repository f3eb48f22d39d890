/*
 * Logs budi in, selects the Sonic4D market so the live 4D fragment shows, then hides the win/lose
 * banner. It then adds a winning bet to the stub store for market p19's current period and
 * advances that market's round. The banner must become visible, then be gone again once the main
 * looper's clock has moved 3000 ms.
 */
package app.com.matrix.main;

import static app.com.matrix.AppHost.shown;
import static app.com.matrix.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.AppHost;
import app.com.matrix.GameScreen.LiveGame.Live4DFragment;
import app.com.matrix.R;
import app.com.matrix.stub.Store;

/** After a draw the main screen asks getuserbetinfo about the period and shows the win banner for 3 s. */
@RunWith(RobolectricTestRunner.class)
public class WinLoseTest {
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void drawnPeriodWithAWinShowsTheMenangBanner() {
        Matrix_MainActivity main = MainScreen.home("budi", "rahasia1");
        Spinner markets = main.findViewById(R.id.spinnerGameHome);
        // Finds the entry by its label rather than a fixed index, so market order does not matter;
        // the pick takes effect later, hence the wait below.
        for (int i = 0; i < markets.getCount(); i++) if ("Sonic4D".equals(markets.getItemAtPosition(i))) markets.setSelection(i);
        waitFor(20, () -> shown(main, "first") instanceof Live4DFragment);
        View banner = main.findViewById(R.id.menangKalahDisable);
        // Forcing GONE first means the later VISIBLE check can only pass because the draw showed
        // the banner.
        banner.setVisibility(View.GONE);

        Store.Bet bet = new Store.Bet();
        bet.userId = host.backend.store.user("budi").id;
        bet.pasar = "p19";
        // Takes the period that is current before advanceRound moves p19 on, so the bet belongs to
        // the round being drawn.
        bet.period = host.backend.store.market("p19").period;
        bet.number = "1234";
        bet.amount = 1000;
        bet.win = 5000;
        bet.status = "menang";
        host.backend.store.bets.add(bet);
        host.backend.advanceRound("p19");

        waitFor(20, () -> banner.getVisibility() == View.VISIBLE);
        // idleFor moves the main looper's clock 3000 ms ahead and runs the tasks due in that time,
        // including the one that hides the banner.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(View.GONE, banner.getVisibility());
    }
}
