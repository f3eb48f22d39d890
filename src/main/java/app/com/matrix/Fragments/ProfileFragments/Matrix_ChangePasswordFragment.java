/*
 * Screen where a signed-in user changes their password after answering a security question and
 * entering an account number. When the view is created, it binds views, fetches the question from
 * the server, and attaches one shared TextWatcher to five inputs so that typing hides stale
 * errors. The change button runs validateForm, then changePassword. That method serializes a
 * request to JSON, encrypts it, and posts it with the stored session id and key. The reply either
 * updates the stored balance and password or goes to trouble, blocked, invalid-key or generic
 * error handling. Both network calls use the same showProgress and dismissProgress pair.
 */
package app.com.matrix.Fragments.ProfileFragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Fragments.Matrix_HomeAllGameFragment;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.ChangePasswordRequestModel;
import app.com.matrix.Models.RequestModel.UserIdRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.CommonResponseModel;
import app.com.matrix.Models.ResponseModel.SecurityQuestionResponseModel;
import app.com.matrix.R;
import app.com.matrix.GameScreen.TroubleInfoFragment;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.Utills.KeyboardHider;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Widgets.MessageDialog;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.julianraj.validatedtextinputlayout.ValidatedTextInputLayout;
import com.julianraj.validatedtextinputlayout.validator.DependencyValidator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements TextWatcher itself, so a single listener instance serves all five inputs and
 * onTextChanged works out which field changed.
 */
