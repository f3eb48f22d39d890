/*
 * Binds a fragment's layout views to the fragment's fields and sends clicks on those views to the
 * fragment's handler methods. The constructor looks up each view by id under the given root view.
 * Where the fragment has a field for the view, it casts the view and stores it there. For each
 * clickable view, it keeps its own reference and attaches a listener that calls the matching
 * OnClick method. unbind undoes all of this: it nulls the fragment's fields, removes every
 * listener and drops its own references. The constructor must run first, and unbind works only
 * once per instance.
 */
package app.com.matrix.GameScreen.LiveGame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Matrix_Toto36Fragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, kept so unbind can reach its fields; null marks the bindings as cleared,
   * and unbind uses it as the guard against a second call.
   */
  private Matrix_Toto36Fragment fragment;

  /**
   * References to every view that gets a click listener, held so unbind can detach the listeners.
   * The fields from rangeFrameLayout1View down have no matching field on the fragment, so these
   * are their only references here.
   */
  private View redFrameLayoutView;
  private View blackFrameLayoutView;
  private View undo_buttonView;
  private View cross_buttonView;
  private View bt_buttonView;
  private View rebt_buttonView;
  private View decreamentAutoBtView;
  private View increamentAutoBtView;
  private View cancelAutoBtView;
  private View rangeFrameLayout1View;
  private View rangeFrameLayout2View;
  private View rangeFrameLayout3View;
  private View rangeFrameLayout4View;
  private View genapFrameLayoutView;
  private View ganjilFrameLayoutView;
  private View kecilFrameLayoutView;
  private View besarFrameLayoutView;
  private View tepiFrameLayoutView;
  private View tengahFrameLayoutView;
  private View barisFrameLayout1View;
  private View barisFrameLayout2View;
  private View barisFrameLayout3View;

  /**
   * target is final so the anonymous listeners below can capture it. Each lookup's description
   * string names the field and handler it serves; the library uses it in the exception thrown when
   * an id is absent from source or the view has the wrong type, so the whole binding fails at the
   * first bad view.
   */
  public Matrix_Toto36Fragment_ViewBinding(final Matrix_Toto36Fragment target, View source) {
    this.fragment = target;

    View view;
    // chp_button only gets a field; no click handler is wired for it here.
    target.chp_button = Utils.findRequiredViewAsType(source, R.id.chp_button, "field 'chp_button'", ImageButton.class);
    // Each view with both a field and a handler follows the same four steps: find it once, cast it
    // for the typed field, keep the uncast reference for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.redFrameLayout, "field 'redFrameLayout' and method 'OnClickRedBalls'");
    target.redFrameLayout = Utils.castView(view, R.id.redFrameLayout, "field 'redFrameLayout'", FrameLayout.class);
    redFrameLayoutView = view;
    // The debouncing listener drops a click that comes in quickly after another, so a fast double
    // tap calls the handler once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler receives the clicked view itself, which here is the same object stored in
        // redFrameLayout.
        target.OnClickRedBalls(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.blackFrameLayout, "field 'blackFrameLayout' and method 'OnClickBlackBalls'");
    target.blackFrameLayout = Utils.castView(view, R.id.blackFrameLayout, "field 'blackFrameLayout'", FrameLayout.class);
    blackFrameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickBlackBalls(v);
      }
    });
    // The undo, clear, bt and rebt buttons are ImageButtons, so their casts would fail if the
    // layout declared another widget type for these ids.
    view = Utils.findRequiredView(source, R.id.undo_button, "field 'undo_button' and method 'OnClickUndo'");
    target.undo_button = Utils.castView(view, R.id.undo_button, "field 'undo_button'", ImageButton.class);
    undo_buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickUndo(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cross_button, "field 'cross_button' and method 'OnClickClearBt'");
    target.cross_button = Utils.castView(view, R.id.cross_button, "field 'cross_button'", ImageButton.class);
    cross_buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickClearBt(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_button, "field 'bt_button' and method 'OnClickBt'");
    target.bt_button = Utils.castView(view, R.id.bt_button, "field 'bt_button'", ImageButton.class);
    bt_buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickBt(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rebt_button, "field 'rebt_button' and method 'OnClickRebt'");
    target.rebt_button = Utils.castView(view, R.id.rebt_button, "field 'rebt_button'", ImageButton.class);
    rebt_buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickRebt(v);
      }
    });
    // The decrement and increment controls are TextViews used as click targets. This shows that
    // the layout, not the widget type, decides what is clickable.
    view = Utils.findRequiredView(source, R.id.decreamentAutoBt, "field 'decreamentAutoBt' and method 'OnClickDecreamentAutoBt'");
    target.decreamentAutoBt = Utils.castView(view, R.id.decreamentAutoBt, "field 'decreamentAutoBt'", TextView.class);
    decreamentAutoBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickDecreamentAutoBt(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.increamentAutoBt, "field 'increamentAutoBt' and method 'OnClickIncreamentAutoBt'");
    target.increamentAutoBt = Utils.castView(view, R.id.increamentAutoBt, "field 'increamentAutoBt'", TextView.class);
    increamentAutoBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickIncreamentAutoBt(v);
      }
    });
    // autoBtCount sits between the increment and cancel controls but is display-only: it gets a
    // field and no listener.
    target.autoBtCount = Utils.findRequiredViewAsType(source, R.id.autoBtCount, "field 'autoBtCount'", TextView.class);
    // cancelAutoBt is cast to LinearLayout, so the whole container acts as one click target for
    // OnClickCancelAutoBt.
    view = Utils.findRequiredView(source, R.id.cancelAutoBt, "field 'cancelAutoBt' and method 'OnClickCancelAutoBt'");
    target.cancelAutoBt = Utils.castView(view, R.id.cancelAutoBt, "field 'cancelAutoBt'", LinearLayout.class);
    cancelAutoBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickCancelAutoBt(v);
      }
    });
    // The ids here spell "chp" in lower case, as in barischpCount1, while the fields use ChpCount.
    // Renaming a field does not rename the id, so each must be changed on its own.
    target.barisChpCount1 = Utils.findRequiredViewAsType(source, R.id.barischpCount1, "field 'barisChpCount1'", TextView.class);
    target.barisChpCount2 = Utils.findRequiredViewAsType(source, R.id.barischpCount2, "field 'barisChpCount2'", TextView.class);
    target.barisChpCount3 = Utils.findRequiredViewAsType(source, R.id.barischpCount3, "field 'barisChpCount3'", TextView.class);
    target.rangeChpCount1 = Utils.findRequiredViewAsType(source, R.id.rangechpCount1, "field 'rangeChpCount1'", TextView.class);
    target.rangeChpCount2 = Utils.findRequiredViewAsType(source, R.id.rangechpCount2, "field 'rangeChpCount2'", TextView.class);
    target.rangeChpCount3 = Utils.findRequiredViewAsType(source, R.id.rangechpCount3, "field 'rangeChpCount3'", TextView.class);
    target.rangeChpCount4 = Utils.findRequiredViewAsType(source, R.id.rangechpCount4, "field 'rangeChpCount4'", TextView.class);
    target.genapChpCount = Utils.findRequiredViewAsType(source, R.id.genapchpCount, "field 'genapChpCount'", TextView.class);
    target.ganjilChpCount = Utils.findRequiredViewAsType(source, R.id.ganjilchpCount, "field 'ganjilChpCount'", TextView.class);
    target.kecilChpCount = Utils.findRequiredViewAsType(source, R.id.kecilchpCount, "field 'kecilChpCount'", TextView.class);
    target.besarChpCount = Utils.findRequiredViewAsType(source, R.id.besarchpCount, "field 'besarChpCount'", TextView.class);
    target.tepiChpCount = Utils.findRequiredViewAsType(source, R.id.tepichpCount, "field 'tepiChpCount'", TextView.class);
    target.tengahChpCount = Utils.findRequiredViewAsType(source, R.id.tengahchpCount, "field 'tengahChpCount'", TextView.class);
    target.redBallsChpCount = Utils.findRequiredViewAsType(source, R.id.redBallschpCount, "field 'redBallsChpCount'", TextView.class);
    target.blackBallsChpCount = Utils.findRequiredViewAsType(source, R.id.blackBallschpCount, "field 'blackBallsChpCount'", TextView.class);
    // oNoFFAutoBt and bottom_layout are bound for field access only, with no handler attached.
    target.oNoFFAutoBt = Utils.findRequiredViewAsType(source, R.id.oNoFFAutoBt, "field 'oNoFFAutoBt'", TextView.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
    // From here on, views are bound only for their clicks. The description names just the method
    // because the fragment has no field for them. The reference kept in rangeFrameLayout1View and
    // its siblings is the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.rangeFrameLayout1, "method 'OnClickRange1'");
    rangeFrameLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickRange1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rangeFrameLayout2, "method 'OnClickRange2'");
    rangeFrameLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickRange2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rangeFrameLayout3, "method 'OnClickRange3'");
    rangeFrameLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickRange3(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rangeFrameLayout4, "method 'OnClickRange4'");
    rangeFrameLayout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickRange4(v);
      }
    });
    // Genap, ganjil, kecil, besar, tepi and tengah each map to their own handler, one view per
    // method; no handler is shared between ids.
    view = Utils.findRequiredView(source, R.id.genapFrameLayout, "method 'OnClickGenap'");
    genapFrameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickGenap(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ganjilFrameLayout, "method 'OnClickGanjil'");
    ganjilFrameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickGanjil(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kecilFrameLayout, "method 'OnClickKecil'");
    kecilFrameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickKecil(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.besarFrameLayout, "method 'OnClickBesar'");
    besarFrameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickBesar(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tepiFrameLayout, "method 'OnClickTepi'");
    tepiFrameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickTepi(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tengahFrameLayout, "method 'OnClickTengah'");
    tengahFrameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickTengah(v);
      }
    });
    // The three baris layouts follow the same one-to-one pattern as the four range layouts above,
    // with handler numbers matching id numbers.
    view = Utils.findRequiredView(source, R.id.barisFrameLayout1, "method 'OnClickBaris1'");
    barisFrameLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickBaris1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.barisFrameLayout2, "method 'OnClickBaris2'");
    barisFrameLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickBaris2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.barisFrameLayout3, "method 'OnClickBaris3'");
    barisFrameLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickBaris3(v);
      }
    });
  }

  /**
   * unbind throws IllegalStateException if the bindings are already cleared, so calling it twice
   * on one instance is an error rather than a no-op.
   */
  @Override public void unbind() {
    Matrix_Toto36Fragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the other work means any later call hits the guard at once,
    // even though the rest of this method then runs.
    this.fragment = null;

    // After this point, fragment code that reads any of these view fields sees null. Such code
    // must therefore not run between unbind and the next binding.
    target.chp_button = null;
    target.redFrameLayout = null;
    target.blackFrameLayout = null;
    target.undo_button = null;
    target.cross_button = null;
    target.bt_button = null;
    target.rebt_button = null;
    target.decreamentAutoBt = null;
    target.increamentAutoBt = null;
    target.autoBtCount = null;
    target.cancelAutoBt = null;
    target.barisChpCount1 = null;
    target.barisChpCount2 = null;
    target.barisChpCount3 = null;
    target.rangeChpCount1 = null;
    target.rangeChpCount2 = null;
    target.rangeChpCount3 = null;
    target.rangeChpCount4 = null;
    target.genapChpCount = null;
    target.ganjilChpCount = null;
    target.kecilChpCount = null;
    target.besarChpCount = null;
    target.tepiChpCount = null;
    target.tengahChpCount = null;
    target.redBallsChpCount = null;
    target.blackBallsChpCount = null;
    target.oNoFFAutoBt = null;
    target.bottom_layout = null;

    // Each listener is removed before its reference is dropped. Every anonymous listener captures
    // target, so a view left holding one would keep the fragment reachable through the view
    // hierarchy.
    redFrameLayoutView.setOnClickListener(null);
    redFrameLayoutView = null;
    blackFrameLayoutView.setOnClickListener(null);
    blackFrameLayoutView = null;
    undo_buttonView.setOnClickListener(null);
    undo_buttonView = null;
    cross_buttonView.setOnClickListener(null);
    cross_buttonView = null;
    bt_buttonView.setOnClickListener(null);
    bt_buttonView = null;
    rebt_buttonView.setOnClickListener(null);
    rebt_buttonView = null;
    decreamentAutoBtView.setOnClickListener(null);
    decreamentAutoBtView = null;
    increamentAutoBtView.setOnClickListener(null);
    increamentAutoBtView = null;
    cancelAutoBtView.setOnClickListener(null);
    cancelAutoBtView = null;
    // The range, genap to tengah, and baris views had no fragment field, so detaching their
    // listeners here is the only cleanup they get.
    rangeFrameLayout1View.setOnClickListener(null);
    rangeFrameLayout1View = null;
    rangeFrameLayout2View.setOnClickListener(null);
    rangeFrameLayout2View = null;
    rangeFrameLayout3View.setOnClickListener(null);
    rangeFrameLayout3View = null;
    rangeFrameLayout4View.setOnClickListener(null);
    rangeFrameLayout4View = null;
    genapFrameLayoutView.setOnClickListener(null);
    genapFrameLayoutView = null;
    ganjilFrameLayoutView.setOnClickListener(null);
    ganjilFrameLayoutView = null;
    kecilFrameLayoutView.setOnClickListener(null);
    kecilFrameLayoutView = null;
    besarFrameLayoutView.setOnClickListener(null);
    besarFrameLayoutView = null;
    tepiFrameLayoutView.setOnClickListener(null);
    tepiFrameLayoutView = null;
    tengahFrameLayoutView.setOnClickListener(null);
    tengahFrameLayoutView = null;
    barisFrameLayout1View.setOnClickListener(null);
    barisFrameLayout1View = null;
    barisFrameLayout2View.setOnClickListener(null);
    barisFrameLayout2View = null;
    // This is the last view released; after this line the binder holds no views and no fragment,
    // and it cannot be reused.
    barisFrameLayout3View.setOnClickListener(null);
    barisFrameLayout3View = null;
  }
}
