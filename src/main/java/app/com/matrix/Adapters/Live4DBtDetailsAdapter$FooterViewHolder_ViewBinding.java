/*
 * Binds the footer holder's totalBtPlayer TextView from a source view when constructed, and clears
 * it on unbind. unbind works once: it drops the stored target first, so a second call finds null
 * and throws IllegalStateException.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Live4DBtDetailsAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private Live4DBtDetailsAdapter.FooterViewHolder target;

  public Live4DBtDetailsAdapter$FooterViewHolder_ViewBinding(
      Live4DBtDetailsAdapter.FooterViewHolder target, View source) {
    this.target = target;

    target.totalBtPlayer = Utils.findRequiredViewAsType(source, R.id.totalBtPlayer, "field 'totalBtPlayer'", TextView.class);
  }

  @Override
  public void unbind() {
    Live4DBtDetailsAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalBtPlayer = null;
  }
}
