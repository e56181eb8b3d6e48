/*
 * Maps integer resource names to int ids held in public static fields. The fields are not final,
 * so callers read each current value at run time rather than a copy compiled into their own code.
 */
package com.cyvonex.app.framework;

public final class R$integer {
    public static int abc_config_activityDefaultDur = 2131427328;
    public static int abc_config_activityShortDur = 2131427329;
    public static int app_bar_elevation_anim_duration = 2131427330;
    public static int bottom_sheet_slide_duration = 2131427331;
    public static int cancel_button_image_alpha = 2131427332;
    public static int config_tooltipAnimTime = 2131427333;
    public static int design_snackbar_text_max_lines = 2131427334;
    public static int design_tab_indicator_anim_duration_ms = 2131427335;
    /**
     * The ids jump here from 2131427335 to 2131427338, so one field's value cannot be worked out
     * from the field above it.
     */
    public static int hide_password_duration = 2131427338;
    public static int mtrl_btn_anim_delay_ms = 2131427376;
    public static int mtrl_btn_anim_duration_ms = 2131427377;
    public static int mtrl_chip_anim_duration = 2131427383;
    public static int mtrl_tab_indicator_anim_duration_ms = 2131427392;
    public static int show_password_duration = 2131427396;
    public static int status_bar_notification_info_maxnum = 2131427397;

    private R$integer() {
    }
}
