/*
 * Runs the 2D2 bet entry screen: a RecyclerView of bet rows held in the BetCart singleton, each
 * with an amount field and a spinner choice. onCreateView resets the cart to five empty rows.
 * onActivityCreated then fetches the game details as JSON encrypted by AesHelper, stores the
 * game's limits and discount in GameDataHolder, and only after that attaches the adapter. Each row
 * edit or choice is checked against those limits and written back into the cart, and the fields
 * totalBet, discountAmount and totalPayable are recomputed through showAmount and then
 * updateTotals. Submitting checks the stored balance and asks for confirmation, then sends the
 * non-empty rows built by buildBetList and, on success, opens the bet details screen.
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
import app.com.matrix.Models.ResponseModel.TwoD2GameDetailsResponseModel;
import app.com.matrix.Models.TwoDTwoRecyclerDataset;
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
import app.com.matrix.cache.BetCart;
import app.com.matrix.cache.GameDataHolder;
import app.com.matrix.crypto.AesHelper;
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
 * Acts as the OkCancelListener of confirmDialog, so that dialog's OK and cancel buttons land in
 * onOkButtonClick and onCancelButtonClick.
 */
public class Matrix_TwoDTwoGameFragment extends BaseFragment implements OkCancelDialog.OkCancelListener {

    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    @BindView(R.id.lytBacktogame)
    LinearLayout lytBacktogame;

    @BindView(R.id.lytFormSubmit)
    Button lytFormSubmit;

    @BindView(R.id.lytAllClear)
    Button lytAllClear;

    @BindView(R.id.lytAddmore)
    LinearLayout lytAddmore;

    @BindView(R.id.txtTotalBayar)
    TextView txtTotalBayar;

    /**
     * validateBet sets this to 1 whenever the field it checks holds digits; nothing in this class
     * resets it.
     */
    int hasBetInput;

    @BindView(R.id.recyclerTwoD)
    RecyclerView recyclerTwoD;

    @BindView(R.id.txtTotalKei)
    TextView txtTotalKei;

    @BindView(R.id.txtTotalBt)
    TextView txtTotalBt;

    @BindView(R.id.txtDiscount)
    TextView txtDiscount;

    @BindView(R.id.txtIc)
    TextView txtIc;

    @BindView(R.id.txtIc1)
    TextView txtIc1;

    /**
     * Created anew on each submit tap that passes the amount and balance checks; the two listener
     * methods dismiss it.
     */
    private OkCancelDialog confirmDialog;
    /**
     * Null until a game details reply is decoded; addMoreClick checks for null because rows can be
     * added before then.
     */
    TwoDTwoGameAdapter adapter;
    /**
     * Title given to every row that addMoreClick appends.
     */
    String datasetTitle = "1";
    /**
     * gameId and slug are read from the fragment arguments in onCreateView and sent in the game
     * details request.
     */
    String gameId = "";
    String slug = "";
    /**
     * Filled while game details load, with at most one entry: the game's discount plus "%". It is
     * passed to the bet details screen, and is still null there if details never loaded.
     */
    ArrayList<String> discountList = null;

    /**
     * Cart total from getTotalWithPrize; it gates submission and is compared with the user's
     * balance.
     */
    private long totalPayable = 0L;
    /**
     * Sum of the cart's bet values; this is the amount shown in txtTotalBt.
     */
    private long totalBet = 0L;
    /**
     * Last choice made in any row's spinner, shared by all rows.
     */
    private String selectedTebak = "";
    /**
     * showAmount writes this and updateTotals reads it, so showAmount has to run first whenever
     * the totals change.
     */
    private long discountAmount = 0L;

    /**
     * Shows rawBetAmount in targetView, blank at zero or below. It then recomputes discountAmount
     * as the bet minus LotteryUtils.subtractPercent of it, using the game's discount percent. For
     * example, if subtractPercent gives 9000 for a bet of 10000, discountAmount is 1000 and
     * txtDiscount shows it in parentheses. Every caller here passes txtTotalBt and totalBet.
     */
    private void showAmount(TextView targetView, long rawBetAmount) {
        if (rawBetAmount > 0) {
            targetView.setText("" + FormatUtils.formatThousands(rawBetAmount));
        } else {
            targetView.setText("");
        }

        String betAmount = String.valueOf(rawBetAmount);
        // Needs the game that loadGameDetails stored in GameDataHolder.
        String discountPercent = GameDataHolder.getInstance().getGame().getDiscount();
        // Discount is the difference between the bet and the discounted bet
        discountAmount = rawBetAmount - LotteryUtils.subtractPercent(betAmount, discountPercent);

        // A zero or negative discount leaves txtDiscount blank.
        if (discountAmount > 0) {
            txtDiscount.setText("(" + FormatUtils.formatThousands(discountAmount) + ")");
        } else {
            txtDiscount.setText("");
        }
    }

