// Stand-in for the Kwai SDK's interstitial ad config and its Builder (SDK side, short package name): the load
// listener and the show listener (withAdListener) a loader binds.
package interstitialad;

import adloader.AdLoadListener;
import adshow.AdShowListener;

public class InterstitialAdConfig {
    private final AdLoadListener loadListener;
    private final AdShowListener showListener;

    private InterstitialAdConfig(Builder builder) {
        this.loadListener = builder.loadListener;
        this.showListener = builder.showListener;
    }

    public AdLoadListener getLoadListener() {
        return loadListener;
    }

    public AdShowListener getShowListener() {
        return showListener;
    }

    public static class Builder {
        private final AdLoadListener loadListener;
        private AdShowListener showListener;

        public Builder(AdLoadListener loadListener) {
            this.loadListener = loadListener;
        }

        public Builder withAdListener(AdShowListener showListener) {
            this.showListener = showListener;
            return this;
        }

        public InterstitialAdConfig build() {
            return new InterstitialAdConfig(this);
        }
    }
}
