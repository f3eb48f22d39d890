/*
 * Looks up the four tier text views of the discount list's header row by id inside an inflated
 * view, stores them on the header holder, and nulls them again on unbind. The constructor must run
 * before unbind, and unbind works only once, because a second call finds no target and throws.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_DiskonDataAdapter$HeaderViewHolder_ViewBinding implements Unbinder {

  private Matrix_DiskonDataAdapter.HeaderViewHolder target;

  public Matrix_DiskonDataAdapter$HeaderViewHolder_ViewBinding(
      Matrix_DiskonDataAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.txtEntryUser = Utils.findRequiredViewAsType(source, R.id.txtEntryUser, "field 'txtEntryUser'", TextView.class);
    target.txtSilverUser = Utils.findRequiredViewAsType(source, R.id.txtSilverUser, "field 'txtSilverUser'", TextView.class);
    target.txtGoldUser = Utils.findRequiredViewAsType(source, R.id.txtGoldUser, "field 'txtGoldUser'", TextView.class);
    target.txtPlatinumUser = Utils.findRequiredViewAsType(source, R.id.txtPlatinumUser, "field 'txtPlatinumUser'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_DiskonDataAdapter.HeaderViewHolder target = this.target;
    // Clearing target before the fields makes a repeat unbind fail with IllegalStateException
    // instead of quietly clearing a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEntryUser = null;
    target.txtSilverUser = null;
    target.txtGoldUser = null;
    target.txtPlatinumUser = null;
  }
}
