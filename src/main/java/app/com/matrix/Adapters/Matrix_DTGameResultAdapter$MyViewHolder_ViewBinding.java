/*
 * Connects the four text views and six image views of the dragon-tiger row holder to the views in
 * an inflated row, and clears them all on unbind. The constructor resolves each id with a typed
 * lookup, so the row layout must contain every id with the matching widget class. unbind nulls the
 * fields and throws if it is called again after the target has been cleared.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_DTGameResultAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private Matrix_DTGameResultAdapter.MyViewHolder target;

  public Matrix_DTGameResultAdapter$MyViewHolder_ViewBinding(Matrix_DTGameResultAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txtPeroide = Utils.findRequiredViewAsType(source, R.id.txtPeroide, "field 'txtPeroide'", TextView.class);
    target.txtTanggal = Utils.findRequiredViewAsType(source, R.id.txtTanggal, "field 'txtTanggal'", TextView.class);
    target.txtCno11 = Utils.findRequiredViewAsType(source, R.id.txtCno11, "field 'txtCno11'", TextView.class);
    target.txtCno = Utils.findRequiredViewAsType(source, R.id.txtCno, "field 'txtCno'", TextView.class);
    // Image fields are resolved as ImageView; if a view with one of these ids is of another class,
    // the constructor throws.
    target.imgA1 = Utils.findRequiredViewAsType(source, R.id.imgA1, "field 'imgA1'", ImageView.class);
    target.imgA2 = Utils.findRequiredViewAsType(source, R.id.imgA2, "field 'imgA2'", ImageView.class);
    target.imgC11 = Utils.findRequiredViewAsType(source, R.id.imgC11, "field 'imgC11'", ImageView.class);
    target.imgC12 = Utils.findRequiredViewAsType(source, R.id.imgC12, "field 'imgC12'", ImageView.class);
    target.imgC1 = Utils.findRequiredViewAsType(source, R.id.imgC1, "field 'imgC1'", ImageView.class);
    target.imgC2 = Utils.findRequiredViewAsType(source, R.id.imgC2, "field 'imgC2'", ImageView.class);
  }

  @Override
  public void unbind() {
    Matrix_DTGameResultAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast at the null check above.
    this.target = null;

    target.txtPeroide = null;
    target.txtTanggal = null;
    target.txtCno11 = null;
    target.txtCno = null;
    target.imgA1 = null;
    target.imgA2 = null;
    target.imgC11 = null;
    target.imgC12 = null;
    target.imgC1 = null;
    target.imgC2 = null;
  }
}
