/*
 * Binds the tile holder's imageView by id when ButterKnife.bind runs for a MyViewHolder, and
 * clears it on unbind.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.ImageView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_LoginDashboardAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private Matrix_LoginDashboardAdapter.MyViewHolder target;

  public Matrix_LoginDashboardAdapter$MyViewHolder_ViewBinding(
      Matrix_LoginDashboardAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws if the tile layout lacks R.id.imageView or the view there is not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    Matrix_LoginDashboardAdapter.MyViewHolder target = this.target;
    // Because target is cleared first, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
