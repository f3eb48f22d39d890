package app.com.matrix.Activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import app.com.matrix.Activity.base.BaseActivity2;
import app.com.matrix.GameScreen.LiveGame.Matrix_Live48Fragment;
import app.com.matrix.GameScreen.LiveGame.Matrix_M12Fragment;
import app.com.matrix.R;
import app.com.matrix.Utills.AppLogger;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.cache.BetManager;
import app.com.matrix.cache.LiveBetCache;
import app.com.matrix.cache2.SocketClient;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;

import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Live game screen. It switches between a looping animation clip, result media and a web stream,
 * and lights up the winning bet views. All per-game choices key on the game type string from
 * PrefsManager ("p3", "p4", "p6", "p7", "p12", "p13").
 */
public class Matrix_LiveGamesActivity extends BaseActivity2 implements SocketClient.SocketCallback, Animation.AnimationListener, ConnectivityReceiver.ConnectivityListener {



    @BindView
    Button bt_leftdrawer;

    @BindView
    LinearLayout left_lyt;
    @BindView
    LinearLayout right_lyt;

    @BindView
    Button bt_rightdrawer;


    @BindView
    LinearLayout leftDrawer;

    @BindView
    LinearLayout rightDrawer;

    /**
     * Shared across instances. A value above 0 selects result media and hides the betting layout.
     * Zero or below plays the looping clip and shows betting.
     */
    public static int countdownSeconds;
    /**
     * Shared across instances. Its format depends on the reader: applyWinningResult and
     * applyThreeBallResult parse it as a JSON object, while the Live48 and M12 updates parse it as
     * a plain integer.
     */
    public static String currentGameCode = "";

    /**
     * Set to 2 by hideLeftDrawer and to 4 by hideRightDrawer.
     */
    private int drawerState = 0;


    /**
     * Static and read by both drawer hides, so it must be assigned before either runs.
     */
    public static LinearLayout bettingLayout;





    @BindView
    VideoView video_animation;

    @BindView
    LinearLayout video_animation_dt;

    @BindView
    LinearLayout video_animation_three_ball;

    @BindView
    VideoView dt_dragon_card;

    @BindView
    VideoView dt_tiger_card;



    @BindView
    WebView video_stream;

    @BindView
    TextView video_error;


    private Uri videoUri;

    private View contentView, contentView2;



    private LinearLayout ballsLayout;
    private TextView headerText;

    private ImageView logoImage;

    private LinearLayout cardLayout;
    private LinearLayout dragonPredictionLayout;

    Animation slideAnimation;

    private LinearLayout historyLayout;
    private View breakLine;

    /**
     * Cleared when the left drawer closes.
     */
    private boolean isLoading2 = false;
    /**
     * Cleared when the right drawer closes.
     */
    private boolean isRefreshing = false;
    private boolean isStreamActive = true;





