package app.com.matrix.Activity;

import android.os.AsyncTask;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import app.com.matrix.Activity.base.BaseActivity2;
import app.com.matrix.Adapters.Matrix_DTHasilAdapter;
import app.com.matrix.R;
import app.com.matrix.Utills.AppLogger;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.cache.TotoGameState;
import app.com.matrix.cache2.SocketClient;

import butterknife.BindView;
import java.util.ArrayList;

public class Matrix_LiveGamesActivity extends BaseActivity2 implements SocketClient.SocketCallback, Animation.AnimationListener, ConnectivityReceiver.ConnectivityListener {
    private View contentView;

    /**
     * This is the prediction output, filled by PredictionTask2 and copied into TotoGameState.
     */
    public ArrayList<String> resultList = new ArrayList<>();
    @BindView(R.id.prediksi_4)
    TextView prediksi4;

    @BindView(R.id.even_perc)
    TextView even_perc;

    @BindView(R.id.odd_perc)
    TextView odd_perc;

    @BindView(R.id.big_perc)
    TextView big_perc;

    @BindView(R.id.small_perc)
    TextView small_perc;

    @BindView(R.id.black_perc)

    TextView black_perc;

    @BindView(R.id.red_perc)
    TextView red_perc;



    @BindView(R.id.tepi_perc)
    TextView tepi_perc;

    @BindView(R.id.tengah_perc)
    TextView tengah_perc;


    @BindView(R.id.prediksi_1)
    TextView prediksi1;

    @BindView(R.id.prediksi_2)
    TextView prediksi2;

    @BindView(R.id.prediksi_3)
    TextView prediksi3;

    private LinearLayout dragonPredictionLayout;

    @BindView(R.id.tableView_game_history)
    TableLayout tableView_game_history;

    @BindView(R.id.tableView_game_preksi)
    TableLayout tableView_game_precsi;


    private LinearLayout bottomLayout;
    private int drawerState = 0;
    private boolean isLoading=false;
    private boolean isLoading2=false;
    /**
     * These percents are written by PredictionTask2 in the background and read in its
     * onPostExecute.
     */
    int blackPercent=0;
    int redPercent=0;
    int oddPercent=0;
    int evenPercent=0;
    int smallPercent=0;
    int bigPercent=0;
    int edgePerc=0;
    int centerPerc=0;




    /**
     * This task counts how often each property appears in the history, fills the paired percent
     * labels and renders the history table.
     */
    public class PercentageTask extends AsyncTask<ArrayList<String>,Void, ArrayList<String>>{
        /**
         * The counters live on the task instance. An AsyncTask runs only once, so each new
         * instance starts from zero.
         */
        double redCount=0,evenCount=0,centerCount=0,smallCount=0;

        @Override
        protected ArrayList<String> doInBackground(ArrayList<String>... lists) {
            // Only the first list passed to execute is read.
            ArrayList<String> strGameHistory=lists[0];
            ArrayList<String> tepi=TotoGameState.getInstance().getBetGroup6();
            ArrayList<String> ganjil=TotoGameState.getInstance().getBetGroup4();
            for (int i= 0; i<strGameHistory.size(); i++){

                if (FormatUtils.isEven(strGameHistory.get(i)))
                    evenCount++;
                if (LotteryUtils.isInDList(strGameHistory.get(i)))
                    redCount++;
                for (int a=0;a<ganjil.size();a++) {
                    // The comparison ignores case, and a group that lists a value twice counts a
                    // history entry twice.
                    if (strGameHistory.get(i).equalsIgnoreCase(ganjil.get(a)))
                        smallCount++;
                }
                for (int b=0;b<tepi.size();b++) {
                    // This counts entries found in group 6 (held in tepi), and that count feeds
                    // the tepi/tengah pair.
                    if (strGameHistory.get(i).equalsIgnoreCase(tepi.get(b)))
                        centerCount++;
                }
            }
            // The history is returned unchanged, and its size is the denominator for every percent
            // text.
            return strGameHistory;
        }


