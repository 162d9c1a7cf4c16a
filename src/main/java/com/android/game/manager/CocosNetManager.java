/*
 * Connects the game script to the server through NetManager. fetchParams posts a request, decrypts
 * the answer and caches it in cocosData, and getCocosData later hands that cache out. request
 * forwards a script call and returns the decrypted answer to the script through answerJs. Callers
 * of fetchParams learn the outcome through an optional ParamCallback.
 */
package com.android.game.manager;

import android.text.TextUtils;

import app.config.ApiConstants;
import app.config.ConfigStrings;
import app.resource.CryptoUtils;

import com.android.game.bean.net_answer.ParamResponse;
import com.android.game.bean.net_ask.BaseRequest;
import com.android.game.bean.net_ask.RewardReportLocalRequest;
import com.android.game.retrofit.AbstractObserver;
import com.blankj.utilcode.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public abstract class CocosNetManager {
    /**
     * Holds the decrypted parameters wrapped as {"data": ...}. It stays null until the first
     * successful fetchParams and is replaced on each later one.
     */
    public static String cocosData;

    /**
     * The callback may be null, in which case the only effect of a success is the updated
     * cocosData.
     */
    public static void fetchParams(final ParamCallback callback) {
        NetManager.postRequest(new BaseRequest(ConfigStrings.cocosParamsKey), new AbstractObserver<ParamResponse>() {
            @Override
            public void onNext(ParamResponse paramResponse) {
                // Decrypt the payload, store it and keep it wrapped under a "data" key
                String data = paramResponse.getData();
                data = CryptoUtils.decrypt(data);
                LogUtils.w(ConfigStrings.cocosParamsKey, data);
                JSONObject jsonObject = new JSONObject();
                try {
                    // If the decrypted text is not a JSON object, the JSONException becomes a
                    // RuntimeException, so neither cocosData nor onSuccess is reached.
                    jsonObject.put("data", new JSONObject(data));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                cocosData = jsonObject.toString();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (callback != null) {
                    callback.onFinish();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    public static void reportReward(String connection, String amount, String scene) {
        // No observer is passed, so the caller never learns the result or any error of this
        // report.
        NetManager.postRequest(new RewardReportLocalRequest(ConfigStrings.rewardReportKey, connection, amount, scene), null);
    }

    /**
     * Server call from the game script: data goes out as is, the path rides along as a common
     * param, and the decrypted answer ("" on failure) is passed to the JS function named callback.
     */
    public static void request(String data, String path, final String callback) {
        Map params = NetManager.getCommonParams();
        params.put(ApiConstants.pathKey, path);
        NetManager.prepareAndSend(params, data, new AbstractObserver<ParamResponse>() {
            @Override
            public void onNext(ParamResponse response) {
                answerJs(callback, CryptoUtils.decrypt(response.getData()));
            }

            @Override
            public void onError(Throwable throwable) {
                answerJs(callback, "");
            }
        }, false);
    }

    public static void answerJs(String callback, String answer) {
        // JSONObject.quote turns the answer into a JS string literal: callback cb and answer a"b
        // give cb("a\"b"). The callback is inserted as written, so it must be a valid JS function
        // expression.
        JsBridge.evalJs(callback + "(" + JSONObject.quote(answer) + ")");
    }

    public static String getCocosData() {
        // TextUtils.isEmpty covers both null and "", so callers always get a non-null string.
        if (TextUtils.isEmpty(cocosData)) {
            return "";
        } else {
            return cocosData;
        }
    }

    /**
     * Every hook has an empty default, so a subclass overrides only the hooks it needs.
     */
    public static abstract class ParamCallback {
        public void onSuccess() {

        }

        public void onFailure() {

        }

        public void onFinish() {

        }
    }
}
