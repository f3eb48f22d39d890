/*
 * Supplies the cells of a grid. Each getView call reuses the recycled view or inflates itemLayout,
 * forces it to cellWidth by cellHeight, then hands it to the subclass's bindView to fill. The size
 * setters have to run before the grid asks for views, because until then both sizes are 0 and
 * every cell would be laid out with no size.
 */
package app.com.matrix.Widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

/**
 * Adapter of a FitGridView: every cell is itemLayout sized to the cell size the grid computed,
 * filled by bindView.
 */
public abstract class FitGridAdapter extends BaseAdapter {

    private final Context context;
    private final int itemLayout;
    private int numRows;
    private int numColumns;
    private int cellHeight;
    private int cellWidth;

    public FitGridAdapter(Context context, int itemLayout) {
        this.context = context;
        this.itemLayout = itemLayout;
    }

    public abstract void bindView(int position, View itemView);

    public void setNumRows(int numRows) {
        this.numRows = numRows;
    }

    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
    }

    public void setCellHeight(int cellHeight) {
        this.cellHeight = cellHeight;
    }

    public void setCellWidth(int cellWidth) {
        this.cellWidth = cellWidth;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // attachToRoot is false because the list adds the view itself. Passing parent still
            // lets the layout's root attributes be read.
            view = LayoutInflater.from(context).inflate(itemLayout, parent, false);
        }
        // This is set on every call, not only at inflation, so a recycled cell takes the current
        // size even if the size changed after the cell was made.
        view.setLayoutParams(new AbsListView.LayoutParams(cellWidth, cellHeight));
        bindView(position, view);
        return view;
    }
}
