package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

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
        return new FlipAdapter.Holder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(FlipAdapter.Holder holder, int position) {
        String nickname = String.valueOf(items.get(position));
        holder.text.setText(nickname);
        holder.text.setOnClickListener(v -> listener.onNicknameSelected(nickname));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
