/*
 * Binds each view field of the three-ball history row holder to the view with the same id inside
 * the row, and clears those fields on unbind. The constructor does every lookup at once.
 * ButterKnife's findRequiredViewAsType throws if a view is missing or has the wrong type, so a bad
 * layout fails when the holder is built rather than later. Unbind may run once per binding.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;

public class Matrix_ThreeBallHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding filled. It is kept so that unbind can clear the same holder,
   * and it is set to null afterwards to mark the bindings as cleared.
   */
  private Matrix_ThreeBallHistoryAdapter.MyViewHolder target;

  public Matrix_ThreeBallHistoryAdapter$MyViewHolder_ViewBinding(
      Matrix_ThreeBallHistoryAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.three_ball_sum = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.three_ball_sum, "field 'three_ball_sum'", TextView.class);
    target.kecil_besar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.kecil_besar, "field 'kecil_besar'", TextView.class);
    target.genap_ganjil = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.genap_ganjil, "field 'genap_ganjil'", TextView.class);
    target.txtTriple = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtTriple, "field 'txtTriple'", TextView.class);
    target.img1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.lytMain = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lytMain, "field 'lytMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Matrix_ThreeBallHistoryAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // holder once unbind returns.
    this.target = null;

    target.three_ball_sum = null;
    target.kecil_besar = null;
    target.genap_ganjil = null;
    target.txtTriple = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.lytMain = null;
  }
}
