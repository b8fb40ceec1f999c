package models;

/** A tile: its label, icon, text and background colours, and the code of the screen it opens. */
public class GridItem {
    public final String title;
    public final int icon;
    public final int textColor;
    public final int backgroundColor;
    public final int screen;

    public GridItem(String title, int icon, int textColor, int backgroundColor, int screen) {
        this.title = title;
        this.icon = icon;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.screen = screen;
    }
}
