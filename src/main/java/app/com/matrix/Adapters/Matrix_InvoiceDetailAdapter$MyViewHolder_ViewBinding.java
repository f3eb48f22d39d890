/*
 * Links the eight TextView fields of the invoice detail row holder to the views with the same ids
 * in a row layout, and clears them again on unbind. Each field is filled once in the constructor.
 * unbind may then be called only once.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_InvoiceDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private Matrix_InvoiceDetailAdapter.MyViewHolder target;

  public Matrix_InvoiceDetailAdapter$MyViewHolder_ViewBinding(Matrix_InvoiceDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // These lookups are required. An absent id, or a view that is not a TextView, throws an
    // exception naming the field from the quoted string, so an incomplete layout fails when the
    // holder is built.
    target.txtPeriode = Utils.findRequiredViewAsType(source, R.id.txtPeriode, "field 'txtPeriode'", TextView.class);
    target.txtInv = Utils.findRequiredViewAsType(source, R.id.txtInv, "field 'txtInv'", TextView.class);
    target.txtTebak = Utils.findRequiredViewAsType(source, R.id.txtTebak, "field 'txtTebak'", TextView.class);
    target.txtBt = Utils.findRequiredViewAsType(source, R.id.txtBt, "field 'txtBt'", TextView.class);
    target.txtDisc = Utils.findRequiredViewAsType(source, R.id.txtDisc, "field 'txtDisc'", TextView.class);
    target.txtBayar = Utils.findRequiredViewAsType(source, R.id.txtBayar, "field 'txtBayar'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_InvoiceDetailAdapter.MyViewHolder target = this.target;
    // A null target shows the bindings were already cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's hold on the row's views.
    target.txtPeriode = null;
    target.txtInv = null;
    target.txtTebak = null;
    target.txtBt = null;
    target.txtDisc = null;
    target.txtBayar = null;
    target.txtStatus = null;
    target.txtTotal = null;
  }
}
