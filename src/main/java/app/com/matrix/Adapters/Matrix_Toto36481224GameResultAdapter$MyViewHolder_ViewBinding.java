/*
 * Binds the period, date and number texts and the coloured background layout of a game-result row
 * holder to their views by id. Unbind clears them and may be called only once. All lookups are
 * required, so a row layout without one of these ids throws at holder creation rather than at bind
 * time.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;

public class Matrix_Toto36481224GameResultAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private Matrix_Toto36481224GameResultAdapter.MyViewHolder target;

  public Matrix_Toto36481224GameResultAdapter$MyViewHolder_ViewBinding(
      Matrix_Toto36481224GameResultAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txtPeroide = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtPeroide, "field 'txtPeroide'", TextView.class);
    target.txtTanggal = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtTanggal, "field 'txtTanggal'", TextView.class);
    target.txt1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.lytBg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lytBg, "field 'lytBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Matrix_Toto36481224GameResultAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops referring to the holder even if a later step fails.
    this.target = null;

    target.txtPeroide = null;
    target.txtTanggal = null;
    target.txt1 = null;
    target.lytBg = null;
  }
}
