/*
 * Connects a FiftyFiftyPosisi row holder's two spinners and amount field to the views with
 * matching ids in the row layout, and sets them back to null in unbind.
 * Utils.findRequiredViewAsType fails with an exception when a view is missing or has another type.
 */
package app.com.matrix.GameScreen;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_FiftyFiftyPosisiFragment$FiftyFiftyPosisiAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private Matrix_FiftyFiftyPosisiFragment.FiftyFiftyPosisiAdapter.MyViewHolder target;

  public Matrix_FiftyFiftyPosisiFragment$FiftyFiftyPosisiAdapter$MyViewHolder_ViewBinding(Matrix_FiftyFiftyPosisiFragment.FiftyFiftyPosisiAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.spiFirst = Utils.findRequiredViewAsType(source, R.id.spiFirst, "field 'spiFirst'", Spinner.class);
    target.spiSecond = Utils.findRequiredViewAsType(source, R.id.spiSecond, "field 'spiSecond'", Spinner.class);
    target.editBt = Utils.findRequiredViewAsType(source, R.id.editBt, "field 'editBt'", EditText.class);
  }

  @Override
  public void unbind() {
    Matrix_FiftyFiftyPosisiFragment.FiftyFiftyPosisiAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spiFirst = null;
    target.spiSecond = null;
    target.editBt = null;
  }
}
