/*
 * Resolves each of the six TextViews a bet row needs and assigns them to the MyHolder fields, so
 * binding a row only writes text and visibility. unbind releases the holder and nulls all six
 * fields.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_TwoDTwoBtDetailsAdapter$MyHolder_ViewBinding implements Unbinder
{
  private Matrix_TwoDTwoBtDetailsAdapter.MyHolder target;

  public Matrix_TwoDTwoBtDetailsAdapter$MyHolder_ViewBinding(Matrix_TwoDTwoBtDetailsAdapter.MyHolder target, View source)
  {
    this.target = target;
    // Each required lookup throws if its id is absent from the row layout or names a view that is
    // not a TextView.
    target.sno = Utils.findRequiredViewAsType(source, R.id.sno, "field 'sno'", TextView.class);
    target.txt_tebakan = Utils.findRequiredViewAsType(source, R.id.txt_tebakan, "field 'txt_tebakan'", TextView.class);
    target.txt_bt = Utils.findRequiredViewAsType(source, R.id.txt_bt, "field 'txt_bt'", TextView.class);
    target.txt_pay = Utils.findRequiredViewAsType(source, R.id.txt_pay, "field 'txt_pay'", TextView.class);
    target.txt_x_win = Utils.findRequiredViewAsType(source, R.id.txt_x_win, "field 'txt_x_win'", TextView.class);
    target.informationText = Utils.findRequiredViewAsType(source, R.id.informationText, "field 'informationText'", TextView.class);
  }

  @Override
  public void unbind()
  {
    Matrix_TwoDTwoBtDetailsAdapter.MyHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first means a repeated unbind hits the null check and throws instead of
    // clearing twice.
    this.target = null;
    target.sno = null;
    target.txt_tebakan = null;
    target.txt_bt = null;
    target.txt_pay = null;
    target.txt_x_win = null;
    target.informationText = null;
  }
}
