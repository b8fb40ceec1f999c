package helpers;

/** The dismiss listener under its cancel name. */
public class CancelListener extends DismissListener {
    public CancelListener(int code) {
        super(code);
    }
}
