/*
 * Sets the shared contract for each ad format adapter. Callers build a loader with a listener and
 * then load from a request string. After that they read the price, show the ad and report the bid
 * result.
 */
package kwai.ads.adapter;

import android.app.Activity;

import com.kwai.network.sdk.api.KwaiAdLoaderManager;

import lanroza.AdBridge;

import org.json.JSONException;

public interface AdAdapter {
    public void show(Activity activity) throws JSONException;

    public String getPrice();

    public boolean isReady();

    public void loadAdLoader(KwaiAdLoaderManager kwaiAdLoaderManager, AdBridge.AdListener adListener);

    public void loadAd(String request) throws JSONException;

    public void sendBidWin()throws JSONException;

    public void sendBidLose()throws JSONException;
}
