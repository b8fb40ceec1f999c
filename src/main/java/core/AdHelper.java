package core;

/** The banner helper under its ad name. */
public class AdHelper extends helpers.BannerHelper {
}
