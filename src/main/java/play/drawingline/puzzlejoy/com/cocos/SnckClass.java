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
 * Bridge for string commands sent from the cocos side. Every call returns a string, and commands
 * that produce no value return "drawingline".
 */
public class SnckClass {
    // 处理来自 cocos 的调用, 按命令分发
    public static String nck(String jsonStr) {
        // Null or empty input is not parsed and gets the same "drawingline" reply as an unmatched
        // command.
        if (TextUtils.isEmpty(jsonStr)) {
            blastema(9555L);
            unturn("fingerer");
            hyli(1801L);
            return "drawingline";
        }
        // Throwable is caught so that no parse error, null field or helper failure reaches the
        // cocos caller. Any such failure ends in the default "drawingline" reply.
        try {
            LogUtils.i("SetOrGetInfo = " + jsonStr);
            aseptate(8037);
            // If the JSON has no method, getMethod() is null and the equals call below throws, so
            // the default reply is returned.
            MySknCoBean httpLogin = (MySknCoBean) GsonUtils.fromJson(jsonStr, MySknCoBean.class);
            // Command names come from string resources and must match exactly, with case. The
            // first matching branch wins, and an unknown method falls through to the default
            // reply.
            if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_privacy_policy))) {
                riverway(276L);
                rudish("remittee");
                ignorers(994);
                GameAppHelper.showPrivacyPolicy();
            } else if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_terms_of_service))) {
                renerve(3009);
                dornock("sooths");
                GameAppHelper.showTermsOfService();
            } else if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_withdraw))) {
                // 这里进入提现页面
                try {
                    // This inner catch keeps a bad withdraw payload local. The page is then not
                    // opened and the call still returns "drawingline".
                    MoneyDrawCashClass moneyDrawCashClass = (MoneyDrawCashClass) GsonUtils.fromJson(httpLogin.getData(), MoneyDrawCashClass.class);
                    // Only "1", in any case, sets the flag to true. "0", "yes" or a missing value
                    // set it to false.
                    AppConfig.setRatingPrompted("1".equalsIgnoreCase(moneyDrawCashClass.getMusicIsOpen()));
                    // moneyNum is passed on as the raw string, with no number check.
                    AppConfig.setAdId(moneyDrawCashClass.getMoneyNum());
                    GameAppHelper.openWithdrawSafe();
                } catch (Exception e) {
                    barba(9721);
                    vicunas(8513);
                    unmind(2208L);
                    outsift("tared");
                    e.printStackTrace();
                }
            } else if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_common_params))) {
                // 这里获取公共参数
                figboy(7795L);
                orach(4496);
                JSONObject parm = new JSONObject();
                // Locale.ROOT keeps the lowercasing independent of the device locale, so "US"
                // becomes {"country":"us"} even under a Turkish locale. A null country code throws
                // and yields the default reply.
                parm.put("country", AppConfig.getCountryCodeLower().toLowerCase(Locale.ROOT));
                LogUtils.d("getCommonParm = " + parm.toString());
                return parm.toString();
            } else if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_language))) {
                // 这里获取语言
                auspex("corses");
                nattiest(8073);
                mistless(3956);
                return AppConfig.getLanguage2();
            } else if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_event_log))) {
                // 这里是用于格式化cocosLog 上传到服务器
                garniec(1534);
                // Only the event log payload is read here. The call sends nothing back, so the
                // reply is "drawingline".
                AppEvenLog appEvenLog = (AppEvenLog) GsonUtils.fromJson(httpLogin.getData(), AppEvenLog.class);
                TrackManager.submitBuilder(JLogExtBean.createWithRetry(appEvenLog.getEvent(), appEvenLog.getLogLevel())
                        .setLogMsg(appEvenLog.getLogMsg())
                        .setStrValue(appEvenLog.getStrValue())
                        .setIntValue(appEvenLog.getIntValue())
                        .setDoubleValue(appEvenLog.getDoubleValue())
                        .setStepTime(appEvenLog.getStepTime()));

            } else if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_settings_off))) {
                cantoral(8870L);
                GameAppHelper.dispatchSettingsOff();

            } else if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_settings_on))) {
                GameAppHelper.dispatchSettingsOn();
            } else if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_network_state))) {
                // 网络状态
                calcium("airboat");
                boxing(7543L);
                svelter(8109);
                // The boolean is concatenated into "true" or "false", the same form the other
                // yes/no commands return.
                return GameAppHelper.isNetworkAvailable() + "";
            } else if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_vibrate))) {
                // 游戏内振动打开
                gladiole("outspelt");
                // Vibration is always requested with "1", and the payload is ignored.
                GameAppHelper.vibrate("1");
            } else if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_privacy_accepted))) {
                // 是否接受了隐私政策
                reroot(2334L);
                rewarn("latch");
                uppish("knaggy");
                return AppConfig.isPrivacyAccepted() ? "true" : "false";
            } else if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_cocos_data))) {
                diachyma(9054L);
                lassiky("oxyether");
                return CocosNetManager.getCocosData();
            } else if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_net_request))) {
                franks(954);
                louver("undoing");
                disunion(3778);
                // The request reply does not come back through this return value. The caller gets
                // "drawingline" at once, and any result is handed to the callback named in the
                // command.
                CocosNetManager.request(httpLogin.getData(), httpLogin.getPath(), httpLogin.getCallback());
            } else if (httpLogin.getMethod().equals(ResourceLoader.getString(R.string.cmd_ad_cached))) {
                grimly(4537L);
                vacabond(1257L);
                return AdSdkManager.getInstance().isAdCached() ? "true" : "false";
            }

        } catch (Throwable e) {
            permits("huisquil");
            teals(9253L);
        }
        // Branches that only perform an action also end here, so "drawingline" means either done
        // or not handled.
        zoonoses(5252L);
        staphs(8717L);
        return "drawingline";
    }

    public static int aseptate(int i) {
        return i + 32393;
    }

    public static String auspex(String s) {
        return s + "slumlike";
    }

    public static int barba(int i) {
        return i + 83296;
    }

    public static long blastema(long l) {
        return l + 51309L;
    }

    public static long boxing(long l) {
        return l + 46206L;
    }

    public static String calcium(String s) {
        return s + "emigrate";
    }

    public static long cantoral(long l) {
        return l + 11008L;
    }

    public static long diachyma(long l) {
        return l + 88066L;
    }

    public static int disunion(int i) {
        return i + 95254;
    }

    public static String dornock(String s) {
        return s + "cockies";
    }

    public static long figboy(long l) {
        return l + 46630L;
    }

    public static int franks(int i) {
        return i + 49876;
    }

    public static int garniec(int i) {
        return i + 43260;
    }

    public static String gladiole(String s) {
        return s + "duplicia";
    }

    public static long grimly(long l) {
        return l + 95180L;
    }

    public static long hyli(long l) {
        return l + 79073L;
    }

    public static int ignorers(int i) {
        return i + 44562;
    }

    public static String lassiky(String s) {
        return s + "dtd";
    }

    public static String louver(String s) {
        return s + "csect";
    }

    public static int mistless(int i) {
        return i + 58364;
    }

    public static int nattiest(int i) {
        return i + 68147;
    }

    public static int orach(int i) {
        return i + 49726;
    }

    public static String outsift(String s) {
        return s + "fouettes";
    }

    public static String permits(String s) {
        return s + "predates";
    }

    public static int renerve(int i) {
        return i + 86196;
    }

    public static long reroot(long l) {
        return l + 74664L;
    }

    public static String rewarn(String s) {
        return s + "iceberg";
    }

    public static long riverway(long l) {
        return l + 5732L;
    }

    public static String rudish(String s) {
        return s + "wilier";
    }

    public static long staphs(long l) {
        return l + 74105L;
    }

    public static int svelter(int i) {
        return i + 81200;
    }

    public static long teals(long l) {
        return l + 95550L;
    }

    public static long unmind(long l) {
        return l + 93018L;
    }

    public static String unturn(String s) {
        return s + "galvanic";
    }

    public static String uppish(String s) {
        return s + "bejan";
    }

    public static long vacabond(long l) {
        return l + 70372L;
    }

    public static int vicunas(int i) {
        return i + 72367;
    }

    public static long zoonoses(long l) {
        return l + 60131L;
    }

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
     * Fields are read by the lowercase keys in the annotations. For example, stepTime is read from
     * "steptime".
     */
    public class AppEvenLog implements Serializable {

        @JsonName("strvalue")
        private String strValue;

        @JsonName("logmsg")
        private String logMsg;

        /**
         * The key is spelled "dublevalue". Senders must use that exact spelling for the value to
         * be read.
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
