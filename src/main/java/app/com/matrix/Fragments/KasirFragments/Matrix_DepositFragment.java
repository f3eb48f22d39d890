/*
 * Runs the deposit form screen. It fetches encrypted deposit settings for the logged-in user and
 * uses them to fill a bank spinner, amount limits and bank status chips. It checks the typed
 * amount, the chosen date and the bank, then posts an encrypted deposit request once the user
 * confirms a dialog. Both network calls turn a request model into JSON with Gson, encrypt it with
 * AesHelper and send it with the session id and skey from PrefsManager; the settings reply is
 * decrypted before it is parsed. The settings call must finish before validation means anything,
 * because it sets the bounds, the bank code and the lists indexed by spinner position. The amount
 * watcher keeps amountText as plain digits, and isSubmitting together with the disabled submit
 * button stops a second request from starting while one is pending.
 */
package app.com.matrix.Fragments.KasirFragments;

import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.Matrix_MyDepositActivity;
import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Activity.tooltip.Tooltip;
import app.com.matrix.GameScreen.TroubleInfoFragment;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.SaveUserDepositRequestModel;
import app.com.matrix.Models.RequestModel.TransactionListRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.CommonResponseModel;
import app.com.matrix.Models.ResponseModel.UserDepositDataResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.AppLogger;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Utills.OkCancelDialog;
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

import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Acts as the OkCancelDialog listener, so the confirm dialog's buttons come back into
 * onOkButtonClick and onCancelButtonClick. Every field marked with BindView is filled by the
 * ButterKnife.bind call in onCreateView, so none of them can be used before that call.
 */
public class Matrix_DepositFragment extends BaseFragment implements OkCancelDialog.OkCancelListener {
    @BindView(R.id.editAmount)
    EditText editAmount;

