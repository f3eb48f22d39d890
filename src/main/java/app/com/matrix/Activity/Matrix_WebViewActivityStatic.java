package app.com.matrix.Activity;

/**
 * The before-login variant of the WebView screen (the wallet / game-info tiles of the login
 * dashboard). Same extras as Matrix_WebViewActivity: "contentTitle" and "contentUrl".
 */
public class Matrix_WebViewActivityStatic extends Matrix_WebActivity {
}
