/*
 * ButterKnife view binding for Matrix_InvoiceFragment. The constructor finds the list and the four
 * period tabs in the inflated root by id and assigns them to the fragment's package-private
 * fields, and unbind sets those fields back to null. findRequiredViewAsType throws if a view is
 * missing or has another type, so the layout must contain all five ids.
 */
package app.com.matrix.Fragments.LoparanFragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_InvoiceFragment_ViewBinding implements Unbinder {
  private Matrix_InvoiceFragment target;

  public Matrix_InvoiceFragment_ViewBinding(Matrix_InvoiceFragment target, View source) {
    this.target = target;

    target.recyclerInvoice = Utils.findRequiredViewAsType(source, R.id.recyclerInvoice, "field 'recyclerInvoice'", RecyclerView.class);
    target.textPos1 = Utils.findRequiredViewAsType(source, R.id.textPos1, "field 'textPos1'", TextView.class);
    target.textPos2 = Utils.findRequiredViewAsType(source, R.id.textPos2, "field 'textPos2'", TextView.class);
    target.textPos3 = Utils.findRequiredViewAsType(source, R.id.textPos3, "field 'textPos3'", TextView.class);
    target.textPos4 = Utils.findRequiredViewAsType(source, R.id.textPos4, "field 'textPos4'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_InvoiceFragment target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerInvoice = null;
    target.textPos1 = null;
    target.textPos2 = null;
    target.textPos3 = null;
    target.textPos4 = null;
  }
}
