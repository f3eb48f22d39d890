/*
 * ButterKnife binding for the prize item holder: the constructor requires layoutPrize,
 * txtPrizeName, txtPrize and txtViewSign in the item row and fails on the first id it cannot find
 * or cast, and unbind nulls all four fields.
 */
package app.com.matrix.Fragments.HadiahDiskonFragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_HadiahFragment$ItemViewHolder_ViewBinding implements Unbinder {
  private Matrix_HadiahFragment.ItemViewHolder target;

  public Matrix_HadiahFragment$ItemViewHolder_ViewBinding(Matrix_HadiahFragment.ItemViewHolder target,
      View source) {
    this.target = target;

    target.layoutPrize = Utils.findRequiredViewAsType(source, R.id.layoutPrize, "field 'layoutPrize'", LinearLayout.class);
    target.txtPrizeName = Utils.findRequiredViewAsType(source, R.id.txtPrizeName, "field 'txtPrizeName'", TextView.class);
    target.txtPrize = Utils.findRequiredViewAsType(source, R.id.txtPrize, "field 'txtPrize'", TextView.class);
    target.txtViewSign = Utils.findRequiredViewAsType(source, R.id.txtViewSign, "field 'txtViewSign'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_HadiahFragment.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call throws instead of running
    // twice.
    this.target = null;

    target.layoutPrize = null;
    target.txtPrizeName = null;
    target.txtPrize = null;
    target.txtViewSign = null;
  }
}
