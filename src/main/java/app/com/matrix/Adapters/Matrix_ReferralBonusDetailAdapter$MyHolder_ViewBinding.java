/*
 * Assigns the three text fields of a referral bonus row holder from the row view when
 * ButterKnife.bind runs, and clears them again on unbind, which throws if called a second time.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_ReferralBonusDetailAdapter$MyHolder_ViewBinding implements Unbinder {
    private Matrix_ReferralBonusDetailAdapter.MyHolder viewHolder;

    /**
     * Each id must exist under view, or the lookup throws with the quoted field description in its
     * message.
     */
    public Matrix_ReferralBonusDetailAdapter$MyHolder_ViewBinding(Matrix_ReferralBonusDetailAdapter.MyHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        viewHolder.txtNo = Utils.findRequiredViewAsType(view, R.id.txtNo, "field 'txtNo'", TextView.class);
        viewHolder.txtPeriode = Utils.findRequiredViewAsType(view, R.id.txtPeriode, "field 'txtPeriode'", TextView.class);
        viewHolder.txtBonus = Utils.findRequiredViewAsType(view, R.id.txtBonus, "field 'txtBonus'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        Matrix_ReferralBonusDetailAdapter.MyHolder myHolder = this.viewHolder;
        if (myHolder != null) {
            // Nulled before the fields, so a repeat call takes the exception path.
            this.viewHolder = null;
            myHolder.txtNo = null;
            myHolder.txtPeriode = null;
            myHolder.txtBonus = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
