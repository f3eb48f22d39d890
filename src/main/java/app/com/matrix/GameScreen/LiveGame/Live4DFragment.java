/*
 * Runs a screen where the user enters four-digit numbers with a bet amount per row, sees the
 * possible payouts and a discounted total, and submits the bets, once or as a counted repeat.
 * onActivityCreated calls loadGameDetails, which decrypts the game details into Live4DCache
 * (limits, prize multipliers, last and current bets), builds Live4DRowCache rows and attaches
 * LiveFourDAdapter. The adapter binds each row from Live4DRowCache, and its per-field watchers
 * write edits back to that cache and call updateWinAmount, which sets pendingWinAmount. betClick
 * checks the balance against pendingWinAmount and calls submitBet, which collects rows into
 * betList, posts them encrypted and refreshes the caches, balance and autobet state. The static
 * AppConstants.pendingCount and deviceId are shared by the autobet buttons, submit and reset. The
 * adapter's editable flag is cleared before bulk rebinds and restored by refreshTask a second
 * later.
 */
package app.com.matrix.GameScreen.LiveGame;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Fragments.Live4DBtDetailsFragment;
import app.com.matrix.GameScreen.TroubleInfoFragment;
import app.com.matrix.Models.BtLive4DDataFields;
import app.com.matrix.Models.Live4DRecyclerDataset;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.LiveGameRequestModel;
import app.com.matrix.Models.RequestModel.SaveLive4DBtRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.Live4DBtResponseModel;
import app.com.matrix.Models.ResponseModel.Live4DGameDetailsResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.Utills.KeyboardHider;
import app.com.matrix.Utills.OkOnlyDialog;
import app.com.matrix.Utills.PrizeInfoDialog;
import app.com.matrix.Widgets.MessageDialog;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.cache.Live4DCache;
import app.com.matrix.cache.Live4DRowCache;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

/**
 * Registers itself as the OK listener of the cancel dialog and as the close and hadia-checked
 * listener of the prize dialog.
 */
