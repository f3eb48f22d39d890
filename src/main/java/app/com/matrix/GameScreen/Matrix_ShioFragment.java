/*
 * Shows the shio bet form: a list of rows, each with a name, a value and an amount field, above
 * running totals and a submit button. onCreateView requests the rows into ShioListCache, and
 * onActivityCreated then requests the game details, which fill ShioGameCache with the limits and
 * discount and attach the adapter. Every keystroke in an amount field is checked against those
 * limits and written back into ShioListCache, and totals are recomputed from the whole cache into
 * total, discountTotal and totalPayable. Submitting checks the stored balance, asks for
 * confirmation, then sends the non-empty rows encrypted with AesHelper and opens the bet details
 * screen on success. All three server calls share one scheme of encrypted requests and replies,
 * with closed market, trouble, blocked and expired session handled in the replies.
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
import app.com.matrix.Fragments.Matrix_BtDetailsFragment;
import app.com.matrix.Fragments.Matrix_SingaporeHomeFragment;
import app.com.matrix.Models.BtDatasetFields;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.GameDetailsRequestModel;
import app.com.matrix.Models.RequestModel.SaveBtRequestModel;
import app.com.matrix.Models.RequestModel.ShioListRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.BtResponseModel;
import app.com.matrix.Models.ResponseModel.ShioGameDetailsResponseModel;
import app.com.matrix.Models.ShioListRecyclerDataset;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.Utills.KeyboardHider;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Utills.OkCancelDialog;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.cache.ShioGameCache;
import app.com.matrix.cache.ShioListCache;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.session.PrefsManager;
import app.com.matrix.Widgets.MessageDialog;
import app.com.matrix.Widgets.NoInternetDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

/**
 * The fragment is the listener of its own OkCancelDialog, so confirming or cancelling a submission
 * comes back through onOkButtonClick and onCancelButtonClick here.
 */
public class Matrix_ShioFragment extends BaseFragment implements OkCancelDialog.OkCancelListener {
    @BindView(R.id.recyclerShio)
    RecyclerView recyclerShio;
    @BindView(R.id.lytFormSubmit)
    Button lytFormSubmit;
    @BindView(R.id.lytAllClear)
    Button lytAllClear;
    @BindView(R.id.txtbtTotal)
    TextView txtbtTotal;
    @BindView(R.id.txtTotalBayar)
    TextView txtTotalBayar;
    @BindView(R.id.txtdiscountTotal)
    TextView txtdiscountTotal;
    /**
     * Set to 1 by validateAmount each time a non-empty amount parses.
     */
    int validState;
    /**
     * Created anew on each accepted submit click; onOkButtonClick and onCancelButtonClick dismiss
     * it, so they rely on that click having happened first.
     */
    OkCancelDialog confirmDialog;
    @BindView(R.id.lytBacktogame)
    LinearLayout lytBacktogame;
    @BindView(R.id.txtIc1)
    TextView txtIc1;
    ShioAdapter adapter;
    /**
     * gameId and gameSlug come from the fragment arguments in onCreateView and are sent with the
     * game details request.
     */
    String gameId = "";
    String gameSlug = "";
    /**
     * Stays null until a game details reply arrives; it then holds the shio discount with a
     * percent sign, for example "10%" from a discount of "10", or no entry when the discount is
     * empty, and is passed to the bet details screen.
     */
    ArrayList<String> discounts = null;
    /**
     * total is the sum of all row amounts as reported by ShioListCache, discountTotal the
     * discounted part, and totalPayable their difference; totalPayable is set only in updateTotals
     * and is what the submit click checks against the balance.
     */
    private long total = 0;
    private long discountTotal = 0;
    private long totalPayable = 0;

    /**
     * The adapter keeps no rows of its own: every bind and count reads the ShioListCache singleton
     * and every edit writes back to it. The amount limits come from ShioGameCache, which
     * loadGameDetails fills before it creates this adapter.
     */
    public class ShioAdapter extends RecyclerView.Adapter<ShioAdapter.MyViewHolder> {
        Context context;

