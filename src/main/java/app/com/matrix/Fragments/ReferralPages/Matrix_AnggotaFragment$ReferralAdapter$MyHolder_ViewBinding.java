/*
 * Binds the three text fields of a referral row holder by looking up each required view by id in
 * the row view, typed as TextView. unbind clears them and may only run once.
 */
package app.com.matrix.Fragments.ReferralPages;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_AnggotaFragment$ReferralAdapter$MyHolder_ViewBinding implements Unbinder {
    private Matrix_AnggotaFragment.ReferralAdapter.MyHolder target;

    public Matrix_AnggotaFragment$ReferralAdapter$MyHolder_ViewBinding(
            Matrix_AnggotaFragment.ReferralAdapter.MyHolder target, View source) {
        this.target = target;

        target.txtNo = Utils.findRequiredViewAsType(source, R.id.txtNo, "field 'txtNo'", TextView.class);
        target.txtPeriode = Utils.findRequiredViewAsType(source, R.id.txtPeriode, "field 'txtPeriode'", TextView.class);
        target.txtBonus = Utils.findRequiredViewAsType(source, R.id.txtBonus, "field 'txtBonus'", TextView.class);
    }

    @Override
    public void unbind() {
        Matrix_AnggotaFragment.ReferralAdapter.MyHolder target = this.target;
        // The first unbind sets target to null on the next line, so a second call reaches this
        // check and throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtNo = null;
        target.txtPeriode = null;
        target.txtBonus = null;
    }
}
