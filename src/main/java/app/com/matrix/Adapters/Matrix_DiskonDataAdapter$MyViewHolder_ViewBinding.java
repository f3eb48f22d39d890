/*
 * Fills the six view fields of a discount list row holder with views found by id in its row
 * layout, and releases them in unbind. Each lookup is required, so construction throws with the
 * field's name if an id is missing from the layout or its view is not of the stated class.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_DiskonDataAdapter$MyViewHolder_ViewBinding implements Unbinder {

  private Matrix_DiskonDataAdapter.MyViewHolder target;

  public Matrix_DiskonDataAdapter$MyViewHolder_ViewBinding(Matrix_DiskonDataAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txtGame = Utils.findRequiredViewAsType(source, R.id.txtGame, "field 'txtGame'", TextView.class);
    target.txtPlatinumUser = Utils.findRequiredViewAsType(source, R.id.txtPlatinumUser, "field 'txtPlatinumUser'", TextView.class);
    target.txtGoldUser = Utils.findRequiredViewAsType(source, R.id.txtGoldUser, "field 'txtGoldUser'", TextView.class);
    target.txtSilverUser = Utils.findRequiredViewAsType(source, R.id.txtSilverUser, "field 'txtSilverUser'", TextView.class);
    target.txtEntryUser = Utils.findRequiredViewAsType(source, R.id.txtEntryUser, "field 'txtEntryUser'", TextView.class);
    target.lytRow = Utils.findRequiredViewAsType(source, R.id.lytRow, "field 'lytRow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Matrix_DiskonDataAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, so the second call throws instead of passing
    // silently. The target is dropped before its fields are nulled, so the holder is released
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtGame = null;
    target.txtPlatinumUser = null;
    target.txtGoldUser = null;
    target.txtSilverUser = null;
    target.txtEntryUser = null;
    target.lytRow = null;
  }
}
