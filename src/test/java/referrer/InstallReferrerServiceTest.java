/*
 * Tests that InstallReferrerService.Stub.asInterface turns a plain Binder into a proxy whose
 * getInstallReferrer parcels the request bundle, transacts and reads back the reply bundle, with a
 * hand-written Binder answering in the AIDL parcel layout.
 */
package referrer;

import android.app.Application;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InstallReferrerServiceTest {

    /** the proxy sends the request bundle over the binder and returns the service's reply bundle. */
    @Test
    public void proxyReturnsReferrerBundle() throws Exception {
        Binder store = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Throws, and so fails the test, if the proxy wrote a different interface token.
                data.enforceInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                // A leading int of 0 would mean a null bundle; a non-zero int means a bundle
                // follows.
                Bundle request = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                Bundle answer = new Bundle();
                answer.putString("install_referrer", "utm_source=" + request.getString("package_name"));
                // Echoes the transaction code, so the expected 1 shows the proxy used
                // IBinder.FIRST_CALL_TRANSACTION.
                answer.putLong("referrer_click_timestamp_seconds", code);
                reply.writeNoException();
                // Non-zero flag so the proxy reads a bundle instead of returning null.
                reply.writeInt(1);
                answer.writeToParcel(reply, 0);
                return true;
            }
        };
        Bundle request = new Bundle();
        request.putString("package_name", "play.drawingline.puzzlejoy.com");
        Bundle referrer = InstallReferrerService.Stub.asInterface(store).getInstallReferrer(request);
        assertEquals("utm_source=play.drawingline.puzzlejoy.com", referrer.getString("install_referrer"));
        assertEquals(1L, referrer.getLong("referrer_click_timestamp_seconds"));
    }
}
