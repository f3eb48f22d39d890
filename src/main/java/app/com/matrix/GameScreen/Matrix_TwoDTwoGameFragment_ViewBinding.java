/*
 * Binds the fragment's recycler, seven display text views and four clickable views from its
 * layout, and attaches debounced click listeners that forward to the fragment's handlers. The
 * constructor must receive the inflated root view. It throws on the first required id that is
 * missing or has the wrong type. unbind is the matching one-time teardown: it releases the
 * fragment's view fields and detaches every listener so the views no longer reference the
 * fragment.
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

public class Matrix_TwoDTwoGameFragment_ViewBinding implements Unbinder {
  /**
   * target is nulled by unbind, and that null value is what blocks a second unbind.
   */
  private Matrix_TwoDTwoGameFragment target;

  /**
   * These are kept for unbind, which needs the clickable views after it has cleared the fragment's
   * fields.
   */
  private View viewAddmore;

  private View viewBacktogame;

  private View viewFormSubmit;

  private View viewAllClear;

  /**
   * Lookups run under source in the written order, and ButterKnife's Utils throws naming the field
   * as soon as one cannot be found or cast.
   */
  public Matrix_TwoDTwoGameFragment_ViewBinding(final Matrix_TwoDTwoGameFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerTwoD = Utils.findRequiredViewAsType(source, R.id.recyclerTwoD, "field 'recyclerTwoD'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lytAddmore, "field 'lytAddmore' and method 'addMoreClick'");
    target.lytAddmore = Utils.castView(view, R.id.lytAddmore, "field 'lytAddmore'", LinearLayout.class);
    viewAddmore = view;
    // This listener ignores taps that arrive in quick succession and calls addMoreClick once. It
    // keeps target alive until it is removed.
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
    // This view is cast to Button despite its lyt prefix, and its handler receives the clicked
    // view.
    target.lytFormSubmit = Utils.castView(view, R.id.lytFormSubmit, "field 'lytFormSubmit'", Button.class);
    viewFormSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSubmitBt(p0);
      }
    });
    // These display-only views, including txtTotalKei, get fields but no listeners or kept
    // references.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.txtTotalBt = Utils.findRequiredViewAsType(source, R.id.txtTotalBt, "field 'txtTotalBt'", TextView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txtDiscount, "field 'txtDiscount'", TextView.class);
    target.txtIc = Utils.findRequiredViewAsType(source, R.id.txtIc, "field 'txtIc'", TextView.class);
    target.txtIc1 = Utils.findRequiredViewAsType(source, R.id.txtIc1, "field 'txtIc1'", TextView.class);
    target.txtTotalBayar = Utils.findRequiredViewAsType(source, R.id.txtTotalBayar, "field 'txtTotalBayar'", TextView.class);
    target.txtTotalKei = Utils.findRequiredViewAsType(source, R.id.txtTotalKei, "field 'txtTotalKei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lytAllClear, "field 'lytAllClear' and method 'OnClickHapus'");
    // The clear button is bound last, so any earlier lookup failure leaves it without a field or
    // listener.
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
    Matrix_TwoDTwoGameFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTwoD = null;
    target.lytAddmore = null;
    target.lytBacktogame = null;
    target.lytFormSubmit = null;
    target.linearLayout = null;
    target.txtTotalBt = null;
    target.txtDiscount = null;
    target.txtIc = null;
    target.txtIc1 = null;
    target.txtTotalBayar = null;
    target.txtTotalKei = null;
    target.lytAllClear = null;

    // Removing each listener drops the listener's captured reference to the fragment. The kept
    // views are used because the fragment's fields are already null.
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
