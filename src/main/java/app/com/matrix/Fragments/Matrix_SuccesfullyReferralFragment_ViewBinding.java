/*
 * Connects Matrix_SuccesfullyReferralFragment to its layout. The constructor finds the four
 * required text views by id and stores them in the fragment's fields, and unbind clears them
 * again. No click handlers are wired.
 */
package app.com.matrix.Fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_SuccesfullyReferralFragment_ViewBinding implements Unbinder {
    private Matrix_SuccesfullyReferralFragment target;

    @UiThread
    public Matrix_SuccesfullyReferralFragment_ViewBinding(Matrix_SuccesfullyReferralFragment target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is not in source.
        target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
        target.static_text = Utils.findRequiredViewAsType(source, R.id.static_text, "field 'static_text'", TextView.class);
        target.txtUserRek = Utils.findRequiredViewAsType(source, R.id.txtUserRek, "field 'txtUserRek'", TextView.class);
        target.txtColorName = Utils.findRequiredViewAsType(source, R.id.txtColorName, "field 'txtColorName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        Matrix_SuccesfullyReferralFragment target = this.target;
        // A second call to unbind fails here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.user_name = null;
        target.static_text = null;
        target.txtUserRek = null;
        target.txtColorName = null;
    }
}
