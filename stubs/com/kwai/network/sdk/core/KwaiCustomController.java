// Stand-in for com.kwai.network.sdk.core.KwaiCustomController: what device data the Kwai SDK may use
// (the stand-in reads no device data).
package com.kwai.network.sdk.core;

public class KwaiCustomController {
    public KwaiCustomController() {
    }

    public boolean canUseMacAddress() {
        return true;
    }

    public boolean canUseNetworkState() {
        return true;
    }

    public boolean canUsePhoneState() {
        return true;
    }
}
