package listeners;

/** A screen whose field takes picked symbols. */
public interface DetailListener {
    void insertText(String txt);
}
