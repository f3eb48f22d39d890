/*
 * Lets the user fill rows of three single digits with amounts for two bet kinds, Depan and Tengah,
 * send them as one bet, and then opens a details screen. onCreateView resets the rows in
 * TwoDRowStore to five empty ones. loadGameDetails then fetches the game's limits, discounts and
 * blocked list with an encrypted request, stores them in TwoDSelectionStore, and only after that
 * attaches the adapter. Each row's text watchers write digits and amounts back into TwoDRowStore
 * and recompute the Beli, Diskon and total labels, and depanPrice plus tengahPrice gives
 * totalAmount. The submit button checks totalAmount against the stored balance and opens a confirm
 * dialog whose OK runs submitBet, which builds the bet list from the store.
 */
package app.com.matrix.GameScreen;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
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

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Fragments.Matrix_BtDetailsFragment;
import app.com.matrix.Fragments.Matrix_SingaporeHomeFragment;
import app.com.matrix.Models.Bt4DDatasetFields;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.GameDetailsRequestModel;
import app.com.matrix.Models.RequestModel.SaveBtRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.BtResponseModel;
import app.com.matrix.Models.ResponseModel.DepanTengahGameDetailsResponseModel;
import app.com.matrix.Models.TwoDDepanTengahRecyclerDataset;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.Utills.KeyboardHider;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Utills.OkCancelDialog;
import app.com.matrix.Widgets.MessageDialog;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.cache.TwoDRowStore;
import app.com.matrix.cache.TwoDSelectionStore;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

/**
 * Implements OkCancelListener so that the confirm dialog opened by OnClickSubmitBt calls back into
 * onOkButtonClick or onCancelButtonClick.
 */
public class Matrix_TwoDDepanTengahFragment extends BaseFragment implements OkCancelDialog.OkCancelListener {

    @BindView(R.id.lytAddmore)
    LinearLayout lytAddmore;
    @BindView(R.id.recycler2d_depan_tengah)
    RecyclerView recycler2d_depan_tengah;
    @BindView(R.id.lytFormSubmit)
    Button lytFormSubmit;
    @BindView(R.id.lytBacktogame)
    LinearLayout lytBacktogame;

    /**
     * Stays null until loadGameDetails gets an open-market, non-error reply with a normal status.
     * addMoreClick checks it for null before it notifies.
     */
    TwoDDepanTengahAdapter adapter;

