/*
 * Feeds a two-level expandable list. Group titles come from a list, and each group's children are
 * looked up in a map keyed by that title. Group rows show the title and an icon-font indicator
 * that shows minus when the group is expanded and plus when it is collapsed. The indicator is
 * hidden when the group has no children. Child rows show one string each.
 */
package app.com.matrix.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import app.com.matrix.R;
import app.com.matrix.Utills.TypefaceLoader;

import java.util.HashMap;
import java.util.List;

public class ExpandableGroupAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> groups;
    /**
     * Children are keyed by group title, so two groups with the same title share one child list. A
     * title missing from the map makes getChild and getChildrenCount throw, because the map
     * returns null.
     */
    private HashMap<String, List<String>> children;

    public ExpandableGroupAdapter(Context context, List<String> groupList,
                                  HashMap<String, List<String>> childItems) {
        this.context = context;
        this.groups = groupList;
        this.children = childItems;

    }

    public Object getChild(int groupPosition, int childPosititon) {
        return this.children.get(this.groups.get(groupPosition)).get(childPosititon);
    }

    /**
     * Ids are plain positions, so they change whenever rows are inserted or removed above.
     */
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String childText = (String) getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The view is inflated without a parent only when there is nothing to recycle. A
            // recycled view just receives new text.
            convertView = infalInflater.inflate(R.layout.list_item, null);
        }

        TextView txtListChild = (TextView) convertView
                .findViewById(R.id.lblListItem);

        txtListChild.setText(childText);
        return convertView;
    }

    public int getChildrenCount(int groupPosition) {
        return this.children.get(this.groups.get(groupPosition)).size();
    }

    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    public int getGroupCount() {
        return this.groups.size();
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_group, null);
        }

        // The icon font is loaded through TypefaceLoader on every group bind. The plus glyph set
        // here is replaced below by the branch on isExpanded.
        Typeface type = TypefaceLoader.loadTypeface(context, "fontawesome-webfont.ttf");
        final TextView mRightIndicator = convertView.findViewById(R.id.txtExp);
        mRightIndicator.setTypeface(type);
        mRightIndicator.setText(R.string.fa_plus);


        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.lblListHeader);
        lblListHeader.setText(headerTitle);

        if (isExpanded) {
            mRightIndicator.setText(R.string.fa_minus);
        } else {
            mRightIndicator.setText(R.string.fa_plus);
        }
        // The VISIBLE branch is needed because a recycled view may still be hidden from an earlier
        // group that had no children.
        if (getChildrenCount(groupPosition) == 0) {
            mRightIndicator.setVisibility(View.GONE);
        } else {
            mRightIndicator.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    public boolean hasStableIds() {
        return false;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
