/*
 * Runs the account sign-up screen. On creation it requests the encrypted registration details,
 * stores the security questions and color list in RegistrationCache, and loads the question names
 * into the spinner. The user picks one of twelve security color icons, shown four at a time on
 * three pages. The form is validated, then the signup JSON is encrypted and posted, and on success
 * the signup-success screen opens after two seconds. The methods share refreshFlag (current icon
 * page), colorId (server id of the chosen color) and postionQues (id of the chosen question); a
 * color tap only resolves to an id once the cache holds the color list.
 */
package app.com.matrix.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.app.ActionBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.com.matrix.Activity.base.BaseActivity;
import app.com.matrix.Matrix_Application;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.SignupRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.CommonResponseModel;
import app.com.matrix.Models.ResponseModel.RegistrationDetailsResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.KeyboardHider;
import app.com.matrix.Utills.LotteryUtils;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.julianraj.validatedtextinputlayout.ValidatedTextInputLayout;
import com.julianraj.validatedtextinputlayout.validator.DependencyValidator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

@Keep
public class Matrix_SignUpActivity extends BaseActivity {

    public static final String TAG = Matrix_SignUpActivity.class.getSimpleName().toString();
    @BindView(R.id.user_name)
    EditText editUserName;
    @BindView(R.id.password)
    EditText editUserPassword;
    @BindView(R.id.email_id)
    EditText editUserEmail;

    @BindView(R.id.lytColor1)
    LinearLayout lytColor1;
    @BindView(R.id.lytColor2)
    LinearLayout lytColor2;
    @BindView(R.id.lytColor3)
    LinearLayout lytColor3;
    @BindView(R.id.lytColor4)
    LinearLayout lytColor4;

    @BindView(R.id.btnSignUp)
    Button btnSignUp;
    @BindView(R.id.btnBatal)
    Button btnBatal;
    @BindView(R.id.imgBtnColor1)
    ImageButton imgBtnColor1;
    @BindView(R.id.imgBtnColor2)
    ImageButton imgBtnColor2;
    @BindView(R.id.imgBtnColor3)
    ImageButton imgBtnColor3;
    @BindView(R.id.imgBtnColor4)
    ImageButton imgBtnColor4;

    @BindView(R.id.textColor1)
    TextView textColor1;
    @BindView(R.id.textColor2)
    TextView textColor2;
    @BindView(R.id.textColor3)
    TextView textColor3;
    @BindView(R.id.textColor4)
    TextView textColor4;

    @BindView(R.id.imgBtnRefresh)
    TextView imgBtnRefresh;
    @BindView(R.id.input_jawaban)
    EditText editJawaban;

    @BindView(R.id.confirm_password)
    EditText editUserConfirmPassword;

    @BindView(R.id.rootView11)
    ScrollView rootView11;

    @BindView(R.id.chat_button)
    FloatingActionButton chat_button;
    @BindView(R.id.rootView1)
    CoordinatorLayout rootView;

    @BindView(R.id.til_colorChoose)
    TextInputLayout til_colorChoose;

    @BindView(R.id.securityQuestionSpinner)
    Spinner securityQuestionSpinner;

    @BindView(R.id.input_layout_ques)
    TextInputLayout input_layout_ques;
    @BindView(R.id.input_alias)
    EditText editNamaAlias;

    @BindView(R.id.username_validation)
    ValidatedTextInputLayout username_validatedLayout;
    @BindView(R.id.alias_validation)
    ValidatedTextInputLayout alias_validatedLayout;
    @BindView(R.id.password_validation)
    ValidatedTextInputLayout password_validatedLayout;
    @BindView(R.id.confirm_password_validation)
    ValidatedTextInputLayout confirm_password_validatedLayout;
    @BindView(R.id.email_validation)
    ValidatedTextInputLayout email_validatedLayout;
    @BindView(R.id.jawaban_validation)
    ValidatedTextInputLayout jawaban_validatedLayout;

