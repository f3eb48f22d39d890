/*
 * Binds the header row holder's five TextView fields to views found by id in the row view, and
 * clears them again on unbind. The constructor sets target; unbind then drops every reference, and
 * a second unbind call fails because target is already null.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.Adapters.Matrix_HasilKeluranPoolGameResultAdapter.HeaderViewHolder;
import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_HasilKeluranPoolGameResultAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; it is null after unbind, which is how a repeated unbind is
     * detected.
     */
    private HeaderViewHolder target;

    public Matrix_HasilKeluranPoolGameResultAdapter$HeaderViewHolder_ViewBinding(HeaderViewHolder headerViewHolder, View view) {
        this.target = headerViewHolder;
        // Each lookup requires a view of the given type to exist under this id, and the quoted
        // field name is used in the error if it does not.
        headerViewHolder.textTangle = Utils.findRequiredViewAsType(view, R.id.textTangle, "field 'textTangle'", TextView.class);
        headerViewHolder.textPeriode = Utils.findRequiredViewAsType(view, R.id.textPeriode, "field 'textPeriode'", TextView.class);
        headerViewHolder.txt_h1 = Utils.findRequiredViewAsType(view, R.id.txt_h1, "field 'txt_h1'", TextView.class);
        headerViewHolder.txt_h2 = Utils.findRequiredViewAsType(view, R.id.txt_h2, "field 'txt_h2'", TextView.class);
        headerViewHolder.txt_h3 = Utils.findRequiredViewAsType(view, R.id.txt_h3, "field 'txt_h3'", TextView.class);
    }

    @Override
    public void unbind() {
        HeaderViewHolder headerViewHolder = this.target;
        if (headerViewHolder != null) {
            this.target = null;
            headerViewHolder.textTangle = null;
            headerViewHolder.textPeriode = null;
            headerViewHolder.txt_h1 = null;
            headerViewHolder.txt_h2 = null;
            headerViewHolder.txt_h3 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
