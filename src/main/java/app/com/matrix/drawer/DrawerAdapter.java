/*
 * Renders navigation drawer rows from a list of DrawerItem objects. Each row shows an image, an
 * icon-font glyph and a title. The row whose position equals
 * Matrix_MainActivity.selectIndexForDrawer is tinted yellow, and the others are tinted light
 * white. The Memo row also shows a badge taken from AppConstants.balanceText when that count is
 * positive. Rows are recycled through a ViewHolder kept in each view's tag.
 */
package app.com.matrix.drawer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.TypefaceLoader;

import java.util.List;

public class DrawerAdapter extends ArrayAdapter<DrawerItem> {

    Context context;
    int layoutId;
    List<DrawerItem> items;

    /**
     * The context must be an Activity, because getView casts it to get a layout inflater.
     */
    public DrawerAdapter(Context context, int layoutId, List<DrawerItem> items) {
        super(context, layoutId, items);

        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {



        View row = convertView;
        ViewHolder holder;

        // A new row is inflated and its child views are looked up once. A recycled row reuses the
        // holder stored in its tag.
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();

            holder = new ViewHolder();

            row = inflater.inflate(layoutId, parent, false);

            holder.iconText = row.findViewById(R.id.drawer_ic);
            holder.name = row.findViewById(R.id.drawer_itemName);
            holder.memoCount = row.findViewById(R.id.drawer_memo_count);
            holder.icon = row.findViewById(R.id.drawer_icon);

            LinearLayout itemLinear = row.findViewById(R.id.itemLayout);




            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        Typeface typefaceFontAwsome = TypefaceLoader.loadTypeface(getContext(),
                "fontawesome-webfont.ttf");


        DrawerItem item = items.get(position);

        holder.icon.setImageDrawable(row.getResources().getDrawable(item.getIconRes()));

        // The badge is hidden at the start of every bind, because a recycled row may still show
        // the badge from an earlier position.
        holder.memoCount.setVisibility(View.GONE);

        if (AppConstants.balanceText!=null) {
            if (item.getTitle().equalsIgnoreCase("Memo")) {
                // The badge shows counts up to 99 as they are and caps larger ones, so "42" shows
                // "42" and "150" shows "99+".
                int memo = Integer.parseInt(AppConstants.balanceText);
                if (memo>0) {
                    holder.memoCount.setVisibility(View.VISIBLE);
                    if(memo <= 99)
                        holder.memoCount.setText(AppConstants.balanceText);
                    else
                        holder.memoCount.setText("99+");
                }
            }
        }

        if (!item.getTitle().equalsIgnoreCase("Memo")) holder.memoCount.setVisibility(View.GONE);

        holder.name.setText(item.getTitle());
        holder.iconText.setText(item.getIcon());
        holder.iconText.setTypeface(typefaceFontAwsome);
        // Both colors are set on every bind, so a recycled row does not keep the highlight of its
        // previous position.
        if (Matrix_MainActivity.selectIndexForDrawer == (position)) {
            holder.name.setTextColor(ContextCompat.getColor(context,R.color.yellow_text));
            holder.iconText.setTextColor(ContextCompat.getColor(context,R.color.yellow_text));
        } else {
            holder.name.setTextColor(ContextCompat.getColor(context,R.color.light_white));
            holder.iconText.setTextColor(ContextCompat.getColor(context,R.color.light_white));
        }
        return row;
    }

    /**
     * Caches a row's child views, so findViewById runs only when the row is first inflated.
     */
    public static class ViewHolder {
        TextView name, iconText,memoCount;
        ImageView icon;
    }
}
