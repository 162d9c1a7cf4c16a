/*
 * Callback with one method receiving a status message and a vendor string.
 */
package org.cocos2dx.lib;

/**
 * 說明：GPU廠商回調
 */
public interface GpuGlVendorCallBack {
    void getVendor(String statuMsg, String vendor );
}
