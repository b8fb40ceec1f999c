/*
 * Runs a screen's setup, chosen by code; only code 29 is handled. It casts the held object to
 * WithSymbolActivity and posts the whole setup to the UI thread, so no view is touched on the
 * worker. The setup fills the activity's view fields and wires buttons that feed words into the
 * activity's setWord slots.
 */
package workers;

import android.widget.EditText;
import android.widget.ImageButton;

import nickname.generator.gamingname.R;
import nickname.generator.gamingname.WithSymbolActivity;

/** A screen's setup, started on a new thread; its view work runs on the UI thread. 29: With symbol. */
public class BackgroundTask implements Runnable {
    /**
     * Typed as Object so one task class can carry different activities. The cast happens per code,
     * so pairing a code with the wrong activity fails with ClassCastException.
     */
    public final Object activity;
    public final int code;

    public BackgroundTask(Object activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 29:
                WithSymbolActivity a = (WithSymbolActivity) activity;
                a.runOnUiThread(() -> setUpWithSymbol(a));
                break;
        }
    }

    private static void setUpWithSymbol(WithSymbolActivity a) {
        // The content view must be set first; every findViewById below depends on it.
        a.setContentView(R.layout.activity_with_symbol);
        if (a.getSupportActionBar() != null) {
            a.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            a.getSupportActionBar().setTitle(a.getString(R.string.with_symbol_title));
        }
        a.inputLayout = a.findViewById(R.id.input_layout);
        a.inputButton = a.findViewById(R.id.input_button);
        a.previewText = a.findViewById(R.id.preview_text);
        a.lengthCounter = a.findViewById(R.id.length_counter);
        ImageButton symbolButton = a.findViewById(R.id.btn_symbol);
        symbolButton.setOnClickListener(v -> a.toggleInputVisibility());
        EditText input = a.findViewById(R.id.input_word);
        // The field's text is read at click time, not at setup.
        a.inputButton.setOnClickListener(v -> a.setWord(1, input.getText().toString()));
        // Slot 0 takes prefix words, slot 1 the typed word or a symbol, and slot 2 suffix words.
        tasks.BackgroundTask.addButtons(a, R.id.prefix_row, R.array.prefix_words, word -> a.setWord(0, word));
        tasks.BackgroundTask.addButtons(a, R.id.symbol_row, R.array.symbols, symbol -> {
            a.setWord(1, symbol);
            // Besides filling slot 1, a picked symbol is marked on the activity and the symbol
            // button's icon changes.
            a.symbolPicked = true;
            symbolButton.setImageResource(R.drawable.ic_symbol);
        });
        tasks.BackgroundTask.addButtons(a, R.id.suffix_row, R.array.suffix_words, word -> a.setWord(2, word));
    }
}
