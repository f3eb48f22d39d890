/*
 * Exercises the shared 3Ball cache singleton under Robolectric. Pending and placed bet lists are
 * applied onto slot lists, their totals are read back, and then they are committed, reverted or
 * undone. A seven-roll history is reduced to the digit pairs that none of its rolls contain. Every
 * test works on the one instance from getInstance, so the After hook empties both bet lists, and
 * the history test calls clearAll before loading each history.
 */
package app.com.matrix.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.com.matrix.Models.ResponseModel.Bt3BallDataSetFields;
import app.com.matrix.Models.ThreeBallHistoryPrediksiDataSetFields;

/** The 3Ball bet slots (pending and placed bets land on their slot, totals, commit and undo) and the pairs no recent roll shows. */
@RunWith(RobolectricTestRunner.class)
public class Ball3GameCacheTest {

    /**
     * The instance is shared, so anything one test leaves in it can be seen by the next; the clear
     * hook below empties it through this same field.
     */
    private final Ball3GameCache cache = Ball3GameCache.getInstance();

    @After
    public void clear() {
        // Runs after every test, so no earlier pending or placed bets inflate the totals that a
        // later test asserts; the slot lists are rebuilt by each test itself.
        cache.clearBets();
        cache.clearPlacedBets();
    }

    /**
     * Builds one bet record from string fields; the third guess is set blank for every bet built
     * here.
     */
    private static Bt3BallDataSetFields bet(String tebak, String tebak2, String type, String amount) {
        Bt3BallDataSetFields bet = new Bt3BallDataSetFields();
        bet.setTebak(tebak);
        bet.setTebak2(tebak2);
        bet.setTebak3("");
        bet.setType(type);
        bet.setAmount(amount);
        return bet;
    }

    @Test
    public void betsLandOnTheirSlotAndCommitMovesThemToTheRoundTotals() {
        // Both slot lists are built before anything is applied: applyPendingBets writes into
        // getBetSlots and commitAmounts into getSlotAmounts, which are the lists the asserts below
        // read.
        cache.initBetSlots();
        cache.initSlotAmounts();
        ArrayList<Bt3BallDataSetFields> pending = new ArrayList<>();
        pending.add(bet("bg", "", "50", "1000"));
        pending.add(bet("1", "2", "dc2", "500"));
        pending.add(bet("9", "9", "dc2", "700")); // no such slot: ignored
        cache.setPendingBets(pending);
        cache.applyPendingBets();

        // Only bets that reach a slot count toward the bet total (1000 + 500 = 1500), while the
        // pending total sums all three (1000 + 500 + 700 = 2200).
        assertEquals(1500, cache.getTotalBetAmount());
        assertEquals(2200, cache.getTotalPendingAmount());
        // The "bg" bet of type "50" lands on slot 0, and the pair 1-2 of type "dc2" lands on slot
        // 31.
        assertEquals(1000, cache.getBetSlots().get(0).getBtAmount());
        assertEquals(500, cache.getBetSlots().get(31).getBtAmount());

        // After the commit the bet total is back to 0, while slots 0 and 31 of the round-total
        // list hold the committed amounts.
        cache.commitAmounts();
        assertEquals(0, cache.getTotalBetAmount());
        assertEquals(1000, cache.getSlotAmounts().get(0).getBtAmount());
        assertEquals(500, cache.getSlotAmounts().get(31).getBtAmount());
    }

    @Test
    public void placedBetsRevertAndUndoStackPopsInReverse() {
        cache.initBetSlots();
        ArrayList<Bt3BallDataSetFields> placed = new ArrayList<>();
        placed.add(bet("SM", "", "50", "300"));
        cache.addPlacedBets(placed);
        // The placed 300 goes onto its slot and into both totals; revertPlacedBets then takes it
        // back out of the bet total.
        cache.applyPlacedBets();
        assertEquals(300, cache.getTotalBetAmount());
        assertEquals(300, cache.getTotalPlacedAmount());
        cache.revertPlacedBets();
        assertEquals(0, cache.getTotalBetAmount());

        // Each pushState records an amount, a position and a type; popState returns the newest
        // record first and null once the stack is empty, so the positions come back as 5, then 3,
        // then null.
        cache.pushState(100, 3, "50");
        cache.pushState(200, 5, "db2");
        assertEquals(5, cache.popState().getPosition());
        assertEquals(3, cache.popState().getPosition());
        assertNull(cache.popState());
    }

    /**
     * Splits each roll string into its first, second and remaining characters, one per field; each
     * string needs at least three characters or substring throws.
     */
    private static ArrayList<ThreeBallHistoryPrediksiDataSetFields> rolls(String... rolls) {
        ArrayList<ThreeBallHistoryPrediksiDataSetFields> history = new ArrayList<>();
        for (String roll : rolls) {
            ThreeBallHistoryPrediksiDataSetFields item = new ThreeBallHistoryPrediksiDataSetFields();
            item.setAngka(roll.substring(0, 1));
            item.setAngka2(roll.substring(1, 2));
            item.setAngka3(roll.substring(2));
            history.add(item);
        }
        return history;
    }

    /** The pairs that none of the last seven rolls shows, whatever the last roll is; a new history starts afresh. */
    @Test
    public void pairsLeftOutAreThoseOfAllSevenRolls() {
        // clearAll drops any earlier history, so the pairs are computed only from the seven rolls
        // set next.
        cache.clearAll();
        cache.setHistoryItems(rolls("123", "124", "124", "124", "124", "124", "666"));
        // The rolls 123, 124 and 666 cover the pairs 1-2, 1-3, 2-3, 1-4 and 2-4; the other ten of
        // the fifteen pairs of distinct digits 1 to 6 are left, in ascending order.
        assertEquals(Arrays.asList("1-5", "1-6", "2-5", "2-6", "3-4", "3-5", "3-6", "4-5", "4-6", "5-6"), cache.collectCombinations());

        cache.clearAll();
        cache.setHistoryItems(rolls("124", "124", "124", "124", "124", "124", "666"));
        // Without the roll 123, the pairs 1-3 and 2-3 are no longer covered, so 10 + 2 = 12 pairs
        // remain; this shows that the first roll counts and the old history does not carry over.
        assertEquals(12, cache.collectCombinations().size());
    }
}
