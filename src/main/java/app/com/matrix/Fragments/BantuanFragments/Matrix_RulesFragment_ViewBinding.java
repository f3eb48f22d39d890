/*
 * Binds the rules fragment's spinner and WebView from its root view and sets both back to null on
 * unbind. A second unbind throws, because the first call clears the target reference.
 */
package app.com.matrix.Fragments.BantuanFragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_RulesFragment_ViewBinding implements Unbinder {
    private Matrix_RulesFragment target;

    public Matrix_RulesFragment_ViewBinding(Matrix_RulesFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or its view has another type.
        target.spiRules = Utils.findRequiredViewAsType(source, R.id.spiRules, "field 'spiRules'", Spinner.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        Matrix_RulesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spiRules = null;
        target.webView = null;
    }
}
