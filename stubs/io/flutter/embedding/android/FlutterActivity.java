// Stand-in for Flutter's FlutterActivity: a plain activity that creates an engine, hands it to
// configureFlutterEngine for plugin setup, and destroys it (detaching the plugins) with the
// activity. No Dart code runs; a caller plays the Dart side through the engine's messenger.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    private FlutterEngine engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new FlutterEngine(this);
        configureFlutterEngine(engine);
    }

    @Override
    protected void onDestroy() {
        engine.destroy();
        super.onDestroy();
    }

    public FlutterEngine getFlutterEngine() {
        return engine;
    }

    /** Registers the app's plugins. */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }
}
