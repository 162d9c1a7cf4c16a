/*
 * Checks that an app start reads the install referrer from a bound Play Store referrer binder and
 * reports it. While the server fails, the referrer stays stored. A later start resends the stored
 * copy without binding again, and the stored value is blanked once the server accepts it.
 */
package com.android.game.manager;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.blankj.utilcode.util.SPStaticUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.config.ApiConstants;
import app.config.ConfigStrings;
import support.AppTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** the Play Store's install referrer goes to the server, then the stored copy is cleared. */
public class InstallReferrerManagerTest extends AppTest {

    /** The Play Store's referrer service as the binder protocol sees it. */
    static class PlayStoreReferrer extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // The interface token must match the one the client writes, or enforceInterface
            // throws.
            data.enforceInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            // A non-zero int means a Bundle follows, so the caller's package name can be read from
            // it.
            Bundle args = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
            Bundle answer = new Bundle();
            answer.putString("install_referrer", "utm_source=n10&pkg=" + args.getString("package_name"));
            reply.writeNoException();
            // The 1 tells the reader that a non-null Bundle follows; the answer's install_referrer
            // then echoes the caller's package name.
            reply.writeInt(1);
            answer.writeToParcel(reply, 0);
            return true;
        }
    }

    @Test
    public void applicationStartReportsTheReferrerUntilTheServerHasIt() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric hands this binder to any bindService call aimed at the Play Store referrer
        // component.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService"), new PlayStoreReferrer());
        String referrer = "utm_source=n10&pkg=" + app.getPackageName();
        // A 500 makes the first report fail, so the referrer must still be stored afterwards.
        server.setHttpStatus(ApiConstants.referrerTag, 500);
        try {
            app.onCreate();
            runUntil(() -> server.getCalls(ApiConstants.referrerTag).size() == 1);
            runFor(300);
        } finally {
            // Restoring the status in finally keeps a failed wait from leaving later requests
            // failing.
            server.setHttpStatus(ApiConstants.referrerTag, 200);
        }
        assertEquals(referrer, SPStaticUtils.getString(ConfigStrings.referrerKey, null));
        // a later start sends the kept referrer again without binding; once the server has it, nothing
        int unbound = shadowOf(app).getUnboundServiceConnections().size();
        app.onCreate();
        // An empty stored value is the sign that the server accepted the resent referrer.
        runUntil(() -> "".equals(SPStaticUtils.getString(ConfigStrings.referrerKey, null)));
        app.onCreate();
        runFor(300);
        assertEquals(unbound, shadowOf(app).getUnboundServiceConnections().size());
        // Two calls in all: the failed first report and the successful resend. The third start
        // sent nothing.
        assertEquals(2, server.getCalls(ApiConstants.referrerTag).size());
        assertEquals(referrer, TrackManagerTest.body(server.getCalls(ApiConstants.referrerTag).get(1))
                .getAsJsonObject("cd").get(ConfigStrings.referrerKey).getAsString());
    }
}
