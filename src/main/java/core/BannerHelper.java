package core;

/** The banner helper under its core name. */
public class BannerHelper extends helpers.BannerHelper {
}
