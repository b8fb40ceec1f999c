// Stand-in for AndroidX's PreferenceGroup: its children, attached with it (k) and detached (n).
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import core.PrefsManager;

public class PreferenceGroup extends Preference {
    public final List<Preference> children = new ArrayList<>();

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void k(PrefsManager preferenceManager) {
        super.k(preferenceManager);
        for (Preference child : children) child.k(preferenceManager);
    }

    public void n() {
        manager = null;
        for (Preference child : children) child.manager = null;
    }

    /** The preference with the key, in this group or below it, or null. */
    public Preference y(String key) {
        for (Preference child : children) {
            if (key.equals(child.key)) return child;
            Preference found = child instanceof PreferenceGroup ? ((PreferenceGroup) child).y(key) : null;
            if (found != null) return found;
        }
        return null;
    }
}
