/*
 * Applies a finished withdrawal once the prompt dialog closes. It subtracts the tier amount from
 * the stored balance string, passes the negative amount to JsBridge, saves the tier with
 * AccountStore and reloads the activity's withdrawal data.
 */
package com.android.game.activity;

import android.content.DialogInterface;

import app.resource.AccountStore;

import com.android.game.bean.net_answer.J_WDIResponse;
import com.android.game.manager.AppConfig;
import com.android.game.manager.JsBridge;

class WithdrawDismissListener implements DialogInterface.OnDismissListener {
    private final WithdrawActivity activity;
    private final J_WDIResponse.Amount amount;

    WithdrawDismissListener(WithdrawActivity activity, J_WDIResponse.Amount amount) {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Deduct the withdrawn amount from the stored balance, then reload the page
        double balance = Double.parseDouble(AppConfig.getBalance());
        // For example, a balance of "800.0" and an amount of 500 store "300.0"; a non-numeric
        // balance makes parseDouble throw.
        AppConfig.setBalance(String.valueOf(balance - amount.getAmount()));
        JsBridge.callJs(String.valueOf(-amount.getAmount()));
        AccountStore.addAmount(amount);
        activity.loadWithdrawData();
    }
}
