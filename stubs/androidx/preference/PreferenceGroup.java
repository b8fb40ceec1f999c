// Stand-in for AndroidX's PreferenceGroup: its children, attached and detached with it.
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
    public void onAttachedToHierarchy(PrefsManager preferenceManager) {
        super.onAttachedToHierarchy(preferenceManager);
        for (Preference child : children) child.onAttachedToHierarchy(preferenceManager);
    }

    public void onDetached() {
        manager = null;
        for (Preference child : children) child.manager = null;
    }

    /** The preference with the key, in this group or below it, or null. */
    public Preference findPreference(String key) {
        for (Preference child : children) {
            if (key.equals(child.key)) return child;
            Preference found = child instanceof PreferenceGroup ? ((PreferenceGroup) child).findPreference(key) : null;
            if (found != null) return found;
        }
        return null;
    }
}
