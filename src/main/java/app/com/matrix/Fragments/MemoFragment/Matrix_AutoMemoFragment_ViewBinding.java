/*
 * Finds the RecyclerView with id recyAutoMemo in the fragment's inflated layout and assigns it to
 * the fragment's recyAutoMemo field; unbind sets that field back to null.
 */
package app.com.matrix.Fragments.MemoFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_AutoMemoFragment_ViewBinding implements Unbinder {
  private Matrix_AutoMemoFragment target;

  public Matrix_AutoMemoFragment_ViewBinding(Matrix_AutoMemoFragment target, View source) {
    this.target = target;

    target.recyAutoMemo = Utils.findRequiredViewAsType(source, R.id.recyAutoMemo, "field 'recyAutoMemo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Matrix_AutoMemoFragment target = this.target;
    // Calling unbind a second time throws IllegalStateException because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyAutoMemo = null;
  }
}
