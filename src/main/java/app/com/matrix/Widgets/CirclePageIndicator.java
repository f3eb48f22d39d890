/*
 * Draws one circle per adapter page, evenly spaced and centred in the view, with the current page
 * filled and the others outlined. setViewPager registers this view as the pager's page-change
 * listener, and onPageSelected updates currentPage and redraws. Nothing is drawn until a pager
 * with an adapter is attached.
 */
package app.com.matrix.Widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a ViewPager, one per page; the current page's dot is filled.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    /**
     * Index of the filled dot; it is kept in step with the pager through onPageSelected.
     */
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(Color.WHITE);
        strokePaint.setColor(Color.GRAY);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    public void setViewPager(ViewPager viewPager) {
        // Unregisters from any previous pager, so an old pager can no longer move the dots.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        // A null argument throws here after the old pager has already been detached.
        viewPager.addOnPageChangeListener(this);
        // Starts from the pager's current page rather than 0, so attaching mid-way shows the right
        // dot.
        currentPage = viewPager.getCurrentItem();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without a pager or adapter, the view stays blank.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        // The count is read on every draw, but a change to the adapter shows only on the next
        // invalidate.
        int count = viewPager.getAdapter().getCount();
        // The sizes derive from the view's height, such as 30 px giving a radius of 10 and centres
        // 30 apart, leaving one radius of space between dots.
        float radius = getHeight() / 3f;
        float gap = radius * 3;
        // Centres the row: with a width of 300, 3 pages and a gap of 30, startX is (300 - 60) / 2
        // = 120, so the centres fall at 120, 150 and 180.
        float startX = (getWidth() - gap * (count - 1)) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * gap, cy, radius, i == currentPage ? fillPaint : strokePaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Redraws whenever the page changes, whether it was swiped or set in code.
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
