/*
 * Connects the views of one Matrix_UserWithdrawAdapter.MyHolder to its row layout for ButterKnife,
 * and can release them again. The constructor resolves every view by id and casts it to the type
 * of its field. unbind clears each field, so the holder stops referring to the row's views.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;

/**
 * ButterKnife.bind locates this class through the holder's binary class name plus _ViewBinding, so
 * renaming either class stops the fields from being bound.
 */
public class Matrix_UserWithdrawAdapter$MyHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind clears it. Its null state tells unbind that the bindings
     * are already gone.
     */
    private Matrix_UserWithdrawAdapter.MyHolder target;

    public Matrix_UserWithdrawAdapter$MyHolder_ViewBinding(Matrix_UserWithdrawAdapter.MyHolder target, View source) {
        this.target = target;
        // The lookup throws when the id is missing from the source view and names the field it
        // could not fill. A layout without any of these ids therefore fails as soon as the holder
        // is built.
        target.lytSecondRow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lytSecondRow, "field 'lytSecondRow'", LinearLayout.class);
        target.lytFirstRow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lytFirstRow, "field 'lytFirstRow'", LinearLayout.class);
        target.txtExpend = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtExpend, "field 'txtExpend'", TextView.class);
        target.txtAction = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtAction, "field 'txtAction'", TextView.class);
        target.txtUser = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtUser, "field 'txtUser'", TextView.class);
        target.txtDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtAmount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", TextView.class);
        target.txtBankAsal = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtBankAsal, "field 'txtBankAsal'", TextView.class);
        target.txtBankTujuan = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtBankTujuan, "field 'txtBankTujuan'", TextView.class);
        target.txtKetarangan = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtKetarangan, "field 'txtKetarangan'", TextView.class);
        target.txtStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        Matrix_UserWithdrawAdapter.MyHolder target = this.target;
        // A repeated unbind throws rather than passing silently.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        else {
            // The reference to the holder is dropped first. Then each of the eleven view fields
            // set in the constructor is cleared.
            this.target = null;
            target.lytSecondRow = null;
            target.lytFirstRow = null;
            target.txtExpend = null;
            target.txtAction = null;
            target.txtUser = null;
            target.txtDate = null;
            target.txtAmount = null;
            target.txtBankAsal = null;
            target.txtBankTujuan = null;
            target.txtKetarangan = null;
            target.txtStatus = null;
        }
    }
}
