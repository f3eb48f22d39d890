/*
 * Binds Matrix_KasirTabFragment's views from the inflated layout. The constructor finds the tab
 * layout, pager, empty view and open-dialog layout by id, and ButterKnife's Utils throws when one
 * is missing or has the wrong type. Debounced clicks on the open-dialog layout are routed to
 * onDialogOpen. unbind clears those fields and removes the click listener, so the fragment no
 * longer holds the views.
 */
package app.com.matrix.Fragments.TabFragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class Matrix_KasirTabFragment_ViewBinding implements Unbinder {
  private Matrix_KasirTabFragment target;

  /**
   * This view is kept so unbind can remove the click listener set on it.
   */
  private View openDialogView;

  public Matrix_KasirTabFragment_ViewBinding(final Matrix_KasirTabFragment target, View source) {
    this.target = target;

    View view;
    target.tabKasir = Utils.findRequiredViewAsType(source, R.id.tabKasir, "field 'tabKasir'", TabLayout.class);
    target.viewPagerKasir = Utils.findRequiredViewAsType(source, R.id.viewPagerKasir, "field 'viewPagerKasir'", ViewPager.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lytOpenDialog, "field 'lytOpenDialog' and method 'onDialogOpen'");
    target.lytOpenDialog = Utils.castView(view, R.id.lytOpenDialog, "field 'lytOpenDialog'", LinearLayout.class);
    openDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialogOpen();
      }
    });
  }

  @Override
  public void unbind() {
    Matrix_KasirTabFragment target = this.target;
    // target is set to null on the first unbind call, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabKasir = null;
    target.viewPagerKasir = null;
    target.emptyView = null;
    target.lytOpenDialog = null;

    openDialogView.setOnClickListener(null);
    openDialogView = null;
  }
}
