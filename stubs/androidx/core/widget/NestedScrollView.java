// Stand-in for AndroidX's NestedScrollView over ScrollView; u scrolls by an offset.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void u(int dx, int dy, boolean smooth) {
        if (smooth) smoothScrollBy(dx, dy);
        else scrollBy(dx, dy);
    }
}
