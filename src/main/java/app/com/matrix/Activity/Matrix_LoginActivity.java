/*
 * Shows the login dashboard, takes a username, and checks it against the server before passing to
 * the authentication screen. The username is packed into JSON with the stored package name and the
 * app version, AES-encrypted, and sent with the stored skey; the encrypted reply is decrypted and
 * parsed into extras for the next activity. Each resume also asks the server for the latest
 * version code. A newer one shows a non-cancellable update dialog whose button downloads an APK,
 * and the onComplete receiver installs it only when its package name and signer set match the
 * installed app. The version field read in onCreate feeds both the login request and the device
 * info popup.
 */
package app.com.matrix.Activity;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.base.BaseActivity;
import app.com.matrix.Adapters.Matrix_LoginDashboardAdapter;
import app.com.matrix.Matrix_Application;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.CheckLoginRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.AppUpdateModel;
import app.com.matrix.Models.ResponseModel.CheckLoginResponse;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DeviceInfoDialog;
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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.julianraj.validatedtextinputlayout.ValidatedTextInputLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

@Keep
public class Matrix_LoginActivity extends BaseActivity implements DeviceInfoDialog.DeviceInfoOkListener{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.input_userNameNew)
    EditText input_userNameNew;
    @BindView(R.id.chat_button)
    FloatingActionButton chat_button;
    @BindView(R.id.username)
    ValidatedTextInputLayout mUsernameInput;
    /**
     * context is the activity itself and is used for the package lookup in onCreate.
     */
    Context context = this;
    @BindView(R.id.daftarLyt)
    TextView daftarLyt;
    @BindView(R.id.btnLogin)
    TextView btnLogin;

    /**
     * Held so that onOkButtonClick can dismiss the same device info dialog that showPopup opened.
     */
    private DeviceInfoDialog customAlertDialog;
    /**
     * Remembers the last update dialog, so repeated resumes don't stack a second one while it is
     * still showing.
     */
    private Dialog updateDialog;
    /**
     * Holds the app's versionName, filled in onCreate; it keeps its initial value if the package
     * lookup fails.
     */
    String version = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_dashboard);
        // Views must be bound before any of the annotated fields are used, and the unbinder is
        // handed to the base activity.
        setUnBinder(ButterKnife.bind(this));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        FontUtils.replaceSystemTypeface(getApplicationContext(), "SERIF", "fonts/Roboto-Regular.ttf");
        Matrix_LoginDashboardAdapter matrix_searchAdapter = new Matrix_LoginDashboardAdapter(this);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(matrix_searchAdapter);

        // The Firebase instance token arrives asynchronously and is saved as the registration id;
        // a failed task stores nothing.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(Task<InstanceIdResult> task) {
                if (!task.isSuccessful()) {
                    return;
                }
                String token = task.getResult().getToken();
                PrefsManager.getInstance().setRegId(Matrix_LoginActivity.this, token);
            }
        });
        // Clearing the error on each keystroke removes a server message set by loginCheckUserApi
        // as soon as the user edits the name.
        input_userNameNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mUsernameInput.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        input_userNameNew.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the keyboard runs the same validate-then-login path as the login button;
                // returning false keeps the editor's default handling of the action.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (validateFields()) {
                        loginCheckUserApi();
                    }
                }
                return false;
            }
        });

        // Read here, before any login or info click can happen, because both of those paths use
        // version.
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns whatever the username input's own validation reports; no other rule is checked.
     */
    private boolean validateFields() {
        boolean isValid = true;
        if (!mUsernameInput.validate()) {
            isValid = false;
        }
        return isValid;
    }

    @OnClick(R.id.chat_button)
    public void chatButtonClick() {
        LotteryUtils.openLiveChat(this);
    }

    /**
     * Builds three lines with bold labels (OS release, screen size, app version) and shows them in
     * DeviceInfoDialog, with this activity as its OK listener.
     */
    private void showPopup() {
        try {
            DisplayMetrics dm = new DisplayMetrics();
            // getRealMetrics measures the whole display including system bars, so a 1080 by 2340
            // panel is shown as 2340 x 1080, height first.
            getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            String versionName = android.os.Build.VERSION.RELEASE;
            String androidVersion = "<b>Android Version: </b> " + versionName;
            String sizeOfScreen = "<b>Resolution: </b> "+height+" x "+width;
            String buildVersion =  "<b>Build Version: </b> "+version;

            customAlertDialog = new DeviceInfoDialog(this, Html.fromHtml(androidVersion), Html.fromHtml(sizeOfScreen), Html.fromHtml(buildVersion));
            customAlertDialog.setListener(this);
            customAlertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOkButtonClick() {
        customAlertDialog.dismiss();
    }

    @OnClick(R.id.info)
    public void onClick() {
        showPopup();
    }

    /**
     * The screen view goes to the analytics tracker, and the update check repeats every time this
     * screen comes back to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Matrix_Application.getInstance().getTracker().setScreenName("Login Activity");
        Matrix_Application.getInstance().getTracker().send(new HitBuilders.ScreenViewBuilder().build());
        checkAppUpdate();
    }

    /**
     * Compares the installed versionCode with the server's latest; for example, installed 12 with
     * server 13 shows the dialog, while server 12 does nothing.
     */
    public void checkAppUpdate() {
        try {
            PackageInfo pInfo = null;
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            final String version = pInfo.versionName;
            final int versionCode = pInfo.versionCode;

            ApiService api = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
            Call<AppUpdateModel> apiCall = api.getAppDetails();
            // Retrofit delivers this callback on the main thread, which is why the dialog can be
            // built directly here.
            apiCall.enqueue(new Callback<AppUpdateModel>() {
                @Override
                public void onResponse(Call<AppUpdateModel> call, final Response<AppUpdateModel> response) {
                    if (response.body() != null) {
                        // The isShowing check stops a second dialog when onResume fires again
                        // while the first is still open.
                        if (response.body().getLatestVersionCode() > versionCode && (updateDialog == null || !updateDialog.isShowing())) {
                            final Dialog dialog = new Dialog(Matrix_LoginActivity.this);
                            updateDialog = dialog;
                            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.layout_app_update_dialog);
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // Not cancellable, so a back press or an outside tap can't close it;
                            // the only control wired here is the update button.
                            dialog.setCancelable(false);
                            dialog.show();
                            Button updateButton = dialog.findViewById(R.id.updateButton);
                            updateButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    updateButton.setText("Updating");
                                    Toast.makeText(Matrix_LoginActivity.this, "Doawloding in progress.", Toast.LENGTH_LONG).show();
                                    // The download target is the fixed path Downloads/Matrix.apk,
                                    // which is where onComplete looks on Android N and later; any
                                    // existing file there is removed before the new download is
                                    // enqueued.
                                    String destination = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/";
                                    String fileName = destination + "Matrix.apk";
                                    Uri uri = Uri.parse("file://" + fileName);
                                    File file = new File(fileName);
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                    // The download URL comes from the same update response that
                                    // triggered the dialog.
                                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(response.body().getUrl()));
                                    request.setDestinationUri(uri);
                                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                                    DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                                    manager.enqueue(request);
                                    // The receiver is registered only once a download has started,
                                    // so onComplete reacts only after this click.
                                    registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                                }
                            });
                        }
                    }
                }

                @Override
                public void onFailure(Call<AppUpdateModel> call, Throwable t) {
                    Log.v("erroer===", t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Picks the APK path by SDK level, checks its signer, and launches the system installer. It
     * unregisters itself after handling a completion broadcast, whether or not the install
     * started.
     */
    BroadcastReceiver onComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                try {
                    File apkFile;
                    // On N and later the public Downloads directory is used; earlier versions read
                    // download/Matrix.apk under the external storage root.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Matrix.apk");
                    } else {
                        apkFile = new File(Environment.getExternalStorageDirectory() + "/download/Matrix.apk");
                    }
                    // A file that fails the signer check is never handed to the installer.
                    if (!hasSameSigner(apkFile)) {
                        unregisterReceiver(this);
                        return;
                    }
                    Intent mIntent;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        // From N on, a file URI can't be shared with another app, so a
                        // FileProvider content URI is built instead; its authority, the package
                        // name plus .provider, must match the provider the app declares.
                        Uri uri = FileProvider.getUriForFile(Matrix_LoginActivity.this, getApplicationContext().getPackageName() + ".provider",
                                apkFile);
                        mIntent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                        mIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // Read permission lets the installer open the content URI.
                        mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        // Before N, a plain file URI with ACTION_VIEW is enough for the installer.
                        mIntent = new Intent(Intent.ACTION_VIEW);
                        mIntent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
                        mIntent.setDataAndType(Uri.fromFile(apkFile)
                                , "application/vnd.android.package-archive");
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    startActivity(mIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                unregisterReceiver(this);
            }
        }
    };

    /**
     * Returns true only when the APK parses, names this app's package, and carries exactly the
     * same set of signatures as the installed package; any missing data or exception yields false.
     */
    private boolean hasSameSigner(File apkFile) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                    || !getPackageName().equals(archiveInfo.packageName)) {
                return false;
            }
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installedInfo.signatures == null || installedInfo.signatures.length == 0) {
                return false;
            }
            // Comparing as sets ignores order and duplicates: archive {A, B} against installed {B,
            // A} matches, while {A} against {A, B} does not.
            return new HashSet<Signature>(Arrays.asList(archiveInfo.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installedInfo.signatures)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Without connectivity a NoInternetDialog is shown; its retry button dismisses it and calls
     * this method again, so the check repeats for as long as the user keeps retrying.
     */
    void loginCheckUserApi() {
        if (ConnectivityReceiver.checkConnectivity(this, false)) {
            showLoading();
            try {
                // The request carries the trimmed username, the package name kept in PrefsManager
                // and the app version; it is serialized to JSON and encrypted as one string.
                CheckLoginRequestModel checkLoginRequestModel = new CheckLoginRequestModel(input_userNameNew.getText().toString().trim(), PrefsManager.getInstance().getPackageName(Matrix_LoginActivity.this), version);
                Gson gson = new Gson();
                String userEncryption = gson.toJson(checkLoginRequestModel);
                String userEncrypted = AesHelper.getInstance().encrypt(userEncryption);
                ApiService api = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                // The encrypted payload is sent inside ApiRequestModel together with the stored
                // skey.
                Call<ApiResponse<String>> apiCall = api.checkLogin(new ApiRequestModel(userEncrypted, PrefsManager.getInstance().getSkey(Matrix_LoginActivity.this)));
                apiCall.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, final Response<ApiResponse<String>> response) {
                        // Loading is hidden first in both callbacks, so the spinner doesn't stay
                        // up after a reply or a failure.
                        hideLoading();
                        // A null body shows the generic error snackbar.
                        if (response.body() != null) {
                            // isError means the server rejected the name; its message is shown on
                            // the username field rather than in a snackbar.
                            if (!response.body().isError()) {
                                // A null or empty result without the error flag is treated as a
                                // failure.
                                if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                    try {
                                        String decryptedResultCheckLogin = AesHelper.getInstance().decrypt(response.body().getResult());
                                        // The decrypted text is a JSON array and only its first
                                        // element is used; an empty array, or a decryption or
                                        // parse failure, falls into the catch below.
                                        CheckLoginResponse[] checkLoginResponse = gson.fromJson(decryptedResultCheckLogin, CheckLoginResponse[].class);
                                        // The authentication screen receives user, rek, colorId
                                        // and colorName from that first element.
                                        Intent intent = new Intent(Matrix_LoginActivity.this, Matrix_LoginAuthenticationActivity.class);
                                        intent.putExtra("user", checkLoginResponse[0].getUser());
                                        intent.putExtra("rek", checkLoginResponse[0].getRek());
                                        intent.putExtra("colorId", checkLoginResponse[0].getColorId());
                                        intent.putExtra("colorName", checkLoginResponse[0].getColorName());
                                        startActivity(intent);
                                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                } else {
                                    showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            } else {
                                mUsernameInput.setErrorEnabled(true);
                                mUsernameInput.setError(response.body().getMessage());
                            }
                        } else {
                            showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                        }
                    }

                    // Network or conversion failures reported by Retrofit end here with the same
                    // generic snackbar.
                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        hideLoading();
                        showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                    }
                });
            } catch (Exception e) {
                // Errors while building or encrypting the request are caught here, and the loading
                // shown above is hidden again.
                e.printStackTrace();
                hideLoading();
                showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
            }
        } else {
            NoInternetDialog noInternetDialog = new NoInternetDialog(Matrix_LoginActivity.this,
                    getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            noInternetDialog.setOnRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noInternetDialog.dismiss();
                    loginCheckUserApi();
                }
            });
            noInternetDialog.show();
        }
    }


    /**
     * Hides the keyboard, then opens the signup screen with the same fade transition used
     * elsewhere in this activity.
     */
    @OnClick(R.id.daftarLyt)
    public void signupClick() {
        hideKeyboard();
        Intent intent= new Intent(this, Matrix_SignUpActivity.class);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    /**
     * Local validation must pass before the login button makes any network call.
     */
    @OnClick(R.id.btnLogin)
    public void setBtnLogin1() {
        if (validateFields()) {
            loginCheckUserApi();
        }
    }

    /**
     * Unregisters onComplete in case the activity is destroyed while a download is still pending.
     */
    @Override
    protected void onDestroy() {
        try {
            unregisterReceiver(onComplete);
        } catch (IllegalArgumentException e) {
            // Not registered or already unregistered.
        }
        super.onDestroy();
    }
}
