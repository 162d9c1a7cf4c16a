/*
 * Shows the withdrawal record screen. onCreate hides the status and navigation bars, then
 * initViews binds the labels, background images and close button and attaches an empty
 * WithdrawRecordAdapter to the list. loadWithdrawRecords then fills that adapter from
 * AccountStore. Click tracking is switched on in onResume and off in onPause, so it is active only
 * while the screen is in the foreground.
 */
package com.android.game.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import play.drawingline.puzzlejoy.com.R;

import app.resource.AccountStore;
import app.resource.ClickTracker;
import app.resource.ResourceLoader;

import ui.progress.WithdrawRecordAdapter;

/**
 * 提现记录页面
 */
public class WithdrawRecordActivity extends BaseActivity {

    public ImageView closeButton;
    public RecyclerView recyclerView;
    public WithdrawRecordAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 系统栏设置
        com.blankj.utilcode.util.BarUtils.setStatusBarVisibility(this, false);
        com.blankj.utilcode.util.BarUtils.setNavBarVisibility(this, false);
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this);

        // 初始化视图
        initViews();

        // 加载提现记录
        loadWithdrawRecords();
    }

    /**
     * Must run before loadWithdrawRecords, since it creates the adapter that method fills. Each
     * findViewById result is cast and used without a null check, so the layout from getLayoutId
     * must contain every id looked up here.
     */
    public final void initViews() {
        // 初始化各个视图组件
        closeButton = (ImageView) findViewById(R.id.idClose);
        TextView titleText = (TextView) findViewById(R.id.idTitle);
        TextView subtitleText = (TextView) findViewById(R.id.idSubtitle);
        TextView itemText = (TextView) findViewById(R.id.idItem);
        TextView hintText = (TextView) findViewById(R.id.idHint);

        // 设置文本内容
        titleText.setText(app.resource.ResourceLoader.getFormattedString(R.string.stringTitleLabel));
        subtitleText.setText(app.resource.ResourceLoader.getFormattedString(R.string.stringSubtitleLabel));
        itemText.setText(app.resource.ResourceLoader.getFormattedString(R.string.stringItemLabel));
        hintText.setText(app.resource.ResourceLoader.getFormattedString(R.string.stringHintLabel));

        // 加载图片资源
        View issueBadgeView = findViewById(R.id.idIssueBadge);
        View withdrawListView = findViewById(R.id.idWithdrawList);
        View lackCardsView = findViewById(R.id.idLackCards);

        issueBadgeView.setBackground(app.resource.ResourceLoader.loadDrawable(this, R.mipmap.mipmapIssueBadge));
        withdrawListView.setBackground(app.resource.ResourceLoader.loadDrawable(this, R.mipmap.mipmapWithdrawList));
        lackCardsView.setBackground(app.resource.ResourceLoader.loadDrawable(this, R.mipmap.mipmapLackCards));
        closeButton.setImageDrawable(app.resource.ResourceLoader.loadDrawable(this, R.mipmap.mipmapClose));

        // 设置点击事件
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close tap is recorded before finish() ends the activity.
                app.resource.ClickTracker.getInstance().trackClose();
                finish();
            }
        });

        // 初始化 RecyclerView
        recyclerView = (RecyclerView) findViewById(R.id.idRecyclerView);
        // The adapter starts with no records and is filled only by loadWithdrawRecords.
        adapter = new WithdrawRecordAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces the adapter's records with the raw list from AccountStore.loadAmounts, then calls
     * notifyDataSetChanged so the RecyclerView redraws every row. It reads the adapter field, so
     * calling it before initViews would throw a NullPointerException.
     */
    public final void loadWithdrawRecords() {
        // 加载提现记录
        List records = AccountStore.loadAmounts();
        
        // 设置数据并刷新适配器
        adapter.setRecords(records);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        // 加载对应的布局文件
        return R.layout.layoutWithdrawRecord;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume, which turns tracking back on.
        app.resource.ClickTracker.getInstance().setTracking(false);
        addCodeOffset(4092);
    }

    @Override
    public void onResume() {
        super.onResume();
        app.resource.ClickTracker.getInstance().setTracking(true);
    }

    /**
     * 返回加上固定偏移量后的值
     * @param value 偏移值
     * @return 偏移后的值
     */
    public int addCodeOffset(int value) {
        // For example, the call from onPause passes 4092 and gets 18536. There is no range check,
        // so any value above Integer.MAX_VALUE - 14444 wraps to a negative result.
        return value + 14444;
    }
}
