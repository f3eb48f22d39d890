/*
 * Fills the eight TextView fields of a DepanTengah bet row holder, including its position and
 * discount views, from the inflated row view during construction. unbind clears the same eight
 * fields and drops the target, so it cannot run twice. Every lookup is required, so the row layout
 * must contain all eight IDs as TextViews or creating the holder throws.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_DepanTengahBtDetailsAdapter$MyHolder_ViewBinding implements Unbinder {
  private Matrix_DepanTengahBtDetailsAdapter.MyHolder target;

  public Matrix_DepanTengahBtDetailsAdapter$MyHolder_ViewBinding(
      Matrix_DepanTengahBtDetailsAdapter.MyHolder target, View source) {
    this.target = target;

    // The string argument only labels the field in the exception message when the lookup fails.
    target.sno = Utils.findRequiredViewAsType(source, R.id.sno, "field 'sno'", TextView.class);
    target.txt_tebakan = Utils.findRequiredViewAsType(source, R.id.txt_tebakan, "field 'txt_tebakan'", TextView.class);
    target.txt_posisi = Utils.findRequiredViewAsType(source, R.id.txt_posisi, "field 'txt_posisi'", TextView.class);
    target.txt_bt = Utils.findRequiredViewAsType(source, R.id.txt_bt, "field 'txt_bt'", TextView.class);
    target.txt_discount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'txt_discount'", TextView.class);
    target.txt_pay = Utils.findRequiredViewAsType(source, R.id.txt_pay, "field 'txt_pay'", TextView.class);
    target.txt_x_win = Utils.findRequiredViewAsType(source, R.id.txt_x_win, "field 'txt_x_win'", TextView.class);
    target.informationText = Utils.findRequiredViewAsType(source, R.id.informationText, "field 'informationText'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_DepanTengahBtDetailsAdapter.MyHolder target = this.target;
    // Thrown on a second call, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sno = null;
    target.txt_tebakan = null;
    target.txt_posisi = null;
    target.txt_bt = null;
    target.txt_discount = null;
    target.txt_pay = null;
    target.txt_x_win = null;
    target.informationText = null;
  }
}
