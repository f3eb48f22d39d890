/*
 * Lets a user type a number, shows the 2D, 3D and 4D combinations LotteryUtils derives from it,
 * takes a per-combination stake for each type, and submits the set as one encrypted bet.
 * loadGameDetails runs once the activity exists and fills GameDetails4D3D2DHolder with limits,
 * discounts and the blocked list, which the three amount watchers read to validate and price
 * input. Each watcher keeps a stake field and a payable-after-discount field per type, and
 * updateSubmitLabel sums the payable values into totalPayment, which gates submission. A submit
 * passes through a confirmation dialog, after which buildDatasetFields turns the stored stakes and
 * combination lists into request rows.
 */
package app.com.matrix.GameScreen;

import android.content.res.Resources;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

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
import app.com.matrix.cache.GameDetails4D3D2DHolder;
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
 * Acts as the confirmation dialog's listener: OnClickSubmitBt registers this fragment, and the
 * dialog calls back onOkButtonClick or onCancelButtonClick.
 */
public class Matrix_BolakBalikFragment extends BaseFragment implements OkCancelDialog.OkCancelListener {

    /**
     * The three combination labels hold comma-separated lists that updateCombinations appends to,
     * so they must be empty before each rebuild.
     */
    @BindView(R.id.combination2d)
    TextView combination2d;
    @BindView(R.id.combination3d)
    TextView combination3d;
    @BindView(R.id.combination4d)
    TextView combination4d;
    @BindView(R.id.relativeLayout)
    LinearLayout relativeLayout;
    @BindView(R.id.lytBacktogame)
    LinearLayout lytBacktogame;
    @BindView(R.id.lytGameBalik)
    LinearLayout lytGameBalik;
    @BindView(R.id.editBalikgame)
    EditText editBalikgame;
    @BindView(R.id.chck_button)
    CheckBox chck_button;
    /**
     * The buy labels show the gross amount, stake times the combination count, or a placeholder
     * when it is zero.
     */
    @BindView(R.id.txtBeli2d)
    TextView txtBeli2d;
    @BindView(R.id.txtBeli3d)
    TextView txtBeli3d;
    @BindView(R.id.txtBeli4d)
    TextView txtBeli4d;
    /**
     * Despite the names, these three labels show the payable total after discount for each type,
     * set through setTotalPayLabel.
     */
    @BindView(R.id.discount4d)
    TextView discount4dText;
    @BindView(R.id.discount3d)
    TextView discount3dText;
    @BindView(R.id.discount2d)
    TextView discount2dText;
    /**
     * The discount labels show the discounted portion in brackets, or a placeholder when it is
     * zero.
     */
    @BindView(R.id.txtDiskon2d)
    TextView txtDiskon2d;
    @BindView(R.id.txtDiskon3d)
    TextView txtDiskon3d;
    @BindView(R.id.txtDiskon4d)
    TextView txtDiskon4d;
    @BindView(R.id.txtIc1)
    TextView txtIc1;
    /**
     * Labelled as a clear button, but its click handler only triggers the activity's back press.
     */
    @BindView(R.id.lytAllClear)
    Button lytAllClear;
    @BindView(R.id.lytFormSubmit)
    Button lytFormSubmit;

    /**
     * The stake fields hold a per-combination amount that their watchers reformat with thousands
     * separators; 3D and 4D are enabled only when the entered number is long enough.
     */
    @BindView(R.id.edit2dBalik)
    EditText edit2dBalik;
    @BindView(R.id.edit3dBalik)
    EditText edit3dBalik;
    @BindView(R.id.edit4dBalik)
    EditText edit4dBalik;


    /**
     * Created anew on each submit tap in OnClickSubmitBt; both dialog callbacks dismiss this
     * instance, so they rely on that tap having happened first.
     */
    private OkCancelDialog confirmDialog;
    /**
     * Null until a game-details load succeeds, then holds one label per type that has a discount,
     * such as "4D : 10%", passed on to the bet details screen.
     */
    private ArrayList<String> discountList = null;


    /**
     * Read from the fragment arguments "gameID" and "slug" and sent with the game details request.
     */
    private String gameId = "";
    private String gameSlug = "";
    /**
     * Sum of the three payable values, written only by updateSubmitLabel and checked against the
     * balance before submitting.
     */
    long totalPayment = 0L;
    /**
     * Per-combination stakes parsed from the fields with separators stripped; they drop to 0 when
     * a field is empty or fails validation, and buildDatasetFields sends only those above 0.
     */
    private long amount4d = 0;
    private long amount3d = 0;
    private long amount2d = 0;

    /**
     * Despite the names, these hold the payable amount per type: gross stake minus the discount
     * part.
     */
    private long discount4d = 0;
    private long discount3d = 0;
    private long discount2d = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Views must be bound before any of them is touched below or in setupListeners.
        View view = inflater.inflate(R.layout.fragment_bolak_balik, container, false);
        ButterKnife.bind(this, view);
        // Keeps the soft keyboard hidden when the screen opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        txtBeli2d.setSelected(true);
        txtBeli3d.setSelected(true);
        txtBeli4d.setSelected(true);
        txtDiskon2d.setSelected(true);
        txtDiskon3d.setSelected(true);
        txtDiskon4d.setSelected(true);
        discount4dText.setSelected(true);
        discount3dText.setSelected(true);
        discount2dText.setSelected(true);

        FirebaseAnalytics.getInstance(getActivity());

        // The fragment must be created with arguments carrying "gameID" and "slug"; without a
        // bundle the reads below throw.
        Bundle bundle = this.getArguments();

        gameId = bundle.getString("gameID");
        gameSlug = bundle.getString("slug");

        KeyboardHider.attach(getActivity(), relativeLayout);


        // Makes the activity's games spinner visible for this screen.
        DialogUtils.updateMainViews(Matrix_MainActivity.lytMainGamesSpinner, DialogUtils.visibleMode);

        // Listeners are wired after binding because every one of them refers to bound views.
        setupListeners(view);

