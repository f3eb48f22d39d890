/*
 * Runs the forgot-password screen. On creation it fetches the bank list and security questions
 * from the server, decrypts them, stores them in RegistrationCache and fills two spinners whose
 * positions map to parallel id lists. On submit, every field is validated, then the typed values
 * and the selected bank and question ids are serialized to JSON, encrypted with AesHelper and
 * posted with the stored session key. A successful reply is decrypted, any returned password is
 * shown in a dialog, and the form is reset. Both network calls first check connectivity and offer
 * a retry dialog that reruns the same method.
 */
package app.com.matrix.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import app.com.matrix.Activity.BeforeLoginStaticActivity.Matrix_MoreDetailListActivity;
import app.com.matrix.Activity.base.BaseActivity;
import app.com.matrix.Matrix_Application;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.ForgotPasswordRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.ForgotPasswordResponseModel;
import app.com.matrix.Models.ResponseModel.RegistrationDetailsResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.KeyboardHider;
import app.com.matrix.Utills.ValidationUtils;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.cache.RegistrationCache;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.julianraj.validatedtextinputlayout.ValidatedTextInputLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

/**
 * The view fields are filled by the generated Matrix_ForgotPassActivity_ViewBinding when
 * ButterKnife.bind runs in onCreate, so no field may be used before that call, and all of them are
 * null again after unbind.
 */
public class Matrix_ForgotPassActivity extends BaseActivity {

    static {
        Matrix_ForgotPassActivity.class.getSimpleName().toString();
    }

