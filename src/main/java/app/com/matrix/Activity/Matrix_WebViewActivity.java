package app.com.matrix.Activity;

/**
 * WebView screen opened with the extras "contentTitle" (action bar title) and "contentUrl" (path
 * under AppConstants.shareBaseUrl). It is the screen Matrix_WebActivity already implements, so it
 * reuses it whole, its layout and ButterKnife binding included.
 */
public class Matrix_WebViewActivity extends Matrix_WebActivity {
}
