/*
 * Looks up the header row's text view by R.id.sno and stores it on the header holder, and unbind
 * later drops both that field and the target reference. A second unbind finds the target already
 * null and throws IllegalStateException.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_ShioBtDetailsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private Matrix_ShioBtDetailsAdapter.HeaderViewHolder target;

  public Matrix_ShioBtDetailsAdapter$HeaderViewHolder_ViewBinding(Matrix_ShioBtDetailsAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.sno = Utils.findRequiredViewAsType(source, R.id.sno, "field 'sno'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_ShioBtDetailsAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sno = null;
  }
}
