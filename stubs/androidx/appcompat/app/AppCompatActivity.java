// Stand-in for AndroidX's AppCompatActivity, built over the framework Activity and its action bar;
// the default night mode (AppCompatDelegate) is applied to each screen's configuration.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

public class AppCompatActivity extends Activity {

    @Override
    protected void attachBaseContext(Context newBase) {
        AppCompatDelegate.apply(newBase);
        super.attachBaseContext(newBase);
    }

    /** The action bar, or null when the theme has none. */
    public ActionBar getSupportActionBar() {
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }

    public ActivityResultLauncher registerForActivityResult(Object contract, ActivityResultCallback callback) {
        return new ActivityResultLauncher(contract, callback);
    }

    /** Called by the up button; true when it was handled. */
    public boolean onSupportNavigateUp() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            return onSupportNavigateUp();
        }
        return super.onOptionsItemSelected(item);
    }
}
