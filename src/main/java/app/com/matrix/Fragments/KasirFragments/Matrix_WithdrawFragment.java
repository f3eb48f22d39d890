/*
 * Lets a signed-in user ask to withdraw part of their balance to their bank account. onCreateView
 * starts fetchWithdrawInfo, which loads the minimum amount, the required multiple and the bank
 * details from the server. It also fills the name and email from PrefsManager and attaches a
 * watcher that reformats and checks the amount as it is typed. The submit button runs
 * attemptWithdraw, which validates the amount and password and checks the stored balance before
 * submitWithdraw sends an AES-encrypted JSON request. The stripped amount, the two limits and the
 * submitting flag are shared across these steps. Both network calls route the server reasons
 * 'trouble', 'blocked' and 'invalid key' to their own screens or dialogs.
 */
package app.com.matrix.Fragments.KasirFragments;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.Matrix_MyWithdrawActivity;
import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.GameScreen.TroubleInfoFragment;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.SaveUserWithdrawRequestModel;
import app.com.matrix.Models.RequestModel.TransactionListRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.CommonResponseModel;
import app.com.matrix.Models.ResponseModel.UserWithdrawDataResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.Utills.KeyboardHider;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Utills.TypefaceLoader;
import app.com.matrix.Widgets.MessageDialog;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Withdraw form fragment; its casts of the host assume it runs inside Matrix_MainActivity.
 */
public class Matrix_WithdrawFragment extends BaseFragment {