        public ShioAdapter(Context context) {
            this.context = context;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtMonthName)
            TextView txtMonthName;
            @BindView(R.id.txtMonthData)
            TextView txtMonthData;
            @BindView(R.id.editBt)
            EditText editBt;
            /**
             * The watcher currently attached to editBt, kept so that rebinding a recycled holder
             * can detach the one made for the row it showed before.
             */
            TextWatcher watcher;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.shio_adapter_layout, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // Rows are looked up by adapter position, so the order on screen is the order of the
            // cache.
            final ShioListRecyclerDataset dataset = ShioListCache.getInstance().getDataset(position);
            // Rows are numbered from one: position 0 shows "1. " followed by the name.
            holder.txtMonthName.setText(((position + 1) + ". " + dataset.getName()));
            holder.txtMonthData.setText("(" + dataset.getVal() + ")");
            // A recycled holder still carries the watcher of its previous row, which captured that
            // row's position; removing it before setText keeps the restored text from being
            // written into the old row of the cache.
            if (holder.watcher != null) {
                holder.editBt.removeTextChangedListener(holder.watcher);
            }
            // The cached amount is restored before the new watcher is attached, so putting it back
            // runs no validation and leaves the totals alone.
            holder.editBt.setText(dataset.getBtAmount());
            // The new watcher captures this bind's position and is stored on the holder so the
            // next rebind can remove it.
            holder.editBt.addTextChangedListener(holder.watcher = new TextWatcher() {

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // The watcher detaches itself while it puts back the reformatted text,
                        // since setText would otherwise call afterTextChanged again for its own
                        // change; the cursor is then moved to the end of the text.
                        holder.editBt.removeTextChangedListener(this);
                        holder.editBt.setText(FormatUtils.formatThousandsString(s.toString()));
                        holder.editBt.addTextChangedListener(this);
                        holder.editBt.setSelection(holder.editBt.getText().length());
                        // validateAmount runs first on every change and shows its own snackbar
                        // when it fails. A valid amount, or an empty field, is stored without
                        // separators in the cache, and the totals are recomputed over the whole
                        // cache rather than from this row alone.
                        if (validateAmount(holder.editBt, ShioGameCache.getInstance().getShio().getMinimum(), ShioGameCache.getInstance().getShio().getMaximum(),
                                ShioGameCache.getInstance().getShio().getMultiple()) || (s.toString().length() == 0)) {
                            ShioListCache.getInstance().getDataset(position).setBtAmount(FormatUtils.stripSeparators(holder.editBt.getText().toString()));
                            total = ShioListCache.getInstance().totalBetAmount();
                            discountTotal = ShioListCache.getInstance().totalDiscountedAmount();
                            updateTotals();
                        } else if (Long.parseLong(ShioGameCache.getInstance().getShio().getMaximum()) < (Long.parseLong(FormatUtils.stripSeparators(holder.editBt.getText().toString())))) {
                            holder.editBt.removeTextChangedListener(this);
                            holder.editBt.setText("");
                            holder.editBt.addTextChangedListener(this);
                            holder.editBt.setSelection(holder.editBt.getText().length());
                            ShioListCache.getInstance().getDataset(position).setBtAmount(FormatUtils.stripSeparators(""));
                            total = ShioListCache.getInstance().totalBetAmount();
                            discountTotal = ShioListCache.getInstance().totalDiscountedAmount();
                            updateTotals();
                        } else if ((FormatUtils.stripSeparators(holder.editBt.getText().toString()).length() < ShioGameCache.getInstance().getShio().getMinimum().length()) || ((Long.parseLong(FormatUtils.stripSeparators(holder.editBt.getText().toString())) % ShioGameCache.getInstance().getShio().getMultiple() != 0) || (Long.parseLong(FormatUtils.stripSeparators(holder.editBt.getText().toString())) < (Long.parseLong(ShioGameCache.getInstance().getShio().getMinimum()))))) {
                            ShioListCache.getInstance().getDataset(position).setBtAmount(FormatUtils.stripSeparators(""));
                            total = ShioListCache.getInstance().totalBetAmount();
                            discountTotal = ShioListCache.getInstance().totalDiscountedAmount();
                            updateTotals();
                        }
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });
        }

