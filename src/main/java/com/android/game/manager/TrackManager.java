/*
 * Builds analytics events from an event name and tag, drops or ranks them by which fixed name list
 * holds them, and uploads each kept event on a background thread. Calls flow from logWithExtras or
 * logMessage into logEvent, then submitBuilder, uploadLog, prepareLog and filterAndClassify. A
 * kept event becomes a parameter map sent through NetManager. The response is decrypted, parsed,
 * and its success code is stored with AppConfig.setUsageCount. Separately, trackLaunch runs
 * reportStatus, which sends one fixed event when a channel code exists. The event names are static
 * strings resolved once at class load, and all the classification lists share them.
 */
package com.android.game.manager;

import android.text.TextUtils;

import config.AdConstants;
import app.config.ConfigStrings;

import app.resource.CryptoUtils;

import com.android.game.bean.net_answer.JMAResponse;
import com.android.game.bean.net_answer.ParamResponse;
import com.android.game.bean.net_ask.TrackRequest;
import com.android.game.bean.work.JLogExtBean;
import com.android.game.retrofit.AbstractObserver;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import play.drawingline.puzzlejoy.com.R;

import static app.resource.ResourceLoader.getFormattedString;

/**
 * 打点相关管理类
 */
public abstract class TrackManager {

    // 级别0事件
    public static final String level0Event1 = getFormattedString(R.string.YwDS2hegpmszj1e);
    /**
     * Each name is resolved through getFormattedString when the class first loads. The lists below
     * can only refer to fields declared above them, because Java forbids forward references in
     * static initializers.
     */
    public static final String level0Event2 = getFormattedString(R.string.jh4wWhA1UlHfE);
    public static final String level0Event3 = getFormattedString(R.string.QEjeqf9MRQ4fBmx);
    public static final String level0Event4 = getFormattedString(R.string.GaZXiEPMZm);
    public static final String level0Event5 = getFormattedString(R.string.pFMuTeQB3Ody9);
    public static final String level0Event6 = getFormattedString(R.string.CmFDIEdkYG8GHeF);
    public static final String level0Event7 = getFormattedString(R.string.cjWYG3QScPbin8MSSbE26);
    public static final String level0Event8 = getFormattedString(R.string.D8x_cCSLdIDxSDXHB);
    public static final String level0Event9 = getFormattedString(R.string.uuVnSH0RaPHupt);
    public static final String level0Event10 = getFormattedString(R.string.QfBhQPqyB9wfZ);
    public static final String level0Event11 = getFormattedString(R.string.HbL9sFq_Z6j2SJ);
    public static final String level0Event12 = getFormattedString(R.string.WUWltcFfoB5zBVYc);
    public static final String level0Event13 = getFormattedString(R.string.DFQHg4UEZK);
    public static final String level0Event14 = getFormattedString(R.string.AWy5hLE0Z5nqVsY29tFF);
    /**
     * loginEvent is placed at the end of level0Events, so it is classified as level 0 like the
     * fourteen numbered names.
     */
    public static final String loginEvent = getFormattedString(R.string.net_login_event);

    // 级别1事件
    public static final String level1Event1 = getFormattedString(R.string.E7vA9XyYLPmhdQKV9tZWSl1);
    public static final String level1Event2 = getFormattedString(R.string.tXeGr7JU6UuDGubgKqeDT);
    public static final String level1Event3 = getFormattedString(R.string.A98cP22G9WnXcz3EO5XE4);
    public static final String level1Event4 = getFormattedString(R.string.K9xsh8AFV6SP5ndNV);
    public static final String level1Event5 = getFormattedString(R.string.V0HrIqBUoHU06_Naa);
    public static final String level1Event6 = getFormattedString(R.string.flGg89yT5zOCGFb2_2bGNlg);


    // 级别4事件
    public static final String level4Event1 = getFormattedString(R.string.L8K3kA0zzOGKKZm1Mve);
    public static final String level4Event2 = getFormattedString(R.string.CpvlmEateIjK29T6);
    public static final String level4Event3 = getFormattedString(R.string.nfx3ios_MPtUYv9M1Z);
    public static final String level4Event4 = getFormattedString(R.string.yUgY88QcYWoIZoBKhCdTCD);
    public static final String level4Event5 = getFormattedString(R.string.AeRIeLCtZAv7Gi);
    public static final String level4Event6 = getFormattedString(R.string.T1swXdFgtce2c0zM);
    /**
     * level4Event7 is also the fixed event name that reportStatus sends, outside the normal filter
     * path.
     */
    public static final String level4Event7 = getFormattedString(R.string.JFPyvkAwtBwX);
    public static final String level4Event8 = getFormattedString(R.string.fgEy7AEf3_Sl9jpV3QXnjN1);
    public static final String level4Event9 = getFormattedString(R.string.ky5uySTZr3Fga7Lk);
    public static final String level4Event10 = getFormattedString(R.string.V8m5mPrym4Lo09ljwp7);

