package app.ads;

import ad.retry.RetryTracker;
import zensatec.AdLoaderBridge;

/**
 * Base of the MAX ad wrappers: they speak in eCPM and load policy, and this class answers the
 * loader bridge in those terms.
 */
public abstract class AdControllerBase implements AdLoaderBridge {

    public abstract double getEcpm();

    public abstract RetryTracker getLoadPolicy();

    public abstract void setLoadPolicy(RetryTracker loadPolicy);

    @Override
    public double getRevenue() {
        return getEcpm();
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
}
