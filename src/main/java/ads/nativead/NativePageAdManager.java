/*
 * Loads AppLovin MAX native ads for a page and serves the current one in a FrameLayout.
 * initialize() starts a load only when none is pending and no ready ad is still unshown. It then
 * sends ad_clear and hands off to createLoader(), which uses loadNativeAd() for the two default
 * layouts and PageAdListener for other types. Three flags carry the cycle: a load sets
 * loadRequested, and its callback clears that flag and sets or clears adReady. getAdLayout() sets
 * adShown so the next initialize() loads again. destroy() releases the ad, loader and container
 * and drops the shared instance.
 */
package ads.nativead;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

import nickname.generator.gamingname.R;
import nickname.generator.gamingname.NativeAdPlugin;

public class NativePageAdManager {
    private static NativePageAdManager instance = null;
    public FrameLayout container;
    private MaxNativeAdLoader loader;
    private MaxAd loadedAd;
    private String layoutType = "";
    private String screenName = "";
    /**
     * Set by a successful load and cleared by a failed one. It gates getAdLayout() and, together
     * with adShown, initialize().
     */
    public boolean adReady = false;

    /**
     * True from an accepted initialize() until a load callback runs. While it is set, initialize()
     * returns at once.
     */
    private boolean loadRequested = false;
    /**
     * Set by getAdLayout() and cleared by every load callback. While an ad is ready and this is
     * false, initialize() returns without loading.
     */
    private boolean adShown = false;



    /**
     * densityDpi/160 is the scale, so at 320 dpi 300 dp gives 300 × 2.0 = 600 px.
     */
    private float dpToPx(float dp,Context context) {
        float density = context.getResources().getDisplayMetrics().densityDpi/160f;

        return dp * density;
    }

    /**
     * Runs straight from initialize(), with no SDK start-up step in this class. Default layouts go
     * through loadNativeAd(), and other types load into a buildAdView() view with PageAdListener.
     * If an exception stops it before any load starts, the exception is dropped and no callback
     * clears loadRequested.
     */
    private void createLoader(Context context,String adUnitId) {
        Log.d("nativepagelog","create native page loader called");
        try {
            loader = new MaxNativeAdLoader(adUnitId, context);


            if (layoutType.equals("native_default_small")){
                loadNativeAd(context,adUnitId);
            }

            else if(layoutType.equals("native_default_large")){
                Log.d("nativepagelog","d largw ");

                loadNativeAd(context,adUnitId);

            }
            else{

                Log.d("nativepagelog","custom ");
                loader.loadAd(buildAdView(context));
                loader.setNativeAdListener(new PageAdListener());
            }
        }catch (Exception e){



        }
    }




    /**
     * native_banner binds no advertiser text or media view, and native_custom_small binds no media
     * view. Every other value uses native_custom with all seven views bound.
     */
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


    public static NativePageAdManager getInstance() {
        if (instance == null) {
            instance = new NativePageAdManager();
        }
        return instance;
    }




