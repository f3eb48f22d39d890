/*
 * Runs the colok betting screen: rows of three one-digit fields plus bebas, 2D and naga amount
 * fields, all kept in the shared DatasetStore. Creating the view resets the store to five blank
 * rows. onActivityCreated then loads the game details, fills ColokGameCache with each kind's
 * limits and discounts, and only after that builds the adapter. Each row's watchers write digits
 * and validated amounts back to the store, recompute the per-kind labels from store sums and
 * refresh grandTotal on the submit button. Submitting checks grandTotal against the stored
 * balance, asks for confirmation, turns the store into bet entries and posts them encrypted; a
 * good reply opens the bet details screen.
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
import app.com.matrix.Models.BtDatasetFields;
import app.com.matrix.Models.ColokRecyclerDataset;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.GameDetailsRequestModel;
import app.com.matrix.Models.RequestModel.SaveBtRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.BtResponseModel;
import app.com.matrix.Models.ResponseModel.ColokGameDetailsResponseModel;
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
import app.com.matrix.cache.ColokGameCache;
import app.com.matrix.cache.DatasetStore;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

/**
 * The fragment also acts as the listener of its own confirm dialog, so the OK and cancel callbacks
 * below work on whichever dialog is held in confirmDialog.
 */
public class Matrix_ColokFragment extends BaseFragment implements OkCancelDialog.OkCancelListener {
    View rootView;
    @BindView(R.id.lytAddmore)
    LinearLayout lytAddmore;
    @BindView(R.id.lytBacktogame)
    LinearLayout lytBacktogame;
    @BindView(R.id.recyclerColok)
    RecyclerView recyclerColok;
    ColokAdapter colokAdapter;
    @BindView(R.id.lytFormSubmit)
    Button lytFormSubmit;
    @BindView(R.id.lytAllClear)
    Button lytAllClear;
    @BindView(R.id.txtIc)
    TextView txtIc;
    @BindView(R.id.txtIc1)
    TextView txtIc1;
    @BindView(R.id.txtBeliBebas)
    TextView txtBeliBebas;
    @BindView(R.id.txtDiskonBebas)
    TextView txtDiskonBebas;
    @BindView(R.id.txtBeliBebas2d)
    TextView txtBeliBebas2d;
    @BindView(R.id.txtDiskonBebas2d)
    TextView txtDiskonBebas2d;
    @BindView(R.id.txtBeliBebasNaga)
    TextView txtBeliBebasNaga;
    @BindView(R.id.txtDiskonBebasNaga)
    TextView txtDiskonBebasNaga;
    @BindView(R.id.txtTotalBebas)
    TextView txtTotalBebas;
    @BindView(R.id.txtTotalBebas2d)
    TextView txtTotalBebas2d;
    @BindView(R.id.txtTotalBebasNaga)
    TextView txtTotalBebasNaga;
    @BindView(R.id.nestedScroll)
    NestedScrollView nestedScroll;
    LinearLayout contentLayout;
    /**
     * Filled from the fragment arguments in onCreateView and sent with the game details request;
     * the empty defaults are replaced before any request is built.
     */
    String gameId = "";
    String gameSlug = "";
    /**
     * Stays null until a details reply succeeds. It then holds one label per kind with a non-empty
     * discount, and it is passed to the details screen after a successful submit.
     */
    ArrayList<String> discountLabels = null;
    /**
     * Set to 1 when a digit field reaches one character and when validateBtAmount sees a non-empty
     * amount.
     */
    int inputState;
    /**
     * A new dialog is created on each submit tap that passes the checks; both dialog callbacks
     * dismiss the instance stored here last.
     */
    OkCancelDialog confirmDialog;
    /**
     * Sum of the three per-kind totals, recomputed by updateSubmitText after every amount change;
     * OnClickSubmitBt compares it with the stored balance before confirming.
     */
    private long grandTotal = 0L;
    /**
     * Each per-kind total takes the store's loose discounted sum for that kind. The amount
     * watchers refresh it, and updateSubmitText adds the three together.
     */
    private long totalNaga = 0L;
    private long totalBebas = 0L;
    private long totalBebas2d = 0L;


