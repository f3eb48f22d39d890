package app.com.matrix.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import app.com.matrix.Activity.base.BaseActivity2;
import app.com.matrix.Adapters.Matrix_DTHasilAdapter;
import app.com.matrix.Adapters.Matrix_ThreeBallHistoryAdapter;
import app.com.matrix.Utills.AppLogger;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.cache.BetManager;
import app.com.matrix.cache.LiveBetCache;
import app.com.matrix.cache2.SocketClient;

import butterknife.BindView;
import java.util.ArrayList;

/**
 * Hosts the live prediction views and three background tasks that turn a history of drawn balls
 * into percentage labels and a short list of predicted balls.
 */
public class Matrix_LiveGamesActivity extends BaseActivity2 implements  SocketClient.SocketCallback, Animation.AnimationListener,ConnectivityReceiver.ConnectivityListener {

    @BindView
    TableLayout tableView_game_precsi,tableView_game_history;
    @BindView
    TextView prediksi1,prediksi2,prediksi3,prediksi4,black_perc,red_perc,odd_perc,even_perc,big_perc,small_perc,tengah_perc,tepi_perc;



    Matrix_ThreeBallHistoryAdapter threeBallHistoryAdapter;
    Matrix_DTHasilAdapter dtHasilAdapter;

    /**
     * Shared by both prediction tasks. Each run empties this list in place, so anything that keeps
     * a reference to it sees the new contents.
     */
    public ArrayList<String> resultList = new ArrayList<>();
    private int drawerState = 0;
    String currentMarket = "";
    String currentPeriod ="";

    private LinearLayout dragonPredictionLayout;
    private LinearLayout bottomLayout;
    private View contentView;
    private View contentView2;

    private boolean isLoading2 = false;
    private boolean isRefreshing = false;


    /**
     * These are written by PredictTask or ThreeBallPredictTask on a background thread and read
     * back in that task's onPostExecute. Each run resets them to zero before counting.
     */
    int blackPercent = 0;
    int redPercent = 0;
    int oddPercent =0;
    int evenPercent = 0;
    int smallPercent = 0;
    int bigPercent = 0;
    int edgePerc= 0;
    int centerPerc = 0;




    /**
     * Counts how each history ball falls into four pairs of groups, then shows the shares and
     * hands the history to BetManager. The counters are fields of the task instance, and an
     * AsyncTask instance can run only once, so a new task is needed for each history.
     */
    public class HistoryStatsTask extends AsyncTask<ArrayList<String>, Void, ArrayList<String>> {
        double redCount = 0;
        double evenCount = 0;

        double edgeCount= 0;

        double smallCount = 0;

        @Override
        protected ArrayList<String> doInBackground(ArrayList<String>... notifications) {
            ArrayList<String> numbers = notifications[0];

            ArrayList<String> numbersSelected = BetManager.getInstance().getGroupSelections();
            ArrayList<String> lastDigit = BetManager.getInstance().getLastDigits();
            for (int i = 0; i < numbers.size(); i++) {
                if (FormatUtils.isEven(numbers.get(i))) {
                    evenCount++;
                }
                if (LotteryUtils.isInVEList(numbers.get(i))) {
                    redCount++;
                }
                // This loop does not stop at the first match. A ball listed twice in the
                // last-digit list is counted twice, so smallCount can exceed numbers.size().
                for (int f = 0; f < lastDigit.size(); f++) {
                    String fp = lastDigit.get(f);
                    if (numbers.get(i).equalsIgnoreCase(fp)) {
                        smallCount ++;

                    }

                }
                // Like the loop above, each duplicate entry in the group selections adds one more
                // count.
                for (int f = 0; f < numbersSelected.size(); f++) {
                    String fp = numbersSelected.get(f);
                    if (numbers.get(i).equalsIgnoreCase(fp)) {

                        edgeCount++;

                    }

                }
            }
            return numbers;
        }

        @Override
        protected void onPostExecute(final ArrayList<String> numbers) {
            // onPostExecute already runs on the main thread, so runOnUiThread runs this block at
            // once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        FormatUtils.setPercentTexts(even_perc, odd_perc, evenCount, numbers.size());
                        FormatUtils.setPercentTexts(tepi_perc, tengah_perc, edgeCount, numbers.size());
                        FormatUtils.setPercentTexts(small_perc, big_perc, smallCount, numbers.size());
                        FormatUtils.setPercentTexts(red_perc, black_perc, redCount, numbers.size());

                        // The pending balls are cleared first so that BetManager holds only this
                        // history and not the previous one as well.
                        BetManager.getInstance().clearPendingBalls();
                        BetManager.getInstance().addPendingBalls(numbers);
                        Matrix_LiveGamesActivity.this.showHistoryTable(Matrix_LiveGamesActivity.this, tableView_game_history, numbers);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }




