/*
 * Binds the FAQ fragment's WebView from its root view and clears it on unbind. Unbinding twice
 * throws, since the first call nulls the target reference.
 */
package app.com.matrix.Fragments.BantuanFragments;

import android.view.View;
import android.webkit.WebView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_FAQFragment_ViewBinding implements Unbinder {
    private Matrix_FAQFragment target;

    public Matrix_FAQFragment_ViewBinding(Matrix_FAQFragment target, View source) {
        this.target = target;

        // Throws if the layout has no WebView with this id.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        Matrix_FAQFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