        /**
         * Returns true only for a value within [min, max] that is a multiple of multiple. Empty
         * input returns false, and the caller handles empty separately. A parse failure returns
         * false. For example, with min 1000, max 100000 and multiple 100: 1500 passes, 1550 fails
         * with the multiple message, and 200000 fails with the maximum message.
         */
        private boolean validateAmount(EditText etext, String min, String max, long multiple) {
            long val = 0;
            // Separators are stripped before parsing, since the field holds the formatted text.
            String valStr = FormatUtils.stripSeparators(etext.getText().toString());
            try {

                if (valStr.length() > 0) {
                    val = Long.parseLong(valStr);
                    validState = 1;
                }
                if (valStr.length() > 0) {
                    // The checks run in the order minimum, maximum, multiple, so only the first
                    // one that fails shows its snackbar.
                    if (val < Long.parseLong(min)) {
                        DialogUtils.showSnackbar(getView(), getString(R.string.bt_min_amt) + FormatUtils.formatThousands(Long.parseLong(min)), 0, R.color.min_bt_color, context);
                        etext.setBackgroundResource(R.drawable.error_red_border_white_bg);
                        return false;
                    } else {
                        if (val >= Long.parseLong(min)) {
                            if (val > Long.parseLong(max)) {
                                DialogUtils.showSnackbar(getView(), getString(R.string.bt_max_amt) + FormatUtils.formatThousands(Long.parseLong(max)), 0, R.color.max_multiply_color, context);
                                // Above the maximum the field keeps the white background rather
                                // than the red border, and the watcher then empties it.
                                etext.setBackgroundResource(R.drawable.white_bg);

                                return false;
                            } else {
                                // multiple must not be zero: the remainder would then throw
                                // ArithmeticException, which the NumberFormatException catch does
                                // not handle.
                                if ((val % multiple) == 0) {
                                    etext.setBackgroundResource(R.drawable.white_bg);

                                    return true;
                                } else {
                                    DialogUtils.showSnackbar(getView(), getString(R.string.amt_multiply_to) + FormatUtils.formatThousands(multiple), 0, R.color.max_multiply_color, context);
                                    etext.setBackgroundResource(R.drawable.error_red_border_white_bg);
                                    return false;
                                }
                            }
                        }
                    }
                } else {
                    // An empty field clears any earlier red border.
                    etext.setBackgroundResource(R.drawable.white_bg);
                }

            } catch (NumberFormatException ex) {
                ex.printStackTrace();
                // an amount or limit that cannot be parsed is rejected here
                return false;
            }
            return false;
        }

        @Override
        public int getItemCount() {
            // The count follows the shared cache, so a notifyDataSetChanged after the cache
            // changes is what resizes the list.
            return ShioListCache.getInstance().getCount();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_shio, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        // The soft keyboard is set to stay hidden when the window gains focus, so it does not open
        // by itself on the first amount field.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Bundle extras = getArguments();

        // The fragment must be created with arguments: a null bundle throws here, and a missing
        // "gameID" or "slug" key leaves the field null.
        gameId = extras.getString("gameID");
        gameSlug = extras.getString("slug");
        KeyboardHider.attach(getActivity(), (ViewGroup) view);
        DialogUtils.updateMainViews(Matrix_MainActivity.headerLyt, DialogUtils.visibleMode);
        DialogUtils.updateMainViews(Matrix_MainActivity.lytMainGamesSpinner, DialogUtils.visibleMode);
        DialogUtils.applyIconFont(txtIc1, getActivity());
        // The row list request starts here and the details request later from onActivityCreated;
        // since the adapter is created by the details reply and the list reply notifies an
        // existing adapter, whichever reply arrives second completes the list.
        loadShioList();
        return view;
    }

