/*
 * Binds a list of CheckableItem objects to rows of an AdapterView. Each row's views are found once
 * and kept in a holder stored as the view's tag. Tapping a row's checkbox flips the flag on the
 * item and redraws that row. The checked state therefore lives in the items and survives row
 * recycling.
 */
package app.com.matrix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.matrix.R;

import java.util.List;

public class CheckboxListAdapter extends BaseAdapter {
    List<CheckableItem> items;
    LayoutInflater inflater;

    public CheckboxListAdapter(Context context, List<CheckableItem> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CheckableItem getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        try {
            CheckboxViewHolder holder;
            if (view == null) {
                // A new row is inflated without a parent. Its holder is built once and kept as the
                // tag, so recycled rows skip the findViewById lookups.
                view = inflater.inflate(R.layout.checkbox_item_layout, null);
                holder = new CheckboxViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (CheckboxViewHolder) view.getTag();
            }

            final CheckableItem item = this.getItem(position);
            holder.label.setText(item.getLabel());
            holder.image.setImageResource(item.getImageResId());
            // The image is set and then hidden, so rows show only the label and the checkbox.
            holder.image.setVisibility(View.GONE);

            final CheckboxViewHolder viewHolder = holder;

            // The listener is replaced on every bind so that it captures the item now at this
            // position, not the item the recycled row showed before.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    item.setChecked(!item.isChecked());
                    updateCheckState(viewHolder, item.isChecked());

                }
            });

            // Set the correct opacity values and check status for the row.
            updateCheckState(holder, item.isChecked());
        } catch (Exception e) {
            // A failure is printed and the row is still returned, possibly with content left over
            // from an earlier item.
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Checked rows are fully opaque and unchecked rows are drawn at 0.8 alpha. The checkbox is
     * forced to the item's state, which overrides the toggle the tap itself already made.
     */
    private void updateCheckState(CheckboxViewHolder holder, boolean checked) {
        holder.rootView.setAlpha(checked ? 1 : 0.8f);

        holder.checkBox.setChecked(checked);
    }

    private static class CheckboxViewHolder {
        View rootView;
        CheckBox checkBox;
        TextView label;
        ImageView image;

        CheckboxViewHolder(View view) {
            rootView = view;
            label = view.findViewById(R.id.text);
            image = view.findViewById(R.id.image);
            checkBox = view.findViewById(R.id.checkbox);
        }
    }
}
