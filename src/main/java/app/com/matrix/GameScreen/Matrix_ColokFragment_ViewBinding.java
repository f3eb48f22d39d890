/*
 * Wires a Matrix_ColokFragment to its layout with ButterKnife. The constructor binds a
 * RecyclerView, a NestedScrollView, a set of TextViews and four click targets into the fragment's
 * fields. Taps on those four targets go to addMoreClick, lytBacktogame, OnClickSubmitBt and
 * OnClickHapus. unbind is the single teardown step: it clears the fragment fields, then the four
 * listeners, and it refuses a second call.
 */
package app.com.matrix.GameScreen;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Matrix_ColokFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private Matrix_ColokFragment target;

  /**
   * This field and the three View fields below hold the click targets separately from the
   * fragment, because unbind clears the fragment's copies first.
   */
  private View lytAddmoreView;

  private View lytBacktogameView;

  private View lytFormSubmitView;

  private View lytAllClearView;

  /**
   * A required view absent from source stops construction with an exception at that lookup; views
   * bound before it stay assigned to the fragment.
   */
  public Matrix_ColokFragment_ViewBinding(final Matrix_ColokFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerColok = Utils.findRequiredViewAsType(source, R.id.recyclerColok, "field 'recyclerColok'", RecyclerView.class);
    // One lookup serves both the lytAddmore field and addMoreClick, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.lytAddmore, "field 'lytAddmore' and method 'addMoreClick'");
    // Must be a LinearLayout, or castView fails.
    target.lytAddmore = Utils.castView(view, R.id.lytAddmore, "field 'lytAddmore'", LinearLayout.class);
    lytAddmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // addMoreClick takes no view argument, so the clicked view v is not passed on.
        target.addMoreClick();
      }
    });
    // Here the click method has the same name as the field, lytBacktogame; the listener below
    // calls the method.
    view = Utils.findRequiredView(source, R.id.lytBacktogame, "field 'lytBacktogame' and method 'lytBacktogame'");
    target.lytBacktogame = Utils.castView(view, R.id.lytBacktogame, "field 'lytBacktogame'", LinearLayout.class);
    lytBacktogameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lytBacktogame();
      }
    });
    // Submit and clear are Buttons, and both of their handlers receive the clicked view.
    view = Utils.findRequiredView(source, R.id.lytFormSubmit, "field 'lytFormSubmit' and method 'OnClickSubmitBt'");
    target.lytFormSubmit = Utils.castView(view, R.id.lytFormSubmit, "field 'lytFormSubmit'", Button.class);
    lytFormSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickSubmitBt(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lytAllClear, "field 'lytAllClear' and method 'OnClickHapus'");
    target.lytAllClear = Utils.castView(view, R.id.lytAllClear, "field 'lytAllClear'", Button.class);
    lytAllClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickHapus(v);
      }
    });
    // From here on only fields are filled; no listener is attached.
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScroll'", NestedScrollView.class);
    target.txtIc1 = Utils.findRequiredViewAsType(source, R.id.txtIc1, "field 'txtIc1'", TextView.class);
    target.txtIc = Utils.findRequiredViewAsType(source, R.id.txtIc, "field 'txtIc'", TextView.class);
    target.txtBeliBebas = Utils.findRequiredViewAsType(source, R.id.txtBeliBebas, "field 'txtBeliBebas'", TextView.class);
    target.txtBeliBebas2d = Utils.findRequiredViewAsType(source, R.id.txtBeliBebas2d, "field 'txtBeliBebas2d'", TextView.class);
    target.txtBeliBebasNaga = Utils.findRequiredViewAsType(source, R.id.txtBeliBebasNaga, "field 'txtBeliBebasNaga'", TextView.class);
    target.txtDiskonBebas = Utils.findRequiredViewAsType(source, R.id.txtDiskonBebas, "field 'txtDiskonBebas'", TextView.class);
    target.txtDiskonBebas2d = Utils.findRequiredViewAsType(source, R.id.txtDiskonBebas2d, "field 'txtDiskonBebas2d'", TextView.class);
    target.txtDiskonBebasNaga = Utils.findRequiredViewAsType(source, R.id.txtDiskonBebasNaga, "field 'txtDiskonBebasNaga'", TextView.class);
    target.txtTotalBebas = Utils.findRequiredViewAsType(source, R.id.txtTotalBebas, "field 'txtTotalBebas'", TextView.class);
    target.txtTotalBebas2d = Utils.findRequiredViewAsType(source, R.id.txtTotalBebas2d, "field 'txtTotalBebas2d'", TextView.class);
    target.txtTotalBebasNaga = Utils.findRequiredViewAsType(source, R.id.txtTotalBebasNaga, "field 'txtTotalBebasNaga'", TextView.class);
  }

  /**
   * Clears the fragment fields in declaration order, then detaches each listener through the kept
   * views, since the fragment fields are null by then. The anonymous listeners captured the
   * constructor's final target parameter, so without setOnClickListener(null) each view would keep
   * the fragment reachable.
   */
  @Override
  public void unbind() {
    Matrix_ColokFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException here, before any view is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerColok = null;
    target.lytAddmore = null;
    target.lytBacktogame = null;
    target.lytFormSubmit = null;
    target.lytAllClear = null;
    target.nestedScroll = null;
    target.txtIc1 = null;
    target.txtIc = null;
    target.txtBeliBebas = null;
    target.txtBeliBebas2d = null;
    target.txtBeliBebasNaga = null;
    target.txtDiskonBebas = null;
    target.txtDiskonBebas2d = null;
    target.txtDiskonBebasNaga = null;
    target.txtTotalBebas = null;
    target.txtTotalBebas2d = null;
    target.txtTotalBebasNaga = null;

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
