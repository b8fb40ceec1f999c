// Stand-in for AppLovin's view binder: the layout and the ids of the views an ad is bound into.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdViewBinder {
    final int layout;
    int title, body, advertiser, icon, media, options, callToAction;

    MaxNativeAdViewBinder(int layout) {
        this.layout = layout;
    }

    public static class Builder {
        private final MaxNativeAdViewBinder binder;

        public Builder(int layout) {
            binder = new MaxNativeAdViewBinder(layout);
        }

        public Builder setTitleTextViewId(int id) {
            binder.title = id;
            return this;
        }

        public Builder setBodyTextViewId(int id) {
            binder.body = id;
            return this;
        }

        public Builder setAdvertiserTextViewId(int id) {
            binder.advertiser = id;
            return this;
        }

        public Builder setIconImageViewId(int id) {
            binder.icon = id;
            return this;
        }

        public Builder setMediaContentViewGroupId(int id) {
            binder.media = id;
            return this;
        }

        public Builder setOptionsContentViewGroupId(int id) {
            binder.options = id;
            return this;
        }

        public Builder setCallToActionButtonId(int id) {
            binder.callToAction = id;
            return this;
        }

        public MaxNativeAdViewBinder build() {
            return binder;
        }
    }
}
