/*
 * Connects an invoice item row's views to a Matrix_InvoiceFragAdapter.MyViewHolder. The
 * constructor finds each view by id in the source view and assigns it to the holder field of the
 * same name. unbind() clears the stored target and then nulls every one of those fields, and it
 * may be called only once.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_InvoiceFragAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private Matrix_InvoiceFragAdapter.MyViewHolder target;

  public Matrix_InvoiceFragAdapter$MyViewHolder_ViewBinding(
      Matrix_InvoiceFragAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Binding fails with an exception naming the field if the row layout lacks any of these ids or
    // holds a view of another class.
    target.txtGame = Utils.findRequiredViewAsType(source, R.id.txtGame, "field 'txtGame'", TextView.class);
    target.txtNo = Utils.findRequiredViewAsType(source, R.id.txtNo, "field 'txtNo'", TextView.class);
    target.txtTotalMengah = Utils.findRequiredViewAsType(source, R.id.txtTotalMengah, "field 'txtTotalMengah'", TextView.class);
    target.txtBayar = Utils.findRequiredViewAsType(source, R.id.txtBayar, "field 'txtBayar'", TextView.class);
    target.txtBeli = Utils.findRequiredViewAsType(source, R.id.txtBeli, "field 'txtBeli'", TextView.class);
    target.lytRow = Utils.findRequiredViewAsType(source, R.id.lytRow, "field 'lytRow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Matrix_InvoiceFragAdapter.MyViewHolder target = this.target;
    // Clearing target before nulling the fields makes any repeat call throw here instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtGame = null;
    target.txtNo = null;
    target.txtTotalMengah = null;
    target.txtBayar = null;
    target.txtBeli = null;
    target.lytRow = null;
  }
}
