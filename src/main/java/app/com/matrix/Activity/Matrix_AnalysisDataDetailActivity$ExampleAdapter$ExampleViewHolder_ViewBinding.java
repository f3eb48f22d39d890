/*
 * Connects the row holder of the result grid to its one text view: the constructor looks up t1 in
 * the inflated row and stores it on the holder, and unbind clears it again.
 */
package app.com.matrix.Activity;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_AnalysisDataDetailActivity$ExampleAdapter$ExampleViewHolder_ViewBinding implements Unbinder {
    private Matrix_AnalysisDataDetailActivity.ExampleAdapter.ExampleViewHolder target;

    public Matrix_AnalysisDataDetailActivity$ExampleAdapter$ExampleViewHolder_ViewBinding(
            Matrix_AnalysisDataDetailActivity.ExampleAdapter.ExampleViewHolder target,
            View source) {
        this.target = target;

        target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    }

    @Override
    public void unbind() {
        Matrix_AnalysisDataDetailActivity.ExampleAdapter.ExampleViewHolder target = this.target;
        // A second unbind call finds target already null and throws, so each binding can be
        // released only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.t1 = null;
    }
}
