/*
 * Base for plain AppCompat screens: subclasses supply a layout id that is inflated on creation,
 * each resume applies a light status bar and hides the navigation bar, and destroy disposes any Rx
 * subscriptions gathered in disposables.
 */
package com.android.game.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Null until a subclass assigns it; onDestroy disposes it once and then nulls it.
     */
    public CompositeDisposable disposables;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId is called inside super.onCreate, so it must not depend on fields a subclass
        // sets later in its own onCreate.
        setContentView(getLayoutId());

    }

    @Override
    public void onDestroy() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, false);
        super.onResume();
    }

    public abstract int getLayoutId();
}
