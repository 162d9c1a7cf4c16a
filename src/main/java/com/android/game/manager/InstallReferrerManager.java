/*
 * start reads referrerKey and acts on three cases. A non-empty value is a referrer not yet
 * accepted and is reported again. A blank value means the server has it. A missing value means
 * none was read, so start binds to the Play Store install referrer service. ReferrerConnection
 * asks the service for this package's referrer, reports a non-empty one and unbinds. report stores
 * the value before sending, and ReferrerReportObserver blanks it only on success.
 */
package com.android.game.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import app.config.ApiConstants;
import app.config.ConfigStrings;

import com.android.game.bean.net_ask.AFAttributionRequest;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import java.util.HashMap;
import java.util.Map;

import referrer.InstallReferrerService;

/**
 * Reads the install referrer from the Play Store service, keeps it under referrerKey until the
 * server has it, and reports it.
 */
public abstract class InstallReferrerManager {

    public static void start(Context context) {
        // A referrer kept from an earlier start is sent again; a blank one means the server has it.
        String stored = SPStaticUtils.getString(ConfigStrings.referrerKey, null);
        if (stored != null) {
            if (!stored.isEmpty()) report(stored);
            return;
        }
        Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
        intent.setComponent(new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
        try {
            // If binding throws, it is only logged. Nothing is stored, so the next start tries the
            // service again.
            context.bindService(intent, new ReferrerConnection(context), Context.BIND_AUTO_CREATE);
        } catch (Throwable throwable) {
            LogUtils.d(throwable.getMessage());
        }
    }

    public static void report(String referrer) {
        // Stored before the request, so a failed or interrupted send leaves it for the next start
        // to resend.
        SPStaticUtils.put(ConfigStrings.referrerKey, referrer);
        Map<String, String> data = new HashMap<>();
        data.put(ConfigStrings.referrerKey, referrer);
        NetManager.request(new AFAttributionRequest(ApiConstants.referrerTag, data, AppConfig.getInstallUuid()),
                new ReferrerReportObserver());
    }

    static class ReferrerConnection implements ServiceConnection {
        /**
         * Used both for this app's package name in the query and to unbind afterwards.
         */
        private final Context context;

        ReferrerConnection(Context context) {
            this.context = context;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            try {
                Bundle args = new Bundle();
                args.putString("package_name", context.getPackageName());
                // A synchronous binder call on the thread Android delivers onServiceConnected to,
                // which is the main thread.
                Bundle reply = InstallReferrerService.Stub.asInterface(binder).getInstallReferrer(args);
                String referrer = reply == null ? null : reply.getString("install_referrer");
                // An empty or missing referrer is neither reported nor stored, so the next start
                // queries the service again.
                if (!TextUtils.isEmpty(referrer)) {
                    report(referrer);
                }
            } catch (Throwable throwable) {
                LogUtils.d(throwable.getMessage());
            } finally {
                // Unbinds whether the query succeeded or threw, so each start holds the connection
                // for a single query.
                context.unbindService(this);
            }
        }

        /**
         * Nothing to do: the connection is released right after its first query.
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }
}
