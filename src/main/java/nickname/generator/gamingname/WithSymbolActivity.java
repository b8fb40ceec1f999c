/*
 * Builds a nickname from a prefix, middle and suffix word and previews the joined result with its
 * trimmed length. setWord stores a word in the slot picked by its type, switches from input mode
 * to preview mode if the input field is showing, refreshes the preview and resets the symbol
 * button icon after a symbol pick. onCreate only starts a BackgroundTask thread tagged 29, and
 * LifecycleHelper follows the activity's pause, resume and destroy.
 */
package nickname.generator.gamingname;

import workers.BackgroundTask;

import helpers.LifecycleHelper;

import listeners.WordChangeListener;

import state.AppState;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.app.AppCompatActivity;

import fonts.FontsOverride;

public class WithSymbolActivity extends AppCompatActivity implements WordChangeListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * setWord, toggleInputVisibility and updateDisplay dereference these views, so they must be
     * assigned before any of those methods runs.
     */
    public AppCompatImageButton inputButton;
    public TextInputLayout inputLayout;

    public TextView previewText, lengthCounter;

    public String prefixWord = "";
    public String middleWord = "";
    public String suffixWord = "";
    /**
     * When true, the next setWord puts the mood icon back on btn_symbol and clears the flag.
     */
    public boolean symbolPicked = false;

    public final LifecycleHelper lifecycleHelper = new LifecycleHelper();

    @Override
    public final void attachBaseContext(Context newBase) {
        FontsOverride.apply(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Thread(new BackgroundTask(this, 29)).start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        lifecycleHelper.destroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        lifecycleHelper.pause();
    }

    @Override
    public final void onResume() {
        AppState.setCurrentScreen("WithSymbolActivity");
        // Unlike the trending screen, helperActive here copies lifecycleHelper's state instead of
        // being forced to false.
        AppState.helperActive = lifecycleHelper.isActive();
        super.onResume();
        lifecycleHelper.resume();
    }

    public final void setWord(int type, String word) {
        // Types 0, 1 and 2 select prefix, middle and suffix; any other type changes no word but
        // still refreshes the preview and switches modes.
        if (type == 0) {
            prefixWord = word;
        } else if (type == 1) {
            middleWord = word;
        } else if (type == 2) {
            suffixWord = word;
        }

        if (inputLayout.getVisibility() == View.VISIBLE) {
            inputLayout.setVisibility(View.INVISIBLE);
            inputButton.setVisibility(View.GONE);
            previewText.setVisibility(View.VISIBLE);
            lengthCounter.setVisibility(View.VISIBLE);
        }
        updateDisplay();
        if (symbolPicked) {
            ((ImageButton) findViewById(R.id.btn_symbol)).setImageResource(R.drawable.ic_baseline_mood_24);
            symbolPicked = false;
        }
    }

    public final void toggleInputVisibility() {
        if (inputLayout.getVisibility() == View.VISIBLE) {
            // The input layout becomes INVISIBLE and keeps its space, while the button becomes
            // GONE and gives its space up.
            inputLayout.setVisibility(View.INVISIBLE);
            inputButton.setVisibility(View.GONE);
            previewText.setVisibility(View.VISIBLE);
            lengthCounter.setVisibility(View.VISIBLE);
        } else {
            inputLayout.setVisibility(View.VISIBLE);
            inputButton.setVisibility(View.VISIBLE);
            previewText.setVisibility(View.GONE);
            lengthCounter.setVisibility(View.GONE);
        }
    }

    public final void updateDisplay() {
        String name = prefixWord + " " + middleWord + " " + suffixWord;
        previewText.setText(name);
        // The count uses the trimmed join: prefix "X", middle "Y" and an empty suffix give "X Y "
        // and a count of 3, inner space included.
        lengthCounter.setText(String.valueOf(name.trim().length()));
    }

}
