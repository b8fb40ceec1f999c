// Stand-in for AndroidX's RecyclerView, built over the framework's ListView (LinearLayoutManager)
// or GridView (GridLayoutManager).
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;

public class RecyclerView extends FrameLayout {
    private LinearLayoutManager layoutManager;
    private Adapter adapter;
    AbsListView list;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Swaps in a new ListView, or GridView for a GridLayoutManager, and rebinds any adapter
     * already set, unlike RecyclerView, which keeps one view.
     */
    public void setLayoutManager(LinearLayoutManager manager) {
        layoutManager = manager;
        removeAllViews();
        if (manager instanceof GridLayoutManager) {
            GridView grid = new GridView(getContext());
            grid.setNumColumns(((GridLayoutManager) manager).spanCount);
            list = grid;
        } else {
            list = new ListView(getContext());
        }
        manager.list = list;
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (adapter != null) setAdapter(adapter);
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        if (list == null || adapter == null) return;
        BaseAdapter wrapper = new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemCount();
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            @SuppressWarnings("unchecked")
            public View getView(int position, View convertView, ViewGroup parent) {
                // The view type passed is always 0, unlike RecyclerView, which asks
                // getItemViewType; reused rows come from ListView's convertView through the tag
                // set below.
                ViewHolder holder = convertView == null ? adapter.onCreateViewHolder(parent, 0)
                        : (ViewHolder) convertView.getTag();
                holder.itemView.setTag(holder);
                adapter.onBindViewHolder(holder, position);
                return holder.itemView;
            }
        };
        adapter.mObservable.registerObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                wrapper.notifyDataSetChanged();
            }
        });
        list.setAdapter(wrapper);
    }

    /** Scrolls to the given position. */
    public void scrollToPosition(int position) {
        if (list != null) list.setSelection(position);
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public static class AdapterDataObservable extends DataSetObservable {
        /** Items from position changed. */
        public void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            // Any range change redraws every row; position, count and payload are ignored, unlike
            // RecyclerView's partial rebind.
            notifyChanged();
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }
    }
}
