// Stand-in for AndroidX's Preference: a key, a title and a default value read from the xml;
// onAttachedToHierarchy attaches it to its manager; a click lets the user change the saved value.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

import core.PrefsManager;

public class Preference {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    public final String key;
    public final String title;
    public final String defaultValue;
    public PrefsManager manager;

    public Preference(Context context, AttributeSet attrs) {
        key = attrs.getAttributeValue(ANDROID, "key");
        title = attrs.getAttributeValue(ANDROID, "title");
        defaultValue = attrs.getAttributeValue(ANDROID, "defaultValue");
    }

    public void onAttachedToHierarchy(PrefsManager preferenceManager) {
        manager = preferenceManager;
    }

    public CharSequence getSummary() {
        return null;
    }

    /** Lets the user change the value; changed runs once it is saved. */
    public void onClick(Context context, Runnable changed) {
    }
}
