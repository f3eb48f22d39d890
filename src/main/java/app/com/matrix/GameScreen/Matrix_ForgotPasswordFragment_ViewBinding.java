/*
 * Generated ButterKnife binder that looks up the single message TextView for
 * Matrix_ForgotPasswordFragment and clears it again on unbind.
 */
package app.com.matrix.GameScreen;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_ForgotPasswordFragment_ViewBinding implements Unbinder {
    private Matrix_ForgotPasswordFragment target;

    public Matrix_ForgotPasswordFragment_ViewBinding(Matrix_ForgotPasswordFragment target, View source) {
        this.target = target;

        target.txtMsg = Utils.findRequiredViewAsType(source, R.id.txtMsg, "field 'txtMsg'", TextView.class);
    }

    @Override
    public void unbind() {
        Matrix_ForgotPasswordFragment target = this.target;
        // Nulling the target first makes a second unbind call throw instead of repeating the
        // clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtMsg = null;
    }
}
