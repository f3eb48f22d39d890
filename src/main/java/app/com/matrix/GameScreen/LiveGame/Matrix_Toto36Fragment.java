/*
 * Drives a 36-ball board screen where the user stacks chip amounts on number balls in a grid and
 * on fifteen special fields, then sends them to the server. All board data lives in the
 * TotoGameState singleton: pending number balls and special balls, server-confirmed totals, saved
 * bet fields and an undo stack. Local running sums are mirrored into the activity's static
 * dragonPeriodText. onCreateView binds views and runs initBoard, and onActivityCreated attaches
 * the grid adapter and calls loadGameDetails to fill TotoGameState. Each tap is validated, added
 * and pushed for undo, and submitBt sends everything and folds accepted amounts into the totals.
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
import app.com.matrix.cache.TotoGameState;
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

import java.util.ArrayList;

public class Matrix_Toto36Fragment extends SimpleFragment {

    /**
     * Amount added on the board since the last accepted submit. Taps add to it, while undo and
     * clear subtract from it. Submit is blocked unless it is positive and no more than the stored
     * balance, and it drops to 0 once the server accepts a submit.
     */
    private long betSum = 0;
    /**
     * Value written to dragonPeriodText. It moves with betSum on taps, undo and clear, but it is
     * not zeroed by a successful submit and is overwritten by applyAutoBt and rebetLast. Example:
     * after submitting 2000 and tapping a 500 chip, betSum is 500 and shownTotal is 2500.
     */
    private long shownTotal = 0;

    /**
     * Assigned in initBoard and given its adapter in onActivityCreated. Being static, it refers to
     * the grid of the most recently created instance of this fragment.
     */
    public static FitGridView ballGrid;

    /**
     * These static label views are filled with findViewById in initBoard, because ButterKnife does
     * not bind static fields. They must be assigned before refreshAllChips or any update method
     * touches them.
     */
    public static TextView barisText1;
    public static TextView barisText2;
    public static TextView barisText3;
    /**
     * Each bound chpCount view is the badge that shows the combined pending and confirmed amount
     * for the field beside it. It is hidden when both amounts are 0.
     */
    @BindView(R.id.barischpCount1)
    TextView barisChpCount1;
    @BindView(R.id.barischpCount2)
    TextView barisChpCount2;
    @BindView(R.id.barischpCount3)
    TextView barisChpCount3;
    public static TextView rangeText1;
    public static TextView rangeText2;
    public static TextView rangeText3;
    public static TextView rangeText4;
    @BindView(R.id.rangechpCount1)
    TextView rangeChpCount1;
    @BindView(R.id.rangechpCount2)
    TextView rangeChpCount2;
    @BindView(R.id.rangechpCount3)
    TextView rangeChpCount3;
    @BindView(R.id.rangechpCount4)
    TextView rangeChpCount4;
    public static TextView genapText;
    public static TextView ganjilText;
    public static TextView kecilText;
    public static TextView besarText;
    public static TextView tepiText;
    public static TextView tengahText;
    @BindView(R.id.genapchpCount)
    TextView genapChpCount;
    @BindView(R.id.ganjilchpCount)
    TextView ganjilChpCount;
    @BindView(R.id.kecilchpCount)
    TextView kecilChpCount;
    @BindView(R.id.besarchpCount)
    TextView besarChpCount;
    @BindView(R.id.tepichpCount)
    TextView tepiChpCount;
    @BindView(R.id.tengahchpCount)
    TextView tengahChpCount;
    public static TextView redBallsText;
    public static TextView blackBallsText;
    @BindView(R.id.redBallschpCount)
    TextView redBallsChpCount;
    @BindView(R.id.blackBallschpCount)
    TextView blackBallsChpCount;
    /**
     * Given the border_new colour in initBoard.
     */
    @BindView(R.id.bottom_layout)
    LinearLayout bottom_layout;


    @BindView(R.id.cross_button)
    ImageButton cross_button;
    @BindView(R.id.undo_button)
    ImageButton undo_button;
    @BindView(R.id.chp_button)
    ImageButton chp_button;
    @BindView(R.id.rebt_button)
    ImageButton rebt_button;
    @BindView(R.id.bt_button)
    ImageButton bt_button;
    /**
     * Auto controls: the two arrows change AppConstants.userLevel by one, autoBtCount shows that
     * level or the "Auto\nBet" label, and oNoFFAutoBt shows ON or OFF.
     */
    @BindView(R.id.increamentAutoBt)
    TextView increamentAutoBt;
    @BindView(R.id.decreamentAutoBt)
    TextView decreamentAutoBt;
    @BindView(R.id.autoBtCount)
    TextView autoBtCount;
    @BindView(R.id.oNoFFAutoBt)
    TextView oNoFFAutoBt;
    @BindView(R.id.cancelAutoBt)
    LinearLayout cancelAutoBt;


    /**
     * Stays null until the chip button is first pressed. Each showChpPopup call replaces it with a
     * new window, so the toggle and dismissChpPopup only ever see the latest one.
     */
    PopupWindow chpPopup;
    RecyclerView chpRecycler;

    /**
     * Created in onActivityCreated, after initBoard has assigned ballGrid.
     */
    BallGridAdapter gridAdapter;
    Matrix_ChpBottomAdapter chpAdapter;


    /**
     * These color field views are bound for layout access, while their clicks arrive through
     * OnClickRedBalls and OnClickBlackBalls.
     */
    @BindView(R.id.redFrameLayout)
    FrameLayout redFrameLayout;
    @BindView(R.id.blackFrameLayout)
    FrameLayout blackFrameLayout;


    private ArrayList<StateModel> statesList = new ArrayList<>();

    public Matrix_Toto36Fragment() {
    }

    /**
     * Left empty because setup runs in onCreateView through initBoard, after ButterKnife binding.
     */
    @Override
    protected void initViews(View view) {

    }

    /**
     * Resets the shared auto state, themes the host activity, picks the default chip and looks up
     * the static label views. It relies on ButterKnife binding having already run, since it
     * touches bound buttons such as chp_button and autoBtCount.
     */
    private void initBoard(View rootView) {

        try {

            // An empty sessionToken fails every equalsIgnoreCase("1") check in this class, so auto
            // mode reads as off until loadGameDetails or a server reply sets it again.
            AppConstants.sessionToken  = "";
            AppConstants.userLevel = 0;
            AppConstants.lastSyncMillis = 0L;

            // The display restarts at "0" to match the zeroed counters of a new fragment.
            Matrix_LiveGamesActivity.dragonPeriodText.setText("0");

            resetButtonBackgrounds();

            // Grey autobt_text_color is the idle look paired with the "Auto\nBet" label, and the
            // increment and decrement handlers switch it to black once a level is chosen.
            autoBtCount.setTextColor(getResources().getColor(R.color.autobt_text_color));
            bottom_layout.setBackgroundColor(getResources().getColor(R.color.border_new));
            ((Matrix_LiveGamesActivity) getActivity()).applyTheme(R.color.white, R.color.min_bt_color, R.drawable.toto36_left_drawer_gradient, R.drawable.rounded_corner_toto36_layout, R.drawable.lve_game_toto36_timer_background, R.drawable.rounded_toto36_profile_bg, R.mipmap.trophy_toto, R.drawable.game_history_toto36_gradient, R.color.toto_36_drawer_border, R.drawable.background_gradient_animation, R.drawable.lve_game_history_toto36_buttons_bg, R.color.toto36_history_prediksi_text, R.drawable.lve_game_history_toto36_bg, R.mipmap.left, R.mipmap.right, R.color.streaming_text_toto36, R.drawable.background_gradient_black, R.mipmap.profile_toto, R.drawable.rounded_toto36_profile_bg, R.drawable.lve_game_video_view_transparent_toto36, R.drawable.lve_game_history_toto36_buttons_notselected_bg);
            // Only the break line is coloured here, while the activity's other themed views are
            // handled by the applyTheme and applyTextColor calls around it.
            Matrix_LiveGamesActivity.profileBreakLine.setBackgroundColor(getActivity().getResources().getColor(R.color.hint_color));
            ((Matrix_LiveGamesActivity) getActivity()).applyTextColor(R.color.toto_36_history_text_color);

            // Index 1 of chipValues becomes the default chip. startTimeMillis holds the per-tap
            // increment that every add method and the grid click listener add, so changing the
            // chip means changing this shared value.
            AppConstants.selectedChipIndex = 1;
            AppConstants.startTimeMillis = AppConstants.chipValues[AppConstants.selectedChipIndex];

            // These lookups must happen before any chip refresh, because the update methods
            // dereference the static views directly.
            blackBallsText = rootView.findViewById(R.id.blackBallsText);
            redBallsText = rootView.findViewById(R.id.redBallsText);
            barisText1 = rootView.findViewById(R.id.barisText1);
            barisText2 = rootView.findViewById(R.id.barisText2);
            barisText3 = rootView.findViewById(R.id.barisText3);
            rangeText1 = rootView.findViewById(R.id.rangeText1);
            rangeText2 = rootView.findViewById(R.id.rangeText2);
            rangeText3 = rootView.findViewById(R.id.rangeText3);
            rangeText4 = rootView.findViewById(R.id.rangeText4);
            genapText = rootView.findViewById(R.id.genapText);
            ganjilText = rootView.findViewById(R.id.ganjilText);
            kecilText = rootView.findViewById(R.id.kecilText);
            besarText = rootView.findViewById(R.id.besarText);
            tepiText = rootView.findViewById(R.id.tepiText);
            tengahText = rootView.findViewById(R.id.tengahText);


            // The static grid reference is needed later by onActivityCreated, undo and
            // refreshAllChips.
            ballGrid = rootView.findViewById(R.id.fitGridView);

            // Sets the three buttons' foreground images. resetButtonBackgrounds, called earlier,
            // puts the same images in as backgrounds.
            chp_button.setImageResource(R.mipmap.lve_chp_toto36);
            rebt_button.setImageResource(R.mipmap.lve_rbt_toto36);
            bt_button.setImageResource(R.mipmap.lve_bt);

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }


    }

    /**
     * Pops the latest undo entry and subtracts its amount from the field it names, then lowers
     * both counters. A "ball" entry indexes the grid balls, and a "range" entry indexes the
     * special fields (all fifteen, including baris and colour). A "rebt" entry reverts a whole
     * rebet. An empty stack returns null and nothing changes. Example: two 1000 taps on ball 5
     * give 2000, and one undo leaves 1000.
     */
    @OnClick(R.id.undo_button)
    public void OnClickUndo(View view) {
        try {
            StateModel stateModel = TotoGameState.getInstance().popState();

            if (stateModel != null && stateModel.getType().equalsIgnoreCase("ball")) {
                long newAmount = TotoGameState.getInstance().getNumberBalls().get(stateModel.getPosition()).getBtAmount() - stateModel.getAmount();
                TotoGameState.getInstance().getNumberBalls().get(stateModel.getPosition()).setBtAmount(newAmount);
                // Only the grid needs a redraw for a ball entry, since its tiles read amounts
                // straight from TotoGameState.
                ballGrid.refreshLayout();
                betSum -= stateModel.getAmount();
                shownTotal -= stateModel.getAmount();
                Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(shownTotal));

            } else if (stateModel != null && stateModel.getType().equalsIgnoreCase("range")) {
                long newAmount = TotoGameState.getInstance().getSpecialBalls().get(stateModel.getPosition()).getBtAmount() - stateModel.getAmount();
                TotoGameState.getInstance().getSpecialBalls().get(stateModel.getPosition()).setBtAmount(newAmount);
                betSum -= stateModel.getAmount();
                shownTotal -= stateModel.getAmount();
                Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(shownTotal));

                // Maps a special index back to its label and badge. 0–3 are range, 4–9 are genap
                // through tengah, 10–12 are baris and 13–14 are the red and black fields. This
                // must match the click handlers and refreshAllChips.
                switch (stateModel.getPosition()) {
                    case 0:
                        updateBallChip(rangeText1, rangeChpCount1, 0);
                        break;
                    case 1:
                        updateBallChip(rangeText2, rangeChpCount2, 1);
                        break;
                    case 2:
                        updateBallChip(rangeText3, rangeChpCount3, 2);
                        break;
                    case 3:
                        updateBallChip(rangeText4, rangeChpCount4, 3);
                        break;
                    case 4:
                        updateBallChip(genapText, genapChpCount, 4);
                        break;
                    case 5:
                        updateBallChip(ganjilText, ganjilChpCount, 5);
                        break;
                    case 6:
                        updateBallChip(kecilText, kecilChpCount, 6);
                        break;
                    case 7:
                        updateBallChip(besarText, besarChpCount, 7);
                        break;
                    case 8:
                        updateBallChip(tepiText, tepiChpCount, 8);
                        break;
                    case 9:
                        updateBallChip(tengahText, tengahChpCount, 9);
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
                        updateColorChip(redBallsText, redBallsChpCount, 13);
                        break;
                    case 14:
                        updateColorChip(blackBallsText, blackBallsChpCount, 14);
                        break;
                }

            } else if (stateModel != null && stateModel.getType().equalsIgnoreCase("rebt")) {

                // Subtracts sumBetFields, the same figure OnClickRebt added when it applied the
                // fields, so the counters return to where they were before the rebet.
                long tot_sum_fields = TotoGameState.getInstance().sumBetFields();
                TotoGameState.getInstance().revertBetFields();
                // A rebet can touch many fields at once, so every field is redrawn rather than
                // just one.
                refreshAllChips();
                betSum -= tot_sum_fields;
                shownTotal -= tot_sum_fields;
                Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(shownTotal));
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Clears unsent taps first and then, if saved bet fields exist, lays them on the board, adds
     * their sum to both counters and submits immediately when the balance allows. The "rebt" entry
     * is pushed after clearBt has emptied the stack, so it is the only undo entry. With no saved
     * fields, the press only clears the board.
     */
    @OnClick(R.id.rebt_button)
    public void OnClickRebt(View view) {
        clearBt();
        if (TotoGameState.getInstance().getBetFields().size() > 0) {
            long tot_sum_fields = TotoGameState.getInstance().sumBetFields();
            TotoGameState.getInstance().applyBetFields();
            refreshAllChips();
            betSum += tot_sum_fields;
            shownTotal += tot_sum_fields;
            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(shownTotal));
            // Position -1 marks this entry as covering no single field, and the undo "rebt" branch
            // never reads the position.
            TotoGameState.getInstance().pushState(AppConstants.startTimeMillis, -1, "rebt");

            if (betSum > 0) {
                // The balance comes from PrefsManager as last stored by loadGameDetails. Example:
                // balance 5000 with betSum 6000 shows the insufficient-balance snackbar and sends
                // nothing.
                if (PrefsManager.getInstance().getUserBalance(getActivity()) >= betSum) {
                    submitBt();
                } else {
                    showColoredSnackbar(getString(R.string.unsufficient_balance_msg), R.color.red_snackbar);
                }
            } else {
                showColoredSnackbar(getString(R.string.plz_apply_bt), R.color.red_snackbar);
            }
        }
    }

    /**
     * Submits only when something has been added since the last accepted submit and the stored
     * balance covers it. Confirmed amounts are not counted again because betSum excludes them.
     */
    @OnClick(R.id.bt_button)
    public void OnClickBt(View view) {
        if (betSum > 0) {
            if (PrefsManager.getInstance().getUserBalance(getActivity()) >= betSum) {
                submitBt();
            } else {
                showColoredSnackbar(getString(R.string.unsufficient_balance_msg), R.color.red_snackbar);
            }
        } else {
            showColoredSnackbar(getString(R.string.plz_apply_bt), R.color.red_snackbar);
        }
    }

    @OnClick(R.id.cross_button)
    public void OnClickClearBt(View view) {
        clearBt();
    }

    //CLICK LISTENERS
    @OnClick(R.id.increamentAutoBt)
    public void OnClickIncreamentAutoBt(View view) {
        if (shownTotal > 0) {
            int s = 0;
            if (AppConstants.userLevel < 10) {
                AppConstants.userLevel++;
                autoBtCount.setTextColor(getResources().getColor(R.color.black));
                s = AppConstants.userLevel;
                autoBtCount.setText(String.valueOf(s));
            }
            fetchAutoBtStatus();
        } else {
            showColoredSnackbar(getString(R.string.plz_apply_chip_then_autobet), R.color.red_snackbar);
        }
    }

    /**
     * Lowers the level by one and tells the server. At 0 the label returns to "Auto\nBet" in grey.
     * Nothing is sent if the level is already 0.
     */
    @OnClick(R.id.decreamentAutoBt)
    public void OnClickDecreamentAutoBt(View view) {
        if (AppConstants.userLevel > 0) {
            AppConstants.userLevel--;
            if (AppConstants.userLevel > 0) {
                autoBtCount.setTextColor(getResources().getColor(R.color.black));
                autoBtCount.setText(String.valueOf(AppConstants.userLevel));
            } else {
                autoBtCount.setText("Auto\nBet");
                autoBtCount.setTextColor(getResources().getColor(R.color.autobt_text_color));
            }
            fetchAutoBtStatus();
        }
    }


    /**
     * Each special handler writes its field's key into specialBalls at a fixed index before adding
     * a chip. The four range fields take their key from betGroup11, the list loadGameDetails
     * received from the server, so that list needs at least four entries.
     */
    @OnClick(R.id.rangeFrameLayout1)
    public void OnClickRange1(View view) {
        TotoGameState.getInstance().getSpecialBalls().get(0).setBallNumber(TotoGameState.getInstance().getBetGroup11().get(0));
        addBtRange(rangeText1, rangeChpCount1, 0);
    }

    @OnClick(R.id.rangeFrameLayout2)
    public void OnClickRange2(View view) {
        TotoGameState.getInstance().getSpecialBalls().get(1).setBallNumber(TotoGameState.getInstance().getBetGroup11().get(1));
        addBtRange(rangeText2, rangeChpCount2, 1);
    }

    @OnClick(R.id.rangeFrameLayout3)
    public void OnClickRange3(View view) {
        TotoGameState.getInstance().getSpecialBalls().get(2).setBallNumber(TotoGameState.getInstance().getBetGroup11().get(2));
        addBtRange(rangeText3, rangeChpCount3, 2);
    }

    @OnClick(R.id.rangeFrameLayout4)
    public void OnClickRange4(View view) {
        TotoGameState.getInstance().getSpecialBalls().get(3).setBallNumber(TotoGameState.getInstance().getBetGroup11().get(3));
        addBtRange(rangeText4, rangeChpCount4, 3);
    }

    /**
     * genap through tengah use fixed keys at indices 4–9, and all of them go through addBtRange
     * and updateBallChip.
     */
    @OnClick(R.id.genapFrameLayout)
    public void OnClickGenap(View view) {
        TotoGameState.getInstance().getSpecialBalls().get(4).setBallNumber("genap");
        addBtRange(genapText, genapChpCount, 4);
    }

    @OnClick(R.id.ganjilFrameLayout)
    public void OnClickGanjil(View view) {
        TotoGameState.getInstance().getSpecialBalls().get(5).setBallNumber("ganjil");
        addBtRange(ganjilText, ganjilChpCount, 5);
    }

    @OnClick(R.id.kecilFrameLayout)
    public void OnClickKecil(View view) {
        TotoGameState.getInstance().getSpecialBalls().get(6).setBallNumber("kecil");
        addBtRange(kecilText, kecilChpCount, 6);
    }

    @OnClick(R.id.besarFrameLayout)
    public void OnClickBesar(View view) {
        TotoGameState.getInstance().getSpecialBalls().get(7).setBallNumber("besar");
        addBtRange(besarText, besarChpCount, 7);
    }

    @OnClick(R.id.tepiFrameLayout)
    public void OnClickTepi(View view) {
        TotoGameState.getInstance().getSpecialBalls().get(8).setBallNumber("tepi");
        addBtRange(tepiText, tepiChpCount, 8);
    }

    @OnClick(R.id.tengahFrameLayout)
    public void OnClickTengah(View view) {
        TotoGameState.getInstance().getSpecialBalls().get(9).setBallNumber("tengah");
        addBtRange(tengahText, tengahChpCount, 9);
    }

    /**
     * The colour fields sit at indices 13 and 14 with keys "mr" and "ht". Their amounts are drawn
     * as chip images by updateColorChip.
     */
    @OnClick(R.id.redFrameLayout)
    public void OnClickRedBalls(View view) {
        TotoGameState.getInstance().getSpecialBalls().get(13).setBallNumber("mr");
        addBtColorBall(redBallsText, redBallsChpCount, 13);
    }

    @OnClick(R.id.blackFrameLayout)
    public void OnClickBlackBalls(View view) {
        TotoGameState.getInstance().getSpecialBalls().get(14).setBallNumber("ht");
        addBtColorBall(blackBallsText, blackBallsChpCount, 14);
    }

    /**
     * The three baris fields sit at indices 10–12 and are drawn by updateBarisChip.
     */
    @OnClick(R.id.barisFrameLayout1)
    public void OnClickBaris1(View view) {
        TotoGameState.getInstance().getSpecialBalls().get(10).setBallNumber("baris-1");
        addBtBaris(barisText1, barisChpCount1, 10);
    }

    @OnClick(R.id.barisFrameLayout2)
    public void OnClickBaris2(View view) {
        TotoGameState.getInstance().getSpecialBalls().get(11).setBallNumber("baris-2");
        addBtBaris(barisText2, barisChpCount2, 11);
    }

    @OnClick(R.id.barisFrameLayout3)
    public void OnClickBaris3(View view) {
        TotoGameState.getInstance().getSpecialBalls().get(12).setBallNumber("baris-3");
        addBtBaris(barisText3, barisChpCount3, 12);
    }

    /**
     * A cancel request is sent only when auto is on locally (sessionToken "1") and the level is
     * above 0.
     */
    @OnClick(R.id.cancelAutoBt)
    public void OnClickCancelAutoBt(View view) {
        if (AppConstants.sessionToken.equalsIgnoreCase("1") && AppConstants.userLevel > 0) {
            cancelAutoBt();
        }
    }

    /**
     * Redraws the grid and all fifteen special fields from TotoGameState. Use it after any change
     * that touches more than one field, such as rebet, clear, auto apply or a successful submit.
     */
    public void refreshAllChips() {
        try {

            ballGrid.refreshLayout();

            updateBarisChip(barisText1, barisChpCount1, 10);
            updateBarisChip(barisText2, barisChpCount2, 11);
            updateBarisChip(barisText3, barisChpCount3, 12);

            updateBallChip(rangeText1, rangeChpCount1, 0);
            updateBallChip(rangeText2, rangeChpCount2, 1);
            updateBallChip(rangeText3, rangeChpCount3, 2);
            updateBallChip(rangeText4, rangeChpCount4, 3);

            updateBallChip(genapText, genapChpCount, 4);
            updateBallChip(ganjilText, ganjilChpCount, 5);
            updateBallChip(kecilText, kecilChpCount, 6);
            updateBallChip(besarText, besarChpCount, 7);
            updateBallChip(tepiText, tepiChpCount, 8);
            updateBallChip(tengahText, tengahChpCount, 9);

            updateColorChip(redBallsText, redBallsChpCount, 13);
            updateColorChip(blackBallsText, blackBallsChpCount, 14);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new popup for each call: a horizontal RecyclerView of chips fed by
     * Matrix_ChpBottomAdapter with the toto36 drawables. A touch reaching the root layout or a tap
     * on the cross closes it. The window is positioned from the anchor's size and the measured
     * popup.
     */
    public void showChpPopup(View anchorView) {

        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflate the custom layout/view
        View customView = inflater.inflate(R.layout.layout_chp_popup_window, null);
        chpPopup = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);

        final LinearLayout linearLayout = customView.findViewById(R.id.rootView);
        final ImageView crossImage = customView.findViewById(R.id.imageCross);
        chpRecycler = linearLayout.findViewById(R.id.recyviewChp);
        chpRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        chpRecycler.setBackgroundResource(R.drawable.bottom_chp_bg_gradient_toto36);
        chpAdapter = new Matrix_ChpBottomAdapter(getActivity(), R.drawable.chp_bg_gradient_toto36, R.drawable.chp_custom_bg_toto36,R.color.chp_custom_text_toto36);
        chpRecycler.setAdapter(chpAdapter);


        // Returning false after dismissing lets the touch continue to the layout's normal handling
        // instead of being consumed here.
        linearLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                chpPopup.dismiss();
                return false;
            }
        });

        crossImage.setOnClickListener(v -> chpPopup.dismiss());


        // Set focusable as false
        chpPopup.setFocusable(false);
        chpPopup.setTouchable(true);
        chpPopup.setOutsideTouchable(true);

        // The anchor's screen rectangle is built from getLocationOnScreen plus its width and
        // height, and only its centre x and height are used below.
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        Rect anchorRect = new Rect(location[0], location[1], location[0]
                + anchorView.getWidth(), location[1] + anchorView.getHeight());

        // Measuring here gives the popup's width and height before it is shown, which the offset
        // calculation needs.
        customView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int popupHeight = customView.getMeasuredHeight();
        int popupWidth = customView.getMeasuredWidth();

        // Calculate location of popTop view to show popup window
        int location_x = anchorRect.centerX() - popupWidth;
        int location_y = anchorRect.height();

        // Show the popup window
        chpPopup.showAtLocation(anchorView, Gravity.BOTTOM, location_x, location_y);
    }

    /**
     * Draws one grid tile from its pending amount amt and confirmed total. If both are 0, the tile
     * goes transparent and the badge is hidden. If only the confirmed total is set, the tile goes
     * white, and any pending amount turns it yellow. Example: amt 0 with total 5000 gives a white
     * tile and the bt_5k badge.
     */
    private void refreshTile(long amt, FrameLayout frameLayout, TextView chpCount, long total) {
        long display = amt + total;
        try {
            if (display > 0L) {
                if (amt == 0 && total > 0) {
                    frameLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                } else {
                    frameLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.yellow_color));
                }
                chpCount.setVisibility(View.VISIBLE);
                // chipDrawableFor must run before the next line, because it stores the badge text
                // colour in AppConstants.retryCount as a side effect.
                chpCount.setBackgroundResource(chipDrawableFor(display));
                chpCount.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), AppConstants.retryCount));
                chpCount.setText(FormatUtils.formatCompact(display));
            } else {
                frameLayout.setBackgroundColor(Color.TRANSPARENT);
                chpCount.setVisibility(View.GONE);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one chip to a special field in indices 0–9. The new field amount (current plus
     * startTimeMillis) is checked against the *50 limits, which differ from the grid limits. Only
     * the field's pending amount is checked, not its confirmed total. On success it plays the chip
     * sound, stores the amount, redraws, raises both counters and pushes a "range" undo entry.
     * Example: 1000 plus a 500 chip checks 1500.
     */
    public void addBtRange(TextView outsideBall, TextView chpCount, int position) {
        try {
            long btAmount =  TotoGameState.getInstance().getSpecialBalls().get(position).getBtAmount()+ AppConstants.startTimeMillis;
            if (isValidBtAmount(btAmount, TotoGameState.getInstance().getLimits().getMinbtamount50(), TotoGameState.getInstance().getLimits().getMaxbtamount50(), TotoGameState.getInstance().getLimits().getMultiplebtamount50())){
                SoundManager.getInstance().playChipDrop();
                TotoGameState.getInstance().getSpecialBalls().get(position).setBtAmount(btAmount);
                updateBallChip(outsideBall, chpCount, position);
                betSum += AppConstants.startTimeMillis;
                shownTotal += AppConstants.startTimeMillis;
                Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(shownTotal));
                TotoGameState.getInstance().pushState(AppConstants.startTimeMillis, position, "range");
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Same steps as addBtRange, but redrawn through updateBarisChip. The entry is still pushed as
     * "range" so undo reaches indices 10–12 through its switch. This method has no try block of
     * its own.
     */
    public void addBtBaris(TextView outsideBall, TextView chpCount, int position) {
        long btAmount =  TotoGameState.getInstance().getSpecialBalls().get(position).getBtAmount()+ AppConstants.startTimeMillis;
        if (isValidBtAmount(btAmount, TotoGameState.getInstance().getLimits().getMinbtamount50(), TotoGameState.getInstance().getLimits().getMaxbtamount50(), TotoGameState.getInstance().getLimits().getMultiplebtamount50())){
            SoundManager.getInstance().playChipDrop();
            TotoGameState.getInstance().getSpecialBalls().get(position).setBtAmount(btAmount);
            updateBarisChip(outsideBall, chpCount, position);
            betSum += AppConstants.startTimeMillis;
            shownTotal += AppConstants.startTimeMillis;
            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(shownTotal));
            TotoGameState.getInstance().pushState(AppConstants.startTimeMillis, position, "range");
        }
    }

    /**
     * Same steps as addBtRange for indices 13 and 14, redrawn through updateColorChip so the chip
     * images change.
     */
    public void addBtColorBall(TextView outsideBall, TextView chpCount, int position) {
        try {
            long btAmount =  TotoGameState.getInstance().getSpecialBalls().get(position).getBtAmount()+ AppConstants.startTimeMillis;
            if (isValidBtAmount(btAmount, TotoGameState.getInstance().getLimits().getMinbtamount50(), TotoGameState.getInstance().getLimits().getMaxbtamount50(), TotoGameState.getInstance().getLimits().getMultiplebtamount50())){
                SoundManager.getInstance().playChipDrop();
                TotoGameState.getInstance().getSpecialBalls().get(position).setBtAmount(btAmount);
                updateColorChip(outsideBall, chpCount, position);
                betSum += AppConstants.startTimeMillis;
                shownTotal += AppConstants.startTimeMillis;
                Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(shownTotal));
                TotoGameState.getInstance().pushState(AppConstants.startTimeMillis, position, "range");
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    // Checks the amount against the minimum, maximum and multiple limits and shows a message when it fails
    public boolean isValidBtAmount(long btAmount, String minAmount, String maxAmount, long multipleAmount) {
        boolean isValid = true;
        try {
            if (btAmount <= 0L) {
                isValid = false;
            } else if (btAmount < Long.parseLong(minAmount)) {
                isValid = false;
                LiveGameDialog.Builder builder = new LiveGameDialog.Builder(getActivity());
                builder.setMessage(getString(R.string.bt_min_amt) + FormatUtils.formatThousands(Long.valueOf(Long.parseLong(minAmount))));
                builder.setType(LiveGameDialog.TYPE_ERROR);
                builder.build();
            } else if (btAmount >= Long.parseLong(minAmount)) {
                if (btAmount <= Long.parseLong(maxAmount)) {
                    if (btAmount % multipleAmount != 0L) {
                        isValid = false;
                        LiveGameDialog.Builder builder = new LiveGameDialog.Builder(getActivity());
                        builder.setMessage(getString(R.string.amt_multiply_to) + FormatUtils.formatThousands(Long.valueOf(multipleAmount)));
                        builder.setType(LiveGameDialog.TYPE_ERROR);
                        builder.build();
                    }
                } else {
                    isValid = false;
                    LiveGameDialog.Builder builder = new LiveGameDialog.Builder(getActivity());
                    builder.setMessage(getString(R.string.bt_max_amt) + FormatUtils.formatThousands(Long.valueOf(Long.parseLong(maxAmount))));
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
     * Draws one of the special fields 0–9 by adding the pending amount in specialBalls to the
     * confirmed amount in specialTotals at the same index. Only confirmed gives a white label, any
     * pending amount gives a yellow label, and neither restores the green border with white text.
     * It does nothing while the fragment has no activity.
     */
    private void updateBallChip(TextView outsideBall, TextView chpCount, int position) {
        try {
            long btAmt = TotoGameState.getInstance().getSpecialBalls().get(position).getBtAmount() + TotoGameState.getInstance().getSpecialTotals().get(position).getBtAmount();
            if (getActivity() != null) {
                if (btAmt > 0L) {

                    if (TotoGameState.getInstance().getSpecialBalls().get(position).getBtAmount() == 0 && TotoGameState.getInstance().getSpecialTotals().get(position).getBtAmount() > 0) {
                        outsideBall.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                        outsideBall.setTextColor(getActivity().getResources().getColor(R.color.black));
                    } else {
                        outsideBall.setBackgroundColor(getActivity().getResources().getColor(R.color.yellow_color));
                        outsideBall.setTextColor(getActivity().getResources().getColor(R.color.black));
                    }
                    chpCount.setVisibility(View.VISIBLE);
                    chpCount.setBackgroundResource(chipDrawableFor(btAmt));
                    // This text colour was set by chipDrawableFor on the line above, so the two
                    // lines must stay in this order.
                    chpCount.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), AppConstants.retryCount));
                    chpCount.setText(FormatUtils.formatCompact(btAmt));

                } else {
                    outsideBall.setBackground(getActivity().getResources().getDrawable(R.drawable.lve_game_green_border_square_transparent));
                    outsideBall.setTextColor(getActivity().getResources().getColor(R.color.white));
                    chpCount.setVisibility(View.GONE);
                }
            }
        } catch (Resources.NotFoundException | IndexOutOfBoundsException e) {
            // skip safely
            e.printStackTrace();
        }
    }

    /**
     * Draws the red (13) or black (14) field using chip images instead of colours. The highlighted
     * states use white_chp when only the confirmed amount exists and yellow_chp otherwise. The
     * empty state restores red_chp for 13 and black_chp for any other index.
     */
    private void updateColorChip(TextView outsideBall, TextView chpCount, int position) {
        try {
            long btAmt = TotoGameState.getInstance().getSpecialBalls().get(position).getBtAmount() + TotoGameState.getInstance().getSpecialTotals().get(position).getBtAmount();
            if (getActivity() != null) {
                if (btAmt > 0L) {

                    if (TotoGameState.getInstance().getSpecialBalls().get(position).getBtAmount() == 0 && TotoGameState.getInstance().getSpecialTotals().get(position).getBtAmount() > 0) {
                        if (position == 13)
                            outsideBall.setBackground(getActivity().getResources().getDrawable(R.mipmap.white_chp));
                        else
                            outsideBall.setBackground(getActivity().getResources().getDrawable(R.mipmap.white_chp));
                    } else {
                        outsideBall.setBackground(getActivity().getResources().getDrawable(R.mipmap.yellow_chp));
                    }

                    chpCount.setVisibility(View.VISIBLE);
                    chpCount.setBackgroundResource(chipDrawableFor(btAmt));
                    chpCount.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), AppConstants.retryCount));
                    chpCount.setText(FormatUtils.formatCompact(btAmt));

                } else {

                    if (position == 13)
                        outsideBall.setBackground(getActivity().getResources().getDrawable(R.mipmap.red_chp));
                    else
                        outsideBall.setBackground(getActivity().getResources().getDrawable(R.mipmap.black_chp));

                    chpCount.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // skip safely
            e.printStackTrace();
        }
    }


    /**
     * Draws baris fields 10–12 with the same white and yellow rules as updateBallChip. The empty
     * state restores the baris gradient drawable instead of the green border.
     */
    private void updateBarisChip(TextView outsideBall, TextView chpCount, int position) {
        try {
            long btAmt = TotoGameState.getInstance().getSpecialBalls().get(position).getBtAmount() + TotoGameState.getInstance().getSpecialTotals().get(position).getBtAmount();
            if (getActivity() != null) {
                if (btAmt > 0L) {

                    if (TotoGameState.getInstance().getSpecialBalls().get(position).getBtAmount() == 0 && TotoGameState.getInstance().getSpecialTotals().get(position).getBtAmount() > 0L) {
                        outsideBall.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                        outsideBall.setTextColor(getActivity().getResources().getColor(R.color.black));
                    } else {
                        outsideBall.setBackgroundColor(getActivity().getResources().getColor(R.color.yellow_color));
                        outsideBall.setTextColor(getActivity().getResources().getColor(R.color.black));
                    }

                    chpCount.setVisibility(View.VISIBLE);
                    chpCount.setBackgroundResource(chipDrawableFor(btAmt));
                    chpCount.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), AppConstants.retryCount));
                    chpCount.setText(FormatUtils.formatCompact(btAmt));

                } else {

                    outsideBall.setBackground(getActivity().getResources().getDrawable(R.drawable.toto36_baris_bg_gradient));
                    outsideBall.setTextColor(getActivity().getResources().getColor(R.color.white));
                    chpCount.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // skip safely
            e.printStackTrace();
        }
    }

    /**
     * Binding must come before initBoard, which uses the bound views. The chip button toggles the
     * popup, so a second tap closes it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.lve_game_toto_thirtysix, container, false);

        setUnbinder(ButterKnife.bind(this, rootView));
        // Keeps the soft keyboard hidden for as long as this screen is in the activity window.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initBoard(rootView);

        chp_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chpPopup != null && chpPopup.isShowing()) {
                    chpPopup.dismiss();
                } else {
                    showChpPopup(view);
                }
            }
        });

        return rootView;
    }

    /**
     * Picks the badge drawable by amount bracket and stores in AppConstants.retryCount the colour
     * resource for badge text. That colour is white for 100–999 and 100000–249999 and black for
     * the other brackets. Amounts below 100 return 0, which clears the background, and leave
     * retryCount at its previous value. Example: 750 gives bt_500 with white text, and 30000 gives
     * bt_25k with black text.
     */
    public int chipDrawableFor(long btAmount) {
        int bg = 0;
        if (btAmount >= 100L && btAmount < 500L) {
            bg = R.drawable.bt_100;
            AppConstants.retryCount = R.color.white;
        } else if (btAmount >= 500L && btAmount < 1000L) {
            bg = R.drawable.bt_500;
            AppConstants.retryCount = R.color.white;
        } else if (btAmount >= 1000L && btAmount < 5000L) {
            bg = R.drawable.bt_1k;
            AppConstants.retryCount = R.color.black;
        } else if (btAmount >= 5000L && btAmount < 10000L) {
            bg = R.drawable.bt_5k;
            AppConstants.retryCount = R.color.black;
        } else if (btAmount >= 10000L && btAmount < 25000L) {
            bg = R.drawable.bt_10k;
            AppConstants.retryCount = R.color.black;
        } else if (btAmount >= 25000L && btAmount < 100000L) {
            bg = R.drawable.bt_25k;
            AppConstants.retryCount = R.color.black;
        } else if (btAmount >= 100000L && btAmount < 250000L) {
            bg = R.drawable.bt_100k;
            AppConstants.retryCount = R.color.white;
        } else if (btAmount >= 250000L && btAmount < 500000L) {
            bg = R.drawable.bt_250k;
            AppConstants.retryCount = R.color.black;
        } else if (btAmount >= 500000L && btAmount < 1000000L) {
            bg = R.drawable.bt_500k;
            AppConstants.retryCount = R.color.black;
        } else if (btAmount >= 1000000L) {
            bg = R.drawable.bt_1m;
            AppConstants.retryCount = R.color.black;
        }


        return bg;
    }

    /**
     * Sets the chip, rebet and submit button backgrounds, and initBoard calls it before setting
     * their images.
     */
    private void resetButtonBackgrounds() {
        chp_button.setBackground(getResources().getDrawable(R.mipmap.lve_chp_toto36));
        rebt_button.setBackground(getResources().getDrawable(R.mipmap.lve_rbt_toto36));
        bt_button.setBackground(getResources().getDrawable(R.mipmap.lve_bt));
    }

    /**
     * Removes every unsent amount from the board. The total is read first, while the board still
     * holds the amounts being removed, and subtracted from both counters. Clearing the undo stack
     * stops undo from pushing removed chips back. Confirmed totals and saved bet fields are kept,
     * which OnClickRebt relies on.
     */
    private void clearBt() {
        try {

            long betSumRemove = TotoGameState.getInstance().getTotalBetAmount();
            betSum -= betSumRemove;
            shownTotal -= betSumRemove;
            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(shownTotal));
            TotoGameState.getInstance().resetNumberBalls();
            TotoGameState.getInstance().resetSpecialBalls();
            TotoGameState.getInstance().clearStates();
            refreshAllChips();



        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only when auto is on. It lays the saved bet fields on the board, adds them into the
     * confirmed totals and redraws. shownTotal is replaced by their sum rather than added to, and
     * betSum is left alone, so these amounts are not submitted again by OnClickBt.
     */
    public void applyAutoBt() {
        if (AppConstants.sessionToken.equalsIgnoreCase("1")) {
            TotoGameState.getInstance().applyBetFields();
            TotoGameState.getInstance().accumulateTotals();
            TotoGameState.getInstance().accumulateSpecialTotals();
            refreshAllChips();
            shownTotal = TotoGameState.getInstance().sumBetFields();
            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(shownTotal));
        }
    }

    /**
     * Restores amounts already placed in the current period from the pending fields that
     * loadGameDetails stored from currentgamedata. As with applyAutoBt, shownTotal is overwritten
     * with their sum and betSum stays unchanged.
     */
    public void rebetLast() {
        TotoGameState.getInstance().applyPendingBetFields();
        TotoGameState.getInstance().accumulateTotals();
        TotoGameState.getInstance().accumulateSpecialTotals();
        refreshAllChips();
        shownTotal = TotoGameState.getInstance().sumPendingBetFields();
        Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(shownTotal));
    }

    /**
     * Sends the board to the server. The request holds the user id, pasar id, auto level and
     * buildBetFields, is serialised with Gson, AES-encrypted and posted with the session id and
     * skey. The submit button stays disabled until a reply, a failure or a local exception. A
     * non-empty decrypted reply list counts as accepted. Offline, a dialog offers a retry that
     * calls this method again.
     */
    private void submitBt() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            bt_button.setEnabled(false);
            showProgress();
            try {
                Save36BtRequestModel loginDataSet = new Save36BtRequestModel<Bt36482412DataSetFields>(
                        PrefsManager.getInstance().getUserId(getActivity()),
                        PrefsManager.getInstance().getPasarId(getActivity()),
                        String.valueOf(AppConstants.userLevel),
                        TotoGameState.getInstance().buildBetFields());
                Gson gson = new Gson();
                String jsonString = gson.toJson(loginDataSet);
                String encryptedRequest = AesHelper.getInstance().encrypt(jsonString);
                ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).saveGame(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(encryptedRequest, PrefsManager.getInstance().getSkey(getActivity()))).enqueue(new Callback<ApiResponseList<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponseList<String>> call, Response<ApiResponseList<String>> response) {
                        try {
                            bt_button.setEnabled(true);
                            dismissProgress();
                            if (response.body() != null) {
                                if (!response.body().isError()) {
                                    if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                        try {
                                            String result2 = AesHelper.getInstance().decrypt(response.body().getResult());

                                            TypeToken<ArrayList<Bt36482412DataSetFields>> token = new TypeToken<ArrayList<Bt36482412DataSetFields>>() {
                                            };

                                            ArrayList<Bt36482412DataSetFields> betList = gson.fromJson(result2, token.getType());

                                            if (betList != null && betList.size() > 0) {

                                                // Asks the socket client for a balance check, since
                                                // the accepted amounts change the balance.
                                                SocketClient.getInstance().sendCheckBalance();

                                                // Only betSum is zeroed, so the display keeps
                                                // showing the submitted total and the next OnClickBt
                                                // needs new taps.
                                                betSum = 0;

                                                // While AppConstants.isRegistered is false, the
                                                // stored fields, such as those from lastBt, are
                                                // replaced by this reply. After that, each accepted
                                                // reply is appended to them.
                                                if (AppConstants.isRegistered) {
                                                    TotoGameState.getInstance().addBetFields(betList);
                                                } else {
                                                    TotoGameState.getInstance().clearBetFields();
                                                    TotoGameState.getInstance().addBetFields(betList);
                                                    AppConstants.isRegistered = true;
                                                }
                                                // The accepted amounts are folded into the totals
                                                // first and the undo stack is emptied afterwards, so
                                                // undo can no longer subtract amounts the server
                                                // holds.
                                                TotoGameState.getInstance().accumulateTotals();
                                                TotoGameState.getInstance().accumulateSpecialTotals();
                                                TotoGameState.getInstance().clearStates();

                                                refreshAllChips();

                                                LiveGameDialog.Builder builder = new LiveGameDialog.Builder(getActivity());
                                                builder.setMessage(response.body().getMessage());
                                                builder.setType(LiveGameDialog.TYPE_SUCCESS);
                                                builder.build();

                                                // A positive auto count from the server turns auto
                                                // on with that level, and anything else turns it
                                                // off. A non-numeric count is caught by the catch
                                                // below, after the success dialog has already been
                                                // built.
                                                if (response.body().getAutoBtCount() != null && Integer.parseInt(response.body().getAutoBtCount()) > 0) {
                                                    AppConstants.userLevel = Integer.parseInt(response.body().getAutoBtCount());
                                                    AppConstants.sessionToken = "1";
                                                } else {
                                                    AppConstants.userLevel = 0;
                                                    AppConstants.sessionToken = "0";
                                                }
                                                updateAutoBtView();
                                            } else {
                                                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                } else {
                                    // An "invalid key" message opens the session-expired flow, and
                                    // any other server message is shown as a snackbar.
                                    if (response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                        DialogUtils.showSessionExpired(getView(), getActivity());
                                    } else {
                                        showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                    }
                                }
                            } else {
                                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponseList<String>> call, Throwable throwable) {
                        // The failure path touches views only while the fragment is still
                        // attached.
                        if (getActivity() != null && isAdded()) {
                            bt_button.setEnabled(true);
                            dismissProgress();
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
                final NoInternetDialog dialog = new NoInternetDialog(getActivity(),
                        getString(R.string.no_internet_connection),
                        getString(R.string.no_internet_connection_message));
                dialog.setOnRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        submitBt();
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * Shows the level with ON when it is above 0. Otherwise it shows the "Auto\nBet" label with
     * OFF and forces sessionToken to "0" and userLevel to 0, so calling it at level 0 also
     * switches auto off locally.
     */
    public void updateAutoBtView() {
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to stop auto mode. On success both auto values go to off and the view
     * updates. A "trouble" reason is saved to PrefsManager, swaps in TroubleInfoFragment and shows
     * the message. A "blocked" reason only shows the message, and "invalid key" starts the
     * session-expired flow. Offline, a dialog offers a retry.
     */
    public void cancelAutoBt() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            showProgress();
            try {
                LiveGameRequestModel loginDataSet = new LiveGameRequestModel(PrefsManager.getInstance().getUserId(getActivity()),
                        PrefsManager.getInstance().getPasarId(getActivity()));
                Gson gson = new Gson();
                String jsonString = gson.toJson(loginDataSet);
                String encryptedRequest = AesHelper.getInstance().encrypt(jsonString);
                ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).cancelAutoBet(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(encryptedRequest, PrefsManager.getInstance().getSkey(getActivity()))).enqueue(new Callback<CommonResponseModel>() {
                    @Override
                    public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                        try {
                            dismissProgress();
                            if (response.body() != null) {
                                if (!response.body().isError()) {
                                    AppConstants.sessionToken = "0";
                                    AppConstants.userLevel = 0;
                                    updateAutoBtView();
                                } else {
                                    if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                        PrefsManager.getInstance().setTroubled(getActivity(), response.body().getReason());
                                        replaceFragment(new TroubleInfoFragment(), "live");
                                        MessageDialog messageDialog = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                        messageDialog.show();
                                    }else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                        MessageDialog messageDialog = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                        messageDialog.show();
                                    } else if (response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                        DialogUtils.showSessionExpired(getView(), getActivity());
                                    } else {
                                        showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                    }
                                }
                            } else {
                                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponseModel> call, Throwable throwable) {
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
                final NoInternetDialog dialog = new NoInternetDialog(getActivity(),
                        getString(R.string.no_internet_connection),
                        getString(R.string.no_internet_connection_message));
                dialog.setOnRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        cancelAutoBt();
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * Sends the current level to the server and sets ON or OFF from the autoBt value in the
     * decrypted reply, updating sessionToken to "1" or "0" to match. It shows no progress and no
     * connectivity dialog, and ignores network failures. The level label has already been changed
     * by the caller.
     */
    private void fetchAutoBtStatus() {
        try {
            AutoBtRequestModel loginDataSet = new AutoBtRequestModel(
                    PrefsManager.getInstance().getUserId(getActivity()),
                    PrefsManager.getInstance().getPasarId(getActivity()),
                    String.valueOf(AppConstants.userLevel));
            Gson gson = new Gson();
            String jsonString = gson.toJson(loginDataSet);
            String encryptedRequest = AesHelper.getInstance().encrypt(jsonString);
            ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).setAutoBet(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(encryptedRequest, PrefsManager.getInstance().getSkey(getActivity()))).enqueue(new Callback<ApiResponse<String>>() {
                @Override
                public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                    try {
                        if (response.body() != null) {
                            if (!response.body().isError()) {
                                if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                    try {
                                        String result2 = AesHelper.getInstance().decrypt(response.body().getResult());
                                        AutoBtUpAndDownResponseModel autoBtUpAndDownResponseModel = gson.fromJson(result2, AutoBtUpAndDownResponseModel.class);
                                        if (autoBtUpAndDownResponseModel.getAutoBt() != null) {
                                            if (Integer.parseInt(autoBtUpAndDownResponseModel.getAutoBt()) > 0) {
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
                public void onFailure(Call<ApiResponse<String>> call, Throwable throwable) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
        }
    }

    /**
     * If auto is on, this fetches the auto data and rebuilds the board. Otherwise it drops local
     * amounts and subtracts betSum from the displayed number, so a display value of 5000 with
     * betSum 2000 becomes 3000. shownTotal drops by betSum too, and betSum is then reset to zero.
     */
    public void refreshBalance() {
        // In auto mode the board is rebuilt by startAutoBt after its delay, so the local reset
        // below is skipped.
        if (AppConstants.sessionToken.equalsIgnoreCase("1") && AppConstants.userLevel > 0) {
            startAutoBt();
        } else {
            TotoGameState.getInstance().resetNumberBalls();
            TotoGameState.getInstance().resetSpecialBalls();
            TotoGameState.getInstance().clearStates();
            refreshAllChips();
            // The displayed figure is parsed back to a number after its separators are stripped.
            // Text that is not a number throws NumberFormatException here.
            long count = Long.parseLong(FormatUtils.stripSeparators(Matrix_LiveGamesActivity.dragonPeriodText.getText().toString()));

            if (betSum > 0) {

                Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(count - betSum));
                shownTotal -= betSum;
                betSum = 0;
            }
        }
    }

    /**
     * Zeroes both counters and the display, and clears pending balls, special balls, confirmed
     * totals, pending bet fields and the undo stack. Saved bet fields are kept so that applyAutoBt
     * can lay them down again straight afterwards.
     */
    public void resetGame() {
        betSum = 0;
        shownTotal = 0;
        Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(Long.valueOf(0L)));
        TotoGameState.getInstance().resetNumberBalls();
        TotoGameState.getInstance().resetSpecialBalls();
        TotoGameState.getInstance().resetTotals();
        TotoGameState.getInstance().resetSpecialTotals();
        TotoGameState.getInstance().clearPendingBetFields();
        TotoGameState.getInstance().clearStates();
        refreshAllChips();
    }

    /**
     * Fetches auto data and stores one less than the server's count as the level, with
     * sessionToken taken from autoBt. Example: a count of 3 becomes 2. After 500 ms it resets the
     * board, applies the saved fields and updates the view, in that order. With a count of 1 the
     * level becomes 0, but applyAutoBt still applies the fields because sessionToken is "1", and
     * updateAutoBtView then switches auto off. Offline, nothing happens.
     */
    public void startAutoBt() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            try {
                LiveGameRequestModel loginDataSet = new LiveGameRequestModel(PrefsManager.getInstance().getUserId(getActivity()),
                        PrefsManager.getInstance().getPasarId(getActivity()));
                Gson gson = new Gson();
                String jsonString = gson.toJson(loginDataSet);
                String encryptedRequest = AesHelper.getInstance().encrypt(jsonString);
                ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).getAutoBetData(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(encryptedRequest, PrefsManager.getInstance().getSkey(getActivity()))).enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        try {
                            if (response.body() != null) {
                                if (!response.body().isError()) {
                                    if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                        try {
                                            String result2 = AesHelper.getInstance().decrypt(response.body().getResult());
                                            AutoBtResponseModel autoBtResponseModel = gson.fromJson(result2, AutoBtResponseModel.class);

                                            if (autoBtResponseModel.getAutoBt() != null && (autoBtResponseModel.getAutoCount() != null)) {
                                                AppConstants.userLevel = Integer.parseInt(autoBtResponseModel.getAutoCount()) - 1;
                                                AppConstants.sessionToken = autoBtResponseModel.getAutoBt();
                                            }
                                            // The delayed steps run in this order so that
                                            // applyAutoBt adds onto an empty board and
                                            // updateAutoBtView sees the final level.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    resetGame();
                                                    applyAutoBt();
                                                    updateAutoBtView();
                                                }
                                            }, 500);
                                        } catch (Exception e) {
                                            e.printStackTrace();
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
                    public void onFailure(Call<ApiResponse<String>> call, Throwable throwable) {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The adapter is attached here because ballGrid was assigned in initBoard during onCreateView,
     * which runs earlier. The activity is set to its loading state, with countdownSeconds -2, the
     * loading and betting layouts shown and the dragon and open-market panels hidden, before
     * loadGameDetails fills the board.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        gridAdapter = new BallGridAdapter(this.getImmersiveActivity());
        ballGrid.setFitGridAdapter(gridAdapter);
        Matrix_LiveGamesActivity.countdownSeconds = -2;
        Matrix_LiveGamesActivity.liveGameLoadingMarket.setVisibility(View.VISIBLE);
        Matrix_LiveGamesActivity.bettingLayout.setVisibility(View.VISIBLE);
        Matrix_LiveGamesActivity.dragonPanel.setVisibility(View.GONE);
        Matrix_LiveGamesActivity.liveGameOpenMarket.setVisibility(View.GONE);
        loadGameDetails();
    }

    /**
     * Loads the round from the server and rebuilds all board state. It sets the ball groups and
     * limits, builds the grid balls, stores the last and current bets, sets up totals and auto
     * state, then updates balance, period, prize text, countdown, range labels and history. A
     * server error or network failure closes the activity, except for the trouble, blocked and
     * invalid-key cases. Offline, a dialog offers a retry.
     */
    public void loadGameDetails() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            showProgress();
            try {
                LiveGameRequestModel loginDataSet = new LiveGameRequestModel(
                        PrefsManager.getInstance().getUserId(getActivity()),
                        PrefsManager.getInstance().getPasarId(getActivity()));
                Gson gson = new Gson();
                String jsonString = gson.toJson(loginDataSet);
                String encryptedRequest = AesHelper.getInstance().encrypt(jsonString);
                ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).getLiveGameDetails(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(encryptedRequest, PrefsManager.getInstance().getSkey(getActivity()))).enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        try {
                            if (getActivity() != null && isAdded()) {
                                dismissProgress();
                                if (response.body() != null) {
                                    if (!response.body().isError()) {
                                        if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                            try {

                                                String result2 = AesHelper.getInstance().decrypt(response.body().getResult());
                                                Toto36482412GameDetailsResponseModel model = gson.fromJson(result2, Toto36482412GameDetailsResponseModel.class);

                                                // Clearing everything first means nothing from a
                                                // previous load survives. The group setters must run
                                                // before buildBallList, which reads groups 8–10.
                                                TotoGameState.getInstance().clearAll();
                                                TotoGameState.getInstance().clearPendingBetFields();

                                                TotoGameState.getInstance().setBetGroup1(model.getBalls().getBallMerah());
                                                TotoGameState.getInstance().setBetGroup2(model.getBalls().getBallHitam());
                                                TotoGameState.getInstance().setBetGroup3(model.getBalls().getSpecialBall());
                                                TotoGameState.getInstance().setBetGroup4(model.getBalls().getKecil());
                                                TotoGameState.getInstance().setBetGroup5(model.getBalls().getBesar());
                                                TotoGameState.getInstance().setBetGroup6(model.getBalls().getTepi());

                                                TotoGameState.getInstance().setBetGroup7(model.getBalls().getTengah());
                                                TotoGameState.getInstance().setBetGroup8(model.getBalls().getBaris1());
                                                TotoGameState.getInstance().setBetGroup9(model.getBalls().getBaris2());
                                                TotoGameState.getInstance().setBetGroup10(model.getBalls().getBaris3());
                                                TotoGameState.getInstance().setBetGroup11(model.getBalls().getRange());
                                                TotoGameState.getInstance().setLimits(model.getLimits());
                                                ArrayList<LiveGameBallsDataSet> ballsList = buildBallList();
                                                TotoGameState.getInstance().setNumberBalls(ballsList);

                                                // lastBt becomes the saved bet fields used by rebet
                                                // and auto, and currentgamedata becomes the pending
                                                // fields used by rebetLast.
                                                if (model.getLastBt() != null) {
                                                    TotoGameState.getInstance().clearBetFields();
                                                    TotoGameState.getInstance().addBetFields(model.getLastBt());
                                                }

                                                if (model.getCurrentgamedata() != null) {
                                                    TotoGameState.getInstance().setPendingBetFields(model.getCurrentgamedata());
                                                }

                                                // These run after the grid balls and bet fields are
                                                // in place.
                                                TotoGameState.getInstance().initTotals();
                                                TotoGameState.getInstance().initSpecialTotals();
                                                TotoGameState.getInstance().initSpecialBalls();

                                                // A non-numeric auto count throws here and is caught
                                                // by the outer catch, which skips all of the setup
                                                // below.
                                                AppConstants.sessionToken = model.getAutoBt();
                                                AppConstants.userLevel = Integer.valueOf(model.getAutoCount());

                                                if (AppConstants.userLevel == 0) {
                                                    oNoFFAutoBt.setBackgroundResource(R.drawable.autobt_off);
                                                    oNoFFAutoBt.setText("OFF");
                                                }

                                                // In auto mode the saved fields are applied straight
                                                // away. Otherwise, if the current period matches the
                                                // period of the last bet, the amounts already placed
                                                // this period are restored through rebetLast.
                                                if (AppConstants.sessionToken.equalsIgnoreCase("1") && AppConstants.userLevel > 0) {
                                                    updateAutoBtView();
                                                    applyAutoBt();
                                                } else {
                                                    if (model.getPeriod() == model.getLastBtPeriod()) {
                                                        rebetLast();
                                                    }
                                                }


                                                // The stream address is webBaseUrl plus "livevideo/"
                                                // plus the pasar id.
                                                PrefsManager.getInstance().setStreamIframe(getActivity(), AppConstants.webBaseUrl + "livevideo/" + PrefsManager.getInstance().getPasarId(getActivity()));

                                                ballGrid.refreshLayout();

                                                // This inner try keeps a failure in balance, prize
                                                // or countdown display from stopping the range
                                                // labels and history below.
                                                try {

                                                    PrefsManager.getInstance().setUserBalance(getActivity(), model.getBalance());
                                                    String formattedBalance = FormatUtils.formatThousands(Long.valueOf(model.getBalance()));
                                                    Matrix_LiveGamesActivity.balanceText.setText("Rp. " + formattedBalance);
                                                    Matrix_LiveGamesActivity.periodText.setText("Periode: " + model.getPeriod());
                                                    Matrix_LiveGamesActivity.periodText.setTextColor(getActivity().getResources().getColor(R.color.toto_36_menang_text_color));

                                                    String menang = model.getMenangprize().getNomor();
                                                    String angka = model.getMenangprize().getSpecial();
                                                    String angka1 = "";
                                                    // The special balls are joined with commas and the
                                                    // trailing comma is removed. Example: ["7","14"]
                                                    // gives "7,14" and the text "*Menang=x" + menang +
                                                    // "*Angka 7,14=x" + angka. The size check keeps
                                                    // deleteCharAt from running on an empty builder.
                                                    if (model.getBalls().getSpecialBall().size() > 0) {
                                                        StringBuilder specialBalls = new StringBuilder();
                                                        for (String num : model.getBalls().getSpecialBall()) {
                                                            specialBalls.append(num).append(",");
                                                        }
                                                        angka1 = specialBalls.deleteCharAt(specialBalls.length() - 1).toString();
                                                        Matrix_LiveGamesActivity.menangAngkaView.setText("*Menang=x" + menang + "*Angka " + angka1 + "=x" + angka);
                                                        Matrix_LiveGamesActivity.menangAngkaView.setTextColor(getActivity().getResources().getColor(R.color.toto_36_menang_text_color));
                                                    }


                                                    ((Matrix_LiveGamesActivity) getImmersiveActivity()).scheduleCountdown(model.getRemainingTime().intValue(), Integer.parseInt(model.getGametime()));
                                                    // The countdown sound plays only when 2–10 seconds
                                                    // remain and sound is enabled in PrefsManager.
                                                    if (Matrix_LiveGamesActivity.countdownSeconds > 1 && Matrix_LiveGamesActivity.countdownSeconds <= 10 && PrefsManager.getInstance().enabled) {
                                                        SoundManager.getInstance().seekAndStart(Matrix_LiveGamesActivity.countdownSeconds);
                                                    }
                                                    ((Matrix_LiveGamesActivity) getImmersiveActivity()).getMenangKalaInfo(model.getPeriod());
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                                // The range labels read indices 0–3 of betGroup11,
                                                // the same list the range click handlers use as
                                                // keys.
                                                rangeText1.setText((CharSequence) TotoGameState.getInstance().getBetGroup11().get(0));
                                                rangeText2.setText((CharSequence) TotoGameState.getInstance().getBetGroup11().get(1));
                                                rangeText3.setText((CharSequence) TotoGameState.getInstance().getBetGroup11().get(2));
                                                rangeText4.setText((CharSequence) TotoGameState.getInstance().getBetGroup11().get(3));

                                                // Takes the angka of each menang entry of the first
                                                // market, drops the last one and uses the first as
                                                // currentGameCode. Example: [a, b, c] becomes [a, b]
                                                // with code a. A single entry leaves an empty list,
                                                // and get(0) then throws into the outer catch.
                                                if (model.getAllMarketData().get(0).getMenang() != null && model.getAllMarketData().get(0).getMenang().size() > 0) {

                                                    ArrayList<String> menang_list = new ArrayList<>();
                                                    for (int i = 0; i < model.getAllMarketData().get(0).getMenang().size(); i++) {
                                                        menang_list.add(model.getAllMarketData().get(0).getMenang().get(i).getAngka());
                                                    }
                                                    menang_list.remove(menang_list.size() - 1);

                                                    Matrix_LiveGamesActivity.currentGameCode = menang_list.get(0);

                                                    ((Matrix_LiveGamesActivity) getImmersiveActivity()).startPercentageTask(menang_list);
                                                    ((Matrix_LiveGamesActivity)getImmersiveActivity()).loadHistory(menang_list);
                                                }

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                        }
                                    } else {
                                        if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                            PrefsManager.getInstance().setTroubled(getActivity(), response.body().getReason());
                                            replaceFragment(new TroubleInfoFragment(), "live");
                                            MessageDialog messageDialog = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                            messageDialog.show();
                                        } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                            MessageDialog messageDialog = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                            messageDialog.show();
                                        } else if (response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                            DialogUtils.showSessionExpired(getView(), getActivity());
                                        } else {
                                            // Any other server error shows its message and closes
                                            // the activity, as does a network failure below.
                                            if (getActivity() != null && isAdded()) {
                                                showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                                getActivity().finish();
                                            }
                                        }
                                    }
                                } else {
                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable throwable) {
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
            if (getActivity() != null && isAdded()) {
                final NoInternetDialog dialog = new NoInternetDialog(getActivity(),
                        getString(R.string.no_internet_connection),
                        getString(R.string.no_internet_connection_message));
                dialog.setOnRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        loadGameDetails();
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * Builds the grid in the order betGroup8, betGroup9, betGroup10, so grid positions follow that
     * sequence. Example: if betGroup8 has 12 entries, the first entry of betGroup9 is position 12.
     * Colour 0, drawn red by the adapter, marks numbers in LotteryUtils' D list, and 1, drawn
     * black, marks the rest. Numbers in the F list are flagged special.
     */
    public ArrayList<LiveGameBallsDataSet> buildBallList() {
        int s;
        ArrayList<LiveGameBallsDataSet> ballList = new ArrayList<>();
        ArrayList<String> tempList = new ArrayList<>();
        tempList.addAll(TotoGameState.getInstance().getBetGroup8());
        tempList.addAll(TotoGameState.getInstance().getBetGroup9());
        tempList.addAll(TotoGameState.getInstance().getBetGroup10());
        for (s = 0; s < tempList.size(); s++) {
            LiveGameBallsDataSet ballDataSetFields = new LiveGameBallsDataSet();
            ballDataSetFields.setBallNumber(tempList.get(s));
            if (LotteryUtils.isInDList(tempList.get(s))) {
                ballDataSetFields.setBallColor(0);
            } else {
                ballDataSetFields.setBallColor(1);
            }
            if (LotteryUtils.isInFList(tempList.get(s))) {
                ballDataSetFields.setSpecial(true);
            }
            ballList.add(ballDataSetFields);
        }
        return ballList;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen view and restores immersive mode each time the fragment resumes.
        LotteryUtils.logScreenEvent(getActivity(), "Toto36Game");
        setImmersiveMode();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Closes the chip popup and any dialog held by its adapter. Both checks allow for the popup
     * never having been opened.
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
     * Binds each grid cell to the TotoGameState number ball at the same index. The totals list is
     * read at that index as well, so both lists must keep the grid order from buildBallList.
     */
    private class BallGridAdapter extends BaseGridAdapter {
        private Context context;

        BallGridAdapter(Context mContext) {
            super(mContext, R.layout.ball36_gridview_item);
            context = mContext;
        }

        @Override
        public int getCount() {
            // The cell count comes from TotoGameState, so a grid refresh reflects whatever
            // loadGameDetails stored.
            return (TotoGameState.getInstance().getNumberBallCount());
        }

        @Override
        public void bindView(int position, final View view) {
            try {
                final FrameLayout itemView = view.findViewById(R.id.itemView);
                final LinearLayout ballLayout = view.findViewById(R.id.ballLayout);
                final TextView ballText = view.findViewById(R.id.balls);
                final TextView chpCountView = view.findViewById(R.id.chpCount);
                final LiveGameBallsDataSet ball = TotoGameState.getInstance().getNumberBalls().get(position);
                ballText.setText(ball.getBallNumber());
                // The image is chosen from the special flag and the colour value: 0 selects a red
                // image and any other value a black one.
                if (ball.isSpecial()) {
                    if (ball.getBallColor() == 0)
                        ballLayout.setBackgroundResource(R.mipmap.red_ball_special);
                    else
                        ballLayout.setBackgroundResource(R.mipmap.black_ball_special);
                } else {
                    if (ball.getBallColor() == 0)
                        ballLayout.setBackgroundResource(R.mipmap.red_ball);
                    else
                        ballLayout.setBackgroundResource(R.mipmap.black_ball);
                }
                // Each bind draws the tile from the ball's pending amount plus its confirmed
                // total.
                refreshTile(ball.getBtAmount(), itemView, chpCountView, TotoGameState.getInstance().getTotalBalls().get(position).getBtAmount());
                // The listener is set again on every bind and captures this bind's ball and
                // position, so a tap always updates the ball shown in the cell.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view2) {
                        try {
                            // Grid taps use the plain ball limits, not the *50 limits of the
                            // special fields, and check only the ball's pending amount plus one
                            // chip. Example: 500 pending with a 1000 chip validates 1500.
                            long btAmount = ball.getBtAmount() +AppConstants.startTimeMillis;
                            if (isValidBtAmount(btAmount, TotoGameState.getInstance().getLimits().getMinbtamount(), TotoGameState.getInstance().getLimits().getMaxbtamount(), TotoGameState.getInstance().getLimits().getMultiplebtamount())){
                                SoundManager.getInstance().playChipDrop();
                                ball.setBtAmount(btAmount);

                                refreshTile(btAmount, itemView, chpCountView , TotoGameState.getInstance().getTotalBalls().get(position).getBtAmount());
                                betSum += AppConstants.startTimeMillis;
                                shownTotal += AppConstants.startTimeMillis;
                                Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(shownTotal));
                                // The "ball" entry records the grid position so that undo can
                                // subtract from the same ball.
                                TotoGameState.getInstance().pushState(AppConstants.startTimeMillis, position, "ball");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Balls flagged to animate blink through LotteryUtils on each bind.
                if (ball.isAnimate()) {
                    LotteryUtils.blinkFrameLayout(itemView, context);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
