/*
 * Maps each string resource name used by this module to a fixed integer id, so code can pass a
 * name such as R$string.lib_share_share to a resource lookup instead of a literal number. Every id
 * in the class starts with the same 0x7f12 prefix, and the ids rise in the same order as the
 * alphabetically sorted names, with gaps between some neighbours. The class holds only static int
 * fields and no behaviour, so no call order applies: callers read a field and hand its value to
 * whatever resolves the text.
 */
package com.cyvonex.app.share_sdk;

/**
 * Declared final with a private constructor, so it works only as a namespace of ids: it can't be
 * subclassed or instantiated, and every member is static.
 */
public final class R$string {
  /**
   * The fields are static but not final, so they are not compile-time constants. Their values are
   * read from the field at run time rather than copied into callers, and none of them can be used
   * as a case label in a switch, which needs a constant expression.
   */
  public static int abc_action_bar_home_description = 0x7f120001;

  public static int abc_action_bar_up_description = 0x7f120002;

  public static int abc_action_menu_overflow_description = 0x7f120003;

  public static int abc_action_mode_done = 0x7f120004;

  public static int abc_activity_chooser_view_see_all = 0x7f120005;

  public static int abc_activitychooserview_choose_application = 0x7f120006;

  public static int abc_capital_off = 0x7f120007;

  public static int abc_capital_on = 0x7f120008;

  /**
   * From here through abc_menu_sym_shortcut_label, nine ids run without a gap from 0x7f120009 to
   * 0x7f120011. Stepping from one id to the next lands on a neighbour here, but that does not hold
   * across the whole class.
   */
  public static int abc_menu_alt_shortcut_label = 0x7f120009;

  public static int abc_menu_ctrl_shortcut_label = 0x7f12000a;

  public static int abc_menu_delete_shortcut_label = 0x7f12000b;

  public static int abc_menu_enter_shortcut_label = 0x7f12000c;

  public static int abc_menu_function_shortcut_label = 0x7f12000d;

  public static int abc_menu_meta_shortcut_label = 0x7f12000e;

  public static int abc_menu_shift_shortcut_label = 0x7f12000f;

  public static int abc_menu_space_shortcut_label = 0x7f120010;

  public static int abc_menu_sym_shortcut_label = 0x7f120011;

  public static int abc_prepend_shortcut_label = 0x7f120012;

  public static int abc_search_hint = 0x7f120013;

  public static int abc_searchview_description_clear = 0x7f120014;

  public static int abc_searchview_description_query = 0x7f120015;

  public static int abc_searchview_description_search = 0x7f120016;

  public static int abc_searchview_description_submit = 0x7f120017;

  public static int abc_searchview_description_voice = 0x7f120018;

  public static int abc_shareactionprovider_share_with = 0x7f120019;

  public static int abc_shareactionprovider_share_with_application = 0x7f12001a;

  public static int abc_toolbar_collapse_description = 0x7f12001b;

  /**
   * The id jumps from 0x7f12001b on the previous field to 0x7f120022 here, so the ids are not
   * contiguous and can't be derived by counting entries from a known one.
   */
  public static int ams_accountId = 0x7f120022;

  public static int app_name = 0x7f120025;

  public static int appbar_scrolling_view_behavior = 0x7f120026;

  /**
   * The aweme_ names, used as they stand, take fourteen consecutive ids from 0x7f120029 to
   * 0x7f120036.
   */
  public static int aweme_loading = 0x7f120029;

  public static int aweme_open_error_tips_cancel = 0x7f12002a;

  public static int aweme_open_network_error_confirm = 0x7f12002b;

  public static int aweme_open_network_error_tips = 0x7f12002c;

  public static int aweme_open_network_error_title = 0x7f12002d;

  public static int aweme_open_ssl_cancel = 0x7f12002e;

  public static int aweme_open_ssl_continue = 0x7f12002f;

  public static int aweme_open_ssl_error = 0x7f120030;

  public static int aweme_open_ssl_expired = 0x7f120031;

