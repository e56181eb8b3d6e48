package com.pingplusplus.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Ping++ SDK (not served): createPayment opens its payment screen for the charge,
 * which answers as for an unpaid order.
 */
public final class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 0xfe01;

    public static void createPayment(Activity activity, String charge) {
        activity.startActivityForResult(new Intent(activity, PaymentActivity.class).putExtra("charge", charge), REQUEST_CODE_PAYMENT);
    }

    public static boolean isCmbWalletInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("cmb.pb", 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
