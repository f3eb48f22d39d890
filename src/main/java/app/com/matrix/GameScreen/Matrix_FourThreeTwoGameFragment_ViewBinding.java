/*
 * Generated ButterKnife binder for Matrix_FourThreeTwoGameFragment. The constructor finds each
 * required view in the inflated layout, writes it into the fragment's fields and wires four click
 * targets to fragment methods, and unbind undoes all of this. The binder also keeps each clickable
 * view in a private field of its own, because unbind must reach it to detach the listener after
 * the fragment's fields are nulled. Construction must finish before the fragment uses its bound
 * fields, and unbind may run only once.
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

public class Matrix_FourThreeTwoGameFragment_ViewBinding implements Unbinder {
    private Matrix_FourThreeTwoGameFragment target;

    /**
     * Binder-owned references to the four clickable views, kept only so unbind can remove their
     * listeners.
     */
    private View lytAddmoreView;
    private View lytBacktogameView;
    private View lytFormSubmitView;
    private View lytAllClearView;

    public Matrix_FourThreeTwoGameFragment_ViewBinding(final Matrix_FourThreeTwoGameFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // absent from the layout, so a layout that drops this view fails at bind time rather than
        // later.
        target.recycler_pool = Utils.findRequiredViewAsType(source, R.id.recycler_pool, "field 'recycler_pool'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.lytAddmore, "field 'lytAddmore' and method 'addMoreClick'");
        // castView checks the found view against the field's declared type, so lytAddmore must be
        // a LinearLayout in the layout or binding fails here.
        target.lytAddmore = Utils.castView(view, R.id.lytAddmore, "field 'lytAddmore'", LinearLayout.class);
        lytAddmoreView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls addMoreClick
        // once; that handler takes no view argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addMoreClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lytBacktogame, "field 'lytBacktogame' and method 'backToGameClick'");
        target.lytBacktogame = Utils.castView(view, R.id.lytBacktogame, "field 'lytBacktogame'", LinearLayout.class);
        lytBacktogameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backToGameClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lytFormSubmit, "field 'lytFormSubmit' and method 'OnClickSubmitBt'");
        // Unlike the two layouts above, the submit and clear targets are bound as Button, and
        // their handlers receive the clicked view.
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
        // The remaining views are plain fields with no listeners, looked up in the same required
        // way.
        target.txt4dTotal = Utils.findRequiredViewAsType(source, R.id.txt4dTotal, "field 'txt4dTotal'", TextView.class);
        target.txt3dTotal = Utils.findRequiredViewAsType(source, R.id.txt3dTotal, "field 'txt3dTotal'", TextView.class);
        target.txt2dTotal = Utils.findRequiredViewAsType(source, R.id.txt2dTotal, "field 'txt2dTotal'", TextView.class);
        target.txtIc1 = Utils.findRequiredViewAsType(source, R.id.txtIc1, "field 'txtIc1'", TextView.class);
        target.txtIc = Utils.findRequiredViewAsType(source, R.id.txtIc, "field 'txtIc'", TextView.class);
        target.txtBeli4d = Utils.findRequiredViewAsType(source, R.id.txtBeli4d, "field 'txtBeli4d'", TextView.class);
        target.txtBeli3d = Utils.findRequiredViewAsType(source, R.id.txtBeli3d, "field 'txtBeli3d'", TextView.class);
        target.txtBeli2d = Utils.findRequiredViewAsType(source, R.id.txtBeli2d, "field 'txtBeli2d'", TextView.class);
        target.txtDiskon4d = Utils.findRequiredViewAsType(source, R.id.txtDiskon4d, "field 'txtDiskon4d'", TextView.class);
        target.txtDiskon3d = Utils.findRequiredViewAsType(source, R.id.txtDiskon3d, "field 'txtDiskon3d'", TextView.class);
        target.txtDiskon2d = Utils.findRequiredViewAsType(source, R.id.txtDiskon2d, "field 'txtDiskon2d'", TextView.class);
        target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScroll'", NestedScrollView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        Matrix_FourThreeTwoGameFragment target = this.target;
        // Clearing target before anything else makes a repeated unbind throw "Bindings already
        // cleared." rather than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_pool = null;
        target.lytAddmore = null;
        target.lytBacktogame = null;
        target.lytFormSubmit = null;
        target.lytAllClear = null;
        target.txt4dTotal = null;
        target.txt3dTotal = null;
        target.txt2dTotal = null;
        target.txtIc1 = null;
        target.txtIc = null;
        target.txtBeli4d = null;
        target.txtBeli3d = null;
        target.txtBeli2d = null;
        target.txtDiskon4d = null;
        target.txtDiskon3d = null;
        target.txtDiskon2d = null;
        target.nestedScroll = null;
        target.relativeLayout = null;

        // Listeners are removed through the views saved by the binder, not the fragment fields
        // nulled above, so the views stop holding the anonymous listeners that reference the
        // fragment.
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
