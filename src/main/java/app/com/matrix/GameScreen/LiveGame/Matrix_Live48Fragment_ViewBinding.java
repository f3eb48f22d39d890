/*
 * Binds a Matrix_Live48Fragment to its inflated layout. The constructor fetches each required view
 * by id, assigns typed references to the fragment's fields, and attaches click listeners that
 * forward the clicked view to the fragment's OnClick handlers. Nine views get both a field and a
 * listener. Nineteen get only a field: chp_button, autoBtCount, the count TextViews, oNoFFAutoBt
 * and bottom_layout. Fourteen frames get only a listener. Every view with a listener is also kept
 * here so that unbind can detach it, and unbind clears the fragment's fields and these listeners
 * and may be called only once.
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
 * A null target marks a binding that has been cleared. The twenty-three View fields mirror exactly
 * the views that received a listener in the constructor.
 */
public class Matrix_Live48Fragment_ViewBinding implements Unbinder {
    private Matrix_Live48Fragment target;
    private View viewRedFrameLayout;
    private View viewBlackFrameLayout;
    private View viewUndoButton;
    private View viewCrossButton;
    private View viewBtButton;
    private View viewRebtButton;
    private View viewDecreamentAutoBt;
    private View viewIncreamentAutoBt;
    private View viewCancelAutoBt;
    /**
     * The range, genap, ganjil, kecil, besar, tepi, tengah and baris frame fields have no
     * counterpart in the fragment; this object holds the binding's only reference to them.
     */
    private View viewRangeFrameLayout1;
    private View viewRangeFrameLayout2;
    private View viewRangeFrameLayout3;
    private View viewRangeFrameLayout4;
    private View viewGenapFrameLayout;
    private View viewGanjilFrameLayout;
    private View viewKecilFrameLayout;
    private View viewBesarFrameLayout;
    private View viewTepiFrameLayout;
    private View viewTengahFrameLayout;
    private View viewBarisFrameLayout1;
    private View viewBarisFrameLayout2;
    private View viewBarisFrameLayout3;
    private View viewBarisFrameLayout4;