  public static int aweme_open_ssl_mismatched = 0x7f120032;

  public static int aweme_open_ssl_notyetvalid = 0x7f120033;

  public static int aweme_open_ssl_ok = 0x7f120034;

  public static int aweme_open_ssl_untrusted = 0x7f120035;

  public static int aweme_open_ssl_warning = 0x7f120036;

  public static int bottom_sheet_behavior = 0x7f12003c;

  public static int character_counter_content_description = 0x7f12005a;

  public static int character_counter_pattern = 0x7f12005c;

  /**
   * Seven cmbkb_ string ids run from 0x7f12005f through 0x7f120065. The same prefix appears on ids
   * in R$xml, but those belong to that class and share no values with these.
   */
  public static int cmbkb_back = 0x7f12005f;

  public static int cmbkb_caption = 0x7f120060;

  public static int cmbkb_finish = 0x7f120061;

  public static int cmbkb_more = 0x7f120062;

  public static int cmbkb_please_input = 0x7f120063;

  public static int cmbkb_publickey = 0x7f120064;

  public static int cmbkb_safe_input = 0x7f120065;

  /**
   * Another large gap: the previous id is 0x7f120065 and this one is 0x7f12016e.
   */
  public static int default_filedownloader_notification_content = 0x7f12016e;

  public static int default_filedownloader_notification_title = 0x7f12016f;

  public static int fab_transformation_scrim_behavior = 0x7f1201cb;

  public static int fab_transformation_sheet_behavior = 0x7f1201cc;

  public static int hide_bottom_view_on_scroll_behavior = 0x7f1201eb;

  /**
   * The lib_ names are grouped by their second word (account, framework, hybrid, share,
   * ui_components, url_match). Each group's ids run without gaps, and there are gaps between some
   * groups, for example after lib_framework_server_error_toast.
   */
  public static int lib_account_activity_not_found = 0x7f120200;

  public static int lib_account_notice_token_error = 0x7f120201;

  public static int lib_account_ok = 0x7f120202;

  public static int lib_framework_detect = 0x7f120203;

  public static int lib_framework_loading_txt = 0x7f120204;

  public static int lib_framework_net_error = 0x7f120205;

  public static int lib_framework_net_error_toast = 0x7f120206;

  public static int lib_framework_refresh = 0x7f120207;

  public static int lib_framework_server_error = 0x7f120208;

  public static int lib_framework_server_error_toast = 0x7f120209;

  public static int lib_hybrid_book_calendar_mode = 0x7f12020c;

  public static int lib_hybrid_book_teacher_mode = 0x7f12020d;

  public static int lib_hybrid_button_newclass = 0x7f12020e;

  public static int lib_hybrid_cancel = 0x7f12020f;

  public static int lib_hybrid_know_cyvonex_attention = 0x7f120210;

  public static int lib_hybrid_know_cyvonex_attention_content = 0x7f120211;

  public static int lib_hybrid_phone_call = 0x7f120212;

  public static int lib_hybrid_share = 0x7f120213;

  public static int lib_share_cancel = 0x7f12021b;

  public static int lib_share_douyin = 0x7f12021c;

  /**
   * The lib_share_errcode_ entries give one string per outcome named here: cancel, deny, two
   * missing-app variants, success and unknown.
   */
  public static int lib_share_errcode_cancel = 0x7f12021d;

  public static int lib_share_errcode_deny = 0x7f12021e;

  public static int lib_share_errcode_no_douyin_app = 0x7f12021f;

  public static int lib_share_errcode_no_weixin_app = 0x7f120220;

  public static int lib_share_errcode_success = 0x7f120221;

  public static int lib_share_errcode_unknown = 0x7f120222;

  public static int lib_share_loading_txt = 0x7f120223;

  public static int lib_share_share = 0x7f120224;

  public static int lib_share_share_course_detail_to = 0x7f120225;

  public static int lib_share_share_node = 0x7f120226;

