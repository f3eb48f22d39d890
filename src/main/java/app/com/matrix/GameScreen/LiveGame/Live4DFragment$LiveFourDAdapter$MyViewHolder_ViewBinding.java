/*
 * Binds and releases the view references of a Live4DFragment row holder. The constructor looks up
 * each required child of the row view by resource id, casts it to the field's widget type and
 * stores it on the holder. unbind clears every one of those fields again. The constructor must run
 * before any holder field is read, and unbind works only once, because a second call finds target
 * already null and throws.
 */
package app.com.matrix.GameScreen.LiveGame;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Live4DFragment$LiveFourDAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can reach the holder; it is set to null on the first unbind.
   */
  private Live4DFragment.LiveFourDAdapter.MyViewHolder target;

  public Live4DFragment$LiveFourDAdapter$MyViewHolder_ViewBinding(
      Live4DFragment.LiveFourDAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type, so a layout change fails here at bind time instead of leaving a null field.
    // The quoted field name appears only in that error text.
    target.lytMain = Utils.findRequiredViewAsType(source, R.id.lytMain, "field 'lytMain'", LinearLayout.class);
    target.lyt_msg = Utils.findRequiredViewAsType(source, R.id.lyt_msg, "field 'lyt_msg'", LinearLayout.class);
    target.e1 = Utils.findRequiredViewAsType(source, R.id.e1, "field 'e1'", EditText.class);
    target.e2 = Utils.findRequiredViewAsType(source, R.id.e2, "field 'e2'", EditText.class);
    target.e3 = Utils.findRequiredViewAsType(source, R.id.e3, "field 'e3'", EditText.class);
    target.e4 = Utils.findRequiredViewAsType(source, R.id.e4, "field 'e4'", EditText.class);
    target.edit4d1 = Utils.findRequiredViewAsType(source, R.id.edit4d1, "field 'edit4d1'", EditText.class);
    target.e1multiple = Utils.findRequiredViewAsType(source, R.id.e1multiple, "field 'e1multiple'", TextView.class);
    target.e2multiple = Utils.findRequiredViewAsType(source, R.id.e2multiple, "field 'e2multiple'", TextView.class);
    target.e3multiple = Utils.findRequiredViewAsType(source, R.id.e3multiple, "field 'e3multiple'", TextView.class);
    target.e4multiple = Utils.findRequiredViewAsType(source, R.id.e4multiple, "field 'e4multiple'", TextView.class);
    target.lytBt1 = Utils.findRequiredViewAsType(source, R.id.lytBt1, "field 'lytBt1'", LinearLayout.class);
    target.imgErase = Utils.findRequiredViewAsType(source, R.id.imgErase, "field 'imgErase'", ImageView.class);
    target.serailNo = Utils.findRequiredViewAsType(source, R.id.serailNo, "field 'serailNo'", TextView.class);
  }

  @Override
  public void unbind() {
    Live4DFragment.LiveFourDAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so a repeated call hits the check above
    // instead of clearing the fields twice.
    this.target = null;

    target.lytMain = null;
    target.lyt_msg = null;
    target.e1 = null;
    target.e2 = null;
    target.e3 = null;
    target.e4 = null;
    target.edit4d1 = null;
    target.e1multiple = null;
    target.e2multiple = null;
    target.e3multiple = null;
    target.e4multiple = null;
    target.lytBt1 = null;
    target.imgErase = null;
    target.serailNo = null;
  }
}
