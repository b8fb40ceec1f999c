// Stand-in for AndroidX's PreferenceInflater: builds the preference tree from a preference xml.
package prefs;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

import core.PrefsManager;

public class PrefsInflater {
    private final Context context;

    /**
     * The manager is not kept here, unlike PreferenceInflater, which keeps it.
     */
    public PrefsInflater(Context context, PrefsManager manager) {
        this.context = context;
    }

    public PreferenceGroup inflate(XmlResourceParser parser) {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        Deque<PreferenceGroup> open = new ArrayDeque<>();
        PreferenceGroup root = null;
        try {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.END_TAG && parser.getName().endsWith("Screen")) open.pop();
                if (event != XmlPullParser.START_TAG) continue;
                // Tags resolve only under androidx.preference., while PreferenceInflater also
                // takes full class names and intent tags.
                Preference preference = (Preference) Class.forName("androidx.preference." + parser.getName())
                        .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
                if (open.isEmpty()) root = (PreferenceGroup) preference;
                else open.peek().children.add(preference);
                if (preference instanceof PreferenceGroup) open.push((PreferenceGroup) preference);
            }
        } catch (XmlPullParserException | IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate the preferences", e);
        }
        return root;
    }
}
