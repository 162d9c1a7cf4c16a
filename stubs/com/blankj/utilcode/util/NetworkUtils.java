// Stand-in for the blankj utilcode NetworkUtils the app calls (with the member name of its obfuscated build).
package com.blankj.utilcode.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** Whether the active network is connected (no network round trip). */
    public static boolean cjWYG3QScPbin8MSSbE26() {
        ConnectivityManager cm = (ConnectivityManager) FvhgrlfXqzdnrgnJm.app()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
