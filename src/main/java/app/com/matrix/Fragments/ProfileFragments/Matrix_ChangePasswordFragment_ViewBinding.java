/*
 * Connects Matrix_ChangePasswordFragment to its inflated layout. The constructor looks up each
 * required view by id, casts it to the field's type and assigns it. It also hooks the two buttons
 * to onChangePassword and onClearfields through debouncing click listeners. Each button view is
 * kept here so unbind can detach its listener after nulling every field of the target.
 */
package app.com.matrix.Fragments.ProfileFragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.julianraj.validatedtextinputlayout.ValidatedTextInputLayout;

public class Matrix_ChangePasswordFragment_ViewBinding implements Unbinder {
  private Matrix_ChangePasswordFragment target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View btnFormClearView;

  private View btnChangePassView;

  public Matrix_ChangePasswordFragment_ViewBinding(final Matrix_ChangePasswordFragment target,
      View source) {
    this.target = target;

    // Reused for each button: the view is found once, cast into the target field, saved, and then
    // given its listener.
    View view;
    target.tilUserPassword = Utils.findRequiredViewAsType(source, R.id.tilUserPassword, "field 'tilUserPassword'", ValidatedTextInputLayout.class);
    target.tilPasswordNew = Utils.findRequiredViewAsType(source, R.id.tilPasswordNew, "field 'tilPasswordNew'", ValidatedTextInputLayout.class);
    target.tilCPassword = Utils.findRequiredViewAsType(source, R.id.tilCPassword, "field 'tilCPassword'", ValidatedTextInputLayout.class);
    target.editUserPass = Utils.findRequiredViewAsType(source, R.id.editUserPass, "field 'editUserPass'", EditText.class);
    target.editNewPass = Utils.findRequiredViewAsType(source, R.id.editNewPass, "field 'editNewPass'", EditText.class);
    target.editNewpassC = Utils.findRequiredViewAsType(source, R.id.editNewpassC, "field 'editNewpassC'", EditText.class);
    // The description names both the field and the method, so the error raised for a missing view
    // shows what depends on it.
    view = Utils.findRequiredView(source, R.id.btnChangePass, "field 'btnChangePass' and method 'onChangePassword'");
    target.btnChangePass = Utils.castView(view, R.id.btnChangePass, "field 'btnChangePass'", Button.class);
    btnChangePassView = view;
    // The debouncing listener forwards a click to doClick only when no other debounced click is
    // pending, so a rapid double tap calls onChangePassword once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangePassword();
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnFormClear, "field 'btnFormClear' and method 'onClearfields'");
    target.btnFormClear = Utils.castView(view, R.id.btnFormClear, "field 'btnFormClear'", Button.class);
    btnFormClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearfields();
      }
    });
    target.txtSecurityQ = Utils.findRequiredViewAsType(source, R.id.txtSecurityQ, "field 'txtSecurityQ'", TextView.class);
    target.input_layout_jawabanF = Utils.findRequiredViewAsType(source, R.id.input_layout_jawabanF, "field 'input_layout_jawabanF'", ValidatedTextInputLayout.class);
    target.input_jawabanF = Utils.findRequiredViewAsType(source, R.id.input_jawabanF, "field 'input_jawabanF'", EditText.class);
    target.input_layout_acc_no = Utils.findRequiredViewAsType(source, R.id.input_layout_acc_no, "field 'input_layout_acc_no'", ValidatedTextInputLayout.class);
    target.input_acc_no = Utils.findRequiredViewAsType(source, R.id.input_acc_no, "field 'input_acc_no'", EditText.class);
  }

  @Override
  public void unbind() {
    Matrix_ChangePasswordFragment target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilUserPassword = null;
    target.tilPasswordNew = null;
    target.tilCPassword = null;
    target.editUserPass = null;
    target.editNewPass = null;
    target.editNewpassC = null;
    target.btnChangePass = null;
    target.rootView = null;
    target.btnFormClear = null;
    target.txtSecurityQ = null;
    target.input_layout_jawabanF = null;
    target.input_jawabanF = null;
    target.input_layout_acc_no = null;
    target.input_acc_no = null;

    // Removing the listeners drops the anonymous classes, which hold the final target parameter,
    // so the buttons no longer reference the fragment.
    btnChangePassView.setOnClickListener(null);
    btnChangePassView = null;
    btnFormClearView.setOnClickListener(null);
    btnFormClearView = null;
  }
}
