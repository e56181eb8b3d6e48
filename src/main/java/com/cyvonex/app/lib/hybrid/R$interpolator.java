/*
 * Holds Android resource IDs for animation interpolators, which callers pass to
 * AnimationUtils.loadInterpolator. The values skip from fast_out_slow_in at 2131492870 to
 * mtrl_fast_out_linear_in at 2131492878.
 */
package com.cyvonex.app.lib.hybrid;

public final class R$interpolator {
    public static int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131492864;
    public static int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131492865;
    public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131492866;
    public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131492867;
    public static int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131492868;
    public static int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131492869;
    public static int fast_out_slow_in = 2131492870;
    public static int mtrl_fast_out_linear_in = 2131492878;
    public static int mtrl_fast_out_slow_in = 2131492879;
    public static int mtrl_linear = 2131492880;
    public static int mtrl_linear_out_slow_in = 2131492881;

    /**
     * The private constructor keeps the class to its role as a holder of static fields.
     */
    private R$interpolator() {
    }
}
