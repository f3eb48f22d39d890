/*
 * Wires the signup-success screen's two text views and login button into the activity's fields,
 * and routes button taps to the activity's onButtonClick. unbind later clears those fields and the
 * tap listener. The constructor must run on an inflated layout, because ButterKnife's
 * required-view lookups throw when an id is absent from source.
 */
package app.com.matrix.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Matrix_SignupSuccessfulActivity_ViewBinding implements Unbinder {
  private Matrix_SignupSuccessfulActivity target;

  /**
   * Kept so that unbind can detach the click listener from this same view later.
   */
  private View loginButtonView;

  public Matrix_SignupSuccessfulActivity_ViewBinding(Matrix_SignupSuccessfulActivity target, View source) {
    this.target = target;

    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.static_text = Utils.findRequiredViewAsType(source, R.id.static_text, "field 'static_text'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.login_button, "field 'login_button' and method 'onButtonClick'");
    target.login_button = Utils.castView(view, R.id.login_button, "field 'login_button'", Button.class);
    loginButtonView = view;
    // ButterKnife's DebouncingOnClickListener ignores a second tap that arrives before the first
    // has been handled, so a double tap fires onButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    Matrix_SignupSuccessfulActivity target = this.target;
    // A second unbind call fails here, before it can reach the already-nulled listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_name = null;
    target.static_text = null;
    target.login_button = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
