/*
 * ButterKnife binding for Matrix_DiskonFragment: the constructor finds recyclerDiscount by id in
 * the inflated view and assigns it to the fragment, failing if the view is missing, and unbind
 * clears the field, throwing if it is called a second time.
 */
package app.com.matrix.Fragments.HadiahDiskonFragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

@SuppressWarnings("unchecked")
public class Matrix_DiskonFragment_ViewBinding implements Unbinder {
  private Matrix_DiskonFragment target;

  public Matrix_DiskonFragment_ViewBinding(Matrix_DiskonFragment target, View source) {
    this.target = target;

    target.recyclerDiscount = Utils.findRequiredViewAsType(source, R.id.recyclerDiscount, "field 'recyclerDiscount'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Matrix_DiskonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerDiscount = null;
  }
}
