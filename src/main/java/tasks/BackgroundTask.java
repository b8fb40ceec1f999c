package tasks;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.function.Consumer;

import nickname.generator.gamingname.DetailActivity;
import nickname.generator.gamingname.R;

import util.AppConfig;

/** A screen's setup, started on a new thread; its view work runs on the UI thread. 17: Detail. */
public class BackgroundTask implements Runnable {
    public final Activity activity;
    public final int code;

    public BackgroundTask(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 17:
                activity.runOnUiThread(() -> setUpDetail((DetailActivity) activity));
                break;
        }
    }

    private static void setUpDetail(DetailActivity a) {
        a.setContentView(R.layout.activity_detail);
        if (a.e() != null) {
            a.e().P(true);
            a.e().V(a.getString(R.string.detail_title));
        }
        a.nicknameTextView = a.findViewById(R.id.nickname_text);
        a.toggleTextView = a.findViewById(R.id.toggle_line);
        a.linearLayout = a.findViewById(R.id.input_container);
        String text = a.getIntent().getStringExtra("text");
        a.nicknameTextView.setText(text == null ? "" : text);
        a.applyLineMode();
        a.toggleTextView.setOnClickListener(v -> {
            AppConfig.multiLine = !AppConfig.multiLine;
            a.applyLineMode();
        });
        addButtons(a, R.id.symbol_row, R.array.symbols, a::insertText);
    }

    /** Fills a row with a button for each entry of the array; a click hands the entry on. */
    public static void addButtons(Activity a, int row, int array, Consumer<String> onPick) {
        LinearLayout layout = a.findViewById(row);
        for (String entry : a.getResources().getStringArray(array)) {
            Button button = new Button(a);
            button.setText(entry);
            button.setAllCaps(false);
            button.setOnClickListener((View v) -> onPick.accept(entry));
            layout.addView(button);
        }
    }
}
