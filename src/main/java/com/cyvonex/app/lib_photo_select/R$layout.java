/*
 * Holds one named int per entry as a static field of R$layout, a class that cannot be subclassed
 * or instantiated and has no methods. Every value starts with 0x7f0d, which keeps it distinct from
 * the values in R$id, R$integer, R$interpolator and R$mipmap, even where a name appears in more
 * than one of those classes. The values rise strictly down the list, with several gaps between
 * groups. The fields are not final, so Java rejects them as switch case labels.
 */
package com.cyvonex.app.lib_photo_select;

public final class R$layout {
  /**
   * The 28 abc_ fields, from abc_action_bar_title_item to abc_tooltip, fill 0x7f0d0000 to
   * 0x7f0d001b without a gap.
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
   * There is a jump from abc_tooltip at 0x7f0d001b to 0x7f0d0034 here. No field in this class
   * holds the values between them.
   */
  public static int custom_dialog = 0x7f0d0034;

  public static int design_bottom_navigation_item = 0x7f0d0035;

  public static int design_bottom_sheet_dialog = 0x7f0d0036;

  public static int design_layout_snackbar = 0x7f0d0037;

  public static int design_layout_snackbar_include = 0x7f0d0038;

  public static int design_layout_tab_icon = 0x7f0d0039;

  public static int design_layout_tab_text = 0x7f0d003a;

  /**
   * R$id has a field with the same name but the value 0x7f0a0112. The two are separate ints and
   * cannot stand in for each other.
   */
  public static int design_menu_item_action_area = 0x7f0d003b;

  public static int design_navigation_item = 0x7f0d003c;

  public static int design_navigation_item_header = 0x7f0d003d;

  public static int design_navigation_item_separator = 0x7f0d003e;

  public static int design_navigation_item_subheader = 0x7f0d003f;

  public static int design_navigation_menu = 0x7f0d0040;

  public static int design_navigation_menu_item = 0x7f0d0041;

  public static int lib_cookiebar_layout_cookie = 0x7f0d0075;

  public static int lib_framework_activity_super = 0x7f0d0076;

  public static int lib_framework_layout_banner = 0x7f0d0077;

  /**
   * The header counterpart of this field is 0x7f0d007a, not one above it. The value 0x7f0d0079
   * belongs to no field here.
   */
  public static int lib_framework_layout_costom_footer_refreshing_view_for_new = 0x7f0d0078;

  public static int lib_framework_layout_costom_header_refreshing_view_for_new = 0x7f0d007a;

  public static int lib_framework_layout_error_net = 0x7f0d007c;

  public static int lib_framework_layout_error_server = 0x7f0d007d;

  public static int lib_framework_layout_item_banner_homepage = 0x7f0d007f;

  /**
   * This class has three separate loading values: lib_framework_layout_loading (0x7f0d0080),
   * lib_framework_layout_situation_loading (0x7f0d0083) and lib_ui_components_layout_loading
   * (0x7f0d009e).
   */
  public static int lib_framework_layout_loading = 0x7f0d0080;

  public static int lib_framework_layout_pull_loading = 0x7f0d0081;

  public static int lib_framework_layout_refresh_foot = 0x7f0d0082;

  public static int lib_framework_layout_situation_loading = 0x7f0d0083;

  public static int lib_framework_layout_title_bar = 0x7f0d0084;

  /**
   * The eleven lib_photo_select_ fields are consecutive, from 0x7f0d008a to 0x7f0d0094.
   */
  public static int lib_photo_select_activity_matisse = 0x7f0d008a;

  public static int lib_photo_select_activity_media_preview = 0x7f0d008b;

  public static int lib_photo_select_fragment_media_selection = 0x7f0d008c;

  public static int lib_photo_select_fragment_preview_item = 0x7f0d008d;

  /**
   * lib_photo_select_layout_title_bar (0x7f0d008e) and lib_framework_layout_title_bar (0x7f0d0084)
   * are distinct values, so choosing one over the other passes a different int.
   */
  public static int lib_photo_select_layout_title_bar = 0x7f0d008e;

  public static int lib_photo_select_list_item_album = 0x7f0d008f;

  public static int lib_photo_select_media_grid_content = 0x7f0d0090;

  public static int lib_photo_select_media_grid_item = 0x7f0d0091;

  public static int lib_photo_select_photo_capture_item = 0x7f0d0092;

  public static int lib_photo_select_popwindow_select_album = 0x7f0d0093;

  public static int lib_photo_select_thumbnail_recyclerview_item = 0x7f0d0094;

  public static int lib_ptrr_layout_auto_load_footer = 0x7f0d0095;

  public static int lib_ptrr_layout_ptr_ptl = 0x7f0d0096;

  public static int lib_ui_components_activity_gallery = 0x7f0d009b;

  public static int lib_ui_components_layout_dialog = 0x7f0d009d;

  public static int lib_ui_components_layout_loading = 0x7f0d009e;

  public static int lib_ui_components_layout_scale_image = 0x7f0d009f;

  /**
   * The mtrl_ snackbar pair (0x7f0d00e0, 0x7f0d00e1) and the design_ snackbar pair (0x7f0d0037,
   * 0x7f0d0038) are separate values.
   */
  public static int mtrl_layout_snackbar = 0x7f0d00e0;

  public static int mtrl_layout_snackbar_include = 0x7f0d00e1;

  /**
   * The fifteen notification_ fields fill 0x7f0d00ef to 0x7f0d00fd without a gap.
   */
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

  /**
   * This is the highest value in the class, 0x7f0d010f, after a jump from
   * select_dialog_singlechoice_material at 0x7f0d0101.
   */
  public static int support_simple_spinner_dropdown_item = 0x7f0d010f;

  /**
   * This private constructor is the only one, so no instance of this all-static class can be made.
   */
  private R$layout() {}
}
