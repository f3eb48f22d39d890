/*
 * Binds a Matrix_Ball3GameResultAdapter result row: two TextViews for period and date, and three
 * ImageViews that the adapter fills with die images, all found by id in the row view. unbind
 * clears each of the five fields and the stored target, so it works once and throws
 * IllegalStateException on any repeat call.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_Ball3GameResultAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private Matrix_Ball3GameResultAdapter.MyViewHolder target;

  public Matrix_Ball3GameResultAdapter$MyViewHolder_ViewBinding(
      Matrix_Ball3GameResultAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txtPeroide = Utils.findRequiredViewAsType(source, R.id.txtPeroide, "field 'txtPeroide'", TextView.class);
    target.txtTanggal = Utils.findRequiredViewAsType(source, R.id.txtTanggal, "field 'txtTanggal'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
  }

  @Override
  public void unbind() {
    Matrix_Ball3GameResultAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPeroide = null;
    target.txtTanggal = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
  }
}
