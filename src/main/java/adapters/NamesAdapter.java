/*
 * Binds generated names into the shared one-line rows and passes each tap, with its position, to
 * the listener. clickedPosition and itemSelected are set from outside; this adapter only reads
 * them to colour the matching row. RefreshRunnable clears itemSelected.
 */
package adapters;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import listeners.ItemClickListener;

/** Lists generated names; a tap goes to the screen, and the selected item is highlighted. */
public class NamesAdapter extends RecyclerView.Adapter<FlipAdapter.Holder> {
    public final List<String> names;
    public final ItemClickListener listener;
    public android.view.View clickedView;
    /**
     * -1 matches no position, so no row is highlighted until a position is stored.
     */
    public int clickedPosition = -1;
    public boolean itemSelected = false;

    public NamesAdapter(List<String> names, ItemClickListener listener) {
        this.names = names;
        this.listener = listener;
    }

    @Override
    public FlipAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FlipAdapter.Holder.create(parent);
    }

    @Override
    public void onBindViewHolder(FlipAdapter.Holder holder, int position) {
        holder.text.setText(names.get(position));
        // A row is highlighted only when both flags agree. Every other row is reset to transparent
        // because rows are reused.
        holder.text.setBackgroundColor(itemSelected && position == clickedPosition ? Color.LTGRAY : Color.TRANSPARENT);
        // The position is captured at bind time, so it is the index into names as of the last
        // bind.
        holder.text.setOnClickListener(v -> listener.onItemClick(v, position));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }
}
