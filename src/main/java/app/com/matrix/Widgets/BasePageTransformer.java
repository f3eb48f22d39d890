/*
 * Adapts ViewPager's page callback to a subclass hook that also receives the page view's id, and
 * names each transformer by its simple class name.
 */
package app.com.matrix.Widgets;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class BasePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        pageTransform(view, view.getId(), position);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    protected abstract void pageTransform(View page, int id, float position);

}
