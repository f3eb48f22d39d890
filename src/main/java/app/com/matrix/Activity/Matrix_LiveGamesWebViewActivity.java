/*
 * Declares only two package-visible view fields, a FrameLayout and a WebView, which stay null
 * until a ButterKnife binding fills them from the ids in their annotations.
 */
package app.com.matrix.Activity;

import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.com.matrix.R;

import butterknife.BindView;

/**
 * Holds the two views that Matrix_LiveGamesWebViewActivity_ViewBinding sets.
 */
public class Matrix_LiveGamesWebViewActivity extends AppCompatActivity {

    @BindView(R.id.randomViewInMainLayout)
    FrameLayout randomViewInMainLayout;

    @BindView(R.id.webView)
    WebView mWebview;
}
