// Stand-in for the Kwai SDK's show callbacks (SDK side, short package name), set through withAdListener.
package adshow;

import com.kwai.network.sdk.constant.KwaiError;

public interface AdShowListener {
    void onAdDisplayFailed(KwaiError error);

    void onAdShow();

    void onAdClose();

    void onAdClick();

    void onVideoEnd();

    void onUserRewarded();
}
