/*
 * Binds the nine text cells of a dragon tiger analysis row, txt1 through txt9, to the holder's
 * fields by looking up each id in the row view, and clears them again in unbind. The adapter
 * writes column indexes 0 to 8 into these cells in that same order. If an id is missing or its
 * view has another class, construction throws with the field's name. Construction must come first,
 * and unbind may run only once.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_DragonTigerAnalysisAdapter$MyViewHolder_ViewBinding implements Unbinder {

  private Matrix_DragonTigerAnalysisAdapter.MyViewHolder target;

  public Matrix_DragonTigerAnalysisAdapter$MyViewHolder_ViewBinding(
      Matrix_DragonTigerAnalysisAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt3, "field 'txt3'", TextView.class);
    target.txt4 = Utils.findRequiredViewAsType(source, R.id.txt4, "field 'txt4'", TextView.class);
    target.txt5 = Utils.findRequiredViewAsType(source, R.id.txt5, "field 'txt5'", TextView.class);
    target.txt6 = Utils.findRequiredViewAsType(source, R.id.txt6, "field 'txt6'", TextView.class);
    target.txt7 = Utils.findRequiredViewAsType(source, R.id.txt7, "field 'txt7'", TextView.class);
    target.txt8 = Utils.findRequiredViewAsType(source, R.id.txt8, "field 'txt8'", TextView.class);
    target.txt9 = Utils.findRequiredViewAsType(source, R.id.txt9, "field 'txt9'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_DragonTigerAnalysisAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first call drops the target before it nulls the nine
    // cells.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
    target.txt4 = null;
    target.txt5 = null;
    target.txt6 = null;
    target.txt7 = null;
    target.txt8 = null;
    target.txt9 = null;
  }
}
