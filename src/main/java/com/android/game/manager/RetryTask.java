/*
 * Replays the failed request from its NetRequestObserver, with the same parameters, path, callback
 * and loading flag, by calling NetManager.sendRequest.
 */
package com.android.game.manager;

public class RetryTask implements Runnable {
    public final RequestRetryListener listener;

    public RetryTask(RequestRetryListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        NetManager.sendRequest(listener.parent.params, listener.parent.path, listener.parent.callback, listener.parent.showLoading);
    }
}
