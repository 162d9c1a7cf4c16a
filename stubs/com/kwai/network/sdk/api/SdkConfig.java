// Stand-in for com.kwai.network.sdk.api.SdkConfig and its Builder: the Kwai SDK's init settings.
package com.kwai.network.sdk.api;

import com.kwai.network.sdk.core.KwaiCustomController;

public class SdkConfig {
    private final String appId;
    private final String token;
    private final String appName;
    private final String appDomain;
    private final KwaiCustomController customController;
    private final boolean debug;
    private final KwaiInitCallback initCallback;

    private SdkConfig(Builder builder) {
        this.appId = builder.appId;
        this.token = builder.token;
        this.appName = builder.appName;
        this.appDomain = builder.appDomain;
        this.customController = builder.customController;
        this.debug = builder.debug;
        this.initCallback = builder.initCallback;
    }

    public String getAppId() {
        return appId;
    }

    public String getToken() {
        return token;
    }

    public KwaiInitCallback getInitCallback() {
        return initCallback;
    }

    public static class Builder {
        private String appId;
        private String token;
        private String appName;
        private String appDomain;
        private KwaiCustomController customController;
        private boolean debug;
        private KwaiInitCallback initCallback;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder appDomain(String appDomain) {
            this.appDomain = appDomain;
            return this;
        }

        public Builder customController(KwaiCustomController customController) {
            this.customController = customController;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setInitCallback(KwaiInitCallback initCallback) {
            this.initCallback = initCallback;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
