/*
 * Links the login activity's view fields to views in the inflated layout and forwards clicks to
 * its handler methods, and unbind undoes both. The constructor looks up each view by id, casts it
 * to the field type and, for the five clickable views, installs a DebouncingOnClickListener that
 * calls the matching handler. The description strings passed to Utils name the field and method so
 * a missing or wrongly typed view fails with a readable error. unbind may be called only once; it
 * nulls the activity's fields and removes the listeners.
 */
package app.com.matrix.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.julianraj.validatedtextinputlayout.ValidatedTextInputLayout;

public class Matrix_LoginAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its being null is what marks the bindings as released.
   */
  private Matrix_LoginAuthenticationActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's own
   * fields are set to null.
   */
  private View viewChatButton;

  private View viewMoreDetail;

  private View viewForgotPass;

  private View viewLoginWithPass;

  private View viewBatal;

  /**
   * Must receive the activity's content view as source; a required id absent from it makes Utils
   * throw, stopping construction.
   */
  public Matrix_LoginAuthenticationActivity_ViewBinding(
      final Matrix_LoginAuthenticationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txtForgotPass, "field 'txtForgotPass' and method 'forgotPasswordClick'");
    target.txtForgotPass = Utils.castView(view, R.id.txtForgotPass, "field 'txtForgotPass'", TextView.class);
    viewForgotPass = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession, adding
    // to the activity's firstTimeLoginHit guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.forgotPasswordClick();
      }
    });
    target.txtColorName = Utils.findRequiredViewAsType(source, R.id.txtColorName, "field 'txtColorName'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.static_text = Utils.findRequiredViewAsType(source, R.id.static_text, "field 'static_text'", TextView.class);
    target.txtUserRek = Utils.findRequiredViewAsType(source, R.id.txtUserRek, "field 'txtUserRek'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtMoreDetail, "field 'txtMoreDetail' and method 'OnClickMoreDetail'");
    target.txtMoreDetail = Utils.castView(view, R.id.txtMoreDetail, "field 'txtMoreDetail'", TextView.class);
    viewMoreDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Only this handler takes the clicked view, matching the View parameter of
        // OnClickMoreDetail.
        target.OnClickMoreDetail(clicked);
      }
    });
    target.input_password = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'input_password'", EditText.class);
    target.input_layout_password = Utils.findRequiredViewAsType(source, R.id.input_layout_password, "field 'input_layout_password'", ValidatedTextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnLoginWithPass, "field 'btnLoginWithPass' and method 'loginWithPasswordClick'");
    target.btnLoginWithPass = Utils.castView(view, R.id.btnLoginWithPass, "field 'btnLoginWithPass'", Button.class);
    viewLoginWithPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.loginWithPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBatal, "field 'btnBatal' and method 'batalClick'");
    target.btnBatal = Utils.castView(view, R.id.btnBatal, "field 'btnBatal'", Button.class);
    viewBatal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.batalClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_button, "field 'chat_button' and method 'chatButtonClick'");
    target.chat_button = Utils.castView(view, R.id.chat_button, "field 'chat_button'", FloatingActionButton.class);
    viewChatButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.chatButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    Matrix_LoginAuthenticationActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the instance counts as released even if a later step
    // throws.
    this.target = null;

    target.txtForgotPass = null;
    target.txtColorName = null;
    target.img = null;
    target.static_text = null;
    target.txtUserRek = null;
    target.txtMoreDetail = null;
    target.input_password = null;
    target.input_layout_password = null;
    target.btnLoginWithPass = null;
    target.btnBatal = null;
    target.chat_button = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // activity.
    viewForgotPass.setOnClickListener(null);
    viewForgotPass = null;
    viewMoreDetail.setOnClickListener(null);
    viewMoreDetail = null;
    viewLoginWithPass.setOnClickListener(null);
    viewLoginWithPass = null;
    viewBatal.setOnClickListener(null);
    viewBatal = null;
    viewChatButton.setOnClickListener(null);
    viewChatButton = null;
  }
}
