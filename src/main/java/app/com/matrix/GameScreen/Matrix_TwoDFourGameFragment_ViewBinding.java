/*
 * Binds the fragment's recycler, display text views and four clickable views, and gives each
 * clickable view a debounced listener that calls the fragment. The constructor resolves every id
 * under the source root in the written order. The first missing or wrongly typed view throws, and
 * no later field is assigned. unbind reverses the work once: it clears target, nulls every bound
 * field and removes the four listeners.
 */
package app.com.matrix.GameScreen;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Matrix_TwoDFourGameFragment_ViewBinding implements Unbinder {
  /**
   * This is the bound fragment, set to null by unbind. A null value means the bindings were
   * already released.
   */
  private Matrix_TwoDFourGameFragment target;

  /**
   * These hold the clickable views so their listeners can be removed after the fragment's fields
   * are nulled.
   */
  private View viewAddmore;

  private View viewBacktogame;

  private View viewFormSubmit;

  private View viewAllClear;

  /**
   * Each lookup below uses ButterKnife's Utils, which throws an IllegalStateException whose
   * message names the field or method when the view cannot be found or cast.
   */
  public Matrix_TwoDFourGameFragment_ViewBinding(final Matrix_TwoDFourGameFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerTwoDFour = Utils.findRequiredViewAsType(source, R.id.recyclerTwoDFour, "field 'recyclerTwoDFour'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lytAddmore, "field 'lytAddmore' and method 'addMoreClick'");
    target.lytAddmore = Utils.castView(view, R.id.lytAddmore, "field 'lytAddmore'", LinearLayout.class);
    viewAddmore = view;
    // The debounced listener ignores repeated clicks in quick succession. It captures target,
    // which ties the view to the fragment until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMoreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytBacktogame, "field 'lytBacktogame' and method 'backToGameClick'");
    target.lytBacktogame = Utils.castView(view, R.id.lytBacktogame, "field 'lytBacktogame'", LinearLayout.class);
    viewBacktogame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToGameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytFormSubmit, "field 'lytFormSubmit' and method 'OnClickSubmitBt'");
    // Submit and clear are cast to Button and pass the clicked view to their handlers.
    // addMoreClick and backToGameClick take no argument.
    target.lytFormSubmit = Utils.castView(view, R.id.lytFormSubmit, "field 'lytFormSubmit'", Button.class);
    viewFormSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSubmitBt(p0);
      }
    });
    // These views only display values, so no listener or kept reference is needed.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.txtTotalBt = Utils.findRequiredViewAsType(source, R.id.txtTotalBt, "field 'txtTotalBt'", TextView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txtDiscount, "field 'txtDiscount'", TextView.class);
    target.txtIc = Utils.findRequiredViewAsType(source, R.id.txtIc, "field 'txtIc'", TextView.class);
    target.txtIc1 = Utils.findRequiredViewAsType(source, R.id.txtIc1, "field 'txtIc1'", TextView.class);
    target.txtTotalBayar = Utils.findRequiredViewAsType(source, R.id.txtTotalBayar, "field 'txtTotalBayar'", TextView.class);
    // The clear view is bound after the display fields. A failure on an earlier lookup leaves it
    // unbound.
    view = Utils.findRequiredView(source, R.id.lytAllClear, "field 'lytAllClear' and method 'OnClickHapus'");
    target.lytAllClear = Utils.castView(view, R.id.lytAllClear, "field 'lytAllClear'", Button.class);
    viewAllClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickHapus(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Matrix_TwoDFourGameFragment target = this.target;
    // A repeated unbind throws rather than running against an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTwoDFour = null;
    target.lytAddmore = null;
    target.lytBacktogame = null;
    target.lytFormSubmit = null;
    target.linearLayout = null;
    target.txtTotalBt = null;
    target.txtDiscount = null;
    target.txtIc = null;
    target.txtIc1 = null;
    target.txtTotalBayar = null;
    target.lytAllClear = null;

    // The listeners are removed through the kept views because the fragment's fields were nulled
    // above. Otherwise the captured target would stay reachable from the views.
    viewAddmore.setOnClickListener(null);
    viewAddmore = null;
    viewBacktogame.setOnClickListener(null);
    viewBacktogame = null;
    viewFormSubmit.setOnClickListener(null);
    viewFormSubmit = null;
    viewAllClear.setOnClickListener(null);
    viewAllClear = null;
  }
}
