/*
 * Wires the adapter's footer holder to its layout: the constructor keeps the holder and fills its
 * totalBtPlayer field from the footer view, and unbind clears both once.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_DasarBtDetailsAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private Matrix_DasarBtDetailsAdapter.FooterViewHolder target;

  public Matrix_DasarBtDetailsAdapter$FooterViewHolder_ViewBinding(
      Matrix_DasarBtDetailsAdapter.FooterViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the view with this ID is missing or is not a TextView; the
    // quoted field name goes into that message.
    target.totalBtPlayer = Utils.findRequiredViewAsType(source, R.id.totalBtPlayer, "field 'totalBtPlayer'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_DasarBtDetailsAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalBtPlayer = null;
  }
}