    Context context = this;

    /**
     * Id of the chosen security question, copied from questionIDList at the spinner position; it
     * stays null until the spinner reports a selection.
     */
    private String postionQues;
    private ArrayList<String> bankIDList = new ArrayList<>();
    /**
     * questionNameList and questionIDList are filled in the same loop and order, so spinner
     * position i maps to the id at index i of questionIDList.
     */
    private ArrayList<String> questionNameList = new ArrayList<>();
    private ArrayList<String> questionIDList = new ArrayList<>();
    /**
     * Server id of the chosen security color; the empty string means nothing is chosen, and
     * validateFields rejects it.
     */
    private String colorId = "";
    /**
     * Icon page shown, 0, 1 or 2; it selects which block of four icons SetColorButtons draws and
     * which indices setColorButtonSelection resolves.
     */
    public int refreshFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);
        // show the custom action bar view
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar);
        TextView tvTitle = getSupportActionBar().getCustomView().findViewById(R.id.tvTitle);
        tvTitle.setText(R.string.signup_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Keeps the soft keyboard hidden when the screen opens, even though the form starts with
        // text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Only starts the asynchronous request; the spinner gets its adapter later, inside the
        // response callback.
        getSecurityQuestions();
        // Starts with no color chosen, so submitting without tapping a color fails validation.
        resetColorName(getApplicationContext());
        init();
        // refreshFlag is still 0 here, so page 0 (entries 0 to 3) is drawn first.
        SetColorButtons();

        DialogUtils.applyIconFont(imgBtnRefresh, this);

        KeyboardHider.attach(this, rootView);
        // Adds watchers that hide a field's error once its text meets the rule; errors are shown
        // only by validateFields on submit.
        validationCheckForHideView();
        // Position i indexes questionIDList directly, so the list must match the adapter's
        // entries; the callback in getSecurityQuestions sets a listener of the same kind once the
        // adapter is attached.
        securityQuestionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                postionQues = questionIDList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @OnClick(R.id.imgBtnRefresh)
    public void lytColor6Click() {
        // Cycles the page 0 to 1 to 2 and back to 0, redrawing after each step. colorId is not
        // touched, so a color chosen on another page stays the selection even though no icon on
        // the new page shows it as checked.
        if (refreshFlag == 0) {
            refreshFlag = 1;
            SetColorButtons();
        } else if (refreshFlag == 1) {
            refreshFlag = 2;
            SetColorButtons();
        } else if (refreshFlag == 2) {
            refreshFlag = 0;
            SetColorButtons();
        }

    }

    /**
     * refreshFlag chooses indices 4 * refreshFlag through 4 * refreshFlag + 3 in gameIcons
     * and colorNames, so both arrays need at least 12 entries. For example, page 2 uses entries 8
     * to 11. Any other flag value leaves the buttons unchanged.
     */
    public void SetColorButtons() {

        if (refreshFlag == 0) {

            imgBtnColor1.setBackgroundResource(AppConstants.gameIcons[0]);
            imgBtnColor2.setBackgroundResource(AppConstants.gameIcons[1]);
            imgBtnColor3.setBackgroundResource(AppConstants.gameIcons[2]);
            imgBtnColor4.setBackgroundResource(AppConstants.gameIcons[3]);

            textColor1.setText(AppConstants.colorNames[0]);
            textColor2.setText(AppConstants.colorNames[1]);
            textColor3.setText(AppConstants.colorNames[2]);
            textColor4.setText(AppConstants.colorNames[3]);

        } else if (refreshFlag == 1) {
            imgBtnColor1.setBackgroundResource(AppConstants.gameIcons[4]);
            imgBtnColor2.setBackgroundResource(AppConstants.gameIcons[5]);
            imgBtnColor3.setBackgroundResource(AppConstants.gameIcons[6]);
            imgBtnColor4.setBackgroundResource(AppConstants.gameIcons[7]);

            textColor1.setText(AppConstants.colorNames[4]);
            textColor2.setText(AppConstants.colorNames[5]);
            textColor3.setText(AppConstants.colorNames[6]);
            textColor4.setText(AppConstants.colorNames[7]);
        } else if (refreshFlag == 2) {

            imgBtnColor1.setBackgroundResource(AppConstants.gameIcons[8]);
            imgBtnColor2.setBackgroundResource(AppConstants.gameIcons[9]);
            imgBtnColor3.setBackgroundResource(AppConstants.gameIcons[10]);
            imgBtnColor4.setBackgroundResource(AppConstants.gameIcons[11]);

            textColor1.setText(AppConstants.colorNames[8]);
            textColor2.setText(AppConstants.colorNames[9]);
            textColor3.setText(AppConstants.colorNames[10]);
            textColor4.setText(AppConstants.colorNames[11]);
        }

    }


    @OnClick(R.id.btnSignUp)
    public void signupButtonClick() {
        submitForm();
    }

    private void submitForm() {
        // The request is sent only when every check passes; otherwise the errors stay visible on
        // the form.
        if (validateFields()) {
            signUpDetailRequest();
        }
    }

    private boolean validateFields() {
        // Makes the confirm-password field valid only when it equals the password field, with the
        // mismatch message taken from resources.
        confirm_password_validatedLayout.addValidator(new DependencyValidator(password_validatedLayout, DependencyValidator.MODE_EQUAL, getString(R.string.password_does_not_match)));
        // Each check runs on its own instead of returning early, so every failing field shows its
        // error in the same pass.
        boolean isValid = true;
        if (!username_validatedLayout.validate()) {
            isValid = false;
        }
        if (!password_validatedLayout.validate()) {
            isValid = false;
        }
        if (!confirm_password_validatedLayout.validate()) {
            isValid = false;
        }
        if (!jawaban_validatedLayout.validate()) {
            isValid = false;
        }
        // The color has no validated layout of its own, so its error is set and cleared by hand on
        // til_colorChoose.
        if (colorId.equalsIgnoreCase("")) {
            til_colorChoose.setErrorEnabled(true);
            til_colorChoose.setError(getResources().getString(R.string.secutiy_color_error));
            isValid = false;
        } else {
            til_colorChoose.setErrorEnabled(false);
        }
        // Runs last and returns false at once, so the errors from the checks above are already
        // shown before the spinner error is added.
        if (!ValidationUtils.validateSpinner(this, securityQuestionSpinner, "Security Question Empty", input_layout_ques)) {
            return false;
        }
        return isValid;
    }


    @OnClick(R.id.btnBatal)
    public void batalButtonClick() {
        onBackPressed();
    }


    @OnClick(R.id.chat_button)
    public void chatButtonClick() {
        LotteryUtils.openLiveChat(Matrix_SignUpActivity.this);
    }

    @Override
    public void onBackPressed() {
        // The transition is set after the default back handling so the closing screen fades out.
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @OnClick(R.id.lytColor1)
    public void lytColor1Click() {
        setColorButtonSelection(1);
    }

    @OnClick(R.id.lytColor2)
    public void lytColor2Click() {
        setColorButtonSelection(2);
    }

    @OnClick(R.id.lytColor3)
    public void lytColor3Click() {
        setColorButtonSelection(3);
    }

    @OnClick(R.id.lytColor4)
    public void lytColor4Click() {
        setColorButtonSelection(4);
    }

    /**
     * Marks one of the four visible buttons as chosen. The color index is 4 * refreshFlag +
     * (button - 1). For example, page 1 with button 3 gives index 6: that icon gets
     * gameCheckedIcons[6], the other three are reset to their plain gameIcons, and colorId becomes
     * getColorId(6). A button value outside 1 to 4 changes nothing.
     */
    public void setColorButtonSelection(int button) {

        if (refreshFlag == 0) {

            if (button == 1) {
                imgBtnColor1.setBackgroundResource(AppConstants.gameCheckedIcons[0]);
                imgBtnColor2.setBackgroundResource(AppConstants.gameIcons[1]);
                imgBtnColor3.setBackgroundResource(AppConstants.gameIcons[2]);
                imgBtnColor4.setBackgroundResource(AppConstants.gameIcons[3]);
                colorId = getColorId(0);
            } else if (button == 2) {

                imgBtnColor1.setBackgroundResource(AppConstants.gameIcons[0]);
                imgBtnColor2.setBackgroundResource(AppConstants.gameCheckedIcons[1]);
                imgBtnColor3.setBackgroundResource(AppConstants.gameIcons[2]);
                imgBtnColor4.setBackgroundResource(AppConstants.gameIcons[3]);
                colorId = getColorId(1);
            } else if (button == 3) {

                imgBtnColor1.setBackgroundResource(AppConstants.gameIcons[0]);
                imgBtnColor2.setBackgroundResource(AppConstants.gameIcons[1]);
                imgBtnColor3.setBackgroundResource(AppConstants.gameCheckedIcons[2]);
                imgBtnColor4.setBackgroundResource(AppConstants.gameIcons[3]);
                colorId = getColorId(2);
            } else if (button == 4) {

                imgBtnColor1.setBackgroundResource(AppConstants.gameIcons[0]);
                imgBtnColor2.setBackgroundResource(AppConstants.gameIcons[1]);
                imgBtnColor3.setBackgroundResource(AppConstants.gameIcons[2]);
                imgBtnColor4.setBackgroundResource(AppConstants.gameCheckedIcons[3]);
                colorId = getColorId(3);
            }

        } else if (refreshFlag == 1) {

            if (button == 1) {
                imgBtnColor1.setBackgroundResource(AppConstants.gameCheckedIcons[4]);
                imgBtnColor2.setBackgroundResource(AppConstants.gameIcons[5]);
                imgBtnColor3.setBackgroundResource(AppConstants.gameIcons[6]);
                imgBtnColor4.setBackgroundResource(AppConstants.gameIcons[7]);
                colorId = getColorId(4);
            } else if (button == 2) {

                imgBtnColor1.setBackgroundResource(AppConstants.gameIcons[4]);
                imgBtnColor2.setBackgroundResource(AppConstants.gameCheckedIcons[5]);
                imgBtnColor3.setBackgroundResource(AppConstants.gameIcons[6]);
                imgBtnColor4.setBackgroundResource(AppConstants.gameIcons[7]);
                colorId = getColorId(5);
            } else if (button == 3) {

                imgBtnColor1.setBackgroundResource(AppConstants.gameIcons[4]);
                imgBtnColor2.setBackgroundResource(AppConstants.gameIcons[5]);
                imgBtnColor3.setBackgroundResource(AppConstants.gameCheckedIcons[6]);
                imgBtnColor4.setBackgroundResource(AppConstants.gameIcons[7]);
                colorId = getColorId(6);
            } else if (button == 4) {

                imgBtnColor1.setBackgroundResource(AppConstants.gameIcons[4]);
                imgBtnColor2.setBackgroundResource(AppConstants.gameIcons[5]);
                imgBtnColor3.setBackgroundResource(AppConstants.gameIcons[6]);
                imgBtnColor4.setBackgroundResource(AppConstants.gameCheckedIcons[7]);
                colorId = getColorId(7);
            }

        } else if (refreshFlag == 2) {
            if (button == 1) {
                imgBtnColor1.setBackgroundResource(AppConstants.gameCheckedIcons[8]);
                imgBtnColor2.setBackgroundResource(AppConstants.gameIcons[9]);
                imgBtnColor3.setBackgroundResource(AppConstants.gameIcons[10]);
                imgBtnColor4.setBackgroundResource(AppConstants.gameIcons[11]);
                colorId = getColorId(8);
            } else if (button == 2) {

                imgBtnColor1.setBackgroundResource(AppConstants.gameIcons[8]);
                imgBtnColor2.setBackgroundResource(AppConstants.gameCheckedIcons[9]);
                imgBtnColor3.setBackgroundResource(AppConstants.gameIcons[10]);
                imgBtnColor4.setBackgroundResource(AppConstants.gameIcons[11]);
                colorId = getColorId(9);
            } else if (button == 3) {

                imgBtnColor1.setBackgroundResource(AppConstants.gameIcons[8]);
                imgBtnColor2.setBackgroundResource(AppConstants.gameIcons[9]);
                imgBtnColor3.setBackgroundResource(AppConstants.gameCheckedIcons[10]);
                imgBtnColor4.setBackgroundResource(AppConstants.gameIcons[11]);
                colorId = getColorId(10);
            } else if (button == 4) {

                imgBtnColor1.setBackgroundResource(AppConstants.gameIcons[8]);
                imgBtnColor2.setBackgroundResource(AppConstants.gameIcons[9]);
                imgBtnColor3.setBackgroundResource(AppConstants.gameIcons[10]);
                imgBtnColor4.setBackgroundResource(AppConstants.gameCheckedIcons[11]);
                colorId = getColorId(11);
            }
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) arrow closes the screen with a fade; after the break,
        // super.onOptionsItemSelected is still called and its result returned.
        switch (item.getItemId()) {
            case android.R.id.home: {
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
            break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Sends a screen-view hit on every resume, not only on the first one, so returning to this
        // screen counts again.
        super.onResume();
        // Screen name for google analytics
        Matrix_Application.getInstance().getTracker().setScreenName("Signup Screen");
        // For Google Analytics create hit
        Matrix_Application.getInstance().getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Get Registration Details
     */
    public void getSecurityQuestions() {
        // When offline, no request is made; a NoInternetDialog is shown instead, and its retry
        // button dismisses it and calls this method again.
        if (ConnectivityReceiver.checkConnectivity(this, false)) {
            showLoading();

            try {
                final ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                Call<ApiResponse<String>> call = apiService.getRegDetails();

                call.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        // Loading is hidden before the body is checked. Retrofit gives a null body
                        // for a non-2xx response, and then no message is shown.
                        hideLoading();
                        if (response.body() != null) {
                            if (!response.body().isError()) {
                                // A null or empty result shows the generic error in the else
                                // branch below.
                                if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                    try {
                                        // The result arrives encrypted; it is decrypted with
                                        // AesHelper before Gson parses it. A decrypt or parse
                                        // failure shows the generic error.
                                        RegistrationDetailsResponseModel responseModel = new Gson().fromJson(AesHelper.getInstance().decrypt(response.body().getResult()), RegistrationDetailsResponseModel.class);
                                        // If the decrypted model has no question list, the cache
                                        // and spinner are left as they were.
                                        if (responseModel.getSecureQuestions() != null) {
                                            // clear the saved registration details
                                            RegistrationCache.getInstance().clearSecureQuestions();
                                            RegistrationCache.getInstance().clearColorList();
                                            RegistrationCache.getInstance().setSecureQuestions(responseModel.getSecureQuestions());
                                            RegistrationCache.getInstance().setColorList(responseModel.getColorList());
                                            // The loop reads back from the cache, not from
                                            // responseModel, so the spinner lists exactly what
                                            // later color and question lookups will see.
                                            for (int i = 0; i < RegistrationCache.getInstance().getSecureQuestionCount(); i++) {
                                                RegistrationDetailsResponseModel.SecureQuestion secureQuestion = RegistrationCache.getInstance().getSecureQuestion(i);
                                                questionNameList.add(secureQuestion.getTanya());
                                                // Concatenating with "" turns the id into the String
                                                // that postionQues and the signup request carry.
                                                questionIDList.add(secureQuestion.getId() + "");
                                            }

                                            // The adapter is bound to questionNameList itself, so
                                            // the spinner shows the names in the order the loop
                                            // added them.
                                            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(Matrix_SignUpActivity.this, R.layout.simple_spinner_item_referral, questionNameList);
                                            dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item3);

                                            securityQuestionSpinner.setAdapter(dataAdapter);

                                            // Sets the selection listener again now that the
                                            // adapter exists; it reads the same questionIDList, so
                                            // position i gives the i-th question id.
                                            securityQuestionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                    postionQues = questionIDList.get(i);
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                }
                                            });
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        showSnackBar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                } else {
                                    showSnackBar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            } else if (response.body().isError()) {
                                showSnackBar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        hideLoading();
                        // A network or conversion failure shows the generic message through the
                        // overload without a color, unlike the red error paths above.
                        showSnackBar(getString(R.string.something_went_wrong));
                    }
                });

            } catch (Exception e) {
                // Catches errors thrown while building the client or queuing the call, and hides
                // the loading indicator that was already shown.
                e.printStackTrace();
                hideLoading();
                showSnackBar(getString(R.string.something_went_wrong));
            }
        } else {
            final NoInternetDialog noInternetDialog = new NoInternetDialog(this, getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            noInternetDialog.setOnRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    noInternetDialog.dismiss();
                    getSecurityQuestions();
                }
            });
            noInternetDialog.show();
        }
    }

    void init() {

        // Turns off the character counter on the password layout.
        password_validatedLayout.setCounterEnabled(false);
    }
    /*------------------------------------- COLOR ID-----------------------------------------*/

    private String getColorId(int i) {
        // Searches the cached color list for the entry whose value equals colorNames[i], ignoring
        // case, and returns that entry's id as a String. For example, i = 5 compares each cached
        // value with colorNames[5] and stops at the first match. With no match, or an empty list,
        // it returns "", which validateFields then reports as no color chosen.
        String value = "";

        for (int k = 0; k < RegistrationCache.getInstance().getColorList().size(); k++) {


            if (AppConstants.colorNames[i].equalsIgnoreCase(RegistrationCache.getInstance().getColorList().get(k).getValue())) {
                // Only one id is appended, because the loop breaks on the first match; the
                // concatenation just turns the id into a String.
                value = value + RegistrationCache.getInstance().getColorList().get(k).getId();
                break;
            }
        }

        return value;
    }

    private void resetColorName(Context context) {

        // Clears the chosen color; the context argument is not read.
        colorId = "";
    }

    void signUpDetailRequest() {
        // Offline, it shows the same retry dialog as getSecurityQuestions, and retry calls this
        // method again with the current form values.
        if (ConnectivityReceiver.checkConnectivity(this, false)) {
            showLoading();

            try {
                // Username, both passwords and email are trimmed before sending, while the
                // security answer and alias are sent as typed. postionQues is whatever the spinner
                // last reported.
                SignupRequestModel request = new SignupRequestModel(
                        editUserName.getText().toString().trim(),
                        editUserPassword.getText().toString().trim(),
                        editUserConfirmPassword.getText().toString().trim(),
                        editUserEmail.getText().toString().trim(),
                        postionQues,
                        editJawaban.getText().toString(),
                        colorId,
                        editNamaAlias.getText().toString()
                );
                // The request is serialized to JSON and the whole string is encrypted, so the
                // server receives one encrypted parameters field.
                String requestModel = new Gson().toJson(request);
                String parameters = AesHelper.getInstance().encrypt(requestModel);

                final ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                // The encrypted parameters go out together with the key that PrefsManager holds
                // for this context.
                Call<CommonResponseModel> call = apiService.saveUser(new ApiRequestModel(parameters, PrefsManager.getInstance().getSkey(Matrix_SignUpActivity.this)));
                call.enqueue(new Callback<CommonResponseModel>() {
                    @Override
                    public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                        // A null body, such as from a non-2xx response, hides the loader and shows
                        // no message.
                        hideLoading();

                        if (response.body() != null) {
                            if (!response.body().isError()) {
                                // The server's success message is shown in green; the 2000 ms
                                // delay leaves it visible before the screen changes.
                                showSnackBar(response.body().getMessage(), R.color.green_snackbar);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(Matrix_SignUpActivity.this, Matrix_SignupSuccessfulActivity.class);
                                        // The username is read again from the field when the
                                        // delayed task runs, trimmed as in the request.
                                        intent.putExtra("userName", editUserName.getText().toString().trim());
                                        // NEW_TASK with CLEAR_TASK removes this screen and
                                        // everything under it, so back from the success screen
                                        // cannot return to the form.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();
                                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                    }
                                }, 2000l);
                            } else {
                                // A server-side error shows the server's own message in red, and
                                // the form keeps its input for another try.
                                showSnackBar(response.body().getMessage(), R.color.red_snackbar);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                        hideLoading();
                        // Unlike getSecurityQuestions, a transport failure here shows the generic
                        // message in red.
                        showSnackBar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                    }
                });

            } catch (Exception e) {
                // Encryption or request-building errors end up here, hiding the loader and showing
                // the generic red message.
                e.printStackTrace();
                hideLoading();
                showSnackBar(getString(R.string.something_went_wrong), R.color.red_snackbar);


            }
        } else {
            final NoInternetDialog noInternetDialog = new NoInternetDialog(this, getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            noInternetDialog.setOnRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    noInternetDialog.dismiss();
                    signUpDetailRequest();
                }
            });
            noInternetDialog.show();
        }
    }

    void clearInputs() {
        // Returns the form to its starting state: all text cleared, the first question selected,
        // no color chosen, page 0 redrawn and every error hidden.
        editUserName.getText().clear();
        editUserPassword.getText().clear();
        editUserConfirmPassword.getText().clear();
        editUserEmail.getText().clear();
        editJawaban.getText().clear();
        editNamaAlias.getText().clear();
        // Selecting position 0 fires the spinner listener, which sets postionQues to the first
        // question's id once the adapter is attached.
        securityQuestionSpinner.setSelection(0);
        colorId = "";
        // The page goes back to 0 before redrawing, so SetColorButtons shows entries 0 to 3 with
        // no icon checked.
        refreshFlag=0;
        SetColorButtons();
        username_validatedLayout.setErrorEnabled(false);
        til_colorChoose.setErrorEnabled(false);
        confirm_password_validatedLayout.setErrorEnabled(false);
        password_validatedLayout.setErrorEnabled(false);
        jawaban_validatedLayout.setErrorEnabled(false);
    }

    private void validationCheckForHideView() {
        // Each watcher only hides an error once the text satisfies its rule and never shows one;
        // for example, typing a sixth password character clears the password error.
        editUserPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (editUserPassword.getText().toString().length() >= 6) {
                    password_validatedLayout.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        editUserConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The comparison ignores case, so typing "abc" after the password "Abc" also
                // clears the confirm-password error.
                if (editUserConfirmPassword.getText().toString().equalsIgnoreCase(editUserPassword.getText().toString()) ) {
                    confirm_password_validatedLayout.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        editUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clears the username error only for a length of 4 to 15 characters; a 3- or
                // 16-character name leaves any shown error in place.
                if (editUserName.getText().toString().length() >= 4
                        && editUserName.getText().toString().length() <= 15) {
                    username_validatedLayout.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        editJawaban.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any single character in the answer clears its error, including a space, since
                // the text is not trimmed here.
                if (editJawaban.getText().toString().length() >= 1) {
                    jawaban_validatedLayout.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

}
