/*
 * Connects the login activity's views to its fields and routes clicks on the signup text, login
 * button, chat button and info view to their handler methods. The constructor must run against the
 * inflated layout before the activity touches those fields. unbind reverses the binding, nulling
 * the fields and detaching each listener.
 */
package app.com.matrix.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.julianraj.validatedtextinputlayout.ValidatedTextInputLayout;

public class Matrix_LoginActivity_ViewBinding implements Unbinder {
  private Matrix_LoginActivity target;

  /**
   * Views that received click listeners are kept so that unbind can detach those listeners after
   * the activity fields are cleared.
   */
  private View daftarLytView;

  private View btnLoginView;

  private View chatButtonView;

  private View infoView;

  public Matrix_LoginActivity_ViewBinding(Matrix_LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.daftarLyt, "field 'daftarLyt' and method 'signupClick'");
    target.daftarLyt = Utils.castView(view, R.id.daftarLyt, "field 'daftarLyt'", TextView.class);
    daftarLytView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a rapid
    // double tap calls signupClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signupClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.input_userNameNew = Utils.findRequiredViewAsType(source, R.id.input_userNameNew, "field 'input_userNameNew'", EditText.class);
    target.mUsernameInput = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsernameInput'", ValidatedTextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'setBtnLogin1'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnLogin1();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_button, "field 'chat_button' and method 'chatButtonClick'");
    target.chat_button = Utils.castView(view, R.id.chat_button, "field 'chat_button'", FloatingActionButton.class);
    chatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatButtonClick();
      }
    });
    // The info view binds only a method, so no activity field is set, and unbind has only its
    // listener to clear.
    view = Utils.findRequiredView(source, R.id.info, "method 'onClick'");
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    Matrix_LoginActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daftarLyt = null;
    target.recyclerView = null;
    target.input_userNameNew = null;
    target.mUsernameInput = null;
    target.btnLogin = null;
    target.chat_button = null;

    // Listeners are removed so the views no longer hold callbacks that reach into the activity.
    daftarLytView.setOnClickListener(null);
    daftarLytView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    chatButtonView.setOnClickListener(null);
    chatButtonView = null;
    infoView.setOnClickListener(null);
    infoView = null;
  }
}
