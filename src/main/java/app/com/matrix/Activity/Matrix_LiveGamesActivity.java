/*
 * Drives a landscape live-game screen from socket messages, a one-second clock and user taps.
 * callJsonParser sorts each message by event: "connection" stores the market and status and asks
 * for game details and balance, "gamedetails" stores the period and latest result and starts
 * background tasks that turn the result history into percentages and predicted balls, "checkbal"
 * updates the balance and "syscheck" may log out. The clock started in onCreate decrements the
 * shared countdownSeconds and switches between open, closed and loading panels. After a
 * "game-on-win" status, the next gamedetails event runs openGameFragment, which blinks the winning
 * bet views of the hosted fragment and then continues or resets auto-bet. Per-game branches key on
 * the pasar id in PrefsManager, and many views are static so fragments, tasks and callbacks can
 * reach them.
 */
package app.com.matrix.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.base.BaseActivity2;
import app.com.matrix.Adapters.Matrix_DTHasilAdapter;
import app.com.matrix.Adapters.Matrix_ThreeBallHistoryAdapter;
import app.com.matrix.GameScreen.LiveGame.Matrix_DragonTigerFragment;
import app.com.matrix.GameScreen.LiveGame.Matrix_Live48Fragment;
import app.com.matrix.GameScreen.LiveGame.Matrix_M12Fragment;
import app.com.matrix.GameScreen.LiveGame.Matrix_ThreeBallFragment;
import app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment;
import app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment;
import app.com.matrix.Models.LiveGameBallsDataSet;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.ChangeMarketRequestModel;
import app.com.matrix.Models.RequestModel.StarterPrizeRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.CommonResponseModel;
import app.com.matrix.Models.ResponseModel.DashboardResponseModel;
import app.com.matrix.Models.ResponseModel.DtGameHistoryReponseModel;
import app.com.matrix.Models.ResponseModel.MenangKalaResponseModel;
import app.com.matrix.Models.ResponseModel.ThreeBallHistoryReponseModel;
import app.com.matrix.Models.ThreeBallHistoryPrediksiDataSetFields;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.AppLogger;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.Flipmeter;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Utills.StyledTextDrawable;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.cache.Ball3GameCache;
import app.com.matrix.cache.BetManager;
import app.com.matrix.cache.DragonTigerStats;
import app.com.matrix.cache.GameBetCache;
import app.com.matrix.cache.LiveBetCache;
import app.com.matrix.cache.MarketDataCache;
import app.com.matrix.cache.ThreeBallHistoryCache;
import app.com.matrix.cache.TotoGameState;
import app.com.matrix.cache2.SocketClient.SocketCallback;
import app.com.matrix.cache2.SocketClient;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.effects.SoundManager;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * Live games screen. Routes socket events (connection, game details, balance
 * and logout checks) to the matching game views.
 *
 * Live game screen. It switches between a looping animation clip, result media and a web stream,
 * and lights up the winning bet views. All per-game choices key on the game type string from
 * PrefsManager ("p3", "p4", "p6", "p7", "p12", "p13").
 *
 * Live game screen. It runs the betting countdown, toggles the two side drawers, highlights result
 * groups for Toto36 and Win24, and switches markets through the encrypted API.
 *
 * Screen for a live game. Three groups of tabs (dt, history/prediksi/statistics and three-ball)
 * each show one panel and hide the others. A bet-info request fills the MENANG/KALAH box.
 *
 * Landscape, full-screen live game screen. It takes socket messages, connectivity changes and
 * animation events. The socket is connected in onResume and disconnected in onPause, so it only
 * stays open while the screen is in front.
 *
 * Live game screen. It turns draw results into highlighted betting frames and decides after each
 * round whether auto-bet continues.
 *
 * This screen renders rows of coded cells into a table and starts the tasks that load and refresh
 * live games. It receives socket, animation and connectivity callbacks through the interfaces it
 * implements.
 *
 * Receives socket, animation and connectivity callbacks in one place. It drives the highlight
 * views of both the three-ball and dragon-tiger fragments through their static fields.
 *
 * Screen for live game results. It receives socket, animation and connectivity callbacks, and
 * draws result rows into a table with 16 colored cells per row.
 *
 * Activity that shows the three-ball history, the GANJIL/GENAP and BESAR/KECIL predictions, and
 * rows of dice results. It also takes socket, animation and connectivity callbacks.
 *
 * Hosts the live game fragments for each pasar and fills the shared side panels: Dragon Tiger
 * history and predictions, ball rows, and the theme colours.
 *
 * Screen for a live game: it shows the latest winning balls, category percentages, predicted balls
 * and statistic tables. It also receives socket, animation and connectivity callbacks. Which cache
 * and drawable are used depends on the pasar id stored in PrefsManager.
 *
 * Hosts the live prediction views and three background tasks that turn a history of drawn balls
 * into percentage labels and a short list of predicted balls.
 */
