/*
 * Tests for the with-symbol screen. Picking words from the prefix, symbol and suffix rows builds a
 * preview with a length counter. The symbol button switches between the preview and a text input,
 * and its icon shows whether a symbol was the last pick.
 */
package nickname.generator.gamingname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class WithSymbolActivityTest {
    private int icon(WithSymbolActivity activity) {
        // Returns the drawable resource the button's icon was made from, which tells the symbol
        // icon apart from the mood icon.
        return Shadows.shadowOf(((ImageButton) activity.findViewById(R.id.btn_symbol)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pickedWordsPreviewWithTheirLengthAndTheButtonToggles() {
        WithSymbolActivity activity = Screens.start(WithSymbolActivity.class, new Intent()).get();
        Screens.pick(activity, R.id.prefix_row, 0);
        Screens.pick(activity, R.id.suffix_row, 0);
        // The first prefix and the first suffix give "Ace  Bo" with an empty middle slot; that is
        // 7 chars, and the counter shows 7.
        assertEquals("Ace  Bo", activity.previewText.getText());
        assertEquals("7", activity.lengthCounter.getText());
        assertEquals(View.INVISIBLE, activity.inputLayout.getVisibility());
        // The first click shows the input and sets the preview to GONE; the second click brings
        // the preview back.
        activity.findViewById(R.id.btn_symbol).performClick();
        assertEquals(View.VISIBLE, activity.inputLayout.getVisibility());
        assertEquals(View.GONE, activity.previewText.getVisibility());
        activity.findViewById(R.id.btn_symbol).performClick();
        assertEquals(View.VISIBLE, activity.previewText.getVisibility());
    }

    @Test
    public void symbolIconResetsOnAWordAndTypedWordsGoInTheMiddle() {
        WithSymbolActivity activity = Screens.start(WithSymbolActivity.class, new Intent()).get();
        Screens.pick(activity, R.id.symbol_row, 0);
        assertTrue(activity.symbolPicked);
        // Picking a symbol sets the flag and the symbol icon; picking a word afterwards clears the
        // flag and restores the mood icon.
        assertEquals(R.drawable.ic_symbol, icon(activity));
        Screens.pick(activity, R.id.prefix_row, 1);
        assertFalse(activity.symbolPicked);
        assertEquals(R.drawable.ic_baseline_mood_24, icon(activity));
        activity.toggleInputVisibility();
        ((EditText) activity.findViewById(R.id.input_word)).setText("Zed");
        // The typed word goes into the middle slot, between the picked prefix and the empty
        // suffix.
        activity.inputButton.performClick();
        assertEquals("Dark Zed ", activity.previewText.getText());
        // Slot 3 takes no word, so the preview stays the same; the counter shows 8 for the 9-char
        // preview, which leaves the trailing space uncounted.
        activity.setWord(3, "Nope");
        assertEquals("Dark Zed ", activity.previewText.getText());
        assertEquals("8", activity.lengthCounter.getText());
    }
}
