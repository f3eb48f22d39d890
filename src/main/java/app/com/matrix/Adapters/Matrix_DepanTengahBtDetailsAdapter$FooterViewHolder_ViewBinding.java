/*
 * Binds the footer holder of the DepanTengah adapter: its totalBtPlayer TextView is looked up in
 * the footer view on construction and nulled by unbind, which may run only once.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_DepanTengahBtDetailsAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private Matrix_DepanTengahBtDetailsAdapter.FooterViewHolder target;

  public Matrix_DepanTengahBtDetailsAdapter$FooterViewHolder_ViewBinding(
      Matrix_DepanTengahBtDetailsAdapter.FooterViewHolder target, View source) {
    this.target = target;

    // Fails with IllegalStateException if the footer layout lacks this ID or the view is not a
    // TextView.
    target.totalBtPlayer = Utils.findRequiredViewAsType(source, R.id.totalBtPlayer, "field 'totalBtPlayer'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_DepanTengahBtDetailsAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalBtPlayer = null;
  }
}
