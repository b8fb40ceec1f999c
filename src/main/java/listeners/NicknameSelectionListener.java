package listeners;

/** A screen that goes on with a picked nickname. */
public interface NicknameSelectionListener {
    void onNicknameSelected(String nickname);
}
