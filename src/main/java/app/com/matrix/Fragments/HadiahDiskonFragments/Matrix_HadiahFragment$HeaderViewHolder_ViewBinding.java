/*
 * ButterKnife binding for the prize section header holder: the constructor looks up
 * txtSectionHeading and viewHeader in the header row, so hadiah_header_layout must contain both
 * ids, and unbind nulls both fields.
 */
package app.com.matrix.Fragments.HadiahDiskonFragments;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_HadiahFragment$HeaderViewHolder_ViewBinding implements Unbinder {
  private Matrix_HadiahFragment.HeaderViewHolder target;

  public Matrix_HadiahFragment$HeaderViewHolder_ViewBinding(Matrix_HadiahFragment.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.txtSectionHeading = Utils.findRequiredViewAsType(source, R.id.txtSectionHeading, "field 'txtSectionHeading'", TextView.class);
    target.viewHeader = Utils.findRequiredView(source, R.id.viewHeader, "field 'viewHeader'");
  }

  @Override
  public void unbind() {
    Matrix_HadiahFragment.HeaderViewHolder target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSectionHeading = null;
    target.viewHeader = null;
  }
}
