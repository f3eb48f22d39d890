package app.com.matrix.Activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.base.BaseActivity2;
import app.com.matrix.Adapters.Matrix_DTHasilAdapter;
import app.com.matrix.GameScreen.LiveGame.Matrix_DragonTigerFragment;
import app.com.matrix.GameScreen.LiveGame.Matrix_Live48Fragment;
import app.com.matrix.GameScreen.LiveGame.Matrix_M12Fragment;
import app.com.matrix.GameScreen.LiveGame.Matrix_ThreeBallFragment;
import app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment;
import app.com.matrix.GameScreen.LiveGame.Matrix_Win24Fragment;
import app.com.matrix.Models.LiveGameBallsDataSet;
import app.com.matrix.Models.ResponseModel.DtGameHistoryReponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.cache.BetManager;
import app.com.matrix.cache.DragonTigerStats;
import app.com.matrix.cache.GameBetCache;
import app.com.matrix.cache.LiveBetCache;
import app.com.matrix.cache.TotoGameState;
import app.com.matrix.cache2.SocketClient;
import app.com.matrix.effects.SoundManager;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Hosts the live game fragments for each pasar and fills the shared side panels: Dragon Tiger
 * history and predictions, ball rows, and the theme colours.
 */
public class Matrix_LiveGamesActivity extends BaseActivity2
        implements SocketClient.SocketCallback, Animation.AnimationListener, ConnectivityReceiver.ConnectivityListener {

    @BindView(R.id.tv_dt_h1)
    TextView txtDtH1;
    @BindView(R.id.tv_dt_h2)
    TextView txtDtH2;
    @BindView(R.id.tv_dt_h3)
    TextView txtDtH3;
    @BindView(R.id.tv_dt_h4)
    TextView txtDtH4;
    @BindView(R.id.tv_dt_h5)
    TextView txtDtH5;
    @BindView(R.id.tv_dt_h6)
    TextView txtDtH6;
    @BindView(R.id.dt_hasil_dragon_recview)
    RecyclerView dt_hasil_dragon_recview;
    @BindView(R.id.dt_hasil_tiger_recview)
    RecyclerView dt_hasil_tiger_recview;
    @BindView(R.id.active_prediction)
    LinearLayout textDragonPrediskiNumber;
    @BindView(R.id.active_prediction_tiger)
    LinearLayout textTigerPrediskiNumber;
    @BindView(R.id.table_history)
    TableLayout tl_dt_r_one;
    @BindView(R.id.tv_dt_winner)
    TextView txtDtWinner;
    @BindView(R.id.iv_shape_d)
    ImageView imgCardShapeD;
    @BindView(R.id.iv_shape_t)
    ImageView imgCardShapeT;
    @BindView(R.id.tv_kecil_besar_d)
    TextView txtKecilBesarD;
    @BindView(R.id.tv_kecil_besar_t)
    TextView txtKecilBesarT;
    @BindView(R.id.tv_genap_ganjil_d)
    TextView txtGenapGanjilD;
    @BindView(R.id.tv_genap_ganjil_t)
    TextView txtGenapGanjilT;

    @BindView(R.id.game_history_text)
    TextView game_history_text;
    @BindView(R.id.prediksi_text)
    TextView prediksi_text;
    @BindView(R.id.statistics_text)
    TextView statistics_text;

    @BindView(R.id.game_history_lyt)
    LinearLayout game_history_lyt;
    @BindView(R.id.prediksi_lyt)
    LinearLayout prediksi_lyt;
    @BindView(R.id.statistics_lyt)
    LinearLayout statistics_lyt;

    //---------------------- Three Ball------------------------
    @BindView(R.id.three_ball_game_history_text)
    TextView three_ball_game_history_text;
    @BindView(R.id.three_ball_prediksi_text)
    TextView three_ball_prediksi_text;
    @BindView(R.id.statistics_text_threeBall)
    TextView statistics_text_threeBall;

    @BindView(R.id.three_ball_game_history_lyt)
    LinearLayout three_ball_game_history_lyt;
    @BindView(R.id.three_ball_prediksi_lyt)
    LinearLayout three_ball_prediksi_lyt;
    @BindView(R.id.statistics_lyt_threeBall)
    LinearLayout statistics_lyt_threeBall;

    @BindView(R.id.black_text)
    TextView black_text;
    @BindView(R.id.red_text)
    TextView red_text;
    @BindView(R.id.even_text)
    TextView even_text;
    @BindView(R.id.odd_text)
    TextView odd_text;
    @BindView(R.id.small_text)
    TextView small_text;
    @BindView(R.id.big_text)
    TextView big_text;
    @BindView(R.id.tepi_text)
    TextView tepi_text;
    @BindView(R.id.tengah_text)
    TextView tengah_text;
    @BindView(R.id.prediksi_1)
    TextView prediksi1;
    @BindView(R.id.prediksi_2)
    TextView prediksi2;
    @BindView(R.id.prediksi_3)
    TextView prediksi3;
    @BindView(R.id.prediksi_4)
    TextView prediksi4;
    @BindView(R.id.ll_gamesound)
    LinearLayout ll_gamesound;

    Matrix_DTHasilAdapter dtHasilAdapter;

    Matrix_DTHasilAdapter dragonHistoryAdapter;

    /**
     * These hold the card ranks set by parseCardValues, 1 to 13, and are read by
     * highlightCardValue and compareCards.
     */
    private int dragonWins = 0;
    private int tigerWins = 0;
    private boolean isLoading = false;

    private LinearLayout dragonPredictionLayout;
    private LinearLayout bottomLayout;
    private LinearLayout ballsLayout;
    private LinearLayout cardLayout;
    private View contentView;
    private View contentView2;
    private TextView headerText;

    private ImageView logoImage;
    private TextView bottomText;
    private View breakLine;
    private LinearLayout historyLayout;

    /**
     * Static, so every instance of this activity shares one reference to each of these views and
     * to gameSubtitle.
     */
    public static TextView balanceText;
    public static LinearLayout dragonPanel;

    public static LinearLayout liveGameLoadingMarket;
    public static LinearLayout liveGameOpenMarket;

    public static TextView dragonPeriodText;
    /**
     * Written by showGameForPasar with the gamedetails request text for the chosen pasar.
     */
    public static String gameSubtitle;

    @BindView(R.id.imgProfile)
    ImageView profile_icon;
    @BindView(R.id.left_side_drawer)
    LinearLayout leftDrawer;
    @BindView(R.id.right_side_drawer)
    LinearLayout rightDrawer;
    @BindView(R.id.live_streaming_text)
    TextView live_streaming_text;

    @BindView(R.id.bt_animation)
    Button bt_animation;
    @BindView(R.id.live_streaming_inside_gradient)
    RelativeLayout live_streaming_inside_gradient;

    @BindView(R.id.live_streaming_outside_border)
    RelativeLayout live_streaming_outside_border;

    @BindView(R.id.game_history_inside_border)
    LinearLayout game_history_inside_border;

    @BindView(R.id.game_history_outside_border)
    LinearLayout game_history_outside_border;

    @BindView(R.id.bt_leftdrawer)
    Button bt_leftdrawer;

    @BindView(R.id.bt_rightdrawer)
    Button bt_rightdrawer;

    @BindView(R.id.bt_live_stream)
    Button bt_live_stream;
    @BindView(R.id.lytBackColor)
    LinearLayout lytBackColor;

    public void startPercentageTask(ArrayList<String> charList) {
        new PercentageTask().execute(charList);
    }

    /**
     * Relies on tigerWins already holding the tiger rank from parseCardValues. Rank 7 blinks
     * neither big nor small.
     */
    private void highlightCardValue(String cardValue) {
        if (tigerWins > 7)// tiger big
        {
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.tigerBesarText, this);
        } else if (tigerWins < 7)// tiger small
        {
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.tigerKecilText, this);
        }

        // Uses the raw card text, not the rank, so only the exact string "7" skips the even/odd
        // highlight.
        if (!cardValue.equalsIgnoreCase("7")) {
            if (tigerWins % 2 == 0) {
                //even tiger
                LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.tigerGenapText, this);
            } else {
                //odd tiger
                LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.tigerGanjilText, this);
            }
        }
        // Picture cards are matched by name, ignoring case. Number cards match only when a
        // fragment label's text equals cardValue exactly.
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
     * Turns card names into ranks: ace 1, jack 11, queen 12, king 13, any other text parsed as an
     * integer. For example, "KING" gives 13 and "10" gives 10. If the dragon card fails to parse,
     * the tiger rank is not updated either, because the exception skips the rest. Both fields then
     * keep their previous values. A null card is not caught.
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
     * Converts each history entry in place (card names to numbers, suits, small/big and odd/even,
     * winner) before handing the list to DragonTigerStats. Everything below reads back from that
     * singleton, not from the argument.
     */
    public void renderDragonTigerResults(ArrayList<DtGameHistoryReponseModel> drtigerGameHistory) {
        for (int a = 0; a < drtigerGameHistory.size(); a++) {

            drtigerGameHistory.get(a).changeDragonCardNameToNumber(drtigerGameHistory.get(a).getAngka());
            drtigerGameHistory.get(a).changeTigerCardNameToNumber(drtigerGameHistory.get(a).getAngka2());

            drtigerGameHistory.get(a).changeDragonCardShape(drtigerGameHistory.get(a).getLambang());
            drtigerGameHistory.get(a).changeTigerCardShape(drtigerGameHistory.get(a).getLambang2());

            drtigerGameHistory.get(a).getKecilBesarGanjilGenapDragon(drtigerGameHistory.get(a).getDragon());
            drtigerGameHistory.get(a).getKecilBesarGanjilGenapTiger(drtigerGameHistory.get(a).getTiger());
            drtigerGameHistory.get(a).setDtWinResult(drtigerGameHistory.get(a).getDragon(), drtigerGameHistory.get(a).getTiger());
        }
        // The singleton is cleared before the new history is stored, so the stats, labels and
        // table below reflect only this list.
        DragonTigerStats.getInstance().clearAll();
        DragonTigerStats.getInstance().setHistory(drtigerGameHistory);

        // Reads the first six history entries into the six header cells, so the list passed in is
        // expected to hold at least six results.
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

        // The prediction rows are emptied first, so repeated calls replace the five labels instead
        // of stacking them.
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

            // The missing cards are shuffled and then passed through sortCards before the first
            // five are taken.
            Collections.shuffle(dryList);
            dryList = DragonTigerStats.getInstance().sortCards(dryList);

            // Exactly five missing cards are shown. A list shorter than five throws
            // IndexOutOfBoundsException, which is caught, leaving only the labels added so far.
            // Dragon and tiger have separate try blocks, so a failure on one side still lets the
            // other render.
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

            // The same shuffle and sortCards step is applied to the tiger side.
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

        DragonTigerStats.getInstance().showResultTable(this, tl_dt_r_one);
    }

    /**
     * The draw check compares the raw card strings, ignoring case, before any rank. The rank
     * comparison needs parseCardValues to have run for the same round. Any non-draw where dragon
     * is not strictly higher goes to tiger.
     */
    private void compareCards(String str1, String str2) {
        // both card's are equal [GAME DRAW]
        if (str1.equalsIgnoreCase(str2)) {
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.drawTieBox, this);
        } else if (this.dragonWins > this.tigerWins) {
            // dragon wins
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.dragonBox, this);
        } else {
            // tiger wins
            LotteryUtils.blinkBallText(Matrix_DragonTigerFragment.tigerBox, this);
        }


    }

    /**
     * The history layout is visible in both branches. On the Dragon Tiger page the balls layout
     * becomes INVISIBLE, keeping its space, and the null checks skip this while either layout is
     * unassigned.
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

        // Closes at most one drawer per call, checking the right drawer first.
        if (rightDrawer.getVisibility() == View.VISIBLE) {
            rightDrawer.setVisibility(View.GONE);
        } else if (leftDrawer.getVisibility() == View.VISIBLE) {
            leftDrawer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the gamedetails request into gameSubtitle with pasar and client inserted unquoted,
     * then resets the sound manager so each game starts with a fresh one. An unknown game name
     * changes only these two things. A null name throws in the switch, and the exception is
     * caught.
     */
    private void showGameForPasar(String game_name) {
        try {
            gameSubtitle = "{\n" +
                    "\"event\":\"gamedetails\", \n" +
                    "\"pasar\":" + game_name + "," +
                    "\"client\":" + PrefsManager.getInstance().getClientId(this) + "" +
                    "}";

            SoundManager.getInstance().release();
            SoundManager.getInstance().initialize(this);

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
                    // Three Ball and Dragon Tiger hide the bottom layout with INVISIBLE, so it
                    // keeps its space.
                    bottomLayout.setVisibility(View.INVISIBLE);
                    break;
                case "p13":
                    updateDrawerState(false);
                    beginTransation(new Matrix_M12Fragment(), "live");
                    bottomLayout.setVisibility(View.VISIBLE);
                    break;
                case "p6":
                    // Only Dragon Tiger passes true, which hides the ball row.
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
     * Every int here is a resource id: colours go through getColor and drawables through
     * getDrawable. Only Resources.NotFoundException is caught. The static views (balanceText,
     * dragonPeriodText, dragonPanel and the two market layouts) and the layout fields must already
     * be assigned, or a NullPointerException escapes.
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
            game_history_text.setBackground(getResources().getDrawable(predictionTabSecondary));
            prediksi_text.setBackground(getResources().getDrawable(predictionTabPrimary));
            statistics_text.setBackground(getResources().getDrawable(predictionTabSecondary));
            game_history_text.setTextColor(getResources().getColor(historyTabText));
            prediksi_text.setTextColor(getResources().getColor(historyTabText));
            statistics_text.setTextColor(getResources().getColor(historyTabText));

            // On p13 the tab labels lose their text shadow.
            if (PrefsManager.getInstance().getSelectedPasar(this).equalsIgnoreCase("p13")) {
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

            // Argument order matters: predictionTabSecondary becomes the tab background and
            // predictionTabPrimary becomes the selected prediction tab.
            applyTabStyles(predictionTabSecondary, predictionTabPrimary, historyTabText);

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Only the size of balls is used here. Each ball's number and colour come from the cache of
     * the selected pasar at the same index, so that cache must hold at least balls.size() entries.
     * For any pasar other than p3, p4, p13 or p12, ball stays null and the NullPointerException is
     * caught. By then removeAllViews has already run, so the table is left empty.
     */
    public void populateBallRow(Context context, TableLayout table_layout, ArrayList<String> balls) {
        try {
            table_layout.removeAllViews();
            TableRow row = new TableRow(context);
            TableRow.LayoutParams layoutPrams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(layoutPrams);
            row.setPadding(10, 2, 10, 2);

            for (int i = 0; i < balls.size(); i++) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view1 = null;
                view1 = inflater.inflate(R.layout.predicsi_ball_layout, null);
                TextView text = (TextView) view1.findViewById(R.id.predicsi_balls);
                LiveGameBallsDataSet ball = null;
                if (PrefsManager.getInstance().getSelectedPasar(context).equalsIgnoreCase("p3"))
                    ball = TotoGameState.getInstance().getBallSet().get(i);
                else if (PrefsManager.getInstance().getSelectedPasar(context).equalsIgnoreCase("p4"))
                    ball = BetManager.getInstance().getResultBalls().get(i);
                else if (PrefsManager.getInstance().getSelectedPasar(context).equalsIgnoreCase("p13"))
                    ball = LiveBetCache.getInstance().getSpecialBalls().get(i);
                else if (PrefsManager.getInstance().getSelectedPasar(context).equalsIgnoreCase("p12"))
                    ball = GameBetCache.getInstance().getLiveSpecialBalls().get(i);

                text.setText(ball.getBallNumber());
                // A colour of 0 draws the red ball; every other value draws the black one.
                if (ball.getBallColor() == 0) {
                    text.setBackgroundResource(R.mipmap.red_ball);
                } else {
                    text.setBackgroundResource(R.mipmap.black_ball);
                }
                view1.setPadding(10, 0, 10, 0);
                TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                view1.setLayoutParams(params);
                row.addView(view1);
            }
            row.setGravity(Gravity.CENTER);
            table_layout.addView(row, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Despite their names, the first two parameters are drawable ids. For every pasar except p7,
     * only the shared prediction tab is shown. For p7, the three-ball tab set is styled instead
     * and its prediction tab is shown.
     */
    private void applyTabStyles(int backgroundColor, int thirdTabBackground, int historyTabText) {
        if (!PrefsManager.getInstance().getSelectedPasar(this).equalsIgnoreCase("p7")) {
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
     * The colour is a resource id. showHistoryPanel runs before the labels are recoloured.
     */
    public void applyTextColor(int color) {
        showHistoryPanel(PrefsManager.getInstance().getSelectedPasar(this));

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

}
