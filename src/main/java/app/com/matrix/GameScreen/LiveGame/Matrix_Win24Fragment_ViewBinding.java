/*
 * Connects a Matrix_Win24Fragment to the views of its inflated layout using ButterKnife. The
 * constructor looks up each view by resource id under a given root and stores typed references in
 * the fragment's fields. It also attaches debounced click listeners that forward to the fragment's
 * OnClick methods. Every view that gets a listener is also kept in a private field here, because
 * some of them, such as the range and baris frame layouts, have no fragment field at all. unbind
 * reverses this work once: it nulls the fragment fields, removes each listener and drops the held
 * views, and a second call throws.
 */
package app.com.matrix.GameScreen.LiveGame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The Unbinder interface lets the fragment release these bindings later without knowing which
 * fields this class touched.
 */
public class Matrix_Win24Fragment_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind; unbind treats null here as the sign that
     * bindings were already cleared.
     */
    private Matrix_Win24Fragment target;

    /**
     * source must be a root containing every id used below. A lookup that finds nothing throws
     * IllegalStateException built from the quoted description, so a layout missing, say,
     * R.id.undo_button fails here rather than later with a null field. target is final so the
     * anonymous listeners can capture it.
     */
    public Matrix_Win24Fragment_ViewBinding(final Matrix_Win24Fragment target, View source) {
        this.target = target;

        // Reused scratch reference: each clickable view is looked up once, then cast for the field
        // and given a listener through the same reference.
        View view;
        // Looked up and cast in one call because this view gets no click handler.
        target.chp_button = Utils.findRequiredViewAsType(source, R.id.chp_button, "field 'chp_button'", ImageButton.class);
        // The description names both the field and the handler, so an error message shows which
        // binding lacked its view.
        view = Utils.findRequiredView(source, R.id.redFrameLayout, "field 'redFrameLayout' and method 'OnClickRedBalls'");
        // castView throws IllegalStateException if the view under this id is not a FrameLayout,
        // for example if the layout declares it as a LinearLayout.
        target.redFrameLayout = Utils.castView(view, R.id.redFrameLayout, "field 'redFrameLayout'", FrameLayout.class);
        // Kept here as well as in the fragment because unbind nulls the fragment field first and
        // still needs a reference to remove the listener.
        redFrameLayoutView = view;
        // DebouncingOnClickListener drops further clicks until its reset has been posted to the
        // main thread, so a rapid double tap calls OnClickRedBalls once; doClick receives the
        // clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickRedBalls(v);
            }
        });
        // Same pattern as the red layout: look up, cast, keep, and forward clicks to
        // OnClickBlackBalls.
        view = Utils.findRequiredView(source, R.id.blackFrameLayout, "field 'blackFrameLayout' and method 'OnClickBlackBalls'");
        target.blackFrameLayout = Utils.castView(view, R.id.blackFrameLayout, "field 'blackFrameLayout'", FrameLayout.class);
        blackFrameLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickBlackBalls(v);
            }
        });
        // Four ImageButtons follow, undo, cross, bt and rebt, each bound to a field and wired to
        // its own handler.
        view = Utils.findRequiredView(source, R.id.undo_button, "field 'undo_button' and method 'OnClickUndo'");
        target.undo_button = Utils.castView(view, R.id.undo_button, "field 'undo_button'", ImageButton.class);
        undoButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickUndo(v);
            }
        });
        // This field forwards to OnClickClearBt, whose name differs from the field's, so trace
        // this button by its handler name.
        view = Utils.findRequiredView(source, R.id.cross_button, "field 'cross_button' and method 'OnClickClearBt'");
        target.cross_button = Utils.castView(view, R.id.cross_button, "field 'cross_button'", ImageButton.class);
        crossButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.OnClickClearBt(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_button, "field 'bt_button' and method 'OnClickBt'");
        target.bt_button = Utils.castView(view, R.id.bt_button, "field 'bt_button'", ImageButton.class);
        btButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickBt(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rebt_button, "field 'rebt_button' and method 'OnClickRebt'");
        target.rebt_button = Utils.castView(view, R.id.rebt_button, "field 'rebt_button'", ImageButton.class);
        rebtButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.OnClickRebt(v);
            }
        });
        // The decrement and increment controls are TextViews rather than buttons; the cast only
        // checks that type, since any View can carry a click listener.
        view = Utils.findRequiredView(source, R.id.decreamentAutoBt, "field 'decreamentAutoBt' and method 'OnClickDecreamentAutoBt'");
        target.decreamentAutoBt = Utils.castView(view, R.id.decreamentAutoBt, "field 'decreamentAutoBt'", TextView.class);
        decreamentAutoBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickDecreamentAutoBt(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.increamentAutoBt, "field 'increamentAutoBt' and method 'OnClickIncreamentAutoBt'");
        target.increamentAutoBt = Utils.castView(view, R.id.increamentAutoBt, "field 'increamentAutoBt'", TextView.class);
        increamentAutoBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickIncreamentAutoBt(v);
            }
        });
        // Display only: it gets no listener, so it has no entry among the private view fields and
        // unbind only nulls it.
        target.autoBtCount = Utils.findRequiredViewAsType(source, R.id.autoBtCount, "field 'autoBtCount'", TextView.class);
        // Cast to LinearLayout, so the layout itself is the click target; a different type under
        // this id throws here.
        view = Utils.findRequiredView(source, R.id.cancelAutoBt, "field 'cancelAutoBt' and method 'OnClickCancelAutoBt'");
        target.cancelAutoBt = Utils.castView(view, R.id.cancelAutoBt, "field 'cancelAutoBt'", LinearLayout.class);
        cancelAutoBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickCancelAutoBt(v);
            }
        });
        // A run of required count labels typed as TextView; none gets a listener, so unbind only
        // has to null these fields.
        target.barisChpCount1 = Utils.findRequiredViewAsType(source, R.id.barischpCount1, "field 'barisChpCount1'", TextView.class);
        target.barisChpCount2 = Utils.findRequiredViewAsType(source, R.id.barischpCount2, "field 'barisChpCount2'", TextView.class);
        target.barisChpCount3 = Utils.findRequiredViewAsType(source, R.id.barischpCount3, "field 'barisChpCount3'", TextView.class);
        target.rangeChpCount1 = Utils.findRequiredViewAsType(source, R.id.rangechpCount1, "field 'rangeChpCount1'", TextView.class);
        target.rangeChpCount2 = Utils.findRequiredViewAsType(source, R.id.rangechpCount2, "field 'rangeChpCount2'", TextView.class);
        target.rangeChpCount3 = Utils.findRequiredViewAsType(source, R.id.rangechpCount3, "field 'rangeChpCount3'", TextView.class);
        target.rangeChpCount4 = Utils.findRequiredViewAsType(source, R.id.rangechpCount4, "field 'rangeChpCount4'", TextView.class);
        target.genapChpCount = Utils.findRequiredViewAsType(source, R.id.genapchpCount, "field 'genapChpCount'", TextView.class);
        target.ganjilChpCount = Utils.findRequiredViewAsType(source, R.id.ganjilchpCount, "field 'ganjilChpCount'", TextView.class);
        target.kecilChpCount = Utils.findRequiredViewAsType(source, R.id.kecilchpCount, "field 'kecilChpCount'", TextView.class);
        target.besarChpCount = Utils.findRequiredViewAsType(source, R.id.besarchpCount, "field 'besarChpCount'", TextView.class);
        target.tepiChpCount = Utils.findRequiredViewAsType(source, R.id.tepichpCount, "field 'tepiChpCount'", TextView.class);
        target.tengahChpCount = Utils.findRequiredViewAsType(source, R.id.tengahchpCount, "field 'tengahChpCount'", TextView.class);
        target.redBallsChpCount = Utils.findRequiredViewAsType(source, R.id.redBallschpCount, "field 'redBallsChpCount'", TextView.class);
        target.blackBallsChpCount = Utils.findRequiredViewAsType(source, R.id.blackBallschpCount, "field 'blackBallsChpCount'", TextView.class);
        // Bound without a handler, unlike the other auto controls above.
        target.oNoFFAutoBt = Utils.findRequiredViewAsType(source, R.id.oNoFFAutoBt, "field 'oNoFFAutoBt'", TextView.class);
        target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
        // From here on the views have no fragment field: only the handler is bound, and the
        // description names just the method. The private field is the only reference kept to each
        // of these views, and unbind needs it to detach the listener.
        view = Utils.findRequiredView(source, R.id.rangeFrameLayout1, "method 'OnClickRange1'");
        rangeFrameLayout1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickRange1(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rangeFrameLayout2, "method 'OnClickRange2'");
        rangeFrameLayout2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickRange2(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rangeFrameLayout3, "method 'OnClickRange3'");
        rangeFrameLayout3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickRange3(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rangeFrameLayout4, "method 'OnClickRange4'");
        rangeFrameLayout4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickRange4(v);
            }
        });
        // Six more handler-only frame layouts follow, genap, ganjil, kecil, besar, tepi and
        // tengah, each forwarding to the method named in its description.
        view = Utils.findRequiredView(source, R.id.genapFrameLayout, "method 'OnClickGenap'");
        genapFrameLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickGenap(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ganjilFrameLayout, "method 'OnClickGanjil'");
        ganjilFrameLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickGanjil(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.kecilFrameLayout, "method 'OnClickKecil'");
        kecilFrameLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickKecil(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.besarFrameLayout, "method 'OnClickBesar'");
        besarFrameLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickBesar(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tepiFrameLayout, "method 'OnClickTepi'");
        tepiFrameLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickTepi(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tengahFrameLayout, "method 'OnClickTengah'");
        tengahFrameLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickTengah(v);
            }
        });
        // Three baris frame layouts close the list, again handler-only, each with its own method
        // rather than one shared handler taking an index.
        view = Utils.findRequiredView(source, R.id.barisFrameLayout1, "method 'OnClickBaris1'");
        barisFrameLayout1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickBaris1(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.barisFrameLayout2, "method 'OnClickBaris2'");
        barisFrameLayout2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickBaris2(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.barisFrameLayout3, "method 'OnClickBaris3'");
        barisFrameLayout3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickBaris3(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied into a local so this.target can be cleared before the fields are, which makes any
        // later call fail the check below.
        Matrix_Win24Fragment target = this.target;
        // A repeated unbind throws instead of silently doing nothing, which surfaces double
        // release in the fragment's lifecycle code.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, fragment code that reads these fields gets null, so handlers and other view
        // work must not run after unbind.
        target.chp_button = null;
        target.redFrameLayout = null;
        target.blackFrameLayout = null;
        target.undo_button = null;
        target.cross_button = null;
        target.bt_button = null;
        target.rebt_button = null;
        target.decreamentAutoBt = null;
        target.increamentAutoBt = null;
        target.autoBtCount = null;
        target.cancelAutoBt = null;
        target.barisChpCount1 = null;
        target.barisChpCount2 = null;
        target.barisChpCount3 = null;
        target.rangeChpCount1 = null;
        target.rangeChpCount2 = null;
        target.rangeChpCount3 = null;
        target.rangeChpCount4 = null;
        target.genapChpCount = null;
        target.ganjilChpCount = null;
        target.kecilChpCount = null;
        target.besarChpCount = null;
        target.tepiChpCount = null;
        target.tengahChpCount = null;
        target.redBallsChpCount = null;
        target.blackBallsChpCount = null;
        target.oNoFFAutoBt = null;
        target.bottom_layout = null;

        // Removing each listener cuts the link from the view to the anonymous class, which holds
        // the fragment through the captured target; then the binding's own reference is dropped.
        // These fields are read without null checks, which holds because the constructor sets each
        // one before it returns.
        redFrameLayoutView.setOnClickListener(null);
        redFrameLayoutView = null;
        blackFrameLayoutView.setOnClickListener(null);
        blackFrameLayoutView = null;
        undoButtonView.setOnClickListener(null);
        undoButtonView = null;
        crossButtonView.setOnClickListener(null);
        crossButtonView = null;
        btButtonView.setOnClickListener(null);
        btButtonView = null;
        rebtButtonView.setOnClickListener(null);
        rebtButtonView = null;
        decreamentAutoBtView.setOnClickListener(null);
        decreamentAutoBtView = null;
        increamentAutoBtView.setOnClickListener(null);
        increamentAutoBtView = null;
        cancelAutoBtView.setOnClickListener(null);
        cancelAutoBtView = null;
        rangeFrameLayout1View.setOnClickListener(null);
        rangeFrameLayout1View = null;
        rangeFrameLayout2View.setOnClickListener(null);
        rangeFrameLayout2View = null;
        rangeFrameLayout3View.setOnClickListener(null);
        rangeFrameLayout3View = null;
        rangeFrameLayout4View.setOnClickListener(null);
        rangeFrameLayout4View = null;
        genapFrameLayoutView.setOnClickListener(null);
        genapFrameLayoutView = null;
        ganjilFrameLayoutView.setOnClickListener(null);
        ganjilFrameLayoutView = null;
        kecilFrameLayoutView.setOnClickListener(null);
        kecilFrameLayoutView = null;
        besarFrameLayoutView.setOnClickListener(null);
        besarFrameLayoutView = null;
        tepiFrameLayoutView.setOnClickListener(null);
        tepiFrameLayoutView = null;
        tengahFrameLayoutView.setOnClickListener(null);
        tengahFrameLayoutView = null;
        barisFrameLayout1View.setOnClickListener(null);
        barisFrameLayout1View = null;
        barisFrameLayout2View.setOnClickListener(null);
        barisFrameLayout2View = null;
        barisFrameLayout3View.setOnClickListener(null);
        barisFrameLayout3View = null;
    }

    /**
     * One field per view that received a listener in the constructor, 22 in all, declared after
     * use, which Java allows for instance fields. They exist only so unbind can find those views
     * again, including the ones the fragment has no field for.
     */
    private View redFrameLayoutView;
    private View blackFrameLayoutView;
    private View undoButtonView;
    private View crossButtonView;
    private View btButtonView;
    private View rebtButtonView;
    private View decreamentAutoBtView;
    private View increamentAutoBtView;
    private View cancelAutoBtView;
    private View rangeFrameLayout1View;
    private View rangeFrameLayout2View;
    private View rangeFrameLayout3View;
    private View rangeFrameLayout4View;
    private View genapFrameLayoutView;
    private View ganjilFrameLayoutView;
    private View kecilFrameLayoutView;
    private View besarFrameLayoutView;
    private View tepiFrameLayoutView;
    private View tengahFrameLayoutView;
    private View barisFrameLayout1View;
    private View barisFrameLayout2View;
    private View barisFrameLayout3View;
}
