/*
 * Sets the fragment's recyBonus and dataView fields by looking each view up by id in the inflated
 * layout, throwing if either is missing or has another type. unbind clears both fields and may run
 * only once, since a second call throws IllegalStateException.
 */
package app.com.matrix.Fragments.ReferralPages;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_BonusFragment_ViewBinding implements Unbinder {
  private Matrix_BonusFragment target;

  public Matrix_BonusFragment_ViewBinding(Matrix_BonusFragment target, View source) {
    this.target = target;

    target.recyBonus = Utils.findRequiredViewAsType(source, R.id.recyBonus, "field 'recyBonus'", RecyclerView.class);
    target.dataView = Utils.findRequiredViewAsType(source, R.id.dataView, "field 'dataView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Matrix_BonusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyBonus = null;
    target.dataView = null;
  }
}
