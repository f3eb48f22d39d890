/*
 * Fills a Matrix_AutoMemoAdapter$MyHolder's txtFirst and txtSecond from the source view by id when
 * constructed, and nulls both on unbind. unbind succeeds once: it drops its target reference
 * first, so any later call finds null and throws IllegalStateException.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_AutoMemoAdapter$MyHolder_ViewBinding implements Unbinder {
  private Matrix_AutoMemoAdapter$MyHolder target;

  public Matrix_AutoMemoAdapter$MyHolder_ViewBinding(Matrix_AutoMemoAdapter$MyHolder target,
      View source) {
    this.target = target;

    target.txtFirst = Utils.findRequiredViewAsType(source, R.id.txtFirst, "field 'txtFirst'", TextView.class);
    target.txtSecond = Utils.findRequiredViewAsType(source, R.id.txtSecond, "field 'txtSecond'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_AutoMemoAdapter$MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFirst = null;
    target.txtSecond = null;
  }
}
