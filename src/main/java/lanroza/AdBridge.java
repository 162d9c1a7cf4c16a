package lanroza;

import ad.retry.RetryTracker;
import zensatec.AdLoaderBridge;
import zensatec.RevenueListener;

/**
 * Base of the Kwai ad wrappers: they speak in price, listener and load policy, and this class
 * answers the loader bridge in those terms.
 */
public abstract class AdBridge implements AdLoaderBridge {

    public abstract boolean showAd(int invokedAt);

    public abstract double getPrice();

    public abstract void setListener(RevenueListener listener);

    public abstract RetryTracker getLoadPolicy();

    public abstract void setLoadPolicy(RetryTracker loadPolicy);

    @Override
    public boolean show(int sceneId) {
        return showAd(sceneId);
    }

    @Override
    public double getRevenue() {
        return getPrice();
    }

    @Override
    public void setRevenueListener(RevenueListener revenueListener) {
        setListener(revenueListener);
    }

    @Override
    public RetryTracker getRetryTracker() {
        return getLoadPolicy();
    }

    @Override
    public void setRetryTracker(RetryTracker tracker) {
        setLoadPolicy(tracker);
    }

    @Override
    public boolean isAvailable(int index) {
        return isReady();
    }

    /**
     * Load and show callbacks of one request, taken together.
     */
    public interface AdListener extends adload.AdLoadListener, adshow.AdShowListener {
    }
}
