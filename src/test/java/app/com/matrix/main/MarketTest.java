/*
 * Checks how the main screen opens markets and games against the stub backend. It covers tiles on
 * the home grid, the market spinner, game tiles, closure and the live stream. Tests reach pool
 * markets through MainScreen, then wait on fragments shown under the "first", "second" and "third"
 * tags. The position helper finds a spinner entry by name, and next waits for a started intent
 * that names an activity.
 */
package app.com.matrix.main;

import static app.com.matrix.main.MainScreen.rowText;
import static app.com.matrix.AppHost.shown;
import static app.com.matrix.AppHost.text;
import static app.com.matrix.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.com.matrix.Activity.Matrix_LiveGamesActivity;
import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.Matrix_PoolGameLiveStreamActivity;
import app.com.matrix.AppHost;
import app.com.matrix.Fragments.Matrix_HomeAllGameFragment;
import app.com.matrix.Fragments.Matrix_SingaporeHomeFragment;
import app.com.matrix.GameScreen.LiveGame.Live4DFragment;
import app.com.matrix.GameScreen.Matrix_MarketCloseFragment;
import app.com.matrix.GameScreen.Matrix_ShioFragment;
import app.com.matrix.R;

/** Choosing a market, picking its game, the countdown, the market's closure and its live stream. */
@RunWith(RobolectricTestRunner.class)
public class MarketTest {
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void poolMarketTileOpensItsHomeWithGamesAndCountdown() {
        Matrix_MainActivity main = MainScreen.home("budi", "rahasia1");
        // Sydney lies below the first rows, so the list is scrolled until its tile shows.
        AppHost.click(MainScreen.scrollTo(main, R.id.recyclerSingaporeHome, R.id.txtGamename, "Sydney"));
        // The Shio game tile marks the market's home as loaded.
        waitFor(20, () -> rowText(main, R.id.recycler_viewHome, R.id.txtGamename, "Shio") != null);

        assertTrue(shown(main, "first") instanceof Matrix_SingaporeHomeFragment);
        assertEquals("Sydney", text(main, R.id.txtPoolGameName));
        // Opening a market stores its id as budi's market in the backend, here p16.
        assertEquals("p16", host.backend.store.user("budi").pasar);
        assertEquals("2210", text(main, R.id.txtCurrentPeriod));
        // Only the seconds of the countdown may vary while the test waits.
        waitFor(20, () -> text(main, R.id.cv_countdownViewTest1).matches("23: 59: \\d\\d"));
        // This market's game spinner holds 3 entries.
        assertEquals(3, ((Spinner) main.findViewById(R.id.spi_games)).getCount());
    }

    @Test
    public void gameTileOpensThatGame() {
        Matrix_MainActivity main = MainScreen.singapore();
        AppHost.click(rowText(main, R.id.recycler_viewHome, R.id.txtGamename, "Shio"));
        // A game opens under the "second" tag, with the game spinner shown and set to that game.
        waitFor(20, () -> shown(main, "second") instanceof Matrix_ShioFragment);

        assertEquals(View.VISIBLE, main.findViewById(R.id.lytMainGamesSpinner).getVisibility());
        waitFor(20, () -> "Shio".equals(((Spinner) main.findViewById(R.id.spi_games)).getSelectedItem()));
    }

    /** The market's id decides where it opens: live markets in their own activity, p19 in Live4DFragment, the rest in the pool home. */
    @Test
    public void marketIdRoutesTheChoice() {
        Matrix_MainActivity main = MainScreen.home("budi", "rahasia1");
        Spinner markets = main.findViewById(R.id.spinnerGameHome);
        // Toto 36 is a live market: it starts Matrix_LiveGamesActivity, and the main screen stays
        // on the home grid.
        markets.setSelection(position(markets, "Toto 36"));
        Intent started = next(main);
        assertEquals(Matrix_LiveGamesActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(shown(main, "Home") instanceof Matrix_HomeAllGameFragment);

        // Sonic4D, p19, opens in Live4DFragment and is saved as budi's market.
        markets.setSelection(position(markets, "Sonic4D"));
        waitFor(20, () -> shown(main, "first") instanceof Live4DFragment);
        assertEquals("p19", host.backend.store.user("budi").pasar);

        // Hanoi takes the default route to the pool home.
        markets.setSelection(position(markets, "Hanoi"));
        waitFor(20, () -> shown(main, "first") instanceof Matrix_SingaporeHomeFragment);
    }

    @Test
    public void closedMarketShowsItsClosingMessage() {
        Matrix_MainActivity main = MainScreen.singapore();
        AppHost.click(rowText(main, R.id.recycler_viewHome, R.id.txtGamename, "Shio"));
        waitFor(20, () -> shown(main, "second") != null);

        // Closing p1 on the backend while its game is open must bring up the closure screen under
        // the "third" tag, naming the market and showing its timer.
        host.backend.setMarketOpen("p1", false);
        waitFor(20, () -> shown(main, "third") instanceof Matrix_MarketCloseFragment);
        waitFor(20, () -> text(main, R.id.textData).startsWith("Pasaran Singapore sedang tutup"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.timer_close).getVisibility());
    }

    @Test
    public void liveStreamIconOpensTheMarketsStream() {
        // Sets p8's round to 300 seconds before login, so it is in place when the Laos home loads.
        host.backend.setRoundSeconds("p8", 300);
        Matrix_MainActivity main = MainScreen.home("budi", "rahasia1");
        AppHost.click(rowText(main, R.id.recyclerSingaporeHome, R.id.txtGamename, "Laos"));
        waitFor(20, () -> rowText(main, R.id.recycler_viewHome, R.id.txtGamename, "Shio") != null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.txtLiveStream).getVisibility());

        AppHost.click(main.findViewById(R.id.txtLiveStream));
        // The stream activity is built from the intent the tap started, since Robolectric does not
        // launch it.
        Matrix_PoolGameLiveStreamActivity stream = Robolectric.buildActivity(Matrix_PoolGameLiveStreamActivity.class, next(main)).setup().get();
        WebView video = stream.findViewById(R.id.wv_stream);
        // The WebView loads the backend's web address followed by livevideo/p8.
        assertEquals(host.backend.webUrl() + "livevideo/p8", shadowOf(video).getLastLoadedUrl());
        assertEquals(View.VISIBLE, video.getVisibility());
    }

    /**
     * Returns the index of the entry equal to name, and fails the test when none matches.
     */
    private static int position(Spinner spinner, String name) {
        for (int i = 0; i < spinner.getCount(); i++) if (name.equals(spinner.getItemAtPosition(i))) return i;
        throw new AssertionError("no market " + name);
    }

    /**
     * A one-element array lets the lambda hand back the intent; intents without a component are
     * passed over.
     */
    private static Intent next(Matrix_MainActivity main) {
        Intent[] started = new Intent[1];
        waitFor(20, () -> (started[0] = shadowOf(main).getNextStartedActivity()) != null && started[0].getComponent() != null);
        return started[0];
    }
}
