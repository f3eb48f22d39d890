/*
 * Connects a Matrix_PemenangDTListAdapter.MyViewHolder to the views of its row. The constructor
 * finds each id in the row view and stores it in the holder field of the same name. unbind clears
 * those fields so the holder no longer points at the views.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_PemenangDTListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private Matrix_PemenangDTListAdapter.MyViewHolder target;

    public Matrix_PemenangDTListAdapter$MyViewHolder_ViewBinding(Matrix_PemenangDTListAdapter.MyViewHolder target, View view) {
        this.target = target;
        // Each lookup throws IllegalStateException naming the quoted field if the id is absent or
        // the view is not the requested type. A layout missing any of these ten ids therefore
        // fails when the holder is created.
        target.pemenang_periode_nomor = Utils.findRequiredViewAsType(view, R.id.pemenang_periode_nomor, "field 'pemenang_periode_nomor'", TextView.class);
        target.txtCno11 = Utils.findRequiredViewAsType(view, R.id.txtCno11, "field 'txtCno11'", TextView.class);
        target.txtCno = Utils.findRequiredViewAsType(view, R.id.txtCno, "field 'txtCno'", TextView.class);
        target.imgA1 = Utils.findRequiredViewAsType(view, R.id.imgA1, "field 'imgA1'", ImageView.class);
        target.imgA2 = Utils.findRequiredViewAsType(view, R.id.imgA2, "field 'imgA2'", ImageView.class);
        target.imgC11 = Utils.findRequiredViewAsType(view, R.id.imgC11, "field 'imgC11'", ImageView.class);
        target.imgC12 = Utils.findRequiredViewAsType(view, R.id.imgC12, "field 'imgC12'", ImageView.class);
        target.imgC1 = Utils.findRequiredViewAsType(view, R.id.imgC1, "field 'imgC1'", ImageView.class);
        target.imgC2 = Utils.findRequiredViewAsType(view, R.id.imgC2, "field 'imgC2'", ImageView.class);
        target.pemenang_selamat = Utils.findRequiredViewAsType(view, R.id.pemenang_selamat, "field 'pemenang_selamat'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is nulled before the fields are cleared, so a second unbind finds null and
        // reaches the throw below.
        Matrix_PemenangDTListAdapter.MyViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.pemenang_periode_nomor = null;
            target.txtCno11 = null;
            target.txtCno = null;
            target.imgA1 = null;
            target.imgA2 = null;
            target.imgC11 = null;
            target.imgC12 = null;
            target.imgC1 = null;
            target.imgC2 = null;
            target.pemenang_selamat = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
