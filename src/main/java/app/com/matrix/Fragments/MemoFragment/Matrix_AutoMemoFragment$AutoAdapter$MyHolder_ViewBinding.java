/*
 * Binds a memo row holder's txtFirst and txtSecond fields to the TextViews with those ids inside
 * the row view; unbind sets both fields back to null.
 */
package app.com.matrix.Fragments.MemoFragment;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_AutoMemoFragment$AutoAdapter$MyHolder_ViewBinding implements Unbinder {
  private Matrix_AutoMemoFragment.AutoAdapter.MyHolder target;

  public Matrix_AutoMemoFragment$AutoAdapter$MyHolder_ViewBinding(
      Matrix_AutoMemoFragment.AutoAdapter.MyHolder target, View source) {
    this.target = target;

    target.txtFirst = Utils.findRequiredViewAsType(source, R.id.txtFirst, "field 'txtFirst'", TextView.class);
    target.txtSecond = Utils.findRequiredViewAsType(source, R.id.txtSecond, "field 'txtSecond'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_AutoMemoFragment.AutoAdapter.MyHolder target = this.target;
    // Once target has been cleared, a second unbind call throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFirst = null;
    target.txtSecond = null;
  }
}