    @BindView(R.id.editEmail)
    TextView editEmail;
    @BindView(R.id.lytFormSubmit)
    Button lytFormSubmit;
    @BindView(R.id.lytClearForm)
    Button lytClearForm;
    /**
     * Filled from the stored user email in setupFormListeners and sent as-is in the deposit
     * request, even when it is empty and its row is hidden.
     */
    String email = "";
    @BindView(R.id.inputAmount)
    TextInputLayout inputAmount;
    @BindView(R.id.inputEmail)
    TextInputLayout inputEmail;
    /**
     * Created anew on every successful confirm request. It stays null until showConfirmDialog has
     * built one, and both listener callbacks dismiss it.
     */
    private OkCancelDialog confirmDialog;
    /**
     * Copied from the message field at the start of submitDeposit, so it always holds what was
     * typed at the moment the request is built.
     */
    String description = "";
    @BindView(R.id.txtBankAcc)
    TextView txtBankAcc;
    @BindView(R.id.txtCopy)
    TextView txtCopy;
    @BindView(R.id.txtDateCalender)
    TextView txtDateCalender;
    @BindView(R.id.inputDate)
    TextInputLayout inputDate;
    DatePickerDialog datePickerDialog;
    @BindView(R.id.spiBankDetail)
    Spinner spiBankDetail;
    @BindView(R.id.inputSpiBankDetail)
    TextInputLayout inputSpiBankDetail;
    @BindView(R.id.editBerita)
    EditText editBerita;
    @BindView(R.id.inputBerita)
    TextInputLayout inputBerita;
    @BindView(R.id.imgBank)
    ImageView imgBank;
    @BindView(R.id.txtuserNameBank)
    TextView txtuserNameBank;
    @BindView(R.id.lytBankAcc)
    LinearLayout lytBankAcc;
    @BindView(R.id.lytBankLink)
    LinearLayout lytBankLink;
    @BindView(R.id.login_bank)
    TextView login_bank;
    @BindView(R.id.lytBankLinkBrowse)
    LinearLayout lytBankLinkBrowse;
    @BindView(R.id.txtBank)
    TextView txtBank;
    @BindView(R.id.txtRek)
    TextView txtRek;
    @BindView(R.id.txtIc)
    TextView txtIc;
    @BindView(R.id.txtDepositText)
    TextView txtDepositText;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtBankStaticText)
    TextView txtBankStaticText;
    @BindView(R.id.bankStatusLayout)
    LinearLayout bankStatusLayout;
    @BindView(R.id.lytDeposit)
    LinearLayout lytDeposit;
    @BindView(R.id.lytEmail)
    LinearLayout lytEmail;


    /**
     * Both bounds stay 0 until the deposit info reply is parsed, so before that any non-zero
     * amount fails the upper-bound check.
     */
    long minAmount, maxAmount;

    /**
     * The same limits kept as text, used both to format the error messages and as fields of the
     * deposit request.
     */
    String minAmountText, maxAmountText;
    /**
     * The amount as plain digits with separators stripped, written by validateAmountInput and
     * reset to empty by the amount watcher; validateAmount and submitDeposit read it instead of
     * the field's formatted text.
     */
    String amountText = "";
    /**
     * bankCode comes from the user details in the settings reply and is null before it. bankLink
     * follows the spinner selection and is opened by the browse button.
     */
    String bankCode, bankLink = "";
    /**
     * These three lists run parallel to the spinner items. Each gets an entry inserted at index 0
     * so that spinner position n reads index n in every list.
     */
    ArrayList<String> accountNumbers;
    ArrayList<String> bankImages;
    ArrayList<String> bankLinks;
    /**
     * Used as the Facebook event name in logDepositEvent. The confirm dialog text is a separate
     * local variable in showConfirmDialog.
     */
    private String successMessage = "Depo Successful";
    /**
     * Static, so the highlighted drop-down row is shared by every instance of this fragment in the
     * process and outlives a recreated view.
     */
    public static int selectedBankPosition;
    /**
     * Set true when a request is sent and false again in every response, failure and exception
     * path. The OK button and the no-internet retry both check it before calling submitDeposit.
     */
    private boolean isSubmitting = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen logs the screen event again.
        LotteryUtils.logScreenEventWithPrefix(getActivity(), "Deposit Screen");
    }

    /**
     * Left empty; all view setup happens in onCreateView and setupFormListeners.
     */
    @Override
    protected void initViews(View view) {

    }

    @Override
    public void onCancelButtonClick() {
        // Hides the keyboard before closing the dialog so it does not stay open over the form.
        hideKeyboard();
        confirmDialog.dismiss();
    }


    @Override
    public void onOkButtonClick() {

        hideKeyboard();
        // The guard skips starting a request while an earlier one has not yet reached onResponse,
        // onFailure or its catch block. The dialog is dismissed in either case.
        if (!isSubmitting) {
            submitDeposit();
        }
        confirmDialog.dismiss();
    }

    private void showConfirmDialog() {
        // Every validator sets its own field error as a side effect. The outer check runs them
        // left to right and stops at the first one that passes. If all three fail, every error is
        // already showing and no dialog opens. Otherwise they are re-run one at a time, so only
        // the first failing field takes focus.
        if (validateAmount() || validateDate() || validateBank()) {
            if (!validateAmount()) {
                return;
            }

            if (!validateDate()) {
                return;
            }

            if (!validateBank()) {
                return;
            }
            // This local hides the field of the same name, so the confirm dialog shows this text
            // while logDepositEvent still logs the field's value.
            String successMessage = "Deposit Berhasil Terkirim";


            // The dialog is shown before anything is submitted; the request goes out only from
            // onOkButtonClick.
            confirmDialog = new OkCancelDialog(getActivity(), successMessage);
            confirmDialog.setListener(this);
            confirmDialog.show();
        }
    }

    /**
     * Resets the form after a successful deposit. Clearing the amount fires the amount watcher,
     * which empties amountText once the field is empty. Setting the spinner back to 0 selects the
     * placeholder, and putting back the select_date text makes validateDate fail again until a new
     * date is picked.
     */
    private void clearForm() {

        try {
            // Exceptions from any of these view calls are only printed, so a partial reset leaves
            // the rest of the form unchanged.
            editAmount.getText().clear();
            editBerita.getText().clear();
            txtDateCalender.setText(getString(R.string.select_date));
            spiBankDetail.setSelection(0);
            inputEmail.setErrorEnabled(false);
            inputAmount.setErrorEnabled(false);
            inputEmail.setErrorEnabled(false);
            inputDate.setErrorEnabled(false);
            inputSpiBankDetail.setErrorEnabled(false);
            inputBerita.setErrorEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the message on the amount layout, moves focus to the field and returns false, so
     * callers can return its result as the validation result.
     */
    private boolean showAmountError(String message) {
        inputAmount.setError(message);
        editAmount.requestFocus();
        return false;
    }


    /**
     * Logs one Facebook app event named after successMessage. It is called only after the server
     * reports a successful deposit.
     */
    private void logDepositEvent() {
        AppEventsLogger.newLogger(getActivity()).logEvent(successMessage);
    }

    /**
     * Builds the notice as the description, a space, the highlight and a trailing space, then
     * colours the two parts separately.
     */
    private void setBankNoticeText() {
        String description = "Harap gunakan Bank lain jika";
        String highlight = "Bank Offline";
        SpannableStringBuilder builder = new SpannableStringBuilder(description + " " + highlight + " ");
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.normal_heading)), 0, description.length() + 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 29 is the highlight's start. The description has 28 characters, so index 28 is the
        // separating space and the 12-character highlight covers 29 to 41 in the 42-character
        // text.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pool_dashboard_text_color)), 29, highlight.length() + 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtBankStaticText.setText(builder);
    }

    /**
     * Final amount check used before confirming. It reads amountText, not the field, so it depends
     * on the watcher having run. It returns true when amountText is null, because every check is
     * inside the null test.
     */
    private boolean validateAmount() {
        try {
            if (amountText != null) {
                // Empty means the field was cleared or never typed in; the watcher sets amountText
                // to empty in that case.
                if (amountText.isEmpty()) {
                    inputAmount.setError(getString(R.string.Deposit_Enter_Amount_Validation));
                    editAmount.requestFocus();
                    return false;
                }
                // A leading zero is rejected before parsing, so inputs like "0" or "0500" fail
                // here rather than at the bound checks.
                if (amountText.startsWith("0")) {
                    showAmountError(getString(R.string.please_enter_right_amt));
                    inputAmount.setErrorEnabled(true);
                    return false;
                }
                // Example: with a minimum of 50000, a typed 10000 fails here and the message ends
                // with the minimum formatted by formatThousandsString.
                if (Long.parseLong(amountText) < minAmount) {
                    String message = getString(R.string.Deposit_Minimum_Amount_Validation) + FormatUtils.formatThousandsString(minAmountText);
                    showAmountError(message);
                    inputAmount.setErrorEnabled(true);
                    return false;
                }
                // Only the success path clears the error flag, because every earlier branch
                // returns false first.
                if (Long.parseLong(amountText) > maxAmount) {
                    String fv = getString(R.string.max_amt) + " " + FormatUtils.formatThousandsString(maxAmountText);
                    showAmountError(fv);
                    inputAmount.setErrorEnabled(true);
                    return false;
                } else
                    inputAmount.setErrorEnabled(false);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // A value longer than a long can hold, or one holding non-digits after stripping, ends
            // here and gets the same message as a leading zero.
            return showAmountError(getString(R.string.please_enter_right_amt));
        }
        return true;
    }

    /**
     * Fails when the spinner shows the "PILIH BANK" placeholder, which loadDepositInfo puts at
     * index 0 of the spinner items.
     */
    private boolean validateBank() {
        try {
            // The text is compared ignoring case, so only the placeholder label counts as no bank
            // chosen.
            if (spiBankDetail == null || spiBankDetail.getSelectedItem().toString().equalsIgnoreCase("PILIH BANK")) {
                inputSpiBankDetail.setError(getString(R.string.Deposit_Select_Bank));
                spiBankDetail.requestFocus();
                return false;
            } else {
                inputSpiBankDetail.setErrorEnabled(false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }

    /**
     * Treats the date as missing while the label still shows the select_date string, which is the
     * text clearForm puts back.
     */
    private boolean validateDate() {
        // The trim guards against padding around the label text before comparing with the resource
        // string.
        if (txtDateCalender.getText().toString().trim().equalsIgnoreCase(getString(R.string.select_date))) {
            inputDate.setError(getString(R.string.Deposit_Date_Validation));
            txtDateCalender.requestFocus();
            return false;
        } else {
            inputDate.setErrorEnabled(false);
        }
        return true;
    }


    /**
     * Fetches the deposit settings and fills the screen from them. It is called from onCreateView
     * and again from the no-internet retry button.
     */
    public void loadDepositInfo() {

        // The false argument is passed to the connectivity check; when it reports no connection,
        // the else branch shows a retry dialog instead of sending anything.
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            showProgress();
            try {
                // The request carries the stored user id and the literal "1". It is serialized to
                // JSON and encrypted, then sent with the session id and the skey inside
                // ApiRequestModel.
                TransactionListRequestModel requestModel = new TransactionListRequestModel(PrefsManager.getInstance().getUserId(getActivity()), "1");
                Gson gson = new Gson();
                String depositResponse = gson.toJson(requestModel);
                String encryptedData = AesHelper.getInstance().encrypt(depositResponse);
                // Any exception while building or sending the call lands in the outer catch, which
                // closes the progress view and shows a snackbar.
                final Call<ApiResponse<String>> getDepositRequest = ApiClient.getClient(AppConstants
                        .apiBaseUrl).create(ApiService.class).submitDeposit(PrefsManager
                        .getInstance().getSessionId(getActivity()), new ApiRequestModel(encryptedData, PrefsManager.getInstance().getSkey(getActivity())));
                getDepositRequest.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse
                            (final Call<ApiResponse<String>> call, final Response<ApiResponse<String>> response) {
                        try {
                            dismissProgress();
                            // A null body, as with a non-2xx HTTP reply, closes the progress view
                            // and leaves the screen unfilled with no message.
                            if (response.body() == null) {
                                return;
                            } else {
                                if (response.body().isError()) {
                                    if (response.body().isError()) {
                                        // The "invalid key" message is treated as an expired
                                        // session and opens the session-expired dialog; every
                                        // other error message shows the generic snackbar.
                                        if (response.body().getMessage() != null && response
                                                .body().getMessage().equalsIgnoreCase("invalid key")) {
                                            DialogUtils.showSessionExpired
                                                    (
                                                            getView(), getActivity());
                                        } else if (getActivity() != null) {
                                            showColoredSnackbar
                                                    (
                                                            getResources()
                                                                    .getString(R
                                                                            .string
                                                                            .something_went_wrong)

                                                            , R.color
                                                                    .red_snackbar);
                                        }
                                    }
                                } else if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                    try {
                                        // The result field is an encrypted JSON string. It is
                                        // decrypted with the same AesHelper used for the request
                                        // and then parsed with the Gson instance created above.
                                        String depositResponse = AesHelper.getInstance().decrypt(response
                                                .body().getResult());
                                        UserDepositDataResponseModel model =
                                                gson.fromJson
                                                        (
                                                                depositResponse,
                                                                UserDepositDataResponseModel
                                                                        .class);

                                        // The deposit info is rendered as HTML, so markup in the
                                        // server text shows as formatted text.
                                        txtDepositText.setText(Html.fromHtml(model.getInfo().getDepositInfo().toString()));
                                        minAmountText = String.valueOf(model.getMin());
                                        maxAmountText = String.valueOf(model.getMax());
                                        // The limits go through String.valueOf and back to long,
                                        // so a non-numeric min or max value throws here and ends
                                        // in the catch below with the generic snackbar.
                                        minAmount = Long.parseLong(minAmountText);
                                        maxAmount = Long.parseLong(maxAmountText);
                                        bankCode = model.getUserDetails().getBank();
                                        txtBank.setText(model.getBankname());
                                        txtRek.setText(model.getAccnumber());
                                        txtuserNameBank.setText(model.getUserDetails().getRekName());
                                        // These lists are the model's own lists, so the inserts
                                        // below change them in place.
                                        accountNumbers = model.getTujuan().getAccountNo();
                                        // Inserting at index 0 keeps the lists aligned with the
                                        // spinner, whose item list also gets "PILIH BANK" at index
                                        // 0.
                                        accountNumbers.add(0, "PILIH BANK");
                                        bankImages = model.getTujuan().getBankImages();
                                        bankImages.add(0, "");
                                        bankLinks = model.getTujuan().getLink();
                                        bankLinks.add(0, "");

                                        // Starts the chip rows at index 0. addBankStatusRows
                                        // recurses for each later row of three.
                                        addBankStatusRows(0, model.getTujuan().getBank_status());

                                        // The label list is cast to ArrayList so the placeholder
                                        // can be inserted at its front.
                                        ArrayList<String> tujuan = (ArrayList<String>) model.getTujuan().getTujuan();
                                        tujuan.add(0, "PILIH BANK");

                                        // The adapter overrides only drop-down rows.
                                        // Closed-spinner text keeps the layout's default styling.
                                        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_spinner_item_referral, tujuan) {
                                            @Override
                                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                                TextView view = (TextView) super.getDropDownView(position, convertView, parent);
                                                if (position > 0) { // Exclude the "PILIH BANK" item
                                                    // The row at selectedBankPosition gets the highlight
                                                    // colour and the other bank rows get the normal
                                                    // colour. Row 0 keeps the layout's own colour.
                                                    if (position == selectedBankPosition) {
                                                        view.setTextColor(getResources().getColor(R.color.lupa_text));
                                                    } else {
                                                        view.setTextColor(getResources().getColor(R.color.spinner_text_color));
                                                    }
                                                }
                                                return view;
                                            }
                                        };


                                        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                                        // Setting the adapter makes the spinner select position 0,
                                        // which fires onItemSelected with the placeholder entries.
                                        spiBankDetail.setAdapter(adapter);
                                        spiBankDetail.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                // Records the position first, so the next drop-down
                                                // opening highlights this row.
                                                selectedBankPosition = position;
                                                inputSpiBankDetail.setErrorEnabled(false);
                                                // The same position indexes all three lists. At
                                                // position 0 the image is the empty string, the
                                                // account text reads "PILIH BANK" and the link is
                                                // empty.
                                                Glide.with(getActivity()).load(bankImages.get(position)).into(imgBank);
                                                txtBankAcc.setText(accountNumbers.get(position));
                                                bankLink = bankLinks.get(position);
                                                lytBankAcc.setVisibility(View.VISIBLE);
                                                lytBankLink.setVisibility(View.VISIBLE);
                                                // The button label repeats the placeholder until a
                                                // real bank is chosen and then reads "Login".
                                                if (position == 0) {
                                                    login_bank.setText("PILIH BANK");
                                                } else {
                                                    login_bank.setText("Login");
                                                }

                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {
                                                // Both blocks are hidden only when the spinner
                                                // reports nothing selected; any selection, including
                                                // the placeholder, shows them.
                                                lytBankAcc.setVisibility(View.GONE);
                                                lytBankLink.setVisibility(View.GONE);
                                            }
                                        });

                                    } catch (Exception ex) {
                                        // Covers decrypt failures, parse failures and null parts
                                        // of the model; the generic snackbar shows only while the
                                        // fragment is attached to an activity.
                                        ex.printStackTrace();
                                        if (getActivity() != null) {
                                            showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                        }
                                    }
                                } else {
                                    if (getActivity() != null) {
                                        showColoredSnackbar
                                                (
                                                        getResources()
                                                                .getString(R.string
                                                                        .something_went_wrong)

                                                        , R.color.red_snackbar);
                                    }
                                }
                            }
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure
                            (Call<ApiResponse<String>> call, Throwable t) {
                        try {
                            dismissProgress();
                            // The attach check matters because the callback can arrive after the
                            // user has left this screen.
                            if (getActivity() != null && isAdded()) {
                                showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                            }
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
                dismissProgress();
                if (getActivity() != null) {
                    showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                }
            }
        } else {
            // Handle the case when there is no internet connection
            try {
                if (getActivity() != null && isAdded()) {
                    // Shown only while attached. Retry closes the dialog and runs the whole load
                    // again, including this connectivity check.
                    final NoInternetDialog dialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    dialog.setOnRetryListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            // Retry loading the deposit info
                            loadDepositInfo();
                        }
                    });
                    dialog.show();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Sends the confirmed deposit. It relies on validateAmount, validateDate and validateBank
     * having passed in showConfirmDialog, and on loadDepositInfo having set the limits and bank
     * code.
     */
    public void submitDeposit() {
        // The form values are read before the connectivity check, so a retry from the no-internet
        // dialog reads them again at that moment.
        description = editBerita.getText().toString();
        // This is the visible spinner label, such as a bank name, not its index; getSelectedItem
        // returns null when the spinner has no adapter.
        String selectedBank = spiBankDetail.getSelectedItem().toString();

        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            // The button is disabled and the flag set before the request is sent. Each path below
            // that ends the request sets them back.
            lytFormSubmit.setEnabled(false);
            isSubmitting = true;
            showProgress();
            try {
                // Fields in order: user id, user name, email, digit-only amount, min and max text,
                // picked date as "d/M/yyyy", bank code, account number text, bank code joined to
                // the account number with no separator, spinner label and message.
                SaveUserDepositRequestModel requestModel = new SaveUserDepositRequestModel(PrefsManager.getInstance().getUserId(getActivity()), PrefsManager.getInstance().getUserName(getActivity()),
                        email, amountText, minAmountText, maxAmountText, txtDateCalender.getText().toString(),
                        bankCode, txtRek.getText().toString(), bankCode + txtRek.getText().toString(), selectedBank, description);
                Gson gson = new Gson();
                String depositResponse = gson.toJson(requestModel);
                String encryptedData = AesHelper.getInstance().encrypt(depositResponse);
                Call<CommonResponseModel> submitDepositRequest = ApiClient.getClient(AppConstants.apiBaseUrl)
                        .create(ApiService.class).saveUserDeposit(PrefsManager.getInstance().getSessionId(getActivity()),
                                new ApiRequestModel(encryptedData, PrefsManager.getInstance().getSkey(getActivity())));
                submitDepositRequest.enqueue(new Callback<CommonResponseModel>() {
                    @Override
                    public void onResponse(final Call<CommonResponseModel> call, final Response<CommonResponseModel> response) {
                        try {
                            dismissProgress();
                            // Reset first, so a later exception in this block still leaves the
                            // form able to submit again.
                            isSubmitting = false;
                            lytFormSubmit.setEnabled(true); // Reenable the submit button
                            // A null body re-enables the form but shows no message to the user.
                            if (response.body() != null) {
                                if (!response.body().isError()) {
                                    // Only the success path clears the form and logs the event;
                                    // every error path keeps the entered values.
                                    clearForm();
                                    logDepositEvent();
                                    new MessageDialog(getActivity(), "", response.body().getMessage(), "").show();
                                } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                    // Stores the reason in preferences, then asks the host
                                    // activity to switch to TroubleInfoFragment. The cast needs
                                    // the host activity to be Matrix_MainActivity.
                                    PrefsManager.getInstance().setTroubled(getActivity(), response.body().getReason());
                                    AppLogger.logInfo("Deposit Is Trouble user: " + PrefsManager.getInstance().getTroubled(getActivity()));
                                    ((Matrix_MainActivity) getContext()).beginTransation(new TroubleInfoFragment(), "Home");
                                    new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason())
                                            .show();
                                } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                    // A "blocked" reason shows the server message with the reason
                                    // passed to the dialog and does not navigate.
                                    new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason())
                                            .show();
                                } else if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                    // Reached only when the reason is neither "trouble" nor
                                    // "blocked" and the message is "invalid key".
                                    DialogUtils.showSessionExpired
                                            (
                                                    getView(), getActivity());
                                } else if (getActivity() != null) {
                                    showColoredSnackbar
                                            (
                                                    getResources()
                                                            .getString(R
                                                                    .string
                                                                    .something_went_wrong)

                                                    , R.color
                                                            .red_snackbar);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                        try {
                            // Unlike onResponse, this path also hides the keyboard before clearing
                            // the flag and re-enabling the button.
                            dismissProgress();
                            hideKeyboard();
                            isSubmitting = false;
                            lytFormSubmit.setEnabled(true); // Reenable the submit button
                            if (getActivity() != null && isAdded()) {
                                showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception ex) {

                ex.printStackTrace();
                dismissProgress();
                // Build or encryption failures reset the flag so the user can try again.
                isSubmitting = false;
                if (getActivity() != null) {
                    lytFormSubmit.setEnabled(true); // Reenable the submit button
                }
                // This snackbar call is outside the activity check, unlike the button reset above
                // it.
                showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
            }
        } else {
            // Handle the case when there is no internet connection
            try {
                // Retry checks isSubmitting again, so tapping it while a request is still pending
                // sends nothing.
                if (getActivity() != null && isAdded()) {
                    final NoInternetDialog dialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    dialog.setOnRetryListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Retry the submission unless one is already running
                            if (!isSubmitting) {
                                submitDeposit();
                            }
                        }
                    });
                    dialog.show();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // The view must be bound before anything below touches a BindView field, and the unbinder
        // is passed to the base class.
        final View view = layoutInflater.inflate(R.layout.fragment_deposit, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        // Keeps the keyboard from opening by itself when the window gets focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        Typeface iconsFont = TypefaceLoader.loadTypeface(getContext(), "fontawesome-webfont.ttf");

        // Looks the icon view up again in the inflated layout before applying the icon font; the
        // copy icon uses the same font.
        txtIc = view.findViewById(R.id.txtIc);
        txtIc.setTypeface(iconsFont);

        txtCopy.setTypeface(iconsFont);
        // The request is only queued here. Its reply arrives later on the main thread, after this
        // method has set up the empty lists below, and then replaces them.
        loadDepositInfo();
        setupFormListeners(view);
        setBankNoticeText();
        accountNumbers = new ArrayList<String>();
        bankImages = new ArrayList<String>();
        bankLinks = new ArrayList<String>();
        // Each tap builds a new picker that starts on today and lets the user choose from fifteen
        // days back up to one day ahead.
        txtDateCalender.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    Calendar mcurrentDate = Calendar.getInstance();
                    int mYear = mcurrentDate.get(Calendar.YEAR);
                    int mMonth = mcurrentDate.get(Calendar.MONTH);
                    int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
                    // Samsung devices on API 21 and 22 get the Holo Light dialog theme; every
                    // other device uses the app's datepicker style.
                    if (Build.MANUFACTURER.equalsIgnoreCase("samsung") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        datePickerDialog = new DatePickerDialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog, new DatePickerDialog.OnDateSetListener() {
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                                // Calendar months start at 0, so the third month arrives as 2 and
                                // shows as 3. Day 5 of that month becomes "5/3/" followed by the
                                // year, with no leading zeros.
                                txtDateCalender.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
                            }
                        }, mYear, mMonth, mDay);
                        // 1,296,000,000 ms is 15 × 86,400,000 ms, so the earliest pickable day is
                        // fifteen days before now.
                        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1296000000);
                        // 24 * 60 * 60 * 1000 is 86,400,000 ms, which still fits in an int, so
                        // tomorrow is the latest pickable day.
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 24 * 60 * 60 * 1000);
                        datePickerDialog.show();
                    } else {
                        datePickerDialog = new DatePickerDialog(getActivity(), R.style.datepicker, new DatePickerDialog.OnDateSetListener() {
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                                txtDateCalender.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
                            }
                        }, mYear, mMonth, mDay);
                        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1296000000);//half month interval from current date
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 24 * 60 * 60 * 1000);
                        datePickerDialog.show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        // Deposit Request
        lytDeposit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Opens the deposit history screen as a separate activity and swaps the default
                // transition for a fade.
                startActivity(new Intent(getActivity(), Matrix_MyDepositActivity.class));
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        return view;
    }

    /**
     * Copies the shown account number to the clipboard and confirms with a toast. Nothing is
     * copied when the text is empty.
     */
    @OnClick(R.id.txtCopy)
    public void onClickCopyBankAcc() {
        try {
            // After a spinner selection this text holds accountNumbers at that position; at
            // position 0 that is the placeholder label.
            if (!txtBankAcc.getText().toString().equalsIgnoreCase("")) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService
                        (Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("simple text", txtBankAcc.getText());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getActivity(), getResources().getString(R.string.account_number_copied), Toast.LENGTH_LONG).show();
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only opens the confirm dialog; validation happens there and the request is sent from
     * onOkButtonClick.
     */
    @OnClick(R.id.lytFormSubmit)
    public void onClickSubmit(){
        showConfirmDialog(); // Show confirmation dialog
    }

    /**
     * This button leaves the screen through the host activity's back handling instead of clearing
     * fields. The cast needs the host activity to be Matrix_MainActivity.
     */
    @OnClick(R.id.lytClearForm)
    public void onClickClearForm() {
        ((Matrix_MainActivity) getActivity()).onBackPressed();
    }



    /**
     * Opens bankLink, which the spinner listener sets for the chosen bank, in whatever app handles
     * ACTION_VIEW.
     */
    @OnClick(R.id.lytBankLinkBrowse)
    public void onClickBrowsing() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(bankLink));
        try {
            // When no installed app can handle the URI, the exception is printed and nothing else
            // happens.
            startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Applies the shared font to each input layout, installs the amount formatter and fills the
     * name and email from stored preferences.
     */
    void setupFormListeners(View v) {

        try {
            DialogUtils.applyTextInputFont(inputAmount, getActivity());
            DialogUtils.applyTextInputFont(inputSpiBankDetail, getActivity());
            DialogUtils.applyTextInputFont(inputBerita, getActivity());
            DialogUtils.applyTextInputFont(inputDate, getActivity());
            DialogUtils.applyTextInputFont(inputEmail, getActivity());
            // Reformats the amount on every change and re-validates it, so errors show while the
            // user types.
            editAmount.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        // The watcher is removed around setText because setText fires text
                        // watchers again, which would loop back into this method without end.
                        editAmount.removeTextChangedListener(this);
                        String str = FormatUtils.formatThousandsString(s.toString());
                        editAmount.setText(str);
                        editAmount.addTextChangedListener(this);
                        // The cursor goes to the end because replacing the text with a longer
                        // formatted string would otherwise leave it in the wrong place.
                        editAmount.setSelection(editAmount.getText().length());
                        // Non-empty text is stripped back to digits in validateAmountInput. Empty
                        // text resets amountText directly and hides the error.
                        if (!editAmount.getText().toString().isEmpty()) {
                            validateAmountInput(editAmount);
                        } else {
                            amountText = "";
                            inputAmount.setErrorEnabled(false);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                public void afterTextChanged(Editable s) {
                }
            });

            txtName.setText(PrefsManager.getInstance().getUserName(getActivity()));
            // The email is shown and also copied into the email field that goes into the deposit
            // request.
            editEmail.setText(PrefsManager.getInstance().getUserEmail(getActivity()));
            email = PrefsManager.getInstance().getUserEmail(getActivity());
            // The email row is hidden when no email is stored; the empty value is still sent with
            // the request.
            if (!PrefsManager.getInstance().getUserEmail(getActivity()).equalsIgnoreCase("")) {
                lytEmail.setVisibility(View.VISIBLE);
            } else {
                lytEmail.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Live check used by the watcher. It stores the stripped digits in amountText and shows an
     * error without returning a result, so it cannot block submission; validateAmount does that.
     */
    void validateAmountInput(EditText editAmount) {

        try {
            // Separators added by formatThousandsString are removed so the value can be parsed as
            // a long and sent as plain digits.
            String rawAmount = FormatUtils.stripSeparators(editAmount.getText().toString());
            amountText = rawAmount;
            // Only rawAmount is null-checked, but it is the same reference as amountText, so the
            // calls below see the same value.
            if (rawAmount != null) {
                // Checked before parsing, so a leading zero shows the wrong-amount message instead
                // of a bound message.
                if (amountText.startsWith("0")) {
                    showAmountError(getString(R.string.please_enter_right_amt));
                } else if (Long.parseLong(amountText) < minAmount) {
                    String fv = getString(R.string.min_amt) + " " + FormatUtils.formatThousandsString(minAmountText);
                    showAmountError(fv);
                } else if (Long.parseLong(amountText) > maxAmount) {
                    String fv = getString(R.string.max_amt) + " " + FormatUtils.formatThousandsString(maxAmountText);
                    showAmountError(fv);
                } else
                    inputAmount.setErrorEnabled(false);
            }
        } catch (Exception e) {
            System.out.print(e);
        }
    }

    // Adds bank status chips in rows of three, recursing for each further row
    private void addBankStatusRows(int position, ArrayList<UserDepositDataResponseModel.BankStatusModel> bankStatus) {
        // A null or empty list adds no rows. Each call builds one horizontal row starting at index
        // position and has the row's id set to that index.
        if (bankStatus != null && bankStatus.size() > 0) {
            LinearLayout layout = new LinearLayout(getActivity());
            layout.setId(position);
            layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.setOrientation(LinearLayout.HORIZONTAL);
            int count = 0;
            int pos = position;
            // Example with 7 statuses: the call at 0 fills indexes 0 to 2 and recurses at 3, that
            // call fills 3 to 5 and recurses at 6, and the last call adds the single chip at 6,
            // giving rows of 3, 3 and 1.
            for (int i = position; i < bankStatus.size(); i++) {
                TextView textView = new TextView(getActivity());
                textView.setText(bankStatus.get(i).getBank());
                textView.setPadding(20, 8, 30, 8);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(10, 5, 10, 5);
                textView.setLayoutParams(params);
                textView.setGravity(Gravity.CENTER);
                textView.setSingleLine(true); // Set the TextView to a single line
                textView.setEllipsize(TextUtils.TruncateAt.MARQUEE); // Enable marquee effect
                textView.setMarqueeRepeatLimit(-1); // Set marquee to repeat indefinitely
                textView.setSelected(true);
                textView.setHorizontallyScrolling(true); // Allow horizontal scrolling
                // Style the chip by bank status
                if (bankStatus.get(i).getStatus().equalsIgnoreCase("0")) {
                    textView.setBackgroundResource(R.drawable.edit_round_corner_green);
                    textView.setTextColor(getResources().getColor(R.color.toto_36_timer_bg_stroke));
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.green_circle, 0, 0, 0); // Set drawableStart
                    textView.setCompoundDrawablePadding(10);
                    String statusinfo = bankStatus.get(i).getStatusinfo();
                    // The status info is copied into a local first so the click listener keeps
                    // this chip's own text.
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showBankStatusInfo(textView, statusinfo);
                        }
                    });
                } else if (bankStatus.get(i).getStatus().equalsIgnoreCase("1")) {
                    textView.setBackgroundResource(R.drawable.edit_round_corner_red);
                    textView.setTextColor(getResources().getColor(R.color.red_color));
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.red_cercle, 0, 0, 0); // Set drawableStart
                    textView.setCompoundDrawablePadding(10);
                    String statusinfo = bankStatus.get(i).getStatusinfo();
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showBankStatusInfo(textView, statusinfo);
                        }
                    });
                } else {
                    // Any other status value
                    textView.setBackgroundResource(R.drawable.edit_round_corner_grey);
                    textView.setTextColor(getResources().getColor(R.color.bank_problem_color));
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gray_cercle, 0, 0, 0); // Set drawableStart
                    textView.setCompoundDrawablePadding(10);
                    String statusinfo = bankStatus.get(i).getStatusinfo();
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showBankStatusInfo(textView, statusinfo);
                        }
                    });
                }
                layout.addView(textView);
                count++;

                // A full row of three is added to the container. Recursion starts the next row
                // only when entries remain, so exactly 3 entries give one row and no further call.
                if (count == 3) {
                    pos = i + 1;
                    bankStatusLayout.addView(layout);
                    if (pos < bankStatus.size()) {
                        addBankStatusRows(pos, bankStatus);
                    }
                    break;
                } else if (count == bankStatus.size() - pos) {
                    bankStatusLayout.addView(layout);
                    break;
                }
            }
        }
    }


    /**
     * Shows a tooltip with the bank's status info next to the tapped chip and closes it after two
     * seconds.
     */
    private void showBankStatusInfo(TextView anchorView, String status) {
        try {
            Tooltip.TooltipBuilder builder = new Tooltip.TooltipBuilder(getActivity());
            builder.setAnchor(anchorView);
            builder.setText(status);
            // Offset 48 is passed to the tooltip builder along with the anchor view.
            builder.setOffset(48);
            builder.setArrowVisible(true);
            builder.setBackgroundColor(getResources().getColor(R.color.black));
            builder.setTextColor(getResources().getColor(R.color.white));
            builder.setBorderColor(getResources().getColor(R.color.white));
            // Touch dismissal is off, so the delayed runnable below is the only place this method
            // closes the tooltip.
            builder.setDismissOnTouch(false);
            final Tooltip tooltip = builder.build();
            tooltip.show();
            // The Handler is bound to the looper of the calling thread, which is the main thread
            // for a click, and dismisses the tooltip 2000 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tooltip.dismiss();
                }
            }, 2000);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
