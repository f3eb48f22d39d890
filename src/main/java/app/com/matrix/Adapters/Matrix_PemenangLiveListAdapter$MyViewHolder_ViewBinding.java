/*
 * Links a Matrix_PemenangLiveListAdapter.MyViewHolder to its two text views by id. unbind clears
 * them once; a second unbind throws IllegalStateException.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_PemenangLiveListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private Matrix_PemenangLiveListAdapter.MyViewHolder target;

    public Matrix_PemenangLiveListAdapter$MyViewHolder_ViewBinding(Matrix_PemenangLiveListAdapter.MyViewHolder target, View view) {
        this.target = target;
        // A missing id, or a view that is not a TextView, makes this lookup throw
        // IllegalStateException naming the field when the holder is created.
        target.pemenang_periode_nomor = Utils.findRequiredViewAsType(view, R.id.pemenang_periode_nomor, "field 'pemenang_periode_nomor'", TextView.class);
        target.pemenang_selamat = Utils.findRequiredViewAsType(view, R.id.pemenang_selamat, "field 'pemenang_selamat'", TextView.class);
    }

    @Override
    public void unbind() {
        Matrix_PemenangLiveListAdapter.MyViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.pemenang_periode_nomor = null;
            target.pemenang_selamat = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
