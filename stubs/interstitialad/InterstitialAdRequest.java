// Stand-in for the Kwai SDK's interstitial ad request (SDK side, short package name): the ad unit to load.
package interstitialad;

public class InterstitialAdRequest {
    private final String adUnitId;

    public InterstitialAdRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
