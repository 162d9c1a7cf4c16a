/*
 * Bridges string commands from the Cocos game layer to native Android services. nck parses the
 * incoming JSON into a MySknCoBean and compares its method against string resources. Depending on
 * the match, it either triggers a native action or returns a string reply. Empty input, an
 * unmatched command, a command with no reply and any thrown error all end with the fallback
 * "drawingline". The two nested classes are the payload shapes read from the bean's data field by
 * the withdraw and event-log commands.
 */
package play.drawingline.puzzlejoy.com.cocos;

import android.text.TextUtils;

import com.android.game.bean.work.JLogExtBean;
import com.android.game.manager.AdSdkManager;
import com.android.game.manager.AppConfig;
import com.android.game.manager.CocosNetManager;
import com.android.game.manager.GameAppHelper;
import com.android.game.manager.TrackManager;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import app.resource.ResourceLoader;

import json.JsonName;

import java.io.Serializable;
import java.util.Locale;

import org.json.JSONObject;

import play.drawingline.puzzlejoy.com.R;

/**
 * Holds no state; callers only use the static nck entry point.
 */
public class SnckClass {
    // 处理来自 cocos 的调用, 按命令分发
    public static String nck(String jsonStr) {
        // Null or empty input returns the fallback without attempting a parse.
        if (TextUtils.isEmpty(jsonStr)) {
            return "drawingline";
        }
        try {
            LogUtils.i("SetOrGetInfo = " + jsonStr);
            // The method field picks the branch, while data carries a nested JSON string that some
            // branches parse again. Any exception from a malformed string ends in the outer catch.
            MySknCoBean httpLogin = GsonUtils.fromJson(jsonStr, MySknCoBean.class);
            // Command names come from string resources and are re-read for each comparison. The
            // first match wins, and a method matching none of them falls through to the fallback.
            if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_privacy_policy))) {
                GameAppHelper.showPrivacyPolicy();
            } else if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_terms_of_service))) {
                GameAppHelper.showTermsOfService();
            } else if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_withdraw))) {
                // 这里进入提现页面
                try {
                    // Errors in this branch are caught locally, so a bad payload skips the config
                    // updates and the page launch but still returns the fallback.
                    MoneyDrawCashClass moneyDrawCashClass = GsonUtils.fromJson(httpLogin.getData(), MoneyDrawCashClass.class);
                    // The flag is true only for "1" in any case: "1" gives true, while "0" or a
                    // missing value gives false.
                    AppConfig.setRatingPrompted("1".equalsIgnoreCase(moneyDrawCashClass.getMusicIsOpen()));
                    AppConfig.setBalance(moneyDrawCashClass.getMoneyNum());
                    // Both config values are stored before the withdraw page is opened.
                    GameAppHelper.openWithdrawSafe();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_common_params))) {
                // 这里获取公共参数
                JSONObject parm = new JSONObject();
                // Lowercasing with Locale.ROOT keeps the result independent of the device locale,
                // so a reply looks like {"country":"us"}.
                parm.put("country", AppConfig.getCountryCodeLower().toLowerCase(Locale.ROOT));
                LogUtils.d("getCommonParm = " + parm.toString());
                return parm.toString();
            } else if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_language))) {
                // 这里获取语言
                return AppConfig.getLanguage2();
            } else if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_event_log))) {
                // 这里是用于格式化cocosLog 上传到服务器
                // Only the event log payload is read here. The call sends nothing back, so the
                // reply is "drawingline".
                AppEvenLog appEvenLog = GsonUtils.fromJson(httpLogin.getData(), AppEvenLog.class);
                // Every field of the parsed log is copied onto the builder before it is submitted,
                // and nothing is returned to the caller.
                TrackManager.submitBuilder(JLogExtBean.createWithRetry(appEvenLog.getEvent(), appEvenLog.getLogLevel())
                        .setLogMsg(appEvenLog.getLogMsg())
                        .setStrValue(appEvenLog.getStrValue())
                        .setIntValue(appEvenLog.getIntValue())
                        .setDoubleValue(appEvenLog.getDoubleValue())
                        .setStepTime(appEvenLog.getStepTime()));

            } else if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_settings_off))) {
                // Has no reply value, so the caller receives the fallback.
                GameAppHelper.dispatchSettingsOff();

            } else if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_settings_on))) {
                // Has no reply value, so the caller receives the fallback.
                GameAppHelper.dispatchSettingsOn();
            } else if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_network_state))) {
                // 网络状态
                // The boolean is concatenated into "true" or "false", the same form the other
                // yes/no commands return.
                return GameAppHelper.isNetworkAvailable() + "";
            } else if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_vibrate))) {
                // 游戏内振动打开
                // Vibration is always requested with "1", and the payload is ignored.
                GameAppHelper.vibrate("1");
            } else if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_privacy_accepted))) {
                // 是否接受了隐私政策
                return AppConfig.isPrivacyAccepted() ? "true" : "false";
            } else if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_cocos_data))) {
                // Passes on whatever string CocosNetManager currently holds, unchanged.
                return CocosNetManager.getCocosData();
            } else if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_net_request))) {
                // Starts the request with the payload, path and callback taken from the bean; nck
                // itself then returns the fallback.
                CocosNetManager.request(httpLogin.getData(), httpLogin.getPath(), httpLogin.getCallback());
            } else if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_ad_cached))) {
                // Returns the literal "true" or "false", matching the other yes/no commands.
                return AdSdkManager.getInstance().isAdCached() ? "true" : "false";
            }

        } catch (Throwable e) {
        }
        // Reached by every branch that does not return early and by any error swallowed above.
        return "drawingline";
    }

    /**
     * Payload for the withdraw command. All of its values are strings, keyed by the JsonName
     * annotations, and only musicIsOpen and moneyNum are read by nck.
     */
    public class MoneyDrawCashClass implements Serializable {

        @JsonName("coinNum")
        private String coinNum;

        @JsonName("tixianshenlv")
        private String withdrawRate;

        @JsonName("moneyrate")
        private String moneyRate;

        @JsonName("passNum")
        private String passNum;

        @JsonName("needvideo")
        private String needVideo;

        @JsonName("moneyNum")
        private String moneyNum;

        @JsonName("tixianstartlv")
        private String withdrawStartRate;

        @JsonName("needsignDays")
        private String needSignDays;

        @JsonName("musicIsOpen")
        private String musicIsOpen;

        public String getMusicIsOpen() {
            return musicIsOpen;
        }

        public String getMoneyNum() {
            return moneyNum;
        }
    }

    /**
     * Payload for the event-log command, whose JSON keys are all lowercase as the annotations give
     * them.
     */
    public class AppEvenLog implements Serializable {

        @JsonName("strvalue")
        private String strValue;

        @JsonName("logmsg")
        private String logMsg;

        /**
         * Incoming JSON must use this key exactly as spelled for the value to be read.
         */
        @JsonName("dublevalue")
        private double doubleValue;
        @JsonName("event")
        private String event;
        @JsonName("intvalue")
        private int intValue;

        @JsonName("loglevel")
        private int logLevel;

        @JsonName("steptime")
        private long stepTime;

        public String getStrValue() {
            return strValue;
        }

        public String getEvent() {
            return event;
        }

        public int getIntValue() {
            return intValue;
        }

        public double getDoubleValue() {
            return doubleValue;
        }

        public long getStepTime() {
            return stepTime;
        }

        public String getLogMsg() {
            return logMsg;
        }

        public int getLogLevel() {
            return logLevel;
        }
    }
}
