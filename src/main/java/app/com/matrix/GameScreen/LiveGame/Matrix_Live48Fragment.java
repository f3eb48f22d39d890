/*
 * Runs one live betting screen. It loads the round's balls, limits, stored bets and auto-bet
 * settings from the server into the BetManager singleton, draws a number-ball grid and sixteen
 * side slots from that data, and lets the user stack chip amounts, undo, clear, rebet and submit.
 * Two running totals live here: btTotal is the stake not yet sent, and displayedBtTotal is the
 * figure shown in the activity's static dragonPeriodText. Auto-bet state is shared through the
 * static AppConstants.sessionToken and AppConstants.userLevel. onCreateView binds the views, and
 * onActivityCreated attaches the grid and calls loadGameDetails, which must fill BetManager before
 * any tap can work. Each request serializes a model with Gson, encrypts it with AesHelper and
 * sends it with the session id and skey; each reply's result string is decrypted and parsed back
 * with Gson.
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
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.cache.BetManager;
import app.com.matrix.cache2.SocketClient;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.effects.SoundManager;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

/**
 * Every stake change has to touch three things together: the BetManager slot amount, both running
 * totals, and the dragonPeriodText label. Each placing method also pushes an undo state. A new
 * betting path that skips one of these lets the shown total drift away from what BetManager would
 * submit.
 */
public class Matrix_Live48Fragment extends SimpleFragment {
    /**
     * Shows the auto-bet count when userLevel is above zero and the two-line "Auto\nBet" label
     * otherwise.
     */
    @BindView(R.id.autoBtCount)
    TextView autoBtCount;

    /**
     * The four baris count badges map to special-ball slots 10 to 13, in order.
     */
    @BindView(R.id.barischpCount1)
    TextView barisChpCount1;

    @BindView(R.id.barischpCount2)
    TextView barisChpCount2;

    @BindView(R.id.barischpCount3)
    TextView barisChpCount3;

    @BindView(R.id.barischpCount4)
    TextView barisChpCount4;

    /**
     * Badge for special slot 7, which OnClickBesar fills.
     */
    @BindView(R.id.besarchpCount)
    TextView besarChpCount;

    /**
     * Badge for special slot 15, which OnClickBlackBalls fills through placeSpecialBet.
     */
    @BindView(R.id.blackBallschpCount)
    TextView blackBallsChpCount;

    @BindView(R.id.blackFrameLayout)
    FrameLayout blackFrameLayout;

    @BindView(R.id.bottom_layout)
    LinearLayout bottom_layout;

    @BindView(R.id.bt_button)
    ImageButton bt_button;

    @BindView(R.id.cancelAutoBt)
    LinearLayout cancelAutoBt;

    @BindView(R.id.chp_button)
    ImageButton chp_button;

    @BindView(R.id.cross_button)
    ImageButton cross_button;

    /**
     * Tapping this lowers AppConstants.userLevel by one and reports the new value to the server.
     */
    @BindView(R.id.decreamentAutoBt)
    TextView decreamentAutoBt;

    @BindView(R.id.ganjilchpCount)
    TextView ganjilChpCount;

    @BindView(R.id.genapchpCount)
    TextView genapChpCount;

    /**
     * Tapping this raises AppConstants.userLevel by one, up to 10, but only once displayedBtTotal
     * is above zero.
     */
    @BindView(R.id.increamentAutoBt)
    TextView increamentAutoBt;

    @BindView(R.id.kecilchpCount)
    TextView kecilChpCount;

    /**
     * Text and background are switched between "ON" and "OFF" by updateAutoBtUi, loadGameDetails
     * and refreshAutoBtStatus.
     */
    @BindView(R.id.oNoFFAutoBt)
    TextView oNoFFAutoBt;

    /**
     * The four range badges map to special-ball slots 0 to 3, whose labels come from BetManager's
     * picked numbers.
     */
    @BindView(R.id.rangechpCount1)
    TextView rangeChpCount1;

    @BindView(R.id.rangechpCount2)
    TextView rangeChpCount2;

    @BindView(R.id.rangechpCount3)
    TextView rangeChpCount3;

    @BindView(R.id.rangechpCount4)
    TextView rangeChpCount4;

    @BindView(R.id.rebt_button)
    ImageButton rebt_button;

    /**
     * Badge for special slot 14, which OnClickRedBalls fills through placeSpecialBet.
     */
    @BindView(R.id.redBallschpCount)
    TextView redBallsChpCount;

    @BindView(R.id.redFrameLayout)
    FrameLayout redFrameLayout;

    @BindView(R.id.tengahchpCount)
    TextView tengahChpCount;

    @BindView(R.id.tepichpCount)
    TextView tepiChpCount;

    @BindView(R.id.undo_button)
    ImageButton undo_button;

    /**
     * Created in onActivityCreated, after setupViews has assigned fitGrid, because the adapter is
     * handed to that grid.
     */
    BallGridAdapter ballGridAdapter;

    /**
     * This field and the two below are rebuilt on every showChpPopup call. chpPopup stays null
     * until the chip button is first tapped, which is why every reader checks it for null.
     */
    RecyclerView chpRecyclerView;

    Matrix_ChpBottomAdapter chpAdapter;

    PopupWindow chpPopup;

    /**
     * The slot labels below are static and are assigned by findViewById in setupViews rather than
     * by ButterKnife. Every instance of the fragment therefore shares them, and the last
     * setupViews call decides which views they point at.
     */
    public static TextView barisText1;

    public static TextView barisText2;

    public static TextView barisText3;

    public static TextView barisText4;

    public static TextView besarText;

    public static TextView blackBallsText;

    public static TextView ganjilText;

    public static TextView genapText;

    public static TextView kecilText;

    public static TextView rangeText1;

    public static TextView rangeText2;

    public static TextView rangeText3;

    public static TextView rangeText4;

    public static TextView redBallsText;

    public static TextView tengahText;

    public static TextView tepiText;

    /**
     * Static as well, and set in setupViews. It is refreshed after every change to number-ball
     * amounts so that bindView redraws each cell.
     */
    public static FitGridView fitGrid;

    /**
     * Stake placed since the last successful submit. Each tap adds the chip value, undo and
     * clearBt subtract, and submitBt's success path sets it to 0. OnClickBt compares only this
     * value with the balance.
     */
    private long btTotal = 0;

    /**
     * Total shown in dragonPeriodText. It also counts amounts restored by resumeAutoBt or
     * restoreLastRoundBt and stakes already submitted. For example, after 5000 is restored and one
     * 1000 chip is tapped, this holds 6000 while btTotal holds 1000.
     */
    private long displayedBtTotal = 0;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this
     * constructor has to stay public and take no parameters.
     */
    public Matrix_Live48Fragment() {
        new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_lve48, container, false);
        // ButterKnife binding has to come before setupViews, which reads the bound autoBtCount,
        // bottom_layout and button fields. Swapping the two lines would hit null views.
        setUnbinder(ButterKnife.bind(this, v));

