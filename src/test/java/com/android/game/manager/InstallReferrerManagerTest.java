package com.android.game.manager;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.blankj.utilcode.util.RawuyyFxgzcmf;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.config.ApiConstants;
import app.config.ConfigStrings;
import support.AppTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** N10: the Play Store's install referrer goes to the server, then the stored copy is cleared. */
public class InstallReferrerManagerTest extends AppTest {

    /** The Play Store's referrer service as the binder protocol sees it. */
    static class PlayStoreReferrer extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            Bundle args = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
            Bundle answer = new Bundle();
            answer.putString("install_referrer", "utm_source=n10&pkg=" + args.getString("package_name"));
            reply.writeNoException();
            reply.writeInt(1);
            answer.writeToParcel(reply, 0);
            return true;
        }
    }

    @Test
    public void referrerIsReportedThenCleared() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService"), new PlayStoreReferrer());
        InstallReferrerManager.start(app);
        runUntil(() -> !server.getCalls(ApiConstants.referrerTag).isEmpty());
        String sent = TrackManagerTest.body(server.getCalls(ApiConstants.referrerTag).get(0))
                .getAsJsonObject("cd").get(ConfigStrings.referrerKey).getAsString();
        assertEquals("utm_source=n10&pkg=" + app.getPackageName(), sent);
        runUntil(() -> "".equals(RawuyyFxgzcmf.QhFzi5w54bbUkBLlmmeMbxP(ConfigStrings.referrerKey, null)));
    }
}
