/*
 * Binds a chip holder's selected and unselected image views by resource id and clears both on
 * unbind.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.ImageView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_ChpBottomAdapter$MyHolder_ViewBinding implements Unbinder {
  private Matrix_ChpBottomAdapter.MyHolder target;

  public Matrix_ChpBottomAdapter$MyHolder_ViewBinding(Matrix_ChpBottomAdapter.MyHolder target, View source) {
    this.target = target;

    target.imgChpSelected = Utils.findRequiredViewAsType(source, R.id.imgchpSelected, "field 'imgChpSelected'", ImageView.class);
    target.imgChpUnselect = Utils.findRequiredViewAsType(source, R.id.imgchpUnselect, "field 'imgChpUnselect'", ImageView.class);
  }

  @Override
  public void unbind() {
    Matrix_ChpBottomAdapter.MyHolder target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgChpSelected = null;
    target.imgChpUnselect = null;
  }
}
