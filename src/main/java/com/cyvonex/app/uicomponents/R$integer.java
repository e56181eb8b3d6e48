/*
 * Maps integer resource names to the int IDs that Android's Resources.getInteger takes to fetch a
 * stored number. Every ID here starts with 0x7f0b, and the values rise with the alphabetical order
 * of the names, from 0x7f0b0000 to 0x7f0b0045. The class is final and its only constructor is
 * private, so callers just read its static fields.
 */
package com.cyvonex.app.uicomponents;

public final class R$integer {
    /**
     * Because these fields are not final, they are not constant expressions. They cannot be case
     * labels in a switch, so compare them with if and == instead.
     */
    public static int abc_config_activityDefaultDur = 0x7f0b0000;
    public static int abc_config_activityShortDur = 0x7f0b0001;
    public static int app_bar_elevation_anim_duration = 0x7f0b0002;
    public static int bottom_sheet_slide_duration = 0x7f0b0003;
    /**
     * The field holds a lookup key, not the alpha itself.
     * Resources.getInteger(cancel_button_image_alpha) returns the stored value, while 0x7f0b0004
     * is only the ID.
     */
    public static int cancel_button_image_alpha = 0x7f0b0004;
    public static int config_tooltipAnimTime = 0x7f0b0005;
    public static int design_snackbar_text_max_lines = 0x7f0b0006;
    public static int design_tab_indicator_anim_duration_ms = 0x7f0b0007;
    /**
     * Numbering jumps from 0x7f0b0007 to 0x7f0b000a here, so code must never derive one ID from a
     * neighbour by adding an offset.
     */
    public static int hide_password_duration = 0x7f0b000a;
    public static int m3_btn_anim_delay_ms = 0x7f0b000c;
    public static int m3_btn_anim_duration_ms = 0x7f0b000d;
    public static int m3_card_anim_delay_ms = 0x7f0b000e;
    public static int m3_card_anim_duration_ms = 0x7f0b000f;
    public static int m3_chip_anim_duration = 0x7f0b0010;
    public static int m3_sys_motion_duration_long1 = 0x7f0b0015;
    public static int m3_sys_motion_duration_long2 = 0x7f0b0016;
    public static int m3_sys_motion_duration_medium1 = 0x7f0b0019;
    public static int m3_sys_motion_duration_medium2 = 0x7f0b001a;
    public static int m3_sys_motion_duration_short1 = 0x7f0b001d;
    public static int m3_sys_motion_duration_short2 = 0x7f0b001e;
    public static int m3_sys_motion_path = 0x7f0b0021;
    public static int material_motion_duration_long_1 = 0x7f0b0028;
    public static int material_motion_duration_long_2 = 0x7f0b0029;
    public static int material_motion_duration_medium_1 = 0x7f0b002a;
    public static int material_motion_duration_medium_2 = 0x7f0b002b;
    public static int material_motion_duration_short_1 = 0x7f0b002c;
    public static int material_motion_duration_short_2 = 0x7f0b002d;
    public static int material_motion_path = 0x7f0b002e;
    public static int mtrl_badge_max_character_count = 0x7f0b002f;
    public static int mtrl_btn_anim_delay_ms = 0x7f0b0030;
    public static int mtrl_btn_anim_duration_ms = 0x7f0b0031;
    public static int mtrl_calendar_header_orientation = 0x7f0b0032;
    public static int mtrl_calendar_selection_text_lines = 0x7f0b0033;
    public static int mtrl_calendar_year_selector_span = 0x7f0b0034;
    public static int mtrl_card_anim_delay_ms = 0x7f0b0035;
    public static int mtrl_card_anim_duration_ms = 0x7f0b0036;
    public static int mtrl_chip_anim_duration = 0x7f0b0037;
    /**
     * Another jump: 0x7f0b0037 to 0x7f0b0040 is nine, not one.
     */
    public static int mtrl_tab_indicator_anim_duration_ms = 0x7f0b0040;
    public static int mtrl_view_gone = 0x7f0b0041;
    public static int mtrl_view_invisible = 0x7f0b0042;
    public static int mtrl_view_visible = 0x7f0b0043;
    public static int show_password_duration = 0x7f0b0044;
    public static int status_bar_notification_info_maxnum = 0x7f0b0045;

    private R$integer() {
    }
}
