/*
 * Binds the three text fields of the game-result header holder to their views by id, and clears
 * them again on a single unbind call. ButterKnife's findRequiredViewAsType throws when a view is
 * missing or has the wrong type, so a mismatched header layout fails as soon as the holder is
 * built.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;

public class Matrix_Toto36481224GameResultAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private Matrix_Toto36481224GameResultAdapter.HeaderViewHolder target;

  public Matrix_Toto36481224GameResultAdapter$HeaderViewHolder_ViewBinding(
      Matrix_Toto36481224GameResultAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.textTangle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textTangle, "field 'textTangle'", TextView.class);
    target.textPeriode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textPeriode, "field 'textPeriode'", TextView.class);
    target.txt_h1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_h1, "field 'txt_h1'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_Toto36481224GameResultAdapter.HeaderViewHolder target = this.target;
    // Unbinding twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTangle = null;
    target.textPeriode = null;
    target.txt_h1 = null;
  }
}