    @Override
    protected void initViews(View view) {

    }

    /**
     * The clear button does not reset any amounts; it passes on to the activity's back handling.
     */
    @OnClick(R.id.lytAllClear)
    public void OnClickHapus(View v) {
        ((Matrix_MainActivity) getActivity()).onBackPressed();

    }

    /**
     * A submission needs a positive totalPayable and a stored balance at least that large; the
     * balance is the one saved by the latest details or bet reply. For example, balance 5000
     * against totalPayable 9000 shows the insufficient balance snackbar and opens no dialog.
     */
    @OnClick(R.id.lytFormSubmit)
    public void OnClickSubmitBt(View v) {
        long balance = PrefsManager.getInstance().getUserBalance(getActivity());
        if (totalPayable > 0) {
            if (balance >= totalPayable) {
                confirmDialog = new OkCancelDialog(getActivity(), getResources().getString(R.string.proses));
                confirmDialog.setListener(this);
                confirmDialog.show();
                // Clearing this shared flag arms onOkButtonClick for one press on the dialog just
                // shown.
                AppConstants.isDarkMode = false;
            } else {
                showColoredSnackbar(getString(R.string.unsufficient_balance_msg), R.color.red_snackbar);
            }
        } else {
            showColoredSnackbar(getString(R.string.plz_apply_bt), R.color.red_snackbar);
        }
    }

