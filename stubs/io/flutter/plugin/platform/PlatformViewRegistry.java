// Stand-in for Flutter's platform-view registry: factories kept by name (registerViewFactory), and
// the host side's create(name, params) that builds a view as the Dart side would ask for one.
package io.flutter.plugin.platform;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PlatformViewRegistry {
    public final Map<String, PlatformViewFactory> factories = new HashMap<>();
    private int nextId;

    public boolean registerViewFactory(String viewType, PlatformViewFactory factory) {
        return factories.put(viewType, factory) == null;
    }

    public PlatformView create(Context context, String viewType, Object creationParams) {
        return factories.get(viewType).create(context, nextId++, creationParams);
    }
}
