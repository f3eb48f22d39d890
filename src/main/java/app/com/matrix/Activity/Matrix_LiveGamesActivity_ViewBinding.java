/*
 * Connects the views of a live-games screen to fields and click handlers on the activity passed
 * in, using ButterKnife's binding helpers. The constructor finds each view by resource id in the
 * given root view, checks it is the expected widget class, and stores it on the activity. Views
 * that also handle clicks get a debouncing listener that calls a handler method on the activity,
 * and they are kept in private fields here. unbind() undoes all of this exactly once: it nulls the
 * activity's view fields, removes every listener that was attached, and throws if called again.
 * Every id looked up must exist in the inflated layout before the constructor runs.
 */
package app.com.matrix.Activity;

import android.view.View;
import android.webkit.WebView;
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

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the activity being bound until unbind() runs. The private View fields below exist only so
 * unbind() can find the views that received click listeners. Views that were only assigned to the
 * activity need no such field, because unbind() reaches them through the activity itself.
 */
public class Matrix_LiveGamesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(). Its null value is what unbind() uses to
   * detect a repeated call.
   */
  private Matrix_LiveGamesActivity target;

  /**
   * Each field of this kind mirrors one view that received a DebouncingOnClickListener in the
   * constructor. There are exactly twenty, matching the twenty setOnClickListener(null) calls in
   * unbind(). Adding a click binding means adding a field here and a matching cleanup pair in
   * unbind().
   */
  private View viewLlGamesound;

  /**
   * Also stored in target.leftDrawer. It is kept separately so its listener can still be removed
   * after the activity field has been nulled.
   */
  private View viewLeftDrawer;

  private View viewRightDrawer;

  private View viewBtLeftdrawer;

  private View viewBtRightdrawer;

  private View viewDtR1Text;

  private View viewDtGameHistoryText;

  private View viewDtHasilDragon;

  private View viewDtHasilTiger;

  private View viewGameHistoryText;

  private View viewPrediksiText;

  private View viewStatisticsText;

  private View viewThreeBallGameHistoryText;

  private View viewThreeBallPrediksiText;

  private View viewStatisticsTextThreeBall;

  private View viewBtLiveStream;

  private View viewBtAnimation;

  /**
   * Also stored in target.imgBackDashboard. The listener forwards to goDashboard() with no
   * arguments.
   */
  private View viewImgBackDashboard;

  /**
   * This RelativeLayout is also stored in target.relSpinnerIcon. Its listener calls the activity
   * method of the same name.
   */
  private View viewRelSpinnerIcon;

  /**
   * Unlike the other listener views, this one has no matching field on the activity. This private
   * field is the only reference that lets unbind() detach its listener.
   */
  private View viewDisableLayout;

  /**
   * Must be called with a source view whose hierarchy already holds every id used below, typically
   * the activity's content view after setContentView. The first missing id or wrong widget class
   * aborts the constructor with an exception. Any fields assigned before that point stay set, and
   * no Unbinder is returned to clean them up.
   */
  public Matrix_LiveGamesActivity_ViewBinding(Matrix_LiveGamesActivity target, View source) {
    this.target = target;

    // One local variable is reused for every view that needs both a field and a listener. This
    // works because each view is copied into its own private field before the variable is
    // reassigned.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent. The description string
    // names both the field and the handler method so the error message says which binding failed.
    // Here that would be "field 'll_gamesound' and method 'onGameSoundButtonClick'".
    view = Utils.findRequiredView(source, R.id.ll_gamesound, "field 'll_gamesound' and method 'onGameSoundButtonClick'");
    // castView checks the found view against LinearLayout and throws IllegalStateException on a
    // mismatch. A layout change that swaps the widget type therefore fails here at bind time, not
    // later inside the activity.
    target.ll_gamesound = Utils.castView(view, R.id.ll_gamesound, "field 'll_gamesound'", LinearLayout.class);
    viewLlGamesound = view;
    // The anonymous listener captures target, so the view tree holds a reference to the activity
    // until unbind() clears the listener. ButterKnife's debouncing listener drops further clicks
    // from any of its listeners until its posted re-enable runs on the main thread. A fast double
    // tap therefore reaches onGameSoundButtonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This handler receives the clicked view. The drawer handlers below do the same, while
        // most later handlers take no arguments.
        target.onGameSoundButtonClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // that have no click handler and so need no private field here.
    target.lytBackColor = Utils.findRequiredViewAsType(source, R.id.lytBackColor, "field 'lytBackColor'", LinearLayout.class);
    target.gameFrament = Utils.findRequiredViewAsType(source, R.id.gameFrament, "field 'gameFrament'", FrameLayout.class);
    // The left and right drawer containers are clickable as a whole. Separate buttons,
    // bt_leftdrawer and bt_rightdrawer, are bound further down with their own handlers.
    view = Utils.findRequiredView(source, R.id.leftDrawer, "field 'leftDrawer' and method 'leftDrawerClick'");
    target.leftDrawer = Utils.castView(view, R.id.leftDrawer, "field 'leftDrawer'", LinearLayout.class);
    viewLeftDrawer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leftDrawerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightDrawer, "field 'rightDrawer' and method 'rightDrawerClick'");
    target.rightDrawer = Utils.castView(view, R.id.rightDrawer, "field 'rightDrawer'", LinearLayout.class);
    viewRightDrawer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rightDrawerClick(v);
      }
    });
    target.video_animation_dt = Utils.findRequiredViewAsType(source, R.id.video_animation_dt, "field 'video_animation_dt'", LinearLayout.class);
    // The two card views are VideoView, not ImageView. The layout must declare them as VideoView
    // or castView throws.
    target.dt_dragon_card = Utils.findRequiredViewAsType(source, R.id.dt_dragon_card, "field 'dt_dragon_card'", VideoView.class);
    target.dt_tiger_card = Utils.findRequiredViewAsType(source, R.id.dt_tiger_card, "field 'dt_tiger_card'", VideoView.class);
    target.video_animation_three_ball = Utils.findRequiredViewAsType(source, R.id.video_animation_three_ball, "field 'video_animation_three_ball'", LinearLayout.class);
    target.three_ball_angka = Utils.findRequiredViewAsType(source, R.id.three_ball_angka, "field 'three_ball_angka'", ImageView.class);
    target.three_ball_angka2 = Utils.findRequiredViewAsType(source, R.id.three_ball_angka2, "field 'three_ball_angka2'", ImageView.class);
    target.three_ball_angka3 = Utils.findRequiredViewAsType(source, R.id.three_ball_angka3, "field 'three_ball_angka3'", ImageView.class);
    target.left_lyt = Utils.findRequiredViewAsType(source, R.id.left_lyt, "field 'left_lyt'", LinearLayout.class);
    target.right_lyt = Utils.findRequiredViewAsType(source, R.id.right_lyt, "field 'right_lyt'", LinearLayout.class);
    // bt_leftdrawerClick() takes no parameter, so the clicked view passed to doClick is discarded.
    view = Utils.findRequiredView(source, R.id.bt_leftdrawer, "field 'bt_leftdrawer' and method 'bt_leftdrawerClick'");
    target.bt_leftdrawer = Utils.castView(view, R.id.bt_leftdrawer, "field 'bt_leftdrawer'", Button.class);
    viewBtLeftdrawer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bt_leftdrawerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_rightdrawer, "field 'bt_rightdrawer' and method 'bt_rightdrawerClick'");
    target.bt_rightdrawer = Utils.castView(view, R.id.bt_rightdrawer, "field 'bt_rightdrawer'", Button.class);
    viewBtRightdrawer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bt_rightdrawerClick();
      }
    });
    target.soundOnOffImage = Utils.findRequiredViewAsType(source, R.id.soundOnOffImage, "field 'soundOnOffImage'", ImageView.class);
    target.profile_icon = Utils.findRequiredViewAsType(source, R.id.profile_icon, "field 'profile_icon'", ImageView.class);
    target.black_perc = Utils.findRequiredViewAsType(source, R.id.black_perc, "field 'black_perc'", TextView.class);
    target.live_streaming_text = Utils.findRequiredViewAsType(source, R.id.live_streaming_text, "field 'live_streaming_text'", TextView.class);
    target.red_perc = Utils.findRequiredViewAsType(source, R.id.red_perc, "field 'red_perc'", TextView.class);
    target.even_perc = Utils.findRequiredViewAsType(source, R.id.even_perc, "field 'even_perc'", TextView.class);
    target.odd_perc = Utils.findRequiredViewAsType(source, R.id.odd_perc, "field 'odd_perc'", TextView.class);
    target.small_perc = Utils.findRequiredViewAsType(source, R.id.small_perc, "field 'small_perc'", TextView.class);
    target.big_perc = Utils.findRequiredViewAsType(source, R.id.big_perc, "field 'big_perc'", TextView.class);
    target.tepi_perc = Utils.findRequiredViewAsType(source, R.id.tepi_perc, "field 'tepi_perc'", TextView.class);
    target.tengah_perc = Utils.findRequiredViewAsType(source, R.id.tengah_perc, "field 'tengah_perc'", TextView.class);
    target.black_text = Utils.findRequiredViewAsType(source, R.id.black_text, "field 'black_text'", TextView.class);
    target.red_text = Utils.findRequiredViewAsType(source, R.id.red_text, "field 'red_text'", TextView.class);
    target.even_text = Utils.findRequiredViewAsType(source, R.id.even_text, "field 'even_text'", TextView.class);
    target.odd_text = Utils.findRequiredViewAsType(source, R.id.odd_text, "field 'odd_text'", TextView.class);
    target.small_text = Utils.findRequiredViewAsType(source, R.id.small_text, "field 'small_text'", TextView.class);
    target.big_text = Utils.findRequiredViewAsType(source, R.id.big_text, "field 'big_text'", TextView.class);
    target.tepi_text = Utils.findRequiredViewAsType(source, R.id.tepi_text, "field 'tepi_text'", TextView.class);
    target.tengah_text = Utils.findRequiredViewAsType(source, R.id.tengah_text, "field 'tengah_text'", TextView.class);
    // Six dragon-tiger history cells, txtDtH1 to txtDtH6, are bound one by one in ascending order.
    // The activity receives six independent fields rather than an array.
    target.txtDtH1 = Utils.findRequiredViewAsType(source, R.id.txtDtH1, "field 'txtDtH1'", TextView.class);
    target.txtDtH2 = Utils.findRequiredViewAsType(source, R.id.txtDtH2, "field 'txtDtH2'", TextView.class);
    target.txtDtH3 = Utils.findRequiredViewAsType(source, R.id.txtDtH3, "field 'txtDtH3'", TextView.class);
    target.txtDtH4 = Utils.findRequiredViewAsType(source, R.id.txtDtH4, "field 'txtDtH4'", TextView.class);
    target.txtDtH5 = Utils.findRequiredViewAsType(source, R.id.txtDtH5, "field 'txtDtH5'", TextView.class);
    target.txtDtH6 = Utils.findRequiredViewAsType(source, R.id.txtDtH6, "field 'txtDtH6'", TextView.class);
    target.txtDtWinner = Utils.findRequiredViewAsType(source, R.id.txtDtWinner, "field 'txtDtWinner'", TextView.class);
    target.lytDtHistory = Utils.findRequiredViewAsType(source, R.id.lytDtHistory, "field 'lytDtHistory'", LinearLayout.class);
    // The handler clickDt_r1_text() takes no view. The description string carries both the field
    // and method names for error reporting.
    view = Utils.findRequiredView(source, R.id.dt_r1_text, "field 'dt_r1_text' and method 'clickDt_r1_text'");
    target.dt_r1_text = Utils.castView(view, R.id.dt_r1_text, "field 'dt_r1_text'", TextView.class);
    viewDtR1Text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDt_r1_text();
      }
    });
    // The handler here has the same name as the field, dt_game_history_text.
    // target.dt_game_history_text() is a method call, while target.dt_game_history_text = ...
    // assigns the field. The dragon and tiger bindings that follow use the same pattern.
    view = Utils.findRequiredView(source, R.id.dt_game_history_text, "field 'dt_game_history_text' and method 'dt_game_history_text'");
    target.dt_game_history_text = Utils.castView(view, R.id.dt_game_history_text, "field 'dt_game_history_text'", TextView.class);
    viewDtGameHistoryText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dt_game_history_text();
      }
    });
    // The dragon and tiger result labels are clickable. Their lists, dt_hasil_dragon_recview and
    // dt_hasil_tiger_recview, are bound separately just below without listeners.
    view = Utils.findRequiredView(source, R.id.dt_hasil_dragon, "field 'dt_hasil_dragon' and method 'dt_hasil_dragon'");
    target.dt_hasil_dragon = Utils.castView(view, R.id.dt_hasil_dragon, "field 'dt_hasil_dragon'", TextView.class);
    viewDtHasilDragon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dt_hasil_dragon();
      }
    });
    view = Utils.findRequiredView(source, R.id.dt_hasil_tiger, "field 'dt_hasil_tiger' and method 'dt_hasil_tiger'");
    target.dt_hasil_tiger = Utils.castView(view, R.id.dt_hasil_tiger, "field 'dt_hasil_tiger'", TextView.class);
    viewDtHasilTiger = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dt_hasil_tiger();
      }
    });
    // These RecyclerView lookups use the androidx class. A layout that declares the
    // support-library RecyclerView would fail the type check.
    target.dt_hasil_dragon_recview = Utils.findRequiredViewAsType(source, R.id.dt_hasil_dragon_recview, "field 'dt_hasil_dragon_recview'", RecyclerView.class);
    target.dt_hasil_tiger_recview = Utils.findRequiredViewAsType(source, R.id.dt_hasil_tiger_recview, "field 'dt_hasil_tiger_recview'", RecyclerView.class);
    target.three_ball_history_recview = Utils.findRequiredViewAsType(source, R.id.three_ball_history_recview, "field 'three_ball_history_recview'", RecyclerView.class);
    // Resource ids p1 to p4 do not match the field names prediksi1 to prediksi4. The description
    // strings use the field names, so errors about these lookups mention prediksi1 and so on, not
    // p1.
    target.prediksi1 = Utils.findRequiredViewAsType(source, R.id.p1, "field 'prediksi1'", TextView.class);
    target.prediksi2 = Utils.findRequiredViewAsType(source, R.id.p2, "field 'prediksi2'", TextView.class);
    target.prediksi3 = Utils.findRequiredViewAsType(source, R.id.p3, "field 'prediksi3'", TextView.class);
    target.prediksi4 = Utils.findRequiredViewAsType(source, R.id.p4, "field 'prediksi4'", TextView.class);
    // The game-history, prediksi and statistics labels each get a handler. The three-ball versions
    // that follow repeat the same pattern with their own handlers.
    view = Utils.findRequiredView(source, R.id.game_history_text, "field 'game_history_text' and method 'onClickHistory'");
    target.game_history_text = Utils.castView(view, R.id.game_history_text, "field 'game_history_text'", TextView.class);
    viewGameHistoryText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.prediksi_text, "field 'prediksi_text' and method 'onClickPrediksi'");
    target.prediksi_text = Utils.castView(view, R.id.prediksi_text, "field 'prediksi_text'", TextView.class);
    viewPrediksiText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPrediksi();
      }
    });
    view = Utils.findRequiredView(source, R.id.statistics_text, "field 'statistics_text' and method 'onClickStatistics'");
    target.statistics_text = Utils.castView(view, R.id.statistics_text, "field 'statistics_text'", TextView.class);
    viewStatisticsText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStatistics();
      }
    });
    view = Utils.findRequiredView(source, R.id.three_ball_game_history_text, "field 'three_ball_game_history_text' and method 'onClickThreeBallHistory'");
    target.three_ball_game_history_text = Utils.castView(view, R.id.three_ball_game_history_text, "field 'three_ball_game_history_text'", TextView.class);
    viewThreeBallGameHistoryText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickThreeBallHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.three_ball_prediksi_text, "field 'three_ball_prediksi_text' and method 'onClickThreeBallPrediksi'");
    target.three_ball_prediksi_text = Utils.castView(view, R.id.three_ball_prediksi_text, "field 'three_ball_prediksi_text'", TextView.class);
    viewThreeBallPrediksiText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickThreeBallPrediksi();
      }
    });
    view = Utils.findRequiredView(source, R.id.statistics_text_threeBall, "field 'statistics_text_threeBall' and method 'onClickThreeBallStatistics'");
    target.statistics_text_threeBall = Utils.castView(view, R.id.statistics_text_threeBall, "field 'statistics_text_threeBall'", TextView.class);
    viewStatisticsTextThreeBall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickThreeBallStatistics();
      }
    });
    // The live-stream and animation buttons both have no-argument handlers. The views they
    // control, the WebView video_stream and the VideoView video_animation, are bound later without
    // listeners.
    view = Utils.findRequiredView(source, R.id.bt_live_stream, "field 'bt_live_stream' and method 'OnLiveButtonClick'");
    target.bt_live_stream = Utils.castView(view, R.id.bt_live_stream, "field 'bt_live_stream'", Button.class);
    viewBtLiveStream = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnLiveButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_animation, "field 'bt_animation' and method 'OnAnimationButtonClick'");
    target.bt_animation = Utils.castView(view, R.id.bt_animation, "field 'bt_animation'", Button.class);
    viewBtAnimation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnAnimationButtonClick();
      }
    });
    // From here to the back button, every lookup is plain with no listener. Spinner, LinearLayout,
    // RelativeLayout, WebView, VideoView and TextView are each checked against the class given as
    // the last argument.
    target.spinnerGameHome = Utils.findRequiredViewAsType(source, R.id.spinnerGameHome, "field 'spinnerGameHome'", Spinner.class);
    target.prediksi_lyt = Utils.findRequiredViewAsType(source, R.id.prediksi_lyt, "field 'prediksi_lyt'", LinearLayout.class);
    target.game_history_lyt = Utils.findRequiredViewAsType(source, R.id.game_history_lyt, "field 'game_history_lyt'", LinearLayout.class);
    target.statistics_lyt = Utils.findRequiredViewAsType(source, R.id.statistics_lyt, "field 'statistics_lyt'", LinearLayout.class);
    target.three_ball_prediksi_lyt = Utils.findRequiredViewAsType(source, R.id.three_ball_prediksi_lyt, "field 'three_ball_prediksi_lyt'", LinearLayout.class);
    target.three_ball_game_history_lyt = Utils.findRequiredViewAsType(source, R.id.three_ball_game_history_lyt, "field 'three_ball_game_history_lyt'", LinearLayout.class);
    target.statistics_lyt_threeBall = Utils.findRequiredViewAsType(source, R.id.statistics_lyt_threeBall, "field 'statistics_lyt_threeBall'", LinearLayout.class);
    // The live-streaming border and gradient are RelativeLayout, while the game-history borders
    // below are LinearLayout. The layout must keep each exact widget class.
    target.live_streaming_outside_border = Utils.findRequiredViewAsType(source, R.id.live_streaming_outside_border, "field 'live_streaming_outside_border'", RelativeLayout.class);
    target.live_streaming_inside_gradient = Utils.findRequiredViewAsType(source, R.id.live_streaming_inside_gradient, "field 'live_streaming_inside_gradient'", RelativeLayout.class);
    target.game_history_outside_border = Utils.findRequiredViewAsType(source, R.id.game_history_outside_border, "field 'game_history_outside_border'", LinearLayout.class);
    target.dt_game_history_inside_border = Utils.findRequiredViewAsType(source, R.id.dt_game_history_inside_border, "field 'dt_game_history_inside_border'", LinearLayout.class);
    target.game_history_inside_border = Utils.findRequiredViewAsType(source, R.id.game_history_inside_border, "field 'game_history_inside_border'", LinearLayout.class);
    target.game_history_inside_border_three_ball = Utils.findRequiredViewAsType(source, R.id.game_history_inside_border_three_ball, "field 'game_history_inside_border_three_ball'", LinearLayout.class);
    target.besarKecilPrediski = Utils.findRequiredViewAsType(source, R.id.besarKecilPrediski, "field 'besarKecilPrediski'", TextView.class);
    target.genapGanjilPrediski = Utils.findRequiredViewAsType(source, R.id.genapGanjilPrediski, "field 'genapGanjilPrediski'", TextView.class);
    target.jumlahdadutext = Utils.findRequiredViewAsType(source, R.id.jumlahdadutext, "field 'jumlahdadutext'", LinearLayout.class);
    target.singledaduimg = Utils.findRequiredViewAsType(source, R.id.singledaduimg, "field 'singledaduimg'", LinearLayout.class);
    target.doubledaduimg = Utils.findRequiredViewAsType(source, R.id.doubledaduimg, "field 'doubledaduimg'", LinearLayout.class);
    // video_stream must be a WebView in the layout. Any other widget type fails the castView check
    // with an exception.
    target.video_stream = Utils.findRequiredViewAsType(source, R.id.video_stream, "field 'video_stream'", WebView.class);
    target.video_error = Utils.findRequiredViewAsType(source, R.id.video_error, "field 'video_error'", TextView.class);
    target.video_animation = Utils.findRequiredViewAsType(source, R.id.video_animation, "field 'video_animation'", VideoView.class);
    target.textDragonPrediskiNumber = Utils.findRequiredViewAsType(source, R.id.textDragonPrediskiNumber, "field 'textDragonPrediskiNumber'", LinearLayout.class);
    target.textTigerPrediskiNumber = Utils.findRequiredViewAsType(source, R.id.textTigerPrediskiNumber, "field 'textTigerPrediskiNumber'", LinearLayout.class);
    target.txtKecilBesarD = Utils.findRequiredViewAsType(source, R.id.txtKecilBesarD, "field 'txtKecilBesarD'", TextView.class);
    target.txtKecilBesarT = Utils.findRequiredViewAsType(source, R.id.txtKecilBesarT, "field 'txtKecilBesarT'", TextView.class);
    target.txtGenapGanjilT = Utils.findRequiredViewAsType(source, R.id.txtGenapGanjilT, "field 'txtGenapGanjilT'", TextView.class);
    target.txtGenapGanjilD = Utils.findRequiredViewAsType(source, R.id.txtGenapGanjilD, "field 'txtGenapGanjilD'", TextView.class);
    target.imgCardShapeD = Utils.findRequiredViewAsType(source, R.id.imgCardShapeD, "field 'imgCardShapeD'", ImageView.class);
    // The back arrow is the only ImageView that gets a click handler. Its listener forwards to
    // goDashboard() with no arguments.
    view = Utils.findRequiredView(source, R.id.imgBackDashboard, "field 'imgBackDashboard' and method 'goDashboard'");
    target.imgBackDashboard = Utils.castView(view, R.id.imgBackDashboard, "field 'imgBackDashboard'", ImageView.class);
    viewImgBackDashboard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goDashboard();
      }
    });
    target.imgSpinnerIcon = Utils.findRequiredViewAsType(source, R.id.imgSpinnerIcon, "field 'imgSpinnerIcon'", ImageView.class);
    target.imgSpinnerArrow = Utils.findRequiredViewAsType(source, R.id.imgSpinnerArrow, "field 'imgSpinnerArrow'", ImageView.class);
    target.imgCardShapeT = Utils.findRequiredViewAsType(source, R.id.imgCardShapeT, "field 'imgCardShapeT'", ImageView.class);
    target.timerFrameLayout = Utils.findRequiredViewAsType(source, R.id.timerFrameLayout, "field 'timerFrameLayout'", FrameLayout.class);
    // The table layouts bound from here on have no listeners. The activity fills them itself after
    // binding.
    target.tl_dt_r_one = Utils.findRequiredViewAsType(source, R.id.tl_dt_r_one, "field 'tl_dt_r_one'", TableLayout.class);
    target.tableView_game_history = Utils.findRequiredViewAsType(source, R.id.tableView_game_history, "field 'tableView_game_history'", TableLayout.class);
    target.tableView_game_precsi = Utils.findRequiredViewAsType(source, R.id.tableView_game_precsi, "field 'tableView_game_precsi'", TableLayout.class);
    // As with the dragon and tiger labels, the handler method shares the field's name,
    // relSpinnerIcon. The call and the field assignment refer to different members of the
    // activity.
    view = Utils.findRequiredView(source, R.id.relSpinnerIcon, "field 'relSpinnerIcon' and method 'relSpinnerIcon'");
    target.relSpinnerIcon = Utils.castView(view, R.id.relSpinnerIcon, "field 'relSpinnerIcon'", RelativeLayout.class);
    viewRelSpinnerIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.relSpinnerIcon();
      }
    });
    target.menang_kalah_text = Utils.findRequiredViewAsType(source, R.id.menang_kalah_text, "field 'menang_kalah_text'", TextView.class);
    target.tl_st_one = Utils.findRequiredViewAsType(source, R.id.tl_st_one, "field 'tl_st_one'", TableLayout.class);
    target.tl_st_two = Utils.findRequiredViewAsType(source, R.id.tl_st_two, "field 'tl_st_two'", TableLayout.class);
    target.tl_st_three = Utils.findRequiredViewAsType(source, R.id.tl_st_three, "field 'tl_st_three'", TableLayout.class);
    target.tl_st_one_three_ball = Utils.findRequiredViewAsType(source, R.id.tl_st_one_three_ball, "field 'tl_st_one_three_ball'", TableLayout.class);
    target.tl_st_two_three_ball = Utils.findRequiredViewAsType(source, R.id.tl_st_two_three_ball, "field 'tl_st_two_three_ball'", TableLayout.class);
    // This description mentions only a method because the activity has no field for this view. The
    // lookup still throws if disableLayout is missing, and the view is kept only in
    // viewDisableLayout.
    view = Utils.findRequiredView(source, R.id.disableLayout, "method 'onDisableLayoutClick'");
    viewDisableLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onDisableLayoutClick receives the clicked view, like the sound and drawer handlers.
        target.onDisableLayoutClick(v);
      }
    });
  }

  /**
   * Must be called at most once, after the constructor completed. It releases the activity's view
   * references and the listeners that point back at the activity.
   */
  @Override
  public void unbind() {
    // The activity is copied into a local before the field is nulled, so the field clears below
    // can still reach it.
    Matrix_LiveGamesActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException("Bindings already
    // cleared."). Callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before any clearing happens, so a second unbind() fails at the null
    // check even if cleanup below throws partway through.
    this.target = null;

    // Every view field set in the constructor is nulled here, one for each bound field. Activity
    // code that touches these fields after unbind() gets a NullPointerException.
    target.ll_gamesound = null;
    target.lytBackColor = null;
    target.gameFrament = null;
    target.leftDrawer = null;
    target.rightDrawer = null;
    target.video_animation_dt = null;
    target.dt_dragon_card = null;
    target.dt_tiger_card = null;
    target.video_animation_three_ball = null;
    target.three_ball_angka = null;
    target.three_ball_angka2 = null;
    target.three_ball_angka3 = null;
    target.left_lyt = null;
    target.right_lyt = null;
    target.bt_leftdrawer = null;
    target.bt_rightdrawer = null;
    target.soundOnOffImage = null;
    target.profile_icon = null;
    target.black_perc = null;
    target.live_streaming_text = null;
    target.red_perc = null;
    target.even_perc = null;
    target.odd_perc = null;
    target.small_perc = null;
    target.big_perc = null;
    target.tepi_perc = null;
    target.tengah_perc = null;
    target.black_text = null;
    target.red_text = null;
    target.even_text = null;
    target.odd_text = null;
    target.small_text = null;
    target.big_text = null;
    target.tepi_text = null;
    target.tengah_text = null;
    target.txtDtH1 = null;
    target.txtDtH2 = null;
    target.txtDtH3 = null;
    target.txtDtH4 = null;
    target.txtDtH5 = null;
    target.txtDtH6 = null;
    target.txtDtWinner = null;
    // The remaining assignments continue in constructor order. Removing a binding from the
    // constructor means removing its matching line here too.
    target.lytDtHistory = null;
    target.dt_r1_text = null;
    target.dt_game_history_text = null;
    target.dt_hasil_dragon = null;
    target.dt_hasil_tiger = null;
    target.dt_hasil_dragon_recview = null;
    target.dt_hasil_tiger_recview = null;
    target.three_ball_history_recview = null;
    target.prediksi1 = null;
    target.prediksi2 = null;
    target.prediksi3 = null;
    target.prediksi4 = null;
    target.game_history_text = null;
    target.prediksi_text = null;
    target.statistics_text = null;
    target.three_ball_game_history_text = null;
    target.three_ball_prediksi_text = null;
    target.statistics_text_threeBall = null;
    target.bt_live_stream = null;
    target.bt_animation = null;
    target.spinnerGameHome = null;
    target.prediksi_lyt = null;
    target.game_history_lyt = null;
    target.statistics_lyt = null;
    target.three_ball_prediksi_lyt = null;
    target.three_ball_game_history_lyt = null;
    target.statistics_lyt_threeBall = null;
    target.live_streaming_outside_border = null;
    target.live_streaming_inside_gradient = null;
    target.game_history_outside_border = null;
    target.dt_game_history_inside_border = null;
    target.game_history_inside_border = null;
    target.game_history_inside_border_three_ball = null;
    target.besarKecilPrediski = null;
    target.genapGanjilPrediski = null;
    target.jumlahdadutext = null;
    target.singledaduimg = null;
    target.doubledaduimg = null;
    target.video_stream = null;
    target.video_error = null;
    target.video_animation = null;
    target.textDragonPrediskiNumber = null;
    target.textTigerPrediskiNumber = null;
    target.txtKecilBesarD = null;
    target.txtKecilBesarT = null;
    target.txtGenapGanjilT = null;
    target.txtGenapGanjilD = null;
    target.imgCardShapeD = null;
    target.imgBackDashboard = null;
    target.imgSpinnerIcon = null;
    target.imgSpinnerArrow = null;
    target.imgCardShapeT = null;
    target.timerFrameLayout = null;
    target.tl_dt_r_one = null;
    target.tableView_game_history = null;
    target.tableView_game_precsi = null;
    // relSpinnerIcon is nulled here even though its view still holds a listener. That listener is
    // detached below through viewRelSpinnerIcon.
    target.relSpinnerIcon = null;
    target.menang_kalah_text = null;
    target.tl_st_one = null;
    target.tl_st_two = null;
    target.tl_st_three = null;
    target.tl_st_one_three_ball = null;
    // This is the last activity field. disableLayout has no activity field, so only its listener
    // is cleared below.
    target.tl_st_two_three_ball = null;

    // Each listener view loses its listener and then its private reference. This breaks the link
    // from the views back to the captured activity. Each of these twenty views was set in the
    // constructor, and unbind() has no null guard for them.
    viewLlGamesound.setOnClickListener(null);
    viewLlGamesound = null;
    viewLeftDrawer.setOnClickListener(null);
    viewLeftDrawer = null;
    viewRightDrawer.setOnClickListener(null);
    viewRightDrawer = null;
    viewBtLeftdrawer.setOnClickListener(null);
    viewBtLeftdrawer = null;
    viewBtRightdrawer.setOnClickListener(null);
    viewBtRightdrawer = null;
    viewDtR1Text.setOnClickListener(null);
    viewDtR1Text = null;
    viewDtGameHistoryText.setOnClickListener(null);
    viewDtGameHistoryText = null;
    viewDtHasilDragon.setOnClickListener(null);
    viewDtHasilDragon = null;
    viewDtHasilTiger.setOnClickListener(null);
    viewDtHasilTiger = null;
    viewGameHistoryText.setOnClickListener(null);
    viewGameHistoryText = null;
    viewPrediksiText.setOnClickListener(null);
    viewPrediksiText = null;
    viewStatisticsText.setOnClickListener(null);
    viewStatisticsText = null;
    viewThreeBallGameHistoryText.setOnClickListener(null);
    viewThreeBallGameHistoryText = null;
    viewThreeBallPrediksiText.setOnClickListener(null);
    viewThreeBallPrediksiText = null;
    viewStatisticsTextThreeBall.setOnClickListener(null);
    viewStatisticsTextThreeBall = null;
    // The live-stream and animation buttons are cleared in the same order they were bound. The
    // order only matters for readability, since each pair of lines is independent.
    viewBtLiveStream.setOnClickListener(null);
    viewBtLiveStream = null;
    viewBtAnimation.setOnClickListener(null);
    viewBtAnimation = null;
    viewImgBackDashboard.setOnClickListener(null);
    viewImgBackDashboard = null;
    // The spinner icon container also keeps its target field, already nulled above. Only the
    // listener and this private reference are cleared here.
    viewRelSpinnerIcon.setOnClickListener(null);
    viewRelSpinnerIcon = null;
    // Clears the one listener whose view never had a field on the activity. After this line the
    // binding holds no reference to the activity or its views.
    viewDisableLayout.setOnClickListener(null);
    viewDisableLayout = null;
  }
}
