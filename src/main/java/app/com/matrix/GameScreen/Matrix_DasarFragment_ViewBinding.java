/*
 * Attaches ButterKnife bindings for Matrix_DasarFragment. The constructor finds each view the
 * fragment declares with @BindView and writes it into the matching field. It also sends clicks on
 * the back, clear and submit views to backToGameClick, OnClickHapus and OnClickSubmitBt. unbind,
 * allowed once, nulls those thirteen fields and detaches the three listeners.
 */
package app.com.matrix.GameScreen;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Matrix_DasarFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; null after unbind.
   */
  private Matrix_DasarFragment target;

  /**
   * The three click views are held here as well, because unbind clears the fragment's copies
   * before it removes the listeners.
   */
  private View lytBacktogameView;

  private View lytAllClearView;

  private View lytFormSubmitView;

  /**
   * Lookups follow the order of the fragment's field declarations; a missing id or wrong widget
   * type stops the constructor at that view.
   */
  public Matrix_DasarFragment_ViewBinding(final Matrix_DasarFragment target, View source) {
    this.target = target;

    View view;
    // This one lookup both fills lytBacktogame and serves as the click source for backToGameClick.
    view = Utils.findRequiredView(source, R.id.lytBacktogame, "field 'lytBacktogame' and method 'backToGameClick'");
    target.lytBacktogame = Utils.castView(view, R.id.lytBacktogame, "field 'lytBacktogame'", LinearLayout.class);
    lytBacktogameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backToGameClick();
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    // Each amount input must be an EditText; findRequiredViewAsType checks the type as well as the
    // presence.
    target.editAmtBesar = Utils.findRequiredViewAsType(source, R.id.editAmtBesar, "field 'editAmtBesar'", EditText.class);
    target.editAmtKecil = Utils.findRequiredViewAsType(source, R.id.editAmtKecil, "field 'editAmtKecil'", EditText.class);
    target.editAmtGenap = Utils.findRequiredViewAsType(source, R.id.editAmtGenap, "field 'editAmtGenap'", EditText.class);
    target.editAmtGanjil = Utils.findRequiredViewAsType(source, R.id.editAmtGanjil, "field 'editAmtGanjil'", EditText.class);
    target.txtTotalBt = Utils.findRequiredViewAsType(source, R.id.txtTotalBt, "field 'txtTotalBt'", TextView.class);
    target.txtTotalKei = Utils.findRequiredViewAsType(source, R.id.txtTotalKei, "field 'txtTotalKei'", TextView.class);
    target.txtTotalDiscount = Utils.findRequiredViewAsType(source, R.id.txtTotalDiscount, "field 'txtTotalDiscount'", TextView.class);
    target.txtTotalBayar = Utils.findRequiredViewAsType(source, R.id.txtTotalBayar, "field 'txtTotalBayar'", TextView.class);
    target.txtIc1 = Utils.findRequiredViewAsType(source, R.id.txtIc1, "field 'txtIc1'", TextView.class);
    // Clear and submit are cast to Button, so the layout must use Button or a subclass of it for
    // these ids.
    view = Utils.findRequiredView(source, R.id.lytAllClear, "field 'lytAllClear' and method 'OnClickHapus'");
    target.lytAllClear = Utils.castView(view, R.id.lytAllClear, "field 'lytAllClear'", Button.class);
    lytAllClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickHapus(v);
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
  }

  /**
   * Runs guard, mark-cleared, null-fields, detach-listeners in that order. A second call throws
   * IllegalStateException because the first left this.target null.
   */
  @Override
  public void unbind() {
    Matrix_DasarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lytBacktogame = null;
    target.linearLayout = null;
    target.editAmtBesar = null;
    target.editAmtKecil = null;
    target.editAmtGenap = null;
    target.editAmtGanjil = null;
    target.txtTotalBt = null;
    target.txtTotalKei = null;
    target.txtTotalDiscount = null;
    target.txtTotalBayar = null;
    target.txtIc1 = null;
    target.lytAllClear = null;
    target.lytFormSubmit = null;

    // Without this, the view would keep the listener and, through its captured final target, the
    // fragment.
    lytBacktogameView.setOnClickListener(null);
    lytBacktogameView = null;
    lytAllClearView.setOnClickListener(null);
    lytAllClearView = null;
    lytFormSubmitView.setOnClickListener(null);
    lytFormSubmitView = null;
  }
}
