/*
 * Binds the reply screen's five views into the activity's @BindView fields, failing if an id is
 * missing or has the wrong type, and clears them all in unbind.
 */
package app.com.matrix.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_MailReplyActivity_ViewBinding implements Unbinder {
  private Matrix_MailReplyActivity target;

  public Matrix_MailReplyActivity_ViewBinding(Matrix_MailReplyActivity target, View source) {
    this.target = target;

    target.txtReplyMsg = Utils.findRequiredViewAsType(source, R.id.txtReplyMsg, "field 'txtReplyMsg'", TextView.class);
    target.imgReplyMsg = Utils.findRequiredViewAsType(source, R.id.imgReplyMsg, "field 'imgReplyMsg'", ImageView.class);
    // Field txtSubject maps to the layout id txtSubjectR, so renaming either side must keep this
    // pairing.
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubjectR, "field 'txtSubject'", EditText.class);
    target.editReplyMessage = Utils.findRequiredViewAsType(source, R.id.editReplyMessage, "field 'editReplyMessage'", EditText.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
  }

  @Override
  public void unbind() {
    Matrix_MailReplyActivity target = this.target;
    // A second unbind throws, since the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtReplyMsg = null;
    target.imgReplyMsg = null;
    target.txtSubject = null;
    target.editReplyMessage = null;
    target.imgView = null;
  }
}