    @BindView(R.id.txtBeli2dDepan)
    TextView txtBeli2dDepan;
    @BindView(R.id.txtBeli2dTengah)
    TextView txtBeli2dTengah;
    @BindView(R.id.txtDiskon2dDepan)
    TextView txtDiskon2dDepan;
    @BindView(R.id.txtDiskon2dTengah)
    TextView txtDiskon2dTengah;
    @BindView(R.id.txt2DepanTotal)
    TextView txt2DepanTotal;
    @BindView(R.id.txt2TengahTotal)
    TextView txt2TengahTotal;
    /**
     * Root view passed to KeyboardHider.attach in onCreateView.
     */
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.lytAllClear)
    Button lytAllClear;
    /**
     * Icon labels that DialogUtils.applyIconFont restyles in onCreateView.
     */
    @BindView(R.id.txtIc)
    TextView txtIc;
    @BindView(R.id.txtIc1)
    TextView txtIc1;
    @BindView(R.id.nestedScroll)
    NestedScrollView nestedScroll;



    /**
     * Title given to each row that addMoreClick appends.
     */
    String defaultTitle = "1";
    String gameId = "", gameSlug = "";
    int inputChanged;
    private OkCancelDialog confirmDialog;
    /**
     * Rebuilt on each successful details load. It holds one label for each kind whose discount
     * text is non-empty, and submitBet passes it to the details screen. It stays null if the
     * details never loaded.
     */
    ArrayList<String> discountLabels = null;
    /**
     * Sum of depanPrice and tengahPrice. Only updateSubmitButton recomputes it, and
     * OnClickSubmitBt refuses to open the dialog while it is 0 or less.
     */
    long totalAmount = 0L;
    /**
     * Discounted totals of each kind, taken from TwoDRowStore after every amount edit of that
     * kind.
     */
    private long tengahPrice = 0L, depanPrice = 0L;

    @Override
    protected void initViews(View v) {
    }

    @Override
    public void onOkButtonClick() {
        // flag guards against submitting the same bet twice
        if (!AppConstants.isDarkMode) {
            // Set before submitBet runs, so a second tap on OK finds it true and does nothing.
            // OnClickSubmitBt sets it back to false each time it opens a new dialog.
            AppConstants.isDarkMode = true;
            confirmDialog.dismiss();
            submitBet();
        }
    }

    @Override
    public void onCancelButtonClick() {
        confirmDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen event under this screen's prefix each time the fragment resumes.
        LotteryUtils.logScreenEventWithPrefix(getActivity(), "2D_DepanTengah");
    }

    /**
     * Sends every complete stored row as one bet. With a connection it builds a SaveBtRequestModel
     * from the user id, the market id, a fixed label and buildBetList, turns it into JSON,
     * encrypts it and posts it with the session id. Without a connection it shows a retry dialog
     * that calls this method again.
     */
    private void submitBet() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            // Kept disabled while the request runs. The reply handler, the failure handler and the
            // catch below enable it again when the fragment is still attached.
            lytFormSubmit.setEnabled(false);
            showProgress();
            try {
                // The list is built at send time from TwoDRowStore, not read from the views, so
                // only amounts that the watchers stored are sent.
                SaveBtRequestModel dataRequestModel = new SaveBtRequestModel(PrefsManager.getInstance().getUserId(getActivity()), PrefsManager.getInstance().getPasarIdNo(getActivity()), "Beli Super Depan Tengah", buildBetList());
                Gson gson = new Gson();
                String json = gson.toJson(dataRequestModel);
                // The JSON is encrypted and wrapped with the stored skey in ApiRequestModel. The
                // session id is passed as a separate argument to saveBet.
                String encData = AesHelper.getInstance().encrypt(json);
                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                ApiRequestModel request = new ApiRequestModel(encData, PrefsManager.getInstance().getSkey(getActivity()));
                // The callback runs when the request ends, which may be after the user has left
                // this screen.
                apiService.saveBet(PrefsManager.getInstance().getSessionId(getActivity()), request).enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        try {
                            dismissProgress();
                            // After the user has left this screen its views and activity are gone:
                            // only the progress is closed.
                            if (getActivity() == null || !isAdded()) return;
                            // Enabled again before any check of the reply, so every branch below,
                            // error or success, leaves the button usable.
                            lytFormSubmit.setEnabled(true);
                            // When response.body() is null, a generic error shows and the handler
                            // returns, so setNavigationData below does not run.
                            if (response.body() == null) {
                                if (getActivity() != null && isAdded())
                                    showColoredSnackbar(Matrix_TwoDDepanTengahFragment.this.getString(R.string.something_went_wrong), R.color.red_snackbar);
                                return;
                            }
                            // getMarket false means the market is closed: the screen switches to
                            // the closed-market screen and the error and result handling is
                            // skipped. A null getMarket is handled as an open market.
                            if (response.body().getMarket() != null && !response.body().getMarket()) {
                                replaceFragment(new Matrix_MarketCloseFragment(), "third");
                            } else {
                                if ((Matrix_MainActivity) getActivity() != null && isAdded()) {
                                    ((Matrix_MainActivity) getActivity()).marketOpen();
                                } else {
                                    new Matrix_MainActivity().marketOpen();
                                }
                                // Errors are sorted by reason, then by message, all compared
                                // ignoring case. "trouble" stores the reason and shows the trouble
                                // screen and a dialog. "blocked" shows only the dialog. The
                                // message "invalid key" starts the session-expired flow. Any other
                                // error shows the server message in a red snackbar.
                                if (response.body().isError()) {
                                    if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                        PrefsManager.getInstance().setTroubled(getActivity().getApplicationContext(), response.body().getReason());
                                        Matrix_TwoDDepanTengahFragment.this.replaceFragment(new TroubleInfoFragment(), "Home");
                                        new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason()).show();
                                    } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                        new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason()).show();
                                    } else if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                        DialogUtils.showSessionExpired(getView(), getActivity());
                                    } else {
                                        showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                    }
                                } else {
                                    // A successful reply clears the stored trouble reason.
                                    PrefsManager.getInstance().setTroubled(getActivity().getApplicationContext(), "");

                                    // The result is an encrypted string. When it is null or empty
                                    // there is no data, and a generic error is shown.
                                    if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                        try {
                                            String decryptedJson = AesHelper.getInstance().decrypt(response.body().getResult());
                                            BtResponseModel dataResponse = gson.fromJson(decryptedJson, BtResponseModel.class);
                                            // The final balance arrives formatted. It is shown as
                                            // it is after "Rp. " and stored as a long once
                                            // stripSeparators has removed the separators. If the
                                            // stripped text is not a number, Long.parseLong
                                            // throws, the catch below only prints it, and no
                                            // details screen opens.
                                            Matrix_MainActivity.txtUserBalance.setText("Rp. " + dataResponse.getUserFinalBalance());
                                            String userBalance = FormatUtils.stripSeparators(dataResponse.getUserFinalBalance());
                                            PrefsManager.getInstance().setUserBalance(Matrix_TwoDDepanTengahFragment.this.getActivity(), Long.parseLong(userBalance));
                                            // Arguments for the details screen: the game title
                                            // from the reply, discountLabels, and the fixed values
                                            // gameType "4D" and gameName "2DDepanTengah".
                                            Bundle b = new Bundle();
                                            b.putString("gameTitle", dataResponse.getGameTitle());
                                            b.putSerializable("discount", discountLabels);
                                            b.putString("gameType", "4D");
                                            b.putString("gameName", "2DDepanTengah");

                                            Fragment fr = new Matrix_BtDetailsFragment();
                                            fr.setArguments(b);
                                            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                                            // Replaces the content frame under tag "four" and adds
                                            // the change to the back stack, so Back returns from
                                            // the details screen.
                                            fragmentTransaction.replace(R.id.content_frame, fr, "four");
                                            fragmentTransaction.addToBackStack("four");
                                            fragmentTransaction.commit();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        if (getActivity() != null && isAdded())
                                            showColoredSnackbar(Matrix_TwoDDepanTengahFragment.this.getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                }
                            }
                        } catch (Resources.NotFoundException e) {
                            // Only a missing resource is caught here, and returning also skips the
                            // navigation refresh below.
                            e.printStackTrace();
                            return;
                        }
                        // Runs whenever response.body() was not null, error or not. It is skipped
                        // only when the handler returned early above.
                        try {
                            if (getBaseActivity() != null)
                                ((Matrix_MainActivity) getBaseActivity()).setNavigationData();
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        // All of this, including closing the progress, runs only while the
                        // fragment is still attached.
                        if (getActivity() != null && isAdded()) {
                            dismissProgress();
                            lytFormSubmit.setEnabled(true);
                            showColoredSnackbar(Matrix_TwoDDepanTengahFragment.this.getString(R.string.something_went_wrong), R.color.red_snackbar);
                        }
                    }
                });
            } catch (Exception e) {
                // Reached when building, serialising or encrypting the request throws before
                // anything is sent.
                e.printStackTrace();
                if (getActivity() != null && isAdded()) {
                    lytFormSubmit.setEnabled(true);
                    dismissProgress();
                    showColoredSnackbar(Matrix_TwoDDepanTengahFragment.this.getString(R.string.something_went_wrong), R.color.red_snackbar);
                }
            }

        } else {
            try {
                if (getActivity() != null && isAdded()) {
                    // The retry button dismisses the dialog and calls submitBet again, and that
                    // call checks the connection once more.
                    final NoInternetDialog dialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    dialog.setRetryClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            submitBet();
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
     * Turns the stored rows into bet entries, at most two for each row. Any exception ends the
     * loop, and the entries built so far are still returned. Example: row index 2 with digits 4, 7
     * and 1, depan "5000" and an empty tengah gives one entry: row "3", num "47", bt "5000", kdbt
     * "AB".
     */
    private ArrayList<Bt4DDatasetFields> buildBetList() {
        ArrayList<Bt4DDatasetFields> _btList = new ArrayList<>();
        try {
            for (int i = 0; i < TwoDRowStore.getInstance().getRowCount(); i++) {

                if (!TwoDRowStore.getInstance().getRow(i).getEt1Value().equalsIgnoreCase("") && !TwoDRowStore.getInstance().getRow(i).getEt2Value().equalsIgnoreCase("") && !TwoDRowStore.getInstance().getRow(i).getDepanAmount().equalsIgnoreCase("")) {
                    Bt4DDatasetFields bt4DDatasetFields = new Bt4DDatasetFields();
                    // Row numbers start at 1, so index 0 is sent as "1".
                    bt4DDatasetFields.setRow("" + String.valueOf(i + 1));
                    bt4DDatasetFields.setBt(TwoDRowStore.getInstance().getRow(i).getDepanAmount());
                    bt4DDatasetFields.setNum(TwoDRowStore.getInstance().getRow(i).getEt1Value() + TwoDRowStore.getInstance().getRow(i).getEt2Value());
                    // "AB" entries join the first two digits and carry the depan amount. The row
                    // needs both digits and the amount to be non-empty.
                    bt4DDatasetFields.setKdbt("AB");
                    _btList.add(bt4DDatasetFields);
                }


                if (!TwoDRowStore.getInstance().getRow(i).getEt2Value().equalsIgnoreCase("") && !TwoDRowStore.getInstance().getRow(i).getEt3Value().equalsIgnoreCase("") && !TwoDRowStore.getInstance().getRow(i).getTengahAmount().equalsIgnoreCase("")) {

                    Bt4DDatasetFields bt4DDatasetFields = new Bt4DDatasetFields();
                    bt4DDatasetFields.setRow("" + String.valueOf(i + 1));
                    bt4DDatasetFields.setBt(TwoDRowStore.getInstance().getRow(i).getTengahAmount());
                    bt4DDatasetFields.setNum(TwoDRowStore.getInstance().getRow(i).getEt2Value() + TwoDRowStore.getInstance().getRow(i).getEt3Value());
                    // "BC" entries join the second and third digits and carry the tengah amount,
                    // so one row can give both an AB and a BC entry.
                    bt4DDatasetFields.setKdbt("BC");
                    _btList.add(bt4DDatasetFields);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return _btList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, binds the views, reads gameID and slug from the arguments and resets
     * the rows. Any failure inside, including a null arguments Bundle, is only printed, and the
     * view is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(app.com.matrix.R.layout.fragment_two_ddepan, container, false);
        try {
            setUnbinder(ButterKnife.bind(this, view));

            // Keeps the soft keyboard hidden when the screen opens.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            txtBeli2dDepan.setSelected(true);
            txtBeli2dTengah.setSelected(true);
            txtDiskon2dDepan.setSelected(true);
            txtDiskon2dTengah.setSelected(true);
            txt2DepanTotal.setSelected(true);
            txt2TengahTotal.setSelected(true);

            Bundle args = getArguments();
            gameId = args.getString("gameID");
            gameSlug = args.getString("slug");

            KeyboardHider.attach(getActivity(), relativeLayout);
            // Sets the activity's header and game spinner to DialogUtils.visibleMode while this
            // screen is shown.
            DialogUtils.updateMainViews(Matrix_MainActivity.headerLyt, DialogUtils.visibleMode);
            DialogUtils.updateMainViews(Matrix_MainActivity.lytMainGamesSpinner, DialogUtils.visibleMode);
            // The row store is reached through getInstance and not held by this fragment. Clearing
            // it removes rows left from any earlier visit before five empty rows are added, and
            // the adapter later takes its item count from it.
            TwoDRowStore.getInstance().clearRows();
            TwoDRowStore.getInstance().addEmptyRows(5);
            DialogUtils.applyIconFont(txtIc, getActivity());
            DialogUtils.applyIconFont(txtIc1, getActivity());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Clears pendingToken and starts the details load. The views bound in onCreateView must exist
     * by now, because the reply handler sets up the recycler view.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppConstants.pendingToken = "";
        loadGameDetails();
    }

    /**
     * Fetches this game's settings with the same encrypt-and-post scheme as submitBet. A good
     * reply fills the selection store, the balance and period labels, discountLabels and
     * pendingToken, then creates the adapter, so rows appear only after this succeeds. Network
     * failures, request-building failures and errors without a known reason send the user to the
     * home screen.
     */
    private void loadGameDetails() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            showProgress();
            try {
                // The request adds gameId and gameSlug, read from the arguments in onCreateView,
                // to the user id and market id.
                GameDetailsRequestModel dataRequestModel = new GameDetailsRequestModel(PrefsManager.getInstance().getUserId(getActivity()), PrefsManager.getInstance().getPasarIdNo(getActivity()), gameId, gameSlug);
                Gson gson = new Gson();
                String json = gson.toJson(dataRequestModel);
                String encData = AesHelper.getInstance().encrypt(json);
                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                ApiRequestModel jsonRequest = new ApiRequestModel(encData, PrefsManager.getInstance().getSkey(getActivity()));
                apiService.getGameDetails2(
                        PrefsManager.getInstance().getSessionId(getActivity()),
                        jsonRequest
                ).enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {

                        try {
                            // Progress is closed first, so it closes even when the screen has
                            // already gone.
                            dismissProgress();
                            // A reply that comes after the user has left this screen is dropped:
                            // the header and timer now belong to the screen shown.
                            if (getActivity() == null || !isAdded()) return;
                            if (response.body() == null) {
                                if (getActivity() != null && isAdded())
                                    showColoredSnackbar(Matrix_TwoDDepanTengahFragment.this.getString(R.string.something_went_wrong), R.color.red_snackbar);
                                return;
                            }
                            // For a closed market the reply's url, when present, is kept in
                            // pendingToken before the closed-market screen replaces this one.
                            if (response.body().getMarket() != null && !response.body().getMarket()) {
                                if (response.body().getUrl() != null)
                                    AppConstants.pendingToken = response.body().getUrl();
                                replaceFragment(new Matrix_MarketCloseFragment(), "third");
                            } else {
                                // On every open-market response to this screen the countdown is
                                // stopped and restarted with the server's remaining time.
                                if ((Matrix_MainActivity) getActivity() != null && isAdded()) {
                                    ((Matrix_MainActivity) getActivity()).marketOpen();
                                    ((Matrix_MainActivity) getActivity()).stopTimer();
                                    ((Matrix_MainActivity) getActivity()).startTimer(response.body().getRemainingTime());
                                } else {
                                    new Matrix_MainActivity().marketOpen();
                                    new Matrix_MainActivity().stopTimer();
                                    new Matrix_MainActivity().startTimer(response.body().getRemainingTime());
                                }

                                // Reasons are handled as in submitBet, except that an unrecognised
                                // error also replaces this screen with the home screen after the
                                // snackbar.
                                if (response.body().isError()) {
                                    if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                        PrefsManager.getInstance().setTroubled(getActivity(), response.body().getReason());
                                        Matrix_TwoDDepanTengahFragment.this.replaceFragment(new TroubleInfoFragment(), "Home");
                                        new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason()).show();
                                    } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                        new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason()).show();
                                    } else if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                        DialogUtils.showSessionExpired(getView(), getActivity());
                                    } else {
                                        showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                        replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                                    }
                                } else {
                                    PrefsManager.getInstance().setTroubled(getActivity(), "");
                                    if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                        try {
                                            String decryptedJson = AesHelper.getInstance().decrypt(response.body().getResult());
                                            DepanTengahGameDetailsResponseModel dataResponse = gson.fromJson(decryptedJson, DepanTengahGameDetailsResponseModel.class);

                                            // A forgot_status of 4 replaces this screen with the
                                            // forgot-password screen and passes the server's
                                            // message. If that message is null or empty nothing
                                            // happens at all, and no adapter is created.
                                            if (dataResponse.getForgot_status() == 4) {
                                                if (dataResponse.getForgot_status_message() != null && !dataResponse.getForgot_status_message().equalsIgnoreCase("")) {
                                                    String data = dataResponse.getForgot_status_message();
                                                    Bundle b = new Bundle();
                                                    b.putString("message", data);
                                                    Fragment fr = new Matrix_ForgotPasswordFragment();
                                                    fr.setArguments(b);
                                                    Matrix_TwoDDepanTengahFragment.this.replaceFragment(fr, "third");
                                                }
                                            } else {
                                                // A new list is made on each load, so a reload does
                                                // not repeat labels.
                                                discountLabels = new ArrayList<>();
                                                // The selection store is cleared and refilled with
                                                // each kind's limits and the blocked list. The
                                                // amount watchers read minimum, maximum and multiple
                                                // from it on every edit.
                                                TwoDSelectionStore.getInstance().reset();
                                                TwoDSelectionStore.getInstance().setTwoDDepan((dataResponse.getGamesDetails().getTwoDDepan()));
                                                TwoDSelectionStore.getInstance().setTwoDTengah((dataResponse.getGamesDetails().getTwoDTengah()));
                                                TwoDSelectionStore.getInstance().setSelections((dataResponse.getBlockedList()));
                                                // OnClickSubmitBt compares this stored balance with
                                                // totalAmount.
                                                PrefsManager.getInstance().setUserBalance(Matrix_TwoDDepanTengahFragment.this.getActivity(), dataResponse.getUserBalance());
                                                // The label updates are wrapped on their own, so a
                                                // failure there does not stop the adapter setup
                                                // below.
                                                try {
                                                    Matrix_MainActivity.txtUserBalance.setText("Rp. " + FormatUtils.formatThousands(dataResponse.getUserBalance()));
                                                    Matrix_MainActivity.txtCurrentPeriod.setText(" " + dataResponse.getPeriod());
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                                // Example: a depan discount of "10" and an empty
                                                // tengah discount give the single label "2D Depan :
                                                // 10%".
                                                if (TwoDSelectionStore.getInstance().getTwoDDepan().getDiscount() != null && !TwoDSelectionStore.getInstance().getTwoDDepan().getDiscount().equalsIgnoreCase(""))
                                                    discountLabels.add("2D Depan : " + TwoDSelectionStore.getInstance().getTwoDDepan().getDiscount() + "%");
                                                if (TwoDSelectionStore.getInstance().getTwoDTengah().getDiscount() != null && !TwoDSelectionStore.getInstance().getTwoDTengah().getDiscount().equalsIgnoreCase(""))
                                                    discountLabels.add("2D Tengah : " + TwoDSelectionStore.getInstance().getTwoDTengah().getDiscount() + "%");


                                                // pendingToken is replaced with the url from the
                                                // decrypted reply.
                                                AppConstants.pendingToken = dataResponse.getUrl();
                                                // Created only after the stores are filled, because
                                                // the row watchers read TwoDSelectionStore limits.
                                                adapter = new TwoDDepanTengahAdapter(getActivity());
                                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                                                recycler2d_depan_tengah.setLayoutManager(mLayoutManager);
                                                // Attaching the adapter binds the rows now in the
                                                // store: five, unless more were added before the
                                                // reply came.
                                                recycler2d_depan_tengah.setAdapter(adapter);
                                            }
                                        } catch (Exception e) {
                                            // A decrypt or parse failure, or a reply without
                                            // gamesDetails, ends up here and sends the user home.
                                            e.printStackTrace();
                                            if (getActivity() != null && isAdded()) {
                                                showColoredSnackbar(Matrix_TwoDDepanTengahFragment.this.getString(R.string.something_went_wrong), R.color.red_snackbar);
                                                replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                                            }
                                        }
                                    } else {
                                        if (getActivity() != null && isAdded())
                                            showColoredSnackbar(Matrix_TwoDDepanTengahFragment.this.getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                }
                            }
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                            return;
                        }
                        // As in submitBet, the navigation refresh runs unless the handler returned
                        // early or caught a missing resource.
                        try {
                            if (getBaseActivity() != null)
                                ((Matrix_MainActivity) getBaseActivity()).setNavigationData();
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        // This failure handler, unlike the one in submitBet, closes the progress
                        // and goes home whether or not the fragment is attached. Only the snackbar
                        // is guarded.
                        try {
                            dismissProgress();
                            if (getActivity() != null && isAdded())
                                showColoredSnackbar(Matrix_TwoDDepanTengahFragment.this.getString(R.string.something_went_wrong), R.color.red_snackbar);
                            replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                // Covers a failure while building or encrypting the request, handled the same way
                // as a network failure.
                e.printStackTrace();
                try {
                    dismissProgress();
                    if (getActivity() != null && isAdded())
                        showColoredSnackbar(Matrix_TwoDDepanTengahFragment.this.getString(R.string.something_went_wrong), R.color.red_snackbar);
                    replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                } catch (Resources.NotFoundException ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            try {
                if (getActivity() != null && isAdded()) {
                    // The retry button dismisses the dialog and calls loadGameDetails again.
                    final NoInternetDialog dialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    dialog.setRetryClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            loadGameDetails();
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
     * Shows one list row for each TwoDRowStore entry. The rows keep no data of their own: values
     * survive recycling because every edit is written to the store and every bind reads the store
     * again.
     */
    public class TwoDDepanTengahAdapter extends RecyclerView.Adapter<TwoDDepanTengahAdapter.MyViewHolder> {

        Context mContext;

        public TwoDDepanTengahAdapter(Context c) {
            mContext = c;
        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.twod_depan_tengah_adapter_layout, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int i) {

            // The position i is captured by the watchers below, and they write to the store under
            // that index.
            TwoDDepanTengahRecyclerDataset obj = TwoDRowStore.getInstance().getRow(i);

            // The old watchers hold the previous position, so they are removed before setText.
            // Otherwise restoring this row's values would fire them, overwrite another row's entry
            // and recompute the totals.
            holder.e1.removeTextChangedListener(holder.watcher1);
            holder.e2.removeTextChangedListener(holder.watcher2);
            holder.e3.removeTextChangedListener(holder.watcher3);
            holder.edit2depan.removeTextChangedListener(holder.watcherDepan);
            holder.edit2tengah.removeTextChangedListener(holder.watcherTengah);
            // Stored values are put back into the recycled views.
            holder.e1.setText(obj.getEt1Value());
            holder.e2.setText(obj.getEt2Value());
            holder.e3.setText(obj.getEt3Value());
            holder.edit2depan.setText(obj.getDepanAmount());
            holder.edit2tengah.setText(obj.getTengahAmount());

            // Clearing the fields fires the watchers added below, and they write the empty values
            // to the store and refresh the totals.
            holder.imgErase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.e1.setText("");
                    holder.e2.setText("");
                    holder.e3.setText("");

                    holder.edit2depan.setText("");
                    holder.edit2tengah.setText("");

                }
            });


            // Each bind attaches a new watcher, and the holder keeps it so that the next bind can
            // remove it.
            holder.e1.addTextChangedListener(holder.watcher1 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Typing one digit moves the focus to the next digit field and shows the erase
                    // icon.
                    if (holder.e1.getText().length() == 1) {
                        holder.e2.requestFocus();
                        holder.imgErase.setVisibility(View.VISIBLE);
                        inputChanged = 1;
                    }
                    // The layout of the row is worked out again on every change from the lengths
                    // of all three digit fields.
                    updateRowVisibility(holder.e1, holder.e2, holder.e3, holder.edit2depan, holder.edit2tengah, holder.lytBt1, holder.lytDepanBt, holder.lytTengahBt, holder.txtE1, holder.txtE2, holder.txtE3, holder.imgErase);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // The digit is stored only after the change. The erase icon hides again
                        // once all three digit fields are empty.
                        TwoDRowStore.getInstance().getRow(i).setEt1Value(holder.e1.getText().toString());
                        if (holder.e1.getText().toString().matches("") && holder.e2.getText().toString().matches("") && holder.e3.getText().toString().matches(""))
                            holder.imgErase.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Works like the first digit watcher, but moves the focus on to the third field and
            // stores et2.
            holder.e2.addTextChangedListener(holder.watcher2 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (holder.e2.getText().length() == 1) {
                        holder.e3.requestFocus();
                        holder.imgErase.setVisibility(View.VISIBLE);
                        inputChanged = 1;
                    }
                    updateRowVisibility(holder.e1, holder.e2, holder.e3, holder.edit2depan, holder.edit2tengah, holder.lytBt1, holder.lytDepanBt, holder.lytTengahBt, holder.txtE1, holder.txtE2, holder.txtE3, holder.imgErase);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        TwoDRowStore.getInstance().getRow(i).setEt2Value(holder.e2.getText().toString());
                        if (holder.e1.getText().toString().matches("") && holder.e2.getText().toString().matches("") && holder.e3.getText().toString().matches(""))
                            holder.imgErase.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            holder.e3.addTextChangedListener(holder.watcher3 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The third field has no next field, so the focus stays where it is.
                    if (holder.e3.getText().length() == 1) {
                        holder.imgErase.setVisibility(View.VISIBLE);
                        inputChanged = 1;
                    }
                    updateRowVisibility(holder.e1, holder.e2, holder.e3, holder.edit2depan, holder.edit2tengah, holder.lytBt1, holder.lytDepanBt, holder.lytTengahBt, holder.txtE1, holder.txtE2, holder.txtE3, holder.imgErase);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    TwoDRowStore.getInstance().getRow(i).setEt3Value(holder.e3.getText().toString());
                    if (holder.e1.getText().toString().matches("") && holder.e2.getText().toString().matches("") && holder.e3.getText().toString().matches(""))
                        holder.imgErase.setVisibility(View.GONE);
                }
            });

            // Formats the amount with thousands separators, checks it against the depan limits and
            // stores it only when it is valid, then refreshes the depan labels and the button.
            holder.edit2depan.addTextChangedListener(holder.watcherDepan = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // The watcher is detached while it rewrites its own text. Otherwise
                        // setText would call afterTextChanged again and recurse. The cursor is
                        // then moved to the end.
                        holder.edit2depan.removeTextChangedListener(this);
                        holder.edit2depan.setText(FormatUtils.formatThousandsString(s.toString()));
                        holder.edit2depan.addTextChangedListener(this);
                        holder.edit2depan.setSelection(holder.edit2depan.getText().length());

                        // The inner branches run only for a non-empty, invalid amount. An empty or
                        // valid amount goes to the last else.
                        if (!validateAmount(holder.edit2depan, TwoDSelectionStore.getInstance().getTwoDDepan().getMinimum(), TwoDSelectionStore.getInstance().getTwoDDepan().getMaximum(), TwoDSelectionStore.getInstance().getTwoDDepan().getMultiple()) && (s.toString().length() != 0)) {
                            if (Long.parseLong(TwoDSelectionStore.getInstance().getTwoDDepan().getMaximum()) < Long.parseLong(FormatUtils.stripSeparators(holder.edit2depan.getText().toString()))) {
                                // over the maximum: keep only as many leading digits as the maximum has
                                holder.edit2depan.removeTextChangedListener(this);
                                // Example: with a maximum of "500000" (six characters), input
                                // 1,234,567 is stripped to "1234567" and cut to "123456". That
                                // text is shown without separators, because the watcher is
                                // detached while it is set.
                                holder.edit2depan.setText(FormatUtils.stripSeparators(holder.edit2depan.getText().toString()).subSequence(0, TwoDSelectionStore.getInstance().getTwoDDepan().getMaximum().length()));
                                holder.edit2depan.addTextChangedListener(this);
                                holder.edit2depan.setSelection(holder.edit2depan.getText().length());
                                // The stored amount is cleared, so the cut-down text adds nothing
                                // to the totals until it is edited again.
                                TwoDRowStore.getInstance().getRow(i).setDepanAmount(FormatUtils.stripSeparators(""));
                                // Beli shows the plain sum and Diskon shows the second discounted
                                // sum. The total label and depanPrice take the first discounted
                                // sum, and updateSubmitButton then adds both kinds.
                                showBeli(txtBeli2dDepan, TwoDRowStore.getInstance().sumDepanAmounts());
                                depanPrice = TwoDRowStore.getInstance().sumDepanWithDiscount();
                                showDiskon(txtDiskon2dDepan, TwoDRowStore.getInstance().sumDepanWithDiscountAlt());
                                showTotal(txt2DepanTotal, depanPrice);
                                updateSubmitButton();
                            } else {
                                // Too few digits for the minimum, a value below the minimum, or a
                                // value that is not a multiple: the stored amount is cleared.
                                // Example: minimum "1000", multiple 500 and input 1,200 give 1200
                                // % 500 = 200, so the row counts as nothing.
                                if (FormatUtils.stripSeparators(holder.edit2depan.getText().toString()).length() < TwoDSelectionStore.getInstance().getTwoDDepan().getMinimum().length() || Long.parseLong(FormatUtils.stripSeparators(holder.edit2depan.getText().toString())) % TwoDSelectionStore.getInstance().getTwoDDepan().getMultiple() != 0 || Long.parseLong(FormatUtils.stripSeparators(holder.edit2depan.getText().toString())) < Long.parseLong(TwoDSelectionStore.getInstance().getTwoDDepan().getMinimum())) {
                                    TwoDRowStore.getInstance().getRow(i).setDepanAmount(FormatUtils.stripSeparators(""));
                                    showBeli(txtBeli2dDepan, TwoDRowStore.getInstance().sumDepanAmounts());
                                    depanPrice = TwoDRowStore.getInstance().sumDepanWithDiscount();
                                    showDiskon(txtDiskon2dDepan, TwoDRowStore.getInstance().sumDepanWithDiscountAlt());
                                    showTotal(txt2DepanTotal, depanPrice);
                                    updateSubmitButton();
                                }
                            }
                        } else {
                            // Stores the stripped text, which is empty when the field was cleared,
                            // so clearing a field also removes its amount from the totals.
                            TwoDRowStore.getInstance().getRow(i).setDepanAmount(FormatUtils.stripSeparators(holder.edit2depan.getText().toString()));
                            showBeli(txtBeli2dDepan, TwoDRowStore.getInstance().sumDepanAmounts());
                            depanPrice = TwoDRowStore.getInstance().sumDepanWithDiscount();
                            showDiskon(txtDiskon2dDepan, TwoDRowStore.getInstance().sumDepanWithDiscountAlt());
                            showTotal(txt2DepanTotal, depanPrice);
                            updateSubmitButton();
                        }
                    } catch (NumberFormatException e) {
                        // A non-numeric amount or limit makes Long.parseLong throw before the
                        // store is written, so the stored amount keeps its earlier value.
                        e.printStackTrace();
                    }
                }
            });


            // Works like the depan watcher, but uses the tengah limits and labels and updates
            // tengahPrice.
            holder.edit2tengah.addTextChangedListener(holder.watcherTengah = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        holder.edit2tengah.removeTextChangedListener(this);
                        holder.edit2tengah.setText(FormatUtils.formatThousandsString(s.toString()));
                        holder.edit2tengah.addTextChangedListener(this);
                        holder.edit2tengah.setSelection(holder.edit2tengah.getText().length());

                        if (!validateAmount(holder.edit2tengah, TwoDSelectionStore.getInstance().getTwoDTengah().getMinimum(), TwoDSelectionStore.getInstance().getTwoDTengah().getMaximum(), TwoDSelectionStore.getInstance().getTwoDTengah().getMultiple()) && (s.toString().length() != 0)) {
                            if (Long.parseLong(TwoDSelectionStore.getInstance().getTwoDTengah().getMaximum()) < Long.parseLong(FormatUtils.stripSeparators(holder.edit2tengah.getText().toString()))) {
                                // over the maximum: keep only as many leading digits as the maximum has
                                holder.edit2tengah.removeTextChangedListener(this);
                                holder.edit2tengah.setText(FormatUtils.stripSeparators(holder.edit2tengah.getText().toString()).subSequence(0, TwoDSelectionStore.getInstance().getTwoDTengah().getMaximum().length()));
                                holder.edit2tengah.addTextChangedListener(this);
                                holder.edit2tengah.setSelection(holder.edit2tengah.getText().length());
                                TwoDRowStore.getInstance().getRow(i).setTengahAmount(FormatUtils.stripSeparators(""));
                                showBeli(txtBeli2dTengah, TwoDRowStore.getInstance().sumTengahAmounts());
                                tengahPrice = TwoDRowStore.getInstance().sumTengahWithDiscount();
                                showDiskon(txtDiskon2dTengah, TwoDRowStore.getInstance().sumTengahWithDiscountAlt());
                                showTotal(txt2TengahTotal, tengahPrice);
                                updateSubmitButton();
                            } else {
                                if (FormatUtils.stripSeparators(holder.edit2tengah.getText().toString()).length() < TwoDSelectionStore.getInstance().getTwoDTengah().getMinimum().length() || Long.parseLong(FormatUtils.stripSeparators(holder.edit2tengah.getText().toString())) % TwoDSelectionStore.getInstance().getTwoDTengah().getMultiple() != 0 || Long.parseLong(FormatUtils.stripSeparators(holder.edit2tengah.getText().toString())) < Long.parseLong(TwoDSelectionStore.getInstance().getTwoDTengah().getMinimum())) {
                                    TwoDRowStore.getInstance().getRow(i).setTengahAmount(FormatUtils.stripSeparators(""));
                                    showBeli(txtBeli2dTengah, TwoDRowStore.getInstance().sumTengahAmounts());
                                    tengahPrice = TwoDRowStore.getInstance().sumTengahWithDiscount();
                                    showDiskon(txtDiskon2dTengah, TwoDRowStore.getInstance().sumTengahWithDiscountAlt());
                                    showTotal(txt2TengahTotal, tengahPrice);
                                    updateSubmitButton();
                                }
                            }
                        } else {
                            TwoDRowStore.getInstance().getRow(i).setTengahAmount(FormatUtils.stripSeparators(holder.edit2tengah.getText().toString()));
                            showBeli(txtBeli2dTengah, TwoDRowStore.getInstance().sumTengahAmounts());
                            tengahPrice = TwoDRowStore.getInstance().sumTengahWithDiscount();
                            showDiskon(txtDiskon2dTengah, TwoDRowStore.getInstance().sumTengahWithDiscountAlt());
                            showTotal(txt2TengahTotal, tengahPrice);
                            updateSubmitButton();
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        /**
         * Picks the row layout from which digit fields hold one character. A single filled digit
         * hides the amount areas and clears both amounts. When only the first two are filled, the
         * depan area shows and txtE3 takes the place of the third field. When the last two or all
         * three are filled, the tengah area shows and txtE1 takes the place of the first field.
         * Other patterns, such as all empty or only the first and third, change nothing.
         */
        private void updateRowVisibility(EditText e1, EditText e2, EditText e3, EditText edit2depan, EditText edit2tengah, LinearLayout lytBt1, LinearLayout lytDepanBt, LinearLayout lytTengahBt, TextView txtE1, TextView txtE2, TextView txtE3, ImageView imgErase) {
            try {
                if ((e1.getText().length() == 1 && e2.getText().length() == 0 && e3.getText().length() == 0) || (e1.getText().length() == 0 && e2.getText().length() == 1 && e3.getText().length() == 0) || (e1.getText().length() == 0 && e2.getText().length() == 0 && e3.getText().length() == 1)) {
                    lytBt1.setVisibility(View.GONE);
                    lytDepanBt.setVisibility(View.GONE);
                    lytTengahBt.setVisibility(View.GONE);
                    txtE1.setVisibility(View.GONE);
                    txtE3.setVisibility(View.GONE);
                    e1.setVisibility(View.VISIBLE);
                    e3.setVisibility(View.VISIBLE);
                    // Clearing an amount field fires its watcher, which empties the stored amount
                    // and refreshes the totals.
                    edit2depan.setText("");
                    edit2tengah.setText("");
                } else if (e1.getText().length() == 1 && e2.getText().length() == 1 && e3.getText().length() == 0) {
                    lytBt1.setVisibility(View.VISIBLE);
                    lytDepanBt.setVisibility(View.VISIBLE);
                    lytTengahBt.setVisibility(View.GONE);
                    txtE1.setVisibility(View.GONE);
                    txtE3.setVisibility(View.VISIBLE);
                    e1.setVisibility(View.VISIBLE);
                    e3.setVisibility(View.GONE);
                    edit2tengah.setText("");
                    // The focus moves to the amount field that has just become visible.
                    edit2depan.requestFocus();
                } else if (e1.getText().length() == 0 && e2.getText().length() == 1 && e3.getText().length() == 1) {
                    lytBt1.setVisibility(View.VISIBLE);
                    lytDepanBt.setVisibility(View.GONE);
                    lytTengahBt.setVisibility(View.VISIBLE);
                    txtE1.setVisibility(View.VISIBLE);
                    txtE3.setVisibility(View.GONE);
                    e1.setVisibility(View.GONE);
                    e3.setVisibility(View.VISIBLE);
                    edit2depan.setText("");
                    edit2tengah.requestFocus();
                } else if (e1.getText().length() == 1 && e2.getText().length() == 1 && e3.getText().length() == 1) {
                    lytBt1.setVisibility(View.VISIBLE);
                    lytDepanBt.setVisibility(View.GONE);
                    lytTengahBt.setVisibility(View.VISIBLE);
                    txtE1.setVisibility(View.VISIBLE);
                    txtE3.setVisibility(View.GONE);
                    e1.setVisibility(View.GONE);
                    e3.setVisibility(View.VISIBLE);
                    edit2depan.setText("");
                    edit2tengah.requestFocus();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // The item count follows the store, so rows added to it must be announced through
            // addRow.
            return TwoDRowStore.getInstance().getRowCount();
        }

        /**
         * Returns true only for a non-empty amount with min ≤ amount ≤ max and amount % multipleOf
         * == 0. Each failure shows a snackbar, and below the minimum or off the multiple the field
         * also gets a red border. Example: min "1000", max "500000", multiple 100: 2,500 passes,
         * 2,550 fails the multiple check, and empty text returns false with a plain background.
         */
        private boolean validateAmount(EditText editText, String min, String max, long multipleOf) {
            long realAmount = 0L;
            boolean validAmount = false;
            String stringFormatedAmount = FormatUtils.stripSeparators(editText.getText().toString());

            // Separators are removed before parsing, so "2.500" or "2,500" are read as 2500,
            // depending on what stripSeparators removes.
            if (stringFormatedAmount.length() > 0) {
                realAmount = Long.parseLong(stringFormatedAmount);
                inputChanged = 1;
            }
            if (stringFormatedAmount.length() <= 0) {
                editText.setBackgroundResource(R.drawable.white_bg);
            } else if (realAmount < Long.parseLong(min)) {
                DialogUtils.showSnackbarOnContent(getView(), getResources().getString(R.string.bt_min_amt) + FormatUtils.formatThousands(Long.parseLong(min)), Snackbar.LENGTH_LONG, R.color.min_bt_color, mContext);
                editText.setBackgroundResource(R.drawable.error_red_border_white_bg);
            } else if (realAmount >= Long.parseLong(min) && realAmount <= Long.parseLong(max)) {
                if (realAmount % multipleOf != 0) {
                    DialogUtils.showSnackbarOnContent(getView(), getResources().getString(R.string.amt_multiply_to) + FormatUtils.formatThousands(multipleOf), Snackbar.LENGTH_LONG, R.color.max_multiply_color, mContext);
                    editText.setBackgroundResource(R.drawable.error_red_border_white_bg);
                } else {
                    validAmount = true;
                    editText.setBackgroundResource(R.drawable.white_bg);
                }
            } else if (realAmount > Long.parseLong(max)) {
                DialogUtils.showSnackbarOnContent(getView(), getResources().getString(R.string.bt_max_amt) + FormatUtils.formatThousands(Long.parseLong(max)), Snackbar.LENGTH_LONG, R.color.max_multiply_color, mContext);
                // Above the maximum the background stays plain, and the caller then cuts the text
                // down.
                editText.setBackgroundResource(R.drawable.white_bg);
            }
            return validAmount;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.e1)
            EditText e1;

            @BindView(R.id.e2)
            EditText e2;

            @BindView(R.id.e3)
            EditText e3;

            @BindView(R.id.edit2depan)
            EditText edit2depan;

            @BindView(R.id.edit2tengah)
            EditText edit2tengah;

            @BindView(R.id.lytTengahBt)
            LinearLayout lytTengahBt;

            @BindView(R.id.lytDepanBt)
            LinearLayout lytDepanBt;

            @BindView(R.id.imgErase)
            ImageView imgErase;

            @BindView(R.id.lytBt1)
            LinearLayout lytBt1;

            @BindView(R.id.txtE1)
            TextView txtE1;

            @BindView(R.id.txtE2)
            TextView txtE2;

            @BindView(R.id.txtE3)
            TextView txtE3;
            /**
             * Set in onBindViewHolder each time the holder is bound.
             */
            TextWatcher watcher1, watcher2, watcher3, watcherDepan, watcherTengah;


            public MyViewHolder(View view) {
                super(view);
                // Creates the generated binding, which fills the view fields above from view.
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Signals the five rows just added at the end of the store; call after adding them to
         * TwoDRowStore.
         */
        public void addRow() {
            // Example: when the store grows from 5 to 10 rows this calls
            // notifyItemRangeInserted(5, 5).
            notifyItemRangeInserted(TwoDRowStore.getInstance().getRowCount() - 5, 5);
        }

    }

    /**
     * Opens the confirm dialog only when totalAmount is positive and the stored balance covers it.
     * Example: a balance of 50,000 and a total of 60,000 show the insufficient-balance snackbar
     * instead, and a total of 0 asks the user to place a bet.
     */
    @OnClick(R.id.lytFormSubmit)
    public void OnClickSubmitBt(View view) {
        try {
            long userBalance = Long.valueOf(PrefsManager.getInstance().getUserBalance(getActivity()));
            if (totalAmount > 0) {
                if (userBalance >= totalAmount) {
                    confirmDialog = new OkCancelDialog(getActivity(), getResources().getString(R.string.proses));
                    confirmDialog.setListener(this);
                    confirmDialog.show();
                    // Reset after the dialog is shown, so OK on this dialog can start exactly one
                    // submit.
                    AppConstants.isDarkMode = false;
                } else {
                    if (getActivity() != null && isAdded())
                        showColoredSnackbar(getString(R.string.unsufficient_balance_msg), R.color.red_snackbar);
                }
            } else {
                if (getActivity() != null && isAdded())
                    showColoredSnackbar(getString(R.string.plz_apply_bt), R.color.red_snackbar);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends five rows with defaultTitle to the store. The count of five must match
     * adapter.addRow, which announces the last five positions. If the adapter does not exist yet,
     * the rows are still added and appear once it is created.
     */
    @OnClick(R.id.lytAddmore)
    public void addMoreClick() {
        try {
            TwoDDepanTengahRecyclerDataset addMore_obj1 = new TwoDDepanTengahRecyclerDataset();
            addMore_obj1.setTitle(defaultTitle);
            TwoDRowStore.getInstance().addRow(addMore_obj1);
            TwoDDepanTengahRecyclerDataset addMore_obj2 = new TwoDDepanTengahRecyclerDataset();
            addMore_obj2.setTitle(defaultTitle);
            TwoDRowStore.getInstance().addRow(addMore_obj2);
            TwoDDepanTengahRecyclerDataset addMore_obj3 = new TwoDDepanTengahRecyclerDataset();
            addMore_obj3.setTitle(defaultTitle);
            TwoDRowStore.getInstance().addRow(addMore_obj3);
            TwoDDepanTengahRecyclerDataset addMore_obj4 = new TwoDDepanTengahRecyclerDataset();
            addMore_obj4.setTitle(defaultTitle);
            TwoDRowStore.getInstance().addRow(addMore_obj4);
            TwoDDepanTengahRecyclerDataset addMore_obj5 = new TwoDDepanTengahRecyclerDataset();
            addMore_obj5.setTitle(defaultTitle);
            TwoDRowStore.getInstance().addRow(addMore_obj5);
            // Skipped before the details load has created the adapter.
            if (adapter != null)
                adapter.addRow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.lytBacktogame)
    public void backToGameClick() {
        // Replaces this screen with the home screen under tag "first", with no back-stack entry
        // added here.
        replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
    }

    @OnClick(R.id.lytAllClear)
    public void OnClickHapus(View view) {
        // Runs the activity's back handling. The rows in TwoDRowStore are not changed here.
        try {
            ((Matrix_MainActivity) getActivity()).onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A positive sum is shown formatted in the light colour. Zero or less restores the heading
     * colour and the default caption, chosen by the view's id. A view with any other id keeps its
     * old text in that case.
     */
    public void showBeli(TextView txtview, long totalbalance) {
        try {
            if (totalbalance > 0) {
                txtview.setTextColor(getResources().getColor(R.color.light_white));
                txtview.setText("" + FormatUtils.formatThousands(totalbalance));
            } else {
                txtview.setTextColor(getResources().getColor(R.color.normal_heading));
                switch (txtview.getId()) {
                    case R.id.txtBeli2dDepan:
                        txtview.setText(getString(R.string.beli_2d_depan));
                        break;
                    case R.id.txtBeli2dTengah:
                        txtview.setText(getString(R.string.beli_2d_tengah));
                        break;
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same scheme as showBeli for the two Diskon labels, with the formatted sum shown in
     * parentheses.
     */
    public void showDiskon(TextView txtview, long totalbalance) {
        try {
            if (totalbalance > 0) {
                txtview.setTextColor(getResources().getColor(R.color.light_white));
                txtview.setText("(" + FormatUtils.formatThousands(totalbalance) + ")");
            } else {
                txtview.setTextColor(getResources().getColor(R.color.normal_heading));
                switch (txtview.getId()) {
                    case R.id.txtDiskon2dDepan:
                        txtview.setText(getString(R.string.diskon_2d_depan));
                        break;
                    case R.id.txtDiskon2dTengah:
                        txtview.setText(getString(R.string.diskon_2d_tengah));
                        break;
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same scheme as showBeli for the two total labels.
     */
    public void showTotal(TextView txtview, long totalbalance) {
        try {
            if (totalbalance > 0) {
                txtview.setTextColor(getResources().getColor(R.color.light_white));
                txtview.setText("" + FormatUtils.formatThousands(totalbalance));
            } else {
                txtview.setTextColor(getResources().getColor(R.color.normal_heading));
                switch (txtview.getId()) {
                    case R.id.txt2DepanTotal:
                        txtview.setText(getString(R.string.bayar_2d_depan));
                        break;
                    case R.id.txt2TengahTotal:
                        txtview.setText(getString(R.string.bayar_2d_tengah));
                        break;
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Called after every stored amount change, so OnClickSubmitBt always sees the current total.
     */
    public void updateSubmitButton() {
        // Example: depanPrice 9,000 and tengahPrice 4,500 give 13,500, which is shown on the
        // button before the send caption. A total of 0 shows only the caption.
        totalAmount = depanPrice + tengahPrice;
        if (totalAmount > 0) {
            lytFormSubmit.setText(getString(R.string.rp) + FormatUtils.formatThousands(totalAmount) + "  " + getString(R.string.kirim));
        } else {
            lytFormSubmit.setText(getString(R.string.kirim));
        }
    }
}
