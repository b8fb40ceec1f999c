/*
 * Activity for editing a nickname in a text field that can switch between a single-line and a
 * multi-line layout, with a banner helper that follows the lifecycle. onCreate only starts a
 * BackgroundTask on a new thread. applyLineMode reads AppConfig.multiLine and resizes both the
 * field and its container. insertText puts a string at the cursor or over the selection.
 */
package nickname.generator.gamingname;

import tasks.BackgroundTask;

import androidx.core.content.res.ResourcesCompat;

import helpers.Utils;

import core.BannerHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AppCompatActivity;

import listeners.DetailListener;

import util.AppConfig;

import fonts.FontsOverride;

public class DetailActivity extends AppCompatActivity implements DetailListener {
    public TextView toggleTextView;
    public TextInputEditText nicknameTextView;
    public boolean multiLine = false;
    public LinearLayout linearLayout;
    public final BannerHelper helper = new BannerHelper();

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void attachBaseContext(Context base) {
        FontsOverride.apply(base);
        super.attachBaseContext(base);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is set here. The only work is starting a BackgroundTask on a separate thread.
        new Thread(new BackgroundTask(this, 17)).start();
    }


    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    public void applyLineMode() {
        // Multi-line mode gives the field and container a height of 200 dp with top-start gravity.
        // Single-line mode gives them 60 dp, centered. Each mode also sets its own toggle label
        // and end icon.
        if (AppConfig.multiLine) {
            nicknameTextView.setSingleLine(false);
            toggleTextView.setText(getString(2131951704));
            nicknameTextView.setSingleLine(false);
            nicknameTextView.setGravity(Gravity.TOP | Gravity.START);

            toggleTextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ResourcesCompat.getDrawable(getResources(), 2131230861, null), null);
            linearLayout.getLayoutParams().height = Utils.getInstance().dpToPx(getApplicationContext(), 200);
            nicknameTextView.setHeight(Utils.getInstance().dpToPx(getApplicationContext(), 200));
        } else {
            nicknameTextView.setSingleLine(true);
            nicknameTextView.setGravity(Gravity.CENTER);
            toggleTextView.setText(2131951728);

            toggleTextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ResourcesCompat.getDrawable(getResources(), 2131230868, null), null);
            linearLayout.getLayoutParams().height = Utils.getInstance().dpToPx(getApplicationContext(), 60);
            nicknameTextView.setHeight(Utils.getInstance().dpToPx(getApplicationContext(), 60));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        helper.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        helper.pause();
    }

    @Override
    public void onResume() {
        AppConfig.logScreen(DetailActivity.class.getSimpleName());
        // adLoaded mirrors whether this screen's banner has loaded.
        AppConfig.adLoaded = helper.isLoaded();
        super.onResume();
        helper.resume();
    }

    public void insertText(String txt) {
        try {
            // Insertion at the selection needs existing text, a valid selection start and focus.
            // Otherwise the string is appended at the end.
            if (nicknameTextView.getText() != null && nicknameTextView.getSelectionStart() > -1 && nicknameTextView.hasFocus()) {

                CharSequence text = nicknameTextView.getText().toString();
                // min and max put a backwards selection in order. Example: text "abcd", selection
                // from 3 to 1, inserting "X" replaces 1..3 and gives "aXd".
                int selectionStart = Math.min(nicknameTextView.getSelectionStart(), nicknameTextView.getSelectionEnd());
                int selectionEnd = Math.max(nicknameTextView.getSelectionStart(), nicknameTextView.getSelectionEnd());
                StringBuilder stringBuilder = new StringBuilder(text);
                stringBuilder.replace(selectionStart, selectionEnd, txt);
                nicknameTextView.getText().clear();
                nicknameTextView.setText(stringBuilder.toString());
                nicknameTextView.requestFocus();
                // The cursor goes right after the inserted text. In the example above it lands at
                // 1 + 1 = 2.
                nicknameTextView.setSelection(selectionStart + txt.length());
            } else
                nicknameTextView.append(txt);
        } catch (Exception ignored) {
        }
    }


}
