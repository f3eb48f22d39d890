/*
 * Runs one live betting board: a grid of number balls plus side-bet slots that the code addresses
 * as indexes 0 to 14 of LiveBetCache's type-ball list. loadGameDetails fills LiveBetCache from the
 * server and redraws the board. Taps then add the current chip value to a ball or slot, push an
 * undo state and raise two running totals. submitBet sends the unsubmitted bets and folds the
 * server's answer back into the cache. Every redraw reads its amounts from LiveBetCache. The
 * fragment also shares state through static fields of AppConstants and Matrix_LiveGamesActivity,
 * so views must be bound and initBoard run before any handler or server callback touches them.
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
import app.com.matrix.GameScreen.LiveFragment;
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
import app.com.matrix.Utills.AppLogger;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.Utills.LiveGameDialog;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Widgets.BaseGridAdapter;
import app.com.matrix.Widgets.FitGridView;
import app.com.matrix.Widgets.MessageDialog;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.cache.LiveBetCache;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;
import app.com.matrix.cache2.SocketClient;
import app.com.matrix.effects.SoundManager;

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
 * Side-slot indexes used throughout: 0–3 are the four range boxes, 4 genap, 5 ganjil, 6 kecil, 7
 * besar, 8 tepi, 9 tengah, 10–12 the three baris rows, 13 the red-ball box and 14 the black-ball
 * box. Each index names both a getTypeBalls() entry and the matching getTotalTypeBalls() entry.
 * Undo, refreshBallViews and the click handlers must agree on this mapping.
 */
public class Matrix_M12Fragment extends SimpleFragment {


    @BindView(R.id.chp_button)
    ImageButton chp_button;
    @BindView(R.id.undo_button)
    ImageButton undo_button;
    @BindView(R.id.autoBtCount)
    TextView autoBtCount;
    @BindView(R.id.oNoFFAutoBt)
    TextView oNoFFAutoBt;
    @BindView(R.id.decreamentAutoBt)
    TextView decreamentAutoBt;
    @BindView(R.id.increamentAutoBt)
    TextView increamentAutoBt;

    /**
     * These static views are assigned in initBoard and read by refreshBallViews, OnClickUndo and
     * the reference checks in updateBetColor, so initBoard must run before any of those.
     */
    public static TextView redBallsText;
    public static TextView blackBallsText;
    public static TextView range1Text;
    public static TextView range2Text;
    public static TextView range3Text;
    public static TextView range4Text;
    public static TextView baris1Text;
    public static TextView baris2Text;
    public static TextView baris3Text;
    public static TextView genapText;
    public static TextView ganjilText;
    public static TextView kecilText;
    public static TextView besarText;
    public static TextView tepiText;
    public static TextView tengahText;
    @BindView(R.id.blackFrameLayout)
    FrameLayout blackFrameLayout;
    @BindView(R.id.redFrameLayout)
    FrameLayout redFrameLayout;
    @BindView(R.id.redBallschpCount)
    TextView redBallsChpCount;
    @BindView(R.id.blackBallschpCount)
    TextView blackBallsChpCount;

    @BindView(R.id.rangechpCount1)
    TextView rangeChpCount1;
    @BindView(R.id.rangechpCount2)
    TextView rangeChpCount2;
    @BindView(R.id.rangechpCount3)
    TextView rangeChpCount3;
    @BindView(R.id.rangechpCount4)
    TextView rangeChpCount4;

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
    @BindView(R.id.barischpCount1)
    TextView barisChpCount1;
    @BindView(R.id.barischpCount2)
    TextView barisChpCount2;
    @BindView(R.id.barischpCount3)
    TextView barisChpCount3;

    /**
     * Assigned in initBoard. onActivityCreated attaches the adapter and loadGameDetails refreshes
     * it.
     */
    public static FitGridView fitGridView;


    /**
     * Created in onActivityCreated, after onCreateView has assigned fitGridView, and never
     * replaced; the grid redraws through fitGridView.refreshLayout().
     */
    BallGridAdapter fitGridAdapter;
    @BindView(R.id.bt_button)
    ImageButton bt_button;
    @BindView(R.id.cross_button)
    ImageButton cross_button;
    @BindView(R.id.rebt_button)
    ImageButton rebt_button;
    @BindView(R.id.bottom_layout)
    LinearLayout bottom_layout;
    @BindView(R.id.cancelAutoBt)
    LinearLayout cancelAutoBt;

    /**
     * Chip amounts tapped since the last successful submit. Submits and the balance check use it,
     * and submitBet sets it to 0 on success. Undo, clear and the end-of-round reset subtract from
     * it, so it can go below zero when amounts removed exceed those added.
     */
    private long pendingBetAmount = 0;
    /**
     * Running amount shown in Matrix_LiveGamesActivity.dragonPeriodText. Unlike pendingBetAmount
     * it is not zeroed by a successful submit, so it keeps counting bets already sent this round.
     * resumeAutoBet and rebuildBets overwrite it from the cache, and resetGame sets it to 0.
     */
    private long totalBetAmount = 0;
    RecyclerView chpRecyclerView;
    Matrix_ChpBottomAdapter chpAdapter;
    /**
     * Created anew on each showChpPopup call. The chp button uses its showing state to toggle the
     * popup, and dismissChpPopup closes it from outside.
     */
    PopupWindow chpPopup;



    /**
     * Renders one cell per entry of LiveBetCache.getNumberBalls(). Each cell's appearance and
     * click handling depend on the list index, which must line up with getTotalNumbers().
     */
    private class BallGridAdapter extends BaseGridAdapter {
        private Context context;

        BallGridAdapter(Context context) {
            super(context, R.layout.ball12_gridview_item);

            this.context = context;
        }

        /**
         * The count comes from the cache, not from a list kept here. A new list set into
         * LiveBetCache only shows after fitGridView.refreshLayout() is called.
         */
        @Override
        public int getCount() {
            return LiveBetCache.getInstance().getNumberBallCount();
        }

        /**
         * Each call rebuilds the cell from scratch: text, alignment, ball image, chip badge, click
         * listener and optional blink. A recycled itemView therefore keeps nothing from the
         * position it showed before.
         */
        @Override
        public void bindView(int position, View itemView) {
            LinearLayout parentLayout = itemView.findViewById(R.id.parentLayout);
            FrameLayout itemViewFrameLayout = itemView.findViewById(R.id.itemView);
            LinearLayout ballLayout = itemView.findViewById(R.id.ballLayout);
            TextView ball = itemView.findViewById(R.id.balls);
            TextView chpCount = itemView.findViewById(R.id.chpCount);

            // Declared final so the click listener below can capture the data object. A tap
            // updates that object directly, and the same object is what LiveBetCache hands back on
            // the next bind.
            final LiveGameBallsDataSet ballData = LiveBetCache.getInstance().getNumberBalls().get(position);
            ball.setText(ballData.getBallNumber());

            // Groups cells into three alignment bands by index: 0–3 lean left, 4–7 are centred and
            // 8 onward lean right. For example, position 9 gets RIGHT|CENTER_VERTICAL.
            if (position >= 0 && position <= 3) {
                parentLayout.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            } else if (position >= 4 && position <= 7) {
                parentLayout.setGravity(Gravity.CENTER);
            } else if (position >= 8) {
                parentLayout.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            }

            // A ball color of 0 gets the red images and any other value the black ones.
            // buildBallDataSets sets 0 for numbers found by LotteryUtils.isInWDList. The special
            // flag picks the special variant of either color.
            if (ballData.isSpecial()) {
                if (ballData.getBallColor() == 0) {
                    ballLayout.setBackgroundResource(R.mipmap.red_ball_special);

                } else {
                    ballLayout.setBackgroundResource(R.mipmap.black_ball_special);

                }
            } else {
                if (ballData.getBallColor() == 0)
                    ballLayout.setBackgroundResource(R.mipmap.red_ball);
                else
                    ballLayout.setBackgroundResource(R.mipmap.black_ball);

            }


            // Passes the unsubmitted amount and the submitted total for the same index separately,
            // so updateBallCell can tell the two states apart when choosing the highlight.
            updateBallCell(ballData.getBtAmount(), itemViewFrameLayout, chpCount, LiveBetCache.getInstance().getTotalNumbers().get(position).getBtAmount());


            itemViewFrameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        long currentBet = ballData.getBtAmount();

                        // The chip value comes from AppConstants.startTimeMillis, set from
                        // chipValues in initBoard. Example: 400 already on the ball with a 100
                        // chip gives 500 to validate.
                        long betAmt = currentBet + AppConstants.startTimeMillis;

                        // Ball taps check against the plain min/max/multiple limits. The side
                        // slots use the limits ending in 50 instead. On failure validateBetAmount
                        // has already shown the error dialog, so the tap simply ends with no sound
                        // and no state change.
                        if (!validateBetAmount(betAmt, LiveBetCache.getInstance().getLimits().getMinbtamount(), LiveBetCache.getInstance().getLimits().getMaxbtamount(), LiveBetCache.getInstance().getLimits().getMultiplebtamount())) {
                            return;
                        }
                        // The sound, the model update, the redraw, both totals and the undo push
                        // all happen only after validation has passed. A rejected tap therefore
                        // leaves nothing to undo.
                        SoundManager.getInstance().playChipDrop();

                        ballData.setBtAmount(betAmt);

                        updateBallCell(betAmt, itemViewFrameLayout, chpCount, LiveBetCache.getInstance().getTotalNumbers().get(position).getBtAmount());

                        // Only the chip value is added here, not betAmt. The totals grow by one
                        // chip per tap while the ball holds its running sum.
                        pendingBetAmount += AppConstants.startTimeMillis;
                        totalBetAmount += AppConstants.startTimeMillis;

                        Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(totalBetAmount));

