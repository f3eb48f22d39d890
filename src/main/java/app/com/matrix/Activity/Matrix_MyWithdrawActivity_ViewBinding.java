/*
 * Links the three views of the withdrawal screen to the activity's fields by resource id, and
 * clears those fields again on unbind.
 */
package app.com.matrix.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_MyWithdrawActivity_ViewBinding implements Unbinder {
  private Matrix_MyWithdrawActivity target;

  /**
   * Each lookup searches source for the id and checks the view's type; a missing or wrongly typed
   * view makes ButterKnife throw, with the field name in the message.
   */
  public Matrix_MyWithdrawActivity_ViewBinding(Matrix_MyWithdrawActivity target, View source) {
    this.target = target;

    target.recyMyWithdraw = Utils.findRequiredViewAsType(source, R.id.recyMyWithdraw, "field 'recyMyWithdraw'", RecyclerView.class);
    target.tablelayout = Utils.findRequiredViewAsType(source, R.id.tablelayout, "field 'tablelayout'", TableLayout.class);
    target.dataView = Utils.findRequiredViewAsType(source, R.id.dataView, "field 'dataView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Matrix_MyWithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw; nulling the fields then drops the
    // activity's references to its views.
    this.target = null;

    target.recyMyWithdraw = null;
    target.tablelayout = null;
    target.dataView = null;
  }
}
