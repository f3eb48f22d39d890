package app.com.matrix.Activity;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import app.com.matrix.Activity.base.BaseActivity2;
import app.com.matrix.GameScreen.LiveGame.Matrix_DragonTigerFragment;
import app.com.matrix.GameScreen.LiveGame.Matrix_ThreeBallFragment;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.LotteryUtils;
import java.util.ArrayList;

/**
 * Receives socket, animation and connectivity callbacks in one place. It drives the highlight
 * views of both the three-ball and dragon-tiger fragments through their static fields.
 */
public class Matrix_LiveGamesActivity extends BaseActivity2 implements app.com.matrix.cache2.SocketClient.SocketCallback, Animation.AnimationListener, ConnectivityReceiver.ConnectivityListener {

    private View contentView, contentView2;
    private  ImageView logoImage;

    /**
     * Kept separate from isRefreshing so a load and a refresh can be tracked independently.
     */
    private     boolean isLoading2 = false;
    private boolean isRefreshing = false;

    /**
     * Read by highlightRank for the high/low and even/odd bets, where 7 is the dividing value.
     * Starts at 0.
     */
    private int dragonWins = 0;

    // Highlights every ball pair that appears among the three drawn balls.
    private void highlightBallPairs(String card1, String card2, String card3) {
        // Each pair is tested in all six orderings of the three cards, so which card holds which
        // value does not matter. The checks are independent rather than else-if, so several pairs
        // can light up together. For example, cards "6", "2", "1" highlight pair12, pair16 and
        // pair26. Values outside "1" to "6" match nothing. A null card can throw
        // NullPointerException, because each card's equalsIgnoreCase is called on it.
        if ((card1.equalsIgnoreCase("1") && card2.equalsIgnoreCase("2")) || (card1.equalsIgnoreCase("1") && card3.equalsIgnoreCase("2")) || (card2.equalsIgnoreCase("1") && card1.equalsIgnoreCase("2")) || (card2.equalsIgnoreCase("1") && card3.equalsIgnoreCase("2")) || (card3.equalsIgnoreCase("1") && card1.equalsIgnoreCase("2")) || (card3.equalsIgnoreCase("1") && card2.equalsIgnoreCase("2")))
            LotteryUtils.highlightPair(Matrix_ThreeBallFragment.pair12, Matrix_LiveGamesActivity.this);
        if ((card1.equalsIgnoreCase("1") && card2.equalsIgnoreCase("3")) || (card1.equalsIgnoreCase("1") && card3.equalsIgnoreCase("3")) || (card2.equalsIgnoreCase("1") && card1.equalsIgnoreCase("3")) || (card2.equalsIgnoreCase("1") && card3.equalsIgnoreCase("3")) || (card3.equalsIgnoreCase("1") && card1.equalsIgnoreCase("3")) || (card3.equalsIgnoreCase("1") && card2.equalsIgnoreCase("3")))
            LotteryUtils.highlightPair(Matrix_ThreeBallFragment.pair13, Matrix_LiveGamesActivity.this);
        if ((card1.equalsIgnoreCase("1") && card2.equalsIgnoreCase("4")) || (card1.equalsIgnoreCase("1") && card3.equalsIgnoreCase("4")) || (card2.equalsIgnoreCase("1") && card1.equalsIgnoreCase("4")) || (card2.equalsIgnoreCase("1") && card3.equalsIgnoreCase("4")) || (card3.equalsIgnoreCase("1") && card1.equalsIgnoreCase("4")) || (card3.equalsIgnoreCase("1") && card2.equalsIgnoreCase("4")))
            LotteryUtils.highlightPair(Matrix_ThreeBallFragment.pair14, Matrix_LiveGamesActivity.this);
        if ((card1.equalsIgnoreCase("1") && card2.equalsIgnoreCase("5")) || (card1.equalsIgnoreCase("1") && card3.equalsIgnoreCase("5")) || (card2.equalsIgnoreCase("1") && card1.equalsIgnoreCase("5")) || (card2.equalsIgnoreCase("1") && card3.equalsIgnoreCase("5")) || (card3.equalsIgnoreCase("1") && card1.equalsIgnoreCase("5")) || (card3.equalsIgnoreCase("1") && card2.equalsIgnoreCase("5")))
            LotteryUtils.highlightPair(Matrix_ThreeBallFragment.pair15, Matrix_LiveGamesActivity.this);
        if ((card1.equalsIgnoreCase("1") && card2.equalsIgnoreCase("6")) || (card1.equalsIgnoreCase("1") && card3.equalsIgnoreCase("6")) || (card2.equalsIgnoreCase("1") && card1.equalsIgnoreCase("6")) || (card2.equalsIgnoreCase("1") && card3.equalsIgnoreCase("6")) || (card3.equalsIgnoreCase("1") && card1.equalsIgnoreCase("6")) || (card3.equalsIgnoreCase("1") && card2.equalsIgnoreCase("6")))
            LotteryUtils.highlightPair(Matrix_ThreeBallFragment.pair16, Matrix_LiveGamesActivity.this);
        if ((card1.equalsIgnoreCase("2") && card2.equalsIgnoreCase("3")) || (card1.equalsIgnoreCase("2") && card3.equalsIgnoreCase("3")) || (card2.equalsIgnoreCase("2") && card1.equalsIgnoreCase("3")) || (card2.equalsIgnoreCase("2") && card3.equalsIgnoreCase("3")) || (card3.equalsIgnoreCase("2") && card1.equalsIgnoreCase("3")) || (card3.equalsIgnoreCase("2") && card2.equalsIgnoreCase("3")))
            LotteryUtils.highlightPair(Matrix_ThreeBallFragment.pair23, Matrix_LiveGamesActivity.this);
        if ((card1.equalsIgnoreCase("2") && card2.equalsIgnoreCase("4")) || (card1.equalsIgnoreCase("2") && card3.equalsIgnoreCase("4")) || (card2.equalsIgnoreCase("2") && card1.equalsIgnoreCase("4")) || (card2.equalsIgnoreCase("2") && card3.equalsIgnoreCase("4")) || (card3.equalsIgnoreCase("2") && card1.equalsIgnoreCase("4")) || (card3.equalsIgnoreCase("2") && card2.equalsIgnoreCase("4")))
            LotteryUtils.highlightPair(Matrix_ThreeBallFragment.pair24, Matrix_LiveGamesActivity.this);
        if ((card1.equalsIgnoreCase("2") && card2.equalsIgnoreCase("5")) || (card1.equalsIgnoreCase("2") && card3.equalsIgnoreCase("5")) || (card2.equalsIgnoreCase("2") && card1.equalsIgnoreCase("5")) || (card2.equalsIgnoreCase("2") && card3.equalsIgnoreCase("5")) || (card3.equalsIgnoreCase("2") && card1.equalsIgnoreCase("5")) || (card3.equalsIgnoreCase("2") && card2.equalsIgnoreCase("5")))
            LotteryUtils.highlightPair(Matrix_ThreeBallFragment.pair25, Matrix_LiveGamesActivity.this);
        if ((card1.equalsIgnoreCase("2") && card2.equalsIgnoreCase("6")) || (card1.equalsIgnoreCase("2") && card3.equalsIgnoreCase("6")) || (card2.equalsIgnoreCase("2") && card1.equalsIgnoreCase("6")) || (card2.equalsIgnoreCase("2") && card3.equalsIgnoreCase("6")) || (card3.equalsIgnoreCase("2") && card1.equalsIgnoreCase("6")) || (card3.equalsIgnoreCase("2") && card2.equalsIgnoreCase("6")))
            LotteryUtils.highlightPair(Matrix_ThreeBallFragment.pair26, Matrix_LiveGamesActivity.this);
        if ((card1.equalsIgnoreCase("3") && card2.equalsIgnoreCase("4")) || (card1.equalsIgnoreCase("3") && card3.equalsIgnoreCase("4")) || (card2.equalsIgnoreCase("3") && card1.equalsIgnoreCase("4")) || (card2.equalsIgnoreCase("3") && card3.equalsIgnoreCase("4")) || (card3.equalsIgnoreCase("3") && card1.equalsIgnoreCase("4")) || (card3.equalsIgnoreCase("3") && card2.equalsIgnoreCase("4")))
            LotteryUtils.highlightPair(Matrix_ThreeBallFragment.pair34, Matrix_LiveGamesActivity.this);
        if ((card1.equalsIgnoreCase("3") && card2.equalsIgnoreCase("5")) || (card1.equalsIgnoreCase("3") && card3.equalsIgnoreCase("5")) || (card2.equalsIgnoreCase("3") && card1.equalsIgnoreCase("5")) || (card2.equalsIgnoreCase("3") && card3.equalsIgnoreCase("5")) || (card3.equalsIgnoreCase("3") && card1.equalsIgnoreCase("5")) || (card3.equalsIgnoreCase("3") && card2.equalsIgnoreCase("5")))
            LotteryUtils.highlightPair(Matrix_ThreeBallFragment.pair35, Matrix_LiveGamesActivity.this);
        if ((card1.equalsIgnoreCase("3") && card2.equalsIgnoreCase("6")) || (card1.equalsIgnoreCase("3") && card3.equalsIgnoreCase("6")) || (card2.equalsIgnoreCase("3") && card1.equalsIgnoreCase("6")) || (card2.equalsIgnoreCase("3") && card3.equalsIgnoreCase("6")) || (card3.equalsIgnoreCase("3") && card1.equalsIgnoreCase("6")) || (card3.equalsIgnoreCase("3") && card2.equalsIgnoreCase("6")))
            LotteryUtils.highlightPair(Matrix_ThreeBallFragment.pair36, Matrix_LiveGamesActivity.this);
        if ((card1.equalsIgnoreCase("4") && card2.equalsIgnoreCase("5")) || (card1.equalsIgnoreCase("4") && card3.equalsIgnoreCase("5")) || (card2.equalsIgnoreCase("4") && card1.equalsIgnoreCase("5")) || (card2.equalsIgnoreCase("4") && card3.equalsIgnoreCase("5")) || (card3.equalsIgnoreCase("4") && card1.equalsIgnoreCase("5")) || (card3.equalsIgnoreCase("4") && card2.equalsIgnoreCase("5")))
            LotteryUtils.highlightPair(Matrix_ThreeBallFragment.pair45, Matrix_LiveGamesActivity.this);
        if ((card1.equalsIgnoreCase("4") && card2.equalsIgnoreCase("6")) || (card1.equalsIgnoreCase("4") && card3.equalsIgnoreCase("6")) || (card2.equalsIgnoreCase("4") && card1.equalsIgnoreCase("6")) || (card2.equalsIgnoreCase("4") && card3.equalsIgnoreCase("6")) || (card3.equalsIgnoreCase("4") && card1.equalsIgnoreCase("6")) || (card3.equalsIgnoreCase("4") && card2.equalsIgnoreCase("6")))
            LotteryUtils.highlightPair(Matrix_ThreeBallFragment.pair46, Matrix_LiveGamesActivity.this);
        // Highlighting needs two different values. "5", "5", "6" still highlights pair56, but no
        // pair ever needs the same value twice.
        if ((card1.equalsIgnoreCase("5") && card2.equalsIgnoreCase("6")) || (card1.equalsIgnoreCase("5") && card3.equalsIgnoreCase("6")) || (card2.equalsIgnoreCase("5") && card1.equalsIgnoreCase("6")) || (card2.equalsIgnoreCase("5") && card3.equalsIgnoreCase("6")) || (card3.equalsIgnoreCase("5") && card1.equalsIgnoreCase("6")) || (card3.equalsIgnoreCase("5") && card2.equalsIgnoreCase("6")))
            LotteryUtils.highlightPair(Matrix_ThreeBallFragment.pair56, Matrix_LiveGamesActivity.this);
    }

