package utils;

import java.util.Random;

/** Restyles text: letters and digits into Unicode letter styles, and decorations around a name. */
public class TextStyler {
    /** First code points of A, a and 0 in each style; 0 keeps the plain sign. */
    public static final int[][] STYLES = {{0x1D400, 0x1D41A, 0x1D7CE}, {0x1D4D0, 0x1D4EA, 0}, {0x1D56C, 0x1D586, 0},
            {0x1D5D4, 0x1D5EE, 0x1D7EC}, {0x1D670, 0x1D68A, 0x1D7F6}, {0xFF21, 0xFF41, 0xFF10}, {0x24B6, 0x24D0, 0}};
    public static final String[][] DECORATIONS = {{"\ua9c1", "\ua9c2"}, {"\u2605\u5f61", "\u5f61\u2605"},
            {"\u4e97", "\u4e97"}, {"\u300e", "\u300f"}, {"\u2606", "\u2606"}, {"\u00d7\u035c\u00d7 ", ""}};
    private static final Random random = new Random();

    /** The text in a random letter style. */
    public String stylize(String text) {
        return style(text, random.nextInt(STYLES.length));
    }

    public static String style(String text, int style) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            int[] first = STYLES[style];
            if (c >= 'A' && c <= 'Z') out.appendCodePoint(first[0] + c - 'A');
            else if (c >= 'a' && c <= 'z') out.appendCodePoint(first[1] + c - 'a');
            else if (c >= '0' && c <= '9' && first[2] != 0) out.appendCodePoint(first[2] + c - '0');
            else out.append(c);
        }
        return out.toString();
    }

    /** The text inside a random decoration. */
    public static String decorate(String text) {
        return decorate(text, random.nextInt(DECORATIONS.length));
    }

    public static String decorate(String text, int decoration) {
        return DECORATIONS[decoration][0] + text + DECORATIONS[decoration][1];
    }
}
