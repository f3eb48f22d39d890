/*
 * Binds the footer holder's single TextView from its item view when constructed, and clears that
 * reference on unbind so the holder no longer keeps the view.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_ColokBtDetailsAdapter$FooterViewHolder_ViewBinding implements Unbinder {
    private Matrix_ColokBtDetailsAdapter.FooterViewHolder target;

    public Matrix_ColokBtDetailsAdapter$FooterViewHolder_ViewBinding(Matrix_ColokBtDetailsAdapter.FooterViewHolder target, View source) {
        this.target = target;

        target.totalBtPlayer = Utils.findRequiredViewAsType(source, R.id.totalBtPlayer, "field 'totalBtPlayer'", TextView.class);
    }

    @Override
    public void unbind() {
        Matrix_ColokBtDetailsAdapter.FooterViewHolder target = this.target;
        // Because target is cleared before the field reset, any second call to unbind fails here
        // instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.totalBtPlayer = null;
    }
}