        @Override
        protected void onPostExecute(ArrayList<String> aVoid) {
            // onPostExecute already runs on the main thread, so runOnUiThread executes this
            // immediately.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {

                        FormatUtils.setPercentTexts(even_perc,odd_perc,evenCount,aVoid.size());
                        FormatUtils.setPercentTexts(tepi_perc,tengah_perc,centerCount,aVoid.size());
                        FormatUtils.setPercentTexts(small_perc,big_perc,smallCount,aVoid.size());
                        FormatUtils.setPercentTexts(red_perc,black_perc,redCount,aVoid.size());

                        // Clearing before adding makes the stored live balls equal to this
                        // history, not an accumulation of earlier runs.
                        TotoGameState.getInstance().clearLiveBalls();
                        TotoGameState.getInstance().addLiveBalls(aVoid);
                        renderWinningBalls(Matrix_LiveGamesActivity.this,tableView_game_history,aVoid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * This task splits the numbers 1 to 36 that are absent from the history through four
     * successive groupings to pick a candidate set of at most five.
     */
    public class PredictionTask2 extends AsyncTask<ArrayList<String>,Void, ArrayList<String>>{

        @Override
        protected ArrayList<String> doInBackground(ArrayList<String>... lists) {

            ArrayList<String> strGameHistory = lists[0];

                // The shared list is emptied first, so each run replaces the previous prediction
                // rather than appending to it.
                resultList.removeAll(resultList);

            // The percents are reset before the loop, so a run that fails early leaves zeros
            // rather than the previous run's values.
            blackPercent=0;redPercent=0;oddPercent=0;evenPercent=0;smallPercent=0;bigPercent=0;edgePerc=0;centerPerc=0;
            ArrayList<String> predTepi = new ArrayList<>();
            ArrayList<String> predTengah = new ArrayList<>();
            ArrayList<String> predGanjil = new ArrayList<>();
            ArrayList<String> predGenap = new ArrayList<>();
            ArrayList<String> predKecil = new ArrayList<>();
            ArrayList<String> predBesar = new ArrayList<>();
            ArrayList<String> predHitam = new ArrayList<>();
            ArrayList<String> predMerah = new ArrayList<>();
            try {
                for (int i = 0; i < strGameHistory.size(); i++) {
                    // Group-6 members count toward centerPerc and all others toward edgePerc, so
                    // each pair of percents covers the whole history.
                    if (TotoGameState.getInstance().getBetGroup6().contains(strGameHistory.get(i))) {
                        predTengah.add(strGameHistory.get(i));
                    } else {
                        predTepi.add(strGameHistory.get(i));
                    }
                    if (TotoGameState.getInstance().getBetGroup4().contains(strGameHistory.get(i))) {
                        predBesar.add(strGameHistory.get(i));
                    } else {
                        predKecil.add(strGameHistory.get(i));
                    }

                    // Values divisible by 2 go to predGanjil, so oddPercent counts them and
                    // evenPercent counts the rest. A non-numeric entry throws here, and the outer
                    // catch then leaves all percents at 0 and resultList empty.
                    if (Integer.parseInt(strGameHistory.get(i)) % 2 == 0) {
                        predGanjil.add(strGameHistory.get(i));
                    } else {
                        predGenap.add(strGameHistory.get(i));
                    }

                    if (TotoGameState.getInstance().getBetGroup1().contains(strGameHistory.get(i))) {
                        predHitam.add(strGameHistory.get(i));
                    } else {
                        predMerah.add(strGameHistory.get(i));
                    }
                }
                try {
                    // Each share is rounded to a whole percent, for example 7 of 20 gives
                    // Math.round(35.0f) = 35. With an empty history this is 0f/0, which is NaN,
                    // and Math.round(NaN) returns 0, so every percent becomes 0 and no exception
                    // is raised.
                    blackPercent = Math.round((float) predHitam.size() / strGameHistory.size() * 100);
                    redPercent = Math.round((float) predMerah.size() / strGameHistory.size() * 100);
                    oddPercent = Math.round((float) predGanjil.size() / strGameHistory.size() * 100);
                    evenPercent = Math.round((float) predGenap.size() / strGameHistory.size() * 100);
                    smallPercent = Math.round((float) predKecil.size() / strGameHistory.size() * 100);
                    bigPercent = Math.round((float) predBesar.size() / strGameHistory.size() * 100);
                    edgePerc = Math.round((float) predTepi.size() / strGameHistory.size() * 100);
                    centerPerc = Math.round((float) predTengah.size() / strGameHistory.size() * 100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Numbers 1..36 missing from the history, zero-padded to two digits
                ArrayList<String> allBackBeflt = new ArrayList<>();
                // The loop covers 1 through 36 inclusive.
                for (int i = 1; i < 37; i++) {
                    // Membership is tested against the unpadded text, such as "7", while the
                    // candidate is stored padded, such as "07".
                    if (!strGameHistory.contains(String.valueOf(i))) {
                        if (String.valueOf(i).length() == 1) {
                            allBackBeflt.add("0" + String.valueOf(i));
                        } else {
                            allBackBeflt.add(String.valueOf(i));
                        }
                    }
                }
                // Separate sets for the four predictions
                ArrayList<String> backGp1 = new ArrayList<>();
                ArrayList<String> merah = new ArrayList<>();
                ArrayList<String> gp2 = new ArrayList<>();
                ArrayList<String> gp3 = new ArrayList<>();
                ArrayList<String> gp8 = new ArrayList<>();
                ArrayList<String> gp9 = new ArrayList<>();
                ArrayList<String> gp10 = new ArrayList<>();
                ArrayList<String> gp11 = new ArrayList<>();

                for (int i = 0; i < allBackBeflt.size(); i++) {
                    if (TotoGameState.getInstance().getBetGroup1().contains(allBackBeflt.get(i))) {
                        backGp1.add(allBackBeflt.get(i));
                    } else {
                        merah.add(allBackBeflt.get(i));
                    }

                }

                // Each step narrows the candidates by the less frequent side of the previous split
                if (redPercent > blackPercent) {
                    for (int i = 0; i < backGp1.size(); i++) {
                        if (Integer.parseInt(backGp1.get(i)) % 2 == 0) {
                            gp2.add(backGp1.get(i));
                        } else {
                            gp3.add(backGp1.get(i));
                        }
                    }
                } else {

                    for (int i = 0; i < merah.size(); i++) {
                        if (Integer.parseInt(merah.get(i)) % 2 == 0) {
                            gp2.add(merah.get(i));
                        } else {
                            gp3.add(merah.get(i));
                        }

                    }
                }
                // gp2 holds numbers divisible by 2. A tie continues with gp3.
                if (evenPercent > oddPercent) {

                    for (int i = 0; i < gp2.size(); i++) {
                        if (TotoGameState.getInstance().getBetGroup4().contains(gp2.get(i))) {
                            gp8.add(gp2.get(i));
                        } else {
                            gp9.add(gp2.get(i));
                        }
                    }

                } else {

                    for (int i = 0; i < gp3.size(); i++) {
                        if (TotoGameState.getInstance().getBetGroup4().contains(gp3.get(i))) {
                            gp8.add(gp3.get(i));
                        } else {
                            gp9.add(gp3.get(i));
                        }
                    }
                }
                // A tie continues with gp9, the candidates outside group 4.
                if (smallPercent > bigPercent) {

                    for (int i = 0; i < gp8.size(); i++) {
                        if (TotoGameState.getInstance().getBetGroup6().contains(gp8.get(i))) {
                            gp10.add(gp8.get(i));
                        } else {
                            gp11.add(gp8.get(i));
                        }
                    }

                } else {
                    for (int i = 0; i < gp9.size(); i++) {
                        if (TotoGameState.getInstance().getBetGroup6().contains(gp9.get(i))) {
                            gp10.add(gp9.get(i));
                        } else {
                            gp11.add(gp9.get(i));
                        }
                    }
                }

                // Only small candidate sets (1 to 5 numbers) are kept as the prediction
                if (edgePerc <= centerPerc && gp11.size()>=1) {
                    if (gp11.size()> 0 && gp11.size()<=5) {
                        for (int i = 0; i < gp11.size(); i++) {
                            AppLogger.logInfoWithTag("predTengahdata ball", gp11.get(i));
                            resultList.add(gp11.get(i));
                        }
                    }
                }else {
                    if (gp10.size()> 0 && gp10.size()<=5) {

                        for (int i = 0; i < gp10.size(); i++) {
                            AppLogger.logInfoWithTag("predTepidata ball", gp10.get(i));
                            resultList.add(gp10.get(i));
                        }
                    }
                }

            }
            catch (Exception e){
                e.printStackTrace();
            }


            return resultList;
        }


        @Override
        protected void onPostExecute(ArrayList<String> aVoid) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The stored ball set is cleared before the add, so it mirrors resultList
                        // exactly.
                        TotoGameState.getInstance().clearBallSet();
                            TotoGameState.getInstance().addBallSet(resultList);
                            if (prediksi1 != null) {
                                // A tie shows MERAH. The other three labels also fall to their
                                // second text on a tie.
                                if (blackPercent>redPercent) {
                                    prediksi1.setText("HITAM");
                                } else {
                                    prediksi1.setText("MERAH");
                                }
                                if (oddPercent>evenPercent) {
                                    prediksi2.setText("GANJIL");
                                } else {
                                    prediksi2.setText("GENAP");
                                }
                                if (smallPercent>bigPercent) {
                                    prediksi3.setText("KECIL");
                                } else {
                                    prediksi3.setText("BESAR");
                                }
                                if (edgePerc>centerPerc) {
                                    prediksi4.setText("TEPI");
                                } else {
                                    prediksi4.setText("TENGAH");
                                }
                            }
                            // This reads the shared resultList, which is the same object passed in
                            // as aVoid.
                            renderPredictionTable(Matrix_LiveGamesActivity.this,tableView_game_precsi,resultList);






                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    Matrix_DTHasilAdapter dtHasilAdapter;

}
