/*
 * Binds the how-to-play fragment's spinner and WebView from its root view and clears them on
 * unbind. A second unbind throws, because the first one nulls the target reference.
 */
package app.com.matrix.Fragments.BantuanFragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_CaraBermainFragment_ViewBinding implements Unbinder {
    private Matrix_CaraBermainFragment target;

    public Matrix_CaraBermainFragment_ViewBinding(Matrix_CaraBermainFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or its view has another type, and the message
        // names the quoted field.
        target.spiHelp = Utils.findRequiredViewAsType(source, R.id.spiHelp, "field 'spiHelp'", Spinner.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        Matrix_CaraBermainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spiHelp = null;
        target.webView = null;
    }
}
