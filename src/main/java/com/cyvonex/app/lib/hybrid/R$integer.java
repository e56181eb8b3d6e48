/*
 * Holds Android resource IDs for integer resources, one public static int per resource, which
 * callers pass to Resources.getInteger to read the configured value at runtime. The class has no
 * logic. The number stored in each field is an identifier, not the integer the resource defines,
 * so a field such as design_snackbar_text_max_lines does not itself hold a line count.
 */
package com.cyvonex.app.lib.hybrid;

public final class R$integer {
    /**
     * The fields are not final, so they are not compile-time constants. The compiler does not
     * inline them into callers, and they cannot appear as case labels in a switch, so compare them
     * with if/else instead.
     */
    public static int hide_password_duration = 2131427338;
    public static int mtrl_card_anim_delay_ms = 2131427381;
    public static int mtrl_calendar_header_orientation = 2131427378;
    public static int mtrl_calendar_selection_text_lines = 2131427379;
    public static int mtrl_chip_anim_duration = 2131427383;
    public static int mtrl_tab_indicator_anim_duration_ms = 2131427392;
    public static int mtrl_view_invisible = 2131427394;
    public static int show_password_duration = 2131427396;
    public static int status_bar_notification_info_maxnum = 2131427397;
    /**
     * Field order does not follow value order. This entry holds 2131427328, the smallest value in
     * the class, yet it comes after entries up to 2131427397. Lookups go by field name, so the
     * order has no effect.
     */
    public static int abc_config_activityDefaultDur = 2131427328;
    public static int abc_config_activityShortDur = 2131427329;
    public static int app_bar_elevation_anim_duration = 2131427330;
    public static int bottom_sheet_slide_duration = 2131427331;
    public static int cancel_button_image_alpha = 2131427332;
    public static int config_tooltipAnimTime = 2131427333;
    public static int design_snackbar_text_max_lines = 2131427334;
    public static int design_tab_indicator_anim_duration_ms = 2131427335;
    public static int m3_btn_anim_delay_ms = 2131427340;
    public static int m3_btn_anim_duration_ms = 2131427341;
    public static int m3_card_anim_delay_ms = 2131427342;
    public static int m3_card_anim_duration_ms = 2131427343;
    public static int m3_chip_anim_duration = 2131427344;
    public static int m3_sys_motion_duration_long1 = 2131427349;
    public static int m3_sys_motion_duration_long2 = 2131427350;
    public static int m3_sys_motion_duration_medium1 = 2131427353;
    public static int m3_sys_motion_duration_medium2 = 2131427354;
    public static int m3_sys_motion_duration_short1 = 2131427357;
    public static int m3_sys_motion_duration_short2 = 2131427358;
    public static int m3_sys_motion_path = 2131427361;
    public static int material_motion_duration_long_1 = 2131427368;
    public static int material_motion_duration_long_2 = 2131427369;
    public static int material_motion_duration_medium_1 = 2131427370;
    public static int material_motion_duration_medium_2 = 2131427371;
    public static int material_motion_duration_short_1 = 2131427372;
    public static int material_motion_duration_short_2 = 2131427373;
    public static int material_motion_path = 2131427374;
    public static int mtrl_badge_max_character_count = 2131427375;
    public static int mtrl_btn_anim_delay_ms = 2131427376;
    public static int mtrl_btn_anim_duration_ms = 2131427377;
    public static int mtrl_calendar_year_selector_span = 2131427380;
    public static int mtrl_card_anim_duration_ms = 2131427382;
    public static int mtrl_view_gone = 2131427393;
    public static int mtrl_view_visible = 2131427395;

    /**
     * The private constructor keeps the class from being instantiated, since every member is
     * static.
     */
    private R$integer() {
    }
}
