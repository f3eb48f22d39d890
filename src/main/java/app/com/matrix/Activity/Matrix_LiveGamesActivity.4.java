package app.com.matrix.Activity;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.base.BaseActivity2;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.StarterPrizeRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.MenangKalaResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.cache2.SocketClient;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import j.b_2;
import j.d_2;
import j.l;

/**
 * Screen for a live game. Three groups of tabs (dt, history/prediksi/statistics and three-ball)
 * each show one panel and hide the others. A bet-info request fills the MENANG/KALAH box.
 */
public class Matrix_LiveGamesActivity extends BaseActivity2 implements SocketClient.SocketCallback, Animation.AnimationListener, ConnectivityReceiver.ConnectivityListener {

    /**
     * Static, so every instance of this activity shares one field. The bet-info callback writes
     * the amount into whatever view it holds at that moment.
     */
    public static TextView amountText;
    Handler handler;

    @BindView
    TableLayout tl_dt_r_one;
    @BindView
    TextView dt_game_history_text, dt_r1_text, dt_hasil_dragon, dt_hasil_tiger;
    @BindView
    LinearLayout leftDrawer;
    @BindView
    LinearLayout rightDrawer;
    @BindView
    LinearLayout lytDtHistory;
    @BindView
    RecyclerView dt_hasil_dragon_recview, dt_hasil_tiger_recview;
    @BindView
    LinearLayout game_history_lyt, prediksi_lyt, statistics_lyt;
    @BindView
    LinearLayout three_ball_game_history_lyt, three_ball_prediksi_lyt, statistics_lyt_threeBall;
    @BindView
    TextView three_ball_game_history_text, three_ball_prediksi_text, statistics_text_threeBall;
    @BindView
    TextView game_history_text, prediksi_text, statistics_text;
    @BindView
    TextView menang_kalah_text;

    private TextView headerText;
    private View breakLine;
    private View contentView;
    private LinearLayout historyLayout;
    private ImageView logoImage;
    /**
     * onAnimationEnd reads this. Values 1 to 4 each hide a particular drawer. Any other value,
     * including the initial 0, hides both drawers.
     */
    private int drawerState = 0;
    String currentPeriod = "";
    private boolean isFirstRun = true;

    /**
     * Each dt tab handler marks its own tab selected and the other three unselected. It then makes
     * exactly one of the four panels visible. A new tab must be added to all of these handlers, or
     * two panels can show at once.
     */
    @OnClick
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

    @OnClick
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

