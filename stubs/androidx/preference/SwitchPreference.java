// Stand-in for AndroidX's SwitchPreference: a click turns the saved boolean over.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class SwitchPreference extends Preference {
    public SwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean on() {
        return manager.preferences.getBoolean(key, Boolean.parseBoolean(defaultValue));
    }

    /**
     * Gives fixed On/Off text, where AndroidX uses the summaryOn and summaryOff attributes.
     */
    @Override
    public CharSequence getSummary() {
        return on() ? "On" : "Off";
    }

    @Override
    public void onClick(Context context, Runnable changed) {
        manager.getEditor().putBoolean(key, !on()).apply();
        changed.run();
    }
}
