/*
 * Holds integer identifiers for layout resources as static fields, so other code can name a layout
 * by field instead of writing a literal number. The class has no behaviour. Callers only read
 * these fields and pass the values to whatever lookup takes a resource identifier. Within the
 * class each value is distinct, and the fields are listed in ascending order of value.
 */
package com.cyvonex.libs.hyper;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated and serves only as a namespace for the static fields.
 */
public final class R$layout {
    /**
     * These fields are static but not final, so they are not compile-time constants. The compiler
     * does not inline them into callers, each read fetches the current value, and they cannot be
     * used as case labels in a switch statement.
     */
    public static int abc_action_bar_title_item = 0x7f0d0000;
    public static int abc_action_bar_up_container = 0x7f0d0001;
    public static int abc_action_menu_item_layout = 0x7f0d0002;
    public static int abc_action_menu_layout = 0x7f0d0003;
    public static int abc_action_mode_bar = 0x7f0d0004;
    public static int abc_action_mode_close_item_material = 0x7f0d0005;
    public static int abc_activity_chooser_view = 0x7f0d0006;
    public static int abc_activity_chooser_view_list_item = 0x7f0d0007;
    public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;
    public static int abc_alert_dialog_material = 0x7f0d0009;
    public static int abc_alert_dialog_title_material = 0x7f0d000a;
    public static int abc_cascading_menu_item_layout = 0x7f0d000b;
    public static int abc_dialog_title_material = 0x7f0d000c;
    public static int abc_expanded_menu_layout = 0x7f0d000d;
    public static int abc_list_menu_item_checkbox = 0x7f0d000e;
    public static int abc_list_menu_item_icon = 0x7f0d000f;
    public static int abc_list_menu_item_layout = 0x7f0d0010;
    public static int abc_list_menu_item_radio = 0x7f0d0011;
    public static int abc_popup_menu_header_item_layout = 0x7f0d0012;
    public static int abc_popup_menu_item_layout = 0x7f0d0013;
    public static int abc_screen_content_include = 0x7f0d0014;
    public static int abc_screen_simple = 0x7f0d0015;
    public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;
    public static int abc_screen_toolbar = 0x7f0d0017;
    public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;
    public static int abc_search_view = 0x7f0d0019;
    public static int abc_select_dialog_material = 0x7f0d001a;
    public static int abc_tooltip = 0x7f0d001b;
    /**
     * The values are not consecutive: they jump here from 0x7f0d001b to 0x7f0d0034, and again
     * further down. Code must not derive one field's value from its neighbour or loop over a
     * numeric range.
     */
    public static int custom_dialog = 0x7f0d0034;
    public static int notification_action = 0x7f0d00ef;
    public static int notification_action_tombstone = 0x7f0d00f0;
    public static int notification_media_action = 0x7f0d00f1;
    public static int notification_media_cancel_action = 0x7f0d00f2;
    public static int notification_template_big_media = 0x7f0d00f3;
    public static int notification_template_big_media_custom = 0x7f0d00f4;
    public static int notification_template_big_media_narrow = 0x7f0d00f5;
    public static int notification_template_big_media_narrow_custom = 0x7f0d00f6;
    public static int notification_template_custom_big = 0x7f0d00f7;
    public static int notification_template_icon_group = 0x7f0d00f8;
    public static int notification_template_lines_media = 0x7f0d00f9;
    public static int notification_template_media = 0x7f0d00fa;
    public static int notification_template_media_custom = 0x7f0d00fb;
    public static int notification_template_part_chronometer = 0x7f0d00fc;
    public static int notification_template_part_time = 0x7f0d00fd;
    public static int select_dialog_item_material = 0x7f0d00ff;
    public static int select_dialog_multichoice_material = 0x7f0d0100;
    public static int select_dialog_singlechoice_material = 0x7f0d0101;
    public static int support_simple_spinner_dropdown_item = 0x7f0d010f;

    private R$layout() {
    }
}
