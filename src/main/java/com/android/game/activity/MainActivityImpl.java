/*
 * Concrete game activity: before the base resume logic it sets a light status bar and hides the
 * navigation bar, it reports touches, and it supplies a GPU vendor callback that discards what it
 * is given.
 */
package com.android.game.activity;

import android.view.MotionEvent;

import com.blankj.utilcode.util.BarUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.cocos2dx.lib.GpuGlVendorCallBack;

public class MainActivityImpl extends BaseCocos2dxActivity {

    @Override
    public void onResume() {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, false);
        super.onResume();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // super is BaseCocos2dxActivity.dispatchTouchEvent, which makes the same activityOnTouch
        // call before normal dispatch.
        DetectTouchUtils.activityOnTouch("org.coco2dx", ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public GpuGlVendorCallBack getGpuGlVendorCallBack() {
        // A new no-op callback is returned on each call; the vendor and renderer strings are
        // ignored.
        return new GpuGlVendorCallBack() {
            @Override
            public void getVendor(String vendor, String renderer) {
            }
        };
    }
}
