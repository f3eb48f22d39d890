package app.com.matrix.Activity;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.base.BaseActivity2;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.ChangeMarketRequestModel;
import app.com.matrix.Models.ResponseModel.CommonResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.Flipmeter;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.cache.GameBetCache;
import app.com.matrix.cache.TotoGameState;
import app.com.matrix.cache2.SocketClient;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.effects.SoundManager;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import j.b_2;
import j.d_2;
import j.l;
import java.util.ArrayList;

/**
 * Live game screen. It runs the betting countdown, toggles the two side drawers, highlights result
 * groups for Toto36 and Win24, and switches markets through the encrypted API.
 */
public class Matrix_LiveGamesActivity extends BaseActivity2 implements SocketClient.SocketCallback, Animation.AnimationListener,
        ConnectivityReceiver.ConnectivityListener {

    /**
     * Shared static countdown read and decremented by the tick in startCountdown. 0, -1 and -2
     * select the closed-market layouts.
     */
    public static int countdownSeconds;
    public static LinearLayout dragonPanel;
    public static LinearLayout liveGameLoadingMarket;
    public static LinearLayout liveGameOpenMarket;
    public static LinearLayout bettingLayout;
    @BindView(R.id.bt_leftdrawer)
    Button bt_leftdrawer;

    @BindView(R.id.bt_rightdrawer)
    Button bt_rightdrawer;

    @BindView(R.id.left_lyt)
    LinearLayout left_lyt;

    @BindView(R.id.right_lyt)
    LinearLayout right_lyt;

    @BindView(R.id.tl_dt_r_one)
    TableLayout tl_dt_r_one;

    @BindView(R.id.timerFrameLayout)
    FrameLayout timerFrameLayout;

    @BindView(R.id.dt_game_history_text)
    TextView dt_game_history_text;

    @BindView(R.id.dt_r1_text)
    TextView dt_r1_text;

    @BindView(R.id.dt_hasil_dragon_recview)
    RecyclerView dt_hasil_dragon_recview;

    @BindView(R.id.dt_hasil_tiger_recview)
    RecyclerView dt_hasil_tiger_recview;

    @BindView(R.id.dt_hasil_dragon)
    TextView dt_hasil_dragon;

    @BindView(R.id.dt_hasil_tiger)
    TextView dt_hasil_tiger;

    @BindView(R.id.video_stream)
    WebView video_stream;

    @BindView(R.id.lytDtHistory)
    LinearLayout lytDtHistory;


    public ArrayList<String> resultList = new ArrayList<>();
    Animation slideAnimation;
    Handler handler;
    @BindView(R.id.leftDrawer)
    LinearLayout leftDrawer;
    @BindView(R.id.rightDrawer)
    LinearLayout rightDrawer;
    /**
     * Written as 1 when the left drawer opens and 3 when the right one opens.
     */
    private int drawerState = 0;
    private LinearLayout historyLayout;
    private LinearLayout bottomLayout;
    private View contentView;
    private View contentView2;
    private View breakLine;
    private ImageView logoImage;
    private TextView headerText;
    private TextView bottomText;
    private boolean isLiveStream = true;

    private boolean isLoading = false;
    /**
     * isLoading2 and isRefreshing are the open flags for the left and right drawers. Each open
     * sets its own flag and clears the other, so the next click on the same button hides it.
     */
    private boolean isLoading2 = false;
    private boolean isRefreshing = false;
    private Flipmeter flipmeter;

    /**
     * Static and parsed as an integer by both update methods, so it has to hold a numeric string
     * before they run.
     */
    public static String currentGameCode = "";
    String currentMarket = "";
    String messageText = "";
    String currentPeriod = "";

    private void updateToto36Views() {
        TotoGameState gameState = TotoGameState.getInstance();
        ArrayList<String> betGroup8 = gameState.getBetGroup8();
        ArrayList<String> betGroup9 = gameState.getBetGroup9();
        ArrayList<String> betGroup10 = gameState.getBetGroup10();

        // Each group list is scanned until the first case-insensitive match, so a code listed
        // twice still blinks its group only once.
        for (int i = 0; i < betGroup8.size(); i++) {
            if (betGroup8.get(i).equalsIgnoreCase(currentGameCode)) {
                LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.groupOneView, this);
                break;
            }
        }
        for (int i = 0; i < betGroup9.size(); i++) {
            if (betGroup9.get(i).equalsIgnoreCase(currentGameCode)) {
                LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.groupTwoView, this);
                break;
            }
        }
        for (int i = 0; i < betGroup10.size(); i++) {
            if (betGroup10.get(i).equalsIgnoreCase(currentGameCode)) {
                LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.groupThreeView, this);
                break;
            }
        }
        if (FormatUtils.isEven(currentGameCode)) LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.evenView, this);
        else LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.oddView, this);
        // currentGameCode must parse as an integer here; a non-numeric code throws
        // NumberFormatException out of this method. Ranges: 1-9 range one, 10-18 range two, 19-27
        // range three; anything else, including 0 and codes above 27, falls to range four.
        if (Integer.parseInt(currentGameCode) > 0 && Integer.parseInt(currentGameCode) < 10)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.rangeOneView, this);
        else if (Integer.parseInt(currentGameCode) > 9 && Integer.parseInt(currentGameCode) < 19)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.rangeTwoView, this);
        else if (Integer.parseInt(currentGameCode) > 18 && Integer.parseInt(currentGameCode) < 28)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.rangeThreeView, this);
        else LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.rangeFourView, this);
        if (LotteryUtils.isInDList(currentGameCode))
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.inListView, this);
        else LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.notInListView, this);
        // These half checks are independent, not else-if, so one code can blink several views.
        // Example: 12 blinks first half and middle; 30 blinks second half and outer.
        if (Integer.parseInt(currentGameCode) > 0 && Integer.parseInt(currentGameCode) < 19)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.firstHalfView, this);
        if (Integer.parseInt(currentGameCode) > 18 && Integer.parseInt(currentGameCode) < 37)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.secondHalfView, this);
        if (Integer.parseInt(currentGameCode) > 9 && Integer.parseInt(currentGameCode) < 28)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.middleHalfView, this);
        if (Integer.parseInt(currentGameCode) > 27 && Integer.parseInt(currentGameCode) < 37)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.outerHalfView, this);
        // Outer half covers both ends, 28-36 and 1-9, so it is checked twice with the same view.
        if (Integer.parseInt(currentGameCode) > 0 && Integer.parseInt(currentGameCode) < 10)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.outerHalfView, this);
    }

    /**
     * Same highlighting as updateToto36Views, but against the 24-number board and GameBetCache's
     * groups.
     */
    private void updateWin24Views() {
        GameBetCache gameBetCache = GameBetCache.getInstance();
        ArrayList<String> betGroup8 = gameBetCache.getHighNumbers();
        ArrayList<String> betGroup9 = gameBetCache.getCornerNumbers();
        ArrayList<String> betGroup10 = gameBetCache.getMiddleNumbers();

        for (int i = 0; i < betGroup8.size(); i++) {
            if (betGroup8.get(i).equalsIgnoreCase(currentGameCode)) {
                LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.groupOneView, this);
                break;
            }
        }
        for (int i = 0; i < betGroup9.size(); i++) {
            if (betGroup9.get(i).equalsIgnoreCase(currentGameCode)) {
                LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.groupTwoView, this);
                break;
            }
        }
        for (int i = 0; i < betGroup10.size(); i++) {
            if (betGroup10.get(i).equalsIgnoreCase(currentGameCode)) {
                LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.groupThreeView, this);
                break;
            }
        }
        if (FormatUtils.isEven(currentGameCode)) LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.evenView, this);
        else LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.oddView, this);
        // Win24 uses blocks of six: 1-6, 7-12, 13-18; anything else, including 0, goes to range
        // four. Halves split at 12 (1-12 and 13-24).
        if (Integer.parseInt(currentGameCode) > 0 && Integer.parseInt(currentGameCode) < 7)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.rangeOneView, this);
        else if (Integer.parseInt(currentGameCode) > 6 && Integer.parseInt(currentGameCode) < 13)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.rangeTwoView, this);
        else if (Integer.parseInt(currentGameCode) > 12 && Integer.parseInt(currentGameCode) < 19)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.rangeThreeView, this);
        else LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.rangeFourView, this);
        if (LotteryUtils.isInODList(currentGameCode))
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.inListView, this);
        else LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.notInListView, this);
        if (Integer.parseInt(currentGameCode) > 0 && Integer.parseInt(currentGameCode) < 13)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.firstHalfView, this);
        if (Integer.parseInt(currentGameCode) > 12 && Integer.parseInt(currentGameCode) < 25)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.secondHalfView, this);
        // Middle is 7-18; outer is 19-24 plus 1-6, checked in two separate ifs like the Toto36
        // version.
        if (Integer.parseInt(currentGameCode) > 6 && Integer.parseInt(currentGameCode) < 19)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.middleHalfView, this);
        if (Integer.parseInt(currentGameCode) > 18 && Integer.parseInt(currentGameCode) <= 24)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.outerHalfView, this);
        if (Integer.parseInt(currentGameCode) > 0 && Integer.parseInt(currentGameCode) < 7)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.outerHalfView, this);
    }

    private void startCountdown() {
        liveGameLoadingMarket.setVisibility(View.VISIBLE);
        handler = new Handler();

        // Posted with delay 0, so the first tick runs at once and decrements immediately. Example:
        // countdownSeconds 30 shows 29 straight away.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Rescheduling comes before the body so the tick keeps running even when the
                    // body throws into the catch below. Each tick is 990 ms, not 1000.
                    handler.postDelayed(this, 990);
                    countdownSeconds--;
                    flipmeter.setValue(countdownSeconds, false);

                    // Above zero the market is open and betting is hidden. At 0 the game is
                    // refreshed and betting shown; -1 and -2 repeat the closed layout. Below -2
                    // only the flipmeter changes.
                    if (countdownSeconds > 0) {
                        dragonPanel.setVisibility(View.GONE);
                        liveGameLoadingMarket.setVisibility(View.GONE);
                        liveGameOpenMarket.setVisibility(View.VISIBLE);
                        bettingLayout.setVisibility(View.GONE);
                    } else if (countdownSeconds == 0) {
                        refreshGameFragment();
                        detachSpinner();
                        dragonPanel.setVisibility(View.VISIBLE);
                        liveGameLoadingMarket.setVisibility(View.GONE);
                        liveGameOpenMarket.setVisibility(View.GONE);
                        bettingLayout.setVisibility(View.VISIBLE);
                        // The left drawer is opened automatically when the countdown hits 0, but
                        // only if it is hidden.
                        if (leftDrawer.getVisibility() == View.INVISIBLE || leftDrawer.getVisibility() == View.GONE) {
                            bt_leftdrawerClick();
                        }
                    } else if (countdownSeconds == -1) {
                        dragonPanel.setVisibility(View.VISIBLE);
                        liveGameOpenMarket.setVisibility(View.GONE);
                        liveGameLoadingMarket.setVisibility(View.GONE);
                        bettingLayout.setVisibility(View.VISIBLE);
                    } else if (countdownSeconds == -2) {
                        dragonPanel.setVisibility(View.VISIBLE);
                        liveGameOpenMarket.setVisibility(View.GONE);
                        liveGameLoadingMarket.setVisibility(View.GONE);
                        bettingLayout.setVisibility(View.VISIBLE);
                    }

                    // Play a sound when 10 seconds remain
                    if (countdownSeconds == 10) {
                        SoundManager.getInstance().playBettingClosed();
                    }

                    // Blink timer at 10 seconds and below
                    if (countdownSeconds > 0 && countdownSeconds <= 10) {
                        LotteryUtils.blinkTimerBackground(timerFrameLayout, Matrix_LiveGamesActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 0);
    }

    @OnClick
    public void OnAnimationButtonClick() {
        // The flag is set before the call so anything the call reads sees the new mode.
        isLiveStream = false;
        resetVideoForGame();
    }

    @OnClick
    public void OnLiveButtonClick() {
        isLiveStream = true;
        showStreamForGame();
    }

    /**
     * Swaps the fragment shown in gameFrament under the given tag. IllegalStateException is caught
     * and logged, so a failed swap is dropped instead of crashing the activity.
     */
    public void beginTransation(Fragment fragment, String tag) {
        try {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.a(0);

            fragmentTransaction.b(R.id.gameFrament, fragment, tag);
            fragmentTransaction.a();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the left drawer. Nothing happens while isLoading is set.
     */
    @OnClick
    public void bt_leftdrawerClick() {
        if (!isLoading) {
            if(!isLoading2) {
                if(liveGameOpenMarket.getVisibility()==View.VISIBLE)
                {
                    liveGameOpenMarket.setVisibility(View.VISIBLE);
                    dragonPanel.setVisibility(View.GONE);
                    liveGameLoadingMarket.setVisibility(View.GONE);
                }

                if(countdownSeconds==0){
                    dragonPanel.setVisibility(View.VISIBLE);
                    liveGameOpenMarket.setVisibility(View.GONE);
                    liveGameLoadingMarket.setVisibility(View.GONE);
                }
                bettingLayout.setVisibility(View.VISIBLE);

                drawerState = 1;

                // The web view is blanked with about:blank before it is hidden, so no stream keeps
                // playing behind the drawer.
                video_stream.stopLoading();
                video_stream.setBackgroundColor(Color.BLACK);
                video_stream.loadUrl("about:blank");
                video_stream.setVisibility(View.GONE);

            // The pasar id only picks the drawer button art. p4 and p7 share images, and an id not
            // listed leaves both backgrounds as they were.
            if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p3")) {
                bt_leftdrawer.setBackgroundResource(R.mipmap.left_with_right);
                bt_rightdrawer.setBackgroundResource(R.mipmap.right);
            } else if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p4")) {
                bt_leftdrawer.setBackgroundResource(R.mipmap.left_with_right_forty_eight);
                bt_rightdrawer.setBackgroundResource(R.mipmap.right_fortyeight);
            } else if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p13")) {
                bt_leftdrawer.setBackgroundResource(R.mipmap.left_with_right_mtwelve);
                bt_rightdrawer.setBackgroundResource(R.mipmap.right_mtwelve);
            } else if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p12")) {
                bt_leftdrawer.setBackgroundResource(R.mipmap.left_with_right_win_twentyfour);
                bt_rightdrawer.setBackgroundResource(R.mipmap.right_win_twentyfour);
            } else if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p6")) {
                bt_leftdrawer.setBackgroundResource(R.mipmap.left_with_right_dt);
                bt_rightdrawer.setBackgroundResource(R.mipmap.right_dt);
            } else if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p7")) {
                bt_leftdrawer.setBackgroundResource(R.mipmap.left_with_right_forty_eight);
                bt_rightdrawer.setBackgroundResource(R.mipmap.right_fortyeight);
            }

                leftDrawer.setVisibility(View.VISIBLE);
                bettingLayout.setVisibility(View.VISIBLE);
                // If the right drawer is showing, it slides out on the same animation, with this
                // activity as listener.
                if (rightDrawer.getVisibility() == View.VISIBLE) {
                    slideAnimation = AnimationUtils.loadAnimation(this,
                            R.anim.slide_to_right);
                    slideAnimation.setAnimationListener(this);
                    right_lyt.startAnimation(slideAnimation);
                    rightDrawer.startAnimation(slideAnimation);
                }
                leftDrawer.startAnimation(AnimationUtils.loadAnimation(this,
                        R.anim.slide_from_left));
                left_lyt.startAnimation(AnimationUtils.loadAnimation(this,
                        R.anim.slide_from_left));

                // Marks the left drawer open and clears isRefreshing so the right button will open
                // rather than close.
                isLoading2=true;
                this.isRefreshing=false;
                showStreamForGame();
            } else {
                hideLeftDrawer();
            }
        }
    }

    /**
     * Toggles the right drawer. Nothing happens while isLoading is set; opening it clears
     * isLoading2.
     */
    @OnClick
    public void bt_rightdrawerClick() {
        if (!isLoading) {
            if(!isRefreshing) {
                drawerState = 3;
                bettingLayout.setVisibility(View.VISIBLE);

            if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p3")) {
                bt_rightdrawer.setBackgroundResource(R.mipmap.right_with_left);
                bt_leftdrawer.setBackgroundResource(R.mipmap.left);
            } else if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p4")) {
                bt_rightdrawer.setBackgroundResource(R.mipmap.right_with_left_fortyeight);
                bt_leftdrawer.setBackgroundResource(R.mipmap.left_forty_eight);
            } else if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p13")) {
                bt_rightdrawer.setBackgroundResource(R.mipmap.right_with_left_mtwelve);
                bt_leftdrawer.setBackgroundResource(R.mipmap.left_mtwelve);
            } else if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p12")) {
                bt_rightdrawer.setBackgroundResource(R.mipmap.right_with_left_win_twentyfour);
                bt_leftdrawer.setBackgroundResource(R.mipmap.left_win_twentyfour);
            } else if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p6")) {
                bt_rightdrawer.setBackgroundResource(R.mipmap.right_with_left_dt);
                bt_leftdrawer.setBackgroundResource(R.mipmap.left_dt);
            } else if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p7")) {
                bt_rightdrawer.setBackgroundResource(R.mipmap.right_with_left_fortyeight);
                bt_leftdrawer.setBackgroundResource(R.mipmap.left_forty_eight);
            }

                rightDrawer.setVisibility(View.VISIBLE);
                if (leftDrawer.getVisibility() == View.VISIBLE) {


                    slideAnimation = AnimationUtils.loadAnimation(this,
                            R.anim.slide_to_left);
                    slideAnimation.setAnimationListener(this);
                    left_lyt.startAnimation(slideAnimation);
                    leftDrawer.startAnimation(slideAnimation);
                }

                rightDrawer.startAnimation(AnimationUtils.loadAnimation(this,
                        R.anim.slide_from_right));
                right_lyt.startAnimation(AnimationUtils.loadAnimation(this,
                        R.anim.slide_from_right));

                isRefreshing=true;
                isLoading2=false;

            } else {
                hideRightDrawer();
            }
        }
    }

    /**
     * Switches market on the server. The request is serialized to JSON and encrypted, then sent
     * with the session id and skey. Local state changes only after a non-error reply.
     */
    public void changeMarketApi(final String marketCode) {
        if (ConnectivityReceiver.checkConnectivity(this, false)) {
            showLoading();
            try {
                ChangeMarketRequestModel changeMarketRequestModel = new ChangeMarketRequestModel(marketCode, PrefsManager.getInstance().getUserId(this));


                Gson gson = new Gson();
                String json = gson.toJson(changeMarketRequestModel);
                String data = AesHelper.getInstance().encrypt(json);
                // The loader is hidden on every outcome. A reply with a null body does nothing
                // else.
                ApiClient.getClient(AppConstants.apiBaseUrl).a(ApiService.class).changeMarket(PrefsManager.getInstance().getSessionId(this), new ApiRequestModel(data, PrefsManager.getInstance().getSkey(this))).a(new d_2<CommonResponseModel>() {
                    @Override
                    public void a(b_2<CommonResponseModel> call, l<CommonResponseModel> response) {
                        hideLoading();
                        if (response.a() != null) {
                            if (!response.a().isError()) {

                                // store new market data in prefs
                                PrefsManager.getInstance().setPasarId(getApplicationContext(), marketCode);

                                setupMarket(marketCode);
                                updateGameIcon();

                                // After a switch the loading-market panel shows until the
                                // countdown updates the layout.
                                liveGameLoadingMarket.setVisibility(View.VISIBLE);
                                dragonPanel.setVisibility(View.GONE);
                                liveGameOpenMarket.setVisibility(View.GONE);
                                bettingLayout.setVisibility(View.VISIBLE);
                            } else {
                                // A message of "invalid key", in any case, is treated as an
                                // expired session. All other errors show the generic snackbar.
                                if (response.a().getMessage().equalsIgnoreCase("invalid key")) {
                                    DialogUtils.showSessionExpired(getWindow().getDecorView(), Matrix_LiveGamesActivity.this);
                                } else {
                                    showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            }
                        }
                    }

                    @Override
                    public void a(b_2<CommonResponseModel> call, Throwable error) {
                        hideLoading();
                        showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                hideLoading();
                showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
            }
        } else {
            // show no internet dailog
            NoInternetDialog noInternetDialog = new NoInternetDialog(this, getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            // Retry calls changeMarketApi again, which checks connectivity again and can show this
            // dialog anew.
            noInternetDialog.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noInternetDialog.dismiss();
                    // try again
                    changeMarketApi(marketCode);
                }
            });
            noInternetDialog.show();
        }
    }

    /**
     * Selects the R1 tab: its box is marked selected, the other tabs unselected, and only the R1
     * table stays visible.
     */
    @OnClick
    public void clickDt_r1_text() {
        dt_game_history_text.setBackgroundResource(R.drawable.dt_box_without_curve_unselected);
        dt_hasil_dragon.setBackgroundResource(R.drawable.dt_box_without_curve_unselected);
        dt_hasil_tiger.setBackgroundResource(R.drawable.dt_box_right_curve_unselected);
        dt_r1_text.setBackgroundResource(R.drawable.dt_box_selected);
        dt_hasil_dragon_recview.setVisibility(View.GONE);
        dt_hasil_tiger_recview.setVisibility(View.GONE);
        lytDtHistory.setVisibility(View.GONE);
        tl_dt_r_one.setVisibility(View.VISIBLE);

    }

}
