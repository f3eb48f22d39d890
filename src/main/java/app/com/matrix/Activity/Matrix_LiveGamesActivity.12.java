package app.com.matrix.Activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.com.matrix.Activity.base.BaseActivity2;
import app.com.matrix.Adapters.Matrix_DTHasilAdapter;
import app.com.matrix.Models.LiveGameBallsDataSet;
import app.com.matrix.R;
import app.com.matrix.Utills.AppLogger;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.cache.BetManager;
import app.com.matrix.cache.GameBetCache;
import app.com.matrix.cache.LiveBetCache;
import app.com.matrix.cache.TotoGameState;
import app.com.matrix.cache2.SocketClient;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.OnClick;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Screen for a live game: it shows the latest winning balls, category percentages, predicted balls
 * and statistic tables. It also receives socket, animation and connectivity callbacks. Which cache
 * and drawable are used depends on the pasar id stored in PrefsManager.
 */
public class Matrix_LiveGamesActivity extends BaseActivity2 implements SocketClient.SocketCallback, Animation.AnimationListener, ConnectivityReceiver.ConnectivityListener {
    /**
     * Static, so one value is shared by every instance of this activity.
     */
    public static TextView sharedTextView;
    /**
     * Written by scheduleCountdown, either at once or by a delayed Handler post. Static, so it
     * outlives any single instance.
     */
    public static int countdownSeconds;
    @BindView
    TextView big_perc;
    @BindView
    TextView black_perc;
    @BindView
    LinearLayout dt_game_history_inside_border;
    Matrix_DTHasilAdapter dtHasilAdapter;
    private TextView primaryTextView;
    private TextView secondaryTextView;
    private View primaryView;
    private View secondaryView;
    private LinearLayout firstLayout;
    private LinearLayout secondLayout;
    private LinearLayout thirdLayout;
    @BindView
    TextView even_perc;
    @BindView
    LinearLayout game_history_inside_border;
    @BindView
    LinearLayout game_history_inside_border_three_ball;
    @BindView
    TextView odd_perc;
    @BindView
    TextView prediksi1;
    @BindView
    TextView prediksi2;
    @BindView
    TextView prediksi3;
    @BindView
    TextView prediksi4;
    @BindView
    TextView red_perc;
    @BindView
    TextView small_perc;
    @BindView
    Spinner spinnerGameHome;
    @BindView
    TableLayout tableView_game_history;
    @BindView
    TableLayout tableView_game_precsi;
    @BindView
    TextView tengah_perc;
    @BindView
    TextView tepi_perc;
    @BindView
    TableLayout tl_st_one;
    @BindView
    TableLayout tl_st_one_three_ball;
    @BindView
    TableLayout tl_st_three;
    @BindView
    TableLayout tl_st_two;
    @BindView
    TableLayout tl_st_two_three_ball;
    /**
     * Filled by PredictionTask.doInBackground on a worker thread and read again in its
     * onPostExecute. It is cleared at the start of each run.
     */
    public ArrayList<String> resultList = new ArrayList<>();
    /**
     * Percentages from 0 to 100 computed by PredictionTask on a worker thread. They are read on
     * the UI thread to choose the prediction labels.
     */
    int blackPercent = 0;
    int bigPercent = 0;
    int centerPerc = 0;
    int edgePerc = 0;
    private int drawerState = 0;
    int evenPercent = 0;
    private boolean isLoading2 = false;
    private boolean isRefreshing = false;
    int oddPercent = 0;
    int redPercent = 0;
    int smallPercent = 0;

