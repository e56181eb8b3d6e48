/*
 * Maps drawable names to int resource identifiers for Android's resource system. Each public
 * static field holds one ID, and calling code passes a field's value to a resource or view API to
 * get the drawable of that name. The class has no logic or methods and is only read. Every value
 * starts with 0x7f08, and each later field holds a larger value than the one before it, in step
 * with the ASCII order of the names rather than any grouping by feature.
 */
package com.cyvonex.app.lib.hybrid;

/**
 * The class is final and has a private constructor, so it only holds static fields. The fields are
 * not final, so they are not compile-time constants. Java reads them at run time instead of
 * copying the literal into callers, and a switch cannot use them as case labels, so compare with
 * if/else instead.
 */
public final class R$drawable {
  /**
   * Each value is an opaque int handle, not a size, colour or index. Pass it to a resource-loading
   * call such as Context.getDrawable or View.setBackgroundResource; don't do arithmetic on it or
   * store it across builds as a fixed number.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f08002b;
  public static int abc_action_bar_item_background_material = 0x7f08002c;
  public static int abc_btn_borderless_material = 0x7f08002d;
  /**
   * A name and the same name with an extra suffix sort next to each other, the shorter one first.
   * That is why abc_btn_check_material is 0x7f08002e and abc_btn_check_material_anim is
   * 0x7f08002f.
   */
  public static int abc_btn_check_material = 0x7f08002e;
  public static int abc_btn_check_material_anim = 0x7f08002f;
  /**
   * The two numeric-suffixed names here are separate IDs with adjacent values, 0x7f080030 and
   * 0x7f080031, because no other name sorts between them. Use each by its full name.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f080030;
  public static int abc_btn_check_to_on_mtrl_015 = 0x7f080031;
  public static int abc_btn_colored_material = 0x7f080032;
  public static int abc_btn_default_mtrl_shape = 0x7f080033;
  public static int abc_btn_radio_material = 0x7f080034;
  public static int abc_btn_radio_material_anim = 0x7f080035;
  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080036;
  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080037;
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080038;
  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080039;
  public static int abc_cab_background_internal_bg = 0x7f08003a;
  public static int abc_cab_background_top_material = 0x7f08003b;
  public static int abc_cab_background_top_mtrl_alpha = 0x7f08003c;
  public static int abc_control_background_material = 0x7f08003d;
  public static int abc_dialog_material_background = 0x7f08003e;
  public static int abc_edit_text_material = 0x7f08003f;
  public static int abc_ic_ab_back_material = 0x7f080040;
  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f080041;
  public static int abc_ic_clear_material = 0x7f080042;
  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080043;
  public static int abc_ic_go_search_api_material = 0x7f080044;
  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080045;
  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080046;
  public static int abc_ic_menu_overflow_material = 0x7f080047;
  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080048;
  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080049;
  public static int abc_ic_menu_share_mtrl_alpha = 0x7f08004a;
  public static int abc_ic_search_api_material = 0x7f08004b;
  public static int abc_ic_voice_search_api_material = 0x7f08004c;
  public static int abc_item_background_holo_dark = 0x7f08004d;
  public static int abc_item_background_holo_light = 0x7f08004e;
  public static int abc_list_divider_material = 0x7f08004f;
  public static int abc_list_divider_mtrl_alpha = 0x7f080050;
  public static int abc_list_focused_holo = 0x7f080051;
  public static int abc_list_longpressed_holo = 0x7f080052;
  public static int abc_list_pressed_holo_dark = 0x7f080053;
  public static int abc_list_pressed_holo_light = 0x7f080054;
  public static int abc_list_selector_background_transition_holo_dark = 0x7f080055;
  public static int abc_list_selector_background_transition_holo_light = 0x7f080056;
  public static int abc_list_selector_disabled_holo_dark = 0x7f080057;
  public static int abc_list_selector_disabled_holo_light = 0x7f080058;
  public static int abc_list_selector_holo_dark = 0x7f080059;
  public static int abc_list_selector_holo_light = 0x7f08005a;
  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005b;
  public static int abc_popup_background_mtrl_mult = 0x7f08005c;
  public static int abc_ratingbar_indicator_material = 0x7f08005d;
  public static int abc_ratingbar_material = 0x7f08005e;
  public static int abc_ratingbar_small_material = 0x7f08005f;
  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f080060;
  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080061;
  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080062;
  public static int abc_scrubber_primary_mtrl_alpha = 0x7f080063;
  public static int abc_scrubber_track_mtrl_alpha = 0x7f080064;
  public static int abc_seekbar_thumb_material = 0x7f080065;
  public static int abc_seekbar_tick_mark_material = 0x7f080066;
  public static int abc_seekbar_track_material = 0x7f080067;
  public static int abc_spinner_mtrl_am_alpha = 0x7f080068;
  public static int abc_spinner_textfield_background_material = 0x7f080069;
  public static int abc_star_black_48dp = 0x7f08006a;
  public static int abc_star_half_black_48dp = 0x7f08006b;
  public static int abc_switch_thumb_material = 0x7f08006c;
  public static int abc_switch_track_mtrl_alpha = 0x7f08006d;
  public static int abc_tab_indicator_material = 0x7f08006e;
  public static int abc_tab_indicator_mtrl_alpha = 0x7f08006f;
  public static int abc_text_cursor_material = 0x7f080070;
  public static int abc_text_select_handle_left_mtrl = 0x7f080071;
  public static int abc_text_select_handle_middle_mtrl = 0x7f080072;
  public static int abc_text_select_handle_right_mtrl = 0x7f080073;
  public static int abc_textfield_activated_mtrl_alpha = 0x7f080074;
  public static int abc_textfield_default_mtrl_alpha = 0x7f080075;
  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080076;
  public static int abc_textfield_search_default_mtrl_alpha = 0x7f080077;
  public static int abc_textfield_search_material = 0x7f080078;
  public static int abc_vector_test = 0x7f080079;
  /**
   * The value jumps here from abc_vector_test's 0x7f080079 to 0x7f0800cf, a gap of 0x56 (86). So a
   * field's value can't be found by adding an offset to its neighbour's.
   */
  public static int app_icon = 0x7f0800cf;
  public static int avd_hide_password = 0x7f0800e0;
  public static int avd_show_password = 0x7f0800e1;
  public static int brush_checkbox_false = 0x7f0800e2;
  public static int brush_checkbox_true = 0x7f0800e3;
  public static int btn_checkbox_checked_mtrl = 0x7f0800e4;
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800e5;
  public static int btn_checkbox_unchecked_mtrl = 0x7f0800e6;
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800e7;
  public static int btn_radio_off_mtrl = 0x7f0800e8;
  public static int btn_radio_off_to_on_mtrl_animation = 0x7f0800e9;
  public static int btn_radio_on_mtrl = 0x7f0800ea;
  public static int btn_radio_on_to_off_mtrl_animation = 0x7f0800eb;
  public static int bubble_arrow_click = 0x7f0800ec;
  public static int bubble_arrow_click_copy = 0x7f0800ed;
  public static int bubble_arrow_down = 0x7f0800ee;
  public static int bubble_arrow_left = 0x7f0800ef;
  public static int bubble_arrow_right = 0x7f0800f0;
  public static int bubble_content_bg = 0x7f0800f1;
  public static int class_last_study_background = 0x7f0800f2;
  public static int cmbkb_backspace_dark_icon = 0x7f0800f3;
  public static int cmbkb_backspace_icon = 0x7f0800f4;
  public static int cmbkb_bg = 0x7f0800f5;
  public static int cmbkb_btn_keyboard_key = 0x7f0800f6;
  public static int cmbkb_btn_normal = 0x7f0800f7;
  public static int cmbkb_btn_pressed = 0x7f0800f8;
  public static int cmbkb_emotionstore_progresscancelbtn = 0x7f0800f9;
  public static int cmbkb_key_delete_normal = 0x7f0800fa;
  public static int cmbkb_list_separator = 0x7f0800fb;
  public static int cmbkb_logo = 0x7f0800fc;
  public static int cmbkb_shift_actived = 0x7f0800fd;
  public static int cmbkb_shift_dark_normal = 0x7f0800fe;
  public static int cmbkb_shift_normal = 0x7f0800ff;
  public static int cmbkb_space = 0x7f080100;
  public static int cmbkb_space_dark = 0x7f080101;
  public static int cmbkb_sym_keyboard_space = 0x7f080102;
  /**
   * This is another gap: cmbkb_sym_keyboard_space is 0x7f080102 and this field is 0x7f080106, so
   * sorted neighbours differ by 4 here rather than 1.
   */
  public static int common_toast_bg = 0x7f080106;
  public static int design_fab_background = 0x7f080125;
  public static int design_ic_visibility = 0x7f080126;
  public static int design_ic_visibility_off = 0x7f080127;
  public static int design_password_eye = 0x7f080128;
  public static int design_snackbar_background = 0x7f080129;
  public static int dialog_bg = 0x7f08012a;
  public static int dialog_btn_blue = 0x7f08012b;
  public static int dialog_btn_white = 0x7f08012c;
  public static int dialog_last_class_close = 0x7f08012d;
  public static int dialog_last_class_lexile = 0x7f08012e;
  public static int dialog_last_class_text_background = 0x7f08012f;
  public static int dialog_last_class_title = 0x7f080130;
  public static int dialog_last_class_words = 0x7f080131;
  public static int dialog_loading_background = 0x7f080132;
  public static int dialog_plan_background = 0x7f080133;
  public static int dialog_plan_close = 0x7f080134;
  public static int dialog_plan_exam_recyview_background = 0x7f080135;
  public static int dialog_plan_item_exam_background = 0x7f080136;
  public static int dialog_plan_item_report_background = 0x7f080137;
  public static int dialog_plan_progress_backgroud = 0x7f080138;
  public static int dialog_plan_progress_circle_lexile = 0x7f080139;
  public static int dialog_plan_progress_circle_words = 0x7f08013a;
  public static int dialog_plan_progress_class_backgroud = 0x7f08013b;
  public static int dialog_plan_study_manifestation_background = 0x7f08013c;
  /**
   * The suffixes one, three and two are in alphabetical order, not numeric order. The values
   * 0x7f08013d, 0x7f08013e and 0x7f08013f therefore rise as one, three, two, which does not match
   * the counting order the words suggest.
   */
  public static int dialog_plan_study_manifestation_background_one = 0x7f08013d;
  public static int dialog_plan_study_manifestation_background_three = 0x7f08013e;
  public static int dialog_plan_study_manifestation_background_two = 0x7f08013f;
  public static int dialog_plan_view_red_background = 0x7f080140;
  public static int dialog_progressbar_loadaing = 0x7f080141;
  public static int dialog_study_plan_background = 0x7f080142;
  /**
   * Here too the order is alphabetical: guide_one is 0x7f080143, guide_three is 0x7f080144 and
   * guide_two is 0x7f080145. Don't derive "the next guide" by adding 1 to a value.
   */
  public static int dialog_study_plan_guide_one = 0x7f080143;
  public static int dialog_study_plan_guide_three = 0x7f080144;
  public static int dialog_study_plan_guide_two = 0x7f080145;
  public static int dialog_study_progressbar_loading = 0x7f080146;
  public static int dotted_line_vertical = 0x7f080173;
  public static int dotted_line_view = 0x7f080174;
  public static int gt3_dialog_shape = 0x7f0801c5;
  public static int gt3_lin_bg_shape = 0x7f0801c6;
  public static int gt3_lin_click_shape = 0x7f0801c7;
  public static int gt3_lin_file_shape = 0x7f0801c8;
  public static int gt3_lin_success_shape = 0x7f0801c9;
  public static int gt3_lin_wait_shape = 0x7f0801ca;
  /**
   * gt3logo sorts after all gt3_ names because '_' (0x5F) comes before 'l' (0x6C) in ASCII. That
   * matches its larger value, 0x7f0801cd, after gt3_lin_wait_shape's 0x7f0801ca.
   */
  public static int gt3logo = 0x7f0801cd;
  public static int ic_clock_black_24dp = 0x7f0801d9;
  public static int ic_keyboard_black_24dp = 0x7f0801da;
  public static int ic_launcher_background = 0x7f0801db;
  public static int ic_launcher_foreground = 0x7f0801dc;
  public static int ic_m3_chip_check = 0x7f0801dd;
  public static int ic_m3_chip_checked_circle = 0x7f0801de;
  public static int ic_m3_chip_close = 0x7f0801df;
  public static int ic_mtrl_checked_circle = 0x7f0801e0;
  public static int ic_mtrl_chip_checked_black = 0x7f0801e1;
  public static int ic_mtrl_chip_checked_circle = 0x7f0801e2;
  public static int ic_mtrl_chip_close_circle = 0x7f0801e3;
  public static int icon_web_authorize_titlebar_back = 0x7f0801e5;
  public static int lib_accountsupervisor_icon_switch_child_chose = 0x7f0801e8;
  public static int lib_accountsupervisor_icon_switch_child_close_ = 0x7f0801e9;
  public static int lib_accountsupervisor_item_switch_child_bind = 0x7f0801ea;
  public static int lib_accountsupervisor_item_switch_child_selected_bg_selector = 0x7f0801eb;
  public static int lib_accountsupervisor_item_switch_child_selected_tag_bg_shape = 0x7f0801ec;
  public static int lib_accountsupervisor_switch_child_bg_shape = 0x7f0801ed;
  public static int lib_framework_arrow_next = 0x7f0801ee;
  public static int lib_framework_background_off = 0x7f0801ef;
  public static int lib_framework_background_on = 0x7f0801f0;
  /**
   * The values skip from 0x7f0801f0 to 0x7f0801f3 here, and again later from 0x7f0801f4 to
   * 0x7f0801f7. Even within one name prefix, the IDs are not a continuous run.
   */
  public static int lib_framework_bg_banner_homepage = 0x7f0801f3;
  public static int lib_framework_bg_base = 0x7f0801f4;
  public static int lib_framework_close_navbar = 0x7f0801f7;
  public static int lib_framework_error_layout_detect_button_selector = 0x7f0801f8;
  public static int lib_framework_error_layout_refresh_button_selector = 0x7f0801f9;
  public static int lib_framework_green_round_shape = 0x7f0801fa;
  public static int lib_framework_green_stroke_button_selector = 0x7f0801fb;
  public static int lib_framework_green_stroke_button_shape = 0x7f0801fc;
  public static int lib_framework_green_stroke_button_shape_pressed = 0x7f0801fd;
  public static int lib_framework_icon_back = 0x7f0801fe;
  public static int lib_framework_icon_back_black = 0x7f0801ff;
  public static int lib_framework_icon_back_black_navbar = 0x7f080200;
  public static int lib_framework_icon_close = 0x7f080201;
  public static int lib_framework_icon_default_banner = 0x7f080202;
  public static int lib_framework_icon_default_round = 0x7f080203;
  /**
   * lib_framework_icon_default_round is 0x7f080203 and this field is 0x7f080205, so a gap of 2
   * sits inside this block. Loops over the lib_framework IDs by range would hit a value no field
   * here names.
   */
  public static int lib_framework_icon_error = 0x7f080205;
  public static int lib_framework_icon_error_server = 0x7f080206;
  public static int lib_framework_icon_loading = 0x7f080207;
  public static int lib_framework_icon_refresh_scale = 0x7f08020b;
  public static int lib_framework_icon_refreshing_head_homepage = 0x7f08020c;
  public static int lib_framework_loading = 0x7f08020d;
  public static int lib_framework_loading_progress_animated_rotate = 0x7f08020e;
  public static int lib_framework_progressbar_circle = 0x7f08020f;
  public static int lib_framework_progressbar_situation_circle = 0x7f080210;
  public static int lib_framework_red_round_shape = 0x7f080211;
  public static int lib_framework_refresh_loading = 0x7f080212;
  public static int lib_framework_shape_bg_loading = 0x7f080213;
  public static int lib_framework_situation_loading = 0x7f080214;
  public static int lib_framework_slide_button_off = 0x7f080215;
  public static int lib_framework_slide_button_on = 0x7f080216;
  /**
   * The lib_hybrid entries form a contiguous run from 0x7f080217 to 0x7f08021c. The IDs are the
   * same kind of opaque handle as the rest and need the same resource calls.
   */
  public static int lib_hybrid_base_webview_progress_bar = 0x7f080217;
  public static int lib_hybrid_finished_class_top_button_text_color_selector = 0x7f080218;
  public static int lib_hybrid_icon_search = 0x7f080219;
  public static int lib_hybrid_title_radio_button_selector = 0x7f08021a;
  public static int lib_hybrid_title_radio_button_shape = 0x7f08021b;
  public static int lib_hybrid_title_radio_button_white_shape = 0x7f08021c;
  public static int lib_im_icon_imentrance = 0x7f08021d;
  public static int lib_im_icon_unread_im_count_bg = 0x7f08021e;
  public static int lib_photo_ic_check_white = 0x7f08021f;
  public static int lib_photo_ic_empty_dracula = 0x7f080220;
  public static int lib_photo_select_camera = 0x7f080221;
  public static int lib_photo_select_ic_arrow_drop_down_white = 0x7f080222;
  public static int lib_photo_select_ic_empty = 0x7f080223;
  public static int lib_photo_select_ic_gif = 0x7f080224;
  public static int lib_photo_select_ic_play_circle_outline_white = 0x7f080225;
  public static int lib_photo_select_ic_preview_radio_off = 0x7f080226;
  public static int lib_photo_select_ic_preview_radio_on = 0x7f080227;
  public static int lib_photo_select_icon_loading = 0x7f080228;
  public static int lib_photo_select_loading_progressbar = 0x7f080229;
  public static int lib_photo_select_nav_back = 0x7f08022a;
  public static int lib_photo_select_nav_hide = 0x7f08022b;
  public static int lib_photo_select_nav_show = 0x7f08022c;
  public static int lib_photo_select_pop_bg_border = 0x7f08022d;
  public static int lib_photo_select_selected = 0x7f08022e;
  public static int lib_photo_select_send_bg = 0x7f08022f;
  public static int lib_photo_select_thumbnail_selected_bg = 0x7f080230;
  public static int lib_ptrr_arrow_down = 0x7f080231;
  public static int lib_ptrr_loading = 0x7f080232;
  public static int lib_share_douyin_icon = 0x7f080233;
  public static int lib_share_icon_loading = 0x7f080234;
  public static int lib_share_progressbar_circle = 0x7f080235;
  public static int lib_share_qzone_icon = 0x7f080236;
  public static int lib_share_shape_bg_loading = 0x7f080237;
  public static int lib_share_shape_bg_share = 0x7f080238;
  public static int lib_share_weibo_icon = 0x7f080239;
  public static int lib_share_weixin_friend_icon = 0x7f08023a;
  public static int lib_share_weixin_timeline_icon = 0x7f08023b;
  public static int lib_ui_components_bg_point = 0x7f08023c;
  public static int lib_ui_components_bj_button_normal = 0x7f08023d;
  public static int lib_ui_components_bj_button_yellow = 0x7f08023e;
  public static int lib_ui_components_dialog = 0x7f08023f;
  public static int lib_ui_components_error_bg = 0x7f080240;
  public static int lib_ui_components_iamge_error = 0x7f080241;
  public static int lib_ui_components_shape_divider_pointslayout = 0x7f080242;
  /**
   * The suffixes are zero-padded to two digits, so sort order equals numeric order across this
   * block. For n from 1 to 37 the value is 0x7f080243 + (n − 1). For example, _10 is 0x7f080243 +
   * 9 = 0x7f08024c and _37 is 0x7f080243 + 36 = 0x7f080267. This holds only inside the block.
   */
  public static int lib_ui_error_bg_01 = 0x7f080243;
  public static int lib_ui_error_bg_02 = 0x7f080244;
  public static int lib_ui_error_bg_03 = 0x7f080245;
  public static int lib_ui_error_bg_04 = 0x7f080246;
  public static int lib_ui_error_bg_05 = 0x7f080247;
  public static int lib_ui_error_bg_06 = 0x7f080248;
  public static int lib_ui_error_bg_07 = 0x7f080249;
  public static int lib_ui_error_bg_08 = 0x7f08024a;
  public static int lib_ui_error_bg_09 = 0x7f08024b;
  public static int lib_ui_error_bg_10 = 0x7f08024c;
  public static int lib_ui_error_bg_11 = 0x7f08024d;
  public static int lib_ui_error_bg_12 = 0x7f08024e;
  public static int lib_ui_error_bg_13 = 0x7f08024f;
  public static int lib_ui_error_bg_14 = 0x7f080250;
  public static int lib_ui_error_bg_15 = 0x7f080251;
  public static int lib_ui_error_bg_16 = 0x7f080252;
  public static int lib_ui_error_bg_17 = 0x7f080253;
  public static int lib_ui_error_bg_18 = 0x7f080254;
  public static int lib_ui_error_bg_19 = 0x7f080255;
  public static int lib_ui_error_bg_20 = 0x7f080256;
  public static int lib_ui_error_bg_21 = 0x7f080257;
  public static int lib_ui_error_bg_22 = 0x7f080258;
  public static int lib_ui_error_bg_23 = 0x7f080259;
  public static int lib_ui_error_bg_24 = 0x7f08025a;
  public static int lib_ui_error_bg_25 = 0x7f08025b;
  public static int lib_ui_error_bg_26 = 0x7f08025c;
  public static int lib_ui_error_bg_27 = 0x7f08025d;
  public static int lib_ui_error_bg_28 = 0x7f08025e;
  public static int lib_ui_error_bg_29 = 0x7f08025f;
  public static int lib_ui_error_bg_30 = 0x7f080260;
  public static int lib_ui_error_bg_31 = 0x7f080261;
  public static int lib_ui_error_bg_32 = 0x7f080262;
  public static int lib_ui_error_bg_33 = 0x7f080263;
  public static int lib_ui_error_bg_34 = 0x7f080264;
  public static int lib_ui_error_bg_35 = 0x7f080265;
  public static int lib_ui_error_bg_36 = 0x7f080266;
  public static int lib_ui_error_bg_37 = 0x7f080267;
  public static int lib_utils_round_rect_toast_shape = 0x7f080268;
  /**
   * After lib_utils_round_rect_toast_shape at 0x7f080268, the values jump to 0x7f080270. The m3_
   * names follow lib_ names because 'l' (0x6C) sorts before 'm' (0x6D).
   */
  public static int m3_popupmenu_background_overlay = 0x7f080270;
  public static int m3_radiobutton_ripple = 0x7f080271;
  public static int m3_selection_control_ripple = 0x7f080272;
  public static int m3_tabs_background = 0x7f080273;
  public static int m3_tabs_line_indicator = 0x7f080274;
  public static int m3_tabs_rounded_line_indicator = 0x7f080275;
  public static int m3_tabs_transparent_background = 0x7f080276;
  /**
   * m_dialog_last_study_background comes after the m3_ names because '3' (0x33) is below '_'
   * (0x5F). It comes before material_ names because '_' is below 'a' (0x61). That gives it
   * 0x7f080277, between 0x7f080276 and 0x7f080284.
   */
  public static int m_dialog_last_study_background = 0x7f080277;
  public static int material_cursor_drawable = 0x7f080284;
  public static int material_ic_calendar_black_24dp = 0x7f080285;
  public static int material_ic_clear_black_24dp = 0x7f080286;
  public static int material_ic_edit_black_24dp = 0x7f080287;
  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f080288;
  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f080289;
  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08028a;
  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f08028b;
  public static int material_ic_menu_arrow_down_black_24dp = 0x7f08028c;
  public static int material_ic_menu_arrow_up_black_24dp = 0x7f08028d;
  /**
   * The mtrl_ block holds non-adjacent values: 0x7f0802a5 is followed by 0x7f0802a9, then
   * 0x7f0802ab to 0x7f0802ad, then 0x7f0802ba. Only the name identifies an entry.
   */
  public static int mtrl_dialog_background = 0x7f0802a1;
  public static int mtrl_dropdown_arrow = 0x7f0802a2;
  public static int mtrl_ic_arrow_drop_down = 0x7f0802a3;
  public static int mtrl_ic_arrow_drop_up = 0x7f0802a4;
  public static int mtrl_ic_cancel = 0x7f0802a5;
  public static int mtrl_ic_error = 0x7f0802a9;
  public static int mtrl_navigation_bar_item_background = 0x7f0802ab;
  public static int mtrl_popupmenu_background = 0x7f0802ac;
  public static int mtrl_popupmenu_background_overlay = 0x7f0802ad;
  public static int mtrl_tabs_default_indicator = 0x7f0802ba;
  public static int navigation_empty_icon = 0x7f0802bb;
  public static int net_error_bj = 0x7f0802bc;
  public static int no_course_bj = 0x7f0802bd;
  public static int no_data_bj = 0x7f0802be;
  public static int notification_action_background = 0x7f0802bf;
  public static int notification_bg = 0x7f0802c0;
  public static int notification_bg_low = 0x7f0802c1;
  public static int notification_bg_low_normal = 0x7f0802c2;
  public static int notification_bg_low_pressed = 0x7f0802c3;
  public static int notification_bg_normal = 0x7f0802c4;
  public static int notification_bg_normal_pressed = 0x7f0802c5;
  public static int notification_icon_background = 0x7f0802c6;
  public static int notification_template_icon_bg = 0x7f0802c8;
  public static int notification_template_icon_low_bg = 0x7f0802c9;
  public static int notification_tile_bg = 0x7f0802ca;
  /**
   * notify_panel_notification_icon_bg comes after every notification_ name because the sixth
   * characters differ: 'i' (0x69) comes before 'y' (0x79). So it is 0x7f0802cb, directly after
   * notification_tile_bg at 0x7f0802ca.
   */
  public static int notify_panel_notification_icon_bg = 0x7f0802cb;
  public static int pingpp_back = 0x7f0802cc;
  public static int plan_recy_item_exam_image_icon = 0x7f0802cd;
  public static int plan_recy_item_report_image_icon = 0x7f0802ce;
  public static int retry_btn_default = 0x7f0802d0;
  public static int retry_btn_press = 0x7f0802d1;
  public static int retry_btn_selector = 0x7f0802d2;
  public static int selector_web_authorize_titlebar_back = 0x7f0802d3;
  /**
   * Values skip from 0x7f0802d3 to 0x7f0802e9 before this field, and test_level_drawable and
   * tips_bg differ by 2. This is one more case where a neighbour's value can't be used to predict
   * this one.
   */
  public static int test_level_drawable = 0x7f0802e9;
  public static int tips_bg = 0x7f0802eb;
  public static int tooltip_frame_dark = 0x7f0802ed;
  public static int tooltip_frame_light = 0x7f0802ee;
  public static int unionpay_plug_main_bg = 0x7f0802ef;
  /**
   * The largest jump in the class is here: unionpay_plug_main_bg is 0x7f0802ef and
   * weibosdk_common_shadow_top is 0x7f080392, a difference of 0xa3 (163).
   */
  public static int weibosdk_common_shadow_top = 0x7f080392;
  public static int weibosdk_empty_failed = 0x7f080393;
  /**
   * The last two fields are consecutive, 0x7f080394 and 0x7f080395, so widget_common_dialog_red
   * holds the highest value in the class.
   */
  public static int widget_common_dialog_blue = 0x7f080394;
  public static int widget_common_dialog_red = 0x7f080395;

  /**
   * The constructor is private and empty, so no code outside the class can make an instance. Every
   * use is a static read such as R$drawable.app_icon.
   */
  private R$drawable() {}
}
