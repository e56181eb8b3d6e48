package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for UnionPay's pay screen: the order is not paid, so it answers "cancel", unless a
 * test's own call named the order paid (paidOrder).
 */
public class PayActivity extends Activity {
    public static String paidOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tn = getIntent().getStringExtra("tn");
        setResult(RESULT_OK, new Intent().putExtra("pay_result", tn != null && tn.equals(paidOrder) ? "success" : "cancel"));
        finish();
    }
}
