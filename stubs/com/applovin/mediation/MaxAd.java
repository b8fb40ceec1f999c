// Stand-in for an AppLovin MAX ad: a plain ad with a title, body and call-to-action words.
package com.applovin.mediation;

public class MaxAd {
    public final String title = "Sample ad";
    public final String body = "An ad from the stand-in network.";
    public final String callToAction = "Open";

    public String getNetworkName() {
        return "stand-in";
    }
}
