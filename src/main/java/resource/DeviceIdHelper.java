package resource;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.android.game.manager.AppConfig;

public abstract class DeviceIdHelper {

    /** ANDROID_ID; where the platform has none, the stored install UUID. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(id) ? AppConfig.getInstallUuid() : id;
    }
}
