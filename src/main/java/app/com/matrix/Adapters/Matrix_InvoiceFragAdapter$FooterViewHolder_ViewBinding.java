/*
 * Connects the invoice footer row's views to a Matrix_InvoiceFragAdapter.FooterViewHolder. The
 * constructor looks up each view by resource id inside the given source view and stores it in the
 * holder's field of the same name. unbind() later sets all of those fields and the stored target
 * to null, so it must follow construction and can run only once per binding.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_InvoiceFragAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private Matrix_InvoiceFragAdapter.FooterViewHolder target;

  public Matrix_InvoiceFragAdapter$FooterViewHolder_ViewBinding(
      Matrix_InvoiceFragAdapter.FooterViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent from source or the view is not of
    // the given class, so the footer layout must contain all six ids.
    target.txtTotal1 = Utils.findRequiredViewAsType(source, R.id.txtTotal1, "field 'txtTotal1'", TextView.class);
    target.txtGame1 = Utils.findRequiredViewAsType(source, R.id.txtGame1, "field 'txtGame1'", TextView.class);
    target.txtBeli1 = Utils.findRequiredViewAsType(source, R.id.txtBeli1, "field 'txtBeli1'", TextView.class);
    target.txtBayar1 = Utils.findRequiredViewAsType(source, R.id.txtBayar1, "field 'txtBayar1'", TextView.class);
    target.txtTotalMengah1 = Utils.findRequiredViewAsType(source, R.id.txtTotalMengah1, "field 'txtTotalMengah1'", TextView.class);
    target.lytFooter = Utils.findRequiredViewAsType(source, R.id.lytFooter, "field 'lytFooter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Matrix_InvoiceFragAdapter.FooterViewHolder target = this.target;
    // A second unbind() finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotal1 = null;
    target.txtGame1 = null;
    target.txtBeli1 = null;
    target.txtBayar1 = null;
    target.txtTotalMengah1 = null;
    target.lytFooter = null;
  }
}
