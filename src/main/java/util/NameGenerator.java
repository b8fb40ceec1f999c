package util;

import android.content.Context;

import java.util.Random;

import utils.TextStyler;

/**
 * Makes nicknames: from the entered text, or from random words when there is none; with a name
 * idea, the idea gets a random word. Each group styles the name its own way. Also reached as
 * utils.NameGenerator, whose pools the random-nickname screen fills.
 */
public class NameGenerator {
    public static final TextStyler styler = new TextStyler();
    public static final String[] GROUPS = {"Stylish", "Decorated", "Both"};
    static final String[] ADJECTIVES = {"Dark", "Silent", "Wild", "Iron", "Frost", "Crazy", "Lucky", "Shadow"};
    static final String[] NOUNS = {"Wolf", "Ninja", "Hunter", "Dragon", "Sniper", "Ghost", "Tiger", "Viper"};
    public final Context context;
    public final boolean nameIdea;
    private final Random random = new Random();
    public String[] boyStylishNames, boyNames, girlStylishNames, girlNames;

    public NameGenerator(Context context, boolean nameIdea) {
        this.context = context;
        this.nameIdea = nameIdea;
    }

    public String generate(String text, int groupId) {
        String base = text.isEmpty() ? pick(ADJECTIVES) + pick(NOUNS) : nameIdea ? text + pick(NOUNS) : text;
        switch (groupId) {
            case 0:
                return styler.stylize(base);
            case 1:
                return TextStyler.decorate(base);
            default:
                return TextStyler.decorate(styler.stylize(base));
        }
    }

    private String pick(String[] words) {
        return words[random.nextInt(words.length)];
    }
}
