/*
 * Connects a detail row's views to a Matrix_InvoiceLimaDetailAdapter.MyViewHolder. The constructor
 * finds each of the nine views by id in the source view and stores it in the holder field of the
 * same name. unbind() drops the stored target and nulls the same nine fields, and it throws if
 * called a second time. A row layout missing any of these ids, or holding a view of another class
 * at one, makes construction throw.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_InvoiceLimaDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private Matrix_InvoiceLimaDetailAdapter.MyViewHolder target;

  public Matrix_InvoiceLimaDetailAdapter$MyViewHolder_ViewBinding(
      Matrix_InvoiceLimaDetailAdapter.MyViewHolder target, View source) {
    this.target = target;

    // txtPeriode is bound here even though the adapter's bind step never writes it, so the row
    // layout must still contain that id.
    target.txtPeriode = Utils.findRequiredViewAsType(source, R.id.txtPeriode, "field 'txtPeriode'", TextView.class);
    target.txtInv = Utils.findRequiredViewAsType(source, R.id.txtInv, "field 'txtInv'", TextView.class);
    target.txtTebak = Utils.findRequiredViewAsType(source, R.id.txtTebak, "field 'txtTebak'", TextView.class);
    target.txtBt = Utils.findRequiredViewAsType(source, R.id.txtBt, "field 'txtBt'", TextView.class);
    target.txtDisc = Utils.findRequiredViewAsType(source, R.id.txtDisc, "field 'txtDisc'", TextView.class);
    target.txtKei = Utils.findRequiredViewAsType(source, R.id.txtKei, "field 'txtKei'", TextView.class);
    target.txtBayar = Utils.findRequiredViewAsType(source, R.id.txtBayar, "field 'txtBayar'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_InvoiceLimaDetailAdapter.MyViewHolder target = this.target;
    // Once target is null the holder's fields are already cleared, so a repeated call is rejected
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPeriode = null;
    target.txtInv = null;
    target.txtTebak = null;
    target.txtBt = null;
    target.txtDisc = null;
    target.txtKei = null;
    target.txtBayar = null;
    target.txtStatus = null;
    target.txtTotal = null;
  }
}
