/*
 * Sends app requests to the backend over HTTP in the background. Every public send variant ends in
 * requestInBackground with loading set to false. On a cached worker thread, that method builds the
 * common parameters, the install UUID and the lowercase country code. It then turns the payload
 * into a request path and posts it through HttpClient with a NetRequestObserver. Results and
 * errors reach the caller only through the AbstractObserver callback.
 */
package com.android.game.manager;

import app.config.ConfigStrings;
import app.resource.CryptoUtils;
import app.resource.ResourceLoader;

import com.android.game.retrofit.AbstractObserver;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Map;
import java.util.WeakHashMap;

import network.HttpClient;
import network.UrlEncoder;
import play.drawingline.puzzlejoy.com.R;

public abstract class NetManager {

    public static void request(Object params, AbstractObserver callback) {
        // Loading is false here, so a transport failure goes straight to callback.onError and no
        // retry window is shown.
        requestInBackground(params, callback, false);
    }

    public static void send(Object params, AbstractObserver callback) {
        request(params, callback);
    }

    public static void postRequest(Object params, AbstractObserver callback) {
        request(params, callback);
    }

    public static void sendTrackRequest(Object params, AbstractObserver callback) {
        request(params, callback);
    }

    public static void sendAttributionRequest(Object params, AbstractObserver callback) {
        request(params, callback);
    }

    public static void requestInBackground(Object params, AbstractObserver callback) {
        request(params, callback);
    }

    public static void requestInBackground(final Object params, final AbstractObserver callback, final boolean showLoading) {
        // The task's return value is unused, and onSuccess does nothing.
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {

                prepareAndSend(getCommonParams(), params, callback, showLoading);

                return null;
            }

            @Override
            public void onSuccess(Object result) {
                // the request reports through the callback, nothing to do here
            }
        });
    }

    public static Map getCommonParams() {
        return createCommonParams();
    }

    public static void prepareAndSend(Map params, Object originalParams, AbstractObserver callback, boolean isLoadPage) {
        String path;
        // A String payload is sent as it is. Anything else is first converted to JSON with Gson
        // and then encrypted by CryptoUtils, so a Map, for example, becomes its JSON text and then
        // the encrypted form of that text.
        String originalData = (originalParams instanceof String) ?
                (String) originalParams :
                GsonUtils.toJson(originalParams);

        LogUtils.d(originalData);
        // non-string parameters are serialized and encrypted before sending
        if (!(originalParams instanceof String)) {
            path = CryptoUtils.encrypt(originalData);
            LogUtils.d(path);
        } else {
            path = originalData;
        }
        sendRequest(params, path, callback, isLoadPage);
    }

    public static Map createCommonParams() {
        // A new map is built on each call, holding only the two common keys that are posted as the
        // params argument.
        Map params = new WeakHashMap();

        params.put(ConfigStrings.keyInstallUuid, AppConfig.getInstallUuid());
        params.put(ConfigStrings.keyCountryCode, AppConfig.getCountryCodeLower());
        return params;
    }

    public static void sendRequest(final Map params, final String path, final AbstractObserver callback, final boolean showLoading) {
        try {
            // Without a network, the callback gets an error whose message is the
            // networkUnavailable string resource, and nothing is posted.
            if (!GameAppHelper.isNetworkAvailable()) {
                if (callback != null) {
                    callback.onError(new Exception(ResourceLoader.getString(R.string.networkUnavailable)));
                }

                return;
            }

            // The path is URL-encoded only for this call. The observer keeps the params and the
            // unencoded path, so a retry can pass them through sendRequest again.
            HttpClient.getService().post(
                    params,
                    UrlEncoder.encode(path),
                    new NetRequestObserver(showLoading, callback, params, path));


        } catch (Throwable throwable) {
            // Any exception while setting up the call goes to the callback when there is one and
            // is otherwise dropped.
            if (callback != null) {
                callback.onError(throwable);
            }
        }
    }
}
