/*
 * Connects a Live4DFragment to views inside an inflated layout. The constructor looks up each
 * required view by id, stores typed references in the fragment's fields, and attaches click
 * listeners that call the fragment's handler methods. Each view that gets a listener is also kept
 * in a field of this object so that unbind can detach the listener later. The constructor must run
 * after the layout exists, and unbind may run only once afterwards.
 */
package app.com.matrix.GameScreen.LiveGame;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The target field is non-null while the binding is live and null once it has been cleared. The
 * eight view fields exist only so unbind can reach the views that carry listeners.
 */
public class Live4DFragment_ViewBinding implements Unbinder {
    private Live4DFragment target;
    private View viewLytAddmore;
    private View viewDecAutoBt;
    private View viewIncAutoBt;
    private View viewCancelAutobet;
    private View viewRebet;
    private View viewSetBet;
    private View viewLytFormSubmit;
    /**
     * lytAllClear has no field in the fragment, so this is the only reference the binding keeps to
     * that view.
     */
    private View viewLytAllClear;

    /**
     * target is final because every anonymous listener below captures it, so each view holds the
     * fragment for as long as it keeps its listener. findRequiredView throws when an id is absent
     * from source, and castView throws when the view is not of the stated class; either way
     * binding stops part way through, and the description string names the field or method in the
     * error.
     */
    public Live4DFragment_ViewBinding(final Live4DFragment target, View source) {
        this.target = target;
        target.recycler_pool = Utils.findRequiredViewAsType(source, R.id.recycler_pool, "field 'recycler_pool'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.lytAddmore, "field 'lytAddmore' and method 'addMoreClick'");
        target.lytAddmore = Utils.castView(view, R.id.lytAddmore, "field 'lytAddmore'", LinearLayout.class);
        this.viewLytAddmore = view;
        // DebouncingOnClickListener passes a click on through doClick only when its debounce
        // allows it, so a rapid repeat tap does not run addMoreClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addMoreClick();
            }
        });
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
        // The view is looked up untyped first because the listener and viewDecAutoBt need it, then
        // cast for the fragment's TextView field. The same two-step pattern repeats for every view
        // that has both a field and a handler.
        View view2 = Utils.findRequiredView(source, R.id.decAutoBt, "field 'decAutoBt' and method 'DeCreaseAutobet'");
        target.decAutoBt = Utils.castView(view2, R.id.decAutoBt, "field 'decAutoBt'", TextView.class);
        this.viewDecAutoBt = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.DeCreaseAutobet();
            }
        });
        target.txtIc = Utils.findRequiredViewAsType(source, R.id.txtIc, "field 'txtIc'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.IncAutoBt, "field 'IncAutoBt' and method 'InCreaseAutobet'");
        target.IncAutoBt = Utils.castView(view3, R.id.IncAutoBt, "field 'IncAutoBt'", TextView.class);
        this.viewIncAutoBt = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.InCreaseAutobet();
            }

        });
        target.autobetValue = Utils.findRequiredViewAsType(source, R.id.autobetValue, "field 'autobetValue'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.cancelAutobet, "field 'cancelAutobet' and method 'cancelAutobet'");
        target.cancelAutobet = Utils.castView(view4, R.id.cancelAutobet, "field 'cancelAutobet'", TextView.class);
        this.viewCancelAutobet = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelAutobet();
            }

        });
        target.total4Damt = Utils.findRequiredViewAsType(source, R.id.total4Damt, "field 'total4Damt'", TextView.class);
        View view5 = Utils.findRequiredView(source, R.id.rebet, "field 'rebet' and method 'rebetClick'");
        target.rebet = Utils.castView(view5, R.id.rebet, "field 'rebet'", TextView.class);
        this.viewRebet = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rebetClick();
            }

        });
        View view6 = Utils.findRequiredView(source, R.id.setBet, "field 'setBet' and method 'setBet'");
        target.setBet = Utils.castView(view6, R.id.setBet, "field 'setBet'", TextView.class);
        this.viewSetBet = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setBet();
            }

        });
        View view7 = Utils.findRequiredView(source, R.id.lytFormSubmit, "field 'lytFormSubmit' and method 'betClick'");
        target.lytFormSubmit = Utils.castView(view7, R.id.lytFormSubmit, "field 'lytFormSubmit'", Button.class);
        this.viewLytFormSubmit = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.betClick();
            }

        });
        // setFixAmount is bound as a field only, so any input handling for it must be set up by
        // the fragment itself.
        target.setFixAmount = Utils.findRequiredViewAsType(source, R.id.setFixAmount, "field 'setFixAmount'", EditText.class);
        // Only a method is bound here: the view is found but never cast or stored in the fragment.
        // OnClickHapus receives the clicked view, unlike the other handlers in this class, which
        // take no argument.
        View view8 = Utils.findRequiredView(source, R.id.lytAllClear, "method 'OnClickHapus'");
        this.viewLytAllClear = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickHapus(v);
            }
        });
    }

    /**
     * target is copied into a local before the field is nulled, so the rest of the method can
     * still clear the fragment. A repeated call sees null and throws instead of touching view
     * fields that were already cleared.
     */
    @Override
    public void unbind() {
        Live4DFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling these fields stops the fragment from holding on to the old view hierarchy. The
        // list must match every field assigned in the constructor, so a new binding needs a line
        // in both places.
        target.recycler_pool = null;
        target.lytAddmore = null;
        target.relativeLayout = null;
        target.decAutoBt = null;
        target.txtIc = null;
        target.IncAutoBt = null;
        target.autobetValue = null;
        target.cancelAutobet = null;
        target.total4Damt = null;
        target.rebet = null;
        target.setBet = null;
        target.lytFormSubmit = null;
        target.setFixAmount = null;
        // Removing each listener breaks the link from the view back to the fragment captured by
        // the anonymous class. Each view field is non-null here because a constructor that returns
        // normally has set all eight.
        this.viewLytAddmore.setOnClickListener(null);
        this.viewLytAddmore = null;
        this.viewDecAutoBt.setOnClickListener(null);
        this.viewDecAutoBt = null;
        this.viewIncAutoBt.setOnClickListener(null);
        this.viewIncAutoBt = null;
        this.viewCancelAutobet.setOnClickListener(null);
        this.viewCancelAutobet = null;
        this.viewRebet.setOnClickListener(null);
        this.viewRebet = null;
        this.viewSetBet.setOnClickListener(null);
        this.viewSetBet = null;
        this.viewLytFormSubmit.setOnClickListener(null);
        this.viewLytFormSubmit = null;
        this.viewLytAllClear.setOnClickListener(null);
        this.viewLytAllClear = null;
    }
}