    /**
     * target is final because all twenty-three anonymous listeners capture it, so every bound view
     * references the fragment until unbind removes its listener. Any id missing from source, or
     * any view of the wrong class, makes findRequiredView or castView throw, and binding stops
     * with only the earlier assignments done.
     */
    public Matrix_Live48Fragment_ViewBinding(final Matrix_Live48Fragment target, View source) {
        this.target = target;
        // chp_button is assigned as an ImageButton but gets no listener from this class, so its
        // clicks are not wired here.
        target.chp_button = Utils.findRequiredViewAsType(source, R.id.chp_button, "field 'chp_button'", ImageButton.class);
        // The view is fetched untyped first because the listener and viewRedFrameLayout need it,
        // then cast to FrameLayout for the fragment. The error text mentions both the field and
        // the method, since either could be the reason this id is required.
        View view = Utils.findRequiredView(source, R.id.redFrameLayout, "field 'redFrameLayout' and method 'OnClickRedBalls'");
        target.redFrameLayout = Utils.castView(view, R.id.redFrameLayout, "field 'redFrameLayout'", FrameLayout.class);
        this.viewRedFrameLayout = view;
        // Each handler in this class receives the clicked view, which for the dual-bound views is
        // the same object stored in the matching fragment field.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickRedBalls(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.blackFrameLayout, "field 'blackFrameLayout' and method 'OnClickBlackBalls'");
        target.blackFrameLayout = Utils.castView(view2, R.id.blackFrameLayout, "field 'blackFrameLayout'", FrameLayout.class);
        this.viewBlackFrameLayout = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickBlackBalls(v);
            }
        });
        // undo_button, cross_button, bt_button and rebt_button follow the same pattern as the ball
        // frames, each cast to ImageButton with its own handler.
        View view3 = Utils.findRequiredView(source, R.id.undo_button, "field 'undo_button' and method 'OnClickUndo'");
        target.undo_button = Utils.castView(view3, R.id.undo_button, "field 'undo_button'", ImageButton.class);
        this.viewUndoButton = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickUndo(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.cross_button, "field 'cross_button' and method 'OnClickClearBt'");
        target.cross_button = Utils.castView(view4, R.id.cross_button, "field 'cross_button'", ImageButton.class);
        this.viewCrossButton = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickClearBt(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.bt_button, "field 'bt_button' and method 'OnClickBt'");
        target.bt_button = Utils.castView(view5, R.id.bt_button, "field 'bt_button'", ImageButton.class);
        this.viewBtButton = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickBt(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.rebt_button, "field 'rebt_button' and method 'OnClickRebt'");
        target.rebt_button = Utils.castView(view6, R.id.rebt_button, "field 'rebt_button'", ImageButton.class);
        this.viewRebtButton = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickRebt(v);
            }
        });
        // decreamentAutoBt and increamentAutoBt are TextViews, yet they act as buttons through
        // these listeners, so their fragment fields need to be declared as TextView or a supertype
        // of it.
        View view7 = Utils.findRequiredView(source, R.id.decreamentAutoBt, "field 'decreamentAutoBt' and method 'OnClickDecreamentAutoBt'");
        target.decreamentAutoBt = Utils.castView(view7, R.id.decreamentAutoBt, "field 'decreamentAutoBt'", TextView.class);
        this.viewDecreamentAutoBt = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickDecreamentAutoBt(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.increamentAutoBt, "field 'increamentAutoBt' and method 'OnClickIncreamentAutoBt'");
        target.increamentAutoBt = Utils.castView(view8, R.id.increamentAutoBt, "field 'increamentAutoBt'", TextView.class);
        this.viewIncreamentAutoBt = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickIncreamentAutoBt(v);
            }
        });
        // autoBtCount is a field only and is bound between the increment and cancel controls,
        // matching the order in which the fragment fields are cleared later.
        target.autoBtCount = Utils.findRequiredViewAsType(source, R.id.autoBtCount, "field 'autoBtCount'", TextView.class);
        View view9 = Utils.findRequiredView(source, R.id.cancelAutoBt, "field 'cancelAutoBt' and method 'OnClickCancelAutoBt'");
        // cancelAutoBt is cast to LinearLayout, so the listener is attached to the whole layout
        // rather than to a child view.
        target.cancelAutoBt = Utils.castView(view9, R.id.cancelAutoBt, "field 'cancelAutoBt'", LinearLayout.class);
        this.viewCancelAutoBt = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickCancelAutoBt(v);
            }
        });
        // These count TextViews are fields only. The layout ids use lowercase chp
        // (barischpCount1), while the fragment fields use Chp (barisChpCount1), so renaming either
        // side must keep this pairing in step.
        target.barisChpCount1 = Utils.findRequiredViewAsType(source, R.id.barischpCount1, "field 'barisChpCount1'", TextView.class);
        target.barisChpCount2 = Utils.findRequiredViewAsType(source, R.id.barischpCount2, "field 'barisChpCount2'", TextView.class);
        target.barisChpCount3 = Utils.findRequiredViewAsType(source, R.id.barischpCount3, "field 'barisChpCount3'", TextView.class);
        target.barisChpCount4 = Utils.findRequiredViewAsType(source, R.id.barischpCount4, "field 'barisChpCount4'", TextView.class);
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
        // redBallsChpCount and blackBallsChpCount are separate from the red and black frames
        // above; the frames take clicks and these TextViews only receive references.
        target.redBallsChpCount = Utils.findRequiredViewAsType(source, R.id.redBallschpCount, "field 'redBallsChpCount'", TextView.class);
        target.blackBallsChpCount = Utils.findRequiredViewAsType(source, R.id.blackBallschpCount, "field 'blackBallsChpCount'", TextView.class);
        // oNoFFAutoBt and bottom_layout close the field-only group. After this point every binding
        // is a listener without a fragment field.
        target.oNoFFAutoBt = Utils.findRequiredViewAsType(source, R.id.oNoFFAutoBt, "field 'oNoFFAutoBt'", TextView.class);
        target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
        // From here on only methods are bound, so the description string names just the handler,
        // and a missing id reports which handler could not be wired.
        View view10 = Utils.findRequiredView(source, R.id.rangeFrameLayout1, "method 'OnClickRange1'");
        this.viewRangeFrameLayout1 = view10;
        // Each frame gets its own DebouncingOnClickListener, which drops a click the library's
        // debounce rejects instead of calling OnClickRange1 for a rapid repeat.
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickRange1(v);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.rangeFrameLayout2, "method 'OnClickRange2'");
        this.viewRangeFrameLayout2 = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickRange2(v);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.rangeFrameLayout3, "method 'OnClickRange3'");
        this.viewRangeFrameLayout3 = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickRange3(v);
            }
        });
        View view13 = Utils.findRequiredView(source, R.id.rangeFrameLayout4, "method 'OnClickRange4'");
        this.viewRangeFrameLayout4 = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickRange4(v);
            }
        });
        // The genap, ganjil, kecil, besar, tepi and tengah frames each map one id to one handler
        // with the same structure; a new frame needs a lookup here, a View field above, and a
        // matching clear in unbind.
        View view14 = Utils.findRequiredView(source, R.id.genapFrameLayout, "method 'OnClickGenap'");
        this.viewGenapFrameLayout = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickGenap(v);
            }
        });
        View view15 = Utils.findRequiredView(source, R.id.ganjilFrameLayout, "method 'OnClickGanjil'");
        this.viewGanjilFrameLayout = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickGanjil(v);
            }
        });
        View view16 = Utils.findRequiredView(source, R.id.kecilFrameLayout, "method 'OnClickKecil'");
        this.viewKecilFrameLayout = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickKecil(v);
            }
        });
        View view17 = Utils.findRequiredView(source, R.id.besarFrameLayout, "method 'OnClickBesar'");
        this.viewBesarFrameLayout = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickBesar(v);
            }
        });
        View view18 = Utils.findRequiredView(source, R.id.tepiFrameLayout, "method 'OnClickTepi'");
        this.viewTepiFrameLayout = view18;
        view18.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickTepi(v);
            }
        });
        View view19 = Utils.findRequiredView(source, R.id.tengahFrameLayout, "method 'OnClickTengah'");
        this.viewTengahFrameLayout = view19;
        view19.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickTengah(v);
            }
        });
        // The four baris frames mirror the four range frames: one id and one handler per index,
        // with the index carried only in the id and method names.
        View view20 = Utils.findRequiredView(source, R.id.barisFrameLayout1, "method 'OnClickBaris1'");
        this.viewBarisFrameLayout1 = view20;
        view20.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickBaris1(v);
            }
        });
        View view21 = Utils.findRequiredView(source, R.id.barisFrameLayout2, "method 'OnClickBaris2'");
        this.viewBarisFrameLayout2 = view21;
        view21.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickBaris2(v);
            }
        });
        View view22 = Utils.findRequiredView(source, R.id.barisFrameLayout3, "method 'OnClickBaris3'");
        this.viewBarisFrameLayout3 = view22;
        view22.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickBaris3(v);
            }
        });
        View view23 = Utils.findRequiredView(source, R.id.barisFrameLayout4, "method 'OnClickBaris4'");
        this.viewBarisFrameLayout4 = view23;
        view23.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickBaris4(v);
            }
        });
    }

    /**
     * target is read into a local before the field is nulled, so the clearing below still reaches
     * the fragment. A second call sees null and throws rather than calling setOnClickListener on
     * view fields that are already null.
     */
    @Override
    public void unbind() {
        Matrix_Live48Fragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // These twenty-nine assignments match one-to-one the fragment fields set in the
        // constructor. A field bound there but left out here would keep its view referenced after
        // the fragment's views are destroyed.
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
        target.barisChpCount4 = null;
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
        // Listeners are removed after the fragment fields are cleared. Each removal breaks the
        // view-to-fragment reference created by the anonymous listener, and each view field is
        // non-null because a constructor that returns normally has assigned all twenty-three.
        this.viewRedFrameLayout.setOnClickListener(null);
        this.viewRedFrameLayout = null;
        this.viewBlackFrameLayout.setOnClickListener(null);
        this.viewBlackFrameLayout = null;
        this.viewUndoButton.setOnClickListener(null);
        this.viewUndoButton = null;
        this.viewCrossButton.setOnClickListener(null);
        this.viewCrossButton = null;
        this.viewBtButton.setOnClickListener(null);
        this.viewBtButton = null;
        this.viewRebtButton.setOnClickListener(null);
        this.viewRebtButton = null;
        this.viewDecreamentAutoBt.setOnClickListener(null);
        this.viewDecreamentAutoBt = null;
        this.viewIncreamentAutoBt.setOnClickListener(null);
        this.viewIncreamentAutoBt = null;
        this.viewCancelAutoBt.setOnClickListener(null);
        this.viewCancelAutoBt = null;
        // The fourteen listener-only frames are cleared the same way. Because the fragment never
        // held them, this is the only step that drops their reference to it.
        this.viewRangeFrameLayout1.setOnClickListener(null);
        this.viewRangeFrameLayout1 = null;
        this.viewRangeFrameLayout2.setOnClickListener(null);
        this.viewRangeFrameLayout2 = null;
        this.viewRangeFrameLayout3.setOnClickListener(null);
        this.viewRangeFrameLayout3 = null;
        this.viewRangeFrameLayout4.setOnClickListener(null);
        this.viewRangeFrameLayout4 = null;
        this.viewGenapFrameLayout.setOnClickListener(null);
        this.viewGenapFrameLayout = null;
        this.viewGanjilFrameLayout.setOnClickListener(null);
        this.viewGanjilFrameLayout = null;
        this.viewKecilFrameLayout.setOnClickListener(null);
        this.viewKecilFrameLayout = null;
        this.viewBesarFrameLayout.setOnClickListener(null);
        this.viewBesarFrameLayout = null;
        this.viewTepiFrameLayout.setOnClickListener(null);
        this.viewTepiFrameLayout = null;
        this.viewTengahFrameLayout.setOnClickListener(null);
        this.viewTengahFrameLayout = null;
        // The baris frames are the last listeners cleared; with these nulled, no field of this
        // object refers to a view or to the fragment.
        this.viewBarisFrameLayout1.setOnClickListener(null);
        this.viewBarisFrameLayout1 = null;
        this.viewBarisFrameLayout2.setOnClickListener(null);
        this.viewBarisFrameLayout2 = null;
        this.viewBarisFrameLayout3.setOnClickListener(null);
        this.viewBarisFrameLayout3 = null;
        this.viewBarisFrameLayout4.setOnClickListener(null);
        this.viewBarisFrameLayout4 = null;
    }
}
