/*
 * A BaseAdapter for a grid of tiles. Each tile is a TextView built in code from a GridItem's
 * title, colours and icon. Views handed back for reuse are restyled rather than recreated.
 */
package adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import models.GridItem;

/** Shows each tile as its icon over its label, in the tile's colours. */
public class GridAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<GridItem> items;

    public GridAdapter(Context context, ArrayList<GridItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridItem item = items.get(position);
        // A recycled view still has its old text, colours and icon, so each of these is set again
        // below.
        TextView tile = convertView == null ? new TextView(context) : (TextView) convertView;
        tile.setText(item.title);
        tile.setTextColor(item.textColor);
        tile.setBackgroundColor(item.backgroundColor);
        // The icon goes in the top slot, which places it above the label; 0 leaves the other sides
        // empty.
        tile.setCompoundDrawablesWithIntrinsicBounds(0, item.icon, 0, 0);
        tile.setGravity(Gravity.CENTER);
        // These are raw pixels, for example 16 px on the left and right, so the padding is not
        // scaled by screen density.
        tile.setPadding(16, 24, 16, 24);
        return tile;
    }
}
