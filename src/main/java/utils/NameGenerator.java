package utils;

import android.content.Context;

/** The name generator under its utils name. */
public class NameGenerator extends util.NameGenerator {
    public NameGenerator(Context context, boolean nameIdea) {
        super(context, nameIdea);
    }
}
