/*
 * Wires the views of a Matrix_M12Fragment layout to that fragment's fields and routes their clicks
 * to its handler methods, then undoes both on demand. The constructor looks up each view by
 * resource id under the given root view and casts it to the declared widget type. It stores the
 * view in the fragment's field and, for clickable views, attaches a debouncing listener that calls
 * the matching fragment method with the clicked view. It keeps its own reference to every view
 * that got a listener, so unbind can detach listeners even from views the fragment has no field
 * for. unbind may run only once; afterwards the fragment's bound fields are null.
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

/**
 * Holds the fragment and the clickable views from binding until unbinding; one instance serves one
 * inflated view hierarchy.
 */
public class Matrix_M12Fragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value here is how unbind
   * detects that it already ran.
   */
  private Matrix_M12Fragment target;

  /**
   * Each ...View field keeps the view whose click listener this binding installed, so unbind can
   * reset that listener. These references are separate from the fragment's fields because unbind
   * nulls those first.
   */
  private View redFrameLayoutView;

  private View blackFrameLayoutView;

  private View undoButtonView;

  private View crossButtonView;

  private View btButtonView;

  private View rebtButtonView;

  private View decreamentAutoBtView;

  private View increamentAutoBtView;

  private View cancelAutoBtView;

  /**
   * The range, genap, ganjil, kecil, besar, tepi, tengah and baris frame layouts have no fragment
   * field at all, so these private fields are the only reference the binding keeps to them.
   */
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
   * Must run after the layout holding every listed id has been inflated under source. A lookup
   * that finds no view with an id throws IllegalStateException, and a view of the wrong class
   * makes the cast throw. Either way binding stops partway, and fragment fields already assigned
   * stay set.
   */
  public Matrix_M12Fragment_ViewBinding(final Matrix_M12Fragment target, View source) {
    this.target = target;

    // Views that only get a field need no local reference, because no listener is attached that
    // unbind would have to remove.
    target.chp_button = Utils.findRequiredViewAsType(source, R.id.chp_button, "field 'chp_button'", ImageButton.class);
    // Reused for each clickable view in turn: the view is looked up once untyped, cast for the
    // field, then given its listener.
    View view;
    // The description string appears only in the exception message when the id is missing, which
    // is why it names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.redFrameLayout, "field 'redFrameLayout' and method 'OnClickRedBalls'");
    target.redFrameLayout = Utils.castView(view, R.id.redFrameLayout, "field 'redFrameLayout'", FrameLayout.class);
    redFrameLayoutView = view;
    // The anonymous listener captures target, so the view references the fragment until unbind
    // replaces the listener with null. DebouncingOnClickListener also drops a click that arrives
    // before the main thread runs the re-enable step posted by an earlier click, and that flag is
    // shared by every such listener, so a double tap fires one handler, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through, so the handler receives the same FrameLayout that was
        // stored in redFrameLayout.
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
    view = Utils.findRequiredView(source, R.id.undo_button, "field 'undo_button' and method 'OnClickUndo'");
    target.undo_button = Utils.castView(view, R.id.undo_button, "field 'undo_button'", ImageButton.class);
    undoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickUndo(v);
      }
    });
    // cross_button calls OnClickClearBt, a name not built from the id, so this line is the only
    // place that ties the two together.
    view = Utils.findRequiredView(source, R.id.cross_button, "field 'cross_button' and method 'OnClickClearBt'");
    target.cross_button = Utils.castView(view, R.id.cross_button, "field 'cross_button'", ImageButton.class);
    crossButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickClearBt(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_button, "field 'bt_button' and method 'OnClickBt'");
    target.bt_button = Utils.castView(view, R.id.bt_button, "field 'bt_button'", ImageButton.class);
    btButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickBt(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rebt_button, "field 'rebt_button' and method 'OnClickRebt'");
    target.rebt_button = Utils.castView(view, R.id.rebt_button, "field 'rebt_button'", ImageButton.class);
    rebtButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickRebt(v);
      }
    });
    // The increment and decrement controls are TextViews, not buttons, yet take clicks the same
    // way as the image buttons above.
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
    // autoBtCount sits between the increment and cancel bindings but only gets a field. Each id is
    // searched independently in source, so the order of lookups does not change the result.
    target.autoBtCount = Utils.findRequiredViewAsType(source, R.id.autoBtCount, "field 'autoBtCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancelAutoBt, "field 'cancelAutoBt' and method 'OnClickCancelAutoBt'");
    target.cancelAutoBt = Utils.castView(view, R.id.cancelAutoBt, "field 'cancelAutoBt'", LinearLayout.class);
    cancelAutoBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickCancelAutoBt(v);
      }
    });
    // The layout ids use a lowercase 'chp' (barischpCount1) while the fields use 'ChpCount'. The
    // pairing is fixed only here, so renaming either side means editing this line.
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
    target.oNoFFAutoBt = Utils.findRequiredViewAsType(source, R.id.oNoFFAutoBt, "field 'oNoFFAutoBt'", TextView.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
    // From here on, views are bound for clicks only: the description names just the method, and
    // the view is kept solely in this binding's own field.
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
    // The three baris layouts follow the same pattern, each calling its own numbered handler
    // rather than one shared handler with an index.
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

  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared before the fragment's fields are reset, so a
    // second call finds null and throws instead of repeating the rest.
    Matrix_M12Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its hold on the old view hierarchy. Fragment code that
    // reads these fields after unbind gets null.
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

    // Setting each listener to null removes the anonymous object that captured the fragment, so
    // these views, if they are still alive, no longer keep it reachable. Each view field is then
    // cleared as well, which releases the binding's own hold on the views.
    redFrameLayoutView.setOnClickListener(null);
    redFrameLayoutView = null;
    blackFrameLayoutView.setOnClickListener(null);
    blackFrameLayoutView = null;
    undoButtonView.setOnClickListener(null);
    undoButtonView = null;
    crossButtonView.setOnClickListener(null);
    crossButtonView = null;
    btButtonView.setOnClickListener(null);
    btButtonView = null;
    rebtButtonView.setOnClickListener(null);
    rebtButtonView = null;
    decreamentAutoBtView.setOnClickListener(null);
    decreamentAutoBtView = null;
    increamentAutoBtView.setOnClickListener(null);
    increamentAutoBtView = null;
    cancelAutoBtView.setOnClickListener(null);
    cancelAutoBtView = null;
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
    barisFrameLayout3View.setOnClickListener(null);
    barisFrameLayout3View = null;
  }
}