    // 级别5事件
    public static final String level5Event1 = getFormattedString(R.string.HMxdR_yIaM77VXI);
    public static final String level5Event2 = getFormattedString(R.string.SbL8UoOE);
    public static final String level5Event3 = getFormattedString(R.string.vvZdr6oJWLCn7JYE6Kb);
    public static final String level5Event4 = getFormattedString(R.string.zM90Q6C3leROW);

    // 定义每个级别对应的事件名称列表
    public static final List<String> level0Events = Arrays.asList(
            level0Event1, level0Event2, level0Event3,
            level0Event4, level0Event5, level0Event6,
            level0Event7, level0Event8, level0Event9,
            level0Event10, level0Event11, level0Event12,
            level0Event13, level0Event14,
            loginEvent
    );

    // 级别1事件列表
    public static final List<String> level1Events = Arrays.asList(
            level1Event1, level1Event2, level1Event3,
            level1Event4, level1Event5, level1Event6
    );

    // 级别4事件列表
    public static final List<String> level4Events = Arrays.asList(
            level4Event1, level4Event2, level4Event3,
            level4Event4, level4Event5, level4Event6,
            level4Event7, level4Event8, level4Event9,
            level4Event10
    );

    // 级别5事件列表
    public static final List<String> level5Events = Arrays.asList(
            level5Event1, level5Event2, level5Event3,
            level5Event4
    );

    // 忽略事件列表
    public static final List<String> ignoredEvents = Arrays.asList(
            "debug_reward_show", "debug_reward_get", "preload_ban",
            "debug_game_start", "level_time", "debug_reward_ad_show",
            "debug_reward_click"
    );

    /**
     * Joins the optional second value and tag into one string. For example, eventTwo "a" and tag
     * "b" give "Two=a, logMsg=b". An empty eventTwo with tag "b" gives ", logMsg=b", and two empty
     * inputs give "". The result then passes to logEvent as the tag.
     */
    public static void logWithExtras(String eventOne, String eventTwo, String tag) {
        String combinedInfo = "";
        if (!TextUtils.isEmpty(eventTwo)) {
            combinedInfo += "Two=" + eventTwo;
        }
        if (!TextUtils.isEmpty(tag)) {
            combinedInfo += ", logMsg=" + tag;
        }
        logEvent(eventOne, combinedInfo);
    }

    /**
     * A null bean, or one with an empty event type, is returned unchanged, so callers must check
     * the type again. Ignored names return null. Otherwise the first list that matches sets the
     * retry count, checked in the order 0, 1, 4, 5. A name in no list keeps whatever retry count
     * the bean already had.
     */
    public static JLogExtBean filterAndClassify(final JLogExtBean logBean) {
        if (logBean == null || TextUtils.isEmpty(logBean.getEventType())) {
            return logBean;
        }

        // This check runs before any level check, so a name in ignoredEvents is dropped even if a
        // level list also holds it.
        if (ignoredEvents.contains(logBean.getEventType())) {
            return null;
        }

        if (level0Events.contains(logBean.getEventType())) {
            logBean.setRetryCount(0);
        } else if (level1Events.contains(logBean.getEventType())) {
            logBean.setRetryCount(1);
        } else if (level4Events.contains(logBean.getEventType())) {
            logBean.setRetryCount(4);
        } else if (level5Events.contains(logBean.getEventType())) {
            logBean.setRetryCount(5);
        }

        // Drops events whose level is above AppConfig.getSplashCount(). With a count of 3, a
        // level-4 event gives 4 > 3 and returns null. A level-1 event is kept. With a count of 4,
        // the level-4 event is kept too.
        if (logBean.getRetryCount() > AppConfig.getSplashCount()) {
            return null;
        }
        return logBean;
    }

