package plugin.sharedprefs;

import android.content.Context;

import z1.i_2;

public class SharedPrefsPlugin implements r1.a_2 {

  private i_2 channel;
  private SharedPrefsHandler handler;

  public SharedPrefsPlugin() {}

  private void setupChannel(z1.b_2 messenger, Context context) {
    // The channel name has to match the name used on the other side of the channel, or no calls
    // reach the handler.
    channel = new i_2(messenger, "plugins.flutter.io/shared_preferences_android");
    handler = new SharedPrefsHandler(context);
    channel.e(handler);
  }

  /**
   * This assumes setupChannel ran first. The handler is released before it is unhooked from the
   * channel.
   */
  private void teardownChannel() {
    handler.g();
    handler = null;
    channel.e(null);
    channel = null;
  }

  @Override
  public void c(r1.a_2.b_2 binding) {
    setupChannel(binding.b(), binding.a());
  }

  @Override
  public void g(r1.a_2.b_2 binding) {
    teardownChannel();
  }
}
