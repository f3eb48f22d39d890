/*
 * Binds Matrix_HomeAllGameFragment's five view fields from the inflated layout. Debounced clicks
 * on the market-results text go to OnClickMarketResult with the clicked view. unbind clears the
 * fields and the listener.
 */
package app.com.matrix.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Matrix_HomeAllGameFragment_ViewBinding implements Unbinder {
  private Matrix_HomeAllGameFragment target;

  private View viewMarketResultText;

  public Matrix_HomeAllGameFragment_ViewBinding(final Matrix_HomeAllGameFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerSingaporeHome = Utils.findRequiredViewAsType(source, R.id.recyclerSingaporeHome, "field 'recyclerSingaporeHome'", RecyclerView.class);
    // The click target is first looked up as a plain View, so the same reference can be kept for
    // removing its listener in unbind. A missing id throws here.
    view = Utils.findRequiredView(source, R.id.marketResultText, "field 'marketResultText' and method 'OnClickMarketResult'");
    target.marketResultText = Utils.castView(view, R.id.marketResultText, "field 'marketResultText'", TextView.class);
    viewMarketResultText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickMarketResult(v);
      }
    });
    target.txtIc = Utils.findRequiredViewAsType(source, R.id.txtIc, "field 'txtIc'", TextView.class);
    target.lytDataNull = Utils.findRequiredViewAsType(source, R.id.lytDataNull, "field 'lytDataNull'", LinearLayout.class);
    target.lytDataNotNull = Utils.findRequiredViewAsType(source, R.id.lytDataNotNull, "field 'lytDataNotNull'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Matrix_HomeAllGameFragment target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSingaporeHome = null;
    target.marketResultText = null;
    target.txtIc = null;
    target.lytDataNull = null;
    target.lytDataNotNull = null;

    // The listener is removed from the kept reference because the fragment's own field was nulled
    // just above.
    viewMarketResultText.setOnClickListener(null);
    viewMarketResultText = null;
  }
}
