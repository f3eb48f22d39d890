/*
 * Shows the terms page from the shared base URL in a WebView and moves the user on to the main
 * screen. While the page loads, the WebView stays hidden behind a loading indicator until the page
 * finishes. When the device is offline, a dialog offers a retry instead. The submit button empties
 * the bet caches, resets global flags in AppConstants, logs an event and restarts the main
 * activity as a fresh task. Back, the close button and the action-bar up arrow all reach
 * DialogUtils.logout, and only while AppConstants.isVibrationOn is false.
 */
package app.com.matrix.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import app.com.matrix.Activity.base.BaseActivity;
import app.com.matrix.Matrix_Application;
import app.com.matrix.R;
import app.com.matrix.Services.OPService;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.cache.Ball3GameCache;
import app.com.matrix.cache.BetManager;
import app.com.matrix.cache.GameBetCache;
import app.com.matrix.cache.LiveBetCache;
import app.com.matrix.cache.TotoGameState;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;

public class Matrix_AgreementActivity extends BaseActivity {
    /**
     * ButterKnife fills these three views in onCreate and sets them back to null on unbind.
     */
    @BindView(R.id.lytAllClear)
    Button lytAllClear;
    @BindView(R.id.lytFormSubmit)
    Button lytFormSubmit;
    @BindView(R.id.aggreement_webview)
    WebView aggreementWebview;
    /**
     * Event name sent to the Facebook event logger when the submit button succeeds.
     */
    private String loginSuccessMessage = "LoggedIn Successful";

    /**
     * Called again from the retry listener, so every failed retry builds and shows a new dialog.
     */
    public void loadAgreement() {
        aggreementWebview.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        if (ConnectivityReceiver.checkConnectivity(this, false)) {
            // The path is appended with no separator, so any slash between the two parts has to
            // come from shareBaseUrl.
            aggreementWebview.loadUrl(AppConstants.shareBaseUrl + "apk-term-condition");
        } else {
            final NoInternetDialog noInternetDialog =
                    new NoInternetDialog(this, getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            // Retry dismisses the current dialog before calling loadAgreement again, so only one
            // dialog is on screen at a time.
            noInternetDialog.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    noInternetDialog.dismiss();
                    loadAgreement();
                }
            });
            noInternetDialog.show();
        }
    }

    @OnClick(R.id.lytAllClear)
    public void closeButtonClick() {
        // While isVibrationOn is true, the click does nothing.
        if (!AppConstants.isVibrationOn) {
            DialogUtils.logout(this, getWindow().getDecorView());
        }
    }

    @OnClick(R.id.lytFormSubmit)
    public void nextButtonClick() {
        // Caches are cleared first, then the static flags are reset, and only then is the next
        // screen started, so it opens with empty bet state.
        try {
            LiveBetCache.getInstance().clearBets();
            GameBetCache.getInstance().clearBetFields();
            TotoGameState.getInstance().clearBetFields();
            BetManager.getInstance().clearBets();
            Ball3GameCache.getInstance().clearPlacedBets();

            // These fields are static and shared by the whole app, so every later screen reads the
            // reset values.
            AppConstants.isLoggedIn = false;
            AppConstants.isRegistered = false;
            AppConstants.isNotified = false;
            AppConstants.isDownloading = false;
            AppConstants.isUpdateChecked = false;
            AppConstants.isSoundOn = false;
            AppConstants.isVibrationOn = false;

            com.facebook.appevents.AppEventsLogger.newLogger(this).logEvent(loginSuccessMessage);
            Intent intent = new Intent(getApplicationContext(), Matrix_MainActivity.class);
            // CLEAR_TASK with NEW_TASK removes this screen and every other activity in the task,
            // so pressing back on the main screen cannot return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish(); // call this to finish the current activity
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * super is never called, so back never closes this screen on its own.
     */
    @Override
    public void onBackPressed() {
        if (!AppConstants.isVibrationOn) {
            DialogUtils.logout(this, getWindow().getDecorView());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        // The binder goes to BaseActivity, which keeps it for releasing the views.
        setUnBinder(ButterKnife.bind(this));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Peraturan");
        // Starts OPService with opcode "regid" every time this activity is created.
        Intent intent = new Intent(this, OPService.class);
        intent.putExtra("OP_OPCODE", "regid");
        startService(intent);

        loadAgreement();
        // Hides the page and shows the loading indicator until onPageFinished or onReceivedError
        // hides it again.
        if (aggreementWebview != null) {
            aggreementWebview.setVisibility(View.GONE);
            showLoading();
            aggreementWebview.getSettings().setJavaScriptEnabled(true);
        }

        aggreementWebview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                startActivity(intent);

                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                hideLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // clearCache(true) also removes disk-cached files, so the next load fetches the
                // page again.
                if (aggreementWebview != null) {
                    aggreementWebview.setVisibility(View.VISIBLE);
                    view.clearCache(true);
                    hideLoading();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (!AppConstants.isVibrationOn) {
                    DialogUtils.logout(this, getWindow().getDecorView());
                }
                break;
        }
        // Returns true for every item, so the menu event is always treated as consumed.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Matrix_Application.getInstance().getTracker().setScreenName("Agreement Activity");
        Matrix_Application.getInstance().getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }
}
