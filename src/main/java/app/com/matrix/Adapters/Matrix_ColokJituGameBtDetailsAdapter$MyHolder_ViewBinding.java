/*
 * Binds the six TextViews of a data-row holder, which is the same set as the other adapter's row
 * without txt_kdbt, and nulls them in the same order on unbind.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_ColokJituGameBtDetailsAdapter$MyHolder_ViewBinding implements Unbinder {
    private Matrix_ColokJituGameBtDetailsAdapter.MyHolder target;

    public Matrix_ColokJituGameBtDetailsAdapter$MyHolder_ViewBinding(Matrix_ColokJituGameBtDetailsAdapter.MyHolder target, View source) {
        this.target = target;

        // Every id must be present in layout_other_game_bt_details_item; a missing one throws with
        // the quoted field name while the holder is being created, before any row is bound.
        target.sno = Utils.findRequiredViewAsType(source, R.id.sno, "field 'sno'", TextView.class);
        target.txt_tebakan = Utils.findRequiredViewAsType(source, R.id.txt_tebakan, "field 'txt_tebakan'", TextView.class);
        target.txt_bt = Utils.findRequiredViewAsType(source, R.id.txt_bt, "field 'txt_bt'", TextView.class);
        target.txt_pay = Utils.findRequiredViewAsType(source, R.id.txt_pay, "field 'txt_pay'", TextView.class);
        target.txt_x_win = Utils.findRequiredViewAsType(source, R.id.txt_x_win, "field 'txt_x_win'", TextView.class);
        target.informationText = Utils.findRequiredViewAsType(source, R.id.informationText, "field 'informationText'", TextView.class);
    }

    @Override
    public void unbind() {
        Matrix_ColokJituGameBtDetailsAdapter.MyHolder target = this.target;
        // Only the first unbind succeeds; later calls reach this check because target has already
        // been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sno = null;
        target.txt_tebakan = null;
        target.txt_bt = null;
        target.txt_pay = null;
        target.txt_x_win = null;
        target.informationText = null;
    }
}
