/*
 * Checks that each of the terms screen's two links starts a VIEW intent for its URL string
 * resource and that the back button finishes the screen.
 */
package nickname.generator.gamingname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TermsActivityTest {
    @Test
    public void linksOpenTheirPagesAndBackCloses() {
        TermsActivity activity = Robolectric.buildActivity(TermsActivity.class).setup().get();
        activity.findViewById(R.id.txtPrivacyAndPolicy).performClick();
        Intent policy = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        // The URL is compared with the string resource, so the link opens whatever address that
        // resource holds.
        assertEquals(activity.getString(R.string.privacy_url), policy.getDataString());
        activity.findViewById(R.id.txtTerms).performClick();
        assertEquals(activity.getString(R.string.terms_url),
                Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