    /**
     * Suit names are compared ignoring case, so "Spades" and "SPADES" both match. An unknown suit
     * highlights nothing, and a null suit throws. At most one symbol is highlighted per call.
     */
    private void highlightSuitSymbol(String suit) {
        if (suit.equalsIgnoreCase("spades"))
            LotteryUtils.highlight(Matrix_DragonTigerFragment.spadesSymbol, Matrix_LiveGamesActivity.this);
        else if (suit.equalsIgnoreCase("hearts"))
            LotteryUtils.highlight(Matrix_DragonTigerFragment.heartsSymbol, Matrix_LiveGamesActivity.this);
        else if (suit.equalsIgnoreCase("clubs"))
            LotteryUtils.highlight(Matrix_DragonTigerFragment.clubsSymbol, Matrix_LiveGamesActivity.this);
        else if (suit.equalsIgnoreCase("diamonds"))
            LotteryUtils.highlight(Matrix_DragonTigerFragment.diamondsSymbol, Matrix_LiveGamesActivity.this);
    }

    /**
     * A new HistoryLoadTask is created on every call, so repeated calls each start their own task.
     */
    public void loadHistory(ArrayList<String> resultArray) {
        new HistoryLoadTask().execute(resultArray);
    }

    /**
     * Any exception thrown while creating or starting the task is only printed. The caller gets no
     * signal and the results are simply not loaded.
     */
    public void loadResults(ArrayList<String> resultHistory) {
        try {
            new ResultLoadTask().execute(resultHistory);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Highlights the high/low and even/odd bets and the drawn rank.
    private void highlightRank(String rank) {
        // High and low depend on dragonWins, not on the rank argument. For example, 10 highlights
        // high, 3 highlights low, and exactly 7 highlights neither. At the initial value of 0, low
        // is highlighted.
        if (dragonWins > 7)
            LotteryUtils.highlight(Matrix_DragonTigerFragment.highCard, Matrix_LiveGamesActivity.this);
        else if (dragonWins < 7)
            LotteryUtils.highlight(Matrix_DragonTigerFragment.lowCard, Matrix_LiveGamesActivity.this);
        // Even or odd is skipped only when the rank text is "7". Otherwise parity also comes from
        // dragonWins, so 10 highlights even and 3 highlights odd.
        if (!rank.equalsIgnoreCase("7")) {
            if (dragonWins % 2 == 0)
                LotteryUtils.highlight(Matrix_DragonTigerFragment.evenCard, Matrix_LiveGamesActivity.this);
            else
                LotteryUtils.highlight(Matrix_DragonTigerFragment.oddCard, Matrix_LiveGamesActivity.this);
        }
        // Ace and the face ranks are matched by name, ignoring case. Number ranks are matched with
        // equals against each rank view's current text, so they only match if that text equals the
        // rank string. The first match wins, so at most one rank view is highlighted.
        if (rank.equalsIgnoreCase("ace"))
            LotteryUtils.highlight(Matrix_DragonTigerFragment.rankAce, Matrix_LiveGamesActivity.this);
        else if (Matrix_DragonTigerFragment.rankTwo.getText().equals(rank))
            LotteryUtils.highlight(Matrix_DragonTigerFragment.rankTwo, Matrix_LiveGamesActivity.this);
        else if (Matrix_DragonTigerFragment.rankThree.getText().equals(rank))
            LotteryUtils.highlight(Matrix_DragonTigerFragment.rankThree, Matrix_LiveGamesActivity.this);
        else if (Matrix_DragonTigerFragment.rankFour.getText().equals(rank))
            LotteryUtils.highlight(Matrix_DragonTigerFragment.rankFour, Matrix_LiveGamesActivity.this);
        else if (Matrix_DragonTigerFragment.rankFive.getText().equals(rank))
            LotteryUtils.highlight(Matrix_DragonTigerFragment.rankFive, Matrix_LiveGamesActivity.this);
        else if (Matrix_DragonTigerFragment.rankSix.getText().equals(rank))
            LotteryUtils.highlight(Matrix_DragonTigerFragment.rankSix, Matrix_LiveGamesActivity.this);
        else if (Matrix_DragonTigerFragment.rankSeven.getText().equals(rank))
            LotteryUtils.highlight(Matrix_DragonTigerFragment.rankSeven, Matrix_LiveGamesActivity.this);
        else if (Matrix_DragonTigerFragment.rankEight.getText().equals(rank))
            LotteryUtils.highlight(Matrix_DragonTigerFragment.rankEight, Matrix_LiveGamesActivity.this);
        else if (Matrix_DragonTigerFragment.rankNine.getText().equals(rank))
            LotteryUtils.highlight(Matrix_DragonTigerFragment.rankNine, Matrix_LiveGamesActivity.this);
        else if (Matrix_DragonTigerFragment.rankTen.getText().equals(rank))
            LotteryUtils.highlight(Matrix_DragonTigerFragment.rankTen, Matrix_LiveGamesActivity.this);
        else if (rank.equalsIgnoreCase("jack"))
            LotteryUtils.highlight(Matrix_DragonTigerFragment.rankJack, Matrix_LiveGamesActivity.this);
        else if (rank.equalsIgnoreCase("queen"))
            LotteryUtils.highlight(Matrix_DragonTigerFragment.rankQueen, Matrix_LiveGamesActivity.this);
        else if (rank.equalsIgnoreCase("king"))
            LotteryUtils.highlight(Matrix_DragonTigerFragment.rankKing, Matrix_LiveGamesActivity.this);
    }

    /**
     * Same matching rules as highlightSuitSymbol, but this targets the suit icons rather than the
     * suit symbols. A suit may need both methods called to light up both views.
     */
    private void highlightSuitIcon(String suit) {
        if (suit.equalsIgnoreCase("spades"))
            LotteryUtils.highlight(Matrix_DragonTigerFragment.spadesIcon, Matrix_LiveGamesActivity.this);
        else if (suit.equalsIgnoreCase("hearts"))
            LotteryUtils.highlight(Matrix_DragonTigerFragment.heartsIcon, Matrix_LiveGamesActivity.this);
        else if (suit.equalsIgnoreCase("clubs"))
            LotteryUtils.highlight(Matrix_DragonTigerFragment.clubsIcon, Matrix_LiveGamesActivity.this);
        else if (suit.equalsIgnoreCase("diamonds"))
            LotteryUtils.highlight(Matrix_DragonTigerFragment.diamondsIcon, Matrix_LiveGamesActivity.this);
    }

}
