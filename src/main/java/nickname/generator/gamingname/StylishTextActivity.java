/*
 * Turns input text into styled variants shown in a list. onCreate runs an ActivityTask on a
 * background thread. applyStyle scrolls the list to the top, hides it, posts a UiTask to the UI
 * thread and replaces any running StyleTask thread with one for the chosen style. Four static
 * string tables sit next to a shared TextStyler, and a help menu item opens a one-button dialog.
 * The banner follows the activity lifecycle.
 */
package nickname.generator.gamingname;

import adapters.StylishTextAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import compat.AlertParams;
import compat.BaseActivity;

import dialogs.DialogBuilder;

import fonts.FontsOverride;

import helpers.BannerHelper;
import helpers.DismissListener;
import helpers.UiTask;

import jobs.StyleTask;

import tasks.ActivityTask;

import utils.AppGlobals;
import utils.TextStyler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StylishTextActivity extends BaseActivity {

    public final static TextStyler textStyler = new TextStyler();
    /**
     * All four tables have 36 entries. The two case tables hold letters a to z and then 0 to 9, so
     * any index valid in one table is valid in the others.
     */
    public final static List lowerCaseChars = Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m",
            "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9");
    public final static List upperCaseChars = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9");
    public final static List upsideDownChars = Arrays.asList("\u0250", "q", "\u0254", "p", "\u01dd", "\u025f", "\u0183",
            "\u0265", "\u0131", "\u027e", "\u029e", "l", "\u026f", "u", "o", "d", "b", "\u0279", "s", "\u0287", "n",
            "\u028c", "\u028d", "x", "\u028e", "z", "0", "\u21c2", "\u1105", "\u0190", "\u3123", "\u03db", "9",
            "\u3125", "8", "6");
    public final static List mirroredChars = Arrays.asList("\u0252", "d", "\u0254", "b", "\u0258", "\u0287", "\u03f1",
            "\u029c", "i", "\u012f", "\u029e", "l", "m", "n", "o", "q", "p", "\u027f", "\u01a8", "\u0248", "\u03c5",
            "v", "w", "x", "\u03b3", "z", "0", "\u0196", "\u03c2", "\u0190", "\u03bc", "\u091f", "\u10db", "\u0662",
            "8", "\u0b67");

    public final ArrayList items = new ArrayList<>();
    public RecyclerView recyclerView;
    public TabLayout tabLayout;
    public StylishTextAdapter adapter;
    public ImageView imageView;
    public ProgressBar progressBar;
    /**
     * Starting input text until something replaces it.
     */
    public String inputText = "Simple text to stylish looking text.";
    /**
     * Latest style worker; applyStyle interrupts it before starting another.
     */
    public Thread loaderThread;
    public boolean isLoading = false;
    public final BannerHelper lifecycleHelper = new BannerHelper();

    @Override
    public final void attachBaseContext(Context newBase) {
        FontsOverride.apply(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new Thread(new ActivityTask(this, 26)).start();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689475, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        lifecycleHelper.destroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_help) {
            AppGlobals.registerAction();
            DialogBuilder builder = new DialogBuilder(this);
            AlertParams params = (AlertParams) builder.params;
            params.title = this.getResources().getString(2131951759);
            params.message = this.getResources().getString(2131951760);
            // The dialog has a single button, and its listener dismisses the dialog.
            builder.setPositiveButton(this.getResources().getString(2131951911), new DismissListener(2));
            builder.create().show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        lifecycleHelper.pause();
    }

    @Override
    public final void onResume() {
        AppGlobals.setScreen("StylishTextActivity");
        AppGlobals.adLoaded = lifecycleHelper.isLoaded();
        super.onResume();
        lifecycleHelper.resume();
    }

    public final void applyStyle(int style) {
        // The scroll reset and hiding run on the calling thread before the worker starts, so
        // applyStyle must be called from the UI thread.
        recyclerView.scrollToPosition(0);
        recyclerView.setVisibility(View.INVISIBLE);
        runOnUiThread(new UiTask(this, 0));

        // An older StyleTask that is still running gets interrupted, but it stops only if it
        // checks its interrupted state.
        if (loaderThread != null && loaderThread.isAlive()) {
            loaderThread.interrupt();
        }

        loaderThread = new Thread(new StyleTask(this, style, 3));
        loaderThread.start();
    }
}
