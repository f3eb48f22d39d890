/*
 * Binds the header holder's sno TextView from the inflated header view when ButterKnife.bind runs
 * for a HeaderViewHolder, and clears it on unbind.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_LimaBtDetailsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private Matrix_LimaBtDetailsAdapter.HeaderViewHolder target;

  public Matrix_LimaBtDetailsAdapter$HeaderViewHolder_ViewBinding(
      Matrix_LimaBtDetailsAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Throws if R.id.sno is missing from the header layout or the view there is not a TextView.
    target.sno = Utils.findRequiredViewAsType(source, R.id.sno, "field 'sno'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_LimaBtDetailsAdapter.HeaderViewHolder target = this.target;
    // Because target is cleared first, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sno = null;
  }
}
