/*
 * Generated ButterKnife binder for Matrix_ShioFragment. The constructor finds the recyclerShio
 * list, three clickable views and four TextViews in the inflated layout, stores them in the
 * fragment and routes taps on the clickable ones to fragment methods. The binder keeps its own
 * reference to each clickable view so unbind can remove listeners after clearing the fragment's
 * fields, and unbind may run only once.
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

public class Matrix_ShioFragment_ViewBinding implements Unbinder {
    private Matrix_ShioFragment target;

    private View lytBacktogameView;
    private View lytFormSubmitView;
    private View lytAllClearView;

    public Matrix_ShioFragment_ViewBinding(final Matrix_ShioFragment target, View source) {
        this.target = target;

        target.recyclerShio = Utils.findRequiredViewAsType(source, R.id.recyclerShio, "field 'recyclerShio'", RecyclerView.class);
        View view;
        // The click handler is the fragment's no-argument method lytBacktogame, which shares its
        // name with the field bound on the next line.
        view = Utils.findRequiredView(source, R.id.lytBacktogame, "field 'lytBacktogame' and method 'lytBacktogame'");
        // castView requires lytBacktogame to be a LinearLayout and the two views below to be
        // Buttons; a type mismatch fails binding here.
        target.lytBacktogame = Utils.castView(view, R.id.lytBacktogame, "field 'lytBacktogame'", LinearLayout.class);
        lytBacktogameView = view;
        // Debouncing drops rapid repeat taps, so a quick double tap runs the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lytBacktogame();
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
        // These text views are plain fields with no listener; a missing id throws an
        // IllegalStateException during binding.
        target.txtbtTotal = Utils.findRequiredViewAsType(source, R.id.txtbtTotal, "field 'txtbtTotal'", TextView.class);
        target.txtdiscountTotal = Utils.findRequiredViewAsType(source, R.id.txtdiscountTotal, "field 'txtdiscountTotal'", TextView.class);
        target.txtIc1 = Utils.findRequiredViewAsType(source, R.id.txtIc1, "field 'txtIc1'", TextView.class);
        target.txtTotalBayar = Utils.findRequiredViewAsType(source, R.id.txtTotalBayar, "field 'txtTotalBayar'", TextView.class);
    }

    @Override
    public void unbind() {
        Matrix_ShioFragment target = this.target;
        // Nulling target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerShio = null;
        target.lytBacktogame = null;
        target.lytFormSubmit = null;
        target.lytAllClear = null;
        target.txtbtTotal = null;
        target.txtdiscountTotal = null;
        target.txtIc1 = null;
        target.txtTotalBayar = null;

        // Listeners are cleared through the saved view references, because the fragment fields
        // were already set to null above.
        lytBacktogameView.setOnClickListener(null);
        lytBacktogameView = null;
        lytFormSubmitView.setOnClickListener(null);
        lytFormSubmitView = null;
        lytAllClearView.setOnClickListener(null);
        lytAllClearView = null;
    }
}
