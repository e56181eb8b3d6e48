/*
 * Maps color resource names to the integer IDs that Android resource lookups take, with one public
 * static int per color. Every value falls between 2131099648 and 2131100763, that is 0x7F060000 to
 * 0x7F06045B, so all share the upper 16 bits 0x7F06 and only the low 16-bit entry index varies.
 * The animation, animator and bool tables use other upper halves (0x7F01, 0x7F02, 0x7F05), so a
 * number from one of them never equals a value in this table.
 */
package com.cyvonex.app.share_sdk;

/**
 * Final class with a private constructor: it only groups the static fields and cannot be extended
 * or instantiated from outside.
 */
public final class R$color {
    private R$color() {
    }

    /**
     * Light and dark variants sit side by side with consecutive IDs. This dark entry is 2131099648
     * (entry 0x0000) and the light one below is 2131099649 (entry 0x0001). Because the fields are
     * not final, they are not constant expressions: they cannot appear as switch case labels, and
     * assigning to one changes the ID that all later readers see.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static int abc_background_cache_hint_selector_material_light = 2131099649;
    public static int abc_btn_colored_borderless_text_material = 2131099650;
    public static int abc_btn_colored_text_material = 2131099651;
    public static int abc_color_highlight_material = 2131099652;
    /**
     * The numbering skips here: abc_color_highlight_material is 2131099652 and this field is
     * 2131099655. Consecutive fields do not always differ by one, so an ID must never be computed
     * from a neighbour by arithmetic.
     */
    public static int abc_hint_foreground_material_dark = 2131099655;
    public static int abc_hint_foreground_material_light = 2131099656;
    public static int abc_primary_text_disable_only_material_dark = 2131099657;
    public static int abc_primary_text_disable_only_material_light = 2131099658;
    public static int abc_primary_text_material_dark = 2131099659;
    public static int abc_primary_text_material_light = 2131099660;
    /**
     * This base entry is 2131099661, and the three state-named variants below have their own IDs,
     * 2131099662 to 2131099664. Choosing one over another selects a different resource, not a
     * derived value.
     */
    public static int abc_search_url_text = 2131099661;
    public static int abc_search_url_text_normal = 2131099662;
    public static int abc_search_url_text_pressed = 2131099663;
    public static int abc_search_url_text_selected = 2131099664;
    public static int abc_secondary_text_material_dark = 2131099665;
    public static int abc_secondary_text_material_light = 2131099666;
    public static int abc_tint_btn_checkable = 2131099667;
    public static int abc_tint_default = 2131099668;
    public static int abc_tint_edittext = 2131099669;
    public static int abc_tint_seek_thumb = 2131099670;
    public static int abc_tint_spinner = 2131099671;
    public static int abc_tint_switch_track = 2131099672;
    public static int accent_material_dark = 2131099673;
    public static int accent_material_light = 2131099674;
    /**
     * After accent_material_light at 2131099674, this entry is 2131099683, a gap of 9. The six
     * entries in this group are then consecutive up to 2131099688.
     */
    public static int aweme_loading_view_background = 2131099683;
    public static int aweme_loading_view_text_color = 2131099684;
    public static int aweme_network_error_button_color = 2131099685;
    public static int aweme_network_error_content_color = 2131099686;
    public static int aweme_network_error_dialog_bg = 2131099687;
    public static int aweme_network_error_title_color = 2131099688;
    public static int background_floating_material_dark = 2131099689;
    public static int background_floating_material_light = 2131099690;
    public static int background_material_dark = 2131099691;
    public static int background_material_light = 2131099692;
    public static int bright_foreground_disabled_material_dark = 2131099702;
    public static int bright_foreground_disabled_material_light = 2131099703;
    public static int bright_foreground_inverse_material_dark = 2131099704;
    public static int bright_foreground_inverse_material_light = 2131099705;
    public static int bright_foreground_material_dark = 2131099706;
    public static int bright_foreground_material_light = 2131099707;
    public static int button_material_dark = 2131099710;
    public static int button_material_light = 2131099711;
    public static int cardview_dark_background = 2131099714;
    public static int cardview_light_background = 2131099715;
    public static int cardview_shadow_end_color = 2131099716;
    public static int cardview_shadow_start_color = 2131099717;
    /**
     * The entries sharing this prefix run without gaps from 2131099719 to 2131099769, which is 51
     * IDs in a row for 51 fields.
     */
    public static int cmbkb_black = 2131099719;
    public static int cmbkb_blue = 2131099720;
    public static int cmbkb_category_divider_color = 2131099721;
    public static int cmbkb_category_list_bg = 2131099722;
    public static int cmbkb_category_name_gray = 2131099723;
    public static int cmbkb_category_text_color = 2131099724;
    public static int cmbkb_category_vertival_line = 2131099725;
    public static int cmbkb_choose_text_color = 2131099726;
    public static int cmbkb_contents_text = 2131099727;
    public static int cmbkb_crimson = 2131099728;
    public static int cmbkb_dark_red = 2131099729;
    public static int cmbkb_encode_view = 2131099730;
    public static int cmbkb_font_gray = 2131099731;
    public static int cmbkb_font_red = 2131099732;
    public static int cmbkb_gray = 2131099733;
    public static int cmbkb_help_button_view = 2131099734;
    public static int cmbkb_help_view = 2131099735;
    public static int cmbkb_light_gray = 2131099736;
    public static int cmbkb_lightblack = 2131099737;
    public static int cmbkb_limit_buy_border_bg = 2131099738;
    public static int cmbkb_limit_buy_green = 2131099739;
    public static int cmbkb_limit_buy_text_bg = 2131099740;
    public static int cmbkb_limit_buy_title_bg = 2131099741;
    public static int cmbkb_limit_buy_title_border_bg = 2131099742;
    public static int cmbkb_orange_line = 2131099743;
    public static int cmbkb_possible_result_points = 2131099744;
    public static int cmbkb_product_even_row = 2131099745;
    public static int cmbkb_product_odd_row = 2131099746;
    public static int cmbkb_product_options_active = 2131099747;
    public static int cmbkb_product_options_passive = 2131099748;
    public static int cmbkb_red = 2131099749;
    public static int cmbkb_result_image_border = 2131099750;
    public static int cmbkb_result_minor_text = 2131099751;
    public static int cmbkb_result_points = 2131099752;
    public static int cmbkb_result_text = 2131099753;
    public static int cmbkb_result_view = 2131099754;
    public static int cmbkb_sbc_header_text = 2131099755;
    public static int cmbkb_sbc_header_view = 2131099756;
    public static int cmbkb_sbc_layout_view = 2131099757;
    public static int cmbkb_sbc_list_item = 2131099758;
    public static int cmbkb_sbc_page_number_text = 2131099759;
    public static int cmbkb_sbc_snippet_text = 2131099760;
    public static int cmbkb_share_text = 2131099761;
    public static int cmbkb_status_text = 2131099762;
    public static int cmbkb_status_view = 2131099763;
    public static int cmbkb_transparent = 2131099764;
    public static int cmbkb_unchoose_text_color = 2131099765;
    public static int cmbkb_viewfinder_frame = 2131099766;
    public static int cmbkb_viewfinder_laser = 2131099767;
    public static int cmbkb_viewfinder_mask = 2131099768;
    public static int cmbkb_white = 2131099769;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark take the consecutive IDs 2131099770 to
     * 2131099772, entries 0x007A to 0x007C. They come directly after the last entry of the
     * preceding block.
     */
    public static int colorAccent = 2131099770;
    public static int colorPrimary = 2131099771;
    public static int colorPrimaryDark = 2131099772;
    /**
     * A gap of 101 separates colorPrimaryDark (2131099772) from this field (2131099873), so an
     * entry index here cannot be used as a count of the fields above it.
     */
    public static int design_bottom_navigation_shadow_color = 2131099873;
    public static int design_default_color_primary = 2131099895;
    public static int design_default_color_primary_dark = 2131099896;
    public static int design_error = 2131099901;
    public static int design_fab_shadow_end_color = 2131099902;
    public static int design_fab_shadow_mid_color = 2131099903;
    public static int design_fab_shadow_start_color = 2131099904;
    public static int design_fab_stroke_end_inner_color = 2131099905;
    public static int design_fab_stroke_end_outer_color = 2131099906;
    public static int design_fab_stroke_top_inner_color = 2131099907;
    public static int design_fab_stroke_top_outer_color = 2131099908;
    public static int design_snackbar_background_color = 2131099910;
    public static int dim_foreground_disabled_material_dark = 2131099913;
    public static int dim_foreground_disabled_material_light = 2131099914;
    public static int dim_foreground_material_dark = 2131099915;
    public static int dim_foreground_material_light = 2131099916;
    public static int error_color_material_dark = 2131099940;
    public static int error_color_material_light = 2131099941;
    public static int foreground_material_dark = 2131099953;
    public static int foreground_material_light = 2131099954;
    /**
     * gray (2131099956), cmbkb_gray (2131099733), lib_framework_gray (2131099995) and
     * lib_ptrr_gray (2131100012) are four separate IDs. Referencing the wrong one resolves to a
     * different resource even though the names look alike.
     */
    public static int gray = 2131099956;
    public static int highlighted_text_material_dark = 2131099972;
    public static int highlighted_text_material_light = 2131099973;
    public static int lib_cookiebar_default_action_color = 2131099982;
    public static int lib_cookiebar_default_bg_color = 2131099983;
    public static int lib_cookiebar_default_message_color = 2131099984;
    public static int lib_cookiebar_default_title_color = 2131099985;
    /**
     * This group spans 2131099986 to 2131100002 but skips 2131099991 and 2131099996, so it holds
     * 15 fields across 17 possible values.
     */
    public static int lib_framework_background = 2131099986;
    public static int lib_framework_base_color_normal = 2131099987;
    public static int lib_framework_base_color_pressed = 2131099988;
    public static int lib_framework_base_loading_yellow = 2131099989;
    public static int lib_framework_black = 2131099990;
    public static int lib_framework_divide_line = 2131099992;
    public static int lib_framework_error_layout_detect_buttontxtcolor_selector = 2131099993;
    public static int lib_framework_error_layout_refresh_buttontxtcolor_selector = 2131099994;
    public static int lib_framework_gray = 2131099995;
    public static int lib_framework_green = 2131099997;
    public static int lib_framework_round_rect_buttontxtcolor_selector = 2131099998;
    public static int lib_framework_text_situation_text = 2131099999;
    public static int lib_framework_title_bar_title = 2131100000;
    public static int lib_framework_transparent = 2131100001;
    public static int lib_framework_white = 2131100002;
    public static int lib_hybrid_divideLine_color = 2131100003;
    public static int lib_hybrid_finished_class_top_radio_button_text_color = 2131100004;
    public static int lib_ptrr_black = 2131100011;
    public static int lib_ptrr_gray = 2131100012;
    public static int lib_ptrr_graydark = 2131100013;
    public static int lib_ptrr_graydarker = 2131100014;
    public static int lib_ptrr_graylight = 2131100015;
    /**
     * The lib_share entries run contiguously from 2131100016 to 2131100020. lib_share_colorAccent
     * and lib_share_colorPrimaryDark are IDs distinct from colorAccent (2131099770) and
     * colorPrimaryDark (2131099772) above.
     */
    public static int lib_share_babycenter_header_bg = 2131100016;
    public static int lib_share_background_share_common = 2131100017;
    public static int lib_share_colorAccent = 2131100018;
    public static int lib_share_colorPrimaryDark = 2131100019;
    public static int lib_share_colorWhite = 2131100020;
    public static int lib_ui_components_diaelog_divider_color = 2131100024;
    public static int lib_ui_components_diaelog_text_color = 2131100025;
    public static int lib_ui_components_dialog_bg_color = 2131100026;
    public static int lib_ui_components_positive_diaelog_text_color = 2131100027;
    public static int lib_utils_dialog_bg_color = 2131100030;
    public static int lib_utils_dialog_text_color = 2131100031;
    public static int lib_utils_round_rect_toast_color = 2131100032;
    public static int lib_utils_round_rect_toast_text_color = 2131100033;
    public static int lib_wx_dispatch_transparent = 2131100034;
    /**
     * The largest jump in the table lands here: lib_wx_dispatch_transparent is 2131100034 and this
     * field is 2131100479, a difference of 445.
     */
    public static int material_blue_grey_800 = 2131100479;
    public static int material_blue_grey_900 = 2131100480;
    public static int material_blue_grey_950 = 2131100481;
    public static int material_deep_teal_200 = 2131100483;
    public static int material_deep_teal_500 = 2131100484;
    /**
     * Order follows the name text, not the numeric shade. material_grey_100, material_grey_300,
     * material_grey_50 and material_grey_600 get 2131100559, 2131100560, 2131100561 and
     * 2131100562, so grey_50 lies between grey_300 and grey_600 rather than first.
     */
    public static int material_grey_100 = 2131100559;
    public static int material_grey_300 = 2131100560;
    public static int material_grey_50 = 2131100561;
    public static int material_grey_600 = 2131100562;
    public static int material_grey_800 = 2131100563;
    public static int material_grey_850 = 2131100564;
    public static int material_grey_900 = 2131100565;
    /**
     * A gap of 78 separates material_grey_900 (2131100565) from this field (2131100643). The mtrl
     * entries themselves also skip values, for example 2131100646 between
     * mtrl_btn_stroke_color_selector and mtrl_btn_text_btn_ripple_color.
     */
    public static int mtrl_btn_bg_color_selector = 2131100643;
    public static int mtrl_btn_ripple_color = 2131100644;
    public static int mtrl_btn_stroke_color_selector = 2131100645;
    public static int mtrl_btn_text_btn_ripple_color = 2131100647;
    public static int mtrl_btn_text_color_disabled = 2131100648;
    public static int mtrl_btn_text_color_selector = 2131100649;
    public static int mtrl_btn_transparent_bg_color = 2131100650;
    public static int mtrl_chip_background_color = 2131100655;
    public static int mtrl_chip_close_icon_tint = 2131100656;
    public static int mtrl_chip_text_color = 2131100658;
    public static int mtrl_fab_ripple_color = 2131100665;
    public static int mtrl_scrim_color = 2131100682;
    public static int mtrl_tabs_colored_ripple_color = 2131100687;
    public static int mtrl_tabs_icon_color_selector = 2131100688;
    public static int mtrl_tabs_icon_color_selector_colored = 2131100689;
    public static int mtrl_tabs_legacy_text_color_selector = 2131100690;
    public static int mtrl_tabs_ripple_color = 2131100691;
    public static int mtrl_text_btn_text_color_selector = 2131100692;
    public static int mtrl_textinput_default_box_stroke_color = 2131100693;
    public static int mtrl_textinput_disabled_color = 2131100694;
    public static int mtrl_textinput_filled_box_default_background_color = 2131100695;
    public static int mtrl_textinput_hovered_box_stroke_color = 2131100697;
    /**
     * The three notification entries are consecutive, 2131100698 to 2131100700, and directly
     * follow the last mtrl entry at 2131100697.
     */
    public static int notification_action_color_filter = 2131100698;
    public static int notification_icon_bg_color = 2131100699;
    public static int notification_material_background_media_default_color = 2131100700;
    /**
     * The primary entries run from 2131100709 to 2131100716 without gaps. As with the
     * material_grey entries, order is by name text, so primary_dark_material_dark precedes
     * primary_material_dark.
     */
    public static int primary_dark_material_dark = 2131100709;
    public static int primary_dark_material_light = 2131100710;
    public static int primary_material_dark = 2131100711;
    public static int primary_material_light = 2131100712;
    public static int primary_text_default_material_dark = 2131100713;
    public static int primary_text_default_material_light = 2131100714;
    public static int primary_text_disabled_material_dark = 2131100715;
    public static int primary_text_disabled_material_light = 2131100716;
    /**
     * ripple_material_dark at 2131100744 follows primary_text_disabled_material_light at
     * 2131100716 after a gap of 28. The ripple and secondary_text entries then run consecutively
     * up to 2131100749, skip 2131100750, and resume with the switch_thumb entries.
     */
    public static int ripple_material_dark = 2131100744;
    public static int ripple_material_light = 2131100745;
    public static int secondary_text_default_material_dark = 2131100746;
    public static int secondary_text_default_material_light = 2131100747;
    public static int secondary_text_disabled_material_dark = 2131100748;
    public static int secondary_text_disabled_material_light = 2131100749;
    public static int switch_thumb_disabled_material_dark = 2131100751;
    public static int switch_thumb_disabled_material_light = 2131100752;
    public static int switch_thumb_material_dark = 2131100753;
    public static int switch_thumb_material_light = 2131100754;
    public static int switch_thumb_normal_material_dark = 2131100755;
    public static int switch_thumb_normal_material_light = 2131100756;
    /**
     * The two tooltip entries close the table at 2131100762 and 2131100763. The latter is entry
     * 0x045B, 1115 above 2131099648, and is the highest value in the table.
     */
    public static int tooltip_background_dark = 2131100762;
    public static int tooltip_background_light = 2131100763;
}
