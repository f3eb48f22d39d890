package app.com.matrix.Widgets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One section of a PrizeGridAdapter: a header row followed by getItemCount() item rows, inflated
 * from the layouts of its SectionAdapterFactory.
 */
public abstract class SectionAdapter {

    private final SectionAdapterFactory factory;

    public SectionAdapter(SectionAdapterFactory factory) {
        this.factory = factory;
    }

    public SectionAdapterFactory getFactory() {
        return factory;
    }

    public abstract int getItemCount();

    public abstract RecyclerView.ViewHolder createHeaderViewHolder(View view);

    public abstract RecyclerView.ViewHolder createItemViewHolder(View view);

    public abstract void bindHeader(RecyclerView.ViewHolder viewHolder);

    public abstract void bindItem(RecyclerView.ViewHolder viewHolder, int position);
}
