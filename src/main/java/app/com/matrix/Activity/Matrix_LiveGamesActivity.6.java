package app.com.matrix.Activity;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.com.matrix.Activity.base.BaseActivity2;
import app.com.matrix.GameScreen.LiveGame.Matrix_DragonTigerFragment;
import app.com.matrix.GameScreen.LiveGame.Matrix_Live48Fragment;
import app.com.matrix.GameScreen.LiveGame.Matrix_M12Fragment;
import app.com.matrix.GameScreen.LiveGame.Matrix_ThreeBallFragment;
import app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment;
import app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.AppLogger;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.cache.BetManager;
import app.com.matrix.cache.GameBetCache;
import app.com.matrix.cache.LiveBetCache;
import app.com.matrix.cache.TotoGameState;
import app.com.matrix.cache2.SocketClient;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import java.util.ArrayList;

/**
 * Live game screen. It turns draw results into highlighted betting frames and decides after each
 * round whether auto-bet continues.
 */
public class Matrix_LiveGamesActivity extends BaseActivity2 implements SocketClient.SocketCallback, Animation.AnimationListener, ConnectivityReceiver.ConnectivityListener {
    @BindView(R.id.spinnerGameHome)
    Spinner spinnerGameHome;
    @BindView(R.id.Img_spinnerImg)
    ImageView imgSpinnerIcon;
    /**
     * Stays true here, so every reconnect restarts the stream.
     */
    private boolean refresh = true;
    /**
     * Static, so every instance of this activity shares it; it starts empty until a game is
     * chosen.
     */
    public static String currentGameCode = "";
    private TextView headerText,bottomText;
    private View mainView;
    private LinearLayout linearLayoutBall, history_Res_LinearLayout,topPanelLayout,bottomLayout,predictionBottomLayout;
    public ArrayList<String> list = new ArrayList<>();
    private int selectedPosition = 0;

