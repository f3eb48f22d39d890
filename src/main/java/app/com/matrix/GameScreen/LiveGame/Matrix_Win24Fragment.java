/*
 * Runs a live betting board: a grid of numbered balls plus special fields (four ranges, genap,
 * ganjil, kecil, besar, tepi, tengah, three baris rows, red and black) on which the user stacks
 * the currently chosen chip value. Every tap is checked against the server limits, written into
 * the shared GameBetCache singleton, drawn by the update*Chip helpers and pushed onto an undo
 * stack, while betAmount (not yet submitted) and totalBetAmount (shown in the activity's
 * dragonPeriodText) track the money. fetchGameDetails has to finish first: it fills the cache with
 * ball lists, limits, last and current bets, which every later tap, the grid adapter and
 * refreshBallViews read. Bets, auto-bet changes and state queries go to the server as JSON
 * encrypted by AesHelper over Retrofit, and the auto-bet state itself sits in the static
 * AppConstants.sessionToken and AppConstants.userLevel.
 */
package app.com.matrix.GameScreen.LiveGame;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_LiveGamesActivity;
import app.com.matrix.Activity.base.SimpleFragment;
import app.com.matrix.Adapters.Matrix_ChpBottomAdapter;
import app.com.matrix.GameScreen.TroubleInfoFragment;
import app.com.matrix.Models.AutoBtResponseModel;
import app.com.matrix.Models.AutoBtUpAndDownResponseModel;
import app.com.matrix.Models.Bt36482412DataSetFields;
import app.com.matrix.Models.LiveGameBallsDataSet;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.AutoBtRequestModel;
import app.com.matrix.Models.RequestModel.LiveGameRequestModel;
import app.com.matrix.Models.RequestModel.Save36BtRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.ApiResponseList;
import app.com.matrix.Models.ResponseModel.CommonResponseModel;
import app.com.matrix.Models.ResponseModel.Toto36482412GameDetailsResponseModel;
import app.com.matrix.Models.StateModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.Utills.LiveGameDialog;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Widgets.BaseGridAdapter;
import app.com.matrix.Widgets.FitGridView;
import app.com.matrix.Widgets.MessageDialog;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.cache.GameBetCache;
import app.com.matrix.cache2.SocketClient;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.effects.SoundManager;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Keeps only the two money counters in its own fields; every bet position, limit and staked amount
 * lives in GameBetCache, so refreshBallViews can redraw the whole board from the cache after any
 * change that touches many positions at once, such as rebet, undo of a rebet, submit or reset.
 */
public class Matrix_Win24Fragment extends SimpleFragment {

    @BindView(R.id.chp_button) ImageButton chp_button;
    @BindView(R.id.rebt_button) ImageButton rebt_button;
    @BindView(R.id.bt_button) ImageButton bt_button;

    /**
     * Sum of the chips placed since the last successful submit. OnClickBt compares it with the
     * user balance, submitBet sets it to 0 on success, and undo, clearBets and resetBalanceView
     * subtract from it.
     */
    private long betAmount = 0;
    /**
     * Sum of placed plus submitted chips for the round, written to
     * Matrix_LiveGamesActivity.dragonPeriodText after every change. Unlike betAmount it keeps its
     * value after a submit, and OnClickIncreamentAutoBt only lets the auto-bet count rise while it
     * is above zero.
     */
    private long totalBetAmount = 0;

    @BindView(R.id.redFrameLayout) FrameLayout redFrameLayout;
    @BindView(R.id.blackFrameLayout) FrameLayout blackFrameLayout;
    /**
     * These static views are assigned with findViewById in initBoard on every onCreateView, not
     * by ButterKnife, so they always point at the latest inflated layout.
     */
    public static TextView rangeText1, rangeText2, rangeText3, rangeText4, genapText, ganjilText, kecilText, besarText, tepiText, tengahText,
            barisText1, barisText2, barisText3, redBallsText, blackBallsText;
    /**
     * Chip badges for the special fields; each update*Chip call gets one static label view, its
     * badge and the special-ball index that both describe, and these pairings have to match in the
     * click handlers, OnClickUndo and refreshBallViews.
     */
    @BindView(R.id.barischpCount1) TextView barisChpCount1;
    @BindView(R.id.barischpCount2) TextView barisChpCount2;
    @BindView(R.id.barischpCount3) TextView barisChpCount3;
    @BindView(R.id.rangechpCount1) TextView rangeChpCount1;
    @BindView(R.id.rangechpCount2) TextView rangeChpCount2;
    @BindView(R.id.rangechpCount3) TextView rangeChpCount3;
    @BindView(R.id.rangechpCount4) TextView rangeChpCount4;
    @BindView(R.id.genapchpCount) TextView genapChpCount;
    @BindView(R.id.ganjilchpCount) TextView ganjilChpCount;
    @BindView(R.id.kecilchpCount) TextView kecilChpCount;
    @BindView(R.id.besarchpCount) TextView besarChpCount;
    @BindView(R.id.tepichpCount) TextView tepiChpCount;
    @BindView(R.id.tengahchpCount) TextView tengahChpCount;
    @BindView(R.id.redBallschpCount) TextView redBallsChpCount;
    @BindView(R.id.blackBallschpCount) TextView blackBallsChpCount;
    /**
     * Shows the auto-bet count from AppConstants.userLevel, or the two-line Auto Bet text when the
     * count is zero.
     */
    @BindView(R.id.autoBtCount) TextView autoBtCount;
    @BindView(R.id.bottom_layout)
    LinearLayout bottom_layout;
    @BindView(R.id.cross_button) ImageButton cross_button;
    @BindView(R.id.undo_button) ImageButton undo_button;
    /**
     * Raise or lower the auto-bet count; both handlers then report the new count to the server
     * through updateAutoBt.
     */
    @BindView(R.id.increamentAutoBt) TextView increamentAutoBt;
    @BindView(R.id.decreamentAutoBt) TextView decreamentAutoBt;
    @BindView(R.id.cancelAutoBt)
    LinearLayout cancelAutoBt;
    /**
     * Static and set in initBoard. onUndo and fetchGameDetails call refreshLayout on it directly.
     */
    public static FitGridView fitGridView;
    /**
     * Created in onActivityCreated; each cell reads GameBetCache.getNumberBalls at its position,
     * so the grid only shows balls once fetchGameDetails has stored the list.
     */
    BallGridAdapter fitGridAdapter;

    /**
     * ON/OFF indicator for auto-bet, switched by refreshAutoBtViews, updateAutoBt and
     * fetchGameDetails.
     */
    @BindView(R.id.oNoFFAutoBt)
    TextView oNoFFAutoBt;

    /**
     * Chip picker parts, built anew on every showChpPopup call; all three stay null until the
     * first popup, which is why dismissChpPopup and the chp_button listener check for null.
     */
    Matrix_ChpBottomAdapter chpBottomAdapter;
    RecyclerView chpRecyclerView;
    PopupWindow chpPopupWindow;

    /**
     * Public no-argument constructor, which Android needs to re-create the fragment.
     */
    public Matrix_Win24Fragment() {
        new ArrayList<>();
    }

