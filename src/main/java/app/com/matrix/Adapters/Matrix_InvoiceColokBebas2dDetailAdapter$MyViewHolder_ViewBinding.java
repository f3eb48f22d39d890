/*
 * Finds the nine text views of an invoice detail row in the inflated item view and assigns them to
 * the holder's fields. unbind() releases them again, and may run only once.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_InvoiceColokBebas2dDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private Matrix_InvoiceColokBebas2dDetailAdapter.MyViewHolder target;

  public Matrix_InvoiceColokBebas2dDetailAdapter$MyViewHolder_ViewBinding(
      Matrix_InvoiceColokBebas2dDetailAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws straight away if the id is absent from the row layout or is not a
    // TextView. The quoted field name only labels that error.
    target.txtPeriode = Utils.findRequiredViewAsType(source, R.id.txtPeriode, "field 'txtPeriode'", TextView.class);
    target.txtInv = Utils.findRequiredViewAsType(source, R.id.txtInv, "field 'txtInv'", TextView.class);
    target.txtTebak1 = Utils.findRequiredViewAsType(source, R.id.txtTebak1, "field 'txtTebak1'", TextView.class);
    target.txtTebak2 = Utils.findRequiredViewAsType(source, R.id.txtTebak2, "field 'txtTebak2'", TextView.class);
    target.txtBt = Utils.findRequiredViewAsType(source, R.id.txtBt, "field 'txtBt'", TextView.class);
    target.txtDisc = Utils.findRequiredViewAsType(source, R.id.txtDisc, "field 'txtDisc'", TextView.class);
    target.txtBayar = Utils.findRequiredViewAsType(source, R.id.txtBayar, "field 'txtBayar'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_InvoiceColokBebas2dDetailAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the holder from holding on to views after unbinding.
    target.txtPeriode = null;
    target.txtInv = null;
    target.txtTebak1 = null;
    target.txtTebak2 = null;
    target.txtBt = null;
    target.txtDisc = null;
    target.txtBayar = null;
    target.txtStatus = null;
    target.txtTotal = null;
  }
}
