/*
 * Wires the views of one sent-memo row into the holder's fields and clears them again. The
 * constructor looks up each required view by id inside the row and stores it, cast to its widget
 * type, in the holder; unbind nulls those fields and the stored target.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_SentMemoAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which is how a repeated unbind is detected.
   */
  private Matrix_SentMemoAdapter.MyHolder target;

  @UiThread
  public Matrix_SentMemoAdapter$MyHolder_ViewBinding(Matrix_SentMemoAdapter.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type; the quoted field name goes into that error message.
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextView.class);
    target.txtForward = Utils.findRequiredViewAsType(source, R.id.txtForward, "field 'txtForward'", TextView.class);
    target.txtDelete = Utils.findRequiredViewAsType(source, R.id.txtDelete, "field 'txtDelete'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.lytInbox = Utils.findRequiredViewAsType(source, R.id.lytInbox, "field 'lytInbox'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Matrix_SentMemoAdapter.MyHolder target = this.target;
    // A second unbind on the same binding throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMessage = null;
    target.txtForward = null;
    target.txtDelete = null;
    target.txtDate = null;
    target.txtTime = null;
    target.lytInbox = null;
    target.checkBox = null;
  }
}
