package app.com.matrix.Widgets;

import android.content.Context;

/**
 * Base of the live games' ball grids (a FitGridAdapter over one item layout).
 */
public abstract class BaseGridAdapter extends FitGridAdapter {

    public BaseGridAdapter(Context context, int itemLayout) {
        super(context, itemLayout);
    }
}
