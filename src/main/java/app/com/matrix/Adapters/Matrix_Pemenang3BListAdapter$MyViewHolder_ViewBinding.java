/*
 * Binds the winner row holder's period text, three die ImageViews and all-win text by id when
 * ButterKnife.bind runs for a MyViewHolder, and clears all five on unbind.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_Pemenang3BListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private Matrix_Pemenang3BListAdapter.MyViewHolder target;

  public Matrix_Pemenang3BListAdapter$MyViewHolder_ViewBinding(
      Matrix_Pemenang3BListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated row layout or holds the wrong view
    // type, so that layout needs all five ids.
    target.pemenang_periode_nomor = Utils.findRequiredViewAsType(source, R.id.pemenang_periode_nomor, "field 'pemenang_periode_nomor'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.pemenang_selamat = Utils.findRequiredViewAsType(source, R.id.pemenang_selamat, "field 'pemenang_selamat'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_Pemenang3BListAdapter.MyViewHolder target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pemenang_periode_nomor = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.pemenang_selamat = null;
  }
}
