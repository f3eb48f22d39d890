/*
 * ButterKnife binding for Matrix_HadiahFragment: the constructor finds recyHadiah by id, failing
 * if the layout lacks it, and unbind nulls the field; a second unbind throws because target was
 * already cleared.
 */
package app.com.matrix.Fragments.HadiahDiskonFragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

@SuppressWarnings("unchecked")
public class Matrix_HadiahFragment_ViewBinding implements Unbinder {
  private Matrix_HadiahFragment target;

  public Matrix_HadiahFragment_ViewBinding(Matrix_HadiahFragment target, View source) {
    this.target = target;

    target.recyHadiah = Utils.findRequiredViewAsType(source, R.id.recyHadiah, "field 'recyHadiah'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Matrix_HadiahFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyHadiah = null;
  }
}
