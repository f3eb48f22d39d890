/*
 * Connects one Matrix_DragonTigerFragment to the views under a given root. The constructor looks
 * up each required view by id, stores 55 of them in the fragment's fields and gives 52 of them
 * click listeners that call the fragment's handler methods. It keeps its own reference to every
 * clicked view, because three boxes and all 42 betting frames have no field on the fragment, and
 * unbind() clears the fragment's fields before it reaches the listeners. unbind() works only once:
 * it drops the fragment reference, nulls the 55 fields, detaches the 52 listeners and forgets
 * those views, so neither side keeps the destroyed view tree reachable.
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
 * What ButterKnife.bind finds for Matrix_DragonTigerFragment: sets its bound view fields and
 * attaches its click methods, and undoes both in unbind().
 */
public class Matrix_DragonTigerFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound, non-null from construction until the first unbind(), which uses
     * null as its already-cleared mark; the click listeners never read this field, because they
     * capture the constructor's final parameter instead.
     */
    private Matrix_DragonTigerFragment target;

    /**
     * source must be a root that contains every id used below; a lookup that finds nothing, or
     * finds a view of the wrong class, throws at once, so a layout change that drops or retypes
     * one of these ids fails here instead of leaving a null field to crash later.
     */
    public Matrix_DragonTigerFragment_ViewBinding(final Matrix_DragonTigerFragment target, View source) {
        this.target = target;

        // Reused for each view that gets a listener, so one found instance is cast, remembered for
        // unbind() and wired without a second lookup.
        View view;
        // findRequiredViewAsType does the lookup and the cast in one step; the quoted text only
        // labels the exception thrown when the id is absent or of another type, so a missing
        // autoBtCount reports "field 'autoBtCount'".
        target.autoBtCount = Utils.findRequiredViewAsType(source, R.id.autoBtCount, "field 'autoBtCount'", TextView.class);
        // bottom_layout is only stored; unlike cancelAutoBt, the other LinearLayout, it gets no
        // listener here.
        target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
        // chp_button is the one ImageButton that is only stored; every other ImageButton below,
        // namely bt_button, cross_button, rebt_button and undo_button, is also wired to a handler.
        target.chp_button = Utils.findRequiredViewAsType(source, R.id.chp_button, "field 'chp_button'", ImageButton.class);
        // These two labels share their id prefix with the dragon_box and draw_tie_box views wired
        // further down, which get listeners but no field of their own.
        target.dragon_box_chip_count = Utils.findRequiredViewAsType(source, R.id.dragon_box_chip_count, "field 'dragon_box_chip_count'", TextView.class);
        target.draw_tie_box_chip_count = Utils.findRequiredViewAsType(source, R.id.draw_tie_box_chip_count, "field 'draw_tie_box_chip_count'", TextView.class);
        // From here to dt_two the 17 dragon-side labels run in alphabetical order of their name
        // part, and the four suit labels follow; each of those 21 has a dt_..._frameLayout
        // counterpart among the click targets below.
        target.dt_ace_chip_count = Utils.findRequiredViewAsType(source, R.id.dt_ace_chip_count, "field 'dt_ace_chip_count'", TextView.class);
        target.dt_besar_chip_count = Utils.findRequiredViewAsType(source, R.id.dt_besar_chip_count, "field 'dt_besar_chip_count'", TextView.class);
        target.dt_eight_chip_count = Utils.findRequiredViewAsType(source, R.id.dt_eight_chip_count, "field 'dt_eight_chip_count'", TextView.class);
        target.dt_five_chip_count = Utils.findRequiredViewAsType(source, R.id.dt_five_chip_count, "field 'dt_five_chip_count'", TextView.class);
        target.dt_four_chip_count = Utils.findRequiredViewAsType(source, R.id.dt_four_chip_count, "field 'dt_four_chip_count'", TextView.class);
        target.dt_ganjil_chip_count = Utils.findRequiredViewAsType(source, R.id.dt_ganjil_chip_count, "field 'dt_ganjil_chip_count'", TextView.class);
        target.dt_genap_chip_count = Utils.findRequiredViewAsType(source, R.id.dt_genap_chip_count, "field 'dt_genap_chip_count'", TextView.class);
        target.dt_jack_chip_count = Utils.findRequiredViewAsType(source, R.id.dt_jack_chip_count, "field 'dt_jack_chip_count'", TextView.class);
        target.dt_kecil_chip_count = Utils.findRequiredViewAsType(source, R.id.dt_kecil_chip_count, "field 'dt_kecil_chip_count'", TextView.class);
        target.dt_king_chip_count = Utils.findRequiredViewAsType(source, R.id.dt_king_chip_count, "field 'dt_king_chip_count'", TextView.class);
        target.dt_nine_chip_count = Utils.findRequiredViewAsType(source, R.id.dt_nine_chip_count, "field 'dt_nine_chip_count'", TextView.class);
        target.dt_queen_chip_count = Utils.findRequiredViewAsType(source, R.id.dt_queen_chip_count, "field 'dt_queen_chip_count'", TextView.class);
        target.dt_seven_chip_count = Utils.findRequiredViewAsType(source, R.id.dt_seven_chip_count, "field 'dt_seven_chip_count'", TextView.class);
        target.dt_six_chip_count = Utils.findRequiredViewAsType(source, R.id.dt_six_chip_count, "field 'dt_six_chip_count'", TextView.class);
        target.dt_ten_chip_count = Utils.findRequiredViewAsType(source, R.id.dt_ten_chip_count, "field 'dt_ten_chip_count'", TextView.class);
        target.dt_three_chip_count = Utils.findRequiredViewAsType(source, R.id.dt_three_chip_count, "field 'dt_three_chip_count'", TextView.class);
        target.dt_two_chip_count = Utils.findRequiredViewAsType(source, R.id.dt_two_chip_count, "field 'dt_two_chip_count'", TextView.class);
        // The dragon suit ids use the plural dt_clubs while the tiger side uses tiger_club; each
        // string has to match its own layout id exactly, not its counterpart.
        target.dt_clubs_chip_count = Utils.findRequiredViewAsType(source, R.id.dt_clubs_chip_count, "field 'dt_clubs_chip_count'", TextView.class);
        target.dt_diamond_chip_count = Utils.findRequiredViewAsType(source, R.id.dt_diamond_chip_count, "field 'dt_diamond_chip_count'", TextView.class);
        target.dt_heart_chip_count = Utils.findRequiredViewAsType(source, R.id.dt_heart_chip_count, "field 'dt_heart_chip_count'", TextView.class);
        target.dt_spade_chip_count = Utils.findRequiredViewAsType(source, R.id.dt_spade_chip_count, "field 'dt_spade_chip_count'", TextView.class);
        // The tiger-side labels form one alphabetical run of 22 that includes tiger_box_chip_count
        // and the four suits, whereas the dragon side keeps its box label and its suits apart.
        target.tiger_ace_chip_count = Utils.findRequiredViewAsType(source, R.id.tiger_ace_chip_count, "field 'tiger_ace_chip_count'", TextView.class);
        target.tiger_besar_chip_count = Utils.findRequiredViewAsType(source, R.id.tiger_besar_chip_count, "field 'tiger_besar_chip_count'", TextView.class);
        // This label's id shares its prefix with the tiger_box click target below, which, like
        // dragon_box, has no field of its own.
        target.tiger_box_chip_count = Utils.findRequiredViewAsType(source, R.id.tiger_box_chip_count, "field 'tiger_box_chip_count'", TextView.class);
        target.tiger_club_chip_count = Utils.findRequiredViewAsType(source, R.id.tiger_club_chip_count, "field 'tiger_club_chip_count'", TextView.class);
        target.tiger_diamond_chip_count = Utils.findRequiredViewAsType(source, R.id.tiger_diamond_chip_count, "field 'tiger_diamond_chip_count'", TextView.class);
        target.tiger_eight_chip_count = Utils.findRequiredViewAsType(source, R.id.tiger_eight_chip_count, "field 'tiger_eight_chip_count'", TextView.class);
        target.tiger_five_chip_count = Utils.findRequiredViewAsType(source, R.id.tiger_five_chip_count, "field 'tiger_five_chip_count'", TextView.class);
        target.tiger_four_chip_count = Utils.findRequiredViewAsType(source, R.id.tiger_four_chip_count, "field 'tiger_four_chip_count'", TextView.class);
        target.tiger_ganjil_chip_count = Utils.findRequiredViewAsType(source, R.id.tiger_ganjil_chip_count, "field 'tiger_ganjil_chip_count'", TextView.class);
        target.tiger_genap_chip_count = Utils.findRequiredViewAsType(source, R.id.tiger_genap_chip_count, "field 'tiger_genap_chip_count'", TextView.class);
        target.tiger_heart_chip_count = Utils.findRequiredViewAsType(source, R.id.tiger_heart_chip_count, "field 'tiger_heart_chip_count'", TextView.class);
        target.tiger_jack_chip_count = Utils.findRequiredViewAsType(source, R.id.tiger_jack_chip_count, "field 'tiger_jack_chip_count'", TextView.class);
        target.tiger_kecil_chip_count = Utils.findRequiredViewAsType(source, R.id.tiger_kecil_chip_count, "field 'tiger_kecil_chip_count'", TextView.class);
        target.tiger_king_chip_count = Utils.findRequiredViewAsType(source, R.id.tiger_king_chip_count, "field 'tiger_king_chip_count'", TextView.class);
        target.tiger_nine_chip_count = Utils.findRequiredViewAsType(source, R.id.tiger_nine_chip_count, "field 'tiger_nine_chip_count'", TextView.class);
        target.tiger_queen_chip_count = Utils.findRequiredViewAsType(source, R.id.tiger_queen_chip_count, "field 'tiger_queen_chip_count'", TextView.class);
        target.tiger_seven_chip_count = Utils.findRequiredViewAsType(source, R.id.tiger_seven_chip_count, "field 'tiger_seven_chip_count'", TextView.class);
        target.tiger_six_chip_count = Utils.findRequiredViewAsType(source, R.id.tiger_six_chip_count, "field 'tiger_six_chip_count'", TextView.class);
        target.tiger_spade_chip_count = Utils.findRequiredViewAsType(source, R.id.tiger_spade_chip_count, "field 'tiger_spade_chip_count'", TextView.class);
        target.tiger_ten_chip_count = Utils.findRequiredViewAsType(source, R.id.tiger_ten_chip_count, "field 'tiger_ten_chip_count'", TextView.class);
        target.tiger_three_chip_count = Utils.findRequiredViewAsType(source, R.id.tiger_three_chip_count, "field 'tiger_three_chip_count'", TextView.class);
        // Last of the 48 lookups that only assign a field; every view found after this point also
        // receives a click listener.
        target.tiger_two_chip_count = Utils.findRequiredViewAsType(source, R.id.tiger_two_chip_count, "field 'tiger_two_chip_count'", TextView.class);
        // findRequiredView returns a plain View, so the same instance can be kept for unbind()
        // apart from the typed cast that is stored on the fragment.
        view = Utils.findRequiredView(source, R.id.bt_button, "field 'bt_button' and method 'OnClickBt'");
        // castView throws if bt_button is not an ImageButton, using the "field 'bt_button'" label;
        // the lookup label above names the handler too, because this id serves both.
        target.bt_button = Utils.castView(view, R.id.bt_button, "field 'bt_button'", ImageButton.class);
        // Remembered here because unbind() nulls target.bt_button before it detaches listeners,
        // and without this it would have no reference left to clear.
        viewbt_button = view;
        // ButterKnife's debouncing listener ignores further taps on any debouncing-bound view
        // until its re-enable step runs on the main thread, so a quick double tap calls OnClickBt
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is passed on to the handler, whereas the box and frame handlers
                // further down are called with no argument.
                target.OnClickBt(v);
            }
        });
        // cancelAutoBt is a LinearLayout, so its whole area, not one button, is the tap target for
        // OnClickCancelAutoBt.
        view = Utils.findRequiredView(source, R.id.cancelAutoBt, "field 'cancelAutoBt' and method 'OnClickCancelAutoBt'");
        target.cancelAutoBt = Utils.castView(view, R.id.cancelAutoBt, "field 'cancelAutoBt'", LinearLayout.class);
        viewcancelAutoBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickCancelAutoBt(v);
            }
        });
        // The view is stored as cross_button but its handler is OnClickClearBt, so trace taps on
        // it by the method name.
        view = Utils.findRequiredView(source, R.id.cross_button, "field 'cross_button' and method 'OnClickClearBt'");
        target.cross_button = Utils.castView(view, R.id.cross_button, "field 'cross_button'", ImageButton.class);
        viewcross_button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickClearBt(v);
            }
        });
        // decreamentAutoBt and increamentAutoBt are TextViews that act as buttons; the spelling in
        // the id, the field and the method must stay identical for this code to compile.
        view = Utils.findRequiredView(source, R.id.decreamentAutoBt, "field 'decreamentAutoBt' and method 'OnClickDecreamentAutoBt'");
        target.decreamentAutoBt = Utils.castView(view, R.id.decreamentAutoBt, "field 'decreamentAutoBt'", TextView.class);
        viewdecreamentAutoBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickDecreamentAutoBt(v);
            }
        });
        // draw_tie_box has a handler but no fragment field, so the label names only the method and
        // the view stays reachable only through viewdraw_tie_box.
        view = Utils.findRequiredView(source, R.id.draw_tie_box, "method 'OnClickDrawTieBox'");
        viewdraw_tie_box = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickDrawTieBox(v);
            }
        });
        // The counterpart of decreamentAutoBt; its TextView lands in target.increamentAutoBt,
        // which unbind() clears with the other fields.
        view = Utils.findRequiredView(source, R.id.increamentAutoBt, "field 'increamentAutoBt' and method 'OnClickIncreamentAutoBt'");
        target.increamentAutoBt = Utils.castView(view, R.id.increamentAutoBt, "field 'increamentAutoBt'", TextView.class);
        viewincreamentAutoBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickIncreamentAutoBt(v);
            }
        });
        // rebt_button and undo_button follow the bt_button pattern: the cast is stored on the
        // fragment, the raw view is kept here and each tap is forwarded with the view.
        view = Utils.findRequiredView(source, R.id.rebt_button, "field 'rebt_button' and method 'OnClickRebt'");
        target.rebt_button = Utils.castView(view, R.id.rebt_button, "field 'rebt_button'", ImageButton.class);
        viewrebt_button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickRebt(v);
            }
        });
        // Last view that also gets a fragment field; from dragon_box on, every remaining view only
        // gets a listener.
        view = Utils.findRequiredView(source, R.id.undo_button, "field 'undo_button' and method 'OnClickUndo'");
        target.undo_button = Utils.castView(view, R.id.undo_button, "field 'undo_button'", ImageButton.class);
        viewundo_button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickUndo(v);
            }
        });
        // clickDragonbox takes no parameters, so the handler cannot tell which view was tapped and
        // depends on being bound to this one id.
        view = Utils.findRequiredView(source, R.id.dragon_box, "method 'clickDragonbox'");
        viewdragon_box = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickDragonbox();
            }
        });
        // The tiger-side mirror of dragon_box; viewdragon_box and viewtiger_box are the only
        // references to these two views that survive construction.
        view = Utils.findRequiredView(source, R.id.tiger_box, "method 'clickTigerbox'");
        viewtiger_box = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTigerbox();
            }
        });
        // The 21 dragon frames follow in alphabetical id order, each mapped to one no-argument
        // handler, so a tap on dt_ace_frameLayout runs onClickDragonAceFrameLayout and nothing
        // else.
        view = Utils.findRequiredView(source, R.id.dt_ace_frameLayout, "method 'onClickDragonAceFrameLayout'");
        viewdt_ace_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDragonAceFrameLayout();
            }
        });
        // The id says besar while the handler says Baser; this line is the only place the two are
        // joined, so renaming either side means editing it here.
        view = Utils.findRequiredView(source, R.id.dt_besar_frameLayout, "method 'onClickDragonBaserFrameLayout'");
        viewdt_besar_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDragonBaserFrameLayout();
            }
        });
        // dt_clubs_frameLayout calls onClickDragonClubFrameLayout, in the singular; only this call
        // links the two names.
        view = Utils.findRequiredView(source, R.id.dt_clubs_frameLayout, "method 'onClickDragonClubFrameLayout'");
        viewdt_clubs_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDragonClubFrameLayout();
            }
        });
        // Each frame takes the same three steps: a required lookup, a saved reference for
        // unbind(), and a debounced listener, and none of them gets a field on the fragment.
        view = Utils.findRequiredView(source, R.id.dt_diamond_frameLayout, "method 'onClickDragonDiamondFrameLayout'");
        viewdt_diamond_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDragonDiamondFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.dt_eight_frameLayout, "method 'onClickDragonEightFrameLayout'");
        viewdt_eight_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDragonEightFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.dt_five_frameLayout, "method 'onClickDragonFiveFrameLayout'");
        viewdt_five_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDragonFiveFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.dt_four_frameLayout, "method 'onClickDragonFourFrameLayout'");
        viewdt_four_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDragonFourFrameLayout();
            }
        });
        // The ganjil, genap, kecil and besar frames sit in the same run as the card ranks, and the
        // binding treats them no differently.
        view = Utils.findRequiredView(source, R.id.dt_ganjil_frameLayout, "method 'onClickDragonGanjilFrameLayout'");
        viewdt_ganjil_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDragonGanjilFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.dt_genap_frameLayout, "method 'onClickDragonGenapFrameLayout'");
        viewdt_genap_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDragonGenapFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.dt_heart_frameLayout, "method 'onClickDragonHeartFrameLayout'");
        viewdt_heart_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDragonHeartFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.dt_jack_frameLayout, "method 'onClickDragonJackFrameLayout'");
        viewdt_jack_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDragonJackFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.dt_kecil_frameLayout, "method 'onClickDragonKecilFrameLayout'");
        viewdt_kecil_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDragonKecilFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.dt_king_frameLayout, "method 'onClickDragonKingFrameLayout'");
        viewdt_king_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDragonKingFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.dt_nine_frameLayout, "method 'onClickDragonNineFrameLayout'");
        viewdt_nine_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDragonNineFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.dt_queen_frameLayout, "method 'onClickDragonQueenFrameLayout'");
        viewdt_queen_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDragonQueenFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.dt_seven_frameLayout, "method 'onClickDragonSevenFrameLayout'");
        viewdt_seven_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDragonSevenFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.dt_six_frameLayout, "method 'onClickDragonSixFrameLayout'");
        viewdt_six_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDragonSixFrameLayout();
            }
        });
        // dt_spade_frameLayout calls onClickDragonSpaderFrameLayout; as with Baser, the handler's
        // spelling only has to match the fragment's method.
        view = Utils.findRequiredView(source, R.id.dt_spade_frameLayout, "method 'onClickDragonSpaderFrameLayout'");
        viewdt_spade_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDragonSpaderFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.dt_ten_frameLayout, "method 'onClickDragonTenFrameLayout'");
        viewdt_ten_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDragonTenFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.dt_three_frameLayout, "method 'onClickDragonThreeFrameLayout'");
        viewdt_three_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDragonThreeFrameLayout();
            }
        });
        // Last dragon frame; 21 views were wired from dt_ace to here, one for each dt_ label that
        // has a frame counterpart.
        view = Utils.findRequiredView(source, R.id.dt_two_frameLayout, "method 'onClickDragonTwoFrameLayout'");
        viewdt_two_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDragonTwoFrameLayout();
            }
        });
        // The tiger frames repeat the dragon run in the same alphabetical order with the same
        // handler pattern, 21 views again.
        view = Utils.findRequiredView(source, R.id.tiger_ace_frameLayout, "method 'onClickTigerAceFrameLayout'");
        viewtiger_ace_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTigerAceFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.tiger_besar_frameLayout, "method 'onClickTigerBaserFrameLayout'");
        viewtiger_besar_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTigerBaserFrameLayout();
            }
        });
        // The tiger suit id is tiger_club_frameLayout, singular, where the dragon side uses
        // dt_clubs_frameLayout.
        view = Utils.findRequiredView(source, R.id.tiger_club_frameLayout, "method 'onClickTigerClubFrameLayout'");
        viewtiger_club_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTigerClubFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.tiger_diamond_frameLayout, "method 'onClickTigerDiamondFrameLayout'");
        viewtiger_diamond_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTigerDiamondFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.tiger_eight_frameLayout, "method 'onClickTigerEightFrameLayout'");
        viewtiger_eight_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTigerEightFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.tiger_five_frameLayout, "method 'onClickTigerFiveFrameLayout'");
        viewtiger_five_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTigerFiveFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.tiger_four_frameLayout, "method 'onClickTigerFourFrameLayout'");
        viewtiger_four_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTigerFourFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.tiger_ganjil_frameLayout, "method 'onClickTigerGanjilFrameLayout'");
        viewtiger_ganjil_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTigerGanjilFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.tiger_genap_frameLayout, "method 'onClickTigerGenapFrameLayout'");
        viewtiger_genap_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTigerGenapFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.tiger_heart_frameLayout, "method 'onClickTigerHeartFrameLayout'");
        viewtiger_heart_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTigerHeartFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.tiger_jack_frameLayout, "method 'onClickTigerJackFrameLayout'");
        viewtiger_jack_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTigerJackFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.tiger_kecil_frameLayout, "method 'onClickTigerKecilFrameLayout'");
        viewtiger_kecil_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTigerKecilFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.tiger_king_frameLayout, "method 'onClickTigerKingFrameLayout'");
        viewtiger_king_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTigerKingFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.tiger_nine_frameLayout, "method 'onClickTigerNineFrameLayout'");
        viewtiger_nine_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTigerNineFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.tiger_queen_frameLayout, "method 'onClickTigerQueenFrameLayout'");
        viewtiger_queen_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTigerQueenFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.tiger_seven_frameLayout, "method 'onClickTigerSevenFrameLayout'");
        viewtiger_seven_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTigerSevenFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.tiger_six_frameLayout, "method 'onClickTigerSixFrameLayout'");
        viewtiger_six_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTigerSixFrameLayout();
            }
        });
        // As on the dragon side, the spade frame calls a handler spelled Spader.
        view = Utils.findRequiredView(source, R.id.tiger_spade_frameLayout, "method 'onClickTigerSpaderFrameLayout'");
        viewtiger_spade_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTigerSpaderFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.tiger_ten_frameLayout, "method 'onClickTigerTenFrameLayout'");
        viewtiger_ten_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTigerTenFrameLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.tiger_three_frameLayout, "method 'onClickTigerThreeFrameLayout'");
        viewtiger_three_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTigerThreeFrameLayout();
            }
        });
        // Last lookup; if an earlier id is missing, the constructor throws before this point, the
        // fields assigned so far stay set and no binding object is returned to undo them.
        view = Utils.findRequiredView(source, R.id.tiger_two_frameLayout, "method 'onClickTigerTwoFrameLayout'");
        viewtiger_two_frameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTigerTwoFrameLayout();
            }
        });
    }

    /**
     * Tears down in three stages, first the fragment reference, then the fields, then the
     * listeners, and may be called only once per binding.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field-clearing below can still reach the fragment after
        // this.target is nulled.
        Matrix_DragonTigerFragment target = this.target;
        // A second call finds null and throws, so the owner has to drop or guard its Unbinder
        // after the first use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, which marks the binding as spent; the local copy carries
        // the fragment through the rest of the method.
        this.target = null;

        // All 55 view fields are nulled, in alphabetical field order rather than lookup order, so
        // the fragment holds no view from the old hierarchy and its code reads null for them after
        // this.
        target.autoBtCount = null;
        target.bottom_layout = null;
        // Fields filled through castView, such as bt_button, are nulled in the same pass; their
        // views keep their listeners until the block below.
        target.bt_button = null;
        target.cancelAutoBt = null;
        target.chp_button = null;
        target.cross_button = null;
        target.decreamentAutoBt = null;
        target.dragon_box_chip_count = null;
        target.draw_tie_box_chip_count = null;
        target.dt_ace_chip_count = null;
        target.dt_besar_chip_count = null;
        target.dt_eight_chip_count = null;
        target.dt_five_chip_count = null;
        target.dt_four_chip_count = null;
        target.dt_ganjil_chip_count = null;
        target.dt_genap_chip_count = null;
        target.dt_jack_chip_count = null;
        target.dt_kecil_chip_count = null;
        target.dt_king_chip_count = null;
        target.dt_nine_chip_count = null;
        target.dt_queen_chip_count = null;
        target.dt_seven_chip_count = null;
        target.dt_six_chip_count = null;
        target.dt_ten_chip_count = null;
        target.dt_three_chip_count = null;
        target.dt_two_chip_count = null;
        target.dt_clubs_chip_count = null;
        target.dt_diamond_chip_count = null;
        target.dt_heart_chip_count = null;
        target.dt_spade_chip_count = null;
        // Every field assigned in the constructor has exactly one line here, so a new bound field
        // has to be added in both places.
        target.increamentAutoBt = null;
        target.rebt_button = null;
        target.tiger_ace_chip_count = null;
        target.tiger_besar_chip_count = null;
        target.tiger_box_chip_count = null;
        target.tiger_club_chip_count = null;
        target.tiger_diamond_chip_count = null;
        target.tiger_eight_chip_count = null;
        target.tiger_five_chip_count = null;
        target.tiger_four_chip_count = null;
        target.tiger_ganjil_chip_count = null;
        target.tiger_genap_chip_count = null;
        target.tiger_heart_chip_count = null;
        target.tiger_jack_chip_count = null;
        target.tiger_kecil_chip_count = null;
        target.tiger_king_chip_count = null;
        target.tiger_nine_chip_count = null;
        target.tiger_queen_chip_count = null;
        target.tiger_seven_chip_count = null;
        target.tiger_six_chip_count = null;
        target.tiger_spade_chip_count = null;
        target.tiger_ten_chip_count = null;
        target.tiger_three_chip_count = null;
        target.tiger_two_chip_count = null;
        // Last field cleared; the fragment now references none of the bound views, although taps
        // can still reach it until the listeners are removed next.
        target.undo_button = null;

        // Each listener captures the fragment, so without this a view that outlives the fragment
        // would keep it reachable and a late tap would call it with its fields already null.
        viewbt_button.setOnClickListener(null);
        viewbt_button = null;
        viewcancelAutoBt.setOnClickListener(null);
        viewcancelAutoBt = null;
        viewcross_button.setOnClickListener(null);
        viewcross_button = null;
        viewdecreamentAutoBt.setOnClickListener(null);
        viewdecreamentAutoBt = null;
        // draw_tie_box has no fragment field, so this saved view is the only handle for detaching
        // its listener.
        viewdraw_tie_box.setOnClickListener(null);
        viewdraw_tie_box = null;
        viewincreamentAutoBt.setOnClickListener(null);
        viewincreamentAutoBt = null;
        viewrebt_button.setOnClickListener(null);
        viewrebt_button = null;
        viewundo_button.setOnClickListener(null);
        viewundo_button = null;
        // The two box views, like draw_tie_box, can be reached here only through their saved
        // references.
        viewdragon_box.setOnClickListener(null);
        viewdragon_box = null;
        viewtiger_box.setOnClickListener(null);
        viewtiger_box = null;
        // The 42 frame listeners are cleared in the order they were attached, dragon side first.
        viewdt_ace_frameLayout.setOnClickListener(null);
        viewdt_ace_frameLayout = null;
        viewdt_besar_frameLayout.setOnClickListener(null);
        viewdt_besar_frameLayout = null;
        viewdt_clubs_frameLayout.setOnClickListener(null);
        viewdt_clubs_frameLayout = null;
        viewdt_diamond_frameLayout.setOnClickListener(null);
        viewdt_diamond_frameLayout = null;
        viewdt_eight_frameLayout.setOnClickListener(null);
        viewdt_eight_frameLayout = null;
        viewdt_five_frameLayout.setOnClickListener(null);
        viewdt_five_frameLayout = null;
        viewdt_four_frameLayout.setOnClickListener(null);
        viewdt_four_frameLayout = null;
        viewdt_ganjil_frameLayout.setOnClickListener(null);
        viewdt_ganjil_frameLayout = null;
        viewdt_genap_frameLayout.setOnClickListener(null);
        viewdt_genap_frameLayout = null;
        viewdt_heart_frameLayout.setOnClickListener(null);
        viewdt_heart_frameLayout = null;
        viewdt_jack_frameLayout.setOnClickListener(null);
        viewdt_jack_frameLayout = null;
        viewdt_kecil_frameLayout.setOnClickListener(null);
        viewdt_kecil_frameLayout = null;
        viewdt_king_frameLayout.setOnClickListener(null);
        viewdt_king_frameLayout = null;
        viewdt_nine_frameLayout.setOnClickListener(null);
        viewdt_nine_frameLayout = null;
        viewdt_queen_frameLayout.setOnClickListener(null);
        viewdt_queen_frameLayout = null;
        viewdt_seven_frameLayout.setOnClickListener(null);
        viewdt_seven_frameLayout = null;
        viewdt_six_frameLayout.setOnClickListener(null);
        viewdt_six_frameLayout = null;
        viewdt_spade_frameLayout.setOnClickListener(null);
        viewdt_spade_frameLayout = null;
        viewdt_ten_frameLayout.setOnClickListener(null);
        viewdt_ten_frameLayout = null;
        viewdt_three_frameLayout.setOnClickListener(null);
        viewdt_three_frameLayout = null;
        viewdt_two_frameLayout.setOnClickListener(null);
        viewdt_two_frameLayout = null;
        // Tiger frames follow; each saved reference is named after its id, for example
        // viewtiger_club_frameLayout for tiger_club_frameLayout.
        viewtiger_ace_frameLayout.setOnClickListener(null);
        viewtiger_ace_frameLayout = null;
        viewtiger_besar_frameLayout.setOnClickListener(null);
        viewtiger_besar_frameLayout = null;
        viewtiger_club_frameLayout.setOnClickListener(null);
        viewtiger_club_frameLayout = null;
        viewtiger_diamond_frameLayout.setOnClickListener(null);
        viewtiger_diamond_frameLayout = null;
        viewtiger_eight_frameLayout.setOnClickListener(null);
        viewtiger_eight_frameLayout = null;
        viewtiger_five_frameLayout.setOnClickListener(null);
        viewtiger_five_frameLayout = null;
        viewtiger_four_frameLayout.setOnClickListener(null);
        viewtiger_four_frameLayout = null;
        viewtiger_ganjil_frameLayout.setOnClickListener(null);
        viewtiger_ganjil_frameLayout = null;
        viewtiger_genap_frameLayout.setOnClickListener(null);
        viewtiger_genap_frameLayout = null;
        viewtiger_heart_frameLayout.setOnClickListener(null);
        viewtiger_heart_frameLayout = null;
        viewtiger_jack_frameLayout.setOnClickListener(null);
        viewtiger_jack_frameLayout = null;
        viewtiger_kecil_frameLayout.setOnClickListener(null);
        viewtiger_kecil_frameLayout = null;
        viewtiger_king_frameLayout.setOnClickListener(null);
        viewtiger_king_frameLayout = null;
        viewtiger_nine_frameLayout.setOnClickListener(null);
        viewtiger_nine_frameLayout = null;
        viewtiger_queen_frameLayout.setOnClickListener(null);
        viewtiger_queen_frameLayout = null;
        viewtiger_seven_frameLayout.setOnClickListener(null);
        viewtiger_seven_frameLayout = null;
        viewtiger_six_frameLayout.setOnClickListener(null);
        viewtiger_six_frameLayout = null;
        viewtiger_spade_frameLayout.setOnClickListener(null);
        viewtiger_spade_frameLayout = null;
        viewtiger_ten_frameLayout.setOnClickListener(null);
        viewtiger_ten_frameLayout = null;
        viewtiger_three_frameLayout.setOnClickListener(null);
        viewtiger_three_frameLayout = null;
        // With the last reference dropped, the binding holds nothing and keeps neither the
        // fragment nor any view reachable.
        viewtiger_two_frameLayout.setOnClickListener(null);
        viewtiger_two_frameLayout = null;
    }

    /**
     * Raw views kept only so unbind() can detach their listeners: one for each listener set in the
     * constructor, 52 in all, each assigned there and nulled in unbind(); seven of them are the
     * same instances stored in the fragment's typed fields.
     */
    private View viewbt_button;
    private View viewcancelAutoBt;
    private View viewcross_button;
    private View viewdecreamentAutoBt;
    private View viewdraw_tie_box;
    private View viewincreamentAutoBt;
    private View viewrebt_button;
    private View viewundo_button;
    /**
     * The two box views and draw_tie_box are held nowhere else once bound.
     */
    private View viewdragon_box;
    private View viewtiger_box;
    /**
     * From here come 21 dragon frame views and then 21 tiger frame views, each named "view" plus
     * its id and listed in attach order.
     */
    private View viewdt_ace_frameLayout;
    private View viewdt_besar_frameLayout;
    private View viewdt_clubs_frameLayout;
    private View viewdt_diamond_frameLayout;
    private View viewdt_eight_frameLayout;
    private View viewdt_five_frameLayout;
    private View viewdt_four_frameLayout;
    private View viewdt_ganjil_frameLayout;
    private View viewdt_genap_frameLayout;
    private View viewdt_heart_frameLayout;
    private View viewdt_jack_frameLayout;
    private View viewdt_kecil_frameLayout;
    private View viewdt_king_frameLayout;
    private View viewdt_nine_frameLayout;
    private View viewdt_queen_frameLayout;
    private View viewdt_seven_frameLayout;
    private View viewdt_six_frameLayout;
    private View viewdt_spade_frameLayout;
    private View viewdt_ten_frameLayout;
    private View viewdt_three_frameLayout;
    private View viewdt_two_frameLayout;
    /**
     * The tiger frame views, with the same naming and order as the dragon run above.
     */
    private View viewtiger_ace_frameLayout;
    private View viewtiger_besar_frameLayout;
    private View viewtiger_club_frameLayout;
    private View viewtiger_diamond_frameLayout;
    private View viewtiger_eight_frameLayout;
    private View viewtiger_five_frameLayout;
    private View viewtiger_four_frameLayout;
    private View viewtiger_ganjil_frameLayout;
    private View viewtiger_genap_frameLayout;
    private View viewtiger_heart_frameLayout;
    private View viewtiger_jack_frameLayout;
    private View viewtiger_kecil_frameLayout;
    private View viewtiger_king_frameLayout;
    private View viewtiger_nine_frameLayout;
    private View viewtiger_queen_frameLayout;
    private View viewtiger_seven_frameLayout;
    private View viewtiger_six_frameLayout;
    private View viewtiger_spade_frameLayout;
    private View viewtiger_ten_frameLayout;
    private View viewtiger_three_frameLayout;
    /**
     * Last saved view; the number of these fields must stay equal to the number of listeners, or
     * unbind() leaves a listener attached or fails on a null.
     */
    private View viewtiger_two_frameLayout;
}
