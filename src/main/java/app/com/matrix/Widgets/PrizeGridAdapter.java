/*
 * Flattens the sections into one list of rows. Each section takes 1 + getItemCount() positions,
 * and view types encode the section index with the row kind, so onCreateViewHolder finds the right
 * section and layout from viewType alone. For example, with sections of 2 and 3 items, position 0
 * is the first header, 1–2 are its items, 3 is the second header and 4–6 are its items, for 7 rows
 * in all.
 */
package app.com.matrix.Widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A RecyclerView adapter over a list of SectionAdapters, each shown as its header row followed by
 * its item rows.
 */
public class PrizeGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** getItemType values. */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    private final ArrayList<SectionAdapter> sections = new ArrayList<>();

    public void add(SectionAdapter section) {
        sections.add(section);
    }

    /**
     * TYPE_HEADER for a section's header row, TYPE_ITEM for its item rows.
     */
    public int getItemType(int position) {
        // % 2 drops the section index and leaves 0 or 1. With the sections above, position 4 has
        // view type 3, and 3 % 2 gives TYPE_ITEM.
        return getItemViewType(position) % 2;
    }

    /**
     * The section's index times two, plus TYPE_HEADER or TYPE_ITEM.
     */
    @Override
    public int getItemViewType(int position) {
        // Each call walks the sections from the first, summing their sizes, so the cost grows with
        // the number of sections.
        int start = 0;
        for (int i = 0; i < sections.size(); i++) {
            int size = 1 + sections.get(i).getItemCount();
            if (position < start + size) {
                return i * 2 + (position == start ? TYPE_HEADER : TYPE_ITEM);
            }
            start += size;
        }
        // Reached for a position at or beyond getItemCount(), which includes every position when
        // no section has been added.
        throw new IndexOutOfBoundsException("position " + position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Integer division recovers the section. View type 3 gives section 1 and, through % 2, its
        // item layout.
        SectionAdapter section = sections.get(viewType / 2);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType % 2 == TYPE_HEADER) {
            View view = inflater.inflate(section.getFactory().getHeaderLayout(), parent, false);
            return section.createHeaderViewHolder(view);
        }
        View view = inflater.inflate(section.getFactory().getItemLayout(), parent, false);
        return section.createItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Uses the same walk as getItemViewType, so a position maps to the same section that
        // created the holder.
        int start = 0;
        for (SectionAdapter section : sections) {
            int size = 1 + section.getItemCount();
            if (position < start + size) {
                if (position == start) {
                    section.bindHeader(holder);
                } else {
                    // Converts to an index within the section. Position 4 with start 3 gives item
                    // 0, the header taking the slot at start.
                    section.bindItem(holder, position - start - 1);
                }
                return;
            }
            start += size;
        }
    }

    @Override
    public int getItemCount() {
        // Each section adds one for its header, even when it has no items. For the example
        // sections this gives 3 + 4 = 7.
        int count = 0;
        for (SectionAdapter section : sections) {
            count += 1 + section.getItemCount();
        }
        return count;
    }
}
