// Stand-in for the blankj utilcode class the app calls under this name (phone/operator info):
// MCC and MNC of the SIM operator, else of the network operator.
package com.blankj.utilcode.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public final class QtiarujMjgwpb {

    private QtiarujMjgwpb() {
    }

    /** The operator, or null when neither the SIM nor the network names one. */
    public static FvhgrlfXqzdnrgnJm cjWYG3QScPbin8MSSbE26() {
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
        return new FvhgrlfXqzdnrgnJm(operator.substring(0, 3), operator.substring(3));
    }

    public static class FvhgrlfXqzdnrgnJm {
        private final String mcc;
        private final String mnc;

        FvhgrlfXqzdnrgnJm(String mcc, String mnc) {
            this.mcc = mcc;
            this.mnc = mnc;
        }

        /** Mobile country code. */
        public String cjWYG3QScPbin8MSSbE26() {
            return mcc;
        }

        /** Mobile network code. */
        public String zCmpjYbUsTL() {
            return mnc;
        }
    }
}
