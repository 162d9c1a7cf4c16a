/*
 * Binder interface for asking a remote service for install referrer data: a caller passes an
 * IBinder to Stub.asInterface and gets either the in-process implementation or a Proxy. The Proxy
 * turns each getInstallReferrer call into one transaction that sends a Bundle and reads a Bundle
 * back.
 */
package referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.ParcelHelper;
import app.ipc.RemoteServiceProxy;
import app.ipc.RemoteServiceStub;

public interface InstallReferrerService extends IInterface {

	Bundle getInstallReferrer(Bundle paramBundle) throws RemoteException;

	static abstract class Stub extends RemoteServiceStub implements InstallReferrerService {

		/**
		 * A null binder yields null. Otherwise the binder is looked up by the service descriptor
		 * string, so the descriptor must match the one the service registers.
		 */
		public static InstallReferrerService asInterface(IBinder paramIBinder) {
			InstallReferrerService localIGetInstallReferrerService = null;
			if (paramIBinder == null)
				return localIGetInstallReferrerService;
			// Reuse the local implementation when the binder lives in this process
			IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
			if ((localIInterface instanceof InstallReferrerService))
				localIGetInstallReferrerService = (InstallReferrerService) localIInterface;
			else
				localIGetInstallReferrerService = new Proxy(paramIBinder);
			return localIGetInstallReferrerService;
		}

		public static class Proxy extends RemoteServiceProxy implements InstallReferrerService {

			public Proxy(IBinder paramIBinder) {
				super(paramIBinder);
			}

			@Override
			public final Bundle getInstallReferrer(Bundle paramBundle)
					throws RemoteException {
				// The request parcel comes from the base proxy helper, and the argument Bundle is
				// written into it before transact sends it and returns the reply parcel.
				Parcel localParcel1 = newRequestParcel();
				ParcelHelper.writeBundle(localParcel1, paramBundle);
				Parcel localParcel2 = transact(localParcel1);
				// The reply is read as a typed Bundle through Bundle.CREATOR, then the reply
				// parcel is recycled before the result is returned.
				Bundle localBundle = (Bundle) ParcelHelper.readTypedObject(
						localParcel2, Bundle.CREATOR);
				localParcel2.recycle();
				return localBundle;
			}
		}
	}
}
