/*
 * Binds one referral bonus row to MyHolder1 by looking up the three TextViews and the row
 * LinearLayout by id in the row view and assigning them to the holder's fields; each lookup throws
 * if the view is missing or has another type. unbind clears the same fields and may run only once,
 * since a second call throws IllegalStateException.
 */
package app.com.matrix.Fragments.ReferralPages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_BonusFragment$ReferralBonusAdapter$MyHolder1_ViewBinding implements Unbinder {
  private Matrix_BonusFragment.ReferralBonusAdapter.MyHolder1 target;

  public Matrix_BonusFragment$ReferralBonusAdapter$MyHolder1_ViewBinding(
      Matrix_BonusFragment.ReferralBonusAdapter.MyHolder1 target, View source) {
    this.target = target;

    target.txtNo = Utils.findRequiredViewAsType(source, R.id.txtNo, "field 'txtNo'", TextView.class);
    target.txtPeriode = Utils.findRequiredViewAsType(source, R.id.txtPeriode, "field 'txtPeriode'", TextView.class);
    target.txtBonus = Utils.findRequiredViewAsType(source, R.id.txtBonus, "field 'txtBonus'", TextView.class);
    target.lytRow = Utils.findRequiredViewAsType(source, R.id.lytRow, "field 'lytRow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Matrix_BonusFragment.ReferralBonusAdapter.MyHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the null check above rejects any later call.
    this.target = null;

    target.txtNo = null;
    target.txtPeriode = null;
    target.txtBonus = null;
    target.lytRow = null;
  }
}
