package listeners;

/** A screen that shows a generated name. */
public interface NameGeneratedListener {
    void onNameGenerated(String resultText);
}
