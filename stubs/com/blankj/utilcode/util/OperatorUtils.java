// Stand-in for the operator helper the app calls from its build of the blankj utilcode package:
// MCC and MNC of the SIM operator, else of the network operator.
package com.blankj.utilcode.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public final class OperatorUtils {

    private OperatorUtils() {
    }

    /** The operator, or null when neither the SIM nor the network names one. */
    public static Operator getOperator() {
        TelephonyManager tm = (TelephonyManager) ActivityUtils.app()
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return null;
        }
        String operator = tm.getSimOperator();
        if (TextUtils.isEmpty(operator) || operator.length() < 5) {
            operator = tm.getNetworkOperator();
        }
        if (TextUtils.isEmpty(operator) || operator.length() < 5) {
            return null;
        }
        return new Operator(operator.substring(0, 3), operator.substring(3));
    }

    public static class Operator {
        private final String mcc;
        private final String mnc;

        Operator(String mcc, String mnc) {
            this.mcc = mcc;
            this.mnc = mnc;
        }

        /** Mobile country code. */
        public String getMcc() {
            return mcc;
        }

        /** Mobile network code. */
        public String getMnc() {
            return mnc;
        }
    }
}