    /**
     * Left empty; the views are bound in onCreateView instead.
     */
    @Override
    protected void initViews(View view) {

    }

    /**
     * Labels the submit button and txtTotalBayar from totalPayable, then shows keisNum =
     * totalPayable - totalBet + discountAmount. With payable 12000, bet 10000 and discount 1000 it
     * shows 3000. With payable 9000 and the same bet and discount the result is 0, so the field is
     * blank. It uses the discountAmount left by the most recent showAmount.
     */
    private void updateTotals() {
        if (totalPayable > 0) {
            lytFormSubmit.setText(getString(R.string.rp) + FormatUtils.formatThousands(totalPayable) + "  " + getString(R.string.kirim));
            txtTotalBayar.setText("" + FormatUtils.formatThousands(totalPayable));
        } else {
            lytFormSubmit.setText(getString(R.string.kirim));
            txtTotalBayar.setText("");
        }
        long keisNum = totalPayable - totalBet + discountAmount;
        if (keisNum > 0) {
            txtTotalKei.setText(FormatUtils.formatThousands(keisNum));
        } else {
            txtTotalKei.setText("");
        }
    }

    /**
     * Inner class, so its listeners can write the fragment's total fields and labels. Row i shows
     * BetCart entry i; the cart, not the adapter, holds the data.
     */
    public class TwoDTwoGameAdapter extends RecyclerView.Adapter<TwoDTwoGameAdapter.MyViewHolder> {
        Context context;

