/*
 * Binds the game-list row's name text and card container to MyViewHolder's fields and clears them
 * on unbind. The name field is filled from R.id.txtGamename. unbind throws IllegalStateException
 * if it is called after the bindings were already cleared.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_SingaporeGameAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private Matrix_SingaporeGameAdapter.MyViewHolder target;

  public Matrix_SingaporeGameAdapter$MyViewHolder_ViewBinding(Matrix_SingaporeGameAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.txtGamename, "field 'name'", TextView.class);
    // card_view must be a LinearLayout in the row layout, or the typed lookup fails.
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Matrix_SingaporeGameAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.card_view = null;
  }
}
