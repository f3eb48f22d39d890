/*
 * Fills the footer holder's totalBtPlayer field from a row view and later clears it.
 * ButterKnife.bind in the adapter's FooterViewHolder constructor creates this binder, and each
 * binder can be unbound once.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_TwoDFourBtDetailsAdapter$FooterViewHolder_ViewBinding implements Unbinder
{
  private Matrix_TwoDFourBtDetailsAdapter.FooterViewHolder target;

  public Matrix_TwoDFourBtDetailsAdapter$FooterViewHolder_ViewBinding(Matrix_TwoDFourBtDetailsAdapter.FooterViewHolder target, View source)
  {
    this.target = target;
    target.totalBtPlayer = Utils.findRequiredViewAsType(source, R.id.totalBtPlayer, "field 'totalBtPlayer'", TextView.class);
  }

  @Override
  public void unbind()
  {
    Matrix_TwoDFourBtDetailsAdapter.FooterViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.totalBtPlayer = null;
  }
}