        /**
         * watcher keeps the listener attached at the last bind, so the next bind of a recycled
         * holder can remove it.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.editBt)
            EditText editBt;
            @BindView(R.id.spiListTwoD)
            Spinner spiListTwoD;
            TextWatcher watcher;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        public TwoDTwoGameAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // The count is read live from BetCart, so rows added to the cart have to be announced
            // with a notify call.
            return BetCart.getInstance().size();
        }

        @Override
        public void onBindViewHolder(final TwoDTwoGameAdapter.MyViewHolder holder, final int position) {
            final TwoDTwoRecyclerDataset dataset = BetCart.getInstance().get(position);
            holder.editBt.removeTextChangedListener(holder.watcher);
            holder.editBt.setText(dataset.getBtValue());

            // A fresh spinner adapter is built on each bind, listing this row's own options from
            // getTebakString.
            ArrayAdapter twoDAdapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_spinner_item_twod, dataset.getTebakString());
            twoDAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_two_d);
            holder.spiListTwoD.setAdapter(twoDAdapter);

            // Restores the row's saved choice by a case-insensitive match; with no saved choice,
            // or no match, setSelection is not called.
            if (!dataset.getTebakSelected().equalsIgnoreCase("")) {
                for (int i = 0; i < dataset.getTebakString().size(); i++) {
                    if (dataset.getTebakString().get(i).equalsIgnoreCase(dataset.getTebakSelected())) {
                        holder.spiListTwoD.setSelection(i);
                        break;
                    }
                }
            }

            // The new watcher is stored on the holder before it is added, so the next bind can
            // remove it.
            holder.editBt.addTextChangedListener(holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Reformats the text with separators while the watcher is detached, so this
                    // setText does not re-enter afterTextChanged, and then moves the cursor to the
                    // end. Every path below writes the row's cart value and then recomputes
                    // totalBet and totalPayable.
                    try {
                        // Format as the user types
                        holder.editBt.removeTextChangedListener(this);
                        holder.editBt.setText(FormatUtils.formatThousandsString(editable.toString()));
                        holder.editBt.addTextChangedListener(this);
                        holder.editBt.setSelection(holder.editBt.getText().length());

                        // True when validateBet rejects the amount and the field is not empty. An
                        // emptied field also fails validateBet but goes to the else branch, which
                        // stores "" and clears the row.
                        if (!validateBet(holder.editBt, GameDataHolder.getInstance().getGame().getMinimum(),
                                GameDataHolder.getInstance().getGame().getMaximum(),
                                GameDataHolder.getInstance().getGame().getMultiple())
                                && editable.toString().length() != 0) {
                            // Above the maximum, the digits are cut to as many as the maximum has,
                            // set back without separators, and the row's cart value is cleared.
                            // For a maximum of "100000" and the text "1,234,567", the field
                            // becomes "123456".
                            if (Long.parseLong(GameDataHolder.getInstance().getGame().getMaximum()) <
                                    Long.parseLong(FormatUtils.stripSeparators(holder.editBt.getText().toString()))) {
                                holder.editBt.removeTextChangedListener(this);
                                holder.editBt.setText(FormatUtils.stripSeparators(holder.editBt.getText().toString()).subSequence(0, GameDataHolder.getInstance().getGame().getMaximum().length()));
                                holder.editBt.addTextChangedListener(this);
                                holder.editBt.setSelection(holder.editBt.getText().length());
                                BetCart.getInstance().get(position).setBtValue(FormatUtils.stripSeparators(""));
                                totalBet = BetCart.getInstance().getBtValueTotal();
                                showAmount(txtTotalBt, totalBet);
                                totalPayable = BetCart.getInstance().getTotalWithPrize();
                                updateTotals();
                            } else if (FormatUtils.stripSeparators(holder.editBt.getText().toString()).length() < GameDataHolder.getInstance().getGame().getMinimum().length() ||
                                    Long.parseLong(FormatUtils.stripSeparators(holder.editBt.getText().toString())) % GameDataHolder.getInstance().getGame().getMultiple() != 0 ||
                                    Long.parseLong(FormatUtils.stripSeparators(holder.editBt.getText().toString())) < Long.parseLong(GameDataHolder.getInstance().getGame().getMinimum())) {
                                // Covers too few digits for the minimum, an amount that is not a
                                // multiple of the game's multiple, or one below the minimum. The
                                // text stays for further typing, but the row counts as empty in
                                // the cart.
                                BetCart.getInstance().get(position).setBtValue(FormatUtils.stripSeparators(""));
                                totalBet = BetCart.getInstance().getBtValueTotal();
                                showAmount(txtTotalBt, totalBet);
                                totalPayable = BetCart.getInstance().getTotalWithPrize();
                                updateTotals();
                            }
                        } else {
                            // An accepted amount, or an empty field, is stored without separators,
                            // so buildBetList can send it as is.
                            BetCart.getInstance().get(position).setBtValue(FormatUtils.stripSeparators(holder.editBt.getText().toString()));
                            totalBet = BetCart.getInstance().getBtValueTotal();
                            showAmount(txtTotalBt, totalBet);
                            totalPayable = BetCart.getInstance().getTotalWithPrize();
                            updateTotals();
                        }
                    } catch (NumberFormatException ex) {
                        // A non-numeric value in the field or in the game's limits ends up here,
                        // and the cart and totals stay as they were.
                        ex.printStackTrace();
                    }
                }
            });

            // Picking an option saves it on this row's dataset and recomputes the totals from the
            // cart.
            holder.spiListTwoD.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                    // Overwrites the shared field with this row's choice; the row keeps its own
                    // choice on its dataset.
                    selectedTebak = (String) parent.getItemAtPosition(i);
                    dataset.setTebakSelected(selectedTebak);
                    totalBet = BetCart.getInstance().getBtValueTotal();
                    showAmount(txtTotalBt, totalBet);
                    totalPayable = BetCart.getInstance().getTotalWithPrize();
                    updateTotals();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }

        @Override
        public TwoDTwoGameAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.two_d_two_game_adapter_lay, parent, false);
            return new TwoDTwoGameAdapter.MyViewHolder(itemView);
        }

        /**
         * Checks in order for an empty field, an amount below minailablebet, above maxailablebet,
         * or not a multiple of multi, and returns true only when all checks pass. Every failure
         * except empty shows a snackbar, and amounts below the minimum or not a multiple also get
         * a red border. The watcher calls this after every keystroke, so a partly typed amount
         * shows the minimum message: with minimum "1000", typing the first "5" of 5000 does. With
         * multi 500, 1200 is rejected and 1500 is accepted.
         */
        private boolean validateBet(EditText edBet, String minailablebet, String maxailablebet, long multi) {
            long bet = 0;

            if (FormatUtils.stripSeparators(edBet.getText().toString()).length() > 0) {
                bet = Long.parseLong(FormatUtils.stripSeparators(edBet.getText().toString()));
                hasBetInput = 1;
            }
            // An empty field resets the background and returns false without a message.
            if (FormatUtils.stripSeparators(edBet.getText().toString()).length() <= 0) {
                edBet.setBackgroundResource(R.drawable.white_bg);
                return false;
            } else if (bet < Long.parseLong(minailablebet)) {
                DialogUtils.showSnackbar(getView(), getString(R.string.bt_min_amt) + FormatUtils.formatThousands(Long.parseLong(minailablebet)), 0, R.color.min_bt_color, context);
                edBet.setBackgroundResource(R.drawable.error_red_border_white_bg);
                return false;
            } else if (bet < Long.parseLong(minailablebet)) {
                return true;
            } else if (bet > Long.parseLong(maxailablebet)) {

                DialogUtils.showSnackbar(getView(), getString(R.string.bt_max_amt) + FormatUtils.formatThousands(Long.parseLong(maxailablebet)), 0, R.color.max_multiply_color, context);
                edBet.setBackgroundResource(R.drawable.white_bg);
                return false;
            } else if (bet % multi != 0) {
                String betFormatted = FormatUtils.formatThousands(multi);
                DialogUtils.showSnackbar(getView(), getString(R.string.amt_multiply_to) + betFormatted, 0, R.color.max_multiply_color, context);
                edBet.setBackgroundResource(R.drawable.error_red_border_white_bg);
                return false;
            } else {
                edBet.setBackgroundResource(R.drawable.white_bg);
                return true;
            }
        }

