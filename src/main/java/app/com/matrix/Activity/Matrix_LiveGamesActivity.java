package app.com.matrix.Activity;

import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.VideoView;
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
import app.com.matrix.Models.ResponseModel.DtGameHistoryReponseModel;
import app.com.matrix.Models.ResponseModel.ThreeBallHistoryReponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.AppLogger;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.Utills.Flipmeter;
import app.com.matrix.cache2.SocketClient;
import app.com.matrix.effects.SoundManager;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Live games screen. Routes socket events (connection, game details, balance
 * and logout checks) to the matching game views.
 */
public class Matrix_LiveGamesActivity extends BaseActivity2 implements SocketClient.SocketCallback, Animation.AnimationListener,
  ConnectivityReceiver.ConnectivityListener{


  /**
   * Static views and values are shared by every instance of this activity, and the game fragments
   * also access them directly.
   */
  public static LinearLayout liveGameLoadingMarket;
  public static LinearLayout liveGameOpenMarket;
  public static LinearLayout dragonPanel;
  public static LinearLayout bettingLayout;
  public static TextView amountText;
  public static TextView menangAngkaView;
  public static TextView periodText;
  public static TextView dragonPeriodText;
  public static TextView profileBreakLine;
  /**
   * Written from gamedetails events: directly when the remaining time is at or below zero, and 4
   * seconds late otherwise.
   */
  public static int countdownSeconds;
  /**
   * First entry of the latest "lastresult", or "" until a gamedetails event parses one.
   */
  public static String currentGameCode="";
  public static String gameSubtitle;
  public static String checkBalanceMessage;
  @BindView(R.id.tepi_text)
  TextView tepi_text;
  @BindView(R.id.tengah_text)
  TextView tengah_text;
  @BindView(R.id.tepi_perc)
  TextView tepi_perc;
  @BindView(R.id.tengah_perc)
  TextView tengah_perc;
  @BindView(R.id.black_perc)
  TextView black_perc;
  @BindView(R.id.red_perc)
  TextView red_perc;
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

  @BindView(R.id.tableView_game_history)
  TableLayout tableView_game_history;

  @BindView(R.id.tableView_game_precsi)
  TableLayout tableView_game_precsi;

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



  @BindView(R.id.prediksi_lyt)
  LinearLayout prediksi_lyt;
  @BindView(R.id.prediksi_text)
  TextView prediksi_text;

  @BindView(R.id.prediksi1)
  TextView prediksi1;
  @BindView(R.id.prediksi2)
  TextView prediksi2;
  @BindView(R.id.prediksi3)
  TextView prediksi3;
  @BindView(R.id.prediksi4)
  TextView prediksi4;


  @BindView(R.id.left_lyt)
  LinearLayout left_lyt;
  @BindView(R.id.right_lyt)
  LinearLayout right_lyt;

  @BindView(R.id.profile_icon)
  ImageView profile_icon;


  @BindView(R.id.sound_off)
  ImageView soundOnOffImage;

  @BindView(R.id.rightDrawer)
  LinearLayout rightDrawer;

  @BindView(R.id.leftDrawer)
  LinearLayout leftDrawer;

  @BindView(R.id.imgSpinnerArrow)
  ImageView imgSpinnerArrow;

  @BindView(R.id.relSpinnerIcon)
  RelativeLayout relSpinnerIcon;

  @BindView(R.id.imgSpinnerIcon)
  ImageView imgSpinnerIcon;

  @BindView(R.id.bt_leftdrawer)
  Button bt_leftdrawer;
  @BindView(R.id.bt_rightdrawer)
  Button bt_rightdrawer;

  @BindView(R.id.bt_animation)
  Button bt_animation;

  @BindView(R.id.tl_st_one)
  TableLayout tl_st_one;
  @BindView(R.id.tl_st_two)
  TableLayout tl_st_two;
  @BindView(R.id.tl_st_three)
  TableLayout tl_st_three;

  @BindView(R.id.video_stream)
  WebView video_stream;

  @BindView(R.id.gameFrament)
  FrameLayout gameFrament;

  @BindView(R.id.dt_tiger_card)
  VideoView dt_tiger_card;

  @BindView(R.id.dt_dragon_card)
  VideoView dt_dragon_card;

  @BindView(R.id.video_animation)
  VideoView video_animation;
  @BindView(R.id.video_error)
  TextView video_error;

  @BindView(R.id.imgCardShapeT)
  ImageView imgCardShapeT;
  @BindView(R.id.imgCardShapeD)
  ImageView imgCardShapeD;

  @BindView(R.id.jumlahdadutext)
  LinearLayout jumlahdadutext;

  @BindView(R.id.singledaduimg)
  LinearLayout singledaduimg;

  @BindView(R.id.doubledaduimg)
  LinearLayout doubledaduimg;

  @BindView(R.id.txtDtWinner)
  TextView txtDtWinner;

  @BindView(R.id.txtGenapGanjilT)
  TextView txtGenapGanjilT;
  @BindView(R.id.txtKecilBesarT)
  TextView txtKecilBesarT;
  @BindView(R.id.txtGenapGanjilD)
  TextView txtGenapGanjilD;
  @BindView(R.id.txtKecilBesarD)
  TextView txtKecilBesarD;

  @BindView(R.id.video_animation_dt)
  LinearLayout video_animation_dt;

  @BindView(R.id.lytDtHistory)
  LinearLayout lytDtHistory;
  @BindView(R.id.lytBackColor)
  LinearLayout lytBackColor;
  @BindView(R.id.dt_hasil_dragon_recview)
  RecyclerView dt_hasil_dragon_recview;
  @BindView(R.id.dt_hasil_tiger_recview)
  RecyclerView dt_hasil_tiger_recview;

  @BindView(R.id.dt_game_history_text)
  TextView dt_game_history_text;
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

  @BindView(R.id.imgBackDashboard)
  ImageView imgBackDashboard;

  @BindView(R.id.dt_game_history_inside_border)
  LinearLayout dt_game_history_inside_border;
  @BindView(R.id.dt_hasil_dragon)
  TextView dt_hasil_dragon;
  @BindView(R.id.dt_hasil_tiger)
  TextView dt_hasil_tiger;
  @BindView(R.id.tl_dt_r_one)
  TableLayout tl_dt_r_one;

  @BindView(R.id.dt_r1_text)
  TextView dt_r1_text;

  @BindView(R.id.live_streaming_outside_border)
  RelativeLayout live_streaming_outside_border;
  @BindView(R.id.live_streaming_inside_gradient)
  RelativeLayout live_streaming_inside_gradient;

  @BindView(R.id.live_streaming_text)
  TextView live_streaming_text;

  @BindView(R.id.ll_gamesound)
  LinearLayout ll_gamesound;

  @BindView(R.id.time_Play)
  FrameLayout timerFrameLayout;


  @BindView(R.id.menang_kalah_text)
  TextView menang_kalah_text;

  @BindView(R.id.spinnerGameHome)
  Spinner spinnerGameHome;

  @BindView(R.id.bt_live_stream)
  Button bt_live_stream;

  @BindView(R.id.three_ball_history_recview)
  RecyclerView three_ball_history_recview;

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

  @BindView(R.id.tl_st_one_three_ball)
  TableLayout tl_st_one_three_ball;
  @BindView(R.id.tl_st_two_three_ball)
  TableLayout tl_st_two_three_ball;

  @BindView(R.id.game_history_inside_border_three_ball)
  LinearLayout game_history_inside_border_three_ball;

  @BindView(R.id.video_animation_three_ball)
  LinearLayout video_animation_three_ball;

  @BindView(R.id.three_ball_angka)
  ImageView three_ball_angka;

  @BindView(R.id.three_ball_angka2)
  ImageView three_ball_angka2;
  @BindView(R.id.three_ball_angka3)
  ImageView three_ball_angka3;

  @BindView(R.id.text_dragon_prediski_number)
  LinearLayout textDragonPrediskiNumber;

  @BindView(R.id.text_tiger_prediski_number)
  LinearLayout textTigerPrediskiNumber;

  @BindView(R.id.even_odd_prediski)
  TextView genapGanjilPrediski;

  @BindView(R.id.besar_kecil_prediski)
  TextView besarKecilPrediski;



  Animation slideAnimation;
  public static TextView balanceText;
  private ImageView logoImage;

  private Uri videoUri;

  public ArrayList<String> resultList = new ArrayList<>();

  private LinearLayout ballsLayout,cardLayout,bottomLayout,dragonPredictionLayout,historyLayout;

  private TextView headerText,bottomText;

  private View contentView,contentView2;

  private View breakLine;

  ArrayAdapter<String> marketAdapter;
  Handler handler;
  private int drawerState = 0;
  String market = "";
  String status = "";
  String msg = "";
  Matrix_ThreeBallHistoryAdapter threeBallHistoryAdapter;
  Matrix_DTHasilAdapter dtHasilAdapter;
  Matrix_DTHasilAdapter dragonHistoryAdapter;

  String currentPeriod = "";

  private Flipmeter flipmeter = null;
  private boolean isLoading = false;
  private boolean isLoading2 = false;


  private boolean isRefreshing = false;
  private boolean isConnected = true;
  /**
   * Set by a connection event with status "game-on-win" for the selected market. Cleared by the
   * next gamedetails event, which then opens the game fragment.
   */
  public boolean awaitingResult = false;
  private ConnectivityReceiver connectivityReceiver;

  int blackPercent = 0;
  int redPercent = 0;
  int oddPercent = 0;
  int evenPercent = 0;
  int smallPercent = 0;
  int bigPercent = 0;
  int edgePerc = 0;
  int centerPerc = 0;

  boolean isVideoPlaying = false;

  private int dragonWins = 0;
  private int tigerWins = 0;

  /**
   * Parses one socket message of the form {"event": ..., "data": "<JSON text>"} and handles the
   * connection, gamedetails, checkbal and syscheck events. Other events are ignored. Any exception
   * that reaches the outer catch drops the rest of the message without a retry.
   */
  private void callJsonParser(String result1){
    try {

      JSONObject obj = new JSONObject(result1);
      String event = (String) obj.get("event");
      // "data" must be a JSON string holding an encoded object, which is parsed a second time. If
      // it is a nested object instead, the String cast throws and the whole message is dropped.
      String data = (String) obj.get("data");
      JSONObject jsonObject = new JSONObject(data);

      if (event.equalsIgnoreCase("connection")) {
        try {
          // market is reset to "" when absent, so a stale market never matches the stored pasar
          // id. status and msg keep their previous values when their keys are absent.
          if (jsonObject.has("market")) {
            market = (String) jsonObject.get("market");
          } else {
            market = "";
          }
          if (jsonObject.has("status")) {
            // String.valueOf accepts a numeric or string status alike.
            status = String.valueOf(jsonObject.get("status"));
          }
          if (jsonObject.has("message")) {
            msg = String.valueOf(jsonObject.get("message"));
          }
          if (jsonObject.has("msg")) {
            String.valueOf(jsonObject.get("msg"));
          }
        } catch (Exception e){
          e.printStackTrace();
        }
        AppLogger.logInfoWithTag("MARKET", market);
        AppLogger.logInfoWithTag("STATUS", status);
        AppLogger.logInfoWithTag("MESSAGE", msg);
        SocketClient.getInstance().sendLiveGamesAlt();
        SocketClient.getInstance().sendLiveGames();

        // The drawers are views, so this work runs on the UI thread. market and status are read
        // when the Runnable runs, not when it is posted.
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            if (market.equalsIgnoreCase(PrefsManager.getInstance().getPasarId(Matrix_LiveGamesActivity.this))) {
              // A "closed" status is consumed (cleared) with no other effect.
              if (status.contains("closed")) {
                status = "";
              } else if (status.equalsIgnoreCase("game-on-win") && market.equalsIgnoreCase(PrefsManager.getInstance().getPasarId(Matrix_LiveGamesActivity.this))) {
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

      if (event.equalsIgnoreCase("gamedetails")){
        try {
          // Cleared first, so it stays "" if parsing fails before the first result is read.
          currentGameCode="";
          final ArrayList<String> resList = new ArrayList<String>();
          JSONArray jArray = null;
          jArray = jsonObject.getJSONArray("lastresult");
          for (int m = 0; m < jArray.length(); m++) {
            resList.add(String.valueOf(jArray.get(m)));
          }
          // Only zero or negative times are copied here. A positive time is applied later by the
          // delayed Runnable, and only when a result was awaited.
          if (jsonObject.getInt("remainingtime") <= 0) {
            countdownSeconds = jsonObject.getInt("remainingtime");
          }
          currentPeriod = String.valueOf(jsonObject.getInt("curr_period"));
          // Market "p6" writes its period to the Dragon Tiger fragment's static view, and every
          // other market writes to periodText.
          boolean isDragonTiger = market.equalsIgnoreCase("p6");
          if (isDragonTiger){
            Matrix_DragonTigerFragment.periodDtText.setText("Periode: "+currentPeriod);
          } else {
            periodText.setText("Periode: "+currentPeriod);
          }
          // An empty "lastresult" throws here. The catch below then skips the awaitingResult
          // handling and every history update for this message.
          currentGameCode = resList.get(0);
          AppLogger.logInfoWithTag("wiining ball ====", currentGameCode);

          // awaitingResult is consumed by exactly one gamedetails event.
          if (awaitingResult) {
            awaitingResult = false;
            openGameFragment(market);
            // The fragment opens now, but the countdown and bet-start sound wait 4000 ms. The
            // countdown is reduced by those 4 seconds, so remainingtime 30 gives 26 when the delay
            // ends. It always uses the remainingtime from this message, not a later one.
            new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                try {
                  countdownSeconds = jsonObject.getInt("remainingtime") - 4;
                  PrefsManager prefs = PrefsManager.getInstance();
                  // Sounds are loaded and played only when prefs.ENABLED is set.
                  if (prefs.ENABLED) {
                    SoundManager.getInstance().loadSounds(Matrix_LiveGamesActivity.this);
                    SoundManager.getInstance().playBetStarted();
                  }
                } catch (JSONException e) {
                  e.printStackTrace();
                }
              }
            }, 4000);
            getMenangKalaInfo(jsonObject.getInt("curr_period"));
          }

          // History is refreshed only for the market the user has selected. Each branch first
          // clears its own AppConstants flag when userLevel is below 1, then passes resList to its
          // loaders.
          if (market.equalsIgnoreCase(PrefsManager.getInstance().getPasarId(Matrix_LiveGamesActivity.this))) {
            if (market.equalsIgnoreCase("p3")) {
              if (AppConstants.userLevel<1){
                AppConstants.isRegistered = false;
              }
              loadGameList(resList);
              loadHistory(resList);
            } else if (market.equalsIgnoreCase("p4")){
              if (AppConstants.userLevel<1){
                AppConstants.isDownloading = false;
              }
              refreshLiveGames(resList);
              loadData(resList);
            } else if (market.equalsIgnoreCase("p13")){
              if (AppConstants.userLevel<1){
                AppConstants.isLoggedIn = false;
              }
              loadResultsAsync(resList);
              requestHistory(resList);
            } else if (market.equalsIgnoreCase("p12")) {
              if (AppConstants.userLevel<1){
                AppConstants.isNotified = false;
              }
              loadResults(resList);
              loadLiveGames(resList);
            } else if (market.equalsIgnoreCase("p6")) {
              if (AppConstants.userLevel<1){
                AppConstants.isUpdateChecked = false;
              }
              ArrayList<DtGameHistoryReponseModel> list = new ArrayList<DtGameHistoryReponseModel>();
              try {
                // ArrayList.toString joins the items as "[a, b]". Because each item here is an
                // object's JSON text, the result parses as a JSON array. For example,
                // ["{\"angka\":\"5\",...}"] becomes "[{\"angka\":\"5\",...}]".
                JSONArray jsonArray = new JSONArray(String.valueOf(resList));
                // Each entry needs angka, angka2, lambang and lambang2. A missing key or a
                // non-object entry stops the loop, and the entries read so far are kept.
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
                e.printStackTrace();
              }
              // Called even when parsing stopped early, so it may receive a partial or empty list.
              loadDragonHistory(list);
            } else if (market.equalsIgnoreCase("p7")) {
              if (AppConstants.userLevel<1){
                AppConstants.isSoundOn = false;
              }
              ArrayList<ThreeBallHistoryReponseModel> listTB = new ArrayList<>();
              try {
                JSONArray jsonArray = new JSONArray(String.valueOf(resList));
                // Each entry needs angka, angka2 and angka3. As above, a failure leaves a partial
                // list that is still shown.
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
              showHistoryResults(listTB);
            }
          }



        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      if (event.equalsIgnoreCase("checkbal")){
        // "balance" must be a JSON string holding a decimal long. A numeric JSON value fails the
        // cast and non-digits fail Long.valueOf, and either way nothing is stored.
        String message = (String) jsonObject.get("balance");
        // The balance is stored before it is displayed, and the display reads it back from prefs
        // rather than using the parsed value.
        PrefsManager.getInstance().setUserBalance(this,Long.valueOf(message));
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            balanceText.setText("Rp. " + FormatUtils.formatThousands(Long.valueOf(PrefsManager.getInstance().getUserBalance(Matrix_LiveGamesActivity.this))));
          }
        });
      }

      if (event.equalsIgnoreCase("syscheck")) {
        String message = (String) jsonObject.get("url");
        // Any url containing "logout" triggers the logout dialog, unless
        // AppConstants.isVibrationOn is true.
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
   * Casts the fragment in gameFrament to the type for the stored pasar id and calls its two
   * methods. A fragment of another type is skipped via the ClassCastException catch. A fragment
   * must already be attached, since only that exception is caught.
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
        gameFragment.rollbackBetBalance();
      } else if (PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p7")){
        Matrix_ThreeBallFragment gameFragment = (Matrix_ThreeBallFragment) getSupportFragmentManager().findFragmentById(R.id.gameFrament);
        gameFragment.dismissChipPopup();
        gameFragment.placeOrRepeatBet();
      }
    } catch (ClassCastException e){
      e.printStackTrace();
    }
  }
}
