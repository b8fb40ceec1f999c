/*
 * Drives the detail screen's text field and its single or multi line toggle. Text is inserted at
 * the cursor, a selection is replaced, and text is appended once the field cannot take focus.
 */
package nickname.generator.gamingname;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import helpers.Utils;
import util.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    private DetailActivity start() {
        // multiLine is static, so it is reset before each start; this is why the toggle first
        // reads Single line.
        AppConfig.multiLine = false;
        return Screens.start(DetailActivity.class, new Intent().putExtra("text", "Ace")).get();
    }

    @Test
    public void symbolReplacesTheSelectionAndTheToggleSwitchesLines() {
        DetailActivity activity = start();
        EditText field = activity.nicknameTextView;
        field.requestFocus();
        // Selects the c of Ace. The picked symbol replaces it, and the cursor lands right after
        // it, at index 2.
        field.setSelection(1, 2);
        Screens.pick(activity, R.id.symbol_row, 0);
        assertEquals("A\u2605e", field.getText().toString());
        assertEquals(2, field.getSelectionStart());
        assertEquals("Single line", activity.toggleTextView.getText());
        activity.toggleTextView.performClick();
        assertEquals("Multi line", activity.toggleTextView.getText());
        // Multi line makes the layout 200 dp tall; toggling back restores 60 dp.
        assertEquals(Utils.getInstance().dpToPx(activity, 200), activity.linearLayout.getLayoutParams().height);
        activity.toggleTextView.performClick();
        assertEquals(Utils.getInstance().dpToPx(activity, 60), activity.linearLayout.getLayoutParams().height);
    }

    @Test
    public void cursorEndAndNoFocusPlaces() {
        DetailActivity activity = start();
        EditText field = activity.nicknameTextView;
        field.requestFocus();
        // A cursor at 1 inserts between A and ce; a cursor at 4, the end, appends.
        field.setSelection(1);
        activity.insertText("*");
        assertEquals("A*ce", field.getText().toString());
        field.setSelection(4);
        activity.insertText("!");
        assertEquals("A*ce!", field.getText().toString());
        // Once the field cannot take focus, the insert goes to the end whatever the selection,
        // giving A*ce!#.
        field.setFocusable(false);
        field.setSelection(0);
        activity.insertText("#");
        assertEquals("A*ce!#", field.getText().toString());
    }
}
