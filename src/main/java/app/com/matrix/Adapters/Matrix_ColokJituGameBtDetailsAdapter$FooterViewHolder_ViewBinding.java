/*
 * Attaches the footer TextView of this adapter's footer holder and detaches it on unbind; the
 * adapter writes the total bet text into that field.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_ColokJituGameBtDetailsAdapter$FooterViewHolder_ViewBinding implements Unbinder {
    private Matrix_ColokJituGameBtDetailsAdapter.FooterViewHolder target;

    public Matrix_ColokJituGameBtDetailsAdapter$FooterViewHolder_ViewBinding(Matrix_ColokJituGameBtDetailsAdapter.FooterViewHolder target, View source) {
        this.target = target;

        target.totalBtPlayer = Utils.findRequiredViewAsType(source, R.id.totalBtPlayer, "field 'totalBtPlayer'", TextView.class);
    }

    @Override
    public void unbind() {
        Matrix_ColokJituGameBtDetailsAdapter.FooterViewHolder target = this.target;
        // A null target means unbind has already run, so a repeat call throws rather than clearing
        // the field twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.totalBtPlayer = null;
    }
}