    /**
     * A positive amount is shown in the light colour as the formatted number inside parentheses.
     * Zero or less restores the heading colour and the default label chosen by the view's id. A
     * view with any other id only changes colour and keeps its text. A missing resource is printed
     * and otherwise ignored.
     */
    public void setDiscountText(TextView txt, long amount) {
        try {
            if (amount > 0) {
                txt.setTextColor(getResources().getColor(R.color.light_white));
                txt.setText("(" + FormatUtils.formatThousands(amount) + ")");
            } else {
                txt.setTextColor(getResources().getColor(R.color.normal_heading));
                switch (txt.getId()) {
                    case R.id.txtDiskonBebas:
                        txt.setText(getString(R.string.diskon_bebas));
                        break;
                    case R.id.txtDiskonBebas2d:
                        txt.setText(getString(R.string.diskon_bebas_2d));
                        break;
                    case R.id.txtDiskonBebasNaga:
                        txt.setText(getString(R.string.diskon_bebas_naga));
                        break;
                }
            }
        } catch (Resources.NotFoundException exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Follows the same scheme as setDiscountText but without parentheses. An amount of 25000 shows
     * as its formatted form, while 0 brings back the matching default buy label for the three
     * bebas views.
     */
    public void setBuyText(TextView txt, long amount) {
        try {
            if (amount > 0) {
                txt.setTextColor(getResources().getColor(R.color.light_white));
                txt.setText("" + FormatUtils.formatThousands(amount));
            } else {
                txt.setTextColor(getResources().getColor(R.color.normal_heading));
                switch (txt.getId()) {
                    case R.id.txtBeliBebas:
                        txt.setText(getString(R.string.beli_bebas));
                        break;
                    case R.id.txtBeliBebas2d:
                        txt.setText(getString(R.string.beli_bebas_2D));
                        break;
                    case R.id.txtBeliBebasNaga:
                        txt.setText(getString(R.string.beli_bebas_naga));
                        break;
                }
            }
        } catch (Resources.NotFoundException exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Follows the same scheme for the per-kind total labels, which receive totalBebas,
     * totalBebas2d or totalNaga. The grand total goes to the submit button through
     * updateSubmitText instead.
     */
    public void setTotalText(TextView txt, long amount) {
        try {
            if (amount > 0) {
                txt.setTextColor(getResources().getColor(R.color.light_white));
                txt.setText("" + FormatUtils.formatThousands(amount));
            } else {
                txt.setTextColor(getResources().getColor(R.color.normal_heading));
                switch (txt.getId()) {
                    case R.id.txtTotalBebas:
                        txt.setText(getString(R.string.colok_total_bayar));
                        break;
                    case R.id.txtTotalBebas2d:
                        txt.setText(getString(R.string.colok_total_bayar_2d));
                        break;
                    case R.id.txtTotalBebasNaga:
                        txt.setText(getString(R.string.colok_total_bayar_naga));
                        break;
                }
            }
        } catch (Resources.NotFoundException exp) {
            exp.printStackTrace();
        }
    }


    /**
     * Appends exactly five rows titled with defaultTitle to the shared store and then tells the
     * adapter; notifyItemAdded assumes that count of five, so both must change together. Before
     * the game details arrive there is no adapter, so the notify is skipped. The rows still appear
     * once the adapter is set, because it counts rows from the store.
     */
    @OnClick(R.id.lytAddmore)
    public void addMoreClick() {
        try {
            ColokRecyclerDataset m1 = new ColokRecyclerDataset();
            m1.setTitle(defaultTitle);
            DatasetStore.getInstance().add(m1);

            ColokRecyclerDataset m2 = new ColokRecyclerDataset();
            m2.setTitle(defaultTitle);
            DatasetStore.getInstance().add(m2);

            ColokRecyclerDataset m3 = new ColokRecyclerDataset();
            m3.setTitle(defaultTitle);
            DatasetStore.getInstance().add(m3);

            ColokRecyclerDataset m4 = new ColokRecyclerDataset();
            m4.setTitle(defaultTitle);
            DatasetStore.getInstance().add(m4);

            ColokRecyclerDataset m5 = new ColokRecyclerDataset();
            m5.setTitle(defaultTitle);
            DatasetStore.getInstance().add(m5);
            if (colokAdapter != null)
                colokAdapter.notifyItemAdded();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Title given to every row that addMoreClick appends.
     */
    String defaultTitle = "1";

    /**
     * Goes back to the home game screen under the tag "first", the same target used when loading
     * the details fails.
     */
    @OnClick(R.id.lytBacktogame)
    public void lytBacktogame() {
        replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
    }

    /**
     * Checks before sending. A total of zero asks for bets to be entered, a total above the stored
     * balance shows the low-balance message, and only otherwise does the confirm dialog open.
     * Example: a balance of 50000 with grandTotal 60000 stops at the balance check. The balance is
     * the locally stored one, which loadGameDetails and a successful submit both update.
     */
    @OnClick(R.id.lytFormSubmit)
    public void OnClickSubmitBt(View view) {
        try {
            long availableBalance = PrefsManager.getInstance().getUserBalance(getActivity());
            if (grandTotal > 0) {
                if (availableBalance >= grandTotal) {
                    confirmDialog = new OkCancelDialog(getActivity(), getResources().getString(R.string.proses));
                    confirmDialog.setListener(this);
                    confirmDialog.show();
                    AppConstants.isDarkMode = false;
                } else {
                    showColoredSnackbar(getString(R.string.unsufficient_balance_msg), R.color.red_snackbar);
                }
            } else {
                showColoredSnackbar(getString(R.string.plz_apply_bt), R.color.red_snackbar);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the bets after confirmation. Without a connection it opens a retry dialog that calls
     * this method again. With a connection it disables the submit button and shows progress until
     * a reply, a failure or an exception restores them.
     */
    private void submitBt() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            lytFormSubmit.setEnabled(false);
            showProgress();
            try {
                // The request carries the user id, the pasar id, an empty string and the entries
                // from buildBtDatasets. It is serialised to JSON with Gson and encrypted before
                // being wrapped together with the skey.
                SaveBtRequestModel gameRequestModel = new SaveBtRequestModel<BtDatasetFields>(PrefsManager.getInstance().getUserId(getActivity()), PrefsManager.getInstance().getPasarIdNo(getActivity()), "", buildBtDatasets());
                Gson gson = new Gson();
                String jsonString = gson.toJson(gameRequestModel);
                String apiResponseDecrypted = AesHelper.getInstance().encrypt(jsonString);
                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                // The call runs asynchronously with the session id as its first argument. The
                // result arrives in the callback below after this method has already returned.
                apiService.saveOtherGames(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(apiResponseDecrypted, PrefsManager.getInstance().getSkey(getActivity())))
                        .enqueue(new Callback<ApiResponse<String>>() {
                            @Override
                            public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                                try {
                                    lytFormSubmit.setEnabled(true);
                                    dismissProgress();
                                    if (response.body() != null) {
                                        // A false market flag replaces the screen and skips
                                        // reading the result; a null flag is treated the same as
                                        // open.
                                        if (response.body().getMarket() != null && !response.body().getMarket()) {
                                            replaceFragment(new Matrix_MarketCloseFragment(), "third");
                                        } else {
                                            if (((Matrix_MainActivity) getActivity()) != null && isAdded()) {
                                                ((Matrix_MainActivity) getActivity()).marketOpen();
                                            } else {
                                                new Matrix_MainActivity().marketOpen();
                                            }
                                            // On success the troubled mark is cleared, the result
                                            // is decrypted into the bet response, and both the
                                            // header text and the stored balance are set from its
                                            // final balance.
                                            if (!response.body().isError()) {
                                                PrefsManager.getInstance().setTroubled(getActivity().getApplicationContext(), "");
                                                if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                                    try {
                                                        String apiResponseDecrypted = AesHelper.getInstance().decrypt(response.body().getResult());
                                                        BtResponseModel btResponse = gson.fromJson(apiResponseDecrypted, BtResponseModel.class);
                                                        Matrix_MainActivity.txtUserBalance.setText("Rp. " + btResponse.getUserFinalBalance());
                                                        // The stored balance needs a plain number, so
                                                        // separators are removed before parsing. If parsing
                                                        // fails, the catch below is reached before the
                                                        // details screen is opened.
                                                        String balance = FormatUtils.stripSeparators(btResponse.getUserFinalBalance());
                                                        PrefsManager.getInstance().setUserBalance(getActivity(), Long.parseLong(balance));
                                                        // The details screen receives the game title, the
                                                        // discount labels from loadGameDetails and fixed
                                                        // type and name values. It is added to the back
                                                        // stack under "four", so going back returns to this
                                                        // screen.
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("gameTitle", btResponse.getGameTitle());
                                                        bundle.putSerializable("discount", discountLabels);
                                                        bundle.putString("gameType", "other");
                                                        bundle.putString("gameName", "colok");
                                                        Fragment btDetailsFragment = new Matrix_BtDetailsFragment();
                                                        btDetailsFragment.setArguments(bundle);
                                                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                                                        transaction.replace(R.id.content_frame, btDetailsFragment, "four");
                                                        transaction.addToBackStack("four");
                                                        transaction.commit();
                                                    } catch (Exception exp) {
                                                        exp.printStackTrace();
                                                    }
                                                } else {
                                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                                }

                                            } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                                // A "trouble" reason is saved to preferences and
                                                // switches to the trouble screen before the message
                                                // dialog appears.
                                                PrefsManager.getInstance().setTroubled(getActivity().getApplicationContext(), response.body().getReason());
                                                replaceFragment(new TroubleInfoFragment(), "Home");
                                                MessageDialog messageDialog1 = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                                messageDialog1.show();
                                            } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                                // A "blocked" reason only shows the message dialog
                                                // and leaves this screen in place.
                                                MessageDialog messageDialog2 = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                                messageDialog2.show();
                                            } else if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                                // An "invalid key" message ends in the
                                                // session-expired dialog; any other error message is
                                                // shown in a red snackbar.
                                                DialogUtils.showSessionExpired(getView(), getActivity());
                                            } else {
                                                showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                            }
                                        }

                                        // Runs for every reply that has a body, whichever branch
                                        // ran above.
                                        if (getBaseActivity() != null)
                                            ((Matrix_MainActivity) getBaseActivity()).setNavigationData();
                                    } else {
                                        showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                } catch (Exception exp) {
                                    exp.printStackTrace();
                                }
                            }


                            @Override
                            public void onFailure(Call<ApiResponse<String>> call, Throwable throwable) {
                                // The button, the progress and the message are restored only while
                                // the fragment is attached; after it has been detached the failure
                                // changes nothing here.
                                if (getActivity() != null && isAdded()) {
                                    dismissProgress();
                                    lytFormSubmit.setEnabled(true);
                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            }
                        });
            } catch (Exception exp) {
                // Reached when building, serialising or encrypting the request throws before
                // anything is sent. It restores the button the same way a failed call does.
                exp.printStackTrace();
                if (getActivity() != null && isAdded()) {
                    lytFormSubmit.setEnabled(true);
                    dismissProgress();
                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                }
            }
        } else {
            try {
                if (getActivity() != null && isAdded()) {
                    // Retry dismisses the dialog and runs the whole submit again, connectivity
                    // check included.
                    final NoInternetDialog dialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    dialog.setOnRetryClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            submitBt();
                        }
                    });
                    dialog.show();
                }
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }
    }

    /**
     * Leaves the screen through the activity's back handling. A null activity, or an activity of
     * another class, raises an exception that is printed.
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
     * Does nothing, because binding and view setup happen in onCreateView.
     */
    @Override
    protected void initViews(View view) {

    }

    /**
     * Turns each stored row into up to three bet entries, one for each kind whose amount is
     * non-empty. A bebas entry takes the first filled digit field. A colok entry takes the first
     * filled pair, trying the orders 1-2, 1-3 and 2-3. A naga entry takes all three fields.
     */
    private ArrayList<BtDatasetFields> buildBtDatasets() {
        ArrayList<BtDatasetFields> btDatasetFieldArrayList = new ArrayList<>();
        for (int i = 0; i < DatasetStore.getInstance().size(); i++) {
            if (!DatasetStore.getInstance().getDataset(i).getBebasAmount().equalsIgnoreCase("")) {
                BtDatasetFields btDatasetFields = new BtDatasetFields();
                // Row numbers are one-based, so index 0 becomes "1". Rows without any amount add
                // no entry but still use up their number, so the numbers sent can have gaps.
                btDatasetFields.setRow("" + String.valueOf(i + 1));
                btDatasetFields.setBt(DatasetStore.getInstance().getDataset(i).getBebasAmount());
                if (!DatasetStore.getInstance().getDataset(i).getEt1Value().equalsIgnoreCase(""))
                    btDatasetFields.setTebak(DatasetStore.getInstance().getDataset(i).getEt1Value());
                else if (!DatasetStore.getInstance().getDataset(i).getEt2Value().equalsIgnoreCase(""))
                    btDatasetFields.setTebak(DatasetStore.getInstance().getDataset(i).getEt2Value());
                else if (!DatasetStore.getInstance().getDataset(i).getEt3Value().equalsIgnoreCase(""))
                    btDatasetFields.setTebak(DatasetStore.getInstance().getDataset(i).getEt3Value());
                btDatasetFields.setKdbt("bebas");
                btDatasetFieldArrayList.add(btDatasetFields);
            }

            // Example: a row at index 2 with fields "", "4", "7" and a 2D amount "5000" yields row
            // "3", bt "5000", tebak "4", tebak2 "7" and kind "colok". The 1-2 and 1-3 pairs each
            // need field 1, so the 2-3 pair is the one chosen.
            if (!DatasetStore.getInstance().getDataset(i).getBebas2DAmount().equalsIgnoreCase("")) {
                BtDatasetFields btDatasetFields = new BtDatasetFields();
                btDatasetFields.setRow("" + String.valueOf(i + 1));
                btDatasetFields.setBt(DatasetStore.getInstance().getDataset(i).getBebas2DAmount());
                if (!DatasetStore.getInstance().getDataset(i).getEt1Value().equalsIgnoreCase("") && !DatasetStore.getInstance().getDataset(i).getEt2Value().equalsIgnoreCase("")) {
                    btDatasetFields.setTebak(DatasetStore.getInstance().getDataset(i).getEt1Value());
                    btDatasetFields.setTebak2(DatasetStore.getInstance().getDataset(i).getEt2Value());
                } else if (!DatasetStore.getInstance().getDataset(i).getEt1Value().equalsIgnoreCase("") && !DatasetStore.getInstance().getDataset(i).getEt3Value().equalsIgnoreCase("")) {
                    btDatasetFields.setTebak(DatasetStore.getInstance().getDataset(i).getEt1Value());
                    btDatasetFields.setTebak2(DatasetStore.getInstance().getDataset(i).getEt3Value());
                } else if (!DatasetStore.getInstance().getDataset(i).getEt2Value().equalsIgnoreCase("") && !DatasetStore.getInstance().getDataset(i).getEt3Value().equalsIgnoreCase("")) {
                    btDatasetFields.setTebak(DatasetStore.getInstance().getDataset(i).getEt2Value());
                    btDatasetFields.setTebak2(DatasetStore.getInstance().getDataset(i).getEt3Value());
                }
                btDatasetFields.setKdbt("colok");
                btDatasetFieldArrayList.add(btDatasetFields);
            }

            // Naga copies all three field values as they are; its amount row is shown only when
            // all three digit fields hold one character each.
            if (!DatasetStore.getInstance().getDataset(i).getNagaAmount().equalsIgnoreCase("")) {
                BtDatasetFields btDatasetFields = new BtDatasetFields();
                btDatasetFields.setRow("" + String.valueOf(i + 1));
                btDatasetFields.setBt(DatasetStore.getInstance().getDataset(i).getNagaAmount());
                btDatasetFields.setTebak(DatasetStore.getInstance().getDataset(i).getEt1Value());
                btDatasetFields.setTebak2(DatasetStore.getInstance().getDataset(i).getEt2Value());
                btDatasetFields.setTebak3(DatasetStore.getInstance().getDataset(i).getEt3Value());
                btDatasetFields.setKdbt("naga");
                btDatasetFieldArrayList.add(btDatasetFields);
            }

        }
        return btDatasetFieldArrayList;
    }

    /**
     * The pending token is cleared before the details request. The reply sets it again from its
     * url when the market is closed or the load succeeds.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppConstants.pendingToken = "";
        loadGameDetails();
    }

    /**
     * Fetches the limits, discounts, blocked numbers, balance and period for this game. This is
     * where the adapter is created, so the list has no adapter until a successful reply arrives.
     * Without a connection, a retry dialog calls this method again.
     */
    private void loadGameDetails() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            showProgress();
            try {
                // The request holds the user id, the pasar id, and the game id and slug read from
                // the arguments. It is encrypted the same way as in submitBt.
                GameDetailsRequestModel gameRequestModel = new GameDetailsRequestModel(PrefsManager.getInstance().getUserId(getActivity()), PrefsManager.getInstance().getPasarIdNo(getActivity()), gameId, gameSlug);
                Gson gson = new Gson();
                String jsonString = gson.toJson(gameRequestModel);
                String apiResponseDecrypted = AesHelper.getInstance().encrypt(jsonString);
                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                apiService.getGameDetails5(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(apiResponseDecrypted, PrefsManager.getInstance().getSkey(getActivity())))
                        .enqueue(new Callback<ApiResponse<String>>() {
                            @Override
                            public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                                try {
                                    dismissProgress();
                                    // A reply that comes after the user has left this screen is
                                    // dropped: the header and timer now belong to the screen shown.
                                    if (getActivity() == null || !isAdded()) return;
                                    if (response.body() != null) {
                                        // With the market closed, the reply's url is kept in
                                        // pendingToken when present, and the market-closed screen
                                        // replaces this one.
                                        if (response.body().getMarket() != null && !response.body().getMarket()) {
                                            if (response.body().getUrl() != null) {
                                                AppConstants.pendingToken = response.body().getUrl();
                                            }
                                            replaceFragment(new Matrix_MarketCloseFragment(), "third");
                                        } else {
                                            // With the market open, the activity's timer is
                                            // stopped and restarted from the reply's remaining
                                            // time, so each load resets the countdown.
                                            if (((Matrix_MainActivity) getActivity()) != null && isAdded()) {
                                                ((Matrix_MainActivity) getActivity()).marketOpen();
                                                ((Matrix_MainActivity) getActivity()).stopTimer();
                                                ((Matrix_MainActivity) getActivity()).startTimer(response.body().getRemainingTime());
                                            } else {
                                                new Matrix_MainActivity().marketOpen();
                                                new Matrix_MainActivity().stopTimer();
                                                new Matrix_MainActivity().startTimer(response.body().getRemainingTime());
                                            }
                                            // Errors are handled in the same order as in submitBt,
                                            // except that a plain error message also sends the
                                            // user back to the home screen.
                                            if (response.body().isError()) {
                                                if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                                    PrefsManager.getInstance().setTroubled(getActivity(), response.body().getReason());
                                                    replaceFragment(new TroubleInfoFragment(), "Home");
                                                    MessageDialog messageDialog1 = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                                    messageDialog1.show();
                                                } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                                    MessageDialog messageDialog2 = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                                    messageDialog2.show();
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
                                                        String apiResponseDecrypted = AesHelper.getInstance().decrypt(response.body().getResult());
                                                        ColokGameDetailsResponseModel colokGameDetailsResponseModel = gson.fromJson(apiResponseDecrypted, ColokGameDetailsResponseModel.class);
                                                        // A forgot status of 4 with a non-empty message
                                                        // routes to the forgot-password screen instead of
                                                        // setting up the game. With an empty message nothing
                                                        // more happens, and the list stays without an
                                                        // adapter.
                                                        if (colokGameDetailsResponseModel.getForgot_status() == 4) {
                                                            if (colokGameDetailsResponseModel.getForgot_status_message() != null && !colokGameDetailsResponseModel.getForgot_status_message().equalsIgnoreCase("")) {
                                                                String message = colokGameDetailsResponseModel.getForgot_status_message();
                                                                Bundle bundle = new Bundle();
                                                                bundle.putString("message", message);
                                                                Fragment forgotPasswordFragment = new Matrix_ForgotPasswordFragment();
                                                                forgotPasswordFragment.setArguments(bundle);
                                                                replaceFragment(forgotPasswordFragment, "third");
                                                            }
                                                        } else {
                                                            // The cache is cleared and refilled for all three
                                                            // kinds before any row is bound, because every
                                                            // amount watcher reads its minimum, maximum and
                                                            // multiple from it.
                                                            discountLabels = new ArrayList<>();
                                                            ColokGameCache.getInstance().clearAll();
                                                            ColokGameCache.getInstance().setBebasDetails(colokGameDetailsResponseModel.getGamesDetails().getBebas());
                                                            ColokGameCache.getInstance().setBebas2DDetails(colokGameDetailsResponseModel.getGamesDetails().getBebas2D());
                                                            ColokGameCache.getInstance().setNagaDetails(colokGameDetailsResponseModel.getGamesDetails().getNaga());
                                                            ColokGameCache.getInstance().setNumbers(colokGameDetailsResponseModel.getBlockedList());

                                                            //update balance
                                                            PrefsManager.getInstance().setUserBalance(getActivity(), colokGameDetailsResponseModel.getUserBalance());
                                                            // The header views are static fields of the
                                                            // activity; a failure while setting them is printed
                                                            // and does not stop the setup below.
                                                            try {
                                                                Matrix_MainActivity.txtUserBalance.setText("Rp. " + FormatUtils.formatThousands(colokGameDetailsResponseModel.getUserBalance()));
                                                                Matrix_MainActivity.txtCurrentPeriod.setText(" " + colokGameDetailsResponseModel.getPeriod());
                                                            } catch (Exception exp) {
                                                                exp.printStackTrace();
                                                            }

                                                            // Adds one label for each kind that has a discount;
                                                            // a bebas discount of "10" gives "Bebas : 10%". A
                                                            // kind whose discount is null or empty adds nothing.
                                                            if (ColokGameCache.getInstance().getBebasDetails().getDiscount() != null && !ColokGameCache.getInstance().getBebasDetails().getDiscount().equalsIgnoreCase(""))
                                                                discountLabels.add("Bebas : " + ColokGameCache.getInstance().getBebasDetails().getDiscount() + "%");
                                                            if (ColokGameCache.getInstance().getBebas2DDetails().getDiscount() != null && !ColokGameCache.getInstance().getBebas2DDetails().getDiscount().equalsIgnoreCase(""))
                                                                discountLabels.add("Bebas2D : " + ColokGameCache.getInstance().getBebas2DDetails().getDiscount() + "%");
                                                            if (ColokGameCache.getInstance().getNagaDetails().getDiscount() != null && !ColokGameCache.getInstance().getNagaDetails().getDiscount().equalsIgnoreCase(""))
                                                                discountLabels.add("Naga : " + ColokGameCache.getInstance().getNagaDetails().getDiscount() + "%");

                                                            // On success the token is overwritten with the
                                                            // details' url, even when that url is null.
                                                            AppConstants.pendingToken = colokGameDetailsResponseModel.getUrl();

                                                            // The adapter is built only now, after the cache is
                                                            // filled, and it reads its rows from the store that
                                                            // onCreateView prepared.
                                                            colokAdapter = new ColokAdapter(getActivity());
                                                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                                            recyclerColok.setLayoutManager(layoutManager);
                                                            recyclerColok.setAdapter(colokAdapter);
                                                        }
                                                    } catch (Exception exp) {
                                                        // A decrypt or parse failure, or a null section in
                                                        // the details, is reported here and sends the user
                                                        // back to the home screen.
                                                        exp.printStackTrace();
                                                        if (getActivity() != null && isAdded()) {
                                                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                                            replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                                                        }
                                                    }
                                                } else {
                                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                                }
                                            }
                                        }
                                        // As in submitBt, this runs whenever the reply has a body.
                                        if (getBaseActivity() != null)
                                            ((Matrix_MainActivity) getBaseActivity()).setNavigationData();
                                    } else {
                                        showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                } catch (Exception exp) {
                                    exp.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<ApiResponse<String>> call, Throwable throwable) {
                                // Progress is dismissed even after the fragment has been detached;
                                // the message and the return to the home screen need the fragment
                                // to be attached.
                                dismissProgress();
                                if (getActivity() != null && isAdded()) {
                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                                }
                            }
                        });
            } catch (Exception exp) {
                // A failure before sending also returns to the home screen, because this screen
                // cannot work without the game details.
                exp.printStackTrace();
                dismissProgress();
                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
            }
        } else {
            try {
                if (getActivity() != null && isAdded()) {
                    // Retry reruns the whole load, connectivity check included.
                    final NoInternetDialog dialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    dialog.setOnRetryClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            loadGameDetails();
                        }
                    });
                    dialog.show();
                }
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }
    }

    /**
     * The arguments must be present, because a missing bundle throws when it is read. The store is
     * reset here, before loadGameDetails later builds the adapter over it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_colok, container, false);
        setUnbinder(ButterKnife.bind(this, rootView));
        // Keeps the soft keyboard hidden when the screen opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        FirebaseAnalytics.getInstance(getActivity());
        // Marks each label as selected, which a TextView needs for marquee scrolling when its
        // layout uses that ellipsizing.
        txtBeliBebas.setSelected(true);
        txtBeliBebas2d.setSelected(true);
        txtBeliBebasNaga.setSelected(true);
        txtDiskonBebas.setSelected(true);
        txtDiskonBebas2d.setSelected(true);
        txtDiskonBebasNaga.setSelected(true);
        txtTotalBebas.setSelected(true);
        txtTotalBebas2d.setSelected(true);
        txtTotalBebasNaga.setSelected(true);

        Bundle bundle = this.getArguments();
        // getArguments returns null when no arguments were set, so the caller must supply a bundle
        // containing "gameID" and "slug".
        gameId = bundle.getString("gameID");
        gameSlug = bundle.getString("slug");

        KeyboardHider.attach(getActivity(), contentLayout);
        // Makes the activity's header and game spinner visible while this screen is shown.
        DialogUtils.updateMainViews(Matrix_MainActivity.headerLyt, DialogUtils.visibleMode);
        DialogUtils.updateMainViews(Matrix_MainActivity.lytMainGamesSpinner, DialogUtils.visibleMode);
        // The store is shared and outlives the screen, so each new view clears it and fills it
        // with five blank rows, discarding any earlier entries.
        DatasetStore.getInstance().clear();
        DatasetStore.getInstance().addBlank(5);
        DialogUtils.applyIconFont(txtIc, getActivity());
        DialogUtils.applyIconFont(txtIc1, getActivity());

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen event with the prefix "Colok" each time the screen resumes.
        LotteryUtils.logScreenEventWithPrefix(getActivity(), "Colok");
    }

    /**
     * The dialog is dismissed before submitting. submitBt works from whatever the store holds at
     * the moment of the tap.
     */
    @Override
    public void onOkButtonClick() {
        // The flag is cleared when the confirm dialog opens, so a second tap does not submit twice
        if (!AppConstants.isDarkMode) {
            AppConstants.isDarkMode = true;
            confirmDialog.dismiss();
            submitBt();
        }
    }

    @Override
    public void onCancelButtonClick() {
        // Cancel only closes the dialog; the entered rows and totals stay as they are.
        confirmDialog.dismiss();
    }

    /**
     * Binds the store's rows to the row layout. Each bound row writes back into the store at the
     * index it was bound for. The amount watchers also update the fragment's labels and totals,
     * which is why the adapter is an inner class of the fragment.
     */
    public class ColokAdapter extends RecyclerView.Adapter<ColokAdapter.MyViewHolder> {

        /**
         * Used for the snackbars shown by the duplicate check and by the amount validation.
         */
        Context context;

        public ColokAdapter(Context context) {
            this.context = context;
        }

        /**
         * Holds one row's views together with the six watchers last attached to them, so the next
         * bind can detach exactly those watchers before the views are reused.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.lytMain)
            LinearLayout lytMain;
            @BindView(R.id.edit1)
            EditText edit1;
            @BindView(R.id.edit2)
            EditText edit2;
            @BindView(R.id.edit3)
            EditText edit3;
            @BindView(R.id.edit11)
            EditText edit11;
            @BindView(R.id.edit21)
            EditText edit21;
            @BindView(R.id.edit31)
            EditText edit31;
            @BindView(R.id.edtBebas)
            EditText edtBebas;
            @BindView(R.id.edtBebas2d)
            EditText edtBebas2d;
            @BindView(R.id.edtNaga)
            EditText edtNaga;
            @BindView(R.id.lytBt1)
            LinearLayout lytBt1;
            @BindView(R.id.lytBebas)
            LinearLayout lytBebas;
            @BindView(R.id.lytBebas2d)
            LinearLayout lytBebas2d;
            @BindView(R.id.lytNaga)
            LinearLayout lytNaga;
            @BindView(R.id.imgErase)
            ImageView imgErase;
            /**
             * Each watcher is replaced on every bind and kept here only so that it can be removed
             * later.
             */
            TextWatcher watcher1, watcher2, watcher3, watcherBebas, watcherBebas2d, watcherNaga;

            public MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Binding runs in three steps: detach the old watchers, write the stored values into the
         * fields, then attach new watchers that capture this position. Because setText runs while
         * no watcher is attached, filling a recycled row neither writes into the store nor
         * recomputes any totals.
         */
        @Override
        public void onBindViewHolder(final ColokAdapter.MyViewHolder holder, final int pos) {
            // This class only appends rows to the store, so the position captured here keeps
            // naming the same store entry while the row stays bound.
            final ColokRecyclerDataset m = DatasetStore.getInstance().getDataset(pos);
            holder.edit1.removeTextChangedListener(holder.watcher1);
            holder.edit2.removeTextChangedListener(holder.watcher2);
            holder.edit3.removeTextChangedListener(holder.watcher3);
            holder.edtBebas.removeTextChangedListener(holder.watcherBebas);
            holder.edtBebas2d.removeTextChangedListener(holder.watcherBebas2d);
            holder.edtNaga.removeTextChangedListener(holder.watcherNaga);

            holder.edit1.setText(m.getEt1Value());
            holder.edit2.setText(m.getEt2Value());
            holder.edit3.setText(m.getEt3Value());
            holder.edtBebas.setText(m.getBebasAmount());
            holder.edtBebas2d.setText(m.getBebas2DAmount());
            holder.edtNaga.setText(m.getNagaAmount());

            // Clearing the six fields fires each attached watcher, which empties the stored
            // values, hides the amount rows and recomputes the totals.
            holder.imgErase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.edit1.setText("");
                    holder.edit2.setText("");
                    holder.edit3.setText("");
                    holder.edtBebas.setText("");
                    holder.edtBebas2d.setText("");
                    holder.edtNaga.setText("");
                }
            });

            holder.edit1.addTextChangedListener(holder.watcher1 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Reaching exactly one character shows the erase icon; updateRowVisibility
                    // then chooses the amount row by looking at all three fields.
                    if (holder.edit1.getText().length() == 1) {
                        holder.imgErase.setVisibility(View.VISIBLE);
                        inputState = 1;
                    }
                    updateRowVisibility(holder.edit1, holder.edit2, holder.edit3, holder.edtBebas, holder.edtBebas2d, holder.edtNaga, holder.lytBt1, holder.lytBebas, holder.lytBebas2d, holder.lytNaga, holder.imgErase);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Runs after onTextChanged, so the stored digit changes only after the
                        // amount row has been chosen. When none of the three fields holds exactly
                        // one character, the erase icon and every amount row are hidden.
                        DatasetStore.getInstance().getDataset(pos).setEt1Value(holder.edit1.getText().toString());
                        if (holder.edit1.getText().length() != 1 && holder.edit2.getText().length() != 1 && holder.edit3.getText().length() != 1) {
                            holder.imgErase.setVisibility(View.GONE);
                            holder.lytBt1.setVisibility(View.GONE);
                            holder.lytBebas.setVisibility(View.GONE);
                            holder.lytBebas2d.setVisibility(View.GONE);
                            holder.lytNaga.setVisibility(View.GONE);
                        }
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                }
            });

            holder.edit2.addTextChangedListener(holder.watcher2 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Handles the second digit field the same way as the first.
                    if (holder.edit2.getText().length() == 1) {
                        holder.imgErase.setVisibility(View.VISIBLE);
                        inputState = 1;
                    }
                    updateRowVisibility(holder.edit1, holder.edit2, holder.edit3, holder.edtBebas, holder.edtBebas2d, holder.edtNaga, holder.lytBt1, holder.lytBebas, holder.lytBebas2d, holder.lytNaga, holder.imgErase);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Stores the second digit at the bound position, then applies the same
                        // collapse check across all three fields.
                        DatasetStore.getInstance().getDataset(pos).setEt2Value(holder.edit2.getText().toString());
                        if (holder.edit1.getText().length() != 1 && holder.edit2.getText().length() != 1 && holder.edit3.getText().length() != 1) {
                            holder.imgErase.setVisibility(View.GONE);
                            holder.lytBt1.setVisibility(View.GONE);
                            holder.lytBebas.setVisibility(View.GONE);
                            holder.lytBebas2d.setVisibility(View.GONE);
                            holder.lytNaga.setVisibility(View.GONE);
                        }
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                }
            });

            holder.edit3.addTextChangedListener(holder.watcher3 = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Handles the third digit field the same way as the first two.
                    if (holder.edit3.getText().length() == 1) {
                        holder.imgErase.setVisibility(View.VISIBLE);
                        inputState = 1;
                    }
                    updateRowVisibility(holder.edit1, holder.edit2, holder.edit3, holder.edtBebas, holder.edtBebas2d, holder.edtNaga, holder.lytBt1, holder.lytBebas, holder.lytBebas2d, holder.lytNaga, holder.imgErase);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Stores the third digit; the collapse check that follows reads all three
                        // fields, not just this one.
                        DatasetStore.getInstance().getDataset(pos).setEt3Value(holder.edit3.getText().toString());
                        if (holder.edit1.getText().length() != 1 && holder.edit2.getText().length() != 1 && holder.edit3.getText().length() != 1) {
                            holder.imgErase.setVisibility(View.GONE);
                            holder.lytBt1.setVisibility(View.GONE);
                            holder.lytBebas.setVisibility(View.GONE);
                            holder.lytBebas2d.setVisibility(View.GONE);
                            holder.lytNaga.setVisibility(View.GONE);
                        }
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                }
            });


            holder.edtBebas.addTextChangedListener(holder.watcherBebas = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // The text is reformatted with separators while the watcher is detached,
                        // because setText would otherwise call this method again. The cursor is
                        // then moved to the end, since the length of the text changed.
                        holder.edtBebas.removeTextChangedListener(this);
                        holder.edtBebas.setText(FormatUtils.formatThousandsString(s.toString()));
                        holder.edtBebas.addTextChangedListener(this);
                        holder.edtBebas.setSelection(holder.edtBebas.getText().length());

                        // Shows the counterpart fields in place of the empty digit fields once an
                        // amount is present, and restores the digit fields when the amount is
                        // cleared.
                        updateSubRowVisibility(holder.edtBebas, holder.edit1, holder.edit2, holder.edit3, holder.edit11, holder.edit21, holder.edit31);
                        // The branches below handle a non-empty entry that fails validation.
                        // Clearing the field makes this guard false, so it lands in the last
                        // branch, which stores the cleared text without separators.
                        if (!validateBtAmount(holder.edtBebas, ColokGameCache.getInstance().getBebasDetails().getMinimum(), ColokGameCache.getInstance().getBebasDetails().getMaximum(), ColokGameCache.getInstance().getBebasDetails().getMultiple()) && s.toString().length() != 0) {
                            // Compares the entry without separators with the cached maximum; a
                            // value that does not parse is caught at the end of this method.
                            if (Long.parseLong(ColokGameCache.getInstance().getBebasDetails().getMaximum()) < Long.parseLong(FormatUtils.stripSeparators(holder.edtBebas.getText().toString()))) {
                                // Above the maximum: keep as many leading digits as the maximum has
                                holder.edtBebas.removeTextChangedListener(this);
                                // Example: maximum "100000" has 6 characters, so an entry of
                                // 2500000 leaves "250000". The shortened text is written without
                                // separators while the listener is off.
                                holder.edtBebas.setText(FormatUtils.stripSeparators(holder.edtBebas.getText().toString()).subSequence(0, ColokGameCache.getInstance().getBebasDetails().getMaximum().length()));
                                holder.edtBebas.addTextChangedListener(this);
                                holder.edtBebas.setSelection(holder.edtBebas.getText().length());

                                // The stored amount is reset rather than set to the shortened
                                // text, so the shortened value counts only after the next edit
                                // runs this watcher again.
                                DatasetStore.getInstance().getDataset(pos).setBebasAmount(FormatUtils.stripSeparators(""));
                                // Each change recomputes the bebas buy, discount and total labels
                                // from the whole store, and then the grand total on the submit
                                // button.
                                setBuyText(txtBeliBebas, DatasetStore.getInstance().sumBebas());
                                totalBebas = DatasetStore.getInstance().sumBebasDiscountedLoose();
                                setDiscountText(txtDiskonBebas, DatasetStore.getInstance().sumBebasDiscounted());
                                setTotalText(txtTotalBebas, totalBebas);
                                updateSubmitText();
                            } else if (FormatUtils.stripSeparators(holder.edtBebas.getText().toString()).length() < ColokGameCache.getInstance().getBebasDetails().getMinimum().length() || Long.parseLong(FormatUtils.stripSeparators(holder.edtBebas.getText().toString())) % ColokGameCache.getInstance().getBebasDetails().getMultiple() != 0 || Long.parseLong(FormatUtils.stripSeparators(holder.edtBebas.getText().toString())) < Long.parseLong(ColokGameCache.getInstance().getBebasDetails().getMinimum())) {
                                DatasetStore.getInstance().getDataset(pos).setBebasAmount(FormatUtils.stripSeparators(""));
                                setBuyText(txtBeliBebas, DatasetStore.getInstance().sumBebas());
                                totalBebas = DatasetStore.getInstance().sumBebasDiscountedLoose();
                                setDiscountText(txtDiskonBebas, DatasetStore.getInstance().sumBebasDiscounted());
                                setTotalText(txtTotalBebas, totalBebas);
                                updateSubmitText();
                            }
                        } else {
                            // A valid entry is stored without separators, which is the form
                            // buildBtDatasets later sends as the bet amount.
                            DatasetStore.getInstance().getDataset(pos).setBebasAmount(FormatUtils.stripSeparators(holder.edtBebas.getText().toString()));
                            setBuyText(txtBeliBebas, DatasetStore.getInstance().sumBebas());
                            totalBebas = DatasetStore.getInstance().sumBebasDiscountedLoose();
                            setDiscountText(txtDiskonBebas, DatasetStore.getInstance().sumBebasDiscounted());
                            setTotalText(txtTotalBebas, totalBebas);
                            updateSubmitText();
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            });

            holder.edtBebas2d.addTextChangedListener(holder.watcherBebas2d = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Same flow as the bebas watcher, but using the 2D limits, the 2D labels
                        // and totalBebas2d.
                        holder.edtBebas2d.removeTextChangedListener(this);
                        holder.edtBebas2d.setText(FormatUtils.formatThousandsString(s.toString()));
                        holder.edtBebas2d.addTextChangedListener(this);
                        holder.edtBebas2d.setSelection(holder.edtBebas2d.getText().length());

                        updateSubRowVisibility(holder.edtBebas2d, holder.edit1, holder.edit2, holder.edit3, holder.edit11, holder.edit21, holder.edit31);
                        if (!validateBtAmount(holder.edtBebas2d, ColokGameCache.getInstance().getBebas2DDetails().getMinimum(), ColokGameCache.getInstance().getBebas2DDetails().getMaximum(), ColokGameCache.getInstance().getBebas2DDetails().getMultiple()) && s.toString().length() != 0) {
                            if (Long.parseLong(ColokGameCache.getInstance().getBebas2DDetails().getMaximum()) < Long.parseLong(FormatUtils.stripSeparators(holder.edtBebas2d.getText().toString()))) {
                                // Above the maximum: keep as many leading digits as the maximum has
                                holder.edtBebas2d.removeTextChangedListener(this);
                                // The shortened text is written without separators and stays
                                // visible, while the stored 2D amount is reset below.
                                holder.edtBebas2d.setText(FormatUtils.stripSeparators(holder.edtBebas2d.getText().toString()).subSequence(0, ColokGameCache.getInstance().getBebas2DDetails().getMaximum().length()));
                                holder.edtBebas2d.addTextChangedListener(this);
                                holder.edtBebas2d.setSelection(holder.edtBebas2d.getText().length());

                                DatasetStore.getInstance().getDataset(pos).setBebas2DAmount(FormatUtils.stripSeparators(""));
                                setBuyText(txtBeliBebas2d, DatasetStore.getInstance().sumBebas2D());
                                totalBebas2d = DatasetStore.getInstance().sumBebas2DDiscountedLoose();
                                setDiscountText(txtDiskonBebas2d, DatasetStore.getInstance().sumBebas2DDiscounted());
                                setTotalText(txtTotalBebas2d, totalBebas2d);
                                updateSubmitText();
                            } else if (FormatUtils.stripSeparators(holder.edtBebas2d.getText().toString()).length() < ColokGameCache.getInstance().getBebas2DDetails().getMinimum().length() || Long.parseLong(FormatUtils.stripSeparators(holder.edtBebas2d.getText().toString())) % ColokGameCache.getInstance().getBebas2DDetails().getMultiple() != 0 || Long.parseLong(FormatUtils.stripSeparators(holder.edtBebas2d.getText().toString())) < Long.parseLong(ColokGameCache.getInstance().getBebas2DDetails().getMinimum())) {
                                DatasetStore.getInstance().getDataset(pos).setBebas2DAmount(FormatUtils.stripSeparators(""));
                                setBuyText(txtBeliBebas2d, DatasetStore.getInstance().sumBebas2D());
                                totalBebas2d = DatasetStore.getInstance().sumBebas2DDiscountedLoose();
                                setDiscountText(txtDiskonBebas2d, DatasetStore.getInstance().sumBebas2DDiscounted());
                                setTotalText(txtTotalBebas2d, totalBebas2d);
                                updateSubmitText();
                            }
                        } else {
                            // A valid 2D entry is stored without separators and counted in the 2D
                            // labels and in the grand total.
                            DatasetStore.getInstance().getDataset(pos).setBebas2DAmount(FormatUtils.stripSeparators(holder.edtBebas2d.getText().toString()));
                            setBuyText(txtBeliBebas2d, DatasetStore.getInstance().sumBebas2D());
                            totalBebas2d = DatasetStore.getInstance().sumBebas2DDiscountedLoose();
                            setDiscountText(txtDiskonBebas2d, DatasetStore.getInstance().sumBebas2DDiscounted());
                            setTotalText(txtTotalBebas2d, totalBebas2d);
                            updateSubmitText();
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            });

            holder.edtNaga.addTextChangedListener(holder.watcherNaga = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Same flow again with the naga limits; this amount row is only shown when
                        // all three digit fields hold one character.
                        holder.edtNaga.removeTextChangedListener(this);
                        holder.edtNaga.setText(FormatUtils.formatThousandsString(s.toString()));
                        holder.edtNaga.addTextChangedListener(this);
                        holder.edtNaga.setSelection(holder.edtNaga.getText().length());

                        updateSubRowVisibility(holder.edtNaga, holder.edit1, holder.edit2, holder.edit3, holder.edit11, holder.edit21, holder.edit31);
                        if (!validateBtAmount(holder.edtNaga, ColokGameCache.getInstance().getNagaDetails().getMinimum(), ColokGameCache.getInstance().getNagaDetails().getMaximum(), ColokGameCache.getInstance().getNagaDetails().getMultiple()) && s.toString().length() != 0) {
                            if (Long.parseLong(ColokGameCache.getInstance().getNagaDetails().getMaximum()) < Long.parseLong(FormatUtils.stripSeparators(holder.edtNaga.getText().toString()))) {
                                // Above the maximum: keep as many leading digits as the maximum has
                                holder.edtNaga.removeTextChangedListener(this);
                                // The shortened naga text is written without separators; the
                                // stored naga amount is reset below instead of taking this text.
                                holder.edtNaga.setText(FormatUtils.stripSeparators(holder.edtNaga.getText().toString()).subSequence(0, ColokGameCache.getInstance().getNagaDetails().getMaximum().length()));
                                holder.edtNaga.addTextChangedListener(this);
                                holder.edtNaga.setSelection(holder.edtNaga.getText().length());

                                DatasetStore.getInstance().getDataset(pos).setNagaAmount(FormatUtils.stripSeparators(""));
                                setBuyText(txtBeliBebasNaga, DatasetStore.getInstance().sumNaga());
                                totalNaga = DatasetStore.getInstance().sumNagaDiscountedLoose();
                                setDiscountText(txtDiskonBebasNaga, DatasetStore.getInstance().sumNagaDiscounted());
                                setTotalText(txtTotalBebasNaga, totalNaga);
                                updateSubmitText();
                            } else if (FormatUtils.stripSeparators(holder.edtNaga.getText().toString()).length() < ColokGameCache.getInstance().getNagaDetails().getMinimum().length() || Long.parseLong(FormatUtils.stripSeparators(holder.edtNaga.getText().toString())) % ColokGameCache.getInstance().getNagaDetails().getMultiple() != 0 || Long.parseLong(FormatUtils.stripSeparators(holder.edtNaga.getText().toString())) < Long.parseLong(ColokGameCache.getInstance().getNagaDetails().getMinimum())) {
                                DatasetStore.getInstance().getDataset(pos).setNagaAmount(FormatUtils.stripSeparators(""));
                                setBuyText(txtBeliBebasNaga, DatasetStore.getInstance().sumNaga());
                                totalNaga = DatasetStore.getInstance().sumNagaDiscountedLoose();
                                setDiscountText(txtDiskonBebasNaga, DatasetStore.getInstance().sumNagaDiscounted());
                                setTotalText(txtTotalBebasNaga, totalNaga);
                                updateSubmitText();
                            }
                        } else {
                            // A valid naga entry is stored without separators and is then counted
                            // in totalNaga and the grand total.
                            DatasetStore.getInstance().getDataset(pos).setNagaAmount(FormatUtils.stripSeparators(holder.edtNaga.getText().toString()));
                            setBuyText(txtBeliBebasNaga, DatasetStore.getInstance().sumNaga());
                            totalNaga = DatasetStore.getInstance().sumNagaDiscountedLoose();
                            setDiscountText(txtDiskonBebasNaga, DatasetStore.getInstance().sumNagaDiscounted());
                            setTotalText(txtTotalBebasNaga, totalNaga);
                            updateSubmitText();
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            });
        }


        // Shows the amount row that fits how many digits are entered and clears the hidden amounts
        private void updateRowVisibility(EditText edit1, EditText edit2, EditText edit3, EditText edtBebas, EditText edtBebas2d, EditText edtNaga, LinearLayout lytBt1, LinearLayout lytBebas, LinearLayout lytBebas2d, LinearLayout lytNaga, ImageView imgErase) {
            // The checks run in order and the first match wins, so a duplicate pair hides every
            // amount row even when all three fields are filled. Example: "5", "5", "" shows the
            // duplicate message rather than the 2D row.
            if (edit1.getText().length() == 1 && edit2.getText().length() == 1 && edit1.getText().toString().equalsIgnoreCase(edit2.getText().toString()) || edit1.getText().length() == 1 && edit3.getText().length() == 1 && edit1.getText().toString().equalsIgnoreCase(edit3.getText().toString()) || edit2.getText().length() == 1 && edit3.getText().length() == 1 && edit2.getText().toString().equalsIgnoreCase(edit3.getText().toString())) {
                imgErase.setVisibility(View.VISIBLE);
                lytBt1.setVisibility(View.GONE);
                lytBebas.setVisibility(View.GONE);
                lytBebas2d.setVisibility(View.GONE);
                lytNaga.setVisibility(View.GONE);
                DialogUtils.showSnackbarOnContent(getView(), getString(R.string.number_cant_same), 0, R.color.max_multiply_color, context);
            } else if (edit1.getText().length() == 1 && edit2.getText().length() == 0 && edit3.getText().length() == 0 || edit1.getText().length() == 0 && edit2.getText().length() == 1 && edit3.getText().length() == 0 || edit1.getText().length() == 0 && edit2.getText().length() == 0 && edit3.getText().length() == 1) {
                imgErase.setVisibility(View.VISIBLE);
                lytBt1.setVisibility(View.VISIBLE);
                lytBebas.setVisibility(View.VISIBLE);
                lytBebas2d.setVisibility(View.GONE);
                lytNaga.setVisibility(View.GONE);
                edtBebas2d.setText("");
                edtBebas2d.setBackgroundResource(R.drawable.white_bg);
                edtNaga.setText("");
                edtNaga.setBackgroundResource(R.drawable.white_bg);
            } else if (edit1.getText().length() == 1 && edit2.getText().length() == 1 && edit3.getText().length() == 0 || edit1.getText().length() == 1 && edit2.getText().length() == 0 && edit3.getText().length() == 1 || edit1.getText().length() == 0 && edit2.getText().length() == 1 && edit3.getText().length() == 1) {
                imgErase.setVisibility(View.VISIBLE);
                lytBt1.setVisibility(View.VISIBLE);
                lytBebas.setVisibility(View.GONE);
                lytBebas2d.setVisibility(View.VISIBLE);
                lytNaga.setVisibility(View.GONE);
                edtNaga.setText("");
                edtNaga.setBackgroundResource(R.drawable.white_bg);
                edtBebas.setText("");
                edtBebas.setBackgroundResource(R.drawable.white_bg);
            } else if (edit1.getText().length() == 1 && edit2.getText().length() == 1 && edit3.getText().length() == 1) {
                imgErase.setVisibility(View.VISIBLE);
                lytBt1.setVisibility(View.VISIBLE);
                lytBebas.setVisibility(View.GONE);
                lytBebas2d.setVisibility(View.GONE);
                lytNaga.setVisibility(View.VISIBLE);
                lytNaga.requestFocus();
                edtBebas.setText("");
                edtBebas.setBackgroundResource(R.drawable.white_bg);
                edtBebas2d.setText("");
                edtBebas2d.setBackgroundResource(R.drawable.white_bg);
            } else if (edit1.getText().length() == 0 && edit2.getText().length() == 0 && edit3.getText().length() == 0) {
                imgErase.setVisibility(View.GONE);
                lytBt1.setVisibility(View.GONE);
                lytBebas.setVisibility(View.GONE);
                lytBebas2d.setVisibility(View.GONE);
                lytNaga.setVisibility(View.GONE);
                edtBebas.setText("");
                edtBebas.setBackgroundResource(R.drawable.white_bg);
                edtNaga.setText("");
                edtNaga.setBackgroundResource(R.drawable.white_bg);
                edtBebas2d.setText("");
                edtBebas2d.setBackgroundResource(R.drawable.white_bg);
            }
        }

        @Override
        public int getItemCount() {
            // The count is read from the shared store, so rows added there appear on the next
            // notify or layout pass.
            return DatasetStore.getInstance().size();
        }

        @Override
        public ColokAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.colok_adapter_layout, parent, false);
            ColokAdapter.MyViewHolder holder = new ColokAdapter.MyViewHolder(itemView);
            return holder;
        }

        /**
         * While an amount is present, each empty digit field is hidden and its counterpart edit11,
         * edit21 or edit31 is shown, and each filled field stays visible with its counterpart
         * hidden. Example: with only the first field filled, edit1, edit21 and edit31 are shown.
         * With all three filled no case matches, so visibility is left unchanged. An empty amount
         * restores the three digit fields.
         */
        private void updateSubRowVisibility(EditText edtFirst, EditText edit1, EditText edit2, EditText edit3, EditText edit11, EditText edit21, EditText edit31) {
            if (edtFirst.getText().length() > 0) {
                if (edit1.getText().length() == 1 && edit2.getText().length() == 0 && edit3.getText().length() == 0) {
                    edit1.setVisibility(View.VISIBLE);
                    edit2.setVisibility(View.GONE);
                    edit3.setVisibility(View.GONE);
                    edit11.setVisibility(View.GONE);
                    edit21.setVisibility(View.VISIBLE);
                    edit31.setVisibility(View.VISIBLE);
                } else if (edit1.getText().length() == 1 && edit2.getText().length() == 0 && edit3.getText().length() == 1) {
                    edit1.setVisibility(View.VISIBLE);
                    edit2.setVisibility(View.GONE);
                    edit3.setVisibility(View.VISIBLE);
                    edit11.setVisibility(View.GONE);
                    edit21.setVisibility(View.VISIBLE);
                    edit31.setVisibility(View.GONE);
                } else if (edit1.getText().length() == 0 && edit2.getText().length() == 1 && edit3.getText().length() == 0) {
                    edit1.setVisibility(View.GONE);
                    edit2.setVisibility(View.VISIBLE);
                    edit3.setVisibility(View.GONE);
                    edit11.setVisibility(View.VISIBLE);
                    edit21.setVisibility(View.GONE);
                    edit31.setVisibility(View.VISIBLE);
                } else if (edit1.getText().length() == 0 && edit2.getText().length() == 1 && edit3.getText().length() == 1) {
                    edit1.setVisibility(View.GONE);
                    edit2.setVisibility(View.VISIBLE);
                    edit3.setVisibility(View.VISIBLE);
                    edit11.setVisibility(View.VISIBLE);
                    edit21.setVisibility(View.GONE);
                    edit31.setVisibility(View.GONE);
                } else if (edit1.getText().length() == 1 && edit2.getText().length() == 1 && edit3.getText().length() == 0) {
                    edit1.setVisibility(View.VISIBLE);
                    edit2.setVisibility(View.VISIBLE);
                    edit3.setVisibility(View.GONE);
                    edit11.setVisibility(View.GONE);
                    edit21.setVisibility(View.GONE);
                    edit31.setVisibility(View.VISIBLE);
                } else if (edit1.getText().length() == 0 && edit2.getText().length() == 0 && edit3.getText().length() == 1) {
                    edit1.setVisibility(View.GONE);
                    edit2.setVisibility(View.GONE);
                    edit3.setVisibility(View.VISIBLE);
                    edit11.setVisibility(View.VISIBLE);
                    edit21.setVisibility(View.VISIBLE);
                    edit31.setVisibility(View.GONE);
                }
            } else {
                edit1.setVisibility(View.VISIBLE);
                edit2.setVisibility(View.VISIBLE);
                edit3.setVisibility(View.VISIBLE);
                edit11.setVisibility(View.GONE);
                edit21.setVisibility(View.GONE);
                edit31.setVisibility(View.GONE);
            }
        }

        /**
         * Returns true only for a non-empty amount that is at least min, at most max and a
         * multiple of mul; otherwise it shows the matching snackbar and returns false. Example:
         * min "1000", max "100000", mul 100 and an entry of 2550 pass the range but leave 50 over,
         * so the field gets the red border. An empty field returns false without any message.
         */
        private boolean validateBtAmount(EditText etNumberToPlayBt, String min, String max, long mul) {
            String value = FormatUtils.stripSeparators(etNumberToPlayBt.getText().toString());
            boolean result = true;
            try {
                long num = 0;
                if (value.length() > 0) {
                    num = Long.parseLong(value);
                    inputState = 1;
                }
                if (value.length() > 0) {
                    if (num >= Long.parseLong(min)) {
                        if (num >= Long.parseLong(min)) {
                            if (num <= Long.parseLong(max)) {
                                if (num % mul == 0) {
                                    etNumberToPlayBt.setBackgroundResource(R.drawable.white_bg);
                                } else {
                                    DialogUtils.showSnackbarOnContent(getView(), getString(R.string.amt_multiply_to) + FormatUtils.formatThousands(mul), 0, R.color.max_multiply_color, context);
                                    etNumberToPlayBt.setBackgroundResource(R.drawable.error_red_border_white_bg);
                                    result = false;
                                }
                            } else {
                                // Above the maximum the border stays white, because the calling
                                // watcher shortens the text instead of marking the field.
                                DialogUtils.showSnackbarOnContent(getView(), getString(R.string.bt_max_amt) + FormatUtils.formatThousands(Long.parseLong(max)), 0, R.color.max_multiply_color, context);
                                etNumberToPlayBt.setBackgroundResource(R.drawable.white_bg);
                                result = false;
                            }
                        }
                    } else {
                        DialogUtils.showSnackbarOnContent(getView(), getString(R.string.bt_min_amt) + FormatUtils.formatThousands(Long.parseLong(min)), 0, R.color.min_bt_color, context);
                        etNumberToPlayBt.setBackgroundResource(R.drawable.error_red_border_white_bg);
                        result = false;
                    }
                } else {
                    etNumberToPlayBt.setBackgroundResource(R.drawable.white_bg);
                    result = false;
                }
            } catch (NumberFormatException exp) {
                exp.printStackTrace();
            }
            return result;
        }

        /**
         * Assumes the last five rows in the store are the new ones, matching the five rows
         * addMoreClick appends. Example: a size of 15 after adding announces positions 10 to 14.
         */
        public void notifyItemAdded() {
            ColokAdapter.this.notifyItemRangeInserted(DatasetStore.getInstance().size() - 5, 5);
        }

    }

    /**
     * Adds the three per-kind totals. A positive sum appears on the button as the currency label,
     * the formatted sum and the send label; otherwise only the send label is shown. Example: 10000
     * + 0 + 5000 gives 15000.
     */
    private void updateSubmitText() {
        try {
            grandTotal = totalBebas + totalBebas2d + totalNaga;
            if (grandTotal > 0)
                lytFormSubmit.setText(getString(R.string.rp) + FormatUtils.formatThousands(grandTotal) + "  " + getString(R.string.kirim));
            else lytFormSubmit.setText(getString(R.string.kirim));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
