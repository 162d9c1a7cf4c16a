package app.ad;

import android.app.Activity;

import ht.BidController;

import org.json.JSONException;

/***
 * Ad controller
 *
 */
public interface AdController {
    /**
     * Display ad at specified Activity
     * @param activity the activity to display the ad from
     */
    void show(Activity activity) throws JSONException;

    /**
     * @return whether the ad is ready for display
     */
    boolean isReady();
    /**
     * @return the ad price
     */
    String getPrice();

    /**
     * Gives this ad's BidController. getPrice returns the price as a String, not a number.
     */
    BidController getBidController();
}
