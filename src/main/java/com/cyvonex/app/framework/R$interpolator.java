/*
 * Gives four interpolator resources static int ids that run consecutively from 2131492878 to
 * 2131492881.
 */
package com.cyvonex.app.framework;

public final class R$interpolator {
    public static int mtrl_fast_out_linear_in = 2131492878;
    public static int mtrl_fast_out_slow_in = 2131492879;
    public static int mtrl_linear = 2131492880;
    public static int mtrl_linear_out_slow_in = 2131492881;

    private R$interpolator() {
    }
}
