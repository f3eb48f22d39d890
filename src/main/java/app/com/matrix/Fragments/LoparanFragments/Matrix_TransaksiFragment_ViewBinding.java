/*
 * ButterKnife view binding for Matrix_TransaksiFragment. The constructor finds the list, the
 * last-balance label, the header row and the data container in the inflated root by id and assigns
 * them to the fragment's fields, and unbind sets those fields back to null. findRequiredViewAsType
 * throws if a view is missing or has another type, so the layout must contain all four ids.
 */
package app.com.matrix.Fragments.LoparanFragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_TransaksiFragment_ViewBinding implements Unbinder {
  private Matrix_TransaksiFragment target;

  public Matrix_TransaksiFragment_ViewBinding(Matrix_TransaksiFragment target, View source) {
    this.target = target;

    target.recyclerTransaction = Utils.findRequiredViewAsType(source, R.id.recyclerTransaction, "field 'recyclerTransaction'", RecyclerView.class);
    target.txtLastBalance = Utils.findRequiredViewAsType(source, R.id.txtLastBalance, "field 'txtLastBalance'", TextView.class);
    target.lytHeaderItem = Utils.findRequiredViewAsType(source, R.id.lytHeaderItem, "field 'lytHeaderItem'", LinearLayout.class);
    target.dataView = Utils.findRequiredViewAsType(source, R.id.dataView, "field 'dataView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Matrix_TransaksiFragment target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTransaction = null;
    target.txtLastBalance = null;
    target.lytHeaderItem = null;
    target.dataView = null;
  }
}
