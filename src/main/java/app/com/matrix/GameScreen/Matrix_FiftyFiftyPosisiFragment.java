/*
 * Runs a bet entry screen for the "lima" game. On creation it resets the shared BetCart2 to five
 * empty rows, and loadGameDetails fetches the game's encrypted limits; on success it stores them
 * in GameSession and attaches FiftyFiftyPosisiAdapter to the list. Each adapter row writes its
 * position choice, its second choice and its amount into the matching BetCart2 dataset, and each
 * amount edit recomputes the bottom totals through updateTotals. The submit button checks
 * totalPayment against the stored balance and asks for confirmation; submitBt then sends the
 * filled rows encrypted and opens the bet details screen.
 */
package app.com.matrix.GameScreen;

import android.content.Context;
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
import app.com.matrix.Models.LimaRecyclerDataset;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.GameDetailsRequestModel;
import app.com.matrix.Models.RequestModel.SaveBtRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.BtResponseModel;
import app.com.matrix.Models.ResponseModel.LimaGameDetailsResponseModel;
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
import app.com.matrix.cache.BetCart2;
import app.com.matrix.cache.GameSession;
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
 * The fragment is the listener of its own confirmation dialog, so onOkButtonClick and
 * onCancelButtonClick act on the dialog field that OnClickSubmitBt creates.
 */
public class Matrix_FiftyFiftyPosisiFragment extends BaseFragment implements OkCancelDialog.OkCancelListener {
    @BindView(R.id.recyclerFiftyFifty)
    RecyclerView recyclerFiftyFifty;
    @BindView(R.id.txtIc)
    TextView txtIc;
    @BindView(R.id.txtIc1)
    TextView txtIc1;
    @BindView(R.id.txtTotalBt)
    TextView txtTotalBt;
    @BindView(R.id.txtDiscount)
    TextView txtDiscount;
    @BindView(R.id.txtTotalKei)
    TextView txtTotalKei;
    @BindView(R.id.txtTotalBayar)
    TextView txtTotalBayar;
    @BindView(R.id.lytAddmore)
    LinearLayout lytAddmore;
    @BindView(R.id.lytAllClear)
    Button lytAllClear;
    @BindView(R.id.lytFormSubmit)
    Button lytFormSubmit;
    @BindView(R.id.lytBacktogame)
    LinearLayout lytBacktogame;
    /**
     * Set only when a submit click passes both the payment and balance checks; the OK and cancel
     * callbacks dismiss it, so they rely on that click having come first.
     */
    private OkCancelDialog dialog;

    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    /**
     * Running sums copied from BetCart2 by the amount watcher. totalPayment is refreshed only
     * inside updateTotals, and OnClickSubmitBt reads that last value rather than summing again.
     */
    private long totalBet = 0, totalDiscount = 0, totalPayment = 0;
    /**
     * Title given to each blank row that addMoreClick appends.
     */
    String defaultTitle = "1";
    /**
     * Set to 1 when a spinner moves off its first entry or a non-empty amount is checked; nothing
     * in this class sets it back to 0.
     */
    int changeFlag;
    /**
     * Null until loadGameDetails succeeds, which is why addMoreClick checks it before announcing
     * new rows.
     */
    FiftyFiftyPosisiAdapter adapter;
    /**
     * gameId and slug come from the fragment arguments and are sent in the game details request.
     */
    String gameId = "";
    String slug = "";
    /**
     * Null until a successful details load, which fills it with at most one entry, the game's
     * discount followed by a percent sign; submitBt passes it on to the bet details screen.
     */
    ArrayList<String> discounts = null;

    /**
     * The lytAllClear button leaves this screen through the activity's back handling; the cart
     * itself is reset the next time this fragment builds its view.
     */
    @OnClick(R.id.lytAllClear)
    public void OnClickHapus(View view){
        ((Matrix_MainActivity)getActivity()).onBackPressed();
    }

    @Override
    protected void initViews(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_fifty_fifty_posisi, container, false);
        // Binds the @BindView fields and @OnClick handlers to the inflated view, and hands the
        // returned unbinder to the base class.
        setUnbinder(ButterKnife.bind(this, v));
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The arguments bundle is required here; a missing key only leaves gameId or slug null,
        // and that null then goes into the details request.
        Bundle bundle = getArguments();
        gameId = bundle.getString("gameID");
        slug = bundle.getString("slug");

