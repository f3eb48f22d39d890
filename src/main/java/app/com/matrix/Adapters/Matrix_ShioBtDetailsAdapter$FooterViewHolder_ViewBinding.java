/*
 * Attaches the footer holder's total text view to the inflated row and detaches it again. The
 * constructor fills the field once from the source view. unbind nulls both that field and the
 * stored target, so it can run only once for each binding.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_ShioBtDetailsAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private Matrix_ShioBtDetailsAdapter.FooterViewHolder target;

  public Matrix_ShioBtDetailsAdapter$FooterViewHolder_ViewBinding(Matrix_ShioBtDetailsAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    target.totalBtPlayer = Utils.findRequiredViewAsType(source, R.id.totalBtPlayer, "field 'totalBtPlayer'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_ShioBtDetailsAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalBtPlayer = null;
  }
}
