/*
 * Binds the web screen's floating chat button to its field and forwards taps to chatButtonClick.
 * unbind clears the field and the listener, and it may run only once.
 */
package app.com.matrix.Activity;

import android.view.View;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class Matrix_WebActivity_ViewBinding implements Unbinder {
  private Matrix_WebActivity target;

  /**
   * Held for unbind, which removes the listener from this exact view.
   */
  private View chatButtonView;

  public Matrix_WebActivity_ViewBinding(Matrix_WebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.chat_button, "field 'chat_button' and method 'chatButtonClick'");
    target.chat_button = Utils.castView(view, R.id.chat_button, "field 'chat_button'", FloatingActionButton.class);
    chatButtonView = view;
    // Debounced, so a quick double tap opens live chat only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    Matrix_WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chat_button = null;

    chatButtonView.setOnClickListener(null);
    chatButtonView = null;
  }
}
