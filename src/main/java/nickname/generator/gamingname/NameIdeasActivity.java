/*
 * Hosts a screen that implements NameIdeasCallback. onCreate hands the activity to an ActivityTask
 * on a new background thread, and the lifecycle callbacks forward pause, resume and destroy to a
 * single BannerHelper while recording this screen's name in AppGlobals.
 */
package nickname.generator.gamingname;

import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.widget.TextView;

import compat.BaseActivity;

import fonts.FontsOverride;

import helpers.BannerHelper;

import listeners.NameIdeasCallback;

import tasks.ActivityTask;

import utils.AppGlobals;

public class NameIdeasActivity extends BaseActivity implements NameIdeasCallback {

    public static final int DEFAULT_CODE = 0;

    public final BannerHelper lifecycleHelper = new BannerHelper();
    public Animation animation;

    public TextView titleView, subtitleView;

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

        // onCreate sets no content view itself; it only starts the task on a separate thread, so
        // the main thread returns at once.
        new Thread(new ActivityTask(this, 23)).start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        lifecycleHelper.destroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        lifecycleHelper.pause();
    }

    @Override
    public final void onResume() {
        AppGlobals.setScreen("NameIdeasActivity");
        // Each resume copies the banner's loaded state into the shared AppGlobals flag before the
        // superclass and helper resume.
        AppGlobals.adLoaded = lifecycleHelper.isLoaded();
        super.onResume();
        lifecycleHelper.resume();
    }
}