    /**
     * Brings back the animation view and blanks the stream. It then either asks for result media
     * (countdown running) or picks the bundled looping clip for the current game type. Any
     * exception is printed and swallowed, so a failure can leave the views half switched.
     */
    private void resetVideoForGame() {
        try{
            video_animation.setVisibility(View.VISIBLE);
            video_error.setVisibility(View.GONE);

            // Cleared first so a clip from an earlier game type is not replayed when no branch
            // below assigns one.
            videoUri =null;



            video_stream.stopLoading();
            video_stream.setBackgroundColor(Color.BLACK);
            // Loading about:blank halts the previous stream page instead of leaving it running
            // while hidden.
            video_stream.loadUrl("about:blank");
            dt_dragon_card.setVisibility(View.GONE);
            dt_tiger_card.setVisibility(View.GONE);
            video_stream.setVisibility(View.GONE);

            if(PrefsManager.getInstance().getGameType(this).equalsIgnoreCase("p3")){
                // The first drawable goes to the animation side and the second to the stream side,
                // so this marks the animation as active. showStreamForGame passes them in reverse
                // order.
                setButtonBackgrounds(
                        R.drawable.background_gradient_animation,
                        R.drawable.background_gradient_black
                );




                if(countdownSeconds>0){
                    loadResultMedia(currentGameCode, 3);
                }else {


                    videoUri = Uri.parse("android.resource://" + getPackageName() + "/2131755111");


                }


            }else  if(PrefsManager.getInstance().getGameType(this).equalsIgnoreCase("p4")){

                setButtonBackgrounds(
                        R.drawable.background_gradient_animation_green,
                        R.drawable.background_gradient_black
                );

                if(countdownSeconds>0){
                    loadResultMedia(currentGameCode, 4);
                }else {

                    videoUri = Uri.parse("android.resource://" + getPackageName() + "/2131755110");


                }


            }else  if(PrefsManager.getInstance().getGameType(this).equalsIgnoreCase("p12")){

                setButtonBackgrounds(
                        R.drawable.background_gradient_animation,
                        R.drawable.background_gradient_black
                );

                if(countdownSeconds>0){
                    loadResultMedia(currentGameCode, 12);


                }else {

                    videoUri = Uri.parse("android.resource://" + getPackageName() + "/2131755114");


                }


            } else if(PrefsManager.getInstance().getGameType(this).equalsIgnoreCase("p13")){

                setButtonBackgrounds(
                        R.drawable.background_gradient_animation,
                        R.drawable.background_gradient_black
                );

                if(countdownSeconds>0){
                    loadResultMedia(currentGameCode, 13);


                }else {

                    videoUri = Uri.parse("android.resource://" + getPackageName() + "/2131755113");


                }


            }

            else if(PrefsManager.getInstance().getGameType(this).equalsIgnoreCase("p6")){

                setButtonBackgrounds(
                        R.drawable.background_gradient_animation_green,
                        R.drawable.background_gradient_black
                );

                if(countdownSeconds>0){
                    // p6 shows the dragon and tiger card views in place of the single animation
                    // view while the result plays.
                    video_animation_dt.setVisibility(View.VISIBLE);
                    dt_dragon_card.setVisibility(View.VISIBLE);
                    dt_tiger_card.setVisibility(View.VISIBLE);
                    video_animation.setVisibility(View.GONE);



                    loadResultMedia(currentGameCode, 6);

                }else {


                    video_animation.setVisibility(View.VISIBLE);
                    video_animation_dt.setVisibility(View.GONE);
                    dt_dragon_card.setVisibility(View.GONE);
                    dt_tiger_card.setVisibility(View.GONE);

                    // Only the dragon card is checked, but both are stopped, so the two cards are
                    // treated as always playing together.
                    if(dt_dragon_card.isPlaying()  ) {

                        dt_dragon_card.stopPlayback();
                        dt_tiger_card.stopPlayback();

                        dt_dragon_card.suspend();
                        dt_tiger_card.suspend();

                    }

                    videoUri = Uri.parse("android.resource://" + getPackageName() + "/2131755109");


                }


            }
            else if(PrefsManager.getInstance().getGameType(this).equalsIgnoreCase("p7")){

                setButtonBackgrounds(
                        R.drawable.background_gradient_animation_green,
                        R.drawable.background_gradient_black
                );

                if(countdownSeconds>0){
                    // p7 uses the three-ball layout in place of the single animation view.
                    video_animation_three_ball.setVisibility(View.VISIBLE);
                    video_animation.setVisibility(View.GONE);
                    loadResultMedia(currentGameCode, 7);

                }else {

                    video_animation.setVisibility(View.VISIBLE);
                    video_animation_three_ball.setVisibility(View.GONE);




                    videoUri = Uri.parse("android.resource://" + getPackageName() + "/2131755112");


                }


            }


            video_animation.setVideoURI(videoUri);
            video_animation.start();



            // Set after start(). This works because preparation finishes later and onPrepared is
            // delivered afterwards.
            video_animation.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setLooping(true); // Loop the animated video
                }
            });



            // Returning true marks the error as handled, which keeps VideoView from showing its
            // own error dialog.
            video_animation.setOnErrorListener((mp, what, extra) -> {
                return true; // Indicate that the error was handled
            });






        }catch(Exception e){


            e.printStackTrace();
        }



    }




    /**
     * Hides and stops every animation view, marks the stream button active and loads the stored
     * stream url into the WebView.
     */
    private void showStreamForGame() {
        try{


            video_animation.setVisibility(View.GONE);
            video_animation_dt.setVisibility(View.GONE);
            video_animation_three_ball.setVisibility(View.GONE);
            video_error.setVisibility(View.GONE);



            dt_dragon_card.setVisibility(View.GONE);
            dt_tiger_card.setVisibility(View.GONE);
            if(video_animation.isPlaying()){
                video_animation.stopPlayback();
                video_animation.suspend();

            }
            // As in resetVideoForGame, the tiger card is stopped based on the dragon card's state.
            if(dt_dragon_card.isPlaying()  ) {

                dt_dragon_card.stopPlayback();
                dt_tiger_card.stopPlayback();

                dt_dragon_card.suspend();
                dt_tiger_card.suspend();
            }

            video_stream.setVisibility(View.VISIBLE);

            if(PrefsManager.getInstance().getGameType(this).equalsIgnoreCase("p3")){
                setButtonBackgrounds(

                        R.drawable.background_gradient_black,
                        R.drawable.background_gradient_animation
                );
            }else if(PrefsManager.getInstance().getGameType(this).equalsIgnoreCase("p13")){
                setButtonBackgrounds(

                        R.drawable.background_gradient_black,
                        R.drawable.background_gradient_animation
                );
            }  else if(PrefsManager.getInstance().getGameType(this).equalsIgnoreCase("p4")){
                setButtonBackgrounds(

                        R.drawable.background_gradient_black,
                        R.drawable.background_gradient_animation_green
                );
            } else if(PrefsManager.getInstance().getGameType(this).equalsIgnoreCase("p12")){
                setButtonBackgrounds(

                        R.drawable.background_gradient_black,
                        R.drawable.background_gradient_animation
                );
            }
            else if(PrefsManager.getInstance().getGameType(this).equalsIgnoreCase("p6")){
                setButtonBackgrounds(
                        R.drawable.background_gradient_black,
                        R.drawable.background_gradient_animation_green
                );

            }else if(PrefsManager.getInstance().getGameType(this).equalsIgnoreCase("p7")){
                setButtonBackgrounds(
                        R.drawable.background_gradient_black,
                        R.drawable.background_gradient_animation_green
                );

            }

            String url =PrefsManager.getInstance().getStreamUrl(this);



            video_stream.setBackgroundColor(Color.BLACK);

            // The url is read before the delay, so a change to the stored url during the 100 ms
            // does not affect this load.
            new Handler().postDelayed(() -> video_stream.loadUrl(url), 100);


        }
        catch (Exception e) {

            e.printStackTrace();
        }

    }



    /**
     * Closes the left drawer. It also ends the stream, sets the drawer buttons for the current
     * game type and decides betting visibility from the countdown.
     */
    private void hideLeftDrawer() {
        drawerState = 2;
        this.isStreamActive = false;

        video_stream.stopLoading();
        video_stream.setBackgroundColor(Color.BLACK);
        video_stream.loadUrl("about:blank");

        if(PrefsManager.getInstance().getGameType(this).equalsIgnoreCase("p3")) {
            bt_leftdrawer.setBackgroundResource(R.mipmap.left);
            bt_rightdrawer.setBackgroundResource(R.mipmap.right);
        } else if(PrefsManager.getInstance().getGameType(this).equalsIgnoreCase("p4")) {
            // p4 and p7 share the same drawer icons.
            bt_leftdrawer.setBackgroundResource(R.mipmap.left_forty_eight);
            bt_rightdrawer.setBackgroundResource(R.mipmap.right_fortyeight);
        } else if(PrefsManager.getInstance().getGameType(this).equalsIgnoreCase("p13")) {
            bt_leftdrawer.setBackgroundResource(R.mipmap.left_mtwelve);
            bt_rightdrawer.setBackgroundResource(R.mipmap.right_mtwelve);
        } else if(PrefsManager.getInstance().getGameType(this).equalsIgnoreCase("p12")) {
            bt_leftdrawer.setBackgroundResource(R.mipmap.left_win_twentyfour);
            bt_rightdrawer.setBackgroundResource(R.mipmap.right_win_twentyfour);
        } else if (PrefsManager.getInstance().getGameType(this).equalsIgnoreCase("p6")) {
            // for DT
            bt_leftdrawer.setBackgroundResource(R.mipmap.left_dt);
            bt_rightdrawer.setBackgroundResource(R.mipmap.right_dt);
        } else if(PrefsManager.getInstance().getGameType(this).equalsIgnoreCase("p7")) {
            bt_leftdrawer.setBackgroundResource(R.mipmap.left_forty_eight);
            bt_rightdrawer.setBackgroundResource(R.mipmap.right_fortyeight);
        }

        if (countdownSeconds > 0) {
            bettingLayout.setVisibility(View.GONE);
        } else {
            bettingLayout.setVisibility(View.VISIBLE);
        }

        // One Animation instance drives both views, so they slide in step and this activity gets
        // the listener callbacks.
        slideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_to_left);
        slideAnimation.setAnimationListener(this);
        leftDrawer.startAnimation(slideAnimation);

        left_lyt.startAnimation(slideAnimation);
        isLoading2 = false;
    }


    /**
     * Closes the right drawer. Unlike hideLeftDrawer, it leaves the stream loaded.
     */
    private void hideRightDrawer() {
        drawerState = 4;

        if (countdownSeconds > 0) {
            bettingLayout.setVisibility(View.GONE);
        } else {
            bettingLayout.setVisibility(View.VISIBLE);
        }

        if (PrefsManager.getInstance().getGameType(this).equalsIgnoreCase("p3")) {
            bt_rightdrawer.setBackgroundResource(R.mipmap.right);
            bt_leftdrawer.setBackgroundResource(R.mipmap.left);
        } else if (PrefsManager.getInstance().getGameType(this).equalsIgnoreCase("p4")) {
            bt_rightdrawer.setBackgroundResource(R.mipmap.right_fortyeight);
            bt_leftdrawer.setBackgroundResource(R.mipmap.left_forty_eight);
        } else if (PrefsManager.getInstance().getGameType(this).equalsIgnoreCase("p13")){
            bt_rightdrawer.setBackgroundResource(R.mipmap.right_mtwelve);
            bt_leftdrawer.setBackgroundResource(R.mipmap.left_mtwelve);
        } else if (PrefsManager.getInstance().getGameType(this).equalsIgnoreCase("p12")) {
            bt_rightdrawer.setBackgroundResource(R.mipmap.right_win_twentyfour);
            bt_leftdrawer.setBackgroundResource(R.mipmap.left_win_twentyfour);
        } else if (PrefsManager.getInstance().getGameType(this).equalsIgnoreCase("p6")) {
            // for DT
            bt_rightdrawer.setBackgroundResource(R.mipmap.right_dt);
            bt_leftdrawer.setBackgroundResource(R.mipmap.left_dt);
        } else if(PrefsManager.getInstance().getGameType(this).equalsIgnoreCase("p7")){
            bt_rightdrawer.setBackgroundResource(R.mipmap.right_fortyeight);
            bt_leftdrawer.setBackgroundResource(R.mipmap.left_forty_eight);
        }


        slideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_to_right);
        slideAnimation.setAnimationListener(this);
        rightDrawer.startAnimation(slideAnimation);
        right_lyt.startAnimation(slideAnimation);

        isRefreshing = false;

    }



    /**
     * Two-ball result. currentGameCode must be a JSON object with string fields "angka", "angka2",
     * "lambang" and "lambang2". A missing key or bad JSON throws JSONException, which is only
     * printed.
     */
    private void applyWinningResult() {
        try {
            JSONObject      obj    = new JSONObject(currentGameCode);
            AppLogger.logInfoWithTag("WINNINGBALL", currentGameCode);

            // The cast requires a JSON string; a JSON number here fails with ClassCastException,
            // which the catch below does not cover.
            String winningBall1       = (String) obj.get("angka"   );
            String winningBall2       = (String) obj.get("angka2"  );

            String winningLambang    = (String) obj.get("lambang" );
            String winningLambang2    = (String) obj.get("lambang2" );

            // The result is shown and added to history before the rank and suit highlights are
            // applied.
            showTwoBallResult(winningBall1, winningBall2);

            updateTwoBallHistory(winningBall1, winningBall2);

            highlightRank(winningBall1);
            highlightSecondRank(winningBall2);
            highlightSuitSymbol(winningLambang);
            highlightSuitIcon(winningLambang2);



        } catch(JSONException e) {

            e.printStackTrace();
        }

    }


    /**
     * Highlights every Live48 bet view won by the number in currentGameCode. It must be a plain
     * integer string; anything else makes Integer.parseInt throw NumberFormatException, which is
     * not caught here.
     */
    private void updateLive48Fragments() {
        ArrayList<String> theRanges = BetManager.getInstance().getRanges();
        ArrayList<String> theColors = BetManager.getInstance().getColors();
        ArrayList<String> theSpecials = BetManager.getInstance().getSpecials();
        ArrayList<String> theBigSmall = BetManager.getInstance().getBigSmall();

        // Each list search stops at the first match, so a view is highlighted at most once even if
        // the number is listed twice.
        for(int i = 0; i < theRanges.size(); i++) {
            if(theRanges.get(i).equalsIgnoreCase(currentGameCode)) {
                LotteryUtils.highlightView(Matrix_Live48Fragment.rangeView, this);
                break;
            }
        }

        for(int j = 0; j < theColors.size(); j++) {
            if(theColors.get(j).equalsIgnoreCase(currentGameCode)) {
                LotteryUtils.highlightView(Matrix_Live48Fragment.colorView, this);
                break;
            }
        }

        for(int k = 0; k < theSpecials.size(); k++) {
            if(theSpecials.get(k).equalsIgnoreCase(currentGameCode)) {
                LotteryUtils.highlightView(Matrix_Live48Fragment.specialView, this);
                break;
            }
        }

        for(int m = 0; m < theBigSmall.size(); m++) {
            if(theBigSmall.get(m).equalsIgnoreCase(currentGameCode)) {
                LotteryUtils.highlightView(Matrix_Live48Fragment.bigSmallView, this);
                break;
            }
        }

        // Anything not reported even is treated as odd.
        if(FormatUtils.isEven(currentGameCode)) {
            LotteryUtils.highlightView(Matrix_Live48Fragment.evenView, this);
        } else {
            LotteryUtils.highlightView(Matrix_Live48Fragment.oddView, this);
        }

        // ranges 1-12, 13-24, 25-36 and the rest
        if(Integer.parseInt(currentGameCode) > 0 && Integer.parseInt(currentGameCode) < 13) {
            LotteryUtils.highlightView(Matrix_Live48Fragment.firstQuarterView, this);
        } else if(Integer.parseInt(currentGameCode) > 12 && Integer.parseInt(currentGameCode) < 25) {
            LotteryUtils.highlightView(Matrix_Live48Fragment.secondQuarterView, this);
        } else if(Integer.parseInt(currentGameCode) > 24 && Integer.parseInt(currentGameCode) < 37) {
            LotteryUtils.highlightView(Matrix_Live48Fragment.thirdQuarterView, this);
        } else {
            LotteryUtils.highlightView(Matrix_Live48Fragment.fourthQuarterView, this);
        }


        if(LotteryUtils.isLive48Group(currentGameCode)) {
            LotteryUtils.highlightView(Matrix_Live48Fragment.groupView, this);
        } else {
            LotteryUtils.highlightView(Matrix_Live48Fragment.otherView, this);
        }

        // 1-24 gives the first half and 25-48 the second half. A number outside 1-48 lights
        // neither.
        if(Integer.parseInt(currentGameCode) > 0 && Integer.parseInt(currentGameCode) < 25) {
            LotteryUtils.highlightView(Matrix_Live48Fragment.firstHalfView, this);
        }

        if(Integer.parseInt(currentGameCode) > 24 && Integer.parseInt(currentGameCode) < 49) {
            LotteryUtils.highlightView(Matrix_Live48Fragment.secondHalfView, this);
        }

        // 13-36 is the middle half. For example, 20 lights first half, second quarter and middle
        // half.
        if(Integer.parseInt(currentGameCode) > 12 && Integer.parseInt(currentGameCode) < 37) {
            LotteryUtils.highlightView(Matrix_Live48Fragment.middleHalfView, this);
        }

        // the outer half covers both ends, 37-48 and 1-12
        if(Integer.parseInt(currentGameCode) > 36 && Integer.parseInt(currentGameCode) <= 48) {
            LotteryUtils.highlightView(Matrix_Live48Fragment.outerHalfView, this);
        }

        // A separate if rather than else-if, so the outer half can be reached from either end. For
        // example, 5 lights first quarter, first half and outer half.
        if(Integer.parseInt(currentGameCode) > 0 && Integer.parseInt(currentGameCode) < 13) {
            LotteryUtils.highlightView(Matrix_Live48Fragment.outerHalfView, this);
        }

    }


    /**
     * M12 version of updateLive48Fragments over 1-12, using the LiveBetCache lists. It has no
     * big/small list. It has the same plain-integer requirement on currentGameCode.
     */
    private void updateM12Fragments() {
        ArrayList<String> theRanges = LiveBetCache.getInstance().getRanges();
        ArrayList<String> theColors = LiveBetCache.getInstance().getColors();
        ArrayList<String> theSpecials = LiveBetCache.getInstance().getSpecials();


        for(int i = 0; i < theRanges.size(); i++) {
            if(theRanges.get(i).equalsIgnoreCase(currentGameCode)) {
                LotteryUtils.highlightView(Matrix_M12Fragment.rangeView, this);
                break;
            }
        }

        for(int j = 0; j < theColors.size(); j++) {
            if(theColors.get(j).equalsIgnoreCase(currentGameCode)) {
                LotteryUtils.highlightView(Matrix_M12Fragment.colorView, this);
                break;
            }
        }

        for(int k = 0; k < theSpecials.size(); k++) {
            if(theSpecials.get(k).equalsIgnoreCase(currentGameCode)) {
                LotteryUtils.highlightView(Matrix_M12Fragment.specialView, this);
                break;
            }
        }

        if(FormatUtils.isEven(currentGameCode)) {
            LotteryUtils.highlightView(Matrix_M12Fragment.evenView, this);
        } else {
            LotteryUtils.highlightView(Matrix_M12Fragment.oddView, this);
        }

        // ranges 1-3, 4-6, 7-9 and the rest
        if(Integer.parseInt(currentGameCode) > 0 && Integer.parseInt(currentGameCode) < 4) {
            LotteryUtils.highlightView(Matrix_M12Fragment.firstQuarterView, this);
        } else if(Integer.parseInt(currentGameCode) > 3 && Integer.parseInt(currentGameCode) < 7) {
            LotteryUtils.highlightView(Matrix_M12Fragment.secondQuarterView, this);
        } else if(Integer.parseInt(currentGameCode) > 6 && Integer.parseInt(currentGameCode) < 10) {
            LotteryUtils.highlightView(Matrix_M12Fragment.thirdQuarterView, this);
        } else {
            LotteryUtils.highlightView(Matrix_M12Fragment.fourthQuarterView, this);
        }


        if(LotteryUtils.isM12Group(currentGameCode)) {
            LotteryUtils.highlightView(Matrix_M12Fragment.groupView, this);
        } else {
            LotteryUtils.highlightView(Matrix_M12Fragment.otherView, this);
        }

        // 1-6 gives the first half and 7-12 the second. 4-9 is the middle half, so 8 lights second
        // half and middle half.
        if(Integer.parseInt(currentGameCode) > 0 && Integer.parseInt(currentGameCode) < 7) {
            LotteryUtils.highlightView(Matrix_M12Fragment.firstHalfView, this);
        }

        if(Integer.parseInt(currentGameCode) > 6 && Integer.parseInt(currentGameCode) < 13) {
            LotteryUtils.highlightView(Matrix_M12Fragment.secondHalfView, this);
        }

        if(Integer.parseInt(currentGameCode) > 3 && Integer.parseInt(currentGameCode) < 10) {
            LotteryUtils.highlightView(Matrix_M12Fragment.middleHalfView, this);
        }

        // the outer half covers both ends, 10-12 and 1-3
        if(Integer.parseInt(currentGameCode) > 9 && Integer.parseInt(currentGameCode) <= 12) {
            LotteryUtils.highlightView(Matrix_M12Fragment.outerHalfView, this);
        }

        // Second test for the low end of the outer half. For example, 2 lights first quarter,
        // first half and outer half.
        if(Integer.parseInt(currentGameCode) > 0 && Integer.parseInt(currentGameCode) < 4) {
            LotteryUtils.highlightView(Matrix_M12Fragment.outerHalfView, this);
        }

    }


    /**
     * Three-ball result. currentGameCode must be a JSON object with string fields "angka",
     * "angka2" and "angka3". Only a JSONException is caught, and it is just printed.
     */
    private void applyThreeBallResult() {

        try {
            JSONObject obj = new JSONObject(currentGameCode);
            AppLogger.logInfoWithTag("WINNINGBALL", currentGameCode);

            String winningBall1       = (String) obj.get("angka"   );
            String winningBall2       = (String) obj.get("angka2"  );
            String winningBall3       = (String) obj.get("angka3"  );

            evaluateDraw(winningBall1, winningBall2, winningBall3);

        } catch(JSONException e) {

            e.printStackTrace();
        }

    }


}
