// Stand-in for AndroidX's AppCompatActivity (decompiled as f.l_2), built over the framework Activity
// and its action bar: e() is getSupportActionBar, o() is onSupportNavigateUp; the default night
// mode (f.r_2) is applied to each screen's configuration.
package f;

import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

public class l_2 extends Activity {

    @Override
    protected void attachBaseContext(Context newBase) {
        r_2.apply(newBase);
        super.attachBaseContext(newBase);
    }

    /** The action bar, or null when the theme has none. */
    public L2.b_2 e() {
        return getActionBar() == null ? null : new L2.b_2(getActionBar());
    }

    public ActivityResultLauncher registerForActivityResult(Object contract, ActivityResultCallback callback) {
        return new ActivityResultLauncher(contract, callback);
    }

    /** Called by the up button; true when it was handled. */
    public boolean o() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            return o();
        }
        return super.onOptionsItemSelected(item);
    }
}
