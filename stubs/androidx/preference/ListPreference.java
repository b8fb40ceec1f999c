// Stand-in for AndroidX's ListPreference: one of its entries, chosen in a dialog and saved as a string.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;

import java.util.Arrays;

public class ListPreference extends Preference {
    private final String[] entries, entryValues;

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        entries = context.getResources().getStringArray(attrs.getAttributeResourceValue(ANDROID, "entries", 0));
        entryValues = context.getResources().getStringArray(attrs.getAttributeResourceValue(ANDROID, "entryValues", 0));
    }

    private int index() {
        return Arrays.asList(entryValues).indexOf(manager.preferences.getString(key, defaultValue));
    }

    /**
     * Always gives the chosen entry, or null when the saved value matches none; AndroidX shows it
     * only through a summary provider.
     */
    @Override
    public CharSequence getSummary() {
        return index() < 0 ? null : entries[index()];
    }

    @Override
    public void onClick(Context context, Runnable changed) {
        new AlertDialog.Builder(context).setTitle(title).setSingleChoiceItems(entries, index(), (dialog, which) -> {
            manager.getEditor().putString(key, entryValues[which]).apply();
            dialog.dismiss();
            changed.run();
        }).show();
    }
}