  public static int lib_share_share_track_failed_notice = 0x7f120227;

  public static int lib_share_share_track_know = 0x7f120228;

  public static int lib_share_sina_weibo = 0x7f120229;

  public static int lib_share_str_errorcode_no_sina = 0x7f12022a;

  public static int lib_share_str_errorcode_qq = 0x7f12022b;

  public static int lib_share_tencent_zone = 0x7f12022c;

  public static int lib_share_weixin_friend = 0x7f12022d;

  public static int lib_share_weixin_timeline = 0x7f12022e;

  public static int lib_ui_components_loading_txt = 0x7f12022f;

  /**
   * Thirty-three lib_url_match_ ids run without a gap from 0x7f120230 to 0x7f120250.
   */
  public static int lib_url_match_add_evaluation_title_text = 0x7f120230;

  public static int lib_url_match_add_student_info_title_text = 0x7f120231;

  public static int lib_url_match_baby_info_title_text = 0x7f120232;

  public static int lib_url_match_booked_class_feedback_text = 0x7f120233;

  public static int lib_url_match_booked_class_title_text = 0x7f120234;

  public static int lib_url_match_canceled_order_title_text = 0x7f120235;

  public static int lib_url_match_child_birthday_title_text = 0x7f120236;

  public static int lib_url_match_child_cn_name_title_text = 0x7f120237;

  public static int lib_url_match_child_en_name_title_name = 0x7f120238;

  public static int lib_url_match_child_gender_title_text = 0x7f120239;

  public static int lib_url_match_completed_order_title_text = 0x7f12023a;

  public static int lib_url_match_course_detail_share_title = 0x7f12023b;

  public static int lib_url_match_evaluation_new_title_text = 0x7f12023c;

  public static int lib_url_match_find_back_password_title_text = 0x7f12023d;

  public static int lib_url_match_finished_class_assessment_text = 0x7f12023e;

  public static int lib_url_match_finished_class_report_text = 0x7f12023f;

  public static int lib_url_match_my_order_title_text = 0x7f120240;

  public static int lib_url_match_order_list_particulars = 0x7f120241;

  public static int lib_url_match_parent_address_title_text = 0x7f120242;

  public static int lib_url_match_parent_city_title_text = 0x7f120243;

  public static int lib_url_match_parent_email_title_text = 0x7f120244;

  public static int lib_url_match_parent_info_title_text = 0x7f120245;

  public static int lib_url_match_parent_mobile_title_text = 0x7f120246;

  public static int lib_url_match_parent_name_title_text = 0x7f120247;

  public static int lib_url_match_parent_zipcode_title_text = 0x7f120248;

  public static int lib_url_match_pending_payment_title_text = 0x7f120249;

  public static int lib_url_match_ping_pay_text = 0x7f12024a;

  public static int lib_url_match_register_new_user_title_text = 0x7f12024b;

  public static int lib_url_match_register_success_title_text = 0x7f12024c;

  public static int lib_url_match_search = 0x7f12024d;

  public static int lib_url_match_set_new_password_title_text = 0x7f12024e;

  public static int lib_url_match_set_password_title_text = 0x7f12024f;

  public static int lib_url_match_teacher_list = 0x7f120250;

  public static int mtrl_chip_close_icon_content_description = 0x7f1202ab;

  public static int password_toggle_content_description = 0x7f1202f4;

  public static int path_password_eye = 0x7f1202f5;

  public static int path_password_eye_mask_strike_through = 0x7f1202f6;

  public static int path_password_eye_mask_visible = 0x7f1202f7;

  public static int path_password_strike_through = 0x7f1202f8;

  public static int search_menu_title = 0x7f120403;

  /**
   * This is the last and highest string id in the class. No field here fills the gap between it
   * and search_menu_title at 0x7f120403.
   */
  public static int status_bar_notification_info_overflow = 0x7f120487;

  /**
   * Private and empty, so no instance is ever created and the fields are reached only through the
   * class name.
   */
  private R$string() {
  }
}
