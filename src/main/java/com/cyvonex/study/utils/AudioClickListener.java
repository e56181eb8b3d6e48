/*
 * Click listener that drops any click arriving less than 500 ms after the previous one and
 * forwards the rest to click; the timestamp is a static field, so every implementer shares one
 * throttle.
 */
package com.cyvonex.study.utils;

import android.view.View;

import unnamed.ClickThrottle;

public interface AudioClickListener extends View.OnClickListener{

    @Override
    default void onClick(View v) {
        // Ignore clicks that follow the previous one within 500 ms
        long currentTimeMillis = System.currentTimeMillis();
        boolean tooFast = currentTimeMillis - ClickThrottle.lastClickTime < 500L;
        // Stored even for dropped clicks, so taps 300 ms apart keep being ignored after the first:
        // 0 passes, 300 and 600 are each within 500 of the last.
        ClickThrottle.lastClickTime = currentTimeMillis;
        if (tooFast) {
            return;
        }
        click(v);
    }

    /**
     * 重写onClick事件
     */
    void click(View v);
}
