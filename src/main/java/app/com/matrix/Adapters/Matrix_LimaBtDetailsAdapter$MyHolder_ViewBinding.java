/*
 * Binds the six TextViews of an item row holder by id when ButterKnife.bind runs for a MyHolder,
 * and clears them all on unbind. Each binding can be unbound only once.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_LimaBtDetailsAdapter$MyHolder_ViewBinding implements Unbinder {
  private Matrix_LimaBtDetailsAdapter.MyHolder target;

  public Matrix_LimaBtDetailsAdapter$MyHolder_ViewBinding(Matrix_LimaBtDetailsAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the item layout or the view there is not a
    // TextView. The layout must therefore contain all six ids.
    target.sno = Utils.findRequiredViewAsType(source, R.id.sno, "field 'sno'", TextView.class);
    target.txt_tebakan = Utils.findRequiredViewAsType(source, R.id.txt_tebakan, "field 'txt_tebakan'", TextView.class);
    target.txt_bt = Utils.findRequiredViewAsType(source, R.id.txt_bt, "field 'txt_bt'", TextView.class);
    target.txt_pay = Utils.findRequiredViewAsType(source, R.id.txt_pay, "field 'txt_pay'", TextView.class);
    target.txt_x_win = Utils.findRequiredViewAsType(source, R.id.txt_x_win, "field 'txt_x_win'", TextView.class);
    target.informationText = Utils.findRequiredViewAsType(source, R.id.informationText, "field 'informationText'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_LimaBtDetailsAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a repeated unbind throws IllegalStateException before it
    // reaches the holder's fields.
    this.target = null;

    target.sno = null;
    target.txt_tebakan = null;
    target.txt_bt = null;
    target.txt_pay = null;
    target.txt_x_win = null;
    target.informationText = null;
  }
}
