/*
 * Supplies the Android view that Flutter embeds for a home native ad. The constructor keeps the
 * "type" creation parameter. getView returns the home ad manager's layout only when that type is
 * "native_custom_small" and the manager reports an ad ready; otherwise it returns a centered "No
 * View" placeholder. dispose empties and drops the placeholder, so a later getView builds a new
 * one.
 */
package nickname.generator.gamingname;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.nativead.NativeHomeAdManager;

import io.flutter.plugin.platform.PlatformView;

import java.util.Map;
import java.util.Objects;

public class HomeNativeAdPlatformView implements PlatformView {
    private final Context context;
    private FrameLayout container;
    private final String type;


    HomeNativeAdPlatformView(@NonNull Context context, int id, @Nullable Map<String, Object> creationParams) {
        // The "type" key must be present; if it is missing, requireNonNull throws and the view is
        // never built.
        type = Objects.requireNonNull(creationParams.get("type")).toString();
        this.context = context;
    }
    private FrameLayout getPlaceholderView(){
        // Created once and reused until dispose() drops it.
        if (container != null) return container;
        container = new FrameLayout(context);
        TextView placeholder = new TextView(context);
        placeholder.setText("No View");
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.CENTER;
        container.addView(placeholder, layoutParams);
        return container;
    }

    @Override
    public View getView() {
        // Only this exact string selects the ad. Any other type, and the small type while no ad is
        // ready, gets the shared placeholder.
        if (type.equals("native_custom_small")){
            Log.d("nativeviewlogs","native ad small");
            return NativeHomeAdManager.getInstance().isAdReady()?NativeHomeAdManager.getInstance().getAdLayout(context):getPlaceholderView();
        }else{
            Log.d("nativeviewlogs","emtpy view");
            return getPlaceholderView();
        }


    }


    @Override
    public void dispose() {
        // Only the placeholder container is owned here; dispose leaves the ad layout from the
        // manager untouched.
        if (container!= null){
        container.removeAllViews();
        container=null;}
    }
}
