/*
 * Handles the retry action of the network error window. It counts a launch in AppConfig and
 * replaces the error window with the loading window. One second later, on the main thread, it
 * resends the failed request through RetryTask.
 */
package com.android.game.manager;

import com.android.game.popupwindow.LoadingWindow;
import com.android.game.popupwindow.NetErrorWindow;
import com.blankj.utilcode.util.ThreadUtils;

public class RequestRetryListener implements NetErrorWindow.RetryListener {
    public final NetRequestObserver parent;

    public RequestRetryListener(NetRequestObserver parent) {

        this.parent = parent;
    }

    @Override
    public void onRetry() {
        AppConfig.incrementLaunchCount();
        NetErrorWindow.dismissWindow();
        LoadingWindow.showLoadingWindow();

        RetryTask task = new RetryTask(this);

        // resend the request after a short delay
        ThreadUtils.getMainHandler().postDelayed(task, 1000L);
    }
}
