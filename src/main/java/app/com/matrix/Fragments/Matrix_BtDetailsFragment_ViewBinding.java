/*
 * Connects the fragment's annotated fields to views found under a given layout root and sends
 * clicks on lytBacktogame to backToGameClick. The constructor looks up each required view and
 * fails with the given description if an id is missing or has the wrong type; unbind clears the
 * same fields and the click listener and may be called only once.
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

public class Matrix_BtDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can null its fields; set to null there to mark the bindings as cleared.
     */
    private Matrix_BtDetailsFragment target;

    /**
     * Kept so unbind can remove the click listener from it.
     */
    private View lytBacktogameView;

    public Matrix_BtDetailsFragment_ViewBinding(final Matrix_BtDetailsFragment target, View source) {
        this.target = target;

        View view;
        target.txtIc1 = Utils.findRequiredViewAsType(source, R.id.txtIc1, "field 'txtIc1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lytBacktogame, "field 'lytBacktogame' and method 'backToGameClick'");
        target.lytBacktogame = Utils.castView(view, R.id.lytBacktogame, "field 'lytBacktogame'", LinearLayout.class);
        lytBacktogameView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap runs
        // backToGameClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.backToGameClick();
            }
        });
        target.recycler_pool = Utils.findRequiredViewAsType(source, R.id.recycler_pool, "field 'recycler_pool'", RecyclerView.class);
        target.discountText1 = Utils.findRequiredViewAsType(source, R.id.discountText1, "field 'discountText1'", TextView.class);
        target.txtPoolGameName = Utils.findRequiredViewAsType(source, R.id.txtPoolGameName, "field 'txtPoolGameName'", TextView.class);
        target.discountText2 = Utils.findRequiredViewAsType(source, R.id.discountText2, "field 'discountText2'", TextView.class);
        target.discountText3 = Utils.findRequiredViewAsType(source, R.id.discountText3, "field 'discountText3'", TextView.class);
    }

    @Override
    public void unbind() {
        Matrix_BtDetailsFragment target = this.target;
        // A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtIc1 = null;
        target.lytBacktogame = null;
        target.recycler_pool = null;
        target.discountText1 = null;
        target.txtPoolGameName = null;
        target.discountText2 = null;
        target.discountText3 = null;

        lytBacktogameView.setOnClickListener(null);
        lytBacktogameView = null;
    }
}
