/*
 * Loads one AppLovin MAX native ad for the home screen and serves it in a reusable FrameLayout.
 * initialize() starts the Audience Network and AppLovin SDKs and builds the container. Once the
 * SDK is ready, createLoader() loads through loadNativeAd() for the two default layouts, or
 * through HomeAdListener for every other type. Both listeners keep only the newest ad, report
 * ad_loaded or ad_failed to NativeAdPlugin under screenName, and set adReady. getAdLayout() checks
 * adReady before rendering the ad into a fresh view. destroy() releases the ad, loader and
 * container and drops the shared instance.
 */
package ads.nativead;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AudienceNetworkAds;

import nickname.generator.gamingname.R;
import nickname.generator.gamingname.NativeAdPlugin;

public class NativeHomeAdManager{
    private static NativeHomeAdManager instance = null;
    /**
     * Created by initialize(), filled by getAdLayout(), and emptied and dropped by destroy().
     */
    public FrameLayout container;
    private MaxNativeAdLoader loader;
    /**
     * Newest loaded ad. Each load callback destroys the previous one through loader before
     * replacing it, so at most one is held.
     */
    private MaxAd loadedAd;
    /**
     * Picks the load path in createLoader() and the binder in buildAdView(). initialize() stores
     * it before the SDK callback reads it.
     */
    private String layoutType = "";
    private String screenName = "";

    public NativeHomeAdManager() {
    }

    /**
     * True only after a load succeeded and ad_loaded was sent, and cleared on load failure.
     * getAdLayout() returns null while it is false.
     */
    public boolean adReady=false;

    /**
     * Scales by densityDpi/160, so at 480 dpi 150 dp becomes 150 × 3.0 = 450 px. Callers truncate
     * the result to int.
     */
    private float dpToPx(float dp,@NonNull Context context) {
        float density = context.getResources().getDisplayMetrics().densityDpi/160f;

        return dp * density;
    }

    /**
     * Default layouts go through loadNativeAd(), which makes its own loader. Other types load
     * straight into a buildAdView() view with HomeAdListener. Any exception is caught and dropped,
     * which leaves adReady unchanged and sends no event.
     */
    private void createLoader(Context context,String adUnitId) {
        Log.d("nativeviewlogs","create native loader called");
        try {
            loader = new MaxNativeAdLoader(adUnitId, context);


            if (layoutType.equals("native_default_small")){
                loadNativeAd(context,adUnitId);
            }

            else if(layoutType.equals("native_default_large")){
                        Log.d("nativeviewlogs","d largw ");

                loadNativeAd(context,adUnitId);

            }
            else{

            Log.d("nativeviewlogs","custom ");
            loader.loadAd(buildAdView(context));
            loader.setNativeAdListener(new HomeAdListener());
            }
        }catch (Exception e){



        }
    }


    /**
     * native_banner binds no advertiser text or media view, and native_custom_small binds no media
     * view. native_custom_300 and every other value, the two default types included, use the
     * native_custom layout with all seven views bound. Each call returns a new view.
     */
    @NonNull
    private MaxNativeAdView buildAdView(Context context) {
        MaxNativeAdViewBinder binder;
        if(layoutType.equals("native_banner")){
            binder= new MaxNativeAdViewBinder.Builder( R.layout.native_banner )
                    .setTitleTextViewId( R.id.title_text_view )
                    .setBodyTextViewId( R.id.body_text_view )
                    .setIconImageViewId( R.id.icon_image_view )
                    .setOptionsContentViewGroupId( R.id.ad_options_view )
                    .setCallToActionButtonId( R.id.cta_button )
                    .build();
        }
        else if(layoutType.equals("native_custom_small")){
            binder = new MaxNativeAdViewBinder.Builder( R.layout.native_custom_small )
                    .setTitleTextViewId( R.id.title_text_view )
                    .setBodyTextViewId( R.id.body_text_view )
                    .setAdvertiserTextViewId( R.id.advertiser_textView )
                    .setIconImageViewId( R.id.icon_image_view )
                    .setOptionsContentViewGroupId( R.id.ad_options_view )
                    .setCallToActionButtonId( R.id.cta_button )
                    .build();}
        else if(layoutType.equals("native_custom_300")){

            binder = new MaxNativeAdViewBinder.Builder( R.layout.native_custom )
                    .setTitleTextViewId( R.id.title_text_view )
                    .setBodyTextViewId( R.id.body_text_view )
                    .setAdvertiserTextViewId( R.id.advertiser_textView )
                    .setIconImageViewId( R.id.icon_image_view )
                    .setMediaContentViewGroupId( R.id.media_view_container )
                    .setOptionsContentViewGroupId( R.id.ad_options_view )
                    .setCallToActionButtonId( R.id.cta_button )
                    .build();}
        else{

            binder = new MaxNativeAdViewBinder.Builder( R.layout.native_custom )
                    .setTitleTextViewId( R.id.title_text_view )
                    .setBodyTextViewId( R.id.body_text_view )
                    .setAdvertiserTextViewId( R.id.advertiser_textView )
                    .setIconImageViewId( R.id.icon_image_view )
                    .setMediaContentViewGroupId( R.id.media_view_container )
                    .setOptionsContentViewGroupId( R.id.ad_options_view )
                    .setCallToActionButtonId( R.id.cta_button )
                    .build();
        }
        return new MaxNativeAdView( binder, context );
    }