    /**
     * Redraws one square-style special field from the cache. The badge total is the field's
     * unsubmitted amount plus the amount at the same index of getStakedSpecialBalls: 200 new plus
     * 500 staked gives 700, a yellow field and a bt_500 badge showing the compact form of 700; 0
     * new plus 500 staked gives a white field; 0 plus 0 puts back the transparent red-bordered
     * square and hides the badge. Nothing is drawn while the fragment has no activity.
     */
    private void updateRangeChip(TextView betView, TextView chipView, int position) {
        try {
            long chipTotal = GameBetCache.getInstance().getSpecialBalls().get(position).getBtAmount()
                    + GameBetCache.getInstance().getStakedSpecialBalls().get(position).getBtAmount();
            if (getActivity() != null) {
                if (chipTotal > 0) {
                    // White marks a field whose chips are all staked with none added since; one
                    // new chip turns it yellow.
                    if (GameBetCache.getInstance().getSpecialBalls().get(position).getBtAmount() == 0
                            && GameBetCache.getInstance().getStakedSpecialBalls().get(position).getBtAmount() > 0) {
                        betView.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                        betView.setTextColor(getActivity().getResources().getColor(R.color.black));
                    } else {
                        betView.setBackgroundColor(getActivity().getResources().getColor(R.color.yellow_color));
                        betView.setTextColor(getActivity().getResources().getColor(R.color.black));
                    }
                    chipView.setVisibility(View.VISIBLE);
                    // getBtChipResource has to run before the next line, because it sets
                    // AppConstants.retryCount, the color resource the badge text is then given.
                    chipView.setBackgroundResource(getBtChipResource(chipTotal));
                    chipView.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), AppConstants.retryCount));
                    chipView.setText(FormatUtils.formatCompact(chipTotal));
                } else {
                    betView.setBackground(getActivity().getResources().getDrawable(R.drawable.lve_game_red_border_square_transparent));
                    betView.setTextColor(getActivity().getResources().getColor(R.color.white));
                    chipView.setVisibility(View.GONE);
                }
            }

        } catch (Resources.NotFoundException | IndexOutOfBoundsException e) {
            // An index beyond the special or staked list lands here and leaves the views as they
            // were.
            e.printStackTrace();
        }

    }

    /**
     * Same rule as updateRangeChip for the two round fields at indexes 13 and 14, but it swaps
     * whole images: white_chp when only staked chips remain, yellow_chp when new chips exist, and
     * with no chips red_chp for index 13 or black_chp for any other index. Any exception is
     * printed and the views keep their previous look.
     */
    private void updateRedBlackChip(TextView betView, TextView chipView, int position) {
        try {
            long chipTotal = GameBetCache.getInstance().getSpecialBalls().get(position).getBtAmount()
                    + GameBetCache.getInstance().getStakedSpecialBalls().get(position).getBtAmount();
            if (getActivity() != null) {
                if (chipTotal > 0) {
                    if (GameBetCache.getInstance().getSpecialBalls().get(position).getBtAmount() == 0
                            && GameBetCache.getInstance().getStakedSpecialBalls().get(position).getBtAmount() > 0) {
                        if (position == 13) {
                            betView.setBackground(getActivity().getResources().getDrawable(R.mipmap.white_chp));
                        } else {
                            betView.setBackground(getActivity().getResources().getDrawable(R.mipmap.white_chp));
                        }
                    } else {
                        betView.setBackground(getActivity().getResources().getDrawable(R.mipmap.yellow_chp));
                    }
                    chipView.setVisibility(View.VISIBLE);
                    chipView.setBackgroundResource(getBtChipResource(chipTotal));
                    chipView.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), AppConstants.retryCount));
                    chipView.setText(FormatUtils.formatCompact(chipTotal));
                } else {
                    if (position == 13) {
                        betView.setBackground(getActivity().getResources().getDrawable(R.mipmap.red_chp));
                    } else {
                        betView.setBackground(getActivity().getResources().getDrawable(R.mipmap.black_chp));
                    }
                    chipView.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rule as updateRangeChip for the baris rows at indexes 10 to 12; with no chips it
     * restores the win_24_baris background color and white text instead of the bordered square.
     */
    private void updateBarisChip(TextView betView, TextView chipView, int position) {
        try {
            long chipTotal = GameBetCache.getInstance().getSpecialBalls().get(position).getBtAmount()
                    + GameBetCache.getInstance().getStakedSpecialBalls().get(position).getBtAmount();
            if (getActivity() != null) {
                if (chipTotal > 0) {
                    if (GameBetCache.getInstance().getSpecialBalls().get(position).getBtAmount() == 0
                            && GameBetCache.getInstance().getStakedSpecialBalls().get(position).getBtAmount() > 0) {
                        betView.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                        betView.setTextColor(getActivity().getResources().getColor(R.color.black));
                    } else {
                        betView.setBackgroundColor(getActivity().getResources().getColor(R.color.yellow_color));
                        betView.setTextColor(getActivity().getResources().getColor(R.color.black));
                    }
                    chipView.setVisibility(View.VISIBLE);
                    chipView.setBackgroundResource(getBtChipResource(chipTotal));
                    chipView.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), AppConstants.retryCount));
                    chipView.setText(FormatUtils.formatCompact(chipTotal));
                } else {
                    betView.setBackgroundColor(getActivity().getResources().getColor(R.color.win_24_baris));
                    betView.setTextColor(getActivity().getResources().getColor(R.color.white));
                    chipView.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Baris Grid
    @OnClick(R.id.barisFrameLayout1)
    public void OnClickBaris1(View view) {

        // Baris rows use special indexes 10 to 12. The label is written before placing, so the
        // cache entry carries it even when validateBetAmount then rejects the chip.
        GameBetCache.getInstance().getSpecialBalls().get(10).setBallNumber("baris-1");
        placeBarisBet(barisText1, barisChpCount1, 10);

    }

    @OnClick(R.id.barisFrameLayout2)
    public void OnClickBaris2(View view) {

        GameBetCache.getInstance().getSpecialBalls().get(11).setBallNumber("baris-2");
        placeBarisBet(barisText2, barisChpCount2, 11);

    }

    @OnClick(R.id.barisFrameLayout3)
    public void OnClickBaris3(View view) {

        GameBetCache.getInstance().getSpecialBalls().get(12).setBallNumber("baris-3");
        placeBarisBet(barisText3, barisChpCount3, 12);

    }

    /**
     * Submits only when there are unsubmitted chips and the balance stored in PrefsManager covers
     * them: with betAmount 3000 and a balance of 2500 only the insufficient-balance snackbar
     * appears. Only betAmount is compared, because chips already submitted are no longer counted
     * in it.
     */
    @OnClick(R.id.bt_button)
    public void OnClickBt(View view) {
        if (betAmount > 0) {
            if (PrefsManager.getInstance().getUserBalance(getActivity()) >= betAmount) {
                submitBet();
            } else {
                showColoredSnackbar(getString(R.string.unsufficient_balance_msg), R.color.red_snackbar);
            }
        } else {
            showColoredSnackbar(getString(R.string.plz_apply_bt), R.color.red_snackbar);
        }
    }


    /**
     * Cancels auto-bet only while it is on, meaning sessionToken is "1" and userLevel is above
     * zero; in any other state the tap does nothing.
     */
    @OnClick(R.id.cancelAutoBt)
    public void OnClickCancelAutoBt(View view) {
        if (AppConstants.sessionToken.equalsIgnoreCase("1")) {
            if (AppConstants.userLevel > 0) {
                cancelAutoBet();
            }
        }
    }

    /**
     * Removes only the chips not yet submitted; see clearBets.
     */
    @OnClick(R.id.cross_button)
    public void OnClickClearBt(View view) {
        clearBets();
    }

    /**
     * Lowers the count by one only while it is above zero, so a decrement from 1 ends at 0 and
     * switches the label back to the Auto Bet text in win24_autobt_color. The new count is then
     * sent by updateAutoBt, whose reply, not this method, sets the ON/OFF indicator and
     * sessionToken.
     */
    @OnClick(R.id.decreamentAutoBt)
    public void OnClickDecreamentAutoBt(View view) {
        try {
                if (AppConstants.userLevel > 0) {
                    --AppConstants.userLevel;
                    if (AppConstants.userLevel > 0) {
                        autoBtCount.setTextColor(getResources().getColor(R.color.black));
                        autoBtCount.setText(String.valueOf(AppConstants.userLevel));
                    } else {
                        autoBtCount.setText("Auto\nBet");
                        autoBtCount.setTextColor(getResources().getColor(R.color.win24_autobt_color));
                    }
                    updateAutoBt();

                }

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    //Even Grid
    @OnClick(R.id.ganjilFrameLayout)
    public void OnClickGanjil(View view) {

        // Indexes 4 and 5 hold genap and ganjil; like the other square fields they are placed
        // through placeRangeBet, with the fixed label stored first.
        GameBetCache.getInstance().getSpecialBalls().get(5).setBallNumber("ganjil");
        placeRangeBet(ganjilText, ganjilChpCount, 5);

    }

    @OnClick(R.id.genapFrameLayout)
    public void OnClickGenap(View view) {

        GameBetCache.getInstance().getSpecialBalls().get(4).setBallNumber("genap");
        placeRangeBet(genapText, genapChpCount, 4);

    }

    /**
     * The count can only be raised once at least one chip has been placed this round
     * (totalBetAmount above zero), and it stops at 10. updateAutoBt is still called when the count
     * is already 10, so the server receives the same value again; with no chips only the snackbar
     * appears and nothing is sent.
     */
    @OnClick(R.id.increamentAutoBt)
    public void OnClickIncreamentAutoBt(View view) {
        try {
            if (totalBetAmount > 0) {
                if (AppConstants.userLevel < 10) {
                    ++AppConstants.userLevel;
                    autoBtCount.setTextColor(getResources().getColor(R.color.black));
                    autoBtCount.setText(String.valueOf(AppConstants.userLevel));
                }
                updateAutoBt();

            } else {
                showColoredSnackbar(getString(R.string.plz_apply_chip_then_autobet), R.color.red_snackbar);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    //Kecil Grid
    @OnClick(R.id.kecilFrameLayout)
    public void OnClickKecil(View view) {

        // Indexes 6 to 9 hold kecil, besar, tepi and tengah, each with a fixed label and drawn by
        // updateRangeChip.
        GameBetCache.getInstance().getSpecialBalls().get(6).setBallNumber("kecil");
        placeRangeBet(kecilText, kecilChpCount, 6);

    }

    //Range grid
    @OnClick(R.id.rangeFrameLayout1)
    public void OnClickRange1(View view) {

        // The four range fields use indexes 0 to 3 and take their label from
        // GameBetCache.getColumnNumbers at the same index, the same values fetchGameDetails writes
        // onto rangeText1 to rangeText4. With fewer than four column numbers get throws here
        // before any chip is placed.
        GameBetCache.getInstance().getSpecialBalls().get(0)
                .setBallNumber(GameBetCache.getInstance().getColumnNumbers().get(0));
        placeRangeBet(rangeText1, rangeChpCount1, 0);

    }

    @OnClick(R.id.rangeFrameLayout2)
    public void OnClickRange2(View view) {

        GameBetCache.getInstance().getSpecialBalls().get(1)
                .setBallNumber(GameBetCache.getInstance().getColumnNumbers().get(1));
        placeRangeBet(rangeText2, rangeChpCount2, 1);

    }

    @OnClick(R.id.rangeFrameLayout3)
    public void OnClickRange3(View view) {

        GameBetCache.getInstance().getSpecialBalls().get(2)
                .setBallNumber(GameBetCache.getInstance().getColumnNumbers().get(2));
        placeRangeBet(rangeText3, rangeChpCount3, 2);

    }

    @OnClick(R.id.rangeFrameLayout4)
    public void OnClickRange4(View view) {

        GameBetCache.getInstance().getSpecialBalls().get(3)
                .setBallNumber(GameBetCache.getInstance().getColumnNumbers().get(3));
        placeRangeBet(rangeText4, rangeChpCount4, 3);

    }

    /**
     * Rebet first drops any unsubmitted chips through clearBets; then, if GameBetCache holds bet
     * fields, it applies them to the board and submits them at once. The total is read before
     * applyBetFields, so both counters grow by exactly the applied amount: a saved total of 4000
     * on a cleared board leaves betAmount at 4000, which is sent if the balance covers it. With no
     * bet fields the tap only clears.
     */
    @OnClick(R.id.rebt_button)
    public void OnClickRebt(View view) {

        clearBets();

        if (GameBetCache.getInstance().getBetFields().size() > 0) {

            try {
                long rebtAmount = GameBetCache.getInstance().getBetFieldsTotal();
                GameBetCache.getInstance().applyBetFields();
                refreshBallViews();

                betAmount = betAmount + rebtAmount;
                totalBetAmount = totalBetAmount + rebtAmount;
                Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(totalBetAmount));
                // Pushed with position -1 and type "rebt", so OnClickUndo can take back the whole
                // rebet in one step rather than field by field.
                GameBetCache.getInstance().pushState(AppConstants.startTimeMillis, -1, "rebt");


            } catch (Exception e) {
                e.printStackTrace();
            }

            // This check sits outside the try, so it runs even if applying the bet fields threw,
            // using whatever betAmount then holds.
            if (betAmount > 0) {
                if (PrefsManager.getInstance().getUserBalance(getActivity()) >= betAmount) {
                    submitBet();
                } else {
                    showColoredSnackbar(getString(R.string.unsufficient_balance_msg), R.color.red_snackbar);
                }
            } else {
                showColoredSnackbar(getString(R.string.plz_apply_bt), R.color.red_snackbar);
            }
        }
    }

    //Red and black special ball
    @OnClick(R.id.redFrameLayout)
    public void OnClickRedBalls(View view) {

        // Indexes 13 and 14 are the red and black round fields; they take fixed labels and are
        // drawn by updateRedBlackChip instead of the square-field helper.
        GameBetCache.getInstance().getSpecialBalls().get(13).setBallNumber("mr");
        placeRedBlackBet(redBallsText, redBallsChpCount, 13);

    }

    @OnClick(R.id.blackFrameLayout)
    public void OnClickBlackBalls(View view) {

        GameBetCache.getInstance().getSpecialBalls().get(14).setBallNumber("ht");
        placeRedBlackBet(blackBallsText, blackBallsChpCount, 14);

    }

    //Besar tepi tengah grid
    @OnClick(R.id.besarFrameLayout)
    public void OnClickBesar(View view) {

        GameBetCache.getInstance().getSpecialBalls().get(7).setBallNumber("besar");
        placeRangeBet(besarText, besarChpCount, 7);
    }

    @OnClick(R.id.tengahFrameLayout)
    public void OnClickTengah(View view) {
        GameBetCache.getInstance().getSpecialBalls().get(9).setBallNumber("tengah");
        placeRangeBet(tengahText, tengahChpCount, 9);
    }

    @OnClick(R.id.tepiFrameLayout)
    public void OnClickTepi(View view) {

        GameBetCache.getInstance().getSpecialBalls().get(8).setBallNumber("tepi");
        placeRangeBet(tepiText, tepiChpCount, 8);
    }

    /**
     * Pops the latest StateModel and reverses it by type. "ball" subtracts its amount from the
     * grid ball at the stored position, "range" from the special field there (baris and red/black
     * taps push "range" too), and "rebt" reverts the applied bet fields as a whole. Both counters
     * drop by the same amount: undoing a 500 chip on a field holding 1500 leaves 1000 there and
     * lowers betAmount and totalBetAmount by 500. A null state or any other type changes nothing.
     * submitBet clears the stack, so submitted chips cannot be taken back here.
     */
    @OnClick(R.id.undo_button)
    public void OnClickUndo(View view) {

        try {
            StateModel stateModel = GameBetCache.getInstance().popState();

            // undo for single number
            if (stateModel != null && stateModel.getType().equalsIgnoreCase("ball")) {
                long tempBetAmout = GameBetCache.getInstance().getNumberBalls()
                        .get(stateModel.getPosition()).getBtAmount()
                        - stateModel.getAmount();
                GameBetCache.getInstance().getNumberBalls()
                        .get(stateModel.getPosition()).setBtAmount(tempBetAmout);
                // Only the grid needs redrawing for a ball, since no special field changed.
                fitGridView.refreshLayout();

                betAmount = betAmount - stateModel.getAmount();
                totalBetAmount = totalBetAmount - stateModel.getAmount();
                Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(totalBetAmount));
            } else if (stateModel != null && stateModel.getType().equalsIgnoreCase("range")) {
                //  undo for range and other special balls
                long tempBetTotal = GameBetCache.getInstance().getSpecialBalls()
                        .get(stateModel.getPosition()).getBtAmount()
                        - stateModel.getAmount();
                GameBetCache.getInstance().getSpecialBalls().get(stateModel.getPosition()).setBtAmount(tempBetTotal);
                betAmount = betAmount - stateModel.getAmount();
                totalBetAmount = totalBetAmount - stateModel.getAmount();
                Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(totalBetAmount));

                // update the view on undo
                switch (stateModel.getPosition()) {
                    // This index-to-view mapping has to match the click handlers and
                    // refreshBallViews; an index outside 0 to 14 redraws nothing.
                    case 0:
                        updateRangeChip(rangeText1, rangeChpCount1, 0);
                        break;
                    case 1:
                        updateRangeChip(rangeText2, rangeChpCount2, 1);
                        break;
                    case 2:
                        updateRangeChip(rangeText3, rangeChpCount3, 2);
                        break;
                    case 3:
                        updateRangeChip(rangeText4, rangeChpCount4, 3);
                        break;
                    case 4:
                        updateRangeChip(genapText, genapChpCount, 4);
                        break;
                    case 5:
                        updateRangeChip(ganjilText, ganjilChpCount, 5);
                        break;
                    case 6:
                        updateRangeChip(kecilText, kecilChpCount, 6);
                        break;
                    case 7:
                        updateRangeChip(besarText, besarChpCount, 7);
                        break;
                    case 8:
                        updateRangeChip(tepiText, tepiChpCount, 8);
                        break;
                    case 9:
                        updateRangeChip(tengahText, tengahChpCount, 9);
                        break;
                    case 10:
                        updateBarisChip(barisText1, barisChpCount1, 10);
                        break;
                    case 11:
                        updateBarisChip(barisText2, barisChpCount2, 11);
                        break;
                    case 12:
                        updateBarisChip(barisText3, barisChpCount3, 12);
                        break;
                    case 13:
                        updateRedBlackChip(redBallsText, redBallsChpCount, 13);
                        break;
                    case 14:
                        updateRedBlackChip(blackBallsText, blackBallsChpCount, 14);
                        break;
                    default:
                        break;
                }
                //undo for rebt action
            } else if (stateModel != null && stateModel.getType().equalsIgnoreCase("rebt")) {
                // The total is read before revertBetFields, as OnClickRebt reads it before
                // applying, so the counters drop by the amount the rebet added.
                long rebtAmount = GameBetCache.getInstance().getBetFieldsTotal();
                GameBetCache.getInstance().revertBetFields();
                refreshBallViews();
                betAmount = betAmount - rebtAmount;
                totalBetAmount = totalBetAmount - rebtAmount;
                Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(totalBetAmount));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Rebuilds the board for an auto-bet round when sessionToken is "1": the saved bet fields are
     * applied, number and special stakes are committed through GameBetCache, and every view is
     * redrawn. totalBetAmount is then set to, not increased by, the bet-fields total, while
     * betAmount is left as it is.
     */
    public void resumeAutoBet() {
        if (AppConstants.sessionToken.equalsIgnoreCase("1")) {
            GameBetCache.getInstance().applyBetFields();
            GameBetCache.getInstance().commitNumberStakes();
            GameBetCache.getInstance().commitSpecialStakes();
            refreshBallViews();

            totalBetAmount = GameBetCache.getInstance().getBetFieldsTotal();
            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(totalBetAmount));
        }
    }

    /**
     * Syncs the auto-bet widgets with AppConstants.userLevel: a positive count shows the number
     * and ON. Zero or below shows the Auto Bet text and OFF and also forces sessionToken to "0"
     * and userLevel to 0, so calling it once the count has run out is what switches auto-bet off
     * locally.
     */
    public void refreshAutoBtViews() {
        try {
            if (AppConstants.userLevel > 0) {
                autoBtCount.setText(AppConstants.userLevel + "");
                oNoFFAutoBt.setBackgroundResource(R.drawable.autobt_on);
                oNoFFAutoBt.setText("ON");
            } else {
                autoBtCount.setText("Auto\nBet");
                AppConstants.sessionToken = "0";
                AppConstants.userLevel = 0;
                oNoFFAutoBt.setBackgroundResource(R.drawable.autobt_off);
                oNoFFAutoBt.setText("OFF");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the current period's pending bets from GameBetCache onto the board, commits them
     * through commitNumberStakes and commitSpecialStakes before the redraw, and sets
     * totalBetAmount to the pending total; betAmount is not changed, so these chips are not
     * submitted again by the bet button.
     */
    public void clearBetsAndReload() {
        GameBetCache.getInstance().applyPendingBets();
        GameBetCache.getInstance().commitNumberStakes();
        GameBetCache.getInstance().commitSpecialStakes();

        refreshBallViews();
        totalBetAmount = GameBetCache.getInstance().getPendingBetsTotal();
        Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(totalBetAmount));
    }

    // restore the default background of buttons
    private void setButtonBackgrounds() {
        // Run from initBoard, so the three action buttons use the win24 artwork.
        chp_button.setBackground(getResources().getDrawable(R.mipmap.lve_chp_win24));
        rebt_button.setBackground(getResources().getDrawable(R.mipmap.lve_rbt_win24));
        bt_button.setBackground(getResources().getDrawable(R.mipmap.lve_bt_win24));
    }

    // refreshing all views on bets
    private void refreshBallViews() {

        // Redraws the grid and all fifteen special fields from GameBetCache, with the same index
        // mapping as the click handlers: 10 to 12 baris, 0 to 9 square fields, 13 and 14 red and
        // black.
        fitGridView.refreshLayout();
        updateBarisChip(barisText1, barisChpCount1, 10);
        updateBarisChip(barisText2, barisChpCount2, 11);
        updateBarisChip(barisText3, barisChpCount3, 12);
        updateRangeChip(rangeText1, rangeChpCount1, 0);
        updateRangeChip(rangeText2, rangeChpCount2, 1);
        updateRangeChip(rangeText3, rangeChpCount3, 2);
        updateRangeChip(rangeText4, rangeChpCount4, 3);
        updateRangeChip(genapText, genapChpCount, 4);
        updateRangeChip(ganjilText, ganjilChpCount, 5);
        updateRangeChip(kecilText, kecilChpCount, 6);
        updateRangeChip(besarText, besarChpCount, 7);
        updateRangeChip(tepiText, tepiChpCount, 8);
        updateRangeChip(tengahText, tengahChpCount, 9);
        updateRedBlackChip(redBallsText, redBallsChpCount, 13);
        updateRedBlackChip(blackBallsText, blackBallsChpCount, 14);

    }

    /**
     * GameBetCache.getTotalBetAmount is read before the reset calls, so both counters drop by the
     * amount the board held: 2500 unsubmitted chips with totalBetAmount 7500 leaves 5000 on the
     * label. The undo stack is cleared as well, since its entries would otherwise subtract amounts
     * that have already been removed.
     */
    private void clearBets() {
        long tempStack = GameBetCache.getInstance().getTotalBetAmount();
        betAmount = betAmount - tempStack;
        totalBetAmount = totalBetAmount - tempStack;
        Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(totalBetAmount));
        GameBetCache.getInstance().resetNumberBalls();
        GameBetCache.getInstance().resetSpecialBalls();
        GameBetCache.getInstance().clearUndoStack();
        refreshBallViews();
    }

    /**
     * With auto-bet on, the board is rebuilt from the server through fetchAutoBtState. Otherwise
     * the unsubmitted chips are cleared and the displayed total is lowered by betAmount, parsed
     * back from the label's own text after stripping separators: a label showing 6000 with
     * betAmount 1500 becomes 4500. The label is rewritten only when betAmount is positive,
     * totalBetAmount drops by the same amount and betAmount ends at 0.
     */
    public void resetBalanceView() {
        if (AppConstants.sessionToken.equalsIgnoreCase("1") && AppConstants.userLevel > 0) {
            fetchAutoBtState();
        } else {
            GameBetCache.getInstance().resetNumberBalls();
            GameBetCache.getInstance().resetSpecialBalls();
            GameBetCache.getInstance().clearUndoStack();
            refreshBallViews();
            long prevAmount = Long.parseLong(FormatUtils.stripSeparators(
                    Matrix_LiveGamesActivity.dragonPeriodText.getText().toString()));
            if (betAmount > 0) {
                Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(prevAmount - betAmount));
            }
            totalBetAmount = totalBetAmount - betAmount;
            betAmount = 0;
        }
    }

    /**
     * Full wipe for a new round: both counters, the label, new and staked chips on balls and
     * special fields, pending bets and the undo stack. Bet fields used by rebet are not cleared
     * here.
     */
    public void resetAll() {
        betAmount = 0;
        totalBetAmount = 0;
        Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(0L));
        GameBetCache.getInstance().resetNumberBalls();
        GameBetCache.getInstance().resetSpecialBalls();
        GameBetCache.getInstance().resetStakedBalls();
        GameBetCache.getInstance().resetStakedSpecialBalls();
        GameBetCache.getInstance().clearPendingBets();
        GameBetCache.getInstance().clearUndoStack();
        refreshBallViews();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter is created here, after onCreateView, because fitGridView is only assigned in
        // initBoard.
        fitGridAdapter = new BallGridAdapter(getImmersiveActivity());
        // The adapter is bound before fetchGameDetails, so the fetch's later
        // fitGridView.refreshLayout has an adapter to draw the balls with.
        fitGridView.setFitGridAdapter(fitGridAdapter);
        Matrix_LiveGamesActivity.countdownSeconds = -2;
        // Until the details arrive the activity shows its loading market view and betting layout
        // and hides the dragon panel and open-market view.
        Matrix_LiveGamesActivity.liveGameLoadingMarket.setVisibility(View.VISIBLE);
        Matrix_LiveGamesActivity.bettingLayout.setVisibility(View.VISIBLE);
        Matrix_LiveGamesActivity.dragonPanel.setVisibility(View.GONE);
        Matrix_LiveGamesActivity.liveGameOpenMarket.setVisibility(View.GONE);
        fetchGameDetails();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.lve_game_win_twentyfour, container, false);
        // ButterKnife.bind has to run before initBoard, which writes to bound views such as
        // autoBtCount and the three buttons; the unbinder is handed to SimpleFragment through
        // setUnbinder.
        setUnbinder(ButterKnife.bind(this, view));
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // initBoard also assigns the static label views and fitGridView from this freshly inflated
        // layout.
        initBoard(view);

        // The chip button toggles the picker: a tap while it is showing closes it, otherwise
        // showChpPopup builds a new one.
        chp_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chpPopupWindow != null && chpPopupWindow.isShowing()) {
                    chpPopupWindow.dismiss();
                } else {
                    showChpPopup(view);
                }
            }
        });

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen event and re-applies immersive mode each time the fragment comes back to
        // the front.
        LotteryUtils.logScreenEvent(getActivity(), "Win24Game");
        setImmersiveMode();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Closes both the chip popup and any dialog the chip adapter opened.
     */
    public void dismissChpPopup() {
        if (chpPopupWindow != null && chpPopupWindow.isShowing()) {
            chpPopupWindow.dismiss();
        }
        if (chpBottomAdapter != null) {
            chpBottomAdapter.dismissDialog();
        }
    }

    /**
     * Asks the server for the current auto-bet state. On success the server count minus one
     * becomes userLevel (an autoCount of "3" gives 2) and autoBt becomes sessionToken; half a
     * second later resetAll wipes the board, resumeAutoBet re-applies the saved bets and
     * refreshAutoBtViews updates the labels, in that order. Without a connection nothing is sent
     * and no dialog appears, and transport failures are ignored.
     */
    public void fetchAutoBtState() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            try {
                LiveGameRequestModel autoBtRequestModel = new LiveGameRequestModel(
                                PrefsManager.getInstance().getUserId(getActivity()),
                                PrefsManager.getInstance().getPasarId(getActivity()));
                Gson gson = new Gson();
                String reqString = gson.toJson(autoBtRequestModel);
                // The request JSON is encrypted by AesHelper and sent with the session id and
                // PrefsManager's skey; the result string of the reply comes back encrypted the
                // same way and is decrypted before Gson reads it.
                String finalEncryptedData = AesHelper.getInstance().encrypt(reqString);
                Call<ApiResponse<String>> call = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).getAutoBetData(
                        PrefsManager.getInstance().getSessionId(getActivity()),
                        new ApiRequestModel(finalEncryptedData, PrefsManager.getInstance().getSkey(getActivity())));
                call.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        try {

                            if (response.body() != null) {

                                if (!response.body().isError()) {
                                    if (response.body().getResult() != null) {

                                        if (!response.body().getResult().equalsIgnoreCase("")) {
                                            try {
                                                String decryptedData
                                                        = AesHelper.getInstance().decrypt(response.body().getResult());
                                                AutoBtResponseModel autoBtResponseModel
                                                        = gson.fromJson(decryptedData, AutoBtResponseModel.class);
                                                // Both values have to be present to change the
                                                // stored state; if either is null the delayed
                                                // rebuild still runs with the old state.
                                                if (autoBtResponseModel.getAutoBt() != null
                                                        && autoBtResponseModel.getAutoCount() != null) {
                                                    // A non-numeric count throws here and the inner
                                                    // catch skips the delayed rebuild.
                                                    AppConstants.userLevel = Integer.parseInt(autoBtResponseModel.getAutoCount()) - 1;
                                                    AppConstants.sessionToken = autoBtResponseModel.getAutoBt();
                                                }
                                                // Retrofit delivers callbacks on the Android main
                                                // thread, so this Handler posts the rebuild to the
                                                // main looper.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        resetAll();
                                                        resumeAutoBet();
                                                        refreshAutoBtViews();
                                                    }
                                                }, 500L);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                } else {
                                    // A failed reply only reacts to "invalid key", by showing the
                                    // session-expired dialog; other errors are silent.
                                    if (response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                        DialogUtils.showSessionExpired(getView(), getActivity());
                                    }
                                }
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable e) {

                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the round from the server and rebuilds everything from it: it resets GameBetCache,
     * stores the ball lists, limits, last and current bets, decides between resuming auto-bet and
     * reloading this period's pending bets, then updates balance, period, prize text, countdown
     * and result history in the activity. A failed reply other than trouble, blocked or invalid
     * key shows the message and finishes the activity, as does a transport failure. Without a
     * connection a NoInternetDialog offers a retry that calls this method again.
     */
    public void fetchGameDetails() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            showProgress();
            try {
                LiveGameRequestModel gameRequestModel = new LiveGameRequestModel(
                        PrefsManager.getInstance().getUserId(getActivity()),
                        PrefsManager.getInstance().getPasarId(getActivity()));
                Gson gson = new Gson();
                String reqString = gson.toJson(gameRequestModel);
                String finalEncryptedData = AesHelper.getInstance().encrypt(reqString);
                Call<ApiResponse<String>> call = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).getLiveGameDetails(
                        PrefsManager.getInstance().getSessionId(getActivity()),
                        new ApiRequestModel(finalEncryptedData, PrefsManager.getInstance().getSkey(getActivity())));
                call.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        try {
                            // Progress is dismissed before any parsing so it closes on every reply
                            // path.
                            dismissProgress();

                            if (response.body() != null) {

                                if (!response.body().isError()) {
                                    if (response.body().getResult() != null) {
                                        if (!response.body().getResult().equalsIgnoreCase("")) {
                                            try {
                                                String decryptedData =
                                                        AesHelper.getInstance().decrypt(response.body().getResult());
                                                Toto36482412GameDetailsResponseModel gameDetailsResModel =
                                                        gson.fromJson(decryptedData, Toto36482412GameDetailsResponseModel.class);

                                                // The cache is emptied before filling, so a repeat
                                                // call starts from an empty board instead of merging
                                                // with the previous round.
                                                GameBetCache.getInstance().clearAll();
                                                GameBetCache.getInstance().clearPendingBets();
                                                // Each response list is stored under the setter
                                                // shown. buildBallDataSets later reads
                                                // getHighNumbers, getCornerNumbers and
                                                // getMiddleNumbers, so the baris1 to baris3 lists
                                                // stored through those setters have to be in place
                                                // before it runs.
                                                GameBetCache.getInstance().setSelectedNumbers(
                                                        gameDetailsResModel.getBalls().getBallMerah());
                                                GameBetCache.getInstance().setPendingNumbers(
                                                        gameDetailsResModel.getBalls().getBallHitam());
                                                GameBetCache.getInstance().setHistoryNumbers(
                                                        gameDetailsResModel.getBalls().getSpecialBall());
                                                GameBetCache.getInstance().setEvenOddTypes(
                                                        gameDetailsResModel.getBalls().getKecil());
                                                GameBetCache.getInstance().setPairNumbers(
                                                        gameDetailsResModel.getBalls().getBesar());
                                                GameBetCache.getInstance().setOddNumbers(
                                                        gameDetailsResModel.getBalls().getTepi());
                                                GameBetCache.getInstance().setLowNumbers(
                                                        gameDetailsResModel.getBalls().getTengah());
                                                GameBetCache.getInstance().setHighNumbers(
                                                        gameDetailsResModel.getBalls().getBaris1());
                                                GameBetCache.getInstance().setCornerNumbers(
                                                        gameDetailsResModel.getBalls().getBaris2());
                                                GameBetCache.getInstance().setMiddleNumbers(
                                                        gameDetailsResModel.getBalls().getBaris3());
                                                // The range list supplies the labels of the four
                                                // range fields and of rangeText1 to rangeText4
                                                // below.
                                                GameBetCache.getInstance().setColumnNumbers(
                                                        gameDetailsResModel.getBalls().getRange());
                                                // validateBetAmount reads these limits on every tap:
                                                // the plain min, max and multiple for grid balls and
                                                // the 50-suffixed ones for special fields.
                                                GameBetCache.getInstance().setLimits(
                                                        gameDetailsResModel.getLimits());

                                                ArrayList<LiveGameBallsDataSet> liveGameBallsDataSets = buildBallDataSets();
                                                GameBetCache.getInstance().setNumberBalls(liveGameBallsDataSets);

                                                // Bet fields for rebet are replaced only when the
                                                // reply carries a last bet.
                                                if (gameDetailsResModel.getLastBt() != null) {
                                                    GameBetCache.getInstance().clearBetFields();
                                                    GameBetCache.getInstance().addBetFields(gameDetailsResModel.getLastBt());
                                                }

                                                if (gameDetailsResModel.getCurrentgamedata() != null) {
                                                    GameBetCache.getInstance().setPendingBets(gameDetailsResModel.getCurrentgamedata());
                                                }
                                                // The staked and special lists are set up after the
                                                // number balls and pending bets; the chip helpers
                                                // index them by position, so they are needed before
                                                // any redraw below.
                                                GameBetCache.getInstance().initStakedBalls();
                                                GameBetCache.getInstance().initStakedSpecialBalls();
                                                GameBetCache.getInstance().initSpecialBalls();
                                                // The auto-bet state from the reply overwrites the
                                                // values initBoard set. Integer.valueOf throws
                                                // NumberFormatException for a null or non-numeric
                                                // count; the inner catch absorbs it and the rest of
                                                // the setup is skipped.
                                                AppConstants.sessionToken = gameDetailsResModel.getAutoBt();
                                                AppConstants.userLevel = Integer.valueOf(gameDetailsResModel.getAutoCount());
                                                if (AppConstants.userLevel == 0) {
                                                    oNoFFAutoBt.setBackgroundResource(R.drawable.autobt_off);
                                                    oNoFFAutoBt.setText("OFF");
                                                }
                                                // With auto-bet running the saved fields are
                                                // re-applied through resumeAutoBet; otherwise, when
                                                // the reply's period equals the period of the last
                                                // bet, clearBetsAndReload puts this period's pending
                                                // bets back on the board.
                                                if (AppConstants.sessionToken.equalsIgnoreCase("1") && AppConstants.userLevel > 0) {
                                                    refreshAutoBtViews();
                                                    resumeAutoBet();
                                                } else if (gameDetailsResModel.getPeriod() == gameDetailsResModel.getLastBtPeriod()) {
                                                    clearBetsAndReload();
                                                }

                                                // The stream address is built from webBaseUrl, the
                                                // fixed livevideo/ path and the pasar id.
                                                PrefsManager.getInstance().setStreamIframe(getActivity(),
                                                        AppConstants.webBaseUrl + "livevideo/"
                                                                + PrefsManager.getInstance().getPasarId(getActivity()));
                                                fitGridView.refreshLayout();
                                                try {
                                                    // The balance is stored as the raw string and shown
                                                    // after Long.valueOf and formatThousands; a
                                                    // non-numeric balance throws into the catch below,
                                                    // skipping the period, prize text, countdown and
                                                    // results call.
                                                    PrefsManager.getInstance().setUserBalance(getActivity(), gameDetailsResModel.getBalance());
                                                    String balance = FormatUtils.formatThousands(Long.valueOf(gameDetailsResModel.getBalance()));
                                                    Matrix_LiveGamesActivity.balanceText.setText("Rp. " + balance);
                                                    Matrix_LiveGamesActivity.periodText.setText("Periode: " + gameDetailsResModel.getPeriod());
                                                    Matrix_LiveGamesActivity.periodText.setTextColor(getActivity().getResources().getColor(R.color.white));

                                                    String menang = gameDetailsResModel.getMenangprize().getNomor();
                                                    String angka = gameDetailsResModel.getMenangprize().getSpecial();

                                                    // The special numbers are joined with commas and the
                                                    // trailing comma removed, so ["7","12"] gives
                                                    // "7,12". The size check keeps deleteCharAt from
                                                    // running on an empty builder.
                                                    if (gameDetailsResModel.getBalls().getSpecialBall().size() > 0) {
                                                        StringBuilder stringBuilder = new StringBuilder();
                                                        for (String special : gameDetailsResModel.getBalls().getSpecialBall()) {
                                                            stringBuilder.append(special).append(",");

                                                        }
                                                        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                                                        String spclBalls = stringBuilder.toString();

                                                        Matrix_LiveGamesActivity.menangAngkaView.setText("*Menang=x"+menang +"*Angka "+spclBalls+"=x"+angka);
                                                        Matrix_LiveGamesActivity.menangAngkaView.setTextColor(getActivity().getResources().getColor(R.color.white));
                                                    }
                                                    ((Matrix_LiveGamesActivity) getImmersiveActivity()).scheduleCountdown(gameDetailsResModel.getRemainingTime().intValue(), Integer.parseInt(gameDetailsResModel.getGametime()));

                                                    // The countdown sound only starts when the
                                                    // activity's countdownSeconds is between 2 and 10
                                                    // and sound is enabled in PrefsManager; it seeks to
                                                    // that second.
                                                    if (Matrix_LiveGamesActivity.countdownSeconds > 1
                                                            && Matrix_LiveGamesActivity.countdownSeconds <= 10) {
                                                        if (PrefsManager.getInstance().enabled) {
                                                            SoundManager.getInstance().seekAndStart(
                                                                    Matrix_LiveGamesActivity.countdownSeconds);
                                                        }
                                                    }

                                                    ((Matrix_LiveGamesActivity) getImmersiveActivity())
                                                            .getMenangKalaInfo(gameDetailsResModel.getPeriod());
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                                // Range labels come from the column numbers stored
                                                // above; fewer than four entries throw into the
                                                // outer catch.
                                                rangeText1.setText(GameBetCache.getInstance().getColumnNumbers().get(0));
                                                rangeText2.setText(GameBetCache.getInstance().getColumnNumbers().get(1));
                                                rangeText3.setText(GameBetCache.getInstance().getColumnNumbers().get(2));
                                                rangeText4.setText(GameBetCache.getInstance().getColumnNumbers().get(3));

                                                // Collects the angka value of each entry in the
                                                // first market's menang list, drops the last one,
                                                // and passes the rest to the activity; the first
                                                // remaining entry becomes currentGameCode. With
                                                // entries A, B, C the list becomes [A, B] and the
                                                // code is A. With a single entry the list ends
                                                // empty, get(0) throws, and the outer catch skips
                                                // loadResults and loadLiveGames.
                                                if (gameDetailsResModel.getAllMarketData().get(0).getMenang() != null
                                                        && gameDetailsResModel.getAllMarketData().get(0).getMenang().size() > 0) {
                                                    ArrayList<String> lastGames = new ArrayList<>();
                                                    for (int j = 0; j < gameDetailsResModel.getAllMarketData().get(0).getMenang().size(); j++) {
                                                        lastGames.add(gameDetailsResModel.getAllMarketData().get(0).getMenang().get(j).getAngka());
                                                    }
                                                    lastGames.remove(lastGames.size() - 1);
                                                    Matrix_LiveGamesActivity.currentGameCode = lastGames.get(0);

                                                    ((Matrix_LiveGamesActivity) getImmersiveActivity()).loadResults(lastGames);
                                                    ((Matrix_LiveGamesActivity) getImmersiveActivity()).loadLiveGames(lastGames);
                                                }

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            showColoredSnackbar(getResources()
                                                    .getString(R.string.something_went_wrong), R.color.red_snackbar);
                                        }
                                    } else {
                                        showColoredSnackbar(getResources().getString(R.string.something_went_wrong),
                                                R.color.red_snackbar);
                                    }
                                } else {
                                    // Error replies are handled by reason first: "trouble" stores
                                    // the flag, swaps in TroubleInfoFragment and shows the
                                    // message, "blocked" only shows the message, then an "invalid
                                    // key" message shows the session-expired dialog.
                                    if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                        PrefsManager.getInstance().setTroubled(getActivity(), response.body().getReason());
                                        replaceFragment(new TroubleInfoFragment(), "live");
                                        new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason()).show();
                                    } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                        new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason()).show();
                                    } else if (response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                        DialogUtils.showSessionExpired(getView(), getActivity());
                                    } else {
                                        // Any other failure closes the screen, but only while the
                                        // fragment is still attached.
                                        if (getActivity() != null && isAdded()) {
                                            showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                            getActivity().finish();
                                        }

                                    }
                                }
                            } else {
                                showColoredSnackbar(getResources().getString(R.string.something_went_wrong),
                                        R.color.red_snackbar);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable e) {
                        // A transport failure also closes the screen, since the board cannot be
                        // used without game details.
                        dismissProgress();
                        if (getActivity() != null && isAdded()) {
                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                            getActivity().finish();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                dismissProgress();
                if (getActivity() != null && isAdded()) {
                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                    getActivity().finish();
                }
            }
        } else {
            // The retry button dismisses the dialog and runs the whole fetch again, including the
            // connectivity check.
            if (getActivity() != null && isAdded()) {
                final NoInternetDialog noInternetDialog = new NoInternetDialog(getActivity(),
                        getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                noInternetDialog.setOnRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        noInternetDialog.dismiss();
                        fetchGameDetails();

                    }
                });
                noInternetDialog.show();
            }
        }
    }

    /**
     * Builds the grid's ball list by joining getHighNumbers, getCornerNumbers and getMiddleNumbers
     * in that order, so grid position i is index i of the joined list. Color 0 marks a number
     * LotteryUtils.isInODList accepts and 1 any other; isInOFList sets the special flag, which
     * bindView turns into the special ball images.
     */
    public ArrayList<LiveGameBallsDataSet> buildBallDataSets() {
        ArrayList<LiveGameBallsDataSet> liveGameBallsDataSets = new ArrayList<>();
        ArrayList<String> balls = new ArrayList<>();
        balls.addAll(GameBetCache.getInstance().getHighNumbers());
        balls.addAll(GameBetCache.getInstance().getCornerNumbers());
        balls.addAll(GameBetCache.getInstance().getMiddleNumbers());
        for (int j = 0; j < balls.size(); j++) {
            LiveGameBallsDataSet liveGameBallsDataSet = new LiveGameBallsDataSet();
            liveGameBallsDataSet.setBallNumber(balls.get(j));
            if (LotteryUtils.isInODList(balls.get(j))) {
                liveGameBallsDataSet.setBallColor(0);
            } else {
                liveGameBallsDataSet.setBallColor(1);
            }
            if (LotteryUtils.isInOFList(balls.get(j))) {
                liveGameBallsDataSet.setSpecial(true);
            }
            liveGameBallsDataSets.add(liveGameBallsDataSet);
        }
        return liveGameBallsDataSets;
    }

    private void initBoard(View view) {
        try {

            // Auto-bet state, the displayed total and lastSyncMillis are reset in the static
            // AppConstants fields, so nothing left there shows before fetchGameDetails answers.
            AppConstants.sessionToken = "";
            AppConstants.userLevel = 0;
            Matrix_LiveGamesActivity.dragonPeriodText.setText("0");
            AppConstants.lastSyncMillis = 0;


            setButtonBackgrounds();

            bottom_layout.setBackground(getResources().getDrawable(R.drawable.botton_bg_win24_gradient));
            ((Matrix_LiveGamesActivity) getActivity()).applyTheme( R.color.white, R.color.win24_user_bal_total_bt_bg_stroke_color, R.drawable.win24_drawer_gradient, R.drawable.rounded_corner_win24_layout, R.drawable.lve_game_win24_timer_background,
                    R.drawable.rounded_win24_profile_bg, R.mipmap.twentyfourd_trophy_icon, R.drawable.game_history_win24_gradient, R.color.win24_sound_bg, R.drawable.background_gradient_animation,
                    R.drawable.lve_game_history_win24_buttons_bg, R.color.win24_streaming_text, R.drawable.lve_game_history_win24_bg, R.mipmap.left_win_twentyfour,
                    R.mipmap.right_win_twentyfour, R.color.win24_streaming_text, R.drawable.background_gradient_black, R.mipmap.twentyfourd_username_icon,
                    R.drawable.rounded_win24_sound_bg, R.drawable.lve_game_video_view_transparent_win24,R.drawable.lve_game_history_win24_buttons_notselected_bg);
            Matrix_LiveGamesActivity.profileBreakLine.setBackgroundColor(getActivity().getResources().getColor(R.color.min_bt_color));

            // updating the baris region colors
            ((Matrix_LiveGamesActivity) getActivity()).applyTextColor(R.color.win24_baris_center);

            // default chip position
            AppConstants.selectedChipIndex = 1;
            // Every tap adds AppConstants.startTimeMillis, so this picks the default chip value
            // from chipValues at index 1; the chip picker is the place that can change it.
            AppConstants.startTimeMillis = AppConstants.chipValues[AppConstants.selectedChipIndex];

            // These static fields are overwritten on every onCreateView, so code that reads them
            // always gets the views of the latest inflated layout.
            redBallsText = view.findViewById(R.id.redBallsText);
            blackBallsText = view.findViewById(R.id.blackBallsText);
            // Baris text initialization
            barisText1 = view.findViewById(R.id.barisText1);
            barisText2 = view.findViewById(R.id.barisText2);
            barisText3 = view.findViewById(R.id.barisText3);

            rangeText1 = view.findViewById(R.id.rangeText1);
            rangeText2 = view.findViewById(R.id.rangeText2);
            rangeText3 = view.findViewById(R.id.rangeText3);
            rangeText4 = view.findViewById(R.id.rangeText4);

            genapText = view.findViewById(R.id.genapText);
            ganjilText = view.findViewById(R.id.ganjilText);

            kecilText = view.findViewById(R.id.kecilText);
            besarText = view.findViewById(R.id.besarText);

            tepiText = view.findViewById(R.id.tepiText);
            tengahText = view.findViewById(R.id.tengahText);

            fitGridView = view.findViewById(R.id.fitGridView);

            // The four fixed-label squares get their with-number texts; the range squares get
            // theirs from fetchGameDetails.
            kecilText.setText(getResources().getString(R.string.kecil_wintwentyfour_with_no));
            besarText.setText(getResources().getString(R.string.besar_wintwentyfour_with_no));
            tepiText.setText(getResources().getString(R.string.tepi_wintwentyfour_with_no));
            tengahText.setText(getResources().getString(R.string.tengah_wintwentyfour_with_no));

            autoBtCount.setTextColor(getResources().getColor(R.color.win24_autobt_color));

            // range pattern backgrounds
            LotteryUtils.setBallBackgrounds(
                    getActivity(),
                    rangeText1, rangeText2, rangeText3, rangeText4, genapText, ganjilText,
                    kecilText, besarText, tepiText, tengahText, R.drawable.lve_game_red_border_square_transparent);

            chp_button.setImageResource(R.mipmap.lve_chp_win24);
            rebt_button.setImageResource(R.mipmap.lve_rbt_win24);
            bt_button.setImageResource(R.mipmap.lve_bt_win24);

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews(View view) {
    }

    /**
     * Builds a new chip popup on every call: a horizontal RecyclerView with
     * Matrix_ChpBottomAdapter in win24 styling. Touching the root view or the cross image closes
     * it, and the popup itself is made non-focusable but touchable with outside touches enabled.
     * It is shown at the bottom of the window, offset from the anchor view.
     */
    public void showChpPopup(View view) {

        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View popupViewBottom = inflater.inflate(R.layout.layout_chp_popup_window, null);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        final boolean focusable = true;
        chpPopupWindow = new PopupWindow(popupViewBottom, width, height, focusable);

        LinearLayout rootView = popupViewBottom.findViewById(R.id.rootView);
        ImageView imageCross = popupViewBottom.findViewById(R.id.imageCross);

        chpRecyclerView = rootView.findViewById(R.id.recyviewChp);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        chpRecyclerView.setLayoutManager(linearLayoutManager);
        chpRecyclerView.setBackgroundResource(R.drawable.bottom_chp_bg_gradient_win24);
        chpBottomAdapter = new Matrix_ChpBottomAdapter
                (getActivity(), R.drawable.chp_bg_gradient_win24, R.drawable.chp_custom_bg_win24, R.color.white);
        chpRecyclerView.setAdapter(chpBottomAdapter);

        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                chpPopupWindow.dismiss();
                return false;
            }
        });
        imageCross.setOnClickListener(v -> chpPopupWindow.dismiss());
        // Focusability is switched off after construction, so the popup does not take focus from
        // the window behind it.
        chpPopupWindow.setFocusable(false);
        chpPopupWindow.setTouchable(true);
        chpPopupWindow.setOutsideTouchable(true);

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect anchorRect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        popupViewBottom.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int popupHeight = popupViewBottom.getMeasuredHeight();
        int popupWidth = popupViewBottom.getMeasuredWidth();
        // The x offset is the anchor's horizontal center minus the measured popup width, and the y
        // offset from the bottom edge is the anchor's height: an anchor from 100 to 180 wide and
        // 80 high with a 600-wide popup gives x = 140 - 600 = -460 and y = 80.
        int x = anchorRect.centerX() - popupWidth;
        int y = anchorRect.height();
        chpPopupWindow.showAtLocation(view, Gravity.BOTTOM, x, y);
    }


    /**
     * Grid counterpart of the special-field helpers: the badge total is the ball's new amount plus
     * the staked amount, white background when only staked chips exist, yellow when new chips
     * exist, transparent and no badge when both are zero. Unlike those helpers it has no activity
     * check and no catch.
     */
    private void updateBallChip(long betAmountTotal, FrameLayout itemView,
                                TextView chipView, long stakedAmountTotal) {

        long chipTotal = betAmountTotal + stakedAmountTotal;
        if (chipTotal > 0) {
            if (betAmountTotal == 0 && stakedAmountTotal > 0) {
                itemView.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
            } else {
                itemView.setBackgroundColor(getActivity().getResources().getColor(R.color.yellow_color));
            }

            chipView.setVisibility(View.VISIBLE);
            chipView.setBackgroundResource(getBtChipResource(chipTotal));
            chipView.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), AppConstants.retryCount));
            chipView.setText(FormatUtils.formatCompact(chipTotal));

        } else {
            itemView.setBackgroundColor(Color.TRANSPARENT);
            chipView.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one chip of the selected value (AppConstants.startTimeMillis) to a square special
     * field, checking the new field total, not the chip alone, against the 50-suffixed limits.
     * With 900 on the field and a 100 chip it checks 1000; if valid the chip sound plays, the
     * field stores 1000, the field is redrawn, both counters grow by 100 and a "range" undo entry
     * with this position is pushed. A rejected chip changes nothing.
     */
    public void placeRangeBet(TextView betView, TextView chipView, int position) {

        try {
            long tempBetTotal = GameBetCache.getInstance()
                    .getSpecialBalls().get(position).getBtAmount();
            tempBetTotal = tempBetTotal + AppConstants.startTimeMillis;

            if (validateBetAmount(tempBetTotal, GameBetCache.getInstance().getLimits().getMinbtamount50(),
                    GameBetCache.getInstance().getLimits().getMaxbtamount50(),
                    GameBetCache.getInstance().getLimits().getMultiplebtamount50())) {
                SoundManager.getInstance().playChipDrop();
                GameBetCache.getInstance()
                        .getSpecialBalls().get(position).setBtAmount(tempBetTotal);

                updateRangeChip(betView, chipView, position);
                betAmount = betAmount + AppConstants.startTimeMillis;
                totalBetAmount = totalBetAmount + AppConstants.startTimeMillis;
                Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(totalBetAmount));
                GameBetCache.getInstance().pushState(AppConstants.startTimeMillis, position, "range");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as placeRangeBet for the baris rows, drawn by updateBarisChip and still pushed as
     * "range", which OnClickUndo maps back to indexes 10 to 12.
     */
    public void placeBarisBet(TextView betView, TextView chipView, int position) {
        try {
            long tempBetTotal = GameBetCache.getInstance()
                    .getSpecialBalls().get(position).getBtAmount();
            tempBetTotal = tempBetTotal + AppConstants.startTimeMillis;
            if (validateBetAmount(tempBetTotal, GameBetCache.getInstance().getLimits().getMinbtamount50(),
                    GameBetCache.getInstance().getLimits().getMaxbtamount50(),
                    GameBetCache.getInstance().getLimits().getMultiplebtamount50())) {
                SoundManager.getInstance().playChipDrop();
                GameBetCache.getInstance()
                        .getSpecialBalls().get(position).setBtAmount(tempBetTotal);

                updateBarisChip(betView, chipView, position);
                betAmount = betAmount + AppConstants.startTimeMillis;
                totalBetAmount = totalBetAmount + AppConstants.startTimeMillis;
                Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(totalBetAmount));
                GameBetCache.getInstance().pushState(AppConstants.startTimeMillis, position, "range");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a chip total to a badge drawable and, as a side effect, stores the matching text color
     * resource in AppConstants.retryCount. Bands include the lower bound and exclude the upper:
     * 2500 gives bt_1k with black text, 100000 gives bt_100k with white text, and 1000000 or more
     * gives bt_1m. Amounts under 100 return 0, which setBackgroundResource treats as no
     * background, and leave retryCount at its previous value.
     */
    public int getBtChipResource(long amount) {

        int resource = 0;

        if (amount >= 100 && amount < 500) {
            resource = R.drawable.bt_100;
            AppConstants.retryCount = R.color.white;
        } else if (amount >= 500 && amount < 1000) {
            resource = R.drawable.bt_500;
            AppConstants.retryCount = R.color.white;
        } else if (amount >= 1000 && amount < 5000) {
            resource = R.drawable.bt_1k;
            AppConstants.retryCount = R.color.black;
        } else if (amount >= 5000 && amount < 10000) {
            resource = R.drawable.bt_5k;
            AppConstants.retryCount = R.color.black;
        } else if (amount >= 10000 && amount < 25000) {
            resource = R.drawable.bt_10k;
            AppConstants.retryCount = R.color.black;
        } else if (amount >= 25000 && amount < 100000) {
            resource = R.drawable.bt_25k;
            AppConstants.retryCount = R.color.black;
        } else if (amount >= 100000 && amount < 250000) {
            resource = R.drawable.bt_100k;
            AppConstants.retryCount = R.color.white;
        } else if (amount >= 250000 && amount < 500000) {
            resource = R.drawable.bt_250k;
            AppConstants.retryCount = R.color.black;
        } else if (amount >= 500000 && amount < 1000000) {
            resource = R.drawable.bt_500k;
            AppConstants.retryCount = R.color.black;
        } else if (amount >= 1000000) {
            resource = R.drawable.bt_1m;
            AppConstants.retryCount = R.color.black;
        }

        return resource;
    }


    /**
     * Same steps as placeRangeBet for the red and black fields at indexes 13 and 14, drawn by
     * updateRedBlackChip and pushed as "range".
     */
    public void placeRedBlackBet(TextView betView, TextView chipView, int position) {

        try {
            long tempBetTotal = GameBetCache.getInstance()
                    .getSpecialBalls().get(position).getBtAmount();
            tempBetTotal = tempBetTotal + AppConstants.startTimeMillis;
            if (validateBetAmount(tempBetTotal, GameBetCache.getInstance().getLimits().getMinbtamount50(),
                    GameBetCache.getInstance().getLimits().getMaxbtamount50(),
                    GameBetCache.getInstance().getLimits().getMultiplebtamount50())) {
                SoundManager.getInstance().playChipDrop();
                GameBetCache.getInstance()
                        .getSpecialBalls().get(position).setBtAmount(tempBetTotal);

                updateRedBlackChip(betView, chipView, position);

                betAmount = betAmount + AppConstants.startTimeMillis;
                totalBetAmount = totalBetAmount + AppConstants.startTimeMillis;
                Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(totalBetAmount));
                GameBetCache.getInstance().pushState(AppConstants.startTimeMillis, position, "range");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks a proposed field total, in this order: not positive fails without a message; below
     * the minimum, above the maximum, or not a whole multiple each fail with an error dialog. With
     * min "100", max "50000" and multiple 100, a total of 250 fails the multiple check because 250
     * % 100 is 50. An unparseable limit is caught and the result stays as set so far. A multiple
     * of 0 throws ArithmeticException, which is not caught here but by each caller's catch, so no
     * chip is placed.
     */
    public boolean validateBetAmount(long amount, String minBetAmount, String maxBetAmount, long multipleBetAmount) {
        Boolean isValid = true;
        try {
            if (amount <= 0) {
                isValid = false;
            } else if (amount < Long.parseLong(minBetAmount)) {
                isValid = false;
                LiveGameDialog.Builder builder = new LiveGameDialog.Builder(getActivity());
                builder.setMessage(getString(R.string.bt_min_amt)
                        + FormatUtils.formatThousands(Long.parseLong(minBetAmount)));
                builder.setType(LiveGameDialog.TYPE_ERROR);
                builder.build();
            } else if (amount >= Long.parseLong(minBetAmount)) {
                if (amount > Long.parseLong(maxBetAmount)) {
                    isValid = false;
                    LiveGameDialog.Builder builder = new LiveGameDialog.Builder(getActivity());
                    builder.setMessage(getString(R.string.bt_max_amt)
                            + FormatUtils.formatThousands(Long.parseLong(maxBetAmount)));
                    builder.setType(LiveGameDialog.TYPE_ERROR);
                    builder.build();
                } else if ((amount % multipleBetAmount) != 0) {
                    isValid = false;
                    LiveGameDialog.Builder builder = new LiveGameDialog.Builder(getActivity());
                    builder.setMessage(getString(R.string.amt_multiply_to)
                            + FormatUtils.formatThousands(multipleBetAmount));
                    builder.setType(LiveGameDialog.TYPE_ERROR);
                    builder.build();
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return isValid;
    }

    /**
     * Sends the positive bet fields to the server with the bet button disabled until a reply or
     * failure arrives. On success with a non-empty saved list it requests a balance check over the
     * socket, zeroes betAmount, stores the saved fields for rebet, commits all stakes, clears the
     * undo stack, redraws, shows the server message and adopts the auto-bet count from the reply.
     * Without a connection a NoInternetDialog offers a retry that calls this method again.
     */
    private void submitBet() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            // disable the bet button while the bet is sent to the server
            bt_button.setEnabled(false);
            showProgress();

            try {
                // Only the user id, pasar id, current auto-bet count and
                // GameBetCache.getPositiveBetFields are sent.
                Save36BtRequestModel betRequestModel = new Save36BtRequestModel<>(
                        PrefsManager.getInstance().getUserId(getActivity()),
                        PrefsManager.getInstance().getPasarId(getActivity()),
                        String.valueOf(AppConstants.userLevel),
                        GameBetCache.getInstance().getPositiveBetFields());

                Gson gson = new Gson();
                String response = gson.toJson(betRequestModel);

                String postEncyptedData = AesHelper.getInstance().encrypt(response);
                Call<ApiResponseList<String>> call = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).saveGame(
                        PrefsManager.getInstance().getSessionId(getActivity()),
                        new ApiRequestModel(postEncyptedData, PrefsManager.getInstance().getSkey(getActivity())));
                call.enqueue(new Callback<ApiResponseList<String>>() {

                    @Override
                    public void onResponse(Call<ApiResponseList<String>> call, Response<ApiResponseList<String>> response) {
                        try {
                            // Once the fragment is detached the reply is ignored entirely,
                            // including re-enabling the button.
                            if (getActivity() != null && isAdded()) {
                                bt_button.setEnabled(true);
                                dismissProgress();
                                if (response.body() != null) {
                                    if (!response.body().isError()) {
                                        if (response.body().getResult() != null) {
                                            if (!response.body().getResult().equalsIgnoreCase("")) {
                                                try {
                                                    String decryptedData
                                                            = AesHelper.getInstance().decrypt(response.body().getResult());

                                                    Type savedBtFieldsType = new TypeToken<ArrayList<Bt36482412DataSetFields>>() {
                                                    }.getType();
                                                    ArrayList<Bt36482412DataSetFields> savedBetFields =
                                                            gson.fromJson(decryptedData, savedBtFieldsType);
                                                    if (savedBetFields != null && savedBetFields.size() > 0) {
                                                        SocketClient.getInstance().sendCheckBalance();
                                                        // Only betAmount is zeroed: the chips now count as
                                                        // submitted, so totalBetAmount keeps them.
                                                        betAmount = 0;
                                                        // While AppConstants.isNotified is false, the saved
                                                        // fields replace the stored bet fields and the flag
                                                        // is then set; while it is true they are appended,
                                                        // so later submits add to what rebet will replay.
                                                        if (AppConstants.isNotified) {
                                                            GameBetCache.getInstance().addBetFields(savedBetFields);
                                                        } else {
                                                            GameBetCache.getInstance().clearBetFields();
                                                            GameBetCache.getInstance().addBetFields(savedBetFields);
                                                            AppConstants.isNotified = true;
                                                        }
                                                        // Stakes are committed and the undo stack cleared
                                                        // before the redraw, so the board shows the
                                                        // submitted chips and undo cannot reach them.
                                                        GameBetCache.getInstance().commitNumberStakes();
                                                        GameBetCache.getInstance().commitSpecialStakes();
                                                        GameBetCache.getInstance().clearUndoStack();

                                                        refreshBallViews();

                                                        LiveGameDialog.Builder builder = new LiveGameDialog.Builder(getActivity());
                                                        builder.setMessage(response.body().getMessage());
                                                        builder.setType(LiveGameDialog.TYPE_SUCCESS);
                                                        builder.build();

                                                        // A positive count in the reply turns auto-bet on
                                                        // with that count; null or zero turns it off. A
                                                        // non-numeric count throws into the inner catch
                                                        // before refreshAutoBtViews runs.
                                                        if (response.body().getAutoBtCount() != null &&
                                                                Integer.parseInt(response.body().getAutoBtCount()) > 0) {
                                                            AppConstants.userLevel = Integer.parseInt(response.body().getAutoBtCount());
                                                            AppConstants.sessionToken = "1";
                                                        } else {
                                                            AppConstants.userLevel = 0;
                                                            AppConstants.sessionToken = "0";
                                                        }

                                                        refreshAutoBtViews();
                                                    } else {
                                                        showColoredSnackbar(getString(R.string.something_went_wrong),
                                                                R.color.red_snackbar);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                showColoredSnackbar(getString(R.string.something_went_wrong),
                                                        R.color.red_snackbar);
                                            }
                                        } else {
                                            showColoredSnackbar(getString(R.string.something_went_wrong),
                                                    R.color.red_snackbar);
                                        }
                                    } else {

                                        if (response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                            DialogUtils.showSessionExpired(getView(), getActivity());
                                        } else {
                                            showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                        }
                                    }
                                } else {
                                    showColoredSnackbar(getString(R.string.something_went_wrong),
                                            R.color.red_snackbar);
                                }
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponseList<String>> call, Throwable e) {
                        // The button is re-enabled only while attached, the same as on the success
                        // path.
                        if (getActivity() != null && isAdded()) {
                            dismissProgress();
                            bt_button.setEnabled(true);

                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                bt_button.setEnabled(true);

                dismissProgress();
                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
            }
        } else {

            if (getActivity() != null && isAdded()) {
                final NoInternetDialog noInternetDialog = new NoInternetDialog(getActivity(),
                        getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                noInternetDialog.setOnRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        noInternetDialog.dismiss();
                        submitBet();
                    }
                });
                noInternetDialog.show();
            }
        }
    }

    /**
     * Reports the current userLevel to the server; the reply alone decides the indicator and
     * sessionToken: autoBt above zero gives ON and "1", zero or below gives OFF and "0". There is
     * no connectivity check, transport failures are ignored, and only a failure while building the
     * request shows a snackbar.
     */
    private void updateAutoBt() {
        try {
            AutoBtRequestModel autoBtRequestModel = new AutoBtRequestModel(
                        PrefsManager.getInstance().getUserId(getActivity()),
                        PrefsManager.getInstance().getPasarId(getActivity()),
                        String.valueOf(AppConstants.userLevel));
            Gson gson = new Gson();
            String reqString = gson.toJson(autoBtRequestModel);
            String finalEncryptedData = AesHelper.getInstance().encrypt(reqString);
            Call<ApiResponse<String>> call = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).setAutoBet(
                    PrefsManager.getInstance().getSessionId(getActivity()),
                    new ApiRequestModel(finalEncryptedData, PrefsManager.getInstance().getSkey(getActivity())));
            call.enqueue(new Callback<ApiResponse<String>>() {
                @Override
                public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                    try {

                        if (response.body() != null) {
                            if (!response.body().isError()) {
                                if (response.body().getResult() != null) {

                                    if (!response.body().getResult().equalsIgnoreCase("")) {
                                        try {
                                            String decryptedData
                                                    = AesHelper.getInstance().decrypt(response.body().getResult());

                                            AutoBtUpAndDownResponseModel autoBtResponseModel
                                                    = gson.fromJson(decryptedData, AutoBtUpAndDownResponseModel.class);
                                            // A null autoBt leaves the indicator and sessionToken
                                            // unchanged; a non-numeric one throws into the inner
                                            // catch with the same result.
                                            if (autoBtResponseModel.getAutoBt() != null) {
                                                if (Integer.parseInt(autoBtResponseModel.getAutoBt()) > 0) {
                                                    oNoFFAutoBt.setBackgroundResource(R.drawable.autobt_on);
                                                    oNoFFAutoBt.setText("ON");
                                                    AppConstants.sessionToken = "1";
                                                } else {
                                                    oNoFFAutoBt.setBackgroundResource(R.drawable.autobt_off);
                                                    oNoFFAutoBt.setText("OFF");
                                                    AppConstants.sessionToken = "0";
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } else {
                                if (response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                    DialogUtils.showSessionExpired(getView(), getActivity());
                                }
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<String>> call, Throwable e) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
        }

    }


    /**
     * Asks the server to stop auto-bet, with progress shown until the reply. Success sets
     * sessionToken to "0" and userLevel to 0 and refreshes the widgets; failures branch on reason
     * and message the same way fetchGameDetails does, but show a snackbar instead of closing the
     * screen. Without a connection a NoInternetDialog offers a retry.
     */
    public void cancelAutoBet() {
        try {
            if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
                showProgress();
                try {
                    LiveGameRequestModel gameRequestModel = new LiveGameRequestModel(
                                PrefsManager.getInstance().getUserId(getActivity()),
                                PrefsManager.getInstance().getPasarId(getActivity()));
                    Gson gson = new Gson();
                    String reqString = gson.toJson(gameRequestModel);
                    String finalEncryptedData = AesHelper.getInstance().encrypt(reqString);
                    Call<CommonResponseModel> call = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).cancelAutoBet(
                            PrefsManager.getInstance().getSessionId(getActivity()),
                            new ApiRequestModel(finalEncryptedData, PrefsManager.getInstance().getSkey(getActivity())));

                    call.enqueue(new Callback<CommonResponseModel>() {
                        @Override
                        public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                            try {
                                dismissProgress();
                                if (response.body() != null) {
                                    if (!response.body().isError()) {

                                        AppConstants.sessionToken = "0";
                                        AppConstants.userLevel = 0;
                                        refreshAutoBtViews();

                                    } else if (response.body() != null && response.body().getReason() != null
                                            && response.body().getReason().equalsIgnoreCase("trouble")) {
                                        PrefsManager.getInstance().setTroubled(getActivity(), response.body().getReason());
                                        replaceFragment(new TroubleInfoFragment(), "live");
                                        new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason()).show();
                                    } else if (response.body() != null && response.body().getReason() != null
                                            && response.body().getReason().equalsIgnoreCase("blocked")) {
                                        new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason()).show();
                                    } else if (response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                        DialogUtils.showSessionExpired(getView(), getActivity());
                                    } else {
                                        showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                    }
                                } else {
                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonResponseModel> call, Throwable e) {
                            dismissProgress();
                            if (getActivity() != null && isAdded()) {
                                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    dismissProgress();
                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                }
            } else {
                if (getActivity() != null && isAdded()) {
                    final NoInternetDialog noInternetDialog = new NoInternetDialog(getActivity(),
                            getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    noInternetDialog.setOnRetryClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            noInternetDialog.dismiss();
                            cancelAutoBet();
                        }
                    });
                    noInternetDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Grid adapter for the number balls; it reads GameBetCache for every cell and writes the
     * fragment's counters directly, so it only works as an inner class of this fragment.
     */
    private class BallGridAdapter extends BaseGridAdapter {

        private Context context;

        BallGridAdapter(Context context) {
            super(context, R.layout.ball36_gridview_item);
            this.context = context;
        }

        @Override
        public int getCount() {
            // The cell count follows the cache, so fitGridView.refreshLayout picks up a replaced
            // ball list without a new adapter.
            return GameBetCache.getInstance().getNumberBallCount();

        }

        /**
         * Binds one cell: the number text, a red or black image (special variant when flagged),
         * the chip badge, and a click listener that adds the current chip. getStakedBalls is
         * indexed by the same position, so it has to stay parallel to getNumberBalls.
         */
        @Override
        public void bindView(int position, View myView) {
            FrameLayout ballBackground = myView.findViewById(R.id.itemView);
            LinearLayout ballLayout = myView.findViewById(R.id.ballLayout);
            TextView ballView = myView.findViewById(R.id.balls);
            TextView chpView = myView.findViewById(R.id.chpCount);

            LiveGameBallsDataSet ball = GameBetCache.getInstance().getNumberBalls().get(position);

            ballView.setText(ball.getBallNumber());
            if (ball.isSpecial()) {
                if (ball.getBallColor() == 0) {
                    ballLayout.setBackgroundResource(R.mipmap.red_ball_special);
                } else {
                    ballLayout.setBackgroundResource(R.mipmap.black_ball_special);
                }

            } else {
                if (ball.getBallColor() == 0) {
                    ballLayout.setBackgroundResource(R.mipmap.red_ball);
                } else {
                    ballLayout.setBackgroundResource(R.mipmap.black_ball);
                }
            }

            updateBallChip(ball.getBtAmount(), ballBackground, chpView,
                    GameBetCache.getInstance().getStakedBalls().get(position).getBtAmount());

            // The listener captures this cell's ball and views. It checks the ball's new total
            // against the plain min, max and multiple limits, not the 50-suffixed ones used for
            // special fields; a valid chip plays the sound, updates the ball and badge, grows both
            // counters and pushes a "ball" undo entry with this position.
            ballBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        long tempBetTotal = ball.getBtAmount();
                        tempBetTotal = tempBetTotal + AppConstants.startTimeMillis;
                        if (validateBetAmount(tempBetTotal, GameBetCache.getInstance().getLimits().getMinbtamount(),
                                GameBetCache.getInstance().getLimits().getMaxbtamount(),
                                GameBetCache.getInstance().getLimits().getMultiplebtamount())) {
                            SoundManager.getInstance().playChipDrop();
                            ball.setBtAmount(tempBetTotal);

                            updateBallChip(tempBetTotal, ballBackground, chpView, GameBetCache.getInstance().getStakedBalls().get(position).getBtAmount());
                            betAmount = betAmount + AppConstants.startTimeMillis;
                            totalBetAmount = totalBetAmount + AppConstants.startTimeMillis;
                            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(totalBetAmount));
                            GameBetCache.getInstance().pushState(AppConstants.startTimeMillis, position, "ball");
                        }
                    } catch (Exception e) {

                        e.printStackTrace();

                    }
                }
            });

            // Balls whose animate flag is set blink through LotteryUtils.blinkFrameLayout on each
            // bind.
            if (ball.isAnimate()) {
                LotteryUtils.blinkFrameLayout(ballBackground, context);
            }
        }

    }

}