    /**
     * Mirrors the three totals on screen, showing empty text for zero or negative values. For
     * example, total 10000 and discountTotal 1000 give totalPayable 9000, shown in txtTotalBayar
     * and on the submit button after the rp string.
     */
    public void updateTotals() {
        try {
            if (total > 0) {
                txtbtTotal.setText(FormatUtils.formatThousands(total) + "");
            } else {
                txtbtTotal.setText("");
            }
            if (discountTotal > 0) {
                txtdiscountTotal.setText("(" + FormatUtils.formatThousands(discountTotal) + ")");
            } else {
                txtdiscountTotal.setText("");
            }
            // totalPayable is recomputed here and nowhere else, so the submit check sees only what
            // the last call to updateTotals derived.
            totalPayable = total - discountTotal;
            if (totalPayable > 0) {
                txtTotalBayar.setText(FormatUtils.formatThousands(totalPayable) + "");
                lytFormSubmit.setText(getString(R.string.rp) + FormatUtils.formatThousands(totalPayable) + "  " + getString(R.string.kirim));
            } else {
                lytFormSubmit.setText(getString(R.string.kirim));
                txtTotalBayar.setText("");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onOkButtonClick() {
        // The flag lets only the first OK press after the dialog opens start submitBet; it stays
        // set until the next submit click clears it.
        if (!AppConstants.isDarkMode) {
            AppConstants.isDarkMode = true;
            confirmDialog.dismiss();
            submitBet();
        }
    }

    @Override
    public void onCancelButtonClick() {
        // Cancelling only closes the dialog; nothing is sent and the amounts stay as entered.
        confirmDialog.dismiss();
    }

    //================================================================================================================================================NETWORK API CALLS

    private void submitBet() {
        // Without a connection a NoInternetDialog is shown, whose retry button runs submitBet
        // again from the start.
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            // The submit button stays disabled until the reply, the failure callback or the catch
            // below enables it again, so no second request can start in the meantime.
            lytFormSubmit.setEnabled(false);
            showProgress();
            try {
                // The request holds the user id, the getPasarIdNo value, an empty third field and
                // the rows from buildBetList; it is serialized with Gson and encrypted with
                // AesHelper, while the session id and skey are sent beside it.
                SaveBtRequestModel btModel = new SaveBtRequestModel(PrefsManager.getInstance().getUserId(getActivity()), PrefsManager.getInstance().getPasarIdNo(getActivity()), "", buildBetList());
                final Gson gson = new Gson();
                String jsonString = gson.toJson(btModel);
                String encryptedString = AesHelper.getInstance().encrypt(jsonString);

                Call<ApiResponse<String>> call = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).saveOtherGames(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(encryptedString, PrefsManager.getInstance().getSkey(getActivity())));
                call.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        try {
                            lytFormSubmit.setEnabled(true);
                            dismissProgress();
                            if (response.body() != null) {
                                // A reply that reports the market as closed replaces this screen
                                // with Matrix_MarketCloseFragment; a null market flag counts as
                                // open.
                                if (response.body().getMarket() != null && !response.body().getMarket()) {
                                    replaceFragment(new Matrix_MarketCloseFragment(), "third");
                                } else {
                                    if ((Matrix_MainActivity) getActivity() != null && isAdded()) {
                                        ((Matrix_MainActivity) getActivity()).marketOpen();
                                    } else {
                                        (new Matrix_MainActivity()).marketOpen();
                                    }
                                    // On success the troubled marker is cleared and the result is
                                    // decrypted into BtResponseModel; an empty result shows a
                                    // generic error instead.
                                    if (!response.body().isError()) {
                                        PrefsManager.getInstance().setTroubled(getActivity().getApplicationContext(), "");
                                        if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                            try {
                                                String decrptedString = AesHelper.getInstance().decrypt(response.body().getResult());
                                                BtResponseModel model = gson.fromJson(decrptedString, BtResponseModel.class);
                                                Matrix_MainActivity.txtUserBalance.setText("Rp. " + model.getUserFinalBalance());
                                                // The final balance arrives formatted, so separators
                                                // are stripped before Long.parseLong; a parse
                                                // failure is caught below after the header text has
                                                // changed, and the details screen is then not
                                                // opened.
                                                String balanceString = FormatUtils.stripSeparators(model.getUserFinalBalance());
                                                PrefsManager.getInstance().setUserBalance(getActivity(), Long.parseLong(balanceString));
                                                // The details screen receives the game title, the
                                                // discount list, the type "other" and the name
                                                // "shio"; the transaction joins the back stack, so
                                                // back returns to this form.
                                                Bundle bundle = new Bundle();
                                                bundle.putString("gameTitle", model.getGameTitle());
                                                bundle.putSerializable("discount", discounts);
                                                bundle.putString("gameType", "other");
                                                bundle.putString("gameName", "shio");
                                                Fragment fragment = new Matrix_BtDetailsFragment();
                                                fragment.setArguments(bundle);
                                                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                                                transaction.replace(R.id.content_frame, fragment, "four");
                                                transaction.addToBackStack("four");
                                                transaction.commit();
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        } else {
                                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                        }
                                    } else {
                                        // Error replies are sorted by reason: "trouble" stores the
                                        // reason, opens TroubleInfoFragment and shows the message;
                                        // "blocked" only shows the message; otherwise a message of
                                        // "invalid key" shows the session expired view and any
                                        // other message a red snackbar.
                                        if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                            PrefsManager.getInstance().setTroubled(getActivity().getApplicationContext(), response.body().getReason());
                                            replaceFragment(new TroubleInfoFragment(), "Home");
                                            MessageDialog dlg = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                            dlg.show();
                                        } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                            MessageDialog dlg = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                            dlg.show();
                                        } else {
                                            if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                                DialogUtils.showSessionExpired(getView(), getActivity());
                                            } else {
                                                showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                            }
                                        }
                                    }
                                }
                                // Navigation data is refreshed after every reply with a body,
                                // whichever branch ran before.
                                if (getBaseActivity() != null) {
                                    ((Matrix_MainActivity) getBaseActivity()).setNavigationData();
                                }
                            } else {
                                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        // The failure callback touches views only while the fragment is still
                        // attached.
                        if (getActivity() != null && isAdded()) {
                            dismissProgress();
                            lytFormSubmit.setEnabled(true);
                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                        }
                    }
                });
            } catch (Exception ex) {
                // Failures while building, encrypting or sending the request end here and undo the
                // disabled button and the progress view.
                ex.printStackTrace();
                if (getActivity() != null && isAdded()) {
                    lytFormSubmit.setEnabled(true);
                    dismissProgress();
                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                }
            }
        } else {
            try {
                if (getActivity() != null && isAdded()) {
                    final NoInternetDialog noInternetDialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    noInternetDialog.setOnRetryListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            noInternetDialog.dismiss();
                            submitBet();
                        }
                    });
                    noInternetDialog.show();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Collects one entry per row with a non-empty amount; row and tebak both hold the 1-based row
     * index, tebak2 and tebak3 are empty and kdbt is "shio". For example, amounts only at
     * positions 0 and 3 give two entries numbered "1" and "4".
     */
    private ArrayList<BtDatasetFields> buildBetList() {
        ArrayList<BtDatasetFields> betList = new ArrayList<>();
        BtDatasetFields btDatasetFields;
        for (int x = 0; x < ShioListCache.getInstance().getCount(); x++) {
            if (!ShioListCache.getInstance().getDataset(x).getBtAmount().equalsIgnoreCase("")) {
                btDatasetFields = new BtDatasetFields();
                btDatasetFields.setRow(((x + 1) + ""));
                btDatasetFields.setBt(ShioListCache.getInstance().getDataset(x).getBtAmount());
                btDatasetFields.setTebak((x + 1) + "");
                btDatasetFields.setTebak2("");
                btDatasetFields.setTebak3("");
                btDatasetFields.setKdbt("shio");
                betList.add(btDatasetFields);
            }
        }
        return betList;
    }

    @OnClick(R.id.lytBacktogame)
    public void lytBacktogame() {
        replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
    }

    private void loadGameDetails() {
        // Sends the user id, the getPasarIdNo value, gameId and gameSlug, encrypted like the other
        // requests; the reply carries the limits and discount that the row editors read.
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            showProgress();
            try {
                GameDetailsRequestModel detailsModel = new GameDetailsRequestModel(PrefsManager.getInstance().getUserId(getActivity()), PrefsManager.getInstance().getPasarIdNo(getActivity()), gameId, gameSlug);
                final Gson gson = new Gson();
                String jsonString = gson.toJson(detailsModel);
                String encryptedString = AesHelper.getInstance().encrypt(jsonString);

                Call<ApiResponse<String>> call = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).getGameDetails6(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(encryptedString, PrefsManager.getInstance().getSkey(getActivity())));
                call.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        try {
                            // Progress is dismissed before the attach check, so it closes even for
                            // a reply that is then dropped.
                            dismissProgress();
                            // A reply that comes after the user has left this screen is dropped:
                            // the header and timer now belong to the screen shown.
                            if (getActivity() == null || !isAdded()) return;
                            if (response.body() != null) {
                                // A closed market keeps the reply's url in
                                // AppConstants.pendingToken, when present, before the market
                                // closed screen is shown.
                                if (response.body().getMarket() != null && !response.body().getMarket()) {
                                    if (response.body().getUrl() != null) {
                                        AppConstants.pendingToken = response.body().getUrl();
                                    }
                                    replaceFragment(new Matrix_MarketCloseFragment(), "third");
                                } else {
                                    // On every open-market response to this screen, the activity
                                    // timer restarts with the remaining time from the server.
                                    if ((Matrix_MainActivity) getActivity() != null && isAdded()) {
                                        ((Matrix_MainActivity) getActivity()).marketOpen();
                                        ((Matrix_MainActivity) getActivity()).stopTimer();
                                        ((Matrix_MainActivity) getActivity()).startTimer(response.body().getRemainingTime());
                                    } else {
                                        (new Matrix_MainActivity()).marketOpen();
                                        (new Matrix_MainActivity()).stopTimer();
                                        (new Matrix_MainActivity()).startTimer(response.body().getRemainingTime());
                                    }
                                    if (!response.body().isError()) {
                                        PrefsManager.getInstance().setTroubled(getActivity(), "");
                                        if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                            try {
                                                String decryptedString = AesHelper.getInstance().decrypt(response.body().getResult());
                                                ShioGameDetailsResponseModel detailsResponseModel = gson.fromJson(decryptedString, ShioGameDetailsResponseModel.class);

                                                // A forgot status of 4 with a message opens
                                                // Matrix_ForgotPasswordFragment with that message;
                                                // status 4 with an empty message does nothing more,
                                                // and no adapter is attached.
                                                if (detailsResponseModel.getForgot_status() == 4) {
                                                    if ((detailsResponseModel.getForgot_status_message() != null) && !detailsResponseModel.getForgot_status_message().equalsIgnoreCase("")) {

                                                        String forgotPasswordMessage = detailsResponseModel.getForgot_status_message();
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("message", forgotPasswordMessage);
                                                        Fragment fragment = new Matrix_ForgotPasswordFragment();
                                                        fragment.setArguments(bundle);
                                                        replaceFragment(fragment, "third");
                                                    }
                                                } else {
                                                    // Any other status resets the game state: discounts
                                                    // is replaced, the shio names are cleared and
                                                    // refilled from the blocked list, and the limits
                                                    // stored by setShio are the ones every row watcher
                                                    // reads.
                                                    discounts = new ArrayList<String>();
                                                    ShioGameCache.getInstance().clearShioNames();
                                                    ShioGameCache.getInstance().setShio(detailsResponseModel.getGamesDetails().getShio());
                                                    ShioGameCache.getInstance().setShioNames(detailsResponseModel.getBlockedList());
                                                    // The balance saved here is what OnClickSubmitBt
                                                    // compares with totalPayable until a bet reply saves
                                                    // a new one.
                                                    PrefsManager.getInstance().setUserBalance(getActivity(), detailsResponseModel.getUserBalance());
                                                    // The header text is set in its own try, so a
                                                    // balance that cannot be formatted does not stop the
                                                    // adapter from being created below.
                                                    try {
                                                        Matrix_MainActivity.txtUserBalance.setText("Rp. " + FormatUtils.formatThousands(Long.valueOf(detailsResponseModel.getUserBalance())));
                                                        Matrix_MainActivity.txtCurrentPeriod.setText(" " + detailsResponseModel.getPeriod());
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    // Only a non-empty discount is added, so discounts
                                                    // holds zero or one entry.
                                                    if ((ShioGameCache.getInstance().getShio().getDiscount() != null) && !ShioGameCache.getInstance().getShio().getDiscount().equalsIgnoreCase("")) {
                                                        discounts.add(ShioGameCache.getInstance().getShio().getDiscount() + "%");
                                                    }
                                                    AppConstants.pendingToken = detailsResponseModel.getUrl();
                                                    // The adapter is created only here, after
                                                    // ShioGameCache is filled, so no row watcher exists
                                                    // before the limits do; each successful reply builds
                                                    // a new adapter and layout manager.
                                                    adapter = new ShioAdapter(getActivity());
                                                    LinearLayoutManager llm = new LinearLayoutManager(getActivity());
                                                    recyclerShio.setLayoutManager(llm);
                                                    recyclerShio.setAdapter(adapter);
                                                }
                                            } catch (Exception ex) {
                                                // A reply that cannot be decrypted or parsed, or
                                                // whose game details are missing, sends the user
                                                // back to the home screen.
                                                ex.printStackTrace();
                                                if (getActivity() != null && isAdded()) {
                                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                                    replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                                                }
                                            }
                                        } else {
                                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                        }
                                    } else {
                                        // Errors follow the same reason handling as in submitBet,
                                        // except that a plain error message also returns the user
                                        // to the home screen.
                                        if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                            PrefsManager.getInstance().setTroubled(getActivity(), response.body().getReason());
                                            replaceFragment(new TroubleInfoFragment(), "Home");
                                            MessageDialog dlg = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                            dlg.show();
                                        } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                            MessageDialog dlg = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                            dlg.show();
                                        } else {
                                            if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                                DialogUtils.showSessionExpired(getView(), getActivity());
                                            } else {
                                                showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                                replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                                            }
                                        }
                                    }
                                }
                                if (getBaseActivity() != null) {
                                    ((Matrix_MainActivity) getBaseActivity()).setNavigationData();
                                }
                            } else {
                                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        // On a transport failure progress is dismissed and the home screen
                        // replaces this one; the snackbar shows only while attached.
                        dismissProgress();
                        if (getActivity() != null && isAdded()) {
                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                        }
                        replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
                dismissProgress();
                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
            }
        } else {
            try {
                if (getActivity() != null && isAdded()) {
                    final NoInternetDialog noInternetDialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    noInternetDialog.setOnRetryListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            noInternetDialog.dismiss();
                            // The retry button dismisses the dialog and runs the details request
                            // again from the start.
                            loadGameDetails();
                        }
                    });
                    noInternetDialog.show();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Fetches the rows shown in the list; the request holds only the user id.
     */
    private void loadShioList() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            showProgress();
            try {
                ShioListRequestModel requestModel = new ShioListRequestModel(PrefsManager.getInstance().getUserId(getActivity()));
                final Gson gson = new Gson();
                String jsonString = gson.toJson(requestModel);
                String encryptedString = AesHelper.getInstance().encrypt(jsonString);

                Call<ApiResponse<String>> call = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).getShioList(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(encryptedString, PrefsManager.getInstance().getSkey(getActivity())));
                call.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        try {
                            dismissProgress();
                            if (response.body() != null) {
                                if (!response.body().isError()) {
                                    if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                        try {
                                            String decryptedString = AesHelper.getInstance().decrypt(response.body().getResult());
                                            ShioListRecyclerDataset[] datasets = gson.fromJson(decryptedString, ShioListRecyclerDataset[].class);
                                            // The cache is replaced only by a non-empty array, so
                                            // an empty or null reply keeps the rows already
                                            // cached; the adapter is notified only if the details
                                            // reply has already created it.
                                            if (datasets != null && datasets.length > 0) {
                                                ShioListCache.getInstance().clearDatasets();
                                                ShioListCache.getInstance().addDatasets(datasets);
                                                if (adapter != null) {
                                                    adapter.notifyDataSetChanged();
                                                }
                                            }
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    } else {
                                        showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                } else {
                                    if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                        DialogUtils.showSessionExpired(getView(), getActivity());
                                    } else {
                                        showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                    }
                                    // Server errors leave this screen by popping the back stack
                                    // after the message is shown.
                                    getFragmentManager().popBackStack();
                                }
                            } else {
                                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                // A reply without a body shows a generic error and also pops back.
                                getFragmentManager().popBackStack();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        try {
                            dismissProgress();
                            if ((getActivity() != null && isAdded())) {
                            }
                            // A transport failure shows a generic error and pops back; any
                            // exception this raises, for example once detached, is caught and
                            // logged.
                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                            getFragmentManager().popBackStack();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
                dismissProgress();
                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                getFragmentManager().popBackStack();
            }
        } else {
            // The retry button dismisses the dialog and runs loadShioList again.
            final NoInternetDialog noInternetDialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            noInternetDialog.setOnRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noInternetDialog.dismiss();
                    loadShioList();
                }
            });
            noInternetDialog.show();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // pendingToken is cleared before the details request, so no earlier value remains until
        // this game's reply stores one.
        AppConstants.pendingToken = "";
        loadGameDetails();
    }

    //===========	Lifecycle Callbacks	=========================================================================================================== =============================================================================================================
    @Override
    public void onResume() {
        super.onResume();
        // The screen event under the "Shio" prefix is logged on every resume, including a return
        // from the bet details screen.
        LotteryUtils.logScreenEventWithPrefix(getActivity(), "Shio");
    }
}
