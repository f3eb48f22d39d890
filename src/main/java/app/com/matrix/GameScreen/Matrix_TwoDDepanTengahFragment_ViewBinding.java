/*
 * Connects the views of the fragment's layout to the fragment's fields and sends clicks on four of
 * those views to the fragment's handler methods. unbind later undoes all of it. The constructor
 * looks up every view by id under the given root and stops at once if a required view is missing
 * or has the wrong type. It also keeps its own reference to each view that gets a listener. unbind
 * may run only once, after the constructor has run. It nulls the fragment's fields and then
 * detaches the listeners through those kept references.
 */
package app.com.matrix.GameScreen;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Matrix_TwoDDepanTengahFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment being bound. unbind sets it to null, so the null value also marks that
   * the bindings are already cleared.
   */
  private Matrix_TwoDDepanTengahFragment target;

  /**
   * These references are kept apart from the fragment's fields. unbind nulls the fragment's fields
   * first and can still remove the listener through them.
   */
  private View viewAddmore;

  private View viewBacktogame;

  private View viewFormSubmit;

  private View viewAllClear;

  /**
   * source is the inflated root view, and every lookup searches beneath it. ButterKnife's Utils
   * throws an IllegalStateException naming the field when an id is absent, so a layout without one
   * of these ids fails here instead of leaving a null field.
   */
  public Matrix_TwoDDepanTengahFragment_ViewBinding(final Matrix_TwoDDepanTengahFragment target,
      View source) {
    this.target = target;

    View view;
    target.recycler2d_depan_tengah = Utils.findRequiredViewAsType(source, R.id.recycler2d_depan_tengah, "field 'recycler2d_depan_tengah'", RecyclerView.class);
    // One view is both a field and a click source. It is fetched untyped first, so the error text
    // can name both uses, and castView then checks its type.
    view = Utils.findRequiredView(source, R.id.lytAddmore, "field 'lytAddmore' and method 'addMoreClick'");
    target.lytAddmore = Utils.castView(view, R.id.lytAddmore, "field 'lytAddmore'", LinearLayout.class);
    viewAddmore = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
    // calls addMoreClick once. The anonymous listener holds target, which is why unbind must clear
    // it.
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
    // This view is bound as a Button even though it has the lyt prefix. castView throws if the
    // layout element is not a Button. Its handler receives the clicked view p0.
    target.lytFormSubmit = Utils.castView(view, R.id.lytFormSubmit, "field 'lytFormSubmit'", Button.class);
    viewFormSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSubmitBt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lytAllClear, "field 'lytAllClear' and method 'OnClickHapus'");
    target.lytAllClear = Utils.castView(view, R.id.lytAllClear, "field 'lytAllClear'", Button.class);
    viewAllClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickHapus(p0);
      }
    });
    // The remaining views only display values and get no listener. Only their fields are set, and
    // nothing is kept for unbind.
    target.txt2DepanTotal = Utils.findRequiredViewAsType(source, R.id.txt2DepanTotal, "field 'txt2DepanTotal'", TextView.class);
    target.txt2TengahTotal = Utils.findRequiredViewAsType(source, R.id.txt2TengahTotal, "field 'txt2TengahTotal'", TextView.class);
    target.txtIc1 = Utils.findRequiredViewAsType(source, R.id.txtIc1, "field 'txtIc1'", TextView.class);
    target.txtIc = Utils.findRequiredViewAsType(source, R.id.txtIc, "field 'txtIc'", TextView.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScroll'", NestedScrollView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.txtBeli2dDepan = Utils.findRequiredViewAsType(source, R.id.txtBeli2dDepan, "field 'txtBeli2dDepan'", TextView.class);
    target.txtBeli2dTengah = Utils.findRequiredViewAsType(source, R.id.txtBeli2dTengah, "field 'txtBeli2dTengah'", TextView.class);
    target.txtDiskon2dDepan = Utils.findRequiredViewAsType(source, R.id.txtDiskon2dDepan, "field 'txtDiskon2dDepan'", TextView.class);
    target.txtDiskon2dTengah = Utils.findRequiredViewAsType(source, R.id.txtDiskon2dTengah, "field 'txtDiskon2dTengah'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local so the field can be nulled first. A second call then finds null
    // and throws instead of silently doing nothing.
    Matrix_TwoDDepanTengahFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets its views be garbage collected while the fragment itself
    // lives on.
    target.recycler2d_depan_tengah = null;
    target.lytAddmore = null;
    target.lytBacktogame = null;
    target.lytFormSubmit = null;
    target.lytAllClear = null;
    target.txt2DepanTotal = null;
    target.txt2TengahTotal = null;
    target.txtIc1 = null;
    target.txtIc = null;
    target.nestedScroll = null;
    target.relativeLayout = null;
    target.txtBeli2dDepan = null;
    target.txtBeli2dTengah = null;
    target.txtDiskon2dDepan = null;
    target.txtDiskon2dTengah = null;

    // The listeners are cleared through the kept references because the fragment's fields are
    // already null. Each listener captures target, so leaving one in place would keep the fragment
    // reachable from its views.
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
