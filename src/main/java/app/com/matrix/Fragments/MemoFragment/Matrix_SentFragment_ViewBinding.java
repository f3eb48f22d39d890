/*
 * Wires the sent-memo fragment's list, compose button and its two container layouts to views found
 * in an inflated layout, and later clears those references. The constructor fills the target's
 * fields, and unbind empties them.
 */
package app.com.matrix.Fragments.MemoFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class Matrix_SentFragment_ViewBinding implements Unbinder {
  private Matrix_SentFragment target;

  public Matrix_SentFragment_ViewBinding(Matrix_SentFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerSent, "field 'mRecyclerView'", RecyclerView.class);
    target.fabCompose = Utils.findRequiredViewAsType(source, R.id.fabCompose, "field 'fabCompose'", FloatingActionButton.class);
    target.dataView = Utils.findRequiredViewAsType(source, R.id.dataView, "field 'dataView'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Matrix_SentFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.fabCompose = null;
    target.dataView = null;
    target.emptyView = null;
  }
}
