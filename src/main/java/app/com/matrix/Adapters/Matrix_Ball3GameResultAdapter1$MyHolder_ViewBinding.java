/*
 * Binds a ball-results row holder's two text views and three image views by resource id, and
 * clears the same five fields again on unbind.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_Ball3GameResultAdapter1$MyHolder_ViewBinding implements Unbinder {
  private Matrix_Ball3GameResultAdapter1.MyHolder target;

  public Matrix_Ball3GameResultAdapter1$MyHolder_ViewBinding(Matrix_Ball3GameResultAdapter1.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated row or names a view of another
    // type, so the row layout must contain all five ids.
    target.txtPeroide = Utils.findRequiredViewAsType(source, R.id.txtPeroide, "field 'txtPeroide'", TextView.class);
    target.txtTanggal = Utils.findRequiredViewAsType(source, R.id.txtTanggal, "field 'txtTanggal'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
  }

  @Override
  public void unbind() {
    Matrix_Ball3GameResultAdapter1.MyHolder target = this.target;
    // Unbind works once per binding: the first call nulls target, so a second call throws here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPeroide = null;
    target.txtTanggal = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
  }
}
