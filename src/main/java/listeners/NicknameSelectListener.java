package listeners;

/** The nickname selection listener under its short name. */
public interface NicknameSelectListener extends NicknameSelectionListener {
}
