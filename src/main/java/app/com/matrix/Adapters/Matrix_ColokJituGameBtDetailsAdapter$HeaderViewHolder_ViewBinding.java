/*
 * Binds the sno TextView of the header row when the holder is constructed and sets it back to null
 * on unbind.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_ColokJituGameBtDetailsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private Matrix_ColokJituGameBtDetailsAdapter.HeaderViewHolder target;

    public Matrix_ColokJituGameBtDetailsAdapter$HeaderViewHolder_ViewBinding(Matrix_ColokJituGameBtDetailsAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        target.sno = Utils.findRequiredViewAsType(source, R.id.sno, "field 'sno'", TextView.class);
    }

    @Override
    public void unbind() {
        Matrix_ColokJituGameBtDetailsAdapter.HeaderViewHolder target = this.target;
        // Target is copied to a local and then nulled, so the reset below still works and any
        // later unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sno = null;
    }
}
