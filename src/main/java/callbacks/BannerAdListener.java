package callbacks;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;

import nickname.generator.gamingname.FinalActivity;
import nickname.generator.gamingname.SavedActivity;

/**
 * A banner's loaded callback that keeps its screen; the banner goes into its container (collapsed
 * keeps the container hidden). 18: the final screen, whose review prompt then may show; 19: the
 * saved screen.
 */
public class BannerAdListener extends AdListener {
    public final int code;
    public final Activity activity;
    public final ViewGroup container;
    public final boolean collapsed;

    public BannerAdListener(int code, Activity activity, ViewGroup container, boolean collapsed) {
        this.code = code;
        this.activity = activity;
        this.container = container;
        this.collapsed = collapsed;
    }

    @Override
    public void onAdLoaded() {
        switch (code) {
            case 18:
                FinalActivity screen = (FinalActivity) activity;
                show((View) screen.adHelper.adView);
                screen.adReady = true;
                screen.checkAdsRequirement();
                break;
            case 19:
                show((View) ((SavedActivity) activity).lifecycleHelper.adView);
                break;
        }
    }

    private void show(View banner) {
        container.removeAllViews();
        container.addView(banner);
        container.setVisibility(collapsed ? View.GONE : View.VISIBLE);
    }
}
