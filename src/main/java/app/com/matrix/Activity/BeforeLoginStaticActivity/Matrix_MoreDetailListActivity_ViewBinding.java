/*
 * Connects a Matrix_MoreDetailListActivity to its grid RecyclerView and chat button, and routes
 * debounced chat-button taps to chatButtonClick. The constructor fails right away if a view is
 * missing or has the wrong type. unbind clears the fields and the listener.
 */
package app.com.matrix.Activity.BeforeLoginStaticActivity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class Matrix_MoreDetailListActivity_ViewBinding implements Unbinder {
  private Matrix_MoreDetailListActivity target;

  /**
   * Kept separately so the listener can still be removed after the activity's chat_button field
   * has been nulled.
   */
  private View chatButtonView;

  public Matrix_MoreDetailListActivity_ViewBinding(final Matrix_MoreDetailListActivity target, View source) {
    this.target = target;

    View view;
    target.recycletab = Utils.findRequiredViewAsType(source, R.id.recycletab, "field 'recycletab'", RecyclerView.class);
    // The error text names both the field and the method, because this one view serves both.
    view = Utils.findRequiredView(source, R.id.chat_button, "field 'chat_button' and method 'chatButtonClick'");
    target.chat_button = Utils.castView(view, R.id.chat_button, "field 'chat_button'", FloatingActionButton.class);
    chatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.chatButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    Matrix_MoreDetailListActivity target = this.target;
    // Guards against a second unbind. The target is nulled just below, so a repeated call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycletab = null;
    target.chat_button = null;

    chatButtonView.setOnClickListener(null);
    chatButtonView = null;
  }
}