    /**
     * Shows exactly one history panel and hides the other two (8 is View.GONE, 0 is View.VISIBLE).
     * "p6" gets the dt panel, "p7" the three-ball panel, and any other id the default panel. game
     * must not be null.
     */
    void showHistoryPanel(String game) {
        if (game.equalsIgnoreCase("p6")) {
            this.game_history_inside_border.setVisibility(8);
            this.game_history_inside_border_three_ball.setVisibility(8);
            this.dt_game_history_inside_border.setVisibility(0);
        } else if (game.equalsIgnoreCase("p7")) {
            this.game_history_inside_border_three_ball.setVisibility(0);
            this.dt_game_history_inside_border.setVisibility(8);
            this.game_history_inside_border.setVisibility(8);
        } else {
            this.dt_game_history_inside_border.setVisibility(8);
            this.game_history_inside_border_three_ball.setVisibility(8);
            this.game_history_inside_border.setVisibility(0);
        }
    }

    // Closes an open spinner dropdown by invoking its hidden onDetachedFromWindow.
    public void detachSpinner() {
        // Only acts while the spinner is on screen. If the reflective call fails, the trace is
        // printed and the spinner is left as it was.
        if (this.spinnerGameHome.isShown()) {
            try {
                Method method = Spinner.class.getDeclaredMethod("onDetachedFromWindow");
                method.setAccessible(true);
                method.invoke(this.spinnerGameHome);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick
    public void leftDrawerClick(View view) {
    }

    @OnClick
    public void rightDrawerClick(View view) {
    }

    /**
     * Counts, per winning ball, the even ones, those in the OD list, and matches against two
     * GameBetCache lists. The counts are shown as percentage pairs, and the balls are stored in
     * GameBetCache.
     */
    public class RedBlackPercentTask extends AsyncTask<ArrayList<String>, Void, ArrayList<String>> {
        double redCount = 0.0d;
        double evenCount = 0.0d;
        double edgeCount = 0.0d;
        double smallCount = 0.0d;

        @Override
        protected ArrayList<String> doInBackground(ArrayList<String>... params) {
            ArrayList<String> winningBalls = params[0];
            ArrayList<String> tengahBalls = GameBetCache.getInstance().getOddNumbers();
            ArrayList<String> bigBalls = GameBetCache.getInstance().getEvenOddTypes();
            for (int i = 0; i < winningBalls.size(); i++) {
                if (FormatUtils.isEven(winningBalls.get(i))) {
                    this.evenCount += 1.0d;
                }
                if (LotteryUtils.isInODList(winningBalls.get(i))) {
                    this.redCount += 1.0d;
                }
                // A ball adds one for every equal entry, ignoring case. So smallCount rises once
                // for each matching entry in bigBalls.
                for (int j = 0; j < bigBalls.size(); j++) {
                    if (winningBalls.get(i).equalsIgnoreCase(bigBalls.get(j))) {
                        this.smallCount += 1.0d;
                    }
                }
                for (int j2 = 0; j2 < tengahBalls.size(); j2++) {
                    if (winningBalls.get(i).equalsIgnoreCase(tengahBalls.get(j2))) {
                        this.edgeCount += 1.0d;
                    }
                }
            }
            return winningBalls;
        }

        @Override
        protected void onPostExecute(final ArrayList<String> list) {

            // onPostExecute already runs on the UI thread, so runOnUiThread executes this at once
            // rather than queueing it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Each pair of views gets one count and the total list size, so both views
                        // in a pair come from the same denominator.
                        FormatUtils.setPercentTexts(even_perc, odd_perc, evenCount, list.size());
                        FormatUtils.setPercentTexts(tepi_perc, tengah_perc, edgeCount, list.size());
                        FormatUtils.setPercentTexts(small_perc, big_perc, smallCount, list.size());
                        FormatUtils.setPercentTexts(red_perc, black_perc, redCount, list.size());
                        // The cache must be cleared and refilled before rendering. For pasar
                        // "p12", renderWinningBalls reads each ball by index from GameBetCache's
                        // live balls.
                        GameBetCache.getInstance().clearLiveBalls();
                        GameBetCache.getInstance().populateLiveBalls(list);
                        renderWinningBalls(Matrix_LiveGamesActivity.this, tableView_game_history, list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Same counting as RedBlackPercentTask, but against LiveBetCache's lists and the WD list. The
     * result is stored as LiveBetCache line balls, which "p13" rendering reads.
     */
    public class PercentStatsWTask extends AsyncTask<ArrayList<String>, Void, ArrayList<String>> {
        double redCount = 0.0d;
        double evenCount = 0.0d;
        double edgeCount = 0.0d;
        double smallCount = 0.0d;

        @Override
        protected ArrayList<String> doInBackground(ArrayList<String>... params) {
            ArrayList<String> winningBalls = params[0];
            ArrayList<String> balls87 = LiveBetCache.getInstance().getBallsF();
            ArrayList<String> balls12 = LiveBetCache.getInstance().getBallsD();
            for (int i = 0; i < winningBalls.size(); i++) {
                if (FormatUtils.isEven(winningBalls.get(i))) {
                    this.evenCount += 1.0d;
                }
                if (LotteryUtils.isInWDList(winningBalls.get(i))) {
                    this.redCount += 1.0d;
                }
                for (int j = 0; j < balls12.size(); j++) {
                    if (winningBalls.get(i).equalsIgnoreCase(balls12.get(j))) {
                        this.smallCount += 1.0d;
                    }
                }
                for (int j2 = 0; j2 < balls87.size(); j2++) {
                    if (winningBalls.get(i).equalsIgnoreCase(balls87.get(j2))) {
                        this.edgeCount += 1.0d;
                    }
                }
            }
            return winningBalls;
        }

        @Override
        protected void onPostExecute(final ArrayList<String> list) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        FormatUtils.setPercentTexts(even_perc, odd_perc, evenCount, list.size());
                        FormatUtils.setPercentTexts(tepi_perc, tengah_perc, edgeCount, list.size());
                        FormatUtils.setPercentTexts(small_perc, big_perc, smallCount, list.size());
                        FormatUtils.setPercentTexts(red_perc, black_perc, redCount, list.size());
                        // Refill the line balls before rendering, because renderWinningBalls
                        // indexes them in step with list.
                        LiveBetCache.getInstance().clearLineBalls();
                        LiveBetCache.getInstance().loadLineBalls(list);
                        renderWinningBalls(Matrix_LiveGamesActivity.this, tableView_game_history, list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Rebuilds the table as a single row with one cell per pending ball. Number and colour come
     * from the cache picked by pasar id at the same index. That cache list needs at least
     * pendingBalls.size() entries. Otherwise the exception is caught after removeAllViews, and the
     * table is left empty.
     */
    public void renderWinningBalls(Context context, TableLayout tableLayout, ArrayList<String> pendingBalls) {
        try {
            tableLayout.removeAllViews();
            TableRow tableRow = new TableRow(context);
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
            tableRow.setLayoutParams(new TableRow.LayoutParams(-1, -2));
            tableRow.setPadding(10, 2, 10, 2);
            for (int i = 0; i < pendingBalls.size(); i++) {
                LiveGameBallsDataSet currentBall;
                View convertView = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.winning_ball_gridview_item, null);
                FrameLayout shadowLayout = (FrameLayout) convertView.findViewById(R.id.shadowFrameLayout);
                TextView ballTextView = (TextView) convertView.findViewById(R.id.winning_balls);
                if (PrefsManager.getInstance().getPasarId(context).equalsIgnoreCase("p3")) {
                    currentBall = TotoGameState.getInstance().getLiveBalls().get(i);
                } else if (PrefsManager.getInstance().getPasarId(context).equalsIgnoreCase("p4")) {
                    currentBall = BetManager.getInstance().getPendingBalls().get(i);
                } else if (PrefsManager.getInstance().getPasarId(context).equalsIgnoreCase("p13")) {
                    currentBall = LiveBetCache.getInstance().getLineBalls().get(i);
                } else {
                    currentBall = PrefsManager.getInstance().getPasarId(context).equalsIgnoreCase("p12") ? GameBetCache.getInstance().getLiveBalls().get(i) : null;
                }
                if (currentBall != null) {
                    ballTextView.setText(currentBall.getBallNumber());
                }
                // Only the first, newest cell gets the visible shadow frame, with a drawable that
                // depends on the pasar id.
                if (i == 0) {
                    shadowLayout.setVisibility(0);
                    if (PrefsManager.getInstance().getPasarId(context).equalsIgnoreCase("p3")) {
                        shadowLayout.setBackgroundResource(R.drawable.toto36_winning_shadow_effect);
                    } else if (PrefsManager.getInstance().getPasarId(context).equalsIgnoreCase("p4")) {
                        shadowLayout.setBackgroundResource(R.drawable.lve48_winning_shadow_effect);
                    } else if (PrefsManager.getInstance().getPasarId(context).equalsIgnoreCase("p13")) {
                        shadowLayout.setBackgroundResource(R.drawable.m12_winning_shadow_effect);
                    } else if (PrefsManager.getInstance().getPasarId(context).equalsIgnoreCase("p12")) {
                        shadowLayout.setBackgroundResource(R.drawable.win24_winning_shadow_effect);
                    }
                } else {
                    shadowLayout.setVisibility(8);
                }
                // Colour 0 draws a red ball and any other value a black one.
                if (currentBall.getBallColor() == 0) {
                    ballTextView.setBackgroundResource(R.mipmap.red_ball);
                } else {
                    ballTextView.setBackgroundResource(R.mipmap.black_ball);
                }
                // Width 0 with weight 1 gives every ball an equal share of the row. For example,
                // six balls each take one sixth.
                convertView.setLayoutParams(new TableRow.LayoutParams(0, -2, 1.0f));
                tableRow.addView(convertView);
            }
            // 17 is Gravity.CENTER, meaning centred both horizontally and vertically.
            tableRow.setGravity(17);
            tableLayout.addView(tableRow, new TableLayout.LayoutParams(-1, -2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Computes the category percentages of the recent balls and picks up to five predicted balls
    // among those that did not appear.
    public class PredictionTask extends AsyncTask<ArrayList<String>, Void, ArrayList<String>> {

        @Override
        protected ArrayList<String> doInBackground(ArrayList<String>... params) {
            ArrayList<String> winningBalls = params[0];
            // Reset first, so that a failure part-way through leaves zeros and an empty resultList
            // instead of values from the previous run.
            Matrix_LiveGamesActivity.this.blackPercent = 0;
            Matrix_LiveGamesActivity.this.redPercent = 0;
            Matrix_LiveGamesActivity.this.evenPercent = 0;
            Matrix_LiveGamesActivity.this.oddPercent = 0;
            Matrix_LiveGamesActivity.this.smallPercent = 0;
            Matrix_LiveGamesActivity.this.bigPercent = 0;
            Matrix_LiveGamesActivity.this.edgePerc = 0;
            Matrix_LiveGamesActivity.this.centerPerc = 0;
            // Removing a list's own contents from itself empties it. The same list object is what
            // gets returned.
            Matrix_LiveGamesActivity.this.resultList.removeAll(Matrix_LiveGamesActivity.this.resultList);
            ArrayList<String> tepiArray = new ArrayList<>();
            ArrayList<String> tengahArray = new ArrayList<>();
            ArrayList<String> tepiListOne = new ArrayList<>();
            ArrayList<String> tengahList = new ArrayList<>();
            ArrayList<String> redArray = new ArrayList<>();
            ArrayList<String> blackArray = new ArrayList<>();
            ArrayList<String> evenList = new ArrayList<>();
            ArrayList<String> oddList = new ArrayList<>();
            try {
                // Each ball is split four ways. Being in getOddNumbers decides tepiArray or
                // tengahArray, getEvenOddTypes decides tepiListOne or tengahList, parity decides
                // even or odd, and getSelectedNumbers decides black or red. A non-numeric ball
                // makes parseInt throw, which ends the run with empty results.
                for (int j = 0; j < winningBalls.size(); j++) {
                    if (GameBetCache.getInstance().getOddNumbers().contains(winningBalls.get(j))) {
                        tepiArray.add(winningBalls.get(j));
                    } else {
                        tengahArray.add(winningBalls.get(j));
                    }
                    if (GameBetCache.getInstance().getEvenOddTypes().contains(winningBalls.get(j))) {
                        tepiListOne.add(winningBalls.get(j));
                    } else {
                        tengahList.add(winningBalls.get(j));
                    }
                    if (Integer.parseInt(winningBalls.get(j)) % 2 == 0) {
                        evenList.add(winningBalls.get(j));
                    } else {
                        oddList.add(winningBalls.get(j));
                    }
                    if (GameBetCache.getInstance().getSelectedNumbers().contains(winningBalls.get(j))) {
                        blackArray.add(winningBalls.get(j));
                    } else {
                        redArray.add(winningBalls.get(j));
                    }
                }
                try {
                    // With an empty list this is 0f/0f, which is NaN, and Math.round(NaN) is 0. So
                    // every percentage becomes 0. Example: 3 black out of 8 balls gives
                    // round(37.5) = 38.
                    Matrix_LiveGamesActivity.this.blackPercent = Math.round((((float) blackArray.size()) / ((float) winningBalls.size())) * 100.0f);
                    Matrix_LiveGamesActivity.this.redPercent = Math.round((((float) redArray.size()) / ((float) winningBalls.size())) * 100.0f);
                    Matrix_LiveGamesActivity.this.evenPercent = Math.round((((float) evenList.size()) / ((float) winningBalls.size())) * 100.0f);
                    Matrix_LiveGamesActivity.this.oddPercent = Math.round((((float) oddList.size()) / ((float) winningBalls.size())) * 100.0f);
                    // smallPercent counts balls not in getEvenOddTypes, and bigPercent counts
                    // those in it.
                    Matrix_LiveGamesActivity.this.smallPercent = Math.round((((float) tengahList.size()) / ((float) winningBalls.size())) * 100.0f);
                    Matrix_LiveGamesActivity.this.bigPercent = Math.round((((float) tepiListOne.size()) / ((float) winningBalls.size())) * 100.0f);
                    // edgePerc counts balls not in getOddNumbers, and centerPerc counts those in
                    // it.
                    Matrix_LiveGamesActivity.this.edgePerc = Math.round((((float) tengahArray.size()) / ((float) winningBalls.size())) * 100.0f);
                    Matrix_LiveGamesActivity.this.centerPerc = Math.round((((float) tepiArray.size()) / ((float) winningBalls.size())) * 100.0f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ArrayList<String> holderPreList3 = new ArrayList<>();
                // Candidates are 1 to 24 whose unpadded text is absent from winningBalls. Single
                // digits are stored padded, so 7 is checked as "7" and kept as "07".
                int i2 = 1;
                while (true) {
                    if (i2 >= 25) {
                        break;
                    }
                    if (!winningBalls.contains(String.valueOf(i2))) {
                        if (String.valueOf(i2).length() == 1) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("0");
                            sb.append(String.valueOf(i2));
                            holderPreList3.add(sb.toString());
                        } else {
                            holderPreList3.add(String.valueOf(i2));
                        }
                    }
                    i2++;
                }
                ArrayList<String> predRedArray = new ArrayList<>();
                ArrayList<String> predBlackArray = new ArrayList<>();
                ArrayList<String> predTEvenArray = new ArrayList<>();
                ArrayList<String> predTOddArray = new ArrayList<>();
                ArrayList<String> predBigArray = new ArrayList<>();
                ArrayList<String> predSmallArray = new ArrayList<>();
                ArrayList<String> predtepiarray = new ArrayList<>();
                ArrayList<String> predtengahArray = new ArrayList<>();
                int j2 = 0;
                while (j2 < holderPreList3.size()) {
                    if (GameBetCache.getInstance().getSelectedNumbers().contains(holderPreList3.get(j2))) {
                        predRedArray.add(holderPreList3.get(j2));
                    } else {
                        predBlackArray.add(holderPreList3.get(j2));
                    }
                    j2++;
                }
                // Keep the red candidates when red leads, otherwise the black ones, and split them
                // by parity.
                if (Matrix_LiveGamesActivity.this.redPercent > Matrix_LiveGamesActivity.this.blackPercent) {
                    for (int j3 = 0; j3 < predRedArray.size(); j3++) {
                        if (Integer.parseInt(predRedArray.get(j3)) % 2 == 0) {
                            predTEvenArray.add(predRedArray.get(j3));
                        } else {
                            predTOddArray.add(predRedArray.get(j3));
                        }
                    }
                } else {
                    for (int j4 = 0; j4 < predBlackArray.size(); j4++) {
                        if (Integer.parseInt(predBlackArray.get(j4)) % 2 == 0) {
                            predTEvenArray.add(predBlackArray.get(j4));
                        } else {
                            predTOddArray.add(predBlackArray.get(j4));
                        }
                    }
                }
                // When odd leads, the even candidates go on, otherwise the odd ones. Each group is
                // then split by membership in getEvenOddTypes.
                if (Matrix_LiveGamesActivity.this.oddPercent > Matrix_LiveGamesActivity.this.evenPercent) {
                    for (int j5 = 0; j5 < predTEvenArray.size(); j5++) {
                        if (GameBetCache.getInstance().getEvenOddTypes().contains(predTEvenArray.get(j5))) {
                            predBigArray.add(predTEvenArray.get(j5));
                        } else {
                            predSmallArray.add(predTEvenArray.get(j5));
                        }
                    }
                } else {
                    for (int j6 = 0; j6 < predTOddArray.size(); j6++) {
                        if (GameBetCache.getInstance().getEvenOddTypes().contains(predTOddArray.get(j6))) {
                            predBigArray.add(predTOddArray.get(j6));
                        } else {
                            predSmallArray.add(predTOddArray.get(j6));
                        }
                    }
                }
                // When smallPercent leads, the candidates in getEvenOddTypes go on, otherwise the
                // rest. They are then split by getOddNumbers.
                if (Matrix_LiveGamesActivity.this.smallPercent > Matrix_LiveGamesActivity.this.bigPercent) {
                    for (int j7 = 0; j7 < predBigArray.size(); j7++) {
                        if (GameBetCache.getInstance().getOddNumbers().contains(predBigArray.get(j7))) {
                            predtepiarray.add(predBigArray.get(j7));
                        } else {
                            predtengahArray.add(predBigArray.get(j7));
                        }
                    }
                } else {
                    for (int j8 = 0; j8 < predSmallArray.size(); j8++) {
                        if (GameBetCache.getInstance().getOddNumbers().contains(predSmallArray.get(j8))) {
                            predtepiarray.add(predSmallArray.get(j8));
                        } else {
                            predtengahArray.add(predSmallArray.get(j8));
                        }
                    }
                }
                // The tepi group is used when edgePerc leads or the tengah group is empty. A group
                // is published only if it holds 1 to 5 balls. With 6 or more, resultList stays
                // empty.
                if (Matrix_LiveGamesActivity.this.edgePerc > Matrix_LiveGamesActivity.this.centerPerc || predtengahArray.size() < 1) {
                    if (predtepiarray.size() > 0 && predtepiarray.size() <= 5) {
                        int i3 = 0;
                        while (i3 < predtepiarray.size()) {
                            AppLogger.logInfoWithTag("predTepidata ball", predtepiarray.get(i3));
                            Matrix_LiveGamesActivity.this.resultList.add(predtepiarray.get(i3));
                            i3++;
                        }
                    }
                } else if (predtengahArray.size() > 0 && predtengahArray.size() <= 5) {
                    int i4 = 0;
                    while (i4 < predtengahArray.size()) {
                        AppLogger.logInfoWithTag("predTengahdata ball", predtengahArray.get(i4));
                        Matrix_LiveGamesActivity.this.resultList.add(predtengahArray.get(i4));
                        i4++;
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return Matrix_LiveGamesActivity.this.resultList;
        }

        @Override
        protected void onPostExecute(final ArrayList<String> list) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The cache is replaced before the table is drawn, using the same
                        // resultList the table shows.
                        GameBetCache.getInstance().clearLiveSpecialBalls();
                        GameBetCache.getInstance().populateLiveSpecialBalls(resultList);
                        // A null prediksi1 skips all four labels. The other three are assumed to
                        // be bound whenever this one is.
                        if (prediksi1 != null) {
                            // Ties take the else label.
                            if (blackPercent > redPercent) {
                                prediksi1.setText("HITAM");
                            } else {
                                prediksi1.setText("MERAH");
                            }
                            if (evenPercent > oddPercent) {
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
                        populatePredictionTable(Matrix_LiveGamesActivity.this, tableView_game_precsi, resultList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Can be called from any thread, because the table work is posted to the UI thread. For "p7",
     * only the two three-ball tables are filled. Otherwise tableOfBalls2 fills the colour table,
     * tableOfBalls fills tl_st_two, and tableOfBalls1 fills tl_st_three.
     */
    private void renderStatisticTables(ArrayList<String[]> tableOfBalls, ArrayList<String[]> tableOfBalls1, ArrayList<String[]> tableOfBalls2) {
        final ArrayList<String[]> arrayList = tableOfBalls2;
        final ArrayList<String[]> arrayList2 = tableOfBalls1;
        final ArrayList<String[]> arrayList3 = tableOfBalls;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (PrefsManager.getInstance().getPasarId(Matrix_LiveGamesActivity.this).equalsIgnoreCase("p7")) {
                        Matrix_LiveGamesActivity matrix_LiveGamesActivity = Matrix_LiveGamesActivity.this;
                        populateTable(matrix_LiveGamesActivity, tl_st_one_three_ball, arrayList3);
                        Matrix_LiveGamesActivity matrix_LiveGamesActivity2 = Matrix_LiveGamesActivity.this;
                        populateTable2(matrix_LiveGamesActivity2, tl_st_two_three_ball, arrayList2);
                        return;
                    }
                    Matrix_LiveGamesActivity matrix_LiveGamesActivity3 = Matrix_LiveGamesActivity.this;
                    fillColorTable(matrix_LiveGamesActivity3, tl_st_one, arrayList);
                    Matrix_LiveGamesActivity matrix_LiveGamesActivity4 = Matrix_LiveGamesActivity.this;
                    populateTable(matrix_LiveGamesActivity4, tl_st_two, arrayList3);
                    Matrix_LiveGamesActivity matrix_LiveGamesActivity5 = Matrix_LiveGamesActivity.this;
                    populateTable2(matrix_LiveGamesActivity5, tl_st_three, arrayList2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sets countdownSeconds from value1 and value2 in seconds. value1 of 0 gives 0. If value1 is
     * not more than value2, it is value1 at once. Otherwise it is 0 now and value2 after value1 -
     * value2 seconds. Example: 30 and 10 give 0 now, then 10 after 20 seconds.
     */
    public void scheduleCountdown(final int value1, final int value2) {
        try {
            countdownSeconds = 0;
            int delay = value1 - value2;
            if (value1 == 0) {
                countdownSeconds = 0;
            } else if (delay <= 0) {
                countdownSeconds = value1;
            } else {
                countdownSeconds = 0;
                // new Handler() binds to the calling thread's Looper, so this must be called on a
                // thread that has one, such as the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            countdownSeconds = value2;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, delay * 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
