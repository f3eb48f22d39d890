/*
 * Connects the holder's views to the row layout. The constructor looks each one up in the inflated
 * row by id and assigns it to the matching holder field, and it throws with the field name in the
 * message if a view is missing or of another type. unbind clears those fields and the stored
 * target, so a second unbind call throws.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_Toto36481224GameResultAdapter1$MyHolder_ViewBinding implements Unbinder {
  private Matrix_Toto36481224GameResultAdapter1.MyHolder target;

  public Matrix_Toto36481224GameResultAdapter1$MyHolder_ViewBinding(
      Matrix_Toto36481224GameResultAdapter1.MyHolder target, View source) {
    this.target = target;

    target.txtPeroide = Utils.findRequiredViewAsType(source, R.id.txtPeroide, "field 'txtPeroide'", TextView.class);
    target.txtTanggal = Utils.findRequiredViewAsType(source, R.id.txtTanggal, "field 'txtTanggal'", TextView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.lytBg = Utils.findRequiredViewAsType(source, R.id.lytBg, "field 'lytBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Matrix_Toto36481224GameResultAdapter1.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPeroide = null;
    target.txtTanggal = null;
    target.txt1 = null;
    target.lytBg = null;
  }
}
