// Stand-in for AndroidX's LinearLayoutManager: O0 and P0 are the first and last visible positions.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.AbsListView;

public class LinearLayoutManager {
    AbsListView list;

    public LinearLayoutManager(Context context) {
    }

    public int O0() {
        return list.getFirstVisiblePosition();
    }

    public int P0() {
        return list.getLastVisiblePosition();
    }
}