    /**
     * Builds a prediction from the history. Each history ball is split four ways using
     * BetManager's lists. The balls from 01 to 48 that are absent from the history are then
     * narrowed one dimension at a time. At each step the comparison picks which sub-list is kept,
     * and the other sub-list is dropped.
     */
    public class PredictTask extends AsyncTask<ArrayList<String>, Void, ArrayList<String>> {

        @Override
        protected ArrayList<String> doInBackground(ArrayList<String>... notifications) {
            ArrayList<String> numbers = notifications[0];
            blackPercent = 0;
            redPercent = 0;
            oddPercent =0;
            evenPercent = 0;
            smallPercent = 0;
            bigPercent = 0;
            edgePerc= 0;
            centerPerc = 0;
            // Empties the shared list in place. The same list object is returned at the end.
            resultList.removeAll(resultList);
            ArrayList<String> edgeBalls = new ArrayList<String>();
            ArrayList<String> mainPeriodBalls = new ArrayList<String>();

            ArrayList<String> bigBalls = new ArrayList<String>();
            ArrayList<String> smallBalls = new ArrayList<String>();

            ArrayList<String> blackBalls = new ArrayList<String>();
            ArrayList<String> redBalls = new ArrayList<String>();

            ArrayList<String> evenBalls = new ArrayList<String>();
            ArrayList<String> oddBalls = new ArrayList<String>();

            try {

                // Integer.parseInt throws on a non-numeric entry. The outer catch then ends the
                // run, and resultList stays empty.
                for (int i = 0; i < numbers.size(); i++) {

                    if (BetManager.getInstance().getGroupSelections().contains(numbers.get(i))) {
                        mainPeriodBalls.add(numbers.get(i));
                    } else {
                        edgeBalls.add(numbers.get(i));
                    }
                    if (BetManager.getInstance().getLastDigits().contains(numbers.get(i))) {
                        bigBalls.add(numbers.get(i));
                    } else {
                        smallBalls.add(numbers.get(i));
                    }
                    if (Integer.parseInt(numbers.get(i)) % 2 == 0) {
                        evenBalls.add(numbers.get(i));
                    } else {
                        oddBalls.add(numbers.get(i));
                    }

                    if (BetManager.getInstance().getSelectedNumbers().contains(numbers.get(i))) {
                        blackBalls.add(numbers.get(i));
                    } else {
                        redBalls.add(numbers.get(i));
                    }
                }


                //percent
                try {
                    // Float division keeps the fraction. For example, 7 of 20 gives 0.35 * 100 =
                    // 35. With an empty history, 0/0 is NaN and Math.round(NaN) is 0, so every
                    // percentage stays 0 without an exception.
                    blackPercent = Math.round((float) blackBalls.size() / numbers.size() * 100);
                    redPercent = Math.round((float) redBalls.size() / numbers.size() * 100);

                    oddPercent = Math.round((float) evenBalls.size() / numbers.size() * 100);
                    evenPercent = Math.round((float) oddBalls.size() / numbers.size() * 100);

                    smallPercent  = Math.round((float) smallBalls.size() / numbers.size() * 100);
                    bigPercent =  Math.round((float) bigBalls.size() / numbers.size() * 100);

                    edgePerc = Math.round((float) edgeBalls.size() / numbers.size() * 100);
                    centerPerc =  Math.round((float) mainPeriodBalls.size() / numbers.size() * 100);

                } catch (Exception e) {
                    e.printStackTrace();
                }


                ArrayList<String> ballsWithoutHistory = new ArrayList<String>();
                // The candidate range is 1 to 48. Candidates are stored zero-padded to two digits,
                // so 7 is stored as "07".
                for (int i = 1; i < 49; i++) {
                    if (!numbers.contains(String.valueOf(i))) {
                        if (String.valueOf(i).length() == 1) {
                            ballsWithoutHistory.add("0" + String.valueOf(i));
                        } else {
                            ballsWithoutHistory.add(String.valueOf(i));
                        }
                    }

                }

                ArrayList<String> blackList = new ArrayList<String>();
                ArrayList<String> redList = new ArrayList<String>();

                ArrayList<String> evenList = new ArrayList<String>();
                ArrayList<String> oddList = new ArrayList<String>();

                ArrayList<String> smallList = new ArrayList<String>();
                ArrayList<String> bigList = new ArrayList<String>();

                ArrayList<String> edgeList = new ArrayList<String>();
                ArrayList<String> centerList = new ArrayList<String>();


                for (int i = 0; i < ballsWithoutHistory.size(); i++) {

                    if (BetManager.getInstance().getSelectedNumbers().contains(ballsWithoutHistory.get(i))) {
                        blackList.add(ballsWithoutHistory.get(i));
                    } else {
                        redList.add(ballsWithoutHistory.get(i));
                    }
                }

                // The candidates come from the group that appeared less in the history. A tie
                // takes the else branch and keeps redList.
                if (redPercent > blackPercent) {

                    for (int i = 0; i < blackList.size(); i++) {

                        if (Integer.parseInt(blackList.get(i)) % 2 == 0) {
                            evenList.add(blackList.get(i));

                        } else {
                            oddList.add(blackList.get(i));

                        }


                    }

                } else {


                    for (int i = 0; i < redList.size(); i++) {

                        if (Integer.parseInt(redList.get(i)) % 2 == 0) {
                            evenList.add(redList.get(i));

                        } else {
                            oddList.add(redList.get(i));

                        }


                    }
                }


                // Only the list chosen at the previous step is split here. The list that was not
                // chosen plays no further part.
                if (evenPercent > oddPercent) {

                    for (int i = 0; i < evenList.size(); i++) {

                        if (BetManager.getInstance().getLastDigits().contains(evenList.get(i))) {
                            smallList.add(evenList.get(i));

                        } else {
                            bigList.add(evenList.get(i));

                        }


                    }

                } else {


                    for (int i = 0; i < oddList.size(); i++) {

                        if (BetManager.getInstance().getLastDigits().contains(oddList.get(i))) {
                            smallList.add(oddList.get(i));

                        } else {
                            bigList.add(oddList.get(i));

                        }


                    }


                }

                // This is the same narrowing step for the last split. A tie keeps bigList.
                if (smallPercent > bigPercent) {

                    for (int i = 0; i < smallList.size(); i++) {

                        if (BetManager.getInstance().getGroupSelections().contains(smallList.get(i))) {
                            edgeList.add(smallList.get(i));

                        } else {
                            centerList.add(smallList.get(i));

                        }


                    }

                } else {


                    for (int i = 0; i < bigList.size(); i++) {

                        if (BetManager.getInstance().getGroupSelections().contains(bigList.get(i))) {
                            edgeList.add(bigList.get(i));

                        } else {
                            centerList.add(bigList.get(i));

                        }


                    }


                }


                // keep the remaining candidates only when there are at most five of them
                if (edgePerc <= centerPerc && centerList.size() >= 1) {
                    if (centerList.size() > 0 && centerList.size() <= 5) {
                        for (int j = 0; j < centerList.size(); j++) {
                            AppLogger.logInfoWithTag("predTengahdata ball", centerList.get(j));
                            resultList.add(centerList.get(j));
                        }
                    }

                } else if (edgeList.size() > 0 && edgeList.size() <= 5) {
                    for (int j = 0; j < edgeList.size(); j++) {
                        AppLogger.logInfoWithTag("predTepidata ball", edgeList.get(j));
                        resultList.add(edgeList.get(j));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This is the same object as the field, so onPostExecute reads resultList directly
            // instead of its parameter.
            return resultList;
        }

        @Override
        protected void onPostExecute(final ArrayList<String> numbers) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Clear before adding, so BetManager holds only this run's prediction.
                        BetManager.getInstance().clearResultBalls();
                        BetManager.getInstance().addResultBalls(resultList);

                        // Only prediksi1 is checked for null. The other prediction labels are
                        // assumed to be bound whenever it is.
                        if (prediksi1 != null) {
                            // Ties show the second label: MERAH, GENAP, BESAR and TENGAH.
                            if (blackPercent > redPercent) {
                                prediksi1.setText("HITAM");
                            } else {
                                prediksi1.setText("MERAH");
                            }

                            if (oddPercent > evenPercent) {
                                prediksi2.setText("GANJIL");
                            } else {
                                prediksi2.setText("GENAP");
                            }

                            if (smallPercent > bigPercent) {
                                prediksi3.setText("KECIL");
                            } else {
                                prediksi3.setText("BESAR");
                            }

                            if (edgePerc > centerPerc) {
                                prediksi4.setText("TEPI");
                            } else {
                                prediksi4.setText("TENGAH");
                            }
                        }
                        Matrix_LiveGamesActivity.this.showPredictionTable(Matrix_LiveGamesActivity.this, tableView_game_precsi, resultList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }




    /**
     * Follows the same steps as PredictTask, but it classifies the balls with LiveBetCache's A, D
     * and F lists, uses candidates from 01 to 12, and stores the result as LiveBetCache's special
     * balls.
     */
    public class ThreeBallPredictTask extends AsyncTask<ArrayList<String>, Void, ArrayList<String>> {

        @Override
        protected ArrayList<String> doInBackground(ArrayList<String>... notifications) {
            ArrayList<String> numbers = notifications[0];
            // This writes the same activity fields as PredictTask. Whichever task finishes last
            // sets the labels.
            blackPercent = 0;
            redPercent = 0;
            oddPercent =0;
            evenPercent = 0;
            smallPercent = 0;
            bigPercent = 0;
            edgePerc= 0;
            centerPerc = 0;
            resultList.removeAll(resultList);
            ArrayList<String> edgeBalls = new ArrayList<String>();
            ArrayList<String> mainPeriodBalls = new ArrayList<String>();

            ArrayList<String> bigBalls = new ArrayList<String>();
            ArrayList<String> smallBalls = new ArrayList<String>();

            ArrayList<String> blackBalls = new ArrayList<String>();
            ArrayList<String> redBalls = new ArrayList<String>();

            ArrayList<String> evenBalls = new ArrayList<String>();
            ArrayList<String> oddBalls = new ArrayList<String>();

            try {

                for (int i = 0; i < numbers.size(); i++) {

                    if (LiveBetCache.getInstance().getBallsF().contains(numbers.get(i))) {
                        mainPeriodBalls.add(numbers.get(i));
                    } else {
                        edgeBalls.add(numbers.get(i));
                    }
                    if (LiveBetCache.getInstance().getBallsD().contains(numbers.get(i))) {
                        bigBalls.add(numbers.get(i));
                    } else {
                        smallBalls.add(numbers.get(i));
                    }
                    // A non-numeric entry makes parseInt throw here. The catch then leaves
                    // resultList empty.
                    if (Integer.parseInt(numbers.get(i)) % 2 == 0) {
                        evenBalls.add(numbers.get(i));
                    } else {
                        oddBalls.add(numbers.get(i));
                    }

                    if (LiveBetCache.getInstance().getBallsA().contains(numbers.get(i))) {
                        blackBalls.add(numbers.get(i));
                    } else {
                        redBalls.add(numbers.get(i));
                    }
                }


                //percent
                try {
                    // With an empty history, 0/0 gives NaN, which rounds to 0, so the percentages
                    // stay 0.
                    blackPercent = Math.round((float) blackBalls.size() / numbers.size() * 100);
                    redPercent = Math.round((float) redBalls.size() / numbers.size() * 100);

                    oddPercent = Math.round((float) evenBalls.size() / numbers.size() * 100);
                    evenPercent = Math.round((float) oddBalls.size() / numbers.size() * 100);

                    smallPercent  = Math.round((float) smallBalls.size() / numbers.size() * 100);
                    bigPercent =  Math.round((float) bigBalls.size() / numbers.size() * 100);

                    edgePerc = Math.round((float) edgeBalls.size() / numbers.size() * 100);
                    centerPerc =  Math.round((float) mainPeriodBalls.size() / numbers.size() * 100);

                } catch (Exception e) {
                    e.printStackTrace();
                }


                ArrayList<String> ballsWithoutHistory = new ArrayList<String>();
                // The candidate range is 1 to 12, stored zero-padded. For example, 9 becomes "09"
                // and 12 stays "12".
                for (int i = 1; i < 13; i++) {
                    if (!numbers.contains(String.valueOf(i))) {
                        if (String.valueOf(i).length() == 1) {
                            ballsWithoutHistory.add("0" + String.valueOf(i));
                        } else {
                            ballsWithoutHistory.add(String.valueOf(i));
                        }
                    }

                }

                ArrayList<String> blackList = new ArrayList<String>();
                ArrayList<String> redList = new ArrayList<String>();

                ArrayList<String> evenList = new ArrayList<String>();
                ArrayList<String> oddList = new ArrayList<String>();

                ArrayList<String> smallList = new ArrayList<String>();
                ArrayList<String> bigList = new ArrayList<String>();

                ArrayList<String> edgeList = new ArrayList<String>();
                ArrayList<String> centerList = new ArrayList<String>();


                for (int i = 0; i < ballsWithoutHistory.size(); i++) {

                    if (LiveBetCache.getInstance().getBallsA().contains(ballsWithoutHistory.get(i))) {
                        blackList.add(ballsWithoutHistory.get(i));
                    } else {
                        redList.add(ballsWithoutHistory.get(i));
                    }
                }

                // The candidates come from the group with fewer history hits. A tie keeps redList.
                if (redPercent > blackPercent) {

                    for (int i = 0; i < blackList.size(); i++) {

                        if (Integer.parseInt(blackList.get(i)) % 2 == 0) {
                            evenList.add(blackList.get(i));

                        } else {
                            oddList.add(blackList.get(i));

                        }


                    }

                } else {


                    for (int i = 0; i < redList.size(); i++) {

                        if (Integer.parseInt(redList.get(i)) % 2 == 0) {
                            evenList.add(redList.get(i));

                        } else {
                            oddList.add(redList.get(i));

                        }


                    }
                }


                if (evenPercent > oddPercent) {

                    for (int i = 0; i < evenList.size(); i++) {

                        if (LiveBetCache.getInstance().getBallsD().contains(evenList.get(i))) {
                            smallList.add(evenList.get(i));

                        } else {
                            bigList.add(evenList.get(i));

                        }


                    }

                } else {


                    for (int i = 0; i < oddList.size(); i++) {

                        if (LiveBetCache.getInstance().getBallsD().contains(oddList.get(i))) {
                            smallList.add(oddList.get(i));

                        } else {
                            bigList.add(oddList.get(i));

                        }


                    }


                }

                // Only the list chosen above is split here. A tie keeps bigList.
                if (smallPercent > bigPercent) {

                    for (int i = 0; i < smallList.size(); i++) {

                        if (LiveBetCache.getInstance().getBallsF().contains(smallList.get(i))) {
                            edgeList.add(smallList.get(i));

                        } else {
                            centerList.add(smallList.get(i));

                        }


                    }

                } else {


                    for (int i = 0; i < bigList.size(); i++) {

                        if (LiveBetCache.getInstance().getBallsF().contains(bigList.get(i))) {
                            edgeList.add(bigList.get(i));

                        } else {
                            centerList.add(bigList.get(i));

                        }


                    }


                }


                // keep the remaining candidates only when there are at most five of them
                if (edgePerc <= centerPerc && centerList.size() >= 1) {
                    if (centerList.size() > 0 && centerList.size() <= 5) {
                        for (int j = 0; j < centerList.size(); j++) {
                            AppLogger.logInfoWithTag("predTengahdata ball", centerList.get(j));
                            resultList.add(centerList.get(j));
                        }
                    }

                } else if (edgeList.size() > 0 && edgeList.size() <= 5) {
                    for (int j = 0; j < edgeList.size(); j++) {
                        AppLogger.logInfoWithTag("predTepidata ball", edgeList.get(j));
                        resultList.add(edgeList.get(j));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultList;
        }

        @Override
        protected void onPostExecute(final ArrayList<String> numbers) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The special balls are cleared before they are loaded, so only this run's
                        // prediction remains in LiveBetCache.
                        LiveBetCache.getInstance().clearSpecialBalls();
                        LiveBetCache.getInstance().loadSpecialBalls(resultList);

                        if (prediksi1 != null) {
                            if (blackPercent > redPercent) {
                                prediksi1.setText("HITAM");
                            } else {
                                prediksi1.setText("MERAH");
                            }

                            if (oddPercent > evenPercent) {
                                prediksi2.setText("GANJIL");
                            } else {
                                prediksi2.setText("GENAP");
                            }

                            if (smallPercent > bigPercent) {
                                prediksi3.setText("KECIL");
                            } else {
                                prediksi3.setText("BESAR");
                            }

                            if (edgePerc > centerPerc) {
                                prediksi4.setText("TEPI");
                            } else {
                                prediksi4.setText("TENGAH");
                            }
                        }
                        Matrix_LiveGamesActivity.this.showPredictionTable(Matrix_LiveGamesActivity.this, tableView_game_precsi, resultList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

}
