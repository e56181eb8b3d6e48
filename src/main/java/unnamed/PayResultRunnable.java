/*
 * Delivers one payment result to a PayManager's JavaScript callback by mapping a status code
 * string to success, failure, cancel or a labelled invalid report, then clears the callback so
 * that result is sent at most once.
 */
package unnamed;

import android.text.TextUtils;

public final class PayResultRunnable implements Runnable {

    public final PayManager callbackHolder;
    public final String resultCode;
    public final String memo;

    public PayResultRunnable(PayManager holder, String resultCode, String memo) {
        this.callbackHolder = holder;
        this.resultCode = resultCode;
        this.memo = memo;
    }

    @Override
    public final void run() {
        PayManager holder = callbackHolder;
        // With no callback set nothing is reported and the field is left untouched.
        if (holder.jsCallback == null) {
            return;
        }
        if (TextUtils.equals(resultCode, "9000")) {
            // 支付成功
            PayManager.onSuccess(memo, holder.jsCallback);
        } else {
            // “8000”支付结果确认中
            if (TextUtils.equals(resultCode, "8000")) {
                PayManager.reportInvalid(memo, "IN_PROCESS", holder.jsCallback);
            } else {
                // Both 4000 and 6002 map to onFailure; 8000, 5000 and any unlisted code go to
                // reportInvalid as IN_PROCESS, REPEAT_REQUEST or UNKNOWN, so "1234" yields
                // reportInvalid(memo, "UNKNOWN", callback).
                if (TextUtils.equals(resultCode, "4000")) {
                    PayManager.onFailure(memo, holder.jsCallback);
                } else {
                    // “5000”重复请求
                    if (TextUtils.equals(resultCode, "5000")) {
                        PayManager.reportInvalid(memo, "REPEAT_REQUEST", holder.jsCallback);
                    } else {
                        if (TextUtils.equals(resultCode, "6002")) {
                            PayManager.onFailure(memo, holder.jsCallback);
                        } else {
                            // “6001”用户中途取消
                            if (TextUtils.equals(resultCode, "6001")) {
                                PayManager.onCancel(memo, holder.jsCallback);
                            } else {
                                PayManager.reportInvalid(memo, "UNKNOWN", holder.jsCallback);
                            }
                        }
                    }
                }
            }
        }

        // Cleared after whichever outcome was reported, so running this again for the same holder
        // sends nothing.
        holder.jsCallback = null;
    }
}
