// Stand-in for AndroidX's LinearLayoutManager: the first and last visible positions.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.AbsListView;

public class LinearLayoutManager {
    AbsListView list;

    public LinearLayoutManager(Context context) {
    }

    public int findFirstVisibleItemPosition() {
        return list.getFirstVisiblePosition();
    }

    public int findLastVisibleItemPosition() {
        return list.getLastVisiblePosition();
    }
}
