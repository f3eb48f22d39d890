/*
 * Binds the agreement screen's two buttons and its WebView out of the inflated layout. Each button
 * gets a debounced click listener that calls closeButtonClick or nextButtonClick. unbind nulls the
 * bound fields, removes the listeners and can run only once.
 */
package app.com.matrix.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Matrix_AgreementActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private Matrix_AgreementActivity target;
    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View allClearView;
    private View formSubmitView;

    public Matrix_AgreementActivity_ViewBinding(final Matrix_AgreementActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the ID is missing from the layout, and the description string
        // becomes part of that error.
        view = Utils.findRequiredView(source, R.id.lytAllClear, "field 'lytAllClear' and method 'closeButtonClick'");
        target.lytAllClear = Utils.castView(view, R.id.lytAllClear, "field 'lytAllClear'", Button.class);
        allClearView = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lytFormSubmit, "field 'lytFormSubmit' and method 'nextButtonClick'");
        target.lytFormSubmit = Utils.castView(view, R.id.lytFormSubmit, "field 'lytFormSubmit'", Button.class);
        formSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextButtonClick();
            }
        });
        // Throws if the view is missing or is not a WebView.
        target.aggreementWebview = Utils.findRequiredViewAsType(source, R.id.aggreement_webview, "field 'aggreementWebview'", WebView.class);
    }

    @Override
    public void unbind() {
        Matrix_AgreementActivity target = this.target;
        if (target == null) {
            // A second call throws here because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.lytAllClear = null;
            target.lytFormSubmit = null;
            target.aggreementWebview = null;
            allClearView.setOnClickListener(null);
            allClearView = null;
            formSubmitView.setOnClickListener(null);
            formSubmitView = null;
        }
    }
}
