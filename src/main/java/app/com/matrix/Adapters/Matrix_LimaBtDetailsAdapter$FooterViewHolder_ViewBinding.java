/*
 * Binds the footer holder's totalBtPlayer TextView from the inflated footer view when
 * ButterKnife.bind runs for a FooterViewHolder, and clears it on unbind.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_LimaBtDetailsAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private Matrix_LimaBtDetailsAdapter.FooterViewHolder target;

  public Matrix_LimaBtDetailsAdapter$FooterViewHolder_ViewBinding(
      Matrix_LimaBtDetailsAdapter.FooterViewHolder target, View source) {
    this.target = target;

    // Throws if the footer layout lacks R.id.totalBtPlayer or the view there is not a TextView.
    target.totalBtPlayer = Utils.findRequiredViewAsType(source, R.id.totalBtPlayer, "field 'totalBtPlayer'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_LimaBtDetailsAdapter.FooterViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalBtPlayer = null;
  }
}
