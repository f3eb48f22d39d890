/*
 * Binds the three views of a shio row holder by id and later releases them; ButterKnife.bind in
 * MyViewHolder creates it.
 */
package app.com.matrix.GameScreen;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_ShioFragment$ShioAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private Matrix_ShioFragment.ShioAdapter.MyViewHolder holder;

  public Matrix_ShioFragment$ShioAdapter$MyViewHolder_ViewBinding(Matrix_ShioFragment.ShioAdapter.MyViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws with the quoted field name if the id is absent from the row layout or the
    // view has another type.
    holder.txtMonthName = Utils.findRequiredViewAsType(source, R.id.txtMonthName, "field 'txtMonthName'", TextView.class);
    holder.txtMonthData = Utils.findRequiredViewAsType(source, R.id.txtMonthData, "field 'txtMonthData'", TextView.class);
    holder.editBt = Utils.findRequiredViewAsType(source, R.id.editBt, "field 'editBt'", EditText.class);
  }

  @Override
  public void unbind() {
    Matrix_ShioFragment.ShioAdapter.MyViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder is nulled first, so a second unbind throws instead of clearing twice.
    this.holder = null;

    holder.txtMonthName = null;
    holder.txtMonthData = null;
    holder.editBt = null;
  }
}
