/*
 * Runs on a worker and reads the screen's inputText. It builds the list of styled versions for the
 * chosen tab and, unless interrupted, posts one UI-thread step. That step swaps the list into the
 * screen's adapter, hides the progress bar, shows the list and clears isLoading. Tabs 0 and 1 give
 * one entry per style or decoration in TextStyler, and the other tabs give two entries.
 */
package jobs;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import nickname.generator.gamingname.StylishTextActivity;

import utils.TextStyler;

/**
 * Styles the stylish screen's text on a worker, one list a tab: 0 letter styles, 1 decorations,
 * 2 upside down, 3 mirrored (both also read backwards). Signs outside the tables pass unchanged.
 * 3 is the code of the stylish screen's task.
 */
public class StyleTask implements Runnable {
    public final StylishTextActivity activity;
    public final int style;
    public final int code;

    public StyleTask(StylishTextActivity activity, int style, int code) {
        this.activity = activity;
        this.style = style;
        this.code = code;
    }

    @Override
    public void run() {
        // Read once at the start, so text typed after this point needs a new task.
        String text = activity.inputText;
        List<String> styled = new ArrayList<>();
        if (style == 0) {
            for (int i = 0; i < TextStyler.STYLES.length; i++) styled.add(TextStyler.style(text, i));
        } else if (style == 1) {
            for (int i = 0; i < TextStyler.DECORATIONS.length; i++) styled.add(TextStyler.decorate(text, i));
        } else {
            // Any style past 1 maps through a table: 2 picks upside down, and every other value
            // picks mirrored.
            String mapped = map(text, style == 2 ? StylishTextActivity.upsideDownChars : StylishTextActivity.mirroredChars);
            styled.add(mapped);
            // The second entry is the mapped text reversed; for example, mapped "xyz" also gives
            // "zyx".
            styled.add(new StringBuilder(mapped).reverse().toString());
        }
        // An interrupted task posts nothing, leaving the old list and the progress bar as they
        // were.
        if (Thread.currentThread().isInterrupted()) return;
        activity.runOnUiThread(() -> {
            activity.items.clear();
            activity.items.addAll(styled);
            activity.adapter.notifyDataSetChanged();
            activity.progressBar.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
            activity.isLoading = false;
        });
    }

    private static String map(String text, List<?> table) {
        StringBuilder out = new StringBuilder();
        // split("") yields each UTF-16 char as a one-letter string.
        for (String s : text.split("")) {
            // Lowercase is tried first, then uppercase. A sign at index i of either list becomes
            // table entry i, and -1 keeps the sign as it is.
            int index = StylishTextActivity.lowerCaseChars.contains(s) ? StylishTextActivity.lowerCaseChars.indexOf(s)
                    : StylishTextActivity.upperCaseChars.indexOf(s);
            out.append(index == -1 ? s : table.get(index));
        }
        return out.toString();
    }
}