        KeyboardHider.attach(getActivity(), linearLayout);

        DialogUtils.updateMainViews(Matrix_MainActivity.lytMainGamesSpinner, DialogUtils.visibleMode);
        // Reset bet cart
        BetCart2.getInstance().clearDatasets();
        // Five blank rows come first, so the list has rows to show once loadGameDetails attaches
        // the adapter; addMoreClick later appends five more at a time.
        BetCart2.getInstance().addEmptyDatasets(5);

        DialogUtils.applyIconFont(txtIc, getActivity());
        DialogUtils.applyIconFont(txtIc1, getActivity());

        return v;
    }

    private void submitBt() {
        // Without a connection nothing is sent, and the else branch offers a retry that runs
        // submitBt again from the start.
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {

            // The button stays disabled until a reply, a failure or a thrown exception enables it
            // again, so it cannot start a second request while one is pending.
            lytFormSubmit.setEnabled(false);
            showProgress();
            try {
                // The request holds the user id, the pasar id, an empty string and the filled rows
                // from buildDatasetFields; it is turned into JSON, AES encrypted, and wrapped
                // together with the stored skey.
                SaveBtRequestModel reqModel = new SaveBtRequestModel<BtDatasetFields>(PrefsManager.getInstance().getUserId(getActivity()),
                        PrefsManager.getInstance().getPasarIdNo(getActivity()), "", buildDatasetFields());
                Gson gson = new Gson();
                String reqJson = gson.toJson(reqModel);
                reqJson = AesHelper.getInstance().encrypt(reqJson);
                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                // The session id is passed as its own argument, apart from the encrypted body.
                Call<ApiResponse<String>> callBack = apiService.saveOtherGames(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(reqJson, PrefsManager.getInstance().getSkey(getActivity())));
                callBack.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        try {
                            // Enabled again before any branching, so every reply, including an
                            // error or a closed market, lets the user submit again.
                            lytFormSubmit.setEnabled(true);
                            dismissProgress();
                            if (response.body() != null) {
                                // A market flag of false takes precedence over everything else in
                                // the reply; a null flag counts as open.
                                if (response.body().getMarket()!=null && !response.body().getMarket()) {
                                    replaceFragment(new Matrix_MarketCloseFragment(),"third");
                                } else {
                                    if (getActivity() != null && isAdded()) {
                                        ((Matrix_MainActivity) getActivity()).marketOpen();
                                    }else {
                                        new Matrix_MainActivity().marketOpen();
                                    }
                                        // Success
                                        if (!response.body().isError()) {
                                            PrefsManager.getInstance().setTroubled(getActivity(), "");
                                            // A success reply whose result is null or empty gets
                                            // the same generic message as a failure, and nothing
                                            // else happens.
                                            if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                                try {
                                                    String resultDecrypted = AesHelper.getInstance().decrypt(response.body().getResult());
                                                    BtResponseModel responseModel = gson.fromJson(resultDecrypted, BtResponseModel.class);
                                                    Matrix_MainActivity.txtUserBalance.setText("Rp. " + responseModel.getUserFinalBalance());
                                                    // The balance arrives as formatted text. It is shown
                                                    // as received in the header and stored as a long
                                                    // only after its separators are stripped; a value
                                                    // that still fails to parse is caught below and
                                                    // stops the move to the details screen.
                                                    String finalBalanceString = FormatUtils.stripSeparators(responseModel.getUserFinalBalance());
                                                    PrefsManager.getInstance().setUserBalance(getActivity(), Long.parseLong(finalBalanceString));

                                                    // The details screen gets the game title from the
                                                    // reply, the discount list built in loadGameDetails,
                                                    // and the fixed type and name values.
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("gameTitle", responseModel.getGameTitle());
                                                    bundle.putSerializable("discount", discounts);
                                                    bundle.putString("gameType", "other");
                                                    bundle.putString("gameName", "lima");
                                                    Fragment fragment = new Matrix_BtDetailsFragment();
                                                    fragment.setArguments(bundle);
                                                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                                                    fragmentTransaction.replace(R.id.content_frame, fragment, "four");
                                                    // Added to the back stack under tag four, so going
                                                    // back returns to this fragment, and rebuilding its
                                                    // view resets the cart to five blank rows.
                                                    fragmentTransaction.addToBackStack("four");
                                                    fragmentTransaction.commit();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            } else {
                                                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                            }

                                            // Failure
                                        } else {
                                            // Error reasons are matched in order, ignoring case:
                                            // trouble, then blocked, then an invalid key message;
                                            // anything else is shown as a red snackbar and the
                                            // screen stays.
                                            if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                                // Stores the reason so the troubled state persists;
                                                // a later success reply stores an empty value over
                                                // it.
                                                PrefsManager.getInstance().setTroubled(getActivity(), response.body().getReason());
                                                replaceFragment(new TroubleInfoFragment(), "Home");
                                                new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason()).show();
                                            } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                                new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason()).show();
                                            } else if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                                DialogUtils.showSessionExpired(getView(), getActivity());
                                            } else {
                                                showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                            }
                                        }
                                }
                                // Runs after both the closed and the open market branches, but not
                                // when the body is null.
                                if (getBaseActivity()!=null){
                                    ((Matrix_MainActivity)getBaseActivity()).setNavigationData();
                                }


                            } else {
                                // Retrofit leaves the body null for a reply it could not read as a
                                // success, such as an HTTP error status.
                                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        // Progress and the button are restored only while the fragment is
                        // attached; once the user has left, the failure is not reported.
                        if (getActivity() != null && isAdded()) {
                            dismissProgress();
                            lytFormSubmit.setEnabled(true);
                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                // Reached when building or encrypting the request throws, so the call was never
                // queued and the disabled button and progress set above are undone here.
                if (getActivity() != null && isAdded()) {
                    lytFormSubmit.setEnabled(true);
                    dismissProgress();
                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                }
            }
        } else {
            try {
                if (getActivity() != null && isAdded()) {
                    // Retry dismisses the dialog and runs the whole submit again, including a new
                    // connectivity check.
                    final NoInternetDialog dialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection)
                            , getString(R.string.no_internet_connection_message));
                    dialog.setRetryListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            submitBt();
                        }
                    });
                    dialog.show();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @OnClick(R.id.lytFormSubmit)
    public void OnClickSubmitBt(View view) {
        try {
            long balance = PrefsManager.getInstance().getUserBalance(getActivity());
            // Example: a balance of 50,000 with totalPayment 60,000 shows the insufficient balance
            // message, while a totalPayment of 0, as before any valid amount, asks the user to
            // enter a bet first.
            if (totalPayment > 0) {
                if (balance >= totalPayment) {
                    dialog = new OkCancelDialog(getActivity(), getResources().getString(R.string.proses));
                    dialog.setListener(this);
                    dialog.show();
                    // Clearing the flag lets onOkButtonClick run one submit from this dialog.
                    AppConstants.isDarkMode = false;
                } else {
                    showColoredSnackbar(getString(R.string.unsufficient_balance_msg), R.color.red_snackbar);
                }
            } else {
                showColoredSnackbar(getString(R.string.plz_apply_bt), R.color.red_snackbar);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads and writes BetCart2 directly: list row i is dataset i, and each row's text watcher
     * updates the fragment's totals.
     */
    public class FiftyFiftyPosisiAdapter extends RecyclerView.Adapter<FiftyFiftyPosisiAdapter.MyViewHolder> {

        /**
         * Used as the context for the snackbars that isValidBet shows.
         */
        Context context;

        // Constructor
        public FiftyFiftyPosisiAdapter(Context context) {
            this.context = context;
        }

        // View holder class
        public class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.spiFirst) Spinner spiFirst;
            @BindView(R.id.spiSecond) Spinner spiSecond;
            @BindView(R.id.editBt)
            EditText editBt;
            /**
             * The amount watcher currently attached to editBt, kept so the next bind can detach it
             * before the view is reused.
             */
            TextWatcher watcher;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fifty_fifty_posisi_adapter, viewGroup, false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            // The listeners below capture this dataset, so a choice made in a spinner writes to
            // the row this holder was bound to at that time.
            final LimaRecyclerDataset item = BetCart2.getInstance().getDataset(position);

            // Detaching first matters: otherwise setText on a recycled view would fire the
            // previous row's watcher and write this row's amount into that row's dataset.
            holder.editBt.removeTextChangedListener(holder.watcher);
            // The stored amount is shown without separators here, because the formatting watcher
            // is attached only at the end of binding.
            holder.editBt.setText(item.getBtValue());

            // The first spinner's entries come from the row's dataset through getPosisiArray.
            ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(getActivity(),
                    R.layout.simple_spinner_item_twod, item.getPosisiArray());
            dataAdapter1.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_two_d);
            holder.spiFirst.setAdapter(dataAdapter1);
            // A rebound row shows its stored position again, so the listener below keeps it.
            if (!item.getPosisiSelected().equalsIgnoreCase("")) {
                holder.spiFirst.setSelection(dataAdapter1.getPosition(item.getPosisiSelected()));
            }

            // The four option lists for the second spinner are built again on each bind;
            // spiFirst's listener chooses one of them from the selected position.
            final ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(getActivity(),
                    R.layout.simple_spinner_item_twod, LotteryUtils.getOddEvenBigSmallOptions());
            dataAdapter2.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_two_d);

            final ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(getActivity(),
                    R.layout.simple_spinner_item_twod, LotteryUtils.getParityOptions());
            dataAdapter3.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_two_d);

            final ArrayAdapter<String> dataAdapter4 = new ArrayAdapter<String>(getActivity(),
                    R.layout.simple_spinner_item_twod, LotteryUtils.getSizeOptions());
            dataAdapter4.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_two_d);

            final ArrayAdapter<String> dataAdapter5 = new ArrayAdapter<String>(getActivity(),
                    R.layout.simple_spinner_item_twod, LotteryUtils.getFrontMiddleOptions());
            dataAdapter5.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_two_d);

            holder.spiFirst.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int pos, long id) {
                    // changeFlag only notes that an entry other than the first was chosen; the
                    // choice itself is stored either way.
                    if (pos != 0) {
                        changeFlag = 1;
                    }

                    String selected = (String) parent.getItemAtPosition(pos);
                    item.setPosisiSelected(selected);

                    // Matching ignores case: AS and KOP share one list, STEREO and MONO another,
                    // KEPALA and EKOR have their own; any other value leaves spiSecond with the
                    // adapter it already had.
                    if (selected.equalsIgnoreCase("AS") || selected.equalsIgnoreCase("KOP")) {
                        // A new adapter changes spiSecond's selection, and spiSecond's listener
                        // then stores the new tebak value unless it is restored below.
                        holder.spiSecond.setAdapter(dataAdapter2);
                    } else if (selected.equalsIgnoreCase("STEREO") || selected.equalsIgnoreCase("MONO")) {
                        holder.spiSecond.setAdapter(dataAdapter5);
                    } else if (selected.equalsIgnoreCase("KEPALA")) {
                        holder.spiSecond.setAdapter(dataAdapter3);
                    } else if (selected.equalsIgnoreCase("EKOR")) {
                        holder.spiSecond.setAdapter(dataAdapter4);
                    }
                    // The row's stored second choice is shown again when the new list holds it,
                    // so spiSecond's listener keeps it.
                    ArrayAdapter<String> secondAdapter = (ArrayAdapter<String>) holder.spiSecond.getAdapter();
                    // getPosition returns -1 for a value it lacks, so only a stored choice found
                    // beyond index 0 is selected; after a new adapter is set, index 0 is already
                    // selected.
                    if (secondAdapter != null && secondAdapter.getPosition(item.getTebakSelected()) > 0) {
                        holder.spiSecond.setSelection(secondAdapter.getPosition(item.getTebakSelected()));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            holder.spiSecond.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int pos, long id) {
                    if (pos != 0) {
                        changeFlag = 1;
                    }

                    String selected = (String) parent.getItemAtPosition(pos);
                    // The entry's text is stored as shown; buildDatasetFields lowercases it when
                    // sending.
                    item.setTebakSelected(selected);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            holder.editBt.addTextChangedListener(holder.watcher = new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // The watcher removes itself while it replaces the text, so the formatted
                        // setText does not call afterTextChanged again; the caret is then moved to
                        // the end.
                        holder.editBt.removeTextChangedListener(this);
                        String formattedString = FormatUtils.formatThousandsString(s.toString());
                        holder.editBt.setText(formattedString);
                        holder.editBt.addTextChangedListener(this);
                        holder.editBt.setSelection(holder.editBt.getText().length());

                        /*Bt Amount validation*/
                        if (isValidBet(holder.editBt, GameSession.getInstance().getGameDetails().getMinimum(),
                                GameSession.getInstance().getGameDetails().getMaximum(), GameSession.getInstance().getGameDetails().getMultiple()) || s.toString().length() == 0) {
                            BetCart2.getInstance().getDataset(position).setBtValue(FormatUtils.stripSeparators(holder.editBt.getText().toString()));
                            totalBet = BetCart2.getInstance().getTotalBet();
                            totalDiscount = BetCart2.getInstance().getTotalDiscounted();
                            updateTotals();
                        } else {
                            // Over the maximum, the field is cut to as many digits as the maximum
                            // has and the row's stored amount is cleared. Example: maximum 100000
                            // with 1234567 typed leaves 123456, which is still over the limit but
                            // is not checked again, so the row stays empty until the next edit.
                            if (Long.parseLong(GameSession.getInstance().getGameDetails().getMaximum()) < Long.parseLong(FormatUtils.stripSeparators(holder.editBt.getText().toString()))) {
                                holder.editBt.removeTextChangedListener(this);
                                holder.editBt.setText(FormatUtils.stripSeparators(holder.editBt.getText().toString()).subSequence(0, GameSession.getInstance().getGameDetails().
                                                getMaximum().length()));
                                holder.editBt.addTextChangedListener(this);
                                holder.editBt.setSelection(holder.editBt.getText().length());
                                BetCart2.getInstance().getDataset(position).setBtValue(FormatUtils.stripSeparators(""));
                                totalBet = BetCart2.getInstance().getTotalBet();
                                totalDiscount = BetCart2.getInstance().getTotalDiscounted();
                                updateTotals();
                            } else {
                                // Below the minimum, not a multiple, or with fewer digits than the
                                // minimum, the text stays as typed but the row's stored amount is
                                // cleared, so it drops out of the totals. Example: minimum 1000
                                // and multiple 100 with 1,050 typed: 1050 % 100 is 50, so the row
                                // counts as empty.
                                if ((FormatUtils.stripSeparators(holder.editBt.getText().toString()).length()) < GameSession.getInstance().getGameDetails().
                                        getMinimum().length()
                                        || Long.parseLong(FormatUtils.stripSeparators(holder.editBt.getText().toString())) % GameSession.getInstance().getGameDetails().getMultiple() != 0
                                        || Long.parseLong(FormatUtils.stripSeparators(holder.editBt.getText().toString())) < Long.parseLong(GameSession.getInstance().getGameDetails().getMinimum())) {
                                    BetCart2.getInstance().getDataset(position).setBtValue(FormatUtils.stripSeparators(""));
                                    totalBet = BetCart2.getInstance().getTotalBet();
                                    totalDiscount = BetCart2.getInstance().getTotalDiscounted();
                                    updateTotals();
                                }
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count follows BetCart2, which onCreateView fills with five rows and
            // addMoreClick grows by five.
            return BetCart2.getInstance().size();
        }

        public void notifyItemAdded() {
            // Assumes the last five datasets were just appended. Example: after one addMoreClick
            // the cart holds 10 rows, so positions 5 to 9 are reported as inserted.
            notifyItemRangeInserted(BetCart2.getInstance().size() - 5, 5);
        }

        /**
         * Checks the amount against the rules in order (below the minimum, above the maximum, then
         * not a multiple) and shows a snackbar and background for the first one broken; an empty
         * field is invalid and shows no message. Example: minimum 1000, maximum 100000, multiple
         * 500: 1500 passes, and 1200 fails the multiple check because 1200 % 500 is 200.
         */
        private boolean isValidBet(EditText editText, String minimum, String maximum, long multiple) {
            String enteredAmount = FormatUtils.stripSeparators(editText.getText().toString());
            boolean valid = true;
            try {
                long amt = 0;
                if (enteredAmount.length() > 0) {
                    amt = Long.parseLong(enteredAmount);
                    // Any non-empty amount sets changeFlag, whether or not it passes.
                    changeFlag = 1;
                }

                if (enteredAmount.length() > 0) {
                    if (amt < Long.parseLong(minimum)) {
                        DialogUtils.showSnackbar(getView(), getString(R.string.bt_min_amt)
                                + FormatUtils.formatThousands(Long.parseLong(minimum)), 0, R.color.min_bt_color, context);
                        editText.setBackgroundResource(R.drawable.error_red_border_white_bg);
                        valid = false;

                    } else if (amt < Long.parseLong(minimum)) {
                        valid = true;

                    } else if (amt > Long.parseLong(maximum)) {
                        DialogUtils.showSnackbar(getView(), getString(R.string.bt_max_amt) + FormatUtils.formatThousands(Long.parseLong(maximum)), 0, R.color.max_multiply_color, context);
                        // An amount over the maximum gets the plain background, not the red border
                        // used for the minimum and multiple cases.
                        editText.setBackgroundResource(R.drawable.white_bg);
                        valid = false;

                    } else if (amt % multiple != 0) {
                        DialogUtils.showSnackbar(getView(), getString(R.string.amt_multiply_to) + FormatUtils.formatThousands(multiple), 0, R.color.max_multiply_color, context);
                        editText.setBackgroundResource(R.drawable.error_red_border_white_bg);
                        valid = false;

                    } else {
                        editText.setBackgroundResource(R.drawable.white_bg);
                    }
                } else {
                    editText.setBackgroundResource(R.drawable.white_bg);
                    valid = false;
                }
            } catch (NumberFormatException e) {
                // If a limit does not parse, valid keeps whatever value it had, which is true when
                // no branch set it.
                e.printStackTrace();
            }
            return valid;
        }

    }

    /**
     * Shows the totals and leaves blank any figure that is zero or less; it also refreshes
     * totalPayment from BetCart2, and the submit check reads that value.
     */
    private void updateTotals() {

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

        totalPayment = BetCart2.getInstance().getTotalPayout();
        if (totalPayment > 0) {
            // When the payment is positive, the submit button shows the amount before its label.
            lytFormSubmit.setText(getString(R.string.rp) + FormatUtils.formatThousands(totalPayment) + "  " + getString(R.string.kirim));
            txtTotalBayar.setText("" + FormatUtils.formatThousands(totalPayment));

        } else {
            lytFormSubmit.setText(getString(R.string.kirim));
            txtTotalBayar.setText("");
        }

        // Example: bet 10,000, discount 1,000 and payout 9,000 give 9000 - 10000 + 1000 = 0, so
        // the field is left blank; a payout of 9,500 would show 500.
        long totalBonus = totalPayment - totalBet + totalDiscount;
        if (totalBonus > 0) {
            txtTotalKei.setText(FormatUtils.formatThousands(totalBonus));
        } else {
            txtTotalKei.setText("");
        }
    }

    @OnClick(R.id.lytAddmore)
    public void addMoreClick() {

        try {
            // Appends five blank rows titled defaultTitle; the count must match the five that
            // notifyItemAdded reports. Before the details load the adapter is null, and the new
            // rows appear once it is attached.
            LimaRecyclerDataset newRow = new LimaRecyclerDataset();
            newRow.setTitle(defaultTitle);
            BetCart2.getInstance().addDataset(newRow);
            LimaRecyclerDataset newRow1 = new LimaRecyclerDataset();
            newRow1.setTitle(defaultTitle);
            BetCart2.getInstance().addDataset(newRow1);
            LimaRecyclerDataset newRow2 = new LimaRecyclerDataset();
            newRow2.setTitle(defaultTitle);
            BetCart2.getInstance().addDataset(newRow2);
            LimaRecyclerDataset newRow3 = new LimaRecyclerDataset();
            newRow3.setTitle(defaultTitle);
            BetCart2.getInstance().addDataset(newRow3);
            LimaRecyclerDataset newRow4 = new LimaRecyclerDataset();
            newRow4.setTitle(defaultTitle);
            BetCart2.getInstance().addDataset(newRow4);

            if (adapter != null) {
                adapter.notifyItemAdded();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.lytBacktogame)
    public void backToGameClick() {
        // Leaves this screen for the home fragment under tag first, with no back stack entry.
        replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The token stays empty until the details reply arrives; both the closed market path and
        // the success path set it again.
        AppConstants.pendingToken = "";
        loadGameDetails();
    }

    @Override
    public void onCancelButtonClick() {
        // dialog is set by OnClickSubmitBt before this callback can run.
        dialog.dismiss();
    }

    /**
     * Turns each row that has an amount into a BtDatasetFields entry, skipping empty rows but
     * keeping the cart's 1-based row numbers. Example: amounts in rows 1 and 4 only give two
     * entries, numbered 1 and 4.
     */
    private ArrayList<BtDatasetFields> buildDatasetFields() {
        ArrayList<BtDatasetFields> buyList = new ArrayList<>();
        BtDatasetFields bt;
        String position = "";
        for (int index = 0; index < BetCart2.getInstance().size(); index++) {
            // Each row's amount must be non-null here, and a filled row's second choice must be
            // non-null for toLowerCase.
            if (!BetCart2.getInstance().getDataset(index).getBtValue().equalsIgnoreCase("")) {
                bt = new BtDatasetFields();
                bt.setRow("" + String.valueOf(index + 1));
                bt.setBt(BetCart2.getInstance().getDataset(index).getBtValue());
                bt.setTebak(String.valueOf(BetCart2.getInstance().getDataset(index).getTebakSelected().toLowerCase()));

                position = String.valueOf(BetCart2.getInstance().getDataset(index).getPosisiSelected());
                // The four named positions are sent as one lowercase letter each (s, k, e, m); any
                // other stored position, such as AS or KOP, is sent as stored.
                if(position.equalsIgnoreCase("STEREO")){
                    bt.setPos("s");
                }else if(position.equalsIgnoreCase("KEPALA")){
                    bt.setPos("k");
                }else if(position.equalsIgnoreCase("EKOR")){
                    bt.setPos("e");
                }else if(position.equalsIgnoreCase("MONO")){
                    bt.setPos("m");
                }else {
                    bt.setPos(position);
                }

                // Every entry carries the fixed game code lima.
                bt.setKdbt("lima");
                buyList.add(bt);
            }
        }

        return buyList;
    }

    @Override
    public void onOkButtonClick() {
        // The first OK tap submits and sets the flag, so further taps do nothing until
        // OnClickSubmitBt clears it again.
        if (!AppConstants.isDarkMode) {
            AppConstants.isDarkMode = true;
            dialog.dismiss();
            submitBt();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Screen name analytics
        LotteryUtils.logScreenEventWithPrefix(getActivity(), "50-50");
    }

    /**
     * Fetches the game's settings. Only this method creates and attaches the adapter, so the list
     * stays empty until a reply succeeds.
     */
    private void loadGameDetails() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            showProgress();
            try {
                // The request adds the gameId and slug from the arguments to the user and pasar
                // ids, and is encrypted the same way as in submitBt.
                GameDetailsRequestModel reqModel = new GameDetailsRequestModel(PrefsManager.getInstance().getUserId(getActivity()),
                        PrefsManager.getInstance().getPasarIdNo(getActivity()),gameId,slug);
                Gson gson = new Gson();
                String reqJson = gson.toJson(reqModel);
                reqJson = AesHelper.getInstance().encrypt(reqJson);
                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                Call<ApiResponse<String>> callBack = apiService.getGameDetails9(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(reqJson, PrefsManager.getInstance().getSkey(getActivity())));
                callBack.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        try {

                            dismissProgress();
                            // A reply that comes after the user has left this screen is dropped:
                            // the header and timer now belong to the screen shown.
                            if (getActivity() == null || !isAdded()) return;
                            if (response.body() != null) {
                                // For a closed market the reply's url, when present, is kept as
                                // the pending token before the closed market screen is shown.
                                if (response.body().getMarket()!=null && !response.body().getMarket()) {
                                    if(response.body().getUrl()!=null) {
                                        AppConstants.pendingToken = response.body().getUrl();
                                    }
                                    replaceFragment(new Matrix_MarketCloseFragment(),"third");

                                } else {
                                    // Each open market reply, even one that carries an error,
                                    // restarts the activity's countdown from its remaining time.
                                    if (getActivity() != null && isAdded()) {
                                        ((Matrix_MainActivity) getActivity()).marketOpen();
                                        ((Matrix_MainActivity) getActivity()).stopTimer();
                                        ((Matrix_MainActivity) getActivity()).startTimer(response.body().getRemainingTime());
                                    }else {
                                        new Matrix_MainActivity().marketOpen();
                                        new Matrix_MainActivity().stopTimer();
                                        new Matrix_MainActivity().startTimer(response.body().getRemainingTime());
                                    }
                                        // Success
                                        if (!response.body().isError()) {
                                            PrefsManager.getInstance().setTroubled(getActivity().getApplicationContext(), "");
                                            if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                                try {
                                                    String resultDecrypted = AesHelper.getInstance().decrypt(response.body().getResult());
                                                    LimaGameDetailsResponseModel responseModel = gson.fromJson(resultDecrypted, LimaGameDetailsResponseModel.class);
                                                    // A forgot status of 4 leads to the forgot password
                                                    // screen with the reply's message; without a message
                                                    // nothing happens and the list stays empty.
                                                    if (responseModel.getForgot_status() == 4) {
                                                        if (responseModel.getForgot_status_message()!=null && !responseModel.getForgot_status_message().equalsIgnoreCase("")) {
                                                            String forgot_message = responseModel.getForgot_status_message();
                                                            Bundle bundle = new Bundle();
                                                            bundle.putString("message", forgot_message);
                                                            Fragment fragment = new Matrix_ForgotPasswordFragment();
                                                            fragment.setArguments(bundle);
                                                            replaceFragment(fragment, "third");
                                                        }
                                                    } else {
                                                        discounts = new ArrayList<>();
                                                        // GameSession is reset before the new details go in,
                                                        // and the amount watchers then read their minimum,
                                                        // maximum and multiple from these lima details.
                                                        GameSession.getInstance().reset();
                                                        GameSession.getInstance().setGameDetails(responseModel.getGamesDetails().getLima());
                                                        GameSession.getInstance().setSelectedNumbers(responseModel.getBlockedList());
                                                        PrefsManager.getInstance().setUserBalance(getActivity(), responseModel.getUserBalance());
                                                        // Errors from the header text are caught here, so a
                                                        // bad balance value does not stop the adapter from
                                                        // being attached.
                                                        try {
                                                            Matrix_MainActivity.txtUserBalance.setText("Rp. " + FormatUtils.formatThousands(Long.valueOf(responseModel.getUserBalance())));
                                                            Matrix_MainActivity.txtCurrentPeriod.setText(" " + responseModel.getPeriod());
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        if (GameSession.getInstance().getGameDetails().getDiscount() != null && !GameSession.getInstance().getGameDetails().getDiscount().equalsIgnoreCase(""))
                                                            discounts.add(GameSession.getInstance().getGameDetails().getDiscount() + "%");
                                                        AppConstants.pendingToken = responseModel.getUrl();
                                                        // Each successful load creates a new adapter over
                                                        // the rows already in BetCart2.
                                                        adapter = new FiftyFiftyPosisiAdapter(getActivity());
                                                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                                        recyclerFiftyFifty.setLayoutManager(layoutManager);
                                                        recyclerFiftyFifty.setAdapter(adapter);
                                                    }
                                                } catch (Exception e) {
                                                    // A reply that cannot be decrypted or read shows the
                                                    // generic message and returns to the home screen.
                                                    e.printStackTrace();
                                                    if (getActivity() != null && isAdded()) {
                                                        showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                                        replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                                                    }
                                                }

                                            } else {
                                                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                            }

                                            // Failure
                                        } else {
                                            if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                                PrefsManager.getInstance().setTroubled(getActivity().getApplicationContext(), response.body().getReason());
                                                replaceFragment(new TroubleInfoFragment(), "Home");
                                                new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason()).show();
                                            } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                                new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason()).show();
                                            } else if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                                DialogUtils.showSessionExpired(getView(), getActivity());
                                            } else {
                                                // Unlike submitBt, any other error here also returns
                                                // to the home screen after the message.
                                                showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                                replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                                            }
                                        }
                                }
                                if (getBaseActivity()!=null){
                                    ((Matrix_MainActivity)getBaseActivity()).setNavigationData();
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
                        // Progress is dismissed even when the fragment is detached; the message
                        // and the move to home happen only while attached.
                        dismissProgress();
                        if (getActivity() != null && isAdded()) {
                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                            replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                        }
                    }
                });

            } catch (Exception e) {
                // Reached when the request cannot be built or encrypted; the screen then falls
                // back to home.
                e.printStackTrace();
                dismissProgress();
                if (getActivity() != null && isAdded()) {
                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                    replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                }
            }
        } else {
            try {
                if (getActivity() != null && isAdded()) {
                    final NoInternetDialog dialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection)
                            , getString(R.string.no_internet_connection_message));
                    // Retry dismisses the dialog and runs loadGameDetails again, including a new
                    // connectivity check.
                    dialog.setRetryListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            loadGameDetails();
                        }
                    });
                    dialog.show();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
