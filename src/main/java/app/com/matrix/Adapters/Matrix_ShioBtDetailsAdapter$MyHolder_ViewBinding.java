/*
 * Connects the six text views of a bet detail row to the item holder. The constructor resolves
 * each id in the row view and assigns the matching field. unbind first clears the target and then
 * every field, so a repeated unbind fails at once.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_ShioBtDetailsAdapter$MyHolder_ViewBinding implements Unbinder {
  private Matrix_ShioBtDetailsAdapter.MyHolder target;

  public Matrix_ShioBtDetailsAdapter$MyHolder_ViewBinding(Matrix_ShioBtDetailsAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout that lacks one of these six ids, or has one that is
    // not a TextView, fails here rather than later at bind time.
    target.sno = Utils.findRequiredViewAsType(source, R.id.sno, "field 'sno'", TextView.class);
    target.txt_tebakan = Utils.findRequiredViewAsType(source, R.id.txt_tebakan, "field 'txt_tebakan'", TextView.class);
    target.txt_bt = Utils.findRequiredViewAsType(source, R.id.txt_bt, "field 'txt_bt'", TextView.class);
    target.txt_pay = Utils.findRequiredViewAsType(source, R.id.txt_pay, "field 'txt_pay'", TextView.class);
    target.txt_x_win = Utils.findRequiredViewAsType(source, R.id.txt_x_win, "field 'txt_x_win'", TextView.class);
    target.informationText = Utils.findRequiredViewAsType(source, R.id.informationText, "field 'informationText'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_ShioBtDetailsAdapter.MyHolder target = this.target;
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