    @OnClick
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
     * Asks the server for the user's bet result and statistics for selectedValue, then updates the
     * MENANG/KALAH box. Nothing is sent unless checkConnectivity returns true.
     */
    public void getMenangKalaInfo(int selectedValue) {
        if (ConnectivityReceiver.checkConnectivity(this, false)) {
            try {
                // selectedValue is sent as a string, for example 3 becomes "3". It goes alongside
                // the stored user id and pasar id.
                StarterPrizeRequestModel requestModel = new StarterPrizeRequestModel(PrefsManager.getInstance().getUserId(this), PrefsManager.getInstance().getPasarId(this), "" + selectedValue);
                Gson gson = new Gson();
                // The request model is turned into JSON, and that JSON string is encrypted. The
                // server receives only the encrypted string together with the stored key.
                String requestStr = gson.toJson(requestModel);
                requestStr = AesHelper.getInstance().encrypt(requestStr);
                String sessionId = PrefsManager.getInstance().getSessionId(this);
                String key = PrefsManager.getInstance().getSkey(this);
                // The reply arrives asynchronously. An exception inside it only prints a stack
                // trace and never reaches the snackbar catch below.
                ApiClient.getClient(AppConstants.apiBaseUrl).a(ApiService.class).getUserBetInfo(sessionId, new ApiRequestModel(requestStr, key)).a(new d_2<ApiResponse<String>>() {
                    @Override
                    public void a(b_2<ApiResponse<String>> call, l<ApiResponse<String>> response) {
                        try {
                            if (response.a() == null)
                                return;
                            if (response.a().isError()) {
                                // Only the message "invalid key", matched without regard to case,
                                // opens the session-expired dialog. Any other error leaves the
                                // screen unchanged.
                                if (response.a().getMessage().equalsIgnoreCase("invalid key")) {
                                    DialogUtils.showSessionExpired(getWindow().getDecorView(), Matrix_LiveGamesActivity.this);
                                }
                            } else {
                                if (response.a().getResult() != null) {
                                    // An empty result returns here, before decryption, so an empty
                                    // string is never decrypted or parsed.
                                    if (response.a().getResult().equalsIgnoreCase(""))
                                        return;
                                    try {
                                        String decryptedResult = AesHelper.getInstance().decrypt(response.a().getResult());
                                        MenangKalaResponseModel menangKalaResponseModel = gson.fromJson(decryptedResult, MenangKalaResponseModel.class);
                                        try {
                                            // Statistics are applied before the win/lose choice.
                                            // If applyStatistics throws, the catch below skips the
                                            // amount update, so the box keeps its old values.
                                            applyStatistics(menangKalaResponseModel.getStatisticOddeven(), menangKalaResponseModel.getStatisticBigsmall(), menangKalaResponseModel.getStatisticMerahhitam());
                                            // When both totals are 0, the box shows MENANG with
                                            // the formatted 0 rather than KALAH.
                                            if (menangKalaResponseModel.getBtmenang() == 0 && menangKalaResponseModel.getBtkalah() == 0) {
                                                historyLayout.setBackground(getResources().getDrawable(R.drawable.rounded_menang_bg));
                                                menang_kalah_text.setText("MENANG");
                                                String formattedBet = FormatUtils.formatThousands(Long.valueOf(menangKalaResponseModel.getBtmenang()));
                                                amountText.setText(formattedBet);
                                                return;
                                            }
                                            // A positive btmenang wins even when btkalah is also
                                            // nonzero. For example, btmenang 2000 with btkalah 500
                                            // shows MENANG and the formatted 2000.
                                            if (menangKalaResponseModel.getBtmenang() > 0) {
                                                historyLayout.setBackground(getResources().getDrawable(R.drawable.rounded_menang_bg));
                                                menang_kalah_text.setText("MENANG");
                                                String formattedBet = FormatUtils.formatThousands(Long.valueOf(menangKalaResponseModel.getBtmenang()));
                                                amountText.setText(formattedBet);

                                                return;
                                            }
                                            // Reached only when btmenang is not positive and the
                                            // two totals are not both 0. For example, btmenang 0
                                            // with btkalah 5000 shows KALAH and the formatted
                                            // 5000.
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

                    // Does nothing on failure, so the box keeps whatever it showed before.
                    @Override
                    public void a(b_2<ApiResponse<String>> call, Throwable t) {

                    }
                });
            } catch (Exception e) {
                // Catches failures while building, encrypting or sending the request. Only these
                // show the snackbar.
                e.printStackTrace();
                showSnackBar(getString(R.string.something_went_wrong), R.color.red_snackbar);
            }
        }
    }

    @OnClick
    public void goDashboard() {
        // Closes this activity. The user returns to whatever screen is beneath it.
        finish();
    }

    @OnClick
    public void onClickHistory() {
        try {
            // Visibility is set before the switch. If the pasar id is null, the string switch
            // throws NullPointerException, and the catch then leaves the panel changed but the
            // buttons unstyled.
            game_history_lyt.setVisibility(View.VISIBLE);
            prediksi_lyt.setVisibility(View.GONE);
            statistics_lyt.setVisibility(View.GONE);
            // Only p3, p4, p12 and p13 have button styles. Any other pasar id switches the panels
            // but leaves all three button backgrounds as they were.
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
     * Same pattern as onClickHistory, with the prediksi panel shown and its button styled as
     * selected for the current pasar id.
     */
    @OnClick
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
     * Same pattern as onClickHistory, with the statistics panel shown and its button styled as
     * selected for the current pasar id.
     */
    @OnClick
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
     * The three-ball tabs always use the lve48 drawables whatever the pasar id, so their styling
     * never depends on the pasar switch.
     */
    @OnClick
    public void onClickThreeBallHistory() {
        try {
            // Panel visibility and button backgrounds change together. Each three-ball handler
            // must set all three panels and all three buttons.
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

    @OnClick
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

    @OnClick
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
     * Hides drawers once an animation finishes, according to drawerState. States 1 and 3 hide
     * their drawer only if it is currently visible. States 2 and 4 hide theirs unconditionally.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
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
            // Reached for drawerState 0 or any value outside 1 to 4. Both drawers end up hidden.
            rightDrawer.setVisibility(View.GONE);
            leftDrawer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
