/*
 * Binds a Matrix_ColokJituFragment to its layout through ButterKnife. It fills the fragment's
 * RecyclerView, layout and TextView fields and routes clicks on four views to addMoreClick,
 * backtogameClick, OnClickSubmitBt and OnClickHapus. The constructor does all lookups in one pass.
 * unbind is its one-time inverse, after which the fragment fields and the listeners are gone.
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

public class Matrix_ColokJituFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment; the first unbind nulls it.
   */
  private Matrix_ColokJituFragment target;

  /**
   * Kept views for the four click targets. unbind needs them because it has already nulled the
   * fragment's copies by the time it removes listeners.
   */
  private View lytAddmoreView;

  private View lytBacktogameView;

  private View lytFormSubmitView;

  private View lytAllClearView;

  /**
   * The source root must contain every id looked up below; the first missing one aborts the
   * constructor with an exception naming its field.
   */
  public Matrix_ColokJituFragment_ViewBinding(final Matrix_ColokJituFragment target, View source) {
    this.target = target;

    View view;
    // recyclerColokJitu is looked up first and must be a RecyclerView.
    target.recyclerColokJitu = Utils.findRequiredViewAsType(source, R.id.recyclerColokJitu, "field 'recyclerColokJitu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lytAddmore, "field 'lytAddmore' and method 'addMoreClick'");
    target.lytAddmore = Utils.castView(view, R.id.lytAddmore, "field 'lytAddmore'", LinearLayout.class);
    lytAddmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addMoreClick();
      }
    });
    // backtogameClick takes no argument, so the listener drops the clicked view.
    view = Utils.findRequiredView(source, R.id.lytBacktogame, "field 'lytBacktogame' and method 'backtogameClick'");
    target.lytBacktogame = Utils.castView(view, R.id.lytBacktogame, "field 'lytBacktogame'", LinearLayout.class);
    lytBacktogameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backtogameClick();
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
    view = Utils.findRequiredView(source, R.id.lytAllClear, "field 'lytAllClear' and method 'OnClickHapus'");
    target.lytAllClear = Utils.castView(view, R.id.lytAllClear, "field 'lytAllClear'", Button.class);
    lytAllClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickHapus(v);
      }
    });
    // The five TextViews and linearLayout are display-only here: they are stored but never wired
    // to a click.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.txtTotalBt = Utils.findRequiredViewAsType(source, R.id.txtTotalBt, "field 'txtTotalBt'", TextView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txtDiscount, "field 'txtDiscount'", TextView.class);
    target.txtIc = Utils.findRequiredViewAsType(source, R.id.txtIc, "field 'txtIc'", TextView.class);
    target.txtIc1 = Utils.findRequiredViewAsType(source, R.id.txtIc1, "field 'txtIc1'", TextView.class);
    target.txtTotalBayar = Utils.findRequiredViewAsType(source, R.id.txtTotalBayar, "field 'txtTotalBayar'", TextView.class);
  }

  /**
   * Order matters. The guard and this.target = null come first, the fragment fields next, and
   * listener removal last, through the kept views.
   */
  @Override
  public void unbind() {
    Matrix_ColokJituFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerColokJitu = null;
    target.lytAddmore = null;
    target.lytBacktogame = null;
    target.lytFormSubmit = null;
    target.lytAllClear = null;
    target.linearLayout = null;
    target.txtTotalBt = null;
    target.txtDiscount = null;
    target.txtIc = null;
    target.txtIc1 = null;
    target.txtTotalBayar = null;

    // Detaching matters because each listener holds the fragment through the captured constructor
    // parameter.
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
