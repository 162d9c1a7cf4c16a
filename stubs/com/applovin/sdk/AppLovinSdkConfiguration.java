// Stand-in for com.applovin.sdk.AppLovinSdkConfiguration: the object handed to onSdkInitialized (a type only).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}
