/*
 * Connects a Matrix_FiftyFiftyPosisiFragment to its layout with ButterKnife. It stores a
 * RecyclerView, a LinearLayout and several TextViews in the fragment and routes clicks on four
 * views to addMoreClick, backToGameClick, OnClickSubmitBt and OnClickHapus. unbind, callable once,
 * clears those fields and detaches the listeners.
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

public class Matrix_FiftyFiftyPosisiFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the guard in unbind relies on this.
   */
  private Matrix_FiftyFiftyPosisiFragment target;

  /**
   * Separate handles on the four click views, needed because unbind nulls the fragment fields
   * first.
   */
  private View lytAddmoreView;

  private View lytBacktogameView;

  private View lytFormSubmitView;

  private View lytAllClearView;

  /**
   * source must hold every id below. The constructor stops with an exception at the first absent
   * or mistyped view, leaving earlier fields set.
   */
  public Matrix_FiftyFiftyPosisiFragment_ViewBinding(final Matrix_FiftyFiftyPosisiFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerFiftyFifty = Utils.findRequiredViewAsType(source, R.id.recyclerFiftyFifty, "field 'recyclerFiftyFifty'", RecyclerView.class);
    // addMoreClick ignores which view was clicked, so the listener calls it without v.
    view = Utils.findRequiredView(source, R.id.lytAddmore, "field 'lytAddmore' and method 'addMoreClick'");
    target.lytAddmore = Utils.castView(view, R.id.lytAddmore, "field 'lytAddmore'", LinearLayout.class);
    lytAddmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addMoreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytBacktogame, "field 'lytBacktogame' and method 'backToGameClick'");
    target.lytBacktogame = Utils.castView(view, R.id.lytBacktogame, "field 'lytBacktogame'", LinearLayout.class);
    lytBacktogameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backToGameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytFormSubmit, "field 'lytFormSubmit' and method 'OnClickSubmitBt'");
    target.lytFormSubmit = Utils.castView(view, R.id.lytFormSubmit, "field 'lytFormSubmit'", Button.class);
    lytFormSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickSubmitBt(v);
      }
    });
    // These text and layout fields are only stored.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.txtTotalBt = Utils.findRequiredViewAsType(source, R.id.txtTotalBt, "field 'txtTotalBt'", TextView.class);
    target.txtTotalKei = Utils.findRequiredViewAsType(source, R.id.txtTotalKei, "field 'txtTotalKei'", TextView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txtDiscount, "field 'txtDiscount'", TextView.class);
    target.txtTotalBayar = Utils.findRequiredViewAsType(source, R.id.txtTotalBayar, "field 'txtTotalBayar'", TextView.class);
    target.txtIc = Utils.findRequiredViewAsType(source, R.id.txtIc, "field 'txtIc'", TextView.class);
    target.txtIc1 = Utils.findRequiredViewAsType(source, R.id.txtIc1, "field 'txtIc1'", TextView.class);
    // lytAllClear is bound last, after the text views, but it is wired like the other buttons:
    // OnClickHapus gets the clicked view.
    view = Utils.findRequiredView(source, R.id.lytAllClear, "field 'lytAllClear' and method 'OnClickHapus'");
    target.lytAllClear = Utils.castView(view, R.id.lytAllClear, "field 'lytAllClear'", Button.class);
    lytAllClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickHapus(v);
      }
    });
  }

  /**
   * Example: calling unbind and then unbind again. The first call nulls target and every field;
   * the second sees target == null and throws before it touches any view.
   */
  @Override
  public void unbind() {
    Matrix_FiftyFiftyPosisiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerFiftyFifty = null;
    target.lytAddmore = null;
    target.lytBacktogame = null;
    target.lytFormSubmit = null;
    target.linearLayout = null;
    target.txtTotalBt = null;
    target.txtTotalKei = null;
    target.txtDiscount = null;
    target.txtTotalBayar = null;
    target.txtIc = null;
    target.txtIc1 = null;
    target.lytAllClear = null;

    // Listeners are removed last, through the kept views, because the fragment's lytAddmore and
    // the other fields are already null by this point.
    lytAddmoreView.setOnClickListener(null);
    lytAddmoreView = null;
    lytBacktogameView.setOnClickListener(null);
    lytBacktogameView = null;
    lytFormSubmitView.setOnClickListener(null);
    lytFormSubmitView = null;
    lytAllClearView.setOnClickListener(null);
    lytAllClearView = null;
  }
}
