/*
 * While attached to a Flutter engine, routes calls on the shared_preferences_android method
 * channel to a SharedPrefsHandler built with the application context. On detach it tears the
 * handler down and unhooks it.
 */
package plugin.sharedprefs;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public class SharedPrefsPlugin implements FlutterPlugin {

  private MethodChannel channel;
  private SharedPrefsHandler handler;

  public SharedPrefsPlugin() {}

  private void setupChannel(BinaryMessenger messenger, Context context) {
    channel = new MethodChannel(messenger, "plugins.flutter.io/shared_preferences_android");
    handler = new SharedPrefsHandler(context);
    channel.setMethodCallHandler(handler);
  }

  /**
   * Assumes setupChannel() ran first. The handler is torn down before it is unhooked from the
   * channel.
   */
  private void teardownChannel() {
    handler.teardown();
    handler = null;
    channel.setMethodCallHandler(null);
    channel = null;
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    setupChannel(binding.getBinaryMessenger(), binding.getApplicationContext());
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    teardownChannel();
  }
}
