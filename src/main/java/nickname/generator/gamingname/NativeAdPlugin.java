/*
 * Bridges the Flutter app to native ad SDKs over one method channel. onAttachedToEngine registers
 * the home view factory, opens the channel and keeps the application context. onMethodCall then
 * maps named calls to these actions: loading or destroying home and page native ads through their
 * singleton managers, starting and showing IronSource interstitials, reporting readiness, and
 * showing a copy-success dialog. An interstitial listener sends "interstitial_loaded" or
 * "interstitial_closed" back to Dart, and it schedules a new load one minute after a close or a
 * failed load. onDetachedFromEngine cancels any pending load and destroys the ads and the static
 * state.
 */
package nickname.generator.gamingname;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.safedk.android.utils.Logger;

import ads.nativead.NativeHomeAdManager;
import ads.nativead.NativePageAdManager;

import java.lang.ref.WeakReference;
import java.util.Objects;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class NativeAdPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
    /**
     * Dart must open a MethodChannel with this exact name for calls and events to reach each
     * other.
     */
    final String channelName = "nickname.generator.gamingname/nativeAd";
    /**
     * Each showCopySuccessDialog replaces dialog, so the close handlers always cancel the dialog
     * shown last.
     */
    private Dialog dialog,adDialog;
    private MaxAd maxAd;
    private MaxNativeAdLoader nativeAdLoader;
    private MaxNativeAdView nativeAdView;
    private boolean loaded = false;
    /**
     * Both fields are static. The channel belongs to whichever object ran onAttachedToEngine last,
     * and sendEvent from any object goes through it.
     */
    private static NativeAdPlugin instance;
    private static MethodChannel channel;
    private boolean enabled = true;
    /**
     * These hold the one pending interstitial reload, kept so a new schedule or an engine detach
     * can cancel it.
     */
    private Handler handler;
    private Runnable reloadRunnable;
    /**
     * It is weak so the plugin does not keep the application context alive. It is null before
     * attach and after detach, and then the load calls do nothing.
     */
    private WeakReference<Context> context;
    /**
     * Creates the shared object on first use; onAttachedToEngine also creates it, and
     * onDetachedFromEngine clears it.
     */
    public static NativeAdPlugin getInstance() {
        if (instance == null) {
            instance = new NativeAdPlugin();
        }
        return instance;
    }

    /**
     * Runs only from the delayed reload; the listener set in initIronSource then reports the
     * result.
     */
    private static void loadInterstitial(){
        Log.d("caloos","loading int");
        IronSource.loadInterstitial();
    }
    /**
     * Cancelling, unlike dismissing, also fires any cancel listener set on the dialog.
     */
    private void closeDialog(View view) {
        dialog.cancel();
    }

    /**
     * Opens the system chooser with the text as plain text, started from the current activity. Any
     * exception, including one from a missing activity, is swallowed so the dialog stays usable.
     */
    private static void shareText(String share, View view)  {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, share);
            sendIntent.setType("text/plain");

            Intent shareIntent = Intent.createChooser(sendIntent, "Share");
            startActivitySafely(MainActivity.instance.get(), shareIntent);
        }catch (Exception ignored){}
    }

    private void closeCopyDialog(View view) {
        dialog.cancel();
    }

    private void cancelCopyDialog(View view) {
        dialog.cancel();
    }

    /**
     * The activity binding is not kept; calls that need an activity take it from
     * MainActivity.instance instead.
     */
    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
        Log.d("caloos","attach to activity");
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        Log.d("caloos","detach from activity");
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        Log.d("caloos","attach to engine");
        if (instance == null) {
            instance = new NativeAdPlugin();
        }
        // MainActivity.configureFlutterEngine registers this same view type name too.
        binding.getPlatformViewRegistry().registerViewFactory("native",new HomeNativeAdViewFactory());
        channel = new MethodChannel(binding.getBinaryMessenger(), channelName);
        // This object handles the calls, not the static instance created above.
        channel.setMethodCallHandler(this);
        this.context = new WeakReference<>(binding.getApplicationContext());
    }


    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        Log.d("caloos",call.method);
        // Every known name answers result, with null where there is nothing to return. Unknown
        // names answer not implemented.
        switch (call.method) {
            case "destroy_all":
                NativeHomeAdManager.getInstance().destroy();
                NativePageAdManager.getInstance().destroy();
                result.success(null);
                break;
            case "show_interstitial_ad":
                // A paused activity skips the show, but the call still answers null, so Dart
                // cannot tell whether an ad appeared.
                if (MainActivity.instance.get().resumed) {
                    IronSource.showInterstitial();
                }
                result.success(null);
                break;
            case "load_home_native":
                // Before attach or after detach, context is null; the call then answers success
                // without loading anything.
                if (context != null) {
                    Log.d("caloos","loading native home");
                    // adUnit, type and placement are each required; a missing one throws from
                    // requireNonNull before result is answered here.
                    String adUnit=Objects.requireNonNull(call.argument("adUnit")).toString();
                    String type=Objects.requireNonNull(call.argument("type")).toString();
                    String placement=Objects.requireNonNull(call.argument("placement")).toString();
                    NativeHomeAdManager.getInstance().initialize(MainActivity.instance.get(),adUnit,type,placement);
                }
                result.success(null);
                break;
            case "load_page_native":
                if (context != null) {
                    Log.d("caloos","loading native page");
                    String adUnit=Objects.requireNonNull(call.argument("adUnit")).toString();
                    Log.d("caloos","adunit fine");
                    String type=Objects.requireNonNull(call.argument("type")).toString();
                    Log.d("caloos","type fine");
                    String placement=Objects.requireNonNull(call.argument("placement")).toString();
                    Log.d("caloos","placement fine");
                    NativePageAdManager.getInstance().initialize(MainActivity.instance.get(),adUnit,type,placement);
                }
                result.success(null);
                break;
            case "show_native_copy":
                // The required "text" is both shown in the dialog and used for sharing.
                showCopySuccessDialog(Objects.requireNonNull(call.argument("text")).toString());
                result.success(null);
                break;
            case "is_interstitial_loaded":
                result.success(IronSource.isInterstitialReady());
                break;
            case "is_home_native_loaded":
                // Reads the manager's adReady field directly, whereas the platform views call
                // isAdReady.
                result.success(NativeHomeAdManager.getInstance().adReady);
                break;
            case "load_native_success":
                Log.d("caloos","creating native ad success");
                result.success(null);
                break;

            case "load_full_screen":
                // Initialisation and the first load happen only when Dart sends this call; later
                // loads come from scheduleReload.
                initIronSource();
                result.success(null);
                break;
            default:
                result.notImplemented();
        }
    }
    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
        Log.d("caloos","re attached activity");
    }
    @Override
    public void onDetachedFromActivity() {
    }
    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        Log.d("caloos","detach from engine");
        NativeHomeAdManager.getInstance().destroy();
        NativePageAdManager.getInstance().destroy();
        channel = null;
        context=null;
        // The next getInstance call creates a new object.
        instance=null;
        // Cancels a pending reload so it cannot start a load after the engine has gone.
        if (handler != null && reloadRunnable != null) {
            handler.removeCallbacks(reloadRunnable);
            handler = null;
            reloadRunnable = null;
        }
        cleanup();
        Log.d("caloos","plugin instance destoryed");
    }
    /**
     * Releases the MAX ad through its loader and detaches the native ad view from its parent. It
     * empties the copy dialog's ad container only when the dialog is not showing, then destroys
     * both managers. It is also called from onDetachedFromEngine after the managers were already
     * destroyed there.
     */
    public void cleanup() {
        if (adDialog != null && !adDialog.isShowing()) {
            adDialog = null;
        }
        // The loader is needed to destroy the ad, so this runs before the loader reference is
        // dropped below.
        if (maxAd != null && nativeAdLoader != null) {
            nativeAdLoader.destroy(maxAd);
            maxAd = null;
        }
        if (nativeAdView != null) {
            // This removes every child of the parent, not just the ad view.
            if (nativeAdView.getParent() != null) {
                ((ViewGroup) nativeAdView.getParent()).removeAllViews();
            }
            nativeAdView = null;
        }
        if (nativeAdLoader != null) {
            nativeAdLoader = null;
        }
        if (dialog != null && !dialog.isShowing()) {
            if (dialog.findViewById(R.id.ad_container) != null) {
                ((FrameLayout) dialog.findViewById(R.id.ad_container)).removeAllViews();
            }
        }
        NativeHomeAdManager.getInstance().destroy();
        NativePageAdManager.getInstance().destroy();
    }


    /**
     * Registers for interstitials only, starts the first load, and sets the listener that drives
     * later reloads and events.
     */
    private void initIronSource(){
        Log.d("caloos","iron init");
        IronSource.init(MainActivity.instance.get(), "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.loadInterstitial();
        IronSource.setInterstitialListener(interstitialListener);
    }

    /**
     * A close and a failed load each schedule a new load after 60000 ms. A failed show only
     * reports "interstitial_closed", so Dart can carry on as if the ad had closed.
     */
    private final InterstitialListener interstitialListener = new InterstitialListener() {
        @Override
        public void onInterstitialAdClosed() {
            scheduleReload(60000);
            Log.d("caloos","int lcosed");
            sendEvent("interstitial_closed","");
        }

        @Override
        public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
            sendEvent("interstitial_closed","");
        }

        @Override
        public void onInterstitialAdClicked() {
        }

        @Override
        public void onInterstitialAdOpened() {
        }

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError error) {
            Log.d("caloos","failed int");
            scheduleReload(60000);
        }


        @Override
        public void onInterstitialAdReady() {
            Log.d("caloos","int ready");
            // The data string is empty; Dart only needs the event name.
            sendEvent("interstitial_loaded","");
        }

        @Override
        public void onInterstitialAdShowSucceeded() {
        }
    };

    // Replaces any pending reload and loads the interstitial again after the delay
    private void scheduleReload(long delayMillis) {
        Log.d("caloos","reload full");
        if (handler != null && reloadRunnable != null) {
            handler.removeCallbacks(reloadRunnable);
            handler = null;
            reloadRunnable = null;
        }

        // Example: a close at time t and a failed load 10 s later leave one pending load at t + 70
        // s, since the first is removed.
        handler = new Handler(Looper.getMainLooper());
        reloadRunnable = () -> {
            loadInterstitial();
        };
        handler.postDelayed(reloadRunnable, delayMillis);
    }

    /**
     * Builds a new full-screen dialog on each call, fills in the text and the share and close
     * buttons, starts the success icon animation, then shows it.
     */
    private void showCopySuccessDialog(String responseText) {
        dialog = new Dialog(MainActivity.instance.get(), R.style.DialogSlide);
        dialog.setContentView(R.layout.copy_success_native_custom);

        // The transparent background and MATCH_PARENT size let the layout supply its own
        // full-screen look under the slide style.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        if (nativeAdView != null) {

            // A view can have only one parent, so it is detached before being added to this
            // dialog's container.
            if (nativeAdView.getParent() != null) {
                ((ViewGroup) nativeAdView.getParent()).removeAllViews();
            }
            ((FrameLayout) dialog.findViewById(R.id.ad_container)).removeAllViews();

            ((FrameLayout) dialog.findViewById(R.id.ad_container)).addView(nativeAdView);

            dialog.findViewById(R.id.close_button).setOnClickListener(this::closeDialog);
        }


        dialog.findViewById(R.id.how).setOnClickListener(v -> shareText(responseText,v));
        ((TextView) dialog.findViewById(R.id.text)).setText(responseText);
        dialog.findViewById(R.id.close_btn_copy).setOnClickListener(this::closeCopyDialog);
        ImageView imageView = dialog.findViewById(R.id.success_icon);
        dialog.findViewById(R.id.close_btn_copy).setOnClickListener(this::cancelCopyDialog);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The success_icon drawable must be an AnimatedVectorDrawable, or this cast throws.
            AnimatedVectorDrawable drawable = (AnimatedVectorDrawable) imageView.getDrawable();
            drawable.start();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Animatable2.AnimationCallback callback = new Animatable2.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable endedDrawable) {
                        super.onAnimationEnd(endedDrawable);
                        drawable.unregisterAnimationCallback(this);
                    }
                };
                dialog.setOnCancelListener(dialogInterface -> unregisterCallback(drawable, callback, dialogInterface));
            }
        }

        dialog.show();

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private static void unregisterCallback(AnimatedVectorDrawable drawable, Animatable2.AnimationCallback callback, DialogInterface dialogInterface) {
        drawable.unregisterAnimationCallback(callback);
    }
    /**
     * Dropped silently when no channel is set, for example after onDetachedFromEngine has run.
     */
    public void sendEvent(String event, String data) {
        if (channel != null) {
            channel.invokeMethod(event, data);
        }
    }

    /**
     * A null intent is ignored; the activity must be non-null.
     */
    public static void startActivitySafely(Activity __context, Intent __intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (__intent == null) {
            return; }
        __context.startActivity(__intent); }


}
