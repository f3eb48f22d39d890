package app.com.matrix.live;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.com.matrix.Activity.Matrix_LiveGamesActivity;
import app.com.matrix.AppHost;
import app.com.matrix.R;

/** Live 48, Win 24, M12: the same board of balls and specials as Toto 36, each with its own fragment. */
@RunWith(RobolectricTestRunner.class)
public class BallGamesTest {
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void live48() {
        playGenapAndGanjil("p4", 48870);
    }

    @Test
    public void win24() {
        playGenapAndGanjil("p12", 45120);
    }

    @Test
    public void m12() {
        playGenapAndGanjil("p13", 44087);
    }

    /** A chip on genap and on ganjil, one taken back by undo and put again, bet; one of the two wins the draw. */
    private void playGenapAndGanjil(String sar, int period) {
        Matrix_LiveGamesActivity live = Live.open(sar);
        View root = live.getWindow().getDecorView();
        AppHost.waitFor(() -> AppHost.text(root, R.id.periode).equals("Periode: " + period));
        View game = LobbyTest.game(live).getView();
        Live.chip(game, 2);
        AppHost.click(game, R.id.genapFrameLayout);
        AppHost.click(game, R.id.ganjilFrameLayout);
        AppHost.click(game, R.id.undo_button);
        assertEquals("1.000", Toto36Test.total(live));
        AppHost.click(game, R.id.ganjilFrameLayout);
        AppHost.click(game, R.id.bt_button);
        AppHost.waitFor(() -> AppHost.text(root, R.id.userBalance).equals("Rp. 498.000"));
        host.backend.advanceRound(sar);
        AppHost.waitFor(() -> AppHost.text(root, R.id.menang_angka_text).equals("2.000"));
        assertEquals("MENANG", AppHost.text(root, R.id.menang_kalah_text));
        assertEquals(500000, host.backend.store.user("budi").balance);
    }
}
