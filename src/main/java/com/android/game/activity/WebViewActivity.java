package com.android.game.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one of the HTML pages in assets (privacy policy, terms of service).
 */
public class WebViewActivity extends AppCompatActivity {

    public static void start(Context context, String page) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // The context may be the application rather than an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("page", page);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("page"));
    }
}
