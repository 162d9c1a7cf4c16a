// Stand-in for com.kwai.network.sdk.api.KwaiInitCallback: result of KwaiAdSDK.init.
package com.kwai.network.sdk.api;

public interface KwaiInitCallback {
    void onSuccess();

    void onFail(int code, String message);
}