    @BindView(R.id.input_nameF)
    EditText input_nameF;
    @BindView(R.id.input_nama1F)
    EditText input_nama1F;
    @BindView(R.id.input_nama2F)
    EditText input_nama2F;
    @BindView(R.id.input_jawabanF)
    EditText input_jawabanF;
    @BindView(R.id.spinnerBank1F)
    Spinner spinnerBank1F;
    @BindView(R.id.spinnerSecurityQues1F)
    Spinner spinnerSecurityQues1F;
    @BindView(R.id.btnForgotPass)
    Button btnForgotPass;
    @BindView(R.id.btnBatal)
    Button btnBatal;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.txtMoreDetail)
    TextView txtMoreDetail;
    /**
     * The four ValidatedTextInputLayout wrappers are checked through validate() in validateFields,
     * while the two plain TextInputLayouts are passed to ValidationUtils.validateSpinner together
     * with their spinners.
     */
    @BindView(R.id.input_layout_nameF)
    ValidatedTextInputLayout input_layout_nameF;
    @BindView(R.id.input_layout_nama1F)
    ValidatedTextInputLayout input_layout_nama1F;
    @BindView(R.id.input_layout_nama2F)
    ValidatedTextInputLayout input_layout_nama2F;
    @BindView(R.id.input_layout_jawabanF)
    ValidatedTextInputLayout input_layout_jawabanF;
    @BindView(R.id.input_layout_quesF)
    TextInputLayout input_layout_quesF;
    @BindView(R.id.input_layout_bankF)
    TextInputLayout input_layout_bankF;

    /**
     * These are parallel lists, rebuilt on each successful registration-details load: bankNames[i]
     * is the label at spinner position i and bankIds[i] is the id sent for it. For example,
     * picking the third bank gives position 2, so selectedBankId becomes bankIds.get(2).
     */
    private ArrayList<String> bankNames = new ArrayList<>();
    private ArrayList<String> bankIds = new ArrayList<>();
    /**
     * Security questions use the same pairing: securityQuestions holds the text shown in the
     * spinner and securityQuestionIds holds the matching id strings.
     */
    private ArrayList<String> securityQuestions = new ArrayList<>();
    private ArrayList<String> securityQuestionIds = new ArrayList<>();

    /**
     * Only the spinner listeners installed in loadRegistrationDetails set these fields, so they
     * stay null until a spinner reports a selection. Their values go straight into the
     * forgot-password request.
     */
    private String selectedBankId;
    private String selectedSecurityQuestionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pass);
        // Binding must come after setContentView because the generated binding looks the views up
        // in the inflated layout and throws if a required id is absent.
        ButterKnife.bind(this);
        // Keeps the soft keyboard from opening on its own when the screen is shown.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Replaces the standard title with the custom_action_bar layout, whose tvTitle view
        // receives the screen title. The up arrow enabled below is handled in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar);
        TextView mTitle = getSupportActionBar().getCustomView().findViewById(R.id.tvTitle);
        mTitle.setText("Lupa Password");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        KeyboardHider.attach(this, rootView);

        // The spinners have no adapter until this asynchronous request answers and its success
        // path builds them.
        loadRegistrationDetails();
    }

    // Every check runs, so all field errors are shown at once.
    private boolean validateFields() {
        boolean isValid = true;

        if (!input_layout_nameF.validate()) {
            isValid = false;
        }

        if (!input_layout_nama1F.validate()) {
            isValid = false;
        }

        if (!input_layout_nama2F.validate()) {
            isValid = false;
        }

        if (!input_layout_jawabanF.validate()) {
            isValid = false;
        }

        if (!ValidationUtils.validateSpinner(Matrix_ForgotPassActivity.this, spinnerBank1F, "Bank Name Empty", input_layout_bankF))
            isValid = false;

        if (!ValidationUtils.validateSpinner(Matrix_ForgotPassActivity.this, spinnerSecurityQues1F, "Security Question Empty", input_layout_quesF))
            isValid = false;

        return isValid;
    }

    /**
     * When the focused view passes the type checks, this finds the touch point relative to that
     * view and hides the keyboard if the point falls outside the view's bounds. The event is
     * always handed on to normal dispatch afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();
        if (v != null
                && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE)
                && v instanceof EditText && v instanceof ScrollView
                && !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Converts raw screen coordinates into the parent's coordinate space. For example,
            // with the view at screen x 100 and left 20, a raw x of 150 gives 150 + 20 - 100 = 70,
            // which counts as inside when 20 <= 70 <= right.
            float x = ev.getRawX() + v.getLeft() - scrcoords[0];
            float y = ev.getRawY() + v.getTop() - scrcoords[1];

            if (x < v.getLeft() || x > v.getRight() || y < v.getTop()
                    || y > v.getBottom()) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow()
                        .getDecorView().getApplicationWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @OnClick(R.id.btnForgotPass)
    public void forgotPasswordClick() {
        // The form is submitted only when validateFields passes; any failed check leaves its error
        // showing on the form.
        if (validateFields()) {
            submitForgotPassword();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The action-bar up arrow closes the screen with the same fade as the back button, and
            // the item is still passed to the superclass.
            case android.R.id.home: {
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * All four text fields are read at send time, so a retry from the no-internet dialog sends
     * whatever the form holds at that moment.
     */
    protected void submitForgotPassword() {

        if (ConnectivityReceiver.checkConnectivity(Matrix_ForgotPassActivity.this, false)) {
            showLoading();


            try {
                String profilename = input_nameF.getText().toString();
                String enter_nric_pass = input_nama1F.getText().toString();
                String confirm_nric_pass = input_nama2F.getText().toString();
                String enter_security_ans = input_jawabanF.getText().toString();

                // The arguments are, in order: profile name, bank id, enter_nric_pass,
                // confirm_nric_pass, question id and answer. The two ids come from the spinner
                // selections, not from text fields.
                ForgotPasswordRequestModel forgotPasswordRequestModel
                        = new ForgotPasswordRequestModel(profilename, selectedBankId, enter_nric_pass, confirm_nric_pass, selectedSecurityQuestionId, enter_security_ans);


                Gson gson = new Gson();
                String jsonParams = gson.toJson(forgotPasswordRequestModel);
                // The request is sent encrypted; the result comes back encrypted as well.
                String encryptedJSON = AesHelper.getInstance().encrypt(jsonParams);


                // The encrypted JSON travels inside ApiRequestModel together with the skey read
                // from PrefsManager. Retrofit queues the call and, on Android, delivers the
                // callbacks on the main thread, which lets them update views directly.
                Call<ApiResponse<String>> call =
                        ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).forgotPassword(
                                new ApiRequestModel(encryptedJSON, PrefsManager.getInstance().getSkey(this)));
                call.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call1, Response<ApiResponse<String>> response) {

                        // Loading is hidden before any branch, so every outcome below ends the
                        // loading indicator, including a null body.
                        hideLoading();

                        // Retrofit returns a null body for non-success HTTP statuses, and in that
                        // case nothing else is shown.
                        if (response.body() != null) {
                            if (!response.body().isError()) {
                                // A success reply whose result is missing or empty is treated as a
                                // failure and shows the generic error.
                                if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                    try {
                                        String responseJsonString = response.body().getResult();
                                        // The result string is AES-decrypted before Gson parses
                                        // it. Any exception thrown while decrypting, parsing or
                                        // reading the password is caught below and becomes the
                                        // generic red snackbar.
                                        responseJsonString = AesHelper.getInstance().decrypt(responseJsonString);
                                        ForgotPasswordResponseModel forgotPasswordResponseModel = gson.fromJson(responseJsonString, ForgotPasswordResponseModel.class);

                                        // The dialog appears only for a non-empty password, but
                                        // the form is cleared in either case once parsing has
                                        // succeeded.
                                        if (!forgotPasswordResponseModel.getPassword().isEmpty()) {
                                            DialogUtils.showPasswordDialog(Matrix_ForgotPassActivity.this, forgotPasswordResponseModel.getPassword());
                                        }
                                        Matrix_ForgotPassActivity.this.clearInputs();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                } else {
                                    showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            } else {
                                // When the server flags an error, its own message is shown instead
                                // of the generic string.
                                showSnackBar(response.body().getMessage(), R.color.red_snackbar);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call1, Throwable t) {
                        hideLoading();
                        // Network-level failures, such as timeouts or an unreachable host, get the
                        // generic red snackbar.
                        showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Nothing is sent while offline. Retry dismisses the dialog and calls this method
            // again, which repeats the connectivity check, so the dialog can appear again.
            final NoInternetDialog dialog = new NoInternetDialog(this, getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            dialog.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    submitForgotPassword();
                }
            });
            dialog.show();
        }

    }

    @OnClick(R.id.btnBatal)
    public void btnClear() {
        // Cancel behaves exactly like the back button: it fades out and finishes the activity.
        onBackPressed();
    }

    /**
     * Resets the text, moves both spinners back to their first entry and turns off the error state
     * on the four validated layouts.
     */
    void clearInputs() {
        input_nameF.getText().clear();
        input_nama1F.getText().clear();
        input_nama2F.getText().clear();
        input_jawabanF.getText().clear();
        // Moving back to position 0 makes a spinner report its first item when the position
        // changes, which resets the matching selected id through its listener.
        spinnerBank1F.setSelection(0);
        spinnerSecurityQues1F.setSelection(0);
        input_layout_nameF.setErrorEnabled(false);
        input_layout_nama1F.setErrorEnabled(false);
        input_layout_nama2F.setErrorEnabled(false);
        input_layout_jawabanF.setErrorEnabled(false);
    }

    @OnClick(R.id.txtMoreDetail)
    public void txtMoreDetail() {
        // Opens the detail list screen on top of this one, which stays on the back stack.
        startActivity(new Intent(this, Matrix_MoreDetailListActivity.class));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A screen view is reported to the analytics tracker on every resume, so returning from
        // the detail screen counts again.
        Matrix_Application.getInstance().getTracker().setScreenName("ForgotPassword Activity");
        Matrix_Application.getInstance().getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }


    /**
     * Fetches the lookup data with no request body. The reply is decrypted, cached and turned into
     * the two spinner adapters, and the selection listeners are installed.
     */
    public void loadRegistrationDetails() {
        if (ConnectivityReceiver.checkConnectivity(Matrix_ForgotPassActivity.this, false)) {
            showLoading();

            try {

                Call<ApiResponse<String>> call = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).getRegDetails();
                call.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call1, Response<ApiResponse<String>> response) {

                        hideLoading();

                        if (response.body() != null) {
                            if (!response.body().isError()) {
                                if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                    try {
                                        String responseJson = response.body().getResult();
                                        responseJson = AesHelper.getInstance().decrypt(responseJson);
                                        Gson gson = new Gson();
                                        RegistrationDetailsResponseModel
                                                registrationDetailsResponseModel = gson.fromJson(responseJson, RegistrationDetailsResponseModel.class);

                                        if (registrationDetailsResponseModel != null) {
                                            // The bank list is cast to a raw ArrayList for
                                            // setBanks. The loops below read back through the
                                            // cache rather than the model, so the spinner lists
                                            // mirror what the cache holds.
                                            RegistrationCache.getInstance().setBanks((ArrayList) registrationDetailsResponseModel.getBank());
                                            RegistrationCache.getInstance().setSecureQuestions(registrationDetailsResponseModel.getSecureQuestions());

                                            // The lists are cleared before refilling so that a
                                            // retry or repeated load does not duplicate entries.
                                            bankNames.clear();
                                            bankIds.clear();
                                            securityQuestions.clear();
                                            securityQuestionIds.clear();

                                            for (int i = 0; i < RegistrationCache.getInstance().getBankCount(); i++) {
                                                RegistrationDetailsResponseModel.Bank bank = RegistrationCache.getInstance().getBank(i);
                                                bankNames.add(bank.getBank());
                                                // Each id becomes a string by concatenation,
                                                // matching the String fields that carry it into the
                                                // request model.
                                                bankIds.add(bank.getId()+"");
                                            }

                                            for (int i = 0; i < RegistrationCache.getInstance().getSecureQuestionCount(); i++) {
                                                RegistrationDetailsResponseModel.SecureQuestion secureQuestion = RegistrationCache.getInstance().getSecureQuestion(i);
                                                securityQuestions.add(secureQuestion.getTanya());
                                                securityQuestionIds.add(secureQuestion.getId()+"");
                                            }

                                            // Each adapter wraps the list object itself, and both
                                            // adapters use the same item and dropdown layouts.
                                            ArrayAdapter<String> adapter = new ArrayAdapter<>(Matrix_ForgotPassActivity.this, R.layout.simple_spinner_item_referral, bankNames);
                                            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item3);
                                            spinnerBank1F.setAdapter(adapter);
                                            ArrayAdapter<String> adapter2 = new ArrayAdapter<>(Matrix_ForgotPassActivity.this, R.layout.simple_spinner_item_referral, securityQuestions);
                                            adapter2.setDropDownViewResource(R.layout.simple_spinner_dropdown_item3);
                                            spinnerSecurityQues1F.setAdapter(adapter2);

                                            // Each loop adds a name and an id together, so the id
                                            // lists are always the same size as the adapter data,
                                            // and any reported position indexes validly into them.
                                            spinnerBank1F.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                                    selectedBankId = bankIds.get(position);
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                }
                                            });
                                            spinnerSecurityQues1F.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                                    selectedSecurityQuestionId = securityQuestionIds.get(position);
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                }
                                            });
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                } else {
                                    showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            } else {
                                if (response.body().isError()) {
                                    // An "invalid key" message, compared without case, is handled
                                    // as an expired session: the session-expired dialog is shown
                                    // instead of a snackbar.
                                    if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                        DialogUtils.showSessionExpired(Matrix_ForgotPassActivity.this.getWindow().getDecorView(), Matrix_ForgotPassActivity.this);
                                    } else {
                                        showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call1, Throwable t) {
                        hideLoading();
                        // This path uses the showSnackBar overload that takes no colour argument.
                        showSnackBar(getResources().getString(R.string.something_went_wrong));
                    }
                });

            } catch (Exception e) {
                // An exception while setting up the call hides the loading indicator and shows the
                // generic error.
                e.printStackTrace();
                hideLoading();
                showSnackBar(getResources().getString(R.string.something_went_wrong));
            }
        } else {
            // Retry dismisses the dialog and restarts the whole load, including a fresh
            // connectivity check.
            final NoInternetDialog dialog = new NoInternetDialog(this, getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            dialog.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    loadRegistrationDetails();

                }
            });
            dialog.show();
        }
    }
}
