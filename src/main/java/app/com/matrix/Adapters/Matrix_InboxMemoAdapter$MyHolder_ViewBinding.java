/*
 * Looks up the seven row views of an inbox memo holder inside the inflated item view and stores
 * each one in the matching holder field. A later call to unbind() drops those references again.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_InboxMemoAdapter$MyHolder_ViewBinding implements Unbinder {
  private Matrix_InboxMemoAdapter.MyHolder target;

  public Matrix_InboxMemoAdapter$MyHolder_ViewBinding(Matrix_InboxMemoAdapter.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the layout or the view is not
    // of the given class. The quoted field name is used only in that error message.
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextView.class);
    target.txtForward = Utils.findRequiredViewAsType(source, R.id.txtForward, "field 'txtForward'", TextView.class);
    target.txtDelete = Utils.findRequiredViewAsType(source, R.id.txtDelete, "field 'txtDelete'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.lytInbox = Utils.findRequiredViewAsType(source, R.id.lytInbox, "field 'lytInbox'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    Matrix_InboxMemoAdapter.MyHolder target = this.target;
    // Clearing target first makes unbind usable exactly once; a second call finds null and throws.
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
