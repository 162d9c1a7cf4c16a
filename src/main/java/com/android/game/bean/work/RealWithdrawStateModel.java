/*
 * Serializable record of a withdrawal's order id, amount, account number, status and remark, with
 * plain getters and setters. Every value, including amount and status, is kept as a String and
 * stored exactly as given, with no parsing or checking.
 */
package com.android.game.bean.work;

import java.io.Serializable;

public class RealWithdrawStateModel implements Serializable {
    public String orderId;
    public String amount;
    public String accountNo;
    public String status;
    public String remark;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getRemark() {
        return remark;
    }
}
