/*
 * Checks the rules the live games rest on at two levels. The first test drives the Toto 36 board
 * of market p3 through the live screen with a small balance. The next two fill the TotoGameState
 * and DragonTigerStats instances directly with built data, clearing each first, and read what they
 * derive. Two private helpers read and close the latest dialog's message.
 */
package app.com.matrix.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.com.matrix.Activity.Matrix_LiveGamesActivity;
import app.com.matrix.AppHost;
import app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment;
import app.com.matrix.Models.Bt36482412DataSetFields;
import app.com.matrix.Models.LiveGameBallsDataSet;
import app.com.matrix.Models.ResponseModel.DtGameHistoryReponseModel;
import app.com.matrix.R;
import app.com.matrix.cache.DragonTigerStats;
import app.com.matrix.cache.TotoGameState;

/** The rules the live games rest on: chip limits and balance on the board, bet fields and totals, Dragon-Tiger statistics. */
@RunWith(RobolectricTestRunner.class)
public class LiveRulesTest {
    @Rule
    public AppHost host = new AppHost();

    /** A chip under the minimum or over the maximum, or a custom amount that is no number, is refused with its message; a bet over the balance is refused. */
    @Test
    public void chipLimitsAndBalanceAreChecked() {
        // 1500 lets a single 1.000 chip pass but not the 2.000 of two bets, so the last bet fails
        // on balance, not on chip limits.
        host.backend.store.user("budi").balance = 1500;
        Matrix_LiveGamesActivity live = Live.open("p3");
        AppHost.waitFor(() -> "1-9".equals(Matrix_Toto36Fragment.rangeText1.getText().toString()));
        View game = LobbyTest.game(live).getView();
        // Chip 0 is under the minimum and chip 9 over the maximum; each refusal's message ends
        // with the limit, 500 or 500.000.
        Live.chip(game, 0);
        AppHost.click(Live.ball(game, "7"));
        assertEquals(live.getString(R.string.bt_min_amt) + "500", dialogText());
        Live.chip(game, 9);
        AppHost.click(Live.ball(game, "7"));
        assertEquals(live.getString(R.string.bt_max_amt) + "500.000", dialogText());
        // Chip 10 opens a dialog for a custom amount; "12a" is no number, so a toast refuses it
        // and the dialog stays open.
        Live.chip(game, 10);
        Dialog custom = ShadowDialog.getLatestDialog();
        AppHost.type(custom.getWindow().getDecorView(), R.id.et_btamount, "12a");
        AppHost.click(custom.findViewById(R.id.bt_setbt));
        assertEquals("Please enter a valid Bet Amount.", ShadowToast.getTextOfLatestToast());
        assertTrue(custom.isShowing());
        custom.dismiss();
        // No refused chip reached the board, so the total is still 0.
        assertEquals("0", Toto36Test.total(live));
        Live.chip(game, 2);
        AppHost.click(game, R.id.genapFrameLayout);
        AppHost.click(game, R.id.ganjilFrameLayout);
        AppHost.click(game, R.id.bt_button);
        assertEquals(live.getString(R.string.unsufficient_balance_msg), AppHost.snackbar(live));
        // The refused bet leaves the backend's balance untouched.
        assertEquals(1500, host.backend.store.user("budi").balance);
    }

    /** Board amounts become "nomor" fields for balls and "lima" fields for specials; totals skip empty amounts. */
    @Test
    public void betFieldsAndTotals() {
        TotoGameState state = TotoGameState.getInstance();
        state.clearAll();
        // The groups are set before initSpecialBalls, since the first special ball's field later
        // carries "1-9", the first group.
        state.setBetGroup11(new ArrayList<>(Arrays.asList("1-9", "10-18", "19-27", "28-36")));
        state.initSpecialBalls();
        LiveGameBallsDataSet seven = new LiveGameBallsDataSet();
        seven.setBallNumber("7");
        seven.setBtAmount(1500);
        // The second ball has no amount, so buildBetFields leaves it out and yields two fields.
        state.setNumberBalls(new ArrayList<>(Arrays.asList(seven, new LiveGameBallsDataSet())));
        state.getSpecialBalls().get(0).setBtAmount(500);
        ArrayList<Bt36482412DataSetFields> fields = state.buildBetFields();
        assertEquals(2, fields.size());
        assertEquals("7 1500 nomor", fields.get(0).getNumber() + " " + fields.get(0).getAmount() + " " + fields.get(0).getType());
        assertEquals("1-9 500 lima", fields.get(1).getNumber() + " " + fields.get(1).getAmount() + " " + fields.get(1).getType());
        Bt36482412DataSetFields none = new Bt36482412DataSetFields();
        // sumBetFields returns 2000 = 1500 + 500, so this -200 field adds nothing to the total.
        none.setAmount("-200");
        fields.add(none);
        // Clearing first makes the sum cover only these three fields.
        state.clearBetFields();
        state.addBetFields(fields);
        assertEquals(2000, state.sumBetFields());
    }

    /** Dragon-Tiger: the road goes down a column while the winner repeats; the prediction is the side with fewer of the last six wins. */
    @Test
    public void dragonTigerRoadAndPrediction() {
        ArrayList<DtGameHistoryReponseModel> history = new ArrayList<>();
        // Each pair is the dragon and tiger card of a round: Dragon, Dragon, Tiger, Dragon, Tiger,
        // Dragon, then a Draw at 7 against 7. The repeat keeps column 0 going down, and each
        // change starts a new column, so the Draw lands in column 5.
        int[][] cards = {{13, 1}, {9, 2}, {3, 8}, {12, 4}, {5, 11}, {10, 6}, {7, 7}};
        for (int[] c : cards) {
            DtGameHistoryReponseModel item = new DtGameHistoryReponseModel();
            item.setDtWinResult(c[0], c[1]);
            history.add(item);
        }
        DragonTigerStats stats = DragonTigerStats.getInstance();
        stats.clearAll();
        stats.setHistory(history);
        ArrayList<String[]> road = stats.getResultTable();
        assertEquals("Dragon", road.get(0)[0]);
        assertEquals("Dragon", road.get(1)[0]);
        assertEquals("Tiger", road.get(0)[1]);
        assertEquals("Dragon", road.get(0)[2]);
        assertEquals("Draw", road.get(0)[5]);
        // Dragon outwins Tiger in the first six rounds as in the last six (4 to 2, 3 to 2), so the
        // side with fewer wins is Tiger.
        assertEquals("Tiger", stats.getDragonTigerWinner());
        assertEquals("Besar", stats.getBesarKecil(new ArrayList<>(Arrays.asList("1", "2", "9", "7"))));
    }

    /** The message of the live-game dialog now shown, which is then closed. */
    private static String dialogText() {
        // Since every call closes its dialog, isShowing proves the tap opened a new one rather
        // than leaving the previous one as the latest.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        return message(dialog.getWindow().getDecorView());
    }

    /**
     * This is a depth-first search for the first TextView that is not a Button; buttons are
     * TextViews too, so a button label is never taken for the message. It returns null when the
     * tree holds no such text.
     */
    private static String message(View view) {
        if (view instanceof TextView && !(view instanceof Button)) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = message(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        return null;
    }
}
