/*
 * Shows the password step of login for a user already identified earlier: the starting Intent
 * supplies the username, the last digits of the account number and a color name that selects the
 * badge drawn behind the masked number. Submitting, either by the Done key or the login button,
 * validates the field and runs loginApiCall, which encrypts a JSON body with AesHelper and sends
 * it through ApiService together with the stored session id and skey. A successful reply is
 * decrypted, parsed and copied field by field into PrefsManager before the agreement screen opens;
 * failures show a field error or a snackbar. The firstTimeLoginHit flag is shared by every entry
 * point so only one login request runs at a time.
 */
package app.com.matrix.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.app.ActionBar;

import app.com.matrix.Activity.BeforeLoginStaticActivity.Matrix_MoreDetailListActivity;
import app.com.matrix.Activity.base.BaseActivity;
import app.com.matrix.Matrix_Application;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.LoginRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.LoginResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.julianraj.validatedtextinputlayout.ValidatedTextInputLayout;

import retrofit2.Callback;
import retrofit2.Response;

@Keep
public class Matrix_LoginAuthenticationActivity extends BaseActivity {

    @BindView(R.id.input_password)
    EditText input_password;

    @BindView(R.id.static_text)
    TextView static_text;

    @BindView(R.id.btnBatal)
    Button btnBatal;

    /**
     * Intent extras; username goes into the login request, rek is shown after the mask, and
     * colorName picks the badge through getColorNamePosition.
     */
    String username;
    String rek;
    String colorId;
    String colorName = "";

