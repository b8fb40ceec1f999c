/*
 * Swaps a new SettingsFragment into the screen's settings container through the platform fragment
 * manager. commit schedules the change rather than applying it at once.
 */
package nickname.generator.gamingname;

/** Puts the settings fragment into the settings screen. */
public class SettingsFragmentTask implements Runnable {
    public final SettingsActivity activity;

    public SettingsFragmentTask(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getFragmentManager().beginTransaction()
                .replace(R.id.settings, new SettingsActivity.SettingsFragment()).commit();
    }
}
