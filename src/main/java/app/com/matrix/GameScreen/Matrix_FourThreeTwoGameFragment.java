/*
 * Collects rows of bet digits with 4D, 3D and 2D amounts, checks the amounts against server limits
 * and sends the accepted rows as one encrypted request. onCreateView resets FourThreeTwoDStore to
 * five empty rows. onActivityCreated then calls loadGameDetails, whose successful reply fills
 * GameDetails4D3D2DHolder with each kind's minimum, maximum, multiple and discount before it
 * creates the adapter, because the amount watchers read those limits. The submit button opens an
 * OkCancelDialog whose OK handler calls submitBet, which builds bet items through buildBetList.
 * Both server calls route market-closed, "trouble", "blocked" and "invalid key" replies to the
 * same screens.
 */
package app.com.matrix.GameScreen;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import app.com.matrix.Models.FourThreeTwoDRecyclerDataset;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.GameDetailsRequestModel;
import app.com.matrix.Models.RequestModel.SaveBtRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.BtResponseModel;
import app.com.matrix.Models.ResponseModel.GameDetails4D3D2DResponseModel;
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
import app.com.matrix.cache.FourThreeTwoDStore;
import app.com.matrix.cache.GameDetails4D3D2DHolder;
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
 * Bet entry screen for 4D/3D/2D. Each row has four single-digit fields (e1..e4) and up to three
 * amounts. Row data lives in the FourThreeTwoDStore singleton, not in the adapter, and adapter positions
 * index straight into it. The per-type totals on screen are recomputed from that cache after every
 * amount edit.
 */
public class Matrix_FourThreeTwoGameFragment extends BaseFragment implements OkCancelDialog.OkCancelListener {

