/*
 * Connects the Colok Jitu row holder's guess box, stake box and positions label to their layout
 * ids when constructed, and clears all three fields again on unbind. A required lookup throws if
 * its id is missing from the row view.
 */
package app.com.matrix.GameScreen;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_ColokJituFragment$ColokJituAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private Matrix_ColokJituFragment.ColokJituAdapter.MyViewHolder target;

  public Matrix_ColokJituFragment$ColokJituAdapter$MyViewHolder_ViewBinding(Matrix_ColokJituFragment.ColokJituAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.editJitu = Utils.findRequiredViewAsType(source, R.id.editJitu, "field 'editJitu'", EditText.class);
    target.editBt = Utils.findRequiredViewAsType(source, R.id.editBt, "field 'editBt'", EditText.class);
    target.txtSpinner = Utils.findRequiredViewAsType(source, R.id.txtSpinner, "field 'txtSpinner'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_ColokJituFragment.ColokJituAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editJitu = null;
    target.editBt = null;
    target.txtSpinner = null;
  }
}
