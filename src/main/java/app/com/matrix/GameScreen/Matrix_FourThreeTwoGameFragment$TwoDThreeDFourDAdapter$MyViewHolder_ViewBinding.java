/*
 * Fills a row holder's view fields from its inflated row view and clears them again. The
 * constructor looks up each view id in source and casts it to the field's widget type; unbind
 * nulls every field and its own target, so calling unbind twice throws IllegalStateException.
 */
package app.com.matrix.GameScreen;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_FourThreeTwoGameFragment$TwoDThreeDFourDAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private Matrix_FourThreeTwoGameFragment.TwoDThreeDFourDAdapter.MyViewHolder target;

  public Matrix_FourThreeTwoGameFragment$TwoDThreeDFourDAdapter$MyViewHolder_ViewBinding(
      Matrix_FourThreeTwoGameFragment.TwoDThreeDFourDAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout change to any of these views fails here, as the row holder is created.
    target.lytMain = Utils.findRequiredViewAsType(source, R.id.lytMain, "field 'lytMain'", LinearLayout.class);
    target.e1 = Utils.findRequiredViewAsType(source, R.id.e1, "field 'e1'", EditText.class);
    target.e2 = Utils.findRequiredViewAsType(source, R.id.e2, "field 'e2'", EditText.class);
    target.e3 = Utils.findRequiredViewAsType(source, R.id.e3, "field 'e3'", EditText.class);
    target.e4 = Utils.findRequiredViewAsType(source, R.id.e4, "field 'e4'", EditText.class);
    target.edit4d1 = Utils.findRequiredViewAsType(source, R.id.edit4d1, "field 'edit4d1'", EditText.class);
    target.edit3d1 = Utils.findRequiredViewAsType(source, R.id.edit3d1, "field 'edit3d1'", EditText.class);
    target.edit2d1 = Utils.findRequiredViewAsType(source, R.id.edit2d1, "field 'edit2d1'", EditText.class);
    target.lytBt1 = Utils.findRequiredViewAsType(source, R.id.lytBt1, "field 'lytBt1'", LinearLayout.class);
    target.imgErase = Utils.findRequiredViewAsType(source, R.id.imgErase, "field 'imgErase'", ImageView.class);
    target.chck_button = Utils.findRequiredViewAsType(source, R.id.chck_button, "field 'chck_button'", CheckBox.class);
  }

  @Override
  public void unbind() {
    Matrix_FourThreeTwoGameFragment.TwoDThreeDFourDAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as used, which is what the null check
    // above detects on a repeat call.
    this.target = null;

    // After these lines the holder keeps no references to the row's views.
    target.lytMain = null;
    target.e1 = null;
    target.e2 = null;
    target.e3 = null;
    target.e4 = null;
    target.edit4d1 = null;
    target.edit3d1 = null;
    target.edit2d1 = null;
    target.lytBt1 = null;
    target.imgErase = null;
    target.chck_button = null;
  }
}
