/*
 * Shows a page in a JavaScript-enabled WebView, built from the shared base URL plus a path passed
 * in the intent, with a floating button that opens live chat. Loading starts in onResume, or from
 * the retry button of a no-internet dialog. The loader follows the page's load progress. The back
 * key steps back through the WebView history before it leaves the screen.
 */
package app.com.matrix.Activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.com.matrix.Activity.base.BaseActivity;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Widgets.NoInternetDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class Matrix_WebActivity extends BaseActivity{
    WebView webView;
    @BindView(R.id.chat_button)
    FloatingActionButton chat_button;
    /**
     * Both start empty but are overwritten by intent extras in onCreate, which may be null.
     */
    String contentUrl="",contentTitle="";

    @OnClick(R.id.chat_button)
    public void chatButtonClick() {
        LotteryUtils.openLiveChat(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        setUnBinder(ButterKnife.bind(this));
        contentTitle=getIntent().getStringExtra("contentTitle");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // toString throws if the contentTitle extra is missing, so every launch must pass it.
        getSupportActionBar().setTitle(contentTitle.toString()+"");
        contentUrl=getIntent().getStringExtra("contentUrl");
        webView=findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webView.setWebChromeClient(new WebChromeClient() {
            // Called repeatedly as loading advances: each call hides the page and shows the
            // loader, and only the call at 100 shows the page again and hides the loader.
            public void onProgressChanged(WebView view, int progress) {

                // Hide the page and show the loader until loading completes
                webView.setVisibility(View.GONE);
                showLoading();

                if (progress == 100) {
                    webView.setVisibility(View.VISIBLE);
                    hideLoading();
                }
            }

        });
        webView.setWebViewClient(new WebViewClient() {



            // Makes the page visible again when loading ends; clearCache(true) also drops disk
            // files, so revisiting a page fetches it anew.
            @Override
            public void onPageFinished(WebView view, String url) {
                webView.setVisibility(View.VISIBLE);
                view.clearCache(true);


            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            }

        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key press is handled, not the release; back is always consumed here, either by
        // going back in history or by finishing.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                    return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded on every resume, so returning to this screen reloads the page from the start.
        if (ConnectivityReceiver.checkConnectivity(this,false)){
            webView.loadUrl(AppConstants.shareBaseUrl+contentUrl);
        }else{

            NoInternetDialog dialog=new NoInternetDialog(this,getString(R.string.no_internet_connection),getString(R.string.no_internet_connection_message));
            dialog.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The retry loads without checking connectivity again.
                    webView.loadUrl(AppConstants.shareBaseUrl+contentUrl);
                }
            });
            dialog.show();

        }
    }
}
