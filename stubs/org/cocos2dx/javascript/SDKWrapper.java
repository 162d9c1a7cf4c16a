// Stand-in for the Cocos Creator project template's SDKWrapper (org.cocos2dx.javascript.SDKWrapper), which
// forwards the game activity's lifecycle to third-party SDKs: none are plugged in here, each call is
// recorded by name in order so a run or test can read them.
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class SDKWrapper {
    private static final SDKWrapper instance = new SDKWrapper();
    private final List<String> calls = new ArrayList<>();

    public static SDKWrapper getInstance() {
        return instance;
    }

    private synchronized void record(String call) {
        calls.add(call);
    }

    /** The calls received so far (method names), oldest first. */
    public synchronized List<String> getCalls() {
        return new ArrayList<>(calls);
    }

    public synchronized void clearCalls() {
        calls.clear();
    }

    public void init(Context context) {
        record("init");
    }

    public void setGLSurfaceView(GLSurfaceView view, Context context) {
        record("setGLSurfaceView");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        record("onActivityResult");
    }

    public void onBackPressed() {
        record("onBackPressed");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        record("onConfigurationChanged");
    }

    public void onDestroy() {
        record("onDestroy");
    }

    public void onNewIntent(Intent intent) {
        record("onNewIntent");
    }

    public void onPause() {
        record("onPause");
    }

    public void onRestart() {
        record("onRestart");
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        record("onRestoreInstanceState");
    }

    public void onResume() {
        record("onResume");
    }

    public void onSaveInstanceState(Bundle outState) {
        record("onSaveInstanceState");
    }

    public void onStart() {
        record("onStart");
    }

    public void onStop() {
        record("onStop");
    }
}
