package com.cyvonex.libs.hyper;

/**
 * Told when the page asks to leave and has no history left.
 */
public interface FinishListener {
    void onFinish();
}
