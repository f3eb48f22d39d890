/*
 * Runs the betting board of a three-ball game screen. Each tap on one of 52 numbered slot frames
 * adds the selected chip value to that slot after checking the slot's limits, and the bet button
 * sends all staged slots to the server in one encrypted request. Per-slot amounts, the last
 * submitted bets, server-loaded pending bets and an undo stack live in the shared Ball3GameCache
 * singleton. This fragment keeps two running totals and repaints frames from that cache.
 * placeChip, undo and updateChipView read slot lists and limits that loadGameState installs from
 * its response. Auto-bet state sits in the static AppConstants.sessionToken flag ("1" or "0") and
 * the AppConstants.userLevel count, which server replies and the +/- controls update.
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_LiveGamesActivity;
import app.com.matrix.Activity.base.SimpleFragment;
import app.com.matrix.Adapters.Matrix_ChpBottomAdapter;
import app.com.matrix.GameScreen.TroubleInfoFragment;
import app.com.matrix.Models.AutoBtResponseModel;
import app.com.matrix.Models.AutoBtUpAndDownResponseModel;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.AutoBtRequestModel;
import app.com.matrix.Models.RequestModel.LiveGameRequestModel;
import app.com.matrix.Models.RequestModel.Save36BtRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.ApiResponseList;
import app.com.matrix.Models.ResponseModel.Bt3BallDataSetFields;
import app.com.matrix.Models.ResponseModel.CommonResponseModel;
import app.com.matrix.Models.ResponseModel.ThreeBallHistoryReponseModel;
import app.com.matrix.Models.ResponseModel.ThreeBallResponseModel;
import app.com.matrix.Models.StateModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.Utills.LiveGameDialog;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Widgets.MessageDialog;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.cache.Ball3GameCache;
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

public class Matrix_ThreeBallFragment extends SimpleFragment {


    @BindView(R.id.chips_button)
    ImageButton chips_button;

    /**
     * undo_button pops one entry from the cache's undo stack in OnClickUndo. rebt_button
     * re-applies the last submitted bets and submits them at once. bt_button submits the staged
     * bets and is disabled while a submit request is in flight.
     */
    @BindView(R.id.undo_button)
    ImageButton undo_button;

    @BindView(R.id.rebt_button)
    ImageButton rebt_button;

    @BindView(R.id.bt_button)
    ImageButton bt_button;

    /**
     * The cross button discards the staged amounts on every slot through clearBets. Amounts
     * already committed to the server are left alone.
     */
    @BindView(R.id.cross_button)
    ImageButton cross_button;

    /**
     * Shows AppConstants.userLevel as a number while it is above 0 and a two-line auto-bet label
     * when it drops to 0. The increment and decrement handlers and updateAutoBtLabel write to it.
     */
    @BindView(R.id.autoBtCount)
    TextView autoBtCount;

    /**
     * The increment and decrement controls change AppConstants.userLevel within 0..10. After each
     * change they report the new count to the server through refreshAutoBtStatus.
     */
    @BindView(R.id.increamentAutoBt)
    TextView increamentAutoBt;

    @BindView(R.id.decreamentAutoBt)
    TextView decreamentAutoBt;

    /**
     * Shows "ON" or "OFF" with a matching background drawable. refreshAutoBtStatus sets it from
     * the server's answer, updateAutoBtLabel sets it from the local count, and loadGameState sets
     * it when the server's count is 0.
     */
    @BindView(R.id.oNoFFAutoBt)
    TextView oNoFFAutoBt;

    /**
     * Tapping this layout cancels auto-bet on the server, but only while the flag is "1" and the
     * count is above 0.
     */
    @BindView(R.id.cancelAutoBt)
    LinearLayout cancelAutoBt;

    /**
     * Receives the three-ball footer drawable in resetBoard.
     */
    @BindView(R.id.bottom_layout)
    LinearLayout bottom_layout;

    //Header

    @BindView(R.id.besar_chip_count)
    TextView besar_chip_count;

    /**
     * Each *_chip_count TextView shows one slot's combined staged and committed amount, with a
     * chip image chosen by value. updateChipView hides the view whenever that sum is 0. The header
     * views cover slots 0 to 3.
     */
    @BindView(R.id.kecil_chip_count)
    TextView kecil_chip_count;


    @BindView(R.id.genap_chip_count)
    TextView genap_chip_count;

    @BindView(R.id.ganjil_chip_count)
    TextView ganjil_chip_count;

    /**
     * The six db2 count views belong to slots 4 to 9, in the order 11, 22, 33, 44, 55, 66.
     */
    @BindView(R.id.db2_11_chip_count)
    TextView db2_11_chip_count;

    @BindView(R.id.db2_22_chip_count)
    TextView db2_22_chip_count;

    @BindView(R.id.db2_33_chip_count)
    TextView db2_33_chip_count;

    @BindView(R.id.db2_44_chip_count)
    TextView db2_44_chip_count;

    @BindView(R.id.db2_55_chip_count)
    TextView db2_55_chip_count;

    @BindView(R.id.db2_66_chip_count)
    TextView db2_66_chip_count;



    /**
     * The six db3 count views belong to slots 10 to 15, and anyTriple_chip_count belongs to slot
     * 16. All seven share one slot range in updateChipView's colour rules.
     */
    @BindView(R.id.db3_111_chip_count)
    TextView db3_111_chip_count;

    @BindView(R.id.db3_222_chip_count)
    TextView db3_222_chip_count;

    @BindView(R.id.db3_333_chip_count)
    TextView db3_333_chip_count;

    @BindView(R.id.db3_444_chip_count)
    TextView db3_444_chip_count;

    @BindView(R.id.db3_555_chip_count)
    TextView db3_555_chip_count;

    @BindView(R.id.db3_666_chip_count)
    TextView db3_666_chip_count;

    @BindView(R.id.anyTriple_chip_count)
    TextView anyTriple_chip_count;

    //Jumlah


    @BindView(R.id.sum4_chip_count)
    TextView sum4_chip_count;

    /**
     * Sum views map to slots 17 to 30, so sumN sits at slot N+13. For example, sum9 is slot 22 and
     * sum17 is slot 30. These slots get rounded-frame drawables instead of plain background
     * colours.
     */
    @BindView(R.id.sum5_chip_count)
    TextView sum5_chip_count;

    @BindView(R.id.sum6_chip_count)
    TextView sum6_chip_count;

    @BindView(R.id.sum7_chip_count)
    TextView sum7_chip_count;

    @BindView(R.id.sum8_chip_count)
    TextView sum8_chip_count;

    @BindView(R.id.sum9_chip_count)
    TextView sum9_chip_count;

    @BindView(R.id.sum10_chip_count)
    TextView sum10_chip_count;

    @BindView(R.id.sum11_chip_count)
    TextView sum11_chip_count;

    @BindView(R.id.sum12_chip_count)
    TextView sum12_chip_count;

    @BindView(R.id.sum13_chip_count)
    TextView sum13_chip_count;

    @BindView(R.id.sum14_chip_count)
    TextView sum14_chip_count;

    @BindView(R.id.sum15_chip_count)
    TextView sum15_chip_count;

    @BindView(R.id.sum16_chip_count)
    TextView sum16_chip_count;

    @BindView(R.id.sum17_chip_count)
    TextView sum17_chip_count;



    /**
     * These frames are static fields. bindFrameLayouts reassigns them each time a view is created,
     * so every instance shares the most recently bound views. The dc2 frames are slots 31 to 45
     * and the dc1 frames are slots 46 to 51.
     */
    public static FrameLayout dc212Frame;
    public static FrameLayout dc213Frame;
    public static FrameLayout dc214Frame;
    public static FrameLayout dc215Frame;
    public static FrameLayout dc216Frame;
    public static FrameLayout dc223Frame;
    public static FrameLayout dc224Frame;
    public static FrameLayout dc225Frame;
    public static FrameLayout dc226Frame;
    public static FrameLayout dc234Frame;
    public static FrameLayout dc235Frame;
    public static FrameLayout dc236Frame;
    public static FrameLayout dc245Frame;
    public static FrameLayout dc246Frame;
    public static FrameLayout dc256Frame;
    public static FrameLayout dc11Frame;
    public static FrameLayout dc12Frame;
    public static FrameLayout dc13Frame;
    public static FrameLayout dc14Frame;
    public static FrameLayout dc15Frame;
    public static FrameLayout dc16Frame;

    /**
     * The dc2 pair count views follow slot order 31 to 45: 12, 13, 14, 15, 16, 23, 24, 25, 26, 34,
     * 35, 36, 45, 46, 56.
     */
    @BindView(R.id.dc2_12_chip_count)
    TextView dc2_12_chip_count;

    @BindView(R.id.dc2_13_chip_count)
    TextView dc2_13_chip_count;

    @BindView(R.id.dc2_14_chip_count)
    TextView dc2_14_chip_count;

    @BindView(R.id.dc2_15_chip_count)
    TextView dc2_15_chip_count;

    @BindView(R.id.dc2_16_chip_count)
    TextView dc2_16_chip_count;

    @BindView(R.id.dc2_23_chip_count)
    TextView dc2_23_chip_count;

    @BindView(R.id.dc2_24_chip_count)
    TextView dc2_24_chip_count;

    @BindView(R.id.dc2_25_chip_count)
    TextView dc2_25_chip_count;

    @BindView(R.id.dc2_26_chip_count)
    TextView dc2_26_chip_count;

    @BindView(R.id.dc2_34_chip_count)
    TextView dc2_34_chip_count;

    @BindView(R.id.dc2_35_chip_count)
    TextView dc2_35_chip_count;

    @BindView(R.id.dc2_36_chip_count)
    TextView dc2_36_chip_count;

    @BindView(R.id.dc2_45_chip_count)
    TextView dc2_45_chip_count;

    @BindView(R.id.dc2_46_chip_count)
    TextView dc2_46_chip_count;

    @BindView(R.id.dc2_56_chip_count)
    TextView dc2_56_chip_count;

    /**
     * The dc1 count views belong to slots 46 to 51, for the digits 1 to 6 in order.
     */
    @BindView(R.id.dc1_1_chip_count)
    TextView dc1_1_chip_count;

    @BindView(R.id.dc1_2_chip_count)
    TextView dc1_2_chip_count;

    @BindView(R.id.dc1_3_chip_count)
    TextView dc1_3_chip_count;

    @BindView(R.id.dc1_4_chip_count)
    TextView dc1_4_chip_count;

    @BindView(R.id.dc1_5_chip_count)
    TextView dc1_5_chip_count;

    @BindView(R.id.dc1_6_chip_count)
    TextView dc1_6_chip_count;




    //Header
    public static FrameLayout besarFrame;
    public static FrameLayout kecilFrame;
    public static FrameLayout genapFrame;
    public static FrameLayout ganjilFrame;

    /**
     * The db2 frames map to slots 4 to 9 and the db3 frames to slots 10 to 15. In updateChipView
     * both use flat background colours instead of drawables.
     */
    public static FrameLayout db211Frame;
    public static FrameLayout db222Frame;
    public static FrameLayout db233Frame;
    public static FrameLayout db244Frame;
    public static FrameLayout db255Frame;
    public static FrameLayout db266Frame;

    public static FrameLayout db3111Frame;
    public static FrameLayout db3222Frame;
    public static FrameLayout db3333Frame;
    public static FrameLayout db3444Frame;
    public static FrameLayout db3555Frame;
    public static FrameLayout db3666Frame;

    /**
     * anyTripleFrame is slot 16, the last slot of the 4..16 colour range in updateChipView.
     */
    public static FrameLayout anyTripleFrame;


    //Jumlah
    public static FrameLayout sum4Frame;
    public static FrameLayout sum5Frame;
    public static FrameLayout sum6Frame;
    public static FrameLayout sum7Frame;
    public static FrameLayout sum8Frame;
    public static FrameLayout sum9Frame;
    public static FrameLayout sum10Frame;
    public static FrameLayout sum11Frame;
    public static FrameLayout sum12Frame;
    public static FrameLayout sum13Frame;
    public static FrameLayout sum14Frame;
    public static FrameLayout sum15Frame;
    public static FrameLayout sum16Frame;
    public static FrameLayout sum17Frame;

    /**
     * Amount staged since the last successful submit. placeChip and rebet raise it, undo and
     * clearBets lower it, and a successful submit or resetRound sets it to 0. It is the value
     * checked against the stored balance and the only total that gates bt_button.
     */
    private long betTotal = 0;
    /**
     * Total shown in the activity's dragonPeriodText. It moves with betTotal on taps, undo and
     * clear. reloadBets and repeatLastBet can also set it outright from cache totals, and it is
     * not reset after a submit, so it can exceed betTotal.
     */
    private long displayTotal = 0;




    /**
     * The popup and its adapter are rebuilt on every showChipPopup call. dismissChipPopup closes
     * whichever instance was created last.
     */
    PopupWindow chipPopup;
    RecyclerView chipRecycler;
    Matrix_ChpBottomAdapter chipAdapter;


    @OnClick(R.id.cross_button)
    public void OnClickClearBt(View view) {
        // Only staged amounts are dropped here. Bets already submitted in this period stay visible
        // because updateChipView also adds the committed slot amounts.
        clearBets();
    }

    /**
     * Raises the auto-bet count by one, up to 10, but only when something is on the board
     * (displayTotal > 0). Otherwise it shows a red snackbar.
     */
    @OnClick(R.id.increamentAutoBt)
    public void OnClickIncreamentAutoBt(View view) {
        if (displayTotal > 0) {
            int autoObj = AppConstants.userLevel;
            // The cap is 10. With a count of 9 a tap sets 10. At 10 the count stays unchanged but
            // the server is still told the current value.
            if (autoObj < 10) {
                autoObj++;
                AppConstants.userLevel = autoObj;
                autoBtCount.setTextColor(getResources().getColor(R.color.black));
                autoBtCount.setText(String.valueOf(AppConstants.userLevel));
            }
            // Sends the count to the server. The reply decides whether the ON/OFF indicator and
            // AppConstants.sessionToken switch on or off.
            refreshAutoBtStatus();
        } else {
            showColoredSnackbar(getString(R.string.plz_apply_chip_then_autobet), R.color.red_snackbar);
        }
    }

    /**
     * Lowers the auto-bet count by one, stopping at 0. It needs no chips on the board, unlike the
     * increment.
     */
    @OnClick(R.id.decreamentAutoBt)
    public void OnClickDecreamentAutoBt(View view) {
        int autoObj = AppConstants.userLevel;
        // At 0 nothing happens and no request is sent. Going from 1 to 0 swaps the number for the
        // auto-bet label in the grey auto-bet colour and still notifies the server.
        if (autoObj > 0) {
            autoObj--;
            AppConstants.userLevel = autoObj;
            if (autoObj > 0) {
                autoBtCount.setTextColor(getResources().getColor(R.color.black));
                autoBtCount.setText(String.valueOf(AppConstants.userLevel));
            }
            else {
                autoBtCount.setText("Auto\nBet");
                autoBtCount.setTextColor(getResources().getColor(R.color.autobt_text_color));
            }
            refreshAutoBtStatus();
        }
    }

    /**
     * Cancelling only makes sense while auto-bet is active. Any other tap on the layout is ignored
     * without feedback.
     */
    @OnClick(R.id.cancelAutoBt)
    public void OnClickCancelAutoBt(View view) {
        if (AppConstants.sessionToken.equalsIgnoreCase("1") && AppConstants.userLevel > 0) {
            cancelAutoBet();
        }
    }

    /**
     * Rebet: replaces whatever is staged with the last submitted bets held in the cache and
     * submits them immediately if the balance allows.
     */
    @OnClick(R.id.rebt_button)
    public void OnClickRebt(View view) {
        // clearBets runs first and removes staged amounts and their share of both totals.
        // Afterwards betTotal and displayTotal grow only by the placed-bet total.
        clearBets();
        // With no placed bets the method stops after clearing, so a rebet with an empty history
        // only empties the board.
        if (Ball3GameCache.getInstance().getPlacedBets().size() > 0) {
            long total = Ball3GameCache.getInstance().getTotalPlacedAmount();
            Ball3GameCache.getInstance().applyPlacedBets();

            refreshChipCounts();

            // Example: placed bets summing to 3000 on a board with betTotal 0 and displayTotal
            // 2000 (committed earlier) give betTotal 3000 and displayTotal 5000.
            betTotal = betTotal + total;
            displayTotal = displayTotal + total;
            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(displayTotal));
            // The undo entry has position -1 and type "rebt". OnClickUndo recognises the type and
            // reverts all placed bets in one step instead of touching a single slot.
            Ball3GameCache.getInstance().pushState(AppConstants.startTimeMillis, -1, "rebt");
            // The same balance rule as OnClickBt applies. The stored user balance must be at least
            // the whole staged amount before submitBet runs.
            if (betTotal > 0) {
                if (PrefsManager.getInstance().getUserBalance(this.getActivity()) >= betTotal) {


                    submitBet();
                } else {
                    showColoredSnackbar(getString(R.string.unsufficient_balance_msg), R.color.red_snackbar);
                }
            } else {
                showColoredSnackbar(getString(R.string.plz_apply_bt), R.color.red_snackbar);
            }
        }
    }

    /**
     * Reverses the latest undo entry. A "rebt" entry removes the whole re-applied set, and any
     * other entry subtracts one chip from one slot.
     */
    @OnClick(R.id.undo_button)
    public void OnClickUndo(View view) {
        try {
            StateModel state = Ball3GameCache.getInstance().popState();
            long amount = 0;
            // For a rebet, the amount removed from both totals is the current placed-bet total,
            // not the amount stored in the undo entry.
            if (state != null && state.getType().equalsIgnoreCase("rebt")) {
                long total = Ball3GameCache.getInstance().getTotalPlacedAmount();

                Ball3GameCache.getInstance().revertPlacedBets();
                refreshChipCounts();
                betTotal = betTotal - total;
                displayTotal = displayTotal - total;
                Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(displayTotal));
            } else {
                // Example: slot 5 holds 3000 staged and the popped entry recorded a 1000 chip, so
                // the slot drops to 2000 and both totals fall by 1000.
                amount = Ball3GameCache.getInstance().getBetSlots().get(state.getPosition()).getBtAmount() - state.getAmount();
                Ball3GameCache.getInstance().getBetSlots().get(state.getPosition()).setBtAmount(amount);

                betTotal = betTotal - state.getAmount();
                displayTotal = displayTotal - state.getAmount();
                Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(displayTotal));
                // Only the touched slot is repainted. The case numbers follow the slot-to-frame
                // table in refreshChipCounts, so both must change together if slots are reordered.
                switch (state.getPosition()) {
                    case 0:
                        updateChipView(besarFrame, besar_chip_count, 0);
                        break;
                    case 1:
                        updateChipView(kecilFrame, kecil_chip_count, 1);
                        break;

                    case 2:
                        updateChipView(genapFrame, genap_chip_count, 2);
                        break;

                    case 3:
                        updateChipView(ganjilFrame, ganjil_chip_count, 3);
                        break;

                    case 4:
                        updateChipView(db211Frame, db2_11_chip_count, 4);
                        break;

                    case 5:
                        updateChipView(db222Frame, db2_22_chip_count, 5);
                        break;

                    case 6:
                        updateChipView(db233Frame, db2_33_chip_count, 6);
                        break;

                    case 7:
                        updateChipView(db244Frame, db2_44_chip_count, 7);
                        break;

                    case 8:
                        updateChipView(db255Frame, db2_55_chip_count, 8);
                        break;

                    case 9:
                        updateChipView(db266Frame, db2_66_chip_count, 9);
                        break;

                    case 10:
                        updateChipView(db3111Frame, db3_111_chip_count, 10);
                        break;

                    case 11:
                        updateChipView(db3222Frame, db3_222_chip_count, 11);
                        break;

                    case 12:
                        updateChipView(db3333Frame, db3_333_chip_count, 12);
                        break;

                    case 13:
                        updateChipView(db3444Frame, db3_444_chip_count, 13);
                        break;

                    case 14:
                        updateChipView(db3555Frame, db3_555_chip_count, 14);
                        break;

                    case 15:
                        updateChipView(db3666Frame, db3_666_chip_count, 15);
                        break;

                    case 16:
                        updateChipView(anyTripleFrame, anyTriple_chip_count, 16);
                        break;

                    case 17:
                        updateChipView(sum4Frame, sum4_chip_count, 17);
                        break;

                    case 18:
                        updateChipView(sum5Frame, sum5_chip_count, 18);
                        break;

                    case 19:
                        updateChipView(sum6Frame, sum6_chip_count, 19);
                        break;

                    case 20:
                        updateChipView(sum7Frame, sum7_chip_count, 20);
                        break;

                    case 21:
                        updateChipView(sum8Frame, sum8_chip_count, 21);
                        break;

                    case 22:
                        updateChipView(sum9Frame, sum9_chip_count, 22);
                        break;

                    case 23:
                        updateChipView(sum10Frame, sum10_chip_count, 23);
                        break;

                    case 24:
                        updateChipView(sum11Frame, sum11_chip_count, 24);
                        break;

                    case 25:
                        updateChipView(sum12Frame, sum12_chip_count, 25);
                        break;

                    case 26:
                        updateChipView(sum13Frame, sum13_chip_count, 26);
                        break;

                    case 27:
                        updateChipView(sum14Frame, sum14_chip_count, 27);
                        break;

                    case 28:
                        updateChipView(sum15Frame, sum15_chip_count, 28);
                        break;

                    case 29:
                        updateChipView(sum16Frame, sum16_chip_count, 29);
                        break;

                    case 30:
                        updateChipView(sum17Frame, sum17_chip_count, 30);
                        break;

                    case 31:
                        updateChipView(dc212Frame, dc2_12_chip_count, 31);
                        break;

                    case 32:
                        updateChipView(dc213Frame, dc2_13_chip_count, 32);
                        break;

                    case 33:
                        updateChipView(dc214Frame, dc2_14_chip_count, 33);
                        break;

                    case 34:
                        updateChipView(dc215Frame, dc2_15_chip_count, 34);
                        break;

                    case 35:
                        updateChipView(dc216Frame, dc2_16_chip_count, 35);
                        break;

                    case 36:
                        updateChipView(dc223Frame, dc2_23_chip_count, 36);
                        break;

                    case 37:
                        updateChipView(dc224Frame, dc2_24_chip_count, 37);
                        break;

                    case 38:
                        updateChipView(dc225Frame, dc2_25_chip_count, 38);
                        break;

                    case 39:
                        updateChipView(dc226Frame, dc2_26_chip_count, 39);
                        break;

                    case 40:
                        updateChipView(dc234Frame, dc2_34_chip_count, 40);
                        break;

                    case 41:
                        updateChipView(dc235Frame, dc2_35_chip_count, 41);
                        break;

                    case 42:
                        updateChipView(dc236Frame, dc2_36_chip_count, 42);
                        break;

                    case 43:
                        updateChipView(dc245Frame, dc2_45_chip_count, 43);
                        break;

                    case 44:
                        updateChipView(dc246Frame, dc2_46_chip_count, 44);
                        break;

                    case 45:
                        updateChipView(dc256Frame, dc2_56_chip_count, 45);
                        break;

                    case 46:
                        updateChipView(dc11Frame, dc1_1_chip_count, 46);
                        break;

                    case 47:
                        updateChipView(dc12Frame, dc1_2_chip_count, 47);
                        break;

                    case 48:
                        updateChipView(dc13Frame, dc1_3_chip_count, 48);
                        break;

                    case 49:
                        updateChipView(dc14Frame, dc1_4_chip_count, 49);
                        break;

                    case 50:
                        updateChipView(dc15Frame, dc1_5_chip_count, 50);
                        break;

                    case 51:
                        updateChipView(dc16Frame, dc1_6_chip_count, 51);
                        break;
                }
            }
        } catch (Exception ex) {
            // Any exception here, including an out-of-range position, is only logged, and the
            // board keeps its prior state.
            ex.printStackTrace();
        }
    }

    /**
     * Sends the staged bets to the server. On success it commits them, resets betTotal, refreshes
     * the balance and updates the auto-bet count from the reply. Offline, it offers a retry that
     * calls this method again.
     */
    private void submitBet() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            // The button stays disabled until the response, the failure callback or the local
            // catch block re-enables it. This blocks double submits.
            bt_button.setEnabled(false);
            showProgress();
            try {
                // The request carries user id, pasar id, the current auto-bet count as a string
                // and the list built from the staged slots. It is serialised to JSON and encrypted
                // before sending.
                Save36BtRequestModel model = new Save36BtRequestModel(PrefsManager.getInstance().getUserId(getActivity()), PrefsManager.getInstance().getPasarId(getActivity()), String.valueOf(AppConstants.userLevel), Ball3GameCache.getInstance().buildPlacedBets());
                Gson gson = new Gson();
                String jsonString = gson.toJson(model);
                String encryptedData = AesHelper.getInstance().encrypt(jsonString);
                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                // The encrypted payload goes with the stored skey in ApiRequestModel, while the
                // session id is passed as a separate argument.
                Call<ApiResponseList<String>> call = apiService.save3BallGame(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(encryptedData, PrefsManager.getInstance().getSkey(getActivity())));
                call.enqueue(new Callback<ApiResponseList<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponseList<String>> call, Response<ApiResponseList<String>> response) {
                        try {
                            bt_button.setEnabled(true);
                            dismissProgress();
                            if (response.body() != null) {
                                if (!response.body().isError()) {
                                    // A successful reply with a null or empty result still counts
                                    // as a failure and only shows the generic snackbar.
                                    if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                        try {

                                            String decryptedData = AesHelper.getInstance().decrypt(response.body().getResult());
                                            // The decrypted result is read as a list of
                                            // Bt3BallDataSetFields through a TypeToken, reusing
                                            // the Gson instance from the enclosing method.
                                            Type listType = new TypeToken<ArrayList<Bt3BallDataSetFields>>() {
                                            }.getType();
                                            ArrayList<Bt3BallDataSetFields> result = gson.fromJson(decryptedData, listType);
                                            // An empty list is treated like a failed submit:
                                            // nothing is committed and betTotal stays as it was.
                                            if (result != null && result.size() > 0) {
                                                // Asks the socket connection for a fresh balance,
                                                // since the stored balance does not yet reflect the
                                                // submitted stake.
                                                SocketClient.getInstance().sendCheckBalance();
                                                // Only betTotal is cleared. displayTotal keeps the
                                                // submitted amount so the shown total still covers
                                                // this period's bets.
                                                betTotal = 0;
                                                // When AppConstants.isSoundOn is true, the returned
                                                // bets are added to the existing placed-bet list.
                                                // When it is false, the list is emptied first and
                                                // the flag is then set to true.
                                                if (AppConstants.isSoundOn) {
                                                    Ball3GameCache.getInstance().addPlacedBets(result);
                                                } else {
                                                    Ball3GameCache.getInstance().clearPlacedBets();
                                                    Ball3GameCache.getInstance().addPlacedBets(result);
                                                    AppConstants.isSoundOn = true;
                                                }
                                                // Committing moves the staged amounts into the
                                                // cache's committed amounts. Clearing the undo stack
                                                // afterwards keeps undo from subtracting chips that
                                                // the server already accepted.
                                                Ball3GameCache.getInstance().commitAmounts();
                                                Ball3GameCache.getInstance().clearStateStack();
                                                refreshChipCounts();
                                                LiveGameDialog.Builder builder = new LiveGameDialog.Builder(getActivity());
                                                builder.setMessage(response.body().getMessage());
                                                builder.setType(LiveGameDialog.TYPE_SUCCESS);
                                                builder.build();

                                                // The reply's auto-bet count overrides the local
                                                // one. For example, "3" sets the count to 3 and the
                                                // flag to "1", while null or "0" sets 0 and "0". A
                                                // non-numeric value throws and is caught by the
                                                // inner handler after the success dialog.
                                                if (response.body().getAutoBtCount() != null && Integer.parseInt(response.body().getAutoBtCount()) > 0) {
                                                    AppConstants.userLevel = Integer.parseInt(response.body().getAutoBtCount());
                                                    AppConstants.sessionToken = "1";
                                                } else {
                                                    AppConstants.userLevel = 0;
                                                    AppConstants.sessionToken = "0";
                                                }

                                                updateAutoBtLabel();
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
                                    // The "invalid key" message, compared case-insensitively,
                                    // shows the session-expired dialog. Any other error message is
                                    // shown as a red snackbar.
                                    if (response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                        DialogUtils.showSessionExpired(getView(), getActivity());
                                    } else {
                                        showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                    }
                                }
                            } else {
                                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                            }
                        } catch (NumberFormatException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponseList<String>> call, Throwable t) {
                        // The failure path touches views only while the fragment is attached.
                        // Otherwise the button stays disabled and the progress is not dismissed.
                        if (getActivity() != null && isAdded()) {
                            bt_button.setEnabled(true);
                            dismissProgress();
                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                        }
                    }
                });
            } catch (Exception ex) {
                // This catches local failures before the request is queued, such as encryption
                // errors. It restores the button and progress state.
                ex.printStackTrace();
                bt_button.setEnabled(true);
                dismissProgress();
                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
            }
        } else {
            // With no connection, a retry dialog is shown if the fragment is attached. Its retry
            // button dismisses the dialog and runs submitBet again from the start.
            if (getActivity() != null && isAdded()) {
                final NoInternetDialog dialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                dialog.setRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        submitBet();
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * Tells the server the current AppConstants.userLevel. The decrypted reply's autoBt value then
     * switches the indicator and the local flag between on and off.
     */
    private void refreshAutoBtStatus() {
        try {
            AutoBtRequestModel model = new AutoBtRequestModel(PrefsManager.getInstance().getUserId(getActivity()), PrefsManager.getInstance().getPasarId(getActivity()), String.valueOf(AppConstants.userLevel));
            Gson gson = new Gson();
            String jsonString = gson.toJson(model);
            String encryptedData = AesHelper.getInstance().encrypt(jsonString);
            ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
            Call<ApiResponse<String>> call = apiService.setAutoBet(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(encryptedData, PrefsManager.getInstance().getSkey(getActivity())));
            call.enqueue(new Callback<ApiResponse<String>>() {
                @Override
                public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                    try {
                        if (response.body() != null) {
                            if (!response.body().isError()) {
                                if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                    try {
                                        String decryptedData = AesHelper.getInstance().decrypt(response.body().getResult());
                                        AutoBtUpAndDownResponseModel objectResponse = gson.fromJson(decryptedData, AutoBtUpAndDownResponseModel.class);
                                        if (objectResponse.getAutoBt() != null) {
                                            // Any positive autoBt value means on and 0 or below
                                            // means off. A null autoBt leaves both the label and
                                            // the flag unchanged.
                                            if (Integer.parseInt(objectResponse.getAutoBt()) > 0) {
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
                            } else {
                                // Only "invalid key" errors get a visible reaction here. Other
                                // server errors and network failures leave the indicator as it
                                // was.
                                if (response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                    DialogUtils.showSessionExpired(getView(), getActivity());
                                }
                            }
                        }
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<String>> call, Throwable t) {

                }
            });
        } catch (Exception ex) {
            // A local failure, such as in encryption, shows the generic error snackbar. No request
            // is sent in that case.
            ex.printStackTrace();
            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
        }
    }


    /**
     * Removes every staged amount and subtracts its total from both totals. Committed amounts and
     * the placed-bet history are kept.
     */
    private void clearBets() {
        try {
            // The staged total is read before resetBetAmounts zeroes the slots. Reversing the two
            // steps would subtract 0 and leave the totals wrong.
            long amount = Ball3GameCache.getInstance().getTotalBetAmount();
            betTotal = betTotal - amount;
            displayTotal = displayTotal - amount;
            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(displayTotal));
            Ball3GameCache.getInstance().resetBetAmounts();
            // The undo stack is emptied too, because its entries refer to chips that no longer
            // exist on the board.
            Ball3GameCache.getInstance().clearStateStack();
            refreshChipCounts();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Submits the staged bets. betTotal must be positive, and the stored balance must cover it.
     * Example: a balance of 5000 with betTotal 6000 shows the insufficient-balance snackbar.
     */
    @OnClick(R.id.bt_button)
    public void OnClickBt(View v) {
        if (betTotal > 0) {
            if (PrefsManager.getInstance().getUserBalance(this.getActivity()) >= betTotal) {


                submitBet();
            } else {
                showColoredSnackbar(getString(R.string.unsufficient_balance_msg), R.color.red_snackbar);
            }
        } else {
            showColoredSnackbar(getString(R.string.plz_apply_bt), R.color.red_snackbar);
        }
    }

    /**
     * Header slots 0 to 3 all take their minimum, maximum and multiple from getMainDetails. The
     * slot numbers passed here must match the switch in OnClickUndo and refreshChipCounts.
     */
    @OnClick(R.id.besar_frameLayout)
    public void besar_frameLayout(View v) {
        placeChip(besarFrame, besar_chip_count, 0, Ball3GameCache.getInstance().getMainDetails().getMinimum(), Ball3GameCache.getInstance().getMainDetails().getMaximum(), Ball3GameCache.getInstance().getMainDetails().getMultiple());
    }

    @OnClick(R.id.genap_frameLayout)
    public void genap_frameLayout(View v) {
        placeChip(genapFrame, genap_chip_count, 2, Ball3GameCache.getInstance().getMainDetails().getMinimum(), Ball3GameCache.getInstance().getMainDetails().getMaximum(), Ball3GameCache.getInstance().getMainDetails().getMultiple());
    }

    @OnClick(R.id.ganjil_frameLayout)
    public void ganjil_frameLayout(View v) {
        placeChip(ganjilFrame, ganjil_chip_count, 3, Ball3GameCache.getInstance().getMainDetails().getMinimum(), Ball3GameCache.getInstance().getMainDetails().getMaximum(), Ball3GameCache.getInstance().getMainDetails().getMultiple());
    }

    @OnClick(R.id.kecil_frameLayout)
    public void kecil_frameLayout(View v) {
        placeChip(kecilFrame, kecil_chip_count, 1, Ball3GameCache.getInstance().getMainDetails().getMinimum(), Ball3GameCache.getInstance().getMainDetails().getMaximum(), Ball3GameCache.getInstance().getMainDetails().getMultiple());
    }


    @OnClick(R.id.db2_11_frameLayout)
    public void db2_11_frameLayout(View v) {
        // The six db2 slots (4 to 9) share the limits from getFirstDetails.
        placeChip(db211Frame, db2_11_chip_count, 4, Ball3GameCache.getInstance().getFirstDetails().getMinimum(), Ball3GameCache.getInstance().getFirstDetails().getMaximum(), Ball3GameCache.getInstance().getFirstDetails().getMultiple());
    }

    @OnClick(R.id.db2_22_frameLayout)
    public void db2_22_frameLayout(View v) {
        placeChip(db222Frame, db2_22_chip_count, 5, Ball3GameCache.getInstance().getFirstDetails().getMinimum(), Ball3GameCache.getInstance().getFirstDetails().getMaximum(), Ball3GameCache.getInstance().getFirstDetails().getMultiple());
    }

    @OnClick(R.id.db2_33_frameLayout)
    public void db2_33_frameLayout(View v) {
        placeChip(db233Frame, db2_33_chip_count, 6, Ball3GameCache.getInstance().getFirstDetails().getMinimum(), Ball3GameCache.getInstance().getFirstDetails().getMaximum(), Ball3GameCache.getInstance().getFirstDetails().getMultiple());
    }

    @OnClick(R.id.db2_44_frameLayout)
    public void db2_44_frameLayout(View v) {
        placeChip(db244Frame, db2_44_chip_count, 7, Ball3GameCache.getInstance().getFirstDetails().getMinimum(), Ball3GameCache.getInstance().getFirstDetails().getMaximum(), Ball3GameCache.getInstance().getFirstDetails().getMultiple());
    }

    @OnClick(R.id.db2_55_frameLayout)
    public void db2_55_frameLayout(View v) {
        placeChip(db255Frame, db2_55_chip_count, 8, Ball3GameCache.getInstance().getFirstDetails().getMinimum(), Ball3GameCache.getInstance().getFirstDetails().getMaximum(), Ball3GameCache.getInstance().getFirstDetails().getMultiple());
    }

    @OnClick(R.id.db2_66_frameLayout)
    public void db2_66_frameLayout(View v) {
        placeChip(db266Frame, db2_66_chip_count, 9, Ball3GameCache.getInstance().getFirstDetails().getMinimum(), Ball3GameCache.getInstance().getFirstDetails().getMaximum(), Ball3GameCache.getInstance().getFirstDetails().getMultiple());
    }



    @OnClick(R.id.db3_111_frameLayout)
    public void db3_111_frameLayout(View v) {
        // The six db3 slots (10 to 15) share the limits from getSecondDetails.
        placeChip(db3111Frame, db3_111_chip_count,10, Ball3GameCache.getInstance().getSecondDetails().getMinimum(), Ball3GameCache.getInstance().getSecondDetails().getMaximum(), Ball3GameCache.getInstance().getSecondDetails().getMultiple());
    }

    @OnClick(R.id.db3_222_frameLayout)
    public void db3_222_frameLayout(View v) {
        placeChip(db3222Frame, db3_222_chip_count, 11, Ball3GameCache.getInstance().getSecondDetails().getMinimum(), Ball3GameCache.getInstance().getSecondDetails().getMaximum(), Ball3GameCache.getInstance().getSecondDetails().getMultiple());
    }

    @OnClick(R.id.db3_333_frameLayout)
    public void db3_333_frameLayout(View v) {
        placeChip(db3333Frame, db3_333_chip_count, 12, Ball3GameCache.getInstance().getSecondDetails().getMinimum(), Ball3GameCache.getInstance().getSecondDetails().getMaximum(), Ball3GameCache.getInstance().getSecondDetails().getMultiple());
    }

    @OnClick(R.id.db3_444_frameLayout)
    public void db3_444_frameLayout(View v) {
        placeChip(db3444Frame, db3_444_chip_count, 13, Ball3GameCache.getInstance().getSecondDetails().getMinimum(), Ball3GameCache.getInstance().getSecondDetails().getMaximum(), Ball3GameCache.getInstance().getSecondDetails().getMultiple());
    }

    @OnClick(R.id.db3_555_frameLayout)
    public void db3_555_frameLayout(View v) {
        placeChip(db3555Frame, db3_555_chip_count, 14, Ball3GameCache.getInstance().getSecondDetails().getMinimum(), Ball3GameCache.getInstance().getSecondDetails().getMaximum(), Ball3GameCache.getInstance().getSecondDetails().getMultiple());
    }

    @OnClick(R.id.db3_666_frameLayout)
    public void db3_666_frameLayout(View v) {
        placeChip(db3666Frame, db3_666_chip_count, 15, Ball3GameCache.getInstance().getSecondDetails().getMinimum(), Ball3GameCache.getInstance().getSecondDetails().getMaximum(), Ball3GameCache.getInstance().getSecondDetails().getMultiple());
    }

    @OnClick(R.id.anyTriple_frameLayout)
    public void anyTriple_frameLayout(View v) {
        // The any-triple slot 16 uses the limits from getThirdDetails.
        placeChip(anyTripleFrame, anyTriple_chip_count, 16, Ball3GameCache.getInstance().getThirdDetails().getMinimum(), Ball3GameCache.getInstance().getThirdDetails().getMaximum(), Ball3GameCache.getInstance().getThirdDetails().getMultiple());
    }

    //Jumlah


    @OnClick(R.id.sum4_frameLayout)
    public void sum4_frameLayout(View v) {
        // Sum slots read per-position minimum and maximum lists and mirror them around the middle.
        // sum4 and sum17 use index 0, sum5 and sum16 index 1, up to sum8 and sum13 at index 4,
        // while sum9 to sum12 all use index 5. The lists therefore need at least six entries.
        placeChip(sum4Frame, sum4_chip_count, 17, Ball3GameCache.getInstance().getSumDetails().getMinimum().get(0), Ball3GameCache.getInstance().getSumDetails().getMaximum().get(0), Ball3GameCache.getInstance().getSumDetails().getMultiple());
    }

    @OnClick(R.id.sum5_frameLayout)
    public void sum5_frameLayout(View v) {
        placeChip(sum5Frame, sum5_chip_count, 18, Ball3GameCache.getInstance().getSumDetails().getMinimum().get(1), Ball3GameCache.getInstance().getSumDetails().getMaximum().get(1), Ball3GameCache.getInstance().getSumDetails().getMultiple());
    }

    @OnClick(R.id.sum6_frameLayout)
    public void sum6_frameLayout(View v) {
        placeChip(sum6Frame, sum6_chip_count, 19, Ball3GameCache.getInstance().getSumDetails().getMinimum().get(2), Ball3GameCache.getInstance().getSumDetails().getMaximum().get(2), Ball3GameCache.getInstance().getSumDetails().getMultiple());
    }

    @OnClick(R.id.sum7_frameLayout)
    public void sum7_frameLayout(View v) {
        placeChip(sum7Frame, sum7_chip_count, 20, Ball3GameCache.getInstance().getSumDetails().getMinimum().get(3), Ball3GameCache.getInstance().getSumDetails().getMaximum().get(3), Ball3GameCache.getInstance().getSumDetails().getMultiple());
    }

    @OnClick(R.id.sum8_frameLayout)
    public void sum8_frameLayout(View v) {
        placeChip(sum8Frame, sum8_chip_count, 21, Ball3GameCache.getInstance().getSumDetails().getMinimum().get(4), Ball3GameCache.getInstance().getSumDetails().getMaximum().get(4), Ball3GameCache.getInstance().getSumDetails().getMultiple());
    }

    @OnClick(R.id.sum9_frameLayout)
    public void sum9_frameLayout(View v) {
        placeChip(sum9Frame, sum9_chip_count, 22, Ball3GameCache.getInstance().getSumDetails().getMinimum().get(5), Ball3GameCache.getInstance().getSumDetails().getMaximum().get(5), Ball3GameCache.getInstance().getSumDetails().getMultiple());
    }

    @OnClick(R.id.sum10_frameLayout)
    public void sum10_frameLayout(View v) {
        // sum10, sum11 and sum12 reuse index 5 from sum9. All four centre sums share one minimum
        // and maximum.
        placeChip(sum10Frame, sum10_chip_count, 23, Ball3GameCache.getInstance().getSumDetails().getMinimum().get(5), Ball3GameCache.getInstance().getSumDetails().getMaximum().get(5), Ball3GameCache.getInstance().getSumDetails().getMultiple());
    }

    @OnClick(R.id.sum11_frameLayout)
    public void sum11_frameLayout(View v) {
        placeChip(sum11Frame, sum11_chip_count, 24, Ball3GameCache.getInstance().getSumDetails().getMinimum().get(5), Ball3GameCache.getInstance().getSumDetails().getMaximum().get(5), Ball3GameCache.getInstance().getSumDetails().getMultiple());
    }

    @OnClick(R.id.sum12_frameLayout)
    public void sum12_frameLayout(View v) {
        placeChip(sum12Frame, sum12_chip_count, 25, Ball3GameCache.getInstance().getSumDetails().getMinimum().get(5), Ball3GameCache.getInstance().getSumDetails().getMaximum().get(5), Ball3GameCache.getInstance().getSumDetails().getMultiple());
    }

    @OnClick(R.id.sum13_frameLayout)
    public void sum13_frameLayout(View v) {
        // From sum13 the index counts back down, 4 to 0 for sum13 to sum17, matching the partners
        // sum8 to sum4.
        placeChip(sum13Frame, sum13_chip_count, 26, Ball3GameCache.getInstance().getSumDetails().getMinimum().get(4), Ball3GameCache.getInstance().getSumDetails().getMaximum().get(4), Ball3GameCache.getInstance().getSumDetails().getMultiple());
    }

    @OnClick(R.id.sum14_frameLayout)
    public void sum14_frameLayout(View v) {
        placeChip(sum14Frame, sum14_chip_count, 27, Ball3GameCache.getInstance().getSumDetails().getMinimum().get(3), Ball3GameCache.getInstance().getSumDetails().getMaximum().get(3), Ball3GameCache.getInstance().getSumDetails().getMultiple());
    }

    @OnClick(R.id.sum15_frameLayout)
    public void sum15_frameLayout(View v) {
        placeChip(sum15Frame, sum15_chip_count, 28, Ball3GameCache.getInstance().getSumDetails().getMinimum().get(2), Ball3GameCache.getInstance().getSumDetails().getMaximum().get(2), Ball3GameCache.getInstance().getSumDetails().getMultiple());
    }

    @OnClick(R.id.sum16_frameLayout)
    public void sum16_frameLayout(View v) {
        placeChip(sum16Frame, sum16_chip_count, 29, Ball3GameCache.getInstance().getSumDetails().getMinimum().get(1), Ball3GameCache.getInstance().getSumDetails().getMaximum().get(1), Ball3GameCache.getInstance().getSumDetails().getMultiple());
    }

    @OnClick(R.id.sum17_frameLayout)
    public void sum17_frameLayout(View v) {
        placeChip(sum17Frame, sum17_chip_count, 30, Ball3GameCache.getInstance().getSumDetails().getMinimum().get(0), Ball3GameCache.getInstance().getSumDetails().getMaximum().get(0), Ball3GameCache.getInstance().getSumDetails().getMultiple());
    }

    @OnClick(R.id.dc2_12frameLayout)
    public void dc2_12frameLayout(View v) {
        // The fifteen dc2 slots (31 to 45) share the limits from getFourthDetails. This layout id
        // has no underscore before frameLayout, unlike the other dc2 ids.
        placeChip(dc212Frame, dc2_12_chip_count, 31, Ball3GameCache.getInstance().getFourthDetails().getMinimum(), Ball3GameCache.getInstance().getFourthDetails().getMaximum(), Ball3GameCache.getInstance().getFourthDetails().getMultiple());
    }

    @OnClick(R.id.dc2_13_frameLayout)
    public void dc2_13_frameLayout(View v) {
        placeChip(dc213Frame, dc2_13_chip_count, 32, Ball3GameCache.getInstance().getFourthDetails().getMinimum(), Ball3GameCache.getInstance().getFourthDetails().getMaximum(), Ball3GameCache.getInstance().getFourthDetails().getMultiple());
    }

    @OnClick(R.id.dc2_14_frameLayout)
    public void dc2_14_frameLayout(View v) {
        placeChip(dc214Frame, dc2_14_chip_count, 33, Ball3GameCache.getInstance().getFourthDetails().getMinimum(), Ball3GameCache.getInstance().getFourthDetails().getMaximum(), Ball3GameCache.getInstance().getFourthDetails().getMultiple());
    }

    @OnClick(R.id.dc2_15_frameLayout)
    public void dc2_15_frameLayout(View v) {
        placeChip(dc215Frame, dc2_15_chip_count, 34, Ball3GameCache.getInstance().getFourthDetails().getMinimum(), Ball3GameCache.getInstance().getFourthDetails().getMaximum(), Ball3GameCache.getInstance().getFourthDetails().getMultiple());
    }

    @OnClick(R.id.dc2_16_frameLayout)
    public void dc2_16_frameLayout(View v) {
        placeChip(dc216Frame, dc2_16_chip_count, 35, Ball3GameCache.getInstance().getFourthDetails().getMinimum(), Ball3GameCache.getInstance().getFourthDetails().getMaximum(), Ball3GameCache.getInstance().getFourthDetails().getMultiple());
    }

    @OnClick(R.id.dc2_23_frameLayout)
    public void dc2_23_frameLayout(View v) {
        placeChip(dc223Frame, dc2_23_chip_count, 36, Ball3GameCache.getInstance().getFourthDetails().getMinimum(), Ball3GameCache.getInstance().getFourthDetails().getMaximum(), Ball3GameCache.getInstance().getFourthDetails().getMultiple());
    }

    @OnClick(R.id.dc2_24_frameLayout)
    public void dc2_24_frameLayout(View v) {
        placeChip(dc224Frame, dc2_24_chip_count, 37, Ball3GameCache.getInstance().getFourthDetails().getMinimum(), Ball3GameCache.getInstance().getFourthDetails().getMaximum(), Ball3GameCache.getInstance().getFourthDetails().getMultiple());
    }

    @OnClick(R.id.dc2_25_frameLayout)
    public void dc2_25_frameLayout(View v) {
        placeChip(dc225Frame, dc2_25_chip_count, 38, Ball3GameCache.getInstance().getFourthDetails().getMinimum(), Ball3GameCache.getInstance().getFourthDetails().getMaximum(), Ball3GameCache.getInstance().getFourthDetails().getMultiple());
    }

    @OnClick(R.id.dc2_26_frameLayout)
    public void dc2_26_frameLayout(View v) {
        placeChip(dc226Frame, dc2_26_chip_count, 39, Ball3GameCache.getInstance().getFourthDetails().getMinimum(), Ball3GameCache.getInstance().getFourthDetails().getMaximum(), Ball3GameCache.getInstance().getFourthDetails().getMultiple());
    }

    @OnClick(R.id.dc2_34_frameLayout)
    public void dc2_34_frameLayout(View v) {
        placeChip(dc234Frame, dc2_34_chip_count, 40, Ball3GameCache.getInstance().getFourthDetails().getMinimum(), Ball3GameCache.getInstance().getFourthDetails().getMaximum(), Ball3GameCache.getInstance().getFourthDetails().getMultiple());
    }

    @OnClick(R.id.dc2_35_frameLayout)
    public void dc2_35_frameLayout(View v) {
        placeChip(dc235Frame, dc2_35_chip_count, 41, Ball3GameCache.getInstance().getFourthDetails().getMinimum(), Ball3GameCache.getInstance().getFourthDetails().getMaximum(), Ball3GameCache.getInstance().getFourthDetails().getMultiple());
    }

    @OnClick(R.id.dc2_36_frameLayout)
    public void dc2_36_frameLayout(View v) {
        placeChip(dc236Frame, dc2_36_chip_count, 42, Ball3GameCache.getInstance().getFourthDetails().getMinimum(), Ball3GameCache.getInstance().getFourthDetails().getMaximum(), Ball3GameCache.getInstance().getFourthDetails().getMultiple());
    }

    @OnClick(R.id.dc2_45_frameLayout)
    public void dc2_45_frameLayout(View v) {
        placeChip(dc245Frame, dc2_45_chip_count, 43, Ball3GameCache.getInstance().getFourthDetails().getMinimum(), Ball3GameCache.getInstance().getFourthDetails().getMaximum(), Ball3GameCache.getInstance().getFourthDetails().getMultiple());
    }

    @OnClick(R.id.dc2_46_frameLayout)
    public void dc2_46_frameLayout(View v) {
        placeChip(dc246Frame, dc2_46_chip_count, 44, Ball3GameCache.getInstance().getFourthDetails().getMinimum(), Ball3GameCache.getInstance().getFourthDetails().getMaximum(), Ball3GameCache.getInstance().getFourthDetails().getMultiple());
    }

    @OnClick(R.id.dc2_56_frameLayout)
    public void dc2_56_frameLayout(View v) {
        placeChip(dc256Frame, dc2_56_chip_count, 45, Ball3GameCache.getInstance().getFourthDetails().getMinimum(), Ball3GameCache.getInstance().getFourthDetails().getMaximum(), Ball3GameCache.getInstance().getFourthDetails().getMultiple());
    }


    @OnClick(R.id.dc1_1_frameLayout)
    public void dc1_1_frameLayout(View v) {
        // The six dc1 slots (46 to 51) share the limits from getFifthDetails.
        placeChip(dc11Frame, dc1_1_chip_count, 46, Ball3GameCache.getInstance().getFifthDetails().getMinimum(), Ball3GameCache.getInstance().getFifthDetails().getMaximum(), Ball3GameCache.getInstance().getFifthDetails().getMultiple());
    }

    @OnClick(R.id.dc1_2_frameLayout)
    public void dc1_2_frameLayout(View v) {
        placeChip(dc12Frame, dc1_2_chip_count, 47, Ball3GameCache.getInstance().getFifthDetails().getMinimum(), Ball3GameCache.getInstance().getFifthDetails().getMaximum(), Ball3GameCache.getInstance().getFifthDetails().getMultiple());
    }

    @OnClick(R.id.dc1_3_frameLayout)
    public void dc1_3_frameLayout(View v) {
        placeChip(dc13Frame, dc1_3_chip_count, 48, Ball3GameCache.getInstance().getFifthDetails().getMinimum(), Ball3GameCache.getInstance().getFifthDetails().getMaximum(), Ball3GameCache.getInstance().getFifthDetails().getMultiple());
    }

    @OnClick(R.id.dc1_4_frameLayout)
    public void dc1_4_frameLayout(View v) {
        placeChip(dc14Frame, dc1_4_chip_count, 49, Ball3GameCache.getInstance().getFifthDetails().getMinimum(), Ball3GameCache.getInstance().getFifthDetails().getMaximum(), Ball3GameCache.getInstance().getFifthDetails().getMultiple());
    }

    @OnClick(R.id.dc1_5_frameLayout)
    public void dc1_5_frameLayout(View v) {
        placeChip(dc15Frame, dc1_5_chip_count, 50, Ball3GameCache.getInstance().getFifthDetails().getMinimum(), Ball3GameCache.getInstance().getFifthDetails().getMaximum(), Ball3GameCache.getInstance().getFifthDetails().getMultiple());
    }

    @OnClick(R.id.dc1_6_frameLayout)
    public void dc1_6_frameLayout(View v) {
        placeChip(dc16Frame, dc1_6_chip_count, 51, Ball3GameCache.getInstance().getFifthDetails().getMinimum(), Ball3GameCache.getInstance().getFifthDetails().getMaximum(), Ball3GameCache.getInstance().getFifthDetails().getMultiple());
    }



    /**
     * Closes the chip popup if it is showing and tells the chip adapter to close its own dialog.
     * Either step is skipped when the popup or adapter has not been created yet.
     */
    public void dismissChipPopup() {
        if (chipPopup != null) {
            if (chipPopup.isShowing()) {

                chipPopup.dismiss();
            }
        }
        if (chipAdapter != null) {

            chipAdapter.dismissDialog();
        }
    }

    /**
     * Looks up the 52 slot frames by id and stores them in the static fields. It runs in
     * onCreateView, so every repaint and click handler sees the frames of the current view.
     */
    private void bindFrameLayouts(View view) {
        besarFrame = view.findViewById(R.id.besar_frameLayout);
        kecilFrame = view.findViewById(R.id.kecil_frameLayout);
        genapFrame = view.findViewById(R.id.genap_frameLayout);
        ganjilFrame = view.findViewById(R.id.ganjil_frameLayout);
        db211Frame = view.findViewById(R.id.db2_11_frameLayout);
        db222Frame = view.findViewById(R.id.db2_22_frameLayout);
        db233Frame = view.findViewById(R.id.db2_33_frameLayout);
        db244Frame = view.findViewById(R.id.db2_44_frameLayout);
        db255Frame = view.findViewById(R.id.db2_55_frameLayout);
        db266Frame = view.findViewById(R.id.db2_66_frameLayout);
        db3111Frame = view.findViewById(R.id.db3_111_frameLayout);
        db3222Frame = view.findViewById(R.id.db3_222_frameLayout);

        db3333Frame = view.findViewById(R.id.db3_333_frameLayout);
        db3444Frame = view.findViewById(R.id.db3_444_frameLayout);
        db3555Frame = view.findViewById(R.id.db3_555_frameLayout);
        db3666Frame = view.findViewById(R.id.db3_666_frameLayout);
        anyTripleFrame = view.findViewById(R.id.anyTriple_frameLayout);

        //Jumlah
        sum4Frame = view.findViewById(R.id.sum4_frameLayout);
        sum5Frame = view.findViewById(R.id.sum5_frameLayout);
        sum6Frame = view.findViewById(R.id.sum6_frameLayout);
        sum7Frame = view.findViewById(R.id.sum7_frameLayout);
        sum8Frame = view.findViewById(R.id.sum8_frameLayout);
        sum9Frame = view.findViewById(R.id.sum9_frameLayout);
        sum10Frame = view.findViewById(R.id.sum10_frameLayout);
        sum11Frame = view.findViewById(R.id.sum11_frameLayout);
        sum12Frame = view.findViewById(R.id.sum12_frameLayout);
        sum13Frame = view.findViewById(R.id.sum13_frameLayout);
        sum14Frame = view.findViewById(R.id.sum14_frameLayout);
        sum15Frame = view.findViewById(R.id.sum15_frameLayout);
        sum16Frame = view.findViewById(R.id.sum16_frameLayout);
        sum17Frame = view.findViewById(R.id.sum17_frameLayout);

        dc11Frame = view.findViewById(R.id.dc1_1_frameLayout);
        dc12Frame = view.findViewById(R.id.dc1_2_frameLayout);
        dc13Frame = view.findViewById(R.id.dc1_3_frameLayout);
        dc14Frame = view.findViewById(R.id.dc1_4_frameLayout);
        dc15Frame = view.findViewById(R.id.dc1_5_frameLayout);
        dc16Frame = view.findViewById(R.id.dc1_6_frameLayout);

        dc212Frame = view.findViewById(R.id.dc2_12frameLayout);
        dc213Frame = view.findViewById(R.id.dc2_13_frameLayout);
        dc214Frame = view.findViewById(R.id.dc2_14_frameLayout);
        dc215Frame = view.findViewById(R.id.dc2_15_frameLayout);
        dc216Frame = view.findViewById(R.id.dc2_16_frameLayout);

        dc223Frame = view.findViewById(R.id.dc2_23_frameLayout);
        dc224Frame = view.findViewById(R.id.dc2_24_frameLayout);
        dc225Frame = view.findViewById(R.id.dc2_25_frameLayout);
        dc226Frame = view.findViewById(R.id.dc2_26_frameLayout);

        dc234Frame = view.findViewById(R.id.dc2_34_frameLayout);
        dc235Frame = view.findViewById(R.id.dc2_35_frameLayout);
        dc236Frame = view.findViewById(R.id.dc2_36_frameLayout);
        dc245Frame = view.findViewById(R.id.dc2_45_frameLayout);
        dc246Frame = view.findViewById(R.id.dc2_46_frameLayout);
        dc256Frame = view.findViewById(R.id.dc2_56_frameLayout);


    }

    /**
     * Prepares the board for a new view. It clears the global auto-bet flag, count and sync time,
     * sets the shown total to "0", applies the three-ball theme and resets the chip selection.
     */
    private void resetBoard(View view) {
        // The flag is set to an empty string, not "0". Checks elsewhere compare it with "1", so it
        // reads as off until loadGameState sets the server's value.
        AppConstants.sessionToken = "";
        AppConstants.userLevel = 0;
        AppConstants.lastSyncMillis = 0;
        Matrix_LiveGamesActivity.dragonPeriodText.setText("0");

        autoBtCount.setTextColor(getResources().getColor(R.color.autobt_text_color));
        bottom_layout.setBackground(getResources().getDrawable(R.drawable.three_ball_footer));
        applyButtonImages();
        try {
            ((Matrix_LiveGamesActivity) getActivity()).applyTheme(R.color.white,
                    R.color.white,
                    R.drawable.lve48_drawer_gradient,
                    R.drawable.rounded_corner_three_ball_layout,
                    R.drawable.lve_game_3ball_timer_background,
                    R.drawable.rounded_3ball_profile_bg,
                    R.mipmap.trophy_white,
                    R.drawable.game_history_three_ball_gradient,
                    R.color.live_48_outside_border,
                    R.drawable.background_gradient_animation_green,
                    R.drawable.lve_game_history_lve48_buttons_bg,
                    R.color.text_blue,
                    R.drawable.lve_game_history_lve48_bg,
                    R.mipmap.left_forty_eight,
                    R.mipmap.right_fortyeight,
                    R.color.streaming_text_live48,
                    R.drawable.background_gradient_black,
                    R.mipmap.threeball_profile,
                    R.drawable.rounded_sound_bg_3ball,
                    R.drawable.lve_game_video_view_transparent_3ball,
                    R.drawable.lve_game_history_lve48_buttons_notselected_bg);
            // The theme call and this line cast the host to Matrix_LiveGamesActivity. Only a
            // missing resource is caught, so the fragment relies on that host type.
            Matrix_LiveGamesActivity.profileBreakLine.setBackgroundColor(getActivity().getResources().getColor(R.color.text_blue));


            // Chip index 1 becomes the selected chip, and its value from AppConstants.chipValues
            // becomes the amount each slot tap adds in placeChip.
            AppConstants.selectedChipIndex = 1;
            AppConstants.startTimeMillis = AppConstants.chipValues[AppConstants.selectedChipIndex];


        } catch (Resources.NotFoundException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Swaps the three bottom buttons to their three-ball images.
     */
    private void applyButtonImages() {
        chips_button.setImageResource(R.mipmap.lve_chp);
        rebt_button.setImageResource(R.mipmap.lve_rbt_lve48);
        bt_button.setImageResource(R.mipmap.lve_bt_forty_eight);
    }

    /**
     * Wipes the whole board: both totals, staged amounts, undo stack, committed slot amounts and
     * pending bets. startAutoBet runs it before re-applying the last bets.
     */
    public void resetRound() {
        betTotal = 0;
        displayTotal = 0;
        Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(displayTotal));
        Ball3GameCache.getInstance().resetBetAmounts();
        Ball3GameCache.getInstance().clearStateStack();
        Ball3GameCache.getInstance().resetSlotAmounts();
        Ball3GameCache.getInstance().clearPendingBets();
        refreshChipCounts();
    }

    /**
     * Restores bets the server reports for the current period. It applies them, commits them as
     * already placed and shows their total.
     */
    public void reloadBets() {
        Ball3GameCache.getInstance().applyPendingBets();

        // After commitAmounts the restored bets count as committed, so updateChipView paints them
        // grey. betTotal stays 0, which keeps bt_button from resubmitting them.
        Ball3GameCache.getInstance().commitAmounts();

        refreshChipCounts();


        // The shown total is replaced, not added to, by the pending-bet total.
        displayTotal = Ball3GameCache.getInstance().getTotalPendingAmount();
        Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(displayTotal));

    }

    /**
     * Re-applies and commits the last submitted bets while auto-bet is on. Their total replaces
     * the shown amount.
     */
    public void repeatLastBet() {
        if (AppConstants.sessionToken.equalsIgnoreCase("1")) {
            Ball3GameCache.getInstance().applyPlacedBets();


            // Committing here paints the repeated bets as already placed. betTotal is not changed,
            // so the board can still gain new staged chips on top.
            Ball3GameCache.getInstance().commitAmounts();


            refreshChipCounts();


            displayTotal = Ball3GameCache.getInstance().getTotalPlacedAmount();
            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(displayTotal));
        }
    }

    /**
     * Syncs the auto-bet widgets with the local count. A count of 0 or below also forces the flag
     * to "0" and the count to 0, so both globals agree on off.
     */
    public void updateAutoBtLabel() {
        try {
            if (AppConstants.userLevel > 0) {
                autoBtCount.setText(String.valueOf("" + AppConstants.userLevel));
                oNoFFAutoBt.setBackgroundResource(R.drawable.autobt_on);
                oNoFFAutoBt.setText("ON");
            } else {
                autoBtCount.setText("Auto\nBt");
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
     * Repaints all 52 slots from the cache. The index order is: 0 to 3 header, 4 to 9 db2, 10 to
     * 15 db3, 16 any triple, 17 to 30 sums, 31 to 45 dc2 pairs and 46 to 51 dc1 digits.
     */
    public void refreshChipCounts() {
        updateChipView(besarFrame, besar_chip_count, 0);
        updateChipView(kecilFrame, kecil_chip_count, 1);
        updateChipView(genapFrame, genap_chip_count, 2);
        updateChipView(ganjilFrame, ganjil_chip_count, 3);
        updateChipView(db211Frame, db2_11_chip_count, 4);
        updateChipView(db222Frame, db2_22_chip_count, 5);
        updateChipView(db233Frame, db2_33_chip_count, 6);
        updateChipView(db244Frame, db2_44_chip_count, 7);
        updateChipView(db255Frame, db2_55_chip_count, 8);
        updateChipView(db266Frame, db2_66_chip_count, 9);
        updateChipView(db3111Frame, db3_111_chip_count, 10);
        updateChipView(db3222Frame, db3_222_chip_count, 11);
        updateChipView(db3333Frame, db3_333_chip_count, 12);
        updateChipView(db3444Frame, db3_444_chip_count, 13);
        updateChipView(db3555Frame, db3_555_chip_count, 14);
        updateChipView(db3666Frame, db3_666_chip_count, 15);

        updateChipView(anyTripleFrame, anyTriple_chip_count, 16);

        //Jumlah
        updateChipView(sum4Frame, sum4_chip_count, 17);
        updateChipView(sum5Frame, sum5_chip_count, 18);
        updateChipView(sum6Frame, sum6_chip_count, 19);
        updateChipView(sum7Frame, sum7_chip_count, 20);
        updateChipView(sum8Frame, sum8_chip_count, 21);
        updateChipView(sum9Frame, sum9_chip_count, 22);
        updateChipView(sum10Frame, sum10_chip_count, 23);
        updateChipView(sum11Frame, sum11_chip_count, 24);
        updateChipView(sum12Frame, sum12_chip_count, 25);
        updateChipView(sum13Frame, sum13_chip_count, 26);
        updateChipView(sum14Frame, sum14_chip_count, 27);
        updateChipView(sum15Frame, sum15_chip_count, 28);
        updateChipView(sum16Frame, sum16_chip_count, 29);
        updateChipView(sum17Frame, sum17_chip_count, 30);
        updateChipView(dc212Frame, dc2_12_chip_count, 31);
        updateChipView(dc213Frame, dc2_13_chip_count, 32);
        updateChipView(dc214Frame, dc2_14_chip_count, 33);
        updateChipView(dc215Frame, dc2_15_chip_count, 34);
        updateChipView(dc216Frame, dc2_16_chip_count, 35);
        updateChipView(dc223Frame, dc2_23_chip_count, 36);
        updateChipView(dc224Frame, dc2_24_chip_count, 37);
        updateChipView(dc225Frame, dc2_25_chip_count, 38);
        updateChipView(dc226Frame, dc2_26_chip_count, 39);
        updateChipView(dc234Frame, dc2_34_chip_count, 40);
        updateChipView(dc235Frame, dc2_35_chip_count, 41);
        updateChipView(dc236Frame, dc2_36_chip_count, 42);

        updateChipView(dc245Frame, dc2_45_chip_count, 43);
        updateChipView(dc246Frame, dc2_46_chip_count, 44);
        updateChipView(dc256Frame, dc2_56_chip_count, 45);

        updateChipView(dc11Frame, dc1_1_chip_count, 46);
        updateChipView(dc12Frame, dc1_2_chip_count, 47);
        updateChipView(dc13Frame, dc1_3_chip_count, 48);
        updateChipView(dc14Frame, dc1_4_chip_count, 49);
        updateChipView(dc15Frame, dc1_5_chip_count, 50);
        updateChipView(dc16Frame, dc1_6_chip_count, 51);
    }

    /**
     * The hook is left empty. Views are bound in onCreateView through ButterKnife and
     * bindFrameLayouts instead.
     */
    @Override
    protected void initViews(View v) {

    }

    /**
     * Sets up the host screen for this game and then loads the game state from the server.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host's countdown field is set to -2 before loading. loadGameState later sets 0 or
        // starts a real countdown.
        Matrix_LiveGamesActivity.countdownSeconds = -2;
        // The loading view and betting layout are shown, while the dragon panel and open-market
        // view are hidden.
        Matrix_LiveGamesActivity.liveGameLoadingMarket.setVisibility(View.VISIBLE);
        Matrix_LiveGamesActivity.bettingLayout.setVisibility(View.VISIBLE);
        Matrix_LiveGamesActivity.dragonPanel.setVisibility(View.GONE);
        Matrix_LiveGamesActivity.liveGameOpenMarket.setVisibility(View.GONE);
        loadGameState();
    }

    /**
     * Inflates the board, binds views and resets the board. It also wires the chip button and
     * applies the host's text colour.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_threeballs_row1, container, false);
        // ButterKnife binding must come before resetBoard, which writes to autoBtCount,
        // bottom_layout and the button images bound here.
        setUnbinder(ButterKnife.bind(this, view));
        this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        resetBoard(view);
        bindFrameLayouts(view);
        // The chip button toggles: a showing popup is dismissed, and otherwise a new one is built
        // and shown anchored to the button.
        chips_button.setOnClickListener(new View.OnClickListener() { @Override
        public void onClick(View v) { if (chipPopup != null && chipPopup.isShowing()) { chipPopup.dismiss(); } else {
            showChipPopup(v); } } });
        ((Matrix_LiveGamesActivity) getActivity()).applyTextColor(R.color.dt_bg_dark);
        return view;
    }

    /**
     * Builds a fresh horizontal chip picker popup and places it near the bottom of the screen,
     * offset from the tapped button.
     */
    public void showChipPopup(View v) {

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View popupView = inflater.inflate(R.layout.layout_chp_popup_window, null);
        // The popup is created focusable, then set non-focusable but touchable with outside
        // touches allowed. Taps outside it close it while the board below stays usable.
        chipPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LinearLayout mainLayout = popupView.findViewById(R.id.rootView);
        ImageView cross = popupView.findViewById(R.id.imageCross);
        chipRecycler = mainLayout.findViewById(R.id.recyviewChp);
        chipRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        chipAdapter = new Matrix_ChpBottomAdapter(getActivity(), R.drawable.chp_bg_gradient_lve48, R.drawable.chp_custom_bg_live48, R.color.chp_custom_text_live48);
        chipRecycler.setBackgroundResource(R.drawable.bottom_chp_bg_gradient_live48);
        chipRecycler.setAdapter(chipAdapter);
        // Any touch on the popup's root layout dismisses it. Returning false lets the touch
        // continue to child views such as the chip list.
        mainLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                chipPopup.dismiss();
                return false;
            }
        });
        cross.setOnClickListener(v1 -> chipPopup.dismiss());
        chipPopup.setFocusable(false);
        chipPopup.setTouchable(true);
        chipPopup.setOutsideTouchable(true);
        int[] anchorLocation = new int[2];
        v.getLocationOnScreen(anchorLocation);
        Rect buttonRect = new Rect(anchorLocation[0],
                anchorLocation[1],
                anchorLocation[0] + v.getWidth(),
                anchorLocation[1] + v.getHeight());

        // The view is measured before showing so that its width is available for the horizontal
        // offset.
        popupView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupView.getMeasuredHeight();
        int popupWidth = popupView.getMeasuredWidth();


        // Example: a 80-pixel-wide button at x 100 has centre 140. With a measured popup width of
        // 600 the x offset is -460, and the y offset is the button's height.
        int xOffset = buttonRect.centerX() - popupWidth;
        int yOffset = buttonRect.height();

        chipPopup.showAtLocation(v, Gravity.BOTTOM, xOffset, yOffset);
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
     * Logs a screen event for this game and re-enters immersive mode each time the fragment
     * resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        LotteryUtils.logScreenEvent(getActivity(), "ThreeBallGame");
        setImmersiveMode();

    }

    /**
     * Fetches the game configuration and state for the current pasar. From the reply it fills the
     * cache's limits, placed bets, slots and pending bets, sets auto-bet state, restores this
     * period's bets, then balance, period, countdown and history.
     */
    public void loadGameState() {
        try {

            if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
                showProgress();
                try {
                    LiveGameRequestModel model = new LiveGameRequestModel(PrefsManager.getInstance().getUserId(getActivity()), PrefsManager.getInstance().getPasarId(getActivity()));
                    Gson gson = new Gson();
                    String jsonString = gson.toJson(model);
                    String encryptedData = AesHelper.getInstance().encrypt(jsonString);
                    ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                    Call<ApiResponse<String>> call = apiService.get3BallGameDetails(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(encryptedData, PrefsManager.getInstance().getSkey(getActivity())));
                    call.enqueue(new Callback<ApiResponse<String>>() {
                        @Override
                        public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                            try {


                                dismissProgress();
                                if (response.body() != null) {
                                    if (!response.body().isError()) {
                                        if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                            try {

                                                String decryptedData = AesHelper.getInstance().decrypt(response.body().getResult());
                                                ThreeBallResponseModel objectResponse = gson.fromJson(decryptedData, ThreeBallResponseModel.class);
                                                // Staged and pending bets are cleared before the new
                                                // limits are stored, so a reload never mixes old
                                                // slot contents with new limits.
                                                Ball3GameCache.getInstance().clearBets();
                                                Ball3GameCache.getInstance().clearPendingBets();
                                                Ball3GameCache.getInstance().setMainDetails(objectResponse.getGameDetails().get_50());
                                                Ball3GameCache.getInstance().setFirstDetails(objectResponse.getGameDetails().getDb2());
                                                Ball3GameCache.getInstance().setSecondDetails(objectResponse.getGameDetails().getDb3());
                                                Ball3GameCache.getInstance().setThirdDetails(objectResponse.getGameDetails().getAnytriple());
                                                Ball3GameCache.getInstance().setSumDetails(objectResponse.getGameDetails().getSum());
                                                Ball3GameCache.getInstance().setFourthDetails(objectResponse.getGameDetails().getDc2());
                                                Ball3GameCache.getInstance().setFifthDetails(objectResponse.getGameDetails().getDc1());

                                                // The server's last bets become the placed-bet
                                                // history that rebet and auto-bet replay. Without a
                                                // lastBt value, the previous history is kept.
                                                if (objectResponse.getLastBt() != null) {

                                                    Ball3GameCache.getInstance().clearPlacedBets();
                                                    Ball3GameCache.getInstance().addPlacedBets(objectResponse.getLastBt());
                                                }

                                                // The slot lists are built before pending bets are
                                                // installed. updateChipView and placeChip index into
                                                // these lists, from 0 to 51.
                                                Ball3GameCache.getInstance().initBetSlots();

                                                Ball3GameCache.getInstance().initSlotAmounts();

                                                if (objectResponse.getCurrentgamedata() != null) {
                                                    Ball3GameCache.getInstance().setPendingBets(objectResponse.getCurrentgamedata());

                                                }
                                                // The flag and count come straight from the reply. A
                                                // count of 0 also switches the indicator to OFF
                                                // here.
                                                AppConstants.sessionToken = objectResponse.getAutoBt();
                                                AppConstants.userLevel = objectResponse.getAutoCount();
                                                if (AppConstants.userLevel == 0) {

                                                    oNoFFAutoBt.setBackgroundResource(R.drawable.autobt_off);
                                                    oNoFFAutoBt.setText("OFF");
                                                }


                                                // With auto-bet active, the last bets are replayed
                                                // as committed. Otherwise this period's pending bets
                                                // are restored only when the last bet period equals
                                                // the current period.
                                                if (AppConstants.sessionToken.equalsIgnoreCase("1") && AppConstants.userLevel > 0) {

                                                    updateAutoBtLabel();
                                                    repeatLastBet();
                                                } else {
                                                    if (objectResponse.getCurr_period() == objectResponse.getLastBtPeriod()) {
                                                        reloadBets();
                                                    }
                                                }

                                                // Stores the live-video address built from the web
                                                // base URL and pasar id for the host to use.
                                                PrefsManager.getInstance().setStreamIframe(getActivity(), AppConstants.webBaseUrl + "livevideo/" + PrefsManager.getInstance().getPasarId(getActivity()));
                                                try {
                                                    PrefsManager.getInstance().setUserBalance(getActivity(), objectResponse.getBalance());
                                                    String balance = FormatUtils.formatThousands(objectResponse.getBalance());
                                                    Matrix_LiveGamesActivity.balanceText.setText("Rp. " + balance);


                                                    Matrix_LiveGamesActivity.periodText.setText("Periode: " + objectResponse.getCurr_period());
                                                    Matrix_LiveGamesActivity.periodText.setTextColor(getActivity().getResources().getColor(R.color.three_ball_periode_font_color));
                                                    // With no remaining time, the countdown is set to 0.
                                                    // Otherwise the host schedules a countdown from the
                                                    // remaining time and the game time parsed as an
                                                    // integer.
                                                    if (objectResponse.getRemainingTime() == null) {
                                                        Matrix_LiveGamesActivity.countdownSeconds = 0;

                                                    } else {
                                                        ((Matrix_LiveGamesActivity) Matrix_ThreeBallFragment.this.getImmersiveActivity()).scheduleCountdown(objectResponse.getRemainingTime(), Integer.parseInt(objectResponse.getGametime()));
                                                    }
                                                    // A countdown sound starts at the current second
                                                    // only when 2 to 10 seconds remain and the
                                                    // preference flag is enabled.
                                                    if ((Matrix_LiveGamesActivity.countdownSeconds > 1 && Matrix_LiveGamesActivity.countdownSeconds <= 10) && PrefsManager.getInstance().enabled) {
                                                        SoundManager.getInstance().seekAndStart(Matrix_LiveGamesActivity.countdownSeconds);
                                                    }
                                                    ((Matrix_LiveGamesActivity) Matrix_ThreeBallFragment.this.getImmersiveActivity()).getMenangKalaInfo(objectResponse.getCurr_period());
                                                } catch (Exception ex) {
                                                    ex.printStackTrace();
                                                }
                                                // Only the three result numbers of each history
                                                // entry are copied into new models before the host
                                                // displays them.
                                                if (objectResponse.getResults() != null && objectResponse.getResults().size() > 0) {
                                                    ArrayList<ThreeBallHistoryReponseModel> list = new ArrayList<>();
                                                    for (int i = 0; i < objectResponse.getResults().size(); i++) {
                                                        ThreeBallHistoryReponseModel histroy = new ThreeBallHistoryReponseModel();
                                                        histroy.setAngka(objectResponse.getResults().get(i).getAngka());
                                                        histroy.setAngka2(objectResponse.getResults().get(i).getAngka2());
                                                        histroy.setAngka3(objectResponse.getResults().get(i).getAngka3());
                                                        list.add(histroy);
                                                    }

                                                    ((Matrix_LiveGamesActivity) Matrix_ThreeBallFragment.this.getImmersiveActivity()).showHistoryResults(list);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                        }
                                    } else {
                                        // The reason "trouble" records the state, swaps in
                                        // TroubleInfoFragment and shows a message. "blocked" only
                                        // shows a message, and "invalid key" shows session expiry.
                                        if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                            PrefsManager.getInstance().setTroubled(Matrix_ThreeBallFragment.this.getActivity(), response.body().getReason());
                                            Matrix_ThreeBallFragment.this.replaceFragment(new TroubleInfoFragment(), "live");
                                            new MessageDialog(Matrix_ThreeBallFragment.this.getActivity(), "", response.body().getMessage(),
                                                    response.body().getReason()).show();
                                        } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                            new MessageDialog(Matrix_ThreeBallFragment.this.getActivity(), "", response.body().getMessage(),
                                                    response.body().getReason()).show();
                                        } else if (response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                            DialogUtils.showSessionExpired(getView(), getActivity());
                                        } else {
                                            // Any other error closes the host activity after the
                                            // snackbar, so the game screen cannot open without
                                            // loaded state.
                                            if (getActivity() != null && isAdded()) {
                                                showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                                getActivity().finish();
                                            }
                                        }
                                    }
                                } else {
                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            } catch (NumberFormatException ex) {
                                ex.printStackTrace();
                            } catch (IllegalStateException ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                            // A network failure also closes the activity, but only while the
                            // fragment is still attached.
                            if (getActivity() != null && isAdded()) {

                                dismissProgress();
                                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);

                                getActivity().finish();
                            }
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                    dismissProgress();

                    if (getActivity() != null && isAdded()) {
                        showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);

                        getActivity().finish();
                    }
                }
            } else {
                if (getActivity() != null && isAdded()) {
                    final NoInternetDialog dialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    dialog.setRetryListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            loadGameState();
                        }
                    });
                    dialog.show();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Asks the server for auto-bet data at the start of an auto round. It then lowers the local
     * count by one and, after a short delay, replays the last bets on a wiped board.
     */
    public void startAutoBet() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            try {
                LiveGameRequestModel model = new LiveGameRequestModel(PrefsManager.getInstance().getUserId(getActivity()), PrefsManager.getInstance().getPasarId(getActivity()));
                Gson gson = new Gson();
                String jsonString = gson.toJson(model);
                String encryptedData = AesHelper.getInstance().encrypt(jsonString);
                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                Call<ApiResponse<String>> call = apiService.getAutoBetData(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(encryptedData, PrefsManager.getInstance().getSkey(getActivity())));
                call.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        try {
                            if (response.body() != null) {
                                if (!response.body().isError()) {
                                    if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                        try {
                                            String decryptedData = AesHelper.getInstance().decrypt(response.body().getResult());
                                            AutoBtResponseModel objectResponse = gson.fromJson(decryptedData, AutoBtResponseModel.class);
                                            if (objectResponse.getAutoBt() != null && objectResponse.getAutoCount() != null) {
                                                // The count is taken as the server count minus one.
                                                // For example, autoCount "3" leaves 2. Both values
                                                // must be present, or the flag and count stay
                                                // unchanged.
                                                AppConstants.userLevel = Integer.parseInt(objectResponse.getAutoCount()) - 1;
                                                AppConstants.sessionToken = objectResponse.getAutoBt();
                                            }
                                            // The reset and replay run 500 ms later on a Handler
                                            // bound to the calling thread's looper. They run even
                                            // when the server sent no auto-bet fields.
                                            final Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // resetRound must come first. It zeroes totals and
                                                    // committed amounts before repeatLastBet re-applies
                                                    // and commits the history, and the label then shows
                                                    // the lowered count.
                                                    resetRound();
                                                    repeatLastBet();
                                                    updateAutoBtLabel();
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
                        } catch (NumberFormatException ex) {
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
     * Adds the selected chip value to one slot if the slot's new staged amount passes isValidBet.
     * It then repaints the slot, raises both totals and records an undo entry.
     */
    public void placeChip(FrameLayout layout, TextView countView, int slot, String min, String max, long multiple) {
        long j = AppConstants.startTimeMillis;
        // Validation uses the staged amount plus the chip, not the committed amount. Example: 2000
        // staged plus a 1000 chip checks 3000 against the slot's limits.
        long amount = Ball3GameCache.getInstance().getBetSlots().get(slot).getBtAmount() + j;
        if (isValidBet(amount, min, max, multiple)) {
            SoundManager.getInstance().playChipDrop();
            Ball3GameCache.getInstance().getBetSlots().get(slot).setBtAmount(amount);
            updateChipView(layout, countView, slot);
            // The totals grow by the chip value alone, so both stay sums of individual taps that
            // undo can subtract one at a time.
            betTotal = betTotal + AppConstants.startTimeMillis;
            displayTotal = displayTotal + AppConstants.startTimeMillis;
            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(displayTotal));
            // The undo entry keeps the chip value, the slot index and the slot's type string.
            // OnClickUndo reverses exactly this amount.
            Ball3GameCache.getInstance().pushState(AppConstants.startTimeMillis, slot, Ball3GameCache.getInstance().getBetSlots().get(slot).getType());
        }
    }


    /**
     * Paints one slot frame and its count view from the cache. A frame is grey when only committed
     * money is on it, yellow when staged money is present, and the group's idle look when empty.
     */
    private void updateChipView(FrameLayout layout, TextView countView, int slot) {
        try {
            // The shown amount is staged plus committed. Example: 1000 staged and 5000 committed
            // shows 6000 with the 5000-band chip image.
            long total = Ball3GameCache.getInstance().getBetSlots().get(slot).getBtAmount() + Ball3GameCache.getInstance().getSlotAmounts().get(slot).getBtAmount();
            if (getActivity() != null) {


                if (total > 0) {

                    // Grey requires no staged amount and a positive committed amount. Any staged
                    // chip switches the frame to yellow, even when committed money is also
                    // present.
                    if (Ball3GameCache.getInstance().getBetSlots().get(slot).getBtAmount() == 0 && Ball3GameCache.getInstance().getSlotAmounts().get(slot).getBtAmount() > 0) {

                        if (slot <= 3 && slot >= 0) {
                            layout.setBackgroundColor(getActivity().getResources().getColor(R.color.abu_top));
                        } else if (slot >= 4 && slot <= 16) {
                            layout.setBackgroundColor(getActivity().getResources().getColor(R.color.abu_top));
                        } else if (slot >= 17 && slot <= 30) {
                            layout.setBackground(getActivity().getResources().getDrawable(R.drawable.frame_grey_round_bg));
                        } else if (slot >= 31 && slot <= 45) {
                            layout.setBackgroundColor(getActivity().getResources().getColor(R.color.abu_top));
                        } else if (slot >= 46 && slot <= 51) {
                            layout.setBackgroundColor(getActivity().getResources().getColor(R.color.abu_top));
                        }
                    } else {

                        if (slot <= 3 && slot >= 0) {
                            layout.setBackgroundColor(getActivity().getResources().getColor(R.color.yellow_color));
                        } else if (slot >= 4 && slot <= 16) {
                            layout.setBackgroundColor(getActivity().getResources().getColor(R.color.yellow_color));
                        } else if (slot >= 17 && slot <= 30) {
                            layout.setBackground(getActivity().getResources().getDrawable(R.drawable.frame_yellow_round_bg));
                        } else if (slot >= 31 && slot <= 45) {
                            layout.setBackgroundColor(getActivity().getResources().getColor(R.color.yellow_color));
                        } else if (slot >= 46 && slot <= 51) {
                            layout.setBackgroundColor(getActivity().getResources().getColor(R.color.yellow_color));
                        }
                    }
                    countView.setVisibility(View.VISIBLE);
                    // chipBackgroundRes must run before setTextColor because it stores the text
                    // colour resource in AppConstants.retryCount. The next line then reads that
                    // value.
                    countView.setBackgroundResource(chipBackgroundRes(total));
                    countView.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), AppConstants.retryCount));
                    countView.setText(FormatUtils.formatThousands(total));
                } else {

                    // The idle look differs by group: a colour for header slots, transparent for 4
                    // to 16, rounded black frames for sums, a dashed drawable for dc2 and a colour
                    // for dc1.
                    if (slot <= 3 && slot >= 0) {
                        layout.setBackgroundColor(getActivity().getResources().getColor(R.color.three_ball_ganjil_genap_lyt_color));
                    } else if (slot >= 4 && slot <= 16) {
                        layout.setBackgroundColor(Color.TRANSPARENT);
                    } else if (slot >= 17 && slot <= 30) {
                        layout.setBackground(getActivity().getResources().getDrawable(R.drawable.frame_black_round_bg));
                    } else if (slot >= 31 && slot <= 45) {
                        layout.setBackground(getActivity().getResources().getDrawable(R.drawable.dashed_view_bottom));
                    } else if (slot >= 46 && slot <= 51) {
                        layout.setBackgroundColor(getActivity().getResources().getColor(R.color.three_ball_bottom_bottom_lyt_color));
                    }
                    countView.setVisibility(View.GONE);
                }
            }
        } catch (Resources.NotFoundException
                | NullPointerException
                | IndexOutOfBoundsException ex) {
            // Only missing resources, null views and out-of-range slot indices are caught. In
            // those cases the slot's look is left unchanged.
            ex.printStackTrace();
        }
    }


    /**
     * Maps an amount to a chip drawable and, as a side effect, sets AppConstants.retryCount to a
     * white or black text colour resource. Below 100 it returns 0 and leaves the colour as it was.
     */
    public int chipBackgroundRes(long value) {
        int imageNumber = 0;

        // The bands are half-open. Example: 2500 falls in 1000..4999, giving bt_1k with black
        // text, and 100000 gives bt_100k with white text.
        if (value >= 100 && value < 500) {
            imageNumber = R.drawable.bt_100;
            try {
                AppConstants.retryCount = R.color.white;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (value >= 500 && value < 1000) {
            imageNumber = R.drawable.bt_500;
            try {
                AppConstants.retryCount = R.color.white;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (value >= 1000 && value < 5000) {
            imageNumber = R.drawable.bt_1k;
            try {
                AppConstants.retryCount = R.color.black;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (value >= 5000 && value < 10000) {
            imageNumber = R.drawable.bt_5k;
            try {
                AppConstants.retryCount = R.color.black;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (value >= 10000 && value < 25000) {
            imageNumber = R.drawable.bt_10k;
            try {
                AppConstants.retryCount = R.color.black;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (value >= 25000 && value < 100000) {
            imageNumber = R.drawable.bt_25k;
            try {
                AppConstants.retryCount = R.color.black;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (value >= 100000 && value < 250000) {
            imageNumber = R.drawable.bt_100k;
            try {
                AppConstants.retryCount = R.color.white;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (value >= 250000 && value < 500000) {
            imageNumber = R.drawable.bt_250k;
            try {
                AppConstants.retryCount = R.color.black;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (value >= 500000 && value < 1000000) {
            imageNumber = R.drawable.bt_500k;
            try {
                AppConstants.retryCount = R.color.black;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (value >= 1000000) {
            imageNumber = R.drawable.bt_1m;
            try {
                AppConstants.retryCount = R.color.black;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return imageNumber;
    }

    /**
     * Checks a slot's new staged amount against its string limits. It shows an error dialog for
     * below-minimum, above-maximum or wrong-multiple amounts and returns whether the tap may
     * proceed.
     */
    public boolean isValidBet(
            long placedAmount,
            String minStr,
            String maxStr,
            long multiple
    ) {
        boolean isValid = true;

        try {
            // Zero or negative amounts fail silently, without a dialog.
            if (placedAmount <= 0) {
                isValid = false;
            } else if (placedAmount < Long.parseLong(minStr)) {
                isValid = false;

                LiveGameDialog.Builder builder = new LiveGameDialog.Builder(getActivity());
                builder.setMessage(
                        getString(R.string.bt_min_amt) +
                                FormatUtils.formatThousands(Long.parseLong(minStr))
                );
                builder.setType(LiveGameDialog.TYPE_ERROR);
                builder.build();

            } else if (
                    placedAmount >= Long.parseLong(minStr) &&
                            placedAmount <= Long.parseLong(maxStr)
            ) {
                // Inside the range the amount must be an exact multiple. Example: multiple 1000
                // rejects 1500 and accepts 2000.
                if (placedAmount % multiple != 0) {
                    isValid = false;

                    LiveGameDialog.Builder builder = new LiveGameDialog.Builder(getActivity());
                    builder.setMessage(
                            getString(R.string.amt_multiply_to) +
                                    FormatUtils.formatThousands(multiple)
                    );
                    builder.setType(LiveGameDialog.TYPE_ERROR);
                    builder.build();
                }
            } else {
                // Reaching this branch means the amount is above the maximum. The dialog shows the
                // formatted maximum.
                isValid = false;

                LiveGameDialog.Builder builder = new LiveGameDialog.Builder(getActivity());
                builder.setMessage(
                        getString(R.string.bt_max_amt) +
                                FormatUtils.formatThousands(Long.parseLong(maxStr))
                );
                builder.setType(LiveGameDialog.TYPE_ERROR);
                builder.build();
            }

        } catch (NumberFormatException e) {
            // If a limit string cannot be parsed, the exception is only logged. isValid keeps
            // whatever value it had, which is true when the first parse fails.
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return isValid;
    }

    /**
     * Asks the server to stop auto-bet. On success the flag and count go to "0" and 0 and the
     * widgets are refreshed. Offline, a retry dialog calls this again.
     */
    public void cancelAutoBet() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            this.showProgress();
            try {
                LiveGameRequestModel model = new LiveGameRequestModel(PrefsManager.getInstance().getUserId(getActivity()), PrefsManager.getInstance().getPasarId(getActivity()));
                Gson gson = new Gson();
                String jsonString = gson.toJson(model);
                String encryptedData = AesHelper.getInstance().encrypt(jsonString);
                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                Call<CommonResponseModel> call = apiService.cancelAutoBet(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(encryptedData, PrefsManager.getInstance().getSkey(getActivity())));
                call.enqueue(new Callback<CommonResponseModel>() {
                    @Override
                    public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                        try {
                            dismissProgress();
                            if (response.body() != null) {
                                if (!response.body().isError()) {

                                    // Local state changes only after the server confirms, so a
                                    // failed cancel leaves auto-bet showing as on.
                                    AppConstants.sessionToken = "0";
                                    AppConstants.userLevel = 0;

                                    updateAutoBtLabel();
                                } else {
                                    // Error handling mirrors loadGameState ("trouble", "blocked",
                                    // "invalid key"), except that other errors show a snackbar
                                    // without closing the activity.
                                    if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                        PrefsManager.getInstance().setTroubled(Matrix_ThreeBallFragment.this.getActivity(), response.body().getReason());
                                        Matrix_ThreeBallFragment.this.replaceFragment(new TroubleInfoFragment(), "live");

                                        new MessageDialog(Matrix_ThreeBallFragment.this.getActivity(), "", response.body().getMessage(),
                                                response.body().getReason()).show();
                                    } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {

                                        new MessageDialog(Matrix_ThreeBallFragment.this.getActivity(), "", response.body().getMessage(),
                                                response.body().getReason()).show();
                                    } else if (response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                        DialogUtils.showSessionExpired(getView(), getActivity());
                                    } else {
                                        showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                    }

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
        } else {
            if (this.getActivity() != null && this.isAdded()) {
                final NoInternetDialog dialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                dialog.setRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        cancelAutoBet();

                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * Runs one of two paths depending on auto-bet. While it is on, startAutoBet replays the last
     * bets. Otherwise all staged chips are dropped and the shown total loses the unsubmitted
     * amount.
     */
    public void placeOrRepeatBet() {

        if (AppConstants.sessionToken.equalsIgnoreCase("1") && AppConstants.userLevel > 0) {
            startAutoBet();
        } else {
            // Staged amounts and undo entries are cleared before the repaint, so only committed
            // bets stay visible.
            Ball3GameCache.getInstance().resetBetAmounts();

            Ball3GameCache.getInstance().clearStateStack();
            refreshChipCounts();
            // The current shown total is parsed back from the label's text after separators are
            // stripped. The label must hold a plain formatted number.
            long amount = Long.parseLong(FormatUtils.stripSeparators(Matrix_LiveGamesActivity.dragonPeriodText.getText().toString()));
            if (betTotal > 0) {
                // Example: a shown total of 5000 with betTotal 2000 becomes 3000. displayTotal
                // drops by the same 2000 and betTotal returns to 0.
                Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(amount - betTotal));
                displayTotal = displayTotal - betTotal;
                betTotal = 0;

            }
        }
    }

}
