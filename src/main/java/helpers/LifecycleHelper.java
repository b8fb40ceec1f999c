package helpers;

/** The banner helper under its lifecycle name; isActive tells whether its banner is loaded. */
public class LifecycleHelper extends BannerHelper {
    public boolean isActive() {
        return isLoaded();
    }
}