    /**
     * Returns at once, and the work runs on ThreadUtils' cached pool. Any exception thrown while
     * building or sending the request is caught below and only logged at debug level. The caller
     * never learns about it.
     */
    public static void uploadLog(final JLogExtBean logBean) {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask() {
            @Override
            public Object doInBackground() {

                try {

                    JLogExtBean preparedLog = prepareLog(logBean);
                    // This second check is needed because filterAndClassify passes through beans
                    // with an empty event type. Such a bean, or a dropped one, leads to no request
                    // at all.
                    if (preparedLog == null || TextUtils.isEmpty(preparedLog.getEventType())) {

                        return null;
                    }

                    TrackRequest request = new TrackRequest();
                    Map<String, Object> params = new HashMap<>();
                    params.put("ab_tags", AppConfig.getUtmSource());
                    params.put("Network", SPStaticUtils.getString(ConfigStrings.networkType, "unknown"));
                    params.put("OpenTimes", AppConfig.getRetentionDays());
                    params.put("event", preparedLog.getEventType());
                    // The event's level, string value and duration travel under the keys intvalue,
                    // strvalue and dublevalue. The level set during classification is sent later
                    // as loglevel.
                    params.put("intvalue", preparedLog.getLevel());
                    params.put("strvalue", preparedLog.getStrValue());
                    params.put("dublevalue", preparedLog.getDuration());
                    params.put("logmsg", preparedLog.getTag());
                    // logdate is a local wall-clock string with milliseconds. logtime is epoch
                    // milliseconds from the same moment.
                    params.put("logdate", TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss.SSS")));
                    params.put("logtime", System.currentTimeMillis());
                    params.put("loglevel", preparedLog.getRetryCount());
                    params.put(ConfigStrings.installUuidKey, AppConfig.getInstallUuid());
                    params.put("mobile_region", GameAppHelper.getMobileRegion());
                    params.put(ConfigStrings.channelKey, AppConfig.getChannel());
                    params.put(ConfigStrings.accountTokenKey, AppConfig.getAccountToken());

                    request.setParams(params);
                    request.setTag(ConfigStrings.requestTag);
                    request.getCommonInfo().setChannelCode(AppConfig.getChannelCode());
                    // The observer decrypts the response data with CryptoUtils and parses it as
                    // JMAResponse. It then stores the success code through
                    // AppConfig.setUsageCount.
                    NetManager.sendTrackRequest(request, new AbstractObserver<ParamResponse>() {
                        @Override
                        public void onNext(ParamResponse responseBody) {
                            String data = CryptoUtils.decrypt(responseBody.getData());
                            final JMAResponse jmaResponse = GsonUtils.fromJson(data, JMAResponse.class);
                            final int successCode = jmaResponse.getSuccessCode();
                            AppConfig.setUsageCount(successCode);
                        }
                    });

                } catch (Exception e) {
                    LogUtils.d(e.getMessage());
                }

                return null;
            }

            @Override
            public void onSuccess(Object result) {
                // Runs after doInBackground returns. offsetTime here yields 1930 + 59458 = 61388,
                // and that value is not kept.
                TrackManager.offsetTime(1930L);
            }
        });
    }


    /**
     * Delegates entirely to filterAndClassify. A null return means the event is dropped.
     */
    public static JLogExtBean prepareLog(JLogExtBean logBean) {
        return filterAndClassify(logBean);
    }

    /**
     * Each call builds one bean from the name and tag and starts one background upload attempt.
     */
    public static void logEvent(String eventName, String tag) {
        JLogExtBean.Builder builder = JLogExtBean.create(eventName).setTag(tag);
        submitBuilder(builder);
    }

    /**
     * Behaves exactly like logEvent.
     */
    public static void logMessage(String eventName, String tag) {
        logEvent(eventName, tag);
    }

    /**
     * A null builder is ignored. Otherwise the bean is built on the caller's thread and handed to
     * uploadLog.
     */
    public static void submitBuilder(JLogExtBean.Builder builder) {
        if (builder == null) {
            return;
        }
        uploadLog(builder.build());
    }


    /**
     * Adds a fixed 59458 to the input, so 1930 becomes 61388.
     */
    public static long offsetTime(long before) {
        long offseTime = 59458L;
        return before + offseTime;
    }

    /**
     * Runs reportStatus and does nothing else.
     */
    public static void trackLaunch() {
        reportStatus();
    }

    /**
     * Events are uploaded as they are submitted, so there is nothing queued to flush.
     */
    public static void flushLogs() {
    }

    /**
     * On a background thread, sends level4Event7 only when AppConfig has a non-empty channel code.
     * The map carries logTime, ab_tags and mobile_region. The request tag is AdConstants.serverUrl
     * rather than ConfigStrings.requestTag. GameAppHelper.reportInternetPopup runs whether or not
     * the event was sent.
     */
    public static void reportStatus() {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask() {
            @Override
            public Object doInBackground() {
                if (!TextUtils.isEmpty(AppConfig.getChannelCode())) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("event", level4Event7);
                    params.put("logTime", TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss.SSS")));
                    params.put("ab_tags", AppConfig.getUtmSource());
                    params.put("mobile_region", GameAppHelper.getMobileRegion());

                    TrackRequest request = new TrackRequest();
                    request.setTag(AdConstants.serverUrl);
                    request.setParams(params);

                    // No observer is passed, so this method reads no response and updates no usage
                    // count.
                    AbstractObserver<ParamResponse> callback = null;

                    NetManager.sendTrackRequest(request, callback);
                }

                GameAppHelper.reportInternetPopup();
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }


}
