package listeners;

/** A screen that builds a name from picked words: type 0 prefix, 1 middle, 2 suffix. */
public interface WordChangeListener {
    void setWord(int type, String word);
}
