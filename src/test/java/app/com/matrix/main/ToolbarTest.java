/*
 * Checks the main screen's toolbar against the stub backend: the balance refresh and its cooldown,
 * a game's help and video icons, and the contact button. Balance changes are made straight in the
 * backend store, so a new amount reaches the screen only through a refresh tap. Time moves through
 * the main looper's idleFor, which is how the cooldown's minutes pass within a test.
 */
package app.com.matrix.main;

import static app.com.matrix.main.MainScreen.rowText;
import static app.com.matrix.AppHost.shown;
import static app.com.matrix.AppHost.snackbar;
import static app.com.matrix.AppHost.text;
import static app.com.matrix.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.Matrix_WebViewActivity;
import app.com.matrix.Activity.Matrix_YoutubePlayerActivity;
import app.com.matrix.AppHost;
import app.com.matrix.Fragments.TabFragments.ProfileTabFragment;
import app.com.matrix.GameScreen.Matrix_FragmentContactUs;
import app.com.matrix.GameScreen.Matrix_MarketCloseFragment;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.stub.Store;

/** The toolbar's balance refresh, help and video icons, and the contact button. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarTest {
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void refreshShowsTheServersBalance() {
        Matrix_MainActivity main = MainScreen.home("budi", "rahasia1");
        // 61 seconds passes the seed's one-minute cooldown, so the tap below is not refused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Store.User budi = host.backend.store.user("budi");
        // A 12.000 bonus on the server side raises 500.000 to 512.000.
        host.backend.store.move(budi, 12000, "Bonus", "Bonus harian");

        AppHost.click(main.findViewById(R.id.imgBtnRefresh));
        waitFor(20, () -> text(main, R.id.txtUserBalance).equals("Rp. 512.000"));
        // Both balance labels take the refreshed amount.
        assertEquals("Rp. 512.000", text(main, R.id.txtUserBalance1));
    }

    /** A refresh that cannot reach the server leaves the button working: once the server is back, a tap refreshes. */
    @Test
    public void refreshWorksAgainAfterAFailedOne() {
        Matrix_MainActivity main = MainScreen.home("budi", "rahasia1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        AppConstants.apiBaseUrl = "http://127.0.0.1:1/api/"; // nothing listens there: the call is refused
        AppHost.click(main.findViewById(R.id.imgBtnRefresh));
        // The refused call is left to finish before the backend address is restored.
        AppHost.settle();
        host.backend.pointApp();
        host.backend.store.move(host.backend.store.user("budi"), 12000, "Bonus", "Bonus harian");

        // The second tap must not be blocked by the failed first one.
        AppHost.click(main.findViewById(R.id.imgBtnRefresh));
        waitFor(20, () -> text(main, R.id.txtUserBalance).equals("Rp. 512.000"));
    }

    /** After a refresh the button waits saldorefreshtime minutes (1 in the seed), telling the seconds left. */
    @Test
    public void refreshWaitsForItsCooldown() {
        Matrix_MainActivity main = MainScreen.home("budi", "rahasia1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Store.User budi = host.backend.store.user("budi");
        // Taking 100.000 on the backend makes 400.000, which the first tap shows.
        host.backend.store.move(budi, -100000, "Taruhan", "");
        AppHost.click(main.findViewById(R.id.imgBtnRefresh));
        // the clock stands still while the reply comes, so the seconds told below are the cooldown's own
        waitFor(() -> text(main, R.id.txtUserBalance).equals("Rp. 400.000"));
        // 20 of the 60 cooldown seconds pass, then another 100.000 is taken on the backend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        host.backend.store.move(budi, -100000, "Taruhan", "");

        AppHost.click(main.findViewById(R.id.imgBtnRefresh));
        // 60 minus 20 leaves 40 seconds, or 39 once part of a second has passed; the balance stays
        // at the old 400.000.
        assertTrue(snackbar(main), snackbar(main).matches(main.getString(R.string.please_wait) + " (39|40) detik"));
        assertEquals("Rp. 400.000", text(main, R.id.txtUserBalance));

        // 41 more seconds make 61, past the cooldown, so the tap brings 300.000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41));
        AppHost.click(main.findViewById(R.id.imgBtnRefresh));
        waitFor(20, () -> text(main, R.id.txtUserBalance).equals("Rp. 300.000"));
    }

    /** A cooldown that ends while no main screen is up is over for the next one. */
    @Test
    public void refreshCooldownEndsWhileTheScreenIsGone() {
        // The cooldown is 10 minutes; the looper later runs 11 with the activity destroyed.
        host.backend.store.saldorefreshtime = 10;
        Store.User budi = host.backend.store.user("budi");
        Matrix_MainActivity main = MainScreen.home("budi", "rahasia1");
        host.backend.store.move(budi, -100000, "Taruhan", "");
        AppHost.click(main.findViewById(R.id.imgBtnRefresh));
        waitFor(20, () -> text(main, R.id.txtUserBalance).equals("Rp. 400.000"));
        // Destroys the first activity, so no main screen is up while the time passes.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));

        // A fresh login and home; its first tap must refresh straight away, to 300.000.
        Matrix_MainActivity again = MainScreen.home("budi", "rahasia1");
        host.backend.store.move(budi, -100000, "Taruhan", "");
        AppHost.click(again.findViewById(R.id.imgBtnRefresh));
        waitFor(20, () -> text(again, R.id.txtUserBalance).equals("Rp. 300.000"));
    }

    @Test
    public void helpIconOpensHowToPlayForTheGame() {
        Matrix_MainActivity main = MainScreen.singapore();
        AppHost.click(rowText(main, R.id.recycler_viewHome, R.id.txtGamename, "Shio"));
        waitFor(20, () -> shown(main, "second") != null);

        AppHost.click(main.findViewById(R.id.txtIcHelp));
        // Skips intents without a component until the help activity's intent.
        Intent help = shadowOf(main).getNextStartedActivity();
        while (help.getComponent() == null) help = shadowOf(main).getNextStartedActivity();
        assertEquals(Matrix_WebViewActivity.class.getName(), help.getComponent().getClassName());
        // The help page's path and title are built from the market name, singapore, and the game,
        // Shio.
        assertEquals("singapore/apk-cara-shio", help.getStringExtra("contentUrl"));
        assertEquals("singapore Shio", help.getStringExtra("contentTitle"));
    }

    @Test
    public void videoIconPlaysTheVideoUntilTappedAway() {
        Matrix_MainActivity main = MainScreen.singapore();
        // With p1 marked closed, tapping Shio leads to the closure screen, which carries the video
        // icon.
        host.backend.store.market("p1").closed = true;
        AppHost.click(rowText(main, R.id.recycler_viewHome, R.id.txtGamename, "Shio"));
        waitFor(() -> shown(main, "third") instanceof Matrix_MarketCloseFragment);
        AppHost.click(main.findViewById(R.id.txtIcVideo));
        Intent video = shadowOf(main).getNextStartedActivity();
        while (video.getComponent() == null) video = shadowOf(main).getNextStartedActivity();
        assertEquals(Matrix_YoutubePlayerActivity.class.getName(), video.getComponent().getClassName());

        // The player is built from the started intent, and its view shows the video name as text.
        Matrix_YoutubePlayerActivity player = Robolectric.buildActivity(Matrix_YoutubePlayerActivity.class, video).setup().get();
        FrameLayout view = player.findViewById(R.id.youtube_view);
        assertEquals("Video: draw-sg", ((TextView) view.getChildAt(0)).getText().toString());
        // A tap on the surrounding layout finishes the player.
        AppHost.click(player.findViewById(R.id.relativeLayout));
        assertTrue(player.isFinishing());
    }

    @Test
    public void contactButtonShowsOwnContactsAndSimpanOpensProfile() {
        Matrix_MainActivity main = MainScreen.home("budi", "rahasia1");
        AppHost.click(main.findViewById(R.id.fabContactUs));
        waitFor(20, () -> shown(main, "first") instanceof Matrix_FragmentContactUs);
        // The contact screen shows the logged-in user's own email and WhatsApp number.
        assertEquals("EMAIL - budi@mail.test", text(main, R.id.txtEmailId));
        assertEquals("WHATSAPP - 0811000111", text(main, R.id.txtWhatsapp));

        // Simpan opens the profile screen under the "second" tag.
        AppHost.click(main.findViewById(R.id.btnSimpan));
        waitFor(20, () -> shown(main, "second") instanceof ProfileTabFragment);
    }
}
