/*
 * Shows any list of items as one-line rows, each using the item's String.valueOf text. On a tap it
 * passes that same text to the selection listener. StylishTextAdapter reuses it with a listener
 * that copies the text.
 */
package adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import listeners.NicknameSelectionListener;

/** Lists nicknames; a tap hands the nickname on. */
public class NicknameAdapter extends RecyclerView.Adapter<FlipAdapter.Holder> {
    public final List<?> items;
    public final NicknameSelectionListener listener;

    public NicknameAdapter(List<?> items, NicknameSelectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public FlipAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FlipAdapter.Holder.create(parent);
    }

    @Override
    public void onBindViewHolder(FlipAdapter.Holder holder, int position) {
        // String.valueOf renders a null item as the text null instead of throwing.
        String nickname = String.valueOf(items.get(position));
        holder.text.setText(nickname);
        holder.text.setOnClickListener(v -> listener.onNicknameSelected(nickname));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
