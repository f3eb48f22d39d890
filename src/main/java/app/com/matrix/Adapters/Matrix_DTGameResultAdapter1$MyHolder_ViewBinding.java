/*
 * Binds the row views of Matrix_DTGameResultAdapter1.MyHolder. The constructor looks up each view
 * by its id in the inflated row and stores it in the holder's matching field, and unbind clears
 * those same fields. The holder's constructor starts this through ButterKnife.bind, so the fields
 * are filled before onBindViewHolder first uses them.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_DTGameResultAdapter1$MyHolder_ViewBinding implements Unbinder {
  private Matrix_DTGameResultAdapter1.MyHolder target;

  public Matrix_DTGameResultAdapter1$MyHolder_ViewBinding(Matrix_DTGameResultAdapter1.MyHolder target,
      View source) {
    // Kept so unbind can reach the same holder later. It is set to null there, which marks the
    // binding as cleared.
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the row layout or the view is
    // not of the requested class, so the field is never left null.
    target.txtPeroide = Utils.findRequiredViewAsType(source, R.id.txtPeroide, "field 'txtPeroide'", TextView.class);
    target.txtTanggal = Utils.findRequiredViewAsType(source, R.id.txtTanggal, "field 'txtTanggal'", TextView.class);
    target.txtCno11 = Utils.findRequiredViewAsType(source, R.id.txtCno11, "field 'txtCno11'", TextView.class);
    target.txtCno = Utils.findRequiredViewAsType(source, R.id.txtCno, "field 'txtCno'", TextView.class);
    target.imgA1 = Utils.findRequiredViewAsType(source, R.id.imgA1, "field 'imgA1'", ImageView.class);
    target.imgA2 = Utils.findRequiredViewAsType(source, R.id.imgA2, "field 'imgA2'", ImageView.class);
    target.imgC11 = Utils.findRequiredViewAsType(source, R.id.imgC11, "field 'imgC11'", ImageView.class);
    target.imgC12 = Utils.findRequiredViewAsType(source, R.id.imgC12, "field 'imgC12'", ImageView.class);
    target.imgC1 = Utils.findRequiredViewAsType(source, R.id.imgC1, "field 'imgC1'", ImageView.class);
    target.imgC2 = Utils.findRequiredViewAsType(source, R.id.imgC2, "field 'imgC2'", ImageView.class);
  }

  @Override
  public void unbind() {
    Matrix_DTGameResultAdapter1.MyHolder target = this.target;
    // A second call finds the target already nulled and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
