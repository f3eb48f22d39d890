package app.com.matrix.Widgets;

import android.view.View;

/**
 * Fades pages in and out as they slide: the centred page is opaque, pages one width away are
 * transparent.
 */
public class ViewPagerTransformer extends BasePageTransformer {

    @Override
    protected void pageTransform(View page, int id, float position) {
        if (position <= -1f || position >= 1f) {
            page.setAlpha(0f);
        } else {
            page.setAlpha(1f - Math.abs(position));
        }
    }
}
