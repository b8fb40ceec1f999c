// Stand-in for an AppLovin MAX error.
package com.applovin.mediation;

public class MaxError {
    public String getMessage() {
        return "no fill";
    }

    public String getWaterfall() {
        return "";
    }
}
