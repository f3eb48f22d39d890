/*
 * Finds the market title TextView and the result RecyclerView in an inflated layout and stores
 * them in a Matrix_ResultFragment. unbind clears both fields and throws if the bindings were
 * already cleared.
 */
package app.com.matrix.Fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_ResultFragment_ViewBinding implements Unbinder {
  private Matrix_ResultFragment target;

  /**
   * Either lookup throws an exception naming its field if the id is missing or the view has a
   * different type.
   */
  public Matrix_ResultFragment_ViewBinding(Matrix_ResultFragment target, View source) {
    this.target = target;

    target.marketNameText = Utils.findRequiredViewAsType(source, R.id.marketNameText, "field 'marketNameText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Matrix_ResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketNameText = null;
    target.recyclerView = null;
  }
}
