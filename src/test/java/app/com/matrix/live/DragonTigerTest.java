/*
 * Drives the Dragon-Tiger market p6 through the live screen. One test places, clears and undoes
 * chips, bets, advances a round on the backend and checks the win display against the drawn dragon
 * card. The other spends the whole balance on one bet and checks that a refused re-bet still puts
 * chips on the board until undo takes them off again.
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
import app.com.matrix.GameScreen.LiveGame.Matrix_DragonTigerFragment;
import app.com.matrix.R;
import app.com.matrix.stub.Store;

@RunWith(RobolectricTestRunner.class)
public class DragonTigerTest {
    @Rule
    public AppHost host = new AppHost();

    /** Chips on the dragon box, undo, chips on dragon genap and ganjil, bet; the draw lights the dragon's parity and shows the outcome. */
    @Test
    public void betOnDragonTigerIsPlacedAndSettled() {
        Matrix_LiveGamesActivity live = Live.open("p6");
        // periodDtText is static and can still be null before the fragment binds it; the null
        // check keeps the wait from throwing, and the period shows the game's details have
        // arrived.
        AppHost.waitFor(() -> Matrix_DragonTigerFragment.periodDtText != null && Matrix_DragonTigerFragment.periodDtText.getText().toString().equals("Periode: 61002"));
        View game = LobbyTest.game(live).getView();
        AppHost.click(game, R.id.bt_button);
        // Betting with an empty board is refused with the apply-bet snackbar before any chip is
        // chosen.
        assertEquals(live.getString(R.string.plz_apply_bt), AppHost.snackbar(live));
        Live.chip(game, 2);
        AppHost.click(game, R.id.dragon_box);
        AppHost.click(game, R.id.dt_genap_frameLayout);
        AppHost.click(game, R.id.dt_ganjil_frameLayout);
        // Chip 2 is worth 1.000, so three placements total 3.000.
        assertEquals("3.000", Toto36Test.total(live));
        // The cross button empties the board; the three placements after it, less one undone,
        // total 2.000.
        AppHost.click(game, R.id.cross_button);
        AppHost.click(game, R.id.dt_genap_frameLayout);
        AppHost.click(game, R.id.dt_ganjil_frameLayout);
        AppHost.click(game, R.id.dragon_box);
        AppHost.click(game, R.id.undo_button);
        assertEquals("2.000", Toto36Test.total(live));
        AppHost.click(game, R.id.bt_button);
        // The bet is taken from the 500.000 balance: 500.000 - 2.000 = 498.000.
        AppHost.waitFor(() -> AppHost.text(live.getWindow().getDecorView(), R.id.userBalance).equals("Rp. 498.000"));

        Store.Draw draw = host.backend.advanceRound("p6");
        // The draw's angka names the dragon card; the replace chain maps ace, jack, queen and king
        // to 1, 11, 12 and 13 so every card parses, e.g. "queen" becomes 12, an even card.
        int dragon = Integer.parseInt(draw.value.getAsJsonObject().get("angka").getAsString().replace("ace", "1").replace("jack", "11").replace("queen", "12").replace("king", "13"));
        AppHost.waitFor(() -> AppHost.text(live.getWindow().getDecorView(), R.id.menang_angka_text).equals("2.000"));
        // With chips on both dragon parities one of them matches any card but 7, which this test
        // expects as KALAH; e.g. a dragon of 12 wins on genap.
        assertEquals(dragon == 7 ? "KALAH" : "MENANG", AppHost.text(live.getWindow().getDecorView(), R.id.menang_kalah_text));
        // The matching parity label is animated: genap for even cards, ganjil for odd; for 7
        // neither is checked.
        if (dragon != 7) assertNotNull((dragon % 2 == 0 ? Matrix_DragonTigerFragment.dragonGenapText : Matrix_DragonTigerFragment.dragonGanjilText).getAnimation());
    }

    /** With the balance spent on a bet, re-bet is refused, and undo takes the re-bet's chips off the dragon box again. */
    @Test
    public void undoTakesBackARefusedRebet() {
        // 1000 is exactly one chip of index 2, so the single bet leaves Rp. 0.
        host.backend.store.user("budi").balance = 1000;
        Matrix_LiveGamesActivity live = Live.open("p6");
        View game = LobbyTest.game(live).getView();
        Live.chip(game, 2);
        AppHost.click(game, R.id.dragon_box);
        AppHost.click(game, R.id.bt_button);
        AppHost.waitFor(() -> AppHost.text(live.getWindow().getDecorView(), R.id.userBalance).equals("Rp. 0"));
        // The box's chip count abbreviates 1.000 as 1K.
        assertEquals("1K", AppHost.text(game, R.id.dragon_box_chip_count));

        AppHost.click(game, R.id.rebt_button);
        assertEquals(live.getString(R.string.unsufficient_balance_msg), AppHost.snackbar(live));
        // The refused re-bet still put a second 1K of chips on the box.
        assertEquals("2K", AppHost.text(game, R.id.dragon_box_chip_count));
        AppHost.click(game, R.id.undo_button);
        // Undo takes only the re-bet's chips off, leaving the placed bet's 1K and a total of
        // 1.000.
        assertEquals("1K", AppHost.text(game, R.id.dragon_box_chip_count));
        assertEquals("1.000", Toto36Test.total(live));
    }
}
