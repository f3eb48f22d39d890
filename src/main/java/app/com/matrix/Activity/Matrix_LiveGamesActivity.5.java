package app.com.matrix.Activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;
import app.com.matrix.Activity.base.BaseActivity2;
import app.com.matrix.GameScreen.LiveGame.Matrix_ThreeBallFragment;
import app.com.matrix.Models.ResponseModel.DashboardResponseModel;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.AppLogger;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.Flipmeter;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.cache.DragonTigerStats;
import app.com.matrix.cache.MarketDataCache;
import app.com.matrix.cache.ThreeBallHistoryCache;
import app.com.matrix.cache2.SocketClient;
import app.com.matrix.effects.SoundManager;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

/**
 * Landscape, full-screen live game screen. It takes socket messages, connectivity changes and
 * animation events. The socket is connected in onResume and disconnected in onPause, so it only
 * stays open while the screen is in front.
 */
public class Matrix_LiveGamesActivity extends BaseActivity2 implements SocketClient.SocketCallback, Animation.AnimationListener, ConnectivityReceiver.ConnectivityListener {

    /**
     * These static views are reassigned on every onCreate, so they always point at the most
     * recently created instance.
     */
    public static TextView amountText;
    public static TextView menangAngkaTextView;
    public static LinearLayout dragonLayout;
    public static LinearLayout liveGameLoadingMarket;
    public static LinearLayout liveGameOpenMarket;
    public static LinearLayout disableLayout;
    public static TextView userBalance;
    public static TextView totalBtAmount;
    public static TextView breakLine;
    public static TextView periode;
    @BindView(R.id.dt_dragon_card)
    VideoView dt_dragon_card;

    @BindView(R.id.dt_tiger_card)
    VideoView dt_tiger_card;

    private TextView userBalanceTxt;
    private TextView tBTAmountTxt;
    private View breakLineView;
    private View dragonDrawerView;
    private View menangAngkaDrawerView;

    @BindView(R.id.iv_spinner_arrow) ImageView imgSpinnerArrow;
    @BindView(R.id.leftDrawer) LinearLayout leftDrawer;
    @BindView(R.id.rel_spinner_icon) RelativeLayout relSpinnerIcon;
    @BindView(R.id.rightDrawer) LinearLayout rightDrawer;
    @BindView(R.id.sound_on_off_image) ImageView soundOnOffImage;
    @BindView(R.id.spinner_game_home) Spinner spinnerGameHome;
    @BindView(R.id.dt_hasil_dragon_recview) RecyclerView dt_hasil_dragon_recview;
    @BindView(R.id.dt_hasil_tiger_recview) RecyclerView dt_hasil_tiger_recview;
    @BindView(R.id.three_ball_history_recview) RecyclerView three_ball_history_recview;
    @BindView(R.id.three_ball_angka) ImageView three_ball_angka;
    @BindView(R.id.three_ball_angka2) ImageView three_ball_angka2;
    @BindView(R.id.three_ball_angka3) ImageView three_ball_angka3;
    @BindView(R.id.tl_dt_r_one) TableLayout tl_dt_r_one;

    private LinearLayout periodLayout;
    private LinearLayout menangLayout;
    private LinearLayout menangAngkaLayout;
    private LinearLayout userBalanceLayout;
    private LinearLayout tBTLayout;
    private ImageView trophyImage;

    @BindView(R.id.video_stream) WebView video_stream;

    @BindView(R.id.bt_live_stream) Button bt_live_stream;
    @BindView(R.id.bt_animation) Button bt_animation;
    public ArrayList<String> fullResults = new ArrayList();
    /**
     * Read by the sound toggle to choose between stopping, pausing or seeking the closing sound.
     */
    public static int timeRemaining;
    public static String betMessage;

