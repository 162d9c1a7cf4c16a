/*
 * Handles the answer to a referrer report. A successful response clears the stored referrer and
 * reloads ads, while an error leaves the stored value untouched.
 */
package com.android.game.manager;

import app.config.ConfigStrings;

import com.android.game.bean.net_answer.ZeusResponse;
import com.android.game.retrofit.AbstractObserver;
import com.blankj.utilcode.util.SPStaticUtils;

class ReferrerReportObserver extends AbstractObserver<ZeusResponse> {
    @Override
    public void onNext(ZeusResponse response) {
        SPStaticUtils.put(ConfigStrings.referrerKey, "");
        AdSdkManager.getInstance().reloadAds();
    }

    @Override
    public void onError(Throwable e) {
        // the referrer stays stored under referrerKey
    }
}