    public static NativeHomeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeHomeAdManager();
        }
        return instance;
    }



    /**
     * Runs from the initializeSdk callback and is the only caller of createLoader(), so no load
     * starts before the SDK reports it is ready.
     */
    private void onSdkInitialized(Context context,String adUnitId, final AppLovinSdkConfiguration configuration) {

        Log.d("caloos", "max sdk initialized");

        createLoader(context,adUnitId);
    }

    /**
     * This is the default-layout path. Like HomeAdListener, a load sets adReady after the
     * ad_loaded event is sent, and a failure clears it.
     */
    private void loadNativeAd( Context context,String adUnitId) {
        Log.d("nativeviewlogs","loaeding");
        // Replaces the loader that createLoader() just made. The listener is set before loadAd()
        // so the result reaches it.
        loader = new MaxNativeAdLoader(adUnitId,context);
        loader.setNativeAdListener(new MaxNativeAdListener() {


            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                Log.d("nativeviewlogs","success");
                // Cleanup any pre-existing native ad to prevent memory leaks.

                // Save ad for cleanup.
                if (loadedAd != null) {
                    loader.destroy(loadedAd);
                }
                loadedAd = ad;
                NativeAdPlugin.getInstance().sendEvent(screenName,"ad_loaded");
                adReady = true;
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                Log.d("nativeviewlogs","failed "+error.getMessage());

                Log.d("nativeviewlogs","failed "+error.getWaterfall());

                NativeAdPlugin.getInstance().sendEvent(screenName,"ad_failed");
                adReady = false;

            }

            @Override
            public void onNativeAdClicked(final MaxAd ad)
            {Log.d("nativeviewlogs","click");
            }
        } );
        // No target view is passed, so the ad is only stored and rendering waits for
        // getAdLayout().
        loader.loadAd();
    }


    /**
     * The loaded ad, if any, is released first and then the loader, so a load still pending
     * reports nothing.
     */
    public void destroy(){

        if(loader != null && loadedAd != null){
            loader.destroy(loadedAd);
            loadedAd=null;
        }
        if(loader != null){
            loader.destroy();
            loader = null;
        }
        if(container != null){
            container.removeAllViews();
            container = null;
        }

        Log.d("nativeviewlogs","native ad home destroyed");
        // The next getInstance() then returns a new manager with adReady false and no container,
        // so initialize() has to run again.
        instance =null;
    }

    /**
     * Needs a container and adReady. Each call renders the stored ad into a newly built view and
     * makes that view the container's only child, so repeated calls return the same FrameLayout.
     * Returns null when not ready or when the loader or ad is missing; in the latter case the
     * container has already been emptied.
     */
    public FrameLayout getAdLayout(Context activity){
        if(container != null && adReady){
            container.removeAllViews();
            MaxNativeAdView adLayout = buildAdView(activity);
            if(loader != null && loadedAd != null){
                loader.render(adLayout,loadedAd);
                container.addView(adLayout);
                Log.d("nativeviewlogs","returned ad layout");
                return container;
            }
            return null;
        }
        else{
            Log.d("nativeviewlogs","returned null");
            return null;
        }
    }

    public boolean isAdReady(){
        return adReady;
    }


    /**
     * Call this on the object from getInstance(), because the container is set through the static
     * instance field while the sizing below reads this object's field. Containers for the default
     * layouts get full width and a fixed height of 150 dp or 300 dp. Other types get no layout
     * params here.
     */
    public void initialize(Context context,String adUnit, String layoutType,String screenName){
        AudienceNetworkAds.initialize(context);
        Log.d("caloos","adunit "+adUnit);
        this.layoutType=layoutType;
        this.screenName=screenName;

        AppLovinSdk.getInstance(context).setMediationProvider("max" );


        AppLovinSdk.initializeSdk( context, configuration ->
        {
            onSdkInitialized( context,adUnit,configuration);
        } )
;
        instance.container = new FrameLayout(context);
        if (layoutType.equals("native_default_small")){
            container.setLayoutParams(
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,(int) dpToPx(150,context))
            );
        }
       else if (layoutType.equals("native_default_large")){
            container.setLayoutParams(
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,(int) dpToPx(300,context))
            );
        }

    }
    /**
     * Callbacks for the custom-layout path. A load replaces the held ad, sends ad_loaded and then
     * sets adReady. An exception in that block is swallowed, so adReady may stay as it was. A
     * failure sends ad_failed and clears adReady.
     */
    private class HomeAdListener extends MaxNativeAdListener{
        @Override
        public void onNativeAdLoaded( final MaxNativeAdView nativeAdView, final MaxAd maxAd )
        {
            super.onNativeAdLoaded( nativeAdView, maxAd );
            try {

            Log.d("nativeviewlogs","loaded  "+maxAd.getNetworkName());
            // Cleanup any pre-existing native ad to prevent memory leaks.
            if (loadedAd != null) {

                loader.destroy(loadedAd);
            }

            // Save ad for cleanup.
            loadedAd = maxAd;

            NativeAdPlugin.getInstance().sendEvent(screenName,"ad_loaded");
                adReady = true;
            }
catch (Exception e){

}



        }
        @Override
        public void onNativeAdLoadFailed( final String adUnitId, final MaxError error )
        {
            super.onNativeAdLoadFailed( adUnitId, error );
            Log.d("nativeviewlogs","failed "+error.getMessage());

            NativeAdPlugin.getInstance().sendEvent(screenName,"ad_failed");
            adReady = false;
        }
    }

}
