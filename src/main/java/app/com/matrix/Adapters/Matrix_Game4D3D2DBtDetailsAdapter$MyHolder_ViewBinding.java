/*
 * Attaches the seven text views of a bet details row, from the serial number to the information
 * text, to the row holder by id, and clears them in unbind. Each lookup is required and typed.
 * Construction throws with the field's name if the layout lacks an id or holds a view other than a
 * TextView under it.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_Game4D3D2DBtDetailsAdapter$MyHolder_ViewBinding implements Unbinder {

  private Matrix_Game4D3D2DBtDetailsAdapter.MyHolder target;

  public Matrix_Game4D3D2DBtDetailsAdapter$MyHolder_ViewBinding(
      Matrix_Game4D3D2DBtDetailsAdapter.MyHolder target, View source) {
    this.target = target;

    target.sno = Utils.findRequiredViewAsType(source, R.id.sno, "field 'sno'", TextView.class);
    target.txt_guess = Utils.findRequiredViewAsType(source, R.id.txt_guess, "field 'txt_guess'", TextView.class);
    target.txt_bt = Utils.findRequiredViewAsType(source, R.id.txt_bt, "field 'txt_bt'", TextView.class);
    target.txt_discount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'txt_discount'", TextView.class);
    target.txt_pay = Utils.findRequiredViewAsType(source, R.id.txt_pay, "field 'txt_pay'", TextView.class);
    target.txt_x_win = Utils.findRequiredViewAsType(source, R.id.txt_x_win, "field 'txt_x_win'", TextView.class);
    target.informationText = Utils.findRequiredViewAsType(source, R.id.informationText, "field 'informationText'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_Game4D3D2DBtDetailsAdapter.MyHolder target = this.target;
    // A null target means the bindings were already released. The holder is detached before its
    // fields are cleared, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sno = null;
    target.txt_guess = null;
    target.txt_bt = null;
    target.txt_discount = null;
    target.txt_pay = null;
    target.txt_x_win = null;
    target.informationText = null;
  }
}
