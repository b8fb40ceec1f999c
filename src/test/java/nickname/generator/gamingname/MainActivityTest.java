/*
 * Exercises MainActivity's Flutter engine wiring through the engine's messenger, plugin list and
 * view registry. It covers the shared preferences channel, the native ad channel's interstitial,
 * home native, page native and copy dialog methods, and cleanup on destroy. Each call goes through
 * call, which builds the argument map and then idles the main looper so posted work and events
 * land before the asserts. Events sent back to Flutter are read with events, as method/arguments
 * tokens in send order.
 */
package nickname.generator.gamingname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.nativead.NativeHomeAdManager;
import ads.nativead.NativePageAdManager;
import io.flutter.embedding.engine.FlutterEngine;
import plugin.sharedprefs.SharedPrefsPlugin;
import io.flutter.plugin.common.MethodCall;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The channel names the tests call; they must match the channels the activity registers.
     */
    static final String AD_CHANNEL = "nickname.generator.gamingname/nativeAd";
    static final String PREFS_CHANNEL = "plugins.flutter.io/shared_preferences_android";
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private FlutterEngine engine;

    @Before
    public void start() {
        // setup runs create to resume, so the engine and its plugins exist for every test.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        engine = activity.getFlutterEngine();
    }

    @After
    public void stop() {
        // One test destroys the activity itself, so teardown only finishes a live activity.
        if (!activity.isDestroyed()) controller.pause().stop().destroy();
    }

    private Object call(String channel, String method, Object... keysAndValues) {
        Map<String, Object> args = new HashMap<>();
        // Arguments alternate key then value; an odd count fails on the missing value.
        for (int i = 0; i < keysAndValues.length; i += 2) args.put((String) keysAndValues[i], keysAndValues[i + 1]);
        Object reply = engine.messenger.call(channel, method, args);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }

    private List<String> events() {
        StringBuilder all = new StringBuilder();
        // Each sent call becomes method/arguments. Empty arguments leave a trailing slash, as in
        // interstitial_loaded/, and an argument containing a space would split into two entries.
        for (MethodCall event : engine.messenger.sent) all.append(event.method).append('/').append(event.arguments).append(' ');
        return Arrays.asList(all.toString().trim().split(" "));
    }

    private View view(String name, String type) {
        // Builds the platform view through the factory registered under name, passing the ad type
        // as its creation parameter.
        return engine.views.create(activity, name, Map.of("type", type)).getView();
    }

    @Test
    public void engineSetupAddsThePluginsAndFactoriesUnderNoActionBar() {
        assertNull(activity.getActionBar());
        // Order is checked here: the preferences plugin is added before the ad plugin.
        assertTrue(engine.plugins.added.get(0) instanceof SharedPrefsPlugin);
        assertTrue(engine.plugins.added.get(1) instanceof NativeAdPlugin);
        assertTrue(engine.views.factories.get("native") instanceof HomeNativeAdViewFactory);
        assertTrue(engine.views.factories.get("native_page") instanceof PageNativeAdViewFactory);
    }

    @Test
    public void sharedPreferencesSetReadRemoveAndClear() {
        // setBool replies true, and the value lands in the FlutterSharedPreferences file.
        assertEquals(true, call(PREFS_CHANNEL, "setBool", "key", "flutter.night", "value", true));
        call(PREFS_CHANNEL, "setStringList", "key", "flutter.names", "value", Arrays.asList("Ace", "Bo"));
        call(PREFS_CHANNEL, "setDouble", "key", "flutter.size", "value", 1.5);
        // A key outside the flutter. prefix, used below to show that prefixed reads and clears
        // leave it alone.
        call(PREFS_CHANNEL, "setInt", "key", "other.count", "value", 3);
        assertTrue(activity.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
                .getBoolean("flutter.night", false));
        Map<?, ?> all = (Map<?, ?>) call(PREFS_CHANNEL, "getAll", "prefix", "flutter.");
        // getAll with flutter. returns only the prefixed keys, with the list and the double as
        // they were set.
        assertEquals(Map.of("flutter.night", true, "flutter.names", Arrays.asList("Ace", "Bo"), "flutter.size", 1.5), all);
        call(PREFS_CHANNEL, "remove", "key", "flutter.night");
        call(PREFS_CHANNEL, "clear", "prefix", "flutter.");
        // After remove and a prefixed clear, only other.count remains, and its int comes back as a
        // long, 3L.
        assertEquals(Map.of("other.count", 3L), call(PREFS_CHANNEL, "getAll", "prefix", ""));
        // A method the handler does not know throws UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> call(PREFS_CHANNEL, "commit"));
    }

    @Test
    public void interstitialLoadsShowsWhileResumedAndReloads() {
        call(AD_CHANNEL, "load_full_screen");
        assertEquals(List.of("interstitial_loaded/"), events());
        assertEquals(true, call(AD_CHANNEL, "is_interstitial_loaded"));
        // While paused, show does nothing and sends no event.
        controller.pause();
        call(AD_CHANNEL, "show_interstitial_ad");
        assertEquals(1, engine.messenger.sent.size());
        controller.resume();
        // Shown while resumed, the ad closes at once here, sends interstitial_closed and is no
        // longer loaded.
        call(AD_CHANNEL, "show_interstitial_ad");
        assertEquals(List.of("interstitial_loaded/", "interstitial_closed/"), events());
        assertEquals(false, call(AD_CHANNEL, "is_interstitial_loaded"));
        // Sixty seconds later a reload runs on its own and sends a second loaded event.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(List.of("interstitial_loaded/", "interstitial_closed/", "interstitial_loaded/"), events());
    }

    @Test
    public void homeNativeLoadsUnderItsPlacementAndShowsInTheNativeView() {
        // Before any load, the factory gives a placeholder whose first child reads No View.
        assertEquals("No View", ((TextView) ((android.view.ViewGroup) view("native", "native_custom_small")).getChildAt(0)).getText());
        // Without a placement the load fails with NullPointerException; an unknown method throws
        // UnsupportedOperationException.
        assertThrows(NullPointerException.class, () -> call(AD_CHANNEL, "load_home_native", "adUnit", "u", "type", "native_custom_small"));
        assertThrows(UnsupportedOperationException.class, () -> call(AD_CHANNEL, "load_rewarded"));
        call(AD_CHANNEL, "load_home_native", "adUnit", "u", "type", "native_custom_small", "placement", "home");
        // The event is sent with the placement name as its method and ad_loaded as its argument.
        assertEquals(List.of("home/ad_loaded"), events());
        assertEquals(true, call(AD_CHANNEL, "is_home_native_loaded"));
        View ad = view("native", "native_custom_small");
        assertEquals("Sample ad", ((TextView) ad.findViewById(R.id.title_text_view)).getText());
        assertEquals("Open", ((TextView) ad.findViewById(R.id.cta_button)).getText());
        // A type other than the one loaded still gets the placeholder.
        View other = view("native", "native_banner");
        assertEquals("No View", ((TextView) ((android.view.ViewGroup) other).getChildAt(0)).getText());
    }

    @Test
    public void pageNativeLoadsOnceUntilShown() {
        call(AD_CHANNEL, "load_page_native", "adUnit", "u", "type", "native_custom_small", "placement", "page");
        // The second load before the ad is shown is ignored, so only one clear and loaded pair
        // appears.
        call(AD_CHANNEL, "load_page_native", "adUnit", "u", "type", "native_custom_small", "placement", "page");
        assertEquals(List.of("native_page/ad_clear", "native_page/ad_loaded"), events());
        View ad = view("native_page", "native_custom_small");
        assertEquals("Sample ad", ((TextView) ad.findViewById(R.id.title_text_view)).getText());
        // Once the view has been created, a further load goes ahead and sends two more events,
        // four in all.
        call(AD_CHANNEL, "load_page_native", "adUnit", "u", "type", "native_custom_small", "placement", "page");
        assertEquals(4, engine.messenger.sent.size());
    }

    @Test
    public void defaultLayoutsGetReadyAndThePageLoadsAgainOnceShown() {
        call(AD_CHANNEL, "load_home_native", "adUnit", "u", "type", "native_default_small", "placement", "home");
        assertEquals(true, call(AD_CHANNEL, "is_home_native_loaded"));
        call(AD_CHANNEL, "load_page_native", "adUnit", "u", "type", "native_default_large", "placement", "page");
        assertNotNull(NativePageAdManager.getInstance().getAdLayout(activity));
        // With default layouts, after getAdLayout hands out the layout, the next load goes ahead
        // and adds another clear and loaded pair.
        call(AD_CHANNEL, "load_page_native", "adUnit", "u", "type", "native_default_large", "placement", "page");
        assertEquals(List.of("home/ad_loaded", "native_page/ad_clear", "page/ad_loaded",
                "native_page/ad_clear", "page/ad_loaded"), events());
    }

    @Test
    public void copyDialogShowsTheTextSharesAndCloses() {
        call(AD_CHANNEL, "show_native_copy", "text", "Ace");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Ace", ((TextView) dialog.findViewById(R.id.text)).getText());
        // The how button opens a chooser wrapping an intent whose EXTRA_TEXT is the dialog's text.
        dialog.findViewById(R.id.how).performClick();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Ace", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        dialog.findViewById(R.id.close_btn_copy).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cleanupFreesTheManagersAndDetachDropsEvents() {
        call(AD_CHANNEL, "load_home_native", "adUnit", "u", "type", "native_custom_small", "placement", "home");
        NativeHomeAdManager home = NativeHomeAdManager.getInstance();
        // destroy_all replaces the home manager singleton with a fresh one that holds no ad.
        call(AD_CHANNEL, "destroy_all");
        assertFalse(NativeHomeAdManager.getInstance() == home);
        assertFalse(NativeHomeAdManager.getInstance().isAdReady());
        call(AD_CHANNEL, "load_full_screen");
        // After the activity is destroyed, the page manager can still be fetched. Events sent
        // through the ad plugin reach nothing, and the plugin list is empty.
        controller.pause().stop().destroy();
        assertNotNull(NativePageAdManager.getInstance());
        int before = engine.messenger.sent.size();
        NativeAdPlugin.getInstance().sendEvent("interstitial_loaded", "");
        assertEquals(before, engine.messenger.sent.size());
        assertTrue(engine.plugins.added.isEmpty());
    }
}
