/*
 * Runs a splash screen's launch flow: device registration, then a parameter fetch, then login, and
 * then it opens the main screen. Each stage starts when a message reaches a main-looper handler.
 * Network and background callbacks only post the next message, so stages advance in handler order.
 * An atomic stage marker keeps each step from running twice, and a static flag records, for the
 * whole process, that the flow has finished once. Any network failure posts the error-window
 * message, and the window's retry resets the marker and starts again from init.
 */
package com.android.game.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import app.config.ConfigStrings;
import app.resource.CryptoUtils;
import app.resource.ResourceLoader;

import com.android.game.bean.net_answer.DataResponse;
import com.android.game.bean.net_answer.LoadResponse;
import com.android.game.bean.net_answer.ParamResponse;
import com.android.game.bean.net_answer.PriceRule;
import com.android.game.bean.net_answer.ResponseParams;
import com.android.game.bean.net_ask.DeviceRequest;
import com.android.game.bean.net_ask.JLRequest;
import com.android.game.bean.work.JLogExtBean;
import com.android.game.manager.AdJustManager;
import com.android.game.manager.AdSdkManager;
import com.android.game.manager.AppConfig;
import com.android.game.manager.AppContext;
import com.android.game.manager.CocosNetManager;
import com.android.game.manager.GameAppHelper;
import com.android.game.manager.NetManager;
import com.android.game.manager.TrackManager;
import com.android.game.popupwindow.NetErrorWindow;
import com.android.game.retrofit.AbstractObserver;
import com.appsflyer.AppsFlyerLib;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import play.drawingline.puzzlejoy.com.R;

public class OpenActivityImpl extends BaseActivity {

    /**
     * Static, so it outlives this activity: once the login stage sets it, any later splash in the
     * same process skips init and goes straight to the main screen.
     */
    public static boolean processDone = false;

    /**
     * Stage marker read by init and the handler: -1 is idle or reset for a retry, 0 is set by
     * init, 1 means registration is in flight, and 2 means the parameter fetch has started.
     */
    public final AtomicInteger loadState = new AtomicInteger(-1);

    @Override

    public int getLayoutId() {
        return R.layout.activity_open;
    }


    /**
     * Bound to the main looper, so the cases below run one at a time on the UI thread even when a
     * background task or network callback sends the message. Codes: 0x2010 fetches params and then
     * logs in, 0x2011 shows the error window, 0x2012 finishes, 0x2013 registers, and 0x2014 is the
     * ad-id timeout.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {

        @Override

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0x2010:
                    // A second 0x2010 is dropped once the stage is 2. Only a retry, which goes
                    // back through init and resets the marker, lets the fetch run again.
                    if (loadState.get() == 2) return;
                    loadState.set(2);
                    GameAppHelper.triggerSync();
                    CocosNetManager.fetchParams(new CocosNetManager.ParamCallback() {
                        // An error-coded answer calls onFailure and then onFinish: the error
                        // window alone must follow, its retry runs the flow again.
                        boolean failed;

                        @Override

                        public void onFinish() {
                            super.onFinish();
                            if (!failed) doLogin();
                        }

                        @Override

                        public void onFailure() {
                            failed = true;
                            handler.sendEmptyMessage(0x2011);
                        }
                    });
                    TrackManager.trackLaunch();
                    break;
                case 0x2011:
                    showNetErrorWindow();
                    break;
                case 0x2012:
                    // The flag must be set before goToNextPage, which stays on the splash while
                    // the flag is false.
                    setProcessDone(true);
                    goToNextPage();
                    break;
                case 0x2013:
                    // Whichever comes first, the ad-id result or the 3000 ms timeout, clears both
                    // queued triggers. The stage check lets only a trigger from stage 0 on, so
                    // registration is sent once.
                    handler.removeMessages(0x2014);
                    handler.removeMessages(0x2013);
                    if (loadState.get() != 0) return;
                    loadState.set(1);
                    doRegister();
                    break;
                // Only forwards to 0x2013, so the timeout passes through the same stage check as
                // the ad-id result.
                case 0x2014:
                    handler.sendEmptyMessage(0x2013);
                    break;
            }
        }
    };

    /**
     * 检查并保存价格规则。
     *
     * @param priceRule 从服务器获取的价格规则对象
     * @return 没有规则或没有 cpm/ipu 数值时返回 true，否则上报后返回 false
     */