    @BindView(R.id.txtUserRek)
    TextView txtUserRek;

    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.input_layout_password)
    ValidatedTextInputLayout input_layout_password;

    @BindView(R.id.btnLoginWithPass)
    Button btnLoginWithPass;

    @BindView(R.id.txtColorName)
    TextView txtColorName;

    @BindView(R.id.chat_button)
    FloatingActionButton chat_button;

    /**
     * True from just before a request is built until onResponse, onFailure or the synchronous
     * catch block resets it; the Done key, the login button and the retry dialog all skip
     * loginApiCall while it is set.
     */
    private boolean firstTimeLoginHit = false;

    @BindView(R.id.txtMoreDetail)
    TextView txtMoreDetail;

    @BindView(R.id.txtForgotPass)
    TextView txtForgotPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_authentication);
        // Binding must come after setContentView and before any bound field is used, since setText
        // and colorCombo below write to bound views.
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_image_bar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Runs before the extras are read because the warning text is fixed and depends on no
        // Intent data.
        setText();

        username = getIntent().getStringExtra("user");
        rek = getIntent().getStringExtra("rek");
        colorId = getIntent().getStringExtra("colorId");
        // colorName may be null when the extra is absent; getColorNamePosition turns that into
        // position 0, so the first badge is shown.
        colorName = getIntent().getStringExtra("colorName");
        int position = getColorNamePosition(colorName);
        colorCombo(position);

        // A missing or empty suffix shows a fully masked number; otherwise only the suffix is
        // visible, e.g. rek "1234" gives "XXX-XXX-1234".
        if (rek == null || rek.equalsIgnoreCase("")) {
            txtUserRek.setText("XXX-XXX-XXXX");
        } else {
            txtUserRek.setText("XXX-XXX-" + rek);
        }

        input_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the error on every keystroke removes a server message set by a failed
                // login as soon as the user starts retyping.
                input_layout_password.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        input_password.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Same guard as the login button, so pressing Done during a pending request does
                // not send a second one.
                if (validateFields() && !firstTimeLoginHit) {
                    loginApiCall();
                }
            }
            // Returning false leaves the action unconsumed, so the framework's default Done
            // handling still runs after the login call starts.
            return false;
        });

        // Loading second screen image.
        ((RequestBuilder<?>) Glide.with(this).load("https://static.cdn.example/wallet/android/second_screen_image.png").centerCrop()).into(img);

    }

    /**
     * Case-insensitive linear search over AppConstants.colorNames returning the first matching
     * index; null, empty and unmatched names all return 0, so an unknown color falls back to the
     * first entry rather than failing. For example, a name equal ignoring case to colorNames[3]
     * returns 3.
     */
    private int getColorNamePosition(String color_name) {

        int position = 0;
        if (color_name != null){
            if (!color_name.equalsIgnoreCase(""))
                for (int i = 0; i < AppConstants.colorNames.length; i++) {
                    if (color_name.equalsIgnoreCase(AppConstants.colorNames[i])) {
                        position = i;
                        break;
                    }
                }
        }
        return position;
    }

    /**
     * Joins four phrases with single spaces and alternates two colors over them; span offsets are
     * computed from the phrase lengths, so changing any phrase or the separators requires no other
     * edit as long as the single-space joining is kept.
     */
    private void setText() {

        String text1 = "Jangan isi Password Anda";
        String text2 = "apabila";
        String text3 = "\"Fitur Keamanan\"";
        String text4 = "di bawah ini bukan milik Anda.";

        SpannableStringBuilder spannable = new SpannableStringBuilder(text1 + " " + text2 + " " + text3 + " " + text4);
        // Start of the second phrase: text1 is 24 characters, plus one space gives 25, so
        // "apabila" is colored over [25, 32).
        int extendedPoint2 = text1.length() + 1;

        // For shaded text.
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.shaded_text_color)), 0, text1.length() + 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set color
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.static_text_color)), extendedPoint2, extendedPoint2 + text2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set color
        // The +1 skips the space after text2, so with text3 being 16 characters long the quoted
        // phrase spans [33, 49).
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.shaded_text_color)), extendedPoint2 + text2.length() + 1, extendedPoint2 + text2.length() + 1 + text3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set color
        // The +2 counts the two remaining spaces (the first one is already inside extendedPoint2):
        // 25 + 7 + 16 + 2 = 50, so the last 30 characters span [50, 80), ending exactly at the
        // 80-character total.
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.static_text_color)), extendedPoint2 + text2.length() + text3.length() + 2, extendedPoint2 + text2.length() + text3.length() + 2 + text4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set color

        static_text.setText(spannable);

    }


    /**
     * Result depends on the validators attached to the ValidatedTextInputLayout; that layout also
     * displays its own error text when validation fails.
     */
    private boolean validateFields() {
        return input_layout_password.validate();

    }

    /**
     * Informational screen reachable before login; like the other navigation handlers it only adds
     * a fade transition and keeps this screen on the back stack.
     */
    @OnClick(R.id.txtMoreDetail)
    public void OnClickMoreDetail(View view){
        startActivity(new Intent(this, Matrix_MoreDetailListActivity.class));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.txtForgotPass)
    public void forgotPasswordClick() {
        startActivity(new Intent(Matrix_LoginAuthenticationActivity.this, Matrix_ForgotPassActivity.class));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
    @OnClick(R.id.btnBatal)
    public void batalClick() {
        // Routed through onBackPressed so cancel gets the same fade transition and finish as the
        // system back key.
        onBackPressed();
    }

    @OnClick(R.id.chat_button)
    public void chatButtonClick() {
        LotteryUtils.openLiveChat(this);
    }

    @OnClick(R.id.btnLoginWithPass)
    public void loginWithPasswordClick() {
        // Requires both a valid field and no request in flight; a tap while a login is pending is
        // ignored silently.
        if (validateFields() && !firstTimeLoginHit)
            loginApiCall();
    }

    /**
     * Entry point for all three triggers; performs the connectivity check, request encryption and
     * asynchronous call, and owns resetting firstTimeLoginHit on each exit path.
     */
    public void loginApiCall() {

        // When offline, nothing is sent and the flag stays false, so the retry dialog below can
        // call back into this method.
        if (ConnectivityReceiver.checkConnectivity(Matrix_LoginAuthenticationActivity.this, false)) {
            showLoading();
            // Set before the request is built so the catch block can clear it if serialization,
            // encryption or enqueue throws.
            firstTimeLoginHit = true;
            try {
                // The password is trimmed here, and the same trimmed text is stored in
                // PrefsManager after success.
                LoginRequestModel loginRequestModel = new LoginRequestModel(username, input_password.getText().toString().trim());// Passing login parameter here.
                Gson gson = new Gson();
                String login_request_model = gson.toJson(loginRequestModel);
                // Only this ciphertext travels to the server, wrapped in ApiRequestModel together
                // with the stored skey.
                String encrypted = AesHelper.getInstance().encrypt(login_request_model);// Encrypting Login parameters.

                // The call is asynchronous; Retrofit delivers onResponse and onFailure on the
                // Android main thread, so the callbacks can touch views directly.
                ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).login(PrefsManager.getInstance().getSessionId(Matrix_LoginAuthenticationActivity.this), new ApiRequestModel(encrypted,PrefsManager.getInstance().getSkey(this))).enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(retrofit2.Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        hideLoading();
                        firstTimeLoginHit = false;
                        // Retrofit leaves body() null for non-2xx replies, so any HTTP-level error
                        // ends in the generic snackbar.
                        if (response.body() != null) {
                            if (!response.body().isError()) {

                                // A reply with isError false but a null or empty result is treated
                                // as failure, since there is nothing to decrypt.
                                if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {

                                    try {
                                        String decrypted = AesHelper.getInstance().decrypt(response.body().getResult()); // Decrypting decoded response.

                                        // Reuses the Gson instance captured from the enclosing
                                        // method to turn the decrypted JSON into the response
                                        // model.
                                        LoginResponseModel loginResponseModel = gson.fromJson(decrypted, LoginResponseModel.class);// Parsing response string to LoginResponseModel.

                                        // Logged-in is saved first; if a later line throws, for
                                        // example when getBank() or getUserAvatar() returns null,
                                        // the catch below sets it back to false.
                                        PrefsManager.getInstance().setLoggedIn(Matrix_LoginAuthenticationActivity.this, true);// Saving login status.
                                        PrefsManager.getInstance().setSessionId(Matrix_LoginAuthenticationActivity.this, loginResponseModel.getAuthKey());
                                        PrefsManager.getInstance().setUserId(Matrix_LoginAuthenticationActivity.this, "" + loginResponseModel.getIduser());
                                        PrefsManager.getInstance().setNamaAlias(Matrix_LoginAuthenticationActivity.this, "" + loginResponseModel.getNama_alias());
                                        PrefsManager.getInstance().setRefLink(Matrix_LoginAuthenticationActivity.this, "" + loginResponseModel.getRefLink());
                                        PrefsManager.getInstance().setPasarId(Matrix_LoginAuthenticationActivity.this, loginResponseModel.getPasar());
                                        PrefsManager.getInstance().setUserName(Matrix_LoginAuthenticationActivity.this, loginResponseModel.getUser());
                                        PrefsManager.getInstance().setBank(Matrix_LoginAuthenticationActivity.this, loginResponseModel.getBank().getBank());

                                        // A missing bank id is stored as 0 and the bank detail is
                                        // disabled instead of storing null.
                                        if (loginResponseModel.getBank().getId() != null) {
                                            PrefsManager.getInstance().setBankId(Matrix_LoginAuthenticationActivity.this, loginResponseModel.getBank().getId());
                                        } else {
                                            PrefsManager.getInstance().setBankId(Matrix_LoginAuthenticationActivity.this, 0);
                                            PrefsManager.getInstance().disableBankDetail(Matrix_LoginAuthenticationActivity.this);
                                        }

                                        PrefsManager.getInstance().setBankAccount(Matrix_LoginAuthenticationActivity.this, loginResponseModel.getBank().getRek());
                                        PrefsManager.getInstance().setBankName(Matrix_LoginAuthenticationActivity.this, loginResponseModel.getBank().getBankName());
                                        PrefsManager.getInstance().setPassword(Matrix_LoginAuthenticationActivity.this, input_password.getText().toString().trim());
                                        PrefsManager.getInstance().setUserBalance(Matrix_LoginAuthenticationActivity.this, loginResponseModel.getBalance());
                                        PrefsManager.getInstance().setUserEmail(Matrix_LoginAuthenticationActivity.this, loginResponseModel.getEmail());
                                        PrefsManager.getInstance().setUserLineId(Matrix_LoginAuthenticationActivity.this, loginResponseModel.getLineID());
                                        PrefsManager.getInstance().setUserWhatsapp(Matrix_LoginAuthenticationActivity.this, loginResponseModel.getWhatsapp());
                                        PrefsManager.getInstance().setUserWechatId(Matrix_LoginAuthenticationActivity.this, loginResponseModel.getWeChatID());
                                        PrefsManager.getInstance().setWebAgreementUrl(Matrix_LoginAuthenticationActivity.this, loginResponseModel.getAgreementLink());
                                        PrefsManager.getInstance().setMobileAgreementUrl(Matrix_LoginAuthenticationActivity.this, loginResponseModel.getMobileAgreementLink());
                                        PrefsManager.getInstance().setSaldoRefreshTime(Matrix_LoginAuthenticationActivity.this, loginResponseModel.getSaldoRefreshTime());
                                        PrefsManager.getInstance().setUsersLevel(Matrix_LoginAuthenticationActivity.this, loginResponseModel.getUsersLevel());
                                        PrefsManager.getInstance().setUsersAvatar(Matrix_LoginAuthenticationActivity.this, loginResponseModel.getUserAvatar().getValue());
                                        input_layout_password.setErrorEnabled(false);

                                        // This activity is not finished here, so returning from
                                        // the agreement screen comes back to this password screen.
                                        startActivity(new Intent(Matrix_LoginAuthenticationActivity.this, Matrix_AgreementActivity.class));// Opening Agreement Activity.
                                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        PrefsManager.getInstance().setLoggedIn(Matrix_LoginAuthenticationActivity.this, false);
                                        showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }

                                } else {
                                    hideLoading();
                                    showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            } else {
                                // A server-side rejection is shown under the password field using
                                // the server's message; the TextWatcher clears it on the next
                                // edit.
                                hideLoading();
                                input_layout_password.setErrorEnabled(true);
                                input_layout_password.setError(response.body().getMessage());
                            }
                        } else {
                            showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                        }

                    }

                    @Override
                    public void onFailure(retrofit2.Call<ApiResponse<String>> call, Throwable t) {
                        // Network or conversion failure: the flag is reset so the user can submit
                        // again.
                        hideLoading();
                        firstTimeLoginHit = false;
                        showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                hideLoading();
                firstTimeLoginHit = false;
                showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
            }
        } else {

            // Retry dismisses the dialog and reruns the whole method, which checks connectivity
            // again and may show a fresh dialog.
            final NoInternetDialog noInternetDialog = new NoInternetDialog(Matrix_LoginAuthenticationActivity.this, getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            noInternetDialog.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    noInternetDialog.dismiss();
                    if (!firstTimeLoginHit) {
                        loginApiCall();
                    }
                }
            });
            noInternetDialog.show();


        }

    }

    /**
     * Sets the badge drawable and label from the same index of AppConstants.gameIcons and
     * AppConstants.colorNames; only positions 0 to 11 are handled, and any other value leaves both
     * views as laid out.
     */
    void colorCombo(int position) {

        if (position == 0) {

            txtUserRek.setBackgroundResource(AppConstants.gameIcons[0]);
            txtColorName.setText(AppConstants.colorNames[0]);
        } else if (position == 1) {

            txtUserRek.setBackgroundResource(AppConstants.gameIcons[1]);
            txtColorName.setText(AppConstants.colorNames[1]);
        } else if (position == 2) {

            txtUserRek.setBackgroundResource(AppConstants.gameIcons[2]);
            txtColorName.setText(AppConstants.colorNames[2]);
        } else if (position == 3) {

            txtUserRek.setBackgroundResource(AppConstants.gameIcons[3]);
            txtColorName.setText(AppConstants.colorNames[3]);
        } else if (position == 4) {

            txtUserRek.setBackgroundResource(AppConstants.gameIcons[4]);
            txtColorName.setText(AppConstants.colorNames[4]);
        } else if (position == 5) {

            txtUserRek.setBackgroundResource(AppConstants.gameIcons[5]);
            txtColorName.setText(AppConstants.colorNames[5]);
        } else if (position == 6) {

            txtUserRek.setBackgroundResource(AppConstants.gameIcons[6]);
            txtColorName.setText(AppConstants.colorNames[6]);
        } else if (position == 7) {

            txtUserRek.setBackgroundResource(AppConstants.gameIcons[7]);
            txtColorName.setText(AppConstants.colorNames[7]);
        } else if (position == 8) {

            txtUserRek.setBackgroundResource(AppConstants.gameIcons[8]);
            txtColorName.setText(AppConstants.colorNames[8]);
        } else if (position == 9) {

            txtUserRek.setBackgroundResource(AppConstants.gameIcons[9]);
            txtColorName.setText(AppConstants.colorNames[9]);
        } else if (position == 10) {

            txtUserRek.setBackgroundResource(AppConstants.gameIcons[10]);
            txtColorName.setText(AppConstants.colorNames[10]);
        } else if (position == 11) {

            txtUserRek.setBackgroundResource(AppConstants.gameIcons[11]);
            txtColorName.setText(AppConstants.colorNames[11]);
        }

    }

    @Override
    public void onBackPressed() {
        // finish after super keeps the screen from remaining when the superclass handling does not
        // already close it, and the fade replaces the default exit animation.
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends an analytics screen view on every resume, including returns from the agreement,
        // forgot-password and detail screens.
        Matrix_Application.getInstance().getTracker().setScreenName("LoginAuthentication Activity");
        Matrix_Application.getInstance().getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Empties the password and hides any error so the field starts fresh.
     */
    void clearInputs() {
        input_password.getText().clear();
        input_layout_password.setErrorEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar up arrow closes this screen with a fade; the item is still passed to the
        // superclass afterwards.
        if (item.getItemId() == android.R.id.home) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
