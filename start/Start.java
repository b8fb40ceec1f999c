import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.MethodCall;

/**
 * The app's start: builds the application from the manifest, starts the activity named by
 * -Dscreen (default: the launcher) with -Dtext as its "text" extra, lets the worker threads and
 * the main looper finish, prints the words on screen and saves target/screens/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "");
        if (screen.isEmpty()) screen = "MainActivity";
        Intent intent = new Intent();
        String text = System.getProperty("text", "");
        if (!text.isEmpty()) intent.putExtra("text", text);
        Class<? extends Activity> type = Class.forName("nickname.generator.gamingname." + screen)
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        if (activity instanceof FlutterActivity) playDart((FlutterActivity) activity);
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + screen + ": " + activity.getTitle());
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + screen + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + file);
    }

    /**
     * The Dart side of the Flutter host: loads the home native ad, shows the "native" view on the
     * screen and prints each event the Java side sent.
     */
    static void playDart(FlutterActivity activity) throws InterruptedException {
        FlutterEngine engine = activity.getFlutterEngine();
        Map<String, Object> args = new HashMap<>();
        args.put("adUnit", "home-unit");
        args.put("type", "native_custom_small");
        args.put("placement", "home");
        engine.messenger.call("nickname.generator.gamingname/nativeAd", "load_home_native", args);
        settle();
        activity.setContentView(engine.views.create(activity, "native", args).getView());
        settle();
        for (MethodCall event : engine.messenger.sent) System.out.println("event " + event.method + " " + event.arguments);
    }

    /** Runs the main looper until the worker threads have stopped posting to it. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