    public final boolean applyPriceRule(PriceRule priceRule) {
        // A null rule object is handled like an empty list, and the caller then treats ads as
        // unrestricted.
        if (priceRule == null) return true;
        try {
            List<ResponseParams> rules = priceRule.getRules();
            if (rules == null || rules.isEmpty()) return true;
            StringBuilder sb = new StringBuilder();
            float cpm = 0;
            float ipu = 0;
            // Each non-null entry is appended to the summary as "key=value, ". A repeated
            // ad_cpm_min or mm_ipu key overwrites both the stored preference and the local value,
            // so the last one wins.
            for (ResponseParams params : rules) {
                if (params == null) continue;
                try {
                    sb.append(params.getKey()).append("=").append(params.getValue()).append(", ");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                if ("ad_cpm_min".equalsIgnoreCase(params.getKey())) {
                    try {
                        // A value that fails to parse, including a null one, is printed and leaves
                        // the local value at 0 and the preference unchanged.
                        float value = Float.parseFloat(params.getValue());
                        SPStaticUtils.put(ConfigStrings.adCpmMinKey, value);
                        cpm = value;
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                } else if ("mm_ipu".equalsIgnoreCase(params.getKey())) {
                    try {
                        float value = Float.parseFloat(params.getValue());
                        SPStaticUtils.put(ConfigStrings.mmIpuKey, value);
                        ipu = value;
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
            // A value of 0 and a missing or unparsable value look the same here. Example: the
            // rules ad_cpm_min=0.5 and x=1 give the summary "ad_cpm_min=0.5, x=1, ", with cpm 0.5
            // and ipu 0, so the event is sent and the method returns false.
            if (cpm == 0 && ipu == 0) {
                return true;
            }
            // The duration carries only cpm, so when only mm_ipu is set the event goes out with
            // duration 0.
            TrackManager.submitBuilder(JLogExtBean.createEvent(TrackManager.level0Event11, sb.toString()).setDuration(cpm));
        } catch (Throwable throwable) {
            LogUtils.d(throwable.getMessage());
        }
        // Also reached when anything in the outer try throws, so an error while reporting still
        // yields false.
        return false;
    }

    /**
     * 注册设备信息。
     */

    public final void doRegister() {
        TrackManager.logEvent("page_splash_register", "register_req");
        DeviceRequest request = new DeviceRequest();
        try {
            // A throwaway WebView is made only to read the default user agent and is destroyed at
            // once. If that fails, the request goes out without the extra.
            WebView webView = new WebView(this);
            String userAgent = webView.getSettings().getUserAgentString();
            webView.destroy();
            request.setExtra(userAgent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The signature covers only the update time and uuid the request already holds, not the
        // user agent set above.
        request.setSign(GameAppHelper.signRequest(request.getUpdateTime(), request.getUuid()));
        NetManager.send(request, new AbstractObserver<ParamResponse>() {
            @Override

            public void onNext(ParamResponse paramResponse) {
                // The payload arrives encrypted and is decrypted before it is parsed as JSON into
                // the registration data.
                String decrypted = CryptoUtils.decrypt(paramResponse.getData());
                LogUtils.d(decrypted);
                DataResponse data = GsonUtils.fromJson(decrypted, DataResponse.class);
                AppConfig.setChannel(data.getSign());
                AppConfig.setInstallTime(data.getTimestamp());
                if (data.getFbConfig() != null) {
                    AppConfig.setDeviceModel(data.getFbConfig().getAccessToken());
                    AppConfig.setDeviceId(data.getFbConfig().getAppId());
                }
                TrackManager.submitBuilder(JLogExtBean.createEvent(TrackManager.level0Event2, "register_success"));
                // applyPriceRule returns true when no cpm or ipu value came back, and only then
                // are the Adjust manager started and ads enabled.
                boolean applied = applyPriceRule(data.getPriceRule());
                AppsFlyerLib.getInstance().setCustomerUserId(AppConfig.getChannelCode());
                if (applied) {
                    AdJustManager.getInstance().init2(AppContext.getApplication());
                    AppConfig.setAdsEnabled(true);
                }
                // With registration done, this moves the flow to the parameter-and-login stage
                // through the handler.
                handler.sendEmptyMessage(0x2010);
                AdSdkManager.getInstance().initAds(2);
            }

            @Override

            public void onError(Throwable e) {
                LogUtils.d(e.getMessage());
                // The stage stays at 1, and the error window's retry resets it.
                handler.sendEmptyMessage(0x2011);
                TrackManager.submitBuilder(JLogExtBean.createEvent(TrackManager.level0Event2, "register_fail=" + e.getMessage()));
                offsetCode(9570);
            }
        });
    }

    /**
     * 执行登录流程。
     */

    public final void doLogin() {
        TrackManager.logEvent("page_splash_login", "login_req");
        JLRequest loginRequest = new JLRequest();
        loginRequest.setTag(ConfigStrings.loginTag);
        loginRequest.setCommonInfo(AppConfig.getConfigVersion());
        NetManager.send(loginRequest, new AbstractObserver<ParamResponse>() {
            @Override

            public void onNext(ParamResponse paramResponse) {
                // The applied flag is cleared before the new load response is handed to AppConfig.
                AppConfig.setConfigApplied(false);
                LoadResponse loadResponse = GsonUtils.fromJson(CryptoUtils.decrypt(paramResponse.getData()), LoadResponse.class);
                LogUtils.d(CryptoUtils.decrypt(paramResponse.getData()));
                AppConfig.setNotificationEnabled(loadResponse.getConfig().isEnabled());
                AppConfig.applyLoadResponse(loadResponse.getExtra());
                SPStaticUtils.put(ConfigStrings.configKey, loadResponse.getConfig().getVersion());
                // A login success is the only place that posts 0x2012, so it is the only path that
                // marks the process done.
                handler.sendEmptyMessage(0x2012);
                offsetTimeA(4095L);
                offsetTimeF(3580L);
                offsetTimeC(1285L);
                TrackManager.submitBuilder(JLogExtBean.createEvent(TrackManager.loginEvent, "login_success"));
            }

            @Override

            public void onError(Throwable e) {
                // A failed login also routes to the error window, whose retry restarts from init
                // rather than from login.
                handler.sendEmptyMessage(0x2011);
                TrackManager.submitBuilder(JLogExtBean.createEvent(TrackManager.loginEvent, "login_fail=" + e.getMessage()));
                offsetTimeD(707L);
            }
        });
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launch source is reported from the NoticeLaunch extra, which defaults to a normal
        // open.
        if (getIntent().getBooleanExtra("NoticeLaunch", false))
            TrackManager.submitBuilder(JLogExtBean.createEvent("page_splash", "open_notice"));
        else
            TrackManager.submitBuilder(JLogExtBean.createEvent("page_splash", "open_normal"));
        withAethericSuffix("asquirm");
        withRidgilsSuffix("hurray");
        offsetFlags(2240);
        // A splash brought to the front of an existing task closes at once, before it loads images
        // or starts the flow.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        View root = findViewById(R.id.root_layout);
        ImageView imgLogo = findViewById(R.id.img_logo);
        root.setBackground(ResourceLoader.loadDrawable(this, R.mipmap.splash_bg));
        imgLogo.setImageDrawable(ResourceLoader.loadDrawable(this, R.mipmap.splash_logo));
        // This goes to the main screen at once only when an earlier run in this process has
        // finished; the flow then does not run again.
        if (!processDone) init();
        // With processDone false, this only logs and leaves the splash up, and the handler calls
        // it again after login.
        goToNextPage();
    }

    @Override
    public void onDestroy() {
        // Queued stages must not run for a splash that is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 获取 Google Advertising ID 并在完成后发送注册消息。
     */

    public final void fetchGoogleAdId() {
        // The ad-id lookup runs on a cached background thread because the advertising client must
        // not be called on the main thread.
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<String>() {
            @Override

            public String doInBackground() {
                String id = null;
                try {
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                    id = info.getId();
                    LogUtils.d("get googleAdId=" + id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Any failure yields null, and that null is still passed to the store and posted,
                // so registration goes on without an ad id.
                return id;
            }

            @Override

            public void onSuccess(String result) {
                SPStaticUtils.put(ConfigStrings.googleAdIdKey, result);
                handler.sendEmptyMessage(0x2013);
            }
        });
    }

    /**
     * 初始化启动检查，包括设备ID和Google广告ID。
     */

    public final void init() {
        // Refuses a second init while the stage is 0. A stage of 1 or 2 is overwritten, which
        // starts the flow anew.
        if (loadState.get() == 0) {
            return;
        }
        loadState.set(0);
        GameAppHelper.initDeviceId(this);
        // With no channel code yet, the device registers first. A known code skips straight to the
        // parameter fetch.
        if (TextUtils.isEmpty(AppConfig.getChannelCode())) {
            String googleAdId = SPStaticUtils.getString(ConfigStrings.googleAdIdKey, "");
            LogUtils.d("googleAdId=" + googleAdId);
            // An ad id stored by an earlier launch lets registration start at once, without a new
            // lookup.
            if (!TextUtils.isEmpty(googleAdId)) {
                handler.sendEmptyMessage(0x2013);
                return;
            }
            fetchGoogleAdId();
            // If the lookup takes longer than 3000 ms, registration still starts when 0x2014
            // forwards to 0x2013.
            handler.sendEmptyMessageDelayed(0x2014, 3000);
        } else {
            handler.sendEmptyMessage(0x2010);
        }
    }

    /**
     * 进入下一页。如果流程未完成则停留在闪屏，完成则跳转到主界面。
     */

    public final void goToNextPage() {
        TrackManager.logEvent("page_splash", "process_done=" + processDone);
        if (!processDone) {
            withMycetomeSuffix("saanen");
            offsetTimeE(6776);
            return;
        }
        // The NEW_TASK flag and the finish() below mean the splash does not remain behind the main
        // screen.
        Intent intent = new Intent(this, MainActivityImpl.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * 显示网络错误窗口。
     */

    public final void showNetErrorWindow() {
        // Each time the window is shown, the open counter goes up, and each retry raises the
        // launch counter.
        AppConfig.incrementOpenCount();
        NetErrorWindow.showWhenActivityReady(new NetErrorWindow.RetryListener() {
            @Override

            public void onRetry() {
                AppConfig.incrementLaunchCount();
                NetErrorWindow.dismissWindow();
                // Resetting to -1 first keeps init's stage-0 check from refusing the retry.
                loadState.set(-1);
                init();
            }
        });
    }

    public long offsetTimeA(long a) {
        return a + 96410;
    }

    public String withRidgilsSuffix(String text) {
        return text += "ridgils";
    }

    public String withMycetomeSuffix(String text) {
        return text += "mycetome";
    }

    public int offsetCode(int code) {
        return code + 37474;
    }

    /**
     * Sets the shared static flag and returns the value it set.
     */
    public static boolean setProcessDone(boolean value) {
        return processDone = value;
    }

    public long offsetTimeD(long d) {
        return d + 1483;
    }

    public long offsetTimeE(long e) {
        return e + 85385;
    }

    public String withAethericSuffix(String text) {
        return text += "aetheric";
    }

    public int offsetFlags(int value) {
        return value + 34107;
    }

    public long offsetTimeF(long f) {
        return f + 48520;
    }

    public long offsetTimeC(long c) {
        return c + 47022;
    }
}