    /**
     * Runs the end-of-round steps for the game in gameFrament. The fragment found there must match
     * the case's class, or the cast throws ClassCastException. A null id throws
     * NullPointerException, and an unknown id does nothing.
     */
    private void openGameFragment(String pasarId) {
        switch (pasarId) {
            case "p4":{
                final Matrix_Live48Fragment matrix_live48Fragment = (Matrix_Live48Fragment) getSupportFragmentManager().findFragmentById(R.id.gameFrament);
                BetManager.getInstance().setBallAnimate(currentGameCode,true);
                Matrix_Live48Fragment.fitGrid.a();
                updateLive48Fragments();
                // The auto-bet decision waits 4800 ms and uses the fragment found now, not
                // whatever is attached when it runs.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A session token of "1" starts auto-bet for the next round. Any other
                        // value resets the round, sets userLevel to 0 and refreshes the auto-bet
                        // label.
                        if(AppConstants.sessionToken.equalsIgnoreCase("1")){
                            matrix_live48Fragment.startAutoBet();
                        }else {
                            matrix_live48Fragment.resetRound();
                            AppConstants.userLevel = 0;
                            matrix_live48Fragment.updateAutoBtLabel();
                        }
                    }
                },4800);
            }
            break;

            case "p7": {
                final Matrix_ThreeBallFragment matrix_threeBallFragment = (Matrix_ThreeBallFragment) getSupportFragmentManager().findFragmentById(R.id.gameFrament);
                applyThreeBallResult();
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(AppConstants.sessionToken.equalsIgnoreCase("1")){
                            matrix_threeBallFragment.startAutoBet();
                        }else {
                            matrix_threeBallFragment.resetRound();
                            AppConstants.userLevel = 0;
                            matrix_threeBallFragment.updateAutoBtLabel();
                        }
                    }
                },4800);
            }
            break;
            case "p12": {
                final Matrix_Win24Fragment win24Fragment = (Matrix_Win24Fragment) getSupportFragmentManager().findFragmentById(R.id.gameFrament);
                GameBetCache.getInstance().setBallAnimate(currentGameCode, true);
                Matrix_Win24Fragment.fitGrid.a();
                updateWin24Views();
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(AppConstants.sessionToken.equalsIgnoreCase("1")){
                            win24Fragment.startAutoBet();
                        }else {
                            win24Fragment.resetRound();
                            AppConstants.userLevel = 0;
                            win24Fragment.updateAutoBtLabel();
                        }
                    }
                },4800);

            }
            break;
            case "p13":{
                final Matrix_M12Fragment m12Fragment = (Matrix_M12Fragment) getSupportFragmentManager().findFragmentById(R.id.gameFrament);
                // Unlike the other cases, the views are refreshed here before the animate flag is
                // set.
                updateM12Fragments();
                LiveBetCache.getInstance().setAnimateForNumber(currentGameCode,true);
                Matrix_M12Fragment.fitGridView.a();
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(AppConstants.sessionToken.equalsIgnoreCase("1")){
                            m12Fragment.startAutoBet();
                        }else {
                            m12Fragment.resetRound();
                            AppConstants.userLevel = 0;
                            m12Fragment.updateAutoBtLabel();
                        }
                    }
                },4800);
            }
            break;
            case "p3": {
                final Matrix_Toto36Fragment toto36Fragment = (Matrix_Toto36Fragment) getSupportFragmentManager().findFragmentById(R.id.gameFrament);
                TotoGameState.getInstance().setBallAnimate(currentGameCode, true);
                Matrix_Toto36Fragment.ballGrid.a();
                updateToto36Views();
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(AppConstants.sessionToken.equalsIgnoreCase("1")){
                            toto36Fragment.startAutoBet();
                        }else {
                            toto36Fragment.resetRound();
                            AppConstants.userLevel = 0;
                            toto36Fragment.updateAutoBtLabel();
                        }
                    }
                },4800);
            }
            break;
            // Dragon Tiger has no delay. The round is reset before the result is applied, and it
            // is reset whatever the session token is.
            case "p6": {
                final Matrix_DragonTigerFragment dragonTigerFragment = (Matrix_DragonTigerFragment) getSupportFragmentManager().findFragmentById(R.id.gameFrament);
                dragonTigerFragment.resetRound();
                applyWinningResult();
                if(AppConstants.sessionToken.equalsIgnoreCase("1")){
                    dragonTigerFragment.startAutoBet();
                }else {
                    AppConstants.userLevel = 0;
                    dragonTigerFragment.updateAutoBtLabel();
                }
            }
            break;
        }
    }

    /**
     * Runs ThreeBallPredictTask on the given history. A failure to start it is only printed, and
     * the caller is not told.
     */
    public void requestHistory(ArrayList<String> amar){
        try {
            new ThreeBallPredictTask().execute(amar);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Only "1" to "6" have a frame; any other value is ignored. A null value throws
     * NullPointerException.
     */
    private void markNumber(String number){
        if(number.equalsIgnoreCase("1")){
            AppLogger.logInfo("1");
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.dc11Frame, this);
        }else if(number.equalsIgnoreCase("2")){
            AppLogger.logInfo("2");
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.dc12Frame, this);
        }else if(number.equalsIgnoreCase("3")){
            AppLogger.logInfo("3");
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.dc13Frame, this);
        }else if(number.equalsIgnoreCase("4")){
            AppLogger.logInfo("4");
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.dc14Frame, this);
        }else if(number.equalsIgnoreCase("5")){
            AppLogger.logInfo("5");
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.dc15Frame, this);
        }else if(number.equalsIgnoreCase("6")){
            AppLogger.logInfo("6");
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.dc16Frame, this);
        }
    }

    /**
     * Restarts the stream only when the connection comes back and refresh is set.
     */
    @Override
    public void onConnectivityChanged(boolean isConnected) {
        // code for internet connectivity change.
        if(isConnected && refresh){
            showStreamForGame();
        }
    }

    /**
     * Blinks every betting frame that the three dice values win. Ball values must parse as
     * integers; a non-numeric value throws NumberFormatException here, before anything blinks.
     */
    private void evaluateDraw(String ball1, String ball2, String ball3){
        int sum = Integer.parseInt(ball1) + Integer.parseInt(ball2) + Integer.parseInt(ball3);
        // A total of 3 or 18 (only possible as 1-1-1 or 6-6-6) skips the big/small, odd/even and
        // total markers; other triples, such as 2-2-2 summing to 6, still get them.
        if(sum != 3 && sum != 18){
            // Big is 11 to 17 and small is 4 to 10. For example, 2+4+6 = 12 blinks BESAR, GENAP
            // and sum12Frame.
            if (sum > 10 && sum < 18 ) {
                AppLogger.logInfo("BESAR");
                LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.besarFrame, this);
            } else {
                AppLogger.logInfo("KECIL");
                LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.kecilFrame, this);
            }

            if (sum % 2 == 0) {
                AppLogger.logInfo("GENAP");
                LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.genapFrame, this);
            } else {
                AppLogger.logInfo("GANJIL");
                LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.ganjilFrame, this);
            }

            if(sum == 4){
                AppLogger.logInfo("4");
                LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.sum4Frame, this);
            }else if(sum == 5){
                AppLogger.logInfo("5");
                LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.sum5Frame, this);
            }else if(sum == 6){
                AppLogger.logInfo("6");
                LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.sum6Frame, this);
            }else if(sum == 7){
                AppLogger.logInfo("7");
                LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.sum7Frame, this);
            }else if(sum == 8){
                AppLogger.logInfo("8");
                LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.sum8Frame, this);
            }else if(sum == 9){
                AppLogger.logInfo("9");
                LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.sum9Frame, this);
            }else if(sum == 10){
                AppLogger.logInfo("10");
                LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.sum10Frame, this);
            }else if(sum == 11){
                AppLogger.logInfo("11");
                LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.sum11Frame, this);
            }else if(sum == 12){
                AppLogger.logInfo("12");
                LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.sum12Frame, this);
            }else if(sum == 13){
                AppLogger.logInfo("13");
                LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.sum13Frame, this);
            }else if(sum == 14){
                AppLogger.logInfo("14");
                LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.sum14Frame, this);
            }else if(sum == 15){
                AppLogger.logInfo("15");
                LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.sum15Frame, this);
            }else if(sum == 16){
                AppLogger.logInfo("16");
                LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.sum16Frame, this);
            }else if(sum == 17){
                AppLogger.logInfo("17");
                LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.sum17Frame, this);
            }
        }

        // Only three equal values reach markTriplet, which also blinks the any-triple frame.
        if(ball1.equalsIgnoreCase(ball2) && ball2.equalsIgnoreCase(ball3)){
            markTriplet(ball1);
        }

        //below function if there is logic to mark digit in ball
        markNumber(ball1);
        markNumber(ball2);
        markNumber(ball3);

        // This is also true for triples. playDuetSound always gets ball1, whichever pair matched.
        if(ball1.equalsIgnoreCase(ball2) || ball1.equalsIgnoreCase(ball3) || ball2.equalsIgnoreCase(ball3)){
            //below code is for duets, when two balls share a number
            playDuetSound(ball1);
        }
        highlightBallPairs(ball1,ball2,ball3);
    }

    /**
     * Sets the spinner popup background and icon for the stored game id. An unknown id leaves both
     * unchanged, and any exception, including a null id, is only printed.
     */
    public void updateGameIcon (){
        try {
            if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p4")) {
                spinnerGameHome.setPopupBackgroundDrawable(getResources().getDrawable(R.drawable.spinner_live48_bg_gradient));
                Glide.with(this).load(Integer.valueOf(R.mipmap.logo_lve48)).into(imgSpinnerIcon);
            }else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p7")){
                // p7 reuses the Live48 popup gradient and changes only the logo.
                spinnerGameHome.setPopupBackgroundDrawable(getResources().getDrawable(R.drawable.spinner_live48_bg_gradient));
                Glide.with(this).load(Integer.valueOf(R.mipmap.logo_threeball)).into(imgSpinnerIcon);
            }
            else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p3")){
                spinnerGameHome.setPopupBackgroundDrawable(getResources().getDrawable(R.drawable.spinner_toto36_bg_gradient));
                Glide.with(this).load(Integer.valueOf(R.mipmap.toto_logo)).into(imgSpinnerIcon);
            }else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p6")){
                spinnerGameHome.setPopupBackgroundDrawable(getResources().getDrawable(R.drawable.spinner_dt_bg_gradient));
                Glide.with(this).load(Integer.valueOf(R.mipmap.dt_logo)).into(imgSpinnerIcon);
            }else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p12")){
                spinnerGameHome.setPopupBackgroundDrawable(getResources().getDrawable(R.drawable.spinner_win24_bg_gradient));
                Glide.with(this).load(Integer.valueOf(R.mipmap.twentyfourd_logo)).into(imgSpinnerIcon);
            }else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p13")){
                spinnerGameHome.setPopupBackgroundDrawable(getResources().getDrawable(R.drawable.spinner_m12_bg_gradient));
                Glide.with(this).load(Integer.valueOf(R.mipmap.m12_logo)).into(imgSpinnerIcon);
            }
        } catch (Exception ae){
            ae.printStackTrace();
        }
    }

    /**
     * Each value from 1 to 6 blinks its own triple frame plus the shared any-triple frame; other
     * values do nothing.
     */
    private void markTriplet(String number){
        if(number.equalsIgnoreCase("1")){
            AppLogger.logInfo("TRIPLET1");
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.db3111Frame,this);
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.anyTripleFrame,this);
        }else if(number.equalsIgnoreCase("2")){
            AppLogger.logInfo("TRIPLET2");
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.db3222Frame,this);
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.anyTripleFrame,this);
        }else if(number.equalsIgnoreCase("3")){
            AppLogger.logInfo("TRIPLET3");
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.db3333Frame,this);
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.anyTripleFrame,this);
        }else if(number.equalsIgnoreCase("4")){
            AppLogger.logInfo("TRIPLET4");
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.db3444Frame,this);
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.anyTripleFrame,this);
        }else if(number.equalsIgnoreCase("5")){
            AppLogger.logInfo("TRIPLET5");
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.db3555Frame,this);
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.anyTripleFrame,this);
        }else if(number.equalsIgnoreCase("6")){
            AppLogger.logInfo("TRIPLET6");
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.db3666Frame,this);
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.anyTripleFrame,this);
        }
    }

}
