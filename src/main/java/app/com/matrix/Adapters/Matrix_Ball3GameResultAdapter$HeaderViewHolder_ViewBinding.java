/*
 * Binds the three header TextViews of Matrix_Ball3GameResultAdapter (textTangle, textPeriode and
 * txt_h1) from the header view by id, and nulls them again on unbind. The adapter's
 * onBindViewHolder writes nothing to the header, so these fields are only set here. A second
 * unbind throws IllegalStateException because the first one cleared the target.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_Ball3GameResultAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private Matrix_Ball3GameResultAdapter.HeaderViewHolder target;

  public Matrix_Ball3GameResultAdapter$HeaderViewHolder_ViewBinding(
      Matrix_Ball3GameResultAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.textTangle = Utils.findRequiredViewAsType(source, R.id.textTangle, "field 'textTangle'", TextView.class);
    target.textPeriode = Utils.findRequiredViewAsType(source, R.id.textPeriode, "field 'textPeriode'", TextView.class);
    target.txt_h1 = Utils.findRequiredViewAsType(source, R.id.txt_h1, "field 'txt_h1'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_Ball3GameResultAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTangle = null;
    target.textPeriode = null;
    target.txt_h1 = null;
  }
}
