/*
 * Binds the live-games activity's frame layout and web view from a source view into its fields,
 * and unbind clears them again. Each lookup throws if its id is missing or holds a view of the
 * wrong type.
 */
package app.com.matrix.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_LiveGamesWebViewActivity_ViewBinding implements Unbinder {
  private Matrix_LiveGamesWebViewActivity target;

  public Matrix_LiveGamesWebViewActivity_ViewBinding(Matrix_LiveGamesWebViewActivity target,
      View source) {
    this.target = target;

    target.randomViewInMainLayout = Utils.findRequiredViewAsType(source, R.id.randomViewInMainLayout, "field 'randomViewInMainLayout'", FrameLayout.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    Matrix_LiveGamesWebViewActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.randomViewInMainLayout = null;
    target.mWebview = null;
  }
}
