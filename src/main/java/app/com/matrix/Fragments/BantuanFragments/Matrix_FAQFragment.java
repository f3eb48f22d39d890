/*
 * Shows the FAQ page in a WebView, loading a fixed URL built from the share base URL each time the
 * fragment resumes. Without a connection, a no-internet dialog is shown. Its retry button
 * dismisses it and tries the load again, and this repeats until a connection is found or the
 * dialog is left. The WebView is bound in onCreateView, so loadPage relies on onCreateView having
 * run first.
 */
package app.com.matrix.Fragments.BantuanFragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Widgets.NoInternetDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Matrix_FAQFragment extends BaseFragment {

    @BindView(R.id.webView)
    WebView webView;
    /**
     * Built once, when the fragment object is created, from AppConstants.shareBaseUrl plus the
     * "apk-faq" path.
     */
    String url = AppConstants.shareBaseUrl + "apk-faq";

    public Matrix_FAQFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_faq, container, false);
        setUnbinder(ButterKnife.bind(this, rootView));

        webView.getSettings().setJavaScriptEnabled(true);

        // Hides the WebView for every progress update below 100 and shows it at 100;
        // onPageFinished also shows it.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (webView != null) {
                    webView.setVisibility(View.GONE);
                    if (newProgress == 100) {
                        webView.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                if (webView != null) {
                    webView.setVisibility(View.VISIBLE);
                    // Clears the cache after each finished page, so a later resume fetches the
                    // page again.
                    view.clearCache(true);
                }


            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

            }


        });

        return rootView;
    }

    @Override
    protected void initViews(View rootView) {

    }

    @Override
    public void onResume() {
        super.onResume();
        LotteryUtils.logScreenEventWithPrefix(getActivity(), "FAQ Screen");
        // Runs on every resume, so the page reloads each time the user returns to this screen.
        loadPage(getActivity(), url);
    }

    public void loadPage(final Context context, final String pageUrl) {

        // The context parameter is only carried into the retry; the connectivity check and the
        // dialog use getActivity().
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            webView.loadUrl(pageUrl);
        } else {
            try {
                // Skips the dialog when the fragment is no longer attached, since the dialog needs
                // an activity and getString needs the fragment to be added.
                if (getActivity() == null || !isAdded()) return;

                final NoInternetDialog dialog = new NoInternetDialog(getActivity(),
                        getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                dialog.setOnRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // Retries with the same arguments; if the device is still offline, a new
                        // dialog is shown.
                        loadPage(context, pageUrl);
                    }
                });
                dialog.show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
