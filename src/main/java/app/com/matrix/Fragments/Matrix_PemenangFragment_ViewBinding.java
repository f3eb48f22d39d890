/*
 * Finds the winners RecyclerView and the market Spinner in an inflated layout and stores them in a
 * Matrix_PemenangFragment. unbind clears both fields again and throws if it is called a second
 * time.
 */
package app.com.matrix.Fragments;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_PemenangFragment_ViewBinding implements Unbinder {
  private Matrix_PemenangFragment target;

  /**
   * Each lookup throws an exception naming its field when the id is absent or the view has another
   * type.
   */
  public Matrix_PemenangFragment_ViewBinding(Matrix_PemenangFragment target, View source) {
    this.target = target;

    target.pemenang_list = Utils.findRequiredViewAsType(source, R.id.pemenang_list, "field 'pemenang_list'", RecyclerView.class);
    target.marketSpinner = Utils.findRequiredViewAsType(source, R.id.marketSpinner, "field 'marketSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    Matrix_PemenangFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pemenang_list = null;
    target.marketSpinner = null;
  }
}
