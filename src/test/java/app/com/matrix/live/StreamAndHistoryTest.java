/*
 * Checks the live screen's side panels for market p3: the left drawer's stream, animation and
 * sound controls, and after a draw the right drawer's history row, percentages and tabs. Both
 * tests wait for Toto 36's range label "1-9" so the board is loaded before tapping. Expected
 * percentages are computed from the backend's own draw list instead of being fixed.
 */
package app.com.matrix.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TableLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.com.matrix.Activity.Matrix_LiveGamesActivity;
import app.com.matrix.AppHost;
import app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment;
import app.com.matrix.R;
import app.com.matrix.session.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class StreamAndHistoryTest {
    @Rule
    public AppHost host = new AppHost();

    /** The live button shows the market's stream, the animation button the clip; the sound button turns sound off and on. */
    @Test
    public void streamAnimationAndSoundSwitch() {
        Matrix_LiveGamesActivity live = Live.open("p3");
        AppHost.waitFor(() -> "1-9".equals(Matrix_Toto36Fragment.rangeText1.getText().toString()));
        View root = live.getWindow().getDecorView();
        WebView stream = live.findViewById(R.id.video_stream);
        // the stream and animation buttons are in the left drawer
        AppHost.click(root, R.id.bt_leftdrawer);
        AppHost.click(root, R.id.bt_live_stream);
        AppHost.idle(200);
        assertEquals(View.VISIBLE, stream.getVisibility());
        // The stream URL is the backend's web URL plus livevideo/ and the market code.
        assertEquals(host.backend.webUrl() + "livevideo/p3", shadowOf(stream).getLastLoadedUrl());
        AppHost.click(root, R.id.bt_animation);
        // Showing the animation hides the stream, so only one of the two is visible.
        assertEquals(View.GONE, stream.getVisibility());
        assertEquals(View.VISIBLE, live.findViewById(R.id.video_animation).getVisibility());

        // The flag is read before tapping so the test holds whichever way sound starts; two taps
        // must bring it back.
        boolean sound = PrefsManager.getInstance().enabled;
        ImageView icon = live.findViewById(R.id.soundOnOffImage);
        AppHost.click(root, R.id.ll_gamesound);
        assertNotEquals(sound, PrefsManager.getInstance().enabled);
        // This is the icon's background resource after one tap; after the second it must differ,
        // so the icon follows the flag.
        int shown = shadowOf(icon.getBackground()).getCreatedFromResId();
        AppHost.click(root, R.id.ll_gamesound);
        assertEquals(sound, PrefsManager.getInstance().enabled);
        assertNotEquals(shown, shadowOf(icon.getBackground()).getCreatedFromResId());
    }

    /** After a draw the history row shows the last ten results, the percentages count them; the tabs switch to prediction and statistics. */
    @Test
    public void historyPredictionAndStatisticsFromTheResults() {
        Matrix_LiveGamesActivity live = Live.open("p3");
        AppHost.waitFor(() -> "1-9".equals(Matrix_Toto36Fragment.rangeText1.getText().toString()));
        View root = live.getWindow().getDecorView();
        // The new draw's text must appear as the history row's winning balls.
        String latest = host.backend.advanceRound("p3").text();
        TableLayout history = live.findViewById(R.id.tableView_game_history);
        // One row of ten cells means the history shows the last ten results.
        AppHost.waitFor(() -> history.getChildCount() == 1 && ((ViewGroup) history.getChildAt(0)).getChildCount() == 10
                && AppHost.text(history, R.id.winning_balls).equals(latest));
        int even = 0, small = 0;
        // Each of the first ten draws in the backend's list is worth 10%; e.g. 4 even ones give
        // 40% even and 60% odd, and small counts numbers up to 18.
        for (int i = 0; i < 10; i++) {
            int n = Integer.parseInt(host.backend.store.market("p3").draws.get(i).text());
            if (n % 2 == 0) even++;
            if (n <= 18) small++;
        }
        // The percentages are filled after the history, so the test waits before comparing them.
        AppHost.waitFor(() -> !AppHost.text(root, R.id.even_perc).isEmpty());
        assertEquals(even * 10 + "%", AppHost.text(root, R.id.even_perc));
        assertEquals(100 - even * 10 + "%", AppHost.text(root, R.id.odd_perc));
        assertEquals(small * 10 + "%", AppHost.text(root, R.id.small_perc));

        // the history, prediction and statistics tabs are in the right drawer
        AppHost.click(root, R.id.bt_rightdrawer);
        AppHost.click(root, R.id.prediksi_text);
        assertEquals(View.VISIBLE, live.findViewById(R.id.prediksi_lyt).getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.game_history_lyt).getVisibility());
        AppHost.click(root, R.id.statistics_text);
        assertEquals(View.VISIBLE, live.findViewById(R.id.statistics_lyt).getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.prediksi_lyt).getVisibility());
        TableLayout oddEven = live.findViewById(R.id.tl_st_two);
        // The statistics' odd-even table is done once it holds six rows.
        AppHost.waitFor(() -> oddEven.getChildCount() == 6);
    }
}
