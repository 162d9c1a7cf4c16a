/*
 * Forwards the Cocos2d-x activity's lifecycle, result, intent, configuration and state-saving
 * callbacks to the SDKWrapper singleton, so the SDKs it wraps see the same events as the game
 * engine. onCreate initialises the wrapper only when this activity is the task root, and onDestroy
 * applies the same check before tearing the wrapper down and refreshing the GameAppHelper session.
 * The class also builds the GL surface with a fixed EGL configuration, submits a tracking event on
 * each resume and reports touches to DetectTouchUtils before normal dispatch.
 */
package com.android.game.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.android.game.bean.work.JLogExtBean;
import com.android.game.manager.GameAppHelper;
import com.android.game.manager.TrackManager;
import com.blankj.utilcode.util.BarUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public abstract class BaseCocos2dxActivity extends Cocos2dxActivity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back does not finish the activity; with false,
        // moveTaskToBack only acts when this activity is the task root.
        SDKWrapper.getInstance().onBackPressed();
        moveTaskToBack(false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The wrapper sees the new configuration before the engine's super call handles it.
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		BarUtils.transparentStatusBar(this);
        // A non-root instance returns here, so SDKWrapper.init runs only for the root activity of
        // the task.
        if (!this.isTaskRoot()) {
            return;
        }

        SDKWrapper.getInstance().init(this);
        appendMacarismSuffix("unbars");
        addGlOffset(338L);
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        // The wrapper receives the surface and this activity before the view is handed back to the
        // engine.
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// RGB565 colour, 16-bit depth and 8-bit stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);

        return glSurfaceView;
    }

    @Override
    public void onDestroy() {
        // super runs first. Teardown runs only for the task root, matching onCreate, and any
        // Throwable from the check, the wrapper or the session refresh is swallowed, so destroy
        // never propagates it.
        super.onDestroy();

        try {
            if (!this.isTaskRoot()) {
                return;
            }
            SDKWrapper.getInstance().onDestroy();
            GameAppHelper.refreshSession();
        } catch (Throwable t) {
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        final Intent finalIntent = intent;
        SDKWrapper.getInstance().onNewIntent(finalIntent);
        // setIntent makes later getIntent calls return this newest intent instead of the one that
        // created the activity.
        setIntent(finalIntent);
    }

    @Override
    public void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    public void onRestoreInstanceState(final Bundle savedInstanceState) {
        // The wrapper restores its state before super does.
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
		// Runs on every resume, including a return from the background: level4Event9 is submitted
		// with the argument 5 before the wrapper's onResume.
		TrackManager.submitBuilder(JLogExtBean.createWithRetry(TrackManager.level4Event9, 5));
        SDKWrapper.getInstance().onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SDKWrapper.getInstance().onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        // The wrapper's onStart runs before super, the reverse of onStop.
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    /**
     * Returns offset plus 76368; the 338 passed from onCreate gives 76706.
     */
    public long addGlOffset(long offset) {
        return offset + 76368L;
    }

    /**
     * Plain concatenation: "unbars" becomes "unbarsmacarism".
     */
    public String appendMacarismSuffix(String s) {
        return s + "macarism";
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is reported with a fixed tag before normal dispatch, whose result is returned
        // unchanged.
        DetectTouchUtils.activityOnTouch("org.coco2dx", ev);
        return super.dispatchTouchEvent(ev);
    }
}
