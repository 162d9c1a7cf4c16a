// Stand-in for com.google.android.gms.ads.AdRequest and its Builder: holds request agent, network extras
// and ad string.
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

import java.util.HashMap;
import java.util.Map;

/**
 * The built request keeps its values but offers no getters, unlike the real AdRequest, which
 * returns them, for example through getNetworkExtrasBundle.
 */
public class AdRequest {
    private final String requestAgent;
    private final Map<Class<? extends MediationExtrasReceiver>, Bundle> networkExtras;
    private final String adString;

    private AdRequest(Builder builder) {
        this.requestAgent = builder.requestAgent;
        this.networkExtras = new HashMap<>(builder.networkExtras);
        this.adString = builder.adString;
    }

    public static class Builder {
        private String requestAgent;
        private final Map<Class<? extends MediationExtrasReceiver>, Bundle> networkExtras = new HashMap<>();
        private String adString;

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<? extends MediationExtrasReceiver> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public Builder setAdString(String adString) {
            this.adString = adString;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
