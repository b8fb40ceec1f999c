package listeners;

import android.view.View;

/** A screen that handles taps on its list's items. */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
