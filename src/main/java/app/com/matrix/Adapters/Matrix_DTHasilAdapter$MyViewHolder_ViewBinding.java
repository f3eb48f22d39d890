/*
 * Binds the views of Matrix_DTHasilAdapter.MyViewHolder. The constructor finds the four text
 * views, the row layout and the card image by id in the inflated row and stores them in the
 * holder's fields, and unbind nulls the same fields. MyViewHolder's constructor starts this
 * through ButterKnife.bind.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_DTHasilAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private Matrix_DTHasilAdapter.MyViewHolder target;

  public Matrix_DTHasilAdapter$MyViewHolder_ViewBinding(Matrix_DTHasilAdapter.MyViewHolder target,
      View source) {
    // Kept for unbind, which sets it to null so the binding can be cleared only once.
    this.target = target;

    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txtNumber, "field 'txtNumber'", TextView.class);
    target.txtKecilBesar = Utils.findRequiredViewAsType(source, R.id.txtKecilBesar, "field 'txtKecilBesar'", TextView.class);
    target.txtGenapGanjil = Utils.findRequiredViewAsType(source, R.id.txtGenapGanjil, "field 'txtGenapGanjil'", TextView.class);
    target.txtAllLose = Utils.findRequiredViewAsType(source, R.id.txtAllLose, "field 'txtAllLose'", TextView.class);
    // lytMain must be a LinearLayout in the row layout, or the typed lookup fails. The adapter
    // colours this view by position.
    target.lytMain = Utils.findRequiredViewAsType(source, R.id.lytMain, "field 'lytMain'", LinearLayout.class);
    target.imgCardShape = Utils.findRequiredViewAsType(source, R.id.imgCardShape, "field 'imgCardShape'", ImageView.class);
  }

  @Override
  public void unbind() {
    Matrix_DTHasilAdapter.MyViewHolder target = this.target;
    // Throws on a second unbind because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNumber = null;
    target.txtKecilBesar = null;
    target.txtGenapGanjil = null;
    target.txtAllLose = null;
    target.lytMain = null;
    target.imgCardShape = null;
  }
}
