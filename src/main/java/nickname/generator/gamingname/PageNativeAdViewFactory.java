/*
 * Builds one page native ad view for each Flutter platform view request. Arguments are decoded
 * with the standard message codec and passed on as a string-keyed map, from which the view takes
 * its "type".
 */
package nickname.generator.gamingname;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

import io.flutter.plugin.common.StandardMessageCodec;

public class PageNativeAdViewFactory extends PlatformViewFactory {

    PageNativeAdViewFactory() {
        super(StandardMessageCodec.INSTANCE);
    }

    @NonNull
    @Override
    public PlatformView create(@NonNull Context context, int id, @Nullable Object args) {
        final Map<String, Object> creationParams = (Map<String, Object>) args;
        return new PageNativeAdPlatformView(context, id, creationParams);
    }
}