public class Matrix_LiveGamesActivity extends BaseActivity2 implements SocketClient.SocketCallback, Animation.AnimationListener,
  ConnectivityReceiver.ConnectivityListener{


  /**
   * Static panel shown while the screen waits for the market: startCountdown shows it before the
   * first tick and a successful market change shows it again. The first tick that lands on a
   * positive value or on 0, -1 or -2 hides it.
   */
  public static LinearLayout liveGameLoadingMarket;
  /**
   * Shown by every tick while countdownSeconds is above 0, with the betting layout hidden at the
   * same time; ticks at 0, -1 and -2 hide it again.
   */
  public static LinearLayout liveGameOpenMarket;
  /**
   * Holds the view with id live_game_close_market; ticks at 0, -1 and -2 show it and positive
   * ticks hide it.
   */
  public static LinearLayout dragonPanel;
  public static LinearLayout dragonLayout;
  /**
   * Hidden in the result phase and shown otherwise: the tick, both drawer-hide methods and both
   * drawer-open buttons set its visibility from countdownSeconds or from the button pressed.
   */
  public static LinearLayout bettingLayout;
  /**
   * Static, so every instance of this activity shares one field. The bet-info callback writes
   * the amount into whatever view it holds at that moment.
   *
   * These static views are reassigned on every onCreate, so they always point at the most
   * recently created instance.
   */
  public static TextView amountText;
  public static TextView menangAngkaView;
  public static TextView menangAngkaTextView;
  /**
   * Receives "Periode: " plus curr_period on each gamedetails event unless the market from the
   * last connection event is p6, which writes to the dragon-tiger fragment's own period view
   * instead.
   */
  public static TextView periodText;
  public static TextView periode;
  /**
   * Holds the view with id totalBtAmount; in this class it is only recoloured by applyTheme.
   */
  public static TextView dragonPeriodText;
  public static TextView totalBtAmount;
  public static TextView profileBreakLine;
  /**
   * Written from gamedetails events: directly when the remaining time is at or below zero, and 4
   * seconds late otherwise.
   *
   * Shared across instances. A value above 0 selects result media and hides the betting layout.
   * Zero or below plays the looping clip and shows betting.
   *
   * Shared static countdown read and decremented by the tick in startCountdown. 0, -1 and -2
   * select the closed-market layouts.
   *
   * Read by the sound toggle to choose between stopping, pausing or seeking the closing sound.
   *
   * Written by scheduleCountdown, either at once or by a delayed Handler post. Static, so it
   * outlives any single instance.
   */
  public static int countdownSeconds;
  public static int timeRemaining;
  /**
   * First entry of the latest "lastresult", or "" until a gamedetails event parses one.
   *
   * Shared across instances. Its format depends on the reader: applyWinningResult and
   * applyThreeBallResult parse it as a JSON object, while the Live48 and M12 updates parse it as
   * a plain integer.
   *
   * Static and parsed as an integer by both update methods, so it has to hold a numeric string
   * before they run.
   *
   * Static, so every instance of this activity shares it; it starts empty until a game is
   * chosen.
   */
  public static String currentGameCode="";
  public static String gameDetailsMessage;
  /**
   * Built in onCreate as a checkbal request, with the user id inserted without quotes.
   */
  public static String checkBalanceMessage;
  public static String betMessage;
  @BindView(R.id.tepi_text)
  TextView tepi_text;
  @BindView(R.id.tengah_text)
  TextView tengah_text;
  /**
   * Percentage labels for the four categories; the statistic task that matches the market writes
   * each pair through FormatUtils.setPercentTexts in its onPostExecute.
   */
  @BindView(R.id.tepi_perc)
  TextView tepi_perc;
  @BindView(R.id.tengah_perc)
  TextView tengah_perc;
  @BindView(R.id.black_perc)
  TextView black_perc;
  @BindView(R.id.red_perc)
  TextView red_perc;
  /**
   * Category captions; applyTextColor gives them and the four prediction labels one shared colour.
   */
  @BindView(R.id.black_text)
  TextView black_text;
  @BindView(R.id.red_text)
  TextView red_text;

  @BindView(R.id.odd_text)
  TextView odd_text;
  @BindView(R.id.even_text)
  TextView even_text;
  @BindView(R.id.odd_perc)
  TextView odd_perc;
  @BindView(R.id.even_perc)
  TextView even_perc;

  @BindView(R.id.big_text)
  TextView big_text;
  @BindView(R.id.small_text)
  TextView small_text;
  @BindView(R.id.big_perc)
  TextView big_perc;
  @BindView(R.id.small_perc)
  TextView small_perc;

  /**
   * Cleared and refilled with one row of winning balls by renderWinningBalls each time a statistic
   * task finishes.
   */
  @BindView(R.id.tableView_game_history)
  TableLayout tableView_game_history;

  /**
   * Cleared and refilled with the predicted balls by populateBallRow after each prediction task.
   */
  @BindView(R.id.tableView_game_precsi)
  TableLayout tableView_game_precsi;

  /**
   * Border and gradient around the number-market history box; applyTheme sets both from the game's
   * theme drawables.
   */
  @BindView(R.id.game_history_outside_border)
  LinearLayout game_history_outside_border;
  @BindView(R.id.game_history_lyt)
  LinearLayout game_history_lyt;
  @BindView(R.id.game_history_text)
  TextView game_history_text;

  @BindView(R.id.game_history_inside_border)
  LinearLayout game_history_inside_border;

  @BindView(R.id.statistics_lyt)
  LinearLayout statistics_lyt;
  @BindView(R.id.statistics_text)
  TextView statistics_text;



  /**
   * Prediction panel of the history/prediksi/statistics group; applyTabStyles makes it the visible
   * one for every game except p7.
   */
  @BindView(R.id.prediksi_lyt)
  LinearLayout prediksi_lyt;
  @BindView(R.id.prediksi_text)
  TextView prediksi_text;

  /**
   * Prediction labels for colour, parity, size and edge; each prediction task writes all four in
   * onPostExecute after checking prediksi1 for null.
   */
  @BindView(R.id.p1)
  TextView prediksi1;
  @BindView(R.id.p2)
  TextView prediksi2;
  @BindView(R.id.p3)
  TextView prediksi3;
  @BindView(R.id.p4)
  TextView prediksi4;


  /**
   * left_lyt and right_lyt slide together with their drawers, since every drawer animation is
   * started on both views.
   */
  @BindView(R.id.left_lyt)
  LinearLayout left_lyt;
  @BindView(R.id.right_lyt)
  LinearLayout right_lyt;

  @BindView(R.id.profile_icon)
  ImageView profile_icon;


  /**
   * Background chosen by updateSoundIcon from the pasar id and PrefsManager.enabled.
   */
  @BindView(R.id.soundOnOffImage)
  ImageView soundOnOffImage;

  /**
   * Its visibility doubles as open state for the connection handler, closeOpenDrawer,
   * updateDrawerState and onAnimationEnd; onCreate sizes it to two thirds of the screen width.
   */
  @BindView(R.id.rightDrawer)
  LinearLayout rightDrawer;

  /**
   * Sized in onCreate to about 91 percent of the screen width and hidden until it is first opened.
   */
  @BindView(R.id.leftDrawer)
  LinearLayout leftDrawer;

  /**
   * Rotated to 180 degrees when the dropdown is opened from relSpinnerIcon and back to 360 when
   * the window regains focus.
   */
  @BindView(R.id.imgSpinnerArrow)
  ImageView imgSpinnerArrow;

  @BindView(R.id.relSpinnerIcon)
  RelativeLayout relSpinnerIcon;

  /**
   * Logo of the current game, loaded with Glide by updateGameIcon.
   */
  @BindView(R.id.imgSpinnerIcon)
  ImageView imgSpinnerIcon;

  /**
   * Drawer buttons whose images change per market: the pressed side shows a "with" image while its
   * drawer is open, and both return to plain images when a drawer is hidden.
   */
  @BindView(R.id.bt_leftdrawer)
  Button bt_leftdrawer;
  @BindView(R.id.bt_rightdrawer)
  Button bt_rightdrawer;

  /**
   * Selects the local animation view; setStreamButtonBackgrounds swaps its background with the
   * live button's so the active mode looks selected.
   */
  @BindView(R.id.bt_animation)
  Button bt_animation;

  /**
   * Statistic tables used for every game except p7; renderStatisticTables fills them from the
   * bet-info reply.
   */
  @BindView(R.id.tl_st_one)
  TableLayout tl_st_one;
  @BindView(R.id.tl_st_two)
  TableLayout tl_st_two;
  @BindView(R.id.tl_st_three)
  TableLayout tl_st_three;

  /**
   * Stream WebView; onCreate enables JavaScript, and other methods either load the stored iframe
   * URL into it or load about:blank to stop it.
   */
  @BindView(R.id.video_stream)
  WebView video_stream;

  /**
   * Container for the game fragment; beginTransation replaces its content, and refreshGameFragment
   * and openGameFragment look the fragment up by this id.
   */
  @BindView(R.id.gameFrament)
  FrameLayout gameFrament;

  /**
   * Card videos for the dragon-tiger result; loadResultMedia passes them to
   * DragonTigerStats.playCard with the latest history item, and both are stopped together.
   */
  @BindView(R.id.dt_tiger_card)
  VideoView dt_tiger_card;

  @BindView(R.id.dt_dragon_card)
  VideoView dt_dragon_card;

  /**
   * Plays videoUri: a looping clip between rounds, or the drawn number's clip while
   * countdownSeconds is positive.
   */
  @BindView(R.id.video_animation)
  VideoView video_animation;
  /**
   * Hidden whenever resetVideoForGame or showStreamForGame runs.
   */
  @BindView(R.id.video_error)
  TextView video_error;

  /**
   * Suit images of the latest dragon (D) and tiger (T) cards, set by renderDragonTigerResults.
   */
  @BindView(R.id.imgCardShapeT)
  ImageView imgCardShapeT;
  @BindView(R.id.imgCardShapeD)
  ImageView imgCardShapeD;

  /**
   * Receives four sum TextViews from showHistoryResults, separated by commas except the last.
   */
  @BindView(R.id.jumlahdadutext)
  LinearLayout jumlahdadutext;

  /**
   * Receives three single-die images from showHistoryResults.
   */
  @BindView(R.id.singledaduimg)
  LinearLayout singledaduimg;

  /**
   * Receives up to three die pairs from showHistoryResults, each followed by a small spacer view.
   */
  @BindView(R.id.doubledaduimg)
  LinearLayout doubledaduimg;

  /**
   * Shows DragonTigerStats.getDragonTigerWinner after each dragon-tiger history update.
   */
  @BindView(R.id.txtDtWinner)
  TextView txtDtWinner;

  /**
   * Parity and size texts for tiger (T) and dragon (D), read from DragonTigerStats after each
   * update.
   */
  @BindView(R.id.txtGenapGanjilT)
  TextView txtGenapGanjilT;
  @BindView(R.id.txtKecilBesarT)
  TextView txtKecilBesarT;
  @BindView(R.id.txtGenapGanjilD)
  TextView txtGenapGanjilD;
  @BindView(R.id.txtKecilBesarD)
  TextView txtKecilBesarD;

  /**
   * Shown instead of video_animation while a dragon-tiger result is displayed.
   */
  @BindView(R.id.video_animation_dt)
  LinearLayout video_animation_dt;

  /**
   * Panel of the dragon-tiger history tab; lytBackColor below takes the theme's sound background.
   */
  @BindView(R.id.lytDtHistory)
  LinearLayout lytDtHistory;
  @BindView(R.id.lytBackColor)
  LinearLayout lytBackColor;
  /**
   * Two-column grids set up in onCreate; each history update gives them new Matrix_DTHasilAdapter
   * instances.
   */
  @BindView(R.id.dt_hasil_dragon_recview)
  RecyclerView dt_hasil_dragon_recview;
  @BindView(R.id.dt_hasil_tiger_recview)
  RecyclerView dt_hasil_tiger_recview;

  /**
   * The four dragon-tiger tabs are this history tab, dragon results, tiger results and R1; each
   * click method selects one and shows only its panel.
   */
  @BindView(R.id.dt_game_history_text)
  TextView dt_game_history_text;
  /**
   * Six recent-winner slots filled from DragonTigerStats items 0 to 5, in that order.
   */
  @BindView(R.id.txtDtH1)
  TextView txtDtH1;
  @BindView(R.id.txtDtH2)
  TextView txtDtH2;
  @BindView(R.id.txtDtH3)
  TextView txtDtH3;
  @BindView(R.id.txtDtH4)
  TextView txtDtH4;
  @BindView(R.id.txtDtH5)
  TextView txtDtH5;
  @BindView(R.id.txtDtH6)
  TextView txtDtH6;

  /**
   * Tapping it calls goDashboard, which finishes the activity.
   */
  @BindView(R.id.imgBackDashboard)
  ImageView imgBackDashboard;

  /**
   * Dragon-tiger history box; showHistoryPanel shows it only for p6.
   */
  @BindView(R.id.dt_game_history_inside_border)
  LinearLayout dt_game_history_inside_border;
  @BindView(R.id.dt_hasil_dragon)
  TextView dt_hasil_dragon;
  @BindView(R.id.dt_hasil_tiger)
  TextView dt_hasil_tiger;
  /**
   * Result table of the R1 tab, filled by DragonTigerStats.showResultTable; onCreate looks it up
   * again by the same id after binding.
   */
  @BindView(R.id.tl_dt_r_one)
  TableLayout tl_dt_r_one;

  @BindView(R.id.dt_r1_text)
  TextView dt_r1_text;

  /**
   * Border and gradient of the stream box, set by applyTheme.
   */
  @BindView(R.id.live_streaming_outside_border)
  RelativeLayout live_streaming_outside_border;
  @BindView(R.id.live_streaming_inside_gradient)
  RelativeLayout live_streaming_inside_gradient;

  @BindView(R.id.live_streaming_text)
  TextView live_streaming_text;

  /**
   * Sound toggle; its click handler flips PrefsManager.enabled.
   */
  @BindView(R.id.ll_gamesound)
  LinearLayout ll_gamesound;

  /**
   * Blinked by every tick from 10 down to 1 seconds.
   */
  @BindView(R.id.timerFrameLayout)
  FrameLayout timerFrameLayout;


  /**
   * Shows MENANG or KALAH from the bet-info reply.
   */
  @BindView(R.id.menang_kalah_text)
  TextView menang_kalah_text;

  /**
   * Market selector; its adapter and listener come from setupMarketSpinner and its first selection
   * from setMarketSpinnerSelection.
   */
  @BindView(R.id.spinnerGameHome)
  Spinner spinnerGameHome;

  /**
   * Switches the media area to the web stream through OnLiveButtonClick.
   */
  @BindView(R.id.bt_live_stream)
  Button bt_live_stream;

  //---------------------- Three Ball------------------------
  @BindView(R.id.three_ball_history_recview)
  RecyclerView three_ball_history_recview;

  /**
   * Three-ball tab group of history, prediksi and statistics; each click handler shows one of the
   * three layouts and hides the other two.
   */
  @BindView(R.id.three_ball_game_history_lyt)
  LinearLayout three_ball_game_history_lyt;

  @BindView(R.id.three_ball_game_history_text)
  TextView three_ball_game_history_text;

  @BindView(R.id.three_ball_prediksi_lyt)
  LinearLayout three_ball_prediksi_lyt;

  @BindView(R.id.three_ball_prediksi_text)
  TextView three_ball_prediksi_text;

  @BindView(R.id.statistics_lyt_threeBall)
  LinearLayout statistics_lyt_threeBall;
  @BindView(R.id.statistics_text_threeBall)
  TextView statistics_text_threeBall;

  /**
   * Three-ball statistic tables; renderStatisticTables fills them only when the pasar is p7.
   */
  @BindView(R.id.tl_st_one_three_ball)
  TableLayout tl_st_one_three_ball;
  @BindView(R.id.tl_st_two_three_ball)
  TableLayout tl_st_two_three_ball;

  /**
   * Three-ball history box, shown by showHistoryPanel only for p7.
   */
  @BindView(R.id.game_history_inside_border_three_ball)
  LinearLayout game_history_inside_border_three_ball;

  /**
   * Shown instead of video_animation while a three-ball result is displayed.
   */
  @BindView(R.id.video_animation_three_ball)
  LinearLayout video_animation_three_ball;

  /**
   * Dice images of the latest three-ball draw, set from ThreeBallHistoryCache item 0 by
   * loadResultMedia.
   */
  @BindView(R.id.three_ball_angka)
  ImageView three_ball_angka;

  @BindView(R.id.three_ball_angka2)
  ImageView three_ball_angka2;
  @BindView(R.id.three_ball_angka3)
  ImageView three_ball_angka3;

  /**
   * Each receives five card values from renderDragonTigerResults; both are cleared first on every
   * update.
   */
  @BindView(R.id.textDragonPrediskiNumber)
  LinearLayout textDragonPrediskiNumber;

  @BindView(R.id.textTigerPrediskiNumber)
  LinearLayout textTigerPrediskiNumber;

  /**
   * Three-ball parity and size predictions written by showHistoryResults.
   */
  @BindView(R.id.genapGanjilPrediski)
  TextView genapGanjilPrediski;

  @BindView(R.id.besarKecilPrediski)
  TextView besarKecilPrediski;



  /**
   * Most recent slide-out animation; the activity is its listener, so onAnimationEnd runs when it
   * finishes and hides a drawer according to drawerState.
   */
  Animation slideAnimation;
  /**
   * Static, so every instance of this activity shares one reference to each of these views and
   * to gameDetailsMessage.
   */
  public static TextView balanceText;
  public static TextView userBalance;
  /**
   * Holds the view with id trophy_image; applyTheme sets its border.
   */
  private ImageView logoImage;
  private ImageView trophyImage;

  /**
   * Target of video_animation in resetVideoForGame; the market's branch sets a raw clip URI, or
   * loadResultMedia does for a number result, and it is reset to null at the start of each call.
   */
  private Uri videoUri;

  /**
   * Filled by PredictionTask.doInBackground on a worker thread and read again in its
   * onPostExecute. It is cleared at the start of each run.
   *
   * Shared by both prediction tasks. Each run empties this list in place, so anything that keeps
   * a reference to it sees the new contents.
   *
   * This is the prediction output, filled by PredictionTask2 and copied into TotoGameState.
   */
  public ArrayList<String> resultList = new ArrayList<>();

  /**
   * Several of these hold views under other ids: ballsLayout is periode_layout, cardLayout
   * user_balance_layout, bottomLayout menang_angka_layout, dragonPredictionLayout total_bt_layout
   * and historyLayout menang_layout.
   */
  private LinearLayout ballsLayout,cardLayout,bottomLayout,dragonPredictionLayout,historyLayout;
  private LinearLayout periodLayout;
  private LinearLayout menangLayout;
  private LinearLayout menangAngkaLayout;
  private LinearLayout userBalanceLayout;
  private LinearLayout tBTLayout;

  /**
   * Hold rp_text and total_bt_text; applyTheme gives both the accent colour.
   */
  private TextView headerText,bottomText;
  private TextView userBalanceTxt;
  private TextView tBTAmountTxt;

  /**
   * Outside views of the right (contentView2) and left (contentView) drawers, whose backgrounds
   * applyTheme sets.
   */
  private View contentView,contentView2;
  private View dragonDrawerView;
  private View menangAngkaDrawerView;

  private View breakLine;
  private View breakLineView;

  /**
   * Adapter over MarketDataCache's market names; position i is read together with
   * getMarketData().get(i) in the dropdown and in the listener, so both lists must line up.
   */
  ArrayAdapter<String> marketAdapter;
  /**
   * Created by startCountdown and used for the repeating tick; onDestroy removes every callback on
   * it, which stops the tick.
   */
  Handler handler;
  /**
   * Set to 2 by hideLeftDrawer and to 4 by hideRightDrawer.
   *
   * Written as 1 when the left drawer opens and 3 when the right one opens.
   *
   * onAnimationEnd reads this. Values 1 to 4 each hide a particular drawer. Any other value,
   * including the initial 0, hides both drawers.
   */
  private int drawerState = 0;
  /**
   * Market id from the latest connection event, or "" when that event had none; gamedetails
   * compares it with the stored pasar id before updating any panel.
   */
  String market = "";
  /**
   * Status and message from the latest connection event; status is cleared once a "closed" or
   * "game-on-win" value for the stored pasar has been handled.
   */
  String status = "";
  String msg = "";
  /**
   * Adapters are rebuilt on every history update instead of being refreshed.
   */
  Matrix_ThreeBallHistoryAdapter threeBallHistoryAdapter;
  Matrix_DTHasilAdapter dtHasilAdapter;
  Matrix_DTHasilAdapter dragonHistoryAdapter;

  /**
   * Period from the latest gamedetails event, shown as "Periode: " plus the number.
   */
  String currentPeriod = "";

  /**
   * Flip counter showing countdownSeconds; each tick passes the new value with false as the second
   * argument.
   */
  private Flipmeter flipmeter = null;
  private boolean isLoading = false;
  /**
   * Cleared when the left drawer closes.
   *
   * isLoading2 and isRefreshing are the open flags for the left and right drawers. Each open
   * sets its own flag and clears the other, so the next click on the same button hides it.
   *
   * Kept separate from isRefreshing so a load and a refresh can be tracked independently.
   */
  private boolean isLoading2 = false;


  private boolean isRefreshing = false;
  private boolean isConnected = true;
  /**
   * Set when a connection event for the stored pasar reports "game-on-win"; the next gamedetails
   * event clears it and applies the new result once, so the highlights and the auto-bet step run
   * once per round.
   */
  public boolean awaitingResult = false;
  /**
   * Registered in onResume and unregistered in onPause, so connectivity callbacks arrive only
   * while the screen is in front.
   */
  private ConnectivityReceiver connectivityReceiver;

  /**
   * Percentages from 0 to 100 computed by PredictionTask on a worker thread. They are read on
   * the UI thread to choose the prediction labels.
   *
   * These are written by PredictTask or ThreeBallPredictTask on a background thread and read
   * back in that task's onPostExecute. Each run resets them to zero before counting.
   *
   * These percents are written by PredictionTask2 in the background and read in its
   * onPostExecute.
   */
  int blackPercent = 0;
  int redPercent = 0;
  int oddPercent = 0;
  int evenPercent = 0;
  int smallPercent = 0;
  int bigPercent = 0;
  int edgePerc = 0;
  int centerPerc = 0;

  /**
   * Guards the spinner listener: false until the first onItemSelected call, which only sets it, so
   * the selection made while the spinner fills does not switch market.
   */
  boolean isVideoPlaying = false;

  /**
   * Read by highlightRank for the high/low and even/odd bets, where 7 is the dividing value.
   * Starts at 0.
   *
   * These hold the card ranks set by parseCardValues, 1 to 13, and are read by
   * highlightCardValue and compareCards.
   */
  private int dragonWins = 0;
  private int tigerWins = 0;

    /**
     * Set true by the live button and false by the animation button and by hideLeftDrawer.
     */
    private boolean isLiveStream = true;
    private boolean isStreamActive = true;
    String currentMarket = "";
    String messageText = "";
    private boolean isFirstRun = true;
    /**
     * Overlay whose click closes an open drawer while the overlay is visible.
     */
    public static LinearLayout disableLayout;
    public ArrayList<String> fullResults = new ArrayList();
    String selectedMarket = "";
    private boolean firstLoad = true;
    /**
     * Starts true and is checked together with the connection flag in onConnectivityChanged.
     */
    private boolean refresh = true;
    private View mainView;
    private LinearLayout linearLayoutBall, history_Res_LinearLayout,topPanelLayout,predictionBottomLayout;
    public ArrayList<String> list = new ArrayList<>();
    private int selectedPosition = 0;
    public static TextView infoTextView;
    public static TextView sharedTextView;
    private TextView primaryTextView;
    private TextView secondaryTextView;
    private View primaryView;
    private View secondaryView;
    private LinearLayout firstLayout;
    private LinearLayout secondLayout;
    private LinearLayout thirdLayout;

  /**
   * Parses one socket message shaped as {"event": ..., "data": "<JSON text>"}; data is itself a
   * string that is parsed a second time into jsonObject. The four event checks are separate ifs,
   * so every message is tested against all of them. UI changes for connection and checkbal are
   * posted with runOnUiThread, which puts them on the main thread whichever thread delivers the
   * message. Any failure, such as a non-string event or data, a missing key or bad JSON, is caught
   * at the end and the message is dropped.
   */
  private void callJsonParser(String result1){
    try {

      JSONObject obj = new JSONObject(result1);
      // The casts throw ClassCastException when event or data is not a JSON string, and the outer
      // catch then drops the whole message.
      String event = (String) obj.get("event");
      String data = (String) obj.get("data");
      JSONObject jsonObject = new JSONObject(data);

      if (event.equalsIgnoreCase("connection")) {
        try {
          // Without a market key market becomes "", so the comparison with the stored pasar id
          // fails and no drawer changes for this event.
          if (jsonObject.has("market")) {
            market = (String) jsonObject.get("market");
          } else {
            market = "";
          }
          if (jsonObject.has("status")) {
            status = String.valueOf(jsonObject.get("status"));
          }
          if (jsonObject.has("message")) {
            msg = String.valueOf(jsonObject.get("message"));
          }
          // When both "message" and "msg" are present, "msg" wins because it is read last.
          if (jsonObject.has("msg")) {
            msg = String.valueOf(jsonObject.get("msg"));
          }
        } catch (Exception e){
          // A failure here only skips the remaining fields; the logging and the two requests below
          // still run.
          e.printStackTrace();
        }
        AppLogger.logInfoWithTag("MARKET", market);
        AppLogger.logInfoWithTag("STATUS", status);
        AppLogger.logInfoWithTag("MESSAGE", msg);
        // Each connection event that parses asks the server for fresh game details and balance,
        // for any market; the replies arrive as the gamedetails and checkbal events handled below.
        SocketClient.getInstance().sendGameDetails();
        SocketClient.getInstance().sendCheckBalance();

        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            // Only the stored pasar's events change status or drawers here; other markets' status
            // values are just logged.
            if (market.equalsIgnoreCase(PrefsManager.getInstance().getPasarId(Matrix_LiveGamesActivity.this))) {
              // A status containing "closed" is simply cleared, so no result is awaited.
              if (status.contains("closed")) {
                status = "";
              } else if (status.equalsIgnoreCase("game-on-win") && market.equalsIgnoreCase(PrefsManager.getInstance().getPasarId(Matrix_LiveGamesActivity.this))) {
                // Closes the open drawer, the right one first, and marks that the next gamedetails
                // event carries the round result for openGameFragment.
                if (rightDrawer.getVisibility() == View.VISIBLE) {
                  hideRightDrawer();
                } else if (leftDrawer.getVisibility() == View.VISIBLE) {
                  hideLeftDrawer();
                }
                status = "";
                awaitingResult = true;
              }
            }
          }
        });
      }

      // Handles a round update: the lastresult history, the remaining time and the current period.
      // Any exception, including an empty lastresult or a missing key, is caught at the end of
      // this block and skips every step after the failing one.
      if (event.equalsIgnoreCase("gamedetails")){
        try {
          // Cleared first, so a parse failure leaves it empty instead of holding the previous
          // round's result.
          currentGameCode="";
          final ArrayList<String> resList = new ArrayList<String>();
          JSONArray jArray = null;
          // Each entry becomes a string: JSON object text for p6 and p7, a plain number for the
          // number markets.
          jArray = jsonObject.getJSONArray("lastresult");
          for (int m = 0; m < jArray.length(); m++) {
            resList.add(String.valueOf(jArray.get(m)));
          }
          // Only zero or negative times are copied at once; a positive time is copied, less 4, by
          // the delayed runnable below when a result was awaited, and otherwise the local tick
          // keeps counting.
          if (jsonObject.getInt("remainingtime") <= 0) {
            countdownSeconds = jsonObject.getInt("remainingtime");
          }
          currentPeriod = String.valueOf(jsonObject.getInt("curr_period"));
          // Uses the market from the last connection event, not the stored pasar id, to choose
          // which period view gets the text.
          boolean isDragonTiger = market.equalsIgnoreCase("p6");
          if (isDragonTiger){
            // Static view of the dragon-tiger fragment; while it is null the exception is caught
            // below and the rest of the event is skipped.
            Matrix_DragonTigerFragment.periodDtText.setText("Periode: "+currentPeriod);
          } else {
            periodText.setText("Periode: "+currentPeriod);
          }
          // Entry 0 is the latest result; an empty lastresult throws here and the catch skips the
          // rest of the event.
          currentGameCode = resList.get(0);
          AppLogger.logInfoWithTag("wiining ball ====", currentGameCode);

          if (awaitingResult) {
            awaitingResult = false;
            // openGameFragment reads currentGameCode, so it has to run after the assignment above.
            openGameFragment(market);
            // The countdown update and the bet-start sound wait 4 seconds; subtracting 4 makes up
            // for the wait, so a remainingtime of 60 becomes 56 when the runnable fires four
            // seconds later.
            new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                try {
                  // jsonObject is captured by the runnable and read again when it fires.
                  countdownSeconds = jsonObject.getInt("remainingtime") - 4;
                  PrefsManager prefs = PrefsManager.getInstance();
                  // Sounds are loaded and played only when prefs.enabled is set.
                  if (prefs.enabled) {
                    SoundManager.getInstance().loadSounds(Matrix_LiveGamesActivity.this);
                    SoundManager.getInstance().playBetStarted();
                  }
                } catch (JSONException e) {
                  e.printStackTrace();
                }
              }
            }, 4000);
            // Requests the user's win/lose outcome for the period just reported; the reply fills
            // the MENANG/KALAH box and the statistic tables.
            getMenangKalaInfo(jsonObject.getInt("curr_period"));
          }

          // The history panels update only when the event's market matches the stored pasar; each
          // branch first clears a per-market AppConstants flag for users whose level is below 1.
          if (market.equalsIgnoreCase(PrefsManager.getInstance().getPasarId(Matrix_LiveGamesActivity.this))) {
            if (market.equalsIgnoreCase("p3")) {
              if (AppConstants.userLevel<1){
                AppConstants.isRegistered = false;
              }
              // PercentageTask updates the percentages and the winning-ball row, PredictionTask2
              // the prediction labels and balls; AsyncTask.execute queues both on the default
              // serial executor, so the first finishes its background work before the second
              // starts.
              startPercentageTask(resList);
              loadHistory(resList);
            } else if (market.equalsIgnoreCase("p4")){
              if (AppConstants.userLevel<1){
                AppConstants.isDownloading = false;
              }
              // Live48: HistoryStatsTask for the percentages and history row, PredictTask for the
              // predictions.
              refreshLiveGames(resList);
              loadData(resList);
            } else if (market.equalsIgnoreCase("p13")){
              if (AppConstants.userLevel<1){
                AppConstants.isLoggedIn = false;
              }
              // p13: PercentStatsWTask for the percentages and history row, ThreeBallPredictTask
              // for the predictions.
              loadResultsAsync(resList);
              requestHistory(resList);
            } else if (market.equalsIgnoreCase("p12")) {
              if (AppConstants.userLevel<1){
                AppConstants.isNotified = false;
              }
              // Win24: RedBlackPercentTask for the percentages and history row, PredictionTask for
              // the predictions.
              loadResults(resList);
              loadLiveGames(resList);
            } else if (market.equalsIgnoreCase("p6")) {
              if (AppConstants.userLevel<1){
                AppConstants.isUpdateChecked = false;
              }
              ArrayList<DtGameHistoryReponseModel> list = new ArrayList<DtGameHistoryReponseModel>();
              try {
                // String.valueOf on the list gives "[{...}, {...}]" from the entries' own JSON
                // text, which parses back as a JSON array of objects; a number entry would make
                // getJSONObject throw JSONException.
                JSONArray jsonArray = new JSONArray(String.valueOf(resList));
                for (int k = 0; k < jsonArray.length(); k++) {
                  JSONObject jsonObj = jsonArray.getJSONObject(k);
                  DtGameHistoryReponseModel screenModel = new DtGameHistoryReponseModel();
                  screenModel.setAngka(jsonObj.getString("angka"));
                  screenModel.setAngka2(jsonObj.getString("angka2"));
                  screenModel.setLambang(jsonObj.getString("lambang"));
                  screenModel.setLambang2(jsonObj.getString("lambang2"));
                  list.add(screenModel);
                }
              } catch (JSONException e) {
                // A malformed entry stops the loop; the items parsed before it are still rendered.
                e.printStackTrace();
              }
              // Fills the dragon-tiger side panels and caches the history that loadResultMedia
              // later reads.
              renderDragonTigerResults(list);
            } else if (market.equalsIgnoreCase("p7")) {
              if (AppConstants.userLevel<1){
                AppConstants.isSoundOn = false;
              }
              ArrayList<ThreeBallHistoryReponseModel> listTB = new ArrayList<>();
              try {
                // Same rebuilding as the dragon-tiger branch, with three dice values per entry.
                JSONArray jsonArray = new JSONArray(String.valueOf(resList));
                for (int k = 0; k < jsonArray.length(); k++){
                  JSONObject jsonObj = jsonArray.getJSONObject(k);
                  ThreeBallHistoryReponseModel model = new ThreeBallHistoryReponseModel();
                  model.setAngka(jsonObj.getString("angka"));
                  model.setAngka2(jsonObj.getString("angka2"));
                  model.setAngka3(jsonObj.getString("angka3"));
                  listTB.add(model);
                }
              } catch (JSONException e){
                e.printStackTrace();
              }
              // Recomputes the three-ball predictions, dice rows and history list from the parsed
              // entries.
              showHistoryResults(listTB);
            }
          }



        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      // The balance must arrive as a JSON string; a number fails the cast and a non-numeric string
      // fails Long.valueOf, and in both cases the outer catch skips the store and the UI update.
      if (event.equalsIgnoreCase("checkbal")){
        String message = (String) jsonObject.get("balance");
        PrefsManager.getInstance().setUserBalance(this,Long.valueOf(message));
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            // Shows the stored balance with an "Rp. " prefix, formatted by
            // FormatUtils.formatThousands.
            balanceText.setText("Rp. " + FormatUtils.formatThousands(Long.valueOf(PrefsManager.getInstance().getUserBalance(Matrix_LiveGamesActivity.this))));
          }
        });
      }

      // A url containing "logout" opens the logout dialog over the decor view unless
      // AppConstants.isVibrationOn is set.
      if (event.equalsIgnoreCase("syscheck")) {
        String message = (String) jsonObject.get("url");
        if (message.contains("logout")){
          if (!AppConstants.isVibrationOn) {
            DialogUtils.logout(this,getWindow().getDecorView());
          }
        }
      }

    } catch (Exception e){
      e.printStackTrace();
    }
  }

  /**
   * Runs when the tick reaches 0: closes the hosted fragment's chip popup and calls one more
   * fragment method per game. The cast assumes the fragment in gameFrament matches the stored
   * pasar; a mismatch throws ClassCastException, caught here, and a missing fragment throws a
   * NullPointerException that the tick's own catch absorbs.
   */
  private void refreshGameFragment(){
    try {
      if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p3")) {
        Matrix_Toto36Fragment gameFragment = (Matrix_Toto36Fragment) getSupportFragmentManager().findFragmentById(R.id.gameFrament);
        gameFragment.dismissChpPopup();
        gameFragment.refreshBalance();
      } else if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p4")) {
        Matrix_Live48Fragment gameFragment = (Matrix_Live48Fragment) getSupportFragmentManager().findFragmentById(R.id.gameFrament);
        gameFragment.dismissChpPopup();
        gameFragment.resetOrRebet();
      } else if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p13")) {
        Matrix_M12Fragment gameFragment = (Matrix_M12Fragment) getSupportFragmentManager().findFragmentById(R.id.gameFrament);
        gameFragment.dismissChpPopup();
        gameFragment.resetAutoBetRound();
      } else if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p12")) {
        Matrix_Win24Fragment gameFragment = (Matrix_Win24Fragment) getSupportFragmentManager().findFragmentById(R.id.gameFrament);
        gameFragment.dismissChpPopup();
        gameFragment.resetBalanceView();
      } else if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p6")) {
        Matrix_DragonTigerFragment gameFragment = (Matrix_DragonTigerFragment) getSupportFragmentManager().findFragmentById(R.id.gameFrament);
        gameFragment.dismissChipPopup();
        gameFragment.discardPendingBets();
      } else if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p7")){
        Matrix_ThreeBallFragment gameFragment = (Matrix_ThreeBallFragment) getSupportFragmentManager().findFragmentById(R.id.gameFrament);
        gameFragment.dismissChipPopup();
        gameFragment.placeOrRepeatBet();
      }
    } catch (ClassCastException e){
      e.printStackTrace();
    }
  }

    /**
     * Switches the media area from the web stream to the local video view. With countdownSeconds
     * above 0 (the result phase) the game's result media is loaded; otherwise the game's looping
     * clip is chosen by its numeric resource id. The chosen videoUri is then played on
     * video_animation, looping once prepared, with playback errors swallowed. Any exception is
     * printed and leaves the views as far as they got.
     */
    private void resetVideoForGame() {
        try{
            video_animation.setVisibility(View.VISIBLE);
            video_error.setVisibility(View.GONE);

            // Cleared first; the number-market result branches set it through loadResultMedia, the
            // between-round branches set the loop clip, and the p6 and p7 result branches leave it
            // null because they show their own views.
            videoUri =null;



            // Stops the page and replaces it with about:blank, so the stream stops before the view
            // is hidden.
            video_stream.stopLoading();
            video_stream.setBackgroundColor(Color.BLACK);
            video_stream.loadUrl("about:blank");
            dt_dragon_card.setVisibility(View.GONE);
            dt_tiger_card.setVisibility(View.GONE);
            video_stream.setVisibility(View.GONE);

            // In every branch the animation button gets the highlighted background and the live
            // button black.
            if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p3")){
                setStreamButtonBackgrounds(
                        R.drawable.background_gradient_animation,
                        R.drawable.background_gradient_black
                );




                // A positive countdown means a result is on screen; loadResultMedia builds the raw
                // URI for the drawn number with this game's id.
                if(countdownSeconds>0){
                    loadResultMedia(currentGameCode, 3);
                }else {


                    // Looping clip for this game, addressed by its numeric resource id instead of
                    // a name.
                    videoUri = Uri.parse("android.resource://" + getPackageName() + "/2131755111");


                }


            }else  if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p4")){

                setStreamButtonBackgrounds(
                        R.drawable.background_gradient_animation_green,
                        R.drawable.background_gradient_black
                );

                if(countdownSeconds>0){
                    loadResultMedia(currentGameCode, 4);
                }else {

                    videoUri = Uri.parse("android.resource://" + getPackageName() + "/2131755110");


                }


            }else  if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p12")){

                setStreamButtonBackgrounds(
                        R.drawable.background_gradient_animation,
                        R.drawable.background_gradient_black
                );

                if(countdownSeconds>0){
                    loadResultMedia(currentGameCode, 12);


                }else {

                    videoUri = Uri.parse("android.resource://" + getPackageName() + "/2131755114");


                }


            } else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p13")){

                setStreamButtonBackgrounds(
                        R.drawable.background_gradient_animation,
                        R.drawable.background_gradient_black
                );

                if(countdownSeconds>0){
                    loadResultMedia(currentGameCode, 13);


                }else {

                    videoUri = Uri.parse("android.resource://" + getPackageName() + "/2131755113");


                }


            }

            else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p6")){

                setStreamButtonBackgrounds(
                        R.drawable.background_gradient_animation_green,
                        R.drawable.background_gradient_black
                );

                // Dragon-tiger result: the card panel and both card videos replace the main video
                // view, and loadResultMedia plays the latest cards on them.
                if(countdownSeconds>0){
                    video_animation_dt.setVisibility(View.VISIBLE);
                    dt_dragon_card.setVisibility(View.VISIBLE);
                    dt_tiger_card.setVisibility(View.VISIBLE);
                    video_animation.setVisibility(View.GONE);



                    loadResultMedia(currentGameCode, 6);

                }else {


                    // Between rounds the main view returns and the card views are hidden.
                    video_animation.setVisibility(View.VISIBLE);
                    video_animation_dt.setVisibility(View.GONE);
                    dt_dragon_card.setVisibility(View.GONE);
                    dt_tiger_card.setVisibility(View.GONE);

                    // Only the dragon card's state is checked; both card videos are then stopped
                    // and suspended together.
                    if(dt_dragon_card.isPlaying()  ) {

                        dt_dragon_card.stopPlayback();
                        dt_tiger_card.stopPlayback();

                        dt_dragon_card.suspend();
                        dt_tiger_card.suspend();

                    }

                    videoUri = Uri.parse("android.resource://" + getPackageName() + "/2131755109");


                }


            }
            else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p7")){

                setStreamButtonBackgrounds(
                        R.drawable.background_gradient_animation_green,
                        R.drawable.background_gradient_black
                );

                // Three-ball result: the dice panel replaces the main view and loadResultMedia
                // sets the latest dice images.
                if(countdownSeconds>0){
                    video_animation_three_ball.setVisibility(View.VISIBLE);
                    video_animation.setVisibility(View.GONE);
                    loadResultMedia(currentGameCode, 7);

                }else {

                    video_animation.setVisibility(View.VISIBLE);
                    video_animation_three_ball.setVisibility(View.GONE);




                    videoUri = Uri.parse("android.resource://" + getPackageName() + "/2131755112");


                }


            }


            // Reached from every branch; for the p6 and p7 result branches videoUri is still null
            // here.
            video_animation.setVideoURI(videoUri);
            video_animation.start();



            video_animation.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setLooping(true); // Loop the animated video
                }
            });



            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own.
            video_animation.setOnErrorListener((mp, what, extra) -> {
                return true; // Indicate that the error was handled
            });






        }catch(Exception e){


            e.printStackTrace();
        }



    }




    /**
     * Switches the media area to the web stream: hides every local video view, stops a playing
     * clip and the card videos, shows the WebView and loads the stream iframe URL stored in
     * PrefsManager. The button backgrounds are the reverse of resetVideoForGame, so the live
     * button looks selected. Exceptions are printed and leave the views as far as they got.
     */
    private void showStreamForGame() {
        try{


            video_animation.setVisibility(View.GONE);
            video_animation_dt.setVisibility(View.GONE);
            video_animation_three_ball.setVisibility(View.GONE);
            video_error.setVisibility(View.GONE);



            dt_dragon_card.setVisibility(View.GONE);
            dt_tiger_card.setVisibility(View.GONE);
            // A clip is stopped and suspended only if it is playing; otherwise it is left as it
            // is.
            if(video_animation.isPlaying()){
                video_animation.stopPlayback();
                video_animation.suspend();

            }
            if(dt_dragon_card.isPlaying()  ) {

                dt_dragon_card.stopPlayback();
                dt_tiger_card.stopPlayback();

                dt_dragon_card.suspend();
                dt_tiger_card.suspend();
            }

            video_stream.setVisibility(View.VISIBLE);

            // Chooses the button backgrounds per market; an unknown id keeps the current ones.
            if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p3")){
                setStreamButtonBackgrounds(

                        R.drawable.background_gradient_black,
                        R.drawable.background_gradient_animation
                );
            }else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p13")){
                setStreamButtonBackgrounds(

                        R.drawable.background_gradient_black,
                        R.drawable.background_gradient_animation
                );
            }  else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p4")){
                setStreamButtonBackgrounds(

                        R.drawable.background_gradient_black,
                        R.drawable.background_gradient_animation_green
                );
            } else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p12")){
                setStreamButtonBackgrounds(

                        R.drawable.background_gradient_black,
                        R.drawable.background_gradient_animation
                );
            }
            else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p6")){
                setStreamButtonBackgrounds(
                        R.drawable.background_gradient_black,
                        R.drawable.background_gradient_animation_green
                );

            }else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p7")){
                setStreamButtonBackgrounds(
                        R.drawable.background_gradient_black,
                        R.drawable.background_gradient_animation_green
                );

            }

            // The stored value is passed to loadUrl unchanged.
            String url =PrefsManager.getInstance().getStreamIframe(this);



            video_stream.setBackgroundColor(Color.BLACK);

            // Posted 100 ms later, so it loads after any about:blank issued just before in the
            // same pass, such as the one in bt_leftdrawerClick.
            new Handler().postDelayed(() -> video_stream.loadUrl(url), 100);


        }
        catch (Exception e) {

            e.printStackTrace();
        }

    }



    /**
     * Closes the left drawer: drawerState 2 tells onAnimationEnd to hide it when the slide ends,
     * the stream is blanked, both buttons get their plain images for the market, and isLoading2 is
     * cleared so the next left button press opens the drawer again. The betting layout follows the
     * countdown: hidden while it is positive, shown otherwise.
     */
    private void hideLeftDrawer() {
        drawerState = 2;
        this.isLiveStream = false;

        video_stream.stopLoading();
        video_stream.setBackgroundColor(Color.BLACK);
        video_stream.loadUrl("about:blank");

        // Button images follow the market; p4 and p7 share the live48 pair, and an unknown id
        // keeps the current images.
        if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p3")) {
            bt_leftdrawer.setBackgroundResource(R.mipmap.left);
            bt_rightdrawer.setBackgroundResource(R.mipmap.right);
        } else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p4")) {
            bt_leftdrawer.setBackgroundResource(R.mipmap.left_forty_eight);
            bt_rightdrawer.setBackgroundResource(R.mipmap.right_fortyeight);
        } else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p13")) {
            bt_leftdrawer.setBackgroundResource(R.mipmap.left_mtwelve);
            bt_rightdrawer.setBackgroundResource(R.mipmap.right_mtwelve);
        } else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p12")) {
            bt_leftdrawer.setBackgroundResource(R.mipmap.left_win_twentyfour);
            bt_rightdrawer.setBackgroundResource(R.mipmap.right_win_twentyfour);
        } else if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p6")) {
            // for DT
            bt_leftdrawer.setBackgroundResource(R.mipmap.left_dt);
            bt_rightdrawer.setBackgroundResource(R.mipmap.right_dt);
        } else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p7")) {
            bt_leftdrawer.setBackgroundResource(R.mipmap.left_forty_eight);
            bt_rightdrawer.setBackgroundResource(R.mipmap.right_fortyeight);
        }

        // A positive countdown is the result phase, when betting is hidden.
        if (countdownSeconds > 0) {
            bettingLayout.setVisibility(View.GONE);
        } else {
            bettingLayout.setVisibility(View.VISIBLE);
        }

        // One Animation object is started on both the drawer and left_lyt; the activity is its
        // listener, so the drawer becomes GONE in onAnimationEnd.
        slideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_to_left);
        slideAnimation.setAnimationListener(this);
        leftDrawer.startAnimation(slideAnimation);

        left_lyt.startAnimation(slideAnimation);
        isLoading2 = false;
    }


    /**
     * Closes the right drawer as hideLeftDrawer does the left, with drawerState 4; it leaves the
     * stream alone and clears isRefreshing so the next right button press opens the drawer again.
     */
    private void hideRightDrawer() {
        drawerState = 4;

        if (countdownSeconds > 0) {
            bettingLayout.setVisibility(View.GONE);
        } else {
            bettingLayout.setVisibility(View.VISIBLE);
        }

        // Same per-market image choice as in hideLeftDrawer, written with the right button first.
        if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p3")) {
            bt_rightdrawer.setBackgroundResource(R.mipmap.right);
            bt_leftdrawer.setBackgroundResource(R.mipmap.left);
        } else if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p4")) {
            bt_rightdrawer.setBackgroundResource(R.mipmap.right_fortyeight);
            bt_leftdrawer.setBackgroundResource(R.mipmap.left_forty_eight);
        } else if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p13")){
            bt_rightdrawer.setBackgroundResource(R.mipmap.right_mtwelve);
            bt_leftdrawer.setBackgroundResource(R.mipmap.left_mtwelve);
        } else if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p12")) {
            bt_rightdrawer.setBackgroundResource(R.mipmap.right_win_twentyfour);
            bt_leftdrawer.setBackgroundResource(R.mipmap.left_win_twentyfour);
        } else if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p6")) {
            // for DT
            bt_rightdrawer.setBackgroundResource(R.mipmap.right_dt);
            bt_leftdrawer.setBackgroundResource(R.mipmap.left_dt);
        } else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p7")){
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
     * Dragon-tiger result: reads the dragon and tiger ranks (angka, angka2) and suits (lambang,
     * lambang2) from currentGameCode. parseCardValues runs first because compareCards,
     * highlightRank and highlightCardValue read the numeric ranks it stores. Bad JSON or a missing
     * key throws JSONException, which is printed, and nothing is highlighted.
     */
    private void applyWinningResult() {
        try {
            JSONObject      obj    = new JSONObject(currentGameCode);
            AppLogger.logInfoWithTag("WINNINGBALL", currentGameCode);

            String winningBall1       = (String) obj.get("angka"   );
            String winningBall2       = (String) obj.get("angka2"  );

            String winningLambang    = (String) obj.get("lambang" );
            String winningLambang2    = (String) obj.get("lambang2" );

            parseCardValues(winningBall1, winningBall2);

            // Blinks one winner box: tie, dragon or tiger.
            compareCards(winningBall1, winningBall2);

            highlightRank(winningBall1);
            highlightCardValue(winningBall2);
            highlightSuitSymbol(winningLambang);
            highlightSuitIcon(winningLambang2);



        } catch(JSONException e) {

            e.printStackTrace();
        }

    }


    /**
     * Live48 result highlighting: blinks each fragment label whose group contains currentGameCode.
     * The four BetManager lists are compared as strings ignoring case, and each loop stops at its
     * first match, so a label blinks at most once per list. The band checks parse the code as an
     * integer; a non-numeric code throws NumberFormatException into the gamedetails handler's
     * catch, and the auto-bet step in openGameFragment is then skipped.
     */
    private void updateLive48Fragments() {
        ArrayList<String> theRanges = BetManager.getInstance().getRangeNumbers();
        ArrayList<String> theColors = BetManager.getInstance().getColorNumbers();
        ArrayList<String> theSpecials = BetManager.getInstance().getSpecialNumbers();
        ArrayList<String> theBigSmall = BetManager.getInstance().getSizeNumbers();

        for(int i = 0; i < theRanges.size(); i++) {
            if(theRanges.get(i).equalsIgnoreCase(currentGameCode)) {
                LotteryUtils.blinkBallText(Matrix_Live48Fragment.barisText1, this);
                break;
            }
        }

        for(int j = 0; j < theColors.size(); j++) {
            if(theColors.get(j).equalsIgnoreCase(currentGameCode)) {
                LotteryUtils.blinkBallText(Matrix_Live48Fragment.barisText2, this);
                break;
            }
        }

        for(int k = 0; k < theSpecials.size(); k++) {
            if(theSpecials.get(k).equalsIgnoreCase(currentGameCode)) {
                LotteryUtils.blinkBallText(Matrix_Live48Fragment.barisText3, this);
                break;
            }
        }

        for(int m = 0; m < theBigSmall.size(); m++) {
            if(theBigSmall.get(m).equalsIgnoreCase(currentGameCode)) {
                LotteryUtils.blinkBallText(Matrix_Live48Fragment.barisText4, this);
                break;
            }
        }

        // Parity of the code string is decided by FormatUtils.isEven.
        if(FormatUtils.isEven(currentGameCode)) {
            LotteryUtils.blinkBallText(Matrix_Live48Fragment.genapText, this);
        } else {
            LotteryUtils.blinkBallText(Matrix_Live48Fragment.ganjilText, this);
        }

        // ranges 1-12, 13-24, 25-36 and the rest
        if(Integer.parseInt(currentGameCode) > 0 && Integer.parseInt(currentGameCode) < 13) {
            LotteryUtils.blinkBallText(Matrix_Live48Fragment.rangeText1, this);
        } else if(Integer.parseInt(currentGameCode) > 12 && Integer.parseInt(currentGameCode) < 25) {
            LotteryUtils.blinkBallText(Matrix_Live48Fragment.rangeText2, this);
        } else if(Integer.parseInt(currentGameCode) > 24 && Integer.parseInt(currentGameCode) < 37) {
            LotteryUtils.blinkBallText(Matrix_Live48Fragment.rangeText3, this);
        } else {
            LotteryUtils.blinkBallText(Matrix_Live48Fragment.rangeText4, this);
        }


        // isInVEList decides the colour: a code inside it blinks the red label, any other the
        // black one.
        if(LotteryUtils.isInVEList(currentGameCode)) {
            LotteryUtils.blinkBallText(Matrix_Live48Fragment.redBallsText, this);
        } else {
            LotteryUtils.blinkBallText(Matrix_Live48Fragment.blackBallsText, this);
        }

        // Example: code "30" blinks rangeText3 above, then besarText and tengahText, but neither
        // kecilText nor tepiText.
        if(Integer.parseInt(currentGameCode) > 0 && Integer.parseInt(currentGameCode) < 25) {
            LotteryUtils.blinkBallText(Matrix_Live48Fragment.kecilText, this);
        }

        if(Integer.parseInt(currentGameCode) > 24 && Integer.parseInt(currentGameCode) < 49) {
            LotteryUtils.blinkBallText(Matrix_Live48Fragment.besarText, this);
        }

        if(Integer.parseInt(currentGameCode) > 12 && Integer.parseInt(currentGameCode) < 37) {
            LotteryUtils.blinkBallText(Matrix_Live48Fragment.tengahText, this);
        }

        // the outer half covers both ends, 37-48 and 1-12
        if(Integer.parseInt(currentGameCode) > 36 && Integer.parseInt(currentGameCode) <= 48) {
            LotteryUtils.blinkBallText(Matrix_Live48Fragment.tepiText, this);
        }

        if(Integer.parseInt(currentGameCode) > 0 && Integer.parseInt(currentGameCode) < 13) {
            LotteryUtils.blinkBallText(Matrix_Live48Fragment.tepiText, this);
        }

    }


    /**
     * M12 result highlighting over numbers 1 to 12, in the same pattern as Live48 but with
     * LiveBetCache's three lists and isInWDList for the colour. Example: code "5" blinks
     * range2Text, kecilText and tengahText, and no tepiText. A non-numeric code throws out of the
     * band checks into the gamedetails handler's catch.
     */
    private void updateM12Fragments() {
        ArrayList<String> theRanges = LiveBetCache.getInstance().getBallsH();
        ArrayList<String> theColors = LiveBetCache.getInstance().getBallsI();
        ArrayList<String> theSpecials = LiveBetCache.getInstance().getBallsJ();


        for(int i = 0; i < theRanges.size(); i++) {
            if(theRanges.get(i).equalsIgnoreCase(currentGameCode)) {
                LotteryUtils.blinkBallText(Matrix_M12Fragment.baris1Text, this);
                break;
            }
        }

        for(int j = 0; j < theColors.size(); j++) {
            if(theColors.get(j).equalsIgnoreCase(currentGameCode)) {
                LotteryUtils.blinkBallText(Matrix_M12Fragment.baris2Text, this);
                break;
            }
        }

        for(int k = 0; k < theSpecials.size(); k++) {
            if(theSpecials.get(k).equalsIgnoreCase(currentGameCode)) {
                LotteryUtils.blinkBallText(Matrix_M12Fragment.baris3Text, this);
                break;
            }
        }

        if(FormatUtils.isEven(currentGameCode)) {
            LotteryUtils.blinkBallText(Matrix_M12Fragment.genapText, this);
        } else {
            LotteryUtils.blinkBallText(Matrix_M12Fragment.ganjilText, this);
        }

        // ranges 1-3, 4-6, 7-9 and the rest
        if(Integer.parseInt(currentGameCode) > 0 && Integer.parseInt(currentGameCode) < 4) {
            LotteryUtils.blinkBallText(Matrix_M12Fragment.range1Text, this);
        } else if(Integer.parseInt(currentGameCode) > 3 && Integer.parseInt(currentGameCode) < 7) {
            LotteryUtils.blinkBallText(Matrix_M12Fragment.range2Text, this);
        } else if(Integer.parseInt(currentGameCode) > 6 && Integer.parseInt(currentGameCode) < 10) {
            LotteryUtils.blinkBallText(Matrix_M12Fragment.range3Text, this);
        } else {
            LotteryUtils.blinkBallText(Matrix_M12Fragment.range4Text, this);
        }


        if(LotteryUtils.isInWDList(currentGameCode)) {
            LotteryUtils.blinkBallText(Matrix_M12Fragment.redBallsText, this);
        } else {
            LotteryUtils.blinkBallText(Matrix_M12Fragment.blackBallsText, this);
        }

        if(Integer.parseInt(currentGameCode) > 0 && Integer.parseInt(currentGameCode) < 7) {
            LotteryUtils.blinkBallText(Matrix_M12Fragment.kecilText, this);
        }

        // besarText covers 7 to 12, kecilText above 1 to 6.
        if(Integer.parseInt(currentGameCode) > 6 && Integer.parseInt(currentGameCode) < 13) {
            LotteryUtils.blinkBallText(Matrix_M12Fragment.besarText, this);
        }

        if(Integer.parseInt(currentGameCode) > 3 && Integer.parseInt(currentGameCode) < 10) {
            LotteryUtils.blinkBallText(Matrix_M12Fragment.tengahText, this);
        }

        // the outer half covers both ends, 10-12 and 1-3
        if(Integer.parseInt(currentGameCode) > 9 && Integer.parseInt(currentGameCode) <= 12) {
            LotteryUtils.blinkBallText(Matrix_M12Fragment.tepiText, this);
        }

        if(Integer.parseInt(currentGameCode) > 0 && Integer.parseInt(currentGameCode) < 4) {
            LotteryUtils.blinkBallText(Matrix_M12Fragment.tepiText, this);
        }

    }


    /**
     * Three-ball result: reads the three dice values angka, angka2 and angka3 from currentGameCode
     * and passes them to evaluateDraw; a malformed code prints the JSONException and highlights
     * nothing.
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



    /**
     * Toto36 result highlighting over 1 to 36: three TotoGameState groups, parity, four bands of
     * nine, colour by isInDList, small 1 to 18, big 19 to 36, middle 10 to 27, and edge 28 to 36
     * plus 1 to 9. Example: code "20" blinks rangeText3, besarText and tengahText.
     */
    private void updateToto36Views() {
        TotoGameState gameState = TotoGameState.getInstance();
        ArrayList<String> betGroup8 = gameState.getBetGroup8();
        ArrayList<String> betGroup9 = gameState.getBetGroup9();
        ArrayList<String> betGroup10 = gameState.getBetGroup10();

        // Each group loop stops at its first match, so its label blinks once.
        for (int i = 0; i < betGroup8.size(); i++) {
            if (betGroup8.get(i).equalsIgnoreCase(currentGameCode)) {
                LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.barisText1, this);
                break;
            }
        }
        for (int i = 0; i < betGroup9.size(); i++) {
            if (betGroup9.get(i).equalsIgnoreCase(currentGameCode)) {
                LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.barisText2, this);
                break;
            }
        }
        for (int i = 0; i < betGroup10.size(); i++) {
            if (betGroup10.get(i).equalsIgnoreCase(currentGameCode)) {
                LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.barisText3, this);
                break;
            }
        }
        if (FormatUtils.isEven(currentGameCode)) LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.genapText, this);
        else LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.ganjilText, this);
        if (Integer.parseInt(currentGameCode) > 0 && Integer.parseInt(currentGameCode) < 10)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.rangeText1, this);
        else if (Integer.parseInt(currentGameCode) > 9 && Integer.parseInt(currentGameCode) < 19)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.rangeText2, this);
        else if (Integer.parseInt(currentGameCode) > 18 && Integer.parseInt(currentGameCode) < 28)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.rangeText3, this);
        else LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.rangeText4, this);
        if (LotteryUtils.isInDList(currentGameCode))
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.redBallsText, this);
        else LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.blackBallsText, this);
        if (Integer.parseInt(currentGameCode) > 0 && Integer.parseInt(currentGameCode) < 19)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.kecilText, this);
        if (Integer.parseInt(currentGameCode) > 18 && Integer.parseInt(currentGameCode) < 37)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.besarText, this);
        if (Integer.parseInt(currentGameCode) > 9 && Integer.parseInt(currentGameCode) < 28)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.tengahText, this);
        if (Integer.parseInt(currentGameCode) > 27 && Integer.parseInt(currentGameCode) < 37)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.tepiText, this);
        if (Integer.parseInt(currentGameCode) > 0 && Integer.parseInt(currentGameCode) < 10)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment.tepiText, this);
    }

    /**
     * Win24 result highlighting over 1 to 24 with GameBetCache's three lists and isInODList for
     * the colour: bands of six, small 1 to 12, big 13 to 24, middle 7 to 18, and edge 19 to 24
     * plus 1 to 6. Example: code "3" blinks rangeText1, kecilText and, through the 1 to 6 check,
     * tepiText.
     */
    private void updateWin24Views() {
        GameBetCache gameBetCache = GameBetCache.getInstance();
        ArrayList<String> betGroup8 = gameBetCache.getHighNumbers();
        ArrayList<String> betGroup9 = gameBetCache.getCornerNumbers();
        ArrayList<String> betGroup10 = gameBetCache.getMiddleNumbers();

        for (int i = 0; i < betGroup8.size(); i++) {
            if (betGroup8.get(i).equalsIgnoreCase(currentGameCode)) {
                LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.barisText1, this);
                break;
            }
        }
        for (int i = 0; i < betGroup9.size(); i++) {
            if (betGroup9.get(i).equalsIgnoreCase(currentGameCode)) {
                LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.barisText2, this);
                break;
            }
        }
        for (int i = 0; i < betGroup10.size(); i++) {
            if (betGroup10.get(i).equalsIgnoreCase(currentGameCode)) {
                LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.barisText3, this);
                break;
            }
        }
        if (FormatUtils.isEven(currentGameCode)) LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.genapText, this);
        else LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.ganjilText, this);
        if (Integer.parseInt(currentGameCode) > 0 && Integer.parseInt(currentGameCode) < 7)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.rangeText1, this);
        else if (Integer.parseInt(currentGameCode) > 6 && Integer.parseInt(currentGameCode) < 13)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.rangeText2, this);
        else if (Integer.parseInt(currentGameCode) > 12 && Integer.parseInt(currentGameCode) < 19)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.rangeText3, this);
        else LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.rangeText4, this);
        if (LotteryUtils.isInODList(currentGameCode))
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.redBallsText, this);
        else LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.blackBallsText, this);
        if (Integer.parseInt(currentGameCode) > 0 && Integer.parseInt(currentGameCode) < 13)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.kecilText, this);
        if (Integer.parseInt(currentGameCode) > 12 && Integer.parseInt(currentGameCode) < 25)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.besarText, this);
        if (Integer.parseInt(currentGameCode) > 6 && Integer.parseInt(currentGameCode) < 19)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.tengahText, this);
        if (Integer.parseInt(currentGameCode) > 18 && Integer.parseInt(currentGameCode) <= 24)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.tepiText, this);
        if (Integer.parseInt(currentGameCode) > 0 && Integer.parseInt(currentGameCode) < 7)
            LotteryUtils.blinkBallText(app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment.tepiText, this);
    }

    /**
     * Starts the game clock. The runnable reposts itself every 990 ms before doing anything else,
     * so a later exception does not stop it. Each tick decrements the shared countdownSeconds and
     * shows it on the flipmeter. Positive values show the open-market panel and hide betting;
     * exactly 0 resets the round, closes the spinner dropdown, shows the closed panel with betting
     * and opens the left drawer if hidden; -1 and -2 show the closed layout; lower values change
     * no panel.
     */
    private void startCountdown() {
        // Stays visible until the first tick that lands on a positive value or on 0 to -2.
        liveGameLoadingMarket.setVisibility(View.VISIBLE);
        // handler is reassigned here, and onDestroy uses this instance to stop the tick.
        handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The 990 ms period makes each tick a little shorter than one second.
                    handler.postDelayed(this, 990);
                    countdownSeconds--;
                    flipmeter.setValue(countdownSeconds, false);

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
                        // Opens the left drawer only if it is not showing, since
                        // bt_leftdrawerClick toggles.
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
                        // Blinks on every tick from 10 down to 1.
                        LotteryUtils.blinkTimerBackground(timerFrameLayout, Matrix_LiveGamesActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 0);
    }

    /**
     * Switches to the local animation and marks live stream off; resetVideoForGame picks the clip
     * or the result media from countdownSeconds.
     */
    @OnClick(R.id.bt_animation)
    public void OnAnimationButtonClick() {
        isLiveStream = false;
        resetVideoForGame();
    }

    /**
     * Switches to the web stream and marks live stream on.
     */
    @OnClick(R.id.bt_live_stream)
    public void OnLiveButtonClick() {
        isLiveStream = true;
        showStreamForGame();
    }

    /**
     * Replaces the fragment in gameFrament with the given one under the tag.
     * commitAllowingStateLoss lets the swap go through even after the activity has saved its
     * state, at the cost of that change not being restored; an IllegalStateException is printed.
     */
    public void beginTransation(Fragment fragment, String tag) {
        try {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Transition 0 means no transition animation.
            fragmentTransaction.setTransition(0);

            // replace removes any fragment already in the container, so one game fragment is
            // hosted at a time.
            fragmentTransaction.replace(R.id.gameFrament, fragment, tag);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggle for the left drawer, ignored while isLoading is set. With isLoading2 false it opens:
     * sets the market panels, blanks and hides the stream, gives the buttons their "left with
     * right" images, slides the right drawer out if visible, slides the left one in, sets
     * isLoading2, clears isRefreshing and then calls showStreamForGame, which shows the stream
     * again and loads its URL. With isLoading2 true it closes through hideLeftDrawer.
     */
    @OnClick(R.id.bt_leftdrawer)
    public void bt_leftdrawerClick() {
        if (!isLoading) {
            if(!isLoading2) {
                // If the open panel is already visible only the other two panels are hidden;
                // making it visible again changes nothing.
                if(liveGameOpenMarket.getVisibility()==View.VISIBLE)
                {
                    liveGameOpenMarket.setVisibility(View.VISIBLE);
                    dragonPanel.setVisibility(View.GONE);
                    liveGameLoadingMarket.setVisibility(View.GONE);
                }

                // At exactly 0 the closed panel is shown instead.
                if(countdownSeconds==0){
                    dragonPanel.setVisibility(View.VISIBLE);
                    liveGameOpenMarket.setVisibility(View.GONE);
                    liveGameLoadingMarket.setVisibility(View.GONE);
                }
                bettingLayout.setVisibility(View.VISIBLE);

                // onAnimationEnd will hide the right drawer once its slide-out, started below,
                // ends.
                drawerState = 1;

                video_stream.stopLoading();
                video_stream.setBackgroundColor(Color.BLACK);
                video_stream.loadUrl("about:blank");
                video_stream.setVisibility(View.GONE);

            // The pressed button shows the "left with right" image for the market while the right
            // button returns to plain; p4 and p7 share the live48 set.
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

                // Made visible before the slide-in so the animation has something to draw; betting
                // stays shown while the drawer is open.
                leftDrawer.setVisibility(View.VISIBLE);
                bettingLayout.setVisibility(View.VISIBLE);
                // The right drawer slides out only if it is showing, and only that slide has the
                // activity as listener.
                if (rightDrawer.getVisibility() == View.VISIBLE) {
                    slideAnimation = AnimationUtils.loadAnimation(this,
                            R.anim.slide_to_right);
                    slideAnimation.setAnimationListener(this);
                    right_lyt.startAnimation(slideAnimation);
                    rightDrawer.startAnimation(slideAnimation);
                }
                // The slide-in animations have no listener, so they trigger no onAnimationEnd.
                leftDrawer.startAnimation(AnimationUtils.loadAnimation(this,
                        R.anim.slide_from_left));
                left_lyt.startAnimation(AnimationUtils.loadAnimation(this,
                        R.anim.slide_from_left));

                isLoading2=true;
                this.isRefreshing=false;
                // The stream blanked above is reloaded here: showStreamForGame makes it visible
                // and loads the URL after 100 ms.
                showStreamForGame();
            } else {
                hideLeftDrawer();
            }
        }
    }

    /**
     * Toggle for the right drawer, ignored while isLoading is set. With isRefreshing false it
     * opens: drawerState 3, betting shown, "right with left" button images, the left drawer slid
     * out if visible, the right one slid in, isRefreshing set and isLoading2 cleared. With
     * isRefreshing true it closes through hideRightDrawer. The stream is not touched.
     */
    @OnClick(R.id.bt_rightdrawer)
    public void bt_rightdrawerClick() {
        if (!isLoading) {
            if(!isRefreshing) {
                // onAnimationEnd will hide the left drawer if its slide-out, started below, ends
                // while it is visible.
                drawerState = 3;
                bettingLayout.setVisibility(View.VISIBLE);

            // The pressed button shows its "right with left" image for the market; p4 and p7 share
            // the live48 set.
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

                // Made visible before the slide-in starts so the animation has something to draw.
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
     * Switches the user to another market on the server. The request with marketCode and user id
     * is serialised with Gson, encrypted with AesHelper and sent with the session id and skey. On
     * success the new pasar id is stored, then the fragment, icon and loading panel are switched;
     * "invalid key" opens the session-expired dialog, other errors and network failures show a
     * snackbar, and a null body only hides the loader. Without connectivity a dialog offers to
     * retry with the same code.
     */
    public void changeMarketApi(final String marketCode) {
        if (ConnectivityReceiver.checkConnectivity(this, false)) {
            // The loader is hidden in every outcome: a response, a failure, or an exception while
            // building the request.
            showLoading();
            try {
                ChangeMarketRequestModel changeMarketRequestModel = new ChangeMarketRequestModel(marketCode, PrefsManager.getInstance().getUserId(this));


                Gson gson = new Gson();
                String json = gson.toJson(changeMarketRequestModel);
                String data = AesHelper.getInstance().encrypt(json);
                // ApiRequestModel carries the encrypted JSON and the skey, while the session id is
                // passed as its own argument.
                ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).changeMarket(PrefsManager.getInstance().getSessionId(this), new ApiRequestModel(data, PrefsManager.getInstance().getSkey(this))).enqueue(new Callback<CommonResponseModel>() {
                    @Override
                    public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                        hideLoading();
                        if (response.body() != null) {
                            if (!response.body().isError()) {

                                // store new market data in prefs
                                PrefsManager.getInstance().setPasarId(getApplicationContext(), marketCode);

                                // The fragment and drawers come from the argument, while
                                // updateGameIcon and later per-market branches read the id stored
                                // just before.
                                showGameForPasar(marketCode);
                                updateGameIcon();

                                // Shows the loading panel; the next tick replaces it according to
                                // countdownSeconds.
                                liveGameLoadingMarket.setVisibility(View.VISIBLE);
                                dragonPanel.setVisibility(View.GONE);
                                liveGameOpenMarket.setVisibility(View.GONE);
                                bettingLayout.setVisibility(View.VISIBLE);
                            } else {
                                if (response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                    DialogUtils.showSessionExpired(getWindow().getDecorView(), Matrix_LiveGamesActivity.this);
                                } else {
                                    showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponseModel> call, Throwable error) {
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
            // Retry dismisses the dialog and calls this method again with the same code, which
            // checks connectivity anew.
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
     * Selects the R1 tab: its background becomes selected, the other three dragon-tiger tabs
     * unselected, and tl_dt_r_one is the only panel shown. The three click methods below do the
     * same for history, dragon results and tiger results, so exactly one of the four panels is
     * visible at a time.
     */
    @OnClick(R.id.dt_r1_text)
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


    /**
     * History tab: shows lytDtHistory and hides the other three panels.
     */
    @OnClick(R.id.dt_game_history_text)
    public void dt_game_history_text() {
        dt_game_history_text.setBackgroundResource(R.drawable.dt_box_without_curve_selected);
        dt_hasil_dragon.setBackgroundResource(R.drawable.dt_box_without_curve_unselected);
        dt_hasil_tiger.setBackgroundResource(R.drawable.dt_box_right_curve_unselected);
        dt_r1_text.setBackgroundResource(R.drawable.dt_box_unselected);
        dt_hasil_dragon_recview.setVisibility(View.GONE);
        dt_hasil_tiger_recview.setVisibility(View.GONE);
        lytDtHistory.setVisibility(View.VISIBLE);
        tl_dt_r_one.setVisibility(View.GONE);
    }

    /**
     * Dragon results tab: shows the dragon grid and hides the other three panels.
     */
    @OnClick(R.id.dt_hasil_dragon)
    public void dt_hasil_dragon() {
        dt_hasil_dragon.setBackgroundResource(R.drawable.dt_box_without_curve_selected);
        dt_game_history_text.setBackgroundResource(R.drawable.dt_box_without_curve_unselected);
        dt_hasil_tiger.setBackgroundResource(R.drawable.dt_box_right_curve_unselected);
        dt_r1_text.setBackgroundResource(R.drawable.dt_box_unselected);
        lytDtHistory.setVisibility(View.GONE);
        dt_hasil_tiger_recview.setVisibility(View.GONE);
        dt_hasil_dragon_recview.setVisibility(View.VISIBLE);
        tl_dt_r_one.setVisibility(View.GONE);
    }

    /**
     * Tiger results tab: shows the tiger grid and hides the other three panels, using the
     * right-curved selected drawable.
     */
    @OnClick(R.id.dt_hasil_tiger)
    public void dt_hasil_tiger() {
        dt_hasil_tiger.setBackgroundResource(R.drawable.dt_box_right_curve_selected);
        dt_hasil_dragon.setBackgroundResource(R.drawable.dt_box_without_curve_unselected);
        dt_game_history_text.setBackgroundResource(R.drawable.dt_box_without_curve_unselected);
        dt_r1_text.setBackgroundResource(R.drawable.dt_box_unselected);
        lytDtHistory.setVisibility(View.GONE);
        dt_hasil_dragon_recview.setVisibility(View.GONE);
        dt_hasil_tiger_recview.setVisibility(View.VISIBLE);
        tl_dt_r_one.setVisibility(View.GONE);
    }

    /**
     * Fetches the user's win/lose outcome for the given period of the stored pasar. The request is
     * Gson JSON encrypted by AesHelper and sent with the session id and skey; the result string is
     * decrypted and parsed into MenangKalaResponseModel, which also carries the three statistic
     * tables. Both amounts zero shows MENANG with 0, a positive win amount shows MENANG with that
     * amount, and otherwise KALAH with the loss amount. Without connectivity nothing is sent, and
     * network failures are ignored.
     */
    public void getMenangKalaInfo(int selectedValue) {
        if (ConnectivityReceiver.checkConnectivity(this, false)) {
            try {
                // The period is turned into a string by concatenating it with "".
                StarterPrizeRequestModel requestModel = new StarterPrizeRequestModel(PrefsManager.getInstance().getUserId(this), PrefsManager.getInstance().getPasarId(this), "" + selectedValue);
                Gson gson = new Gson();
                String requestStr = gson.toJson(requestModel);
                requestStr = AesHelper.getInstance().encrypt(requestStr);
                String sessionId = PrefsManager.getInstance().getSessionId(this);
                String key = PrefsManager.getInstance().getSkey(this);
                // Sent with the same session id, encrypted data and skey pattern as
                // changeMarketApi.
                ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).getUserBetInfo(sessionId, new ApiRequestModel(requestStr, key)).enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        try {
                            // A null body, for example from an HTTP error status, is ignored.
                            if (response.body() == null)
                                return;
                            if (response.body().isError()) {
                                // Only "invalid key" is acted on; other server errors leave the
                                // box unchanged.
                                if (response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                    DialogUtils.showSessionExpired(getWindow().getDecorView(), Matrix_LiveGamesActivity.this);
                                }
                            } else {
                                if (response.body().getResult() != null) {
                                    // An empty result string is ignored, keeping the previous
                                    // values.
                                    if (response.body().getResult().equalsIgnoreCase(""))
                                        return;
                                    try {
                                        String decryptedResult = AesHelper.getInstance().decrypt(response.body().getResult());
                                        // Reuses the Gson instance created for the request.
                                        MenangKalaResponseModel menangKalaResponseModel = gson.fromJson(decryptedResult, MenangKalaResponseModel.class);
                                        try {
                                            // Statistics are applied before the win/lose choice.
                                            // If renderStatisticTables throws, the catch below skips the
                                            // amount update, so the box keeps its old values.
                                            renderStatisticTables(menangKalaResponseModel.getStatisticOddeven(), menangKalaResponseModel.getStatisticBigsmall(), menangKalaResponseModel.getStatisticMerahhitam());
                                            // Both zero is shown as MENANG with the formatted
                                            // btmenang, which is 0.
                                            if (menangKalaResponseModel.getBtmenang() == 0 && menangKalaResponseModel.getBtkalah() == 0) {
                                                // historyLayout holds menang_layout, whose
                                                // background switches between the win and lose
                                                // drawables.
                                                historyLayout.setBackground(getResources().getDrawable(R.drawable.rounded_menang_bg));
                                                menang_kalah_text.setText("MENANG");
                                                String formattedBet = FormatUtils.formatThousands(Long.valueOf(menangKalaResponseModel.getBtmenang()));
                                                amountText.setText(formattedBet);
                                                return;
                                            }
                                            // Example: btmenang 50000 shows MENANG with 50000
                                            // formatted by formatThousands, whatever btkalah is.
                                            if (menangKalaResponseModel.getBtmenang() > 0) {
                                                historyLayout.setBackground(getResources().getDrawable(R.drawable.rounded_menang_bg));
                                                menang_kalah_text.setText("MENANG");
                                                String formattedBet = FormatUtils.formatThousands(Long.valueOf(menangKalaResponseModel.getBtmenang()));
                                                amountText.setText(formattedBet);

                                                return;
                                            }
                                            // Reached when btmenang is 0 or negative and the pair
                                            // is not both zero; for example btmenang 0 and btkalah
                                            // 25000 show KALAH with 25000.
                                            historyLayout.setBackground(getResources().getDrawable(R.drawable.rounded_kalah_bg));
                                            menang_kalah_text.setText("KALAH");
                                            String formattedBet = FormatUtils.formatThousands(Long.valueOf(menangKalaResponseModel.getBtkalah()));
                                            amountText.setText(formattedBet);

                                            return;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            return;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return;
                                    }
                                }
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                showSnackBar(getString(R.string.something_went_wrong), R.color.red_snackbar);
            }
        }
    }

    /**
     * Finishes the activity; onPause then disconnects the socket.
     */
    @OnClick(R.id.imgBackDashboard)
    public void goDashboard() {
        finish();
    }

    /**
     * Shows the history panel and hides prediction and statistics, then gives the history tab the
     * selected drawable of the game's set. p6 and p7 have no case, so for them only the visibility
     * changes.
     */
    @OnClick(R.id.game_history_text)
    public void onClickHistory() {
        try {
            game_history_lyt.setVisibility(View.VISIBLE);
            prediksi_lyt.setVisibility(View.GONE);
            statistics_lyt.setVisibility(View.GONE);
            // A switch on a String throws NullPointerException for a null pasar id, which the
            // catch prints after the visibility has already changed.
            switch (PrefsManager.getInstance().getPasarId(this)) {
                case "p3": {
                    statistics_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_toto36_buttons_notselected_bg));
                    game_history_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_toto36_buttons_bg));
                    prediksi_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_toto36_buttons_notselected_bg));
                    break;
                }
                case "p4": {
                    statistics_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_lve48_buttons_notselected_bg));
                    game_history_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_lve48_buttons_bg));
                    prediksi_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_lve48_buttons_notselected_bg));
                    break;
                }
                case "p12": {
                    statistics_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_win24_buttons_notselected_bg));
                    game_history_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_win24_buttons_bg));
                    prediksi_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_win24_buttons_notselected_bg));
                    break;
                }
                case "p13": {
                    statistics_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_m12_buttons_notselected_bg));
                    game_history_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_m12_buttons_bg));
                    prediksi_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_m12_buttons_notselected_bg));
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the prediction panel and hides the other two, selecting the prediksi tab drawable of
     * the game's set.
     */
    @OnClick(R.id.prediksi_text)
    public void onClickPrediksi() {
        try {
            game_history_lyt.setVisibility(View.GONE);
            statistics_lyt.setVisibility(View.GONE);
            prediksi_lyt.setVisibility(View.VISIBLE);
            switch (PrefsManager.getInstance().getPasarId(this)) {
                case "p3": {
                    statistics_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_toto36_buttons_notselected_bg));
                    game_history_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_toto36_buttons_notselected_bg));
                    prediksi_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_toto36_buttons_bg));
                    break;
                }
                case "p4": {
                    statistics_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_lve48_buttons_notselected_bg));
                    game_history_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_lve48_buttons_notselected_bg));
                    prediksi_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_lve48_buttons_bg));
                    break;
                }
                case "p12": {
                    statistics_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_win24_buttons_notselected_bg));
                    game_history_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_win24_buttons_notselected_bg));
                    prediksi_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_win24_buttons_bg));
                    break;
                }
                case "p13": {
                    statistics_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_m12_buttons_notselected_bg));
                    game_history_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_m12_buttons_notselected_bg));
                    prediksi_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_m12_buttons_bg));
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the statistics panel and hides the other two, selecting the statistics tab drawable of
     * the game's set.
     */
    @OnClick(R.id.statistics_text)
    public void onClickStatistics() {
        try {
            game_history_lyt.setVisibility(View.GONE);
            prediksi_lyt.setVisibility(View.GONE);
            statistics_lyt.setVisibility(View.VISIBLE);
            switch (PrefsManager.getInstance().getPasarId(this)) {
                case "p3": {
                    statistics_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_toto36_buttons_bg));
                    game_history_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_toto36_buttons_notselected_bg));
                    prediksi_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_toto36_buttons_notselected_bg));
                    break;
                }
                case "p4": {
                    statistics_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_lve48_buttons_bg));
                    game_history_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_lve48_buttons_notselected_bg));
                    prediksi_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_lve48_buttons_notselected_bg));
                    break;
                }
                case "p12": {
                    statistics_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_win24_buttons_bg));
                    game_history_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_win24_buttons_notselected_bg));
                    prediksi_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_win24_buttons_notselected_bg));

                    break;
                }
                case "p13": {
                    statistics_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_m12_buttons_bg));
                    game_history_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_m12_buttons_notselected_bg));
                    prediksi_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_m12_buttons_notselected_bg));
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three-ball history tab; all three three-ball handlers use the live48 drawable set, whatever
     * the pasar.
     */
    @OnClick(R.id.three_ball_game_history_text)
    public void onClickThreeBallHistory() {
        try {
            three_ball_game_history_lyt.setVisibility(View.VISIBLE);
            three_ball_prediksi_lyt.setVisibility(View.GONE);
            statistics_lyt_threeBall.setVisibility(View.GONE);
            statistics_text_threeBall.setBackground(getResources().getDrawable(R.drawable.lve_game_history_lve48_buttons_notselected_bg));
            three_ball_game_history_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_lve48_buttons_bg));
            three_ball_prediksi_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_lve48_buttons_notselected_bg));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three-ball prediction tab: shows its panel and hides history and statistics.
     */
    @OnClick(R.id.three_ball_prediksi_text)
    public void onClickThreeBallPrediksi() {
        try {
            three_ball_game_history_lyt.setVisibility(View.GONE);
            statistics_lyt_threeBall.setVisibility(View.GONE);
            three_ball_prediksi_lyt.setVisibility(View.VISIBLE);
            statistics_text_threeBall.setBackground(getResources().getDrawable(R.drawable.lve_game_history_lve48_buttons_notselected_bg));
            three_ball_game_history_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_lve48_buttons_notselected_bg));
            three_ball_prediksi_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_lve48_buttons_bg));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three-ball statistics tab: shows its panel and hides history and prediction.
     */
    @OnClick(R.id.statistics_text_threeBall)
    public void onClickThreeBallStatistics() {
        try {
            three_ball_game_history_lyt.setVisibility(View.GONE);
            three_ball_prediksi_lyt.setVisibility(View.GONE);
            statistics_lyt_threeBall.setVisibility(View.VISIBLE);
            statistics_text_threeBall.setBackground(getResources().getDrawable(R.drawable.lve_game_history_lve48_buttons_bg));
            three_ball_game_history_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_lve48_buttons_notselected_bg));
            three_ball_prediksi_text.setBackground(getResources().getDrawable(R.drawable.lve_game_history_lve48_buttons_notselected_bg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when a slide-out started with the activity as listener ends. drawerState is read at
     * that moment, so if another drawer action changes it during the slide, the newer state
     * decides which drawer is hidden.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        // States 1 and 3 come from opening one drawer while the other was visible; only that other
        // drawer is hidden, and only if it is still visible.
        if (drawerState == 1) {
            if (rightDrawer.getVisibility() == View.VISIBLE) {
                rightDrawer.setVisibility(View.GONE);
            }
        } else if (drawerState == 2) {
            leftDrawer.setVisibility(View.GONE);
        } else if (drawerState == 3) {
            if (leftDrawer.getVisibility() == View.VISIBLE) {
                leftDrawer.setVisibility(View.GONE);
            }
        } else if (drawerState == 4) {
            rightDrawer.setVisibility(View.GONE);
        } else {
            rightDrawer.setVisibility(View.GONE);
            leftDrawer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds the screen: sensor landscape, full screen and screen kept on, views bound,
     * check-balance message prepared, shared static views assigned, recycler views, market spinner
     * and first game fragment set up, drawers sized from the screen width, stream WebView
     * configured, and finally the countdown started. The socket is connected later, in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_lve_games);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // ButterKnife binds every @BindView field here, so none of them can be used before this
        // call.
        setUnBinder(ButterKnife.bind(this));

        // hideSystemUI is called again when the dropdown builds rows or closes without a choice.
        hideSystemUI();

        connectivityReceiver = new ConnectivityReceiver();

        // The user id is inserted without quotes.
        checkBalanceMessage = "{\n"
                + "\"event\":\"checkbal\", \n"
                + "\"client\":" + PrefsManager.getInstance().getUserId(this) + "}";

        // Views found here go into fields that are not ButterKnife-bound; several are static and
        // shared with the tasks, fragments and callbacks.
        dragonPanel = findViewById(R.id.live_game_close_market);
        liveGameLoadingMarket = findViewById(R.id.live_game_loading_market);
        liveGameOpenMarket = findViewById(R.id.live_game_open_market);
        disableLayout = findViewById(R.id.disableLayout);
        historyLayout = findViewById(R.id.menang_layout);
        bottomLayout = findViewById(R.id.menang_angka_layout);
        cardLayout = findViewById(R.id.user_balance_layout);
        dragonPredictionLayout = findViewById(R.id.total_bt_layout);
        logoImage = findViewById(R.id.trophy_image);
        profileBreakLine = findViewById(R.id.profile_break_line);
        periodText = findViewById(R.id.periode);
        ballsLayout = findViewById(R.id.periode_layout);
        // Already bound by ButterKnife; this looks up the same id again.
        tl_dt_r_one = findViewById(R.id.tl_dt_r_one);

        // setSelected(true) is what starts a marquee on a TextView whose layout uses marquee
        // ellipsizing.
        amountText = findViewById(R.id.menang_angka_text);
        amountText.setSelected(true);
        menangAngkaView = findViewById(R.id.menang_angka);
        menangAngkaView.setSelected(true);
        TextView tvNextDraw = findViewById(R.id.next_draw_text);
        TextView tvNextDrawOpen = findViewById(R.id.next_draw_text_open);
        balanceText = findViewById(R.id.userBalance);
        dragonPeriodText = findViewById(R.id.totalBtAmount);
        headerText = findViewById(R.id.rp_text);
        bottomText = findViewById(R.id.total_bt_text);
        breakLine = findViewById(R.id.break_line);
        contentView2 = findViewById(R.id.right_drawer_outside_view);
        contentView = findViewById(R.id.left_drawer_outside_view);

        // Each dragon-tiger grid gets its own two-column vertical GridLayoutManager, because a
        // layout manager can be attached to one RecyclerView only.
        dt_hasil_dragon_recview.setHasFixedSize(true);
        GridLayoutManager mLayoutManagerTwoColumn  = new GridLayoutManager(this,2);
        mLayoutManagerTwoColumn.setOrientation(GridLayoutManager.VERTICAL);
        dt_hasil_dragon_recview.setLayoutManager(mLayoutManagerTwoColumn);

        dt_hasil_tiger_recview.setHasFixedSize(true);
        mLayoutManagerTwoColumn = new GridLayoutManager(this,2);
        mLayoutManagerTwoColumn.setOrientation(GridLayoutManager.VERTICAL);
        dt_hasil_tiger_recview.setLayoutManager(mLayoutManagerTwoColumn);

        // The three-ball history is a plain vertical list.
        three_ball_history_recview.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        three_ball_history_recview.setLayoutManager(llm);

        flipmeter = findViewById(R.id.flipmeter);

        // The adapter must be installed before showGameForPasar and setMarketSpinnerSelection, since
        // the selection indexes into it.
        setupMarketSpinner();
        // Assigns bettingLayout, which the tick and the drawer methods show and hide.
        initGameViews();
        // Loads the fragment for the stored pasar; socket messages only start after onResume
        // connects.
        showGameForPasar(PrefsManager.getInstance().getPasarId(this));
        setMarketSpinnerSelection();

        // getSize gives the display size in pixels, used to size both drawers.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int width = size.x;

        LinearLayout lv= findViewById(R.id.leftDrawer);
        ViewGroup.LayoutParams params2=lv.getLayoutParams();
        // The left drawer is width / 2.2 * 2, about 91 percent; a 1920 px wide screen gives 1745
        // px.
        params2.width= (int) ((width/2.2)*2);
        lv.setLayoutParams(params2);

        LinearLayout lv1= findViewById(R.id.rightDrawer);
        ViewGroup.LayoutParams params3=lv1.getLayoutParams();
        // Integer division here: a 1920 px wide screen gives (1920 / 3) * 2 = 1280 px, two thirds.
        params3.width=(width/3)*2;
        lv1.setLayoutParams(params3);

        // Both drawers start hidden, and drawerState stays 0 until one is opened or hidden.
        leftDrawer.setVisibility(View.GONE);
        rightDrawer.setVisibility(View.GONE);
        // The stream page runs with JavaScript, wide viewport and overview mode, so it is laid out
        // at the view's width; the WebViewClient keeps page loads inside this WebView instead of
        // handing them to a browser.
        video_stream.setWebChromeClient(new WebChromeClient());
        video_stream.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        video_stream.getSettings().setJavaScriptEnabled(true);
        video_stream.getSettings().setLoadWithOverviewMode(true);
        video_stream.getSettings().setUseWideViewPort(true);
        video_stream.setWebViewClient(new WebViewClient());
        // Started last, after bettingLayout and the panels it toggles have been assigned.
        startCountdown();
    }

    /**
     * Assigns the static betting layout that the drawers, the countdown and the game fragments
     * show and hide.
     */
    private void initGameViews() {
        bettingLayout = findViewById(R.id.bettingLayout);
    }

    /**
     * Installs the market spinner adapter over MarketDataCache's names. Position 0 is disabled and
     * grey, acting as a header; the row at Matrix_MainActivity.mSelectedIndex1 gets a
     * market-coloured background. After the first callback, choosing one of the six known pasar
     * ids calls changeMarketApi, and choosing any other finishes the activity.
     */
    public void setupMarketSpinner()
    {
        marketAdapter = new ArrayAdapter<String>(this,R.layout.simple_spinner_item,MarketDataCache.getInstance().getMarketNames()){

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {

                // getDropDownView runs for each row as the dropdown builds it, so opening the list
                // hides the system bars and closes any open drawer.
                hideSystemUI();
                closeOpenDrawer();

                // The cast expects the dropdown row layout's root to be a CheckedTextView.
                CheckedTextView chkTextView = (CheckedTextView) super.getDropDownView(position, convertView, parent);
                TextView mainTv =  chkTextView;
                // Market data is read at the same position as the names, so both lists must be
                // aligned.
                DashboardResponseModel.MarketArrayDataFields dataFields = MarketDataCache.getInstance().getMarketData().get(position);

                // Row 0 is greyed here and disabled by isEnabled below.
                if(position == 0){
                    mainTv.setTextColor(Color.GRAY);
                }

                // The selected row's colour depends on its own pasar id; p4 and p7 share the
                // live48 colour, and any other id keeps the default look.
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
                // Disabling row 0 makes it unselectable in the dropdown.
                if(position == 0){
                    return false;

                }
                else
                {
                    return true;
                }

            }

        };

        // Rows in the open dropdown use this layout, while the closed spinner uses
        // simple_spinner_item.
        marketAdapter.setDropDownViewResource( R.layout.dashboard_spinner_dropdown_item_live_games );

        spinnerGameHome.setAdapter(marketAdapter);

        spinnerGameHome.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Stored before the guard, so even the fill-in selection updates mSelectedIndex1.
                Matrix_MainActivity.mSelectedIndex1 = i;
                // The first callback comes from filling the spinner; only later selections switch the market
                if((isVideoPlaying))
                {

                // Position 0 is the header row and is ignored.
                if(i != 0){
                    DashboardResponseModel.MarketArrayDataFields dataFields = MarketDataCache.getInstance().getMarketData().get(i);
                    // Two AppConstants fields are set before the request: isTutorialShown becomes
                    // true and lastMessage gets the chosen pasar id.
                    AppConstants.isTutorialShown = true;
                    AppConstants.lastMessage = dataFields.getPasar();

                    if(dataFields.getPasar().equalsIgnoreCase("p4") ||
                            dataFields.getPasar().equalsIgnoreCase("p6") ||
                            dataFields.getPasar().equalsIgnoreCase("p7") ||
                            dataFields.getPasar().equalsIgnoreCase("p12") ||
                            dataFields.getPasar().equalsIgnoreCase("p13") ||
                            dataFields.getPasar().equalsIgnoreCase("p3"))
                    {
                        // The server call stores the new pasar id and swaps the fragment only on
                        // success.
                        changeMarketApi(dataFields.getPasar());
                    }
                    else
                    {
                        // Any pasar id other than the six handled here closes this screen.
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

    /**
     * Rotates the arrow to 180 degrees and opens the dropdown; onWindowFocusChanged rotates it on
     * when the dropdown closes and the window regains focus.
     */
    @OnClick(R.id.relSpinnerIcon)
    public void relSpinnerIcon() {

        try
        {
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
            // Rotation 360 ends in the same position as 0, restoring the arrow after the dropdown
            // closes.
            imgSpinnerArrow.animate().rotation(360).start();
        }
    }

    /**
     * Removes every callback on handler, which stops the countdown tick started in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Stops the bet-start sound when the screen is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        SoundManager.getInstance().stopBetStarted();
    }

    /**
     * Undoes onResume: releases the connectivity listener if it is still this activity,
     * unregisters the receiver, stops the chip sound, pauses the closing sound and disconnects the
     * socket. Everything sits in one try, so if unregisterReceiver throws, the sounds and the
     * socket are left as they were.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try
        {
            // Cleared only when it still points here, so a listener set by another screen in the
            // meantime is kept.
            if (ConnectivityReceiver.listener == this) {
                ConnectivityReceiver.listener = null;
            }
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

    /**
     * Registers for connectivity changes and, when a selected game and a user id are present,
     * connects the socket with them; otherwise it starts the login screen as a new task with the
     * old task cleared. Sounds are loaded in both cases.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try
        {
            registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

            // Set after registering, so the receiver's callbacks reach this activity's
            // onConnectivityChanged.
            ConnectivityReceiver.listener = this;
            // Passes only when selectedGame is not empty, not null and not "_" and the user id is
            // neither null nor empty.
            if(!(!"".equals(AppConstants.selectedGame) && AppConstants.selectedGame != null && !AppConstants.selectedGame.equalsIgnoreCase("_") && PrefsManager.getInstance().getUserId(this) != null && !"".equals(PrefsManager.getInstance().getUserId(this)))) {
                Intent inToMain = new Intent(Matrix_LiveGamesActivity.this, Matrix_LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK removes this activity and everything under it
                // from the back stack.
                inToMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(inToMain);
            } else {
                // Connects with the selected game and user id; the socket's messages then reach
                // onNewMessage.
                SocketClient.getInstance().connect(Matrix_LiveGamesActivity.this, AppConstants.selectedGame, PrefsManager.getInstance().getUserId(Matrix_LiveGamesActivity.this));
            }
            SoundManager.getInstance().loadSounds(this);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Selects the spinner row whose pasar matches the stored id, stopping at the first match; with
     * an empty id or no match nothing changes. The listener treats its first callback as the
     * fill-in selection and does not switch market.
     */
    public void setMarketSpinnerSelection()
    {

        if(!PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase(""))
        {
            for (int i = 0; i < MarketDataCache.getInstance().getMarketData().size(); i++)
            {
                if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase(MarketDataCache.getInstance().getMarketData().get(i).getPasar()))
                {
                    spinnerGameHome.setSelection(i);
                    break;
                }
            }

        }

    }

    /**
     * Taps on the overlay close the open drawer only while the overlay is visible.
     */
    @OnClick(R.id.disableLayout)
    public void onDisableLayoutClick(View view) {
        if(disableLayout.getVisibility() == View.VISIBLE)
        {
            closeOpenDrawer();
        }
    }

    /**
     * The first argument goes to the animation button, the second to the live button.
     */
    private void setStreamButtonBackgrounds(int animationBackground, int liveStreamBackground)
    {
        bt_animation.setBackgroundResource(animationBackground);
        bt_live_stream.setBackgroundResource(liveStreamBackground);
    }

    /**
     * Closes at most one visible drawer, the left one first; the null checks cover calls made
     * while the drawer fields are not set.
     */
    public void closeOpenDrawer()
    {
        if(leftDrawer!= null && leftDrawer.getVisibility() == View.VISIBLE)
        {
            hideLeftDrawer();
        }
        else if(rightDrawer!= null && rightDrawer.getVisibility() == View.VISIBLE)
        {
            hideRightDrawer();
        }

    }

    /**
     * Socket status changes are only logged here.
     */
    @Override
    public void onStatusChange(final SocketClient.ConnectionStatus status) {
        AppLogger.logInfoWithTag("SocketStatus", "Receiving : " + status);

    }

    /**
     * Every socket text message goes straight to callJsonParser on the thread that delivers it.
     */
    @Override
    public void onNewMessage(final String message) {
        AppLogger.logInfoWithTag("SocketTextMessage", "Receiving : " + message);
        callJsonParser(message);
    }

    /**
     * Starts PercentStatsWTask with the p13 history; the task fills the percentages and the
     * winning-ball row.
     */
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

    /**
     * Toggles PrefsManager.enabled. Turning off stops the closing sound when more than 10 seconds
     * remain and only pauses it otherwise; turning on reloads the sounds and, at 10 seconds or
     * fewer, passes the remaining seconds to seekAndStart. The icon is refreshed either way.
     */
    @OnClick(R.id.ll_gamesound)
    public void onGameSoundButtonClick(View view) {

        try
        {
            if (PrefsManager.getInstance().enabled) {
                PrefsManager.getInstance().enabled = false;
                if(Matrix_LiveGamesActivity.countdownSeconds > 10)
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
                if(Matrix_LiveGamesActivity.countdownSeconds <= 10)
                {
                    SoundManager.getInstance().seekAndStart(Matrix_LiveGamesActivity.countdownSeconds);
                }

            }

            updateSoundIcon();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }



    }

    /**
     * Chooses the sound icon from the enabled flag and the pasar id; p6 and p7 reuse the live48
     * icons, and an unknown id keeps the current icon.
     */
    public void updateSoundIcon() {

        if (!PrefsManager.getInstance().enabled) {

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
            // Mirrors the off branch above with the matching on images.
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

    /**
     * Blinks the three-ball double frame for face "1" to "6" and logs it; other values are
     * ignored. No sound call is made here.
     */
    private void playDuetSound(String duetName) {

        if (duetName.equalsIgnoreCase("1")) {
            AppLogger.logInfo("DUET1");

            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.db211Frame,this);

        } else if (duetName.equalsIgnoreCase("2")) {
            AppLogger.logInfo("DUET2");

            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.db222Frame,this);

        } else if (duetName.equalsIgnoreCase("3")) {
            AppLogger.logInfo("DUET3");

            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.db233Frame,this);

        } else if (duetName.equalsIgnoreCase("4")) {
            AppLogger.logInfo("DUET4");

            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.db244Frame,this);

        } else if (duetName.equalsIgnoreCase("5")) {
            AppLogger.logInfo("DUET5");

            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.db255Frame,this);

        }else if (duetName.equalsIgnoreCase("6")) {
            AppLogger.logInfo("DUET6");

            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.db266Frame,this);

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

                // Uses item 0 of the cached dragon-tiger history, so renderDragonTigerResults must
                // have filled the cache; an empty cache throws and the catch below prints it.
                DragonTigerStats.getInstance().playCard(this, DragonTigerStats.getInstance().getHistoryItem(0).getAngka(),DragonTigerStats.getInstance().getHistoryItem(0).getLambang(), dt_dragon_card);
                DragonTigerStats.getInstance().playCard(this, DragonTigerStats.getInstance().getHistoryItem(0).getAngka2(), DragonTigerStats.getInstance().getHistoryItem(0).getLambang2(), dt_tiger_card);

            }else if (GameCategriyId == 7) {

                // Uses item 0 of the three-ball history cache filled by showHistoryResults.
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

    /**
     * Applies a finished round to the hosted fragment. Number markets call their cache's
     * ball-animate setter with the code and true, refresh the grid and blink matching bet labels;
     * p7 blinks dice frames and p6 card views. Auto-bet then continues when
     * AppConstants.sessionToken is "1"; otherwise the fragment is reset, userLevel becomes 0 and
     * the auto-bet views refresh. That step runs 4.8 s later for all but p6, which acts at once.
     * The casts assume the fragment in gameFrament matches pasarId.
     */
    private void openGameFragment(String pasarId) {
        switch (pasarId) {
            case "p4":{
                final Matrix_Live48Fragment matrix_live48Fragment = (Matrix_Live48Fragment) getSupportFragmentManager().findFragmentById(R.id.gameFrament);
                // The drawn ball is marked before the grid refreshes, so the refresh shows the
                // mark.
                BetManager.getInstance().setBallAnimate(currentGameCode,true);
                Matrix_Live48Fragment.fitGrid.refreshLayout();
                updateLive48Fragments();
                // This local handler is separate from the countdown handler field, so onDestroy
                // does not remove these delayed runnables.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(AppConstants.sessionToken.equalsIgnoreCase("1")){
                            matrix_live48Fragment.startAutoBt();
                        }else {
                            matrix_live48Fragment.resetAll();
                            AppConstants.userLevel = 0;
                            matrix_live48Fragment.updateAutoBtUi();
                        }
                    }
                },4800);
            }
            break;

            case "p7": {
                // Looked up before the highlights but used only in the delayed runnable.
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
                Matrix_Win24Fragment.fitGridView.refreshLayout();
                updateWin24Views();
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(AppConstants.sessionToken.equalsIgnoreCase("1")){
                            win24Fragment.fetchAutoBtState();
                        }else {
                            win24Fragment.resetAll();
                            AppConstants.userLevel = 0;
                            win24Fragment.refreshAutoBtViews();
                        }
                    }
                },4800);

            }
            break;
            case "p13":{
                final Matrix_M12Fragment m12Fragment = (Matrix_M12Fragment) getSupportFragmentManager().findFragmentById(R.id.gameFrament);
                // Here the labels blink before the ball is marked, the reverse of p4, p12 and p3.
                updateM12Fragments();
                LiveBetCache.getInstance().setAnimateForNumber(currentGameCode,true);
                Matrix_M12Fragment.fitGridView.refreshLayout();
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(AppConstants.sessionToken.equalsIgnoreCase("1")){
                            m12Fragment.fetchAutoBetCount();
                        }else {
                            m12Fragment.resetGame();
                            AppConstants.userLevel = 0;
                            m12Fragment.updateAutoBetViews();
                        }
                    }
                },4800);
            }
            break;
            case "p3": {
                final Matrix_Toto36Fragment toto36Fragment = (Matrix_Toto36Fragment) getSupportFragmentManager().findFragmentById(R.id.gameFrament);
                TotoGameState.getInstance().setBallAnimate(currentGameCode, true);
                Matrix_Toto36Fragment.ballGrid.refreshLayout();
                updateToto36Views();
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(AppConstants.sessionToken.equalsIgnoreCase("1")){
                            toto36Fragment.startAutoBt();
                        }else {
                            toto36Fragment.resetGame();
                            AppConstants.userLevel = 0;
                            toto36Fragment.updateAutoBtView();
                        }
                    }
                },4800);
            }
            break;
            case "p6": {
                final Matrix_DragonTigerFragment dragonTigerFragment = (Matrix_DragonTigerFragment) getSupportFragmentManager().findFragmentById(R.id.gameFrament);
                // The round is reset before the new card highlights, and the auto-bet step runs at
                // once instead of after 4.8 s.
                dragonTigerFragment.resetRound();
                applyWinningResult();
                if(AppConstants.sessionToken.equalsIgnoreCase("1")){
                    dragonTigerFragment.fetchAutoBetState();
                }else {
                    AppConstants.userLevel = 0;
                    dragonTigerFragment.updateAutoBetButtons();
                }
            }
            break;
        }
    }

    /**
     * Starts ThreeBallPredictTask with the p13 history; the task fills resultList, LiveBetCache's
     * special balls and the prediction labels.
     */
    public void requestHistory(ArrayList<String> amar){
        try {
            new ThreeBallPredictTask().execute(amar);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Blinks the single-face frame for "1" to "6"; it is called once per ball, so a face drawn
     * twice blinks twice.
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
     * When the network returns the stream is reloaded through showStreamForGame, even if the
     * animation view was showing; refresh stays true, so every reconnection does this.
     */
    @Override
    public void onConnectivityChanged(boolean isConnected) {
        // code for internet connectivity change.
        if(isConnected && refresh){
            showStreamForGame();
        }
    }

    /**
     * Highlights every three-ball bet won by a draw. Sums 3 and 18, which need three ones or three
     * sixes, skip the size, parity and sum frames. Otherwise 11 to 17 is BESAR and 4 to 10 KECIL,
     * parity follows the sum, and each sum from 4 to 17 has its own frame. Triples, single faces,
     * the double frame and the pair frames follow. Example: 2, 5, 5 sums to 12: BESAR, GENAP,
     * sum12Frame, faces 2 and 5 (5 twice), double 5 and pair 2-5. Non-numeric values throw before
     * anything blinks.
     */
    private void evaluateDraw(String ball1, String ball2, String ball3){
        int sum = Integer.parseInt(ball1) + Integer.parseInt(ball2) + Integer.parseInt(ball3);
        if(sum != 3 && sum != 18){
            // The else side covers 4 to 10, since 3 and 18 are excluded above.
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

        // A triple blinks its own frame and the any-triple frame.
        if(ball1.equalsIgnoreCase(ball2) && ball2.equalsIgnoreCase(ball3)){
            markTriplet(ball1);
        }

        //below function if there is logic to mark digit in ball
        markNumber(ball1);
        markNumber(ball2);
        markNumber(ball3);

        // This is also true for triples. playDuetSound gets the value of the matching pair.
        if(ball1.equalsIgnoreCase(ball2) || ball1.equalsIgnoreCase(ball3) || ball2.equalsIgnoreCase(ball3)){
            //below code is for duets, when two balls share a number
            playDuetSound((ball1.equalsIgnoreCase(ball2) || ball1.equalsIgnoreCase(ball3)) ? ball1 : ball2);
        }
        // Only pairs of different faces are covered there; a repeated face is handled by
        // playDuetSound above.
        highlightBallPairs(ball1,ball2,ball3);
    }

    /**
     * Sets the spinner popup background and loads the game logo with Glide for the stored pasar
     * id; p4 and p7 share the popup drawable. An unknown id changes nothing, and any exception is
     * printed.
     */
    public void updateGameIcon (){
        try {
            if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p4")) {
                spinnerGameHome.setPopupBackgroundDrawable(getResources().getDrawable(R.drawable.spinner_live48_bg_gradient));
                Glide.with(this).load(Integer.valueOf(R.mipmap.logo_lve48)).into(imgSpinnerIcon);
            }else if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p7")){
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
     * Blinks the triple frame for face "1" to "6" together with the any-triple frame; other values
     * do nothing.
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


    // Fills the table with one row per entry. Each of the 16 cells is coloured by its code:
    // "S" red, "B" black, "T" the text drawable; an empty code gives a blank white cell.
    public void populateTable2(Context context, TableLayout relativeLayout, ArrayList<String[]> playersScoreList) {
        // Each row array must hold at least 16 entries; a shorter one throws
        // ArrayIndexOutOfBoundsException and the catch keeps the rows added so far. One
        // StyledTextDrawable instance is shared by every "T" cell of every row.
        try {
            StyledTextDrawable textDrawable = new StyledTextDrawable(this);
            textDrawable.setText("T");
            textDrawable.setTextColor(context.getResources().getColor(R.color.toto36_dropdown_selection));
            textDrawable.setTextSizeSp(8F);
            float f = 3;
            textDrawable.setTextScaleX(f);
            textDrawable.setTypeface(Typeface.MONOSPACE);
            textDrawable.setAlignment(Layout.Alignment.ALIGN_CENTER);
            // Old rows are removed first so each call shows only the new data; weight sum 16
            // matches the 16 cells per row.
            relativeLayout.removeAllViews();
            relativeLayout.setWeightSum(16);
            TableRow trow;
            TextView textView;
            TextView textView2;
            TextView textView3;
            TextView textView4;
            TextView textView5;
            TextView textView6;
            TextView textView7;
            TextView textView8;
            TextView textView9;
            TextView textView10;
            TextView textView11;
            TextView textView12;
            TextView textView13;
            TextView textView14;
            TextView textView15;
            TextView textView16;
            for (int i = 0; i < playersScoreList.size(); i++) {
                // Each row is inflated without a parent; the table supplies layout params when the
                // row is added.
                trow = (TableRow) View.inflate(context, R.layout.layout_st_one_row_item, null);

                textView = trow.findViewById(R.id.tv_r_one_column1);
                textView2 = trow.findViewById(R.id.tv_r_one_column2);
                textView3 = trow.findViewById(R.id.tv_r_one_column3);
                textView4 = trow.findViewById(R.id.tv_r_one_column4);
                textView5 = trow.findViewById(R.id.tv_r_one_column5);
                textView6 = trow.findViewById(R.id.tv_r_one_column6);
                textView7 = trow.findViewById(R.id.tv_r_one_column7);
                textView8 = trow.findViewById(R.id.tv_r_one_column8);
                textView9 = trow.findViewById(R.id.tv_r_one_column9);
                textView10 = trow.findViewById(R.id.tv_r_one_column10);
                textView11 = trow.findViewById(R.id.tv_r_one_column11);
                textView12 = trow.findViewById(R.id.tv_r_one_column12);
                textView13 = trow.findViewById(R.id.tv_r_one_column13);
                textView14 = trow.findViewById(R.id.tv_r_one_column14);
                textView15 = trow.findViewById(R.id.tv_r_one_column15);
                textView16 = trow.findViewById(R.id.tv_r_one_column16);

                // A non-empty code other than S, B or T keeps the layout's own background and only
                // gets white 6 sp text.
                if (playersScoreList.get(i)[0].length() > 0) {
                    if (playersScoreList.get(i)[0].equalsIgnoreCase("S")) {
                        textView.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[0].equalsIgnoreCase("B")) {
                        textView.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[0].equalsIgnoreCase("T")) {
                        textView.setBackgroundDrawable(textDrawable);
                    }
                    textView.setTextColor(context.getResources().getColor(R.color.white));
                    textView.setTextSize(6);
                } else {
                    textView.setText(" ");
                    textView.setTextSize(6);
                    textView.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[1].length() > 0) {
                    if (playersScoreList.get(i)[1].equalsIgnoreCase("S")) {
                        textView2.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[1].equalsIgnoreCase("B")) {
                        textView2.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[1].equalsIgnoreCase("T")) {
                        textView2.setBackgroundDrawable(textDrawable);
                    }
                    textView2.setTextColor(context.getResources().getColor(R.color.white));
                    textView2.setTextSize(6);
                } else {
                    textView2.setText(" ");
                    textView2.setTextSize(6);
                    textView2.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[2].length() > 0) {
                    if (playersScoreList.get(i)[2].equalsIgnoreCase("S")) {
                        textView3.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[2].equalsIgnoreCase("B")) {
                        textView3.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[2].equalsIgnoreCase("T")) {
                        textView3.setBackgroundDrawable(textDrawable);
                    }
                    textView3.setTextColor(context.getResources().getColor(R.color.white));
                    textView3.setTextSize(6);
                } else {
                    textView3.setText(" ");
                    textView3.setTextSize(6);
                    textView3.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[3].length() > 0) {
                    if (playersScoreList.get(i)[3].equalsIgnoreCase("S")) {
                        textView4.setBackgroundResource(R.drawable.red_rectangle);
                    } else if (playersScoreList.get(i)[3].equalsIgnoreCase("B")) {
                        textView4.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[3].equalsIgnoreCase("T")) {
                        textView4.setBackgroundDrawable(textDrawable);
                    }

                    textView4.setTextColor(context.getResources().getColor(R.color.white));
                    textView4.setTextSize(6);
                } else {
                    textView4.setText(" ");
                    textView4.setTextSize(6);
                    textView4.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[4].length() > 0) {
                    if (playersScoreList.get(i)[4].equalsIgnoreCase("S")) {
                        textView5.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[4].equalsIgnoreCase("B")) {
                        textView5.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[4].equalsIgnoreCase("T")) {
                        textView5.setBackgroundDrawable(textDrawable);
                    }
                    textView5.setTextColor(context.getResources().getColor(R.color.white));
                    textView5.setTextSize(6);
                } else {
                    textView5.setText(" ");
                    textView5.setTextSize(6);
                    textView5.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[5].length() > 0) {
                    if (playersScoreList.get(i)[5].equalsIgnoreCase("S")) {
                        textView6.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[5].equalsIgnoreCase("B")) {
                        textView6.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[5].equalsIgnoreCase("T")) {
                        textView6.setBackgroundDrawable(textDrawable);
                    }
                    textView6.setTextColor(context.getResources().getColor(R.color.white));
                    textView6.setTextSize(6);
                } else {
                    textView6.setText(" ");
                    textView6.setTextSize(6);
                    textView6.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[6].length() > 0) {
                    if (playersScoreList.get(i)[6].equalsIgnoreCase("S")) {
                        textView7.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[6].equalsIgnoreCase("B")) {
                        textView7.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[6].equalsIgnoreCase("T")) {
                        textView7.setBackgroundDrawable(textDrawable);
                    }
                    textView7.setTextColor(context.getResources().getColor(R.color.white));

                    textView7.setTextSize(6);
                } else {
                    textView7.setText(" ");
                    textView7.setTextSize(6);
                    textView7.setBackgroundResource(R.drawable.stats_white_background);

                }
                if (playersScoreList.get(i)[7].length() > 0) {
                    if (playersScoreList.get(i)[7].equalsIgnoreCase("S")) {
                        textView8.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[7].equalsIgnoreCase("B")) {
                        textView8.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[7].equalsIgnoreCase("T")) {
                        textView8.setBackgroundDrawable(textDrawable);
                    }

                    textView8.setTextColor(context.getResources().getColor(R.color.white));
                    textView8.setTextSize(6);
                } else {
                    textView8.setText(" ");
                    textView8.setTextSize(6);
                    textView8.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[8].length() > 0) {
                    if (playersScoreList.get(i)[8].equalsIgnoreCase("S")) {
                        textView9.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[8].equalsIgnoreCase("B")) {
                        textView9.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[8].equalsIgnoreCase("T")) {
                        textView9.setBackgroundDrawable(textDrawable);
                    }
                    textView9.setTextColor(context.getResources().getColor(R.color.white));
                    textView9.setTextSize(6);
                } else {
                    textView9.setText(" ");
                    textView9.setTextSize(6);
                    textView9.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[9].length() > 0) {
                    if (playersScoreList.get(i)[9].equalsIgnoreCase("S")) {
                        textView10.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[9].equalsIgnoreCase("B")) {
                        textView10.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[9].equalsIgnoreCase("T")) {
                        textView10.setBackgroundDrawable(textDrawable);
                    }
                    textView10.setTextColor(context.getResources().getColor(R.color.white));
                    textView10.setTextSize(6);
                } else {
                    textView10.setText(" ");
                    textView10.setTextSize(6);
                    textView10.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[10].length() > 0) {
                    if (playersScoreList.get(i)[10].equalsIgnoreCase("S")) {
                        textView11.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[10].equalsIgnoreCase("B")) {
                        textView11.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[10].equalsIgnoreCase("T")) {
                        textView11.setBackgroundDrawable(textDrawable);
                    }
                    textView11.setTextColor(context.getResources().getColor(R.color.white));
                    textView11.setTextSize(6);
                } else {
                    textView11.setText(" ");
                    textView11.setTextSize(6);
                    textView11.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[11].length() > 0) {
                    if (playersScoreList.get(i)[11].equalsIgnoreCase("S")) {
                        textView12.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[11].equalsIgnoreCase("B")) {
                        textView12.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[11].equalsIgnoreCase("T")) {
                        textView12.setBackgroundDrawable(textDrawable);
                    }
                    textView12.setTextColor(context.getResources().getColor(R.color.white));
                    textView12.setTextSize(6);
                } else {
                    textView12.setText(" ");
                    textView12.setTextSize(6);
                    textView12.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[12].length() > 0) {
                    if (playersScoreList.get(i)[12].equalsIgnoreCase("S")) {
                        textView13.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[12].equalsIgnoreCase("B")) {
                        textView13.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[12].equalsIgnoreCase("T")) {
                        textView13.setBackgroundDrawable(textDrawable);
                    }
                    textView13.setTextColor(context.getResources().getColor(R.color.white));
                    textView13.setTextSize(6);
                } else {
                    textView13.setText(" ");
                    textView13.setTextSize(6);
                    textView13.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[13].length() > 0) {
                    if (playersScoreList.get(i)[13].equalsIgnoreCase("S")) {
                        textView14.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[13].equalsIgnoreCase("B")) {
                        textView14.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[13].equalsIgnoreCase("T")) {
                        textView14.setBackgroundDrawable(textDrawable);
                    }
                    textView14.setTextColor(context.getResources().getColor(R.color.white));
                    textView14.setTextSize(6);
                } else {
                    textView14.setText(" ");
                    textView14.setTextSize(6);
                    textView14.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[14].length() > 0) {
                    if (playersScoreList.get(i)[14].equalsIgnoreCase("S")) {
                        textView15.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[14].equalsIgnoreCase("B")) {
                        textView15.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[14].equalsIgnoreCase("T")) {
                        textView15.setBackgroundDrawable(textDrawable);
                    }
                    textView15.setTextColor(context.getResources().getColor(R.color.white));
                    textView15.setTextSize(6);
                } else {
                    textView15.setText(" ");
                    textView15.setTextSize(6);
                    textView15.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[15].length() > 0) {
                    if (playersScoreList.get(i)[15].equalsIgnoreCase("S")) {
                        textView16.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[15].equalsIgnoreCase("B")) {
                        textView16.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[15].equalsIgnoreCase("T")) {
                        textView16.setBackgroundDrawable(textDrawable);
                    }
                    textView16.setTextColor(context.getResources().getColor(R.color.white));
                    textView16.setTextSize(6);
                } else {
                    textView16.setText(" ");
                    textView16.setTextSize(6);
                    textView16.setBackgroundResource(R.drawable.stats_white_background);
                }
                // Rows are added at index i, so they keep list order.
                relativeLayout.addView(trow, i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts PredictionTask with the Win24 history; it fills resultList, GameBetCache's special
     * balls and the prediction labels.
     */
    public void loadLiveGames(final ArrayList<String> animalsDataList) {
        try {
            new PredictionTask().execute(animalsDataList);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Starts HistoryStatsTask with the Live48 history; it fills the percentages, BetManager's
     * pending balls and the winning-ball row.
     */
    public void refreshLiveGames(final ArrayList<String> animalsDataList) {
        new HistoryStatsTask().execute(animalsDataList);
    }

    // Highlights every ball pair that appears among the three drawn balls.
    private void highlightBallPairs(String card1, String card2, String card3) {
        // Each condition checks all six ordered placements of one pair; example 1, 4, 2 blinks
        // dc212Frame (1-2), dc214Frame (1-4) and dc224Frame (2-4).
        if ((card1.equalsIgnoreCase("1") && card2.equalsIgnoreCase("2")) || (card1.equalsIgnoreCase("1") && card3.equalsIgnoreCase("2")) || (card2.equalsIgnoreCase("1") && card1.equalsIgnoreCase("2")) || (card2.equalsIgnoreCase("1") && card3.equalsIgnoreCase("2")) || (card3.equalsIgnoreCase("1") && card1.equalsIgnoreCase("2")) || (card3.equalsIgnoreCase("1") && card2.equalsIgnoreCase("2")))
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.dc212Frame, Matrix_LiveGamesActivity.this);
        if ((card1.equalsIgnoreCase("1") && card2.equalsIgnoreCase("3")) || (card1.equalsIgnoreCase("1") && card3.equalsIgnoreCase("3")) || (card2.equalsIgnoreCase("1") && card1.equalsIgnoreCase("3")) || (card2.equalsIgnoreCase("1") && card3.equalsIgnoreCase("3")) || (card3.equalsIgnoreCase("1") && card1.equalsIgnoreCase("3")) || (card3.equalsIgnoreCase("1") && card2.equalsIgnoreCase("3")))
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.dc213Frame, Matrix_LiveGamesActivity.this);
        if ((card1.equalsIgnoreCase("1") && card2.equalsIgnoreCase("4")) || (card1.equalsIgnoreCase("1") && card3.equalsIgnoreCase("4")) || (card2.equalsIgnoreCase("1") && card1.equalsIgnoreCase("4")) || (card2.equalsIgnoreCase("1") && card3.equalsIgnoreCase("4")) || (card3.equalsIgnoreCase("1") && card1.equalsIgnoreCase("4")) || (card3.equalsIgnoreCase("1") && card2.equalsIgnoreCase("4")))
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.dc214Frame, Matrix_LiveGamesActivity.this);
        if ((card1.equalsIgnoreCase("1") && card2.equalsIgnoreCase("5")) || (card1.equalsIgnoreCase("1") && card3.equalsIgnoreCase("5")) || (card2.equalsIgnoreCase("1") && card1.equalsIgnoreCase("5")) || (card2.equalsIgnoreCase("1") && card3.equalsIgnoreCase("5")) || (card3.equalsIgnoreCase("1") && card1.equalsIgnoreCase("5")) || (card3.equalsIgnoreCase("1") && card2.equalsIgnoreCase("5")))
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.dc215Frame, Matrix_LiveGamesActivity.this);
        if ((card1.equalsIgnoreCase("1") && card2.equalsIgnoreCase("6")) || (card1.equalsIgnoreCase("1") && card3.equalsIgnoreCase("6")) || (card2.equalsIgnoreCase("1") && card1.equalsIgnoreCase("6")) || (card2.equalsIgnoreCase("1") && card3.equalsIgnoreCase("6")) || (card3.equalsIgnoreCase("1") && card1.equalsIgnoreCase("6")) || (card3.equalsIgnoreCase("1") && card2.equalsIgnoreCase("6")))
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.dc216Frame, Matrix_LiveGamesActivity.this);
        if ((card1.equalsIgnoreCase("2") && card2.equalsIgnoreCase("3")) || (card1.equalsIgnoreCase("2") && card3.equalsIgnoreCase("3")) || (card2.equalsIgnoreCase("2") && card1.equalsIgnoreCase("3")) || (card2.equalsIgnoreCase("2") && card3.equalsIgnoreCase("3")) || (card3.equalsIgnoreCase("2") && card1.equalsIgnoreCase("3")) || (card3.equalsIgnoreCase("2") && card2.equalsIgnoreCase("3")))
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.dc223Frame, Matrix_LiveGamesActivity.this);
        if ((card1.equalsIgnoreCase("2") && card2.equalsIgnoreCase("4")) || (card1.equalsIgnoreCase("2") && card3.equalsIgnoreCase("4")) || (card2.equalsIgnoreCase("2") && card1.equalsIgnoreCase("4")) || (card2.equalsIgnoreCase("2") && card3.equalsIgnoreCase("4")) || (card3.equalsIgnoreCase("2") && card1.equalsIgnoreCase("4")) || (card3.equalsIgnoreCase("2") && card2.equalsIgnoreCase("4")))
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.dc224Frame, Matrix_LiveGamesActivity.this);
        if ((card1.equalsIgnoreCase("2") && card2.equalsIgnoreCase("5")) || (card1.equalsIgnoreCase("2") && card3.equalsIgnoreCase("5")) || (card2.equalsIgnoreCase("2") && card1.equalsIgnoreCase("5")) || (card2.equalsIgnoreCase("2") && card3.equalsIgnoreCase("5")) || (card3.equalsIgnoreCase("2") && card1.equalsIgnoreCase("5")) || (card3.equalsIgnoreCase("2") && card2.equalsIgnoreCase("5")))
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.dc225Frame, Matrix_LiveGamesActivity.this);
        if ((card1.equalsIgnoreCase("2") && card2.equalsIgnoreCase("6")) || (card1.equalsIgnoreCase("2") && card3.equalsIgnoreCase("6")) || (card2.equalsIgnoreCase("2") && card1.equalsIgnoreCase("6")) || (card2.equalsIgnoreCase("2") && card3.equalsIgnoreCase("6")) || (card3.equalsIgnoreCase("2") && card1.equalsIgnoreCase("6")) || (card3.equalsIgnoreCase("2") && card2.equalsIgnoreCase("6")))
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.dc226Frame, Matrix_LiveGamesActivity.this);
        if ((card1.equalsIgnoreCase("3") && card2.equalsIgnoreCase("4")) || (card1.equalsIgnoreCase("3") && card3.equalsIgnoreCase("4")) || (card2.equalsIgnoreCase("3") && card1.equalsIgnoreCase("4")) || (card2.equalsIgnoreCase("3") && card3.equalsIgnoreCase("4")) || (card3.equalsIgnoreCase("3") && card1.equalsIgnoreCase("4")) || (card3.equalsIgnoreCase("3") && card2.equalsIgnoreCase("4")))
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.dc234Frame, Matrix_LiveGamesActivity.this);
        if ((card1.equalsIgnoreCase("3") && card2.equalsIgnoreCase("5")) || (card1.equalsIgnoreCase("3") && card3.equalsIgnoreCase("5")) || (card2.equalsIgnoreCase("3") && card1.equalsIgnoreCase("5")) || (card2.equalsIgnoreCase("3") && card3.equalsIgnoreCase("5")) || (card3.equalsIgnoreCase("3") && card1.equalsIgnoreCase("5")) || (card3.equalsIgnoreCase("3") && card2.equalsIgnoreCase("5")))
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.dc235Frame, Matrix_LiveGamesActivity.this);
        if ((card1.equalsIgnoreCase("3") && card2.equalsIgnoreCase("6")) || (card1.equalsIgnoreCase("3") && card3.equalsIgnoreCase("6")) || (card2.equalsIgnoreCase("3") && card1.equalsIgnoreCase("6")) || (card2.equalsIgnoreCase("3") && card3.equalsIgnoreCase("6")) || (card3.equalsIgnoreCase("3") && card1.equalsIgnoreCase("6")) || (card3.equalsIgnoreCase("3") && card2.equalsIgnoreCase("6")))
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.dc236Frame, Matrix_LiveGamesActivity.this);
        if ((card1.equalsIgnoreCase("4") && card2.equalsIgnoreCase("5")) || (card1.equalsIgnoreCase("4") && card3.equalsIgnoreCase("5")) || (card2.equalsIgnoreCase("4") && card1.equalsIgnoreCase("5")) || (card2.equalsIgnoreCase("4") && card3.equalsIgnoreCase("5")) || (card3.equalsIgnoreCase("4") && card1.equalsIgnoreCase("5")) || (card3.equalsIgnoreCase("4") && card2.equalsIgnoreCase("5")))
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.dc245Frame, Matrix_LiveGamesActivity.this);
        if ((card1.equalsIgnoreCase("4") && card2.equalsIgnoreCase("6")) || (card1.equalsIgnoreCase("4") && card3.equalsIgnoreCase("6")) || (card2.equalsIgnoreCase("4") && card1.equalsIgnoreCase("6")) || (card2.equalsIgnoreCase("4") && card3.equalsIgnoreCase("6")) || (card3.equalsIgnoreCase("4") && card1.equalsIgnoreCase("6")) || (card3.equalsIgnoreCase("4") && card2.equalsIgnoreCase("6")))
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.dc246Frame, Matrix_LiveGamesActivity.this);
        if ((card1.equalsIgnoreCase("5") && card2.equalsIgnoreCase("6")) || (card1.equalsIgnoreCase("5") && card3.equalsIgnoreCase("6")) || (card2.equalsIgnoreCase("5") && card1.equalsIgnoreCase("6")) || (card2.equalsIgnoreCase("5") && card3.equalsIgnoreCase("6")) || (card3.equalsIgnoreCase("5") && card1.equalsIgnoreCase("6")) || (card3.equalsIgnoreCase("5") && card2.equalsIgnoreCase("6")))
            LotteryUtils.blinkFrameLayout(Matrix_ThreeBallFragment.dc256Frame, Matrix_LiveGamesActivity.this);
    }

    /**
     * Blinks the dragon suit image for spades, hearts, clubs or diamonds, ignoring case; any other
     * text blinks nothing.
     */
    private void highlightSuitSymbol(String suit) {
        if (suit.equalsIgnoreCase("spades"))
            LotteryUtils.blinkImageView(Matrix_DragonTigerFragment.dragonSpadeImage, Matrix_LiveGamesActivity.this);
        else if (suit.equalsIgnoreCase("hearts"))
            LotteryUtils.blinkImageView(Matrix_DragonTigerFragment.dragonHeartImage, Matrix_LiveGamesActivity.this);
        else if (suit.equalsIgnoreCase("clubs"))
            LotteryUtils.blinkImageView(Matrix_DragonTigerFragment.dragonClubsImage, Matrix_LiveGamesActivity.this);
        else if (suit.equalsIgnoreCase("diamonds"))
            LotteryUtils.blinkImageView(Matrix_DragonTigerFragment.dragonDiamondImage, Matrix_LiveGamesActivity.this);
    }

    /**
     * A new PredictionTask2 is created on every call, so repeated calls each start their own task.
     */
    public void loadHistory(ArrayList<String> resultArray) {
        new PredictionTask2().execute(resultArray);
    }

    /**
     * Starts RedBlackPercentTask with the Win24 history; it fills the percentages, GameBetCache's
     * live balls and the winning-ball row.
     */
    public void loadResults(ArrayList<String> resultHistory) {
        try {
            new RedBlackPercentTask().execute(resultHistory);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Highlights the high/low and even/odd bets and the drawn rank.
    private void highlightRank(String rank) {
        // dragonWins comes from parseCardValues: 8 to 13 is besar, 1 to 6 kecil, and 7 neither;
        // parity likewise skips a rank of "7". Number ranks match by comparing each fragment
        // label's current text with rank. Example: "queen" is 12 and blinks dragonBesarText,
        // dragonGenapText and dragonQueenText.
        if (dragonWins > 7)
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.dragonBesarText, Matrix_LiveGamesActivity.this);
        else if (dragonWins < 7)
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.dragonKecilText, Matrix_LiveGamesActivity.this);
        if (!rank.equalsIgnoreCase("7")) {
            if (dragonWins % 2 == 0)
                LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.dragonGenapText, Matrix_LiveGamesActivity.this);
            else
                LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.dragonGanjilText, Matrix_LiveGamesActivity.this);
        }
        if (rank.equalsIgnoreCase("ace"))
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.dragonAceText, Matrix_LiveGamesActivity.this);
        else if (Matrix_DragonTigerFragment.dragonTwoText.getText().equals(rank))
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.dragonTwoText, Matrix_LiveGamesActivity.this);
        else if (Matrix_DragonTigerFragment.dragonThreeText.getText().equals(rank))
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.dragonThreeText, Matrix_LiveGamesActivity.this);
        else if (Matrix_DragonTigerFragment.dragonFourText.getText().equals(rank))
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.dragonFourText, Matrix_LiveGamesActivity.this);
        else if (Matrix_DragonTigerFragment.dragonFiveText.getText().equals(rank))
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.dragonFiveText, Matrix_LiveGamesActivity.this);
        else if (Matrix_DragonTigerFragment.dragonSixText.getText().equals(rank))
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.dragonSixText, Matrix_LiveGamesActivity.this);
        else if (Matrix_DragonTigerFragment.dragonSevenText.getText().equals(rank))
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.dragonSevenText, Matrix_LiveGamesActivity.this);
        else if (Matrix_DragonTigerFragment.dragonEightText.getText().equals(rank))
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.dragonEightText, Matrix_LiveGamesActivity.this);
        else if (Matrix_DragonTigerFragment.dragonNineText.getText().equals(rank))
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.dragonNineText, Matrix_LiveGamesActivity.this);
        else if (Matrix_DragonTigerFragment.dragonTenText.getText().equals(rank))
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.dragonTenText, Matrix_LiveGamesActivity.this);
        else if (rank.equalsIgnoreCase("jack"))
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.dragonJackText, Matrix_LiveGamesActivity.this);
        else if (rank.equalsIgnoreCase("queen"))
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.dragonQueenText, Matrix_LiveGamesActivity.this);
        else if (rank.equalsIgnoreCase("king"))
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.dragonKingText, Matrix_LiveGamesActivity.this);
    }

    /**
     * Blinks the tiger suit image for the given suit, as highlightSuitSymbol does for the dragon.
     */
    private void highlightSuitIcon(String suit) {
        if (suit.equalsIgnoreCase("spades"))
            LotteryUtils.blinkImageView(Matrix_DragonTigerFragment.tigerSpadeImage, Matrix_LiveGamesActivity.this);
        else if (suit.equalsIgnoreCase("hearts"))
            LotteryUtils.blinkImageView(Matrix_DragonTigerFragment.tigerHeartImage, Matrix_LiveGamesActivity.this);
        else if (suit.equalsIgnoreCase("clubs"))
            LotteryUtils.blinkImageView(Matrix_DragonTigerFragment.tigerClubImage, Matrix_LiveGamesActivity.this);
        else if (suit.equalsIgnoreCase("diamonds"))
            LotteryUtils.blinkImageView(Matrix_DragonTigerFragment.tigerDiamondImage, Matrix_LiveGamesActivity.this);
    }


    public void populateTable(Context con, TableLayout tbl, ArrayList<String[]> res_data) {
        // A row array shorter than 16 entries throws ArrayIndexOutOfBoundsException and the catch
        // keeps the rows added so far. One icon instance is shared by every "T" cell, and a
        // non-empty code other than O, E or T keeps the layout background with white 6 sp text.
        try {
            StyledTextDrawable icon = new StyledTextDrawable(this);
            icon.setText("T");
            icon.setTextColor(con.getResources().getColor(R.color.toto36_dropdown_selection));
            icon.setTextSizeSp(8.0f);
            icon.setTextScaleX(3f);
            icon.setTypeface(Typeface.MONOSPACE);
            icon.setAlignment(Layout.Alignment.ALIGN_CENTER);

            // Clearing first means each call replaces the whole table.
            tbl.removeAllViews();
            tbl.setWeightSum(16);
            // Each row has 16 cells; the codes O, E and T pick a cell's background, an empty code leaves it white.
            for (int i = 0; i < res_data.size(); i++) {

                TableRow tableRow_1 = (TableRow) View.inflate(con, R.layout.layout_st_one_row_item, null);

                TextView one_row_col1 = tableRow_1.findViewById(R.id.tv_r_one_column1);
                TextView one_row_col2 = tableRow_1.findViewById(R.id.tv_r_one_column2);
                TextView one_row_col3 = tableRow_1.findViewById(R.id.tv_r_one_column3);
                TextView one_row_col4 = tableRow_1.findViewById(R.id.tv_r_one_column4);

                TextView one_row_col5 = tableRow_1.findViewById(R.id.tv_r_one_column5);
                TextView one_row_col6 = tableRow_1.findViewById(R.id.tv_r_one_column6);
                TextView one_row_col7 = tableRow_1.findViewById(R.id.tv_r_one_column7);
                TextView one_row_col8 = tableRow_1.findViewById(R.id.tv_r_one_column8);

                TextView one_row_col9 = tableRow_1.findViewById(R.id.tv_r_one_column9);
                TextView one_row_col10 = tableRow_1.findViewById(R.id.tv_r_one_column10);
                TextView one_row_col11 = tableRow_1.findViewById(R.id.tv_r_one_column11);
                TextView one_row_col12 = tableRow_1.findViewById(R.id.tv_r_one_column12);

                TextView one_row_col13 = tableRow_1.findViewById(R.id.tv_r_one_column13);
                TextView one_row_col14 = tableRow_1.findViewById(R.id.tv_r_one_column14);
                TextView one_row_col15 = tableRow_1.findViewById(R.id.tv_r_one_column15);
                TextView one_row_col16 = tableRow_1.findViewById(R.id.tv_r_one_column16);

                if (res_data.get(i)[0].length() > 0) {
                    if (res_data.get(i)[0].equalsIgnoreCase("O"))
                        one_row_col1.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[0].equalsIgnoreCase("E"))
                        one_row_col1.setBackgroundResource(R.drawable.stats_black_background);
                    else if (res_data.get(i)[0].equalsIgnoreCase("T"))
                        one_row_col1.setBackgroundDrawable(icon);

                    one_row_col1.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col1.setTextSize(6.0f);
                } else {
                    one_row_col1.setText(" ");
                    one_row_col1.setTextSize(6.0f);
                    one_row_col1.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (res_data.get(i)[1].length() > 0) {
                    if (res_data.get(i)[1].equalsIgnoreCase("O"))
                        one_row_col2.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[1].equalsIgnoreCase("E"))
                        one_row_col2.setBackgroundResource(R.drawable.stats_black_background);


                    else if (res_data.get(i)[1].equalsIgnoreCase("T"))
                        one_row_col2.setBackgroundDrawable(icon);


                    one_row_col2.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col2.setTextSize(6.0f);
                } else {
                    one_row_col2.setText(" ");
                    one_row_col2.setTextSize(6.0f);
                    one_row_col2.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (res_data.get(i)[2].length() > 0) {
                    if (res_data.get(i)[2].equalsIgnoreCase("O"))
                        one_row_col3.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[2].equalsIgnoreCase("E"))
                        one_row_col3.setBackgroundResource(R.drawable.stats_black_background);

                    else if (res_data.get(i)[2].equalsIgnoreCase("T"))
                        one_row_col3.setBackgroundDrawable(icon);


                    one_row_col3.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col3.setTextSize(6.0f);
                } else {
                    one_row_col3.setText(" ");
                    one_row_col3.setTextSize(6.0f);
                    one_row_col3.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (res_data.get(i)[3].length() > 0) {
                    if (res_data.get(i)[3].equalsIgnoreCase("O"))
                        one_row_col4.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[3].equalsIgnoreCase("E"))
                        one_row_col4.setBackgroundResource(R.drawable.stats_black_background);

                    else if (res_data.get(i)[3].equalsIgnoreCase("T"))
                        one_row_col4.setBackgroundDrawable(icon);



                    one_row_col4.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col4.setTextSize(6.0f);
                } else {
                    one_row_col4.setText(" ");
                    one_row_col4.setTextSize(6.0f);
                    one_row_col4.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (res_data.get(i)[4].length() > 0) {
                    if (res_data.get(i)[4].equalsIgnoreCase("O"))
                        one_row_col5.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[4].equalsIgnoreCase("E"))
                        one_row_col5.setBackgroundResource(R.drawable.stats_black_background);

                    else if (res_data.get(i)[4].equalsIgnoreCase("T"))
                        one_row_col5.setBackgroundDrawable(icon);


                    one_row_col5.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col5.setTextSize(6.0f);
                } else {
                    one_row_col5.setText(" ");
                    one_row_col5.setTextSize(6.0f);
                    one_row_col5.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (res_data.get(i)[5].length() > 0) {
                    if (res_data.get(i)[5].equalsIgnoreCase("O"))
                        one_row_col6.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[5].equalsIgnoreCase("E"))
                        one_row_col6.setBackgroundResource(R.drawable.stats_black_background);

                    else if (res_data.get(i)[5].equalsIgnoreCase("T"))
                        one_row_col6.setBackgroundDrawable(icon);


                    one_row_col6.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col6.setTextSize(6.0f);
                } else {
                    one_row_col6.setText(" ");
                    one_row_col6.setTextSize(6.0f);
                    one_row_col6.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (res_data.get(i)[6].length() > 0) {
                    if (res_data.get(i)[6].equalsIgnoreCase("O"))
                        one_row_col7.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[6].equalsIgnoreCase("E"))
                        one_row_col7.setBackgroundResource(R.drawable.stats_black_background);

                    else if (res_data.get(i)[6].equalsIgnoreCase("T"))
                        one_row_col7.setBackgroundDrawable(icon);


                    one_row_col7.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col7.setTextSize(6.0f);
                } else {
                    one_row_col7.setText(" ");
                    one_row_col7.setTextSize(6.0f);
                    one_row_col7.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (res_data.get(i)[7].length() > 0) {
                    if (res_data.get(i)[7].equalsIgnoreCase("O"))
                        one_row_col8.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[7].equalsIgnoreCase("E"))
                        one_row_col8.setBackgroundResource(R.drawable.stats_black_background);
                    else if (res_data.get(i)[7].equalsIgnoreCase("T"))
                        one_row_col8.setBackgroundDrawable(icon);

                    one_row_col8.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col8.setTextSize(6.0f);
                } else {
                    one_row_col8.setText(" ");
                    one_row_col8.setTextSize(6.0f);
                    one_row_col8.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (res_data.get(i)[8].length() > 0) {
                    if (res_data.get(i)[8].equalsIgnoreCase("O"))
                        one_row_col9.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[8].equalsIgnoreCase("E"))
                        one_row_col9.setBackgroundResource(R.drawable.stats_black_background);
                    else if (res_data.get(i)[8].equalsIgnoreCase("T"))
                        one_row_col9.setBackgroundDrawable(icon);

                    one_row_col9.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col9.setTextSize(6.0f);
                } else {
                    one_row_col9.setText(" ");
                    one_row_col9.setTextSize(6.0f);
                    one_row_col9.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (res_data.get(i)[9].length() > 0) {
                    if (res_data.get(i)[9].equalsIgnoreCase("O"))
                        one_row_col10.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[9].equalsIgnoreCase("E"))
                        one_row_col10.setBackgroundResource(R.drawable.stats_black_background);

                    else if (res_data.get(i)[9].equalsIgnoreCase("T"))
                        one_row_col10.setBackgroundDrawable(icon);


                    one_row_col10.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col10.setTextSize(6.0f);
                } else {
                    one_row_col10.setText(" ");
                    one_row_col10.setTextSize(6.0f);
                    one_row_col10.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (res_data.get(i)[10].length() > 0) {
                    if (res_data.get(i)[10].equalsIgnoreCase("O"))
                        one_row_col11.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[10].equalsIgnoreCase("E"))
                        one_row_col11.setBackgroundResource(R.drawable.stats_black_background);

                    else if (res_data.get(i)[10].equalsIgnoreCase("T"))
                        one_row_col11.setBackgroundDrawable(icon);


                    one_row_col11.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col11.setTextSize(6.0f);
                } else {
                    one_row_col11.setText(" ");
                    one_row_col11.setTextSize(6.0f);
                    one_row_col11.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (res_data.get(i)[11].length() > 0) {
                    if (res_data.get(i)[11].equalsIgnoreCase("O"))
                        one_row_col12.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[11].equalsIgnoreCase("E"))
                        one_row_col12.setBackgroundResource(R.drawable.stats_black_background);

                    else if (res_data.get(i)[11].equalsIgnoreCase("T"))
                        one_row_col12.setBackgroundDrawable(icon);


                    one_row_col12.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col12.setTextSize(6.0f);
                } else {
                    one_row_col12.setText(" ");
                    one_row_col12.setTextSize(6.0f);
                    one_row_col12.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (res_data.get(i)[12].length() > 0) {
                    if (res_data.get(i)[12].equalsIgnoreCase("O"))
                        one_row_col13.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[12].equalsIgnoreCase("E"))
                        one_row_col13.setBackgroundResource(R.drawable.stats_black_background);

                    else if (res_data.get(i)[12].equalsIgnoreCase("T"))
                        one_row_col13.setBackgroundDrawable(icon);


                    one_row_col13.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col13.setTextSize(6.0f);
                } else {
                    one_row_col13.setText(" ");
                    one_row_col13.setTextSize(6.0f);
                    one_row_col13.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (res_data.get(i)[13].length() > 0) {
                    if (res_data.get(i)[13].equalsIgnoreCase("O"))
                        one_row_col14.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[13].equalsIgnoreCase("E"))
                        one_row_col14.setBackgroundResource(R.drawable.stats_black_background);

                    else if (res_data.get(i)[13].equalsIgnoreCase("T"))
                        one_row_col14.setBackgroundDrawable(icon);


                    one_row_col14.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col14.setTextSize(6.0f);
                } else {
                    one_row_col14.setText(" ");
                    one_row_col14.setTextSize(6.0f);
                    one_row_col14.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (res_data.get(i)[14].length() > 0) {
                    if (res_data.get(i)[14].equalsIgnoreCase("O"))
                        one_row_col15.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[14].equalsIgnoreCase("E"))
                        one_row_col15.setBackgroundResource(R.drawable.stats_black_background);
                    else if (res_data.get(i)[14].equalsIgnoreCase("T"))
                        one_row_col15.setBackgroundDrawable(icon);

                    one_row_col15.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col15.setTextSize(6.0f);
                } else {
                    one_row_col15.setText(" ");
                    one_row_col15.setTextSize(6.0f);
                    one_row_col15.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (res_data.get(i)[15].length() > 0) {
                    if (res_data.get(i)[15].equalsIgnoreCase("O"))
                        one_row_col16.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[15].equalsIgnoreCase("E"))
                        one_row_col16.setBackgroundResource(R.drawable.stats_black_background);

                    else if (res_data.get(i)[15].equalsIgnoreCase("T"))
                        one_row_col16.setBackgroundDrawable(icon);


                    one_row_col16.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col16.setTextSize(6.0f);
                } else {
                    one_row_col16.setText(" ");
                    one_row_col16.setTextSize(6.0f);
                    one_row_col16.setBackgroundResource(R.drawable.stats_white_background);
                }


                tbl.addView(tableRow_1, i);


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a new PredictTask on every call with the given list. Nothing here waits for it or
     * cancels an earlier one, so overlapping calls run side by side.
     */
    public void loadData(ArrayList<String> raf_nd) {
        PredictTask task = new PredictTask();
        task.execute(raf_nd);
    }

    /**
     * Fills a 16-column table from rows of codes: "R" gets the red diamond, "B" the black diamond,
     * another non-empty code keeps the layout background, and an empty code gives a blank white
     * cell. A row shorter than 16 entries throws and the catch keeps the rows added so far. Used
     * for the colour statistics in tl_st_one.
     */
    public void fillColorTable(Context context, TableLayout tb_strike_table, ArrayList<String[]> listOfListString) {
        try {

            tb_strike_table.removeAllViews();
            tb_strike_table.setWeightSum(16.0f);

            for (int i = 0; i < listOfListString.size(); i++)
            {


                // Inflated without a parent; the table supplies the row's layout params when it is
                // added below.
                TableRow tr = (TableRow) View.inflate(context, R.layout.layout_st_one_row_item, null);
                TextView tv_column1 = tr.findViewById(R.id.tv_r_one_column1);
                TextView tv_column2 = tr.findViewById(R.id.tv_r_one_column2);
                TextView tv_column3 = tr.findViewById(R.id.tv_r_one_column3);
                TextView tv_column4 = tr.findViewById(R.id.tv_r_one_column4);
                TextView tv_column5 = tr.findViewById(R.id.tv_r_one_column5);
                TextView tv_column6 = tr.findViewById(R.id.tv_r_one_column6);
                TextView tv_column7 = tr.findViewById(R.id.tv_r_one_column7);
                TextView tv_column8 = tr.findViewById(R.id.tv_r_one_column8);
                TextView tv_column9 = tr.findViewById(R.id.tv_r_one_column9);
                TextView tv_column10 = tr.findViewById(R.id.tv_r_one_column10);
                TextView tv_column11 = tr.findViewById(R.id.tv_r_one_column11);
                TextView tv_column12 = tr.findViewById(R.id.tv_r_one_column12);
                TextView tv_column13 = tr.findViewById(R.id.tv_r_one_column13);
                TextView tv_column14 = tr.findViewById(R.id.tv_r_one_column14);
                TextView tv_column15 = tr.findViewById(R.id.tv_r_one_column15);
                TextView tv_column16 = tr.findViewById(R.id.tv_r_one_column16);

                if (listOfListString.get(i)[0].length() > 0)
                {
                    if (listOfListString.get(i)[0].equalsIgnoreCase("R")) {
                        tv_column1.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[0].equalsIgnoreCase("B")) {
                        tv_column1.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column1.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column1.setTextSize(6);
                }
                else
                {
                    tv_column1.setText(" ");
                    tv_column1.setTextSize(6);
                    tv_column1.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[1].length() > 0)
                {
                    if (listOfListString.get(i)[1].equalsIgnoreCase("R")) {
                        tv_column2.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[1].equalsIgnoreCase("B")) {
                        tv_column2.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column2.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column2.setTextSize(6);
                }
                else
                {
                    tv_column2.setText(" ");
                    tv_column2.setTextSize(6);
                    tv_column2.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[2].length() > 0)
                {
                    if (listOfListString.get(i)[2].equalsIgnoreCase("R")) {
                        tv_column3.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[2].equalsIgnoreCase("B")) {
                        tv_column3.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column3.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column3.setTextSize(6);
                }
                else
                {
                    tv_column3.setText(" ");
                    tv_column3.setTextSize(6);
                    tv_column3.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[3].length() > 0)
                {
                    if (listOfListString.get(i)[3].equalsIgnoreCase("R")) {
                        tv_column4.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[3].equalsIgnoreCase("B")) {
                        tv_column4.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column4.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column4.setTextSize(6);
                }
                else
                {
                    tv_column4.setText(" ");
                    tv_column4.setTextSize(6);
                    tv_column4.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[4].length() > 0)
                {
                    if (listOfListString.get(i)[4].equalsIgnoreCase("R")) {
                        tv_column5.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[4].equalsIgnoreCase("B")) {
                        tv_column5.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column5.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column5.setTextSize(6);
                }
                else
                {
                    tv_column5.setText(" ");
                    tv_column5.setTextSize(6);
                    tv_column5.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[5].length() > 0)
                {
                    if (listOfListString.get(i)[5].equalsIgnoreCase("R")) {
                        tv_column6.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[5].equalsIgnoreCase("B")) {
                        tv_column6.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column6.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column6.setTextSize(6);
                }
                else
                {
                    tv_column6.setText(" ");
                    tv_column6.setTextSize(6);
                    tv_column6.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[6].length() > 0)
                {
                    if (listOfListString.get(i)[6].equalsIgnoreCase("R")) {
                        tv_column7.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[6].equalsIgnoreCase("B")) {
                        tv_column7.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column7.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column7.setTextSize(6);
                }
                else
                {
                    tv_column7.setText(" ");
                    tv_column7.setTextSize(6);
                    tv_column7.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[7].length() > 0)
                {
                    if (listOfListString.get(i)[7].equalsIgnoreCase("R")) {
                        tv_column8.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[7].equalsIgnoreCase("B")) {
                        tv_column8.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column8.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column8.setTextSize(6);
                }
                else
                {
                    tv_column8.setText(" ");
                    tv_column8.setTextSize(6);
                    tv_column8.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[8].length() > 0)
                {
                    if (listOfListString.get(i)[8].equalsIgnoreCase("R")) {
                        tv_column9.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[8].equalsIgnoreCase("B")) {
                        tv_column9.setBackgroundResource(R.drawable.diamond_black);
                    }
                        tv_column9.setTextColor(context.getResources().getColor(R.color.white));
                        tv_column9.setTextSize(6);
                }
                else
                {
                    tv_column9.setText(" ");
                    tv_column9.setTextSize(6);
                    tv_column9.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[9].length() > 0) {

                    if (listOfListString.get(i)[9].equalsIgnoreCase("R")) {
                        tv_column10.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[9].equalsIgnoreCase("B")) {
                        tv_column10.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column10.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column10.setTextSize(6);
                } else {
                    tv_column10.setText(" ");
                    tv_column10.setTextSize(6);
                    tv_column10.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[10].length() > 0)
                {
                    if (listOfListString.get(i)[10].equalsIgnoreCase("R")) {
                        tv_column11.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[10].equalsIgnoreCase("B")) {
                        tv_column11.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column11.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column11.setTextSize(6);
                }
                else
                {
                    tv_column11.setText(" ");
                    tv_column11.setTextSize(6);
                    tv_column11.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[11].length() > 0)
                {
                    if (listOfListString.get(i)[11].equalsIgnoreCase("R")) {
                        tv_column12.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[11].equalsIgnoreCase("B")) {
                        tv_column12.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column12.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column12.setTextSize(6);
                }
                else
                {
                    tv_column12.setText(" ");
                    tv_column12.setTextSize(6);
                    tv_column12.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[12].length() > 0)
                {
                    if (listOfListString.get(i)[12].equalsIgnoreCase("R")) {
                        tv_column13.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[12].equalsIgnoreCase("B")) {
                        tv_column13.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column13.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column13.setTextSize(6);
                }
                else
                {
                    tv_column13.setText(" ");
                    tv_column13.setTextSize(6);
                    tv_column13.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[13].length() > 0)
                {
                    if (listOfListString.get(i)[13].equalsIgnoreCase("R")) {
                        tv_column14.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[13].equalsIgnoreCase("B")) {
                        tv_column14.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column14.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column14.setTextSize(6);
                }
                else
                {
                    tv_column14.setText(" ");
                    tv_column14.setTextSize(6);
                    tv_column14.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[14].length() > 0)
                {
                    if (listOfListString.get(i)[14].equalsIgnoreCase("R")) {
                        tv_column15.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[14].equalsIgnoreCase("B")) {
                        tv_column15.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column15.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column15.setTextSize(6);
                }
                else
                {
                    tv_column15.setText(" ");
                    tv_column15.setTextSize(6);
                    tv_column15.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[15].length() > 0)
                {
                    if (listOfListString.get(i)[15].equalsIgnoreCase("R")) {
                        tv_column16.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[15].equalsIgnoreCase("B")) {
                        tv_column16.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column16.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column16.setTextSize(6);
                }
                else
                {
                    tv_column16.setText(" ");
                    tv_column16.setTextSize(6);
                    tv_column16.setBackgroundResource(R.drawable.stats_white_background);
                }



                // Added at index i, so rows keep list order.
                tb_strike_table.addView(tr, i);
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    //Shows predictions and dice results derived from the three ball history
    public void showHistoryResults(ArrayList<ThreeBallHistoryReponseModel> threeBallHistoryReponseModelArrayList) {
        // Replaces the cached history first; loadResultMedia reads item 0 of this cache when the
        // next result is shown.
        ThreeBallHistoryCache.getInstance().clearAll();
        ThreeBallHistoryCache.getInstance().setHistoryList(threeBallHistoryReponseModelArrayList);
        // Only holds the two predictions until they are shown.
        ThreeBallHistoryReponseModel threeBallHistoryReponseModel = new ThreeBallHistoryReponseModel();
        ArrayList<ThreeBallHistoryPrediksiDataSetFields> listOfCardFields = new ArrayList<>();

         // Cleared here because the pair block further down only adds views.
         doubledaduimg.removeAllViews();

        int iCountGanjil = 0;
        int iCountGenap = 0;
        int iCountKecil = 0;
        int iCountBesar = 0;
        for (int i = 0; i < threeBallHistoryReponseModelArrayList.size(); i++)
        {
            ThreeBallHistoryPrediksiDataSetFields dataSetFields = new ThreeBallHistoryPrediksiDataSetFields();
            dataSetFields.setAngka(threeBallHistoryReponseModelArrayList.get(i).getAngka());
            dataSetFields.setAngka2(threeBallHistoryReponseModelArrayList.get(i).getAngka2());
            dataSetFields.setAngka3(threeBallHistoryReponseModelArrayList.get(i).getAngka3());

            // Triples are labelled "TRIPLE" and left out of all four counts.
            if (threeBallHistoryReponseModelArrayList.get(i).getAngka().equalsIgnoreCase(threeBallHistoryReponseModelArrayList.get(i).getAngka2()) && threeBallHistoryReponseModelArrayList.get(i).getAngka2().equalsIgnoreCase(threeBallHistoryReponseModelArrayList.get(i).getAngka3()))
            {
                dataSetFields.setSum("TRIPLE");
                dataSetFields.setBesarKecil("");
                dataSetFields.setGanjilGenap("");
            }
            else {
                int angkaA = (Integer.parseInt(threeBallHistoryReponseModelArrayList.get(i).getAngka()) + Integer.parseInt(threeBallHistoryReponseModelArrayList.get(i).getAngka2()) + Integer.parseInt(threeBallHistoryReponseModelArrayList.get(i).getAngka3()));
                dataSetFields.setSum(String.valueOf(angkaA));

                //CALCULATE FOR GANJIL GENAP
                if (angkaA % 2 == 0) {
                    dataSetFields.setGanjilGenap("GENAP");
                    iCountGenap++;
                } else {
                    dataSetFields.setGanjilGenap("GANJIL");
                    iCountGanjil++;
                }

                //CALCULATE FOR BESAR KECIL
                if (angkaA > 3 && angkaA < 11) {
                    dataSetFields.setBesarKecil("KECIL");
                    iCountKecil++;
                } else {
                    dataSetFields.setBesarKecil("BESAR");
                    iCountBesar++;
                }

            }


             listOfCardFields.add(dataSetFields);


              }





        //The prediction is the opposite of the more frequent outcome
        if (iCountGanjil >iCountGenap)
        {
            threeBallHistoryReponseModel.setGanjilGenapPrediksi("GENAP");
        }
        else  {
            // Equal counts land here: 3 GANJIL and 3 GENAP sums predict GANJIL.
            threeBallHistoryReponseModel.setGanjilGenapPrediksi("GANJIL");
        }

        if (iCountKecil >iCountBesar)
        {
            threeBallHistoryReponseModel.setBesarKecilPrediksi("BESAR");
        }
        else
        {
            // Equal counts land here as well and predict KECIL.
            threeBallHistoryReponseModel.setBesarKecilPrediksi("KECIL");
        }

        //Show BesarKecil Prediksi
        besarKecilPrediski.setText(threeBallHistoryReponseModel.getBesarKecilPrediksi());

        //Show Genap Ganjil Prediski
        genapGanjilPrediski.setText(threeBallHistoryReponseModel.getGanjilGenapPrediksi());

        // The cache is cleared before computing so that no results from an earlier history remain.
        // The getters in the blocks below read what setHistoryItems stored, so they must stay
        // after this call.
        Ball3GameCache.getInstance().clearAll();
        Ball3GameCache.getInstance().setHistoryItems(listOfCardFields);


        //Show Live Results For Three Live Games


        try {


            //For  Sum and JUMLAH Row


            ArrayList<String> arraylistOfRowSumValue2 = Ball3GameCache.getInstance().collectMissingSums();


            // Shuffled before the first four are shown; fewer than four entries throws
            // IndexOutOfBoundsException, caught below, leaving the views added so far.
            Collections.shuffle(arraylistOfRowSumValue2);


            TextView sumandJumlahDiceResulttextArray[] = new TextView[4];


            jumlahdadutext.removeAllViews();


            for (int cardFieldIndex = 0; cardFieldIndex < 4; cardFieldIndex++) {
                TextView sumandJumlahdiceView = new TextView(this);
                if (cardFieldIndex == 3) {
                    // Index 3 is the last of the four, so it gets no trailing comma.
                    sumandJumlahdiceView.setText(" " + arraylistOfRowSumValue2.get(cardFieldIndex));
                } else {
                    sumandJumlahdiceView.setText(" " + arraylistOfRowSumValue2.get(cardFieldIndex) + ",");

                }
                sumandJumlahdiceView.setTextColor(getResources().getColor(R.color.white));
                sumandJumlahdiceView.setSingleLine(true);
                sumandJumlahdiceView.setTextSize(12);
                jumlahdadutext.addView(sumandJumlahdiceView);

                sumandJumlahDiceResulttextArray[cardFieldIndex] = sumandJumlahdiceView;

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


            //For Single No Row


            try {

                // Expects face names "One" to "Six"; the first three entries become dice images,
                // and an unknown name leaves an image without a background.
                ArrayList<String> arraylistOfRowSingleNumbersValue2 = Ball3GameCache.getInstance().computeDigitFrequencies();

                ImageView singleNumberResultImgArray[] = new ImageView[3];

                singledaduimg.removeAllViews();

                for (int cardFieldIndex = 0; cardFieldIndex < 3; cardFieldIndex++) {
                    ImageView imgDice = new ImageView(this);
                    if (arraylistOfRowSingleNumbersValue2.get(cardFieldIndex).equalsIgnoreCase("One"))
                    {
                        imgDice.setBackgroundResource(R.mipmap.lve_dice_red_1);
                    }
                    else  if (arraylistOfRowSingleNumbersValue2.get(cardFieldIndex).equalsIgnoreCase("Two"))
                    {
                        imgDice.setBackgroundResource(R.mipmap.lve_dice__black_2);
                    }
                    else  if (arraylistOfRowSingleNumbersValue2.get(cardFieldIndex).equalsIgnoreCase("Three"))
                    {
                        imgDice.setBackgroundResource(R.mipmap.lve_dice__black_3);
                    }
                    else  if (arraylistOfRowSingleNumbersValue2.get(cardFieldIndex).equalsIgnoreCase("Four"))
                    {
                        imgDice.setBackgroundResource(R.mipmap.lve_dice_red_4);
                    }
                    else  if (arraylistOfRowSingleNumbersValue2.get(cardFieldIndex).equalsIgnoreCase("Five"))
                    {
                        imgDice.setBackgroundResource(R.mipmap.lve_dice__black_5);
                    }
                    else  if (arraylistOfRowSingleNumbersValue2.get(cardFieldIndex).equalsIgnoreCase("Six"))
                    {
                        imgDice.setBackgroundResource(R.mipmap.lve_dice__black_6);
                    }
                    imgDice.setMaxWidth(12);
                    imgDice.setMaxHeight(12);
                    LinearLayout.LayoutParams dicelayoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    dicelayoutparams.setMargins(5, 2, 0, 2);
                    imgDice.setLayoutParams(dicelayoutparams);
                    singledaduimg.addView(imgDice);

                    singleNumberResultImgArray[cardFieldIndex] = imgDice;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }


        //For Pairs No Row


        try {

            // Each entry holds its two faces at character positions 0 and 2; an empty entry adds
            // nothing, and fewer than three entries throws, caught below.
            ArrayList<String> arraylistOfRowPairsValue2 = Ball3GameCache.getInstance().collectCombinations();


            ImageView pairsNumberResultImgArray[] = new ImageView[3];


            for (int cardFieldIndex = 0; cardFieldIndex < 3; cardFieldIndex++) {
                ImageView imgDiceLeft = new ImageView(this);
                ImageView imgDiceRight = new ImageView(this);
                View viewdice = new View(this);
                if (arraylistOfRowPairsValue2.get(cardFieldIndex).length()>0) {

                    if (arraylistOfRowPairsValue2.get(cardFieldIndex).substring(0, 1).equalsIgnoreCase("1")) {
                        imgDiceLeft.setBackgroundResource(R.mipmap.lve_dice_red_1);
                    } else if (arraylistOfRowPairsValue2.get(cardFieldIndex).substring(0, 1).equalsIgnoreCase("2")) {
                        imgDiceLeft.setBackgroundResource(R.mipmap.lve_dice__black_2);
                    } else if (arraylistOfRowPairsValue2.get(cardFieldIndex).substring(0, 1).equalsIgnoreCase("3")) {
                        imgDiceLeft.setBackgroundResource(R.mipmap.lve_dice__black_3);
                    } else if (arraylistOfRowPairsValue2.get(cardFieldIndex).substring(0, 1).equalsIgnoreCase("4")) {
                        imgDiceLeft.setBackgroundResource(R.mipmap.lve_dice_red_4);
                    } else if (arraylistOfRowPairsValue2.get(cardFieldIndex).substring(0, 1).equalsIgnoreCase("5")) {
                        imgDiceLeft.setBackgroundResource(R.mipmap.lve_dice__black_5);
                    } else if (arraylistOfRowPairsValue2.get(cardFieldIndex).substring(0, 1).equalsIgnoreCase("6")) {
                        imgDiceLeft.setBackgroundResource(R.mipmap.lve_dice__black_6);
                    }

                    if (arraylistOfRowPairsValue2.get(cardFieldIndex).substring(2, 3).equalsIgnoreCase("1")) {
                        imgDiceRight.setBackgroundResource(R.mipmap.lve_dice_red_1);
                    } else if (arraylistOfRowPairsValue2.get(cardFieldIndex).substring(2, 3).equalsIgnoreCase("2")) {
                        imgDiceRight.setBackgroundResource(R.mipmap.lve_dice__black_2);
                    } else if (arraylistOfRowPairsValue2.get(cardFieldIndex).substring(2, 3).equalsIgnoreCase("3")) {
                        imgDiceRight.setBackgroundResource(R.mipmap.lve_dice__black_3);
                    } else if (arraylistOfRowPairsValue2.get(cardFieldIndex).substring(2, 3).equalsIgnoreCase("4")) {
                        imgDiceRight.setBackgroundResource(R.mipmap.lve_dice_red_4);
                    } else if (arraylistOfRowPairsValue2.get(cardFieldIndex).substring(2, 3).equalsIgnoreCase("5")) {
                        imgDiceRight.setBackgroundResource(R.mipmap.lve_dice__black_5);
                    } else if (arraylistOfRowPairsValue2.get(cardFieldIndex).substring(2, 3).equalsIgnoreCase("6")) {
                        imgDiceRight.setBackgroundResource(R.mipmap.lve_dice__black_6);
                    }
                    imgDiceLeft.setMaxWidth(12);
                    imgDiceLeft.setMaxHeight(12);
                    imgDiceRight.setMaxWidth(12);
                    imgDiceRight.setMaxHeight(12);
                    LinearLayout.LayoutParams dicelayoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    dicelayoutparams.setMargins(5, 2, 0, 2);
                    // A 10 by 10 spacer with margins follows each pair to separate it from the
                    // next.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(10,10);
                    layoutParams.setMargins(5,5,10,5);
                    imgDiceLeft.setLayoutParams(dicelayoutparams);
                    imgDiceRight.setLayoutParams(dicelayoutparams);
                    viewdice.setLayoutParams(layoutParams);
                    doubledaduimg.addView(imgDiceLeft);
                    doubledaduimg.addView(imgDiceRight);
                    doubledaduimg.addView(viewdice);

                    pairsNumberResultImgArray[cardFieldIndex] = imgDiceLeft;

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // A new adapter is created on every call and replaces the previous one.
        threeBallHistoryAdapter = new Matrix_ThreeBallHistoryAdapter(this);
        three_ball_history_recview.setAdapter(threeBallHistoryAdapter);

    }



    /**
     * Starts PercentageTask with the Toto36 history; it fills the percentages, TotoGameState's
     * live balls and the winning-ball row.
     */
    public void startPercentageTask(ArrayList<String> charList) {
        new PercentageTask().execute(charList);
    }

    /**
     * Tiger counterpart of highlightRank: tigerWins from parseCardValues chooses besar (8 to 13)
     * or kecil (1 to 6), and parity except for "7", then the matching tiger rank label blinks.
     * Example: "ace" is 1 and blinks tigerKecilText, tigerGanjilText and tigerAceText.
     */
    private void highlightCardValue(String cardValue) {
        if (tigerWins > 7)// tiger big
        {
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.tigerBesarText, this);
        } else if (tigerWins < 7)// tiger small
        {
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.tigerKecilText, this);
        }

        if (!cardValue.equalsIgnoreCase("7")) {
            if (tigerWins % 2 == 0) {
                //even tiger
                LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.tigerGenapText, this);
            } else {
                //odd tiger
                LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.tigerGanjilText, this);
            }
        }
        if (cardValue.equalsIgnoreCase("ace")) {
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.tigerAceText, this);
        } else if (Matrix_DragonTigerFragment.tigerTwoText.getText().equals(cardValue)) {
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.tigerTwoText, this);
        } else if (Matrix_DragonTigerFragment.tigerThreeText.getText().equals(cardValue)) {
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.tigerThreeText, this);
        } else if (Matrix_DragonTigerFragment.tigerFourText.getText().equals(cardValue)) {
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.tigerFourText, this);
        } else if (Matrix_DragonTigerFragment.tigerFiveText.getText().equals(cardValue)) {
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.tigerFiveText, this);
        } else if (Matrix_DragonTigerFragment.tigerSixText.getText().equals(cardValue)) {
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.tigerSixText, this);
        } else if (Matrix_DragonTigerFragment.tigerSevenText.getText().equals(cardValue)) {
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.tigerSevenText, this);
        } else if (Matrix_DragonTigerFragment.tigerEightText.getText().equals(cardValue)) {
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.tigerEightText, this);
        } else if (Matrix_DragonTigerFragment.tigerNineText.getText().equals(cardValue)) {
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.tigerNineText, this);
        } else if (Matrix_DragonTigerFragment.tigerTenText.getText().equals(cardValue)) {
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.tigerTenText, this);
        } else if (cardValue.equalsIgnoreCase("jack")) {
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.tigerJackText, this);
        } else if (cardValue.equalsIgnoreCase("queen")) {
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.tigerQueenText, this);
        } else if (cardValue.equalsIgnoreCase("king")) {
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.tigerKingText, this);
        }

    }

    /**
     * Converts card names to ranks: ace 1, jack 11, queen 12, king 13, and any other text parsed
     * as an integer. A non-numeric name throws NumberFormatException, caught here; if it is the
     * dragon card, the tiger rank is not parsed either, so both keep their previous values.
     */
    private void parseCardValues(String dragonCard, String tigerCard) {
        try {
            if (dragonCard.equalsIgnoreCase("ace")) {
                this.dragonWins = 1;
            } else if (dragonCard.equalsIgnoreCase("jack")) {
                this.dragonWins = 11;
            } else if (dragonCard.equalsIgnoreCase("queen")) {
                this.dragonWins = 12;
            } else if (dragonCard.equalsIgnoreCase("king")) {
                this.dragonWins = 13;
            } else {
                this.dragonWins = Integer.parseInt(dragonCard);
            }

            if (tigerCard.equalsIgnoreCase("ace")) {
                this.tigerWins = 1;
            } else if (tigerCard.equalsIgnoreCase("jack")) {
                this.tigerWins = 11;
            } else if (tigerCard.equalsIgnoreCase("queen")) {
                this.tigerWins = 12;
            } else if (tigerCard.equalsIgnoreCase("king")) {
                this.tigerWins = 13;
            } else {
                this.tigerWins = Integer.parseInt(tigerCard);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns each dragon-tiger history item's names and suits into the model's derived fields,
     * caches the list in DragonTigerStats and fills the side panels: six recent winners, overall
     * winner, latest suits, size and parity texts, two result grids, five card values per side and
     * the R1 table. The fixed indexes 0 to 5 need at least six items; fewer throws out of this
     * method into the gamedetails handler's catch, leaving the later panels unchanged.
     */
    public void renderDragonTigerResults(ArrayList<DtGameHistoryReponseModel> drtigerGameHistory) {
        for (int a = 0; a < drtigerGameHistory.size(); a++) {

            // Names and suits are converted before the size and result calls, which read the
            // converted getDragon and getTiger values.
            drtigerGameHistory.get(a).changeDragonCardNameToNumber(drtigerGameHistory.get(a).getAngka());
            drtigerGameHistory.get(a).changeTigerCardNameToNumber(drtigerGameHistory.get(a).getAngka2());

            drtigerGameHistory.get(a).changeDragonCardShape(drtigerGameHistory.get(a).getLambang());
            drtigerGameHistory.get(a).changeTigerCardShape(drtigerGameHistory.get(a).getLambang2());

            drtigerGameHistory.get(a).getKecilBesarGanjilGenapDragon(drtigerGameHistory.get(a).getDragon());
            drtigerGameHistory.get(a).getKecilBesarGanjilGenapTiger(drtigerGameHistory.get(a).getTiger());
            drtigerGameHistory.get(a).setDtWinResult(drtigerGameHistory.get(a).getDragon(), drtigerGameHistory.get(a).getTiger());
        }
        // The cache is cleared and refilled before any of the reads below.
        DragonTigerStats.getInstance().clearAll();
        DragonTigerStats.getInstance().setHistory(drtigerGameHistory);

        DragonTigerStats.getInstance().getHistoryItem(0).getWinnerText(this,0, txtDtH1);
        DragonTigerStats.getInstance().getHistoryItem(1).getWinnerText(this,1, txtDtH2);
        DragonTigerStats.getInstance().getHistoryItem(2).getWinnerText(this,2, txtDtH3);
        DragonTigerStats.getInstance().getHistoryItem(3).getWinnerText(this,3, txtDtH4);
        DragonTigerStats.getInstance().getHistoryItem(4).getWinnerText(this,4, txtDtH5);
        DragonTigerStats.getInstance().getHistoryItem(5).getWinnerText(this,5, txtDtH6);
        txtDtWinner.setText(DragonTigerStats.getInstance().getDragonTigerWinner());

        dragonHistoryAdapter = new Matrix_DTHasilAdapter(this, Matrix_DTHasilAdapter.dragonType);
        dt_hasil_dragon_recview.setAdapter(dragonHistoryAdapter);

        dtHasilAdapter = new Matrix_DTHasilAdapter(this, Matrix_DTHasilAdapter.tigerType);
        dt_hasil_tiger_recview.setAdapter(dtHasilAdapter);

        // Cleared so each update shows only the new five values per side.
        textDragonPrediskiNumber.removeAllViews();
        textTigerPrediskiNumber.removeAllViews();

        DragonTigerStats.getInstance().showSuitImage(this, imgCardShapeD, DragonTigerStats.getInstance().getDragonSuit());
        DragonTigerStats.getInstance().showSuitImage(this, imgCardShapeT, DragonTigerStats.getInstance().getTigerSuit());

        txtKecilBesarD.setText(DragonTigerStats.getInstance().getBesarKecilFirst());
        txtKecilBesarT.setText(DragonTigerStats.getInstance().getBesarKecilSecond());

        txtGenapGanjilD.setText(DragonTigerStats.getInstance().getOddEvenFirst());
        txtGenapGanjilT.setText(DragonTigerStats.getInstance().getOddEvenSecond());

        try {
            TextView[] drayyee = new TextView[5];
            ArrayList<String> dryList = DragonTigerStats.getInstance().getMissingFirst();

            // Shuffled and then passed to sortCards; the first five of the returned list are
            // shown, and fewer than five throws, caught below, keeping the views added so far.
            Collections.shuffle(dryList);
            dryList = DragonTigerStats.getInstance().sortCards(dryList);

            for (int i = 0; i < 5; i++) {
                TextView rb = new TextView(this);
                rb.setText(" " + dryList.get(i));
                rb.setTextColor(getResources().getColor(R.color.white));
                rb.setSingleLine(true);
                rb.setTextSize(12);
                textDragonPrediskiNumber.addView(rb);
                drayyee[i] = rb;

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            TextView[] tigerrr = new TextView[5];
            ArrayList<String> tgList = DragonTigerStats.getInstance().getMissingSecond();

            Collections.shuffle(tgList);
            tgList = DragonTigerStats.getInstance().sortCards(tgList);

            for (int i = 0; i < 5; i++) {
                TextView rb = new TextView(this);
                rb.setText(" " + tgList.get(i));
                rb.setTextColor(getResources().getColor(R.color.white));
                rb.setSingleLine(true);
                rb.setTextSize(12);
                textTigerPrediskiNumber.addView(rb);
                tigerrr[i] = rb;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Fills the R1 table from the history just cached.
        DragonTigerStats.getInstance().showResultTable(this, tl_dt_r_one);
    }

    /**
     * Equal rank strings, compared ignoring case, are a tie; otherwise the higher numeric rank
     * from parseCardValues wins, so an ace (1) loses to every other rank.
     */
    private void compareCards(String str1, String str2) {
        // both card's are equal [GAME DRAW]
        if (str1.equalsIgnoreCase(str2)) {
            LotteryUtils.blinkLinearLayout(Matrix_DragonTigerFragment.drawTieBox, this);
        } else if (this.dragonWins > this.tigerWins) {
            // dragon wins
            LotteryUtils.blinkLinearLayout(Matrix_DragonTigerFragment.dragonBox, this);
        } else {
            // tiger wins
            LotteryUtils.blinkLinearLayout(Matrix_DragonTigerFragment.tigerBox, this);
        }


    }

    /**
     * For dragon-tiger the periode_layout box is made invisible but keeps its space; other games
     * show it, and the menang box is shown for all. A visible drawer is then hidden at once, the
     * right one first, without animation.
     */
    public void updateDrawerState(Boolean isDragonTigerPage) {
        if (historyLayout != null && ballsLayout != null) {
            if (isDragonTigerPage) {
                historyLayout.setVisibility(View.VISIBLE);
                ballsLayout.setVisibility(View.INVISIBLE);
            } else {
                historyLayout.setVisibility(View.VISIBLE);
                ballsLayout.setVisibility(View.VISIBLE);
            }
        }

        if (rightDrawer.getVisibility() == View.VISIBLE) {
            rightDrawer.setVisibility(View.GONE);
        } else if (leftDrawer.getVisibility() == View.VISIBLE) {
            leftDrawer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the gamedetails request into gameDetailsMessage with pasar and client inserted unquoted,
     * then resets the sound manager so each game starts with a fresh one. An unknown game name
     * changes only these two things. A null name throws in the switch, and the exception is
     * caught.
     */
    private void showGameForPasar(String game_name) {
        try {
            gameDetailsMessage = "{\n" +
                    "\"event\":\"gamedetails\", \n" +
                    "\"pasar\":" + game_name + "," +
                    "\"client\":" + PrefsManager.getInstance().getUserId(this) + "" +
                    "}";

            SoundManager.getInstance().release();
            SoundManager.getInstance().loadSounds(this);

            // Each known id puts its fragment in gameFrament under tag "live" and sets the drawers
            // and menang_angka_layout; p7 and p6 make that layout invisible while keeping its
            // space.
            switch (game_name) {
                case "p4":
                    updateDrawerState(false);
                    beginTransation(new Matrix_Live48Fragment(), "live");
                    bottomLayout.setVisibility(View.VISIBLE);
                    break;
                case "p3":
                    updateDrawerState(false);
                    beginTransation(new Matrix_Toto36Fragment(), "live");
                    bottomLayout.setVisibility(View.VISIBLE);
                    break;
                case "p12":
                    updateDrawerState(false);
                    beginTransation(new Matrix_Win24Fragment(), "live");
                    bottomLayout.setVisibility(View.VISIBLE);
                    break;
                case "p7":
                    updateDrawerState(false);
                    beginTransation(new Matrix_ThreeBallFragment(), "live");
                    bottomLayout.setVisibility(View.INVISIBLE);
                    break;
                case "p13":
                    updateDrawerState(false);
                    beginTransation(new Matrix_M12Fragment(), "live");
                    bottomLayout.setVisibility(View.VISIBLE);
                    break;
                case "p6":
                    updateDrawerState(true);
                    beginTransation(new Matrix_DragonTigerFragment(), "live");
                    bottomLayout.setVisibility(View.INVISIBLE);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Recolours the shared chrome for the current game from resource ids: text colours, panel
     * backgrounds, logo and stream borders, tab drawables and drawer buttons; p13 also drops the
     * tab text shadows. It ends with updateSoundIcon and applyTabStyles, which show the prediction
     * panel. Colour arguments must be colour ids and the rest drawable ids; a wrong id throws
     * Resources.NotFoundException, which stops the remaining steps.
     */
    public void applyTheme(int textColorOne, int accentText, int sectionBackground, int primaryBackground, int cardBackground, int cardStrokeBackground,
                           int logoBorder, int liveGradient, int liveBorder, int liveButtonBackground, int predictionTabPrimary, int historyTabText, int tabLayoutBackground,
                           int leftDrawerBackground, int rightDrawerBackground, int liveStreamText, int animationButtonBackground, int profileBorder, int soundBackground, int backgroundColor, int predictionTabSecondary) {
        try {
            headerText.setTextColor(getResources().getColor(accentText));
            balanceText.setTextColor(getResources().getColor(textColorOne));
            dragonPeriodText.setTextColor(getResources().getColor(accentText));
            bottomText.setTextColor(getResources().getColor(accentText));
            breakLine.setBackgroundColor(getResources().getColor(accentText));

            ll_gamesound.setBackground(getResources().getDrawable(soundBackground));
            lytBackColor.setBackground(getResources().getDrawable(soundBackground));
            contentView2.setBackground(getResources().getDrawable(sectionBackground));
            contentView.setBackground(getResources().getDrawable(sectionBackground));
            dragonPanel.setBackground(getResources().getDrawable(cardBackground));
            liveGameLoadingMarket.setBackground(getResources().getDrawable(cardBackground));
            liveGameOpenMarket.setBackground(getResources().getDrawable(cardBackground));
            ballsLayout.setBackground(getResources().getDrawable(primaryBackground));
            bottomLayout.setBackground(getResources().getDrawable(primaryBackground));
            cardLayout.setBackground(getResources().getDrawable(cardStrokeBackground));
            dragonPredictionLayout.setBackground(getResources().getDrawable(cardStrokeBackground));
            logoImage.setBackground(getResources().getDrawable(logoBorder));
            live_streaming_inside_gradient.setBackground(getResources().getDrawable(liveGradient));
            live_streaming_outside_border.setBackground(getResources().getDrawable(liveBorder));
            game_history_inside_border.setBackground(getResources().getDrawable(liveGradient));
            game_history_outside_border.setBackground(getResources().getDrawable(liveBorder));
            bt_live_stream.setBackground(getResources().getDrawable(liveButtonBackground));
            bt_animation.setBackground(getResources().getDrawable(animationButtonBackground));
            // The history and statistics tabs get the secondary drawable and prediksi the primary,
            // matching the prediction panel that applyTabStyles shows.
            game_history_text.setBackground(getResources().getDrawable(predictionTabSecondary));
            prediksi_text.setBackground(getResources().getDrawable(predictionTabPrimary));
            statistics_text.setBackground(getResources().getDrawable(predictionTabSecondary));
            game_history_text.setTextColor(getResources().getColor(historyTabText));
            prediksi_text.setTextColor(getResources().getColor(historyTabText));
            statistics_text.setTextColor(getResources().getColor(historyTabText));

            // p13 removes the tab shadows; other games keep whatever shadow the layout defines.
            if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p13")) {
                prediksi_text.setShadowLayer(0f, 0f, 0f, 0);
                game_history_text.setShadowLayer(0f, 0f, 0f, 0);
                statistics_text.setShadowLayer(0f, 0f, 0f, 0);
            }

            game_history_lyt.setBackground(getResources().getDrawable(tabLayoutBackground));
            prediksi_lyt.setBackground(getResources().getDrawable(tabLayoutBackground));
            statistics_lyt.setBackground(getResources().getDrawable(tabLayoutBackground));

            bt_leftdrawer.setBackground(getResources().getDrawable(leftDrawerBackground));
            bt_rightdrawer.setBackground(getResources().getDrawable(rightDrawerBackground));

            live_streaming_text.setTextColor(getResources().getColor(liveStreamText));

            profile_icon.setBackground(getResources().getDrawable(profileBorder));
            updateSoundIcon();

            applyTabStyles(predictionTabSecondary, predictionTabPrimary, historyTabText);

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the predicted balls in one centred row. The balls list only sets the count: each
     * ball's number and colour come from the market's cache at the same index, so the cache must
     * already hold as many items. Colour 0 is red and any other value black. For p6 and p7 no
     * cache is read, ball stays null and the catch ends the fill with the table already cleared.
     */
    public void populateBallRow(Context context, TableLayout table_layout, ArrayList<String> balls) {
        try {
            table_layout.removeAllViews();
            TableRow row = new TableRow(context);
            TableRow.LayoutParams layoutPrams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(layoutPrams);
            row.setPadding(10, 2, 10, 2);

            for (int i = 0; i < balls.size(); i++) {
                // Each ball view is inflated without a parent and gets row layout params below.
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View ballView = null;
                ballView = inflater.inflate(R.layout.predicsi_ball_layout, null);
                TextView text = ballView.findViewById(R.id.predicsi_balls);
                LiveGameBallsDataSet ball = null;
                if (PrefsManager.getInstance().getPasarId(context).equalsIgnoreCase("p3"))
                    ball = TotoGameState.getInstance().getBallSet().get(i);
                else if (PrefsManager.getInstance().getPasarId(context).equalsIgnoreCase("p4"))
                    ball = BetManager.getInstance().getResultBalls().get(i);
                else if (PrefsManager.getInstance().getPasarId(context).equalsIgnoreCase("p13"))
                    ball = LiveBetCache.getInstance().getSpecialBalls().get(i);
                else if (PrefsManager.getInstance().getPasarId(context).equalsIgnoreCase("p12"))
                    ball = GameBetCache.getInstance().getLiveSpecialBalls().get(i);

                text.setText(ball.getBallNumber());
                if (ball.getBallColor() == 0) {
                    text.setBackgroundResource(R.mipmap.red_ball);
                } else {
                    text.setBackgroundResource(R.mipmap.black_ball);
                }
                ballView.setPadding(10, 0, 10, 0);
                TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                ballView.setLayoutParams(params);
                row.addView(ballView);
            }
            row.setGravity(Gravity.CENTER);
            table_layout.addView(row, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * For every game except p7 it shows the number-market prediction panel; for p7 it styles the
     * three-ball tabs and shows their prediction panel instead.
     */
    private void applyTabStyles(int backgroundColor, int thirdTabBackground, int historyTabText) {
        if (!PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p7")) {
            game_history_lyt.setVisibility(View.GONE);
            prediksi_lyt.setVisibility(View.VISIBLE);
            statistics_lyt.setVisibility(View.GONE);
        } else {
            three_ball_game_history_text.setBackground(getResources().getDrawable(backgroundColor));
            three_ball_prediksi_text.setBackground(getResources().getDrawable(thirdTabBackground));
            statistics_text_threeBall.setBackground(getResources().getDrawable(backgroundColor));
            three_ball_game_history_text.setTextColor(getResources().getColor(historyTabText));
            three_ball_prediksi_text.setTextColor(getResources().getColor(historyTabText));
            statistics_text_threeBall.setTextColor(getResources().getColor(historyTabText));

            three_ball_game_history_lyt.setVisibility(View.GONE);
            three_ball_prediksi_lyt.setVisibility(View.VISIBLE);
            statistics_lyt_threeBall.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the history panel for the current game, then gives the category captions and the four
     * prediction labels one colour.
     */
    public void applyTextColor(int color) {
        showHistoryPanel(PrefsManager.getInstance().getPasarId(this));

        black_text.setTextColor(getResources().getColor(color));
        red_text.setTextColor(getResources().getColor(color));
        even_text.setTextColor(getResources().getColor(color));
        odd_text.setTextColor(getResources().getColor(color));
        small_text.setTextColor(getResources().getColor(color));
        big_text.setTextColor(getResources().getColor(color));
        tepi_text.setTextColor(getResources().getColor(color));
        tengah_text.setTextColor(getResources().getColor(color));

        prediksi1.setTextColor(getResources().getColor(color));
        prediksi2.setTextColor(getResources().getColor(color));
        prediksi3.setTextColor(getResources().getColor(color));
        prediksi4.setTextColor(getResources().getColor(color));

    }


    /**
     * Shows exactly one history panel and hides the other two.
     * "p6" gets the dt panel, "p7" the three-ball panel, and any other id the default panel. game
     * must not be null.
     */
    void showHistoryPanel(String game) {
        if (game.equalsIgnoreCase("p6")) {
            this.game_history_inside_border.setVisibility(View.GONE);
            this.game_history_inside_border_three_ball.setVisibility(View.GONE);
            this.dt_game_history_inside_border.setVisibility(View.VISIBLE);
        } else if (game.equalsIgnoreCase("p7")) {
            this.game_history_inside_border_three_ball.setVisibility(View.VISIBLE);
            this.dt_game_history_inside_border.setVisibility(View.GONE);
            this.game_history_inside_border.setVisibility(View.GONE);
        } else {
            this.dt_game_history_inside_border.setVisibility(View.GONE);
            this.game_history_inside_border_three_ball.setVisibility(View.GONE);
            this.game_history_inside_border.setVisibility(View.VISIBLE);
        }
    }

    // Closes an open spinner dropdown by invoking its hidden onDetachedFromWindow.
    public void detachSpinner() {
        if (this.spinnerGameHome.isShown()) {
            try {
                // Looks the method up on Spinner itself and makes it accessible; if the lookup or
                // call fails, the exception is printed and the dropdown stays open.
                Method method = Spinner.class.getDeclaredMethod("onDetachedFromWindow");
                method.setAccessible(true);
                method.invoke(this.spinnerGameHome);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An empty click handler makes the drawer clickable, so taps on its background are consumed
     * there and do not reach views beneath it.
     */
    @OnClick(R.id.leftDrawer)
    public void leftDrawerClick(View view) {
    }

    @OnClick(R.id.rightDrawer)
    public void rightDrawerClick(View view) {
    }

    /**
     * Win24 statistics. doInBackground counts even balls, red balls by isInODList, balls found in
     * getEvenOddTypes into smallCount and balls found in getOddNumbers into edgeCount, comparing
     * as strings ignoring case. onPostExecute passes each count with the list size to
     * FormatUtils.setPercentTexts, refills GameBetCache's live balls with the list and redraws the
     * winning-ball row. The counters are task fields, so each run needs a new task, as loadResults
     * creates.
     */
    public class RedBlackPercentTask extends AsyncTask<ArrayList<String>, Void, ArrayList<String>> {
        double redCount = 0.0d;
        double evenCount = 0.0d;
        double edgeCount = 0.0d;
        double smallCount = 0.0d;

        @Override
        protected ArrayList<String> doInBackground(ArrayList<String>... params) {
            // The list is only read here and handed unchanged to onPostExecute.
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

        /**
         * onPostExecute already runs on the UI thread, so runOnUiThread runs the block at once.
         */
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
                        GameBetCache.getInstance().clearLiveBalls();
                        // The cache is refilled before renderWinningBalls, which reads ball
                        // objects from it by index.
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
     * p13 statistics with LiveBetCache: getBallsD members count into smallCount, getBallsF members
     * into edgeCount, red is decided by isInWDList, and even balls are counted too. The results go
     * to the same percentage labels, to LiveBetCache's line balls and to the winning-ball row.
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
                        LiveBetCache.getInstance().clearLineBalls();
                        // Refilled before renderWinningBalls reads it by index.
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
     * Draws the latest results in one row. Each index picks the ball object from the market's
     * cache, so the cache must hold at least as many items as the list; the text shows its number,
     * colour 0 is red and any other black, and index 0, the latest result, gets the market's
     * shadow. For any other pasar the ball is null, getBallColor throws, and the catch leaves the
     * table empty.
     */
    public void renderWinningBalls(Context context, TableLayout tableLayout, ArrayList<String> pendingBalls) {
        try {
            tableLayout.removeAllViews();
            TableRow tableRow = new TableRow(context);
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            tableRow.setPadding(10, 2, 10, 2);
            for (int i = 0; i < pendingBalls.size(); i++) {
                LiveGameBallsDataSet currentBall;
                View convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.winning_ball_gridview_item, null);
                FrameLayout shadowLayout = convertView.findViewById(R.id.shadowFrameLayout);
                TextView ballTextView = convertView.findViewById(R.id.winning_balls);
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
                if (i == 0) {
                    shadowLayout.setVisibility(View.VISIBLE);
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
                    shadowLayout.setVisibility(View.GONE);
                }
                if (currentBall.getBallColor() == 0) {
                    ballTextView.setBackgroundResource(R.mipmap.red_ball);
                } else {
                    ballTextView.setBackgroundResource(R.mipmap.black_ball);
                }
                // Width 0 with weight 1 gives every ball an equal share of the row.
                convertView.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.0f));
                tableRow.addView(convertView);
            }
            tableRow.setGravity(Gravity.CENTER);
            tableLayout.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Computes the category percentages of the recent balls and picks up to five predicted balls
    // among those that did not appear.
    public class PredictionTask extends AsyncTask<ArrayList<String>, Void, ArrayList<String>> {

        @Override
        protected ArrayList<String> doInBackground(ArrayList<String>... params) {
            // Splits the Win24 history four ways: getOddNumbers membership, getEvenOddTypes
            // membership, numeric parity and getSelectedNumbers membership, then turns each side
            // into a rounded percentage of the history size. With an empty history each division
            // is 0/0, a float NaN that Math.round turns into 0, so no exception occurs.
            ArrayList<String> winningBalls = params[0];
            Matrix_LiveGamesActivity.this.blackPercent = 0;
            Matrix_LiveGamesActivity.this.redPercent = 0;
            Matrix_LiveGamesActivity.this.evenPercent = 0;
            Matrix_LiveGamesActivity.this.oddPercent = 0;
            Matrix_LiveGamesActivity.this.smallPercent = 0;
            Matrix_LiveGamesActivity.this.bigPercent = 0;
            Matrix_LiveGamesActivity.this.edgePerc = 0;
            Matrix_LiveGamesActivity.this.centerPerc = 0;
            // removeAll with the list itself empties resultList in place.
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
                    Matrix_LiveGamesActivity.this.blackPercent = Math.round((((float) blackArray.size()) / ((float) winningBalls.size())) * 100.0f);
                    Matrix_LiveGamesActivity.this.redPercent = Math.round((((float) redArray.size()) / ((float) winningBalls.size())) * 100.0f);
                    Matrix_LiveGamesActivity.this.evenPercent = Math.round((((float) evenList.size()) / ((float) winningBalls.size())) * 100.0f);
                    Matrix_LiveGamesActivity.this.oddPercent = Math.round((((float) oddList.size()) / ((float) winningBalls.size())) * 100.0f);
                    Matrix_LiveGamesActivity.this.smallPercent = Math.round((((float) tengahList.size()) / ((float) winningBalls.size())) * 100.0f);
                    Matrix_LiveGamesActivity.this.bigPercent = Math.round((((float) tepiListOne.size()) / ((float) winningBalls.size())) * 100.0f);
                    // edgePerc is the share outside getOddNumbers and centerPerc the share inside
                    // it; smallPercent is the share outside getEvenOddTypes.
                    Matrix_LiveGamesActivity.this.edgePerc = Math.round((((float) tengahArray.size()) / ((float) winningBalls.size())) * 100.0f);
                    Matrix_LiveGamesActivity.this.centerPerc = Math.round((((float) tepiArray.size()) / ((float) winningBalls.size())) * 100.0f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ArrayList<String> holderPreList3 = new ArrayList<>();
                int number = 1;
                // Candidates are the numbers 1 to 24 missing from the history, with single digits
                // padded, so 5 becomes "05".
                while (true) {
                    if (number >= 25) {
                        break;
                    }
                    if (!winningBalls.contains(String.valueOf(number))) {
                        if (String.valueOf(number).length() == 1) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("0");
                            sb.append(String.valueOf(number));
                            holderPreList3.add(sb.toString());
                        } else {
                            holderPreList3.add(String.valueOf(number));
                        }
                    }
                    number++;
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
                // Each step keeps the candidates on the side that appeared less: if 60 percent of
                // the history lay outside getSelectedNumbers, the candidates inside it go on.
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
                // More odd history balls keeps the even candidates, otherwise the odd ones.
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
                // More history balls outside getEvenOddTypes keeps the candidates inside it.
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
                // The getOddNumbers side is used when the history leaned outside it or when the
                // other group is empty; a group of 0 or more than 5 numbers leaves resultList
                // empty. Example: 3 surviving candidates become the prediction, 7 give none.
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
            // Returns the shared resultList itself, not a copy.
            return Matrix_LiveGamesActivity.this.resultList;
        }

        @Override
        protected void onPostExecute(final ArrayList<String> list) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The cache is refilled before populateBallRow reads it by index.
                        GameBetCache.getInstance().clearLiveSpecialBalls();
                        GameBetCache.getInstance().populateLiveSpecialBalls(resultList);
                        if (prediksi1 != null) {
                            // The colour, size and edge labels name the side with the larger
                            // share, while the parity label names the opposite of the larger one:
                            // more even balls shows GANJIL.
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
                        populateBallRow(Matrix_LiveGamesActivity.this, tableView_game_precsi, resultList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Fills the statistic tables from the bet-info reply through runOnUiThread, which runs at once
     * when already on the UI thread. For p7 the odd/even data goes to tl_st_one_three_ball and the
     * big/small data to tl_st_two_three_ball; for other games the colour data goes to tl_st_one as
     * diamonds, odd/even to tl_st_two and big/small to tl_st_three.
     */
    private void renderStatisticTables(ArrayList<String[]> tableOfBalls, ArrayList<String[]> tableOfBalls1, ArrayList<String[]> tableOfBalls2) {
        final ArrayList<String[]> arrayList = tableOfBalls2;
        final ArrayList<String[]> arrayList2 = tableOfBalls1;
        final ArrayList<String[]> arrayList3 = tableOfBalls;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // p7 returns after its two tables, leaving the three number-market tables
                    // untouched.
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
     * Sets countdownSeconds from a pair of times: 0 when value1 is 0; value1 at once when value1
     * is not above value2; otherwise 0 now and value2 after (value1 - value2) seconds. Example:
     * (30, 25) sets 0 now and 25 five seconds later, while (20, 25) sets 20 at once.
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
                // Posted on a new Handler, so removing the tick's callbacks in onDestroy does not
                // cancel it.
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

    /**
     * Live48 statistics with BetManager: isInVEList decides red, getLastDigits members count into
     * smallCount, getGroupSelections members into edgeCount, and even balls are counted too.
     * onPostExecute shows the four percentage pairs, refills BetManager's pending balls and
     * redraws the winning-ball row.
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
                for (int f = 0; f < lastDigit.size(); f++) {
                    String fp = lastDigit.get(f);
                    if (numbers.get(i).equalsIgnoreCase(fp)) {
                        smallCount ++;

                    }

                }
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
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        FormatUtils.setPercentTexts(even_perc, odd_perc, evenCount, numbers.size());
                        FormatUtils.setPercentTexts(tepi_perc, tengah_perc, edgeCount, numbers.size());
                        FormatUtils.setPercentTexts(small_perc, big_perc, smallCount, numbers.size());
                        FormatUtils.setPercentTexts(red_perc, black_perc, redCount, numbers.size());

                        // Refilled before renderWinningBalls reads it by index.
                        BetManager.getInstance().clearPendingBalls();
                        BetManager.getInstance().addPendingBalls(numbers);
                        Matrix_LiveGamesActivity.this.renderWinningBalls(Matrix_LiveGamesActivity.this, tableView_game_history, numbers);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }




    /**
     * Live48 predictions with BetManager's lists over numbers 1 to 48. Percentages are computed as
     * in PredictionTask, but oddPercent holds the share of even balls and evenPercent the share of
     * odd ones; the label code compares them the other way round, so more even balls again shows
     * GANJIL. Candidates missing from the history are narrowed four times, each time to the side
     * that appeared less, and at most five survivors become resultList.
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
            // Empties the shared resultList in place.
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
                // Candidates are the numbers 1 to 48 missing from the history; single digits are
                // padded, so 7 becomes "07".
                for (int i = 1; i < 49; i++) {
                    // The history is checked for the unpadded form, such as "7".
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

                // More history balls outside getSelectedNumbers keeps the candidates inside it,
                // and the other way round.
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


                // evenPercent is the odd share here, so more odd history balls keeps the even
                // candidates.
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

                // More history balls outside getLastDigits keeps the candidates inside it.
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
                    // When the centre branch is taken with more than five candidates nothing is
                    // added, and the edge list is not tried.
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
            // Returns the shared list, which onPostExecute also reads through the field.
            return resultList;
        }

        @Override
        protected void onPostExecute(final ArrayList<String> numbers) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Refilled before populateBallRow reads it by index.
                        BetManager.getInstance().clearResultBalls();
                        BetManager.getInstance().addResultBalls(resultList);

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
                        Matrix_LiveGamesActivity.this.populateBallRow(Matrix_LiveGamesActivity.this, tableView_game_precsi, resultList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }




    /**
     * Same narrowing as PredictTask over numbers 1 to 12, using LiveBetCache's getBallsF,
     * getBallsD and getBallsA lists; it serves p13, and its results go to LiveBetCache's special
     * balls and the shared prediction views.
     */
    public class ThreeBallPredictTask extends AsyncTask<ArrayList<String>, Void, ArrayList<String>> {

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
                // Candidates are the numbers 1 to 12 missing from the history, with single digits
                // padded.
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

                // More history balls outside getBallsA keeps the candidates inside it.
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
                    // Same rule as PredictTask: more than five centre candidates adds nothing.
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
                        // Refilled before populateBallRow reads it by index.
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
                        Matrix_LiveGamesActivity.this.populateBallRow(Matrix_LiveGamesActivity.this, tableView_game_precsi, resultList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    /**
     * Toto36 statistics with TotoGameState: isInDList decides red, getBetGroup4 members count into
     * smallCount, getBetGroup6 members into centerCount, and even balls are counted too.
     * onPostExecute shows the four percentage pairs, refills TotoGameState's live balls and
     * redraws the winning-ball row. The counters are task fields, so startPercentageTask creates a
     * new task each time.
     */
    public class PercentageTask extends AsyncTask<ArrayList<String>,Void, ArrayList<String>>{
        double redCount=0,evenCount=0,centerCount=0,smallCount=0;

        @Override
        protected ArrayList<String> doInBackground(ArrayList<String>... lists) {
            ArrayList<String> strGameHistory=lists[0];
            ArrayList<String> tepi=TotoGameState.getInstance().getBetGroup6();
            ArrayList<String> ganjil=TotoGameState.getInstance().getBetGroup4();
            for (int i= 0; i<strGameHistory.size(); i++){

                if (FormatUtils.isEven(strGameHistory.get(i)))
                    evenCount++;
                if (LotteryUtils.isInDList(strGameHistory.get(i)))
                    redCount++;
                for (int a=0;a<ganjil.size();a++) {
                    if (strGameHistory.get(i).equalsIgnoreCase(ganjil.get(a)))
                        smallCount++;
                }
                for (int b=0;b<tepi.size();b++) {
                    if (strGameHistory.get(i).equalsIgnoreCase(tepi.get(b)))
                        centerCount++;
                }
            }
            return strGameHistory;
        }


        @Override
        protected void onPostExecute(ArrayList<String> aVoid) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {

                        FormatUtils.setPercentTexts(even_perc,odd_perc,evenCount,aVoid.size());
                        FormatUtils.setPercentTexts(tepi_perc,tengah_perc,centerCount,aVoid.size());
                        FormatUtils.setPercentTexts(small_perc,big_perc,smallCount,aVoid.size());
                        FormatUtils.setPercentTexts(red_perc,black_perc,redCount,aVoid.size());

                        TotoGameState.getInstance().clearLiveBalls();
                        // Refilled before renderWinningBalls reads it by index.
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
     * Toto36 predictions over numbers 1 to 36 with TotoGameState's groups 1, 4 and 6. Candidates
     * missing from the history are narrowed step by step, each time to the side that appeared
     * less, and one group of one to five numbers becomes resultList. onPostExecute stores that
     * list as TotoGameState's ball set and writes the four labels.
     */
    public class PredictionTask2 extends AsyncTask<ArrayList<String>,Void, ArrayList<String>>{

        @Override
        protected ArrayList<String> doInBackground(ArrayList<String>... lists) {

            ArrayList<String> strGameHistory = lists[0];

                // Empties the shared resultList in place before refilling it.
                resultList.removeAll(resultList);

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

                    // Even numbers go to predGanjil and odd ones to predGenap, so oddPercent below
                    // is the even share.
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
                    // An empty history gives 0/0, a float NaN that Math.round turns into 0.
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
                for (int i = 1; i < 37; i++) {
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

                // Splits the candidates by getBetGroup1 membership.
                for (int i = 0; i < allBackBeflt.size(); i++) {
                    if (TotoGameState.getInstance().getBetGroup1().contains(allBackBeflt.get(i))) {
                        backGp1.add(allBackBeflt.get(i));
                    } else {
                        merah.add(allBackBeflt.get(i));
                    }

                }

                // Each step narrows the candidates by the less frequent side of the previous split
                if (redPercent > blackPercent) {
                    // Example: if 20 of 30 history balls were outside group 1, redPercent 67 beats
                    // blackPercent 33 and the candidates inside group 1 go on.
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
                // evenPercent is the odd share here, so more odd history balls keeps the even
                // candidates in gp2.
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
                // More history balls outside group 4 keeps the candidates inside it, gp8.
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
                    // With edgePerc at most centerPerc and more than five numbers in gp11, nothing
                    // is added and gp10 is not tried.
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
                        // The ball set is refilled before populateBallRow reads it by index.
                        TotoGameState.getInstance().clearBallSet();
                            TotoGameState.getInstance().addBallSet(resultList);
                            if (prediksi1 != null) {
                                if (blackPercent>redPercent) {
                                    prediksi1.setText("HITAM");
                                } else {
                                    prediksi1.setText("MERAH");
                                }
                                // More even balls, held in oddPercent here, shows GANJIL, the same
                                // result as in the other prediction tasks.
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
                            populateBallRow(Matrix_LiveGamesActivity.this,tableView_game_precsi,resultList);






                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }


}
