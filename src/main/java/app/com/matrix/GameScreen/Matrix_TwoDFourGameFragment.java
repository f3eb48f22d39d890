/*
 * Runs the 2D4 bet-entry screen. It requests game details as encrypted JSON, fills GameDataStore
 * from the decrypted reply, and attaches an adapter whose rows are the entries of the shared
 * BetDatasetStore; onCreateView puts five empty entries there before loadGameDetails runs. Each
 * row's amount field and spinner write back into its store entry and recompute totalBet and
 * totalDiscount, which refreshTotals shows. Submitting checks the balance, asks for confirmation,
 * and then submitBt sends the non-empty rows. Both server calls handle market-closed, trouble,
 * blocked and invalid-key replies the same way.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Fragments.Matrix_BtDetailsFragment;
import app.com.matrix.Fragments.Matrix_SingaporeHomeFragment;
import app.com.matrix.Models.BtDatasetFields;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.GameDetailsRequestModel;
import app.com.matrix.Models.RequestModel.SaveBtRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.BtResponseModel;
import app.com.matrix.Models.ResponseModel.TwoD4GameDetailsResponseModel;
import app.com.matrix.Models.TwoDFourRecyclerDataset;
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
import app.com.matrix.cache.BetDatasetStore;
import app.com.matrix.cache.GameDataStore;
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

public class Matrix_TwoDFourGameFragment extends BaseFragment implements OkCancelDialog.OkCancelListener {

    @BindView(R.id.recyclerTwoDFour)
    RecyclerView recyclerTwoDFour;
    @BindView(R.id.txtTotalBayar)
    TextView txtTotalBayar;
    @BindView(R.id.txtTotalBt)
    TextView txtTotalBt;
    @BindView(R.id.txtDiscount)
    TextView txtDiscount;
    @BindView(R.id.lytFormSubmit)
    Button lytFormSubmit;
    @BindView(R.id.lytAddmore)
    LinearLayout lytAddmore;
    @BindView(R.id.lytBacktogame)
    LinearLayout lytBacktogame;
    @BindView(R.id.lytAllClear)
    Button lytAllClear;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.txtIc)
    TextView txtIc;
    @BindView(R.id.txtIc1)
    TextView txtIc1;
    /**
     * Set to 1 by validateBetAmount each time it checks a non-empty amount.
     */
    int hasBetEntered;
    /**
     * Title given to every row that addMoreClick appends.
     */
    String rowTitle = "1";
    /**
     * gameId and slug come from the "gameID" and "slug" arguments in onCreateView and are sent in
     * the game-details request.
     */
    String gameId = "";
    String slug = "";
    /**
     * Stays null until game details load. It is then recreated, holding the game's discount
     * followed by "%" when that discount is non-empty, and is passed as the "discount" argument to
     * the details screen.
     */
    ArrayList<String> discountList = null;
    /**
     * Equals totalBet minus totalDiscount, set in refreshTotals. OnClickSubmitBt compares it with
     * the stored balance.
     */
    private long totalPayable = 0;
    private String selectedTebak = "";
    /**
     * totalBet and totalDiscount are read again from the whole store after every amount or spinner
     * change, not adjusted by increments.
     */
    private long totalBet = 0;
    private long totalDiscount = 0;
    /**
     * Created anew on each accepted submit tap; both of its listener callbacks dismiss it.
     */
    private OkCancelDialog processingDialog;
    /**
     * Stays null until a game-details reply is decoded, which is why addMoreClick checks it.
     */
    TwoDFourGameAdapter adapter;


    @Override
    protected void initViews(View rootView) {

    }

    /**
     * With connectivity, this encrypts a SaveBtRequestModel built from the user id, pasar id, an
     * empty string and buildBtList, then posts it with the skey and session id. Without
     * connectivity it shows a NoInternetDialog whose retry calls this method again.
     */
    private void submitBt() {

        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            // The submit button stays disabled until the reply, the failure callback or the catch
            // below enables it again, so extra taps cannot send more requests in the meantime.
            lytFormSubmit.setEnabled(false);
            showProgress();
            SaveBtRequestModel<BtDatasetFields> model = null;
            try {
                model = new SaveBtRequestModel<>(PrefsManager.getInstance().getUserId(getActivity()), PrefsManager.getInstance().getPasarIdNo(getActivity()), "", buildBtList());
                Gson gson = new Gson();
                String convertedData = gson.toJson(model);
                String encryptedData = AesHelper.getInstance().encrypt(convertedData);
                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                ApiRequestModel apiRequestModel = new ApiRequestModel(encryptedData, PrefsManager.getInstance().getSkey(getActivity()));
                Call<ApiResponse<String>> call = apiService.saveOtherGames(PrefsManager.getInstance().getSessionId(getActivity()), apiRequestModel);
                call.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        try {
                            lytFormSubmit.setEnabled(true);
                            dismissProgress();
                            if (response.body() != null) {

                                // A market flag of false means the market is closed and the screen
                                // switches to the market-closed fragment; a null flag is treated
                                // as open.
                                if (response.body().getMarket() != null && !response.body().getMarket()) {

                                    Fragment fragment = new Matrix_MarketCloseFragment();
                                    replaceFragment(fragment, "third");

                                } else {

                                    if (((Matrix_MainActivity) getActivity()) != null && Matrix_TwoDFourGameFragment.this.isAdded()) {
                                        ((Matrix_MainActivity) getActivity()).marketOpen();
                                    } else {
                                        new Matrix_MainActivity().marketOpen();
                                    }

                                    // On success, the troubled flag is cleared, the result is
                                    // decrypted into BtResponseModel, and the new balance is shown
                                    // and stored before the details screen opens.
                                    if (!response.body().isError()) {
                                        PrefsManager.getInstance().setTroubled(getActivity(), "");
                                        if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                            try {
                                                String objectJson = AesHelper.getInstance().decrypt(response.body().getResult());
                                                Gson gson = new Gson();
                                                BtResponseModel responseModel = gson.fromJson(objectJson, BtResponseModel.class);
                                                Matrix_MainActivity.txtUserBalance.setText("Rp. " + responseModel.getUserFinalBalance());
                                                // Long.parseLong throws if the stripped balance is
                                                // not plain digits; the catch below only logs it, so
                                                // the details screen is not opened.
                                                String result = FormatUtils.stripSeparators(responseModel.getUserFinalBalance());
                                                PrefsManager.getInstance().setUserBalance(getActivity(), Long.parseLong(result));
                                                Bundle args = new Bundle();
                                                args.putString("gameTitle", responseModel.getGameTitle());
                                                args.putSerializable("discount", discountList);
                                                args.putString("gameType", "other");
                                                args.putString("gameName", "2D4");
                                                Fragment fragment = new Matrix_BtDetailsFragment();
                                                fragment.setArguments(args);
                                                // The details fragment goes on the back stack under
                                                // "four", so pressing back returns here.
                                                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                                                fragmentTransaction.replace(R.id.content_frame, fragment, "four");
                                                fragmentTransaction.addToBackStack("four");
                                                fragmentTransaction.commit();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                        }
                                    } else {
                                        // Error replies are matched case-insensitively. "trouble"
                                        // stores the reason, shows TroubleInfoFragment and a
                                        // message; "blocked" shows only the message; the message
                                        // "invalid key" shows session expiry; anything else shows
                                        // a snackbar and goes to the home fragment.
                                        if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                            PrefsManager.getInstance().setTroubled(getActivity(), response.body().getReason());
                                            Fragment fragment = new TroubleInfoFragment();
                                            replaceFragment(fragment, "Home");
                                            new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason()).show();
                                        } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                            new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason()).show();
                                        } else if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                            DialogUtils.showSessionExpired(getView(), getActivity());
                                        } else {
                                            showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                            Fragment fragment = new Matrix_SingaporeHomeFragment();
                                            replaceFragment(fragment, "first");
                                        }

                                    }
                                }
                                // Navigation data is refreshed after every reply that has a body,
                                // whatever its outcome.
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
                        // The reply can arrive after this fragment has been detached, so the views
                        // are touched only while it is still added.
                        if (getActivity() != null && Matrix_TwoDFourGameFragment.this.isAdded()) {
                            dismissProgress();
                            lytFormSubmit.setEnabled(true);
                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                if (getActivity() != null && Matrix_TwoDFourGameFragment.this.isAdded()) {
                    lytFormSubmit.setEnabled(true);
                    dismissProgress();
                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                }
            }
        } else {

            try {
                if (getActivity() != null && Matrix_TwoDFourGameFragment.this.isAdded()) {

                    NoInternetDialog dialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    dialog.setRetryClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            submitBt();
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
     * Walks the store in order and skips entries whose amount is empty. Row numbers are 1-based
     * store indexes, so gaps stay: amounts at indexes 0 and 3 give rows "1" and "4". Each entry's
     * tebak selection must be non-null.
     */
    private ArrayList<BtDatasetFields> buildBtList() {

        ArrayList<BtDatasetFields> list = new ArrayList<>();
        for (int i = 0; i < BetDatasetStore.getInstance().size(); i++) {
            if (!BetDatasetStore.getInstance().get(i).getBtValue().equalsIgnoreCase("")) {
                BtDatasetFields fields = new BtDatasetFields();
                fields.setRow("" + String.valueOf(i + 1));
                fields.setBt(BetDatasetStore.getInstance().get(i).getBtValue());
                // The selection is lower-cased and every run of non-letters becomes one "-", so
                // "Ab Cd" is sent as "ab-cd".
                fields.setTebak(String.valueOf(BetDatasetStore.getInstance().get(i).getTebakSelected().toLowerCase()).replaceAll("([^a-zA-Z]|\\s)+", "-"));
                fields.setKdbt("2d4");
                list.add(fields);
            }
        }
        return list;
    }

    /**
     * Sends user id, pasar id, gameId and slug through the same encrypt-and-post path as submitBt.
     * The reply decides whether this screen fills its list or hands over to another screen;
     * without connectivity, the retry dialog calls this method again.
     */
    private void loadGameDetails() {

        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            showProgress();
            try {
                GameDetailsRequestModel model = new GameDetailsRequestModel(PrefsManager.getInstance().getUserId(getActivity()),
                        PrefsManager.getInstance().getPasarIdNo(getActivity()), gameId, slug);
                Gson gson = new Gson();
                String convertedData = gson.toJson(model);
                String encryptedData = AesHelper.getInstance().encrypt(convertedData);
                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                ApiRequestModel apiRequestModel = new ApiRequestModel(encryptedData, PrefsManager.getInstance().getSkey(getActivity()));
                Call<ApiResponse<String>> call = apiService.getGameDetails7(PrefsManager.getInstance().getSessionId(getActivity()), apiRequestModel);
                call.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {

                        try {

                            dismissProgress();
                            // A reply that comes after the user has left this screen is dropped:
                            // the header and timer now belong to the screen shown.
                            if (getActivity() == null || !isAdded()) return;
                            if (response.body() != null) {

                                if (response.body().getMarket() != null && !response.body().getMarket()) {

                                    // On a closed market, the reply's url is kept in pendingToken
                                    // before the market-closed screen is shown.
                                    if (response.body().getUrl() != null) {
                                        AppConstants.pendingToken = response.body().getUrl();
                                    }
                                    Fragment fragment = new Matrix_MarketCloseFragment();
                                    replaceFragment(fragment, "third");

                                } else {

                                    // The activity's countdown is stopped and restarted with the
                                    // remaining time from this reply.
                                    if (((Matrix_MainActivity) getActivity()) != null && Matrix_TwoDFourGameFragment.this.isAdded()) {
                                        ((Matrix_MainActivity) getActivity()).marketOpen();
                                        ((Matrix_MainActivity) getActivity()).stopTimer();
                                        ((Matrix_MainActivity) getActivity()).startTimer(response.body().getRemainingTime());
                                    } else {
                                        new Matrix_MainActivity().marketOpen();
                                        new Matrix_MainActivity().stopTimer();
                                        new Matrix_MainActivity().startTimer(response.body().getRemainingTime());
                                    }
                                    if (!response.body().isError()) {
                                        PrefsManager.getInstance().setTroubled(getActivity().getApplicationContext(), "");
                                        if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {

                                            try {
                                                String objectJson = AesHelper.getInstance().decrypt(response.body().getResult());
                                                Gson gson = new Gson();
                                                TwoD4GameDetailsResponseModel responseModel = gson.fromJson(objectJson, TwoD4GameDetailsResponseModel.class);

                                                // A forgot_status of 4 opens the forgot-password
                                                // screen with the reply's message. If that message
                                                // is empty, nothing happens and no adapter is
                                                // attached.
                                                if (responseModel.getForgot_status() == 4) {
                                                    if (responseModel.getForgot_status_message() != null && !responseModel.getForgot_status_message().equalsIgnoreCase("")) {
                                                        String message = responseModel.getForgot_status_message();
                                                        Bundle args = new Bundle();
                                                        args.putString("message", message);
                                                        Fragment fragment = new Matrix_ForgotPasswordFragment();
                                                        fragment.setArguments(args);
                                                        replaceFragment(fragment, "third");
                                                    }
                                                } else {
                                                    // GameDataStore is reset and refilled before the
                                                    // adapter is set, because each row's watcher reads
                                                    // the minimum, maximum and multiple from it.
                                                    discountList = new ArrayList<>();

                                                    GameDataStore.getInstance().reset();

                                                    GameDataStore.getInstance().setGame(responseModel.getGamesDetails().getTwoD4Game());
                                                    GameDataStore.getInstance().setNames(responseModel.getBlockedList());
                                                    PrefsManager.getInstance().setUserBalance(getActivity(), responseModel.getUserBalance());
                                                    // The balance and period labels have their own
                                                    // catch, so a failure there still lets the adapter
                                                    // be attached.
                                                    try {
                                                        Matrix_MainActivity.txtUserBalance.setText("Rp. " + FormatUtils.formatThousands(Long.valueOf(responseModel.getUserBalance())));
                                                        Matrix_MainActivity.txtCurrentPeriod.setText(" " + responseModel.getPeriod());
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                if (GameDataStore.getInstance().getGame().getDiscount() != null && !GameDataStore.getInstance().getGame().getDiscount().equalsIgnoreCase(""))
                                                        discountList.add(GameDataStore.getInstance().getGame().getDiscount() + "%");

                                                    // pendingToken is replaced with the url from the
                                                    // decoded reply.
                                                    AppConstants.pendingToken = responseModel.getUrl();
                                                    // The adapter is created only here. Its rows are the
                                                    // store entries made in onCreateView and
                                                    // addMoreClick.
                                                    adapter = new TwoDFourGameAdapter(getActivity());
                                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                                    recyclerTwoDFour.setLayoutManager(linearLayoutManager);
                                                    recyclerTwoDFour.setAdapter(adapter);
                                                }
                                            } catch (Exception e) {
                                                // A decrypt or parse failure sends the user back to
                                                // the home fragment while the fragment is still
                                                // attached.
                                                e.printStackTrace();
                                                if (getActivity() != null && isAdded()) {
                                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                                    replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                                                }
                                            }
                                        } else {
                                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                        }
                                    } else {
                                        if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                            PrefsManager.getInstance().setTroubled(getActivity().getApplicationContext(), response.body().getReason());
                                            Fragment fragment = new TroubleInfoFragment();
                                            replaceFragment(fragment, "Home");
                                            new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason()).show();
                                        } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                            new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason()).show();
                                        } else if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                            DialogUtils.showSessionExpired(getView(), getActivity());
                                        } else {
                                            showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                            Fragment fragment = new Matrix_SingaporeHomeFragment();
                                            replaceFragment(fragment, "first");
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
                        // On a network failure, the snackbar is shown only while attached, but the
                        // switch to the home fragment happens in every case.
                        dismissProgress();
                        if (getActivity() != null && Matrix_TwoDFourGameFragment.this.isAdded()) {
                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                        }

                        Fragment fragment = new Matrix_SingaporeHomeFragment();
                        replaceFragment(fragment, "first");
                    }
                });
            } catch (Exception e) {
                // A failure while building or encrypting the request also ends on the home
                // fragment.
                e.printStackTrace();
                dismissProgress();
                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                Fragment fragment = new Matrix_SingaporeHomeFragment();
                replaceFragment(fragment, "first");
            }
        } else {

            try {
                if (getActivity() != null && Matrix_TwoDFourGameFragment.this.isAdded()) {

                    NoInternetDialog dialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    dialog.setRetryClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
     * Empty text stands for a zero or negative total. For example, totalBet 10000 and
     * totalDiscount 500 give totalPayable 9500, and the button reads the rp text, 9500 formatted,
     * two spaces and the kirim text; a payable of 0 or less leaves only the kirim text.
     */
    private void refreshTotals() {
        try {
            if (totalBet > 0) {
                txtTotalBt.setText("" + FormatUtils.formatThousands(totalBet));
            } else {
                txtTotalBt.setText("");
            }
            if (totalDiscount > 0) {
                txtDiscount.setText("(" + FormatUtils.formatThousands(totalDiscount) + ")");
            } else {
                txtDiscount.setText("");
            }
            totalPayable = totalBet - totalDiscount;
            if (totalPayable > 0) {
                txtTotalBayar.setText("" + FormatUtils.formatThousands(totalPayable));
                lytFormSubmit.setText(getString(R.string.rp) + FormatUtils.formatThousands(totalPayable) + "  " + getString(R.string.kirim));
            } else {
                lytFormSubmit.setText(getString(R.string.kirim));
                txtTotalBayar.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Passes the tap to the activity's back handling; the cast requires the host to be
     * Matrix_MainActivity.
     */
    @OnClick(R.id.lytAllClear)
    public void OnClickHapus(View v) {
        ((Matrix_MainActivity) getActivity()).onBackPressed();
    }

    /**
     * A payable of 0 or less asks for bets, and a balance below the payable shows the
     * insufficient-balance snackbar. For example, a balance of 9000 against a payable of 9500 is
     * refused.
     */
    @OnClick(R.id.lytFormSubmit)
    public void OnClickSubmitBt(View v) {

        long balance = 0;
        try {
            balance = Long.valueOf(PrefsManager.getInstance().getUserBalance(getActivity()));
            if (totalPayable > 0) {
                if (balance >= totalPayable) {

                    processingDialog = new OkCancelDialog(getActivity(), getResources().getString(R.string.proses));
                    processingDialog.setListener(this);
                    processingDialog.show();
                    // Resetting the flag lets the next OK tap in the new dialog submit once.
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
     * Appends five entries titled rowTitle with empty amounts, then tells the adapter about them.
     * A store of 5 grows to 10, and positions 5 to 9 are announced.
     */
    @OnClick(R.id.lytAddmore)
    public void addMoreClick() {
        try {
            TwoDFourRecyclerDataset rider = new TwoDFourRecyclerDataset();
            rider.setTitle(rowTitle);
            rider.setBtValue("");
            BetDatasetStore.getInstance().add(rider);

            rider = new TwoDFourRecyclerDataset();
            rider.setTitle(rowTitle);
            rider.setBtValue("");
            BetDatasetStore.getInstance().add(rider);

            rider = new TwoDFourRecyclerDataset();
            rider.setTitle(rowTitle);
            rider.setBtValue("");
            BetDatasetStore.getInstance().add(rider);

            rider = new TwoDFourRecyclerDataset();
            rider.setTitle(rowTitle);
            rider.setBtValue("");
            BetDatasetStore.getInstance().add(rider);

            rider = new TwoDFourRecyclerDataset();
            rider.setTitle(rowTitle);
            rider.setBtValue("");
            BetDatasetStore.getInstance().add(rider);
            // If game details have not loaded yet, the entries are still added to the store but no
            // list is shown.
            if (adapter != null) {
                adapter.addRow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Leaves the screen for the home fragment without submitting; entered rows stay in the store
     * until the next onCreateView clears it.
     */
    @OnClick(R.id.lytBacktogame)
    public void backToGameClick() {
        Fragment fragment = new Matrix_SingaporeHomeFragment();
        replaceFragment(fragment, "first");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each creation of the view clears the shared store and adds five empty entries, so a revisit
     * starts with fresh rows. getArguments must carry "gameID" and "slug".
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two_dfour_game, container, false);
        try {
            setUnbinder(ButterKnife.bind(this, view));
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            Bundle bundle = getArguments();
            gameId = bundle.getString("gameID");
            slug = bundle.getString("slug");

            KeyboardHider.attach(getActivity(), linearLayout);
            // Sets the activity's game spinner area to DialogUtils.visibleMode while this screen
            // is shown.
            DialogUtils.updateMainViews(Matrix_MainActivity.lytMainGamesSpinner, DialogUtils.visibleMode);

            BetDatasetStore.getInstance().clear();
            BetDatasetStore.getInstance().addEmpty(5);

            DialogUtils.applyIconFont(txtIc, getActivity());
            DialogUtils.applyIconFont(txtIc1, getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * pendingToken is cleared before the load, so only the token from this load's reply is kept.
     * The load starts here, after onCreateView has bound recyclerTwoDFour.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppConstants.pendingToken = "";
        loadGameDetails();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen event named with the "2D[4-Game]" prefix on each resume.
        LotteryUtils.logScreenEventWithPrefix(getActivity(), "2D[4-Game]");
    }

    @Override
    public void onOkButtonClick() {
        // The flag keeps a second OK tap from submitting the same bets again
        if (!AppConstants.isDarkMode) {
            AppConstants.isDarkMode = true;
            processingDialog.dismiss();
            submitBt();
        }
    }

    /**
     * Cancelling only closes the dialog. The flag stays false, so a later confirmation can still
     * submit.
     */
    @Override
    public void onCancelButtonClick() {
        processingDialog.dismiss();
    }

    /**
     * List adapter whose positions are indexes into BetDatasetStore. Each bound row writes its
     * amount and spinner choice back into that index's entry and refreshes the fragment's totals.
     */
    public class TwoDFourGameAdapter extends RecyclerView.Adapter<TwoDFourGameAdapter.MyViewHolder> {

        Context context;

        public TwoDFourGameAdapter(Context context) {
            this.context = context;
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            // A recycled holder can be bound to a different position, so everything below is
            // rebuilt from this entry.
            final TwoDFourRecyclerDataset dataset = BetDatasetStore.getInstance().get(position);

            // The previous bind's watcher is removed and the stored amount restored before this
            // bind's watcher is attached.
            holder.editBt.removeTextChangedListener(holder.watcher);
            // Removing the old watcher before setText keeps the restored text from being written
            // into the entry of the holder's previous position.
            holder.editBt.setText(dataset.getBtValue());

            // A new spinner adapter is built on every bind from this entry's getTebakString list.
            ArrayAdapter<String> spiNumberAdapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_spinner_item_twod, dataset.getTebakString());
            spiNumberAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_two_d);
            holder.spiListTwoDFour.setAdapter(spiNumberAdapter);
            // A stored choice is restored by case-insensitive match. With no stored choice, or
            // none matching, the spinner keeps its first item, which its selection callback then
            // writes into the entry.
            if (!dataset.getTebakSelected().equalsIgnoreCase("")) {
                for (int i = 0; i < dataset.getTebakString().size(); i++) {
                    if (dataset.getTebakString().get(i).equalsIgnoreCase(dataset.getTebakSelected())) {
                        holder.spiListTwoDFour.setSelection(i);
                        break;
                    }
                }
            }
            // The watcher is kept on the holder so the next bind can remove exactly this one.
            holder.editBt.addTextChangedListener(holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        // The watcher removes itself around its own setText so that reformatting
                        // does not call it again; the cursor is then moved to the end.
                        holder.editBt.removeTextChangedListener(this);
                        holder.editBt.setText(FormatUtils.formatThousandsString(editable.toString()));
                        holder.editBt.addTextChangedListener(this);
                        holder.editBt.setSelection(holder.editBt.getText().length());


                        // Empty text fails validation but skips this branch. It reaches the else
                        // branch instead, which stores an empty amount and updates the totals, so
                        // clearing a field removes its bet.
                        if (!validateBetAmount(holder.editBt, GameDataStore.getInstance().getGame().getMinimum(), GameDataStore.getInstance().getGame().getMaximum(), GameDataStore.getInstance().getGame().getMultiple()) && editable.toString().length() != 0) {
                            // Above the maximum, the text keeps only as many leading digits as the
                            // maximum has, and the row's amount is cleared. With max "1000000" and
                            // typed 12345678, the text becomes "1234567".
                            if (Long.parseLong(GameDataStore.getInstance().getGame().getMaximum()) < Long.parseLong(FormatUtils.stripSeparators(holder.editBt.getText().toString()))) {
                                holder.editBt.removeTextChangedListener(this);
                                holder.editBt.setText(FormatUtils.stripSeparators(holder.editBt.getText().toString()).subSequence(0, GameDataStore.getInstance().getGame().getMaximum().length()));
                                holder.editBt.addTextChangedListener(this);
                                holder.editBt.setSelection(holder.editBt.getText().length());
                                BetDatasetStore.getInstance().get(position).setBtValue(FormatUtils.stripSeparators(""));

                                totalBet = BetDatasetStore.getInstance().getBtValueTotal();
                                totalDiscount = BetDatasetStore.getInstance().getDiscountedTotal();
                                refreshTotals();

                            } else if (FormatUtils.stripSeparators(holder.editBt.getText().toString()).length() < (GameDataStore.getInstance().getGame().getMinimum().length()) || (Long.parseLong(FormatUtils.stripSeparators(holder.editBt.getText().toString())) % GameDataStore.getInstance().getGame().getMultiple() != 0) || Long.parseLong(FormatUtils.stripSeparators(holder.editBt.getText().toString())) < Long.parseLong(GameDataStore.getInstance().getGame().getMinimum())) {

                                BetDatasetStore.getInstance().get(position).setBtValue(FormatUtils.stripSeparators(""));
                                totalBet = BetDatasetStore.getInstance().getBtValueTotal();
                                totalDiscount = BetDatasetStore.getInstance().getDiscountedTotal();
                                refreshTotals();
                            }
                        } else {
                            // Only an amount that passed validation is stored, without separators.
                            BetDatasetStore.getInstance().get(position).setBtValue(FormatUtils.stripSeparators(holder.editBt.getText().toString()));
                            totalBet = BetDatasetStore.getInstance().getBtValueTotal();
                            totalDiscount = BetDatasetStore.getInstance().getDiscountedTotal();
                            refreshTotals();
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            });
            holder.spiListTwoDFour.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    // The chosen text is kept in the fragment-wide selectedTebak as well as in
                    // this row's entry.
                    selectedTebak = (String) adapterView.getItemAtPosition(i);
                    dataset.setTebakSelected(selectedTebak);
                    // Totals are read again from the whole store after a change of choice, just as
                    // after an amount change.
                    totalBet = BetDatasetStore.getInstance().getBtValueTotal();
                    totalDiscount = BetDatasetStore.getInstance().getDiscountedTotal();
                    refreshTotals();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.two_d_four_game_adapter_lay, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            // The row count is the store size, so rows exist only for entries added to
            // BetDatasetStore.
            return BetDatasetStore.getInstance().size();
        }

        /**
         * Returns true only when the minimum ≤ amount ≤ the maximum and the amount is a multiple.
         * For example, with min 1000, max 1000000 and multiple 500: 1500 passes, 700 shows the
         * minimum snackbar with a red border, 1200 shows the multiple snackbar with a red border,
         * and 2000000 shows the maximum snackbar but keeps the white background.
         */
        private boolean validateBetAmount(EditText label, String min, String max, long multiple) {

            long betAmount = 0;
            String text = FormatUtils.stripSeparators(label.getText().toString());
            if (text.length() > 0) {
                betAmount = Long.parseLong(text);
                hasBetEntered = 1;
            }

            // Empty text is reset to the plain background and returns false without a snackbar.
            if (text.length() <= 0) {
                label.setBackgroundResource(R.drawable.white_bg);
            } else if (betAmount < Long.parseLong(min)) {
                DialogUtils.showSnackbar(getView(), getString(R.string.bt_min_amt) + FormatUtils.formatThousands(Long.parseLong(min)), 0, R.color.min_bt_color, context);
                label.setBackgroundResource(R.drawable.error_red_border_white_bg);

            } else if ((betAmount >= Long.parseLong(min))) {

                if (betAmount <= Long.parseLong(max)) {

                    if (betAmount % multiple == 0) {
                        label.setBackgroundResource(R.drawable.white_bg);
                        return true;
                    } else {
                        DialogUtils.showSnackbar(getView(), getString(R.string.amt_multiply_to) + FormatUtils.formatThousands(multiple), 0, R.color.max_multiply_color, context);
                        label.setBackgroundResource(R.drawable.error_red_border_white_bg);
                    }
                } else {
                    DialogUtils.showSnackbar(getView(), getString(R.string.bt_max_amt) + FormatUtils.formatThousands(Long.parseLong(max)), 0, R.color.max_multiply_color, context);
                    label.setBackgroundResource(R.drawable.white_bg);
                }
            }

            return false;
        }

        /**
         * Relies on exactly five entries having just been appended to the end of the store, as
         * addMoreClick does.
         */
        public void addRow() {
            notifyItemRangeInserted(BetDatasetStore.getInstance().size() - 5, 5);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.editBt)
            EditText editBt;
            @BindView(R.id.spiListTwoDFour)
            Spinner spiListTwoDFour;
            /**
             * The watcher currently attached to editBt; onBindViewHolder replaces it on every
             * bind.
             */
            TextWatcher watcher;

            public MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


}