public class Live4DFragment extends BaseFragment implements OkOnlyDialog.OnOkListener, PrizeInfoDialog.OnCloseListener, PrizeInfoDialog.OnHadiaCheckedListener {
    @BindView(R.id.lytFormSubmit)
    Button lytFormSubmit;
    @BindView(R.id.setBet) TextView setBet;
    @BindView(R.id.rebet) TextView rebet;
    @BindView(R.id.cancelAutobet) TextView cancelAutobet;
    @BindView(R.id.total4Damt) TextView total4Damt;
    @BindView(R.id.IncAutoBt) TextView IncAutoBt;
    @BindView(R.id.decAutoBt) TextView decAutoBt;
    @BindView(R.id.autobetValue) TextView autobetValue;
    @BindView(R.id.txtIc) TextView txtIc;
    @BindView(R.id.lytAddmore)
    LinearLayout lytAddmore;
    @BindView(R.id.recycler_pool)
    RecyclerView recycler_pool;
    /**
     * Created on the first successful loadGameDetails and reused after that, so the click handlers
     * that run before then find it null and skip their refresh.
     */
    LiveFourDAdapter adapter;
    /**
     * Title given to each of the three rows that addMoreClick appends.
     */
    String defaultTitle = "1";
    /**
     * Discounted total of the current rows, written by updateWinAmount. betClick submits only when
     * this is positive and the stored balance covers it, and openBtDetails resets it to 0 after a
     * successful manual submit.
     */
    long pendingWinAmount = 0;
    /**
     * Discount percentage from the game details, parsed by updateWinAmount and passed to the
     * details screen.
     */
    String discount = "";
    /**
     * Bets sent by the last or next submit. The collect methods return a new list that replaces
     * this one. rebuildAutobetRows fills it so that submitBet(true) can send it unchanged.
     */
    ArrayList<BtLive4DDataFields> betList = new ArrayList<>();
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.setFixAmount)
    EditText setFixAmount;
    int amountState;
    private OkOnlyDialog cancelDialog;
    /**
     * Set by setBet when every enabled row is empty. updateRowState then prefills savedAmount into
     * a row's amount field once that row has four digits.
     */
    private boolean useSavedAmount = false;
    private String savedAmount = "";
    /**
     * Created in onCreate and used only to post refreshTask.
     */
    private Handler handler;
    /**
     * Called only on API 26 and above, from onCreateView; it excludes the whole window's view tree
     * from autofill.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void disableAutofill() {
        getActivity().getWindow().getDecorView().setImportantForAutofill(
                View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    /**
     * Left empty because this fragment binds its views in onCreateView.
     */
    @Override
    protected void initViews(View view) {

    }

    /**
     * Builds a bet for each special bet in Live4DCache that has an amount. The row number is the
     * 1-based index in the special list, so entries that are skipped leave gaps: amounts ["500",
     * "", "200"] give rows "1" and "3".
     */
    private ArrayList<BtLive4DDataFields> collectSavedBets() {
        ArrayList<BtLive4DDataFields> out = new ArrayList<>();
        for (int i = 0; i < Live4DCache.getInstance().getSpecialBets().size(); i++) {
            if (!Live4DCache.getInstance().getSpecialBets().get(i).getAmount().equalsIgnoreCase("")) {
                BtLive4DDataFields bet = new BtLive4DDataFields();
                bet.setRow("" + String.valueOf(i + 1));
                bet.setBt(Live4DCache.getInstance().getSpecialBets().get(i).getAmount());
                bet.setNum(Live4DCache.getInstance().getSpecialBets().get(i).getNumber());
                out.add(bet);
            }
        }
        return out;
    }
    /**
     * Builds a bet for each row in Live4DRowCache that is enabled and has an amount. The number is
     * the four field values joined together, so "1", "2", "3", "4" gives "1234". The row number is
     * the 1-based position, with skipped rows leaving gaps.
     */
    private ArrayList<BtLive4DDataFields> collectCurrentBets() {
        ArrayList<BtLive4DDataFields> out = new ArrayList<>();
        for (int i = 0; i < Live4DRowCache.getInstance().getCount(); i++) {
            if (Live4DRowCache.getInstance().getRow(i).getRowDisbale()
                    || Live4DRowCache.getInstance().getRow(i).getFourDAmount()
                    .equalsIgnoreCase("")) continue;

            BtLive4DDataFields bet = new BtLive4DDataFields();
            bet.setRow("" + String.valueOf(i + 1));
            bet.setBt(Live4DRowCache.getInstance().getRow(i).getFourDAmount());
            bet.setNum(
                    Live4DRowCache.getInstance().getRow(i).getEt1Value() +
                            Live4DRowCache.getInstance().getRow(i).getEt2Value() +
                            Live4DRowCache.getInstance().getRow(i).getEt3Value() +
                            Live4DRowCache.getInstance().getRow(i).getEt4Value());
            out.add(bet);
        }
        return out;
    }
    // true only when at least one enabled row exists and every enabled row is empty
    private boolean areAllRowsEmpty() {
        // Trace: rows [disabled, empty, empty] end with true. Rows [empty, one with "5" in the
        // first field] set true and then false and break. With no rows, or only disabled rows, the
        // starting false is returned.
        boolean allEmpty = false;
        for (int i = 0; i < Live4DRowCache.getInstance().getCount(); i++) {
            if (Live4DRowCache.getInstance().getRow(i).getRowDisbale()) continue;
            if (!Live4DRowCache.getInstance().getRow(i).getEt1Value()
                    .equalsIgnoreCase("") ||
                    !Live4DRowCache.getInstance().getRow(i).getEt2Value()
                            .equalsIgnoreCase("") ||
                    !Live4DRowCache.getInstance().getRow(i).getEt3Value()
                            .equalsIgnoreCase("") ||
                    !Live4DRowCache.getInstance().getRow(i).getEt4Value()
                            .equalsIgnoreCase("") ||
                    !Live4DRowCache.getInstance().getRow(i).getFourDAmount()
                            .equalsIgnoreCase("")) {
                allEmpty = false;
                break;
            }
            allEmpty = true;
        }
        return allEmpty;
    }
    /**
     * Keeps the fixed-amount field grouped by thousands, checks it against the cached limits and
     * arms pendingSetBet, which setBet needs before it acts.
     */
    private void attachAmountWatcher() {
        setFixAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The listener is removed around setText so that the reformat does not call
                    // this method again. It is then re-added, and the cursor is moved to the end
                    // because setText puts it back at the start.
                    setFixAmount.removeTextChangedListener(this);

                    setFixAmount.setText(FormatUtils.formatThousandsString(s.toString()));
                    setFixAmount.addTextChangedListener(this);
                    setFixAmount.setSelection(setFixAmount.getText().length());
                    // validateAmount returns false for an empty field, a value below the minimum,
                    // a value above the maximum (where it also clears the field) or a value that
                    // is not a multiple of the step.
                    if (!validateAmount(setFixAmount,
                            Live4DCache.getInstance().getLimits().getMinbtamount(), Live4DCache.getInstance().getLimits().getMaxbtamount(), Live4DCache.getInstance().getLimits().getMultiplebtamount())) {
                        if (s.toString().length() != 0) {
                            // If the stripped text still parses above the maximum, it is replaced
                            // by the stripped digits from index 3 onward, so "12345678" becomes
                            // "45678". The listener is detached around this change as well.
                            if (Long.parseLong(Live4DCache.getInstance().getLimits().getMaxbtamount()) < Long.parseLong(FormatUtils.stripSeparators(setFixAmount.getText().toString()))) {
                                setFixAmount.removeTextChangedListener(this);
                                setFixAmount.setText(FormatUtils.stripSeparators(setFixAmount.getText().toString()).subSequence(3, FormatUtils.stripSeparators(setFixAmount.getText().toString()).length()));

                                setFixAmount.addTextChangedListener(this);
                                setFixAmount.setSelection(setFixAmount.getText().length());
                            } else {
                                if (FormatUtils.stripSeparators(setFixAmount.getText().toString()).length() >= 2) {
                                    if (Long.parseLong(FormatUtils.stripSeparators(setFixAmount.getText().toString())) % 100 == 0) {
                                        Long.parseLong(FormatUtils.stripSeparators(setFixAmount.getText().toString()));
                                        Long.parseLong(Live4DCache.getInstance().getLimits().getMinbtamount());
                                    }
                                }
                            }
                        } else {
                            // The empty-field branch and the valid branch both arm pendingSetBet.
                            // Because setBet also needs more than one character, an armed but
                            // empty field still does nothing there.
                            pendingSetBet = true;
                        }
                    } else {
                        pendingSetBet = true;
                    }
                } catch (Exception e) {
                    // Parse errors from limits or text that is not numeric end up here, and the
                    // field keeps whatever text was last set.
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Lowers the shared repeat count by one, stopping at 0, and shows the new value.
     */
    @OnClick(R.id.decAutoBt)
    public void DeCreaseAutobet() {
        if (AppConstants.pendingCount > 0) {
            int newValue = AppConstants.pendingCount - 1;
            AppConstants.pendingCount = newValue;
            autobetValue.setText(String.valueOf(newValue));
        }
    }

    /**
     * Raises the shared repeat count by one up to 10. At 10 further taps are ignored.
     */
    @OnClick(R.id.IncAutoBt)
    public void InCreaseAutobet() {
        if (AppConstants.pendingCount < 10) {
            int newValue = AppConstants.pendingCount + 1;
            AppConstants.pendingCount = newValue;
            autobetValue.setText(String.valueOf(newValue));
        }
    }

    /**
     * Hands the tap to the activity's back handling. The cast throws inside the try if the host is
     * another activity type.
     */
    @OnClick(R.id.lytAllClear)
    public void OnClickHapus(View view) {
        try {
            ((Matrix_MainActivity) getActivity()).onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reapplies the current small bets to the existing rows, then appends three new rows. Watchers
     * are paused during the rebind and resumed by refreshTask after 1000 ms. The adapter refresh
     * is skipped if no details have loaded yet.
     */
    @OnClick(R.id.lytAddmore)
    public void addMoreClick() {
        try {
            if (Live4DCache.getInstance().getSmallBets().size() > 0) {
                Live4DRowCache.getInstance().fillRows(Live4DCache.getInstance().getSmallBets(), true);
            }
            Live4DRecyclerDataset proBox = new Live4DRecyclerDataset();
            proBox.setTitle(defaultTitle);
            Live4DRowCache.getInstance().addRow(proBox);
            Live4DRecyclerDataset proBox1 = new Live4DRecyclerDataset();
            proBox1.setTitle(defaultTitle);
            Live4DRowCache.getInstance().addRow(proBox1);
            Live4DRecyclerDataset proBox3 = new Live4DRecyclerDataset();
            proBox3.setTitle(defaultTitle);
            Live4DRowCache.getInstance().addRow(proBox3);
            if (adapter != null) {
                // With editable false, the watchers that the rebind's setText calls trigger return
                // at once, so they cannot write stale text into the row cache. refreshTask turns
                // writing back on.
                adapter.setEditable(false);
                adapter.notifyDataSetChanged();
                handler.postDelayed(refreshTask, 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Submits only when the discounted total is positive and the stored balance covers it. A
     * balance of 50000 against a total of 60000 shows the insufficient-balance snackbar. When
     * deviceId is not "0", the repeat count goes up by one before the submit.
     */
    @OnClick(R.id.lytFormSubmit)
    public void betClick() {
        long localBalance = PrefsManager.getInstance().getUserBalance(getActivity());
        if (pendingWinAmount > 0) {
            if (localBalance >= pendingWinAmount) {
                if (AppConstants.deviceId.equalsIgnoreCase("0")) {
                    submitBet(false);
                } else {
                    AppConstants.pendingCount = 1 + AppConstants.pendingCount;
                    submitBet(false);
                }
            } else {
                showColoredSnackbar(getString(R.string.unsufficient_balance_msg), R.color.red_snackbar);
            }
        }
    }

    /**
     * Acts only while repeats are pending: it zeroes the count, sets deviceId back to "0", shows 0
     * and opens the cancel dialog, whose OK button calls onOkButtonClick.
     */
    @OnClick(R.id.cancelAutobet)
    public void cancelAutobet() {
        try {
            if (AppConstants.pendingCount > 0) {
                AppConstants.pendingCount = 0;
                AppConstants.deviceId = "0";
                autobetValue.setText(String.valueOf(AppConstants.pendingCount));
                cancelDialog = new OkOnlyDialog(getActivity(), getString(R.string.cancel_autobet_msg));
                cancelDialog.setOnOkListener(this);
                cancelDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Stores false for the hadia preference, which stops loadGameDetails from showing the prize
     * dialog again, and closes the dialog.
     */
    @Override
    public void onHadiaChecked() {
        PrefsManager.getInstance().setSonicHadia(getActivity(), false);
        winDialog.dismiss();
    }

    public void dismissWinDialog() {
        if (winDialog != null && winDialog.isShowing()) {
            winDialog.dismiss();
        }
    }
    /**
     * Refreshes the rows from the small bets in Live4DCache, pausing the watchers, then recomputes
     * the total, clears the fixed amount and closes an open cancel dialog. The repeat count is
     * kept on screen on the "1" branch and reset to 0 otherwise. All of this is skipped while the
     * adapter is null.
     */
    public void resetBetsAfterSubmit() {
        try {
            Live4DRowCache.getInstance().updateRows(Live4DCache.getInstance().getSmallBets());
            if (adapter != null) {
                adapter.setEditable(false);
                adapter.notifyDataSetChanged();
                handler.postDelayed(refreshTask, 1000);
                updateWinAmount(total4Damt, Live4DRowCache.getInstance().totalFourDAmount());
                setFixAmount.setText("");
                if (cancelDialog != null && cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
                if (AppConstants.deviceId == "1") {
                    autobetValue.setText(String.valueOf(AppConstants.pendingCount));
                } else {
                    AppConstants.pendingCount = 0;
                    autobetValue.setText(String.valueOf(0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Runs only in repeat mode (deviceId "1"). It sizes the rows to the special bets, with at
     * least three rows, fills them, sets betList from collectSavedBets and submits with isAutoBet
     * true so that submitBet sends that list unchanged. Two special bets give 3 rows; five give 5.
     */
    public void rebuildAutobetRows() {
        if (AppConstants.deviceId.equalsIgnoreCase("1")) {
            try {
                if (Live4DCache.getInstance().getSpecialBets().size() < 4) {
                    Live4DRowCache.getInstance().clearRows();
                    Live4DRowCache.getInstance().addEmptyRows(3);
                } else {
                    Live4DRowCache.getInstance().clearRows();
                    Live4DRowCache.getInstance().addEmptyRows(Live4DCache.getInstance().getSpecialBets().size());
                }
                if (Live4DCache.getInstance().getSpecialBets().size() > 0) {
                    Live4DRowCache.getInstance().fillRows(Live4DCache.getInstance().getSpecialBets(), true);
                }
                // The list is cleared and then replaced by a new one from collectSavedBets.
                betList.clear();
                betList = collectSavedBets();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                submitBet(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears pendingToken before the load; a successful load sets it again from the response URL.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppConstants.pendingToken = "";
        loadGameDetails(false);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before any view or click exists, so every postDelayed caller finds it set.
        handler = new Handler();
    }
    /**
     * Turns adapter writes back on. It is posted 1000 ms after each bulk notifyDataSetChanged, so
     * the rebinds finish first.
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            adapter.setEditable(true);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live4d, container, false);
        // Binding must happen before attachAmountWatcher below, because setFixAmount is null until
        // then.
        setUnbinder(ButterKnife.bind(this, view));

        // Keeps the soft keyboard hidden when the screen opens, and KeyboardHider is attached to
        // the root layout.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        KeyboardHider.attach(getActivity(), relativeLayout);
        // Adjusts views owned by the activity through its static fields, so this assumes
        // Matrix_MainActivity has already built them.
        DialogUtils.updateMainViews(Matrix_MainActivity.headerLyt, DialogUtils.visibleMode);
        DialogUtils.updateMainViews(Matrix_MainActivity.lytMainGamesSpinner, DialogUtils.visibleMode);
        Matrix_MainActivity.spi_games.setVisibility(View.GONE);
        ((Matrix_MainActivity) getActivity()).videoIcon();

        DialogUtils.applyIconFont(txtIc, getActivity());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            disableAutofill();
        }
        ((Matrix_MainActivity) getActivity()).enableFramLayout();
        // Called once for each created view, so the amount field has a single watcher.
        attachAmountWatcher();
        return view;
    }

    @Override
    public void onOkButtonClick() {
        // Closes the dialog that cancelAutobet opened.
        cancelDialog.dismiss();
    }

    /**
     * Only outside repeat mode and only when no current small bets exist. It rebuilds the rows
     * from the big bets, which loadGameDetails fills with the last bets, with at least three rows,
     * then refreshes the list and the total.
     */
    @OnClick(R.id.rebet)
    public void rebetClick() {
        if (AppConstants.deviceId.equalsIgnoreCase("0")) {
            if (Live4DCache.getInstance().getSmallBets().size() == 0) {
                try {
                    if (Live4DCache.getInstance().getBigBets().size() < 4) {
                        Live4DRowCache.getInstance().clearRows();
                        Live4DRowCache.getInstance().addEmptyRows(3);
                    } else {
                        Live4DRowCache.getInstance().clearRows();
                        Live4DRowCache.getInstance().addEmptyRows(Live4DCache.getInstance().getBigBets().size());
                    }
                    if (Live4DCache.getInstance().getBigBets().size() > 0) {
                        // Unlike the other fill calls, this one passes false as its second
                        // argument.
                        Live4DRowCache.getInstance().fillRows(Live4DCache.getInstance().getBigBets(), false);
                    }
                    if (adapter != null) {
                        adapter.setEditable(false);
                        adapter.notifyDataSetChanged();
                        handler.postDelayed(refreshTask, 1000);
                        updateWinAmount(total4Damt, Live4DRowCache.getInstance().totalFourDAmount());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Armed by the amount watcher and consumed by setBet, so each valid or cleared entry allows
     * one apply.
     */
    private boolean pendingSetBet = false;
    /**
     * "1,000" has length 5 and passes the first check. If every enabled row is empty, the amount
     * is only stored for later prefill. Otherwise Live4DRowCache applies it to the rows, using the
     * small bets, and the list and total are refreshed.
     */
    @OnClick(R.id.setBet)
    public void setBet() {
        if (setFixAmount.length() > 1 && pendingSetBet) {
            useSavedAmount = areAllRowsEmpty();
            if (useSavedAmount) {
                savedAmount = FormatUtils.stripSeparators(setFixAmount.getText().toString());
            } else {
                Live4DRowCache.getInstance().applyAmountToRows(FormatUtils.stripSeparators(setFixAmount.getText().toString()), Live4DCache.getInstance().getSmallBets());
                if (adapter != null) {
                    adapter.setEditable(false);
                    adapter.notifyDataSetChanged();
                    handler.postDelayed(refreshTask, 1000);
                    updateWinAmount(total4Damt, Live4DRowCache.getInstance().totalFourDAmount());
                }
            }
            pendingSetBet = false;
        }
    }
    /**
     * Packs the game labels, discount and server message, resets pendingWinAmount, and replaces
     * content_frame with the details fragment. The fragment is added to the back stack, so back
     * returns to this screen.
     */
    private void openBtDetails(String message) {
        Bundle bundle = new Bundle();
        bundle.putString("gameTitle", "Sonic4D");
        bundle.putString("discount", discount);
        bundle.putString("gameName", "Sonic4D");
        bundle.putString("gameMessage", message);
        pendingWinAmount = 0;
        Fragment fragment = new Live4DBtDetailsFragment();
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_frame, fragment, "seven");
        fragmentTransaction.addToBackStack("seven");
        fragmentTransaction.commit();
    }

    /**
     * Sends the rows as a bet. isAutoBet decides whether betList is reused as it is and whether
     * the details screen opens afterwards.
     */
    public void submitBet(boolean isAutoBet) {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            // The submit button stays disabled until a response, a failure or an exception here
            // turns it back on, so a second tap cannot start a second request in the meantime.
            lytFormSubmit.setEnabled(false);
            showProgress();
            try {
                String betValue = "";
                // A positive repeat count makes this an "autobet" request and otherwise a "bet".
                // On the autobet path with isAutoBet true, betList keeps what rebuildAutobetRows
                // put in it; every other path recollects it from the rows.
                boolean hasAutobetCount = AppConstants.pendingCount > 0;
                if (hasAutobetCount) {
                    betValue = "autobet";
                    if (isAutoBet) {
                        betList = betList;
                    } else {
                        betList.clear();
                        betList = collectCurrentBets();
                    }
                } else {
                    betValue = "bet";
                    betList.clear();
                    betList = collectCurrentBets();
                }
                // The request goes to JSON with Gson, is encrypted by AesHelper, and is sent with
                // the session id and skey from PrefsManager. The response result is decrypted the
                // same way below.
                SaveLive4DBtRequestModel requestModel = new SaveLive4DBtRequestModel(betList, AppConstants.pendingCount, betValue,
                        PrefsManager.getInstance().getUserId(getActivity()), PrefsManager.getInstance().getPasarId(getActivity()));
                Gson gson = new Gson();
                String request = gson.toJson(requestModel);
                String req = AesHelper.getInstance().encrypt(request);
                final ApiService requestInterface =
                        ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                requestInterface.saveLive4D(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(req, PrefsManager.getInstance().getSkey(getActivity())))
                        .enqueue(new Callback<ApiResponse<String>>() {
                            @Override
                            public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                                try {
                                    lytFormSubmit.setEnabled(true);
                                    dismissProgress();
                                    if (response.body() != null) {
                                        if (!response.body().isError()) {
                                            PrefsManager.getInstance().setTroubled(getActivity().getApplicationContext(), "");
                                            if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                                try {
                                                    String decRes = AesHelper.getInstance().decrypt(response.body().getResult());
                                                    Live4DBtResponseModel live4DBtResponseModel = gson.fromJson(decRes, Live4DBtResponseModel.class);
                                                    // On success, the small and combo bets are replaced
                                                    // from the response. The special bets are replaced
                                                    // only while repeats are pending, which is what
                                                    // rebuildAutobetRows later reads.
                                                    Live4DCache.getInstance().clearSmallAndComboBets();
                                                    if (AppConstants.pendingCount > 0) {
                                                        Live4DCache.getInstance().clearSpecialBets();
                                                        Live4DCache.getInstance().addSpecialBets(live4DBtResponseModel.getTransaction());
                                                    }
                                                    Live4DCache.getInstance().addSmallBets(live4DBtResponseModel.getTransaction());
                                                    Live4DCache.getInstance().addComboBets(live4DBtResponseModel.getCurrentTransaction());
                                                    Matrix_MainActivity.txtUserBalance.setText("Rp. " + FormatUtils.formatThousands(live4DBtResponseModel.getBalance()));
                                                    // The balance is shown grouped by thousands and
                                                    // stored as a long after its separators are
                                                    // stripped.
                                                    String balance = FormatUtils.stripSeparators(String.valueOf(live4DBtResponseModel.getBalance()));
                                                    PrefsManager.getInstance().setUserBalance(getActivity(), Long.parseLong(balance));
                                                    // The repeat count and deviceId follow the server's
                                                    // count: any positive value switches to "1", and 0
                                                    // switches to "0".
                                                    AppConstants.pendingCount = live4DBtResponseModel.getAutobet();
                                                    autobetValue.setText(String.valueOf(AppConstants.pendingCount));
                                                    if (live4DBtResponseModel.getAutobet() > 0) {
                                                        AppConstants.deviceId = "1";
                                                    } else {
                                                        AppConstants.deviceId = "0";
                                                    }
                                                    // Only manual submits refresh betList and open the
                                                    // details screen. Repeat submits leave this screen
                                                    // as it is.
                                                    if (!isAutoBet) {
                                                        betList = collectCurrentBets();
                                                        openBtDetails(response.body().getMessage());
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                            }
                                        } else {
                                            // Error reasons: "trouble" stores the reason, replaces
                                            // the screen with TroubleInfoFragment and shows a
                                            // message dialog; "blocked" only shows the dialog; the
                                            // message "invalid key" shows the session-expired
                                            // prompt; anything else shows the server message in a
                                            // snackbar.
                                            if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                                PrefsManager.getInstance().setTroubled(getActivity(), response.body().getReason());
                                                replaceFragment(new TroubleInfoFragment(), "Home");
                                                MessageDialog dialog = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                                dialog.show();
                                            } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                                MessageDialog dialog = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                                dialog.show();
                                            } else if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                                DialogUtils.showSessionExpired(getView(), getActivity());
                                            } else {
                                                showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                            }
                                        }
                                        // The navigation data is refreshed for any response with a
                                        // body, whether it reports success or an error.
                                        if (getBaseActivity() != null) {
                                            ((Matrix_MainActivity) getBaseActivity()).setNavigationData();
                                        }
                                    } else {
                                        showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                                // The callback can arrive after the fragment has left its
                                // activity, so UI work happens only while it is still attached.
                                if (getActivity()!=null && isAdded()){
                                    dismissProgress();
                                    lytFormSubmit.setEnabled(true);
                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }

                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                if (getActivity()!=null && isAdded()){
                    lytFormSubmit.setEnabled(true);
                    dismissProgress();
                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                }

            }
        } else {
            // Without a connection, a dialog offers a retry that calls this method again with the
            // same isAutoBet value.
            try {
                if (getActivity() != null && isAdded()) {
                    NoInternetDialog dialog = new NoInternetDialog(
                            getActivity(),
                            getString(R.string.no_internet_connection),
                            getString(R.string.no_internet_connection_message));
                    dialog.setOnButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            submitBet(isAutoBet);
                        }
                    });
                    dialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true only for an amount within [minBt, maxBt] that is a multiple of multipication.
     * With min 100, max 50000 and step 100: "150" fails with the minimum snackbar, "60000" fails
     * and clears the field, "5050" fails on the step, and "5000" passes with a white background.
     * Each failure shows a snackbar and sets an error background. If parsing throws, the catch
     * returns the result held at that point.
     */
    private boolean validateAmount(EditText et, String minBt, String maxBt, long multipication) {
        boolean result = true;
        String amount = FormatUtils.stripSeparators(et.getText().toString());
        long amnt = 0;
        try {
            amnt = amount.length() > 0 ? Long.parseLong(amount) : 0;
            if (amount.length() > 0) {
                if (amnt >= Long.parseLong(minBt)) {
                    if (amnt < Long.parseLong(minBt)) {
                        return result;
                    } else {
                        if (amnt > Long.parseLong(maxBt)) {
                            result = false;
                            DialogUtils.showSnackbar(getView(), getString(R.string.bt_max_amt) + FormatUtils.formatThousands(Long.parseLong(maxBt)), 0, R.color.max_multiply_color, getActivity());
                            et.setBackgroundResource(R.drawable.live4d_edittext_bg);
                            et.setText("");
                        } else {
                            if (amnt % multipication == 0) {
                                et.setBackgroundResource(R.drawable.white_bg);
                            } else {
                                result = false;
                                DialogUtils.showSnackbar(getView(), getString(R.string.amt_multiply_to) + FormatUtils.formatThousands(multipication), 0, R.color.max_multiply_color, getActivity());
                                et.setBackgroundResource(R.drawable.error_red_border_white_bg);
                            }
                        }
                    }
                } else {
                    result = false;
                    DialogUtils.showSnackbar(getActivity().findViewById(android.R.id.content), getString(R.string.bt_min_amt) + FormatUtils.formatThousands(Long.parseLong(minBt)), 0, R.color.min_bt_color, getActivity());
                    et.setBackgroundResource(R.drawable.error_red_border_white_bg);
                }
            } else {
                result = false;
                et.setBackgroundResource(R.drawable.white_bg);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Loads the game details and rebuilds the screen state from them. isAutoBet suppresses the
     * prize dialog and, with repeats pending, starts the next repeat submit through
     * rebuildAutobetRows.
     */
    public void loadGameDetails(boolean isAutoBet) {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            showProgress();
            try {
                LiveGameRequestModel requestModel = new LiveGameRequestModel(PrefsManager.getInstance().getUserId(getActivity()),
                        PrefsManager.getInstance().getPasarId(getActivity()));
                Gson gson = new Gson();
                String request = gson.toJson(requestModel);
                String req = AesHelper.getInstance().encrypt(request);
                final ApiService requestInterface =
                        ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                requestInterface.getLive4DGameDetails(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(req, PrefsManager.getInstance().getSkey(getActivity())))
                        .enqueue(new Callback<ApiResponse<String>>() {
                            @Override
                            public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                                try {
                                    // Returns when the fragment has detached while the request was
                                    // in flight, because everything below needs the activity and
                                    // views.
                                    if (getActivity() == null || !isAdded()){
                                        return;
                                    }
                                    dismissProgress();
                                    if (response.body() != null) {
                                        Live4DGameDetailsResponseModel live4DGameDetailsResponseModel = null;
                                        if (!response.body().isError()) {
                                            if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                                try {
                                                    String decRes = AesHelper.getInstance().decrypt(response.body().getResult());
                                                    live4DGameDetailsResponseModel = gson.fromJson(decRes, Live4DGameDetailsResponseModel.class);
                                                    // Limits and prize multipliers are replaced first,
                                                    // because the row binding and validation that follow
                                                    // read them from Live4DCache.
                                                    Live4DCache.getInstance().resetLimits();
                                                    Live4DCache.getInstance().setLimits(live4DGameDetailsResponseModel.getLimits());
                                                    Live4DCache.getInstance().setMenangPrize(live4DGameDetailsResponseModel.getMenangprize());
                                                    Live4DCache.getInstance().clearBigBets();
                                                    // The big bets hold the last round's bets, which
                                                    // rebetClick uses, and the small bets hold this
                                                    // round's current bets.
                                                    Live4DCache.getInstance().addBigBets(live4DGameDetailsResponseModel.getLastBets());
                                                    Live4DCache.getInstance().clearSmallAndComboBets();
                                                    Live4DCache.getInstance().addSmallBets(live4DGameDetailsResponseModel.getCurrentGameData());
                                                    // Rebet is available only when nothing has been bet
                                                    // this round and a last round exists. No current
                                                    // bets and 2 last bets enable it; 1 current bet
                                                    // disables it.
                                                    if (Live4DCache.getInstance().getSmallBets().size() > 0 || live4DGameDetailsResponseModel.getLastBets().size() == 0) {
                                                        rebet.setEnabled(false);
                                                        rebet.setBackgroundColor(getResources().getColor(R.color.rebet_disable_color));
                                                    } else {
                                                        rebet.setEnabled(true);
                                                        rebet.setBackgroundColor(getResources().getColor(R.color.tambah_button_color));
                                                    }
                                                    // Fewer than four current bets give 3 rows, and
                                                    // otherwise one row per bet: 6 bets give 6 rows.
                                                    // Rows are then filled from those bets.
                                                    if (live4DGameDetailsResponseModel.getCurrentGameData().size() < 4) {
                                                        Live4DRowCache.getInstance().clearRows();
                                                        Live4DRowCache.getInstance().addEmptyRows(3);
                                                    } else {
                                                        Live4DRowCache.getInstance().clearRows();
                                                        Live4DRowCache.getInstance().addEmptyRows(live4DGameDetailsResponseModel.getCurrentGameData().size());
                                                    }
                                                    if (live4DGameDetailsResponseModel.getCurrentGameData().size() > 0) {
                                                        Live4DRowCache.getInstance().fillRows(live4DGameDetailsResponseModel.getCurrentGameData(), true);
                                                    }
                                                    discount = live4DGameDetailsResponseModel.getDiscount();
                                                    autobetValue.setText(String.valueOf(AppConstants.pendingCount));
                                                    PrefsManager.getInstance().setStreamIframe(getActivity(), AppConstants.webBaseUrl + "livevideo/" + PrefsManager.getInstance().getPasarId(getActivity()));
                                                    AppConstants.pendingToken = live4DGameDetailsResponseModel.getUrl();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    return;
                                                }
                                                try {
                                                    PrefsManager.getInstance().setUserBalance(getActivity(), live4DGameDetailsResponseModel.getBalance());
                                                    String balance = FormatUtils.formatThousands(live4DGameDetailsResponseModel.getBalance());
                                                    Matrix_MainActivity.txtUserBalance.setText("Rp. " + balance);
                                                    Matrix_MainActivity.txtCurrentPeriod.setText("" + live4DGameDetailsResponseModel.getPeriod());
                                                    PrefsManager.getInstance().setPeriode(getActivity(), live4DGameDetailsResponseModel.getPeriod());
                                                    ((Matrix_MainActivity) getActivity()).marketOpen();
                                                    ((Matrix_MainActivity) getActivity()).stopTimer();
                                                    // A remaining time of 0 puts the activity into its
                                                    // closed-timer state. Otherwise the timer starts
                                                    // with the value multiplied by 1000, so 90 starts it
                                                    // with 90000.
                                                    if (live4DGameDetailsResponseModel.getRemainingTime()==0){
                                                        ((Matrix_MainActivity)getActivity()).enableFramLayout();
                                                        ((Matrix_MainActivity)getActivity()).setTimerCloseForLive4d();
                                                    }else {
                                                        ((Matrix_MainActivity) getActivity()).disableFrameLayout();
                                                        ((Matrix_MainActivity) getActivity()).startTimer(live4DGameDetailsResponseModel.getRemainingTime() * 1000);
                                                    }


                                                    // The adapter is kept across reloads, but the layout
                                                    // manager and adapter are attached to the list again
                                                    // on every load.
                                                    if (adapter == null) {
                                                        adapter = new LiveFourDAdapter(getActivity());
                                                    }
                                                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                                    recycler_pool.setLayoutManager(layoutManager);
                                                    recycler_pool.setAdapter(adapter);
                                                    // The prize dialog opens only when the hadia
                                                    // preference is set, this is not a repeat load and
                                                    // the callback preference is false. In every other
                                                    // case the callback preference is cleared and any
                                                    // open dialog is closed.
                                                    if (PrefsManager.getInstance().isSonicHadia(getActivity()) && !isAutoBet && !PrefsManager.getInstance().isCallback(getActivity())) {
                                                        showWinDialog(live4DGameDetailsResponseModel);
                                                    } else {
                                                        PrefsManager.getInstance().setCallback(getActivity(), false);
                                                        dismissWinDialog();
                                                    }
                                                    // A repeat load with repeats still pending disables
                                                    // rebet and goes straight to rebuildAutobetRows,
                                                    // which submits the next round.
                                                    if (AppConstants.pendingCount > 0 && isAutoBet) {
                                                        rebet.setEnabled(false);
                                                        rebet.setBackgroundColor(getResources().getColor(R.color.rebet_disable_color));
                                                        rebuildAutobetRows();
                                                    }
                                                    // The stored prefill amount and the fixed-amount
                                                    // field are cleared after each load.
                                                    savedAmount = "";
                                                    setFixAmount.setText("");
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                if (getActivity()!=null && isAdded()){
                                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                                }

                                            }
                                        } else {
                                            if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                                PrefsManager.getInstance().setTroubled(getActivity(), response.body().getReason());
                                                // The same reason handling as in submitBet, but here
                                                // the fragment is replaced with the tag "live", and
                                                // an unhandled error also finishes the activity.
                                                replaceFragment(new TroubleInfoFragment(), "live");
                                                MessageDialog dialog = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                                dialog.show();
                                            } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                                MessageDialog dialog = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                                dialog.show();
                                            } else if (response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                                DialogUtils.showSessionExpired(getView(), getActivity());
                                            } else {
                                                if (getActivity()!=null && isAdded()){
                                                    showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                                    getActivity().finish();
                                                }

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
                            public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                                // On a network failure, the progress indicator is dismissed even
                                // when detached, but the snackbar and finishing the activity need
                                // an attached fragment.
                                dismissProgress();
                                if (getActivity()!=null && isAdded()) {
                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    getActivity().finish();
                                }

                            }
                        });

            } catch (Exception e) {
                e.printStackTrace();
                dismissProgress();
                if (getActivity()!=null && isAdded()) {
                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                    getActivity().finish();
                }


            }
        } else {

            // The retry reloads with isAutoBet false whatever flag the first call had.
            if (getActivity()!=null && isAdded()) {
                NoInternetDialog dialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                dialog.setOnButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        loadGameDetails(false);
                    }
                });
                dialog.show();
            }

        }
    }

    /**
     * Assigned only by showWinDialog. dismissWinDialog checks it for null and open state before
     * dismissing.
     */
    private PrizeInfoDialog winDialog;
    @Override
    public void onCloseClick() {
        winDialog.dismiss();
    }

    //show win dialog
    private void showWinDialog(Live4DGameDetailsResponseModel live4DGameDetailsResponseModel) {
        winDialog = new PrizeInfoDialog(getActivity(), PrefsManager.getInstance().getPasarId(getActivity()),
                live4DGameDetailsResponseModel.getMenangprize().getLive4d_4d(), "",
                "", live4DGameDetailsResponseModel.getMenangprize().getLive4d_4d_bb(),
                live4DGameDetailsResponseModel.getMenangprize().getLive4d_3d(), "",
                "", "",
                live4DGameDetailsResponseModel.getMenangprize().getLive4d_2d(), "");
        winDialog.setOnCloseListener(this);
        winDialog.setOnHadiaCheckedListener(this);
        winDialog.setCanceledOnTouchOutside(true);
        winDialog.show();
    }

    /**
     * An inner class, so it reads and writes fragment state directly (useSavedAmount, savedAmount,
     * amountState, total4Damt). Its rows are the items of Live4DRowCache, and the editable flag
     * gates every watcher.
     */
    public class LiveFourDAdapter extends RecyclerView.Adapter<LiveFourDAdapter.MyViewHolder> {
        Context mContext;
        private boolean editable;

        public LiveFourDAdapter(Context context) {
            this.mContext = context;
            // Starts true, so watchers write to the cache until a bulk refresh turns them off.
            editable = true;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live4d_game_design, parent, false);
            return new MyViewHolder(view);
        }

        public void setEditable(boolean isEditable) {
            this.editable = isEditable;
        }

        /**
         * An empty amount shows "x" and the bare multiplier for each prize type. Otherwise each
         * payout field shows amount times multiplier, so an amount of "1000" with a 4D multiplier
         * of "3000" shows 3000000 grouped by thousands. e1multiple takes 4D, e2multiple 3D,
         * e3multiple 2D and e4multiple 4D bb.
         */
        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            Live4DRecyclerDataset proListBean = Live4DRowCache.getInstance().getRow(position);
            String fourDAmount = proListBean.getFourDAmount();
            holder.e1.setText(proListBean.getEt1Value());
            holder.e2.setText(proListBean.getEt2Value());
            holder.e3.setText(proListBean.getEt3Value());
            holder.e4.setText(proListBean.getEt4Value());
            if (fourDAmount.equalsIgnoreCase("")) {
                holder.edit4d1.setText(fourDAmount);
                holder.e1multiple.setText("x" + FormatUtils.formatThousandsString(String.valueOf(Live4DCache.getInstance().getMenangPrize().getLive4d_4d())));
                holder.e2multiple.setText("x" + FormatUtils.formatThousandsString(String.valueOf(Live4DCache.getInstance().getMenangPrize().getLive4d_3d())));
                holder.e3multiple.setText("x" + FormatUtils.formatThousandsString(String.valueOf(Live4DCache.getInstance().getMenangPrize().getLive4d_2d())));
                holder.e4multiple.setText("x" + FormatUtils.formatThousandsString(String.valueOf(Live4DCache.getInstance().getMenangPrize().getLive4d_4d_bb())));
            } else {
                holder.edit4d1.setText(FormatUtils.formatThousands(Long.parseLong(fourDAmount)));

                holder.e1multiple.setText(FormatUtils.formatThousandsString(String.valueOf(Long.parseLong(fourDAmount) * Long.parseLong(Live4DCache.getInstance().getMenangPrize().getLive4d_4d()))));
                holder.e2multiple.setText(FormatUtils.formatThousandsString(String.valueOf(Long.parseLong(fourDAmount) * Long.parseLong(Live4DCache.getInstance().getMenangPrize().getLive4d_3d()))));
                holder.e3multiple.setText(FormatUtils.formatThousandsString(String.valueOf(Long.parseLong(fourDAmount) * Long.parseLong(Live4DCache.getInstance().getMenangPrize().getLive4d_2d()))));
                holder.e4multiple.setText(FormatUtils.formatThousandsString(String.valueOf(Long.parseLong(fourDAmount) * Long.parseLong(Live4DCache.getInstance().getMenangPrize().getLive4d_4d_bb()))));

            }

            // Disabled rows lock every input and the erase icon. Enabled rows get an erase
            // listener that clears the fields; the watchers then record the cleared values,
            // provided editable is true.
            if (proListBean.getRowDisbale()) {
                holder.e1.setEnabled(false);
                holder.e2.setEnabled(false);
                holder.e3.setEnabled(false);
                holder.e4.setEnabled(false);
                holder.edit4d1.setEnabled(false);
                holder.edit4d1.setBackgroundResource(R.drawable.live4d_edittext_bg);
                holder.imgErase.setEnabled(false);
            } else {
                holder.e1.setEnabled(true);
                holder.e2.setEnabled(true);
                holder.e3.setEnabled(true);
                holder.e4.setEnabled(true);
                holder.edit4d1.setEnabled(true);
                holder.imgErase.setEnabled(true);
                holder.imgErase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            holder.e1.setText("");
                            holder.e2.setText("");
                            holder.e3.setText("");
                            holder.e4.setText("");
                            holder.edit4d1.setText("");
                            // The amount field is disabled right away, but lyt_msg is hidden after
                            // the field changes, because the digit watchers show it again while
                            // one to three digits remain.
                            holder.edit4d1.setEnabled(false);
                            holder.lyt_msg.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            holder.serailNo.setText(String.valueOf(position + 1));
            // Only enabled rows recompute their amount-field state, from the total text length of
            // the four fields.
            if (!proListBean.getRowDisbale()) {
                String s = proListBean.getEt1Value() + proListBean.getEt2Value() + proListBean.getEt3Value() + proListBean.getEt4Value();
                holder.updateRowState(s.length());
            }
            // Holders are recycled, so the single watcher of each field is pointed at the new
            // position instead of adding a new listener. These calls come after the setText calls
            // above, so text set while binding reaches watchers that still hold the previous
            // position. Bulk refreshes clear editable first so those calls return early.
            holder.et1Watcher.setRow(position, proListBean.getRowDisbale());
            holder.edit4dWatcher.setRow(position, proListBean.getRowDisbale());
            holder.et2Watcher.setRow(position, proListBean.getRowDisbale());
            holder.et3Watcher.setRow(position, proListBean.getRowDisbale());
            holder.et4Watcher.setRow(position, proListBean.getRowDisbale());
        }


        /**
         * An amount outside [min, max], including an empty field counted as 0, shows the bare "x"
         * multipliers. An amount inside the range shows the payouts from updateMultipliers. With
         * min 100, "50" shows "x" values and "500" shows payouts.
         */
        private void updateRowMultiples(TextView e1Multiple, TextView e2Multiple, EditText editText, TextView e3Multiple, TextView e4Multiple, LinearLayout lyt_bt_xmul, ImageView close, String maxAmount, String minAmount) {
            long amnt = 0;
            String amount = FormatUtils.stripSeparators(editText.getText().toString());
            amnt = amount.length() > 0 ? Long.parseLong(amount) : 0;

            if (amnt < Long.parseLong(minAmount) || amnt > Long.parseLong(maxAmount)) {
                e1Multiple.setText("x" + FormatUtils.formatThousandsString(String.valueOf(Live4DCache.getInstance().getMenangPrize().getLive4d_4d())));
                e2Multiple.setText("x" + FormatUtils.formatThousandsString(String.valueOf(Live4DCache.getInstance().getMenangPrize().getLive4d_3d())));
                e3Multiple.setText("x" + FormatUtils.formatThousandsString(String.valueOf(Live4DCache.getInstance().getMenangPrize().getLive4d_2d())));
                e4Multiple.setText("x" + FormatUtils.formatThousandsString(String.valueOf(Live4DCache.getInstance().getMenangPrize().getLive4d_4d_bb())));
            } else {
                updateMultipliers(amnt, e1Multiple, e2Multiple, e3Multiple, e4Multiple);
            }
        }

        /**
         * Uses the same checks and results as validateAmount, with the snackbars built from the
         * adapter context, and also sets amountState to 1 for any non-empty text.
         */
        private boolean validateRowAmount(EditText et, String minBt, String maxBt, long multipication) {
            boolean result = true;
            String amount = FormatUtils.stripSeparators(et.getText().toString());
            long amnt = 0;
            try {
                amnt = amount.length() > 0 ? Long.parseLong(amount) : 0;
                if (amount.length() > 0) {
                    amountState = 1;

                    if (amnt >= Long.parseLong(minBt)) {
                        if (amnt < Long.parseLong(minBt)) {
                            return result;
                        } else {
                            if (amnt > Long.parseLong(maxBt)) {
                                result = false;
                                DialogUtils.showSnackbar(getView(), getString(R.string.bt_max_amt) + FormatUtils.formatThousands(Long.parseLong(maxBt)), 0, R.color.max_multiply_color, mContext);
                                et.setBackgroundResource(R.drawable.live4d_edittext_bg);
                                et.setText("");
                            } else {
                                if (amnt % multipication == 0) {
                                    et.setBackgroundResource(R.drawable.white_bg);
                                } else {
                                    result = false;
                                    DialogUtils.showSnackbar(getView(), getString(R.string.amt_multiply_to) + FormatUtils.formatThousands(multipication), 0, R.color.max_multiply_color, mContext);
                                    et.setBackgroundResource(R.drawable.error_red_border_white_bg);
                                }
                            }
                        }
                    } else {
                        result = false;
                        DialogUtils.showSnackbar(getActivity().findViewById(android.R.id.content), getString(R.string.bt_min_amt) + FormatUtils.formatThousands(Long.parseLong(minBt)), 0, R.color.min_bt_color, mContext);
                        et.setBackgroundResource(R.drawable.error_red_border_white_bg);
                    }
                } else {
                    result = false;
                    et.setBackgroundResource(R.drawable.white_bg);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        public int getItemCount() {
            // Reads the count from Live4DRowCache, so changes to the rows show only after a notify
            // call.
            return Live4DRowCache.getInstance().getCount();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.lytBt1) LinearLayout lytBt1;
            @BindView(R.id.lytMain) LinearLayout lytMain;
            @BindView(R.id.lyt_msg) LinearLayout lyt_msg;
            @BindView(R.id.e1) EditText e1;
            @BindView(R.id.e2) EditText e2;
            @BindView(R.id.e3) EditText e3;
            @BindView(R.id.e4) EditText e4;
            @BindView(R.id.edit4d1) EditText edit4d1;
            @BindView(R.id.e1multiple) TextView e1multiple;
            @BindView(R.id.e2multiple) TextView e2multiple;
            @BindView(R.id.e3multiple) TextView e3multiple;
            @BindView(R.id.e4multiple) TextView e4multiple;
            @BindView(R.id.serailNo) TextView serailNo;
            @BindView(R.id.imgErase)
            ImageView imgErase;
            private final Et1Watcher et1Watcher;
            private final Edit4dWatcher edit4dWatcher;
            private final Et2Watcher et2Watcher;
            private final Et3Watcher et3Watcher;
            private final Et4Watcher et4Watcher;

            /**
             * Each field gets one watcher for the holder's whole life; onBindViewHolder only moves
             * it to another row with setRow.
             */
            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                et1Watcher = new Et1Watcher();
                edit4dWatcher = new Edit4dWatcher();
                et2Watcher = new Et2Watcher();
                et3Watcher = new Et3Watcher();
                et4Watcher = new Et4Watcher();
                e1.addTextChangedListener(et1Watcher);
                e2.addTextChangedListener(et2Watcher);
                e3.addTextChangedListener(et3Watcher);
                e4.addTextChangedListener(et4Watcher);
                edit4d1.addTextChangedListener(edit4dWatcher);
            }
            /**
             * rowSum is the total text length of the four fields. At 4 the amount field is
             * enabled, focused, set white and prefilled with savedAmount when useSavedAmount is
             * set. Below or above 4 it is disabled and given the hint, and lyt_msg shows only for
             * 1 to 3: a sum of 2 shows it, and 0 hides it.
             */
            public void updateRowState(int rowSum) {
                if (rowSum == 4) {
                    lyt_msg.setVisibility(View.GONE);
                    edit4d1.setEnabled(true);
                    edit4d1.requestFocus();
                    edit4d1.setBackground(getResources().getDrawable(R.drawable.white_bg));
                    if (useSavedAmount) {
                        edit4d1.setText(FormatUtils.formatThousandsString(savedAmount));
                    }
                    amountState = 1;
                } else {
                    edit4d1.setEnabled(false);
                    edit4d1.setBackground(getResources().getDrawable(R.drawable.live4d_edittext_bg));
                    edit4d1.setHint("NILAI BET");
                    lyt_msg.setVisibility(View.GONE);
                    if (rowSum >= 1) {
                        lyt_msg.setVisibility(View.VISIBLE);
                    }
                }
            }
            /**
             * Updates the amount-field state from the digit total, records the third field's text
             * in its cached row and moves focus to the fourth field once it holds text. row and
             * rowDisabled come from setRow at bind time.
             */
            private class Et3Watcher implements TextWatcher {
                private int row;
                private boolean rowDisabled;
                public void setRow(int row, boolean rowDisabled) {
                    this.row = row;
                    this.rowDisabled = rowDisabled;
                }
                @Override
                public void beforeTextChanged(CharSequence s, int start, int before, int count) {}
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!editable) return;
                    if (!rowDisabled) {
                        int va = e1.getText().length() +
                                e2.getText().length() +
                                e3.getText().length() +
                                e4.getText().length();
                        updateRowState(va);
                    }
                    try {
                        Live4DRowCache.getInstance().getRow(row).setEt3Value(e3.getText().toString());
                        if (e3.getText().length() > 0) {
                            e4.requestFocus();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void afterTextChanged(Editable s) {}
            }

            /**
             * Records the fourth field's text. updateRowState runs first, so the enabled state of
             * edit4d1 already reflects whether all four digits are present, and that state is
             * stored on the row as FourDAmountEnable. Focus does not move.
             */
            private class Et4Watcher implements TextWatcher {
                private int row;
                private boolean rowDisabled;
                public void setRow(int row, boolean rowDisabled) {
                    this.row = row;
                    this.rowDisabled = rowDisabled;
                }
                @Override
                public void beforeTextChanged(CharSequence s, int start, int before, int count) {}
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!editable) return;
                    if (!rowDisabled) {
                        int va = e1.getText().length() +
                                e2.getText().length() +
                                e3.getText().length() +
                                e4.getText().length();
                        updateRowState(va);

                    }
                    try {
                        Live4DRowCache.getInstance().getRow(row).setEt4Value(e4.getText().toString());
                        if (edit4d1.isEnabled()) {
                            Live4DRowCache.getInstance().getRow(row).setFourDAmountEnable(true);
                        } else {
                            Live4DRowCache.getInstance().getRow(row).setFourDAmountEnable(false);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void afterTextChanged(Editable s) {}
            }

            /**
             * Records the second field's text and moves focus to the third field once it holds
             * text.
             */
            private class Et2Watcher implements TextWatcher {
                private int row;
                private boolean rowDisabled;
                public void setRow(int row, boolean rowDisabled) {
                    this.row = row;
                    this.rowDisabled = rowDisabled;
                }
                @Override
                public void beforeTextChanged(CharSequence s, int start, int before, int count) {}
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!editable) return;
                    if (!rowDisabled) {
                        int va = e1.getText().length() +
                                e2.getText().length() +
                                e3.getText().length() +
                                e4.getText().length();
                        updateRowState(va);
                    }
                    try {
                        Live4DRowCache.getInstance().getRow(row).setEt2Value(e2.getText().toString());
                        if (e2.getText().length() > 0) {
                            e3.requestFocus();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void afterTextChanged(Editable s) {}
            }

            /**
             * For enabled rows this updates the payouts, regroups the text without calling itself
             * again, validates it and stores the amount in the row only when it is valid. With min
             * 100, max 50000 and step 100: "2500" is stored as "2500"; "250" fails the step and
             * stores an empty amount; text over the maximum is cut to the digits after the first
             * three and also stores an empty amount. The total is then recomputed.
             */
            private class Edit4dWatcher implements TextWatcher {
                private int row;
                private boolean rowDisabled;
                public void setRow(int row, boolean rowDisabled) {
                    this.row = row;
                    this.rowDisabled = rowDisabled;
                }
                @Override
                public void beforeTextChanged(CharSequence s, int start, int before, int count) {}
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!editable) return;
                    if (!rowDisabled) {
                        updateRowMultiples(
                                e1multiple, e2multiple, edit4d1, e3multiple, e4multiple,
                                lytBt1, imgErase,
                                Live4DCache.getInstance().getLimits().getMaxbtamount(),
                                Live4DCache.getInstance().getLimits().getMinbtamount());
                    }
                    try {
                        if (!rowDisabled) {
                            edit4d1.removeTextChangedListener(this);
                            edit4d1.setText(FormatUtils.formatThousandsString(s.toString()));
                            edit4d1.addTextChangedListener(this);
                            edit4d1.setSelection(edit4d1.getText().length());
                            if (!validateRowAmount(edit4d1,
                                    Live4DCache.getInstance().getLimits().getMinbtamount(),
                                    Live4DCache.getInstance().getLimits().getMaxbtamount(),
                                    Live4DCache.getInstance().getLimits().getMultiplebtamount())) {

                                if (s.toString().length() != 0) {
                                    if (Long.parseLong(Live4DCache.getInstance().getLimits().getMaxbtamount()) < Long.parseLong(FormatUtils.stripSeparators(edit4d1.getText().toString()))) {
                                        edit4d1.removeTextChangedListener(this);
                                        edit4d1.setText(FormatUtils.stripSeparators(edit4d1.getText().toString()).subSequence(3, FormatUtils.stripSeparators(edit4d1.getText().toString()).length()));

                                        edit4d1.addTextChangedListener(this);
                                        edit4d1.setSelection(edit4d1.getText().length());
                                        // Empty amounts are stored in this and the next branches,
                                        // so collectCurrentBets skips the row until a valid amount
                                        // is typed.
                                        Live4DRowCache.getInstance().getRow(row).setFourDAmount(FormatUtils.stripSeparators(""));
                                    } else {
                                        if (FormatUtils.stripSeparators(edit4d1.getText().toString()).length() >= 2) {
                                            if (Long.parseLong(FormatUtils.stripSeparators(edit4d1.getText().toString())) % Live4DCache.getInstance().getLimits().getMultiplebtamount() == 0) {
                                                if (Long.parseLong(FormatUtils.stripSeparators(edit4d1.getText().toString())) < Long.parseLong(Live4DCache.getInstance().getLimits().getMinbtamount())) {
                                                    Live4DRowCache.getInstance().getRow(row).setFourDAmount(FormatUtils.stripSeparators(""));
                                                }
                                            } else {
                                                Live4DRowCache.getInstance().getRow(row).setFourDAmount(FormatUtils.stripSeparators(""));
                                            }
                                        } else {
                                            Live4DRowCache.getInstance().getRow(row).setFourDAmount(FormatUtils.stripSeparators(""));
                                        }
                                    }
                                } else {
                                    // Validation fails for a field that is now empty, and the
                                    // empty stripped text is stored here.
                                    Live4DRowCache.getInstance().getRow(row).setFourDAmount(FormatUtils.stripSeparators(edit4d1.getText().toString()));
                                }
                            } else {
                                Live4DRowCache.getInstance().getRow(row).setFourDAmount(FormatUtils.stripSeparators(edit4d1.getText().toString()));
                            }
                            // The total is recomputed from all the cached rows after every amount
                            // change, which keeps pendingWinAmount current for betClick.
                            updateWinAmount(total4Damt, Live4DRowCache.getInstance().totalFourDAmount());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void afterTextChanged(Editable s) {}
            }

            /**
             * Records the first field's text and moves focus to the second field once it holds
             * text.
             */
            private class Et1Watcher implements TextWatcher {
                private int row;
                private boolean rowDisabled;
                public void setRow(int row, boolean rowDisabled) {
                    this.row = row;
                    this.rowDisabled = rowDisabled;
                }
                @Override
                public void beforeTextChanged(CharSequence s, int start, int before, int count) {}
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!editable) return;
                    if (!rowDisabled) {
                        int va = e1.getText().length() +
                                e2.getText().length() +
                                e3.getText().length() +
                                e4.getText().length();
                        updateRowState(va);
                    }
                    try {
                        Live4DRowCache.getInstance().getRow(row).setEt1Value(e1.getText().toString());
                        if (e1.getText().length() > 0) {
                            e2.requestFocus();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void afterTextChanged(Editable s) {}
            }
        }

    }

    /**
     * Multiplies each non-empty multiplier string by amnt and shows the result grouped by
     * thousands in light black. An amount of 2000 with a 3D multiplier of "400" gives 800000 in
     * e2multiple. An empty multiplier leaves its field unchanged.
     */
    private void updateMultipliers(long amnt, TextView e1multiple, TextView e2multiple, TextView e3multiple, TextView e4multiple) {

        String fourDMultiple = Live4DCache.getInstance().getMenangPrize().getLive4d_4d();
        String threeDMultiple = Live4DCache.getInstance().getMenangPrize().getLive4d_3d();
        String twoDMultiple = Live4DCache.getInstance().getMenangPrize().getLive4d_2d();
        String fourDBBMultiple = Live4DCache.getInstance().getMenangPrize().getLive4d_4d_bb();

        if (fourDMultiple.length() > 0) {
            e1multiple.setText(FormatUtils.formatThousandsString(String.valueOf(Long.parseLong(fourDMultiple) * amnt)));
            e1multiple.setTextColor(getResources().getColor(R.color.light_black));
        }
        if (threeDMultiple.length() > 0) {
            e2multiple.setText(FormatUtils.formatThousandsString(String.valueOf(Long.parseLong(threeDMultiple) * amnt)));
            e2multiple.setTextColor(getResources().getColor(R.color.light_black));
        }
        if (twoDMultiple.length() > 0) {
            e3multiple.setText(FormatUtils.formatThousandsString(String.valueOf(Long.parseLong(twoDMultiple) * amnt)));
            e3multiple.setTextColor(getResources().getColor(R.color.light_black));
        }
        if (fourDBBMultiple.length() > 0) {
            e4multiple.setText(FormatUtils.formatThousandsString(String.valueOf(Long.parseLong(fourDBBMultiple) * amnt)));
            e4multiple.setTextColor(getResources().getColor(R.color.light_black));
        }
    }

    /**
     * Subtracts the discount percentage from the total. A total of 100000 with a discount of "10"
     * shows 90000, and the fraction is truncated by longValue. A total of zero or less shows "0"
     * and sets pendingWinAmount to 0.
     */
    public void updateWinAmount(TextView total4Damt, long mainComboPrize) {
        try {
            double winPrice = 0;
            if (mainComboPrize > 0) {
                total4Damt.setTextColor(getResources().getColor(R.color.black));

                winPrice = mainComboPrize;

                try {
                    // If discount does not parse, the catch leaves both the total text and
                    // pendingWinAmount at their previous values.
                    double disc = Double.parseDouble(discount);
                    winPrice = ((winPrice * disc) / 100);
                    winPrice = (double) mainComboPrize - winPrice;
                    total4Damt.setText("" + FormatUtils.formatThousands(Double.valueOf(winPrice).longValue()));

                    pendingWinAmount = Double.valueOf(winPrice).longValue();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                total4Damt.setText("0");
                pendingWinAmount = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