        /**
         * Announces the last five cart positions as new. It assumes exactly five rows were just
         * appended, as addMoreClick does. When the cart grows from 5 to 10, it notifies positions
         * 5 to 9.
         */
        public void notifyNewBetAdded() {
            notifyItemRangeInserted(BetCart.getInstance().size() - 5, 5);
        }
    }

    /**
     * Leaves the screen through the activity's back handling; a failing cast or call is only
     * logged.
     */
    @OnClick(R.id.lytAllClear)
    public void OnClickHapus(View mView) {
        try {
            ((Matrix_MainActivity) getActivity()).onBackPressed();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Submits only when totalPayable is above zero and the balance stored in preferences covers
     * it. For a balance of 50000 and a payable of 60000, the insufficient balance message shows.
     * When both checks pass, it opens confirmDialog and clears AppConstants.isDarkMode, so
     * onOkButtonClick accepts the next OK tap.
     */
    @OnClick(R.id.lytFormSubmit)
    public void OnClickSubmitBt(View view) {
        long userTotalBalance = Long.valueOf(PrefsManager.getInstance().getUserBalance(getActivity()));

        if (totalPayable > 0) {
            if (userTotalBalance >= totalPayable) {
                confirmDialog = new OkCancelDialog(getActivity(), getResources().getString(R.string.proses));
                confirmDialog.setListener(this);
                confirmDialog.show();
                AppConstants.isDarkMode = false;
            } else {
                showColoredSnackbar(getResources().getString(R.string.unsufficient_balance_msg), R.color.red_snackbar);
            }
        } else {
            showColoredSnackbar(getResources().getString(R.string.plz_apply_bt), R.color.red_snackbar);
        }
    }

    /**
     * Appends five empty rows with datasetTitle to the cart and then notifies the adapter; this
     * five must match the five in notifyNewBetAdded. Before the adapter exists the rows still go
     * into the cart, and they appear once the adapter is attached, since its count reads the cart.
     */
    @OnClick(R.id.lytAddmore)
    public void addMoreClick() {
        try {
            TwoDTwoRecyclerDataset recyclerDataset = new TwoDTwoRecyclerDataset();
            recyclerDataset.setTitle(datasetTitle);
            BetCart.getInstance().add(recyclerDataset);

            TwoDTwoRecyclerDataset recyclerDataset1 = new TwoDTwoRecyclerDataset();
            recyclerDataset1.setTitle(datasetTitle);
            BetCart.getInstance().add(recyclerDataset1);

            TwoDTwoRecyclerDataset recyclerDataset2 = new TwoDTwoRecyclerDataset();
            recyclerDataset2.setTitle(datasetTitle);
            BetCart.getInstance().add(recyclerDataset2);

            TwoDTwoRecyclerDataset recyclerDataset3 = new TwoDTwoRecyclerDataset();
            recyclerDataset3.setTitle(datasetTitle);
            BetCart.getInstance().add(recyclerDataset3);

            TwoDTwoRecyclerDataset recyclerDataset4 = new TwoDTwoRecyclerDataset();
            recyclerDataset4.setTitle(datasetTitle);
            BetCart.getInstance().add(recyclerDataset4);

            if (adapter != null) {
                adapter.notifyNewBetAdded();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replaces this screen with the home screen under the tag "first".
     */
    @OnClick(R.id.lytBacktogame)
    public void backToGameClick() {
        replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
    }

    /**
     * Clears the pending token first, so afterwards it holds only a value from this load's reply.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppConstants.pendingToken = "";
        loadGameDetails();
    }

    /**
     * Requests this game's details. On a decoded reply it stores the game in GameDataHolder and
     * attaches the adapter; the row validators depend on that game, so the adapter is created only
     * here. Without connectivity, a dialog offers a retry that calls this method again.
     */
    private void loadGameDetails() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            showProgress();
            try {
                // The request holds the user id, pasar id, gameId and slug. It is serialized by
                // Gson, encrypted by AesHelper, and sent with the session id and skey.
                GameDetailsRequestModel gameDetailsRequestModel = new GameDetailsRequestModel(PrefsManager.getInstance().getUserId(getActivity()), PrefsManager.getInstance().getPasarIdNo(getActivity()), gameId, slug);
                Gson gson = new Gson();
                String json = gson.toJson(gameDetailsRequestModel);
                String encryptedRequest = AesHelper.getInstance().encrypt(json);
                // Retrofit on Android delivers these callbacks on the main thread, so they can
                // update views directly.
                ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class)
                        .getGameDetails4(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(encryptedRequest, PrefsManager.getInstance().getSkey(getActivity())))
                        .enqueue(new Callback<ApiResponse<String>>() {
                            @Override
                            public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                                try {
                                    dismissProgress();
                                    // A reply that comes after the user has left this screen is
                                    // dropped: the header and timer now belong to the screen shown.
                                    if (getActivity() == null || !isAdded()) return;
                                    if (response.body() != null) {
                                        // Market closed
                                        if (response.body().getMarket() != null && !response.body().getMarket()) {
                                            // getMarket false means the market is closed: any url
                                            // is kept as the pending token and the market close
                                            // screen replaces this one. A null getMarket counts as
                                            // open.
                                            if (response.body().getUrl() != null) {
                                                AppConstants.pendingToken = response.body().getUrl();
                                            }
                                            replaceFragment(new Matrix_MarketCloseFragment(), "third");
                                        } else {
                                            // An open market restarts the activity's timer with
                                            // the remaining time from the reply.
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
                                                // A reply without an error clears the stored
                                                // troubled flag.
                                                PrefsManager.getInstance().setTroubled(getActivity().getApplicationContext(), "");

                                                if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                                    try {
                                                        // decrypt method
                                                        final String decryptedResponse = AesHelper.getInstance().decrypt(response.body().getResult());
                                                        TwoD2GameDetailsResponseModel model = gson.fromJson(decryptedResponse, TwoD2GameDetailsResponseModel.class);

                                                        // Status 4 sends the user to the forgot password
                                                        // screen with the server's message. With an empty
                                                        // message nothing else happens on this load, and no
                                                        // adapter is attached.
                                                        if (model.getForgot_status() == 4) {
                                                            if (model.getForgot_status_message() != null &&
                                                                    !model.getForgot_status_message().equalsIgnoreCase("")) {
                                                                String message = model.getForgot_status_message();
                                                                Bundle bundleMessage = new Bundle();
                                                                bundleMessage.putString("message", message);
                                                                Fragment mFragment = new Matrix_ForgotPasswordFragment();
                                                                mFragment.setArguments(bundleMessage);
                                                                replaceFragment(mFragment, "third");
                                                            }
                                                        } else {
                                                            // A new list is made on each load, so a repeated
                                                            // load does not keep an older discount.
                                                            discountList = new ArrayList<>();

                                                            // Reset before storing, so the game and the blocked
                                                            // names all come from this reply.
                                                            GameDataHolder.getInstance().reset();
                                                            GameDataHolder.getInstance().setGame(model.getGamesDetails().getTwoD2Game());
                                                            GameDataHolder.getInstance().setNames(model.getBlockedList());


                                                            // Update LocalStorage
                                                            PrefsManager.getInstance().setUserBalance(getActivity(), model.getUserBalance());
                                                            // Set values to the top tool bar
                                                            try {
                                                                // The header updates have their own try block, so a
                                                                // failure there does not stop the adapter setup
                                                                // below.
                                                                Matrix_MainActivity.txtUserBalance.setText("Rp. " + FormatUtils.formatThousands(Long.valueOf(model.getUserBalance())));
                                                                Matrix_MainActivity.txtCurrentPeriod.setText(" " + model.getPeriod());
                                                            } catch (Exception ex) {
                                                                ex.printStackTrace();
                                                            }
                                                            // Adding the discount to the discount array list
                                                            if (GameDataHolder.getInstance().getGame().getDiscount() != null &&
                                                                    !GameDataHolder.getInstance().getGame().getDiscount().equalsIgnoreCase("")) {
                                                                // At most one entry: the discount with "%" appended,
                                                                // added only when the discount is non-empty.
                                                                discountList.add(GameDataHolder.getInstance().getGame().getDiscount() + "%");
                                                            }
                                                            // Adding the url to the global variable
                                                            AppConstants.pendingToken = model.getUrl();
                                                            // Attached only after GameDataHolder holds the game;
                                                            // its rows are the cart entries added in
                                                            // onCreateView and by addMoreClick.
                                                            adapter = new TwoDTwoGameAdapter(getActivity());
                                                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                                                            recyclerTwoD.setLayoutManager(mLayoutManager);
                                                            recyclerTwoD.setAdapter(adapter);
                                                        }
                                                    } catch (Exception ex) {
                                                        // Any failure while decrypting or reading the reply
                                                        // sends the user back to the home screen, if the
                                                        // fragment is still attached.
                                                        ex.printStackTrace();
                                                        if (getActivity() != null && isAdded()) {
                                                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                                            replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                                                        }
                                                    }
                                                } else {
                                                    // An empty result shows an error and leaves the
                                                    // screen without an adapter.
                                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                                }
                                            } else {
                                                // Server errors are sorted by reason before message.
                                                // "trouble" is stored and opens the trouble screen
                                                // with a dialog, and "blocked" shows a dialog only.
                                                // A message of "invalid key" ends the session, and
                                                // anything else shows the message and returns home.
                                                if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                                    PrefsManager.getInstance().setTroubled(getActivity().getApplicationContext(), response.body().getReason());
                                                    replaceFragment(new TroubleInfoFragment(), "Home");
                                                    MessageDialog dialog = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                                    dialog.show();
                                                } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                                    MessageDialog dialog = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                                    dialog.show();
                                                } else if (response.body().getMessage() != null &&
                                                        response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                                    DialogUtils.showSessionExpired(getView(), getActivity());
                                                } else {
                                                    showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                                    replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                                                }
                                            }
                                        }
                                        // Refreshes the navigation data after every reply with a
                                        // body, whether the market is open or closed.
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
                                dismissProgress();
                                if (getActivity() != null && isAdded()) {
                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                                // A failed call returns to the home screen; the error message
                                // shows only while the fragment is attached.
                                replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                            }
                        });
            } catch (Exception ex) {
                // Building or encrypting the request failed, so nothing was sent and the screen
                // returns home.
                ex.printStackTrace();
                dismissProgress();
                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
            }
        } else {
            // No connectivity: the dialog's retry closes it and runs this load again, which
            // reopens the dialog if still offline.
            try {
                if (getActivity() != null && isAdded()) {
                    final NoInternetDialog mNoInternetDialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    mNoInternetDialog.setRetryListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mNoInternetDialog.dismiss();
                            loadGameDetails();
                        }
                    });
                    mNoInternetDialog.show();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Sends the cart's non-empty rows. The submit button is disabled before the call so repeat
     * taps cannot send again. It is re-enabled on a reply while attached, on a failure while
     * attached, or when building the request fails.
     */
    private void submitBet() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            lytFormSubmit.setEnabled(false);
            showProgress();

            try {
                // buildBetList runs at this point, so the rows sent are the cart as it stands at
                // confirmation.
                SaveBtRequestModel mSaveBtRequestModel = new SaveBtRequestModel(PrefsManager.getInstance().getUserId(getActivity()), PrefsManager.getInstance().getPasarIdNo(getActivity()), "", buildBetList());
                Gson gson = new Gson();
                String json = gson.toJson(mSaveBtRequestModel);
                String encryptedRequest = AesHelper.getInstance().encrypt(json);
                ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class)
                        .saveOtherGames(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(encryptedRequest, PrefsManager.getInstance().getSkey(getActivity())))
                        .enqueue(new Callback<ApiResponse<String>>() {
                            @Override
                            public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                                try {
                                    dismissProgress();
                                    // After the user has left this screen its views and activity
                                    // are gone: only the progress is closed. Otherwise the button is
                                    // re-enabled before anything else, so any later outcome leaves
                                    // it usable again.
                                    if (getActivity() == null || !isAdded()) return;
                                    lytFormSubmit.setEnabled(true);
                                    if (response.body() != null) {
                                        // Market closed
                                        if (response.body().getMarket() != null && !response.body().getMarket()) {
                                            // Closed market: the market close screen replaces this
                                            // one and the reply is not processed further.
                                            replaceFragment(new Matrix_MarketCloseFragment(), "third");
                                        } else {
                                            if (getActivity() != null && isAdded()) {
                                                ((Matrix_MainActivity) getActivity()).marketOpen();
                                            } else {
                                                new Matrix_MainActivity().marketOpen();
                                            }

                                            // Same error sorting as in loadGameDetails, except
                                            // that a plain message keeps the user on this screen
                                            // with the cart intact.
                                            if (response.body().isError()) {
                                                if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                                    PrefsManager.getInstance().setTroubled(getActivity(), response.body().getReason());
                                                    replaceFragment(new TroubleInfoFragment(), "Home");
                                                    MessageDialog dialog = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                                    dialog.show();
                                                } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                                    MessageDialog dialog = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                                    dialog.show();
                                                } else if (response.body().getMessage() != null &&
                                                        response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                                    DialogUtils.showSessionExpired(getView(), getActivity());
                                                } else {
                                                    showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                                }
                                            } else {
                                                // Success clears the troubled flag; the decrypted
                                                // reply then gives the new balance and the game
                                                // title.
                                                PrefsManager.getInstance().setTroubled(getActivity(), "");

                                                if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                                    try {
                                                        String json = AesHelper.getInstance().decrypt(response.body().getResult());
                                                        BtResponseModel model = gson.fromJson(json, BtResponseModel.class);
                                                        // Update total balance at the top
                                                        Matrix_MainActivity.txtUserBalance.setText("Rp. " + model.getUserFinalBalance());
                                                        // Separators are removed so the balance parses as a
                                                        // long for storage; the header shows the server's
                                                        // formatted string as is.
                                                        String stripedBalance = FormatUtils.stripSeparators(model.getUserFinalBalance());
                                                        PrefsManager.getInstance().setUserBalance(getActivity(), Long.parseLong(stripedBalance));

                                                        // Arguments for the bet details screen: the title
                                                        // from the reply, the discount list from loading,
                                                        // and the fixed type "other" and name "2D2".
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("gameTitle", model.getGameTitle());
                                                        bundle.putSerializable("discount", discountList);
                                                        bundle.putString("gameType", "other");
                                                        bundle.putString("gameName", "2D2");

                                                        Fragment mFragment = new Matrix_BtDetailsFragment();
                                                        mFragment.setArguments(bundle);
                                                        // Added to the back stack under "four", so going
                                                        // back returns to this screen; onCreateView then
                                                        // runs again and resets the cart.
                                                        FragmentTransaction fragmentManager = getActivity().getSupportFragmentManager().beginTransaction();
                                                        fragmentManager.replace(R.id.content_frame, mFragment, "four");
                                                        fragmentManager.addToBackStack("four");
                                                        fragmentManager.commit();
                                                    } catch (Exception ex) {
                                                        ex.printStackTrace();
                                                    }
                                                } else {
                                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                                }
                                            }
                                        }
                                        if (getBaseActivity() != null)
                                            ((Matrix_MainActivity) getBaseActivity()).setNavigationData();
                                    } else {
                                        showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                } catch (Resources.NotFoundException ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                                // The progress is closed, the button restored and the error shown
                                // only while the fragment is attached.
                                if (getActivity() != null && isAdded()) {
                                    dismissProgress();
                                    lytFormSubmit.setEnabled(true);
                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            }
                        });
            } catch (Exception ex) {
                ex.printStackTrace();
                if (getActivity() != null && isAdded()) {
                    lytFormSubmit.setEnabled(true);
                    dismissProgress();
                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                }
            }
        } else {
            // Offline: the retry closes the dialog and tries the submit again.
            try {
                if (getActivity() != null && isAdded()) {
                    final NoInternetDialog mNoInternetDialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    mNoInternetDialog.setRetryListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mNoInternetDialog.dismiss();
                            submitBet();
                        }
                    });
                    mNoInternetDialog.show();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Turns each cart row that has a bet value into a BtDatasetFields and skips empty rows. Row
     * numbers keep the cart position plus one, so gaps remain: with only rows 1 and 3 filled, rows
     * "1" and "3" are sent. The row watcher has already stripped separators from the values.
     */
    private ArrayList<BtDatasetFields> buildBetList() {
        ArrayList<BtDatasetFields> dataList = new ArrayList<>();

        for (int i = 0; i < BetCart.getInstance().size(); i++) {
            if (!BetCart.getInstance().get(i).getBtValue().equalsIgnoreCase("")) {
                BtDatasetFields dataFields = new BtDatasetFields();
                dataFields.setRow("" + String.valueOf(i + 1));
                dataFields.setBt(BetCart.getInstance().get(i).getBtValue());

                // Four display choices map to fixed server codes, matched case-insensitively. Any
                // other choice is sent lowercased, and an empty choice is sent as "".
                if (BetCart.getInstance().get(i).getTebakSelected().equalsIgnoreCase("BESAR")) {
                    dataFields.setTebak("kepala-besar");
                } else if (BetCart.getInstance().get(i).getTebakSelected().equalsIgnoreCase("GANJIL")) {
                    dataFields.setTebak("ekor-ganjil");
                } else if (BetCart.getInstance().get(i).getTebakSelected().equalsIgnoreCase("GENAP")) {
                    dataFields.setTebak("ekor-genap");
                } else if (BetCart.getInstance().get(i).getTebakSelected().equalsIgnoreCase("KECIL")) {
                    dataFields.setTebak("kepala-kecil");
                } else {
                    dataFields.setTebak(BetCart.getInstance().get(i).getTebakSelected().toLowerCase());
                }

                // Every row carries the fixed kdbt "2d2".
                dataFields.setKdbt("2d2");
                dataList.add(dataFields);
            }
        }
        return dataList;
    }


    /**
     * Accepts one OK per submit tap. The first OK sets AppConstants.isDarkMode and submits; later
     * OK taps find it set and do nothing until OnClickSubmitBt clears it again.
     */
    @Override
    public void onOkButtonClick() {
        if (!AppConstants.isDarkMode) {
            AppConstants.isDarkMode = true;
            confirmDialog.dismiss();
            submitBet();
        }
    }

    @Override
    public void onCancelButtonClick() {
        // Cancel only closes the dialog; the flag stays clear, so a new submit tap can still
        // confirm.
        confirmDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds the views, hides the keyboard, reads "gameID" and "slug" from the arguments, and
     * resets the cart to five empty rows. With no arguments, the exception is logged and the
     * remaining steps, including the cart reset, are skipped.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two_dtwo_game, container, false);
        try {
            setUnbinder(ButterKnife.bind(this, view));
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            Bundle bundle = this.getArguments();
            gameId = bundle.getString("gameID");
            slug = bundle.getString("slug");
            KeyboardHider.attach(getActivity(), linearLayout);
            DialogUtils.updateMainViews(Matrix_MainActivity.lytMainGamesSpinner, DialogUtils.visibleMode);
            // Runs on every view creation, before onActivityCreated loads the details, so entries
            // from an earlier visit are dropped.
            BetCart.getInstance().clear();
            BetCart.getInstance().addEmpty(5);
            DialogUtils.applyIconFont(txtIc, getActivity());
            DialogUtils.applyIconFont(txtIc1, getActivity());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen event on every resume, not only when the screen is first shown.
        LotteryUtils.logScreenEventWithPrefix(getActivity(), "2D[2-Game]");
    }
}
