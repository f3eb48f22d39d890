/*
 * Runs the first login step: a username field, a list filled by Matrix_LoginDashboardAdapter, and
 * buttons for signup, login and live chat. Login validates the username, then sends it with the
 * package name and app version as AES-encrypted JSON to the checkLogin endpoint, together with the
 * stored skey. A successful reply is decrypted into an array whose first element supplies the
 * user, rek and colorId extras for Matrix_LoginAuthenticationActivity. appVersion is read once in
 * onCreate and reused by every later request. A server-side error appears on the username input,
 * and every other failure shows a generic red snackbar.
 */
package app.com.matrix.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.base.BaseActivity;
import app.com.matrix.Adapters.Matrix_LoginDashboardAdapter;
import app.com.matrix.Matrix_Application;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.CheckLoginRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.CheckLoginResponse;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.FontUtils;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.gson.Gson;
import com.julianraj.validatedtextinputlayout.ValidatedTextInputLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Matrix_LoginDashboardActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate assigns these views, so they are usable only between that call
     * and the binder's unbind, which sets them back to null.
     */
    @BindView(R.id.daftarLyt)
    TextView daftarLyt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.input_userNameNew)
    EditText input_userNameNew;
    @BindView(R.id.username)
    ValidatedTextInputLayout mUsernameInput;
    @BindView(R.id.btnLogin)
    TextView btnLogin;

    /**
     * The initializer runs while the activity is being constructed, but the field is only used
     * from onCreate onward, once the package manager is available.
     */
    Context context = this;
    /**
     * Stays empty if the package lookup below fails, and the empty value is then sent in each
     * login request.
     */
    String appVersion = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_dashboard);
        // Binding must follow setContentView, because the bound views are looked up in the layout
        // inflated there.
        setUnBinder(ButterKnife.bind(this));
        // Keeps the soft keyboard closed when the screen first opens, even though the username
        // field can take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // FontUtils is asked to put the bundled Roboto font in place of the SERIF system typeface.
        FontUtils.replaceSystemTypeface(getApplicationContext(), "SERIF", "fonts/Roboto-Regular.ttf");

        Matrix_LoginDashboardAdapter loginSliderAdapter = new Matrix_LoginDashboardAdapter(this);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(loginSliderAdapter);

        try {
            // Reads this app's own versionName; flag 0 requests no extra package details.
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a screen view to the application's analytics tracker each time the screen
        // returns to the foreground, not just on first creation.
        Matrix_Application.getInstance().getTracker().setScreenName("Login Activity");
        Matrix_Application.getInstance().getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    @OnClick(R.id.daftarLyt)
    public void signupClick() {
        // Closes the keyboard before leaving, so it does not stay open over the signup screen.
        hideKeyboard();

        Intent signUpAInt = new Intent(this, Matrix_SignUpActivity.class);
        startActivity(signUpAInt);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * The handler is attached to btnLogin1, a different view from the bound btnLogin field.
     */
    @OnClick(R.id.btnLogin1)
    public void setBtnLogin1() {
        if (validateFields()){
            loginCheckUserApi();
        }
    }

    /**
     * The username layout's own validation rules decide the result; false stops the request before
     * any network work.
     */
    private boolean validateFields() {
        return mUsernameInput.validate();
    }

    @OnClick(R.id.chat_button)
    public void chatButtonClick(){
        LotteryUtils.openLiveChat(this);
    }

    /**
     * Connectivity is checked first. When offline, a NoInternetDialog is shown, and its retry
     * button calls this method again, which repeats the check.
     */
    void loginCheckUserApi() {
        if (ConnectivityReceiver.checkConnectivity(this, false)) {

            // Each outcome (response, network failure, or an exception while building the request)
            // calls hideLoading, so the indicator never stays up.
            showLoading();
            try {
                // Surrounding spaces are trimmed, so "  abc " is sent as "abc".
                final CheckLoginRequestModel checkuserRequestModel = new CheckLoginRequestModel(input_userNameNew.getText().toString().trim(), PrefsManager.getInstance().getPackageName(this), appVersion);
                //convert into json
                Gson gson = new Gson();
                String jsonRequest = gson.toJson(checkuserRequestModel);

                //convert into encrypted
                String encryptedRequest = AesHelper.getInstance().encrypt(jsonRequest);

                // Retrofit runs the call asynchronously and delivers the callback on the main
                // thread, so the callback below can touch views directly.
                Call<ApiResponse<String>> lCall = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class)
                        .checkLogin(new ApiRequestModel(encryptedRequest, PrefsManager.getInstance().getSkey(this)));


                lCall.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        hideLoading();
                        // A null body shows the generic error snackbar.
                        if (response.body() != null) {
                            if (!response.body().isError()) {
                                // A missing or empty result counts as a failure even when the
                                // server reports no error.
                                if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {


                                    try {
                                        String resultResponce = AesHelper.getInstance().decrypt(response.body().getResult());
                                        // Only the first array element is used. An empty array
                                        // throws at index 0, and the catch below logs it and
                                        // shows the generic error snackbar.
                                        CheckLoginResponse[] loginResponse = gson.fromJson(resultResponce, CheckLoginResponse[].class);


                                        Intent nextIntent = new Intent(Matrix_LoginDashboardActivity.this, Matrix_LoginAuthenticationActivity.class);
                                        nextIntent.putExtra("user", loginResponse[0].getUser());
                                        nextIntent.putExtra("rek", loginResponse[0].getRek());
                                        nextIntent.putExtra("colorId", loginResponse[0].getColorId());

                                        startActivity(nextIntent);
                                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        showSnackBar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }

                                } else {
                                    showSnackBar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            } else {

                                // Error display is enabled before the server's message is set, so
                                // the message appears under the username field.
                                mUsernameInput.setErrorEnabled(true);
                                mUsernameInput.setError(response.body().getMessage());
                            }
                        } else {
                            showSnackBar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable throwable) {
                        hideLoading();
                        showSnackBar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                    }
                });


            } catch (Exception e) {
                // Catches failures while encrypting or building the call, which happen before
                // anything is queued.
                e.printStackTrace();
                hideLoading();
                showSnackBar(getString(R.string.something_went_wrong), R.color.red_snackbar);
            }
        } else {
            NoInternetDialog noInternetDialog = new NoInternetDialog(this, getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            noInternetDialog.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    noInternetDialog.dismiss();
                    loginCheckUserApi();
                }
            });

            noInternetDialog.show();
        }
    }



}