    /**
     * Default-layout path. Like PageAdListener, a load marks a fresh, unshown ad, and both
     * callbacks clear loadRequested.
     */
    private void loadNativeAd( Context context,String adUnitId) {
        Log.d("nativepagelog","loaeding");
        loader = new MaxNativeAdLoader(adUnitId,context);
        // This path reports under screenName and sends ad_failed on failure, while PageAdListener
        // uses the fixed native_page key. The listener is attached before loadAd() so results
        // arrive here.
        loader.setNativeAdListener(new MaxNativeAdListener() {


            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                Log.d("nativepagelog","success");
                // Cleanup any pre-existing native ad to prevent memory leaks.

                // Save ad for cleanup.
                if (loadedAd != null) {
                    loader.destroy(loadedAd);
                }
                loadedAd = ad;
                NativeAdPlugin.getInstance().sendEvent(screenName,"ad_loaded");
                adReady = true;
                adShown = false;
                loadRequested = false;
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                Log.d("nativepagelog","failed "+error.getMessage());

                Log.d("nativepagelog","failed "+error.getWaterfall());

                NativeAdPlugin.getInstance().sendEvent(screenName,"ad_failed");
                adReady = false;
                loadRequested = false;
                adShown = false;

            }

            @Override
            public void onNativeAdClicked(final MaxAd ad)
            {Log.d("nativepagelog","click");
            }
        } );
        // Loads with no view, so getAdLayout() renders the ad later.
        loader.loadAd();
    }


    /**
     * Releases the held ad before its loader, then empties the container. Dropping instance means
     * the next getInstance() returns a manager with every flag false.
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

        Log.d("nativepagelog","native ad page destroyed");
        instance =null;
    }

    /**
     * Needs a container and adReady. adShown is set before the loader and ad are checked, so the
     * next initialize() will reload even when the inner check returns null. Otherwise the stored
     * ad is rendered into a new view that becomes the container's only child.
     */
    public FrameLayout getAdLayout(Context activity){
        if(container != null && adReady){
            adShown=true;
            container.removeAllViews();
            MaxNativeAdView adLayout = buildAdView(activity);
            if(loader != null && loadedAd != null){
                loader.render(adLayout,loadedAd);
                container.removeAllViews();
                // ViewGroup.addView throws IllegalStateException for a view that already has a
                // parent, so any parent is emptied first.
                if(adLayout.getParent() != null){
                    ((ViewGroup)adLayout.getParent()).removeAllViews();
                }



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
     * The first call sets loadRequested and starts a load, and a second call before the callback
     * returns early. After a successful load, adReady is true and adShown is false, so calls keep
     * returning early until getAdLayout() sets adShown; the next call then starts a new load.
     * After a failure all three flags are false and the next call loads.
     */
    public void initialize(Context context,String adUnit, String layoutType,String screenName){
        Log.d("nativepagelog","load called to nativeadpages");
        if(loadRequested==true||(adReady==true&&adShown==false)){
            Log.d("nativepagelog","returned");
            Log.d("nativepagelog","akready load- "+loadRequested+"  shown- "+adShown);
            return;
        }
        Log.d("nativepagelog","not returned");
        this.layoutType=layoutType;
        this.screenName=screenName;
        loadRequested=true;
        // Sent under the fixed native_page key on every accepted load, before the loader starts.
        NativeAdPlugin.getInstance().sendEvent("native_page","ad_clear");


        createLoader(context,adUnit);
        // Call this on the object from getInstance(), because the container goes through the
        // static instance field while the sizing below reads this object's field. A new container
        // replaces the old one on every accepted load. Default layouts get full width and a height
        // of 150 dp or 300 dp.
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
     * Callbacks for the custom-layout path, reported under native_page rather than screenName. A
     * load replaces the held ad, sends ad_loaded and marks the ad ready and unshown. A failure
     * sends ad_clear and clears all three flags.
     */
    private class PageAdListener extends MaxNativeAdListener{
        @Override
        public void onNativeAdLoaded( final MaxNativeAdView nativeAdView, final MaxAd maxAd )
        {
            super.onNativeAdLoaded( nativeAdView, maxAd );
            try {

                Log.d("nativepagelog","loaded  page native ");
                // Cleanup any pre-existing native ad to prevent memory leaks.
                if (loadedAd != null) {

                    loader.destroy(loadedAd);
                }

                // Save ad for cleanup.
                loadedAd = maxAd;

                NativeAdPlugin.getInstance().sendEvent("native_page","ad_loaded");
                adReady = true;
                adShown = false;
            }
            catch (Exception e){

            }
            // Placed outside the try, so initialize() can start a new load even when this
            // callback's body throws.
            loadRequested = false;



        }
        @Override
        public void onNativeAdLoadFailed( final String adUnitId, final MaxError error )
        {
            super.onNativeAdLoadFailed( adUnitId, error );
            Log.d("nativepagelog","failed page native "+error.getMessage());

            NativeAdPlugin.getInstance().sendEvent("native_page","ad_clear");
            adReady = false;
            loadRequested=false;
            adShown = false;
        }
    }

}