        return view;
    }

    /**
     * Regenerates the combination lists from the current number and appends them to the labels;
     * the same static lists are what the amount watchers multiply by and buildDatasetFields
     * iterates, so this call also fixes the counts used for pricing.
     */
    private void updateCombinations() {
        try {
            LotteryUtils.generateCombinations(editBalikgame.getText().toString());
            // Two digits show only the 2D list and blank the 3D and 4D labels.
            if (editBalikgame.getText().length() == 2) {

                for (int i = 0; i < LotteryUtils.getTwoDigitList().size(); i++) {

                    // The last entry gets no trailing separator, so a list holding 12 and 21 reads
                    // "12, 21".
                    if (i == LotteryUtils.getTwoDigitList().size() - 1) {
                        combination2d.setText(combination2d.getText() + LotteryUtils.getTwoDigitList().get(i));
                    } else {
                        combination2d.setText(combination2d.getText() + LotteryUtils.getTwoDigitList().get(i) + ", ");
                    }
                }
                combination3d.setText("");
                combination4d.setText("");
            } else if (editBalikgame.getText().length() == 3) {

                for (int i = 0; i < LotteryUtils.getTwoDigitList().size(); i++) {

                    if (i == LotteryUtils.getTwoDigitList().size() - 1) {
                        combination2d.setText(combination2d.getText() + LotteryUtils.getTwoDigitList().get(i));
                    } else {
                        combination2d.setText(combination2d.getText() + LotteryUtils.getTwoDigitList().get(i) + ", ");
                    }
                }

                for (int i = 0; i < LotteryUtils.getThreeDigitList().size(); i++) {

                    if (i == LotteryUtils.getThreeDigitList().size() - 1) {
                        combination3d.setText(combination3d.getText() + LotteryUtils.getThreeDigitList().get(i));
                    } else {
                        combination3d.setText(combination3d.getText() + LotteryUtils.getThreeDigitList().get(i) + ", ");
                    }
                }
                combination4d.setText("");
            } else {

                for (int i = 0; i < LotteryUtils.getTwoDigitList().size(); i++) {

                    if (i == LotteryUtils.getTwoDigitList().size() - 1) {
                        combination2d.setText(combination2d.getText() + LotteryUtils.getTwoDigitList().get(i));
                    } else {
                        combination2d.setText(combination2d.getText() + LotteryUtils.getTwoDigitList().get(i) + ", ");
                    }
                }

                for (int i = 0; i < LotteryUtils.getThreeDigitList().size(); i++) {

                    if (i == LotteryUtils.getThreeDigitList().size() - 1) {
                        combination3d.setText(combination3d.getText() + LotteryUtils.getThreeDigitList().get(i));
                    } else {
                        combination3d.setText(combination3d.getText() + LotteryUtils.getThreeDigitList().get(i) + ", ");
                    }
                }

                for (int i = 0; i < LotteryUtils.getFourDigitList().size(); i++) {
                    if (i == LotteryUtils.getFourDigitList().size() - 1) {
                        combination4d.setText(combination4d.getText() + LotteryUtils.getFourDigitList().get(i));
                    } else {
                        combination4d.setText(combination4d.getText() + LotteryUtils.getFourDigitList().get(i) + ", ");
                    }
                }
            }
        } catch (Exception e) {
            // A failure during generation is only logged, leaving the labels as far as they were
            // built.
            e.printStackTrace();
        }
    }

    /**
     * Replaces this screen with the home screen under the tag "first".
     */
    @OnClick(R.id.lytBacktogame)
    public void backToGameClick() {

        replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
    }

    @OnClick(R.id.lytAllClear)
    public void OnClickHapus(View view) {
        ((Matrix_MainActivity) getActivity()).onBackPressed();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clears the pending token first so it stays empty unless this load's reply sets it.
        AppConstants.pendingToken = "";
        // Loading starts here, once the view exists, because the reply handlers update views and
        // the activity.
        loadGameDetails();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen event with the "BolakBalik" prefix each time the screen becomes visible.
        LotteryUtils.logScreenEventWithPrefix(getActivity(), "BolakBalik");
    }

    @Override
    protected void initViews(View rootView) {
    }

    /**
     * The flag is set back to false only in OnClickSubmitBt when a new dialog opens, so after the
     * first OK every further tap does nothing until the user presses submit again.
     */
    @Override
    public void onOkButtonClick() {
        // The flag guards against submitting the same bet twice
        if (!AppConstants.isDarkMode) {
            AppConstants.isDarkMode = true;
            confirmDialog.dismiss();
            submitBet();
        }
    }

    /**
     * Reads the cached balance from PrefsManager, kept current by loads and submits; a zero total
     * asks the user to enter a bet, and a balance of 10,000 against a total of 17,700 gets the
     * insufficient balance message.
     */
    @OnClick(R.id.lytFormSubmit)
    public void OnClickSubmitBt(View view) {

        long userBalance = PrefsManager.getInstance().getUserBalance(getActivity());
        if (totalPayment > 0) {

            if (userBalance >= totalPayment) {

                confirmDialog = new OkCancelDialog(getActivity(), getResources().getString(R.string.proses));
                confirmDialog.setListener(this);
                confirmDialog.show();
                // Resetting the flag after the dialog opens arms exactly one OK press for this
                // dialog.
                AppConstants.isDarkMode = false;

            } else {
                showColoredSnackbar(getString(R.string.unsufficient_balance_msg), R.color.red_snackbar);
            }
        } else {
            showColoredSnackbar(getString(R.string.plz_apply_bt), R.color.red_snackbar);
        }
    }

    @Override
    public void onCancelButtonClick() {
        // Only dismisses; totals and fields stay as entered so the user can adjust and submit
        // again.
        confirmDialog.dismiss();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    /**
     * Sends the bet if there is a connection, otherwise offers a retry dialog; the reply decides
     * between the market-closed screen, the bet details screen, or an error display.
     */
    private void submitBet() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {

            // The submit button stays disabled while the request is in flight so it cannot be sent
            // twice; each reply path turns it back on.
            lytFormSubmit.setEnabled(false);
            showProgress();

            try {

                // Carries the user id, the market id, a fixed label and the rows built from the
                // current stakes.
                SaveBtRequestModel saveBtRequestModel = new SaveBtRequestModel(PrefsManager.getInstance().getUserId(getActivity()),
                        PrefsManager.getInstance().getPasarIdNo(getActivity()), "Beli Super Bolak Balik", buildDatasetFields());
                Gson gson = new Gson();

                String jsonString = gson.toJson(saveBtRequestModel);
                // The JSON body is encrypted with AesHelper and sent with the session id and the
                // stored skey.
                String requestData = AesHelper.getInstance().encrypt(jsonString);
                ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).saveBet(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(requestData, PrefsManager.getInstance().getSkey(getActivity())))
                        .enqueue(new Callback<ApiResponse<String>>() {
                            @Override
                            public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                                try {

                                    lytFormSubmit.setEnabled(true);
                                    dismissProgress();
                                    // The number is cleared on every reply with a body or without
                                    // one: this fires afterTextChanged's below-two branch, which
                                    // empties the amount fields, and their watchers then zero the
                                    // stakes and the totals.
                                    editBalikgame.setText("");


                                    if (response.body() != null) {

                                        // Only an explicit false for market means closed; a null
                                        // market value is handled as open.
                                        if (response.body().getMarket() != null && !response.body().getMarket()) {

                                            replaceFragment(new Matrix_MarketCloseFragment(), "third");

                                        } else {
                                            if (getActivity() != null && isAdded()) {
                                                ((Matrix_MainActivity) getActivity()).marketOpen();
                                            } else {
                                                new Matrix_MainActivity().marketOpen();
                                            }

                                            if (!response.body().isError()) {

                                                // A successful reply clears any stored trouble
                                                // state.
                                                PrefsManager.getInstance().setTroubled(getActivity(), "");
                                                // A success with no result counts as an error and
                                                // shows the generic message.
                                                if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {


                                                    try {
                                                        // The result is encrypted JSON; once decrypted it
                                                        // yields the new balance and the game title.
                                                        String decryptedData = AesHelper.getInstance().decrypt(response.body().getResult());
                                                        BtResponseModel btResponse = gson.fromJson(decryptedData, BtResponseModel.class);

                                                        Matrix_MainActivity.txtUserBalance.setText("Rp. " + btResponse.getUserFinalBalance());

                                                        // The final balance may come formatted, so
                                                        // separators are stripped before parsing it into the
                                                        // stored balance.
                                                        String decimal = FormatUtils.stripSeparators(btResponse.getUserFinalBalance());

                                                        PrefsManager.getInstance().setUserBalance(getActivity(), Long.parseLong(decimal));
                                                        // The details screen receives the title, the
                                                        // discount labels, a fixed game type and the game
                                                        // name.
                                                        Bundle args = new Bundle();
                                                        args.putString("gameTitle", btResponse.getGameTitle());
                                                        args.putSerializable("discount", discountList);
                                                        args.putString("gameType", "4D");
                                                        args.putString("gameName", "bolakbalik");
                                                        Fragment frag = new Matrix_BtDetailsFragment();
                                                        frag.setArguments(args);
                                                        FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                                                                .beginTransaction();
                                                        transaction.replace(R.id.content_frame, frag,
                                                                "four");
                                                        // Added to the back stack as "four", so going back
                                                        // returns to this screen.
                                                        transaction.addToBackStack("four");
                                                        transaction.commit();


                                                    } catch (Exception e) {
                                                        // A decrypt or parse failure is only logged; the
                                                        // user stays on this screen with the input already
                                                        // cleared.
                                                        e.printStackTrace();
                                                    }

                                                } else {
                                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                                }
                                            } else {

                                                // Errors are split by reason: "trouble" is stored
                                                // and leads to the trouble screen plus a dialog,
                                                // "blocked" gets only a dialog, the message "invalid
                                                // key" ends the session, and anything else becomes a
                                                // snackbar.
                                                if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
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

                                        // Navigation data is refreshed after any reply that has a
                                        // body, successful or not.
                                        if (getBaseActivity() != null) {
                                            ((Matrix_MainActivity) getBaseActivity()).setNavigationData();
                                        }
                                    } else {

                                        // A reply without a body shows the generic error only
                                        // while the fragment is attached.
                                        if (getActivity() != null && isAdded()) {
                                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                                // Failure handling touches the views only while the fragment is
                                // attached.
                                if (getActivity() != null && isAdded()) {
                                    dismissProgress();
                                    lytFormSubmit.setEnabled(true);
                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            }
                        });
            } catch (Exception e) {

                // Reached when building, serialising or encrypting the request throws before it is
                // sent.
                e.printStackTrace();
                dismissProgress();
                if (getActivity() != null && isAdded()) {
                    lytFormSubmit.setEnabled(true);
                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                }
            }
        } else {
            try {
                // The retry button calls submitBet again, which checks connectivity anew.
                if (getActivity() != null && isAdded()) {
                    final NoInternetDialog noInternetDialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    noInternetDialog.setRetryClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            noInternetDialog.dismiss();
                            submitBet();
                        }
                    });
                    noInternetDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called once from onCreateView to wire the copy checkbox, the number watcher and one watcher
     * for each stake field.
     */
    void setupListeners(View view) {
        // When checked, an amount entered in one field is copied to the other enabled fields
        chck_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Only a field with at least two characters counts as a source, checked 4D first,
                // then 3D, then 2D; the copies fire the target fields' watchers, which price them.
                if (edit4dBalik.getText().length() > 1) {
                    if (chck_button.isChecked()) {
                        edit3dBalik.setText(edit4dBalik.getText());
                        edit2dBalik.setText(edit4dBalik.getText());
                    }


                } else if (edit3dBalik.getText().length() > 1) {
                    if (chck_button.isChecked()) {
                        // With four or more digits the 3D value goes to both other fields;
                        // otherwise only to 2D.
                        if (editBalikgame.getText().length() > 3) {
                            edit4dBalik.setText(edit3dBalik.getText());
                            edit2dBalik.setText(edit3dBalik.getText());
                        } else {
                            edit2dBalik.setText(edit3dBalik.getText());
                        }
                    }


                } else if (edit2dBalik.getText().length() > 1) {
                    if (chck_button.isChecked()) {
                        // From 2D, four or more digits fill 3D and 4D, three digits fill only 3D,
                        // and two digits copy nothing.
                        if (editBalikgame.getText().length() > 3) {
                            edit4dBalik.setText(edit2dBalik.getText());
                            edit3dBalik.setText(edit2dBalik.getText());
                        } else if (editBalikgame.getText().length() == 3) {
                            edit3dBalik.setText(edit2dBalik.getText());
                        }

                    }
                }

            }
        });

        editBalikgame.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Runs before afterTextChanged, so the labels are empty when updateCombinations
            // appends the new lists.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                combination2d.setText("");
                combination3d.setText("");
                combination4d.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Which amount fields are enabled follows the digit count. Two digits allow only
                // 2D, three add 3D, and four add 4D. Emptying the fields of types that no longer
                // apply, and the fields whose combination count has changed, fires their
                // watchers, which zero those amounts.
                if (editBalikgame.getText().length() == 2) {
                    updateCombinations();
                    lytGameBalik.setVisibility(View.VISIBLE);
                    edit2dBalik.setText("");
                    edit3dBalik.setText("");
                    edit3dBalik.setEnabled(false);
                    edit4dBalik.setText("");
                    edit4dBalik.setEnabled(false);
                    edit3dBalik.setBackgroundResource(R.drawable.gray_bg);
                    edit4dBalik.setBackgroundResource(R.drawable.gray_bg);

                } else if (editBalikgame.getText().length() == 3) {
                    updateCombinations();
                    edit3dBalik.setBackgroundResource(R.drawable.white_bg);
                    edit3dBalik.setEnabled(true);
                    edit4dBalik.setText("");
                    edit4dBalik.setEnabled(false);
                    edit4dBalik.setBackgroundResource(R.drawable.gray_bg);
                    edit2dBalik.setText("");
                    edit3dBalik.setText("");
                } else if (editBalikgame.getText().length() == 4) {
                    updateCombinations();
                    edit4dBalik.setEnabled(true);
                    edit4dBalik.setBackgroundResource(R.drawable.white_bg);
                    edit4dBalik.setText("");
                    edit3dBalik.setText("");
                    edit2dBalik.setText("");
                } else if (editBalikgame.getText().length() < 2) {
                    // Below two digits the amount section is hidden and the 2D field's background
                    // is reset.
                    edit2dBalik.setBackgroundResource(R.drawable.white_bg);
                    updateCombinations();
                    lytGameBalik.setVisibility(View.GONE);
                    edit4dBalik.setText("");
                    edit3dBalik.setText("");
                    edit2dBalik.setText("");
                } else if (editBalikgame.getText().length() == 5) {

                    // Five digits move focus from the number field to the 4D stake field.
                    updateCombinations();
                    editBalikgame.clearFocus();
                    edit4dBalik.requestFocus();
                    edit4dBalik.setText("");
                    edit3dBalik.setText("");
                    edit2dBalik.setText("");
                }
            }

        });

        edit4dBalik.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                try {
                    // The watcher detaches itself before rewriting the field, or the setText would
                    // run this method again without end; it reattaches a few steps later.
                    edit4dBalik.removeTextChangedListener(this);
                    edit4dBalik.setText(FormatUtils.formatThousandsString(arg0.toString()));
                // With the copy box checked, the 3D and 2D fields get the same formatted value and
                // their own watchers price it; since this watcher is detached, their writes back
                // into the 4D field do not loop.
                if (chck_button.isChecked()){
                    edit3dBalik.setText(FormatUtils.formatThousandsString(arg0.toString()));
                    edit2dBalik.setText(FormatUtils.formatThousandsString(arg0.toString()));}
                    edit4dBalik.addTextChangedListener(this);
                    // setText puts the cursor at the start, so it is moved to the end to let
                    // typing continue.
                    edit4dBalik.setSelection(edit4dBalik.getText().length());
                    // Checks the field against the 4D limits held in GameDetails4D3D2DHolder,
                    // marking the field and showing a hint on failure.
                    boolean isBtValid = validateBetInput(edit4dBalik, GameDetails4D3D2DHolder.getInstance().getFourD().getMinimum(), GameDetails4D3D2DHolder.getInstance().getFourD().getMaximum(), GameDetails4D3D2DHolder.getInstance().getFourD().getMultiple());
                    // An empty field returns false from validation but skips this branch, so the
                    // else branch below sets the stake to 0.
                    if (!isBtValid && arg0.toString().length() != 0) {

                        // Above the maximum, the digits are cut to as many as the maximum has:
                        // with a maximum of 5000000, 12,000,000 becomes 1200000, written with the
                        // watcher off so it stays without separators.
                        if (Long.parseLong(GameDetails4D3D2DHolder.getInstance().getFourD().getMaximum()) < Long.parseLong(FormatUtils.stripSeparators(edit4dBalik.getText().toString()))) {
                            edit4dBalik.removeTextChangedListener(this);
                            edit4dBalik.setText(FormatUtils.stripSeparators(edit4dBalik.getText().toString()).subSequence(0, GameDetails4D3D2DHolder.getInstance().getFourD().getMaximum().length()));
                            edit4dBalik.addTextChangedListener(this);
                            edit4dBalik.setSelection(edit4dBalik.getText().length());
                            amount4d = 0L;
                            discount4d = 0L;
                            setDiscountText(txtDiskon4d, discount4d);
                            setBetAmountText(txtBeli4d, discount4d);
                            setTotalPayLabel(discount4dText, discount4d);
                            updateSubmitLabel(lytFormSubmit, discount4d, discount3d, discount2d);
                        } else if (FormatUtils.stripSeparators(edit4dBalik.getText().toString()).length() < GameDetails4D3D2DHolder.getInstance().getFourD().getMinimum().length()
                                || Long.parseLong(FormatUtils.stripSeparators(edit4dBalik.getText().toString())) % GameDetails4D3D2DHolder.getInstance().getFourD().getMultiple() != 0
                                || Long.parseLong(FormatUtils.stripSeparators(edit4dBalik.getText().toString())) < Long.parseLong(GameDetails4D3D2DHolder.getInstance().getFourD().getMinimum())) {

                            // Too few digits, not a multiple, or below the minimum zeroes the
                            // stake and payable; with a multiple of 100, 1,050 leaves a remainder
                            // of 50 and lands here.
                            amount4d = 0L;
                            discount4d = 0L;
                            setDiscountText(txtDiskon4d, discount4d);
                            setBetAmountText(txtBeli4d, discount4d);
                            setTotalPayLabel(discount4dText, discount4d);
                            updateSubmitLabel(lytFormSubmit, discount4d, discount3d, discount2d);
                        }

                    } else {
                        // An empty field gives a stake of 0; otherwise separators are stripped
                        // before parsing.
                        if (!edit4dBalik.getText().toString().equalsIgnoreCase("")) {
                            amount4d = Long.parseLong(FormatUtils.stripSeparators(edit4dBalik.getText().toString()));
                        } else {
                            amount4d = 0L;
                        }

                        // Gross is stake times the 4D combination count, and the percentOf result
                        // for it is subtracted: a stake of 1,000 with 24 combinations grosses
                        // 24,000, and a returned 7,200 leaves 16,800 payable.
                        discount4d = (amount4d * LotteryUtils.getFourDigitList().size()) - LotteryUtils.percentOf(String.valueOf(amount4d * LotteryUtils.getFourDigitList().size()), GameDetails4D3D2DHolder.getInstance().getFourD().getDiscount());
                        // The discount label gets the percentOf part and the buy label the gross,
                        // so a line shows gross, discount and payable.
                        setDiscountText(txtDiskon4d, LotteryUtils.percentOf(String.valueOf(amount4d * LotteryUtils.getFourDigitList().size()), GameDetails4D3D2DHolder.getInstance().getFourD().getDiscount()));

                        setBetAmountText(txtBeli4d, amount4d * LotteryUtils.getFourDigitList().size());
                        setTotalPayLabel(discount4dText, discount4d);
                        // Re-sums all three payable values so the submit button and totalPayment
                        // stay in step.
                        updateSubmitLabel(lytFormSubmit, discount4d, discount3d, discount2d);
                    }
                } catch (NumberFormatException ex) {
                    // Non-numeric text or unparsable limits are only logged, leaving the previous
                    // stake and totals in place.
                    ex.printStackTrace();
                }

            }
        });

        // Mirrors the 4D watcher for 3D stakes, with the 3D limits, list and labels.
        edit3dBalik.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1,
                                      int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

                try {
                    edit3dBalik.removeTextChangedListener(this);
                    edit3dBalik.setText(FormatUtils.formatThousandsString(arg0.toString()));
                    if (chck_button.isChecked()) {
                        // Copying into 4D happens only when the number has four or more digits;
                        // otherwise only 2D is filled.
                        if (editBalikgame.getText().length() > 3){
                            edit4dBalik.setText(FormatUtils.formatThousandsString(arg0.toString()));
                            edit2dBalik.setText(FormatUtils.formatThousandsString(arg0.toString()));
                        }else {
                            edit2dBalik.setText(FormatUtils.formatThousandsString(arg0.toString()));
                        }

                    }
                    edit3dBalik.addTextChangedListener(this);
                    edit3dBalik.setSelection(edit3dBalik.getText().length());
                    boolean isBtValid = validateBetInput(edit3dBalik, GameDetails4D3D2DHolder.getInstance().getThreeD().getMinimum(), GameDetails4D3D2DHolder.getInstance().getThreeD().getMaximum(), GameDetails4D3D2DHolder.getInstance().getThreeD().getMultiple());
                    if (!isBtValid && arg0.toString().length() != 0) {

                        // Above the 3D maximum the digits are cut to the maximum's length and the
                        // stake and payable are zeroed.
                        if (Long.parseLong(GameDetails4D3D2DHolder.getInstance().getThreeD().getMaximum()) < Long.parseLong(FormatUtils.stripSeparators(edit3dBalik.getText().toString()))) {
                            edit3dBalik.removeTextChangedListener(this);
                            edit3dBalik.setText(FormatUtils.stripSeparators(edit3dBalik.getText().toString()).subSequence(0, GameDetails4D3D2DHolder.getInstance().getThreeD().getMaximum().length()));
                            edit3dBalik.addTextChangedListener(this);
                            edit3dBalik.setSelection(edit3dBalik.getText().length());
                            amount3d = 0L;
                            discount3d = 0L;
                            setDiscountText(txtDiskon3d, discount3d);
                            setBetAmountText(txtBeli3d, discount3d);
                            setTotalPayLabel(discount3dText, discount3d);
                            updateSubmitLabel(lytFormSubmit, discount4d, discount3d, discount2d);
                        } else if (FormatUtils.stripSeparators(edit3dBalik.getText().toString()).length() < GameDetails4D3D2DHolder.getInstance().getThreeD().getMinimum().length()
                                || Long.parseLong(FormatUtils.stripSeparators(edit3dBalik.getText().toString())) % GameDetails4D3D2DHolder.getInstance().getThreeD().getMultiple() != 0
                                || Long.parseLong(FormatUtils.stripSeparators(edit3dBalik.getText().toString())) < Long.parseLong(GameDetails4D3D2DHolder.getInstance().getThreeD().getMinimum())) {

                            // Too few digits, a non-multiple or a value below the minimum zeroes
                            // the 3D stake and payable.
                            amount3d = 0L;
                            discount3d = 0L;
                            setDiscountText(txtDiskon3d, discount3d);
                            setBetAmountText(txtBeli3d, discount3d);
                            setTotalPayLabel(discount3dText, discount3d);
                            updateSubmitLabel(lytFormSubmit, discount4d, discount3d, discount2d);
                        }

                    } else {

                        if (!edit3dBalik.getText().toString().equalsIgnoreCase("")) {
                            amount3d = Long.parseLong(FormatUtils.stripSeparators(edit3dBalik.getText().toString()));
                        } else {
                            amount3d = 0L;
                        }

                        // Payable is the gross over the 3D combination list minus the percentOf
                        // part for the 3D discount.
                        discount3d = (amount3d * LotteryUtils.getThreeDigitList().size()) - LotteryUtils.percentOf(String.valueOf(amount3d * LotteryUtils.getThreeDigitList().size()), GameDetails4D3D2DHolder.getInstance().getThreeD().getDiscount());
                        setDiscountText(txtDiskon3d, LotteryUtils.percentOf(String.valueOf(amount3d * LotteryUtils.getThreeDigitList().size()), GameDetails4D3D2DHolder.getInstance().getThreeD().getDiscount()));
                        setBetAmountText(txtBeli3d, amount3d * LotteryUtils.getThreeDigitList().size());
                        setTotalPayLabel(discount3dText, discount3d);
                        updateSubmitLabel(lytFormSubmit, discount4d, discount3d, discount2d);
                    }
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }
            }
        });

        // Mirrors the 4D watcher for 2D stakes, with the 2D limits, list and labels.
        edit2dBalik.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

                try {
                    edit2dBalik.removeTextChangedListener(this);
                    edit2dBalik.setText(FormatUtils.formatThousandsString(arg0.toString()));
                    if (chck_button.isChecked()) {
                        // Four or more digits copy into 3D and 4D, three digits only into 3D,
                        // matching which fields are enabled.
                        if (editBalikgame.getText().length() > 3) {
                        edit3dBalik.setText(FormatUtils.formatThousandsString(arg0.toString()));
                        edit4dBalik.setText(FormatUtils.formatThousandsString(arg0.toString()));
                        }else if (editBalikgame.getText().length() == 3){
                            edit3dBalik.setText(FormatUtils.formatThousandsString(arg0.toString()));
                        }
                    }
                    edit2dBalik.addTextChangedListener(this);
                    edit2dBalik.setSelection(edit2dBalik.getText().length());
                    boolean isBtValid = validateBetInput(edit2dBalik, GameDetails4D3D2DHolder.getInstance().getTwoD().getMinimum(), GameDetails4D3D2DHolder.getInstance().getTwoD().getMaximum(), GameDetails4D3D2DHolder.getInstance().getTwoD().getMultiple());
                    if (!isBtValid && arg0.toString().length() != 0) {

                        // Above the 2D maximum the digits are cut to the maximum's length and the
                        // stake and payable are zeroed.
                        if (Long.parseLong(GameDetails4D3D2DHolder.getInstance().getTwoD().getMaximum()) < Long.parseLong(FormatUtils.stripSeparators(edit2dBalik.getText().toString()))) {
                            edit2dBalik.removeTextChangedListener(this);
                            edit2dBalik.setText(FormatUtils.stripSeparators(edit2dBalik.getText().toString()).subSequence(0, GameDetails4D3D2DHolder.getInstance().getTwoD().getMaximum().length()));
                            edit2dBalik.addTextChangedListener(this);
                            edit2dBalik.setSelection(edit2dBalik.getText().length());
                            amount2d = 0L;
                            discount2d = 0L;
                            setDiscountText(txtDiskon2d, discount2d);
                            setBetAmountText(txtBeli2d, discount2d);
                            setTotalPayLabel(discount2dText, discount2d);
                            updateSubmitLabel(lytFormSubmit, discount4d, discount3d, discount2d);
                        } else if (FormatUtils.stripSeparators(edit2dBalik.getText().toString()).length() < GameDetails4D3D2DHolder.getInstance().getTwoD().getMinimum().length()
                                || Long.parseLong(FormatUtils.stripSeparators(edit2dBalik.getText().toString())) % GameDetails4D3D2DHolder.getInstance().getTwoD().getMultiple() != 0
                                || Long.parseLong(FormatUtils.stripSeparators(edit2dBalik.getText().toString())) < Long.parseLong(GameDetails4D3D2DHolder.getInstance().getTwoD().getMinimum())) {

                            // Too few digits, a non-multiple or a value below the minimum zeroes
                            // the 2D stake and payable.
                            amount2d = 0L;
                            discount2d = 0L;
                            setDiscountText(txtDiskon2d, discount2d);
                            setBetAmountText(txtBeli2d, discount2d);
                            setTotalPayLabel(discount2dText, discount2d);
                            updateSubmitLabel(lytFormSubmit, discount4d, discount3d, discount2d);
                        }

                    } else {

                        if (!edit2dBalik.getText().toString().equalsIgnoreCase("")) {
                            amount2d = Long.parseLong(FormatUtils.stripSeparators(edit2dBalik.getText().toString()));
                        } else {
                            amount2d = 0L;
                        }

                        // Payable is the gross over the 2D combination list minus the percentOf
                        // part for the 2D discount.
                        discount2d = (amount2d * LotteryUtils.getTwoDigitList().size()) - LotteryUtils.percentOf(String.valueOf((amount2d * LotteryUtils.getTwoDigitList().size())), GameDetails4D3D2DHolder.getInstance().getTwoD().getDiscount());
                        setDiscountText(txtDiskon2d, LotteryUtils.percentOf(String.valueOf(amount2d * LotteryUtils.getTwoDigitList().size()), GameDetails4D3D2DHolder.getInstance().getTwoD().getDiscount()));
                        setBetAmountText(txtBeli2d, amount2d * LotteryUtils.getTwoDigitList().size());
                        setTotalPayLabel(discount2dText, discount2d);
                        updateSubmitLabel(lytFormSubmit, discount4d, discount3d, discount2d);
                    }
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }
            }
        });

        // Applies the icon font to the info icon label.
        DialogUtils.applyIconFont(txtIc1, getActivity());
    }

    /**
     * A positive value is shown formatted in the light colour; zero or less restores the
     * placeholder chosen by the view's id.
     */
    public void setTotalPayLabel(TextView textView, long val) {
        try {

            if (val > 0) {
                textView.setTextColor(getResources().getColor(R.color.light_white));
                textView.setText("" + FormatUtils.formatThousands(val));

            } else {

                textView.setTextColor(getResources().getColor(R.color.normal_heading));
                // For a view id outside the three cases only the colour changes and the text is
                // left as it was.
                switch (textView.getId()) {
                    case R.id.discount4d:
                        textView.setText(getString(R.string.total_bayar_4d));
                        break;
                    case R.id.discount3d:
                        textView.setText(getString(R.string.total_bayar_3d));
                        break;
                    case R.id.discount2d:
                        textView.setText(getString(R.string.total_bayar_2d));
                        break;
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Positive discounts appear formatted inside brackets, so 7,200 shows as the formatted value
     * wrapped in "(" and ")"; zero restores the placeholder for that view.
     */
    public void setDiscountText(TextView textView, long val) {
        try {
            if (val > 0) {
                textView.setTextColor(getResources().getColor(R.color.light_white));
                textView.setText("(" + FormatUtils.formatThousands(val) + ")");

            } else {

                textView.setTextColor(getResources().getColor(R.color.normal_heading));
                switch (textView.getId()) {
                    case R.id.txtDiskon4d:
                        textView.setText(getString(R.string.diskon_4d));
                        break;
                    case R.id.txtDiskon3d:
                        textView.setText(getString(R.string.diskon_3d));
                        break;
                    case R.id.txtDiskon2d:
                        textView.setText(getString(R.string.diskon_2d));
                        break;
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Positive gross amounts are shown formatted; zero or less restores the buy placeholder for
     * the view's id.
     */
    public void setBetAmountText(TextView textView, long val) {
        try {
            if (val > 0) {
                textView.setTextColor(getResources().getColor(R.color.light_white));

                textView.setText("" + FormatUtils.formatThousands(val));

            } else {
                textView.setTextColor(getResources().getColor(R.color.normal_heading));
                switch (textView.getId()) {
                    case R.id.txtBeli4d:
                        textView.setText(getString(R.string.beli_4d));
                        break;
                    case R.id.txtBeli3d:
                        textView.setText(getString(R.string.beli_3d));
                        break;
                    case R.id.txtBeli2d:
                        textView.setText(getString(R.string.beli_2d));
                        break;
                }
            }
        } catch (
                Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    // Sums the payable amounts and shows the total on the submit button
    private void updateSubmitLabel(TextView textView, long a4d, long a3d, long a2d) {

        // The arguments are the payable values after discount, so 16,800, 0 and 900 give a total
        // of 17,700 shown before the send label.
        totalPayment = a4d + a3d + a2d;
        if (totalPayment > 0) {

            textView.setText(getString(R.string.rp) + FormatUtils.formatThousands(totalPayment) + "  " + getString(R.string.kirim));
        } else {
            textView.setText(getString(R.string.kirim));
        }
    }

    // Checks the entered amount against the minimum, maximum and multiple, marking the field and showing a hint
    private boolean validateBetInput(EditText editText, String minStr, String maxStr, long multiply) {
        // Checks run in order: empty, below minimum, above maximum, not a multiple; the first
        // failure sets the result, and an empty field returns false with a plain background and no
        // hint.
        long betAmount = 0;
        boolean check = true;
        String tempStr = FormatUtils.stripSeparators(editText.getText().toString());
        if (tempStr.length() > 0) {
            betAmount = Long.parseLong(tempStr);
        }

        if (tempStr.length() <= 0) {
            editText.setBackgroundResource(R.drawable.white_bg);
            return false;
        } else if (betAmount < Long.parseLong(minStr)) {
            check = false;

            // Below the minimum the hint shows the formatted minimum and the field gets the red
            // border.
            DialogUtils.showSnackbar(getView(), getString(R.string.bt_min_amt) + FormatUtils.formatThousands(Long.parseLong(minStr)), 0, R.color.min_bt_color, getActivity());
            editText.setBackgroundResource(R.drawable.error_red_border_white_bg);
        } else {
            if (betAmount < Long.parseLong(minStr)) return true;
            // Above the maximum the field keeps the plain background; the watcher then trims the
            // digits.
            if (betAmount > Long.parseLong(maxStr)) {
                check = false;
                DialogUtils.showSnackbar(getView(), getString(R.string.bt_max_amt) + FormatUtils.formatThousands(Long.parseLong(maxStr)), 0, R.color.max_multiply_color, getActivity());
                editText.setBackgroundResource(R.drawable.white_bg);
            } else if (betAmount % multiply != 0) {
                check = false;
                DialogUtils.showSnackbar(getView(), getString(R.string.amt_multiply_to) + FormatUtils.formatThousands(multiply), 0, R.color.max_multiply_color, getActivity());
                editText.setBackgroundResource(R.drawable.error_red_border_white_bg);
            } else {
                editText.setBackgroundResource(R.drawable.white_bg);
            }
        }

        return check;
    }

    /**
     * Builds one bet row per 2D, 3D and 4D combination whose amount is set.
     */
    private ArrayList<Bt4DDatasetFields> buildDatasetFields() {
        // Rows are added 2D, then 3D, then 4D, and only for types with a stake above 0; row
        // numbers restart at 1 for each type, so a 2D stake of 1,000 over two combinations gives
        // rows 1 and 2, each carrying 1000.
        ArrayList<Bt4DDatasetFields> bt3D2DbtList = new ArrayList<Bt4DDatasetFields>();

        if (amount2d > 0) {
            for (int i = 0; i < LotteryUtils.getTwoDigitList().size(); i++) {
                Bt4DDatasetFields dataSet = new Bt4DDatasetFields();
                dataSet.setRow("" + String.valueOf(i + 1));
                dataSet.setBt(String.valueOf(amount2d));
                dataSet.setNum(LotteryUtils.getTwoDigitList().get(i));
                // Each type is tagged with its own code: C for 2D, B for 3D and A for 4D.
                dataSet.setKdbt("C");
                bt3D2DbtList.add(dataSet);
            }
        }

        if (amount3d > 0) {
            for (int i = 0; i < LotteryUtils.getThreeDigitList().size(); i++) {
                Bt4DDatasetFields dataSet = new Bt4DDatasetFields();
                dataSet.setRow("" + String.valueOf(i + 1));
                dataSet.setBt(String.valueOf(amount3d));
                dataSet.setNum(LotteryUtils.getThreeDigitList().get(i));
                dataSet.setKdbt("B");
                bt3D2DbtList.add(dataSet);
            }
        }

        if (amount4d > 0) {
            for (int i = 0; i < LotteryUtils.getFourDigitList().size(); i++) {
                Bt4DDatasetFields dataSet = new Bt4DDatasetFields();
                dataSet.setRow("" + String.valueOf(i + 1));
                // Each row carries the per-combination stake, not the gross or discounted total.
                dataSet.setBt(String.valueOf(amount4d));
                dataSet.setNum(LotteryUtils.getFourDigitList().get(i));
                dataSet.setKdbt("A");
                bt3D2DbtList.add(dataSet);
            }
        }
        return bt3D2DbtList;
    }

    /**
     * Loads limits, discounts, the blocked list and the balance for this game. The amount watchers
     * read those limits from GameDetails4D3D2DHolder.
     */
    private void loadGameDetails() {
        // Without a connection a retry dialog is offered; otherwise the encrypted request carries
        // the user, market, game id and slug.
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            showProgress();
            try {
                GameDetailsRequestModel requestGameDetails = new GameDetailsRequestModel(PrefsManager.getInstance().getUserId(getActivity()),
                        PrefsManager.getInstance().getPasarIdNo(getActivity()), gameId, gameSlug);
                Gson gson = new Gson();
                String jsonString = gson.toJson(requestGameDetails);
                String requestData = AesHelper.getInstance().encrypt(jsonString);
                ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).getGameDetails3(PrefsManager.getInstance().getSessionId(getActivity()),
                        new ApiRequestModel(requestData, PrefsManager.getInstance().getSkey(getActivity()))).enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        try {
                            // Progress is dismissed before the attached check so it is hidden even
                            // when the reply is dropped.
                            dismissProgress();
                            // A reply that comes after the user has left this screen is dropped:
                            // the header and timer now belong to the screen shown.
                            if (getActivity() == null || !isAdded()) return;

                            if (response.body() != null) {

                                // A closed market stores the reply's url as the pending token,
                                // when present, and opens the market-closed screen.
                                if (response.body().getMarket() != null && !response.body().getMarket()) {

                                    if (response.body().getUrl() != null) {
                                        AppConstants.pendingToken = response.body().getUrl();
                                    }
                                    replaceFragment(new Matrix_MarketCloseFragment(), "third");
                                } else {

                                    // The countdown is stopped before being restarted with the
                                    // remaining time from the reply, so only one timer runs.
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

                                        // A successful reply clears any stored trouble state.
                                        PrefsManager.getInstance().setTroubled(getActivity().getApplicationContext(), "");
                                        if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {

                                            try {
                                                String decryptedData = AesHelper.getInstance().decrypt(response.body().getResult());
                                                GameDetails4D3D2DResponseModel responseModel = gson.fromJson(decryptedData, GameDetails4D3D2DResponseModel.class);

                                                // A forgot status of 4 opens the forgot password
                                                // screen with the server's message; with an empty
                                                // message nothing happens and no limits are loaded.
                                                if (responseModel.getForgot_status() == 4) {
                                                    if (responseModel.getForgot_status_message() != null && !responseModel.getForgot_status_message().equalsIgnoreCase("")) {
                                                        String message = responseModel.getForgot_status_message();
                                                        Bundle args = new Bundle();
                                                        args.putString("message", message);
                                                        Fragment frag = new Matrix_ForgotPasswordFragment();
                                                        frag.setArguments(args);
                                                        replaceFragment(frag, "third");
                                                    }
                                                } else {
                                                    discountList = new ArrayList<>();


                                                    // The holder is reset and refilled as a whole, so
                                                    // limits from another game never mix with these.
                                                    GameDetails4D3D2DHolder.getInstance().reset();
                                                    GameDetails4D3D2DHolder.getInstance().setFourD(responseModel.getGamesDetails().getFourD());
                                                    GameDetails4D3D2DHolder.getInstance().setThreeD(responseModel.getGamesDetails().getThreeD());
                                                    GameDetails4D3D2DHolder.getInstance().setTwoD(responseModel.getGamesDetails().getTwoD());
                                                    GameDetails4D3D2DHolder.getInstance().setNames(responseModel.getBlockedList());
                                                    // The stored balance is what OnClickSubmitBt
                                                    // compares against the total.
                                                    PrefsManager.getInstance().setUserBalance(getActivity(), responseModel.getUserBalance());

                                                    try {
                                                        // The header labels are updated in their own try so
                                                        // a failure there does not skip building the
                                                        // discount labels.
                                                        Matrix_MainActivity.txtUserBalance.setText("Rp. " + FormatUtils.formatThousands(responseModel.getUserBalance()));
                                                        Matrix_MainActivity.txtCurrentPeriod.setText(" " + responseModel.getPeriod());
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }

                                                    try {
                                                        // One label is added for each type with a non-empty
                                                        // discount, in the order 4D, 3D, 2D.
                                                        if (GameDetails4D3D2DHolder.getInstance().getFourD().getDiscount() != null && !GameDetails4D3D2DHolder.getInstance().getFourD().getDiscount().equalsIgnoreCase("")) {
                                                            discountList.add("4D : " + GameDetails4D3D2DHolder.getInstance().getFourD().getDiscount() + "%");
                                                        }
                                                        if (GameDetails4D3D2DHolder.getInstance().getThreeD().getDiscount() != null && !GameDetails4D3D2DHolder.getInstance().getThreeD().getDiscount().equalsIgnoreCase("")) {
                                                            discountList.add("3D : " + GameDetails4D3D2DHolder.getInstance().getThreeD().getDiscount() + "%");
                                                        }
                                                        if (GameDetails4D3D2DHolder.getInstance().getTwoD().getDiscount() != null && !GameDetails4D3D2DHolder.getInstance().getTwoD().getDiscount().equalsIgnoreCase("")) {
                                                            discountList.add("2D : " + GameDetails4D3D2DHolder.getInstance().getTwoD().getDiscount() + "%");
                                                        }
                                                        // The pending token is replaced with the url from
                                                        // the decrypted details.
                                                        AppConstants.pendingToken = responseModel.getUrl();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            } catch (Exception e) {

                                                // A decrypt or parse failure shows the generic error
                                                // and returns to the home screen.
                                                e.printStackTrace();
                                                if (getActivity() != null && isAdded()) {
                                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                                    replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                                                }

                                            }

                                        } else {
                                            if (getActivity() != null && isAdded()) {
                                                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                            }
                                        }
                                    } else {

                                        // Error reasons are handled as in submitBet, except that
                                        // an unrecognised error also returns to the home screen.
                                        if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                            PrefsManager.getInstance().setTroubled(getActivity().getApplicationContext(), response.body().getReason());
                                            replaceFragment(new TroubleInfoFragment(), "Home");
                                            new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason()).show();
                                        } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                            new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason()).show();
                                        } else if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                            DialogUtils.showSessionExpired(getView(), getActivity());
                                        } else {
                                            showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                            replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                                        }
                                    }
                                }
                            } else {
                                // A reply without a body stops here, skipping the navigation
                                // refresh.
                                if (getActivity() != null && isAdded()) {
                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                                return;
                            }

                            try {
                                // Navigation data is refreshed after a reply with a body has been
                                // handled.
                                if (getBaseActivity() != null) {
                                    ((Matrix_MainActivity) getBaseActivity()).setNavigationData();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        // A failed request always returns to the home screen; the snackbar is
                        // shown only while attached.
                        dismissProgress();
                        if (getActivity() != null && isAdded()) {
                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                        }
                        replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                // Reached when building or encrypting the request throws; the user is sent back
                // home.
                dismissProgress();
                if (getActivity() != null && isAdded()) {
                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                    replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
                }
            }

        } else {
            try {
                // The retry button calls loadGameDetails again, which checks connectivity anew.
                if (getActivity() != null && isAdded()) {
                    final NoInternetDialog noInternetDialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    noInternetDialog.setRetryClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            noInternetDialog.dismiss();
                            loadGameDetails();
                        }
                    });
                    noInternetDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

}