    @BindView(R.id.inputAmount)
    TextInputLayout inputAmount;
    @BindView(R.id.inputPass)
    TextInputLayout inputPass;
    @BindView(R.id.inputEmail)
    TextInputLayout inputEmail;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.lytClearForm)
    Button lytClearForm;
    @BindView(R.id.lytFormSubmit)
    Button lytFormSubmit;
    @BindView(R.id.txtUserName)
    TextView txtUserName;
    @BindView(R.id.txtBankName)
    TextView txtBankName;
    @BindView(R.id.txtBankRek)
    TextView txtBankRek;
    @BindView(R.id.txtWithdrawText)
    TextView txtWithdrawText;
    @BindView(R.id.editUserEmail)
    TextView editUserEmail;
    @BindView(R.id.editPass)
    EditText editPass;
    @BindView(R.id.editAmount)
    EditText editAmount;
    @BindView(R.id.txtbankName1)
    TextView txtbankName1;
    @BindView(R.id.txtIc)
    TextView txtIc;


    @BindView(R.id.lytWithdraw)
    LinearLayout lytWithdraw;
    @BindView(R.id.lytEmail)
    LinearLayout lytEmail;
    /**
     * The amount must be a multiple of this step. Together with minWithdraw, it stays null until
     * fetchWithdrawInfo parses the server data, and validateAmount skips each rule whose limit is
     * still null.
     */
    Long mulWithdraw;
    Long minWithdraw;
    /**
     * amount holds the amount field's text with separators stripped; this, not the field text, is
     * what gets validated and sent. The watcher updates it and clearForm empties it. userEmail is
     * copied from PrefsManager in bindUserInfo.
     */
    String userEmail = "", amount = "";
    /**
     * True while a withdraw request is in flight, so repeat submits and retry clicks do not send a
     * second one; every response, failure and setup-exception path resets it.
     */
    private boolean submitting = false;
    private static final String TAG = Matrix_WithdrawFragment.class.getSimpleName().toString();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_withdraw, container, false);
        // Binding must come before any field access below; the returned unbinder is handed to
        // setUnbinder.
        setUnbinder(ButterKnife.bind(Matrix_WithdrawFragment.this, view));


        // Keeps the soft keyboard closed when the screen opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // txtIc shows a Font Awesome glyph, so that font has to be loaded from assets and applied.
        Typeface fontAwesomeFont = TypefaceLoader.loadTypeface(getContext(), "fontawesome-webfont.ttf");
        txtIc.setTypeface(fontAwesomeFont);

        KeyboardHider.hideKeyboard(getActivity());
        String setPin = LotteryUtils.sha256Hex(LotteryUtils.md5Hex(PrefsManager.getInstance().getPassword(getActivity())));
        //call the fetch withdrawal info api
        fetchWithdrawInfo();

        editAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // The listener is removed around setText because setText would otherwise call
                    // onTextChanged again and loop. The text is rewritten with thousands
                    // separators by FormatUtils.formatThousandsString, and the cursor is moved to
                    // the end because setText resets it.
                    editAmount.removeTextChangedListener(this);
                    editAmount.setText(FormatUtils.formatThousandsString(s.toString()));
                    editAmount.addTextChangedListener(this);
                    editAmount.setSelection(editAmount.getText().length());

                    // An empty field also clears amount and the error, so validateAmount reports a
                    // missing amount instead of using an old value.
                    if (!editAmount.getText().toString().isEmpty()) {
                        validateAmountInput(editAmount);
                    } else {
                        amount = "";
                        inputAmount.setErrorEnabled(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The fetch above has only been queued at this point, so the user fields are filled before
        // any server reply arrives.
        bindUserInfo(view);


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen event each time the fragment resumes.
        LotteryUtils.logScreenEventWithPrefix(getActivity(), "Withdraw Screen");
    }

    @OnClick(R.id.lytWithdraw)
    public void onWithdrawClick() {
        // Opens the withdraw history activity with a fade transition; any exception is caught and
        // printed.
        try {
            Intent start = new Intent(getActivity(), Matrix_MyWithdrawActivity.class);
            startActivity(start);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fills the name and email views from PrefsManager and keeps the email for the request; the
     * email row is hidden when the stored email is empty.
     */
    private void bindUserInfo(View view) {
        String username = PrefsManager.getInstance().getUserName(getActivity());
        txtUserName.setText(username);
        editUserEmail.setText(PrefsManager.getInstance().getUserEmail(getActivity()));
        userEmail = PrefsManager.getInstance().getUserEmail(getActivity());

        if (!PrefsManager.getInstance().getUserEmail(getActivity()).equalsIgnoreCase("")) {
            lytEmail.setVisibility(View.VISIBLE);
        } else {
            lytEmail.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initViews(View view) {

    }

    /**
     * Leaves the screen through the host activity's back handling rather than clearing fields.
     */
    @OnClick(R.id.lytClearForm)
    public void onClearFormClick() {
        ((Matrix_MainActivity) getActivity()).onBackPressed();
    }

    @OnClick(R.id.lytFormSubmit)
    public void onSubmitClick() {

        attemptWithdraw();
    }


    void attemptWithdraw() {

        // If the amount fails, this also runs validatePassword, so both fields show their errors
        // together. The next two checks stop at whichever single field fails; running a validator
        // twice only sets the same error again.
        if (!validateAmount() && !validatePassword())
            return;
        if (!validateAmount())
            return;
        if (!validatePassword())
            return;


        try {
            hideKeyboard();

            // Goes on only if the field is non-empty, the stored balance is positive and the
            // stripped amount does not exceed it. Example: balance 50000 and amount 60000 shows
            // the insufficient-balance dialog. Text that is not a valid long throws
            // NumberFormatException, which is shown below as a wrong-amount error.
            if (!((!editAmount.getText().toString().equalsIgnoreCase("")) && (PrefsManager.getInstance().getUserBalance(getActivity()) > 0) && (Long.parseLong(FormatUtils.stripSeparators(editAmount.getText().toString())) <= PrefsManager.getInstance().getUserBalance(getActivity())))) {

                new MessageDialog(getActivity(), getString(R.string.insufficient_balance), "", "").show();
                return;
            }

            // Blocks a second request while one is outstanding.
            if (!submitting)
                submitWithdraw();

        } catch (NumberFormatException exception) {
            exception.printStackTrace();
            showAmountError(getString(R.string.please_enter_right_amt));
        }

    }

    /**
     * Live check run by the text watcher. It stores the stripped amount and shows the first rule
     * that fails, in this order: leading zero, below the minimum, not a multiple. Example with
     * minimum 50000 and multiple 10000: 45000 reports the minimum, 55000 reports the multiple, and
     * 60000 clears the error. Any exception is printed and leaves the earlier error state in
     * place.
     */
    void validateAmountInput(EditText amount) {
        try {
            String amt = FormatUtils.stripSeparators(amount.getText().toString());
            this.amount = amt;
            if (amt != null) {
                if (this.amount.startsWith("0")) {
                    showAmountError(getString(R.string.please_enter_right_amt));
                } else if (Long.parseLong(this.amount) < minWithdraw) {
                    showAmountError(getString(R.string.min_amt) + " " + FormatUtils.formatThousands(minWithdraw));
                } else if (Long.parseLong(this.amount) % mulWithdraw != 0) {
                    showAmountError(getString(R.string.amt_myltiply_to) + FormatUtils.formatThousands(mulWithdraw));
                } else {
                    inputAmount.setErrorEnabled(false);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Submit-time check of the stored amount. It uses the same rules plus an empty check and
     * returns false, with the error shown, on the first rule that fails. A NumberFormatException
     * is printed and the method then returns true.
     */
    private boolean validateAmount() {
        try {
            if (amount != null) {
                if (amount.isEmpty()) {
                    inputAmount.setError(getString(R.string.Deposit_Enter_Amount_Validation));
                    editAmount.requestFocus();
                    return false;
                } else if (amount.startsWith("0")) {
                    showAmountError(getString(R.string.please_enter_right_amt));
                    inputAmount.setErrorEnabled(true);
                    return false;
                } else if (minWithdraw != null && Long.parseLong(amount) < minWithdraw) {
                    showAmountError(getString(R.string.min_amt) + " " + FormatUtils.formatThousands(minWithdraw));
                    inputAmount.setErrorEnabled(true);
                    return false;
                } else if (mulWithdraw != null && Long.parseLong(amount) % mulWithdraw != 0) {
                    showAmountError(getString(R.string.amt_myltiply_to) + FormatUtils.formatThousands(mulWithdraw));
                    inputAmount.setErrorEnabled(true);
                    return false;
                } else {
                    inputAmount.setErrorEnabled(false);
                }
            }
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
        }
        return true;
    }

    /**
     * Shows msg on the amount layout and focuses the field; the false return lets a caller return
     * it directly.
     */
    private boolean showAmountError(String msg) {
        inputAmount.setError(msg);
        editAmount.requestFocus();
        return false;
    }

    /**
     * Needs a non-blank entry that then matches the password stored by PrefsManager exactly,
     * whitespace included. Errors go on the password layout and focus moves to that field.
     */
    private boolean validatePassword() {
        if (editPass.getText().toString().trim().isEmpty()) {
            inputPass.setError(getString(R.string.Withdraw_Password_Validation));
            editPass.requestFocus();
            return false;
        } else {
            if (!editPass.getText().toString().equals(PrefsManager.getInstance().getPassword(getActivity()))) {
                inputPass.setError(getString(R.string.Withdraw_Wrong_Password));
                editPass.requestFocus();
                return false;
            } else {
                inputPass.setErrorEnabled(false);
            }
        }

        return true;
    }


    /**
     * Resets the form after a successful reply; clearing editAmount also fires the watcher, which
     * empties amount and the amount error again.
     */
    private void clearForm() {
        amount = "";
        editAmount.getText().clear();
        editPass.getText().clear();
        inputEmail.setErrorEnabled(false);
        inputAmount.setErrorEnabled(false);
        inputPass.setErrorEnabled(false);
    }

    /**
     * Sends the withdraw request when a connection is available and otherwise shows a retry
     * dialog. While the call is pending, the submit button is disabled and submitting is true.
     */
    public void submitWithdraw() {

        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            lytFormSubmit.setEnabled(false);
            submitting = true;
            showProgress();

            try {
                // The request carries the stored balance, the user id, a SHA-256 hex of the MD5
                // hex of the stored password, the typed password, and a bank description built
                // from the labels that fetchWithdrawInfo filled.
                String lastUserBalance = String.valueOf(PrefsManager.getInstance().getUserBalance(getActivity()));
                String uId = PrefsManager.getInstance().getUserId(getActivity());
                String encPin = LotteryUtils.sha256Hex(LotteryUtils.md5Hex(PrefsManager.getInstance().getPassword(getActivity())));
                String reqinfo;

                reqinfo = "BANK : " + txtBankName.getText().toString() + " || REK : " + txtBankRek.getText().toString() + " || Name : " + txtbankName1.getText().toString();
                String pwd = editPass.getText().toString();
                SaveUserWithdrawRequestModel userWithdrawRequestModel = new SaveUserWithdrawRequestModel(uId, PrefsManager.getInstance().getUserName(getActivity()), userEmail, amount, lastUserBalance, reqinfo, txtBankName.getText().toString(), txtBankRek.getText().toString(), pwd, encPin);

                Gson gson = new Gson();
                String jsonInString = gson.toJson(userWithdrawRequestModel);
                // The model's Gson JSON is AES-encrypted and sent with the session id and skey
                // from PrefsManager.
                jsonInString = AesHelper.getInstance().encrypt(jsonInString);
                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                apiService.saveUserWithdraw(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(jsonInString, PrefsManager.getInstance().getSkey(getActivity()))).enqueue(new Callback<CommonResponseModel>() {
                    @Override
                    public void onResponse(retrofit2.Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                        try {
                            dismissProgress();
                            lytFormSubmit.setEnabled(true);
                            submitting = false;
                            if (response.body() != null) {
                                if (!response.body().isError()) {

                                    // Only when getPending() is 0 is the amount subtracted from
                                    // the local balance and the header label updated. Example:
                                    // balance 200000 minus amount 50000 stores 150000 and shows it
                                    // formatted after the Rp. prefix.
                                    if (response.body().getPending() == 0) {
                                        try {
                                            //reset the balance
                                            long updatedBalance = PrefsManager.getInstance().getUserBalance(getActivity()) - Long.parseLong(amount);
                                            PrefsManager.getInstance().setUserBalance(getActivity(), updatedBalance);
                                            Matrix_MainActivity.txtUserBalance.setText("Rp. " + FormatUtils.formatThousands(updatedBalance));
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }

                                    // The server message is shown and the form cleared for every
                                    // non-error reply, whether pending or not.
                                    MessageDialog messageDialog = new MessageDialog(getActivity(), "", response.body().getMessage(), "");
                                    messageDialog.show();
                                    clearForm();
                                } else {
                                    // 'trouble' saves the reason, switches to TroubleInfoFragment
                                    // and shows the message, while 'blocked' only shows the
                                    // message. The message 'invalid key' opens the session-expired
                                    // dialog, and anything else goes to a red snackbar.
                                    if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                        PrefsManager.getInstance().setTroubled(getActivity(),response.body().getReason());
                                        ((Matrix_MainActivity) getContext()).beginTransation(new TroubleInfoFragment(), "Home");
                                        MessageDialog messageDialog = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                        messageDialog.show();
                                    } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                        hideKeyboard();
                                        MessageDialog messageDialog = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                        messageDialog.show();
                                    } else if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                        hideKeyboard();
                                        DialogUtils.showSessionExpired(getView(), getActivity());
                                    } else {
                                        // Show error Snackbar
                                        hideKeyboard();
                                        showColoredSnackbar("" + response.body().getMessage(), R.color.red_snackbar);
                                    }
                                }

                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<CommonResponseModel> call, Throwable t) {
                        try {
                            dismissProgress();
                            lytFormSubmit.setEnabled(true);
                            submitting = false;
                            hideKeyboard();
                            // The fragment may have been detached before this callback arrives, so
                            // the snackbar is shown only while it is still attached.
                            if (getActivity() != null && isAdded())
                                showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception ex) {
                // An exception while building or sending the request unlocks the form in the same
                // way as a network failure.
                ex.printStackTrace();
                dismissProgress();
                submitting = false;
                if (getActivity() != null && isAdded()) {
                    lytFormSubmit.setEnabled(true);
                    showErrorSnackbar(getString(R.string.something_went_wrong));
                }
            }
        } else {
            // No connection: the retry button calls submitWithdraw again only if no request has
            // gone out meanwhile.
            try {
                if (getActivity() != null && isAdded()) {
                    NoInternetDialog dialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    dialog.setOnRetryListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            if (!submitting)
                                submitWithdraw();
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
     * Requests the user's withdraw settings with a TransactionListRequestModel of the user id and
     * "1", encrypted like the submit request. The reply's result is an AES-encrypted JSON string.
     * It is decrypted and parsed into UserWithdrawDataResponseModel, which sets the two limits,
     * the bank name, the account number, the account holder name and the HTML info text.
     */
    public void fetchWithdrawInfo() {

        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            showProgress();
            try {
                TransactionListRequestModel listRequestModel = new TransactionListRequestModel(PrefsManager.getInstance().getUserId(getActivity()), "1");
                Gson gson = new Gson();
                String jsonInString = gson.toJson(listRequestModel);
                jsonInString = AesHelper.getInstance().encrypt(jsonInString);

                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                apiService.submitWithdraw(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(jsonInString, PrefsManager.getInstance().getSkey(getActivity()))).enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(retrofit2.Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        try {
                            dismissProgress();
                            if (response.body() != null) {
                                if (!response.body().isError()) {
                                    if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                        try {
                                            String decryptedString = AesHelper.getInstance().decrypt(response.body().getResult());
                                            // Reuses the Gson instance from the enclosing method.
                                            UserWithdrawDataResponseModel userWithdrawDataResponseModel = gson.fromJson(decryptedString, UserWithdrawDataResponseModel.class);
                                            minWithdraw = userWithdrawDataResponseModel.getMinWithdraw();
                                            mulWithdraw = userWithdrawDataResponseModel.getMulWithdraw();
                                            txtBankName.setText(userWithdrawDataResponseModel.getBankname());
                                            txtBankRek.setText(userWithdrawDataResponseModel.getAccnumb());
                                            txtbankName1.setText(userWithdrawDataResponseModel.getDataku().getRekName());
                                            txtWithdrawText.setText(Html.fromHtml(userWithdrawDataResponseModel.getInfo().getWithdrawInfo().toString()));
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                            // If parsing fails before both limits are set, the
                                            // submit button is disabled, since validateAmount
                                            // would skip a null limit.
                                            if (minWithdraw == null || mulWithdraw == null) lytFormSubmit.setEnabled(false);
                                            showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                        }
                                    } else {
                                        // Show error Snackbar
                                        showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }

                                } else {
                                    // Same error routing as in submitWithdraw, without hiding the
                                    // keyboard.
                                    if (response.body().isError()) {
                                        if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                            PrefsManager.getInstance().setTroubled(getActivity(), response.body().getReason());
                                            ((Matrix_MainActivity) getContext()).beginTransation(new TroubleInfoFragment(), "Home");
                                            MessageDialog messageDialog = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                            messageDialog.show();
                                        } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                            MessageDialog messageDialog = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                            messageDialog.show();
                                        } else if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                            DialogUtils.showSessionExpired(getView(), getActivity());
                                        } else {
                                            // Show error Snackbar
                                            showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                        }
                                    }

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<ApiResponse<String>> call, Throwable t) {
                        try {
                            dismissProgress();
                            // The snackbar is shown only while the fragment is still attached.
                            if (getActivity() != null && isAdded())
                                showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
                dismissProgress();

                showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
            }
        } else {
            try {
                if (getActivity() != null && isAdded()) {
                    NoInternetDialog dialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    dialog.setOnRetryListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            // Retry simply runs the fetch again; no in-flight flag guards this
                            // call.
                            fetchWithdrawInfo();
                        }
                    });
                    dialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
