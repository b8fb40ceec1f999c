/*
 * Sets up the detail or final screen by code. run posts the setup to the UI thread, which inflates
 * the layout, stores views in the screen's fields and wires their clicks. The final screen reads
 * its input from the starting intent and makes a NameGenerator. It runs each further generate on a
 * worker thread and posts the name back through onNameGenerated. Its copy, save and share taps
 * raise counters in AppConfig and persist them with saveCounters, and opening the screen counts
 * too. Its banner size is set before the banner is loaded.
 */
package tasks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import callbacks.BannerAdListener;

import core.AdsManager;

import helpers.Utils;

import java.util.function.Consumer;

import nickname.generator.gamingname.DetailActivity;
import nickname.generator.gamingname.FinalActivity;
import nickname.generator.gamingname.R;

import util.AppConfig;
import util.NameGenerator;

/**
 * A screen's setup, started on a new thread; its view work runs on the UI thread. 17: Detail;
 * 18: Final, with another name on request and its copy and save (then share) buttons.
 */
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
            case 18:
                activity.runOnUiThread(() -> setUpFinal((FinalActivity) activity));
                break;
        }
    }

    private static void setUpDetail(DetailActivity a) {
        a.setContentView(R.layout.activity_detail);
        if (a.getSupportActionBar() != null) {
            a.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            a.getSupportActionBar().setTitle(a.getString(R.string.detail_title));
        }
        a.nicknameTextView = a.findViewById(R.id.nickname_text);
        a.toggleTextView = a.findViewById(R.id.toggle_line);
        a.linearLayout = a.findViewById(R.id.input_container);
        // A missing text extra shows an empty field.
        String text = a.getIntent().getStringExtra("text");
        a.nicknameTextView.setText(text == null ? "" : text);
        // Applied once for the current global mode, then again after each toggle.
        a.applyLineMode();
        a.toggleTextView.setOnClickListener(v -> {
            // The mode is a global, so it holds for later detail screens too.
            AppConfig.multiLine = !AppConfig.multiLine;
            a.applyLineMode();
        });
        // Each symbol becomes a button whose tap goes to insertText.
        addButtons(a, R.id.symbol_row, R.array.symbols, a::insertText);
    }

    private static void setUpFinal(FinalActivity a) {
        a.setContentView(R.layout.activity_final);
        if (a.getSupportActionBar() != null) a.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent intent = a.getIntent();
        // Defaults apply when extras are missing: no text_entered gives "", no gid gives 0, and no
        // name_idea gives false.
        String textEntered = intent.getStringExtra("text_entered") == null ? "" : intent.getStringExtra("text_entered");
        int groupId = intent.getIntExtra("gid", 0);
        a.generator = new NameGenerator(a, intent.getBooleanExtra("name_idea", false));
        a.textView = a.findViewById(R.id.final_text);
        a.textView.setText(intent.getStringExtra("text"));
        a.adView = a.findViewById(R.id.ad_container);
        a.firstButtonDesc = a.findViewById(R.id.btn_copy);
        a.secondButtonDesc = a.findViewById(R.id.btn_save);
        a.findViewById(R.id.btn_another).setOnClickListener(v -> {
            // isGenerateAsked is set before the worker starts.
            a.isGenerateAsked = true;
            // Each tap starts a new thread, and only the latest one is kept in worker.
            a.worker = new Thread(() -> {
                String name = a.generator.generate(textEntered, groupId);
                // nameCount is raised on the worker and is not saved here.
                AppConfig.nameCount++;
                a.runOnUiThread(() -> a.onNameGenerated(name));
            });
            a.worker.start();
        });
        a.firstButtonDesc.setOnClickListener(v -> {
            Utils.copy(a, a.textView.getText().toString());
            AppConfig.copyCount++;
            AppConfig.saveCounters(a);
            // The flag is true after the first copy; later taps copy and count again.
            a.firstButtonActivated = activate(a.firstButtonDesc, 2131100483, 2131100482);
        });
        a.secondButtonDesc.setOnClickListener(v -> {
            String name = a.textView.getText().toString();
            // The first tap saves the name and marks the button. Every later tap shares the name
            // instead, counting each share.
            if (!a.secondButtonActivated) {
                Utils.save(a, name);
                a.secondButtonActivated = activate(a.secondButtonDesc, 2131099776, 2131099775);
                return;
            }
            AppConfig.shareCount++;
            AppConfig.saveCounters(a);
            a.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, name), "Share"));
        });
        AppConfig.openCount++;
        AppConfig.saveCounters(a);
        // The size must be set first, because load applies adSize to the new AdView.
        a.adHelper.adSize = AdsManager.getAdSize(a, a.adView);
        // Slot 18 becomes part of the banner's unit id.
        a.adHelper.load(a, new BannerAdListener(18, a, a.adView, false), 18);
    }

    /** Shows a button as done: its colours swap. */
    private static boolean activate(TextView button, int text, int background) {
        // The text takes the colour of the background id, and the background is tinted with the
        // text id. The result is always true and is stored as the button's flag.
        button.setTextColor(button.getResources().getColor(background, null));
        button.getBackground().setTint(button.getResources().getColor(text, null));
        return true;
    }

    /** Fills a row with a button for each entry of the array; a click hands the entry on. */
    public static void addButtons(Activity a, int row, int array, Consumer<String> onPick) {
        LinearLayout layout = a.findViewById(row);
        for (String entry : a.getResources().getStringArray(array)) {
            Button button = new Button(a);
            button.setText(entry);
            button.setAllCaps(false);
            // Each button captures its own entry.
            button.setOnClickListener((View v) -> onPick.accept(entry));
            layout.addView(button);
        }
    }
}
