/*
 * Finds the header row's sno TextView when the holder is built and sets it back to null on unbind.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_ColokBtDetailsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private Matrix_ColokBtDetailsAdapter.HeaderViewHolder target;

    public Matrix_ColokBtDetailsAdapter$HeaderViewHolder_ViewBinding(Matrix_ColokBtDetailsAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        // The lookup throws an exception naming field 'sno' if the inflated header layout has no
        // view with that id.
        target.sno = Utils.findRequiredViewAsType(source, R.id.sno, "field 'sno'", TextView.class);
    }

    @Override
    public void unbind() {
        Matrix_ColokBtDetailsAdapter.HeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sno = null;
    }
}