                        // Stores the chip value, the grid index and the type "ball". OnClickUndo
                        // uses these to subtract exactly one chip from this ball and refresh the
                        // grid.
                        LiveBetCache.getInstance().pushState(AppConstants.startTimeMillis, position, "ball");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Only balls whose cache entry is flagged animate blink. The flag is read again on
            // every bind.
            if (ballData.isAnimate()) {
                LotteryUtils.blinkFrameLayout(itemViewFrameLayout, context);
            }

        }
    }

    /**
     * Must run inside onCreateView after ButterKnife binding, because it writes to bound buttons
     * and assigns the static text views and grid. onActivityCreated then dereferences fitGridView,
     * so a failure before that assignment leaves it unset.
     */
    private void initBoard(View rootView) {

        try {

            // Clears the auto-bet flag, the auto-bet count and the sync timestamp before the
            // server answer arrives. loadGameDetails later overwrites the first two from the
            // response.
            AppConstants.sessionToken = "";
            AppConstants.userLevel = 0;
            AppConstants.lastSyncMillis = 0;

            // The total shown on the activity starts at "0". This matches the two long fields
            // starting at 0 on a new fragment instance.
            Matrix_LiveGamesActivity.dragonPeriodText.setText("0");

            resetButtonBackgrounds();

            bottom_layout.setBackground(getResources().getDrawable(R.drawable.m12_footer));

            ((Matrix_LiveGamesActivity) getActivity()).applyTheme(

                    R.color.m12_user_balance_text_color, R.color.m12_total_bt_rp_text_color,
                    R.drawable.m12_left_drawer_gradient, R.drawable.rounded_corner_m12_layout,
                    R.drawable.lve_game_m12_timer_background, R.drawable.rounded_m12_profile_bg,
                    R.mipmap.trophy_toto, R.drawable.game_history_m12_gradient,
                    R.color.m12_drawer, R.drawable.background_gradient_animation,
                    R.drawable.lve_game_history_m12_buttons_bg, R.color.history_prediksi_text, R.drawable.lve_game_history_m12_bg, R.mipmap.left_mtwelve, R.mipmap.right_mtwelve,
                    R.color.m12_streaming_text, R.drawable.background_gradient_black, R.mipmap.twentyfourd_username_icon, R.drawable.rounded_m12_profile_bg,
                    R.drawable.lve_game_video_view_transparent_m12, R.drawable.lve_game_history_m12_buttons_notselected_bg);

            autoBtCount.setTextColor(getResources().getColor(R.color.m12_autobt_color));

            Matrix_LiveGamesActivity.profileBreakLine.setBackgroundColor(getActivity().getResources().getColor(R.color.hint_color));
            ((Matrix_LiveGamesActivity) getActivity()).applyTextColor(R.color.m12_game_history_calc_text_color);

            // Selects chip index 1 and copies its value into AppConstants.startTimeMillis. All tap
            // handlers read that field as the amount one tap adds, so a different chip in
            // chipValues changes every bet step.
            AppConstants.selectedChipIndex = 1;
            AppConstants.startTimeMillis = AppConstants.chipValues[AppConstants.selectedChipIndex];

            // These statics are what refreshBallViews, OnClickUndo and the range reference checks
            // read. They point at this fragment's latest inflated views.
            redBallsText = rootView.findViewById(R.id.redBallsText);
            blackBallsText = rootView.findViewById(R.id.blackBallsText);
            baris1Text = rootView.findViewById(R.id.barisText1);
            baris2Text = rootView.findViewById(R.id.barisText2);
            baris3Text = rootView.findViewById(R.id.barisText3);
            range1Text = rootView.findViewById(R.id.rangeText1);
            range2Text = rootView.findViewById(R.id.rangeText2);
            range3Text = rootView.findViewById(R.id.rangeText3);
            range4Text = rootView.findViewById(R.id.rangeText4);
            genapText = rootView.findViewById(R.id.genapText);
            ganjilText = rootView.findViewById(R.id.ganjilText);
            kecilText = rootView.findViewById(R.id.kecilText);
            besarText = rootView.findViewById(R.id.besarText);
            tepiText = rootView.findViewById(R.id.tepiText);
            tengahText = rootView.findViewById(R.id.tengahText);

            fitGridView = rootView.findViewById(R.id.fitGridView);


            // Sets the label text before LotteryUtils.setBallBackgrounds styles the same views
            // together with the range boxes.
            kecilText.setText(getResources().getString(R.string.kecil_mtwelve_with_no));
            besarText.setText(getResources().getString(R.string.besar_mtwelve_with_no));
            tepiText.setText(getResources().getString(R.string.tepi_mtwelve_with_no));
            tengahText.setText(getResources().getString(R.string.tengah_mtwelve_with_no));

            // Gives the ten range/genap/ganjil/kecil/besar/tepi/tengah boxes their initial
            // backgrounds. Later updateBetColor calls replace them according to the bet state.
            LotteryUtils.setBallBackgrounds(getActivity(), range1Text, range2Text, range3Text, range4Text, genapText, ganjilText,
                    kecilText, besarText, tepiText, tengahText, R.color.m12_range_box_color);

            chp_button.setImageResource(R.mipmap.lve_chp);
            rebt_button.setImageResource(R.mipmap.lve_refresh);
            bt_button.setImageResource(R.mipmap.lve_bt);


        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets each button's background to the same image that initBoard later sets as its foreground
     * image.
     */
    private void resetButtonBackgrounds() {
        chp_button.setBackground(getResources().getDrawable(R.mipmap.lve_chp));
        rebt_button.setBackground(getResources().getDrawable(R.mipmap.lve_refresh));
        bt_button.setBackground(getResources().getDrawable(R.mipmap.lve_bt));
    }


    /**
     * Left empty; this fragment does its setup in onCreateView through initBoard instead.
     */
    @Override
    protected void initViews(View rootView) {

    }


    /**
     * Shows the combined value of the unsubmitted and submitted amounts for a ball. The cell turns
     * white when only submitted money is on it, yellow when any unsubmitted amount is present, and
     * transparent with the badge hidden when the sum is 0 or less. Example: betVal 0 and total 300
     * give white with a "300" badge; betVal 100 and total 300 give yellow with a 400 badge.
     */
    private void updateBallCell(long betVal, FrameLayout frameLayout, TextView count, long totalBetValue) {

        long value = betVal + totalBetValue;
        try {
            if (value > 0) {
                if (betVal == 0 && totalBetValue > 0)
                    frameLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                else
                    frameLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.yellow_color));

                count.setVisibility(View.VISIBLE);

                // getChipDrawable must run before the text color line, because it stores the color
                // resource in AppConstants.retryCount that the next line reads.
                count.setBackgroundResource(getChipDrawable(value));
                count.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), AppConstants.retryCount));
                count.setText(FormatUtils.formatCompact(value));


            } else {
                // A sum of 0 or below clears the highlight. An undo that brings a ball back to 0
                // therefore hides its badge.
                frameLayout.setBackgroundColor(Color.TRANSPARENT);
                count.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after onCreateView, so fitGridView is already assigned when the adapter is attached
     * here.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        fitGridAdapter = new BallGridAdapter(getImmersiveActivity());
        fitGridView.setFitGridAdapter(fitGridAdapter);

        // Sets the shared countdown to -2 and shows the loading and betting panels before the
        // details request. loadGameDetails later drives the countdown from the server's remaining
        // time.
        Matrix_LiveGamesActivity.countdownSeconds = -2;
        Matrix_LiveGamesActivity.liveGameLoadingMarket.setVisibility(View.VISIBLE);
        Matrix_LiveGamesActivity.bettingLayout.setVisibility(View.VISIBLE);
        Matrix_LiveGamesActivity.dragonPanel.setVisibility(View.GONE);
        Matrix_LiveGamesActivity.liveGameOpenMarket.setVisibility(View.GONE);

        // The adapter is attached before loading so that refreshLayout calls from the response
        // have an adapter to redraw. Until the cache is filled, getCount reads whatever number
        // list LiveBetCache currently holds.
        loadGameDetails();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.lve_game_m12, container, false);
        // Binding must happen before initBoard, which uses the bound buttons and layouts.
        setUnbinder(ButterKnife.bind(this, rootView));
        // Keeps the soft keyboard hidden for the host window while this board is shown.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );

        initBoard(rootView);


        // The chp button toggles the popup: a second tap while it is showing dismisses it instead
        // of creating another one.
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
     * Reverts only the latest pushed action. A "ball" state subtracts one chip from a grid ball, a
     * "range" state subtracts from a side slot and redraws just that slot, and a "rebt" state
     * removes the whole re-applied set. A null state, from an empty stack, does nothing.
     */
    @OnClick(R.id.undo_button)
    public void OnClickUndo(View view) {

        try {

            StateModel state = LiveBetCache.getInstance().popState();
            if (state != null && state.getType().equalsIgnoreCase("ball")) {
                long btAmount = state.getAmount();

                // The state's position indexes getNumberBalls() here. For example, a stored chip
                // of 100 on a ball holding 300 leaves 200.
                long currBtAmount = LiveBetCache.getInstance().getNumberBalls().get(state.getPosition()).getBtAmount();
                long updatedBetAmount = currBtAmount - btAmount;

                LiveBetCache.getInstance().getNumberBalls().get(state.getPosition()).setBtAmount(updatedBetAmount);

                // Redraws the whole grid, because the state holds an index rather than the cell
                // view.
                fitGridView.refreshLayout();

                // Subtracts the same amount that the tap added, keeping both totals in step with
                // the cache.
                pendingBetAmount -= state.getAmount();
                totalBetAmount -= state.getAmount();

                Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(totalBetAmount));

            } else if (state != null && state.getType().equalsIgnoreCase("range")) {
                long btAmount = state.getAmount();

                long currBtAmount = LiveBetCache.getInstance().getTypeBalls().get(state.getPosition()).getBtAmount();
                long updatedBtAmount = currBtAmount - btAmount;

                LiveBetCache.getInstance().getTypeBalls().get(state.getPosition()).setBtAmount(updatedBtAmount);


                pendingBetAmount -= state.getAmount();
                totalBetAmount -= state.getAmount();

                Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(totalBetAmount));

                // Maps the stored slot index to its views and renderer. Indexes 0–9 use
                // updateBetColor, 10–12 use updateBarisView and 13–14 use updateBetBackground,
                // mirroring the click handlers. Any other index updates the cache and totals but
                // redraws nothing.
                switch (state.getPosition()) {

                    case 0:
                        updateBetColor(range1Text, rangeChpCount1, 0);
                        break;
                    case 1:
                        updateBetColor(range2Text, rangeChpCount2, 1);
                        break;
                    case 2:
                        updateBetColor(range3Text, rangeChpCount3, 2);
                        break;
                    case 3:
                        updateBetColor(range4Text, rangeChpCount4, 3);
                        break;
                    case 4:
                        updateBetColor(genapText, genapChpCount, 4);
                        break;
                    case 5:
                        updateBetColor(ganjilText, ganjilChpCount, 5);
                        break;
                    case 6:
                        updateBetColor(kecilText, kecilChpCount, 6);
                        break;
                    case 7:
                        updateBetColor(besarText, besarChpCount, 7);
                        break;
                    case 8:
                        updateBetColor(tepiText, tepiChpCount, 8);
                        break;
                    case 9:
                        updateBetColor(tengahText, tengahChpCount, 9);
                        break;

                    case 10:
                        updateBarisView(baris1Text, barisChpCount1, 10);
                        break;

                    case 11:
                        updateBarisView(baris2Text, barisChpCount2, 11);
                        break;

                    case 12:
                        updateBarisView(baris3Text, barisChpCount3, 12);
                        break;

                    case 13:

                        updateBetBackground(redBallsText, redBallsChpCount, 13);
                        break;

                    case 14:
                        updateBetBackground(blackBallsText, blackBallsChpCount, 14);
                        break;
                }

            } else if (state != null && state.getType().equalsIgnoreCase("rebt")) {

                // For "rebt" the amount removed is read from getTotalBets() at undo time, not from
                // state.getAmount(). OnClickRebt stores the chip value there rather than the
                // re-applied sum.
                long rebtTotal = LiveBetCache.getInstance().getTotalBets();
                LiveBetCache.getInstance().removeBets();
                refreshBallViews();

                // Mirrors OnClickRebt, which added getTotalBets() to both totals when re-applying.
                pendingBetAmount -= rebtTotal;

                totalBetAmount -= rebtTotal;

                Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(totalBetAmount));


            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Renders a baris row (indexes 10–12). It uses the same white/yellow rule as the other
     * renderers, but an empty row goes back to the baris gradient drawable rather than a flat
     * color.
     */
    private void updateBarisView(TextView betText, TextView chipText, int i) {
        try {
            // Both lists are read before the activity check, so a missing index throws here and is
            // caught below even when the fragment is detached.
            long currentBet = LiveBetCache.getInstance().getTypeBalls().get(i).getBtAmount();
            long totalBet = LiveBetCache.getInstance().getTotalTypeBalls().get(i).getBtAmount();

            long bet = currentBet + totalBet;

            // A detached fragment has no activity for resources, so it returns without touching
            // the views.
            if (getActivity() == null)
                return;

            if (bet > 0) {
                // White means earlier submitted money only; yellow means an unsubmitted amount is
                // present. Example: unsubmitted 0 with submitted 500 is white; unsubmitted 100
                // with submitted 500 is yellow showing 600.
                if (LiveBetCache.getInstance().getTypeBalls().get(i).getBtAmount() == 0 && LiveBetCache.getInstance().getTotalTypeBalls().get(i).getBtAmount() > 0) {
                    betText.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                    betText.setTextColor(getActivity().getResources().getColor(R.color.black));
                } else {
                    betText.setBackgroundColor(getActivity().getResources().getColor(R.color.yellow_color));
                    betText.setTextColor(getActivity().getResources().getColor(R.color.black));
                }
                chipText.setVisibility(View.VISIBLE);
                chipText.setBackgroundResource(getChipDrawable(bet));
                chipText.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), AppConstants.retryCount));
                chipText.setText(FormatUtils.formatCompact(bet));

            } else {
                // An empty row, with a sum of 0 or less, gets its gradient back and white text,
                // and its chip badge is hidden.
                betText.setBackground(getActivity().getResources().getDrawable(R.drawable.m12_baris_bg_gradient));
                betText.setTextColor(getActivity().getResources().getColor(R.color.white));
                chipText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Renders the range boxes and the genap/ganjil/kecil/besar/tepi/tengah boxes (indexes 0–9)
     * from the sum of the unsubmitted and submitted amounts for that index.
     */
    private void updateBetColor(TextView betText, TextView chipText, int i) {

        try {
            long currentBet = LiveBetCache.getInstance().getTypeBalls().get(i).getBtAmount();
            long totalBet = LiveBetCache.getInstance().getTotalTypeBalls().get(i).getBtAmount();

            long bet = currentBet + totalBet;

            if (getActivity() == null)
                return;


            // The background and badge follow the same rules as updateBarisView. Only the
            // empty-state colors differ.
            if (bet > 0) {

                if (LiveBetCache.getInstance().getTypeBalls().get(i).getBtAmount() == 0 && LiveBetCache.getInstance().getTotalTypeBalls().get(i).getBtAmount() > 0) {
                    betText.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                    betText.setTextColor(getActivity().getResources().getColor(R.color.black));
                } else {
                    betText.setBackgroundColor(getActivity().getResources().getColor(R.color.yellow_color));
                    betText.setTextColor(getActivity().getResources().getColor(R.color.black));
                }
                chipText.setVisibility(View.VISIBLE);
                chipText.setBackgroundResource(getChipDrawable(bet));
                chipText.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), AppConstants.retryCount));
                chipText.setText(FormatUtils.formatCompact(bet));

            } else {

                // Compared by reference against the static range views assigned in initBoard.
                if (betText == range1Text || betText == range2Text || betText == range3Text || betText == range4Text) {
                    // When empty, the four range boxes take the baris color and the other six
                    // boxes take a separate color. Both get white text.
                    betText.setBackgroundColor(getActivity().getResources().getColor(R.color.m12_baris));
                } else {
                    betText.setBackgroundColor(getActivity().getResources().getColor(R.color.m12_text_tange_color));
                }
                betText.setTextColor(getActivity().getResources().getColor(R.color.white));
                chipText.setVisibility(View.GONE);


            }
        } catch (Resources.NotFoundException | IndexOutOfBoundsException e) {
            // Only missing resources and bad indexes are caught. Other exceptions reach the
            // caller, for example placeRangeBet, which has no catch of its own.
            e.printStackTrace();
        }

    }

    /**
     * Renders the red (13) and black (14) boxes with chip images instead of flat colors. White is
     * used when only submitted money is present and yellow when an unsubmitted amount exists. When
     * the sum is 0 or less, index 13 gets the red chip image and every other index the black one.
     */
    private void updateBetBackground(TextView betText, TextView chipText, int i) {

        try {
            long currentBet = LiveBetCache.getInstance().getTypeBalls().get(i).getBtAmount();
            long totalBet = LiveBetCache.getInstance().getTotalTypeBalls().get(i).getBtAmount();

            long bet = currentBet + totalBet;

            if (getActivity() == null)
                return;


            if (bet > 0) {

                if (LiveBetCache.getInstance().getTypeBalls().get(i).getBtAmount() == 0 && LiveBetCache.getInstance().getTotalTypeBalls().get(i).getBtAmount() > 0) {

                    if (i == 13) {
                        betText.setBackground(getActivity().getResources().getDrawable(R.mipmap.white_chp));
                    } else {
                        betText.setBackground(getActivity().getResources().getDrawable(R.mipmap.white_chp));
                    }

                } else {
                    betText.setBackground(getActivity().getResources().getDrawable(R.mipmap.yellow_chp));

                }
                // The badge shows the combined amount, chosen through getChipDrawable, so its
                // color follows the same value bands as the ball cells.
                chipText.setVisibility(View.VISIBLE);
                chipText.setBackgroundResource(getChipDrawable(bet));
                chipText.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), AppConstants.retryCount));
                chipText.setText(FormatUtils.formatCompact(bet));

            } else {

                if (i == 13) {
                    betText.setBackground(getActivity().getResources().getDrawable(R.mipmap.red_chp));
                } else {
                    betText.setBackground(getActivity().getResources().getDrawable(R.mipmap.black_chp));
                }

                chipText.setVisibility(View.GONE);


            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Submits only when something unsubmitted exists and the balance stored in PrefsManager covers
     * it. Example: pending 1,500 against a balance of 1,000 shows the insufficient-balance
     * snackbar, and nothing is sent.
     */
    @OnClick(R.id.bt_button)
    public void OnClickBt(View view) {

        if (pendingBetAmount > 0) {

            if (PrefsManager.getInstance().getUserBalance(getActivity()) >= pendingBetAmount) {
                submitBet();

            } else {
                showColoredSnackbar(getString(R.string.unsufficient_balance_msg), R.color.red_snackbar);
            }

        } else {

            showColoredSnackbar(getString(R.string.plz_apply_bt), R.color.red_snackbar);

        }


    }


    /**
     * Needs at least one positive total before auto-bet can be raised. The count climbs by one per
     * tap up to 10. The server is still notified at 10 even though the count no longer changes.
     */
    @OnClick(R.id.increamentAutoBt)
    public void OnClickIncreamentAutoBt(View view) {

        if (totalBetAmount <= 0 && pendingBetAmount <= 0) {
            showColoredSnackbar(getString(R.string.plz_apply_chip_then_autobet), R.color.red_snackbar);

        } else {
            if (AppConstants.userLevel < 10) {
                AppConstants.userLevel++;

                // Once the count is positive the text turns black; at zero it goes back to the
                // auto-bet color (see the decrement handler).
                autoBtCount.setTextColor(getResources().getColor(R.color.black));

                autoBtCount.setText(String.valueOf(AppConstants.userLevel));

            }
            updateAutoBetStatus();
        }

    }


    /**
     * Lowers the count by one, down to 0, and notifies the server. Unlike the increment it needs
     * no placed bets. Going from 1 to 0 turns the label back into the two-line "Auto Bet" text.
     */
    @OnClick(R.id.decreamentAutoBt)
    public void OnClickDecreamentAutoBt(View view) {

        if (AppConstants.userLevel > 0) {
            AppConstants.userLevel--;

            if (AppConstants.userLevel > 0) {
                autoBtCount.setText(String.valueOf(AppConstants.userLevel));

                autoBtCount.setTextColor(getResources().getColor(R.color.black));

            } else {
                autoBtCount.setText("Auto\nBet");
                autoBtCount.setTextColor(getResources().getColor(R.color.m12_autobt_color));

            }

            updateAutoBetStatus();

        }


    }


    /**
     * Sends the current AppConstants.userLevel to the server, encrypted as JSON with the session
     * id and skey. The ON/OFF label and the "1"/"0" value of AppConstants.sessionToken are then
     * set from the server's reply, not from the local count.
     */
    private void updateAutoBetStatus() {

        try {

            AutoBtRequestModel requestModel = new AutoBtRequestModel(PrefsManager.getInstance().getUserId(getActivity()),
                    PrefsManager.getInstance().getPasarId(getActivity()), String.valueOf(AppConstants.userLevel));

            Gson gson = new Gson();
            String json = gson.toJson(requestModel);
            // The JSON is encrypted whole and wrapped in ApiRequestModel together with the skey.
            // The same encrypt-then-wrap pattern is used by every request in this class.
            String encrypted = AesHelper.getInstance().encrypt(json);

            Call<ApiResponse<String>> call = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).
                    setAutoBet(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(encrypted,
                            PrefsManager.getInstance().getSkey(getActivity())));

            // Retrofit's enqueue runs the request off the main thread and delivers
            // onResponse/onFailure on the Android main thread, which is why the callback can touch
            // views directly.
            call.enqueue(new Callback<ApiResponse<String>>() {

                @Override
                public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> apiResponse) {

                    try {

                        // An empty body, a server error or an empty result ends the callback with
                        // the labels unchanged. The only error given special handling is the
                        // "invalid key" message, which opens the session-expired dialog.
                        if (apiResponse.body() == null)
                            return;

                        if (apiResponse.body().isError()) {

                            if (apiResponse.body().getMessage().equalsIgnoreCase("invalid key"))
                                DialogUtils.showSessionExpired(getView(), getActivity());
                            return;

                        }
                        if (apiResponse.body().getResult() == null)
                            return;
                        if (apiResponse.body().getResult().equalsIgnoreCase(""))
                            return;

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }

                    try {

                        // The result field is itself an encrypted JSON string. It is decrypted and
                        // then parsed with the same Gson instance used for the request.
                        String decryptedResult = AesHelper.getInstance().decrypt(apiResponse.body().getResult());
                        AutoBtUpAndDownResponseModel result = gson.fromJson(decryptedResult, AutoBtUpAndDownResponseModel.class);

                        if (result.getAutoBt() != null) {

                            // Any positive parsed count switches the label to ON and sets the flag
                            // to "1"; zero or less switches it OFF with "0". A non-numeric value
                            // throws and is caught below, leaving the labels as they were.
                            if (Integer.parseInt(result.getAutoBt()) > 0) {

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

                // A network failure is ignored: the local count has already changed but the ON/OFF
                // label keeps its previous state.
                @Override
                public void onFailure(Call<ApiResponse<String>> call, Throwable t) {


                }
            });


        } catch (Exception e) {
            e.printStackTrace();
            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);

        }
    }

    /**
     * Cancels only while auto-bet is flagged "1" and the count is positive; otherwise the tap does
     * nothing.
     */
    @OnClick(R.id.cancelAutoBt)
    public void OnClickCancelAutoBt(View view) {

        if (AppConstants.sessionToken.equalsIgnoreCase("1") && AppConstants.userLevel > 0)
            cancelAutoBet();

    }

    /**
     * Re-applies the saved previous bets. First the current unsubmitted amounts are removed
     * through clearBets, so the saved set replaces rather than stacks on them. If the saved list
     * is empty the board is only cleared.
     */
    @OnClick(R.id.rebt_button)
    public void OnClickRebt(View view) {


        clearBets();

        if (LiveBetCache.getInstance().getBets().size() > 0) {
            // The total is read before applyBets so the same figure can be added to both totals
            // and later removed by the "rebt" undo.
            long rebt = LiveBetCache.getInstance().getTotalBets();
            LiveBetCache.getInstance().applyBets();
            refreshBallViews();
            pendingBetAmount += rebt;
            totalBetAmount += rebt;

            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(totalBetAmount));
            // The state clearBets just emptied now receives a single "rebt" entry. An undo
            // straight after re-bet therefore removes the whole re-applied set.
            LiveBetCache.getInstance().pushState(AppConstants.startTimeMillis, -1, "rebt");


            // Re-bet submits immediately, under the same balance check as the bet button.
            if (pendingBetAmount > 0) {

                if (PrefsManager.getInstance().getUserBalance(getActivity()) >= pendingBetAmount) {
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
     * Sends every unsubmitted bet built by LiveBetCache.buildBetItems() together with the auto-bet
     * count. On a non-empty success list, the returned bets are folded into the cache as submitted
     * totals, the undo stack is dropped, the board is redrawn and the auto-bet state is taken from
     * the response. Without connectivity it offers a retry dialog instead.
     */
    private void submitBet() {

        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {

            showProgress();

            try {
                // The bet button stays disabled from request start until a response, failure or
                // exception re-enables it, preventing a second submit of the same pending bets in
                // between.
                bt_button.setEnabled(false);

                ArrayList<Bt36482412DataSetFields> strBuild = LiveBetCache.getInstance().buildBetItems();
                Save36BtRequestModel requestModel = new Save36BtRequestModel(PrefsManager.getInstance().getUserId(getActivity()),
                        PrefsManager.getInstance().getPasarId(getActivity()), String.valueOf(AppConstants.userLevel), strBuild);

                Gson gson = new Gson();
                String json = gson.toJson(requestModel);
                String encrypted = AesHelper.getInstance().encrypt(json);

                Call<ApiResponseList<String>> call = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).
                        saveGame(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(encrypted,
                                PrefsManager.getInstance().getSkey(getActivity())));

                call.enqueue(new Callback<ApiResponseList<String>>() {

                    @Override
                    public void onResponse(Call<ApiResponseList<String>> call, Response<ApiResponseList<String>> apiResponse) {

                        try {
                            // Re-enabled and progress dismissed before any checks, so every early
                            // return below leaves the button usable.
                            bt_button.setEnabled(true);

                            dismissProgress();

                            if (apiResponse.body() == null) {
                                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                return;
                            }

                            // Server errors end here. The "invalid key" message opens the
                            // session-expired dialog; any other message is shown in a snackbar.
                            // Pending amounts stay in place, so the user can resubmit.
                            if (apiResponse.body().isError()) {

                                if (apiResponse.body().getMessage().equalsIgnoreCase("invalid key"))
                                    DialogUtils.showSessionExpired(getView(), getActivity());
                                else {
                                    showColoredSnackbar(apiResponse.body().getMessage(), R.color.red_snackbar);
                                }

                                return;

                            }
                            if (apiResponse.body().getResult() == null)
                                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                            else if (apiResponse.body().getResult().equalsIgnoreCase(""))
                                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                            else {

                                try {
                                    String decryptedResult = AesHelper.getInstance().decrypt(apiResponse.body().getResult());

                                    // The anonymous TypeToken subclass preserves the generic
                                    // element type, so Gson builds a list of
                                    // Bt36482412DataSetFields rather than a raw list of maps.
                                    Type type = new TypeToken<ArrayList<Bt36482412DataSetFields>>() {
                                    }.getType();
                                    ArrayList<Bt36482412DataSetFields> result = gson.fromJson(decryptedResult, type);
                                    // Only a non-empty list counts as success; null or empty falls
                                    // through to the generic error snackbar with pending amounts
                                    // kept.
                                    if (result != null && result.size() > 0) {

                                        SocketClient.getInstance().sendCheckBalance();

                                        // Zeroing pendingBetAmount while keeping totalBetAmount
                                        // makes the next submit send only new taps, while the
                                        // display still includes what was already sent.
                                        pendingBetAmount = 0;

                                        // The first success after AppConstants.isLoggedIn is false
                                        // clears the saved bets before adding the returned ones
                                        // and then sets the flag. Later successes add to the saved
                                        // set without clearing it.
                                        if (AppConstants.isLoggedIn) {
                                            LiveBetCache.getInstance().addBets(result);

                                        } else {
                                            LiveBetCache.getInstance().clearBets();
                                            LiveBetCache.getInstance().addBets(result);
                                            AppConstants.isLoggedIn = true;
                                        }
                                        // The accumulate calls, the state-stack clear and the
                                        // refresh run in this order, so the redraw sees the new
                                        // submitted totals. Undo cannot reach bets that are
                                        // already on the server.
                                        LiveBetCache.getInstance().accumulateNumberBets();
                                        LiveBetCache.getInstance().accumulateTypeBets();
                                        LiveBetCache.getInstance().clearStateStack();

                                        refreshBallViews();


                                        LiveGameDialog.Builder builder = new LiveGameDialog.Builder(getActivity());
                                        builder.setMessage(apiResponse.body().getMessage());
                                        builder.setType(LiveGameDialog.TYPE_SUCCESS);
                                        builder.build();

                                        // The returned auto-bet count replaces the local one. A
                                        // missing or non-positive value turns auto-bet off, and
                                        // updateAutoBetViews then redraws the counter and the
                                        // ON/OFF label.
                                        if (apiResponse.body().getAutoBtCount() != null && Integer.parseInt(apiResponse.body().getAutoBtCount()) > 0) {
                                            AppConstants.userLevel = Integer.parseInt(apiResponse.body().getAutoBtCount());
                                            AppConstants.sessionToken = "1";

                                        } else {
                                            AppConstants.userLevel = 0;
                                            AppConstants.sessionToken = "0";
                                        }

                                        updateAutoBetViews();


                                    } else
                                        showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);


                                } catch (NumberFormatException e) {
                                    e.printStackTrace();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();

                        }


                    }

                    // Only the button, the progress indicator and a snackbar are reset on failure.
                    // The pending bets remain, ready for another attempt.
                    @Override
                    public void onFailure(Call<ApiResponseList<String>> call, Throwable t) {

                        // The fragment may have been removed while the request was in flight, so
                        // views and resources are not touched in that case.
                        if (getActivity() == null || !isAdded())
                            return;


                        bt_button.setEnabled(true);

                        dismissProgress();

                        showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);

                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
                bt_button.setEnabled(true);

                dismissProgress();
                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);

            }
        } else {

            // The retry listener calls submitBet again, which repeats the connectivity check. The
            // dialog can therefore reappear until a connection exists.
            if (getActivity() != null && isAdded()) {
                final NoInternetDialog dialog1 = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                dialog1.setRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog1.dismiss();
                        submitBet();

                    }
                });
                dialog1.show();
            }
        }


    }


    /**
     * Builds a fresh chip-picker popup each time, with a horizontal list styled for this board. A
     * tap anywhere on the root layout, or on the cross, closes it. It is placed relative to the
     * anchor button's position on screen.
     */
    public void showChpPopup(View v) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.layout_chp_popup_window, null);
        chpPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LinearLayout rootLayout = popupView.findViewById(R.id.rootView);
        ImageView cross = popupView.findViewById(R.id.imageCross);
        chpRecyclerView = rootLayout.findViewById(R.id.recyviewChp);

        chpRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        chpRecyclerView.setBackgroundResource(R.drawable.bottom_chp_bg_gradient_m12);
        chpAdapter = new Matrix_ChpBottomAdapter(getActivity(), R.drawable.chp_bg_gradient_m12, R.drawable.chp_custom_bg_m12, R.color.white);
        chpRecyclerView.setAdapter(chpAdapter);

        // Returning false lets the touch still reach the views underneath after the popup closes.
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                chpPopup.dismiss();
                return false;
            }
        });

        cross.setOnClickListener((View view) -> {

            chpPopup.dismiss();
        });

        // Not focusable but touchable with outside touches enabled, so a tap outside dismisses the
        // popup without it taking input focus.
        chpPopup.setFocusable(false);
        chpPopup.setTouchable(true);
        chpPopup.setOutsideTouchable(true);

        int[] location = new int[2];
        v.getLocationOnScreen(location);

        // The anchor rectangle is the button's on-screen bounds with 20 pixels added below it.
        Rect anchorRect = new Rect(location[0], location[1], location[0] + v.getWidth(), location[1] + v.getHeight() + 20);

        popupView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int popupHeight = popupView.getMeasuredHeight();
        int popupWidth = popupView.getMeasuredWidth();

        // x is the anchor's horizontal centre minus the measured popup width, and y is the anchor
        // height plus 20, taken as an offset from the bottom with Gravity.BOTTOM. Example: a
        // button 60 high gives y = 80.
        int x = anchorRect.centerX() - popupWidth;
        int y = anchorRect.height();

        chpPopup.showAtLocation(v, Gravity.BOTTOM, x, y);
    }


    /**
     * Adds one chip to the red or black box (13 or 14), checked against the limits ending in 50.
     * On success it redraws through the chip-image renderer, raises both totals and pushes a
     * "range" undo state.
     */
    public void placeSpecialBet(TextView betText, TextView chipCount, int i) {

        try {
            // Example: 200 already on the box with a 100 chip gives 300 to validate.
            // validateBetAmount rejects it when a limit is not met, and the box is left unchanged.
            long currentBetAmt = LiveBetCache.getInstance().getTypeBalls().get(i).getBtAmount();
            long updatedBetAmt = currentBetAmt + AppConstants.startTimeMillis;

            if (!validateBetAmount(updatedBetAmt, LiveBetCache.getInstance().getLimits().getMinbtamount50(), LiveBetCache.getInstance().getLimits().getMaxbtamount50(), LiveBetCache.getInstance().getLimits().getMultiplebtamount50())) {
                return;
            }

            SoundManager.getInstance().playChipDrop();

            // The cache is updated before the redraw, because updateBetBackground reads its amount
            // back from LiveBetCache rather than from the arguments.
            LiveBetCache.getInstance().getTypeBalls().get(i).setBtAmount(updatedBetAmt);

            updateBetBackground(betText, chipCount, i);

            pendingBetAmount += AppConstants.startTimeMillis;
            totalBetAmount += AppConstants.startTimeMillis;

            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(totalBetAmount));

            // Pushed as type "range" like the other side slots, so OnClickUndo routes the index
            // through its switch and finds updateBetBackground for 13 and 14.
            LiveBetCache.getInstance().pushState(AppConstants.startTimeMillis, i, "range");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as placeSpecialBet, but for the baris rows (10–12) and rendered by
     * updateBarisView.
     */
    public void placeBet(TextView betText, TextView chipCount, int i) {

        try {
            long currentBetAmt = LiveBetCache.getInstance().getTypeBalls().get(i).getBtAmount();
            long updatedBetAmt = currentBetAmt + AppConstants.startTimeMillis;

            if (!validateBetAmount(updatedBetAmt, LiveBetCache.getInstance().getLimits().getMinbtamount50(), LiveBetCache.getInstance().getLimits().getMaxbtamount50(), LiveBetCache.getInstance().getLimits().getMultiplebtamount50())) {
                return;
            }

            SoundManager.getInstance().playChipDrop();

            LiveBetCache.getInstance().getTypeBalls().get(i).setBtAmount(updatedBetAmt);

            updateBarisView(betText, chipCount, i);

            pendingBetAmount += AppConstants.startTimeMillis;
            totalBetAmount += AppConstants.startTimeMillis;

            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(totalBetAmount));

            LiveBetCache.getInstance().pushState(AppConstants.startTimeMillis, i, "range");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow for indexes 0–9, rendered by updateBetColor. Unlike the two methods above it has
     * no try/catch, so a parse or index error reaches the click handler that called it.
     */
    public void placeRangeBet(TextView betText, TextView chipCount, int i) {

        long currentBetAmt = LiveBetCache.getInstance().getTypeBalls().get(i).getBtAmount();
        long updatedBetAmt = currentBetAmt + AppConstants.startTimeMillis;

        if (!validateBetAmount(updatedBetAmt, LiveBetCache.getInstance().getLimits().getMinbtamount50(), LiveBetCache.getInstance().getLimits().getMaxbtamount50(), LiveBetCache.getInstance().getLimits().getMultiplebtamount50())) {
            return;
        }

        SoundManager.getInstance().playChipDrop();

        LiveBetCache.getInstance().getTypeBalls().get(i).setBtAmount(updatedBetAmt);

        updateBetColor(betText, chipCount, i);

        pendingBetAmount += AppConstants.startTimeMillis;
        totalBetAmount += AppConstants.startTimeMillis;

        Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(totalBetAmount));

        LiveBetCache.getInstance().pushState(AppConstants.startTimeMillis, i, "range");

    }

    /**
     * Runs at a round change. With auto-bet active ("1" and a positive count) it defers everything
     * to fetchAutoBetCount. Otherwise it clears the unsubmitted and undo state and takes the
     * pending amount back off the displayed total.
     */
    public void resetAutoBetRound() {

        if (AppConstants.sessionToken.equalsIgnoreCase("1") && AppConstants.userLevel > 0) {

            fetchAutoBetCount();

        } else {
            // Only unsubmitted amounts and undo history are cleared here; the submitted totals
            // stay in place.
            LiveBetCache.getInstance().clearNumberBetAmounts();
            LiveBetCache.getInstance().clearTypeBetAmounts();
            LiveBetCache.getInstance().clearStateStack();
            refreshBallViews();

            // Reads the current display back as a number by stripping thousand separators.
            // Example: "1,500" with 500 pending is shown as "1,000", and totalBetAmount drops by
            // the same 500.
            long totalUserBal = Long.parseLong(FormatUtils.stripSeparators(Matrix_LiveGamesActivity.dragonPeriodText.getText().toString()));

            if (pendingBetAmount > 0) {
                Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands((totalUserBal - pendingBetAmount)));
                totalBetAmount -= pendingBetAmount;
                pendingBetAmount = 0;

            }
        }
    }

    /**
     * Wipes every bet amount in the cache (unsubmitted, submitted totals, pending server bets and
     * undo history), zeroes both counters and redraws the board.
     */
    public void resetGame() {
        pendingBetAmount = 0;
        totalBetAmount = 0;

        Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(totalBetAmount));

        LiveBetCache.getInstance().clearNumberBetAmounts();
        LiveBetCache.getInstance().clearTypeBetAmounts();
        LiveBetCache.getInstance().clearTotalNumbers();
        LiveBetCache.getInstance().clearTotalTypeBalls();
        LiveBetCache.getInstance().clearPendingBets();
        LiveBetCache.getInstance().clearStateStack();

        refreshBallViews();
    }

    /**
     * Only with the auto-bet flag at "1". It re-applies the saved bets and accumulates them into
     * the totals. totalBetAmount is replaced by, not added to, getTotalBets(); pendingBetAmount is
     * left alone.
     */
    public void resumeAutoBet() {

        if (AppConstants.sessionToken.equalsIgnoreCase("1")) {
            LiveBetCache.getInstance().applyBets();

            LiveBetCache.getInstance().accumulateNumberBets();

            LiveBetCache.getInstance().accumulateTypeBets();

            refreshBallViews();
            totalBetAmount = LiveBetCache.getInstance().getTotalBets();
            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(totalBetAmount));

        }
    }

    /**
     * Shows the count and ON while AppConstants.userLevel is positive. Otherwise it also writes
     * "0" and 0 back into the shared auto-bet fields, so calling it with a count of 0 or below
     * turns auto-bet off locally.
     */
    public void updateAutoBetViews() {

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
     * Used by loadGameDetails when the reported period matches the last-bet period. It moves the
     * server's current-round bets into the cache, accumulates them and sets the displayed total
     * from getTotalPendingBets().
     */
    public void rebuildBets() {

        LiveBetCache.getInstance().applyPendingBets();

        LiveBetCache.getInstance().accumulateNumberBets();

        LiveBetCache.getInstance().accumulateTypeBets();

        refreshBallViews();
        totalBetAmount = LiveBetCache.getInstance().getTotalPendingBets();
        Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(totalBetAmount));

    }


    /**
     * Asks the server to stop auto-bet. On success it zeros the shared flag and count and redraws
     * the labels. Server errors get different treatment depending on their reason: "trouble",
     * "blocked", "invalid key" or anything else.
     */
    public void cancelAutoBet() {

        try {
            if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {

                showProgress();

                try {

                    LiveGameRequestModel cancelAutoBtRequestModel = new LiveGameRequestModel(PrefsManager.getInstance().getUserId(getActivity()),
                            PrefsManager.getInstance().getPasarId(getActivity()));

                    Gson gson = new Gson();
                    String json = gson.toJson(cancelAutoBtRequestModel);
                    String encrypted = AesHelper.getInstance().encrypt(json);

                    Call<CommonResponseModel> call = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).
                            cancelAutoBet(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(encrypted,
                                    PrefsManager.getInstance().getSkey(getActivity())));

                    call.enqueue(new Callback<CommonResponseModel>() {
                        @Override
                        public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> apiResponse) {
                            try {
                                dismissProgress();

                                if (apiResponse.body() == null) {
                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    return;
                                }

                                if (!apiResponse.body().isError()) {

                                    AppConstants.sessionToken = "0";
                                    AppConstants.userLevel = 0;

                                    updateAutoBetViews();

                                } else {

                                    // A "trouble" reason is saved through PrefsManager and the
                                    // fragment is replaced by LiveFragment before the message
                                    // dialog shows. "blocked" only shows the dialog.
                                    if (apiResponse.body().getReason() != null && apiResponse.body().getReason().equalsIgnoreCase("trouble")) {
                                        PrefsManager.getInstance().setTroubled(getActivity(), apiResponse.body().getReason());

                                        replaceFragment(new LiveFragment(), "live");
                                        MessageDialog dialog = new MessageDialog(getActivity(), "", apiResponse.body().getMessage(), apiResponse.body().getReason());
                                        dialog.show();

                                    } else if (apiResponse.body().getReason() != null && apiResponse.body().getReason().equalsIgnoreCase("blocked")) {

                                        MessageDialog dialog = new MessageDialog(getActivity(), "", apiResponse.body().getMessage(), apiResponse.body().getReason());
                                        dialog.show();

                                    } else if (apiResponse.body().getMessage().equalsIgnoreCase("invalid key"))
                                        DialogUtils.showSessionExpired(getView(), getActivity());

                                    else {
                                        showColoredSnackbar(apiResponse.body().getMessage(), R.color.red_snackbar);
                                    }

                                    return;

                                }

                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        }

                        @Override
                        public void onFailure(Call<CommonResponseModel> call, Throwable t) {

                            // A late failure after the fragment has left its activity does
                            // nothing, since dismissProgress and the snackbar would need the
                            // activity.
                            if (getActivity() == null || !isAdded())
                                return;

                            dismissProgress();

                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);

                        }
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                    dismissProgress();

                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);

                }

            } else {

                if (getActivity() != null && isAdded()) {
                    final NoInternetDialog dialog1 = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    dialog1.setRetryListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog1.dismiss();
                            cancelAutoBet();

                        }
                    });
                    dialog1.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Removes every unsubmitted amount from the cache and subtracts LiveBetCache.getTotalAmount()
     * from both totals. The total is read before the clear calls, since afterwards it would no
     * longer include those amounts. Example: 700 unsubmitted and a display of 2,000 give 1,300.
     */
    private void clearBets() {

        long totalBet = LiveBetCache.getInstance().getTotalAmount();
        pendingBetAmount -= totalBet;
        totalBetAmount -= totalBet;
        Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(totalBetAmount));

        LiveBetCache.getInstance().clearNumberBetAmounts();

        LiveBetCache.getInstance().clearTypeBetAmounts();

        // The undo stack is emptied with the amounts, so undo cannot bring back bets this clear
        // removed.
        LiveBetCache.getInstance().clearStateStack();

        refreshBallViews();

    }


    /**
     * Loads the round from the server and rebuilds all of LiveBetCache from the response. It
     * restores auto-bet or current-round bets, then fills the activity header, countdown and
     * result history. Most failures close the activity, because the board cannot work without this
     * data.
     */
    public void loadGameDetails() {

        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {

            showProgress();

            try {

                LiveGameRequestModel gameDetailsRequest = new LiveGameRequestModel(PrefsManager.getInstance().getUserId(getActivity()),
                        PrefsManager.getInstance().getPasarId(getActivity()));

                Gson gson = new Gson();
                String json = gson.toJson(gameDetailsRequest);
                String encrypted = AesHelper.getInstance().encrypt(json);

                Call<ApiResponse<String>> call = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).
                        getLiveGameDetails(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(encrypted,
                                PrefsManager.getInstance().getSkey(getActivity())));

                call.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> apiResponse) {

                        try {
                            // The progress indicator is dismissed before every branch, including
                            // the early returns.
                            dismissProgress();

                            if (apiResponse.body() == null) {
                                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                return;
                            }

                            if (apiResponse.body().isError()) {

                                if (apiResponse.body().getReason() != null && apiResponse.body().getReason().equalsIgnoreCase("trouble")) {
                                    PrefsManager.getInstance().setTroubled(getActivity(), apiResponse.body().getReason());

                                    replaceFragment(new LiveFragment(), "live");
                                    MessageDialog dialog = new MessageDialog(getActivity(), "", apiResponse.body().getMessage(), apiResponse.body().getReason());
                                    dialog.show();
                                } else if (apiResponse.body().getReason() != null && apiResponse.body().getReason().equalsIgnoreCase("blocked")) {

                                    MessageDialog dialog = new MessageDialog(getActivity(), "", apiResponse.body().getMessage(), apiResponse.body().getReason());
                                    dialog.show();

                                } else if (apiResponse.body().getMessage().equalsIgnoreCase("invalid key"))
                                    DialogUtils.showSessionExpired(getView(), getActivity());

                                else {
                                    // Any error other than trouble, blocked or invalid key shows
                                    // the message and finishes the activity.
                                    if (getActivity() != null && isAdded()) {
                                        showColoredSnackbar(apiResponse.body().getMessage(), R.color.red_snackbar);
                                        getActivity().finish();
                                    }
                                }
                                return;

                            }

                            if (apiResponse.body().getResult() == null)
                                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                            else if (apiResponse.body().getResult().equalsIgnoreCase(""))
                                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                            else {

                                try {
                                    String decryptedResult = AesHelper.getInstance().decrypt(apiResponse.body().getResult());

                                    Toto36482412GameDetailsResponseModel result = gson.fromJson(decryptedResult, Toto36482412GameDetailsResponseModel.class);

                                    // resetAll and clearPendingBets run first so that no ball
                                    // list, limit or bet from a previous load survives into this
                                    // one.
                                    LiveBetCache.getInstance().resetAll();
                                    LiveBetCache.getInstance().clearPendingBets();
                                    LiveBetCache.getInstance().setBallsA(result.getBalls().getBallMerah());
                                    LiveBetCache.getInstance().setBallsB(result.getBalls().getBallHitam());
                                    LiveBetCache.getInstance().setBallsC(result.getBalls().getSpecialBall());
                                    LiveBetCache.getInstance().setBallsD(result.getBalls().getKecil());
                                    LiveBetCache.getInstance().setBallsE(result.getBalls().getBesar());
                                    LiveBetCache.getInstance().setBallsF(result.getBalls().getTepi());
                                    LiveBetCache.getInstance().setBallsG(result.getBalls().getTengah());
                                    LiveBetCache.getInstance().setBallsH(result.getBalls().getBaris1());
                                    LiveBetCache.getInstance().setBallsI(result.getBalls().getBaris2());
                                    LiveBetCache.getInstance().setBallsJ(result.getBalls().getBaris3());
                                    LiveBetCache.getInstance().setBallsK(result.getBalls().getRange());

                                    // The limits are stored before any tap can happen, since every
                                    // tap validates against LiveBetCache.getLimits().
                                    LiveBetCache.getInstance().setLimits(result.getLimits());

                                    // Must follow the setBallsH/I/J calls, because
                                    // buildBallDataSets reads those lists.
                                    ArrayList<LiveGameBallsDataSet> numberBalls = buildBallDataSets();

                                    LiveBetCache.getInstance().setNumberBalls(numberBalls);

                                    // The last submitted bets replace the saved set only when
                                    // present. Re-bet later re-applies this list.
                                    if (result.getLastBt() != null) {
                                        LiveBetCache.getInstance().clearBets();
                                        LiveBetCache.getInstance().addBets(result.getLastBt());
                                    }

                                    if (result.getCurrentgamedata() != null) {

                                        LiveBetCache.getInstance().setPendingBets(result.getCurrentgamedata());
                                    }

                                    // The total and type lists are created after the number balls
                                    // and pending bets are in place, and before resumeAutoBet or
                                    // rebuildBets accumulate into them.
                                    LiveBetCache.getInstance().initTotalNumbers();
                                    LiveBetCache.getInstance().initTotalTypeBalls();
                                    LiveBetCache.getInstance().initTypeBalls();


                                    // Both auto-bet fields come from the server. A non-numeric
                                    // count throws NumberFormatException, which ends this parse
                                    // block at the catch below before the header or grid refresh.
                                    AppConstants.sessionToken = result.getAutoBt();

                                    AppConstants.userLevel = Integer.valueOf(result.getAutoCount());

                                    if (AppConstants.userLevel == 0) {
                                        oNoFFAutoBt.setBackgroundResource(R.drawable.autobt_off);
                                        oNoFFAutoBt.setText("OFF");
                                    }


                                    // With auto-bet on, the saved bets are re-applied. Otherwise,
                                    // when the response's current period equals its last-bet
                                    // period, the current-round bets are restored instead.
                                    if (AppConstants.sessionToken.equalsIgnoreCase("1") && AppConstants.userLevel > 0) {
                                        updateAutoBetViews();
                                        resumeAutoBet();

                                    } else {
                                        if (result.getPeriod() == result.getLastBtPeriod()) {
                                            rebuildBets();
                                        }
                                    }


                                    // The stream address is built from the web base URL, the
                                    // "livevideo/" path and the pasar id, then stored in
                                    // preferences for the activity to read.
                                    PrefsManager.getInstance().setStreamIframe(getActivity(), AppConstants.webBaseUrl + "livevideo/" +
                                            PrefsManager.getInstance().getPasarId(getActivity()));

                                    // The grid redraw comes after all cache lists are set, so
                                    // every cell binds against the new data.
                                    fitGridView.refreshLayout();

                                    try {

                                        // Header updates sit in their own try so that a failure
                                        // there still lets the range labels and result history
                                        // below run.
                                        PrefsManager.getInstance().setUserBalance(getActivity(), result.getBalance());
                                        String balance = FormatUtils.formatThousands(result.getBalance());

                                        Matrix_LiveGamesActivity.balanceText.setText("Rp. " + balance);

                                        Matrix_LiveGamesActivity.periodText.setText("Periode: " + result.getPeriod());

                                        Matrix_LiveGamesActivity.periodText.setTextColor(getActivity().getResources().getColor(R.color.white));

                                        String menang = result.getMenangprize().getNomor();

                                        String nomor = result.getMenangprize().getSpecial();

                                        // Joins the special balls with commas and drops the
                                        // trailing one. Example: "7" and "12" become "7,12". The
                                        // size check keeps deleteCharAt from running on an empty
                                        // builder.
                                        if (result.getBalls().getSpecialBall().size() > 0) {
                                            StringBuilder stringBuilder = new StringBuilder();

                                            for (String str : result.getBalls().getSpecialBall()) {
                                                stringBuilder.append(str).append(",");
                                            }
                                            stringBuilder.deleteCharAt(stringBuilder.length() - 1);

                                            String nomorString = stringBuilder.toString();
                                            Matrix_LiveGamesActivity.menangAngkaView.setText("*Menang=x" + menang + "*Angka " + nomorString + "=x" + nomor);
                                            Matrix_LiveGamesActivity.menangAngkaView.setTextColor(getActivity().getResources().getColor(R.color.white));
                                        }

                                        ((Matrix_LiveGamesActivity) getImmersiveActivity()).scheduleCountdown(result.getRemainingTime(), Integer.parseInt(result.getGametime()));


                                        // Starts the countdown sound only when the scheduled
                                        // countdown is between 2 and 10 seconds and sound is
                                        // enabled in PrefsManager.
                                        if (Matrix_LiveGamesActivity.countdownSeconds > 1 && Matrix_LiveGamesActivity.countdownSeconds <= 10 && PrefsManager.getInstance().enabled) {
                                            SoundManager.getInstance().seekAndStart(Matrix_LiveGamesActivity.countdownSeconds);
                                        }
                                        ((Matrix_LiveGamesActivity) getImmersiveActivity()).getMenangKalaInfo(result.getPeriod());


                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // The four range labels come from list K in order, matching
                                    // range indexes 0–3 used when a range is tapped.
                                    range1Text.setText(LiveBetCache.getInstance().getBallsK().get(0));
                                    range2Text.setText(LiveBetCache.getInstance().getBallsK().get(1));
                                    range3Text.setText(LiveBetCache.getInstance().getBallsK().get(2));
                                    range4Text.setText(LiveBetCache.getInstance().getBallsK().get(3));


                                    if (result.getAllMarketData().get(0).getMenang() != null && result.getAllMarketData().get(0).getMenang().size() > 0) {

                                        ArrayList<String> resultNumbers = new ArrayList<>();

                                        for (int i = 0; i < result.getAllMarketData().get(0).getMenang().size(); i++) {
                                            resultNumbers.add(result.getAllMarketData().get(0).getMenang().get(i).getAngka());
                                        }

                                        // The list's last entry is dropped before use. The first
                                        // remaining entry becomes the current game code, and the
                                        // rest goes to the result and history loaders.
                                        resultNumbers.remove(resultNumbers.size() - 1);

                                        Matrix_LiveGamesActivity.currentGameCode = resultNumbers.get(0);

                                        ((Matrix_LiveGamesActivity) getImmersiveActivity()).loadResultsAsync(resultNumbers);
                                        ((Matrix_LiveGamesActivity) getImmersiveActivity()).requestHistory(resultNumbers);

                                    }


                                } catch (NumberFormatException e) {
                                    e.printStackTrace();

                                } catch (IllegalStateException e) {
                                    e.printStackTrace();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        } catch (NumberFormatException e) {
                            e.printStackTrace();

                        } catch (IllegalStateException e) {
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        // Unlike the other failure handlers, this one dismisses the progress
                        // indicator before checking whether the fragment is still attached.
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

            // The retry listener calls loadGameDetails again, repeating the connectivity check.
            if (getActivity() != null && isAdded()) {
                final NoInternetDialog dialog1 = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                dialog1.setRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog1.dismiss();
                        loadGameDetails();
                    }
                });
                dialog1.show();
            }
        }


    }

    public ArrayList<LiveGameBallsDataSet> buildBallDataSets() {

        ArrayList<LiveGameBallsDataSet> ballDataSets = new ArrayList<>();

        ArrayList<String> resultValues = new ArrayList<>();
        resultValues.addAll(LiveBetCache.getInstance().getBallsH());
        resultValues.addAll(LiveBetCache.getInstance().getBallsI());
        resultValues.addAll(LiveBetCache.getInstance().getBallsJ());

        // An empty input gives an empty list, and the grid then shows no cells.
        for (int i = 0; i < resultValues.size(); i++) {


            LiveGameBallsDataSet set = new LiveGameBallsDataSet();
            set.setBallNumber(resultValues.get(i));
            if (LotteryUtils.isInWDList(resultValues.get(i))) {
                set.setBallColor(0);

            } else {
                set.setBallColor(1);

            }

            if (LotteryUtils.isInWFList(resultValues.get(i))) {
                set.setSpecial(true);

            }
            ballDataSets.add(set);
        }


        return ballDataSets;
    }

    /**
     * Redraws the whole board from the cache: the grid and all fifteen side slots. Any change that
     * touches several amounts at once calls this instead of single renderers.
     */
    public void refreshBallViews() {

        fitGridView.refreshLayout();

        updateBarisView(baris1Text, barisChpCount1, 10);

        updateBarisView(baris2Text, barisChpCount2, 11);

        updateBarisView(baris3Text, barisChpCount3, 12);

        updateBetColor(range1Text, rangeChpCount1, 0);

        updateBetColor(range2Text, rangeChpCount2, 1);

        updateBetColor(range3Text, rangeChpCount3, 2);

        updateBetColor(range4Text, rangeChpCount4, 3);

        updateBetColor(genapText, genapChpCount, 4);

        updateBetColor(ganjilText, ganjilChpCount, 5);

        updateBetColor(kecilText, kecilChpCount, 6);

        updateBetColor(besarText, besarChpCount, 7);

        updateBetColor(tepiText, tepiChpCount, 8);

        updateBetColor(tengahText, tengahChpCount, 9);

        updateBetBackground(redBallsText, redBallsChpCount, 13);

        updateBetBackground(blackBallsText, blackBallsChpCount, 14);
    }

    /**
     * Clears unsubmitted bets only; amounts already sent to the server stay on the board as
     * submitted totals.
     */
    @OnClick(R.id.cross_button)
    public void OnClickClearBt(View view) {

        clearBets();
    }

    /**
     * Each side-slot handler writes its label into the slot before placing the bet: baris-1/2/3,
     * the range text from list K, a fixed word for the six other boxes, and "mr" or "ht" for red
     * and black.
     */
    @OnClick(R.id.barisFrameLayout1)
    public void OnClickBaris1(View view) {

        LiveBetCache.getInstance().getTypeBalls().get(10).setBallNumber("baris-1");
        placeBet(baris1Text, barisChpCount1, 10);
    }


    @OnClick(R.id.barisFrameLayout2)
    public void OnClickBaris2(View view) {

        LiveBetCache.getInstance().getTypeBalls().get(11).setBallNumber("baris-2");
        placeBet(baris2Text, barisChpCount2, 11);
    }


    @OnClick(R.id.barisFrameLayout3)
    public void OnClickBaris3(View view) {

        LiveBetCache.getInstance().getTypeBalls().get(12).setBallNumber("baris-3");
        placeBet(baris3Text, barisChpCount3, 12);
    }


    @OnClick(R.id.rangeFrameLayout1)
    public void OnClickRange1(View view) {

        // The range label is copied from list K at tap time, so it follows whatever
        // loadGameDetails last stored.
        LiveBetCache.getInstance().getTypeBalls().get(0).setBallNumber(LiveBetCache.getInstance().getBallsK().get(0));
        placeRangeBet(range1Text, rangeChpCount1, 0);
    }

    @OnClick(R.id.rangeFrameLayout2)
    public void OnClickRange2(View view) {

        LiveBetCache.getInstance().getTypeBalls().get(1).setBallNumber(LiveBetCache.getInstance().getBallsK().get(1));
        placeRangeBet(range2Text, rangeChpCount2, 1);
    }

    @OnClick(R.id.rangeFrameLayout3)
    public void OnClickRange3(View view) {

        LiveBetCache.getInstance().getTypeBalls().get(2).setBallNumber(LiveBetCache.getInstance().getBallsK().get(2));
        placeRangeBet(range3Text, rangeChpCount3, 2);
    }

    @OnClick(R.id.rangeFrameLayout4)
    public void OnClickRange4(View view) {

        LiveBetCache.getInstance().getTypeBalls().get(3).setBallNumber(LiveBetCache.getInstance().getBallsK().get(3));
        placeRangeBet(range4Text, rangeChpCount4, 3);
    }


    @OnClick(R.id.genapFrameLayout)
    public void OnClickGenap(View view) {

        LiveBetCache.getInstance().getTypeBalls().get(4).setBallNumber("genap");
        placeRangeBet(genapText, genapChpCount, 4);
    }

    @OnClick(R.id.ganjilFrameLayout)
    public void OnClickGanjil(View view) {

        LiveBetCache.getInstance().getTypeBalls().get(5).setBallNumber("ganjil");
        placeRangeBet(ganjilText, ganjilChpCount, 5);
    }

    @OnClick(R.id.kecilFrameLayout)
    public void OnClickKecil(View view) {

        LiveBetCache.getInstance().getTypeBalls().get(6).setBallNumber("kecil");
        placeRangeBet(kecilText, kecilChpCount, 6);
    }

    @OnClick(R.id.besarFrameLayout)
    public void OnClickBesar(View view) {

        LiveBetCache.getInstance().getTypeBalls().get(7).setBallNumber("besar");
        placeRangeBet(besarText, besarChpCount, 7);
    }

    @OnClick(R.id.tepiFrameLayout)
    public void OnClickTepi(View view) {

        LiveBetCache.getInstance().getTypeBalls().get(8).setBallNumber("tepi");
        placeRangeBet(tepiText, tepiChpCount, 8);
    }

    @OnClick(R.id.tengahFrameLayout)
    public void OnClickTengah(View view) {

        LiveBetCache.getInstance().getTypeBalls().get(9).setBallNumber("tengah");
        placeRangeBet(tengahText, tengahChpCount, 9);
    }


    @OnClick(R.id.redFrameLayout)
    public void OnClickRedBalls(View view) {

        LiveBetCache.getInstance().getTypeBalls().get(13).setBallNumber("mr");
        placeSpecialBet(redBallsText, redBallsChpCount, 13);
    }

    @OnClick(R.id.blackFrameLayout)
    public void OnClickBlackBalls(View view) {

        LiveBetCache.getInstance().getTypeBalls().get(14).setBallNumber("ht");
        placeSpecialBet(blackBallsText, blackBallsChpCount, 14);
    }


    // Also stores the matching chip text colour in AppConstants.retryCount.
    public int getChipDrawable(long totalBetAmount) {

        // Picks the badge image by value band and records its text color: below 500 → bt_100,
        // below 1,000 → bt_500, and so on up to bt_1m from 1,000,000. Example: 2,500 gives bt_1k
        // with black text. Values under 100 return 0 and leave AppConstants.retryCount unchanged,
        // so callers then reuse the previous color.
        int res = 0;
        try {
            if (totalBetAmount >= 100 && totalBetAmount < 500) {
                res = R.drawable.bt_100;
                AppConstants.retryCount = R.color.white;
                return res;
            } else if (totalBetAmount >= 500 && totalBetAmount < 1000) {
                res = R.drawable.bt_500;

                AppConstants.retryCount = R.color.white;

                return res;
            } else if (totalBetAmount >= 1000 && totalBetAmount < 5000) {
                res = R.drawable.bt_1k;

                AppConstants.retryCount = R.color.black;
                return res;
            } else if (totalBetAmount >= 5000 && totalBetAmount < 10000) {
                res = R.drawable.bt_5k;

                AppConstants.retryCount = R.color.black;
                return res;
            } else if (totalBetAmount >= 10000 && totalBetAmount < 25000) {
                res = R.drawable.bt_10k;

                AppConstants.retryCount = R.color.black;
                return res;
            } else if (totalBetAmount >= 25000 && totalBetAmount < 100000) {
                res = R.drawable.bt_25k;

                AppConstants.retryCount = R.color.black;
                return res;
            } else if (totalBetAmount >= 100000 && totalBetAmount < 250000) {
                res = R.drawable.bt_100k;

                AppConstants.retryCount = R.color.white;
                return res;
            } else if (totalBetAmount >= 250000 && totalBetAmount < 500000) {
                res = R.drawable.bt_250k;

                AppConstants.retryCount = R.color.black;
                return res;
            } else if (totalBetAmount >= 500000 && totalBetAmount < 1000000) {
                res = R.drawable.bt_500k;

                AppConstants.retryCount = R.color.black;
                return res;
            } else if (totalBetAmount >= 1000000) {
                res = R.drawable.bt_1m;

                AppConstants.retryCount = R.color.black;
                return res;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }


    /**
     * Checks a prospective slot or ball total in this order: positive, at least the minimum, at
     * most the maximum, then a whole multiple. It shows an error dialog for the first rule broken
     * and returns false. Example: min "100", max "50000", multiple 100 and an amount of 450 pass
     * the first three checks but fail the last (450 % 100 = 50).
     */
    public boolean validateBetAmount(long currentBettedAmount, String minAmount, String maxAmount, long multipleBetAmount) {
        try {

            // Zero or negative totals are refused silently, without a dialog.
            if (currentBettedAmount <= 0)
                return false;


            if (currentBettedAmount < Long.parseLong(minAmount)) {
                LiveGameDialog.Builder builder = new LiveGameDialog.Builder(getActivity());
                builder.setMessage(getString(R.string.bt_min_amt) + FormatUtils.formatThousands(Long.parseLong(minAmount)));
                builder.setType(LiveGameDialog.TYPE_ERROR);
                builder.build();
                return false;
            }
            if (currentBettedAmount < Long.parseLong(minAmount) || currentBettedAmount > Long.parseLong(maxAmount)) {
                LiveGameDialog.Builder builder = new LiveGameDialog.Builder(getActivity());
                builder.setMessage(getString(R.string.bt_max_amt) + FormatUtils.formatThousands(Long.parseLong(maxAmount)));
                builder.setType(LiveGameDialog.TYPE_ERROR);
                builder.build();
                return false;
            }
            if ((currentBettedAmount % multipleBetAmount) != 0) {
                LiveGameDialog.Builder builder = new LiveGameDialog.Builder(getActivity());
                builder.setMessage(getString(R.string.amt_multiply_to) + FormatUtils.formatThousands(multipleBetAmount));
                builder.setType(LiveGameDialog.TYPE_ERROR);
                builder.build();
                return false;
            }


        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return true;

    }


    /**
     * These overrides only call through to the superclass.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume logs the screen under "M12Game" and reapplies immersive mode.
        LotteryUtils.logScreenEvent(getActivity(), "M12Game");

        setImmersiveMode();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Public so the host activity can close both the chip popup and any dialog opened by its
     * adapter. It works even if the popup was never created.
     */
    public void dismissChpPopup() {
        if (chpPopup != null && chpPopup.isShowing())
            chpPopup.dismiss();

        if (chpAdapter != null)
            chpAdapter.dismissDialog();
    }

    /**
     * Used by resetAutoBetRound while auto-bet is active. It fetches the server's auto-bet count,
     * stores it locally, then after a short delay resets the board and re-applies the saved bets
     * for the next round. Without connectivity, or on failure, nothing happens.
     */
    public void fetchAutoBetCount() {

        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            try {

                LiveGameRequestModel requestModel = new LiveGameRequestModel(PrefsManager.getInstance().getUserId(getActivity()),
                        PrefsManager.getInstance().getPasarId(getActivity()));

                Gson gson = new Gson();
                String json = gson.toJson(requestModel);
                String encrypted = AesHelper.getInstance().encrypt(json);

                Call<ApiResponse<String>> call = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).
                        getAutoBetData(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(encrypted,
                                PrefsManager.getInstance().getSkey(getActivity())));

                call.enqueue(new Callback<ApiResponse<String>>() {

                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> apiResponse) {

                        try {

                            if (apiResponse.body() == null)
                                return;

                            if (apiResponse.body().isError()) {

                                if (apiResponse.body().getMessage().equalsIgnoreCase("invalid key"))
                                    DialogUtils.showSessionExpired(getView(), getActivity());
                                return;

                            }
                            if (apiResponse.body().getResult() == null)
                                return;
                            if (apiResponse.body().getResult().equalsIgnoreCase(""))
                                return;

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            return;
                        }

                        try {

                            String decryptedResult = AesHelper.getInstance().decrypt(apiResponse.body().getResult());
                            AutoBtResponseModel result = gson.fromJson(decryptedResult, AutoBtResponseModel.class);

                            // Both fields must be present before the local state changes.
                            // Otherwise only the delayed reset below runs.
                            if (result.getAutoBt() != null && result.getAutoCount() != null) {

                                int autoBet = Integer.parseInt(result.getAutoCount());

                                // Stores one less than the server count. Example: a server count
                                // of "3" leaves AppConstants.userLevel at 2, which
                                // updateAutoBetViews then shows.
                                AppConstants.userLevel = autoBet - 1;

                                AppConstants.sessionToken = result.getAutoBt();

                                AppLogger.logInfoWithTag("autobtcount===" + AppConstants.userLevel, "autobt==" + AppConstants.sessionToken);
                            }

                            // The no-argument Handler binds to the current thread's looper, the
                            // main thread in a Retrofit callback. resetGame must run before
                            // resumeAutoBet so the saved bets are applied to an empty board, and
                            // updateAutoBetViews runs last to show the new count.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    resetGame();
                                    resumeAutoBet();
                                    updateAutoBetViews();

                                }
                            }, 500);


                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                    // A failed fetch leaves the board and counts as they were; the round is not
                    // reset.
                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {

                    }
                });


            } catch (Exception e) {
                e.printStackTrace();

            }
        }

    }
}
