/*
 * Binds the four view fields of Matrix_InboxFragment from an inflated layout and clears them
 * again. The constructor looks up each view by id and casts it; findRequiredViewAsType throws when
 * a view is missing or has the wrong type. unbind nulls the fields and the stored target. A second
 * call to unbind throws IllegalStateException, because the target is already null.
 */
package app.com.matrix.Fragments.MemoFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class Matrix_InboxFragment_ViewBinding implements Unbinder {
  private Matrix_InboxFragment target;

  public Matrix_InboxFragment_ViewBinding(Matrix_InboxFragment target, View source) {
    this.target = target;

    target.recyclerInbox = Utils.findRequiredViewAsType(source, R.id.recyclerInbox, "field 'recyclerInbox'", RecyclerView.class);
    target.fabCompose = Utils.findRequiredViewAsType(source, R.id.fabCompose, "field 'fabCompose'", FloatingActionButton.class);
    target.dataView = Utils.findRequiredViewAsType(source, R.id.dataView, "field 'dataView'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Matrix_InboxFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerInbox = null;
    target.fabCompose = null;
    target.dataView = null;
    target.emptyView = null;
  }
}
