/*
 * Checks the flip screen's five variants of the entered text: the text, its reverse and three
 * character-mapped forms. The variants are rebuilt whenever the field changes. Also checks the
 * default text, the up button, blank input and how punctuation is handled.
 */
package nickname.generator.gamingname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FlipActivityTest {
    private FlipActivity start(String text) {
        Intent intent = new Intent();
        if (text != null) intent.putExtra("text", text);
        // setup runs the full create-to-resume lifecycle, so the results exist before any
        // assertion.
        return Robolectric.buildActivity(FlipActivity.class, intent).setup().get();
    }

    @Test
    public void typingRebuildsTheFiveVariants() {
        FlipActivity activity = start("Ace");
        assertEquals(Arrays.asList("Ace", "ecA", "\u0250\u0254\u01dd", "\u0252\u0254\u0258", "\u01dd\u0254\u0250"),
                activity.results);
        ((EditText) activity.findViewById(R.id.input_text)).setText("b1!");
        assertEquals(Arrays.asList("b1!", "!1b", "q\u21c2!", "d\u0196!", "!\u21c2q"), activity.results);
        assertEquals(5, activity.adapter.getItemCount());
    }

    @Test
    public void withoutTextTheFieldShowsFlipTextAndUpCloses() {
        // With no text extra, the field and the action bar title both default to Flip text.
        FlipActivity activity = start(null);
        assertEquals("Flip text", ((EditText) activity.findViewById(R.id.input_text)).getText().toString());
        assertEquals("Flip text", activity.getActionBar().getTitle());
        // The up item finishes the activity.
        activity.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void blankInputAndBracketsFollowTheRules() {
        FlipActivity activity = start("x");
        // Whitespace-only input puts the enter name prompt first in place of the variants.
        activity.generateFlips("   ");
        assertEquals("enter name", activity.results.get(0));
        // The mapped form keeps the brackets and comma in place, but both reversed forms drop
        // them, so index 1 is ba.
        activity.generateFlips("a(b),");
        assertEquals("ba", activity.results.get(1));
        assertEquals("\u0250(q),", activity.results.get(2));
        assertEquals("q\u0250", activity.results.get(4));
    }
}