public class Matrix_ChangePasswordFragment extends BaseFragment implements TextWatcher {
    @BindView(R.id.tilUserPassword)
    ValidatedTextInputLayout tilUserPassword;
    @BindView(R.id.tilPasswordNew)
    ValidatedTextInputLayout tilPasswordNew;
    @BindView(R.id.tilCPassword)
    ValidatedTextInputLayout tilCPassword;
    @BindView(R.id.editUserPass)
    EditText editUserPass;
    @BindView(R.id.editNewPass)
    EditText editNewPass;
    @BindView(R.id.editNewpassC)
    EditText editNewpassC;
    @BindView(R.id.btnChangePass)
    Button btnChangePass;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.btnFormClear)
    Button btnFormClear;
    /**
     * Holds the question text written by loadSecurityQuestion; it stays as laid out until that
     * request succeeds.
     */
    @BindView(R.id.txtSecurityQ)
    TextView txtSecurityQ;
    /**
     * Answer to the security question; its text is the fifth argument of the change request.
     */
    @BindView(R.id.input_layout_jawabanF)
    ValidatedTextInputLayout input_layout_jawabanF;
    @BindView(R.id.input_jawabanF)
    EditText input_jawabanF;
    /**
     * Account number input; its text is the last argument of the change request.
     */
    @BindView(R.id.input_layout_acc_no)
    ValidatedTextInputLayout input_layout_acc_no;
    @BindView(R.id.input_acc_no)
    EditText input_acc_no;

    /**
     * Public no-argument constructor, which the Android framework needs to re-create the fragment.
     */
    public Matrix_ChangePasswordFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The local rootView is the inflated layout and is the value returned. It shadows the
        // bound LinearLayout field, which later lines reach as this.rootView.
        View rootView = inflater.inflate(R.layout.fragment_change_password, container, false);
        // Binding must come before every line below, because each of them dereferences a bound
        // field.
        setUnbinder(ButterKnife.bind(this, rootView));

        // Passes the bound container (this.rootView), not the inflated local view.
        KeyboardHider.attach(getActivity(), this.rootView);
        // Starts the question request straight away; its callback writes to txtSecurityQ, which is
        // already bound at this point.
        loadSecurityQuestion();
        // The same listener goes on every input; onTextChanged matches the edited text to a field
        // and hides only that layout's error.
        input_acc_no.addTextChangedListener(this);
        input_jawabanF.addTextChangedListener(this);
        editUserPass.addTextChangedListener(this);
        editNewPass.addTextChangedListener(this);
        editNewpassC.addTextChangedListener(this);
        return rootView;
    }

    /**
     * Empty because all view setup happens in onCreateView.
     */
    @Override
    protected void initViews(View rootView) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen logs the event again.
        LotteryUtils.logScreenEventWithPrefix(getActivity(), "Change_Password");
    }

    @OnClick(R.id.btnChangePass)
    public void onChangePassword() {
        // The request is sent only when every layout passes validation; otherwise the errors set
        // by validateForm stay visible.
        if (validateForm()) {
            changePassword();
        }
    }

    private void changePassword() {
        // When offline, control drops to the retry dialog in the else branch and nothing is sent.
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            // Progress is shown before the try, and the response, the failure and the catch paths
            // each dismiss it.
            showProgress();
            try {
                // The old password sent is the one stored in preferences, not the text in
                // editUserPass. validateForm has already required the two to be equal.
                ChangePasswordRequestModel changePasswordRequestModel = new ChangePasswordRequestModel(PrefsManager.getInstance().getUserId(getActivity()),
                        PrefsManager.getInstance().getPassword(getActivity()),
                        editNewPass.getText().toString(),
                        editNewpassC.getText().toString(), input_jawabanF.getText().toString(), input_acc_no.getText().toString());

                // The request model becomes JSON and is then encrypted. Only the ciphertext and
                // the stored key travel in ApiRequestModel, and the session id goes as a separate
                // argument.
                String json = new Gson().toJson(changePasswordRequestModel);
                String encryptedData = AesHelper.getInstance().encrypt(json);

                ApiClient.getClient(AppConstants.apiBaseUrl)
                        .create(ApiService.class)
                        .updatePassword(PrefsManager.getInstance().getSessionId(getActivity()),
                                new ApiRequestModel(encryptedData, PrefsManager.getInstance().getSkey(getActivity())))
                        .enqueue(new Callback<CommonResponseModel>() {
                            @Override
                            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                                // Dismissed first so the indicator closes on every reply. A reply
                                // with a null body is otherwise ignored.
                                dismissProgress();
                                if (response.body() != null) {
                                    if (!response.body().isError()) {
                                        try {
                                            // Wrapped on its own so that a failure here, such as a
                                            // null balance throwing on longValue, does not stop
                                            // the password from being stored and the form from
                                            // being cleared below.
                                            PrefsManager.getInstance().setUserBalance(getActivity(), response.body().getBalance().longValue());
                                            // Writes straight to the static txtUserBalance view on
                                            // Matrix_MainActivity, prefixing the formatted amount
                                            // with "Rp. ".
                                            Matrix_MainActivity.txtUserBalance.setText("Rp. " + FormatUtils.formatThousands(response.body().getBalance()));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Stores the new password, so later validateForm and
                                        // changePassword calls compare against it and send it as
                                        // the old password.
                                        PrefsManager.getInstance().setPassword(getActivity(), editNewPass.getText().toString());
                                        // Clears the fields only after the new password has been
                                        // read from editNewPass on the line above; the reverse
                                        // order would store an empty password.
                                        clearFields();

                                        showColoredSnackbar(response.body().getMessage().toString(), R.color.green_snackbar);
                                        // Even on success, the session-expired dialog is shown,
                                        // which is the same call used for an invalid-key reply
                                        // below.
                                        DialogUtils.showSessionExpired(getView(), getActivity());
                                    } else {
                                        // Reason is compared ignoring case, so "TROUBLE" also
                                        // takes this branch. The null check comes first because
                                        // calling equalsIgnoreCase on a null reason would throw.
                                        if (null != response.body().getReason() &&
                                                response.body().getReason().equalsIgnoreCase("trouble")) {
                                            // Returns when detached, because the preference write
                                            // and the activity cast below need a live activity.
                                            if (getActivity() == null) return;
                                            PrefsManager.getInstance().setTroubled(getActivity(), response.body().getReason());
                                            ((Matrix_MainActivity) getContext()).beginTransation(new TroubleInfoFragment(), "Home");

                                            // Shown after the switch to TroubleInfoFragment, with
                                            // an empty title, the server message and the reason.
                                            new MessageDialog(getActivity(),
                                                    "",
                                                    response.body().getMessage(),
                                                    response.body().getReason()).show();
                                        } else if (null != response.body().getReason() &&
                                                response.body().getReason().equalsIgnoreCase("blocked")) { //condition for blocked
                                            // Blocked replies only show the dialog; unlike
                                            // trouble, nothing is stored and the screen does not
                                            // change.
                                            new MessageDialog(getActivity(),
                                                    "",
                                                    response.body().getMessage(),
                                                    response.body().getReason()).show();
                                        } else if (response.body().getMessage() != null &&
                                                response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                            // A message of "invalid key", in any letter case, is
                                            // handled as an expired session.
                                            DialogUtils.showSessionExpired(getView(), getActivity());
                                        } else {
                                            // Guarded because the reply can arrive after the user
                                            // has left this screen.
                                            if (getActivity() != null && isAdded()) {
                                                showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                                // Reached on transport failures, not on server replies that carry
                                // an error flag; the generic message appears only if the fragment
                                // is still attached.
                                dismissProgress();
                                if (getActivity() != null && isAdded()) {
                                    showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            }
                        });

            } catch (Exception e) {
                // Catches failures while building, serializing or encrypting the request before
                // anything is queued, and dismisses the progress shown above.
                e.printStackTrace();
                dismissProgress();
                if (getActivity() != null && isAdded()) {
                    showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                }
            }
        } else {
            // The retry button calls changePassword again, which re-checks connectivity and
            // re-reads the current field values.
            final NoInternetDialog dialog = new NoInternetDialog(getActivity(),
                    getString(R.string.no_internet_connection),
                    getString(R.string.no_internet_connection_message));
            dialog.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    changePassword();
                }
            });
            dialog.show();
        }
    }

    /**
     * Empties all five inputs and hides their errors; it is called only after a successful change.
     */
    private void clearFields() {
        editUserPass.getText().clear();
        editNewPass.getText().clear();
        editNewpassC.getText().clear();
        input_jawabanF.getText().clear();
        input_acc_no.getText().clear();
        tilPasswordNew.setErrorEnabled(false);
        tilCPassword.setErrorEnabled(false);
        tilUserPassword.setErrorEnabled(false);
        input_layout_jawabanF.setErrorEnabled(false);
        input_layout_acc_no.setErrorEnabled(false);
    }

    /**
     * Replaces this screen with the home games fragment under the tag "Home"; the form fields are
     * not touched.
     */
    @OnClick(R.id.btnFormClear)
    public void onClearfields() {
        ((Matrix_MainActivity) getActivity()).beginTransation(new Matrix_HomeAllGameFragment(), "Home");
    }

    /**
     * Runs every check even after one fails, so all invalid layouts show their errors together,
     * and returns true only when all of them pass.
     */
    private boolean validateForm() {
        // Turns off the character counter on the new-password layout before validating.
        tilPasswordNew.setCounterEnabled(false);

        // add validator for confirm password - dependent on password data source
        tilCPassword.addValidator(
                new DependencyValidator(
                        tilPasswordNew,
                        DependencyValidator.MODE_EQUAL,
                        getString(R.string.password_does_not_match)
                )
        );

        String userPassword = editUserPass.getText().toString();
        boolean isValidPassword = tilPasswordNew.validate();
        // The old password must pass its layout validators, be non-empty and equal the stored
        // password. The last two failures each set their own error text.
        if (tilUserPassword.validate()) {
            if (!userPassword.isEmpty()) {
                if (userPassword.equals(PrefsManager.getInstance().getPassword(getActivity()))) {
                    tilUserPassword.setErrorEnabled(false);
                } else {
                    tilUserPassword.setError(getString(R.string.user_password_cant_match));
                    isValidPassword = false;
                }
            } else {
                tilUserPassword.setError(getString(R.string.enter_old_password));
                isValidPassword = false;
            }
        } else {
            isValidPassword = false;
        }
        // The confirmation is checked by the validators on tilCPassword, including the MODE_EQUAL
        // dependency on tilPasswordNew added above.
        if (!tilCPassword.validate()) {
            isValidPassword = false;
        }

        // The answer and the account number are checked only by their layout validators; this
        // method adds no content rule of its own.
        if (!input_layout_jawabanF.validate()) {
            isValidPassword = false;
        }
        if (!input_layout_acc_no.validate()) {
            isValidPassword = false;
        }
        // return validation
        return isValidPassword;

    }

    /**
     * Fetches the user's security question. It sends the encrypted user id, then decrypts the
     * string result and parses it into SecurityQuestionResponseModel to fill txtSecurityQ. It is
     * called from onCreateView and from its own offline retry dialog.
     */
    public void loadSecurityQuestion() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            showProgress();
            try {

                UserIdRequestModel userIdRequestModel = new UserIdRequestModel(PrefsManager.getInstance().getUserId(getActivity()));
                // This Gson instance is also used in the callback to parse the decrypted reply.
                Gson mGson = new Gson();
                String json = mGson.toJson(userIdRequestModel);
                String encryptedData = AesHelper.getInstance().encrypt(json);
                ApiClient.getClient(AppConstants.apiBaseUrl)
                        .create(ApiService.class)
                        .changeAccountPassword(PrefsManager.getInstance().getSessionId(getActivity()),
                                new ApiRequestModel(encryptedData, PrefsManager.getInstance().getSkey(getActivity())))
                        .enqueue(new Callback<ApiResponse<String>>() {
                            @Override
                            public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                                // At this level only Resources.NotFoundException is caught;
                                // decrypt and parse errors are handled by the inner try.
                                try {
                                    dismissProgress();
                                    // A null body or a reply with the error flag set shows
                                    // nothing. Only a successful reply whose result is null or
                                    // empty shows the generic error.
                                    if (null != response.body() && !response.body().isError()) {
                                        if (response.body().getResult() != null &&
                                                !response.body().getResult().equalsIgnoreCase("")) {
                                            // Any exception from decrypting, parsing or a null
                                            // nested object ends up in this catch and shows the
                                            // generic error, and txtSecurityQ keeps its text.
                                            try {
                                                // The result field holds encrypted JSON and is
                                                // decrypted with the same helper that encrypted the
                                                // request.
                                                String responseModel = AesHelper.getInstance().decrypt(response.body().getResult());
                                                SecurityQuestionResponseModel securityQuestionResponseModel = mGson.fromJson(responseModel, SecurityQuestionResponseModel.class);

                                                txtSecurityQ.setText(securityQuestionResponseModel.getSecQuest().getTanya());

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                if (getActivity() != null && isAdded()) {
                                                    showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                                }
                                            }
                                        } else {
                                            if (getActivity() != null) {
                                                showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                            }
                                        }
                                    }

                                } catch (Resources.NotFoundException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                                // Transport failure: progress closes, and the error snackbar
                                // appears only while the fragment is attached.
                                dismissProgress();
                                if (getActivity() != null && isAdded()) {
                                    showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                                }
                            }
                        });

            } catch (Exception e) {
                e.printStackTrace();
                dismissProgress();
                if (getActivity() != null && isAdded()) {
                    showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                }
            }
        } else {
            // The dialog is built only while attached, and any exception while building it is
            // printed and swallowed, so onCreateView still returns its view.
            try {
                if (getActivity() != null && isAdded()) {
                    final NoInternetDialog dialog = new NoInternetDialog(getActivity(),
                            getString(R.string.no_internet_connection),
                            getString(R.string.no_internet_connection_message));
                    dialog.setRetryListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Retry reruns the whole fetch, including the connectivity check and
                            // the progress indicator.
                            loadSecurityQuestion();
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
     * Not used; only onTextChanged reacts to edits.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Compares the hash code of the changed text with each field's Editable, in this order.
        // Each branch only hides an error and does not re-run validation.
        if (editNewPass.getText().hashCode() == s.hashCode()) {
            tilPasswordNew.setErrorEnabled(false);
        } else if (editUserPass.getText().hashCode() == s.hashCode()) {
            tilUserPassword.setErrorEnabled(false);
        } else if (input_jawabanF.getText().hashCode() == s.hashCode()) {
            input_layout_jawabanF.setErrorEnabled(false);
        } else if (input_acc_no.getText().hashCode() == s.hashCode()) {
            input_layout_acc_no.setErrorEnabled(false);
        } else if (editNewpassC.getText().hashCode() == s.hashCode()) {
            // The confirmation error is hidden only once both passwords match ignoring case; for
            // example, "Abc" against "abc" hides it, while "Abc" against "Ab" leaves it visible.
            if (editNewPass.getText().toString().equalsIgnoreCase(editNewpassC.getText().toString())) {
                tilCPassword.setErrorEnabled(false);
            }

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
