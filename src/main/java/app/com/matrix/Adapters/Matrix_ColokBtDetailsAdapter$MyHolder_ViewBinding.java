/*
 * Fills all seven TextView fields of a data-row holder from the row's inflated view and releases
 * them together on unbind. The adapter writes to these fields in onBindViewHolder, so every id
 * below must exist in the item layout.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_ColokBtDetailsAdapter$MyHolder_ViewBinding implements Unbinder {
    private Matrix_ColokBtDetailsAdapter.MyHolder target;

    public Matrix_ColokBtDetailsAdapter$MyHolder_ViewBinding(Matrix_ColokBtDetailsAdapter.MyHolder target, View source) {
        this.target = target;

        // Each lookup finds the view by id and checks its type, and throws with the quoted field
        // name when the id is missing, so a layout mismatch shows up when the holder is created
        // rather than when it is bound.
        target.sno = Utils.findRequiredViewAsType(source, R.id.sno, "field 'sno'", TextView.class);
        target.txt_kdbt = Utils.findRequiredViewAsType(source, R.id.txt_kdbt, "field 'txt_kdbt'", TextView.class);
        target.txt_tebakan = Utils.findRequiredViewAsType(source, R.id.txt_tebakan, "field 'txt_tebakan'", TextView.class);
        target.txt_bt = Utils.findRequiredViewAsType(source, R.id.txt_bt, "field 'txt_bt'", TextView.class);
        target.txt_pay = Utils.findRequiredViewAsType(source, R.id.txt_pay, "field 'txt_pay'", TextView.class);
        target.txt_x_win = Utils.findRequiredViewAsType(source, R.id.txt_x_win, "field 'txt_x_win'", TextView.class);
        target.informationText = Utils.findRequiredViewAsType(source, R.id.informationText, "field 'informationText'", TextView.class);
    }

    @Override
    public void unbind() {
        Matrix_ColokBtDetailsAdapter.MyHolder target = this.target;
        // Unbind may run only once per binding, since target is nulled before the fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sno = null;
        target.txt_kdbt = null;
        target.txt_tebakan = null;
        target.txt_bt = null;
        target.txt_pay = null;
        target.txt_x_win = null;
        target.informationText = null;
    }
}
