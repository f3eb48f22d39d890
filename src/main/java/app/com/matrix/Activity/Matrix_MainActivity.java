package app.com.matrix.Activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.base.BaseActivity;
import app.com.matrix.Fragments.Live4DBtDetailsFragment;
import app.com.matrix.Fragments.Matrix_BtDetailsFragment;
import app.com.matrix.Fragments.Matrix_HasilKeluranFragment;
import app.com.matrix.Fragments.Matrix_HomeAllGameFragment;
import app.com.matrix.Fragments.Matrix_PemenangFragment;
import app.com.matrix.Fragments.Matrix_SingaporeHomeFragment;
import app.com.matrix.Fragments.ReferralFragments.Matrix_ReferralFragment;
import app.com.matrix.Fragments.TabFragments.HadiahDiskonTabFragment;
import app.com.matrix.Fragments.TabFragments.HelpTabFragment;
import app.com.matrix.Fragments.TabFragments.LaporanTabFragment;
import app.com.matrix.Fragments.TabFragments.MemoTabFragment;
import app.com.matrix.Fragments.TabFragments.ProfileTabFragment;
import app.com.matrix.Fragments.TabFragments.ReferralTabFragment;
import app.com.matrix.Fragments.TabFragments.Matrix_KasirTabFragment;
import app.com.matrix.GameScreen.LiveGame.Live4DFragment;
import app.com.matrix.GameScreen.Matrix_BolakBalikFragment;
import app.com.matrix.GameScreen.Matrix_ColokFragment;
import app.com.matrix.GameScreen.Matrix_ColokJituFragment;
import app.com.matrix.GameScreen.Matrix_FiftyFiftyPosisiFragment;
import app.com.matrix.GameScreen.Matrix_ForgotPasswordFragment;
import app.com.matrix.GameScreen.Matrix_FourThreeTwoGameFragment;
import app.com.matrix.GameScreen.Matrix_FragmentContactUs;
import app.com.matrix.GameScreen.Matrix_MarketCloseFragment;
import app.com.matrix.GameScreen.Matrix_ShioFragment;
import app.com.matrix.GameScreen.Matrix_TwoDDepanTengahFragment;
import app.com.matrix.GameScreen.Matrix_TwoDFourGameFragment;
import app.com.matrix.GameScreen.Matrix_TwoDTwoGameFragment;
import app.com.matrix.GameScreen.TroubleInfoFragment;
import app.com.matrix.Matrix_Application;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.ChangeMarketRequestModel;
import app.com.matrix.Models.RequestModel.DashboardRequestModel;
import app.com.matrix.Models.RequestModel.NamaAliasRequestModel;
import app.com.matrix.Models.RequestModel.StarterPrizeRequestModel;
import app.com.matrix.Models.RequestModel.UserBalanceRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.AppUpdateModel;
import app.com.matrix.Models.ResponseModel.CommonResponseModel;
import app.com.matrix.Models.ResponseModel.DashboardResponseModel;
import app.com.matrix.Models.ResponseModel.GameListResponseModel;
import app.com.matrix.Models.ResponseModel.MenangKalaResponseModel;
import app.com.matrix.Models.ResponseModel.UserBalanceResponse;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.AppLogger;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Utills.OkCancelDialog;
import app.com.matrix.Utills.PlayStoreVersionChecker;
import app.com.matrix.Utills.TypefaceLoader;
import app.com.matrix.Widgets.GradientTextView;
import app.com.matrix.Widgets.MessageDialog;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.cache.GameListManager;
import app.com.matrix.cache.MarketDataCache;
import app.com.matrix.cache2.SocketClient;
import app.com.matrix.drawer.DrawerAdapter;
import app.com.matrix.drawer.DrawerItem;
import app.com.matrix.effects.SoundManager;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;
import app.com.matrix.crypto.AesHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Acts as the SocketClient callback (onNewMessage, onStatusChange) and as the OkCancelDialog
 * listener, so the logout confirmation built in SelectItem reports back through onOkButtonClick
 * and onCancelButtonClick.
 */
@Keep
public class Matrix_MainActivity extends BaseActivity implements SocketClient.SocketCallback, OkCancelDialog.OkCancelListener {


    /**
     * Storage and camera permissions, requested together in onCreate with request code
     * PERMISSION_ALL when DialogUtils.hasPermissions reports that they are not all granted.
     */
    public static String[] PERMISSIONS = {
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA
    };
    /**
     * Gate for the spi_games listener: while it is true a selection opens a game screen; if
     * something sets it to false, the next selection only flips it back to true, so a selection
     * made in code passes without navigating.
     */
    public static boolean isExecutable = true;
    public static boolean isLiveStream;
    public static int PERMISSION_ALL = 1;
    /**
     * The views below are static so other code can reach them without an activity reference;
     * onCreate reassigns them, so they point at the views of the most recently created instance.
     */
    public static Spinner spi_games, spinnerGameHome;
    public static TextView txtCurrentPeriod;
    public static TextView mCvCountdownViewTest1;
    /**
     * Adapter for the pool game spinner, rebuilt on every PoolsGameSpinner call from the names
     * held by GameListManager.
     */
    public static ArrayAdapter<String> dataAdapter;
    /**
     * Socket request texts built by getUnreadMemoCount, getGameDetailsLive4d and getUserBalance;
     * those methods only store the text in these fields and do not send it.
     */
    public static String gameDetailsJson;
    public static String gameDetailsJsonLive4D;
    public static String checkBalJson;
    public static LinearLayout headerLyt;
    /**
     * mSelectedIndex is the last position picked in spi_games; it marks the highlighted dropdown
     * row and picks the game name for the help page title. selectIndexForDrawer is the drawer row
     * in use: SelectItem stores the clicked position except 9, and the home-type back steps and
     * market change reset it to 0.
     */
    public static int mSelectedIndex, selectIndexForDrawer;
    public static FloatingActionButton fabContactUs;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    /**
     * When false, the next spinnerGameHome selection is treated as one made in code: the listener
     * sets it back to true and does not call changeMarketApi. Callers clear it just before
     * setMarketSpinnerSelection so that re-selecting the current market does not start a market
     * change.
     */
    public static boolean spiinerFlagSelection = true;
    /**
     * Position last reported by the spinnerGameHome listener; the market dropdown highlights this
     * row, onResume resets it to 0, and setMarketSpinnerSelection compares its target row against
     * it.
     */
    public static int mSelectedIndex1;
    public static GradientTextView hasilKeluaranText;
    public static LinearLayout lytMainGamesSpinner, userNameLayout;
    @BindView(R.id.lytBgCircle)
    LinearLayout lytBgCircle;

