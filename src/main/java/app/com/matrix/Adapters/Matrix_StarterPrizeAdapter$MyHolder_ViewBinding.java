/*
 * Holds the four digit text views of a starter prize row. The constructor resolves txtC1 to txtC4
 * in the row view and stores them on the holder. unbind nulls the target and then each field, so
 * calling it twice throws because the target is already gone.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_StarterPrizeAdapter$MyHolder_ViewBinding implements Unbinder {
  private Matrix_StarterPrizeAdapter.MyHolder target;

  public Matrix_StarterPrizeAdapter$MyHolder_ViewBinding(Matrix_StarterPrizeAdapter.MyHolder target, View source) {
    this.target = target;

    // Field order matches display order: txtC1 receives the thousands digit and txtC4 the units
    // digit.
    target.txtC1 = Utils.findRequiredViewAsType(source, R.id.txtC1, "field 'txtC1'", TextView.class);
    target.txtC2 = Utils.findRequiredViewAsType(source, R.id.txtC2, "field 'txtC2'", TextView.class);
    target.txtC3 = Utils.findRequiredViewAsType(source, R.id.txtC3, "field 'txtC3'", TextView.class);
    target.txtC4 = Utils.findRequiredViewAsType(source, R.id.txtC4, "field 'txtC4'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_StarterPrizeAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtC1 = null;
    target.txtC2 = null;
    target.txtC3 = null;
    target.txtC4 = null;
  }
}