    ArrayAdapter<String> marketAdapter;
    Handler handler;
    private Uri videoUri;
    private ConnectivityReceiver connectivityReceiver;
    String selectedMarket = "";
    private Flipmeter flipmeter = null;
    boolean isVideoPlaying = false;
    private boolean firstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Orientation, full-screen flags and keep-screen-on are set around setContentView, before
        // any view is touched.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_lve_games);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Binding must come after setContentView, because the bound views have to exist already.
        setUnBinder(ButterKnife.bind(this));

        hideSystemUI();

        connectivityReceiver = new ConnectivityReceiver();

        // Built once per onCreate. The user id is inserted unquoted, so an id of 42 gives
        // {"event":"checkbal", "client":42}.
        betMessage = "{\n"
                + "\"event\":\"checkbal\", \n"
                + "\"client\":" + PrefsManager.getInstance().getUserId(this) + "}";

        dragonLayout = (LinearLayout) findViewById(R.id.live_game_close_market);
        liveGameLoadingMarket = (LinearLayout) findViewById(R.id.live_game_loading_market);
        liveGameOpenMarket = (LinearLayout) findViewById(R.id.live_game_open_market);
        disableLayout = (LinearLayout) findViewById(R.id.disableLayout);
        menangLayout = (LinearLayout) findViewById(R.id.menang_layout);
        menangAngkaLayout = (LinearLayout) findViewById(R.id.menang_angka_layout);
        userBalanceLayout = (LinearLayout) findViewById(R.id.user_balance_layout);
        tBTLayout = (LinearLayout) findViewById(R.id.total_bt_layout);
        trophyImage = (ImageView) findViewById(R.id.trophy_image);
        breakLine = (TextView) findViewById(R.id.profile_break_line);
        periode = (TextView) findViewById(R.id.periode);
        periodLayout = (LinearLayout) findViewById(R.id.periode_layout);
        tl_dt_r_one = (TableLayout) findViewById(R.id.tl_dt_r_one);

        amountText = (TextView) findViewById(R.id.menang_angka_text);
        // Selection lets a marquee-ellipsized TextView scroll without having focus.
        amountText.setSelected(true);
        menangAngkaTextView = (TextView) findViewById(R.id.menang_angka);
        menangAngkaTextView.setSelected(true);
        TextView tvNextDraw = (TextView) findViewById(R.id.next_draw_text);
        TextView tvNextDrawOpen = (TextView) findViewById(R.id.next_draw_text_open);
        userBalance = (TextView) findViewById(R.id.userBalance);
        totalBtAmount = (TextView) findViewById(R.id.totalBtAmount);
        userBalanceTxt = (TextView) findViewById(R.id.rp_text);
        tBTAmountTxt = (TextView) findViewById(R.id.total_bt_text);
        breakLineView = findViewById(R.id.break_line);
        dragonDrawerView = findViewById(R.id.right_drawer_outside_view);
        menangAngkaDrawerView = findViewById(R.id.left_drawer_outside_view);

        dt_hasil_dragon_recview.setHasFixedSize(true);
        GridLayoutManager mLayoutManagerTwoColumn  = new GridLayoutManager(this,2);
        mLayoutManagerTwoColumn.k(1);
        dt_hasil_dragon_recview.setLayoutManager(mLayoutManagerTwoColumn);

        dt_hasil_tiger_recview.setHasFixedSize(true);
        mLayoutManagerTwoColumn = new GridLayoutManager(this,2);
        mLayoutManagerTwoColumn.k(1);
        dt_hasil_tiger_recview.setLayoutManager(mLayoutManagerTwoColumn);

        three_ball_history_recview.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        three_ball_history_recview.setLayoutManager(llm);

        flipmeter = (Flipmeter) findViewById(R.id.flipmeter);

        // The adapter must be installed before selectMarket and setMarketSpinnerSelection, since
        // the selection indexes into it.
        setupMarketSpinner();
        initGameViews();
        selectMarket(PrefsManager.getInstance().getPasarId(this));
        setMarketSpinnerSelection();

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int width = size.x;

