// Stand-in for the Kwai SDK's reward ad request (SDK side, short package name): the ad unit to load.
package rewardad;

public class RewardAdRequest {
    private final String adUnitId;

    public RewardAdRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
