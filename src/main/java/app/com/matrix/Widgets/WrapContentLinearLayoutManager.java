/*
 * Extends LinearLayoutManager so that a layout pass which fails with an index error is logged and
 * abandoned rather than propagated.
 */
package app.com.matrix.Widgets;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// Swallows IndexOutOfBoundsException thrown by RecyclerView during layout.
public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("probe", "meet a IOOBE in RecyclerView");
        }
    }

    /**
     * Passes a null Context to LinearLayoutManager(Context), which gives the default vertical,
     * non-reversed orientation.
     */
    protected WrapContentLinearLayoutManager() {
        super(null);
    }
}
