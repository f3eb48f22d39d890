/*
 * Binds Matrix_LoginDashboardActivity's annotated fields and click methods to views found under a
 * source view. The constructor looks up each required id, casts it into the target's field, and
 * gives three views DebouncingOnClickListeners that forward to signupClick, setBtnLogin1 and
 * chatButtonClick. unbind reverses all of this exactly once, nulling the target's fields and
 * removing the listeners.
 */
package app.com.matrix.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.julianraj.validatedtextinputlayout.ValidatedTextInputLayout;

public class Matrix_LoginDashboardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private Matrix_LoginDashboardActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners later.
   */
  private View daftarView;

  private View btnLogin1View;

  private View chatButtonView;

  public Matrix_LoginDashboardActivity_ViewBinding(Matrix_LoginDashboardActivity target,
      View source) {
    this.target = target;

    View view;
    // daftarLyt is both a bound field and a click target, so one lookup serves both, and its
    // description names both uses.
    view = Utils.findRequiredView(source, R.id.daftarLyt, "field 'daftarLyt' and method 'signupClick'");
    target.daftarLyt = Utils.castView(view, R.id.daftarLyt, "field 'daftarLyt'", TextView.class);
    daftarView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signupClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.input_userNameNew = Utils.findRequiredViewAsType(source, R.id.input_userNameNew, "field 'input_userNameNew'", EditText.class);
    target.mUsernameInput = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsernameInput'", ValidatedTextInputLayout.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", TextView.class);
    // btnLogin1 gets only a click handler; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.btnLogin1, "method 'setBtnLogin1'");
    btnLogin1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnLogin1();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_button, "method 'chatButtonClick'");
    chatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    Matrix_LoginDashboardActivity target = this.target;
    // A second unbind fails here instead of dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daftarLyt = null;
    target.recyclerView = null;
    target.input_userNameNew = null;
    target.mUsernameInput = null;
    target.btnLogin = null;

    // Removing the listeners means the views no longer hold references back to the activity.
    daftarView.setOnClickListener(null);
    daftarView = null;
    btnLogin1View.setOnClickListener(null);
    btnLogin1View = null;
    chatButtonView.setOnClickListener(null);
    chatButtonView = null;
  }
}