    @BindView(R.id.recycler_pool)
    RecyclerView recycler_pool;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.txtBeli4d)
    TextView txtBeli4d;
    @BindView(R.id.txtDiskon4d)
    TextView txtDiskon4d;
    @BindView(R.id.txt4dTotal)
    TextView txt4dTotal;
    @BindView(R.id.txtBeli3d)
    TextView txtBeli3d;
    @BindView(R.id.txtDiskon3d)
    TextView txtDiskon3d;
    @BindView(R.id.txt3dTotal)
    TextView txt3dTotal;
    @BindView(R.id.txtBeli2d)
    TextView txtBeli2d;
    @BindView(R.id.txtDiskon2d)
    TextView txtDiskon2d;
    @BindView(R.id.txt2dTotal)
    TextView txt2dTotal;
    @BindView(R.id.nestedScroll)
    NestedScrollView nestedScroll;
    /**
     * Set to 1 when e1, e2 or e3 receives one character or when validateAmount sees a non-empty
     * amount; nothing in this class sets it back to 0.
     */
    int hasInput;
    @BindView(R.id.txtIc)
    TextView txtIc;
    @BindView(R.id.txtIc1)
    TextView txtIc1;
    @BindView(R.id.lytAllClear)
    Button lytAllClear;
    @BindView(R.id.lytFormSubmit)
    Button lytFormSubmit;
    @BindView(R.id.lytBacktogame)
    LinearLayout lytBacktogame;
    @BindView(R.id.lytAddmore)
    LinearLayout lytAddmore;
    /**
     * Title given to every row that addMoreClick appends; the five rows seeded in onCreateView
     * come from the store's addEmpty instead.
     */
    String datasetTitle = "1";
    TwoDThreeDFourDAdapter adapter;
    /**
     * Read from the fragment arguments "gameID" and "slug" in onCreateView and sent in the
     * loadGameDetails request together with the user id and name.
     */
    String gameId = "";
    String gameSlug = "";
    /**
     * Null until a successful loadGameDetails builds it from the three discount values; submitBet
     * passes it to Matrix_BtDetailsFragment under the key "discount".
     */
    ArrayList<String> discounts = null;
    /**
     * Sum of the three discounted totals, set only by updateSubmitLabel. OnClickSubmitBt opens the
     * confirmation dialog only when it is above 0 and no more than the stored balance.
     */
    long totalBet = 0;
    /**
     * The confirmation dialog opened by OnClickSubmitBt; both listener callbacks dismiss it, so
     * they rely on it having been created first.
     */
    private OkCancelDialog dialog;

    /**
     * Discounted totals per bet kind. Each is taken from FourThreeTwoDStore by that kind's amount
     * watcher after every edit, and updateSubmitLabel sums them.
     */
    private long total2d = 0, total4d = 0, total3d = 0;


    /**
     * Appends five empty rows, the same batch size as addEmpty(5) in onCreateView. Rows are added
     * to the cache even if the adapter does not exist yet; getItemCount reads the cache, so they
     * show once loadGameDetails creates the adapter.
     */
    @OnClick(R.id.lytAddmore)
    public void addMoreClick(){
        try{
            // Each row gets its own dataset object, so one row's watchers never write into another
            // row's values.
            FourThreeTwoDRecyclerDataset data = new FourThreeTwoDRecyclerDataset();
            data.setTitle(datasetTitle);
            FourThreeTwoDStore.getInstance().add(data);

            FourThreeTwoDRecyclerDataset data1 = new FourThreeTwoDRecyclerDataset();
            data1.setTitle(datasetTitle);
            FourThreeTwoDStore.getInstance().add(data1);

            FourThreeTwoDRecyclerDataset data2 = new FourThreeTwoDRecyclerDataset();
            data2.setTitle(datasetTitle);
            FourThreeTwoDStore.getInstance().add(data2);

            FourThreeTwoDRecyclerDataset data3 = new FourThreeTwoDRecyclerDataset();
            data3.setTitle(datasetTitle);
            FourThreeTwoDStore.getInstance().add(data3);

            FourThreeTwoDRecyclerDataset data4 = new FourThreeTwoDRecyclerDataset();
            data4.setTitle(datasetTitle);
            FourThreeTwoDStore.getInstance().add(data4);

            // addRow reports the five rows just added at the end of the cache.
            if(adapter != null)
                adapter.addRow();
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Swaps this screen for the home screen under tag "first"; the rows stay in FourThreeTwoDStore
     * until the next onCreateView clears them.
     */
    @OnClick(R.id.lytBacktogame)
    public void backToGameClick(){
        replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
    }


    /**
     * Example: total4d 9000, total3d 0 and total2d 1900 give totalBet 10900, shown as the rp
     * string, formatThousands(10900), two spaces and the kirim string. A sum of 0 shows the kirim
     * string alone. Every amount watcher calls this after updating its own total, so the label
     * follows the cache.
     */
    public void updateSubmitLabel(){
        totalBet = total4d+total3d+total2d;

        if(totalBet > 0)
            lytFormSubmit.setText(getString(R.string.rp)+FormatUtils.formatThousands(totalBet) + "  "+getString(R.string.kirim));
        else
            lytFormSubmit.setText(getString(R.string.kirim));
    }

    /**
     * Left empty; the views are bound in onCreateView instead.
     */
    @Override
    protected void initViews(View view) {

    }

    /**
     * Runs after onCreateView, so the store already holds its five fresh rows when loadGameDetails
     * builds the adapter. pendingToken is cleared first, and the load sets it again from the
     * reply's url.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppConstants.pendingToken = "";
        loadGameDetails();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_four_three_two_game, container, false);
        // From here on the @BindView fields can be used; the Unbinder goes to BaseFragment.
        setUnbinder(ButterKnife.bind(this, view));
        // Asks the window to keep the soft keyboard hidden when this screen first shows.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // A TextView runs marquee scrolling only while it is selected, so all nine summary labels
        // are selected up front, letting long label text scroll where the layout enables marquee.
        txtBeli2d.setSelected(true);
        txtBeli3d.setSelected(true);
        txtBeli4d.setSelected(true);

        txtDiskon2d.setSelected(true);
        txtDiskon3d.setSelected(true);
        txtDiskon4d.setSelected(true);

        txt2dTotal.setSelected(true);
        txt3dTotal.setSelected(true);
        txt4dTotal.setSelected(true);

        // The fragment must be created with arguments: a missing bundle makes the next line throw
        // NullPointerException, while missing keys only leave gameId or gameSlug null.
        Bundle bundle = getArguments();
        gameId = bundle.getString("gameID");
        gameSlug = bundle.getString("slug");

        KeyboardHider.attach(getActivity(), relativeLayout);

        DialogUtils.updateMainViews(Matrix_MainActivity.headerLyt, DialogUtils.visibleMode);
        DialogUtils.updateMainViews(Matrix_MainActivity.lytMainGamesSpinner, DialogUtils.visibleMode);
        // Clearing and reseeding the singleton means rows from an earlier visit never reach this
        // screen. That includes a return from Matrix_BtDetailsFragment through the back stack,
        // which rebuilds this view.
        FourThreeTwoDStore.getInstance().clear();
        FourThreeTwoDStore.getInstance().addEmpty(5);

        DialogUtils.applyIconFont(txtIc,getActivity());
        DialogUtils.applyIconFont(txtIc1,getActivity());

        // setImportantForAutofill exists only from API 26, hence the version check before the
        // @TargetApi(26) helper is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            disableAutofill();
        }
        return view;
    }

    /**
     * Only opens the confirmation dialog; the bet itself is sent from onOkButtonClick. Example: a
     * balance of 10000 with totalBet 10900 shows the insufficient-balance snackbar, and a totalBet
     * of 0 shows the please-bet snackbar instead.
     */
    @OnClick(R.id.lytFormSubmit)
    public void OnClickSubmitBt(View view){
        try {
            long balance = PrefsManager.getInstance().getUserBalance(getActivity());

            if(totalBet > 0){
                if(balance >= totalBet){
                    dialog = new OkCancelDialog(getActivity(), getResources().getString(R.string.proses));
                    dialog.setListener(this);
                    dialog.show();
                    // Clearing the flag re-arms onOkButtonClick for this new dialog, so only the
                    // first OK tap on it can submit.
                    AppConstants.isDarkMode = false;
                }
                else
                    showColoredSnackbar(getString(R.string.unsufficient_balance_msg), R.color.red_snackbar);

            }
            else
                showColoredSnackbar(getString(R.string.plz_apply_bt), R.color.red_snackbar);
        }
        catch (Resources.NotFoundException e){
            e.printStackTrace();
        }
    }

    /**
     * Sends every cached row that has at least one amount. The request model is serialized with
     * Gson, encrypted with AesHelper and sent with the session id and skey; the reply's result is
     * decrypted the same way. When offline, a NoInternetDialog is shown whose OK button calls this
     * method again, which checks connectivity once more.
     */
    private void submitBet(){
        if(ConnectivityReceiver.checkConnectivity(getActivity(), false)){
            // The submit button stays disabled from here until a reply, a network failure or a
            // local exception re-enables it, so a second submit cannot start in the meantime.
            lytFormSubmit.setEnabled(false);
            showProgress();
            try {
                Gson gson = new Gson();

                SaveBtRequestModel<Bt4DDatasetFields> requestModel = new SaveBtRequestModel<>(
                        PrefsManager.getInstance().getUserId(getActivity()),
                        PrefsManager.getInstance().getUserName(getActivity()),
                        "Beli Super 4D",buildBetList());

                // Despite its name, this holds the plain JSON that the next line encrypts.
                String decrypted = gson.toJson(requestModel);
                String value = AesHelper.getInstance().encrypt(decrypted);

                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                apiService.saveBet(
                        PrefsManager.getInstance().getSessionId(getActivity()),
                        new ApiRequestModel(value, PrefsManager.getInstance().getSkey(getActivity())))
                        .enqueue(new Callback<ApiResponse<String>>() {
                            @Override
                            public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                                try {
                                    // Re-enabled before the body is examined, so every reply
                                    // outcome leaves the button usable.
                                    lytFormSubmit.setEnabled(true);

                                    dismissProgress();
                                    // When response.body() is null, nothing is navigated and only the
                                    // generic error snackbar shows.
                                    if(response.body() != null){
                                        // Only an explicit false market value switches to the
                                        // market-closed screen; a null market is treated as open.
                                        if(response.body().getMarket()!= null && !response.body().getMarket()){
                                            replaceFragment(new Matrix_MarketCloseFragment(), "third");
                                        }
                                        else {
                                            if((Matrix_MainActivity)getActivity() != null && isAdded())
                                            ((Matrix_MainActivity)getActivity()).marketOpen();
                                            else
                                                new Matrix_MainActivity().marketOpen();

                                            // On success the troubled flag in prefs is cleared and
                                            // the decrypted result is parsed. Any exception
                                            // inside, including a balance that still fails to
                                            // parse, is printed and skips the navigation.
                                            if (!response.body().isError()) {
                                                PrefsManager.getInstance().setTroubled(getActivity().getApplicationContext(), "");
                                                if(response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")){
                                                    try{
                                                        String value = AesHelper.getInstance().decrypt(response.body().getResult());
                                                        Gson gson = new Gson();

                                                        BtResponseModel responseModel = gson.fromJson(value, BtResponseModel.class);
                                                        Matrix_MainActivity.txtUserBalance.setText("Rp. "+responseModel.getUserFinalBalance());

                                                        // Long.parseLong needs bare digits, so separators
                                                        // are stripped before the balance is stored; the
                                                        // header set on the line above keeps the unstripped
                                                        // text.
                                                        String bal = FormatUtils.stripSeparators(responseModel.getUserFinalBalance());

                                                        PrefsManager.getInstance().setUserBalance(getActivity(),Long.parseLong(bal));
                                                        // The detail screen receives the discount labels
                                                        // built by loadGameDetails plus fixed game type and
                                                        // game name strings.
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("gameTitle", responseModel.getGameTitle());
                                                        bundle.putSerializable("discount", discounts);
                                                        bundle.putString("gameType", "4D");
                                                        bundle.putString("gameName", "4D/3D/2D");
                                                        Fragment fragment = new Matrix_BtDetailsFragment();
                                                        fragment.setArguments(bundle);
                                                        // The transaction is added to the back stack as
                                                        // "four", so Back returns to this fragment and
                                                        // rebuilds its view, which clears the rows through
                                                        // onCreateView.
                                                        FragmentTransaction fragmentManager = getActivity().getSupportFragmentManager().beginTransaction();
                                                        fragmentManager.replace(R.id.content_frame, fragment, "four");
                                                        fragmentManager.addToBackStack("four");
                                                        fragmentManager.commit();
                                                    }
                                                    catch (Exception e){
                                                        e.printStackTrace();
                                                    }
                                                }
                                                else
                                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                            }
                                            else {
                                                // Error replies are sorted by reason, then by
                                                // message, each compared without case. "trouble"
                                                // stores the reason and opens TroubleInfoFragment
                                                // with a dialog, "blocked" shows only a dialog, and
                                                // the message "invalid key" shows the
                                                // session-expired view. Anything else shows the
                                                // message in a snackbar and stays on this screen.
                                                if(response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")){
                                                    PrefsManager.getInstance().setTroubled(getActivity(), response.body().getReason());
                                                    replaceFragment(new TroubleInfoFragment(), "Home");
                                                    MessageDialog dialog = new MessageDialog(
                                                            getActivity(), "",
                                                            response.body().getMessage(), response.body().getReason());
                                                    dialog.show();
                                                } else if(response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")){
                                                    MessageDialog dialog = new MessageDialog(
                                                            getActivity(), "",
                                                            response.body().getMessage(), response.body().getReason());
                                                    dialog.show();
                                                }
                                                else if(response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")){
                                                    DialogUtils.showSessionExpired(getView(), getActivity());
                                                }
                                                else
                                                    showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                            }
                                        }
                                        // Navigation data is refreshed after any non-null body,
                                        // whichever branch ran above.
                                        if ((Matrix_MainActivity) getBaseActivity() != null) {
                                            ((Matrix_MainActivity) getBaseActivity()).setNavigationData();
                                        }
                                    }
                                    else
                                        showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                                // getString and the views need an attached fragment, so a failure
                                // that arrives after the user has left the screen does nothing.
                                if(getActivity() != null && isAdded()){
                                    dismissProgress();
                                    lytFormSubmit.setEnabled(true);
                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            }
                        });
            }
            catch (Exception e){
                // Reached if building or encrypting the request throws before enqueue; the button
                // and progress state are restored the same way as after a network failure.
                e.printStackTrace();
                if(getActivity() != null && isAdded()){
                    lytFormSubmit.setEnabled(true);
                    dismissProgress();
                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                }
            }
        }
        else {
            try {
                if(getActivity() != null && isAdded()){
                    // The retry runs the whole method again, so a device that is still offline
                    // sees the dialog again.
                    final NoInternetDialog dialog = new NoInternetDialog(getActivity(),
                            getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));

                    dialog.setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            submitBet();
                        }
                    });
                    dialog.show();
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Excludes the whole window from autofill, not only this fragment's views:
     * IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS on the decor view covers every descendant,
     * including every row's digit and amount fields.
     */
    @TargetApi(26)
    private void disableAutofill() {
        getActivity().getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    @Override
    public void onOkButtonClick() {
        // The flag keeps a second tap from submitting the same bet again
        if(!AppConstants.isDarkMode){
            // The flag is set before the dialog is dismissed and the bet submitted, so a repeat
            // callback while the request is in flight finds it true. Only a new valid tap in
            // OnClickSubmitBt clears it.
            AppConstants.isDarkMode = true;
            dialog.dismiss();
            submitBet();
        }
    }

    /**
     * Cancelling leaves the rows, the totals and the flag untouched; the user can open a fresh
     * dialog from the submit button.
     */
    @Override
    public void onCancelButtonClick() {
        dialog.dismiss();
    }

    /**
     * Fetches the limits, discounts, balance, period and remaining time for gameId and gameSlug,
     * encrypted like the bet request. The adapter is created only in the success branch, so until
     * a successful reply the list shows no rows even though the store holds five.
     */
    private void loadGameDetails() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            showProgress();
            try {
                GameDetailsRequestModel requestModel = new GameDetailsRequestModel(
                        PrefsManager.getInstance().getUserId(getActivity()),
                        PrefsManager.getInstance().getUserName(getActivity()), gameId, gameSlug);

                Gson gson = new Gson();
                String value = gson.toJson(requestModel);
                String value1 = AesHelper.getInstance().encrypt(value);

                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                apiService.getGameDetails1(
                        PrefsManager.getInstance().getSessionId(getActivity()),
                        new ApiRequestModel(value1, PrefsManager.getInstance().getSkey(getActivity())))
                        .enqueue(new Callback<ApiResponse<String>>() {
                            @Override
                            public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                                try {
                                    dismissProgress();
                                    // A reply that comes after the user has left this screen is
                                    // dropped: the header and timer now belong to the screen shown.
                                    if (getActivity() == null || !isAdded()) return;
                                    if (response.body() != null) {
                                        // A closed market stores the reply's url in pendingToken,
                                        // when present, before switching to
                                        // Matrix_MarketCloseFragment.
                                        if(response.body().getMarket() != null && !response.body().getMarket()) {
                                            if(response.body().getUrl() !=  null){
                                                AppConstants.pendingToken = response.body().getUrl();
                                            }
                                            try {
                                                replaceFragment(new Matrix_MarketCloseFragment(), "third");
                                            }
                                            catch (Exception e){
                                                e.printStackTrace();
                                            }
                                        }
                                        else {
                                            // An open market restarts the activity's countdown
                                            // from the reply's remaining time; stopTimer runs
                                            // before startTimer, so the old countdown ends before
                                            // the new one begins.
                                            if((Matrix_MainActivity)getActivity() != null && isAdded()){
                                                ((Matrix_MainActivity)getActivity()).marketOpen();
                                                ((Matrix_MainActivity)getActivity()).stopTimer();
                                                ((Matrix_MainActivity)getActivity()).startTimer(response.body().getRemainingTime());
                                            }
                                            else {
                                                new Matrix_MainActivity().marketOpen();
                                                new Matrix_MainActivity().stopTimer();
                                                new Matrix_MainActivity().startTimer(response.body().getRemainingTime());
                                            }

                                            if (!response.body().isError()) {
                                                PrefsManager.getInstance().setTroubled(getActivity(), "");
                                                if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                                    try {
                                                        String value = AesHelper.getInstance().decrypt(response.body().getResult());
                                                        Gson gson = new Gson();
                                                        GameDetails4D3D2DResponseModel responseModel = gson.fromJson(value, GameDetails4D3D2DResponseModel.class);
                                                        // A forgot status of 4 with a non-empty message
                                                        // opens Matrix_ForgotPasswordFragment carrying that
                                                        // message. Status 4 with an empty message does
                                                        // nothing at all, so no limits are stored and no
                                                        // adapter is created.
                                                        if(responseModel.getForgot_status() == 4){
                                                            if(responseModel.getForgot_status_message() != null &&  !responseModel.getForgot_status_message().equalsIgnoreCase("")){
                                                                String message = responseModel.getForgot_status_message();
                                                                Bundle bundle = new Bundle();
                                                                bundle.putString("message", message);
                                                                Fragment fragment = new Matrix_ForgotPasswordFragment();
                                                                fragment.setArguments(bundle);
                                                                replaceFragment(fragment, "third");
                                                            }
                                                        }
                                                        else {
                                                            // reset followed by the three setters replaces any
                                                            // limits from an earlier load. Every amount watcher
                                                            // reads these objects through
                                                            // GameDetails4D3D2DHolder, so they must be set
                                                            // before the adapter below exists.
                                                            discounts = new ArrayList<>();
                                                            GameDetails4D3D2DHolder.getInstance().reset();

                                                            GameDetails4D3D2DHolder.getInstance().setFourD(responseModel.getGamesDetails().getFourD());
                                                            GameDetails4D3D2DHolder.getInstance().setThreeD(responseModel.getGamesDetails().getThreeD());
                                                            GameDetails4D3D2DHolder.getInstance().setTwoD(responseModel.getGamesDetails().getTwoD());
                                                            GameDetails4D3D2DHolder.getInstance().setNames(responseModel.getBlockedList());

                                                            // The header updates sit in their own try, so a
                                                            // balance that fails to convert or a missing header
                                                            // view does not stop the adapter from being created.
                                                            PrefsManager.getInstance().setUserBalance(getActivity(), responseModel.getUserBalance());

                                                            try {
                                                                Matrix_MainActivity.txtUserBalance.setText("Rp. " + FormatUtils.formatThousands(Long.valueOf(responseModel.getUserBalance())));
                                                                Matrix_MainActivity.txtCurrentPeriod.setText(" " + responseModel.getPeriod());
                                                            }
                                                            catch (Exception e){
                                                                e.printStackTrace();
                                                            }

                                                            // Only kinds with a non-empty discount get a label.
                                                            // Example: a 4D discount of "10" with empty 3D and
                                                            // 2D discounts leaves discounts holding just "4D :
                                                            // 10%".
                                                            if (GameDetails4D3D2DHolder.getInstance().getFourD().getDiscount() != null && !GameDetails4D3D2DHolder.getInstance().getFourD().getDiscount().equalsIgnoreCase(""))
                                                                discounts.add("4D : " + GameDetails4D3D2DHolder.getInstance().getFourD().getDiscount() + "%");
                                                            if (GameDetails4D3D2DHolder.getInstance().getThreeD().getDiscount() != null && !GameDetails4D3D2DHolder.getInstance().getThreeD().getDiscount().equalsIgnoreCase(""))
                                                                discounts.add("3D : " + GameDetails4D3D2DHolder.getInstance().getThreeD().getDiscount() + "%");
                                                            if (GameDetails4D3D2DHolder.getInstance().getTwoD().getDiscount() != null && !GameDetails4D3D2DHolder.getInstance().getTwoD().getDiscount().equalsIgnoreCase(""))
                                                                discounts.add("2D : " + GameDetails4D3D2DHolder.getInstance().getTwoD().getDiscount() + "%");

                                                            // Here pendingToken takes the url from the decrypted
                                                            // model, not the outer reply's url used in the
                                                            // market-closed branch.
                                                            AppConstants.pendingToken = responseModel.getUrl();

                                                            // A new adapter is built on each successful load and
                                                            // reads the rows already in FourThreeTwoDStore.
                                                            adapter = new TwoDThreeDFourDAdapter(getActivity());
                                                            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                                                            recycler_pool.setLayoutManager(manager);
                                                            recycler_pool.setAdapter(adapter);
                                                        }
                                                    } catch (Exception e) {
                                                        // A malformed result lands here, including a missing
                                                        // gamesDetails or a null kind object hit while
                                                        // reading discounts, and sends the user back to the
                                                        // home screen.
                                                        e.printStackTrace();
                                                        if (getActivity() != null && isAdded()) {
                                                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                                            replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                                                        }
                                                    }
                                                } else
                                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                            } else {
                                                // Same reason handling as in submitBet, except that
                                                // an unrecognised error also returns to the home
                                                // screen instead of staying here.
                                                if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                                    PrefsManager.getInstance().setTroubled(getActivity().getApplicationContext(), response.body().getReason());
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
                                                    replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                                                }
                                            }
                                        }
                                        try {
                                            if ((Matrix_MainActivity) getBaseActivity() != null) {
                                                ((Matrix_MainActivity) getBaseActivity()).setNavigationData();
                                            }
                                        }
                                        catch (Resources.NotFoundException e){
                                            e.printStackTrace();
                                        }

                                    }
                                    else {
                                        if(getActivity() != null && isAdded()){
                                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                        }
                                    }
                                } catch (Resources.NotFoundException e) {
                                    e.printStackTrace();
                                }


                            }

                            @Override
                            public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                                // After a network failure the screen moves to the home screen in
                                // every case; the snackbar shows only while the fragment is still
                                // attached.
                                dismissProgress();
                                if(getActivity() != null && isAdded()){
                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                                replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                            }
                        });

            } catch (Exception e) {
                // Covers failures while building or encrypting the request, before anything is
                // enqueued.
                e.printStackTrace();
                dismissProgress();
                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
            }
        } else {
            // When offline, the dialog's OK button retries the load from the start.
            try {
                if(getActivity() != null && isAdded()){
                    final NoInternetDialog dialog = new NoInternetDialog(getActivity(),
                            getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));

                    dialog.setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            loadGameDetails();
                        }
                    });
                    dialog.show();
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }}



    /**
     * Shows a positive discount amount in parentheses in light_white. Example: 1500 shows "(" +
     * formatThousands(1500) + ")". Zero or below restores the default label for whichever of the
     * three discount views this is, in normal_heading colour; any other view only changes colour.
     */
    public void setDiscountText(TextView txtView, long bet){
        try{
            if(bet > 0){
                txtView.setTextColor(getResources().getColor(R.color.light_white));
                txtView.setText("("+FormatUtils.formatThousands(bet)+")");
            }
            else {
                txtView.setTextColor(getResources().getColor(R.color.normal_heading));
                switch (txtView.getId()){
                    case R.id.txtDiskon4d:
                        txtView.setText(getString(R.string.diskon_4d));
                        break;
                    case R.id.txtDiskon3d:
                        txtView.setText(getString(R.string.diskon_3d));
                        break;
                    case R.id.txtDiskon2d:
                        txtView.setText(getString(R.string.diskon_2d));
                        break;
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as setDiscountText, without parentheses, for the three gross bet labels. Unlike
     * the other two setters, it catches only Resources.NotFoundException.
     */
    public void setBetText(TextView txtView, long bet){
        try{
            if(bet > 0){
                txtView.setTextColor(getResources().getColor(R.color.light_white));
                txtView.setText(FormatUtils.formatThousands(bet)+"");
            }
            else{
                txtView.setTextColor(getResources().getColor(R.color.normal_heading));
                switch (txtView.getId()){
                    case R.id.txtBeli4d:
                        txtView.setText(getString(R.string.beli_4d));
                        break;
                    case R.id.txtBeli3d:
                        txtView.setText(getString(R.string.beli_3d));
                        break;
                    case R.id.txtBeli2d:
                        txtView.setText(getString(R.string.beli_2d));
                        break;
                }
            }

        }
        catch (Resources.NotFoundException e){
            e.printStackTrace();
        }

    }

    /**
     * Same pattern for the three discounted total labels; the watchers pass the same value they
     * store in total4d, total3d or total2d.
     */
    public void setTotalText(TextView txtView, long bet){
        try{
            if(bet > 0){
                txtView.setTextColor(getResources().getColor(R.color.light_white));
                txtView.setText(FormatUtils.formatThousands(bet)+"");
            }
            else{
                txtView.setTextColor(getResources().getColor(R.color.normal_heading));
                switch (txtView.getId()){
                    case R.id.txt4dTotal:
                        txtView.setText(getString(R.string.total_bayar_4d));
                        break;
                    case R.id.txt3dTotal:
                        txtView.setText(getString(R.string.total_bayar_3d));
                        break;
                    case R.id.txt2dTotal:
                        txtView.setText(getString(R.string.total_bayar_2d));
                        break;
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Leaves through the activity's back handling and does not clear any rows; if the activity is
     * not a Matrix_MainActivity, the cast throws and the exception is printed.
     */
    @OnClick(R.id.lytAllClear)
    public void OnClickHapus(View v) {
        try{
            ((Matrix_MainActivity) getActivity()).onBackPressed();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Displays one row per FourThreeTwoDStore entry. Every edit is written back to the cache at the
     * row's bind-time position.
     */
    public class TwoDThreeDFourDAdapter extends RecyclerView.Adapter<TwoDThreeDFourDAdapter.MyViewHolder> {

        /**
         * Passed to the DialogUtils snackbars shown by validateAmount.
         */
        Context context;
        public TwoDThreeDFourDAdapter(Context context) {
            this.context = context;
        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pool_game_design, parent, false);
            return new MyViewHolder(v);
        }

        /**
         * Read from the store on every call, so rows appended by addMoreClick count as soon as
         * addRow notifies.
         */
        @Override
        public int getItemCount() {
            return FourThreeTwoDStore.getInstance().size();
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int _position) {
            // Captured once per bind for the watchers. It stays valid because this class only ever
            // appends rows at the end of the store; none are inserted or removed while the list is
            // shown.
            final int position = _position;
            FourThreeTwoDRecyclerDataset data = FourThreeTwoDStore.getInstance().get(_position);

            // A recycled holder still carries the watchers of the row it showed before, and they
            // write to that row's index. Removing them first keeps the setText calls below from
            // copying this row's text into the old row and from re-running validation and totals.
            holder.e1.removeTextChangedListener(holder.watcher1);
            holder.e2.removeTextChangedListener(holder.watcher2);
            holder.e3.removeTextChangedListener(holder.watcher3);
            holder.e4.removeTextChangedListener(holder.watcher4);
            holder.edit4d1.removeTextChangedListener(holder.watcher4d);
            holder.edit3d1.removeTextChangedListener(holder.watcher3d);
            holder.edit2d1.removeTextChangedListener(holder.watcher2d);
            // With no watchers attached, binding restores text without moving focus, changing
            // visibility or touching the totals.
            holder.e1.setText(data.getEt1Value());
            holder.e2.setText(data.getEt2Value());
            holder.e3.setText(data.getEt3Value());
            holder.e4.setText(data.getEt4Value());

            holder.edit4d1.setText(data.getFourDAmount());
            holder.edit3d1.setText(data.getThreeDAmount());
            holder.edit2d1.setText(data.getTwoDAmount());

            // Replaced on every bind. When tapped, each setText fires the attached watchers, which
            // store empty values in the cache, recompute visibility and refresh the totals.
            holder.imgErase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        holder.e1.setText("");
                        holder.e2.setText("");
                        holder.e3.setText("");
                        holder.e4.setText("");
                        holder.edit4d1.setText("");
                        holder.edit3d1.setText("");
                        holder.edit2d1.setText("");
                        if(holder.chck_button.isChecked())
                            holder.chck_button.setChecked(false);
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });

            // Checking the box copies the first amount longer than one character, looked for in
            // 4D, 3D, 2D order, into the other amount fields. A 4D source fills 3D and 2D; for a
            // 3D or 2D source, 4D is filled only if e1 holds a digit and 3D only if e2 does.
            // Example: a 3D amount with e1 empty fills 2D alone. Each copy fires that field's
            // watcher, which validates and stores it. Unchecking changes nothing.
            holder.chck_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if(holder.edit4d1.getText().length() > 1){
                        if (holder.chck_button.isChecked()) {
                            holder.edit3d1.setText(holder.edit4d1.getText());
                            holder.edit2d1.setText(holder.edit4d1.getText());

                        }
                    } else if(holder.edit3d1.getText().length() > 1){
                        if (holder.chck_button.isChecked()) {
                            if(holder.e1.getText().length() == 1)
                                holder.edit4d1.setText(holder.edit3d1.getText());
                            holder.edit2d1.setText(holder.edit3d1.getText());

                        }
                    }else if(holder.edit2d1.getText().length() > 1){
                        if (holder.chck_button.isChecked()) {
                            if(holder.e1.getText().length() == 1){
                                holder.edit4d1.setText(holder.edit2d1.getText());
                            }
                            if(holder.e2.getText().length() == 1){
                                holder.edit3d1.setText(holder.edit2d1.getText());
                            }

                        }
                    }
                }
            });

            // Keeping the watcher in the holder as it is attached lets the next bind remove it. A
            // single character moves focus to e2, and then the visible amount fields are
            // recomputed. afterTextChanged stores e1 in the cache and hides the erase icon once
            // all four digit fields are empty, since matches("") is true only for an empty string.
            holder.e1.addTextChangedListener(holder.watcher1 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (holder.e1.getText().length() == 1){
                        holder.e2.requestFocus();
                        holder.imgErase.setVisibility(View.VISIBLE);
                        hasInput = 1;
                    }
                    updateRowVisibility(holder.e1,holder.e2, holder.e3, holder.e4, holder.edit4d1,
                            holder.edit3d1, holder.edit2d1, holder.lytBt1, holder.imgErase);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        FourThreeTwoDStore.getInstance().get(position).setEt1Value(holder.e1.getText().toString());

                        if(
                                holder.e1.getText().toString().matches("") &&
                                        holder.e2.getText().toString().matches("") &&
                                        holder.e3.getText().toString().matches("") &&
                                        holder.e4.getText().toString().matches("")
                                ){
                            holder.imgErase.setVisibility(View.GONE);
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            // Same as e1's watcher, one field along: a digit moves focus to e3 and the value is
            // stored as Et2.
            holder.e2.addTextChangedListener(holder.watcher2 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (holder.e2.getText().length() == 1) {
                        holder.e3.requestFocus();
                        holder.imgErase.setVisibility(View.VISIBLE);
                        hasInput = 1;
                    }

                    updateRowVisibility(holder.e1,holder.e2, holder.e3, holder.e4, holder.edit4d1,
                            holder.edit3d1, holder.edit2d1, holder.lytBt1, holder.imgErase);

                }

                @Override
                public void afterTextChanged(Editable s) {
                    FourThreeTwoDStore.getInstance().get(position).setEt2Value(holder.e2.getText().toString());
                    if(
                            holder.e1.getText().toString().matches("") &&
                                    holder.e2.getText().toString().matches("") &&
                                    holder.e3.getText().toString().matches("") &&
                                    holder.e4.getText().toString().matches("")
                            ){
                        holder.imgErase.setVisibility(View.GONE);
                    }
                }
            });

            // Same again for e3, which hands focus to e4 and stores Et3.
            holder.e3.addTextChangedListener(holder.watcher3 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (holder.e3.getText().length() == 1) {
                        holder.e4.requestFocus();
                        holder.imgErase.setVisibility(View.VISIBLE);
                        hasInput = 1;
                    }

                    updateRowVisibility(holder.e1,holder.e2, holder.e3, holder.e4, holder.edit4d1,
                            holder.edit3d1, holder.edit2d1, holder.lytBt1, holder.imgErase);

                }

                @Override
                public void afterTextChanged(Editable s) {

                    FourThreeTwoDStore.getInstance().get(position).setEt3Value(holder.e3.getText().toString());
                    if(
                            holder.e1.getText().toString().matches("") &&
                                    holder.e2.getText().toString().matches("") &&
                                    holder.e3.getText().toString().matches("") &&
                                    holder.e4.getText().toString().matches("")
                            ){
                        holder.imgErase.setVisibility(View.GONE);
                    }
                }
            });

            // The last digit field moves no focus and leaves hasInput alone; updateRowVisibility
            // then decides where focus goes.
            holder.e4.addTextChangedListener(holder.watcher4 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (holder.e4.getText().length() == 1)
                        holder.imgErase.setVisibility(View.VISIBLE);

                    updateRowVisibility(holder.e1,holder.e2, holder.e3, holder.e4, holder.edit4d1,
                            holder.edit3d1, holder.edit2d1, holder.lytBt1, holder.imgErase);

                }

                @Override
                public void afterTextChanged(Editable s) {
                    FourThreeTwoDStore.getInstance().get(position).setEt4Value(holder.e4.getText().toString());
                    if(
                            holder.e1.getText().toString().matches("") &&
                                    holder.e2.getText().toString().matches("") &&
                                    holder.e3.getText().toString().matches("") &&
                                    holder.e4.getText().toString().matches("")
                            ){
                        holder.imgErase.setVisibility(View.GONE);
                    }
                }
            });

            // On each edit, reformats the 4D amount with separators and mirrors it when the box is
            // checked. It then validates the amount against the 4D limits and stores the cached
            // amount or clears it.
            holder.edit4d1.addTextChangedListener(holder.watcher4d = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(final Editable s) {

                    try {
                        // Detaching the watcher for the rewrite and attaching it again afterwards
                        // stops its own setText from calling it again without end.
                        holder.edit4d1.removeTextChangedListener(this);
                        holder.edit4d1.setText(FormatUtils.formatThousandsString(s.toString()));
                        // The mirrored setText calls run with the 3D and 2D watchers attached, so
                        // those fields are validated and stored under their own limits.
                        if (holder.chck_button.isChecked()) {
                            holder.edit3d1.setText(FormatUtils.formatThousandsString(s.toString()));
                            holder.edit2d1.setText(FormatUtils.formatThousandsString(s.toString()));
                        }
                        holder.edit4d1.addTextChangedListener(this);
                        // The caret is moved back to the end after the rewrite so typing continues
                        // after the last digit.
                        holder.edit4d1.setSelection(holder.edit4d1.getText().length());
                        // Non-empty text that fails validation is never stored. Above the maximum,
                        // the text is cut to its first max-length characters.
                        // Example: max "50000" (5 characters) with "123456" typed leaves "12345". Too
                        // short, not a multiple, or below the minimum just clears the cached
                        // amount. Example: minimum 1000 and multiple 500 reject 1250, because 1250
                        // % 500 = 250.
                        if(!validateAmount(holder.edit4d1, GameDetails4D3D2DHolder.getInstance().getFourD().getMinimum(), GameDetails4D3D2DHolder.getInstance().getFourD().getMaximum(), GameDetails4D3D2DHolder.getInstance().getFourD().getMultiple()) && s.toString().length() != 0){
                            if(Long.parseLong(GameDetails4D3D2DHolder.getInstance().getFourD().getMaximum()) < Long.parseLong(FormatUtils.stripSeparators(holder.edit4d1.getText().toString()))){
                                holder.edit4d1.removeTextChangedListener(this);
                                holder.edit4d1.setText(FormatUtils.stripSeparators(holder.edit4d1.getText().toString()).subSequence(
                                        0,
                                        GameDetails4D3D2DHolder.getInstance().getFourD().getMaximum().length()));
                                holder.edit4d1.addTextChangedListener(this);
                                holder.edit4d1.setSelection(holder.edit4d1.getText().length());

                                // After truncation the field shows, say, "12345" while the cache
                                // holds an empty amount, so that visible text stays out of the
                                // totals and out of buildBetList until the next edit runs
                                // validation again.
                                FourThreeTwoDStore.getInstance().get(position).setFourDAmount(FormatUtils.stripSeparators(""));
                                // Order matters: total4d is updated before updateSubmitLabel sums
                                // it, while the gross and percent totals go only to their labels.
                                setBetText(txtBeli4d, FourThreeTwoDStore.getInstance().getFourDTotal());
                                total4d = FourThreeTwoDStore.getInstance().getFourDDiscountedTotal();
                                setDiscountText(txtDiskon4d,FourThreeTwoDStore.getInstance().getFourDPercentTotal());
                                setTotalText(txt4dTotal,total4d);
                                updateSubmitLabel();
                            }
                            else if(FormatUtils.stripSeparators(holder.edit4d1.getText().toString()).length() < GameDetails4D3D2DHolder.getInstance().getFourD().getMinimum().length() ||
                                    (Long.parseLong(FormatUtils.stripSeparators(holder.edit4d1.getText().toString())) % GameDetails4D3D2DHolder.getInstance().getFourD().getMultiple()) != 0 ||
                                    Long.parseLong(FormatUtils.stripSeparators(holder.edit4d1.getText().toString())) < Long.parseLong(GameDetails4D3D2DHolder.getInstance().getFourD().getMinimum())){
                                FourThreeTwoDStore.getInstance().get(position).setFourDAmount(FormatUtils.stripSeparators(""));
                                setBetText(txtBeli4d, FourThreeTwoDStore.getInstance().getFourDTotal());
                                total4d = FourThreeTwoDStore.getInstance().getFourDDiscountedTotal();
                                setDiscountText(txtDiskon4d,FourThreeTwoDStore.getInstance().getFourDPercentTotal());
                                setTotalText(txt4dTotal,total4d);
                                updateSubmitLabel();
                            }
                        } else {
                            // Also reached when the field is emptied, because the failing branch
                            // above needs non-empty text; the emptied row's 4D amount then drops
                            // out of the totals.
                            FourThreeTwoDStore.getInstance().get(position).setFourDAmount(FormatUtils.stripSeparators(holder.edit4d1.getText().toString()));
                            setBetText(txtBeli4d, FourThreeTwoDStore.getInstance().getFourDTotal());
                            total4d = FourThreeTwoDStore.getInstance().getFourDDiscountedTotal();
                            setDiscountText(txtDiskon4d,FourThreeTwoDStore.getInstance().getFourDPercentTotal());
                            setTotalText(txt4dTotal,total4d);
                            updateSubmitLabel();
                        }
                    }
                    catch (NumberFormatException e){
                        // Non-numeric text, or limits that do not parse, end here and leave the
                        // cached amount as it was.
                        e.printStackTrace();
                    }
                }
            });

            // Same flow as the 4D watcher with the 3D limits. When the box is checked it always
            // mirrors to 2D, but to 4D only when e1 holds a digit, which updateRowVisibility
            // requires before the 4D field shows.
            holder.edit3d1.addTextChangedListener(holder.watcher3d = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(final Editable s) {

                    try {
                        holder.edit3d1.removeTextChangedListener(this);
                        holder.edit3d1.setText(FormatUtils.formatThousandsString(s.toString()));
                        if (holder.chck_button.isChecked()) {

                            if(holder.e1.getText().length() == 1)
                                holder.edit4d1.setText(FormatUtils.formatThousandsString(s.toString()));

                            holder.edit2d1.setText(FormatUtils.formatThousandsString(s.toString()));
                        }
                        holder.edit3d1.addTextChangedListener(this);
                        holder.edit3d1.setSelection(holder.edit3d1.getText().length());
                        if(!validateAmount(holder.edit3d1, GameDetails4D3D2DHolder.getInstance().getThreeD().getMinimum(), GameDetails4D3D2DHolder.getInstance().getThreeD().getMaximum(), GameDetails4D3D2DHolder.getInstance().getThreeD().getMultiple()) && s.toString().length() != 0){
                            if(Long.parseLong(GameDetails4D3D2DHolder.getInstance().getThreeD().getMaximum()) < Long.parseLong(FormatUtils.stripSeparators(holder.edit3d1.getText().toString()))){
                                holder.edit3d1.removeTextChangedListener(this);
                                holder.edit3d1.setText(FormatUtils.stripSeparators(holder.edit3d1.getText().toString()).subSequence(
                                        0,
                                        GameDetails4D3D2DHolder.getInstance().getThreeD().getMaximum().length()));
                                holder.edit3d1.addTextChangedListener(this);
                                holder.edit3d1.setSelection(holder.edit3d1.getText().length());

                                // As with 4D, the truncated text stays visible but is not stored.
                                FourThreeTwoDStore.getInstance().get(position).setThreeDAmount(FormatUtils.stripSeparators(""));
                                setBetText(txtBeli3d, FourThreeTwoDStore.getInstance().getThreeDTotal());
                                total3d = FourThreeTwoDStore.getInstance().getThreeDDiscountedTotal();
                                setDiscountText(txtDiskon3d,FourThreeTwoDStore.getInstance().getThreeDPercentTotal());
                                setTotalText(txt3dTotal,total3d);
                                updateSubmitLabel();
                            }
                            else if(FormatUtils.stripSeparators(holder.edit3d1.getText().toString()).length() < GameDetails4D3D2DHolder.getInstance().getThreeD().getMinimum().length() ||
                                    (Long.parseLong(FormatUtils.stripSeparators(holder.edit3d1.getText().toString())) % GameDetails4D3D2DHolder.getInstance().getThreeD().getMultiple()) != 0 ||
                                    Long.parseLong(FormatUtils.stripSeparators(holder.edit3d1.getText().toString())) < Long.parseLong(GameDetails4D3D2DHolder.getInstance().getThreeD().getMinimum())){
                                FourThreeTwoDStore.getInstance().get(position).setThreeDAmount(FormatUtils.stripSeparators(""));
                                setBetText(txtBeli3d, FourThreeTwoDStore.getInstance().getThreeDTotal());
                                total3d = FourThreeTwoDStore.getInstance().getThreeDDiscountedTotal();
                                setDiscountText(txtDiskon3d,FourThreeTwoDStore.getInstance().getThreeDPercentTotal());
                                setTotalText(txt3dTotal,total3d);
                                updateSubmitLabel();
                            }


                        } else {
                            // Valid or emptied 3D text is stored without separators; then the 3D
                            // labels and total3d are refreshed before the submit label.
                            FourThreeTwoDStore.getInstance().get(position).setThreeDAmount(FormatUtils.stripSeparators(holder.edit3d1.getText().toString()));
                            setBetText(txtBeli3d, FourThreeTwoDStore.getInstance().getThreeDTotal());
                            total3d = FourThreeTwoDStore.getInstance().getThreeDDiscountedTotal();
                            setDiscountText(txtDiskon3d,FourThreeTwoDStore.getInstance().getThreeDPercentTotal());
                            setTotalText(txt3dTotal, total3d);
                            updateSubmitLabel();
                        }
                    }
                    catch (NumberFormatException e){
                        e.printStackTrace();
                    }

                }
            });

            // Same flow with the 2D limits. When the box is checked it mirrors to 3D only if e2
            // holds a digit and to 4D only if e1 does.
            holder.edit2d1.addTextChangedListener(holder.watcher2d = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(final Editable s) {

                    try {
                        holder.edit2d1.removeTextChangedListener(this);
                        holder.edit2d1.setText(FormatUtils.formatThousandsString(s.toString()));
                        if (holder.chck_button.isChecked()) {

                            if(holder.e2.getText().length() == 1)
                                holder.edit3d1.setText(FormatUtils.formatThousandsString(s.toString()));
                            if(holder.e1.getText().length() == 1)
                                holder.edit4d1.setText(FormatUtils.formatThousandsString(s.toString()));
                        }
                        holder.edit2d1.addTextChangedListener(this);
                        holder.edit2d1.setSelection(holder.edit2d1.getText().length());
                        if(!validateAmount(holder.edit2d1, GameDetails4D3D2DHolder.getInstance().getTwoD().getMinimum(), GameDetails4D3D2DHolder.getInstance().getTwoD().getMaximum(), GameDetails4D3D2DHolder.getInstance().getTwoD().getMultiple()) && s.toString().length() != 0){
                            if(Long.parseLong(GameDetails4D3D2DHolder.getInstance().getTwoD().getMaximum()) < Long.parseLong(FormatUtils.stripSeparators(holder.edit2d1.getText().toString()))){
                                holder.edit2d1.removeTextChangedListener(this);
                                holder.edit2d1.setText(FormatUtils.stripSeparators(holder.edit2d1.getText().toString()).subSequence(
                                        0,
                                        GameDetails4D3D2DHolder.getInstance().getTwoD().getMaximum().length()));
                                holder.edit2d1.addTextChangedListener(this);
                                holder.edit2d1.setSelection(holder.edit2d1.getText().length());

                                // As with the other kinds, the truncated 2D text stays visible
                                // while the cache holds no amount.
                                FourThreeTwoDStore.getInstance().get(position).setTwoDAmount(FormatUtils.stripSeparators(""));
                                setBetText(txtBeli2d, FourThreeTwoDStore.getInstance().getTwoDTotal());
                                total2d = FourThreeTwoDStore.getInstance().getTwoDDiscountedTotal();
                                setDiscountText(txtDiskon2d,FourThreeTwoDStore.getInstance().getTwoDPercentTotal());
                                setTotalText(txt2dTotal,total2d);
                                updateSubmitLabel();
                            }
                            else if(FormatUtils.stripSeparators(holder.edit2d1.getText().toString()).length() < GameDetails4D3D2DHolder.getInstance().getTwoD().getMinimum().length() ||
                                    (Long.parseLong(FormatUtils.stripSeparators(holder.edit2d1.getText().toString())) % GameDetails4D3D2DHolder.getInstance().getTwoD().getMultiple()) != 0 ||
                                    Long.parseLong(FormatUtils.stripSeparators(holder.edit2d1.getText().toString())) < Long.parseLong(GameDetails4D3D2DHolder.getInstance().getTwoD().getMinimum())){
                                FourThreeTwoDStore.getInstance().get(position).setTwoDAmount(FormatUtils.stripSeparators(""));
                                setBetText(txtBeli2d, FourThreeTwoDStore.getInstance().getTwoDTotal());
                                total2d = FourThreeTwoDStore.getInstance().getTwoDDiscountedTotal();
                                setDiscountText(txtDiskon2d,FourThreeTwoDStore.getInstance().getTwoDPercentTotal());
                                setTotalText(txt2dTotal,total2d);
                                updateSubmitLabel();
                            }

                        } else {
                            // Valid or emptied 2D text is stored without separators, and total2d
                            // is refreshed before the submit label.
                            FourThreeTwoDStore.getInstance().get(position).setTwoDAmount(FormatUtils.stripSeparators(holder.edit2d1.getText().toString()));
                            setBetText(txtBeli2d, FourThreeTwoDStore.getInstance().getTwoDTotal());
                            total2d = FourThreeTwoDStore.getInstance().getTwoDDiscountedTotal();
                            setDiscountText(txtDiskon2d,FourThreeTwoDStore.getInstance().getTwoDPercentTotal());
                            setTotalText(txt2dTotal,total2d);
                            updateSubmitLabel();
                        }
                    }
                    catch (NumberFormatException e){
                        e.printStackTrace();
                    }

                }
            });

        }

        /**
         * Decides which amount fields show from which digit fields hold exactly one character, and
         * empties the amounts of kinds that cannot apply. The amount watchers are attached when
         * this runs, so each emptied field also clears its cached amount and refreshes the totals.
         * Example: digits in e2, e3 and e4 only hide and clear 4D but keep 3D and 2D.
         */
        private void updateRowVisibility(EditText e1, EditText e2, EditText e3, EditText e4, EditText edit4d1,
                                         EditText edit3d1, EditText edit2d1, LinearLayout lytBt1, ImageView imgErase){
            // Patterns that no branch matches, such as a digit in e1 alone or in e1 and e3, leave
            // every field as it is.
            if(e1.getText().length() == 1 &&
                    e2.getText().length() == 1 &&
                    e3.getText().length() == 1 &&
                    e4.getText().length() == 1){
                lytBt1.setVisibility(View.VISIBLE);
                edit2d1.setVisibility(View.VISIBLE);
                edit3d1.setVisibility(View.VISIBLE);
                edit4d1.setVisibility(View.VISIBLE);
                edit4d1.requestFocus();
            } else if(e1.getText().length() != 1 &&
                    e2.getText().length() == 1 &&
                    e3.getText().length() == 1 &&
                    e4.getText().length() == 1){
                lytBt1.setVisibility(View.VISIBLE);
                edit2d1.setVisibility(View.VISIBLE);
                edit3d1.setVisibility(View.VISIBLE);
                edit4d1.setVisibility(View.GONE);
                edit4d1.setText("");
                edit3d1.requestFocus();
            }
            else if(e1.getText().length() != 1 &&
                    e2.getText().length() != 1 &&
                    e3.getText().length() == 1 &&
                    e4.getText().length() == 1){
                lytBt1.setVisibility(View.VISIBLE);
                edit2d1.setVisibility(View.VISIBLE);
                edit3d1.setVisibility(View.GONE);
                edit4d1.setVisibility(View.GONE);
                edit4d1.setText("");
                edit3d1.setText("");
                edit2d1.requestFocus();
            }
            else if(e1.getText().length() == 1 &&
                    e2.getText().length() != 1 &&
                    e3.getText().length() == 1 &&
                    e4.getText().length() == 1){
                // A gap at e2 with the other three filled keeps only 2D and sends focus back to
                // e2.
                lytBt1.setVisibility(View.VISIBLE);
                edit2d1.setVisibility(View.VISIBLE);

                edit3d1.setVisibility(View.GONE);
                edit4d1.setVisibility(View.GONE);

                edit4d1.setText("");
                edit3d1.setText("");

                e2.requestFocus();
            }
            else if(e1.getText().length() == 1 &&
                    e2.getText().length() == 1 &&
                    e3.getText().length() != 1 &&
                    e4.getText().length() != 1){
                // Digits in only the leading fields hide the whole amount row and clear all three
                // amounts.
                lytBt1.setVisibility(View.GONE);
                edit2d1.setVisibility(View.GONE);
                edit3d1.setVisibility(View.GONE);
                edit4d1.setVisibility(View.GONE);
                edit4d1.setText("");
                edit3d1.setText("");
                edit2d1.setText("");
                edit2d1.requestFocus();
            }
            else if(e1.getText().length() == 1 &&
                    e2.getText().length() == 1 &&
                    e3.getText().length() == 1 &&
                    e4.getText().length() != 1){
                lytBt1.setVisibility(View.GONE);
                edit2d1.setVisibility(View.GONE);
                edit3d1.setVisibility(View.GONE);
                edit4d1.setVisibility(View.GONE);
                edit4d1.setText("");
                edit3d1.setText("");
                edit2d1.setText("");
                edit2d1.requestFocus();
            }

            else if((e1.getText().length() != 1 &&
                    e2.getText().length() == 1 &&
                    e3.getText().length() == 1 &&
                    e4.getText().length() != 1) ||
              (e1.getText().length() == 1 &&
                    e2.getText().length() == 1 &&
                    e3.getText().length() != 1 &&
                    e4.getText().length() == 1) ||
              (e1.getText().length() != 1 &&
                    e2.getText().length() != 1 &&
                    e3.getText().length() != 1 &&
                    e4.getText().length() == 1) ||
              (e1.getText().length() != 1 &&
                    e2.getText().length() != 1 &&
                    e3.getText().length() != 1 &&
                    e4.getText().length() != 1) ||
              (e1.getText().length() != 1 &&
                    e2.getText().length() != 1 &&
                    e3.getText().length() == 1 &&
                    e4.getText().length() != 1)){
                // These mixed patterns hide the amount row and clear every amount but leave each
                // amount field's own visibility as it was.
                lytBt1.setVisibility(View.GONE);
                edit4d1.setText("");
                edit3d1.setText("");
                edit2d1.setText("");
            }
        }
        /**
         * One row's views plus the seven watchers currently attached to its text fields;
         * onBindViewHolder uses those watcher fields to detach the previous row's listeners.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.e1)
            EditText e1;
            @BindView(R.id.e2)
            EditText e2;
            @BindView(R.id.e3)
            EditText e3;
            @BindView(R.id.e4)
            EditText e4;
            @BindView(R.id.edit4d1)
            EditText edit4d1;
            @BindView(R.id.edit3d1)
            EditText edit3d1;
            @BindView(R.id.edit2d1)
            EditText edit2d1;
            @BindView(R.id.lytMain)
            LinearLayout lytMain;
            @BindView(R.id.lytBt1)
            LinearLayout lytBt1;
            @BindView(R.id.imgErase)
            ImageView imgErase;
            @BindView(R.id.chck_button)
            CheckBox chck_button;
            TextWatcher watcher1, watcher2, watcher3, watcher4, watcher4d, watcher3d, watcher2d;

            public MyViewHolder(View view) {
                super(view);
                // ButterKnife.bind fills the @BindView fields through the matching ViewBinding
                // class.
                ButterKnife.bind(this, view);
            }
        }
    /**
     * Returns true only for a non-empty amount with minimum ≤ amount ≤ maximum and amount %
     * multiple == 0. Example with minimum "1000", maximum "50000" and multiple 500: 1500 passes;
     * 750 shows the minimum snackbar with a red border; 1250 shows the multiple snackbar with a
     * red border; 60000 shows the maximum snackbar on a white background; empty text fails with no
     * snackbar.
     */
    private boolean validateAmount(EditText editText, String minAmt, String maxAmt, long multipleAmt){
        boolean valid = true;
        // The field already holds formatted text here, so separators are stripped before parsing;
        // a non-numeric amount or limit throws NumberFormatException to the calling watcher.
        String amountStr = FormatUtils.stripSeparators(editText.getText().toString());

        long amt = 0;
        if(amountStr.length() > 0){
            amt = Long.parseLong(amountStr);
            hasInput = 1;
        }
        if(amountStr.length() <= 0) {
            editText.setBackgroundResource(R.drawable.white_bg);
            valid = false;
        }
        else if(amt < Long.parseLong(minAmt)){
            DialogUtils.showSnackbar(getView(), getString(R.string.bt_min_amt) + FormatUtils.formatThousands(Long.parseLong(minAmt)), 0, R.color.min_bt_color, context);
            editText.setBackgroundResource(R.drawable.error_red_border_white_bg);
            valid = false;
        }
        else if(amt >= Long.parseLong(minAmt)){
            if(amt <= Long.parseLong(maxAmt)){
                if(amt % multipleAmt == 0){
                    editText.setBackgroundResource(R.drawable.white_bg);
                }
                else {
                    DialogUtils.showSnackbar(getView(), getString(R.string.amt_multiply_to) + FormatUtils.formatThousands(multipleAmt), 0, R.color.max_multiply_color, context);
                    editText.setBackgroundResource(R.drawable.error_red_border_white_bg);
                    valid = false;
                }
            } else {
                DialogUtils.showSnackbar(getView(), getString(R.string.bt_max_amt) + FormatUtils.formatThousands(Long.parseLong(maxAmt)), 0, R.color.max_multiply_color, context);
                editText.setBackgroundResource(R.drawable.white_bg);
                valid = false;
            }
        }

        return valid;
    }

        /**
         * Assumes exactly five rows were just appended, as addMoreClick does. Example: a store of
         * 10 rows notifies positions 5 to 9.
         */
        public void addRow(){
            this.notifyItemRangeInserted(FourThreeTwoDStore.getInstance().size() - 5, 5);
        }

    }
    /**
     * Turns each cached row into up to three bet items, one per non-empty amount: a row with only
     * a 2D amount yields one item, and a row with no amounts yields none.
     */
    private ArrayList<Bt4DDatasetFields> buildBetList(){
        ArrayList<Bt4DDatasetFields> items = new ArrayList<>();
        for(int i=0; i<FourThreeTwoDStore.getInstance().size(); i++){
            if(!FourThreeTwoDStore.getInstance().get(i).getFourDAmount().equalsIgnoreCase("")){
                Bt4DDatasetFields data = new Bt4DDatasetFields();
                // Row numbers start at 1, so the store's first entry is sent as "1".
                data.setRow(""+String.valueOf(i+1));
                data.setBt(FourThreeTwoDStore.getInstance().get(i).getFourDAmount());

                // The 4D number joins all four digits under code "A"; 3D below uses e2 to e4 under
                // "B", and 2D uses e3 and e4 under "C". Example: digits 1, 2, 3, 4 with a 3D
                // amount of 5000 give num "234", bt "5000" and kdbt "B".
                String num = FourThreeTwoDStore.getInstance().get(i).getEt1Value() +
                        FourThreeTwoDStore.getInstance().get(i).getEt2Value() +
                        FourThreeTwoDStore.getInstance().get(i).getEt3Value() +
                        FourThreeTwoDStore.getInstance().get(i).getEt4Value();

                data.setNum(num);
                data.setKdbt("A");

                items.add(data);
            }

            if(!FourThreeTwoDStore.getInstance().get(i).getThreeDAmount().equalsIgnoreCase("")){
                Bt4DDatasetFields data = new Bt4DDatasetFields();

                data.setRow(""+String.valueOf(i+1));
                data.setBt(FourThreeTwoDStore.getInstance().get(i).getThreeDAmount());

                String num = FourThreeTwoDStore.getInstance().get(i).getEt2Value() +
                        FourThreeTwoDStore.getInstance().get(i).getEt3Value() +
                        FourThreeTwoDStore.getInstance().get(i).getEt4Value();

                data.setNum(num);
                data.setKdbt("B");

                items.add(data);
            }

            if(!FourThreeTwoDStore.getInstance().get(i).getTwoDAmount().equalsIgnoreCase("")){
                Bt4DDatasetFields data = new Bt4DDatasetFields();
                data.setRow(""+String.valueOf(i+1));
                data.setBt(FourThreeTwoDStore.getInstance().get(i).getTwoDAmount());

                String num = FourThreeTwoDStore.getInstance().get(i).getEt3Value() +
                        FourThreeTwoDStore.getInstance().get(i).getEt4Value();

                data.setNum(num);
                data.setKdbt("C");

                items.add(data);
            }
        }

        return items;
    }
    /**
     * Logs a screen event labelled "4D/3D/2D" each time the fragment resumes, including returns
     * from other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        LotteryUtils.logScreenEventWithPrefix(getActivity(),"4D/3D/2D");
    }


}
