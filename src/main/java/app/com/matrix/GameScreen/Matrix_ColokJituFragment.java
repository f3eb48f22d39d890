/*
 * Lets a player fill rows, each with a one-character guess, a set of checked positions and a
 * stake, then sends every filled row as one encrypted order. When attached, loadGameDetails
 * fetches the game's limits and blocked numbers into ColokJituCache, and only then is the adapter
 * set, because the row watchers read minimum, maximum and multiple from that cache. Rows live in
 * the ColokJituStore singleton, which the adapter, the positions dialog and collectBtFields all
 * read and write. Each accepted stake or position change recomputes totalBt and totalDiscount from
 * the store and calls updateTotals. Its totalPayment gates OnClickSubmitBt, which leads through
 * the confirm dialog to submitBt.
 */
package app.com.matrix.GameScreen;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Adapters.CheckboxListAdapter;
import app.com.matrix.Adapters.ColokJituStore;
import app.com.matrix.Fragments.Matrix_BtDetailsFragment;
import app.com.matrix.Fragments.Matrix_SingaporeHomeFragment;
import app.com.matrix.Models.BtDatasetFields;
import app.com.matrix.Models.ColokJituRecyclerDataset;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.GameDetailsRequestModel;
import app.com.matrix.Models.RequestModel.SaveBtRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.BtResponseModel;
import app.com.matrix.Models.ResponseModel.ColokJituGameDetailsResponseModel;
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
import app.com.matrix.cache.ColokJituCache;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class Matrix_ColokJituFragment extends BaseFragment implements OkCancelDialog.OkCancelListener {
    /**
     * Title given to every row that addMoreClick appends; nothing in this class changes it.
     */
    String rowTitle = "1";
    @BindView(R.id.recyclerColokJitu)
    RecyclerView recyclerColokJitu;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.lytBacktogame)
    LinearLayout lytBacktogame;
    @BindView(R.id.lytAddmore)
    LinearLayout lytAddmore;
    @BindView(R.id.lytAllClear)
    Button lytAllClear;
    @BindView(R.id.lytFormSubmit)
    Button lytFormSubmit;
    /**
     * Filled from the "gameID" and "slug" arguments in onCreateView and sent with the details
     * request.
     */
    String gameId = "", gameSlug = "";
    @BindView(R.id.txtTotalBt) TextView txtTotalBt;
    @BindView(R.id.txtDiscount) TextView txtDiscount;
    @BindView(R.id.txtIc1) TextView txtIc1;
    @BindView(R.id.txtIc) TextView txtIc;
    @BindView(R.id.txtTotalBayar) TextView txtTotalBayar;

    /**
     * Stays null until a details reply is parsed. It is then rebuilt with at most one entry, the
     * jitu discount with a percent sign, and handed to the details screen after a save.
     */
    ArrayList<String> discounts = null;
    /**
     * Last value of ColokJituStore.sumCheckedValues(), refreshed by the stake watcher and by the
     * positions dialog's OK handler.
     */
    long totalBt = 0;
    /**
     * Last value of sumCheckedDiscounted(). updateTotals shows it in brackets and subtracts it
     * from totalBt.
     */
    long totalDiscount = 0;
    /**
     * Written only by updateTotals as totalBt minus totalDiscount. OnClickSubmitBt goes on only
     * when it is positive and covered by the stored balance.
     */
    private long totalPayment = 0;
    /**
     * Null until the first details reply is parsed, which is why addMoreClick checks it before
     * notifying.
     */
    ColokJituAdapter adapter;
    /**
     * Created anew on each accepted submit tap. The ok and cancel callbacks both dismiss whichever
     * dialog is current.
     */
    OkCancelDialog confirmDialog;

    @Override
    public void onOkButtonClick() {
        // Ignores repeated taps while a submission is already under way
        if (!AppConstants.isDarkMode) {
            // The flag is raised before submitBt, so a second OK tap on the same dialog does
            // nothing. OnClickSubmitBt lowers it again when it opens a fresh dialog.
            AppConstants.isDarkMode = true;
            confirmDialog.dismiss();
            submitBt();
        }

    }


    @Override
    public void onCancelButtonClick() {
        confirmDialog.dismiss();
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_colok_jitu, container, false);

        // Fills every @BindView field of this fragment and passes the unbinder to setUnbinder.
        Unbinder unbinder = ButterKnife.bind(this, view);
        setUnbinder(unbinder);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The fragment needs arguments here. Without a bundle, bundle.getString throws before the
        // view is returned.
        Bundle bundle = this.getArguments();
        gameId = bundle.getString("gameID");
        gameSlug = bundle.getString("slug");
        KeyboardHider.attach(getActivity(), linearLayout);
        DialogUtils.updateMainViews(Matrix_MainActivity.lytMainGamesSpinner, DialogUtils.visibleMode);
        // Empties the shared row store and seeds five blank rows, so each visit starts with five
        // empty rows whatever an earlier visit left behind.
        ColokJituStore.getInstance().clear();
        ColokJituStore.getInstance().addEmptyItems(5);

        DialogUtils.applyIconFont(txtIc, getActivity());
        DialogUtils.applyIconFont(txtIc1, getActivity());
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cleared before the request is sent. A market-close reply or a parsed details reply sets
        // it again from the reply's url.
        AppConstants.pendingToken = "";
        loadGameDetails();

    }

    /**
     * Fetches this game's details, then either leaves for another screen (market closed, forgot
     * status 4, error or failure) or fills the cache, the balance header and the row list. With no
     * connection it shows a dialog whose retry dismisses it and calls this method again, so
     * connectivity is checked once more.
     */
    private void loadGameDetails() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            showProgress();
            try {
                // The request model is turned into JSON with Gson and encrypted with AesHelper.
                // The encrypted text travels inside ApiRequestModel along with the stored skey,
                // and the session id is passed as a separate first argument.
                String jsonString = "";
                GameDetailsRequestModel detailsRequestModel = new GameDetailsRequestModel(
                        PrefsManager.getInstance().getUserId(getActivity()),
                        PrefsManager.getInstance().getPasarIdNo(getActivity()),
                        gameId, gameSlug);
                Gson gson = new Gson();

                jsonString = gson.toJson(detailsRequestModel);

                String encryptedJsonString = AesHelper.getInstance().encrypt(jsonString);

                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl)
                        .create(ApiService.class);

                final Call<ApiResponse<String>> apiCall = apiService.getGameDetails8(
                        PrefsManager.getInstance().getSessionId(getActivity()),
                        new ApiRequestModel(encryptedJsonString,
                                PrefsManager.getInstance().getSkey(getActivity())));

                // enqueue returns at once, and Retrofit calls the callbacks later, on the main
                // thread by default on Android, so this fragment may have been detached by then.
                apiCall.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        try {
                            dismissProgress();
                            // A reply that comes after the user has left this screen is dropped:
                            // the header and timer now belong to the screen shown.
                            if (getActivity() == null || !isAdded()) return;

                            if (response.body() != null) {
                                // Only an explicit false from getMarket closes the market; a null
                                // flag falls through to the open branch. A url sent with the close
                                // is kept in pendingToken before the market-closed screen replaces
                                // this one.
                                if (response.body().getMarket() != null && !response.body().getMarket()) {
                                    if (response.body().getUrl() != null) {
                                        AppConstants.pendingToken = response.body().getUrl();
                                    }
                                    replaceFragment(new Matrix_MarketCloseFragment(), "third");
                                } else {

                                    // On the open branch the header is marked open and its timer
                                    // restarted: stopTimer runs before startTimer gets the reply's
                                    // remaining time.
                                    if (getActivity() != null && isAdded()) {
                                        ((Matrix_MainActivity) getActivity()).marketOpen();
                                        ((Matrix_MainActivity) getActivity()).stopTimer();
                                        ((Matrix_MainActivity) getActivity()).startTimer(response.body().getRemainingTime());
                                    } else {
                                        new Matrix_MainActivity().marketOpen();
                                        new Matrix_MainActivity().stopTimer();
                                        new Matrix_MainActivity().startTimer(response.body().getRemainingTime());
                                    }
                                    if (!response.body().isError()) {

                                        // A successful reply clears any trouble flag that an
                                        // earlier "trouble" error stored through setTroubled.
                                        PrefsManager.getInstance().setTroubled(getActivity(), "");
                                        if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                            try {
                                                // The result is an AES-encrypted JSON string. A
                                                // failure to decrypt or parse it lands in the catch
                                                // below, which sends the user home.
                                                String decryptedJsonString = AesHelper.getInstance().decrypt(response.body().getResult());
                                                ColokJituGameDetailsResponseModel colokJituGameDetailsResponseModel = gson.fromJson(decryptedJsonString, ColokJituGameDetailsResponseModel.class);
                                                // Forgot status 4 with a non-empty message opens the
                                                // forgot-password screen carrying that message. With
                                                // status 4 and an empty message nothing further
                                                // happens, and no adapter is set.
                                                if (colokJituGameDetailsResponseModel.getForgot_status() == 4) {
                                                    if (colokJituGameDetailsResponseModel.getForgot_status_message() != null &&
                                                            !colokJituGameDetailsResponseModel.getForgot_status_message().equalsIgnoreCase("")) {
                                                        String forgotMessage = colokJituGameDetailsResponseModel.getForgot_status_message();
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("message", forgotMessage);
                                                        Fragment fragment = new Matrix_ForgotPasswordFragment();
                                                        fragment.setArguments(bundle);
                                                        replaceFragment(fragment, "third");
                                                    }

                                                } else {
                                                    // discounts and the cache are rebuilt on every
                                                    // parsed reply: the cache is cleared, then filled
                                                    // with the jitu limits and the blocked list that the
                                                    // watchers and the store rely on.
                                                    discounts = new ArrayList<>();
                                                    ColokJituCache.getInstance().clear();
                                                    ColokJituCache.getInstance().setJitu(colokJituGameDetailsResponseModel.getGamesDetails().getJitu());
                                                    ColokJituCache.getInstance().setSelectedNumbers(colokJituGameDetailsResponseModel.getBlockedList());

                                                    PrefsManager.getInstance().setUserBalance(getActivity(), colokJituGameDetailsResponseModel.getUserBalance());
                                                    try {
                                                        // The header update has its own try, so a balance
                                                        // that Long.valueOf cannot parse skips only the
                                                        // header text and not the adapter setup below.
                                                        Matrix_MainActivity.txtUserBalance.setText("Rp. " + FormatUtils.formatThousands(Long.valueOf(colokJituGameDetailsResponseModel.getUserBalance())));
                                                        Matrix_MainActivity.txtCurrentPeriod.setText(" " + colokJituGameDetailsResponseModel.getPeriod());
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    // An entry is added only for a non-empty discount;
                                                    // for example a discount of "10" becomes "10%".
                                                    if (ColokJituCache.getInstance().getJitu().getDiscount() != null &&
                                                            !ColokJituCache.getInstance().getJitu().getDiscount().equalsIgnoreCase("")) {
                                                        discounts.add(ColokJituCache.getInstance().getJitu().getDiscount() + "%");
                                                    }

                                                    AppConstants.pendingToken = colokJituGameDetailsResponseModel.getUrl();

                                                    // The adapter is attached last, after the cache
                                                    // holds the limits, because the stake watcher reads
                                                    // minimum, maximum and multiple from the cache on
                                                    // every edit.
                                                    adapter = new ColokJituAdapter(
                                                            getActivity());
                                                    LinearLayoutManager llm = new LinearLayoutManager(getActivity());
                                                    recyclerColokJitu.setLayoutManager(llm);
                                                    recyclerColokJitu.setAdapter(adapter);
                                                }
                                            } catch (Exception e) {
                                                // Also catches a reply without games details or jitu
                                                // data, since getJitu() would then throw. The user
                                                // is sent home instead of being left with rows that
                                                // cannot be validated.
                                                e.printStackTrace();
                                                if (getActivity() != null && isAdded()) {
                                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                                    replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                                                }
                                            }
                                        } else {

                                            // A success reply with an empty result only shows the
                                            // snackbar; the screen stays without an adapter.
                                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);

                                        }
                                    } else {

                                        // Error replies are told apart first by reason, then by
                                        // message. "trouble" stores the reason, opens the trouble
                                        // screen and shows a dialog. "blocked" only shows the
                                        // dialog. An "invalid key" message shows the
                                        // session-expired prompt. Anything else shows the message
                                        // and goes home.
                                        if (response.body().getReason() != null && response.body().getReason().
                                                equalsIgnoreCase("trouble")) {
                                            PrefsManager.getInstance().setTroubled(getActivity(), response.body().getReason());
                                            replaceFragment(new TroubleInfoFragment(), "Home");

                                            new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason()).show();
                                        } else if (response.body().getReason() != null && response.body().getReason().
                                                equalsIgnoreCase("blocked")) {
                                            new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason()).show();
                                        } else if (response.body().getMessage() != null && response.body().getMessage().
                                                equalsIgnoreCase("invalid key")) {
                                            DialogUtils.showSessionExpired(getView(), getActivity());
                                        } else {
                                            showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                            replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                                        }


                                    }
                                }
                                // Runs after every non-null body, whichever branch above was
                                // taken, as long as the early return did not fire.
                                if (getBaseActivity() != null) {

                                    ((Matrix_MainActivity) getBaseActivity()).setNavigationData();
                                }
                            } else {
                                // A null body only shows the snackbar and leaves this screen in
                                // place.
                                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                            }
                        } catch (Exception e) {
                            // Any exception thrown while handling the reply, including from the
                            // navigation and dialog branches, is only printed.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        // A transport failure differs from a null body: it also leaves for the
                        // home screen, but only while still attached.
                        dismissProgress();

                        if (getActivity() != null && isAdded()) {
                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                            replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                        }


                    }
                });
            } catch (Exception e) {
                // Catches failures while building, serializing or encrypting the request, before
                // anything is sent.
                e.printStackTrace();
                dismissProgress();

                if (getActivity() != null && isAdded()) {
                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                    replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                }


            }
        } else {
            // Without a connection nothing is sent. The dialog is shown only while attached, and
            // its retry restarts the whole load.
            try {
                if (getActivity() != null && isAdded()) {
                    final NoInternetDialog alert = new NoInternetDialog(getActivity(),
                            this.getString(R.string.no_internet_connection),
                            this.getString(R.string.no_internet_connection_message));
                    alert.setOnRetryClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alert.dismiss();
                            loadGameDetails();
                        }
                    });
                    alert.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This button runs the activity's onBackPressed and does not touch the row store.
     */
    @OnClick(R.id.lytAllClear)
    public void OnClickHapus(View view) {

        ((Matrix_MainActivity) getActivity()).onBackPressed();

    }


    /**
     * Checks run in order: first a positive totalPayment, then a stored balance that covers it.
     * For example, totalPayment 9000 with balance 8000 shows the insufficient-balance snackbar and
     * no dialog.
     */
    @OnClick(R.id.lytFormSubmit)
    public void OnClickSubmitBt(View view) {

        long userBalance = PrefsManager.getInstance().getUserBalance(getActivity());
        if (totalPayment > 0) {
            if (userBalance >= totalPayment) {

                confirmDialog = new OkCancelDialog(getActivity(), getResources().getString(R.string.proses));
                confirmDialog.setListener(this);
                confirmDialog.show();
                // Lowered after the new dialog is shown, so its OK handler accepts exactly one
                // tap.
                AppConstants.isDarkMode = false;

            } else {
                showColoredSnackbar(getString(R.string.unsufficient_balance_msg), R.color.red_snackbar);

            }
        } else {
            showColoredSnackbar(getString(R.string.plz_apply_bt), R.color.red_snackbar);
        }

    }

    /**
     * Sends the rows gathered by collectBtFields as one save request. The submit button is
     * disabled for the call and enabled again by any reply, or by a failure or build error while
     * still attached. With no connection, a retry dialog calls this method again.
     */
    private void submitBt() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            lytFormSubmit.setEnabled(false);
            showProgress();
            try {
                String jsonString = "";
                // The third field is sent empty, and the row list is built at send time from the
                // store's current contents.
                SaveBtRequestModel saveBtRequestModel = new SaveBtRequestModel(
                        PrefsManager.getInstance().getUserId(getActivity()),
                        PrefsManager.getInstance().getPasarIdNo(getActivity()),
                        "", collectBtFields());
                Gson gson = new Gson();

                jsonString = gson.toJson(saveBtRequestModel);

                String encryptedJsonString = AesHelper.getInstance().encrypt(jsonString);

                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl)
                        .create(ApiService.class);

                final Call<ApiResponse<String>> apiCall = apiService.saveOtherGames(
                        PrefsManager.getInstance().getSessionId(getActivity()),
                        new ApiRequestModel(encryptedJsonString,
                                PrefsManager.getInstance().getSkey(getActivity())));

                apiCall.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        try {

                            // Re-enabled before anything else is handled, so a null body or an
                            // exception further down still leaves the button usable.
                            lytFormSubmit.setEnabled(true);
                            dismissProgress();
                            if (response.body() != null) {
                                // A closed market only switches screens here. Unlike the details
                                // load, it stores no pendingToken.
                                if (response.body().getMarket() != null && !response.body().getMarket()) {

                                    replaceFragment(new Matrix_MarketCloseFragment(), "third");

                                } else {

                                    if (getActivity() != null && isAdded()) {
                                        ((Matrix_MainActivity) getActivity()).marketOpen();
                                    } else {
                                        new Matrix_MainActivity().marketOpen();
                                    }


                                    if (!response.body().isError()) {

                                        PrefsManager.getInstance().setTroubled(getActivity().getApplicationContext(), "");

                                        if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                            try {
                                                String decryptedJsonString = AesHelper.getInstance().decrypt(response.body().getResult());

                                                // The final balance is shown as received, then
                                                // stripped of separators and parsed into the stored
                                                // balance. A value that cannot be parsed throws, and
                                                // the catch only prints it, so the screen stays.
                                                BtResponseModel btResponseModel = gson.fromJson(decryptedJsonString, BtResponseModel.class);
                                                Matrix_MainActivity.txtUserBalance.setText("Rp. " + btResponseModel.getUserFinalBalance());
                                                String userBalance = FormatUtils.stripSeparators(btResponseModel.getUserFinalBalance());
                                                PrefsManager.getInstance().setUserBalance(getActivity(), Long.parseLong(userBalance));
                                                // Opens the details screen with the game title, the
                                                // discounts list and the fixed "other" type and
                                                // "jitu" name. Adding the transaction to the back
                                                // stack under "four" lets back return to this
                                                // screen.
                                                Bundle bundle = new Bundle();
                                                bundle.putString("gameTitle", btResponseModel.getGameTitle());
                                                bundle.putSerializable("discount", discounts);
                                                bundle.putString("gameType", "other");
                                                bundle.putString("gameName", "jitu");
                                                Fragment fragment = new Matrix_BtDetailsFragment();
                                                fragment.setArguments(bundle);
                                                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                                                transaction.replace(R.id.content_frame, fragment, "four");
                                                transaction.addToBackStack("four");
                                                transaction.commit();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);

                                        }

                                    } else {
                                        // Error handling matches the details load, except that the
                                        // last case only shows the message and stays here instead
                                        // of going home.
                                        if (response.body().getReason() != null && response.body().getReason().
                                                equalsIgnoreCase("trouble")) {
                                            PrefsManager.getInstance().setTroubled(getActivity().getApplicationContext(), response.body().getReason());
                                            replaceFragment(new TroubleInfoFragment(), "Home");

                                            new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason()).show();
                                        } else if (response.body().getReason() != null && response.body().getReason().
                                                equalsIgnoreCase("blocked")) {
                                            new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason()).show();
                                        } else if (response.body().getMessage() != null && response.body().getMessage().
                                                equalsIgnoreCase("invalid key")) {
                                            DialogUtils.showSessionExpired(getView(), getActivity());
                                        } else {
                                            showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);

                                        }
                                    }

                                }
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

                        // Progress and the button are touched only while attached; otherwise the
                        // failure is ignored.
                        if (getActivity() != null && isAdded()) {
                            dismissProgress();
                            lytFormSubmit.setEnabled(true);
                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                        }


                    }
                });
            } catch (Exception e) {
                // Errors raised while building or encrypting the request undo the disabled button
                // and the progress only if the fragment is still attached.
                e.printStackTrace();
                if (getActivity() != null && isAdded()) {
                    lytFormSubmit.setEnabled(true);
                    dismissProgress();
                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);

                }

            }
        } else {
            // The retry calls submitBt directly, so connectivity is checked again and the rows are
            // collected afresh.
            try {
                if (getActivity() != null && isAdded()) {
                    final NoInternetDialog alert = new NoInternetDialog(getActivity(),
                            this.getString(R.string.no_internet_connection),
                            this.getString(R.string.no_internet_connection_message));
                    alert.setOnRetryClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alert.dismiss();
                            submitBt();
                        }
                    });
                    alert.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Produces one request entry for each checked position of each row whose stake is non-empty.
     * For example, the third row with stake 5000, guess 7 and two checked positions gives two
     * entries, both with row "3" and the same stake and guess.
     */
    private ArrayList<BtDatasetFields> collectBtFields() {
        ArrayList<BtDatasetFields> arrayListBtDatasetFields = new ArrayList<>();
        for (int i = 0; i < ColokJituStore.getInstance().size(); i++) {
            // Rows whose stored stake is an empty string are skipped even when positions are
            // checked. getBtValue must not return null here.
            if (!ColokJituStore.getInstance().getItem(i).getBtValue().equalsIgnoreCase("")) {
                for (int j = 0; j < ColokJituStore.getInstance().getItem(i).getPosisiArray().size(); j++) {
                    if (ColokJituStore.getInstance().getItem(i).getPosisiArray().get(j).isChecked()) {
                        BtDatasetFields btDatasetFields = new BtDatasetFields();
                        btDatasetFields.setRow("" + String.valueOf(i + 1));
                        btDatasetFields.setBt(ColokJituStore.getInstance().getItem(i).getBtValue());
                        btDatasetFields.setTebak(ColokJituStore.getInstance().getItem(i).getEtValue());
                        // The second and third guesses are sent blank, and the kind is always
                        // "jitu" for this screen.
                        btDatasetFields.setTebak2("");
                        btDatasetFields.setTebak3("");
                        btDatasetFields.setKdbt("jitu");
                        btDatasetFields.setPos(ColokJituStore.getInstance().getItem(i).getPosisiArray().get(j).getLabel());

                        arrayListBtDatasetFields.add(btDatasetFields);
                    }

                }
            }


        }
        return arrayListBtDatasetFields;

    }


    /**
     * Shows one row per ColokJituStore item. The store owns the data, so the watchers and the
     * dialog write edits straight into the store item at the bound position, and getItemCount
     * follows the store's size.
     */
    public class ColokJituAdapter extends RecyclerView.Adapter<ColokJituAdapter.MyViewHolder> {

        /**
         * Passed to the positions list adapter and to the snackbars shown by validateBtAmount.
         */
        Context context;


        public ColokJituAdapter(
                Context context
        ) {
            this.context = context;

        }

        @Override
        public int getItemCount() {
            return ColokJituStore.getInstance().size();
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {


            final ColokJituRecyclerDataset colokJituRecyclerDataset = ColokJituStore.getInstance().getItem(position);
            // The watchers are removed before setText. Otherwise, filling a recycled holder with
            // this item's values would fire the previous watchers and overwrite store entries.
            holder.editJitu.removeTextChangedListener(holder.watcherJitu);
            holder.editBt.removeTextChangedListener(holder.watcherBt);
            holder.editJitu.setText(colokJituRecyclerDataset.getEtValue());
            holder.editBt.setText(colokJituRecyclerDataset.getBtValue());
            // The stake box starts enabled only when the stored stake is non-empty.
            if (!holder.editBt.getText().toString().equalsIgnoreCase("")) {
                holder.editBt.setEnabled(true);
                holder.editBt.setBackgroundResource(R.drawable.white_bg);
            } else {
                holder.editBt.setEnabled(false);
                holder.editBt.setBackgroundResource(R.drawable.gray_bg);
            }
            // The positions label returns to the prompt on every bind, whatever positions are
            // checked in the store.
            holder.txtSpinner.setText(getString(R.string.select_posisi));

            holder.txtSpinner.setOnClickListener(new PosisiClickListener(this, colokJituRecyclerDataset, holder));
            // Each new watcher is also kept on the holder, so the next bind of this holder can
            // remove it.
            holder.editJitu.addTextChangedListener(holder.watcherJitu = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {

                        // Every guess edit is stored. The stake box opens only for exactly one
                        // character when hasCheckedAt is true for this row; otherwise it is
                        // cleared and disabled, so typing "12" wipes the stake.
                        ColokJituStore.getInstance().getItem(position).setEtValue(holder.editJitu.getText().toString());
                        if (holder.editJitu.getText().length() == 1 && ColokJituStore.getInstance().hasCheckedAt(position)) {
                            holder.editBt.setEnabled(true);
                            holder.editBt.setBackgroundResource(R.drawable.white_bg);

                        } else {
                            // Clearing the stake fires the stake watcher, which stores the empty
                            // stake and refreshes the totals.
                            holder.editBt.setEnabled(false);
                            holder.editBt.setText("");
                            holder.editBt.setBackgroundResource(R.drawable.gray_bg);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            holder.editBt.addTextChangedListener(holder.watcherBt = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // The watcher detaches itself while writing the formatted text back,
                        // because setText would otherwise call it again without end. The cursor is
                        // then moved to the end.
                        holder.editBt.removeTextChangedListener(this);
                        holder.editBt.setText(FormatUtils.formatThousandsString(s.toString()));
                        holder.editBt.addTextChangedListener(this);

                        holder.editBt.setSelection(holder.editBt.getText().length());
                        // First branch: the amount passes validateBtAmount, or the box is empty.
                        // The stake is stored without separators and the totals are recomputed, so
                        // an emptied box also drops the row from the sums.
                        if (validateBtAmount(holder.editBt, ColokJituCache.getInstance().getJitu().getMinimum(),
                                ColokJituCache.getInstance().getJitu().getMaximum(), ColokJituCache.getInstance().getJitu().getMultiple()) || s.toString().length() == 0) {
                            ColokJituStore.getInstance().getItem(position).setBtValue(FormatUtils.stripSeparators(holder.editBt.getText().toString()));

                            totalBt = ColokJituStore.getInstance().sumCheckedValues();
                            totalDiscount = ColokJituStore.getInstance().sumCheckedDiscounted();
                            updateTotals();
                        } else if (Long.parseLong(ColokJituCache.getInstance().getJitu().getMaximum()) < Long.parseLong(FormatUtils.stripSeparators(holder.editBt.getText().toString()))) {
                            holder.editBt.removeTextChangedListener(this);
                            holder.editBt.setText(FormatUtils.stripSeparators(holder.editBt.getText().toString()).
                                    subSequence(0, ColokJituCache.getInstance().getJitu().getMaximum().length()));

                            holder.editBt.addTextChangedListener(this);
                            holder.editBt.setSelection(holder.editBt.getText().length());
                            ColokJituStore.getInstance().getItem(position).setBtValue(FormatUtils.stripSeparators(""));

                            totalBt = ColokJituStore.getInstance().sumCheckedValues();
                            totalDiscount = ColokJituStore.getInstance().sumCheckedDiscounted();
                            updateTotals();
                        } else if (
                                FormatUtils.stripSeparators(holder.editBt.getText().toString()).length() < ColokJituCache.getInstance().getJitu().getMinimum().length() ||
                                        Long.parseLong(FormatUtils.stripSeparators(holder.editBt.getText().toString())) % ColokJituCache.getInstance().getJitu().getMultiple() != 0L ||
                                        Long.parseLong(FormatUtils.stripSeparators(holder.editBt.getText().toString())) < Long.parseLong(ColokJituCache.getInstance().getJitu().getMinimum())
                        ) {
                            // Reached when the amount has fewer digits than the minimum, is off
                            // the multiple, or is below the minimum. The stake is cleared, but the
                            // text stays for more typing. With minimum "1000" and multiple 500,
                            // 1200 is cleared here, while 1500 would pass.
                            ColokJituStore.getInstance().getItem(position).setBtValue(FormatUtils.stripSeparators(""));
                            totalBt = ColokJituStore.getInstance().sumCheckedValues();
                            totalDiscount = ColokJituStore.getInstance().sumCheckedDiscounted();
                            updateTotals();
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.colok_jitu_adapter_layout, parent, false);
            return new MyViewHolder(itemView);
        }

        /**
         * Holds the row's three bound views and the two watchers attached at its last bind.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.editJitu)
            EditText editJitu;
            @BindView(R.id.editBt)
            EditText editBt;
            @BindView(R.id.txtSpinner)
            TextView txtSpinner;
            TextWatcher watcherJitu, watcherBt;

            public MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Returns true only for a non-empty amount from minimum to maximum inclusive that divides
         * evenly by multiple. With minimum "1000", maximum "100000" and multiple 500, 1000 and
         * 100000 pass, while 900 and 1200 fail. Each failing amount shows a snackbar and sets the
         * background; empty input only resets it.
         */
        private boolean validateBtAmount(EditText editText, String minNumber, String maxNumber, long multiple) {
            final String editTextValue = FormatUtils.stripSeparators(editText.getText().toString());
            try {
                long currentStakeValue = 0;
                if (editTextValue.length() > 0) {
                    currentStakeValue = Long.parseLong(editTextValue);
                }
                if (editTextValue.length() > 0) {
                    if (currentStakeValue >= Long.parseLong(minNumber)) {
                        final long maxStakeValue = Long.parseLong(maxNumber);
                        if (currentStakeValue <= maxStakeValue) {
                            if (currentStakeValue % multiple == 0) {
                                editText.setBackgroundResource(R.drawable.white_bg);
                                return true;
                            } else {

                                DialogUtils.showSnackbar(getView(), getString(R.string.amt_multiply_to) + FormatUtils.formatThousands(multiple), 0, R.color.max_multiply_color, context);
                                editText.setBackgroundResource(R.drawable.error_red_border_white_bg);
                            }
                        } else {

                            // Above the maximum the background stays plain white, unlike the red
                            // border used for the minimum and multiple failures.
                            DialogUtils.showSnackbar(getView(), getString(R.string.bt_max_amt) + FormatUtils.formatThousands(maxStakeValue), 0, R.color.max_multiply_color, context);
                            editText.setBackgroundResource(R.drawable.white_bg);
                        }
                    } else {
                        final long minStakeValue = Long.parseLong(minNumber);
                        DialogUtils.showSnackbar(getView(), getString(R.string.bt_min_amt) + FormatUtils.formatThousands(minStakeValue), 0, R.color.min_bt_color, context);
                        editText.setBackgroundResource(R.drawable.error_red_border_white_bg);

                    }

                    return false;
                } else {
                    editText.setBackgroundResource(R.drawable.white_bg);
                    return false;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // An amount or limit that cannot be parsed is rejected here
                return false;
            }
        }

        /**
         * Treats the last five store items as new, matching the five rows addMoreClick appends. If
         * the store holds 10 rows after a tap, positions 5 to 9 are announced.
         */
        public void notifyItemAdded() {
            notifyItemRangeInserted(ColokJituStore.getInstance().size() - 5, 5);
        }


        /**
         * Opens a checkbox dialog over the row's own position list. The checkbox adapter receives
         * that same list, and the OK handler reads the checked flags from it.
         */
        class PosisiClickListener implements View.OnClickListener {
            final ColokJituAdapter adapter;
            final ColokJituRecyclerDataset dataset;
            final MyViewHolder holder;

            PosisiClickListener(ColokJituAdapter adapter, ColokJituRecyclerDataset dataset1, MyViewHolder holder8) {
                this.adapter = adapter;
                dataset = dataset1;
                holder = holder8;
            }

            @Override
            public void onClick(View v) {
                CheckboxListAdapter checkboxListAdapter = new CheckboxListAdapter(adapter.context, dataset.getPosisiArray());
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustomR);
                builder.setTitle("Select");
                builder.setAdapter(checkboxListAdapter, null);
                builder.setPositiveButton("OK", new PosisiSelectListener(this));
                builder.setNegativeButton("Cancel",

                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }
                );
                builder.show();
            }

            /**
             * On OK, joins the checked labels with commas into the row's label, dropping the last
             * comma; checked labels "x" and "y" give "x,y".
             */
            class PosisiSelectListener implements DialogInterface.OnClickListener {
                final PosisiClickListener clickListener;

                PosisiSelectListener(PosisiClickListener listener) {
                    clickListener = listener;
                }

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The labels are gathered from the list the dialog showed, not from the
                    // holder, so the result reflects the dialog's checkbox state.
                    String selectedItem = "";
                    for (int j = 0; j < clickListener.dataset.getPosisiArray().size(); j++) {
                        if (clickListener.dataset.getPosisiArray().get(j).isChecked()) {
                            selectedItem = selectedItem + clickListener.dataset.getPosisiArray().get(j).getLabel() + ",";
                        }
                    }
                    if (!selectedItem.equalsIgnoreCase("")) {

                        clickListener.holder.txtSpinner.setText(selectedItem.substring(0, selectedItem.length() - 1));
                        // The stake box reopens only for a one-character guess, and the totals are
                        // refreshed only when a stake is already typed.
                        if (clickListener.holder.editJitu.getText().length() == 1) {
                            clickListener.holder.editBt.setEnabled(true);
                            clickListener.holder.editBt.setBackgroundResource(R.drawable.white_bg);
                            if (!clickListener.holder.editBt.getText().toString().equalsIgnoreCase("")) {
                                totalBt = ColokJituStore.getInstance().sumCheckedValues();
                                totalDiscount = ColokJituStore.getInstance().sumCheckedDiscounted();
                                updateTotals();

                            }
                        }
                    } else {
                        // With nothing checked, the label returns to the prompt and the stake box
                        // is cleared and disabled. Clearing fires the stake watcher, which stores
                        // the empty stake and refreshes the totals.
                        clickListener.holder.txtSpinner.setText(getString(R.string.select_posisi));
                        clickListener.holder.editBt.setText("");
                        clickListener.holder.editBt.setEnabled(false);
                        clickListener.holder.editBt.setBackgroundResource(R.drawable.gray_bg);

                    }
                }
            }
        }
    }

    /**
     * Appends five blank rows titled with rowTitle, then tells the adapter about the last five.
     */
    @OnClick(R.id.lytAddmore)
    public void addMoreClick() {
        try {
            ColokJituRecyclerDataset colokJituRecyclerDataset = new ColokJituRecyclerDataset();
            colokJituRecyclerDataset.setTitle(rowTitle);

            ColokJituStore.getInstance().addItem(colokJituRecyclerDataset);
            colokJituRecyclerDataset = new ColokJituRecyclerDataset();
            colokJituRecyclerDataset.setTitle(rowTitle);
            ColokJituStore.getInstance().addItem(colokJituRecyclerDataset);
            colokJituRecyclerDataset = new ColokJituRecyclerDataset();
            colokJituRecyclerDataset.setTitle(rowTitle);
            ColokJituStore.getInstance().addItem(colokJituRecyclerDataset);
            colokJituRecyclerDataset = new ColokJituRecyclerDataset();
            colokJituRecyclerDataset.setTitle(rowTitle);
            ColokJituStore.getInstance().addItem(colokJituRecyclerDataset);
            colokJituRecyclerDataset = new ColokJituRecyclerDataset();
            colokJituRecyclerDataset.setTitle(rowTitle);
            ColokJituStore.getInstance().addItem(colokJituRecyclerDataset);
            // Before the first details reply the adapter is null, so rows go only into the store
            // and appear once the adapter is set, since it reads the store's size.
            if (adapter != null) {
                adapter.notifyItemAdded();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.lytBacktogame)
    public void backtogameClick() {
        replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
    }

    /**
     * Shows the totals and derives totalPayment. For example, totalBt 10000 and totalDiscount 1000
     * give 9000, shown on the submit button after the Rp label and in the total-to-pay field. Zero
     * or less blanks those fields and leaves the plain send label.
     */
    public void updateTotals() {
        if (totalBt > 0) {
            txtTotalBt.setTextColor(getResources().getColor(R.color.light_white));
            txtTotalBt.setText("" + FormatUtils.formatThousands(totalBt));

        } else {
            txtTotalBt.setTextColor(getResources().getColor(R.color.normal_heading));
            txtTotalBt.setText("");
        }
        if (totalDiscount > 0) {
            txtDiscount.setTextColor(getResources().getColor(R.color.light_white));
            txtDiscount.setText("(" + FormatUtils.formatThousands(totalDiscount) + ")");

        } else {
            txtDiscount.setTextColor(getResources().getColor(R.color.normal_heading));
            txtDiscount.setText("");
        }
        // This is the only place totalPayment changes, so OnClickSubmitBt always sees the value
        // from the last refresh.
        totalPayment = totalBt - totalDiscount;
        if (totalPayment > 0) {
            lytFormSubmit.setText(getString(R.string.rp) + FormatUtils.formatThousands(totalPayment) +
                    "  " + getString(R.string.kirim));
        } else {
            lytFormSubmit.setText(getString(R.string.kirim));
        }
        if (totalPayment > 0) {
            txtTotalBayar.setTextColor(getResources().getColor(R.color.light_white));
            txtTotalBayar.setText("" + FormatUtils.formatThousands(totalPayment));
        } else {
            txtTotalBayar.setTextColor(getResources().getColor(R.color.normal_heading));
            txtTotalBayar.setText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen event tagged "ColokJitu" on every resume.
        LotteryUtils.logScreenEventWithPrefix(getActivity(),"ColokJitu");    }

}
