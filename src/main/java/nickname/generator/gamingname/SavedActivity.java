/*
 * Shows saved items in a screen whose content is loaded by a background LoadSavedTask, with menu
 * actions to clear, reload or toggle an expanded view. loadItems blocks overlapping loads with
 * isLoading, sets a layout and replaces any running loader thread. setupGrid installs a five-cell
 * grid and then calls loadAd, which requests a banner only while this screen is current and ads
 * are allowed. The expanded flag lives in AppGlobals and is also saved to the default shared
 * preferences.
 */
package nickname.generator.gamingname;

import adapters.GridAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdSize;

import callbacks.BannerAdListener;

import compat.AlertParams;
import compat.BaseActivity;

import core.AdsManager;
import core.PrefsManager;

import dialogs.DialogBuilder;

import fonts.FontsOverride;

import helpers.BannerHelper;
import helpers.ConfirmListener;
import helpers.DismissListener;
import helpers.ItemClickListener;
import helpers.LoadSavedTask;

import models.GridItem;

import res.ResourceColors;

import utils.AppGlobals;

import java.util.ArrayList;

public class SavedActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    public final BannerHelper lifecycleHelper = new BannerHelper();
    /**
     * Holds the latest loader thread so a new load can interrupt the previous one.
     */
    public Thread loaderThread;
    /**
     * Set by loadItems to refuse overlapping loads; the reload menu item also checks it.
     */
    public boolean isLoading = false;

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
        // getSupportActionBar can return null, so the bar is configured only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpEnabled(true);
            int title = 2131951972;
            getSupportActionBar().setTitle(getString(title));
            getSupportActionBar().setShowHomeEnabled(true);
        }

        // The first load runs at creation; the same method also handles reload and the expand
        // toggle.
        loadItems();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689474, menu);
        // The item at index 2 gets one of two titles that match the current expanded flag, the
        // same pair of strings the toggle handler uses.
        if (AppGlobals.savedExpanded) {
            menu.getItem(2).setTitle(2131951731);
        } else {
            menu.getItem(2).setTitle(2131951730);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        lifecycleHelper.destroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_clear) {
            AppGlobals.registerAction();
            DialogBuilder builder = new DialogBuilder(this);
            AlertParams params = (AlertParams) builder.params;
            params.title = params.context.getText(2131951715);
            params.message = params.context.getText(2131951716);
            // Title, message and the negative button are written straight into the builder's
            // params; only the positive button goes through a setter, with ConfirmListener
            // handling it.
            builder.setPositiveButton(getString(2131951715), new ConfirmListener(this, 0));
            params.negativeButtonText = getString(2131951676);
            params.negativeButtonListener = new DismissListener(0);
            builder.create().show();
        } else if (item.getItemId() == R.id.action_reload) {
            AppGlobals.registerAction();
            // While a load is running, reload does nothing beyond the default handling.
            if (isLoading) {
                return super.onOptionsItemSelected(item);
            }
            loadItems();
        } else if (item.getItemId() == R.id.show_more_less) {
            AppGlobals.savedExpanded = !AppGlobals.savedExpanded;
            // The flipped flag is stored under saved_items_expanded_on_start so it outlasts a
            // restart. apply() writes in the background and does not block the UI.
            PrefsManager.getDefaultSharedPreferences(getApplicationContext()).edit().putBoolean("saved_items_expanded_on_start", AppGlobals.savedExpanded).apply();
            if (AppGlobals.savedExpanded) {
                int title = 2131951731;
                item.setTitle(getString(title));
            } else {
                int title = 2131951730;
                item.setTitle(getString(title));
            }
            AppGlobals.registerAction();
            // Reloads so the list reflects the new state. If a load is already running, loadItems
            // returns early and the new state shows only on a later load.
            loadItems();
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
        AppGlobals.setScreen("SavedActivity");
        AppGlobals.adLoaded = lifecycleHelper.isLoaded();
        super.onResume();
        lifecycleHelper.resume();
    }

    public final void loadItems() {
        // A call made during a load returns at once. This method only ever sets isLoading to true;
        // it never clears it.
        if (this.isLoading) {
            return;
        }
        this.isLoading = true;

        // The layout is replaced before the loader starts, so the previous content disappears
        // during loading.
        setContentView(2131558497);

        // interrupt() only asks the old thread to stop; it takes effect only if that thread checks
        // its interrupted state.
        if (loaderThread != null && loaderThread.isAlive()) {
            loaderThread.interrupt();
        }

        loaderThread = new Thread(new LoadSavedTask(this, 0));
        loaderThread.start();
    }

    public final void loadAd() {
        // A banner is requested only while AppGlobals names this screen as current, so a call that
        // arrives after the user has left does nothing.
        if (!AppGlobals.screenName.equals("SavedActivity")) {
            return;
        }
        LinearLayout adView = findViewById(R.id.banner_container);
        // When ads are not allowed, the container is emptied and hidden rather than left as blank
        // space.
        if (!AppGlobals.canShowAds(this)) {
            if (adView != null) {
                adView.removeAllViews();
                adView.setVisibility(View.GONE);
            }
            return;
        }
        // Without a container nothing is sized or loaded; this check comes after the allowed
        // check, which handles null on its own path.
        if (adView == null) return;

        AdsManager.getInstance();

        // The size is worked out from the container and stored on the helper before the load call.
        AdSize size = AdsManager.getAdSize(this, adView);
        lifecycleHelper.adSize = size;

        lifecycleHelper.load(this,
                new BannerAdListener(19, this, adView, false),
                9);
    }

    public final void setupGrid() {
        // Replaces whatever layout is showing, including the one loadItems set.
        setContentView(2131558587);

        GridView gridView = findViewById(R.id.grid_view);

        ArrayList<GridItem> gridArray = new ArrayList<>();

        // Each GridItem takes a label, an image resource, two colours and a trailing number. The
        // numbers are 1, 2, 3, 8 and 9, not the cell positions 0 to 4.
        gridArray.add(new GridItem(getString(2131951657), 2131231065,
                ResourceColors.getColor(getResources(), 2131099686),
                ResourceColors.getColor(getResources(), 2131099684), 1));
        gridArray.add(new GridItem(getString(2131951986), 2131231074,
                ResourceColors.getColor(getResources(), 2131100483),
                ResourceColors.getColor(getResources(), 2131100482), 2));
        gridArray.add(new GridItem(getString(2131951763), 2131230931,
                ResourceColors.getColor(getResources(), 2131099764),
                ResourceColors.getColor(getResources(), 2131099763), 3));
        gridArray.add(new GridItem(getString(2131951882), 2131231060,
                ResourceColors.getColor(getResources(), 2131100454),
                ResourceColors.getColor(getResources(), 2131100453), 8));
        gridArray.add(new GridItem(getString(2131951964), 2131231073,
                ResourceColors.getColor(getResources(), 2131099778),
                ResourceColors.getColor(getResources(), 2131099777), 9));

        GridAdapter customGridAdapter =
                new GridAdapter(this, gridArray);
        gridView.setAdapter(customGridAdapter);

        gridView.setOnItemClickListener(new ItemClickListener(this, 1));

        // Comes after setContentView, because loadAd looks up banner_container in the current
        // content.
        loadAd();
    }
}
