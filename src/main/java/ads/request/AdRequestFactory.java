/*
 * Turns an AdRequestConfig into Google Mobile Ads requests. Each build call starts from a fresh
 * createBuilder, so the request agent and AdMob network extras are read from the config anew on
 * every request.
 */
package ads.request;

import adconfig.AdRequestConfig;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public class AdRequestFactory {
    /**
     * Public and not final, so a caller may swap the config, and later builds read the new one; a
     * null host fails only when createBuilder runs.
     */
    public AdRequestConfig host;

    public AdRequestFactory(AdRequestConfig host) {
        this.host = host;
    }

    public AdRequest.Builder createBuilder() {
        return new AdRequest.Builder()
            .setRequestAgent(host.getRequestAgent())
            .addNetworkExtrasBundle(AdMobAdapter.class, host.getNetworkExtras());
    }

    public AdRequest buildWithAdString(String adString) {
        return createBuilder().setAdString(adString).build();
    }

    public AdRequest build() {
        return createBuilder().build();
    }
}