        // Keeps the soft keyboard hidden on this screen.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setupViews(v);
        // The chip button toggles: when the popup is already showing the tap closes it, otherwise
        // a new popup is built.
        chp_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chpPopup != null && chpPopup.isShowing()) {
                    chpPopup.dismiss();
                } else {
                    showChpPopup(v);
                }
            }
        });
        return v;
    }

    @OnClick(R.id.barisFrameLayout1)
    public void OnClickBaris1(View v) {
        // Each baris tap first writes the "baris-N" label into special slot 10 to 13 and only then
        // places the stake. The slot therefore carries its label in BetManager before any amount
        // goes on it.
        BetManager.getInstance().getSpecialBalls().get(10).setBallNumber("baris-1");
        placeBarisBet(barisText1, barisChpCount1, 10);
    }

    @OnClick(R.id.barisFrameLayout2)
    public void OnClickBaris2(View v) {
        BetManager.getInstance().getSpecialBalls().get(11).setBallNumber("baris-2");
        placeBarisBet(barisText2, barisChpCount2, 11);
    }

    @OnClick(R.id.barisFrameLayout3)
    public void OnClickBaris3(View v) {
        BetManager.getInstance().getSpecialBalls().get(12).setBallNumber("baris-3");
        placeBarisBet(barisText3, barisChpCount3, 12);
    }

    @OnClick(R.id.barisFrameLayout4)
    public void OnClickBaris4(View v) {
        BetManager.getInstance().getSpecialBalls().get(13).setBallNumber("baris-4");
        placeBarisBet(barisText4, barisChpCount4, 13);
    }

    @OnClick(R.id.besarFrameLayout)
    public void OnClickBesar(View v) {
        // Besar uses slot 7 and the same range-bet limits as the other side slots.
        BetManager.getInstance().getSpecialBalls().get(7).setBallNumber("besar");
        placeRangeBet(besarText, besarChpCount, 7);
    }

    @OnClick(R.id.blackFrameLayout)
    public void OnClickBlackBalls(View v) {
        // Slot 15 is labelled "ht". Its chip image is drawn by updateSpecialChip rather than by a
        // colour fill.
        BetManager.getInstance().getSpecialBalls().get(15).setBallNumber("ht");
        placeSpecialBet(blackBallsText, blackBallsChpCount, 15);
    }

    @OnClick(R.id.bt_button)
    public void OnClickBt(View v) {
        // Submitting needs some unsent stake and a stored balance that covers it. For example,
        // with a balance of 3000 and btTotal of 5000, the insufficient-balance snackbar appears
        // and nothing is sent. Already restored or submitted amounts are not counted here.
        if (btTotal > 0) {
            if (PrefsManager.getInstance().getUserBalance(getActivity()) >= btTotal) {
                submitBt();
            } else {
                showColoredSnackbar(getString(R.string.unsufficient_balance_msg), R.color.red_snackbar);
            }
        } else {
            showColoredSnackbar(getString(R.string.plz_apply_bt), R.color.red_snackbar);
        }
    }

    @OnClick(R.id.cancelAutoBt)
    public void OnClickCancelAutoBt(View v) {
        // The cancel request is sent only while auto-bet is active, meaning sessionToken is "1"
        // and userLevel is above zero. Otherwise the tap does nothing.
        if (AppConstants.sessionToken.equalsIgnoreCase("1") && AppConstants.userLevel > 0) {
            cancelAutoBtRequest();
        }
    }

    @OnClick(R.id.cross_button)
    public void OnClickClearBt(View v) {
        // Removes the unsent stake and clears the undo stack. Committed amounts stay on the chips.
        clearBt();
    }

    @OnClick(R.id.decreamentAutoBt)
    public void OnClickDecreamentAutoBt(View v) {
        // At zero the tap does nothing. Going from 1 to 0 switches the counter back to the
        // "Auto\nBet" label and colour. Each real change is then sent to the server by
        // refreshAutoBtStatus.
        if (AppConstants.userLevel > 0) {
            AppConstants.userLevel--;
            if (AppConstants.userLevel > 0) {
                autoBtCount.setTextColor(getResources().getColor(R.color.black));
                autoBtCount.setText(String.valueOf(AppConstants.userLevel));
            } else {
                autoBtCount.setText("Auto\nBet");
                autoBtCount.setTextColor(getResources().getColor(R.color.autobt_text_color));
            }
            refreshAutoBtStatus();
        }
    }

    @OnClick(R.id.ganjilFrameLayout)
    public void OnClickGanjil(View v) {
        BetManager.getInstance().getSpecialBalls().get(5).setBallNumber("ganjil");
        placeRangeBet(ganjilText, ganjilChpCount, 5);
    }

    @OnClick(R.id.genapFrameLayout)
    public void OnClickGenap(View v) {
        BetManager.getInstance().getSpecialBalls().get(4).setBallNumber("genap");
        placeRangeBet(genapText, genapChpCount, 4);
    }

    @OnClick(R.id.increamentAutoBt)
    public void OnClickIncreamentAutoBt(View v) {
        // Gated on displayedBtTotal rather than btTotal, so restored or already submitted stake is
        // enough to turn auto-bet on. At the cap of 10 the level stays put, but
        // refreshAutoBtStatus is still called and re-sends 10.
        if (displayedBtTotal > 0) {
            if (AppConstants.userLevel < 10) {
                AppConstants.userLevel++;
                autoBtCount.setTextColor(getResources().getColor(R.color.black));
                autoBtCount.setText(String.valueOf(AppConstants.userLevel));
            }
            refreshAutoBtStatus();
        } else {
            showColoredSnackbar(getString(R.string.plz_apply_chip_then_autobet), R.color.red_snackbar);
        }
    }

    /**
     * Kecil uses slot 6.
     */
    @OnClick(R.id.kecilFrameLayout)
    public void OnClickKecil(View v) {
        BetManager.getInstance().getSpecialBalls().get(6).setBallNumber("kecil");
        placeRangeBet(kecilText, kecilChpCount, 6);
    }

    @OnClick(R.id.rangeFrameLayout1)
    public void OnClickRange1(View v) {
        // Range slots 0 to 3 are labelled with the picked numbers that loadGameDetails stored. At
        // least four entries must be present or get() throws.
        BetManager.getInstance().getSpecialBalls().get(0).setBallNumber(BetManager.getInstance().getPickedNumbers().get(0));
        placeRangeBet(rangeText1, rangeChpCount1, 0);
    }

    @OnClick(R.id.rangeFrameLayout2)
    public void OnClickRange2(View v) {
        BetManager.getInstance().getSpecialBalls().get(1).setBallNumber(BetManager.getInstance().getPickedNumbers().get(1));
        placeRangeBet(rangeText2, rangeChpCount2, 1);
    }

    @OnClick(R.id.rangeFrameLayout3)
    public void OnClickRange3(View v) {
        BetManager.getInstance().getSpecialBalls().get(2).setBallNumber(BetManager.getInstance().getPickedNumbers().get(2));
        placeRangeBet(rangeText3, rangeChpCount3, 2);
    }

    @OnClick(R.id.rangeFrameLayout4)
    public void OnClickRange4(View v) {
        BetManager.getInstance().getSpecialBalls().get(3).setBallNumber(BetManager.getInstance().getPickedNumbers().get(3));
        placeRangeBet(rangeText4, rangeChpCount4, 3);
    }

    @OnClick(R.id.rebt_button)
    public void OnClickRebt(View v) {
        // Rebet first runs clearBt to drop any unsent local stake. If BetManager holds stored bets
        // from the last round or the last submit, it applies them, adds their total to both
        // running totals and pushes a "rebt" undo state, then submits. When no stored bets exist,
        // the tap only clears.
        clearBt();
        if (BetManager.getInstance().getBets().size() > 0) {
            try {
                // The stored total is read before applyBets, and that figure is what gets added to
                // both totals below.
                long amount = BetManager.getInstance().getTotalBetAmount();
                BetManager.getInstance().applyBets();
                refreshChips();
                btTotal = btTotal + amount;
                displayedBtTotal = displayedBtTotal + amount;
                Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(displayedBtTotal));
                // The position is -1 because the whole batch is undone at once. The amount
                // argument is the current chip value, but undo of a "rebt" state recomputes the
                // batch size from getTotalBetAmount and does not use it.
                BetManager.getInstance().pushState(AppConstants.startTimeMillis, -1, "rebt");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The balance check runs even when the try block above failed. If nothing was added,
            // btTotal is 0 and the "please apply a bet" snackbar appears instead.
            if (btTotal > 0) {
                if (PrefsManager.getInstance().getUserBalance(getActivity()) >= btTotal) {
                    submitBt();
                } else {
                    showColoredSnackbar(getString(R.string.unsufficient_balance_msg), R.color.red_snackbar);
                }
            } else {
                showColoredSnackbar(getString(R.string.plz_apply_bt), R.color.red_snackbar);
            }
        }
    }

    @OnClick(R.id.redFrameLayout)
    public void OnClickRedBalls(View v) {
        BetManager.getInstance().getSpecialBalls().get(14).setBallNumber("mr");
        placeSpecialBet(redBallsText, redBallsChpCount, 14);
    }

    @OnClick(R.id.tengahFrameLayout)
    public void OnClickTengah(View v) {
        BetManager.getInstance().getSpecialBalls().get(9).setBallNumber("tengah");
        placeRangeBet(tengahText, tengahChpCount, 9);
    }

    @OnClick(R.id.tepiFrameLayout)
    public void OnClickTepi(View v) {
        BetManager.getInstance().getSpecialBalls().get(8).setBallNumber("tepi");
        placeRangeBet(tepiText, tepiChpCount, 8);
    }

    @OnClick(R.id.undo_button)
    public void OnClickUndo(View v) {
        // Undo pops the most recent state; an empty stack returns null and nothing changes. For a
        // "ball" state the amount comes off that grid position, so two 1000 taps on ball 3
        // followed by one undo leave 1000 on it, and both totals drop by 1000.
        StateModel state = BetManager.getInstance().popState();
        if (state != null && state.getType().equalsIgnoreCase("ball")) {
            long newAmount = BetManager.getInstance().getNumberBalls().get(state.getPosition()).getBtAmount() - state.getAmount();
            BetManager.getInstance().getNumberBalls().get(state.getPosition()).setBtAmount(newAmount);
            fitGrid.refreshLayout();
            btTotal = btTotal - state.getAmount();
            displayedBtTotal = displayedBtTotal - state.getAmount();
            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(displayedBtTotal));
        } else if (state != null && state.getType().equalsIgnoreCase("range")) {
            // "range" states cover all sixteen side slots, 0 to 15, because placeBarisBet and
            // placeSpecialBet push "range" too. The switch below picks the redraw method that
            // matches the slot's kind.
            long newAmount = BetManager.getInstance().getSpecialBalls().get(state.getPosition()).getBtAmount() - state.getAmount();
            BetManager.getInstance().getSpecialBalls().get(state.getPosition()).setBtAmount(newAmount);
            btTotal = btTotal - state.getAmount();
            displayedBtTotal = displayedBtTotal - state.getAmount();
            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(displayedBtTotal));
            switch (state.getPosition()) {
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
                    updateBarisChip(barisText4, barisChpCount4, 13);
                    break;
                case 14:
                    updateSpecialChip(redBallsText, redBallsChpCount, 14);
                    break;
                case 15:
                    updateSpecialChip(blackBallsText, blackBallsChpCount, 15);
                    break;
            }
        } else if (state != null && state.getType().equalsIgnoreCase("rebt")) {
            // Undo of a rebet subtracts the current stored total from both running totals and then
            // reverts the applied bets. The amount is read first, before revertBets runs.
            long amount = BetManager.getInstance().getTotalBetAmount();
            BetManager.getInstance().revertBets();
            refreshChips();
            btTotal = btTotal - amount;
            displayedBtTotal = displayedBtTotal - amount;
            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(displayedBtTotal));
        }
    }

    /**
     * Runs only while sessionToken is "1". It applies and commits the stored bets, then sets
     * displayedBtTotal to their total, replacing rather than adding. btTotal is left alone, so
     * these amounts are not counted as unsent stake.
     */
    public void resumeAutoBt() {
        if (AppConstants.sessionToken.equalsIgnoreCase("1")) {
            BetManager.getInstance().applyBets();
            BetManager.getInstance().commitNumberBets();
            BetManager.getInstance().commitSpecialBets();
            refreshChips();
            displayedBtTotal = BetManager.getInstance().getTotalBetAmount();
            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(displayedBtTotal));
        }
    }

    /**
     * With userLevel above zero the count and "ON" are shown. Otherwise both auto-bet constants
     * are forced to their off values, so calling this also resets the shared state. Exceptions,
     * such as touching views after unbinding, are only logged.
     */
    public void updateAutoBtUi() {
        try {
            if (AppConstants.userLevel > 0) {
                autoBtCount.setText("" + AppConstants.userLevel);
                oNoFFAutoBt.setBackgroundResource(R.drawable.autobt_on);
                oNoFFAutoBt.setText("ON");
            } else {
                autoBtCount.setText("Auto\nBet");
                AppConstants.sessionToken = "0";
                AppConstants.userLevel = 0;
                oNoFFAutoBt.setBackgroundResource(R.drawable.autobt_off);
                oNoFFAutoBt.setText("OFF");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Rebuilds the chips from the pending bets that loadGameDetails stored from currentgamedata,
     * and shows their total. btTotal stays unchanged, so the bet button's balance check ignores
     * these amounts.
     */
    public void restoreLastRoundBt() {
        BetManager.getInstance().applyPendingBets();
        BetManager.getInstance().commitNumberBets();
        BetManager.getInstance().commitSpecialBets();
        refreshChips();
        displayedBtTotal = BetManager.getInstance().getTotalPendingAmount();
        Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(displayedBtTotal));
    }

    /**
     * Asks the server to stop auto-bet. On success both constants go to off values and the UI
     * follows. On error, "trouble" records the reason, switches to TroubleInfoFragment and shows a
     * dialog; "blocked" shows a dialog; an "invalid key" message opens the session-expired dialog;
     * anything else is shown as a snackbar. Offline, a retry dialog calls this method again.
     */
    public void cancelAutoBtRequest() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            showProgress();
            try {
                // The request carries the user id and pasar id. It is serialized to JSON,
                // encrypted, and wrapped with the skey, and the session id goes as the first call
                // argument. The other requests here follow the same pattern.
                LiveGameRequestModel requestModel = new LiveGameRequestModel(PrefsManager.getInstance().getUserId(getActivity()), PrefsManager.getInstance().getPasarId(getActivity()));
                String conversionString = new Gson().toJson(requestModel);
                String encryptedString = AesHelper.getInstance().encrypt(conversionString);
                ApiClient.getClient(AppConstants.apiBaseUrl)
                        .create(ApiService.class)
                        .cancelAutoBet(PrefsManager.getInstance().getSessionId(getActivity()),
                                new ApiRequestModel(encryptedString, PrefsManager.getInstance().getSkey(getActivity())))
                        .enqueue(new Callback<CommonResponseModel>() {
                            @Override
                            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                                try {
                                    dismissProgress();
                                    if (response.body() != null) {
                                        // The progress indicator is dismissed before the body is
                                        // inspected, so every branch below leaves it hidden.
                                        if (!(response.body()).isError()) {
                                            AppConstants.sessionToken = "0";
                                            AppConstants.userLevel = 0;
                                            updateAutoBtUi();
                                        } else if ((response.body()).getReason() != null && (response.body()).getReason().equalsIgnoreCase("trouble")) {
                                            PrefsManager.getInstance().setTroubled(getActivity(), (response.body()).getReason());
                                            replaceFragment(new TroubleInfoFragment(), "live");
                                            MessageDialog dialog = new MessageDialog(getActivity(), "", (response.body()).getMessage(), (response.body()).getReason());
                                            dialog.show();
                                        } else if ((response.body()).getReason() != null && (response.body()).getReason().equalsIgnoreCase("blocked")) {
                                            MessageDialog dialog = new MessageDialog(getActivity(), "", (response.body()).getMessage(), (response.body()).getReason());
                                            dialog.show();
                                        } else if (((response.body()).getMessage()).equalsIgnoreCase("invalid key")) {
                                            DialogUtils.showSessionExpired(getView(), getActivity());
                                        } else {
                                            showColoredSnackbar((response.body()).getMessage(), R.color.red_snackbar);
                                        }
                                    } else {
                                        showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                                dismissProgress();
                                // Retrofit can call back after the fragment is detached, so the
                                // snackbar is shown only while the activity exists and the
                                // fragment is added.
                                if (getActivity() != null && isAdded()) {
                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            }
                        });
            } catch (Exception ex) {
                ex.printStackTrace();
                dismissProgress();
                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
            }
        } else if (getActivity() != null && isAdded()) {
            // The dialog is only built while attached. Retry dismisses it and re-runs the whole
            // request, connectivity check included.
            final NoInternetDialog dialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            dialog.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    cancelAutoBtRequest();
                }
            });
            dialog.show();
        }
    }

    /**
     * Runs when a round ends, judging by the reset it performs. If auto-bet is active, startAutoBt
     * reloads and re-applies the auto bets. Otherwise the unsent local stakes and the undo stack
     * are dropped, and committed totals are kept.
     */
    public void resetOrRebet() {
        if (AppConstants.sessionToken.equalsIgnoreCase("1") && AppConstants.userLevel > 0) {
            startAutoBt();
        } else {
            BetManager.getInstance().resetNumberBalls();
            BetManager.getInstance().resetSpecialBalls();
            BetManager.getInstance().clearStates();
            refreshChips();
            // The shown total is parsed back from the label after separators are stripped, so the
            // label must hold a plain formatted number. The parse runs even when btTotal is 0, and
            // then its result is not used.
            long previousAmount = Long.parseLong(FormatUtils.stripSeparators(Matrix_LiveGamesActivity.dragonPeriodText.getText().toString()));
            // Subtracts the unsent stake from the shown total, for example 12000 shown with 2000
            // unsent becomes 10000. displayedBtTotal takes the new value and btTotal is reset to 0.
            if (btTotal > 0) {
                displayedBtTotal = previousAmount - btTotal;
                btTotal = 0;
                Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(displayedBtTotal));
            }
        }
    }

    /**
     * Zeros both running totals and every BetManager record, including committed totals and
     * pending bets, then redraws. startAutoBt calls it just before resumeAutoBt so the re-applied
     * auto bets start from empty.
     */
    public void resetAll() {
        btTotal = 0;
        displayedBtTotal = 0;
        Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(Long.valueOf(0L)));
        BetManager.getInstance().resetNumberBalls();
        BetManager.getInstance().resetSpecialBalls();
        BetManager.getInstance().resetTotalNumberBalls();
        BetManager.getInstance().resetTotalSpecialBalls();
        BetManager.getInstance().clearPendingBets();
        BetManager.getInstance().clearStates();
        refreshChips();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is attached here because fitGrid was assigned during onCreateView.
        // countdownSeconds is set to -2 and the loading panel is shown until loadGameDetails fills
        // the screen.
        ballGridAdapter = new BallGridAdapter(getImmersiveActivity());
        fitGrid.setFitGridAdapter(ballGridAdapter);
        Matrix_LiveGamesActivity.countdownSeconds = -2;
        Matrix_LiveGamesActivity.liveGameLoadingMarket.setVisibility(View.VISIBLE);
        Matrix_LiveGamesActivity.bettingLayout.setVisibility(View.VISIBLE);
        Matrix_LiveGamesActivity.dragonPanel.setVisibility(View.GONE);
        Matrix_LiveGamesActivity.liveGameOpenMarket.setVisibility(View.GONE);
        loadGameDetails();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen event and re-enters immersive mode on every resume.
        LotteryUtils.logScreenEvent(getActivity(), "Live48Game");
        setImmersiveMode();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Both null checks let this run before the popup or its adapter was ever created. The
     * adapter's own dialog is closed along with the popup.
     */
    public void dismissChpPopup() {
        if (chpPopup != null && chpPopup.isShowing()) {
            chpPopup.dismiss();
        }
        if (chpAdapter != null) {
            chpAdapter.dismissDialog();
        }
    }

    /**
     * Fetches the server's auto-bet settings and re-applies them. No progress indicator is shown,
     * and a failed request does nothing visible. Offline, nothing happens at all.
     */
    public void startAutoBt() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            try {
                LiveGameRequestModel requestModel = new LiveGameRequestModel(PrefsManager.getInstance().getUserId(getActivity()), PrefsManager.getInstance().getPasarId(getActivity()));
                Gson g = new Gson();
                String conversionString = g.toJson(requestModel);
                String encryptedString = AesHelper.getInstance().encrypt(conversionString);
                ApiClient.getClient(AppConstants.apiBaseUrl)
                        .create(ApiService.class)
                        .getAutoBetData(PrefsManager.getInstance().getSessionId(getActivity()),
                                new ApiRequestModel(encryptedString, PrefsManager.getInstance().getSkey(getActivity())))
                        .enqueue(new Callback<ApiResponse<String>>() {
                            @Override
                            public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                                try {
                                    if (response.body() == null) {
                                        return;
                                    }
                                    if ((response.body()).isError()) {
                                        if (((response.body()).getMessage()).equalsIgnoreCase("invalid key")) {
                                            DialogUtils.showSessionExpired(getView(), getActivity());
                                        }
                                        return;
                                    }
                                    if ((response.body()).getResult() == null) {
                                        return;
                                    }
                                    // An empty result means there is nothing to decrypt, so the
                                    // callback stops here.
                                    if ((response.body()).getResult().equalsIgnoreCase(""))
                                        return;
                                } catch (NumberFormatException ex) {
                                    ex.printStackTrace();
                                    return;
                                }
                                try {
                                    String decryptedString = AesHelper.getInstance().decrypt((response.body()).getResult());
                                    AutoBtResponseModel autoBtResponseModel = g.fromJson(decryptedString, AutoBtResponseModel.class);
                                    if (autoBtResponseModel.getAutoBt() != null && autoBtResponseModel.getAutoCount() != null) {
                                        // The server's count is stored minus one; for example, an
                                        // autoCount of "5" gives userLevel 4. The constants change
                                        // only when both fields are present.
                                        AppConstants.userLevel = Integer.parseInt(autoBtResponseModel.getAutoCount()) - 1;
                                        AppConstants.sessionToken = autoBtResponseModel.getAutoBt();
                                    }
                                    (new Handler()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            resetAll();
                                            resumeAutoBt();
                                            updateAutoBtUi();
                                        }
                                    }, 500);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                            }
                        });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Loads everything the screen needs for the current round. On success it rebuilds BetManager's
     * lists, grid and totals, restores auto-bet or last-round chips, and updates the activity's
     * header, countdown, range labels and market history. A missing body, a failed request or a
     * generic server error closes the activity, so the screen cannot run without this data.
     */
    public void loadGameDetails() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            showProgress();
            try {
                LiveGameRequestModel requestModel = new LiveGameRequestModel(PrefsManager.getInstance().getUserId(getActivity()), PrefsManager.getInstance().getPasarId(getActivity()));
                Gson g = new Gson();
                String conversionString = g.toJson(requestModel);
                String encryptedString = AesHelper.getInstance().encrypt(conversionString);
                ApiClient.getClient(AppConstants.apiBaseUrl)
                        .create(ApiService.class)
                        .getLiveGameDetails(PrefsManager.getInstance().getSessionId(getActivity()),
                                new ApiRequestModel(encryptedString, PrefsManager.getInstance().getSkey(getActivity())))
                        .enqueue(new Callback<ApiResponse<String>>() {
                            @Override
                            public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                                try {
                                    // The progress indicator is dismissed first, so every early
                                    // return below leaves it hidden.
                                    dismissProgress();
                                    if (response.body() == null) {
                                        showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                        return;
                                    }
                                    if ((response.body()).isError()) {
                                        if ((response.body()).getReason() != null && (response.body()).getReason().equalsIgnoreCase("trouble")) {
                                            PrefsManager.getInstance().setTroubled(getActivity(), (response.body()).getReason());
                                            replaceFragment(new TroubleInfoFragment(), "live");
                                            MessageDialog dialog = new MessageDialog(getActivity(), "", (response.body()).getMessage(), (response.body()).getReason());
                                            dialog.show();
                                        } else if ((response.body()).getReason() != null && (response.body()).getReason().equalsIgnoreCase("blocked")) {
                                            MessageDialog dialog = new MessageDialog(getActivity(), "", (response.body()).getMessage(), (response.body()).getReason());
                                            dialog.show();
                                        } else if (((response.body()).getMessage()).equalsIgnoreCase("invalid key")) {
                                            DialogUtils.showSessionExpired(getView(), getActivity());
                                        } else if (getActivity() != null && isAdded()) {
                                            showColoredSnackbar((response.body()).getMessage(), R.color.red_snackbar);
                                            // A generic server error shows its message and closes
                                            // the activity. The trouble, blocked and invalid-key
                                            // cases keep it open.
                                            getActivity().finish();
                                        }
                                        return;
                                    }
                                    // A null or empty result shows a generic error but leaves the
                                    // activity open.
                                    if ((response.body()).getResult() == null || (response.body()).getResult().equalsIgnoreCase("")) {
                                        showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                        return;
                                    }
                                } catch (NumberFormatException ex) {
                                    ex.printStackTrace();
                                    return;
                                } catch (IllegalStateException ex) {
                                    ex.printStackTrace();
                                    return;
                                }
                                try {
                                    String decryptedString = AesHelper.getInstance().decrypt((response.body()).getResult());
                                    Toto36482412GameDetailsResponseModel responseModel = g.fromJson(decryptedString, Toto36482412GameDetailsResponseModel.class);
                                    // Old lists and pending bets are cleared before the new
                                    // round's data goes in, so nothing from an earlier round
                                    // survives a reload.
                                    BetManager.getInstance().clearAll();
                                    BetManager.getInstance().clearPendingBets();
                                    BetManager.getInstance().setSelectedNumbers(responseModel.getBalls().getBallMerah());
                                    BetManager.getInstance().setCheckedNumbers(responseModel.getBalls().getBallHitam());
                                    BetManager.getInstance().setOddEvenSelections(responseModel.getBalls().getSpecialBall());
                                    BetManager.getInstance().setLastDigits(responseModel.getBalls().getKecil());
                                    BetManager.getInstance().setFourDigits(responseModel.getBalls().getBesar());
                                    BetManager.getInstance().setGroupSelections(responseModel.getBalls().getTepi());
                                    BetManager.getInstance().setTripleNumbers(responseModel.getBalls().getTengah());
                                    BetManager.getInstance().setRangeNumbers(responseModel.getBalls().getBaris1());
                                    BetManager.getInstance().setColorNumbers(responseModel.getBalls().getBaris2());
                                    BetManager.getInstance().setSpecialNumbers(responseModel.getBalls().getBaris3());
                                    BetManager.getInstance().setSizeNumbers(responseModel.getBalls().getBaris4());
                                    // The range lists set here supply the labels for slots 0 to 3,
                                    // both below and in OnClickRange1 to 4.
                                    BetManager.getInstance().setPickedNumbers(responseModel.getBalls().getRange());
                                    BetManager.getInstance().setLimits(responseModel.getLimits());
                                    ArrayList<LiveGameBallsDataSet> ballSet = buildBallList();
                                    BetManager.getInstance().setNumberBalls(ballSet);
                                    // The last bet, when present, replaces the stored bets that a
                                    // rebet or auto-bet will later re-apply.
                                    if (responseModel.getLastBt() != null) {
                                        BetManager.getInstance().clearBets();
                                        BetManager.getInstance().addBets(responseModel.getLastBt());
                                    }
                                    if (responseModel.getCurrentgamedata() != null) {
                                        BetManager.getInstance().setPendingBets(responseModel.getCurrentgamedata());
                                    }
                                    // The totals and special lists are set up only after
                                    // numberBalls is in place, because the grid adapter reads
                                    // numberBalls and totalNumberBalls by the same position.
                                    BetManager.getInstance().initTotalBalls();
                                    BetManager.getInstance().initTotalSpecialBalls();
                                    BetManager.getInstance().initSpecialBalls();
                                    AppConstants.sessionToken = responseModel.getAutoBt();
                                    // A non-numeric autoCount throws here, and the outer catch
                                    // skips everything after this line, including the UI updates
                                    // below.
                                    AppConstants.userLevel = Integer.valueOf(responseModel.getAutoCount()).intValue();
                                    if (AppConstants.userLevel == 0) {
                                        oNoFFAutoBt.setBackgroundResource(R.drawable.autobt_off);
                                        oNoFFAutoBt.setText("OFF");
                                    }
                                    // An active auto-bet re-applies the stored bets. Otherwise,
                                    // when the current period matches the last bet's period, the
                                    // pending bets of this round are redrawn. In any other case
                                    // the chips stay empty.
                                    if (AppConstants.sessionToken.equalsIgnoreCase("1") && AppConstants.userLevel > 0) {
                                        updateAutoBtUi();
                                        resumeAutoBt();
                                    } else if (responseModel.getPeriod() == responseModel.getLastBtPeriod()) {
                                        restoreLastRoundBt();
                                    }
                                    // The stream URL is built from the web base URL, "livevideo/"
                                    // and the pasar id, and kept in preferences.
                                    PrefsManager.getInstance().setStreamIframe(getActivity(), AppConstants.webBaseUrl + "livevideo/" + PrefsManager.getInstance().getPasarId(getActivity()));
                                    fitGrid.refreshLayout();
                                    String formatted;
                                    // Header failures are caught here, so the range labels and
                                    // market history below still get set even if, for example, the
                                    // balance does not parse.
                                    try {
                                        PrefsManager.getInstance().setUserBalance(getActivity(), responseModel.getBalance());
                                        formatted = FormatUtils.formatThousands(Long.valueOf(responseModel.getBalance()));
                                        Matrix_LiveGamesActivity.balanceText.setText("Rp. " + formatted);
                                        Matrix_LiveGamesActivity.periodText.setText("Periode: " + responseModel.getPeriod());
                                        Matrix_LiveGamesActivity.periodText.setTextColor(getActivity().getResources().getColor(R.color.black));
                                        String nomor = responseModel.getMenangprize().getNomor();
                                        String special = responseModel.getMenangprize().getSpecial();
                                        // Special-ball values are joined with commas and the
                                        // trailing comma is removed. For example, ["3","7"] gives
                                        // "3,7". An empty list skips the label entirely.
                                        if (responseModel.getBalls().getSpecialBall().size() > 0) {
                                            StringBuilder builder = new StringBuilder();
                                            for (String s : responseModel.getBalls().getSpecialBall()) {
                                                builder.append(s).append(",");
                                            }
                                            formatted = builder.deleteCharAt(builder.length() - 1).toString();
                                            Matrix_LiveGamesActivity.menangAngkaView.setText("*Menang=x" + nomor + "*Angka " + formatted + "=x" + special);
                                            Matrix_LiveGamesActivity.menangAngkaView.setTextColor(getActivity().getResources().getColor(R.color.black));
                                        }
                                        ((Matrix_LiveGamesActivity) getImmersiveActivity()).scheduleCountdown(responseModel.getRemainingTime().intValue(), Integer.parseInt(responseModel.getGametime()));
                                        // The sound starts only when the countdown is between 2
                                        // and 10 seconds and sound is enabled in preferences.
                                        if (Matrix_LiveGamesActivity.countdownSeconds > 1 && Matrix_LiveGamesActivity.countdownSeconds <= 10 &&
                                                PrefsManager.getInstance().enabled)
                                            SoundManager.getInstance().seekAndStart(Matrix_LiveGamesActivity.countdownSeconds);
                                        ((Matrix_LiveGamesActivity) getImmersiveActivity()).getMenangKalaInfo(responseModel.getPeriod());
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    rangeText1.setText(BetManager.getInstance().getPickedNumbers().get(0));
                                    rangeText2.setText(BetManager.getInstance().getPickedNumbers().get(1));
                                    rangeText3.setText(BetManager.getInstance().getPickedNumbers().get(2));
                                    rangeText4.setText(BetManager.getInstance().getPickedNumbers().get(3));
                                    // The angka values of the first market's menang list are
                                    // collected and the last entry is dropped. For example, 5
                                    // entries keep the first 4, and the first kept value becomes
                                    // currentGameCode. With only one entry the list ends up empty,
                                    // get(0) throws, and the outer catch logs it.
                                    if ((responseModel.getAllMarketData().get(0)).getMenang() != null && (responseModel.getAllMarketData().get(0)).getMenang().size() > 0) {
                                        ArrayList<String> numbers = new ArrayList<>();
                                        for (int i = 0; i < (responseModel.getAllMarketData().get(0)).getMenang().size(); i++)
                                            numbers.add(((responseModel.getAllMarketData().get(0)).getMenang().get(i)).getAngka());
                                        numbers.remove(numbers.size() - 1);
                                        Matrix_LiveGamesActivity.currentGameCode = numbers.get(0);
                                        ((Matrix_LiveGamesActivity) getImmersiveActivity()).refreshLiveGames(numbers);
                                        ((Matrix_LiveGamesActivity) getImmersiveActivity()).loadData(numbers);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                                // A failed network call closes the activity, but only while the
                                // fragment is still attached.
                                dismissProgress();
                                if (getActivity() != null && isAdded()) {
                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    getActivity().finish();
                                }
                            }
                        });
            } catch (Exception ex) {
                ex.printStackTrace();
                if (getActivity() != null && isAdded()) {
                    dismissProgress();
                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                    getActivity().finish();
                }
            }
        } else if (getActivity() != null && isAdded()) {
            final NoInternetDialog dialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            dialog.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    loadGameDetails();
                }
            });
            dialog.show();
        }
    }

    /**
     * Grid position i is index i of this list: range numbers first, then colour, special and size
     * numbers. Colour 0 goes to numbers that LotteryUtils.isInVEList accepts and 1 to all others,
     * and numbers in LotteryUtils' stored list are flagged special. Undo and totalNumberBalls rely
     * on the same indexing.
     */
    public ArrayList<LiveGameBallsDataSet> buildBallList() {
        ArrayList<LiveGameBallsDataSet> sNumbers = new ArrayList<>();
        ArrayList<String> ballsList = new ArrayList<>();
        ballsList.addAll(BetManager.getInstance().getRangeNumbers());
        ballsList.addAll(BetManager.getInstance().getColorNumbers());
        ballsList.addAll(BetManager.getInstance().getSpecialNumbers());
        ballsList.addAll(BetManager.getInstance().getSizeNumbers());
        for (int i = 0; i < ballsList.size(); i++) {
            LiveGameBallsDataSet ffBallsDataSet = new LiveGameBallsDataSet();
            ffBallsDataSet.setBallNumber(ballsList.get(i));
            if (LotteryUtils.isInVEList(ballsList.get(i))) {
                ffBallsDataSet.setBallColor(0);
            } else {
                ffBallsDataSet.setBallColor(1);
            }
            if (LotteryUtils.isInStoredList(ballsList.get(i)))
                ffBallsDataSet.setSpecial(true);
            sNumbers.add(ffBallsDataSet);
        }
        return sNumbers;
    }

    @Override
    protected void initViews(View v) {

    }

    /**
     * Resets the shared auto-bet state, the sync time and the shown total for a fresh screen, then
     * applies this screen's theme through the activity. Only Resources.NotFoundException is
     * caught; any other failure propagates out of onCreateView.
     */
    private void setupViews(View v) {
        try {
            AppConstants.sessionToken = "";
            AppConstants.userLevel = 0;
            AppConstants.lastSyncMillis = 0;
            Matrix_LiveGamesActivity.dragonPeriodText.setText("0");

            setButtonBackgrounds();

            autoBtCount.setTextColor(getResources().getColor(R.color.autobt_text_color));
            bottom_layout.setBackground(getResources().getDrawable(R.drawable.lve48_footer));
            ((Matrix_LiveGamesActivity) getActivity()).applyTheme(R.color.white, R.color.white, R.drawable.lve48_drawer_gradient, R.drawable.rounded_corner_lve48_layout, R.drawable.lve_game_lve48_timer_background, R.drawable.rounded_lve48_profile_bg, R.mipmap.trophy_white, R.drawable.game_history_lve48_gradient, R.color.live_48_outside_border, R.drawable.background_gradient_animation_green, R.drawable.lve_game_history_lve48_buttons_bg, R.color.live48_top_rp_text_color, R.drawable.lve_game_history_lve48_bg, R.mipmap.left_forty_eight, R.mipmap.right_fortyeight, R.color.streaming_text_live48, R.drawable.background_gradient_black, R.mipmap.profile_lve_fortyeight, R.drawable.rounded_lve48_profile_bg_without_border, R.drawable.lve_game_video_view_transparent_live48, R.drawable.lve_game_history_lve48_buttons_notselected_bg);
            Matrix_LiveGamesActivity.profileBreakLine.setBackgroundColor(getActivity().getResources().getColor(R.color.text_blue));
            ((Matrix_LiveGamesActivity) getActivity()).applyTextColor(R.color.live48_baris_center);
            // Chip index 1 is selected by default. AppConstants.startTimeMillis then holds
            // chipValues[1], which is the amount every grid or slot tap adds.
            AppConstants.selectedChipIndex = 1;
            AppConstants.startTimeMillis = AppConstants.chipValues[AppConstants.selectedChipIndex];

            redBallsText = v.findViewById(R.id.redBallsText);
            blackBallsText = v.findViewById(R.id.blackBallsText);
            barisText1 = v.findViewById(R.id.barisText1);
            barisText2 = v.findViewById(R.id.barisText2);
            barisText3 = v.findViewById(R.id.barisText3);
            barisText4 = v.findViewById(R.id.barisText4);
            rangeText1 = v.findViewById(R.id.rangeText1);
            rangeText2 = v.findViewById(R.id.rangeText2);
            rangeText3 = v.findViewById(R.id.rangeText3);
            rangeText4 = v.findViewById(R.id.rangeText4);
            genapText = v.findViewById(R.id.genapText);
            ganjilText = v.findViewById(R.id.ganjilText);
            kecilText = v.findViewById(R.id.kecilText);
            besarText = v.findViewById(R.id.besarText);
            tepiText = v.findViewById(R.id.tepiText);
            tengahText = v.findViewById(R.id.tengahText);

            // The range and side labels receive the same bordered drawable that updateRangeChip
            // restores when a slot has no stake, so an empty slot looks the same before and after
            // a bet is removed.
            fitGrid = v.findViewById(R.id.fitGridViewLive48);
            kecilText.setText(getResources().getString(R.string.kecil_livefortyeight_with_no));
            besarText.setText(getResources().getString(R.string.besar_livefortyeight_with_no));
            tepiText.setText(getResources().getString(R.string.tepi_livefortyeight_with_no));
            tengahText.setText(getResources().getString(R.string.tengah_livefortyeight_with_no));
            LotteryUtils.setBallBackgrounds(getActivity(), rangeText1, rangeText2, rangeText3, rangeText4, genapText, ganjilText, kecilText, besarText, tepiText, tengahText, R.drawable.lve_game_blue_border_square_transparent);
            chp_button.setImageResource(R.mipmap.lve_chp);
            rebt_button.setImageResource(R.mipmap.lve_rbt_lve48);
            bt_button.setImageResource(R.mipmap.lve_bt_forty_eight);
        } catch (Resources.NotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a new popup each time, with a horizontal chip list that is as wide as the screen and
     * as tall as its content (-1 and -2). Any touch on the root or a tap on the cross closes it.
     * onTouch returns false, so the touch is still passed on after the dismiss.
     */
    public void showChpPopup(View view) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService("layout_inflater");
        View popupView = inflater.inflate(R.layout.layout_chp_popup_window, null);
        this.chpPopup = new PopupWindow(popupView, -1, -2, true);
        LinearLayout rootView = popupView.findViewById(R.id.rootView);
        ImageView imageCross = popupView.findViewById(R.id.imageCross);
        this.chpRecyclerView = rootView.findViewById(R.id.recyviewChp);
        this.chpRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 0, false));
        this.chpAdapter = new Matrix_ChpBottomAdapter(getActivity(), R.drawable.chp_bg_gradient_lve48, R.drawable.chp_custom_bg_live48, R.color.chp_custom_text_live48);
        this.chpRecyclerView.setBackgroundResource(R.drawable.bottom_chp_bg_gradient_live48);
        this.chpRecyclerView.setAdapter(this.chpAdapter);
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Matrix_Live48Fragment.this.chpPopup.dismiss();
                return false;
            }
        });
        imageCross.setOnClickListener(view12 -> Matrix_Live48Fragment.this.chpPopup.dismiss());
        // The popup is built focusable and then set non-focusable, so touches outside it still
        // reach the screen behind while outside touches can dismiss it.
        this.chpPopup.setFocusable(false);
        this.chpPopup.setTouchable(true);
        this.chpPopup.setOutsideTouchable(true);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect anchorRect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        popupView.measure(-1, -2);
        popupView.getMeasuredHeight();
        int popupWidth = popupView.getMeasuredWidth();
        // The x offset is the anchor's centre minus the popup's measured width. For example, an
        // anchor centred at 540 with a popup 1080 wide gives -540.
        int popupX = anchorRect.centerX() - popupWidth;
        int popupY = anchorRect.height();
        // The popup sits against the bottom edge, raised by the anchor's height.
        this.chpPopup.showAtLocation(view, Gravity.BOTTOM, popupX, popupY);
    }

    /**
     * Adapts BetManager's numberBalls to the grid. Cell count and data both come from BetManager,
     * so a refreshLayout after any list change redraws every cell with current amounts.
     */
    private class BallGridAdapter
            extends BaseGridAdapter {
        private Context context;

        BallGridAdapter(Context context) {
            super(context, R.layout.ball36_gridview_item);
            this.context = context;
        }

        @Override
        public void bindView(int position, View convertView) {
            FrameLayout itemView = convertView.findViewById(R.id.itemView);
            LinearLayout ballLayout = convertView.findViewById(R.id.ballLayout);
            TextView ballText = convertView.findViewById(R.id.balls);
            TextView chpCountText = convertView.findViewById(R.id.chpCount);
            LiveGameBallsDataSet item = BetManager.getInstance().getNumberBalls().get(position);
            ballText.setText(item.getBallNumber());
            // Special balls get the "special" image in their colour; the rest get the plain red or
            // black ball. Colour 0 is red and anything else is black.
            if (item.isSpecial()) {
                if (item.getBallColor() == 0) {
                    ballLayout.setBackgroundResource(R.mipmap.red_ball_special);
                } else {
                    ballLayout.setBackgroundResource(R.mipmap.black_ball_special);
                }
            } else if (item.getBallColor() == 0) {
                ballLayout.setBackgroundResource(R.mipmap.red_ball);
            } else {
                ballLayout.setBackgroundResource(R.mipmap.black_ball);
            }
            // The badge shows the local stake plus the committed total for the same position.
            updateBallChip(item.getBtAmount(), itemView, chpCountText, BetManager.getInstance().getTotalNumberBalls().get(position).getBtAmount());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Each tap adds the chip value and checks the new amount against the
                        // number-ball limits, not the "50" limits that the side slots use. A
                        // rejected amount leaves everything unchanged.
                        long newAmount = item.getBtAmount() + AppConstants.startTimeMillis;
                        if (validateBt(newAmount, BetManager.getInstance().getLimits().getMinbtamount(), BetManager.getInstance().getLimits().getMaxbtamount(), BetManager.getInstance().getLimits().getMultiplebtamount())) {
                            SoundManager.getInstance().playChipDrop();
                            item.setBtAmount(newAmount);
                            Matrix_Live48Fragment.this.updateBallChip(newAmount, itemView, chpCountText, BetManager.getInstance().getTotalNumberBalls().get(position).getBtAmount());
                            Matrix_Live48Fragment.this.btTotal = Matrix_Live48Fragment.this.btTotal + AppConstants.startTimeMillis;
                            Matrix_Live48Fragment.this.displayedBtTotal = Matrix_Live48Fragment.this.displayedBtTotal + AppConstants.startTimeMillis;
                            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(Matrix_Live48Fragment.this.displayedBtTotal));
                            // The position is recorded so undo can take the chip value back off
                            // this exact ball.
                            BetManager.getInstance().pushState(AppConstants.startTimeMillis, position, "ball");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            // Balls flagged to animate blink each time they are bound.
            if (item.isAnimate()) {
                LotteryUtils.blinkFrameLayout(itemView, this.context);
            }
        }

        @Override
        public int getCount() {
            return BetManager.getInstance().getNumberBallCount();
        }
    }

    /**
     * White marks a ball with committed stake only, and yellow marks one with local stake.
     * chipDrawable must run before the text colour is read, because it sets
     * AppConstants.retryCount. For example, local 0 and committed 2000 gives a white cell with the
     * 1k chip drawable.
     */
    private void updateBallChip(long amount, FrameLayout lay, TextView chpCountText, long totalAmount) {
        long combined = amount + totalAmount;
        if (combined > 0) {
            if (amount == 0L && totalAmount > 0L) {
                lay.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
            } else {
                lay.setBackgroundColor(getActivity().getResources().getColor(R.color.yellow_color));
            }
            chpCountText.setVisibility(View.VISIBLE);
            chpCountText.setBackgroundResource(chipDrawable(combined));
            chpCountText.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), AppConstants.retryCount));
            chpCountText.setText(FormatUtils.formatCompact(combined));
        } else {
            // Clears the highlight when nothing is staked.
            lay.setBackgroundColor(Color.TRANSPARENT);
            chpCountText.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same white-or-yellow rule as the grid, keyed on special slot amounts. With no
     * stake, the bordered drawable and white text come back. An index missing from either list is
     * caught and logged.
     */
    private void updateRangeChip(TextView ballText, TextView chpCountText, int position) {
        try {
            long localAmount = BetManager.getInstance().getSpecialBalls().get(position).getBtAmount();
            long totalAmount = BetManager.getInstance().getTotalSpecialBalls().get(position).getBtAmount();
            long amount = localAmount + totalAmount;
            if (getActivity() != null) {
                if (amount > 0) {
                    if (BetManager.getInstance().getSpecialBalls().get(position).getBtAmount() == 0 && BetManager.getInstance().getTotalSpecialBalls().get(position).getBtAmount() > 0) {
                        ballText.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                        ballText.setTextColor(getActivity().getResources().getColor(R.color.black));
                    } else {
                        ballText.setBackgroundColor(getActivity().getResources().getColor(R.color.yellow_color));
                        ballText.setTextColor(getActivity().getResources().getColor(R.color.black));
                    }
                    chpCountText.setVisibility(View.VISIBLE);
                    chpCountText.setBackgroundResource(chipDrawable(amount));
                    chpCountText.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), AppConstants.retryCount));
                    chpCountText.setText(FormatUtils.formatCompact(amount));
                } else {
                    ballText.setBackground(getActivity().getResources().getDrawable(R.drawable.lve_game_blue_border_square_transparent));
                    ballText.setTextColor(getActivity().getResources().getColor(R.color.white));
                    chpCountText.setVisibility(View.GONE);
                }
            }
        } catch (Resources.NotFoundException ex) {
            ex.printStackTrace();
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Uses chip images instead of colour fills: white when only committed stake exists, yellow
     * when local stake exists. An empty slot shows red for position 14 and black for every other
     * position.
     */
    private void updateSpecialChip(TextView ballText, TextView chpCountText, int position) {
        try {
            long localAmount = BetManager.getInstance().getSpecialBalls().get(position).getBtAmount();
            long totalAmount = BetManager.getInstance().getTotalSpecialBalls().get(position).getBtAmount();
            long amount = localAmount + totalAmount;
            if (getActivity() != null) {
                if (amount > 0) {
                    if (BetManager.getInstance().getSpecialBalls().get(position).getBtAmount() == 0 && BetManager.getInstance().getTotalSpecialBalls().get(position).getBtAmount() > 0) {
                        if (position == 13) {
                            ballText.setBackground(getActivity().getResources().getDrawable(R.mipmap.white_chp));
                        } else {
                            ballText.setBackground(getActivity().getResources().getDrawable(R.mipmap.white_chp));
                        }
                    } else {
                        ballText.setBackground(getActivity().getResources().getDrawable(R.mipmap.yellow_chp));
                    }
                    chpCountText.setVisibility(View.VISIBLE);
                    chpCountText.setBackgroundResource(chipDrawable(amount));
                    chpCountText.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), AppConstants.retryCount));
                    chpCountText.setText(FormatUtils.formatCompact(amount));
                } else {
                    if (position == 14) {
                        ballText.setBackground(getActivity().getResources().getDrawable(R.mipmap.red_chp));
                    } else {
                        ballText.setBackground(getActivity().getResources().getDrawable(R.mipmap.black_chp));
                    }
                    chpCountText.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Uses the same white-or-yellow rule as range slots. An empty slot goes back to the baris
     * gradient with white text.
     */
    private void updateBarisChip(TextView ballText, TextView chpCountText, int position) {
        try {
            long localAmount = BetManager.getInstance().getSpecialBalls().get(position).getBtAmount();
            long totalAmount = BetManager.getInstance().getTotalSpecialBalls().get(position).getBtAmount();
            long amount = localAmount + totalAmount;
            if (getActivity() != null) {
                if (amount > 0) {
                    if (BetManager.getInstance().getSpecialBalls().get(position).getBtAmount() == 0 && BetManager.getInstance().getTotalSpecialBalls().get(position).getBtAmount() > 0) {
                        ballText.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                        ballText.setTextColor(getActivity().getResources().getColor(R.color.black));
                    } else {
                        ballText.setBackgroundColor(getActivity().getResources().getColor(R.color.yellow_color));
                        ballText.setTextColor(getActivity().getResources().getColor(R.color.black));
                    }
                    chpCountText.setVisibility(View.VISIBLE);
                    chpCountText.setBackgroundResource(chipDrawable(amount));
                    chpCountText.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), AppConstants.retryCount));
                    chpCountText.setText(FormatUtils.formatCompact(amount));
                } else {
                    ballText.setBackground(getActivity().getResources().getDrawable(R.drawable.lve48_baris_bg_gradient));
                    ballText.setTextColor(getActivity().getResources().getColor(R.color.white));
                    chpCountText.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Redraws the grid and all sixteen side slots. It is called after any bulk change to
     * BetManager's lists.
     */
    private void refreshChips() {
        fitGrid.refreshLayout();
        updateBarisChip(barisText1, barisChpCount1, 10);
        updateBarisChip(barisText2, barisChpCount2, 11);
        updateBarisChip(barisText3, barisChpCount3, 12);
        updateBarisChip(barisText4, barisChpCount4, 13);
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
        updateSpecialChip(redBallsText, redBallsChpCount, 14);
        updateSpecialChip(blackBallsText, blackBallsChpCount, 15);
    }

    private void setButtonBackgrounds() {
        this.chp_button.setBackground(getResources().getDrawable(R.mipmap.lve_chp));
        this.rebt_button.setBackground(getResources().getDrawable(R.mipmap.lve_rbt_lve48));
        this.bt_button.setBackground(getResources().getDrawable(R.mipmap.lve_bt_forty_eight));
    }

    /**
     * Side-slot stakes are checked against the "50" limits. For example, a slot holding 1000 with
     * a 1000 chip checks 2000; if it passes, the slot, badge, both totals and undo stack are
     * updated, and if not, nothing changes.
     */
    public void placeRangeBet(TextView ballText, TextView chpCountText, int position) {
        long newAmount = BetManager.getInstance().getSpecialBalls().get(position).getBtAmount() + AppConstants.startTimeMillis;
        if (validateBt(newAmount, BetManager.getInstance().getLimits().getMinbtamount50(), BetManager.getInstance().getLimits().getMaxbtamount50(), BetManager.getInstance().getLimits().getMultiplebtamount50())) {
            SoundManager.getInstance().playChipDrop();
            BetManager.getInstance().getSpecialBalls().get(position).setBtAmount(newAmount);
            updateRangeChip(ballText, chpCountText, position);
            btTotal = btTotal + AppConstants.startTimeMillis;
            displayedBtTotal = displayedBtTotal + AppConstants.startTimeMillis;
            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(displayedBtTotal));
            BetManager.getInstance().pushState(AppConstants.startTimeMillis, position, "range");
        }
    }

    /**
     * Same as placeRangeBet, but redraws with updateBarisChip. It still pushes a "range" state,
     * and OnClickUndo routes positions 10 to 13 back to the baris redraw.
     */
    public void placeBarisBet(TextView ballText, TextView chpCountText, int position) {
        long newAmount = BetManager.getInstance().getSpecialBalls().get(position).getBtAmount() + AppConstants.startTimeMillis;
        if (validateBt(newAmount, BetManager.getInstance().getLimits().getMinbtamount50(), BetManager.getInstance().getLimits().getMaxbtamount50(), BetManager.getInstance().getLimits().getMultiplebtamount50())) {
            SoundManager.getInstance().playChipDrop();
            BetManager.getInstance().getSpecialBalls().get(position).setBtAmount(newAmount);
            updateBarisChip(ballText, chpCountText, position);
            btTotal = btTotal + AppConstants.startTimeMillis;
            displayedBtTotal = displayedBtTotal + AppConstants.startTimeMillis;
            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(displayedBtTotal));
            BetManager.getInstance().pushState(AppConstants.startTimeMillis, position, "range");
        }
    }

    /**
     * Same flow for slots 14 and 15, redrawn with chip images. The "range" state type lets undo
     * find them through the same switch.
     */
    public void placeSpecialBet(TextView ballText, TextView chpCountText, int position) {
        long newAmount = BetManager.getInstance().getSpecialBalls().get(position).getBtAmount() + AppConstants.startTimeMillis;
        if (validateBt(newAmount, BetManager.getInstance().getLimits().getMinbtamount50(), BetManager.getInstance().getLimits().getMaxbtamount50(), BetManager.getInstance().getLimits().getMultiplebtamount50())) {
            SoundManager.getInstance().playChipDrop();
            BetManager.getInstance().getSpecialBalls().get(position).setBtAmount(newAmount);
            updateSpecialChip(ballText, chpCountText, position);
            btTotal = btTotal + AppConstants.startTimeMillis;
            displayedBtTotal = displayedBtTotal + AppConstants.startTimeMillis;
            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(displayedBtTotal));
            BetManager.getInstance().pushState(AppConstants.startTimeMillis, position, "range");
        }
    }

    private void clearBt() {
        // Only the local stake total is subtracted, so committed and restored amounts stay in the
        // shown total. Their chips fall back to the white state after refreshChips.
        long amount = BetManager.getInstance().getTotalAmount();
        btTotal = btTotal - amount;
        displayedBtTotal = displayedBtTotal - amount;
        Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(displayedBtTotal));
        BetManager.getInstance().resetNumberBalls();
        BetManager.getInstance().resetSpecialBalls();
        BetManager.getInstance().clearStates();
        refreshChips();
    }

    // Picks the chip drawable for the amount and sets the matching chip text color.
    public int chipDrawable(long totalNumberBetAmount) {
        // Ranges include their lower bound and exclude their upper bound. For example, 2500 gives
        // the 1k drawable with black text. Below 100 it returns 0 and leaves the text colour from
        // the previous call.
        int bt_id = 0;
        try {
            if (totalNumberBetAmount >= 100 && totalNumberBetAmount < 500) {
                bt_id = R.drawable.bt_100;
                AppConstants.retryCount = R.color.white;
            } else if (totalNumberBetAmount >= 500 && totalNumberBetAmount < 1000) {
                bt_id = R.drawable.bt_500;
                AppConstants.retryCount = R.color.white;
            } else if (totalNumberBetAmount >= 1000 && totalNumberBetAmount < 5000) {
                bt_id = R.drawable.bt_1k;
                AppConstants.retryCount = R.color.black;
            } else if (totalNumberBetAmount >= 5000 && totalNumberBetAmount < 10000) {
                bt_id = R.drawable.bt_5k;
                AppConstants.retryCount = R.color.black;
            } else if (totalNumberBetAmount >= 10000 && totalNumberBetAmount < 25000) {
                bt_id = R.drawable.bt_10k;
                AppConstants.retryCount = R.color.black;
            } else if (totalNumberBetAmount >= 25000 && totalNumberBetAmount < 100000) {
                bt_id = R.drawable.bt_25k;
                AppConstants.retryCount = R.color.black;
            } else if (totalNumberBetAmount >= 100000 && totalNumberBetAmount < 250000) {
                bt_id = R.drawable.bt_100k;
                AppConstants.retryCount = R.color.white;
            } else if (totalNumberBetAmount >= 250000 && totalNumberBetAmount < 500000) {
                bt_id = R.drawable.bt_250k;
                AppConstants.retryCount = R.color.black;
            } else if (totalNumberBetAmount >= 500000 && totalNumberBetAmount < 1000000) {
                bt_id = R.drawable.bt_500k;
                AppConstants.retryCount = R.color.black;
            } else if (totalNumberBetAmount >= 1000000) {
                bt_id = R.drawable.bt_1m;
                AppConstants.retryCount = R.color.black;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return bt_id;
    }

    /**
     * Amounts of zero or less fail without a dialog. An amount below the minimum, above the
     * maximum, or not a multiple of the step fails with an error dialog. For example, with min
     * "1000", max "500000" and step 500, 1500 passes and 1200 fails the multiple rule. If a limit
     * string does not parse, the exception is logged and the current isValid value is returned.
     */
    public boolean validateBt(long amount, String minBtAmount, String maxBtAmount, long multipleBtAmount) {
        Boolean isValid = Boolean.valueOf(true);
        try {
            if (amount <= 0) {
                isValid = Boolean.valueOf(false);
            } else if (amount < Long.parseLong(minBtAmount)) {
                isValid = Boolean.valueOf(false);
                LiveGameDialog.Builder alertDialog = new LiveGameDialog.Builder(getActivity());
                alertDialog.setMessage(getString(R.string.bt_min_amt) + FormatUtils.formatThousands(Long.parseLong(minBtAmount)));
                alertDialog.setType(LiveGameDialog.TYPE_ERROR);
                alertDialog.build();
            } else if (amount >= Long.parseLong(minBtAmount)) {
                if (amount <= Long.parseLong(maxBtAmount)) {
                    if (amount % multipleBtAmount != 0) {
                        isValid = Boolean.valueOf(false);
                        LiveGameDialog.Builder alertDialog = new LiveGameDialog.Builder(getActivity());
                        alertDialog.setMessage(getString(R.string.amt_multiply_to) + FormatUtils.formatThousands(multipleBtAmount));
                        alertDialog.setType(LiveGameDialog.TYPE_ERROR);
                        alertDialog.build();
                    }
                } else {
                    isValid = Boolean.valueOf(false);
                    LiveGameDialog.Builder alertDialog = new LiveGameDialog.Builder(getActivity());
                    alertDialog.setMessage(getString(R.string.bt_max_amt) + FormatUtils.formatThousands(Long.parseLong(maxBtAmount)));
                    alertDialog.setType(LiveGameDialog.TYPE_ERROR);
                    alertDialog.build();
                }
            }
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
        return isValid.booleanValue();
    }

    /**
     * Sends the collected bet details with the current userLevel as the auto count. The bet button
     * stays disabled until a reply or failure arrives. On success btTotal goes to 0 but
     * displayedBtTotal is kept, so the shown total still includes what was just sent. The returned
     * bets are stored, committed and drawn as committed chips, and the auto-bet state follows the
     * reply.
     */
    private void submitBt() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            bt_button.setEnabled(false);
            showProgress();
            try {
                Save36BtRequestModel requestModel = new Save36BtRequestModel(PrefsManager.getInstance().getUserId(getActivity()), PrefsManager.getInstance().getPasarId(getActivity()), String.valueOf(AppConstants.userLevel), BetManager.getInstance().collectBetDetails());
                Gson g = new Gson();
                String conversionString = g.toJson(requestModel);
                String encryptedString = AesHelper.getInstance().encrypt(conversionString);
                ApiClient.getClient(AppConstants.apiBaseUrl)
                        .create(ApiService.class)
                        .saveGame(PrefsManager.getInstance().getSessionId(getActivity()),
                                new ApiRequestModel(encryptedString, PrefsManager.getInstance().getSkey(getActivity())))
                        .enqueue(new Callback<ApiResponseList<String>>() {
                            @Override
                            public void onResponse(Call<ApiResponseList<String>> call, Response<ApiResponseList<String>> response) {
                                try {
                                    // The button is re-enabled before any check, so every early
                                    // return leaves it usable.
                                    bt_button.setEnabled(true);
                                    dismissProgress();
                                    if (response.body() == null) {
                                        showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                        return;
                                    }
                                    if ((response.body()).isError()) {
                                        if ((response.body()).getMessage().equalsIgnoreCase("invalid key")) {
                                            DialogUtils.showSessionExpired(getView(), getActivity());
                                        } else {
                                            showColoredSnackbar((response.body()).getMessage(), R.color.red_snackbar);
                                        }
                                        return;
                                    }
                                    if ((response.body()).getResult() == null || (response.body()).getResult().equalsIgnoreCase("")) {
                                        showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                        return;
                                    }
                                } catch (NumberFormatException ex) {
                                    ex.printStackTrace();
                                    return;
                                }
                                try {
                                    String decryptedString = AesHelper.getInstance().decrypt((response.body()).getResult());
                                    TypeToken<ArrayList<Bt36482412DataSetFields>> token = new TypeToken<ArrayList<Bt36482412DataSetFields>>() {
                                    };
                                    ArrayList<Bt36482412DataSetFields> newList = g.fromJson(decryptedString, token.getType());
                                    if (newList != null && newList.size() > 0) {
                                        SocketClient.getInstance().sendCheckBalance();
                                        btTotal = 0;
                                        // The first successful submit replaces the stored bets and
                                        // sets isDownloading. Later submits append to them, so a
                                        // rebet re-applies everything sent so far.
                                        if (AppConstants.isDownloading) {
                                            BetManager.getInstance().addBets(newList);
                                        } else {
                                            BetManager.getInstance().clearBets();
                                            BetManager.getInstance().addBets(newList);
                                            AppConstants.isDownloading = true;
                                        }
                                        BetManager.getInstance().commitNumberBets();
                                        BetManager.getInstance().commitSpecialBets();
                                        // The undo stack is cleared because the stakes it
                                        // describes are now committed.
                                        BetManager.getInstance().clearStates();
                                        refreshChips();
                                        LiveGameDialog.Builder alertDialog = new LiveGameDialog.Builder(getActivity());
                                        alertDialog.setMessage((response.body()).getMessage());
                                        alertDialog.setType(LiveGameDialog.TYPE_SUCCESS);
                                        alertDialog.build();
                                        // A positive autoBtCount in the reply turns auto-bet on
                                        // with that count. A missing or zero count turns it off.
                                        if ((response.body()).getAutoBtCount() != null && Integer.parseInt((response.body()).getAutoBtCount()) > 0) {
                                            AppConstants.userLevel = Integer.parseInt((response.body()).getAutoBtCount());
                                            AppConstants.sessionToken = "1";
                                        } else {
                                            AppConstants.userLevel = 0;
                                            AppConstants.sessionToken = "0";
                                        }
                                        updateAutoBtUi();
                                    } else {
                                        showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<ApiResponseList<String>> call, Throwable t) {
                                // When a failure arrives after the fragment is detached, the
                                // button and progress indicator are left as they were.
                                if (getActivity() != null && isAdded()) {
                                    bt_button.setEnabled(true);
                                    dismissProgress();
                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            }
                        });
            } catch (Exception ex) {
                ex.printStackTrace();
                bt_button.setEnabled(true);
                dismissProgress();
                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
            }
        } else if (getActivity() != null && isAdded()) {
            final NoInternetDialog dialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            dialog.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    submitBt();
                }
            });
            dialog.show();
        }
    }

    /**
     * Sends the current userLevel to the server and sets the ON/OFF label and sessionToken from
     * the reply's autoBt value: above zero is on, anything else is off. Network failures are
     * silent, and only an error while building the request shows a snackbar.
     */
    private void refreshAutoBtStatus() {
        try {
            AutoBtRequestModel autoBtRequestModel = new AutoBtRequestModel(PrefsManager.getInstance().getUserId(getActivity()), PrefsManager.getInstance().getPasarId(getActivity()), String.valueOf(AppConstants.userLevel));
            Gson g = new Gson();
            String conversionString = g.toJson(autoBtRequestModel);
            String encryptedString = AesHelper.getInstance().encrypt(conversionString);
            ApiClient.getClient(AppConstants.apiBaseUrl)
                    .create(ApiService.class)
                    .setAutoBet(PrefsManager.getInstance().getSessionId(getActivity()),
                            new ApiRequestModel(encryptedString, PrefsManager.getInstance().getSkey(getActivity())))
                    .enqueue(new Callback<ApiResponse<String>>() {
                        @Override
                        public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                            try {
                                if (response.body() == null) {
                                    return;
                                }
                                if ((response.body()).isError()) {
                                    if (((response.body()).getMessage()).equalsIgnoreCase("invalid key")) {
                                        DialogUtils.showSessionExpired(getView(), getActivity());
                                    }
                                    return;
                                }
                                if ((response.body()).getResult() == null) {
                                    return;
                                }
                                if ((response.body()).getResult().equalsIgnoreCase(""))
                                    return;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                return;
                            }
                            try {
                                String decryptedString = AesHelper.getInstance().decrypt((response.body()).getResult());
                                AutoBtUpAndDownResponseModel responseModel = g.fromJson(decryptedString, AutoBtUpAndDownResponseModel.class);
                                if (responseModel.getAutoBt() != null) {
                                    if (Integer.parseInt(responseModel.getAutoBt()) > 0) {
                                        oNoFFAutoBt.setBackgroundResource(R.drawable.autobt_on);
                                        oNoFFAutoBt.setText("ON");
                                        AppConstants.sessionToken = "1";
                                    } else {
                                        oNoFFAutoBt.setBackgroundResource(R.drawable.autobt_off);
                                        oNoFFAutoBt.setText("OFF");
                                        AppConstants.sessionToken = "0";
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
        }
    }
}
