package lanroza;

import org.json.JSONException;

/**
 * A Kwai ad that takes part in the bidding: it is told whether it won.
 */
public abstract class MutableAd extends AdBridge {

    public abstract void notifyBidResult(boolean win) throws JSONException;
}
