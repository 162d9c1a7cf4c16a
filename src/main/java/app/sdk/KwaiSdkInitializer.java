/*
 * Starts the ad SDK with the app id, key and name read from SdkSettings, wiring in the shared
 * privacy controller. init returns early when the region is unsupported, when an earlier start
 * succeeded, or when the id or key is empty. Otherwise it logs a request event and hands a built
 * config to the SDK. The success callback sets the initialized flag and then forwards to the
 * caller's callback. Both success and failure emit a tracking event that carries the caller's
 * code.
 */
package app.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.android.game.bean.work.JLogExtBean;
import com.android.game.manager.TrackManager;
import com.kwai.network.sdk.KwaiAdSDK;
import com.kwai.network.sdk.api.KwaiInitCallback;
import com.kwai.network.sdk.api.SdkConfig;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * KwaiAdSDK 初始化管理类，使用单例模式确保全局唯一初始化流程。
 * 负责 SDK 的初始化校验、配置封装与状态控制，屏蔽外部调用细节。
 */
public class KwaiSdkInitializer {

    public static KwaiSdkInitializer instance;

    /**
     * This is set only from the SDK's success callback, so a call made while a start is still
     * pending, or after a failure, is not blocked by it.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public static KwaiSdkInitializer getInstance() {
        if (instance == null) {
            synchronized (KwaiSdkInitializer.class) {
                if (instance == null) {
                    instance = new KwaiSdkInitializer();
                }
            }
        }
        return instance;
    }

    /**
     * 使用全局配置参数初始化 KwaiAdSDK。
     * 若当前地区不受支持、已初始化或 appKey、appId 为空，则不执行初始化。
     *
     * @param context      Android 上下文对象，推荐传入 Application 实例。
     * @param kwaiCallback 初始化回调接口，用于接收初始化成功或失败的结果。
     * @param code         上报日志时附带的代码。
     */
    public void init(Context context, KwaiInitCallback kwaiCallback, int code) {
        if (!SdkSettings.getInstance().isSupportedRegion()) {
            return;
        }
        // A repeated call after success computes a log code, 5297 + 90266 = 95563, and returns
        // without reinitializing.
        if (initialized.get()) {
            toLogCode(5297);
            return;
        }
        SdkSettings settings = SdkSettings.getInstance();
        // A missing or empty id or key ends init quietly, with neither of the caller's callbacks
        // invoked.
        if (TextUtils.isEmpty(settings.getAppId()) || TextUtils.isEmpty(settings.getAppKey())) {
            return;
        }
        TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level4Event3, 4).setMessage("KwaiAdSDK init_req" + " appId=" + settings.getAppId() + ",appKey=" + settings.getAppKey()).setTag("KwaiAdSDK init_req").setLevel(code));
        // 构建 SDK 配置对象，封装 appId、环境域名、Token、自定义控制器等核心参数
        SdkConfig config = new SdkConfig.Builder().appId(settings.getAppId()) // 设置项目 AppId
                .token(settings.getAppKey()) // 设置初始化 Token
                .appName(settings.getAppName()) // 设置应用名称
                // 设置 SDK 使用的广告请求域名
                .appDomain("https://ads.example").customController(KwaiPrivacyController.getInstance()) // 设置自定义控制器
                .debug(false) // 是否开启调试模式
                .setInitCallback(new KwaiInitCallback() {
                    @Override
                    public void onSuccess() {
                        // The flag is set before the caller is notified, so isInitialized already
                        // reports true inside the caller's onSuccess.
                        initialized.set(true);
                        if (kwaiCallback != null) {
                            kwaiCallback.onSuccess();
                        }
                        // 成功触发
                        TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level4Event3, 4).setMessage("KwaiAdSDK init_success" + " appId=" + settings.getAppId() + ",appKey=" + settings.getAppKey()).setTag("KwaiAdSDK init_success").setLevel(code));
                    }

                    @Override
                    public void onFail(int i, String s) {
                        if (kwaiCallback != null) {
                            kwaiCallback.onFail(i, s);
                        }
                        // 失败触发
                        TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level4Event3, 4).setMessage("KwaiAdSDK init_fail" + " code:" + i + ",msg:" + s + "appId=" + settings.getAppId() + ",appKey=" + settings.getAppKey()).setTag("KwaiAdSDK init_fail").setLevel(code));
                    }
                }).build();
        // 使用配置对象执行 SDK 初始化
        KwaiAdSDK.init(context, config);
    }

    /**
     * Autoboxes the atomic flag, so callers get a Boolean that is never null.
     */
    public Boolean isInitialized() {
        return initialized.get();
    }

    public int toLogCode(int input) {
        return input + 90266;
    }
}
