/*
 * Connects one row holder of the colok list to the views of an inflated row. The constructor looks
 * up each widget by id in the source view and stores it in the matching holder field. unbind later
 * drops every one of those references. The two calls are meant to run in that order, once each.
 */
package app.com.matrix.GameScreen;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_ColokFragment$ColokAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Keeps the holder that was filled so unbind can reach the same fields; a null value marks the
   * bindings as already cleared.
   */
  private Matrix_ColokFragment.ColokAdapter.MyViewHolder target;

  public Matrix_ColokFragment$ColokAdapter$MyViewHolder_ViewBinding(
      Matrix_ColokFragment.ColokAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the row view by id and casts the result to the declared widget class.
    // The required lookup throws if an id is absent, so the row layout must contain all fifteen
    // views.
    target.lytMain = Utils.findRequiredViewAsType(source, R.id.lytMain, "field 'lytMain'", LinearLayout.class);
    target.edit1 = Utils.findRequiredViewAsType(source, R.id.edit1, "field 'edit1'", EditText.class);
    target.edit2 = Utils.findRequiredViewAsType(source, R.id.edit2, "field 'edit2'", EditText.class);
    target.edit3 = Utils.findRequiredViewAsType(source, R.id.edit3, "field 'edit3'", EditText.class);
    target.edit11 = Utils.findRequiredViewAsType(source, R.id.edit11, "field 'edit11'", EditText.class);
    target.edit21 = Utils.findRequiredViewAsType(source, R.id.edit21, "field 'edit21'", EditText.class);
    target.edit31 = Utils.findRequiredViewAsType(source, R.id.edit31, "field 'edit31'", EditText.class);
    target.edtBebas = Utils.findRequiredViewAsType(source, R.id.edtBebas, "field 'edtBebas'", EditText.class);
    target.edtBebas2d = Utils.findRequiredViewAsType(source, R.id.edtBebas2d, "field 'edtBebas2d'", EditText.class);
    target.edtNaga = Utils.findRequiredViewAsType(source, R.id.edtNaga, "field 'edtNaga'", EditText.class);
    target.lytBt1 = Utils.findRequiredViewAsType(source, R.id.lytBt1, "field 'lytBt1'", LinearLayout.class);
    target.lytBebas = Utils.findRequiredViewAsType(source, R.id.lytBebas, "field 'lytBebas'", LinearLayout.class);
    target.lytBebas2d = Utils.findRequiredViewAsType(source, R.id.lytBebas2d, "field 'lytBebas2d'", LinearLayout.class);
    target.lytNaga = Utils.findRequiredViewAsType(source, R.id.lytNaga, "field 'lytNaga'", LinearLayout.class);
    target.imgErase = Utils.findRequiredViewAsType(source, R.id.imgErase, "field 'imgErase'", ImageView.class);
  }

  @Override
  public void unbind() {
    Matrix_ColokFragment.ColokAdapter.MyViewHolder target = this.target;
    // The target is read and cleared first, so a second call finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lytMain = null;
    target.edit1 = null;
    target.edit2 = null;
    target.edit3 = null;
    target.edit11 = null;
    target.edit21 = null;
    target.edit31 = null;
    target.edtBebas = null;
    target.edtBebas2d = null;
    target.edtNaga = null;
    target.lytBt1 = null;
    target.lytBebas = null;
    target.lytBebas2d = null;
    target.lytNaga = null;
    target.imgErase = null;
  }
}
