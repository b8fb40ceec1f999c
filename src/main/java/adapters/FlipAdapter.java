/*
 * A RecyclerView adapter that shows each string of the list as one row. It holds the list by
 * reference, so the owner changes the list and then calls notifyDataSetChanged to update the rows.
 * The names and nickname adapters also reuse its Holder.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Lists the flip screen's variants, one line each. */
public class FlipAdapter extends RecyclerView.Adapter<FlipAdapter.Holder> {
    public final List<String> items;
    public final Context context;

    public FlipAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return Holder.create(parent);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The row view is itself the TextView, so binding needs no findViewById lookup.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView itemView) {
            super(itemView);
            text = itemView;
        }

        /** A one-line row for the parent list. */
        public static Holder create(ViewGroup parent) {
            // attachToRoot is false because the RecyclerView adds the row itself. The cast holds
            // because simple_list_item_1 has a TextView as its root.
            return new Holder((TextView) LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false));
        }
    }
}
