/*
 * Fills the six TextView fields of a bet row holder from its inflated row view as the holder is
 * constructed, and unbind nulls the same six fields again. Each lookup fails fast, so a row layout
 * lacking any of these IDs breaks holder creation rather than leaving a null field for
 * onBindViewHolder.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_DasarBtDetailsAdapter$MyHolder_ViewBinding implements Unbinder {
  private Matrix_DasarBtDetailsAdapter.MyHolder target;

  public Matrix_DasarBtDetailsAdapter$MyHolder_ViewBinding(Matrix_DasarBtDetailsAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.sno = Utils.findRequiredViewAsType(source, R.id.sno, "field 'sno'", TextView.class);
    target.txt_tebakan = Utils.findRequiredViewAsType(source, R.id.txt_tebakan, "field 'txt_tebakan'", TextView.class);
    target.txt_bt = Utils.findRequiredViewAsType(source, R.id.txt_bt, "field 'txt_bt'", TextView.class);
    target.txt_pay = Utils.findRequiredViewAsType(source, R.id.txt_pay, "field 'txt_pay'", TextView.class);
    target.txt_x_win = Utils.findRequiredViewAsType(source, R.id.txt_x_win, "field 'txt_x_win'", TextView.class);
    target.informationText = Utils.findRequiredViewAsType(source, R.id.informationText, "field 'informationText'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_DasarBtDetailsAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, working on the local copy, so any
    // later call to unbind hits the check above.
    this.target = null;

    target.sno = null;
    target.txt_tebakan = null;
    target.txt_bt = null;
    target.txt_pay = null;
    target.txt_x_win = null;
    target.informationText = null;
  }
}
