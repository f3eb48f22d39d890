/*
 * Links a Matrix_PemenangListAdapter.MyViewHolder to the four text views of its row. The
 * constructor stores each view found by id into the holder's field. unbind clears those fields and
 * the target, so a second unbind throws IllegalStateException.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_PemenangListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private Matrix_PemenangListAdapter.MyViewHolder target;

    public Matrix_PemenangListAdapter$MyViewHolder_ViewBinding(Matrix_PemenangListAdapter.MyViewHolder target, View view) {
        this.target = target;
        // Throws IllegalStateException naming the field if the id is missing from the row view or
        // is not a TextView.
        target.pemenang_periode_nomor = Utils.findRequiredViewAsType(view, R.id.pemenang_periode_nomor, "field 'pemenang_periode_nomor'", TextView.class);
        target.pemenang_4dwinner = Utils.findRequiredViewAsType(view, R.id.pemenang_4dwinner, "field 'pemenang_4dwinner'", TextView.class);
        target.pemenang_3dwinner = Utils.findRequiredViewAsType(view, R.id.pemenang_3dwinner, "field 'pemenang_3dwinner'", TextView.class);
        target.pemenang_2dwinner = Utils.findRequiredViewAsType(view, R.id.pemenang_2dwinner, "field 'pemenang_2dwinner'", TextView.class);
    }

    @Override
    public void unbind() {
        // Nulling the target first is what lets a repeated call be detected.
        Matrix_PemenangListAdapter.MyViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.pemenang_periode_nomor = null;
            target.pemenang_4dwinner = null;
            target.pemenang_3dwinner = null;
            target.pemenang_2dwinner = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
