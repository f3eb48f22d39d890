/*
 * Wires the views of Matrix_ThreeBallFragment's layout to the fragment's fields and click methods,
 * and later removes that wiring. The constructor looks up each id under the given root view and
 * stores 63 typed views into fields of the target. It also attaches a debounced click listener to
 * 59 views, each forwarding its click to one method on the target, and keeps its own reference to
 * each of those views. unbind() runs the reverse: it clears the target's fields, then removes
 * every listener through the kept references. A second unbind() call throws, because the first one
 * clears the target reference it checks.
 */
package app.com.matrix.GameScreen.LiveGame;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * What ButterKnife.bind finds for Matrix_ThreeBallFragment: sets its bound view fields and
 * attaches its click methods, and undoes both in unbind().
 */
public class Matrix_ThreeBallFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is set in the constructor and set back to null by unbind(),
     * which treats that null as its marker that the bindings are already cleared.
     */
    private Matrix_ThreeBallFragment target;

    /**
     * Every lookup is made under source, so source must be the inflated root that holds all the
     * ids below. A missing id or a view of the wrong class throws from Utils at that line, with
     * the quoted description in the message, instead of storing null. target is final because each
     * anonymous listener below captures it and calls its handler.
     */
    public Matrix_ThreeBallFragment_ViewBinding(final Matrix_ThreeBallFragment target, View source) {
        // Kept so that unbind() can reach the same fragment to clear its fields; unbind() is the
        // only place that reads it back.
        this.target = target;

        // Scratch variable reused by every click binding below. It holds the untyped View, which
        // is the object that gets the listener and is saved in the binding's own view... field,
        // while the target field gets the cast reference.
        View view;
        // Views that only display or group content are bound in one step: findRequiredViewAsType
        // finds the id under source and casts it to the given class, throwing if either step
        // fails. The 56 bindings from here down to dc1_6_chip_count get no listener, so unbind()
        // only nulls them.
        target.chips_button = Utils.findRequiredViewAsType(source, R.id.chips_button, "field 'chips_button'", ImageButton.class);
        target.autoBtCount = Utils.findRequiredViewAsType(source, R.id.autoBtCount, "field 'autoBtCount'", TextView.class);
        target.oNoFFAutoBt = Utils.findRequiredViewAsType(source, R.id.oNoFFAutoBt, "field 'oNoFFAutoBt'", TextView.class);
        // bottom_layout is typed as LinearLayout. If the layout declared this id with another
        // container class, the cast fails here and the message names "field 'bottom_layout'".
        target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
        // For example, if besar_chip_count were declared in the layout as an ImageView rather than
        // a TextView, this call throws, and the message quotes "field 'besar_chip_count'" so the
        // mismatched id can be found.
        target.besar_chip_count = Utils.findRequiredViewAsType(source, R.id.besar_chip_count, "field 'besar_chip_count'", TextView.class);
        target.kecil_chip_count = Utils.findRequiredViewAsType(source, R.id.kecil_chip_count, "field 'kecil_chip_count'", TextView.class);
        target.genap_chip_count = Utils.findRequiredViewAsType(source, R.id.genap_chip_count, "field 'genap_chip_count'", TextView.class);
        target.ganjil_chip_count = Utils.findRequiredViewAsType(source, R.id.ganjil_chip_count, "field 'ganjil_chip_count'", TextView.class);
        // The db2_ count fields carry the suffixes 11 through 66, one per repeated digit from 1 to
        // 6, six in all. Each needs a matching R id, a field on the fragment, a line here and a
        // null line in unbind().
        target.db2_11_chip_count = Utils.findRequiredViewAsType(source, R.id.db2_11_chip_count, "field 'db2_11_chip_count'", TextView.class);
        target.db2_22_chip_count = Utils.findRequiredViewAsType(source, R.id.db2_22_chip_count, "field 'db2_22_chip_count'", TextView.class);
        target.db2_33_chip_count = Utils.findRequiredViewAsType(source, R.id.db2_33_chip_count, "field 'db2_33_chip_count'", TextView.class);
        target.db2_44_chip_count = Utils.findRequiredViewAsType(source, R.id.db2_44_chip_count, "field 'db2_44_chip_count'", TextView.class);
        target.db2_55_chip_count = Utils.findRequiredViewAsType(source, R.id.db2_55_chip_count, "field 'db2_55_chip_count'", TextView.class);
        target.db2_66_chip_count = Utils.findRequiredViewAsType(source, R.id.db2_66_chip_count, "field 'db2_66_chip_count'", TextView.class);
        // The db3_ count fields follow the same pattern with three repeated digits, 111 through
        // 666, six in all.
        target.db3_111_chip_count = Utils.findRequiredViewAsType(source, R.id.db3_111_chip_count, "field 'db3_111_chip_count'", TextView.class);
        target.db3_222_chip_count = Utils.findRequiredViewAsType(source, R.id.db3_222_chip_count, "field 'db3_222_chip_count'", TextView.class);
        target.db3_333_chip_count = Utils.findRequiredViewAsType(source, R.id.db3_333_chip_count, "field 'db3_333_chip_count'", TextView.class);
        target.db3_444_chip_count = Utils.findRequiredViewAsType(source, R.id.db3_444_chip_count, "field 'db3_444_chip_count'", TextView.class);
        target.db3_555_chip_count = Utils.findRequiredViewAsType(source, R.id.db3_555_chip_count, "field 'db3_555_chip_count'", TextView.class);
        target.db3_666_chip_count = Utils.findRequiredViewAsType(source, R.id.db3_666_chip_count, "field 'db3_666_chip_count'", TextView.class);
        target.anyTriple_chip_count = Utils.findRequiredViewAsType(source, R.id.anyTriple_chip_count, "field 'anyTriple_chip_count'", TextView.class);
        // The sum count rows run from sum4 to sum17, one TextView each, fourteen in all. Adding a
        // row means adding a matching id, a field on the fragment, a line here and a matching null
        // line in unbind().
        target.sum4_chip_count = Utils.findRequiredViewAsType(source, R.id.sum4_chip_count, "field 'sum4_chip_count'", TextView.class);
        target.sum5_chip_count = Utils.findRequiredViewAsType(source, R.id.sum5_chip_count, "field 'sum5_chip_count'", TextView.class);
        target.sum6_chip_count = Utils.findRequiredViewAsType(source, R.id.sum6_chip_count, "field 'sum6_chip_count'", TextView.class);
        target.sum7_chip_count = Utils.findRequiredViewAsType(source, R.id.sum7_chip_count, "field 'sum7_chip_count'", TextView.class);
        target.sum8_chip_count = Utils.findRequiredViewAsType(source, R.id.sum8_chip_count, "field 'sum8_chip_count'", TextView.class);
        target.sum9_chip_count = Utils.findRequiredViewAsType(source, R.id.sum9_chip_count, "field 'sum9_chip_count'", TextView.class);
        target.sum10_chip_count = Utils.findRequiredViewAsType(source, R.id.sum10_chip_count, "field 'sum10_chip_count'", TextView.class);
        target.sum11_chip_count = Utils.findRequiredViewAsType(source, R.id.sum11_chip_count, "field 'sum11_chip_count'", TextView.class);
        target.sum12_chip_count = Utils.findRequiredViewAsType(source, R.id.sum12_chip_count, "field 'sum12_chip_count'", TextView.class);
        target.sum13_chip_count = Utils.findRequiredViewAsType(source, R.id.sum13_chip_count, "field 'sum13_chip_count'", TextView.class);
        target.sum14_chip_count = Utils.findRequiredViewAsType(source, R.id.sum14_chip_count, "field 'sum14_chip_count'", TextView.class);
        target.sum15_chip_count = Utils.findRequiredViewAsType(source, R.id.sum15_chip_count, "field 'sum15_chip_count'", TextView.class);
        target.sum16_chip_count = Utils.findRequiredViewAsType(source, R.id.sum16_chip_count, "field 'sum16_chip_count'", TextView.class);
        target.sum17_chip_count = Utils.findRequiredViewAsType(source, R.id.sum17_chip_count, "field 'sum17_chip_count'", TextView.class);
        // The dc2_ count fields carry the suffixes 12 through 56, one for each pair of distinct
        // digits from 1 to 6 with the smaller digit first, fifteen in all. The dc1_ fields below
        // carry the six single digits.
        target.dc2_12_chip_count = Utils.findRequiredViewAsType(source, R.id.dc2_12_chip_count, "field 'dc2_12_chip_count'", TextView.class);
        target.dc2_13_chip_count = Utils.findRequiredViewAsType(source, R.id.dc2_13_chip_count, "field 'dc2_13_chip_count'", TextView.class);
        target.dc2_14_chip_count = Utils.findRequiredViewAsType(source, R.id.dc2_14_chip_count, "field 'dc2_14_chip_count'", TextView.class);
        target.dc2_15_chip_count = Utils.findRequiredViewAsType(source, R.id.dc2_15_chip_count, "field 'dc2_15_chip_count'", TextView.class);
        target.dc2_16_chip_count = Utils.findRequiredViewAsType(source, R.id.dc2_16_chip_count, "field 'dc2_16_chip_count'", TextView.class);
        target.dc2_23_chip_count = Utils.findRequiredViewAsType(source, R.id.dc2_23_chip_count, "field 'dc2_23_chip_count'", TextView.class);
        target.dc2_24_chip_count = Utils.findRequiredViewAsType(source, R.id.dc2_24_chip_count, "field 'dc2_24_chip_count'", TextView.class);
        target.dc2_25_chip_count = Utils.findRequiredViewAsType(source, R.id.dc2_25_chip_count, "field 'dc2_25_chip_count'", TextView.class);
        target.dc2_26_chip_count = Utils.findRequiredViewAsType(source, R.id.dc2_26_chip_count, "field 'dc2_26_chip_count'", TextView.class);
        target.dc2_34_chip_count = Utils.findRequiredViewAsType(source, R.id.dc2_34_chip_count, "field 'dc2_34_chip_count'", TextView.class);
        target.dc2_35_chip_count = Utils.findRequiredViewAsType(source, R.id.dc2_35_chip_count, "field 'dc2_35_chip_count'", TextView.class);
        target.dc2_36_chip_count = Utils.findRequiredViewAsType(source, R.id.dc2_36_chip_count, "field 'dc2_36_chip_count'", TextView.class);
        target.dc2_45_chip_count = Utils.findRequiredViewAsType(source, R.id.dc2_45_chip_count, "field 'dc2_45_chip_count'", TextView.class);
        target.dc2_46_chip_count = Utils.findRequiredViewAsType(source, R.id.dc2_46_chip_count, "field 'dc2_46_chip_count'", TextView.class);
        target.dc2_56_chip_count = Utils.findRequiredViewAsType(source, R.id.dc2_56_chip_count, "field 'dc2_56_chip_count'", TextView.class);
        target.dc1_1_chip_count = Utils.findRequiredViewAsType(source, R.id.dc1_1_chip_count, "field 'dc1_1_chip_count'", TextView.class);
        target.dc1_2_chip_count = Utils.findRequiredViewAsType(source, R.id.dc1_2_chip_count, "field 'dc1_2_chip_count'", TextView.class);
        target.dc1_3_chip_count = Utils.findRequiredViewAsType(source, R.id.dc1_3_chip_count, "field 'dc1_3_chip_count'", TextView.class);
        target.dc1_4_chip_count = Utils.findRequiredViewAsType(source, R.id.dc1_4_chip_count, "field 'dc1_4_chip_count'", TextView.class);
        target.dc1_5_chip_count = Utils.findRequiredViewAsType(source, R.id.dc1_5_chip_count, "field 'dc1_5_chip_count'", TextView.class);
        target.dc1_6_chip_count = Utils.findRequiredViewAsType(source, R.id.dc1_6_chip_count, "field 'dc1_6_chip_count'", TextView.class);
        // Views that are both a field and a click target take three steps. First the raw View is
        // found, with a message naming both the field and the method, so a missing id points at
        // both uses. Then it is cast for the fragment's field. Finally the raw View is kept in the
        // binding's own field for unbind().
        view = Utils.findRequiredView(source, R.id.cross_button, "field 'cross_button' and method 'OnClickClearBt'");
        // castView throws when the found view is not an ImageButton. A layout that changes
        // cross_button's class therefore fails during binding, not at a later cast inside the
        // fragment.
        target.cross_button = Utils.castView(view, R.id.cross_button, "field 'cross_button'", ImageButton.class);
        // The binding keeps its own reference because unbind() nulls target.cross_button before it
        // removes listeners, and it still needs to reach the view at that point.
        viewcross_button = view;
        // DebouncingOnClickListener lets one click through, then ignores clicks on every view that
        // uses it until a re-enable posted to the main thread runs. Two quick taps, on this button
        // or on any two views bound here, therefore call at most one handler within that window.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // doClick is the hook DebouncingOnClickListener calls only for clicks it lets through.
            // Overriding onClick instead would bypass the debounce.
            @Override
            public void doClick(View v) {
                // Passes the clicked view itself, so the handler receives the same View that was
                // found for R.id.cross_button.
                target.OnClickClearBt(v);
            }
        });
        // The auto-button controls follow the same three steps. increamentAutoBt is a TextView
        // used as a click target, which works because setOnClickListener is defined on View
        // itself.
        view = Utils.findRequiredView(source, R.id.increamentAutoBt, "field 'increamentAutoBt' and method 'OnClickIncreamentAutoBt'");
        // The cast class here must match both the layout's view and the declared type of the
        // fragment's increamentAutoBt field, or binding throws.
        target.increamentAutoBt = Utils.castView(view, R.id.increamentAutoBt, "field 'increamentAutoBt'", TextView.class);
        viewincreamentAutoBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the fragment's handler directly from this class. The handler therefore
                // cannot be private and must keep its single View parameter, and renaming it on
                // the fragment needs the same rename here.
                target.OnClickIncreamentAutoBt(v);
            }
        });
        // decreamentAutoBt mirrors increamentAutoBt: a TextView cast for the field, with the raw
        // View kept for detaching in unbind().
        view = Utils.findRequiredView(source, R.id.decreamentAutoBt, "field 'decreamentAutoBt' and method 'OnClickDecreamentAutoBt'");
        target.decreamentAutoBt = Utils.castView(view, R.id.decreamentAutoBt, "field 'decreamentAutoBt'", TextView.class);
        viewdecreamentAutoBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickDecreamentAutoBt(v);
            }
        });
        // cancelAutoBt is cast to LinearLayout, so the listener is set on the container itself. A
        // click reaches it only when no child inside the container handles the touch first.
        view = Utils.findRequiredView(source, R.id.cancelAutoBt, "field 'cancelAutoBt' and method 'OnClickCancelAutoBt'");
        target.cancelAutoBt = Utils.castView(view, R.id.cancelAutoBt, "field 'cancelAutoBt'", LinearLayout.class);
        viewcancelAutoBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickCancelAutoBt(v);
            }
        });
        // rebt_button follows the same find, cast and keep pattern, with OnClickRebt as its
        // handler.
        view = Utils.findRequiredView(source, R.id.rebt_button, "field 'rebt_button' and method 'OnClickRebt'");
        target.rebt_button = Utils.castView(view, R.id.rebt_button, "field 'rebt_button'", ImageButton.class);
        viewrebt_button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickRebt(v);
            }
        });
        // The fragment field and this listener share one View instance. Calling setEnabled(false)
        // on target.undo_button therefore also stops clicks from reaching OnClickUndo, because a
        // disabled view does not perform clicks.
        view = Utils.findRequiredView(source, R.id.undo_button, "field 'undo_button' and method 'OnClickUndo'");
        target.undo_button = Utils.castView(view, R.id.undo_button, "field 'undo_button'", ImageButton.class);
        viewundo_button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickUndo(v);
            }
        });
        // bt_button is the last view that is both a fragment field and a click target; every
        // binding after it has a listener only.
        view = Utils.findRequiredView(source, R.id.bt_button, "field 'bt_button' and method 'OnClickBt'");
        target.bt_button = Utils.castView(view, R.id.bt_button, "field 'bt_button'", ImageButton.class);
        viewbt_button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickBt(v);
            }
        });
        // From here on, views get a listener but no field on the fragment. findRequiredView alone
        // is enough, and the description names only the method. There are 52 such views, down to
        // dc1_6_frameLayout.
        view = Utils.findRequiredView(source, R.id.besar_frameLayout, "method 'besar_frameLayout'");
        // There is no target field to fall back on, so this reference is the binding's only handle
        // on the view. Without it, unbind() could not detach this listener.
        viewbesar_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each handler here is named like the id it is wired to. The name inside the
                // quoted description is used only in the error message and does not select the
                // method.
                target.besar_frameLayout(v);
            }
        });
        // genap, ganjil and kecil follow the same listener-only pattern. Their matching count
        // TextViews were bound as fields above, but the binding does not link an area to its
        // count.
        view = Utils.findRequiredView(source, R.id.genap_frameLayout, "method 'genap_frameLayout'");
        viewgenap_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.genap_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ganjil_frameLayout, "method 'ganjil_frameLayout'");
        viewganjil_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ganjil_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.kecil_frameLayout, "method 'kecil_frameLayout'");
        viewkecil_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.kecil_frameLayout(v);
            }
        });
        // The db2_ click areas share suffixes with the db2_ count fields bound above. Each area
        // calls its own fragment method, so the fragment must declare one method per id.
        view = Utils.findRequiredView(source, R.id.db2_11_frameLayout, "method 'db2_11_frameLayout'");
        viewdb2_11_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.db2_11_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.db2_22_frameLayout, "method 'db2_22_frameLayout'");
        viewdb2_22_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.db2_22_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.db2_33_frameLayout, "method 'db2_33_frameLayout'");
        viewdb2_33_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.db2_33_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.db2_44_frameLayout, "method 'db2_44_frameLayout'");
        viewdb2_44_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.db2_44_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.db2_55_frameLayout, "method 'db2_55_frameLayout'");
        viewdb2_55_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.db2_55_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.db2_66_frameLayout, "method 'db2_66_frameLayout'");
        viewdb2_66_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.db2_66_frameLayout(v);
            }
        });
        // The db3_ click areas, 111 through 666, each have their own handler in the same way.
        view = Utils.findRequiredView(source, R.id.db3_111_frameLayout, "method 'db3_111_frameLayout'");
        viewdb3_111_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.db3_111_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.db3_222_frameLayout, "method 'db3_222_frameLayout'");
        viewdb3_222_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.db3_222_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.db3_333_frameLayout, "method 'db3_333_frameLayout'");
        viewdb3_333_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.db3_333_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.db3_444_frameLayout, "method 'db3_444_frameLayout'");
        viewdb3_444_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.db3_444_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.db3_555_frameLayout, "method 'db3_555_frameLayout'");
        viewdb3_555_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.db3_555_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.db3_666_frameLayout, "method 'db3_666_frameLayout'");
        viewdb3_666_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.db3_666_frameLayout(v);
            }
        });
        // anyTriple has a single click area and handler, matching the single anyTriple_chip_count
        // field above.
        view = Utils.findRequiredView(source, R.id.anyTriple_frameLayout, "method 'anyTriple_frameLayout'");
        viewanyTriple_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.anyTriple_frameLayout(v);
            }
        });
        // Sum click areas run from sum4 through sum17, fourteen listeners, each forwarding to the
        // fragment method with the same name as its id.
        view = Utils.findRequiredView(source, R.id.sum4_frameLayout, "method 'sum4_frameLayout'");
        viewsum4_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sum4_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sum5_frameLayout, "method 'sum5_frameLayout'");
        viewsum5_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sum5_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sum6_frameLayout, "method 'sum6_frameLayout'");
        viewsum6_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sum6_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sum7_frameLayout, "method 'sum7_frameLayout'");
        viewsum7_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sum7_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sum8_frameLayout, "method 'sum8_frameLayout'");
        viewsum8_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sum8_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sum9_frameLayout, "method 'sum9_frameLayout'");
        viewsum9_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sum9_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sum10_frameLayout, "method 'sum10_frameLayout'");
        viewsum10_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sum10_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sum11_frameLayout, "method 'sum11_frameLayout'");
        viewsum11_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sum11_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sum12_frameLayout, "method 'sum12_frameLayout'");
        viewsum12_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sum12_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sum13_frameLayout, "method 'sum13_frameLayout'");
        viewsum13_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sum13_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sum14_frameLayout, "method 'sum14_frameLayout'");
        viewsum14_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sum14_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sum15_frameLayout, "method 'sum15_frameLayout'");
        viewsum15_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sum15_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sum16_frameLayout, "method 'sum16_frameLayout'");
        viewsum16_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sum16_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sum17_frameLayout, "method 'sum17_frameLayout'");
        viewsum17_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sum17_frameLayout(v);
            }
        });
        // This id, its field here and its handler are spelled dc2_12frameLayout, with no
        // underscore before frameLayout, unlike the other dc2_ ids. The R id, the fragment method
        // and this class must all keep that spelling together.
        view = Utils.findRequiredView(source, R.id.dc2_12frameLayout, "method 'dc2_12frameLayout'");
        viewdc2_12frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dc2_12frameLayout(v);
            }
        });
        // The remaining dc2_ areas, 13 through 56, each use the usual dc2_NN_frameLayout spelling
        // for id, field and handler.
        view = Utils.findRequiredView(source, R.id.dc2_13_frameLayout, "method 'dc2_13_frameLayout'");
        viewdc2_13_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dc2_13_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dc2_14_frameLayout, "method 'dc2_14_frameLayout'");
        viewdc2_14_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dc2_14_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dc2_15_frameLayout, "method 'dc2_15_frameLayout'");
        viewdc2_15_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dc2_15_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dc2_16_frameLayout, "method 'dc2_16_frameLayout'");
        viewdc2_16_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dc2_16_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dc2_23_frameLayout, "method 'dc2_23_frameLayout'");
        viewdc2_23_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dc2_23_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dc2_24_frameLayout, "method 'dc2_24_frameLayout'");
        viewdc2_24_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dc2_24_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dc2_25_frameLayout, "method 'dc2_25_frameLayout'");
        viewdc2_25_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dc2_25_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dc2_26_frameLayout, "method 'dc2_26_frameLayout'");
        viewdc2_26_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dc2_26_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dc2_34_frameLayout, "method 'dc2_34_frameLayout'");
        viewdc2_34_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dc2_34_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dc2_35_frameLayout, "method 'dc2_35_frameLayout'");
        viewdc2_35_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dc2_35_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dc2_36_frameLayout, "method 'dc2_36_frameLayout'");
        viewdc2_36_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dc2_36_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dc2_45_frameLayout, "method 'dc2_45_frameLayout'");
        viewdc2_45_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dc2_45_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dc2_46_frameLayout, "method 'dc2_46_frameLayout'");
        viewdc2_46_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dc2_46_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dc2_56_frameLayout, "method 'dc2_56_frameLayout'");
        viewdc2_56_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dc2_56_frameLayout(v);
            }
        });
        // dc1_ click areas cover the single digits 1 through 6, one handler each.
        view = Utils.findRequiredView(source, R.id.dc1_1_frameLayout, "method 'dc1_1_frameLayout'");
        viewdc1_1_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dc1_1_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dc1_2_frameLayout, "method 'dc1_2_frameLayout'");
        viewdc1_2_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dc1_2_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dc1_3_frameLayout, "method 'dc1_3_frameLayout'");
        viewdc1_3_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dc1_3_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dc1_4_frameLayout, "method 'dc1_4_frameLayout'");
        viewdc1_4_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dc1_4_frameLayout(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dc1_5_frameLayout, "method 'dc1_5_frameLayout'");
        viewdc1_5_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dc1_5_frameLayout(v);
            }
        });
        // Last lookup. A throw from any lookup above ends the constructor, so the caller receives
        // no Unbinder, while fields and listeners assigned before the throw remain on the fragment
        // and its views.
        view = Utils.findRequiredView(source, R.id.dc1_6_frameLayout, "method 'dc1_6_frameLayout'");
        viewdc1_6_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dc1_6_frameLayout(v);
            }
        });
    }

    /**
     * Reverses the constructor in two passes, first the target's fields, then the listeners on the
     * kept views. It is valid once per binding; the caller must not call it again on the same
     * object.
     */
    @Override
    public void unbind() {
        // The fragment is read into a local before this.target is cleared, so the rest of the
        // method can still reach it after the marker is set.
        Matrix_ThreeBallFragment target = this.target;
        // A second call finds null here and throws IllegalStateException rather than clearing
        // again. For example, calling unbind() from two teardown callbacks on the same binding
        // fails on the second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a later call reports the bindings as already cleared
        // even if a step below threw partway.
        this.target = null;

        // Nulls all 63 fields the constructor set, including the seven that also have listeners.
        // The views stay in the view hierarchy; only the fragment's references to them are
        // dropped. The order differs from the constructor's, which is harmless because each line
        // is an independent assignment.
        target.chips_button = null;
        target.undo_button = null;
        target.rebt_button = null;
        target.bt_button = null;
        // cross_button, increamentAutoBt, decreamentAutoBt, cancelAutoBt, rebt_button, undo_button
        // and bt_button are nulled here, but their listeners are still attached until the second
        // pass below.
        target.cross_button = null;
        target.autoBtCount = null;
        target.increamentAutoBt = null;
        target.decreamentAutoBt = null;
        target.oNoFFAutoBt = null;
        target.cancelAutoBt = null;
        target.bottom_layout = null;
        target.besar_chip_count = null;
        target.kecil_chip_count = null;
        target.genap_chip_count = null;
        target.ganjil_chip_count = null;
        target.db2_11_chip_count = null;
        target.db2_22_chip_count = null;
        target.db2_33_chip_count = null;
        target.db2_44_chip_count = null;
        target.db2_55_chip_count = null;
        target.db2_66_chip_count = null;
        target.db3_111_chip_count = null;
        target.db3_222_chip_count = null;
        target.db3_333_chip_count = null;
        target.db3_444_chip_count = null;
        target.db3_555_chip_count = null;
        target.db3_666_chip_count = null;
        target.anyTriple_chip_count = null;
        target.sum4_chip_count = null;
        target.sum5_chip_count = null;
        target.sum6_chip_count = null;
        target.sum7_chip_count = null;
        target.sum8_chip_count = null;
        target.sum9_chip_count = null;
        target.sum10_chip_count = null;
        target.sum11_chip_count = null;
        target.sum12_chip_count = null;
        target.sum13_chip_count = null;
        target.sum14_chip_count = null;
        target.sum15_chip_count = null;
        target.sum16_chip_count = null;
        target.sum17_chip_count = null;
        target.dc2_12_chip_count = null;
        target.dc2_13_chip_count = null;
        target.dc2_14_chip_count = null;
        target.dc2_15_chip_count = null;
        target.dc2_16_chip_count = null;
        target.dc2_23_chip_count = null;
        target.dc2_24_chip_count = null;
        target.dc2_25_chip_count = null;
        target.dc2_26_chip_count = null;
        target.dc2_34_chip_count = null;
        target.dc2_35_chip_count = null;
        target.dc2_36_chip_count = null;
        target.dc2_45_chip_count = null;
        target.dc2_46_chip_count = null;
        target.dc2_56_chip_count = null;
        target.dc1_1_chip_count = null;
        target.dc1_2_chip_count = null;
        target.dc1_3_chip_count = null;
        target.dc1_4_chip_count = null;
        target.dc1_5_chip_count = null;
        target.dc1_6_chip_count = null;

        // Listeners are removed through the binding's own references, because the target fields
        // were just nulled and the listener-only views never had target fields. Removing a
        // listener also drops the anonymous class that captured target, so a view that outlives
        // the fragment no longer reaches it through this binding.
        viewcross_button.setOnClickListener(null);
        // Nulled after the listener is removed, so the binding itself no longer refers to the
        // view.
        viewcross_button = null;
        viewincreamentAutoBt.setOnClickListener(null);
        viewincreamentAutoBt = null;
        viewdecreamentAutoBt.setOnClickListener(null);
        viewdecreamentAutoBt = null;
        viewcancelAutoBt.setOnClickListener(null);
        viewcancelAutoBt = null;
        viewrebt_button.setOnClickListener(null);
        viewrebt_button = null;
        viewundo_button.setOnClickListener(null);
        viewundo_button = null;
        viewbt_button.setOnClickListener(null);
        viewbt_button = null;
        // From here, the 52 listener-only views are detached; the binding's view... fields were
        // their only references in this class.
        viewbesar_frameLayout.setOnClickListener(null);
        viewbesar_frameLayout = null;
        viewgenap_frameLayout.setOnClickListener(null);
        viewgenap_frameLayout = null;
        viewganjil_frameLayout.setOnClickListener(null);
        viewganjil_frameLayout = null;
        viewkecil_frameLayout.setOnClickListener(null);
        viewkecil_frameLayout = null;
        viewdb2_11_frameLayout.setOnClickListener(null);
        viewdb2_11_frameLayout = null;
        viewdb2_22_frameLayout.setOnClickListener(null);
        viewdb2_22_frameLayout = null;
        viewdb2_33_frameLayout.setOnClickListener(null);
        viewdb2_33_frameLayout = null;
        viewdb2_44_frameLayout.setOnClickListener(null);
        viewdb2_44_frameLayout = null;
        viewdb2_55_frameLayout.setOnClickListener(null);
        viewdb2_55_frameLayout = null;
        viewdb2_66_frameLayout.setOnClickListener(null);
        viewdb2_66_frameLayout = null;
        viewdb3_111_frameLayout.setOnClickListener(null);
        viewdb3_111_frameLayout = null;
        viewdb3_222_frameLayout.setOnClickListener(null);
        viewdb3_222_frameLayout = null;
        viewdb3_333_frameLayout.setOnClickListener(null);
        viewdb3_333_frameLayout = null;
        viewdb3_444_frameLayout.setOnClickListener(null);
        viewdb3_444_frameLayout = null;
        viewdb3_555_frameLayout.setOnClickListener(null);
        viewdb3_555_frameLayout = null;
        viewdb3_666_frameLayout.setOnClickListener(null);
        viewdb3_666_frameLayout = null;
        viewanyTriple_frameLayout.setOnClickListener(null);
        viewanyTriple_frameLayout = null;
        // The sum areas are detached in the same ascending order, sum4 through sum17, in which
        // they were attached.
        viewsum4_frameLayout.setOnClickListener(null);
        viewsum4_frameLayout = null;
        viewsum5_frameLayout.setOnClickListener(null);
        viewsum5_frameLayout = null;
        viewsum6_frameLayout.setOnClickListener(null);
        viewsum6_frameLayout = null;
        viewsum7_frameLayout.setOnClickListener(null);
        viewsum7_frameLayout = null;
        viewsum8_frameLayout.setOnClickListener(null);
        viewsum8_frameLayout = null;
        viewsum9_frameLayout.setOnClickListener(null);
        viewsum9_frameLayout = null;
        viewsum10_frameLayout.setOnClickListener(null);
        viewsum10_frameLayout = null;
        viewsum11_frameLayout.setOnClickListener(null);
        viewsum11_frameLayout = null;
        viewsum12_frameLayout.setOnClickListener(null);
        viewsum12_frameLayout = null;
        viewsum13_frameLayout.setOnClickListener(null);
        viewsum13_frameLayout = null;
        viewsum14_frameLayout.setOnClickListener(null);
        viewsum14_frameLayout = null;
        viewsum15_frameLayout.setOnClickListener(null);
        viewsum15_frameLayout = null;
        viewsum16_frameLayout.setOnClickListener(null);
        viewsum16_frameLayout = null;
        viewsum17_frameLayout.setOnClickListener(null);
        viewsum17_frameLayout = null;
        // Uses the same dc2_12frameLayout spelling as the constructor; a rename must change the
        // field, this line and the constructor line together.
        viewdc2_12frameLayout.setOnClickListener(null);
        viewdc2_12frameLayout = null;
        viewdc2_13_frameLayout.setOnClickListener(null);
        viewdc2_13_frameLayout = null;
        viewdc2_14_frameLayout.setOnClickListener(null);
        viewdc2_14_frameLayout = null;
        viewdc2_15_frameLayout.setOnClickListener(null);
        viewdc2_15_frameLayout = null;
        viewdc2_16_frameLayout.setOnClickListener(null);
        viewdc2_16_frameLayout = null;
        viewdc2_23_frameLayout.setOnClickListener(null);
        viewdc2_23_frameLayout = null;
        viewdc2_24_frameLayout.setOnClickListener(null);
        viewdc2_24_frameLayout = null;
        viewdc2_25_frameLayout.setOnClickListener(null);
        viewdc2_25_frameLayout = null;
        viewdc2_26_frameLayout.setOnClickListener(null);
        viewdc2_26_frameLayout = null;
        viewdc2_34_frameLayout.setOnClickListener(null);
        viewdc2_34_frameLayout = null;
        viewdc2_35_frameLayout.setOnClickListener(null);
        viewdc2_35_frameLayout = null;
        viewdc2_36_frameLayout.setOnClickListener(null);
        viewdc2_36_frameLayout = null;
        viewdc2_45_frameLayout.setOnClickListener(null);
        viewdc2_45_frameLayout = null;
        viewdc2_46_frameLayout.setOnClickListener(null);
        viewdc2_46_frameLayout = null;
        viewdc2_56_frameLayout.setOnClickListener(null);
        viewdc2_56_frameLayout = null;
        viewdc1_1_frameLayout.setOnClickListener(null);
        viewdc1_1_frameLayout = null;
        viewdc1_2_frameLayout.setOnClickListener(null);
        viewdc1_2_frameLayout = null;
        viewdc1_3_frameLayout.setOnClickListener(null);
        viewdc1_3_frameLayout = null;
        viewdc1_4_frameLayout.setOnClickListener(null);
        viewdc1_4_frameLayout = null;
        viewdc1_5_frameLayout.setOnClickListener(null);
        viewdc1_5_frameLayout = null;
        // Last detach. Each of the 59 kept views has now had setOnClickListener(null) called
        // exactly once, matching the constructor's 59 setOnClickListener calls.
        viewdc1_6_frameLayout.setOnClickListener(null);
        viewdc1_6_frameLayout = null;
    }

    /**
     * Raw views that received a listener, one per click binding in the constructor, 59 in all.
     * They are non-null only between the constructor and unbind(), and their declaration order
     * matches the order of attaching and detaching.
     */
    private View viewcross_button;
    private View viewincreamentAutoBt;
    private View viewdecreamentAutoBt;
    private View viewcancelAutoBt;
    private View viewrebt_button;
    private View viewundo_button;
    private View viewbt_button;
    /**
     * From here down, the views have no field on the fragment, so these are the only handles this
     * class has for removing their listeners.
     */
    private View viewbesar_frameLayout;
    private View viewgenap_frameLayout;
    private View viewganjil_frameLayout;
    private View viewkecil_frameLayout;
    private View viewdb2_11_frameLayout;
    private View viewdb2_22_frameLayout;
    private View viewdb2_33_frameLayout;
    private View viewdb2_44_frameLayout;
    private View viewdb2_55_frameLayout;
    private View viewdb2_66_frameLayout;
    private View viewdb3_111_frameLayout;
    private View viewdb3_222_frameLayout;
    private View viewdb3_333_frameLayout;
    private View viewdb3_444_frameLayout;
    private View viewdb3_555_frameLayout;
    private View viewdb3_666_frameLayout;
    private View viewanyTriple_frameLayout;
    private View viewsum4_frameLayout;
    private View viewsum5_frameLayout;
    private View viewsum6_frameLayout;
    private View viewsum7_frameLayout;
    private View viewsum8_frameLayout;
    private View viewsum9_frameLayout;
    private View viewsum10_frameLayout;
    private View viewsum11_frameLayout;
    private View viewsum12_frameLayout;
    private View viewsum13_frameLayout;
    private View viewsum14_frameLayout;
    private View viewsum15_frameLayout;
    private View viewsum16_frameLayout;
    private View viewsum17_frameLayout;
    /**
     * Spelled without an underscore before frameLayout, matching its id and handler; the
     * constructor and unbind() both use this exact name.
     */
    private View viewdc2_12frameLayout;
    private View viewdc2_13_frameLayout;
    private View viewdc2_14_frameLayout;
    private View viewdc2_15_frameLayout;
    private View viewdc2_16_frameLayout;
    private View viewdc2_23_frameLayout;
    private View viewdc2_24_frameLayout;
    private View viewdc2_25_frameLayout;
    private View viewdc2_26_frameLayout;
    private View viewdc2_34_frameLayout;
    private View viewdc2_35_frameLayout;
    private View viewdc2_36_frameLayout;
    private View viewdc2_45_frameLayout;
    private View viewdc2_46_frameLayout;
    private View viewdc2_56_frameLayout;
    private View viewdc1_1_frameLayout;
    private View viewdc1_2_frameLayout;
    private View viewdc1_3_frameLayout;
    private View viewdc1_4_frameLayout;
    private View viewdc1_5_frameLayout;
    private View viewdc1_6_frameLayout;
}
