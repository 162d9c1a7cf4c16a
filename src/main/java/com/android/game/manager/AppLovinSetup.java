/*
 * Sets up and starts the AppLovin SDK with MAX mediation. initialize builds an initialization
 * configuration from the app's default locale and context, applies settings to the SDK instance on
 * the way, then starts the SDK and forwards the resulting configuration to an optional listener.
 */
package com.android.game.manager;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;

public abstract class AppLovinSetup {
    public static AppLovinSdkInitializationConfiguration buildInitConfig() {
        AppLovinSdkInitializationConfiguration.Builder builder =
                AppLovinSdkInitializationConfiguration.builder(
                        AppConfig.getDefaultLocale(),
                        AppContext.getContext());

        builder.setMediationProvider("max");
        builder.setExceptionHandlerEnabled(true);

        // These settings are applied while the configuration is built, which initialize does just
        // before it calls the SDK's initialize.
        AppLovinSdkSettings settings = getSdk().getSettings();
        settings.setMuted(false);
        settings.setVerboseLogging(false);
        settings.setShouldFailAdDisplayIfDontKeepActivitiesIsEnabled(false);
        // The user identifier is the channel code from AppConfig.
        settings.setUserIdentifier(AppConfig.getChannelCode());

        return builder.build();
    }

    public static AppLovinSdk getSdk() {
        return AppLovinSdk.getInstance(AppContext.getContext());
    }

    public static void notifyInitialized(AppLovinSdk.SdkInitializationListener listener,
                                          AppLovinSdkConfiguration configuration) {
        // A null listener is allowed, and the configuration is then dropped.
        if (listener != null) {
            listener.onSdkInitialized(configuration);
        }
    }


    public static void initialize(AppLovinSdk.SdkInitializationListener listener) {
        getSdk().initialize(buildInitConfig(), config -> notifyInitialized(listener, config));
    }
}
