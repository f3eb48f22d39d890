/*
 * Finds the total bet text view in the bet details footer layout, stores it on the footer holder,
 * and nulls it again on unbind. The lookup is required, so a layout without that id fails at
 * construction. A second unbind throws IllegalStateException.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_Game4D3D2DBtDetailsAdapter$FooterViewHolder_ViewBinding implements Unbinder {

  private Matrix_Game4D3D2DBtDetailsAdapter.FooterViewHolder target;

  public Matrix_Game4D3D2DBtDetailsAdapter$FooterViewHolder_ViewBinding(
      Matrix_Game4D3D2DBtDetailsAdapter.FooterViewHolder target, View source) {
    this.target = target;

    target.totalBtPlayer = Utils.findRequiredViewAsType(source, R.id.totalBtPlayer, "field 'totalBtPlayer'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_Game4D3D2DBtDetailsAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalBtPlayer = null;
  }
}
