/*
 * Finds the sno TextView in the header row and assigns it to the header holder, then clears it
 * again when unbind is called.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_TwoDTwoBtDetailsAdapter$HeaderViewHolder_ViewBinding implements Unbinder
{
  private Matrix_TwoDTwoBtDetailsAdapter.HeaderViewHolder target;

  public Matrix_TwoDTwoBtDetailsAdapter$HeaderViewHolder_ViewBinding(Matrix_TwoDTwoBtDetailsAdapter.HeaderViewHolder target, View source)
  {
    this.target = target;
    // Fails with IllegalStateException when the header layout has no view with id sno.
    target.sno = Utils.findRequiredViewAsType(source, R.id.sno, "field 'sno'", TextView.class);
  }

  @Override
  public void unbind()
  {
    Matrix_TwoDTwoBtDetailsAdapter.HeaderViewHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.sno = null;
  }
}
