/*
 * Looks up the six TextViews of a Live4DBtDetailsAdapter item row by id in the source view and
 * stores them in the holder's fields. unbind later nulls every one of them. The constructor must
 * run before unbind, and unbind works only once: it clears the stored target first, so a repeat
 * call hits the null check and throws.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Live4DBtDetailsAdapter$MyHolder_ViewBinding implements Unbinder {
  private Live4DBtDetailsAdapter.MyHolder target;

  public Live4DBtDetailsAdapter$MyHolder_ViewBinding(Live4DBtDetailsAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.sno = Utils.findRequiredViewAsType(source, R.id.sno, "field 'sno'", TextView.class);
    target.txt_guess = Utils.findRequiredViewAsType(source, R.id.txt_guess, "field 'txt_guess'", TextView.class);
    target.txt_bt = Utils.findRequiredViewAsType(source, R.id.txt_bt, "field 'txt_bt'", TextView.class);
    target.txt_discount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'txt_discount'", TextView.class);
    target.txt_pay = Utils.findRequiredViewAsType(source, R.id.txt_pay, "field 'txt_pay'", TextView.class);
    target.txt_x_win = Utils.findRequiredViewAsType(source, R.id.txt_x_win, "field 'txt_x_win'", TextView.class);
  }

  @Override
  public void unbind() {
    Live4DBtDetailsAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so this binding stops holding the holder
    // even if one of the later assignments were to fail.
    this.target = null;

    target.sno = null;
    target.txt_guess = null;
    target.txt_bt = null;
    target.txt_discount = null;
    target.txt_pay = null;
    target.txt_x_win = null;
  }
}
