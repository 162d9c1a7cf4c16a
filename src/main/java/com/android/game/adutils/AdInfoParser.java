/*
 * Turns an encrypted ad source payload into an AdInfoModel. It decrypts the string, parses the
 * JSON as AdSouceResponse and reads only the first SourceInfo. It returns null when the input is
 * empty, the list is missing or empty, or that entry has no title. Failures are reported to
 * TrackManager with the input string attached, and also yield null.
 */
package com.android.game.adutils;

import android.text.TextUtils;

import com.android.game.bean.net_answer.AdSouceResponse;
import com.android.game.bean.net_answer.SourceInfo;
import com.android.game.bean.work.AdInfoModel;
import com.android.game.bean.work.JLogExtBean;
import com.android.game.manager.TrackManager;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;

import app.resource.CryptoUtils;

public abstract class AdInfoParser {

    public static AdInfoModel parseAdInfo(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        AdInfoModel item = null;
        try {
            String json = CryptoUtils.decrypt(jsonStr);
            LogUtils.d(json);
            if (!TextUtils.isEmpty(json)) {
                AdSouceResponse myResponse = GsonUtils.fromJson(json, AdSouceResponse.class);
                List<SourceInfo> infoList = null;
                if (myResponse != null) {
                    infoList = myResponse.getSourceList();
                }
                if (infoList != null && infoList.size() > 0) {
                    // Entries after the first are ignored.
                    SourceInfo adSource = infoList.get(0);
                    // Fields map as follows: desc becomes the network name, title the ad unit id,
                    // url the ad type and name the placement.
                    String networkName = adSource.getDesc();
                    String adUnitId = adSource.getTitle();
                    String adType = adSource.getUrl();
                    String placement = adSource.getName();
                    // The ad unit id is the only required field, so the others may be empty or
                    // null.
                    if (!TextUtils.isEmpty(adUnitId)) {
                        item = new AdInfoModel();
                        item.setNetworkName(networkName);
                        item.setAdUnitId(adUnitId);
                        item.setAdType(adType);
                        item.setPlacement(placement);
                        // Extras come from the whole response, not from the chosen entry.
                        item.setExtras(myResponse.getExtras());
                    }
                }
            }
        } catch (Throwable e) {
            TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level0Event10, 0)
                    .setMessage(jsonStr + "alyTopOnPlacement ->" + e.getMessage()));
        }
        return item;
    }

}
