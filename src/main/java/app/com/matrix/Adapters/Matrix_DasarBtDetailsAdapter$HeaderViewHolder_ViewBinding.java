/*
 * Binds the header holder's sno TextView from the inflated header view when the holder is built,
 * and releases it in unbind, which can run only once.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_DasarBtDetailsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private Matrix_DasarBtDetailsAdapter.HeaderViewHolder target;

  public Matrix_DasarBtDetailsAdapter$HeaderViewHolder_ViewBinding(
      Matrix_DasarBtDetailsAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.sno = Utils.findRequiredViewAsType(source, R.id.sno, "field 'sno'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_DasarBtDetailsAdapter.HeaderViewHolder target = this.target;
    // A second unbind finds the target already nulled and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sno = null;
  }
}
