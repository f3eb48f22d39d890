/*
 * Connects a row holder to its row view: the constructor looks up editBt and spiListTwoDFour by id
 * and fails if either view is missing or has another type, and unbind later releases both.
 */
package app.com.matrix.GameScreen;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_TwoDFourGameFragment$TwoDFourGameAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private Matrix_TwoDFourGameFragment.TwoDFourGameAdapter.MyViewHolder target;

  public Matrix_TwoDFourGameFragment$TwoDFourGameAdapter$MyViewHolder_ViewBinding(Matrix_TwoDFourGameFragment.TwoDFourGameAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.editBt = Utils.findRequiredViewAsType(source, R.id.editBt, "field 'editBt'", EditText.class);
    target.spiListTwoDFour = Utils.findRequiredViewAsType(source, R.id.spiListTwoDFour, "field 'spiListTwoDFour'", Spinner.class);
  }

  @Override
  public void unbind() {
    Matrix_TwoDFourGameFragment.TwoDFourGameAdapter.MyViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBt = null;
    target.spiListTwoDFour = null;
  }
}
