/*
 * Connects the three text views of the dragon-tiger list's header holder to the inflated header
 * row, and clears them on unbind. Each lookup fails with an IllegalStateException if its id is
 * missing or its view is not a TextView. A second unbind call throws because the target is already
 * null.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_DTGameResultAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private Matrix_DTGameResultAdapter.HeaderViewHolder target;

  public Matrix_DTGameResultAdapter$HeaderViewHolder_ViewBinding(
      Matrix_DTGameResultAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.textTangle = Utils.findRequiredViewAsType(source, R.id.textTangle, "field 'textTangle'", TextView.class);
    target.textPeriode = Utils.findRequiredViewAsType(source, R.id.textPeriode, "field 'textPeriode'", TextView.class);
    target.txt_h1 = Utils.findRequiredViewAsType(source, R.id.txt_h1, "field 'txt_h1'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_DTGameResultAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTangle = null;
    target.textPeriode = null;
    target.txt_h1 = null;
  }
}
