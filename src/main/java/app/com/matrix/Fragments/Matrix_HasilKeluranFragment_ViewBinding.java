/*
 * Connects Matrix_HasilKeluranFragment to its inflated layout. The constructor finds the spinner,
 * list and more-results text by id and stores them in the fragment's fields. Debounced clicks on
 * the text go to onClickTxtMoreResult, and unbind reverses all of this.
 */
package app.com.matrix.Fragments;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Matrix_HasilKeluranFragment_ViewBinding implements Unbinder {
  private Matrix_HasilKeluranFragment target;

  private View viewTxtMoreResult;

  public Matrix_HasilKeluranFragment_ViewBinding(final Matrix_HasilKeluranFragment target,
      View source) {
    this.target = target;

    View view;
    target.marketSpinner = Utils.findRequiredViewAsType(source, R.id.marketSpinner, "field 'marketSpinner'", Spinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Required lookups throw if the id is missing from the layout, naming the field in the
    // message.
    view = Utils.findRequiredView(source, R.id.txtMoreResult, "field 'txtMoreResult' and method 'onClickTxtMoreResult'");
    target.txtMoreResult = Utils.castView(view, R.id.txtMoreResult, "field 'txtMoreResult'", TextView.class);
    viewTxtMoreResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTxtMoreResult();
      }
    });
  }

  @Override
  public void unbind() {
    Matrix_HasilKeluranFragment target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketSpinner = null;
    target.recyclerView = null;
    target.txtMoreResult = null;

    viewTxtMoreResult.setOnClickListener(null);
    viewTxtMoreResult = null;
  }
}