        LinearLayout lv=(LinearLayout) findViewById(R.id.leftDrawer);
        ViewGroup.LayoutParams params2=lv.getLayoutParams();
        // Floating-point math, then truncated. A width of 1920 gives 1920/2.2*2 = 1745.45, which
        // becomes 1745.
        params2.width= (int) ((width/2.2)*2);
        lv.setLayoutParams(params2);

        LinearLayout lv1=(LinearLayout) findViewById(R.id.rightDrawer);
        ViewGroup.LayoutParams params3=lv1.getLayoutParams();
        // Integer division happens first. A width of 1000 gives 333*2 = 666, not 666.67.
        params3.width=(width/3)*2;
        lv1.setLayoutParams(params3);

        // Both drawers start hidden. closeOpenDrawer and the overlay click depend on their
        // visibility.
        leftDrawer.setVisibility(View.GONE);
        rightDrawer.setVisibility(View.GONE);
        video_stream.setWebChromeClient(new WebChromeClient());
        video_stream.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        video_stream.getSettings().setJavaScriptEnabled(true);
        video_stream.getSettings().setLoadWithOverviewMode(true);
        video_stream.getSettings().setUseWideViewPort(true);
        // With a WebViewClient set, pages and links load inside video_stream instead of an
        // external browser.
        video_stream.setWebViewClient(new WebViewClient());
        // Started last, once all views and the market selection are in place.
        startCountdown();
    }

    public void setupMarketSpinner()
    {
        // Row positions index both getMarketNames() and getMarketData(). The two lists must have
        // the same order and length, or get(position) picks the wrong market or throws.
        marketAdapter = new ArrayAdapter<String>(this,R.layout.simple_spinner_item,MarketDataCache.getInstance().getMarketNames()){

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {

                // This runs for every dropdown row that is drawn. Opening the list re-hides the
                // system bars and closes any open drawer.
                hideSystemUI();
                closeOpenDrawer();

                CheckedTextView chkTextView = (CheckedTextView) super.getDropDownView(position, convertView, parent);
                TextView mainTv =  (TextView) super.getDropDownView(position, convertView, parent);
                DashboardResponseModel.MarketArrayDataFields dataFields = MarketDataCache.getInstance().getMarketData().get(position);

                // Position 0 is a placeholder row. It is greyed here and disabled in isEnabled.
                if(position == 0){
                    mainTv.setTextColor(Color.GRAY);
                }

                // Only the selected row gets a market colour. Market codes other than p3, p4, p6,
                // p7, p12 and p13 keep the default look.
                if (position == Matrix_MainActivity.mSelectedIndex1) {

                    if(dataFields.getPasar().equalsIgnoreCase("p4") || dataFields.getPasar().equalsIgnoreCase("p7"))
                    {
                        chkTextView.setBackgroundResource(R.color.live48_baris_top);
                        mainTv.setTextColor(getResources().getColor(R.color.white));

                    }
                    else if (dataFields.getPasar().equalsIgnoreCase("p3"))
                    {
                        chkTextView.setBackgroundResource(R.color.toto36_dropdown_selection);
                        mainTv.setTextColor(getResources().getColor(R.color.white));

                    }
                    else if (dataFields.getPasar().equalsIgnoreCase("p6"))
                    {
                        chkTextView.setBackgroundResource(R.color.dt_bg_game_history_lite);
                        mainTv.setTextColor(getResources().getColor(R.color.white));

                    }
                    else if (dataFields.getPasar().equalsIgnoreCase("p12"))
                    {
                        chkTextView.setBackgroundResource(R.color.win24_timer_stroke);
                        mainTv.setTextColor(getResources().getColor(R.color.white));

                    }
                    else if (dataFields.getPasar().equalsIgnoreCase("p13"))
                    {
                        chkTextView.setBackgroundResource(R.color.m12_baris_top);
                        mainTv.setTextColor(getResources().getColor(R.color.white));

                    }

                }
                return mainTv;
            }

            @Override
            public boolean isEnabled(int position) {
                // Keeps the placeholder row from being picked.
                if(position == 0){
                    return false;

                }
                else
                {
                    return true;
                }

            }

        };

        marketAdapter.setDropDownViewResource( R.layout.dashboard_spinner_dropdown_item_live_games );

        spinnerGameHome.setAdapter(marketAdapter);

        spinnerGameHome.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Stored before the guard, so the dropdown highlight follows even the skipped
                // first callback.
                Matrix_MainActivity.mSelectedIndex1 = i;
                // The first callback comes from filling the spinner; only later selections switch the market
                if((isVideoPlaying))
                {

                // Index 0 never switches market.
                if(i != 0){
                    DashboardResponseModel.MarketArrayDataFields dataFields = MarketDataCache.getInstance().getMarketData().get(i);
                    AppConstants.isTutorialShown = true;
                    AppConstants.lastMessage = dataFields.getPasar();

                    // Only these market codes can be switched to in place. Any other selected
                    // market closes this screen.
                    if(dataFields.getPasar().equalsIgnoreCase("p4") ||
                            dataFields.getPasar().equalsIgnoreCase("p6") ||
                            dataFields.getPasar().equalsIgnoreCase("p7") ||
                            dataFields.getPasar().equalsIgnoreCase("p12") ||
                            dataFields.getPasar().equalsIgnoreCase("p13") ||
                            dataFields.getPasar().equalsIgnoreCase("p3"))
                    {
                        changeMarketApi(dataFields.getPasar());
                    }
                    else
                    {
                        finish();
                    }

                }
                }
                else
                {
                    isVideoPlaying = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                hideSystemUI();

            }
        });

    }

    @OnClick(R.id.rel_spinner_icon)
    public void relSpinnerIcon() {

        try
        {
            // The dropdown popup takes window focus. When it closes, onWindowFocusChanged turns
            // the arrow back.
            imgSpinnerArrow.animate().rotation(180).start();
            spinnerGameHome.performClick();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);        if (hasFocus) {
            // 360 degrees looks the same as the starting orientation, so this undoes the 180 turn
            // from opening the list.
            imgSpinnerArrow.animate().rotation(360).start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending callback and message on handler, so none runs after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SoundManager.getInstance().stopBetStarted();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try
        {
            // unregisterReceiver throws if the receiver is not registered. Any throw here skips
            // the sound and socket calls that follow.
            unregisterReceiver(connectivityReceiver);
            SoundManager.getInstance().stopChipDrop();
            SoundManager.getInstance().pauseBettingClosed();
            SocketClient.getInstance().disconnect();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try
        {
            // Registered on each resume and unregistered in onPause, so the pair stays balanced.
            registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

            ConnectivityReceiver.listener = this;
            // The game must be non-empty and not "_", and a user id must be present. Otherwise the
            // task is cleared and login is started. loadSounds still runs in either case.
            if(!(AppConstants.selectedGame != "" && AppConstants.selectedGame != null && !AppConstants.selectedGame.equalsIgnoreCase("_") && PrefsManager.getInstance().getUserId(this) != null && PrefsManager.getInstance().getUserId(this) != "")) {
                Intent inToMain = new Intent(Matrix_LiveGamesActivity.this, Matrix_LoginActivity.class);
                inToMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(inToMain);
            } else {
                // Connects with the selected game and the user id. The matching disconnect is in
                // onPause.
                SocketClient.getInstance().connect(Matrix_LiveGamesActivity.this, AppConstants.selectedGame, PrefsManager.getInstance().getUserId(Matrix_LiveGamesActivity.this));
            }
            SoundManager.getInstance().loadSounds(this);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void setMarketSpinnerSelection()
    {

        // An empty saved id, or one that matches no market, leaves the current selection
        // unchanged.
        if(!PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase(""))
        {
            for (int i = 0; i < MarketDataCache.getInstance().getMarketData().size(); i++)
            {
                // The first match wins, compared without regard to case.
                if(MarketDataCache.getInstance().getMarketData().get(i).getPasar().equalsIgnoreCase(PrefsManager.getInstance().getPasarId(this)))
                {
                    spinnerGameHome.setSelection(i);
                    break;
                }
            }

        }

    }

    @OnClick(R.id.disableLayout)
    public void onDisableLayoutClick(View view) {
        // The overlay only reacts while it is shown. Each tap closes at most one drawer.
        if(disableLayout.getVisibility() == View.VISIBLE)
        {
            closeOpenDrawer();
        }
    }

    private void setStreamButtonBackgrounds(int animationBackground, int liveStreamBackground)
    {
        bt_animation.setBackgroundResource(animationBackground);
        bt_live_stream.setBackgroundResource(liveStreamBackground);
    }

    public void closeOpenDrawer()
    {
        // The left drawer is checked first. If both were open, one call closes only the left one.
        if(leftDrawer!= null && leftDrawer.getVisibility() == View.VISIBLE)
        {
            hideLeftDrawer();
        }
        else if(rightDrawer!= null && rightDrawer.getVisibility() == View.VISIBLE)
        {
            hideRightDrawer();
        }

    }

    @Override
    public void onStatusChange(final SocketClient.ConnectionStatus status) {
        // Status changes are only logged. Nothing on screen reacts to them.
        AppLogger.logInfoWithTag("SocketStatus", "Receiving : " + status);

    }

    @Override
    public void onNewMessage(final String message) {
        AppLogger.logInfoWithTag("SocketTextMessage", "Receiving : " + message);
        // Raw socket text goes straight to the parser. Logging happens first, so malformed
        // messages still show up in the log.
        callJsonParser(message);
    }

    public void loadResultsAsync(ArrayList<String> resultList) {
        try
        {
            new PercentStatsWTask().execute(resultList);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.sound_on_off_image)
    public void onGameSoundButtonClick(View view) {

        try
        {
            // The threshold is 10. When muting with more than 10 left, the closing sound is
            // stopped; with 10 or fewer, it is paused.
            if (PrefsManager.getInstance().enabled) {
                PrefsManager.getInstance().enabled = false;
                if(Matrix_LiveGamesActivity.timeRemaining > 10)
                {
                    SoundManager.getInstance().stopBettingClosed();

                }
                else
                {
                    SoundManager.getInstance().pauseBettingClosed();

                }

            } else {
                PrefsManager.getInstance().enabled = true;
                SoundManager.getInstance().loadSounds(this);
                // When unmuting with 10 or fewer left, the closing sound restarts at that point.
                // With 7 left, it calls seekAndStart(7).
                if(Matrix_LiveGamesActivity.timeRemaining <= 10)
                {
                    SoundManager.getInstance().seekAndStart(Matrix_LiveGamesActivity.timeRemaining);
                }

            }

            // Runs after the flag flip, so the icon shows the new state.
            updateSoundIcon();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }



    }

    public void updateSoundIcon() {

        if (!PrefsManager.getInstance().enabled) {

            // p4, p6 and p7 share the forty-eight icons. Any other market id leaves the icon as it
            // was.
            if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p3"))
            {
                soundOnOffImage.setBackgroundResource(R.mipmap.sound_off_toto);
            }
            else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p4")){
                soundOnOffImage.setBackgroundResource(R.mipmap.sound_off_forty_eight);
            }
            else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p12")){
                soundOnOffImage.setBackgroundResource(R.mipmap.twentyfourd_sound_off);
            }
            else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p13")){
                soundOnOffImage.setBackgroundResource(R.mipmap.sound_off);
            }
            else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p6")){
                soundOnOffImage.setBackgroundResource(R.mipmap.sound_off_forty_eight);
            }
            else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p7")){
                soundOnOffImage.setBackgroundResource(R.mipmap.sound_off_forty_eight);
            }
        } else {
            if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p3"))
            {
                soundOnOffImage.setBackgroundResource(R.mipmap.sound_on_toto);
            }
            else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p4")){
                soundOnOffImage.setBackgroundResource(R.mipmap.sound_on_forty_eight);
            }
            else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p12")){
                soundOnOffImage.setBackgroundResource(R.mipmap.twentyfourd_sound_on);
            }
            else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p13")){
                soundOnOffImage.setBackgroundResource(R.mipmap.sound_on);
            }
            else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p6")){
                soundOnOffImage.setBackgroundResource(R.mipmap.sound_on_forty_eight);
            }
            else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p7")){
                soundOnOffImage.setBackgroundResource(R.mipmap.sound_on_forty_eight);
            }
        }

    }

    private void playDuetSound(String duetName) {

        // Only "1" to "6" act. Any other value does nothing, and a null value throws.
        if (duetName.equalsIgnoreCase("1")) {
            AppLogger.logInfo("DUET1");

            LotteryUtils.logScreenEvent(Matrix_ThreeBallFragment.db211Frame,this);

        } else if (duetName.equalsIgnoreCase("2")) {
            AppLogger.logInfo("DUET2");

            LotteryUtils.logScreenEvent(Matrix_ThreeBallFragment.db222Frame,this);

        } else if (duetName.equalsIgnoreCase("3")) {
            AppLogger.logInfo("DUET3");

            LotteryUtils.logScreenEvent(Matrix_ThreeBallFragment.db233Frame,this);

        } else if (duetName.equalsIgnoreCase("4")) {
            AppLogger.logInfo("DUET4");

            LotteryUtils.logScreenEvent(Matrix_ThreeBallFragment.db244Frame,this);

        } else if (duetName.equalsIgnoreCase("5")) {
            AppLogger.logInfo("DUET5");

            LotteryUtils.logScreenEvent(Matrix_ThreeBallFragment.db255Frame,this);

        }else if (duetName.equalsIgnoreCase("6")) {
            AppLogger.logInfo("DUET6");

            LotteryUtils.logScreenEvent(Matrix_ThreeBallFragment.db266Frame,this);

        }



    }

    // Number markets get the raw video of the drawn number; dragon tiger and three ball show their latest draw
    private void loadResultMedia(String AngkaKeluaran, int GameCategriyId) {
        try
        {
            String Path = "";
            if (GameCategriyId == 13) {
                Path = "twelved_" + AngkaKeluaran;
                videoUri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + Path);
            } else if (GameCategriyId == 3) {
                Path = "thirty_sixd_" + AngkaKeluaran;
                videoUri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + Path);
            } else if (GameCategriyId == 4) {
                Path = "forty_eightd_" + AngkaKeluaran;
                videoUri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + Path);
            } else if (GameCategriyId == 12) {
                Path = "twenty_fourd_" + AngkaKeluaran;
                videoUri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + Path);
            }else if (GameCategriyId == 6) {

                // Both cards come from history item 0. An empty history throws, and the catch
                // below swallows it.
                DragonTigerStats.getInstance().playCard(this, DragonTigerStats.getInstance().getHistoryItem(0).getAngka(),DragonTigerStats.getInstance().getHistoryItem(0).getLambang(), dt_dragon_card);
                DragonTigerStats.getInstance().playCard(this, DragonTigerStats.getInstance().getHistoryItem(0).getAngka2(), DragonTigerStats.getInstance().getHistoryItem(0).getLambang2(), dt_tiger_card);

            }else if (GameCategriyId == 7) {

                // All three images use the same history item 0.
                ThreeBallHistoryCache.getInstance().setDiceImage(ThreeBallHistoryCache.getInstance().getHistory(0).getAngka(),three_ball_angka);
                ThreeBallHistoryCache.getInstance().setDiceImage(ThreeBallHistoryCache.getInstance().getHistory(0).getAngka2(),three_ball_angka2);
                ThreeBallHistoryCache.getInstance().setDiceImage(ThreeBallHistoryCache.getInstance().getHistory(0).getAngka3(),three_ball_angka3);

            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }
}
