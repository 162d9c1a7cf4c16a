// Stand-in for the shared part of the Kwai SDK's loaded ads (RewardAd, InterstitialAd): price, readiness
// (true after load, false once shown), bid controller, and show callbacks on the main looper in the order
// onAdShow, [onUserRewarded], onVideoEnd, onAdClose (or onAdDisplayFailed when not ready).
package adloader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.kwai.network.sdk.constant.KwaiError;

import adshow.AdShowListener;
import app.ad.AdController;
import ht.BidController;

import org.json.JSONException;

public abstract class FullScreenAd implements AdController {
    private final String price;
    private final AdShowListener showListener;
    private final BidController bidController = new BidController();
    private volatile boolean ready = true;

    protected FullScreenAd(double price, AdShowListener showListener) {
        this.price = String.valueOf(price);
        this.showListener = showListener;
    }

    @Override
    public void show(Activity activity) throws JSONException {
        final boolean wasReady = ready;
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (showListener == null) {
                return;
            }
            if (!wasReady) {
                showListener.onAdDisplayFailed(new KwaiError(KwaiError.AD_NOT_READY, "ad not ready"));
                return;
            }
            showListener.onAdShow();
            onWatched(showListener);
            showListener.onVideoEnd();
            showListener.onAdClose();
        });
    }

    /** Called between onAdShow and onVideoEnd. */
    protected void onWatched(AdShowListener listener) {
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public BidController getBidController() {
        return bidController;
    }
}
