/*
 * Binds the result screen's view pager, page indicator and two text buttons out of the inflated
 * layout. Debounced listeners forward each click, together with the clicked view, to
 * OnClickPreButton or OnClickNextButton. unbind nulls the four bound fields, removes both
 * listeners and can run only once.
 */
package app.com.matrix.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.com.matrix.R;
import app.com.matrix.Widgets.CirclePageIndicator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Matrix_AllMarketResultActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second call can be detected and rejected.
     */
    private Matrix_AllMarketResultActivity target;

    /**
     * These views are kept so that unbind can remove their click listeners.
     */
    private View preButtonView;
    private View nextButtonView;

    public Matrix_AllMarketResultActivity_ViewBinding(final Matrix_AllMarketResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the ID is missing or the view has a different type. The
        // text names the field in that error.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
        view = Utils.findRequiredView(source, R.id.prebutton, "field 'preButton' and method 'OnClickPreButton'");
        target.preButton = Utils.castView(view, R.id.prebutton, "field 'preButton'", TextView.class);
        preButtonView = view;
        // Repeat clicks that arrive before the previous one has been handled are ignored, so a
        // fast double tap moves at most one page.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickPreButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nextbutton, "field 'nextbutton' and method 'OnClickNextButton'");
        target.nextbutton = Utils.castView(view, R.id.nextbutton, "field 'nextbutton'", TextView.class);
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickNextButton(p0);
            }
        });
    }

    @Override
    public void unbind() {
        Matrix_AllMarketResultActivity target = this.target;
        if (target == null) {
            // Thrown on a second unbind, since the first call cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewPager = null;
        target.indicator = null;
        target.preButton = null;
        target.nextbutton = null;

        // Removing the listeners stops clicks from reaching the activity after it has been
        // unbound.
        preButtonView.setOnClickListener(null);
        preButtonView = null;
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
    }
}
