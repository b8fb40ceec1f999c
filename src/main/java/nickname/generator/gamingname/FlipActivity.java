/*
 * Activity that turns entered text into five variants and lists them through FlipAdapter in a
 * RecyclerView: the original, reversed, upside-down, mirrored, and reversed upside-down. onCreate
 * builds the first set from the "text" extra or a default and attaches a TextChangeWatcher to the
 * input field. generateFlips refills the shared results list in place, and the adapter holds that
 * same list object.
 */
package nickname.generator.gamingname;

import core.TextChangeWatcher;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.FlipAdapter;

import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FlipActivity extends AppCompatActivity {
    /**
     * Refilled by generateFlips with exactly five entries in a fixed order. The adapter reads this
     * same instance.
     */
    public final ArrayList<String> results = new ArrayList<>();
    public FlipAdapter adapter;
    /**
     * The four tables are aligned by index. Entry i of lowerCaseChars or upperCaseChars maps to
     * entry i of upsideDownChars and mirroredChars, so all four must keep 36 entries in the same
     * order.
     */
    public final List<String> lowerCaseChars = Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k",
            "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z", "0", "1", "2", "3", "4",
            "5", "6", "7", "8", "9");
    public final List<String> upperCaseChars = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "0", "1", "2", "3", "4",
            "5", "6", "7", "8", "9");
    public final List<String> upsideDownChars = Arrays.asList("\u0250", "q", "\u0254", "p", "\u01dd", "\u025f",
            "\u0183", "\u0265", "\u0131", "\u027e", "\u029e", "l", "\u026f", "u", "o", "d", "b", "\u0279", "s",
            "\u0287", "n", "\u028c", "\u028d", "x", "\u028e", "z", "0", "\u21c2", "\u1105", "\u0190", "\u3123",
            "\u03db", "9", "\u3125", "8", "6");
    public final List<String> mirroredChars = Arrays.asList("\u0252", "d", "\u0254", "b", "\u0258", "\u0287",
            "\u03f1", "\u029c", "i", "\u012f", "\u029e", "l", "m", "n", "o", "q", "p", "\u027f", "\u01a8", "\u0248",
            "\u03c5", "v", "w", "x", "\u03b3", "z", "0", "\u0196", "\u03c2", "\u0190", "\u03bc", "\u091f", "\u10db",
            "\u0662", "8", "\u0b67");

    public static final int DEFAULT_VALUE = 0;

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558432);

        RecyclerView recyclerView = findViewById(2131362245);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        ActionBar ab = getSupportActionBar();

        if (ab != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Flip text");
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Without an extra, the list is built from "flip text" while the field shows "Flip text".
        String text = getIntent().getStringExtra("text") != null ? getIntent().getStringExtra("text") : "flip text";
        generateFlips(text);

        recyclerView.setAdapter(adapter = new FlipAdapter(results, this));

        final TextInputEditText input = findViewById(2131362004);
        input.setText(getIntent().getStringExtra("text") != null ? text : "Flip text");
        input.setSingleLine(false);
        // The field can wrap across up to 10 lines.
        input.setMaxLines(10);
        input.addTextChangedListener(new TextChangeWatcher(1, this, input));
    }

    public void generateFlips(String text) {
        results.clear();
        // Empty or spaces-only input is replaced with "enter name", so the list is never built
        // from blank text.
        if (text.replaceAll(" ", "").isEmpty())
            text = "enter name";
        // The reversed copy also loses commas and parentheses. Example: "ab(c)" reverses to
        // ")c(ba", which becomes "cba".
        String reversed = new StringBuilder(text).reverse().toString().replaceAll(",", "").replaceAll("\\)", "")
                .replaceAll("\\(", "");
        StringBuilder upsideDown = new StringBuilder();
        StringBuilder mirrored = new StringBuilder();
        int index;
        // split("") yields one string per char. A character outside the Basic Multilingual Plane
        // splits into two halves, which match no table and are copied unchanged.
        for (String s : text.split("")) {
            // Lower and upper case map to the same index, so "a" and "A" produce the same mirrored
            // output. Digits match the lower-case table first, at the same index.
            index = lowerCaseChars.contains(s) ? lowerCaseChars.indexOf(s)
                    : upperCaseChars.contains(s) ? upperCaseChars.indexOf(s) : -1;
            // Example: "Ab1" maps to table indices 0, 1 and 27. Spaces, punctuation and any other
            // character not in the tables are copied as they are.
            if (index != -1) {
                upsideDown.append(upsideDownChars.get(index));
                mirrored.append(mirroredChars.get(index));
            } else {
                upsideDown.append(s);
                mirrored.append(s);
            }
        }
        results.add(text);
        results.add(reversed);
        results.add(upsideDown.toString());
        results.add(mirrored.toString());
        // The fifth entry is the upside-down text reversed, with the same comma and parenthesis
        // removal as the reversed entry.
        results.add(new StringBuilder(upsideDown.toString()).reverse().toString().replaceAll(",", "")
                .replaceAll("\\)", "").replaceAll("\\(", ""));

    }

}