    /**
     * The timers, remainingTime and refreshEnd (when the balance refresh countdown ends, in
     * SystemClock.elapsedRealtime milliseconds) are static, so they outlive any single instance
     * until onDestroy stops the timers.
     */
    private static long remainingTime, refreshEnd;
    /**
     * Period countdown started by startTimer and cancelled by stopTimer; being static, a timer
     * started by an earlier instance can still be cancelled through this field.
     */
    private static CountDownTimer countDownTimer;
    /**
     * Live stream timers: the off timer waits for the stream start and then starts the on timer,
     * which sets the stored live flag back to off when it ends; stopTimerForLiveStream cancels
     * both.
     */
    private static CountDownTimer countdownTimerForOnLiveStreaming;
    private static CountDownTimer countdownTimerForOffLiveStreaming;
    /**
     * Cooldown started by startTimerForRefreshBalance; while it runs, a tap on the refresh button
     * shows a wait message instead of calling the balance API.
     */
    private static CountDownTimer countDownTimerForBalanceRefresh;
    public static TextView txtUserName;
    public static TextView txtUserBalance;
    public static TextView txtUserBalance1;
    /**
     * activity and context both refer to this instance, so anonymous classes and the download
     * receiver can use them without writing Matrix_MainActivity.this.
     */
    Activity activity = this;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    /**
     * Label shown instead of the countdown when no period is running; the code toggles it and
     * mCvCountdownViewTest1 as a pair, one visible and the other gone.
     */
    TextView timerClose;
    @BindView(R.id.txtIcHelp)
    ImageView txtIcHelp;
    @BindView(R.id.txtIcVideo)
    ImageView txtIcVideo;
    /**
     * Unread memo badge; it is shown when AppConstants.balanceText parses to a number above 0, the
     * value set from the socket notification event.
     */
    TextView memo_item_count;
    @BindView(R.id.left_drawer)
    ListView mDrawerList;
    @BindView(R.id.user_level)
    TextView user_level;
    @BindView(R.id.imageViews)
    CircularImageView imageViews;
    @BindView(R.id.userName_sideBar)
    TextView userName_sideBar;
    /**
     * Drawer rows rebuilt by setNavigationData; a row's position is what SelectItem switches on,
     * so the order of rows there and the case numbers in SelectItem must match.
     */
    List<DrawerItem> dataList = new ArrayList<DrawerItem>();
    DrawerAdapter adapter;
    /**
     * Last fragment created for navigation, reused by the drawer, the contact button and the game
     * spinner listener.
     */
    Fragment fragment = null;
    Context context = this;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.imgBtnRefresh)
    ImageView imgBtnRefresh;
    @BindView(R.id.disableLayout4d)
    LinearLayout disableLayout4d;
    @BindView(R.id.menangKalahImage)
    ImageView menangKalahImage;
    @BindView(R.id.menangKalahDisable)
    LinearLayout menangKalahDisable;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    Typeface iconFont;
    /**
     * Remaining time of the current period as passed to startTimer, which hands it to
     * CountDownTimer as milliseconds; it is also saved with setTimeMs as text, which
     * startTimerForOffLiveStreaming parses back.
     */
    long mCounterTimeInMiliSec;
    /**
     * Set when a live 4D win status or onResume expects fresh game details; a gamedetails socket
     * event for market p19 is handled only while it is true, and that handling clears it.
     */
    boolean gameWin = false;
    /**
     * Marks that the pending gamedetails request came from onResume; in that case bet results and
     * the game reload run only when the server period is newer than the stored periode.
     */
    boolean actionFromResume = false;
    Button btnFormSubmit, btnFormClear;
    private CharSequence mTitle;
    private CharSequence mDrawerTitle;
    /**
     * dialog holds whichever of the alias dialog or the market chooser was created last,
     * pasarDialog holds the chooser for MarketAdapter to dismiss, and updateDialog keeps a second
     * update dialog from opening while one is showing.
     */
    private Dialog dialog, pasarDialog, updateDialog;
    /**
     * True from openLive4dStream until the stream result arrives in onActivityResult; while true,
     * onPause keeps the game sounds running and the end of a p19 period does not open the stream
     * again.
     */
    private boolean isLve4dStreamOpen = false;
    /**
     * Set when live 4D opens after a market change. The first tick in the last minute then
     * decides: with under ten seconds left it seeks into the closing sound, otherwise it only
     * clears this flag.
     */
    private boolean resumeCountdown = false;
    /**
     * False until getDashBoardData has built the market spinner; after that, dashboard replies go
     * to the market-change branch instead. SelectItem(0) clears it so Home rebuilds the spinner
     * and the all-games screen.
     */
    private boolean spinnerFlag = false;
    /**
     * Set after changeMarketApi succeeds, so the following dashboard reply opens the new market's
     * screen and starts its countdown.
     */
    private boolean isMarketChange = false;
    /**
     * Market closed state mirrored into PrefsManager.setMarketStatus; the socket handler sets it
     * true on a closed status for the user's market and false on game-on-win.
     */
    private boolean marketStatusChanged = false;
    /**
     * Lowercased market name from the dashboard, used as the folder part of the help page path and
     * at the start of its title.
     */
    private String marketName = "";
    private OkCancelDialog customAlertDialog;
    /**
     * True when the refresh button may call the balance API; balanceCheckUserApi and the
     * cooldown's onFinish change it.
     */
    private boolean isTimerFinish = true;

    /**
     * Read from PrefsManager in onCreate and used by the static payload builders below, which take
     * no Context to read the preferences themselves.
     */
    private static String userId, pasarId;

    /**
     * Starts the Facebook SDK with app-event debug logging and logs the main activity event; any
     * exception is caught, so a failure here does not stop onCreate.
     */
    private void implementFbSdk() {
        try {
            FacebookSdk.sdkInitialize(getApplicationContext());
            AppEventsLogger.activateApp(this);
            FacebookSdk.setIsDebugEnabled(true);
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
            logMainActivityEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void implementRelicSdk() {

    }

    // Socket request payloads, built from the logged-in user id
    public static void getUserBalance() {
        // userId is joined in without quotes, so the result parses as JSON only when it is numeric
        // text: an id of 42 gives an object with event checkbal and client 42.
        checkBalJson = "{\n\"event\":\"checkbal\", \n\"client\":" + userId + "}";
    }


    /**
     * Same form as getUserBalance with the key id; callJsonParser reads the count from the
     * notification event that answers it.
     */
    public static void getUnreadMemoCount() {
        gameDetailsJson = "{\n\"event\":\"notification\", \n\"id\":" + userId + "}";

    }

    /**
     * Uses the pasarId parameter, not the static field of the same name, followed by the static
     * userId; getDashBoardData calls it for market p19 right after opening the live 4D screen.
     */
    public static void getGameDetailsLive4d(String pasarId) {
        try {
            gameDetailsJsonLive4D = "{\n\"event\":\"gamedetails\", \n\"pasar\":"
                    + pasarId
                    + ",\"client\":" + userId + "}";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters: views are bound and stored before anything reads them, and userId is loaded
     * before getUnreadMemoCount and getUserBalance build their payloads. getDashBoardData runs
     * asynchronously, and its reply arrives on the main thread after onCreate has also set the
     * spinner listener.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        setUnBinder(ButterKnife.bind(this));
        setSupportActionBar(toolbar);
        implementFbSdk();
        // selectedGame is later the first argument of the socket connect in onResume, which sends
        // the user to login when it is null, empty or an underscore.
        AppConstants.selectedGame = LotteryUtils.getDoubleMd5(this);
        AppConstants.selectedMarket = PrefsManager.getInstance().getUserId(this);
        selectIndexForDrawer = 0;
        headerLyt = findViewById(R.id.headerLyt);
        lytMainGamesSpinner = findViewById(R.id.lytMainGamesSpinner);
        spinnerGameHome = findViewById(R.id.spinnerGameHome);
        spi_games = findViewById(R.id.spi_games);
        userNameLayout = findViewById(R.id.userNameLayout);
        txtUserName = findViewById(R.id.txtUserName);
        hasilKeluaranText = findViewById(R.id.hasilKeluran);
        txtUserBalance = findViewById(R.id.txtUserBalance);
        txtUserBalance1 = findViewById(R.id.txtUserBalance1);
        mCvCountdownViewTest1 = findViewById(R.id.cv_countdownViewTest1);
        timerClose = findViewById(R.id.timer_close);
        txtCurrentPeriod = findViewById(R.id.txtCurrentPeriod);
        memo_item_count = findViewById(R.id.memo_item_count);
        fabContactUs = findViewById(R.id.fabContactUs);
        // The contact button closes the drawer and shows the contact screen under tag "first"
        // through beginContactUsTransation, hiding itself while that screen is up.
        fabContactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navDrawerClosed();
                fragment = new Matrix_FragmentContactUs();
                fabContactUs.hide();
                beginContactUsTransation(fragment, "first");
            }
        });
        // The period countdown starts hidden behind the closed label; dashboard or live game data
        // shows it when a positive time arrives.
        mCvCountdownViewTest1.setVisibility(View.GONE);
        timerClose.setVisibility(View.VISIBLE);
        // userId must be set before getUnreadMemoCount and getUserBalance below, which read it.
        userId = PrefsManager.getInstance().getUserId(this);
        pasarId = PrefsManager.getInstance().getPasarId(this);
        // Request storage and camera permissions
        if (!DialogUtils.hasPermissions(this.getApplication(), PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        }
        // Loading font face
        iconFont = TypefaceLoader.loadTypeface(getApplicationContext(), "fontawesome-webfont.ttf");

        // Both header bars get the same background drawable from DialogUtils.
        DialogUtils.applyBackground(headerLyt, DialogUtils.headerBackground);
        DialogUtils.applyBackground(lytMainGamesSpinner, DialogUtils.headerBackground);
        mTitle = mDrawerTitle = getTitle();
        // These reassign the same views that ButterKnife already bound by id.
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);
        mDrawerLayout.setDrawerShadow(R.drawable.menu, GravityCompat.START);
        // Opening the drawer hides the badge, reloads the avatar and sidebar balance, and asks the
        // socket for memo details; closing it shows the badge again when the stored unread count
        // parses above 0.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        {
            @Override
            public void onDrawerOpened(View view) {
                hideKeyboard();
                super.onDrawerOpened(view);
                memo_item_count.setVisibility(View.GONE);
                updateAvatar();
                SocketClient.getInstance().sendMemoDetails();
            }

            @Override
            public void onDrawerClosed(View view) {
                hideKeyboard();
                super.onDrawerClosed(view);
                if (AppConstants.balanceText != null &&
                        Integer.parseInt(AppConstants.balanceText) > 0)
                    memo_item_count.setVisibility(View.VISIBLE);
                else
                    memo_item_count.setVisibility(View.GONE);
            }
        };

        // syncState matches the toolbar's drawer icon to the drawer's current open or closed
        // state.
        mDrawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();

        // Sidebar level colours and avatar come from stored preferences, so they show before the
        // dashboard reply arrives.
        updateUserLevel();
        updateAvatar();

        // Asynchronous; its reply fills the market cache and spinner and picks the first screen,
        // while the two calls after it only prepare socket payload text.
        getDashBoardData();
        getUnreadMemoCount();
        getUserBalance();

        // Row 0 is the PILIH PASARAN placeholder. A pick of row 0, or any pick while
        // spiinerFlagSelection is false, just sets the flag to true; otherwise the row's pasar
        // goes to changeMarketApi, e.g. picking row 3 sends getMarketData().get(3).getPasar().
        spinnerGameHome.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    navDrawerClosed();
                    hideKeyboard();
                    mSelectedIndex1 = position;
                    // Same reset as SelectItem and the market-home back step: pending count 0,
                    // deviceId "0" and the closing sound stopped before switching market.
                    AppConstants.pendingCount = 0;
                    AppConstants.deviceId = "0";

                    SoundManager.getInstance().stopBettingClosed();

                    if (!spiinerFlagSelection || mSelectedIndex1 == 0) {
                        spiinerFlagSelection = true;
                    } else {
                        changeMarketApi(MarketDataCache.getInstance().getMarketData().get(position).getPasar());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The autofill exclusion uses an API level 26 call, so it is skipped on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            disableAutoFill();
        }
        // Stores the initial false value of marketStatusChanged for this session.
        PrefsManager.getInstance().setMarketStatus(this, marketStatusChanged);
    }

    /**
     * Back is handled by the visible fragment, checked in this order: an open drawer is closed;
     * the all-games or trouble screen under "Home" asks to quit; a drawer screen under "four" pops
     * the "four" entry; a market home or live 4D screen under "first" returns to all-games; a game
     * screen under "second" or the market-closed or forgot-password screen under "third" returns
     * to the market home; anything else uses the default. The isFinishing check skips all of it
     * while the activity is closing.
     */
    @Override
    public void onBackPressed() {
        if (!isFinishing()) {
            Fragment firstFragment = getSupportFragmentManager().findFragmentByTag("Home");
            Fragment secondFragment = getSupportFragmentManager().findFragmentByTag("first");
            Fragment threeFragment = getSupportFragmentManager().findFragmentByTag("second");
            Fragment fourFragment = getSupportFragmentManager().findFragmentByTag("third");
            Fragment fiveFragment = getSupportFragmentManager().findFragmentByTag("four");
            // Hides the disableLayout4d overlay before any branch runs, including the drawer
            // close.
            disableFrameLayout();
            if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                mDrawerLayout.closeDrawer(GravityCompat.START);
                return;
            } else if (firstFragment != null && firstFragment.isVisible() && firstFragment instanceof Matrix_HomeAllGameFragment || (firstFragment != null && firstFragment.isVisible() && firstFragment instanceof TroubleInfoFragment)) {
                DialogUtils.showExitDialog(this, getResources().getString(R.string.Are_you_sure_want_to_quit), true, getWindow().getDecorView());
            } else if (fiveFragment != null && (fiveFragment instanceof ProfileTabFragment && fiveFragment.isVisible()) || (fiveFragment != null && fiveFragment instanceof Matrix_KasirTabFragment && fiveFragment.isVisible())
                    || (fiveFragment != null && fiveFragment instanceof LaporanTabFragment && fiveFragment.isVisible()) || (fiveFragment != null && fiveFragment instanceof MemoTabFragment && fiveFragment.isVisible())
                    || (fiveFragment != null && fiveFragment instanceof Matrix_ReferralFragment && fiveFragment.isVisible()) || (fiveFragment != null && fiveFragment instanceof HadiahDiskonTabFragment && fiveFragment.isVisible())
                    || (fiveFragment != null && fiveFragment instanceof HelpTabFragment && fiveFragment.isVisible()) || (fiveFragment != null && fiveFragment.isVisible() && fiveFragment instanceof Matrix_HasilKeluranFragment)
                    || (fiveFragment != null && fiveFragment.isVisible() && fiveFragment instanceof Matrix_BtDetailsFragment)
                    || (fiveFragment != null && fiveFragment.isVisible() && fiveFragment instanceof ReferralTabFragment)
                    || (fiveFragment != null && fiveFragment.isVisible() && fiveFragment instanceof Matrix_PemenangFragment)) {
                // Pops the back-stack entry named "four" that beginTransationForDrawer added; the
                // drawer row returns to 0 and the current market is re-selected in the spinner
                // without starting a market change.
                getSupportFragmentManager().popBackStack("four", 1);
                selectIndexForDrawer = 0;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                spiinerFlagSelection = false;
                setMarketSpinnerSelection();
                fabContactUs.hide();
            } else if ((secondFragment != null && (secondFragment instanceof Matrix_SingaporeHomeFragment && secondFragment.isVisible())) || (secondFragment != null && secondFragment instanceof Live4DFragment && secondFragment.isVisible())) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content_frame, new Matrix_HomeAllGameFragment(), "Home");
                transaction.setTransition(8194);
                transaction.commit();
                selectIndexForDrawer = 0;
                AppConstants.pendingCount = 0;
                AppConstants.deviceId = "0";
                SoundManager.getInstance().stopBettingClosed();
                fabContactUs.show();
                if (adapter != null)
                    adapter.notifyDataSetChanged();

                fabContactUs.show();

            } else if ((threeFragment != null && (threeFragment instanceof Matrix_BolakBalikFragment && threeFragment.isVisible())) || (threeFragment != null && (threeFragment instanceof Matrix_TwoDDepanTengahFragment && threeFragment.isVisible()))
                    || (threeFragment != null && (threeFragment instanceof Matrix_ColokFragment && threeFragment.isVisible())) || (threeFragment != null && (threeFragment instanceof Matrix_ColokJituFragment && threeFragment.isVisible()))
                    || (threeFragment != null && (threeFragment instanceof Matrix_TwoDTwoGameFragment && threeFragment.isVisible())) || (threeFragment != null && (threeFragment instanceof Matrix_TwoDFourGameFragment && threeFragment.isVisible()))
                    || (threeFragment != null && (threeFragment instanceof Matrix_FiftyFiftyPosisiFragment && threeFragment.isVisible())) || (threeFragment != null && (threeFragment instanceof Matrix_FourThreeTwoGameFragment && threeFragment.isVisible())) || (threeFragment != null && (threeFragment instanceof Matrix_ShioFragment && threeFragment.isVisible())) || (secondFragment != null && secondFragment instanceof Live4DFragment && secondFragment.isVisible()) || (fourFragment != null && fourFragment instanceof Matrix_MarketCloseFragment && fourFragment.isVisible()) || (fourFragment != null && fourFragment instanceof Matrix_ForgotPasswordFragment && fourFragment.isVisible())) {
                // Game screens are opened by beginTransation without a back-stack entry, so this
                // branch rebuilds the market home under "first" instead of popping.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content_frame, new Matrix_SingaporeHomeFragment(), "first");
                transaction.setTransition(8194);
                transaction.commit();
                fabContactUs.hide();
            } else {
                super.onBackPressed();
                return;
            }
        }
    }

    /**
     * Fills spi_games with GameListManager names; the position of a pick indexes
     * GameListManager.getModel, so the adapter and the manager must list games in the same order.
     */
    public void PoolsGameSpinner() {
        dataAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_spinner_item_small, GameListManager.getInstance().getNames()) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // The cast needs spinner_pool_game_dropdown to inflate a CheckedTextView; the
                // selected row gets the highlight border and text colour and other rows the plain
                // border and hint colour.
                CheckedTextView textView = (CheckedTextView) super.getDropDownView(position, convertView, parent);
                TextView tv = textView;
                try {
                    if (position == mSelectedIndex) {
                        textView.setBackgroundResource(R.drawable.spinner_item_border_for_selected_drawer);
                        tv.setTextColor(getResources().getColor(R.color.lupa_text));
                    } else {
                        textView.setBackgroundResource(R.drawable.spinner_item_border);
                        tv.setTextColor(getResources().getColor(R.color.hint_color));
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                return tv;
            }
        };
        dataAdapter.setDropDownViewResource(R.layout.spinner_pool_game_dropdown);
        spi_games.setAdapter(dataAdapter);
        spi_games.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            @SuppressLint("ResourceAsColor")
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mSelectedIndex = position;
                // A false gate consumes this selection: mSelectedIndex is still updated but no
                // screen opens.
                if (!isExecutable) {
                    isExecutable = true;
                } else {
                    // The slug picks the game screen and sets AppConstants.userEmail, which
                    // onClickHelpIcon uses in the help path: slug shio-games sets shio, so with
                    // market folder singapore the path becomes singapore/apk-cara-shio. A slug
                    // matching none of the checks opens nothing; slug and gameID go to the screen
                    // as arguments.
                    GameListResponseModel model = GameListManager.getInstance().getModel(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("slug", model.getSlug());
                    bundle.putString("gameID", model.getGameId());
                    if (model.getSlug().equalsIgnoreCase("super-4d")) {
                        AppConstants.userEmail = "4D";
                        fragment = new Matrix_FourThreeTwoGameFragment();
                        fragment.setArguments(bundle);
                        callFragment(fragment, false, "second");
                    }
                    if (model.getSlug().equalsIgnoreCase("bolakbalik")) {
                        AppConstants.userEmail = "4D";
                        fragment = new Matrix_BolakBalikFragment();
                        fragment.setArguments(bundle);
                        callFragment(fragment, false, "second");
                    }
                    if (model.getSlug().equalsIgnoreCase("depantengah")) {
                        AppConstants.userEmail = "4D";
                        fragment = new Matrix_TwoDDepanTengahFragment();
                        fragment.setArguments(bundle);
                        callFragment(fragment, false, "second");
                    }
                    if (model.getSlug().equalsIgnoreCase("colok-games")) {
                        AppConstants.userEmail = "colok-bebas";
                        fragment = new Matrix_ColokFragment();
                        fragment.setArguments(bundle);
                        callFragment(fragment, false, "second");
                    }
                    if (model.getSlug().equalsIgnoreCase("jitu-game")) {
                        AppConstants.userEmail = "colok-jitu";
                        fragment = new Matrix_ColokJituFragment();
                        fragment.setArguments(bundle);
                        callFragment(fragment, false, "second");
                    }
                    if (model.getSlug().equalsIgnoreCase("2d2-game")) {
                        AppConstants.userEmail = "2d2-game";
                        fragment = new Matrix_TwoDTwoGameFragment();
                        fragment.setArguments(bundle);
                        callFragment(fragment, false, "second");
                    }
                    if (model.getSlug().equalsIgnoreCase("2d4-game")) {
                        AppConstants.userEmail = "2d4-game";
                        fragment = new Matrix_TwoDFourGameFragment();
                        fragment.setArguments(bundle);
                        callFragment(fragment, false, "second");
                    }
                    if (model.getSlug().equalsIgnoreCase("lima-games")) {
                        AppConstants.userEmail = "lima";
                        fragment = new Matrix_FiftyFiftyPosisiFragment();
                        fragment.setArguments(bundle);
                        callFragment(fragment, false, "second");
                    }
                    if (model.getSlug().equalsIgnoreCase("shio-games")) {
                        AppConstants.userEmail = "shio";
                        fragment = new Matrix_ShioFragment();
                        fragment.setArguments(bundle);
                        callFragment(fragment, false, "second");
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Handles a drawer row or a replayed notification. Before switching it hides the keyboard,
     * clears pendingNotificationType so a dashboard rebuild does not replay it, hides the overlay
     * and resets the pending counters and closing sound. Positions follow the eleven rows from
     * setNavigationData; in trouble mode that list has two rows, Memo and Keluar, which cases 0
     * and 1 catch with their trouble checks.
     */
    public void SelectItem(int position) {
        try {
            hideKeyboard();
            AppConstants.pendingNotificationType = 0;
            disableFrameLayout();
            // Position 9 (Bantuan) leaves the stored drawer row unchanged.
            if (position != 9)
                selectIndexForDrawer = position;
            AppConstants.pendingCount = 0;
            AppConstants.deviceId = "0";
            SoundManager.getInstance().stopBettingClosed();
            switch (position) {

                // Home reloads the dashboard with spinnerFlag cleared, which rebuilds the spinner
                // and puts the all-games screen back; in trouble mode row 0 is Memo instead.
                case 0:
                    if (PrefsManager.getInstance().getTroubled(this).equalsIgnoreCase("trouble")) {
                        fragment = new MemoTabFragment();
                        callMemoFragments(fragment, 0, "four");
                        mDrawerLayout.closeDrawer(navigationView);
                        break;
                    } else {
                        spinnerFlag = false;
                        getDashBoardData();
                        mDrawerLayout.closeDrawer(navigationView);
                    }
                    break;
                case 1:
                    if (PrefsManager.getInstance().getTroubled(this).equalsIgnoreCase("trouble")) {
                        mDrawerLayout.closeDrawer(navigationView);
                        customAlertDialog = new OkCancelDialog(this, getResources().getString(R.string.are_you_sure_want_to_logout));
                        customAlertDialog.setListener(this);
                        customAlertDialog.show();
                    } else {
                        fragment = new ProfileTabFragment();
                        beginTransationForDrawer(fragment, "four");
                        mDrawerLayout.closeDrawer(navigationView);
                        // Row 0 is the placeholder, which the spinner listener ignores, so this
                        // shows the placeholder without a market change.
                        spinnerGameHome.setSelection(0);
                    }
                    break;
                case 2:
                    fragment = new Matrix_KasirTabFragment();
                    beginTransationForDrawer(fragment, "four");
                    mDrawerLayout.closeDrawer(navigationView);
                    spinnerGameHome.setSelection(0);
                    break;
                case 3:
                    fragment = new LaporanTabFragment();
                    beginTransationForDrawer(fragment, "four");
                    mDrawerLayout.closeDrawer(navigationView);
                    // These screens keep the current market shown: the flag is cleared so the
                    // re-selection does not call changeMarketApi.
                    spiinerFlagSelection = false;
                    setMarketSpinnerSelection();
                    break;
                case 4:
                    // Passes home=false as an argument, as case 6 does for the winners screen.
                    fragment = new Matrix_HasilKeluranFragment();
                    Bundle argResultHome = new Bundle();
                    argResultHome.putBoolean("home", false);
                    fragment.setArguments(argResultHome);
                    beginTransationForDrawer(fragment, "four");
                    mDrawerLayout.closeDrawer(navigationView);
                    break;
                case 5:
                    fragment = new HadiahDiskonTabFragment();
                    beginTransationForDrawer(fragment, "four");
                    mDrawerLayout.closeDrawer(navigationView);
                    spiinerFlagSelection = false;
                    setMarketSpinnerSelection();
                    break;
                case 6:
                    fragment = new Matrix_PemenangFragment();
                    Bundle argHome = new Bundle();
                    argHome.putBoolean("home", false);
                    fragment.setArguments(argHome);
                    beginTransationForDrawer(fragment, "four");
                    mDrawerLayout.closeDrawer(navigationView);
                    spinnerGameHome.setSelection(0);
                    break;
                case 7:
                    fragment = new MemoTabFragment();
                    callMemoFragments(fragment, 0, "four");
                    mDrawerLayout.closeDrawer(navigationView);
                    spinnerGameHome.setSelection(0);
                    break;
                case 8:
                    fragment = new ReferralTabFragment();
                    beginTransationForDrawer(fragment, "four");
                    mDrawerLayout.closeDrawer(navigationView);
                    spinnerGameHome.setSelection(0);
                    break;
                case 9:
                    fragment = new HelpTabFragment();
                    beginTransationForDrawer(fragment, "four");
                    mDrawerLayout.closeDrawer(navigationView);
                    spiinerFlagSelection = false;
                    setMarketSpinnerSelection();
                    break;
                // Logout shows or hides the overlay by whether the period time is positive, then
                // asks for confirmation; the logout itself runs in onOkButtonClick.
                case 10:
                    if (mCounterTimeInMiliSec > 0) {
                        disableFrameLayout();
                    } else {
                        enableFramLayout();
                    }

                    customAlertDialog = new OkCancelDialog(this, getResources().getString(R.string.are_you_sure_want_to_logout));
                    customAlertDialog.setListener(this);
                    customAlertDialog.show();
                    mDrawerLayout.closeDrawer(navigationView);
                    break;
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Forwards drawer taps to SelectItem and then redraws the rows after the selection state has
     * changed.
     */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {
            SelectItem(position);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing when offline. Otherwise it sends the user id, encrypted, to getBalanceBack; a
     * good reply updates both balance labels as Rp. with thousands grouping, stores the balance
     * and starts the refresh cooldown.
     */
    void balanceCheckUserApi() {
        if (ConnectivityReceiver.checkConnectivity(this, false)) {
            try {
                // isTimerFinish is cleared before the request is sent. The success branch
                // starts the refresh timer whose onFinish sets it back to true, and the refresh
                // button is blocked until then. Any other outcome sets it back at once.
                isTimerFinish = false;
                UserBalanceRequestModel model = new UserBalanceRequestModel(PrefsManager.getInstance().getUserId(this));
                final Gson gson = new Gson();
                String json = gson.toJson(model);
                String encrypt = AesHelper.getInstance().encrypt(json);
                ApiClient.getClient(AppConstants.apiBaseUrl)
                        .create(ApiService.class)
                        .getBalanceBack(PrefsManager.getInstance().getSessionId(this), new ApiRequestModel(encrypt, PrefsManager.getInstance().getSkey(this)))
                        .enqueue(new retrofit2.Callback<ApiResponse<String>>() {
                            @Override
                            public void onResponse(retrofit2.Call<ApiResponse<String>> call, retrofit2.Response<ApiResponse<String>> response) {
                                // Set back to true before the reply is read, so any reply without
                                // a parsed balance leaves the button usable; a parsed balance sets
                                // it false again below.
                                isTimerFinish = true;
                                if (response.body() != null) {
                                    if (!response.body().isError()) {
                                        if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                            try {
                                                String json = AesHelper.getInstance().decrypt(response.body().getResult());
                                                final UserBalanceResponse model = gson.fromJson(json, UserBalanceResponse.class);
                                                txtUserBalance.setText("Rp. " + FormatUtils.formatThousands(Long.valueOf(model.getBalance())));
                                                txtUserBalance1.setText("Rp. " + FormatUtils.formatThousands(Long.valueOf(model.getBalance())));
                                                PrefsManager.getInstance().setUserBalance(Matrix_MainActivity.this, model.getBalance());
                                                // The cooldown is getSaldoRefreshTime times 60
                                                // seconds: a stored value of 2 gives a 120 second
                                                // countdown.
                                                isTimerFinish = false;
                                                startTimerForRefreshBalance(PrefsManager.getInstance().getSaldoRefreshTime(Matrix_MainActivity.this) * 60);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    } else {
                                        // Error replies are handled by reason: trouble is stored
                                        // and shown in a message dialog, blocked is shown the same
                                        // way without storing, an invalid key message goes to
                                        // DialogUtils.handleInvalidKey, and anything else shows a
                                        // red snackbar. A null body shows nothing.
                                        if (response.body().isError()) {
                                            if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                                PrefsManager.getInstance().setTroubled(Matrix_MainActivity.this, response.body().getReason());
                                                final MessageDialog messageDialog = new MessageDialog(Matrix_MainActivity.this, "", response.body().getMessage(), response.body().getReason());
                                                messageDialog.show();
                                            } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                                final MessageDialog messageDialog = new MessageDialog(Matrix_MainActivity.this, "", response.body().getMessage(), response.body().getReason());
                                                messageDialog.show();
                                            } else if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                                DialogUtils.handleInvalidKey(getWindow().getDecorView(), Matrix_MainActivity.this);
                                            } else {
                                                showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                            }
                                        }
                                    }

                                }
                            }

                            @Override
                            public void onFailure(retrofit2.Call<ApiResponse<String>> call, Throwable t) {
                                isTimerFinish = true;
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                isTimerFinish = true;
            }
        }
    }

    /**
     * The icon spins on every tap. While the cooldown runs the snackbar shows remainingTime in
     * whole seconds, e.g. 37400 ms left reads 37 detik.
     */
    @OnClick(R.id.imgBtnRefresh)
    public void balanceRefreshClick() {
        try {
            Animation rotation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            imgBtnRefresh.startAnimation(rotation);
            if (isTimerFinish) {
                balanceCheckUserApi();
            } else {
                showSnackBar(getResources().getString(R.string.please_wait) + " " + remainingTime / 1000 + " detik", R.color.red_snackbar);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces the content frame with the fragment under tag id; the isFinishing check keeps a
     * transaction from being committed while the activity is closing.
     */
    public void beginContactUsTransation(Fragment fragment, String id) {
        try {
            fabContactUs.hide();
            if (!isFinishing()) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setTransition(0);
                transaction.replace(R.id.content_frame, fragment, id);
                transaction.commit();
                transaction.addToBackStack(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the content frame without a back-stack entry, so system back does not undo it and
     * onBackPressed's tag checks decide where back goes.
     */
    public void beginTransation(Fragment fragment, String id) {
        try {
            fabContactUs.hide();
            if (!isFinishing()) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setTransition(0);
                transaction.replace(R.id.content_frame, fragment, id);
                transaction.commit();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a back-stack entry named after the tag before committing; drawer screens use "four",
     * which onBackPressed pops by that name.
     */
    public void beginTransationForDrawer(Fragment fragment, String id) {
        try {
            fabContactUs.hide();
            if (!isFinishing()) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setTransition(0);
                transaction.replace(R.id.content_frame, fragment, id);
                transaction.addToBackStack(id);
                transaction.commit();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Game screens opened from spi_games come through here and so get no back-stack entry.
     */
    public void callFragment(Fragment fragment, boolean addToBackStack, String fragTitle) {
        beginTransation(fragment, fragTitle);
        fabContactUs.hide();
    }

    /**
     * Passes position as the fragment's "position" argument (0 from both callers here) and opens
     * it with a back-stack entry under the tag.
     */
    public void callMemoFragments(Fragment fragment, int position, String tag) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        beginTransationForDrawer(fragment, tag);
    }

    /**
     * Offline, a retry dialog calls this again with the same market. Online, a loading view covers
     * the request; on success the new pasar id is stored, isMarketChange is set and
     * spiinerFlagSelection cleared, and getDashBoardData reloads so its market-change branch opens
     * the new market's screen.
     */
    public void changeMarketApi(final String marketId) {
        if (ConnectivityReceiver.checkConnectivity(this, false)) {
            showLoading();
            try {
                ChangeMarketRequestModel model = new ChangeMarketRequestModel(marketId, PrefsManager.getInstance().getUserId(this));
                Gson gson = new Gson();
                String json = gson.toJson(model);
                String encrypt = AesHelper.getInstance().encrypt(json);
                ApiClient.getClient(AppConstants.apiBaseUrl)
                        .create(ApiService.class)
                        .changeMarket(PrefsManager.getInstance().getSessionId(this), new ApiRequestModel(encrypt, PrefsManager.getInstance().getSkey(this)))
                        .enqueue(new retrofit2.Callback<CommonResponseModel>() {
                            @Override
                            public void onResponse(retrofit2.Call<CommonResponseModel> call, retrofit2.Response<CommonResponseModel> response) {
                                try {
                                    hideLoading();
                                    if (response.body() != null) {
                                        if (!response.body().isError()) {
                                            PrefsManager.getInstance().setPasarId(getApplicationContext(), marketId);
                                            isMarketChange = true;
                                            // Cleared so the setMarketSpinnerSelection call made
                                            // while handling the reloaded dashboard does not start
                                            // another market change.
                                            spiinerFlagSelection = false;
                                            getDashBoardData();
                                        } else {
                                            if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                                DialogUtils.handleInvalidKey(getWindow().getDecorView(), Matrix_MainActivity.this);
                                            } else {
                                                showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                            }
                                        }

                                    }
                                } catch (Resources.NotFoundException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(retrofit2.Call<CommonResponseModel> call, Throwable t) {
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
            final NoInternetDialog noInternetDialog = new NoInternetDialog(this, getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            noInternetDialog.setOnRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        noInternetDialog.dismiss();
                        changeMarketApi(marketId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            noInternetDialog.show();
        }
    }

    /**
     * Compares the server's latest version code with the installed one. If the server's is higher
     * and no update dialog is showing, a dialog that cannot be cancelled appears; its button
     * downloads the new package, and onComplete starts the installer after checking the file.
     */
    public void checkAppUpdate() {
        try {
            final int versionCode = context.getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            final String versionName = context.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;

            ApiClient.getClient(AppConstants.apiBaseUrl)
                    .create(ApiService.class)
                    .getAppDetails()
                    .enqueue(new retrofit2.Callback<AppUpdateModel>() {
                        @Override
                        public void onResponse(retrofit2.Call<AppUpdateModel> call, final retrofit2.Response<AppUpdateModel> response) {

                            if (response.body() != null) {
                                // The isShowing check matters because onResume calls this method
                                // every time the screen returns.
                                if (response.body().getLatestVersionCode() > versionCode && (updateDialog == null || !updateDialog.isShowing())) {
                                    final Dialog dialog = new Dialog(context);
                                    updateDialog = dialog;
                                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(R.layout.layout_app_update_dialog);
                                    dialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                    dialog.setCancelable(false);
                                    dialog.show();

                                    final Button updateButton = dialog.findViewById(R.id.updateButton);

                                    updateButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            updateButton.setText("Updating");
                                            Toast.makeText(Matrix_MainActivity.this, "Downloading in progress.", Toast.LENGTH_LONG).show();
                                            // The package is saved as Matrix.apk in the public
                                            // Downloads folder; an earlier file at that path is
                                            // deleted first.
                                            String destination = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/";
                                            String fileName = "Matrix.apk";
                                            destination += fileName;

                                            final Uri uri = Uri.parse("file://" + destination);

                                            //Delete update file if exists
                                            File file = new File(destination);
                                            if (file.exists())
                                                file.delete();

                                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(response.body().getUrl()));
                                            //set destination

                                            request.setDestinationUri(uri);
                                            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                                            //Enqueue download

                                            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                                            // The system DownloadManager runs the download over
                                            // Wi-Fi or mobile data; the receiver registered next
                                            // is removed in onComplete or in onDestroy.
                                            downloadManager.enqueue(request);
                                            registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                                        }
                                    });

                                }


                            }


                        }

                        @Override
                        public void onFailure(retrofit2.Call<AppUpdateModel> call, Throwable t) {

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On a download-complete broadcast, builds an install intent for Matrix.apk and starts it only
     * if isSignedAsThisApp accepts the file, then unregisters itself whether or not the install
     * started.
     */
    BroadcastReceiver onComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {

            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {

                try {
                    Intent openFileIntent = new Intent(Intent.ACTION_VIEW);
                    openFileIntent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
                    Uri apkUri;
                    File apkFile;
                    // From API 24 on, the file is handed to the installer as a content URI from
                    // the FileProvider authority package name plus .provider, with read permission
                    // granted, instead of as a file URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + "Matrix.apk");
                        apkUri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider",
                                apkFile);
                        openFileIntent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                        openFileIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                        openFileIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        // Older versions open the file directly by path under the external storage
                        // download folder.
                        apkFile = new File(Environment.getExternalStorageDirectory() + "/download/" + "Matrix.apk");
                        openFileIntent.setDataAndType(
                                Uri.fromFile(apkFile),
                                "application/vnd.android.package-archive");
                        openFileIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                    // The installer starts only when the downloaded file is a package of this app
                    // with the same signatures.
                    if (isSignedAsThisApp(apkFile))
                        startActivity(openFileIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //Unregister download receiver
                unregisterReceiver(this);

            }
        }
    };

    /**
     * Reads the package name and signatures of the downloaded file. It returns false when the file
     * cannot be parsed, names another package, has no signatures, or has a signature array that
     * differs from the installed app's; a missing installed package also gives false.
     */
    private boolean isSignedAsThisApp(File apk) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || !getPackageName().equals(archive.packageName))
                return false;
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the two signature arrays element by element with
            // Signature.equals, so count and order must both match.
            return archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Hides the disableLayout4d overlay and stops it taking clicks; enableFramLayout below does
     * the reverse.
     */
    public void disableFrameLayout() {
        try {
            disableLayout4d.setVisibility(View.GONE);
            disableLayout4d.setClickable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the overlay and makes it clickable, so the taps it receives are consumed by it.
     */
    public void enableFramLayout() {
        try {
            disableLayout4d.setVisibility(View.VISIBLE);
            disableLayout4d.setClickable(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offline it does nothing. Online it sends user name, user id and pasar id, and a good reply
     * drives most of the screen: stored flags, stream timers, the market cache, balance and name
     * labels, the period countdown and the fragment shown. The branch taken depends on spinnerFlag
     * and isMarketChange, and the drawer rows are rebuilt once the reply is handled.
     */
    public void getDashBoardData() {
        if (ConnectivityReceiver.checkConnectivity(this, false)) {
            showLoading();
            try {
                DashboardRequestModel requestModel = new DashboardRequestModel(PrefsManager.getInstance().getUserName(this),
                        PrefsManager.getInstance().getUserId(this), PrefsManager.getInstance().getPasarId(this));
                final Gson gson = new Gson();
                String json = gson.toJson(requestModel);
                String encrypt = AesHelper.getInstance().encrypt(json);
                ApiClient.getClient(AppConstants.apiBaseUrl)
                        .create(ApiService.class)
                        .getDashboard(PrefsManager.getInstance().getSessionId(this), new ApiRequestModel(encrypt, PrefsManager.getInstance().getSkey(this)))
                        .enqueue(new retrofit2.Callback<ApiResponse<String>>() {
                            @Override
                            public void onResponse(retrofit2.Call<ApiResponse<String>> call, retrofit2.Response<ApiResponse<String>> response) {
                                try {
                                    hideLoading();

                                    try {
                                        if (response.body() != null) {
                                            if (!response.body().isError()) {
                                                // A non-error reply clears the stored trouble state,
                                                // so setNavigationData at the end builds the full
                                                // drawer.
                                                PrefsManager.getInstance().setTroubled(Matrix_MainActivity.this, "");
                                                if (response.body().getMarket() != null)
                                                    PrefsManager.getInstance().setMarketStatus(Matrix_MainActivity.this, response.body().getMarket());
                                                if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                                    try {
                                                        String json = AesHelper.getInstance().decrypt(response.body().getResult());
                                                        final DashboardResponseModel model = gson.fromJson(json, DashboardResponseModel.class);

                                                        // Old timers are stopped before new ones may start,
                                                        // so an earlier countdown does not keep updating the
                                                        // labels alongside the new one.
                                                        stopTimer();
                                                        stopTimerForLiveStream();

                                                        // Stream data is stored only when is_stream is
                                                        // non-zero; for a live value of off, the off timer
                                                        // runs for the stored start time in seconds and its
                                                        // onFinish switches the live flag to on.
                                                        PrefsManager.getInstance().setIsStream(Matrix_MainActivity.this, model.getIs_stream());
                                                        if (PrefsManager.getInstance().getIsStream(Matrix_MainActivity.this) != 0) {
                                                            PrefsManager.getInstance().setStreamIframe(Matrix_MainActivity.this, AppConstants.webBaseUrl + "livevideo/" + PrefsManager.getInstance().getPasarId(Matrix_MainActivity.this));
                                                            PrefsManager.getInstance().setBanner(Matrix_MainActivity.this, model.getBanner());
                                                            PrefsManager.getInstance().setLive(Matrix_MainActivity.this, model.getStreamData().getLive());
                                                            PrefsManager.getInstance().setStreamStartTime(Matrix_MainActivity.this, model.getStreamData().getStart_time());
                                                            PrefsManager.getInstance().setStreamTimeText(Matrix_MainActivity.this, model.getStreamData().getShow_time_text());
                                                            PrefsManager.getInstance().setEndTime(Matrix_MainActivity.this, model.getStreamData().getEnd_time());

                                                            if (model.getStreamData().getLive() != null && model.getStreamData().getLive().equalsIgnoreCase("off")) {
                                                                startTimerForOffLiveStreaming(Long.parseLong(PrefsManager.getInstance().getStreamStartTime(Matrix_MainActivity.this)));
                                                            } else if (model.getStreamData().getLive() != null && model.getStreamData().getLive().equalsIgnoreCase("on")) {
                                                                startTimerForOffLiveStreaming(Long.parseLong(PrefsManager.getInstance().getTimeMs(Matrix_MainActivity.this)));
                                                            }
                                                        }

                                                        // The cache is cleared and refilled from this reply;
                                                        // the placeholder inserted at index 0 before
                                                        // setMarketData makes cache index i match spinner
                                                        // position i, so a reply with five markets leaves
                                                        // six entries, the first being PILIH PASARAN.
                                                        MarketDataCache.getInstance().clearAll();
                                                        MarketDataCache.getInstance().setFilteredMarketData(model.getMarketArray());
                                                        DashboardResponseModel.MarketArrayDataFields dataFields = new DashboardResponseModel.MarketArrayDataFields();
                                                        dataFields.setMarket_name("PILIH PASARAN");
                                                        model.getMarketArray().add(0, dataFields);
                                                        MarketDataCache.getInstance().setMarketData(model.getMarketArray());


                                                        // Details, names, all-market data and tekateki are
                                                        // stored only when the reply has market details or
                                                        // all-market data; the lines after it read
                                                        // getMarketDetails, keep its id and name in
                                                        // preferences, and make its sar the stored pasar id.
                                                        if (model.getMarketdetails() != null || model.getAllMarketData() != null) {
                                                            MarketDataCache.getInstance().setNames(model.getSar_array_live_market());
                                                            MarketDataCache.getInstance().setAllMarketData(model.getAllMarketData());
                                                            MarketDataCache.getInstance().setMarketDetails(model.getMarketdetails());
                                                            MarketDataCache.getInstance().setTekateki(model.getTekateki());

                                                            PrefsManager.getInstance().setPasarIdNo(Matrix_MainActivity.this, "" + MarketDataCache.getInstance().getMarketDetails().getId());
                                                            PrefsManager.getInstance().setPasarName(Matrix_MainActivity.this, MarketDataCache.getInstance().getMarketDetails().getPasar());
                                                            // the help pages' market folder, e.g. "singapore" of "singapore/apk-cara-4d"
                                                            marketName = MarketDataCache.getInstance().getMarketDetails().getPasar().toLowerCase(java.util.Locale.ROOT);
                                                            PrefsManager.getInstance().setPasarId(Matrix_MainActivity.this, MarketDataCache.getInstance().getMarketDetails().getSar());
                                                            PrefsManager.getInstance().setUserBalance(Matrix_MainActivity.this, MarketDataCache.getInstance().getMarketDetails().getBalance());
                                                            // Badge visibility follows the unread memo count
                                                            // kept in AppConstants.balanceText.
                                                            if (AppConstants.balanceText != null && Integer.parseInt(AppConstants.balanceText) > 0)
                                                                memo_item_count.setVisibility(View.VISIBLE);
                                                            else
                                                                memo_item_count.setVisibility(View.GONE);


                                                            // The remaining period time is saved as text;
                                                            // startTimerForOffLiveStreaming's onFinish parses it
                                                            // back with Long.parseLong.
                                                            mCounterTimeInMiliSec = MarketDataCache.getInstance().getMarketDetails().getRemaingTime();
                                                            PrefsManager.getInstance().setTimeMs(Matrix_MainActivity.this, String.valueOf(mCounterTimeInMiliSec));
                                                            txtCurrentPeriod.setText("" + MarketDataCache.getInstance().getMarketDetails().getCurrentPeriod());
                                                            try {
                                                                // The alias wins over the user name when set, and
                                                                // the first letter is upper-cased, so player shows
                                                                // as Player. An empty name throws on substring and
                                                                // is caught, leaving the name and balance labels as
                                                                // they were.
                                                                final String name = !PrefsManager.getInstance().getNamaAlias(Matrix_MainActivity.this).equalsIgnoreCase("") ?
                                                                        PrefsManager.getInstance().getNamaAlias(Matrix_MainActivity.this) :
                                                                        PrefsManager.getInstance().getUserName(Matrix_MainActivity.this);

                                                                txtUserName.setText(name.substring(0, 1).toUpperCase() + name.substring(1));
                                                                userName_sideBar.setText(PrefsManager.getInstance().getUserName(Matrix_MainActivity.this));
                                                                Long userBalance = PrefsManager.getInstance().getUserBalance(Matrix_MainActivity.this);
                                                                txtUserBalance.setText("Rp. " + FormatUtils.formatThousands(userBalance));
                                                                txtUserBalance1.setText("Rp. " + FormatUtils.formatThousands(userBalance));
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }

                                                        // First build after start or after Home: a new
                                                        // adapter of market names replaces the spinner's,
                                                        // and the all-games screen or the market chooser is
                                                        // shown.
                                                        if (!spinnerFlag) {
                                                            spinnerFlag = true;
                                                            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Matrix_MainActivity.this, R.layout.simple_spinner_item, MarketDataCache.getInstance().getMarketNames()) {
                                                                @Override
                                                                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                                                    CheckedTextView textView = (CheckedTextView) super.getDropDownView(position, convertView, parent);
                                                                    TextView tv = textView;

                                                                    // Rendering a dropdown row closes the drawer, so the
                                                                    // drawer does not stay open while the market list is
                                                                    // shown.
                                                                    navDrawerClosed();

                                                                    if (position == mSelectedIndex1) {
                                                                        textView.setBackgroundResource(R.drawable.spinner_item_border_for_selected_drawer);
                                                                        tv.setTextColor(getResources().getColor(R.color.lupa_text));
                                                                    } else {
                                                                        textView.setBackgroundResource(R.drawable.spinner_item_border);
                                                                        tv.setTextColor(getResources().getColor(R.color.hint_color));
                                                                    }
                                                                    return tv;
                                                                }

                                                                // The first entry is the "PILIH PASARAN" placeholder
                                                                @Override
                                                                public boolean isEnabled(int position) {
                                                                    return position != 0;
                                                                }
                                                            };

                                                            dataAdapter.setDropDownViewResource(R.layout.dashboard_spinner_dropdown_item);
                                                            spinnerGameHome.setAdapter(dataAdapter);

                                                            // With no stored market the chooser dialog opens;
                                                            // otherwise the all-games screen is shown and a
                                                            // pending notification is replayed: type 1 opens
                                                            // drawer row 6 (Pemenang), 25 opens Kasir with
                                                            // selectedTab 1, and 34 opens Kasir with selectedTab
                                                            // 0.
                                                            if (PrefsManager.getInstance().getPasarId(getApplicationContext()).toString().equalsIgnoreCase("")) {
                                                                showPasarChooserDialog();
                                                            } else if (!isFinishing()) {
                                                                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                                                Matrix_HomeAllGameFragment fragment = new Matrix_HomeAllGameFragment();
                                                                transaction.replace(R.id.content_frame, fragment, "Home");
                                                                transaction.commit();
                                                                fabContactUs.show();
                                                                if (AppConstants.pendingNotificationType == 1)
                                                                    SelectItem(6);
                                                                else if (AppConstants.pendingNotificationType == 25) {
                                                                    AppConstants.selectedTab = 1;
                                                                    SelectItem(2);
                                                                } else if (AppConstants.pendingNotificationType == 34) {
                                                                    AppConstants.selectedTab = 0;
                                                                    SelectItem(2);
                                                                }
                                                            }


                                                        } else if (isMarketChange) {
                                                            // A positive time shows and starts the countdown;
                                                            // anything else leaves the closed label.
                                                            if (mCounterTimeInMiliSec * 1000 > 0) {
                                                                mCvCountdownViewTest1.setVisibility(View.VISIBLE);
                                                                timerClose.setVisibility(View.GONE);
                                                                mCvCountdownViewTest1.setTag("test1");
                                                                startTimer(mCounterTimeInMiliSec);
                                                            } else {
                                                                mCvCountdownViewTest1.setVisibility(View.GONE);
                                                                timerClose.setVisibility(View.VISIBLE);
                                                            }

                                                            // adapter here is the drawer adapter built by an
                                                            // earlier setNavigationData call.
                                                            selectIndexForDrawer = 0;
                                                            adapter.notifyDataSetChanged();

                                                            String pasarId = PrefsManager.getInstance().getPasarId(Matrix_MainActivity.this);
                                                            // The market id picks the screen: p4, p6, p7, p12,
                                                            // p13 and p3 show the all-games screen and start
                                                            // Matrix_LiveGamesActivity unless isTutorialShown is
                                                            // set, in which case the flag is cleared instead.
                                                            if (pasarId.equalsIgnoreCase("p4") || pasarId.equalsIgnoreCase("p6") || pasarId.equalsIgnoreCase("p7") || pasarId.equalsIgnoreCase("p12") || pasarId.equalsIgnoreCase("p13") || pasarId.equalsIgnoreCase("p3")) {
                                                                if (!isFinishing()) {
                                                                    spiinerFlagSelection = true;
                                                                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                                                    Matrix_HomeAllGameFragment fragment = new Matrix_HomeAllGameFragment();
                                                                    transaction.replace(R.id.content_frame, fragment, "Home");
                                                                    transaction.commit();
                                                                    fabContactUs.show();
                                                                    if (!AppConstants.isTutorialShown) {
                                                                        startActivity(new Intent(Matrix_MainActivity.this, Matrix_LiveGamesActivity.class));
                                                                    } else
                                                                        AppConstants.isTutorialShown = false;
                                                                }
                                                            } else if (pasarId.equalsIgnoreCase("p19")) {
                                                                // Market p19 opens the live 4D screen with
                                                                // resumeCountdown set and stores the gamedetails
                                                                // payload for that market.
                                                                setMarketSpinnerSelection();
                                                                spiinerFlagSelection = true;
                                                                AppConstants.isTutorialShown = false;
                                                                Live4DFragment fragment6 = new Live4DFragment();
                                                                resumeCountdown = true;
                                                                beginTransation(fragment6, "first");
                                                                getGameDetailsLive4d(pasarId);

                                                            } else {
                                                                // Any other market opens the market home under
                                                                // "first" after re-selecting it in the spinner.
                                                                setMarketSpinnerSelection();
                                                                spiinerFlagSelection = true;
                                                                AppConstants.isTutorialShown = false;
                                                                Matrix_SingaporeHomeFragment fragment1 = new Matrix_SingaporeHomeFragment();
                                                                beginTransation(fragment1, "first");
                                                            }
                                                        }

                                                        // A missing or blank alias opens the alias dialog
                                                        // after the screen has been chosen.
                                                        if ((PrefsManager.getInstance().getNamaAlias(Matrix_MainActivity.this) == null || PrefsManager.getInstance().getNamaAlias(Matrix_MainActivity.this).trim().equalsIgnoreCase(""))) {
                                                            dialogNamaAlias();
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                                }
                                            } else {
                                                // Trouble replaces the content with
                                                // TroubleInfoFragment under "Home", so back on that
                                                // screen asks to quit, and the stored trouble state
                                                // makes setNavigationData build the two-row drawer.
                                                if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                                    PrefsManager.getInstance().setTroubled(Matrix_MainActivity.this, response.body().getReason());
                                                    beginTransation(new TroubleInfoFragment(), "Home");
                                                    final MessageDialog messageDialog = new MessageDialog(Matrix_MainActivity.this, "", response.body().getMessage(), response.body().getReason());
                                                    messageDialog.show();
                                                } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                                    final MessageDialog messageDialog = new MessageDialog(Matrix_MainActivity.this, "", response.body().getMessage(), response.body().getReason());
                                                    messageDialog.show();
                                                } else if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                                    DialogUtils.handleInvalidKey(getWindow().getDecorView(), Matrix_MainActivity.this);
                                                } else {
                                                    showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                                }
                                            }
                                        }
                                    } catch (Resources.NotFoundException e) {
                                        e.printStackTrace();
                                        // A missing resource here skips the drawer rebuild below.
                                        return;
                                    }
                                    // Rebuilt after every reply that reaches this point, success
                                    // or error, so the drawer matches the trouble state just
                                    // stored.
                                    setNavigationData();

                                } catch (Resources.NotFoundException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(retrofit2.Call<ApiResponse<String>> call, Throwable t) {
                                try {
                                    hideLoading();
                                    showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                } catch (Resources.NotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                hideLoading();
                showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
            }
        }
    }

    /**
     * Asks for the user's bet results in the given period of the current market. A result with
     * btmenang above 0 shows the win image, otherwise btkalah above 0 shows the loss image; either
     * overlay hides again after 3 seconds. Offline calls and failed requests show nothing.
     */
    public void getMenangKalaInfo(int currentPeriod) {
        if (ConnectivityReceiver.checkConnectivity(this, false)) {
            try {
                StarterPrizeRequestModel model = new StarterPrizeRequestModel(PrefsManager.getInstance().getUserId(this), PrefsManager.getInstance().getPasarId(this), "" + currentPeriod);
                final Gson gson = new Gson();
                String json = gson.toJson(model);
                String encrypt = AesHelper.getInstance().encrypt(json);
                ApiClient.getClient(AppConstants.apiBaseUrl)
                        .create(ApiService.class)
                        .getUserBetInfo(PrefsManager.getInstance().getSessionId(this), new ApiRequestModel(encrypt, PrefsManager.getInstance().getSkey(this)))
                        .enqueue(new retrofit2.Callback<ApiResponse<String>>() {
                            @Override
                            public void onResponse(retrofit2.Call<ApiResponse<String>> call, retrofit2.Response<ApiResponse<String>> response) {
                                try {
                                    if (response.body() != null) {
                                        if (!response.body().isError()) {
                                            if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                                try {
                                                    String json = AesHelper.getInstance().decrypt(response.body().getResult());
                                                    final MenangKalaResponseModel model = gson.fromJson(json, MenangKalaResponseModel.class);
                                                    // Wins are checked first, so a period with both wins
                                                    // and losses shows the win image.
                                                    if (model.getBtmenang() > 0) {
                                                        menangKalahDisable.setVisibility(View.VISIBLE);
                                                        menangKalahImage.setBackgroundResource(R.drawable.menang_mobile);
                                                        // Handler() takes the looper of the calling thread;
                                                        // Retrofit delivers this callback on the main
                                                        // thread, so the hide runs there too.
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                menangKalahDisable.setVisibility(View.GONE);
                                                            }
                                                        }, 3000);
                                                    } else if (model.getBtkalah() > 0) {
                                                        menangKalahDisable.setVisibility(View.VISIBLE);
                                                        menangKalahImage.setBackgroundResource(R.drawable.kalah_mobile);
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                menangKalahDisable.setVisibility(View.GONE);
                                                            }
                                                        }, 3000);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        } else {
                                            // Only the invalid key message is acted on; other
                                            // error replies are dropped.
                                            if (response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                                DialogUtils.handleInvalidKey(getWindow().getDecorView(), Matrix_MainActivity.this);
                                            }
                                        }

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(retrofit2.Call<ApiResponse<String>> call, Throwable t) {

                            }
                        });

            } catch (Exception e) {
                e.printStackTrace();
                showSnackBar(getString(R.string.something_went_wrong), R.color.red_snackbar);
            }
        }
    }

    public void logMainActivityEvent() {
        try {
            AppEventsLogger.newLogger(this).logEvent("Main Activity");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * marketClose and marketOpen toggle the countdown and closed label without touching the timer
     * itself.
     */
    public void marketClose() {
        mCvCountdownViewTest1.setVisibility(View.GONE);
        timerClose.setVisibility(View.VISIBLE);
    }

    public void marketOpen() {
        try {
            if (mCvCountdownViewTest1 != null)

                mCvCountdownViewTest1.setVisibility(View.VISIBLE);
            if (timerClose != null)

                timerClose.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Closes the start drawer when it is open; the null check covers calls made before the layout
     * is bound.
     */
    void navDrawerClosed() {
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Request code 1 is the live stream activity started by openLive4dStream. RESULT true restarts
     * the period: TIMER is in seconds, so 90 becomes 90000 ms and shows as 01: 30, PERIODE goes to
     * the period label and MENANG picks the period whose bet results are fetched. Any other RESULT
     * resets the unsubmitted bets; if the current fragment is not a Live4DFragment or data is
     * missing, the exception ends in the catch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            try {
                String newText = data.getStringExtra("RESULT");
                Live4DFragment fragment = (Live4DFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
                if (newText.equalsIgnoreCase("true")) {
                    String newPeriode = data.getStringExtra("PERIODE");
                    String newTimer = data.getStringExtra("TIMER");
                    String newPeriodemenang = data.getStringExtra("MENANG");
                    // The bet-started sound plays once per stream return, as the flag is cleared
                    // right after it.
                    if (isLve4dStreamOpen) {
                        SoundManager.getInstance().loadSounds(this);
                        SoundManager.getInstance().playBetStarted();
                        isLve4dStreamOpen = false;
                    }

                    disableFrameLayout();
                    stopTimer();
                    mCvCountdownViewTest1.setVisibility(View.VISIBLE);
                    timerClose.setVisibility(View.GONE);
                    mCounterTimeInMiliSec = Long.parseLong(newTimer) * 1000;
                    startTimer(mCounterTimeInMiliSec);
                    PrefsManager.getInstance().setTimeMs(this, String.valueOf(mCounterTimeInMiliSec));
                    txtCurrentPeriod.setText("" + newPeriode);
                    // MENANG must be integer text; otherwise parsing throws and the game reload
                    // below is skipped.
                    getMenangKalaInfo(Integer.parseInt(newPeriodemenang));
                    fragment.loadGameDetails(true);
                } else {
                    isLve4dStreamOpen = false;
                    fragment.resetBetsAfterSubmit();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    // Handles socket messages: market status changes, live game details, logout checks and memo counts
    private void callJsonParser(String textMessage) {
        try {
            // Messages carry an event name and a data string that holds JSON text; data is parsed
            // into an object only when it is a JSON object. Array data or any other value leaves
            // object null and resets the memo count to 0.
            JSONObject jObj = new JSONObject(textMessage);
            String event = (String) jObj.get("event");
            String data = (String) jObj.get("data");
            JSONObject object = null;

            Object json = new JSONTokener(data).nextValue();
            if (json instanceof JSONObject) {
                object = new JSONObject(data);
            } else if (json instanceof JSONArray) {
            }

            if (object != null) {
                // A market status message is stored in preferences and read back inside the UI
                // block; the live details request is sent straight away from this thread.
                if (object.has("market")) {
                    final String market = (String) object.get("market");
                    final String status = String.valueOf(object.get("status"));
                    final String message = String.valueOf(object.get("message"));
                    AppLogger.logInfoWithTag("MARKET", market);
                    AppLogger.logInfoWithTag("STATUS", status);
                    AppLogger.logInfoWithTag("MESSAGE", message);
                    SocketClient.getInstance().sendLiveDetails();
                    PrefsManager.getInstance().setMarket(this, market);
                    PrefsManager.getInstance().setMessage(this, message);
                    PrefsManager.getInstance().setStatus(this, status);
                    // runOnUiThread runs the block on the main thread, where views and fragment
                    // transactions are handled.
                    this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String myPasar = PrefsManager.getInstance().getPasarId(Matrix_MainActivity.this);
                                String market = PrefsManager.getInstance().getMarket(Matrix_MainActivity.this);
                                String message = PrefsManager.getInstance().getMessage(Matrix_MainActivity.this);
                                String status = PrefsManager.getInstance().getStatus(Matrix_MainActivity.this);
                                Fragment firstFragment = getSupportFragmentManager().findFragmentByTag("Home");
                                Fragment secondFragment = getSupportFragmentManager().findFragmentByTag("first");
                                Fragment fiveFragment = getSupportFragmentManager().findFragmentByTag("four");

                                // A closed status for the user's market marks it closed. Unless
                                // the all-games screen is showing, the countdown stops, the closed
                                // label shows, and the market-closed screen opens under "third"
                                // when no market home, live 4D, contact or drawer screen is
                                // visible; the overlay then shows only for p19 on its live 4D
                                // screen.
                                if (market.equals(myPasar) && status.contains("closed")) {
                                    marketStatusChanged = true;
                                    PrefsManager.getInstance().setMarketStatus(Matrix_MainActivity.this, marketStatusChanged);
                                    if (!(firstFragment instanceof Matrix_HomeAllGameFragment && firstFragment.isVisible())) {
                                        stopTimer();
                                        mCvCountdownViewTest1.setVisibility(View.GONE);
                                        timerClose.setVisibility(View.VISIBLE);
                                        if ((!(secondFragment instanceof Matrix_SingaporeHomeFragment && secondFragment.isVisible())) && (!(secondFragment instanceof Live4DFragment && secondFragment.isVisible()))
                                                && !(secondFragment instanceof Matrix_FragmentContactUs && secondFragment.isVisible()) && (!(fiveFragment != null && (fiveFragment instanceof ProfileTabFragment && fiveFragment.isVisible())))
                                                && (!(fiveFragment != null && (fiveFragment instanceof Matrix_KasirTabFragment && fiveFragment.isVisible())))
                                                && (!(fiveFragment != null && (fiveFragment instanceof LaporanTabFragment && fiveFragment.isVisible())))
                                                && (!(fiveFragment != null && (fiveFragment instanceof MemoTabFragment && fiveFragment.isVisible())))
                                                && (!(fiveFragment != null && (fiveFragment instanceof Matrix_ReferralFragment && fiveFragment.isVisible())))
                                                && (!(fiveFragment != null && (fiveFragment instanceof HadiahDiskonTabFragment && fiveFragment.isVisible())))
                                                && (!(fiveFragment != null && (fiveFragment instanceof HelpTabFragment && fiveFragment.isVisible()))))
                                            if (!(fiveFragment != null && fiveFragment.isVisible() && fiveFragment instanceof Matrix_BtDetailsFragment)
                                                    && (!(fiveFragment != null && fiveFragment.isVisible() && fiveFragment instanceof ReferralTabFragment))
                                                    && (!(fiveFragment != null && (fiveFragment instanceof Matrix_HasilKeluranFragment && fiveFragment.isVisible())))
                                                    && (!(fiveFragment != null && (fiveFragment instanceof Matrix_PemenangFragment && fiveFragment.isVisible())))) {
                                                Matrix_MarketCloseFragment fragment = new Matrix_MarketCloseFragment();
                                                beginTransation(fragment, "third");
                                            }
                                        if (market.equalsIgnoreCase("p19") && PrefsManager.getInstance().getPasarId(Matrix_MainActivity.this).equalsIgnoreCase("p19") && (secondFragment instanceof Live4DFragment && secondFragment.isVisible())) {
                                            enableFramLayout();
                                        } else
                                            disableFrameLayout();
                                    }
                                } else if (market.equals(myPasar) && status.equalsIgnoreCase("game-on-win")) {
                                    // game-on-win for the user's market applies only when no
                                    // contact, all-games or drawer screen is visible. It shows the
                                    // countdown, clears the closed state, reloads the dashboard
                                    // except for p19 and hides the overlay; on the p19 live screen
                                    // it sets gameWin so the next gamedetails event restarts the
                                    // timer, and plays the bet-started sound when sound is
                                    // enabled.
                                    if (!(secondFragment instanceof Matrix_FragmentContactUs && secondFragment.isVisible())
                                            && !(firstFragment instanceof Matrix_HomeAllGameFragment && firstFragment.isVisible()) && (!(fiveFragment != null && (fiveFragment instanceof ProfileTabFragment && fiveFragment.isVisible())))
                                            && (!(fiveFragment != null && (fiveFragment instanceof Matrix_KasirTabFragment && fiveFragment.isVisible())))
                                            && (!(fiveFragment != null && (fiveFragment instanceof LaporanTabFragment && fiveFragment.isVisible())))
                                            && (!(fiveFragment != null && (fiveFragment instanceof MemoTabFragment && fiveFragment.isVisible())))
                                            && (!(fiveFragment != null && (fiveFragment instanceof Matrix_ReferralFragment && fiveFragment.isVisible())))
                                            && (!(fiveFragment != null && (fiveFragment instanceof HadiahDiskonTabFragment && fiveFragment.isVisible())))
                                            && (!(fiveFragment != null && (fiveFragment instanceof HelpTabFragment && fiveFragment.isVisible())))
                                            && (!(fiveFragment != null && fiveFragment.isVisible() && fiveFragment instanceof Matrix_BtDetailsFragment))
                                            && (!(fiveFragment != null && fiveFragment.isVisible() && fiveFragment instanceof ReferralTabFragment))
                                            && (!(fiveFragment != null && (fiveFragment instanceof Matrix_HasilKeluranFragment && fiveFragment.isVisible())))
                                            && (!(fiveFragment != null && (fiveFragment instanceof Matrix_PemenangFragment && fiveFragment.isVisible())))) {
                                        mCvCountdownViewTest1.setVisibility(View.VISIBLE);
                                        timerClose.setVisibility(View.GONE);
                                        marketStatusChanged = false;
                                        PrefsManager.getInstance().setMarketStatus(Matrix_MainActivity.this, marketStatusChanged);

                                        if (!PrefsManager.getInstance().getPasarId(Matrix_MainActivity.this).equalsIgnoreCase("p19")) {
                                            getDashBoardData();
                                        }
                                        disableFrameLayout();
                                        if (PrefsManager.getInstance().getPasarId(Matrix_MainActivity.this).equalsIgnoreCase("p19") && (secondFragment instanceof Live4DFragment && secondFragment.isVisible())) {
                                            gameWin = true;
                                            if (PrefsManager.getInstance().enabled) {
                                                SoundManager.getInstance().loadSounds(Matrix_MainActivity.this);
                                                SoundManager.getInstance().playBetStarted();
                                            }

                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }

                // Live 4D details are used only after gameWin was set. remainingtime is in
                // seconds, e.g. 45 becomes 45000 ms; 0 shows the overlay and the closed label
                // instead of a countdown.
                if (event.equalsIgnoreCase("gamedetails") && gameWin && PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p19")) {
                    try {
                        stopTimer();
                        mCounterTimeInMiliSec = object.getInt("remainingtime") * 1000;

                        if (mCounterTimeInMiliSec == 0) {
                            enableFramLayout();
                            setTimerCloseForLive4d();
                        } else {
                            mCvCountdownViewTest1.setVisibility(View.VISIBLE);
                            timerClose.setVisibility(View.GONE);
                            disableFrameLayout();
                            startTimer(mCounterTimeInMiliSec);
                        }
                        PrefsManager.getInstance().setTimeMs(this, String.valueOf(mCounterTimeInMiliSec));
                        txtCurrentPeriod.setText("" + String.valueOf(object.getInt("curr_period")));
                        // After a win event, bet results and the live game reload run for the
                        // current period; after onResume they run only when the server period is
                        // above the stored periode, so returning to the screen does not repeat
                        // them for the same period.
                        if (!actionFromResume) {
                            getMenangKalaInfo(object.getInt("curr_period"));
                            Live4DFragment fragment = (Live4DFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
                            fragment.loadGameDetails(true);
                        } else {
                            if (actionFromResume && (PrefsManager.getInstance().getPeriode(this) < object.getInt("curr_period"))) {
                                getMenangKalaInfo(object.getInt("curr_period"));
                                Live4DFragment fragment = (Live4DFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
                                fragment.loadGameDetails(true);
                            }
                        }
                        // Both flags are cleared, so later gamedetails events are skipped until
                        // the next win status or resume.
                        gameWin = false;
                        actionFromResume = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                // A syscheck url containing logout logs the user out, unless
                // AppConstants.isVibrationOn is set.
                if (event.equalsIgnoreCase("syscheck")) {
                    final String url = (String) object.get("url");
                    if (url.contains("logout")) {
                        if (!AppConstants.isVibrationOn)
                            DialogUtils.logout(activity, getWindow().getDecorView());
                    }
                }
                // The unread memo count is kept as text in AppConstants.balanceText, which the
                // badge code parses, and the drawer rows are redrawn.
                if (event.equalsIgnoreCase("notification")) {
                    try {
                        if (object.has("count")) {
                            AppConstants.balanceText = object.optString("count");
                            AppLogger.logInfoWithTag("Unread Memo Count: ", AppConstants.balanceText);
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                AppConstants.balanceText = "0";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancelButtonClick() {
        customAlertDialog.dismiss();
    }

    /**
     * For p19 the help icon opens the live stream. Otherwise the web view gets a title of market
     * name and selected game, and a path such as singapore/apk-cara-4D built from the market
     * folder and the game key set by the game spinner.
     */
    @OnClick(R.id.txtIcHelp)
    public void onClickHelpIcon() {
        try {
            if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p19")) {
                openLive4dStream();
            } else {
                Intent intent = new Intent(this, Matrix_WebViewActivity.class);
                intent.putExtra("contentTitle", marketName + " " + GameListManager.getInstance().getModels().get(mSelectedIndex).getName());
                intent.putExtra("contentUrl", marketName + "/apk-cara-" + AppConstants.userEmail);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Request code 1 must match the check in onActivityResult; the flag marks the stream as open
     * until that result arrives.
     */
    private void openLive4dStream() {
        Intent intent = new Intent(this, Matrix_PoolGameLiveStreamActivity.class);
        isLve4dStreamOpen = true;
        startActivityForResult(intent, 1);
    }

    /**
     * The static timers keep running unless cancelled, so they are stopped here along with the
     * socket connection and the update receiver.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimer();
        stopTimerForLiveStream();
        stopTimerForBalanceRefresh();
        SocketClient.getInstance().disconnect();
        try {
            unregisterReceiver(onComplete);
        } catch (IllegalArgumentException e) {
            // not registered, or already unregistered after a completed download
        }
    }

    /**
     * Every socket text message is logged and then parsed by callJsonParser on the calling thread.
     */
    @Override
    public void onNewMessage(String s) {
        AppLogger.logInfoWithTag("SocketTextMessage", "Receiving : " + s);
        callJsonParser(s);
    }

    /**
     * Confirmed logout from the drawer; DialogUtils.logout is skipped while
     * AppConstants.isVibrationOn is set.
     */
    @Override
    public void onOkButtonClick() {
        customAlertDialog.dismiss();
        if (!AppConstants.isVibrationOn)
            DialogUtils.logout(activity, getWindow().getDecorView());

    }

    /**
     * The socket is disconnected on every pause and reconnected in onResume. Game sounds keep
     * playing when the pause comes from opening the live stream.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            SocketClient.getInstance().disconnect();
            if (!isLve4dStreamOpen) {
                SoundManager.getInstance().pauseBettingClosed();
                SoundManager.getInstance().stopBetStarted();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the remembered market spinner position each time the screen returns.
        mSelectedIndex1 = 0;
        Matrix_Application.getInstance().getTracker().setScreenName("Main Activity");
        Matrix_Application.getInstance().getTracker().send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        SoundManager.getInstance().loadSounds(this);
        AppLogger.logInfo("onResumeSocket");
        // A trouble user gets the two-row drawer straight away, without waiting for a dashboard
        // reply.
        if (PrefsManager.getInstance().getTroubled(this).equalsIgnoreCase("trouble")) {
            setNavigationData();

        }
        try {
            // The socket connects only with a non-empty selectedGame other than an underscore and
            // a non-empty user id; otherwise the login screen starts on a fresh task, clearing
            // this one.
            if (AppConstants.selectedGame != null && !AppConstants.selectedGame.isEmpty()
                    && !AppConstants.selectedGame.equalsIgnoreCase("_")
                    && PrefsManager.getInstance().getUserId(this) != null && !PrefsManager.getInstance().getUserId(this).isEmpty())
                SocketClient.getInstance().connect(this, AppConstants.selectedGame, PrefsManager.getInstance().getUserId(this));
            else {
                Intent intent = new Intent(this, Matrix_LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            SocketClient.getInstance().sendMemoDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A market id left in lastMessage while isTutorialShown is set is switched to when the
        // screen returns.
        if (AppConstants.isTutorialShown && !AppConstants.lastMessage.equalsIgnoreCase("")) {
            changeMarketApi(AppConstants.lastMessage);

        }
        // Resume the balance refresh countdown for the time it still has to run
        long timeLeft = refreshEnd - SystemClock.elapsedRealtime();
        if (timeLeft > 0) {
            isTimerFinish = false;
            // The timer restarts from whole seconds of the time left. For example, 45500 ms
            // restarts a 45 s countdown.
            startTimerForRefreshBalance(timeLeft / 1000);
        }
        try {
            // The header balance is refreshed from the stored value, which the balance API and the
            // dashboard write.
            txtUserBalance.setText("Rp. " + FormatUtils.formatThousands(Long.valueOf(PrefsManager.getInstance().getUserBalance(this))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning to a visible live 4D screen, unless the back-press flag is set, asks the
        // socket for live details and marks the next gamedetails event as coming from resume;
        // otherwise the back-press flag is cleared.
        Fragment secondFragment = getSupportFragmentManager().findFragmentByTag("first");
        if ((secondFragment instanceof Live4DFragment && secondFragment.isVisible()) && !PrefsManager.getInstance().isBackpress(this)) {
            SocketClient.getInstance().sendLiveDetails();
            gameWin = true;
            actionFromResume = true;
        } else {
            PrefsManager.getInstance().setBackpress(this, false);
        }

        // Update checks run on every resume, which is why checkAppUpdate looks for an update
        // dialog already showing.
        try {
            checkAppUpdate();
            new PlayStoreVersionChecker(this).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Connection status changes are only logged.
     */
    @Override
    public void onStatusChange(SocketClient.ConnectionStatus connectionStatus) {
        AppLogger.logInfoWithTag("SocketStatus", "Receiving : " + connectionStatus);
    }

    /**
     * Game sounds stop when the screen is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        SoundManager.getInstance().stopBettingClosed();
        SoundManager.getInstance().stopBetStarted();

    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    /**
     * Selects the spinner row whose pasar matches the stored pasar id, ignoring case; with no
     * stored id nothing changes.
     */
    public void setMarketSpinnerSelection() {
        if (!PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("")) {
            for (int i = 0; i < MarketDataCache.getInstance().getMarketData().size(); i++) {
                if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase(MarketDataCache.getInstance().getMarketData().get(i).getPasar())) {
                    spinnerGameHome.setSelection(i);
                    // Spinner does not report a selection of the row already selected, so the
                    // listener would not reset a cleared spiinerFlagSelection; it is set back to
                    // true here for that case.
                    if (mSelectedIndex1 == i)
                        spiinerFlagSelection = true;
                    break;
                }
            }
        }
    }

    /**
     * On success or an invalid key this dismisses dialog, the alias dialog shown last; the market
     * chooser under it stays until a market is picked.
     */
    public void setNamaAlias(final String namaAlias) {
        if (ConnectivityReceiver.checkConnectivity(this, false)) {
            showLoading();
            try {
                final NamaAliasRequestModel model = new NamaAliasRequestModel(PrefsManager.getInstance().getUserId(this), namaAlias);
                Gson gson = new Gson();
                String json = gson.toJson(model);
                String encrypt = AesHelper.getInstance().encrypt(json);
                ApiClient.getClient(AppConstants.apiBaseUrl)
                        .create(ApiService.class)
                        .updateAlias(PrefsManager.getInstance().getSessionId(this), new ApiRequestModel(encrypt, PrefsManager.getInstance().getSkey(this)))
                        .enqueue(new retrofit2.Callback<CommonResponseModel>() {
                            @Override
                            public void onResponse(retrofit2.Call<CommonResponseModel> call, retrofit2.Response<CommonResponseModel> response) {
                                try {
                                    hideLoading();
                                    if (response.body() != null) {
                                        if (!response.body().isError()) {
                                            showSnackBar(response.body().getMessage(), R.color.green_color);
                                            // On success the alias is stored and shown with its
                                            // first letter upper-cased, e.g. player as Player.
                                            PrefsManager.getInstance().setNamaAlias(Matrix_MainActivity.this, namaAlias);
                                            txtUserName.setText(namaAlias.substring(0, 1).toUpperCase() + namaAlias.substring(1));
                                            dialog.dismiss();
                                        } else {
                                            if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("Invalid key")) {
                                                dialog.dismiss();
                                                DialogUtils.handleInvalidKey(getWindow().getDecorView(), Matrix_MainActivity.this);
                                            } else {
                                                showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                            }
                                        }

                                    }
                                } catch (Resources.NotFoundException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(retrofit2.Call<CommonResponseModel> call, Throwable t) {
                                try {
                                    hideLoading();
                                    showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                } catch (Resources.NotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                hideLoading();
                showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
            }
        } else {
            final NoInternetDialog noInternetDialog = new NoInternetDialog(this, getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            // Offline, the retry button only closes this notice; the alias dialog stays open for
            // another submit.
            noInternetDialog.setOnRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noInternetDialog.dismiss();
                }
            });

            noInternetDialog.show();
        }
    }

    /**
     * Builds the drawer rows from the trouble state: two rows (Memo, Keluar) for a trouble user,
     * otherwise eleven rows from Home at 0 to Keluar at 10 that match SelectItem's cases. A new
     * adapter and click listener are set on each call.
     */
    public void setNavigationData() {
        try {
            AppLogger.logInfo("Is Trouble user: " + PrefsManager.getInstance().getTroubled(this));
            if (PrefsManager.getInstance().getTroubled(this).equalsIgnoreCase("trouble")) {
                dataList.clear();
                dataList.add(new DrawerItem("Memo", getResources().getString(R.string.fa_mail), R.drawable.user_ic));
                dataList.add(new DrawerItem("Keluar", getResources().getString(R.string.fa_logout), R.drawable.user_ic));

            } else {
                dataList.clear();
                dataList.add(new DrawerItem("Home", getResources().getString(R.string.fa_home), R.drawable.user_ic));
                dataList.add(new DrawerItem("Profil", getResources().getString(R.string.fa_user), R.drawable.user_ic));
                dataList.add(new DrawerItem("Kasir", getResources().getString(R.string.fa_deposit), R.drawable.user_ic));
                dataList.add(new DrawerItem("Laporan", getResources().getString(R.string.fa_dollar), R.drawable.user_ic));
                dataList.add(new DrawerItem("Data & Prediksi", getResources().getString(R.string.fa_transaction), R.drawable.user_ic));
                dataList.add(new DrawerItem("Hadiah & Diskon", getResources().getString(R.string.fa_gift), R.drawable.user_ic));
                dataList.add(new DrawerItem("Pemenang", getResources().getString(R.string.fa_trophy), R.drawable.user_ic));
                dataList.add(new DrawerItem("Memo", getResources().getString(R.string.fa_mail), R.drawable.user_ic));
                dataList.add(new DrawerItem("Referral", getResources().getString(R.string.fa_audio), R.drawable.user_ic));
                dataList.add(new DrawerItem("Bantuan", getResources().getString(R.string.fa_question), R.drawable.user_ic));
                dataList.add(new DrawerItem("Keluar", getResources().getString(R.string.fa_logout), R.drawable.user_ic));
            }

            adapter = new DrawerAdapter(this, R.layout.custom_drawer_item, dataList);

            mDrawerList.setAdapter(adapter);
            mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the period countdown and shows the closed label; the live 4D handler calls it when
     * zero time is left.
     */
    public void setTimerCloseForLive4d() {
        stopTimer();
        mCvCountdownViewTest1.setVisibility(View.GONE);
        timerClose.setVisibility(View.VISIBLE);
    }

    /**
     * The argument is milliseconds for CountDownTimer, ticking each second. Market p19 shows
     * minutes and seconds and runs the live round end; other markets show hours, minutes and
     * seconds. For 3725000 ms the label reads 01: 02: 05, or 02: 05 on p19, where the hours are
     * dropped.
     */
    public void startTimer(long second) {
        try {
            SoundManager.getInstance().loadSounds(this);
            // The p19 check is read once when the timer starts; a market change afterwards needs
            // stopTimer and a new call.
            if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p19")) {
                countDownTimer = new CountDownTimer(second, 1000) {
                    @Override
                    public void onFinish() {
                        try {
                            Fragment firstFragment = getSupportFragmentManager().findFragmentByTag("Home");
                            Fragment secondFragment = getSupportFragmentManager().findFragmentByTag("first");
                            Fragment sevenFragment = getSupportFragmentManager().findFragmentByTag("seven");

                            // At the end of a p19 round the overlay shows while the live 4D screen
                            // is visible and hides otherwise; a visible bet details screen under
                            // "seven" goes back to the game and the stream opens.
                            if ((secondFragment instanceof Live4DFragment) && secondFragment.isVisible()) {

                                enableFramLayout();
                            } else
                                disableFrameLayout();

                            if (sevenFragment instanceof Live4DBtDetailsFragment && sevenFragment.isVisible()) {
                                Live4DBtDetailsFragment fragment = (Live4DBtDetailsFragment) sevenFragment;
                                fragment.backToGameClick();
                                openLive4dStream();
                            }

                            if (!(firstFragment instanceof Matrix_HomeAllGameFragment && firstFragment.isVisible())) {
                                mCvCountdownViewTest1.setVisibility(View.GONE);
                                timerClose.setVisibility(View.VISIBLE);
                            }

                            // Unsubmitted bets are cleared and the stream opened unless it is
                            // already open; the closing sound is stopped 2 seconds later.
                            if ((secondFragment instanceof Live4DFragment) && secondFragment.isVisible()) {
                                if (!isLve4dStreamOpen) {
                                    Live4DFragment fragment = (Live4DFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
                                    fragment.resetBetsAfterSubmit();
                                    openLive4dStream();
                                }
                            }
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    SoundManager.getInstance().stopBettingClosed();
                                }
                            }, 2000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onTick(long l) {
                        // Minutes and seconds are the remainders after whole hours and whole
                        // minutes: 125000 ms gives 2 minutes and 5 seconds, shown as 02: 05.
                        String ms = String.format("%02d: %02d",
                                TimeUnit.MILLISECONDS.toMinutes(l) -
                                        TimeUnit.HOURS.toMinutes(
                                                TimeUnit.MILLISECONDS.toHours(l)
                                        ),
                                TimeUnit.MILLISECONDS.toSeconds(l) -
                                        TimeUnit.MINUTES.toSeconds(
                                                TimeUnit.MILLISECONDS.toMinutes(l)
                                        )
                        );

                        mCvCountdownViewTest1.setText(ms);
                        // In the last minute: play the closing sound at 10 seconds, or seek into it when resuming
                        if (TimeUnit.MILLISECONDS.toMinutes(l) -
                                TimeUnit.HOURS.toMinutes(
                                        TimeUnit.MILLISECONDS.toHours(l)
                                ) == 0) {
                            // When the minutes part is 0, the closing sound plays on the tick
                            // where the seconds part is 10, unless resuming.
                            if ((TimeUnit.MILLISECONDS.toSeconds(l) -
                                    TimeUnit.MINUTES.toSeconds(
                                            TimeUnit.MILLISECONDS.toMinutes(l)
                                    ) == 10) && !resumeCountdown)
                                SoundManager.getInstance().playBettingClosed();
                            else if (((TimeUnit.MILLISECONDS.toSeconds(l) -
                                    TimeUnit.MINUTES.toSeconds(
                                            TimeUnit.MILLISECONDS.toMinutes(l)
                                    )) < 10) && resumeCountdown) {
                                // When resuming under ten seconds, the sound starts at an offset
                                // of the seconds left, e.g. 7 seconds left calls seekAndStart(7).
                                long difference = TimeUnit.MILLISECONDS.toSeconds(l) -
                                        TimeUnit.MINUTES.toSeconds(
                                                TimeUnit.MILLISECONDS.toMinutes(l)
                                        );
                                SoundManager.getInstance().seekAndStart((int) difference);
                                resumeCountdown = false;
                            } else
                                resumeCountdown = false;
                        }

                    }
                }.start();
            } else {
                // Other markets play no sound on ticks; the end of the period moves to the closed
                // state.
                countDownTimer = new CountDownTimer(second, 1000) {
                    @Override
                    public void onFinish() {
                        try {
                            Fragment firstFragment = getSupportFragmentManager().findFragmentByTag("Home");
                            Fragment secondFragment = getSupportFragmentManager().findFragmentByTag("first");
                            // At the end of a normal period, unless all-games is visible, the
                            // closed label shows and the market-closed screen opens under "third"
                            // when no contact, market home or live 4D screen is visible.
                            if (!(firstFragment instanceof Matrix_HomeAllGameFragment && firstFragment.isVisible())) {
                                mCvCountdownViewTest1.setVisibility(View.GONE);
                                timerClose.setVisibility(View.VISIBLE);
                                if (!(secondFragment instanceof Matrix_FragmentContactUs && secondFragment.isVisible()) &&
                                        (!(secondFragment instanceof Matrix_SingaporeHomeFragment && secondFragment.isVisible())) &&
                                        (!(secondFragment instanceof Live4DFragment && secondFragment.isVisible()))) {
                                    Matrix_MarketCloseFragment fragment = new Matrix_MarketCloseFragment();
                                    beginTransation(fragment, "third");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onTick(long l) {
                        String ms = String.format("%02d: %02d: %02d",
                                TimeUnit.MILLISECONDS.toHours(l),
                                TimeUnit.MILLISECONDS.toMinutes(l) -
                                        TimeUnit.HOURS.toMinutes(
                                                TimeUnit.MILLISECONDS.toHours(l)
                                        ),
                                TimeUnit.MILLISECONDS.toSeconds(l) -
                                        TimeUnit.MINUTES.toSeconds(
                                                TimeUnit.MILLISECONDS.toMinutes(l)
                                        )
                        );
                        mCvCountdownViewTest1.setText(ms);
                    }
                }.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * startTime is in seconds. When it ends, the stored live flag becomes on and the on timer
     * starts for the stored period time minus the stored stream start time, e.g. 600 and 120 give
     * 480, which that timer multiplies by 1000.
     */
    public void startTimerForOffLiveStreaming(final long startTime) {
        try {
            countdownTimerForOffLiveStreaming = new CountDownTimer(startTime * 1000, 1000) {
                @Override
                public void onFinish() {
                    PrefsManager.getInstance().setLive(Matrix_MainActivity.this, "on");
                    startTimerForOnLiveStreaming(Long.parseLong(PrefsManager.getInstance().getTimeMs(Matrix_MainActivity.this)) - Long.parseLong(PrefsManager.getInstance().getStreamStartTime(Matrix_MainActivity.this)));
                }

                @Override
                public void onTick(long millisUntilFinished) {
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs for startTime times 1000 ms and then sets the stored live flag to off; ticks do
     * nothing.
     */
    public void startTimerForOnLiveStreaming(final long startTime) {
        try {
            countdownTimerForOnLiveStreaming = new CountDownTimer(startTime * 1000, 1000) {
                @Override
                public void onFinish() {
                    PrefsManager.getInstance().setLive(Matrix_MainActivity.this, "off");
                }

                @Override
                public void onTick(long millisUntilFinished) {
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * startTime is in seconds. remainingTime tracks the milliseconds left for the refresh button,
     * and refreshEnd when the countdown ends for onResume.
     */
    public void startTimerForRefreshBalance(final long startTime) {
        try {
            // Any running cooldown is cancelled first, so only one timer updates remainingTime and
            // refreshEnd.
            stopTimerForBalanceRefresh();
            countDownTimerForBalanceRefresh = new CountDownTimer(startTime * 1000, 1000) {
                @Override
                public void onFinish() {
                    isTimerFinish = true;
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // With 37000 ms left, remainingTime becomes 37000 and refreshEnd becomes the
                    // current elapsed time plus 37000; onFinish makes the refresh button usable
                    // again.
                    remainingTime = millisUntilFinished;
                    refreshEnd = SystemClock.elapsedRealtime() + millisUntilFinished;
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the period countdown and clears the field, so repeat calls do nothing.
     */
    public void stopTimer() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void stopTimerForBalanceRefresh() {
        try {
            if (countDownTimerForBalanceRefresh != null) {
                countDownTimerForBalanceRefresh.cancel();
                countDownTimerForBalanceRefresh = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Cancels both live stream timers; either may be null.
     */
    public void stopTimerForLiveStream() {
        try {
            if (countdownTimerForOnLiveStreaming != null) {
                countdownTimerForOnLiveStreaming.cancel();
                countdownTimerForOnLiveStreaming = null;
            }

            if (countdownTimerForOffLiveStreaming != null) {
                countdownTimerForOffLiveStreaming.cancel();
                countdownTimerForOffLiveStreaming = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * p19 shows the live icon on the help button, matching onClickHelpIcon, which opens the stream
     * for p19.
     */
    public void videoIcon() {
        if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p19")) {
            txtIcHelp.setImageResource(R.drawable.live_icon);
        } else {
            txtIcHelp.setImageResource(R.mipmap.help);
        }
    }

    /**
     * Loads the avatar from webBaseUrl plus the stored avatar path, keeping the fetched data in
     * Glide's disk cache, and refreshes the sidebar balance.
     */
    private void updateAvatar() {
        try {
            com.bumptech.glide.Glide.with(this)
                    .load(AppConstants.webBaseUrl + PrefsManager.getInstance().getUsersAvatar(this))
                    .apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA))
                    .into(imageViews);
            txtUserBalance1.setText("Rp. " + FormatUtils.formatThousands(PrefsManager.getInstance().getUserBalance(this)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateUserLevel() {
        try {
            // The level is shown with hyphens as spaces, e.g. gold-member as gold member; gold,
            // platinum, silver and entry levels get their own circle and text colours, with
            // platinum and silver sharing one style, and other levels keep the layout's defaults.
            user_level.setText(PrefsManager.getInstance().getUsersLevel(this).replace("-", " "));
            switch (PrefsManager.getInstance().getUsersLevel(this)) {
                case "gold-member":
                    lytBgCircle.setBackground(getResources().getDrawable(R.drawable.profile_yellow_circle));
                    userName_sideBar.setTextColor(getResources().getColor(R.color.yellow_bottom));
                    user_level.setTextColor(getResources().getColor(R.color.yellow_bottom));
                    break;
                case "platinum-member":
                    lytBgCircle.setBackground(getResources().getDrawable(R.drawable.double_silver_circle));
                    userName_sideBar.setTextColor(getResources().getColor(R.color.silver_color));
                    user_level.setTextColor(getResources().getColor(R.color.silver_color));
                    break;
                case "silver-member":
                    lytBgCircle.setBackground(getResources().getDrawable(R.drawable.double_silver_circle));
                    userName_sideBar.setTextColor(getResources().getColor(R.color.silver_color));
                    user_level.setTextColor(getResources().getColor(R.color.silver_color));
                    break;
                case "entry-member":
                    lytBgCircle.setBackground(getResources().getDrawable(R.drawable.profile_green_circle));
                    userName_sideBar.setTextColor(getResources().getColor(R.color.chat));
                    user_level.setTextColor(getResources().getColor(R.color.chat));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Excludes the decor view and all its descendants from autofill.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void disableAutoFill() {
        getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }


    /**
     * Lists every entry of getMarketData(), including the placeholder at index 0, so row positions
     * match the spinner. A tap on a market row after the placeholder changes market and closes the chooser.
     */
    public class MarketAdapter extends RecyclerView.Adapter<MarketAdapter.MarketViewHolder> {
        public MarketAdapter(Context context) {
        }

        @Override
        public MarketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pasar_detail_layout, parent, false);
            return new MarketViewHolder(v);
        }

        @Override
        public void onBindViewHolder(MarketViewHolder holder, final int position) {
            holder.nameText.setText(MarketDataCache.getInstance().getMarketData().get(position).getMarket_name());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (position == 0)
                            return;
                        changeMarketApi(MarketDataCache.getInstance().getMarketData().get(position).getPasar());
                        // pasarDialog may be null when this adapter is used outside
                        // showPasarChooserDialog.
                        if (pasarDialog != null) {
                            pasarDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            // Counts the placeholder too, so the list and the spinner have the same rows.
            return MarketDataCache.getInstance().getMarketData().size();
        }

        /**
         * Holds the market name view of a pasar_detail_layout row.
         */
        public class MarketViewHolder extends RecyclerView.ViewHolder {
            TextView nameText;

            public MarketViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.txtGameName);
            }
        }
    }

    /**
     * Builds an alias dialog that cannot be cancelled; Clear empties the field, and Submit trims
     * the text and sends it through setNamaAlias unless it is blank. The dialog stays until
     * setNamaAlias dismisses it.
     */
    private void dialogNamaAlias() {
        try {
            dialog = new Dialog(this);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.dialog_name_alias);
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.selected_tab_color)));
            dialog.setCancelable(false);

            final EditText aliasInput = dialog.findViewById(R.id.editNameAlias);
            btnFormClear = dialog.findViewById(R.id.btnFormClear);
            btnFormSubmit = dialog.findViewById(R.id.btnFormSubmit);

            // Long press is turned off on the input, so its selection and paste menu do not open.
            aliasInput.setLongClickable(false);
            btnFormClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aliasInput.getText().clear();
                }
            });

            btnFormSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!aliasInput.getText().toString().trim().equalsIgnoreCase("")) {
                            setNamaAlias(aliasInput.getText().toString().trim());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            dialog.show();

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the market chooser, which cannot be cancelled; it closes when MarketAdapter handles a
     * market tap. Both dialog and pasarDialog refer to it, so it can be dismissed through either
     * field.
     */
    private void showPasarChooserDialog() {
        pasarDialog = dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pasar_id_list);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        TextView txtCross = dialog.findViewById(R.id.txtCross);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyPasarId);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(new MarketAdapter(getApplicationContext()));

        dialog.show();
    }


    /**
     * Opens the video player screen with a fade between screens.
     */
    @OnClick(R.id.txtIcVideo)
    public void youtubeVideoClick() {
        try {
            startActivity(new Intent(this, Matrix_YoutubePlayerActivity.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
