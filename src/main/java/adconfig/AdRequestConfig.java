package adconfig;

import android.os.Bundle;

/**
 * What the host of an AdRequestFactory supplies to every request it builds.
 */
public interface AdRequestConfig {
    String getRequestAgent();

    Bundle getNetworkExtras();
}
