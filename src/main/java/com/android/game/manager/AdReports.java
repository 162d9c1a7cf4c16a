/*
 * Builds and sends ad-event reports. Each builder fills a log-extension bean from the ad config
 * model, either from a key and id or from a mediation ad object, and uses the model's extras as
 * the request parameters. sendReport then tags the request and queues it on the network manager
 * without a callback. formatError turns any object into a JSON error string for logging.
 */
package com.android.game.manager;

import com.android.game.bean.net_ask.ReportRequest;
import com.android.game.bean.work.AdInfoModel;
import com.android.game.bean.work.ZRPLogExtBean;
import com.applovin.mediation.MaxAd;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import config.ReportConstants;

public abstract class AdReports {

    public static ReportRequest buildReportRequest(String placement, String tag, AdInfoModel vAdModel, long adId, String key) {
        ZRPLogExtBean logExt = new ZRPLogExtBean();
        logExt.fillFromModel(placement, tag, vAdModel, adId, key);
        ReportRequest request = new ReportRequest();
        request.setLogExt(logExt);
        request.setParams(vAdModel.getExtras());
        return request;
    }

    public static ReportRequest buildReportRequestWithAd(String placement, String tag, AdInfoModel vAdModel, MaxAd maxAd, long adId) {
        ZRPLogExtBean logExt = new ZRPLogExtBean();
        logExt.fillFromMaxAd(placement, tag, vAdModel, maxAd, adId);
        ReportRequest request = new ReportRequest();
        request.setLogExt(logExt);
        request.setParams(vAdModel.getExtras());
        return request;
    }

    /**
     * Sets the report tag just before sending. Any exception thrown while tagging or queuing is
     * only logged at debug level, so callers never see a failed report.
     */
    public static void sendReport(ReportRequest request) {
        try {
            request.setTag(ReportConstants.reportRequestTag);
            NetManager.requestInBackground(request, null);
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }

    /**
     * Example: an object with field code 3 becomes "Error = {"code":3}".
     */
    public static String formatError(Object obj) {
        return "Error = " + GsonUtils.toJson(obj);
    }
}
