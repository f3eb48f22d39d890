/*
 * Fills the title and card fields of a sitemap list row holder from the row's inflated view, and
 * nulls them again on unbind. ButterKnife.bind in the holder's constructor reaches this class, so
 * every row gets its own binding.
 */
package app.com.matrix.Activity.BeforeLoginStaticActivity;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_MoreDetailListActivity$HeaderListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private Matrix_MoreDetailListActivity.HeaderListAdapter.MyViewHolder target;

  public Matrix_MoreDetailListActivity$HeaderListAdapter$MyViewHolder_ViewBinding(Matrix_MoreDetailListActivity.HeaderListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The layout id is txt, but the holder's field is named txtTitle.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txtTitle'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    Matrix_MoreDetailListActivity.HeaderListAdapter.MyViewHolder target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.cardView = null;
  }
}
