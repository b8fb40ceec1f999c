/*
 * Activity that shows a generated name and may offer a review prompt, with an AdHelper that
 * follows the lifecycle. onCreate only starts a BackgroundTask on a new thread. onNameGenerated
 * writes the new text, returns both option buttons to their inactive look and, when
 * AppConfig.animateResult is set, scrolls to the top and fades the text in. onPause marks a review
 * request when AppConfig.openCount is 1. The next onResume then runs checkAdsRequirement, which
 * tests AppConfig counters by review stage before inflating a stub.
 */
package nickname.generator.gamingname;

import tasks.BackgroundTask;

import androidx.core.content.res.ResourcesCompat;

import helpers.Utils;

import core.AdHelper;
import core.StubInflateListener;

import util.AppConfig;
import util.NameGenerator;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.appcompat.app.AppCompatActivity;

import listeners.NameGeneratedListener;

import fonts.FontsOverride;

public class FinalActivity extends AppCompatActivity implements NameGeneratedListener {
    public TextView textView;
    public Thread worker;
    public boolean isGenerateAsked = false;
    public NameGenerator generator;
    /**
     * Once true, checkAdsRequirement returns early, so the stage check runs at most once per
     * instance, and only after adReady is set.
     */
    public boolean closeAds = false;
    public boolean requestReviewInfo = false;
    public LinearLayout adView;
    public Animation animationFadeIn;

    public boolean firstButtonActivated = false, secondButtonActivated = false;
    public TextView firstButtonDesc, secondButtonDesc;
    public static final int DEFAULT_VALUE = 0;
    public boolean isBinded = false;
    /**
     * checkAdsRequirement does nothing until this is true.
     */
    public boolean adReady = false;
    public final AdHelper adHelper = new AdHelper();

    @Override
    public void onNameGenerated(String resultText) {
        AppConfig.resetState();
        textView.setText(resultText);
        // Each active button gets its inactive colors and icon back, and its flag is cleared.
        if (firstButtonActivated) {
            firstButtonActivated = false;
            firstButtonDesc.setTextColor(getResources().getColor(2131100483));
            firstButtonDesc.getBackground().setTint(getResources().getColor(2131100482));
            firstButtonDesc.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), 2131230862, null), null, null);
        }
        if (secondButtonActivated) {
            secondButtonActivated = false;
            secondButtonDesc.setTextColor(getResources().getColor(2131099776));
            secondButtonDesc.getBackground().setTint(getResources().getColor(2131099775));
            secondButtonDesc.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), 2131230869, null), null, null);
        }
        if (AppConfig.animateResult) {
            NestedScrollView scrollView = findViewById(2131362172);
            if (scrollView != null && textView != null) {
                if (textView.getParent() != null) {
                    // Scrolling by the negative of the current offsets returns to the top.
                    // Example: scrollY 300 scrolls by -300.
                    scrollView.smoothScrollBy(0 - scrollView.getScrollX(), 0 - scrollView.getScrollY(), false);
                    // The fade-in animation is loaded on first use and kept in animationFadeIn for
                    // later results.
                    textView.startAnimation(animationFadeIn == null ? animationFadeIn = AnimationUtils.loadAnimation(getApplicationContext(), 2130771992) : animationFadeIn);
                }
            }
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        FontsOverride.apply(base);
        super.attachBaseContext(base);
    }


    @Override
    public boolean onSupportNavigateUp() {
        finish();
        AppConfig.resetState();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Thread(new BackgroundTask(this, 18)).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adHelper.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A request is marked only when openCount is exactly 1.
        if (AppConfig.openCount == 1)
            requestReviewInfo = true;
        adHelper.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (requestReviewInfo)
            checkAdsRequirement();

        AppConfig.logScreen(FinalActivity.class.getSimpleName());
        // adLoaded is true when any one of the four ad references is set.
        AppConfig.adLoaded = adHelper.bannerAd != null || adHelper.nativeAd != null || adHelper.adView != null
                || adHelper.cachedAd != null;
        adHelper.resume();
    }

    public void checkAdsRequirement() {
        try {
            if (!adReady) {
                return;
            }
            Utils.getInstance();
            if (closeAds) {
                return;
            }
            closeAds = true;
            if (AppConfig.reviewDone)
                return;
            // && binds tighter than ||, so each line is one stage. Stage 0 always passes. Stage 1
            // with nameCount 21, openCount 11 and copyCount 5 passes, but with nameCount 20 it
            // fails. Stage 3 also needs shareCount above 10.
            if (AppConfig.reviewStage == 0 ||
                    AppConfig.reviewStage == 1 && AppConfig.nameCount > 20 && AppConfig.openCount > 10 && AppConfig.copyCount > 4 ||
                    AppConfig.reviewStage == 2 && AppConfig.nameCount > 100 && AppConfig.openCount > 40 && AppConfig.copyCount > 20 ||
                    AppConfig.reviewStage == 3 && AppConfig.nameCount > 200 && AppConfig.openCount > 80 && AppConfig.copyCount > 50 && AppConfig.shareCount > 10) {
                if (requestReviewInfo) {
                    requestReviewInfo = false;
                }
                ViewStub stub = findViewById(2131362241);
                // Once inflated, the stub leaves the view hierarchy, so a second lookup returns
                // null and nothing is inflated twice.
                if (stub == null)
                    return;
                stub.setOnInflateListener(new StubInflateListener(this, 0));
                stub.inflate();
            }
        } catch (Exception ignored) {
        }
    }

}
