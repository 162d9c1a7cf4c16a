package app.ad;

import com.kwai.network.sdk.constant.KwaiError;

/***
 * Ad callback interface
 *
 */
public interface AdListener {
    /**
     * The ad is displayed.
     */
    void onAdShow();
    /**
     * Ad close
     */
    void onAdClose();

    /**
     * This interface fixes no order among these callbacks; implementations should not assume one.
     */
    void onAdReward();

    void onAdEnd();

    /**
     * Ad failed.
     */
    void onAdError(KwaiError error);
}
