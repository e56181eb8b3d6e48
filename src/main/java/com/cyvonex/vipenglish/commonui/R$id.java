/*
 * Holds the integer identifiers of view ids for this package as public static int fields, one per
 * name, with nothing else but a private constructor. Callers read a field, for example
 * R$id.btn_back, and pass the int to whatever takes an id, such as View.findViewById or
 * View.setTag(int, Object). Fields are listed in ASCII order of their names, and their values rise
 * strictly down the list, so every value here is distinct. None of the fields is final, which
 * changes how the values bind at compile time; the first field's comment spells out what that
 * means.
 */
package com.cyvonex.vipenglish.commonui;

/**
 * The dollar sign is part of this top-level class name, so Java source refers to it as R$id rather
 * than R.id. Being final, the class cannot be subclassed.
 */
public final class R$id {
    /**
     * Because these fields are static but not final, they are not compile-time constants. javac
     * does not copy their values into other classes, so a caller sees whatever is stored here at
     * run time. They also cannot appear as switch case labels or as annotation arguments, so code
     * that dispatches on a view id has to compare with if and else-if. Any code can also reassign
     * them, which would change what every later reader gets.
     */
    public static int FixedBehind = 0x7f0a0005;
    /**
     * FixedFront follows FixedBehind because 'F' sorts after 'B' at the sixth character, which
     * matches 0x7f0a0006 sitting one above 0x7f0a0005.
     */
    public static int FixedFront = 0x7f0a0006;
    /**
     * 0x7f0a0007 does not appear between FixedFront and this field. Gaps like this run through the
     * whole list, so the distance between two values is not a count of the fields between them.
     * MODE_AUTO_HEIGHT is listed before MatchLayout because uppercase 'O' (0x4F) sorts before
     * lowercase 'a' (0x61) in ASCII.
     */
    public static int MODE_AUTO_HEIGHT = 0x7f0a0008;
    public static int MODE_AUTO_WIDTH = 0x7f0a0009;
    public static int MatchLayout = 0x7f0a000a;
    /**
     * Scale at 0x7f0a0013 follows MatchLayout at 0x7f0a000a with a gap of 9. Translate at
     * 0x7f0a0016 closes the uppercase names, and every lowercase name after it has a larger value.
     */
    public static int Scale = 0x7f0a0013;
    public static int Translate = 0x7f0a0016;
    /**
     * The lowercase block starts here at 0x7f0a0019; accessibility_action sorts before
     * accessibility_custom because 'a' precedes 'c'.
     */
    public static int accessibility_action_clickable_span = 0x7f0a0019;
    /**
     * The 32 custom action ids fill 0x7f0a001a through 0x7f0a0039 with no gap, but they are
     * numbered in string order of their names, not by the numeric suffix. Adding an index to this
     * field gives the wrong id: accessibility_custom_action_0 plus 2 is 0x7f0a001c, which is
     * accessibility_custom_action_10, not _2. The id for action n has to come from the named field
     * itself, for example through an array built from these fields.
     */
    public static int accessibility_custom_action_0 = 0x7f0a001a;
    public static int accessibility_custom_action_1 = 0x7f0a001b;
    /**
     * _10 through _19 sit right after _1 because the name ending in _1 is a prefix of these, and a
     * prefix sorts first; all ten come before _2.
     */
    public static int accessibility_custom_action_10 = 0x7f0a001c;
    public static int accessibility_custom_action_11 = 0x7f0a001d;
    public static int accessibility_custom_action_12 = 0x7f0a001e;
    public static int accessibility_custom_action_13 = 0x7f0a001f;
    public static int accessibility_custom_action_14 = 0x7f0a0020;
    public static int accessibility_custom_action_15 = 0x7f0a0021;
    public static int accessibility_custom_action_16 = 0x7f0a0022;
    public static int accessibility_custom_action_17 = 0x7f0a0023;
    public static int accessibility_custom_action_18 = 0x7f0a0024;
    public static int accessibility_custom_action_19 = 0x7f0a0025;
    /**
     * _2 lands at 0x7f0a0026, eleven places after _1 at 0x7f0a001b, because the ten names _10 to
     * _19 fall between them in string order.
     */
    public static int accessibility_custom_action_2 = 0x7f0a0026;
    public static int accessibility_custom_action_20 = 0x7f0a0027;
    public static int accessibility_custom_action_21 = 0x7f0a0028;
    public static int accessibility_custom_action_22 = 0x7f0a0029;
    public static int accessibility_custom_action_23 = 0x7f0a002a;
    public static int accessibility_custom_action_24 = 0x7f0a002b;
    public static int accessibility_custom_action_25 = 0x7f0a002c;
    public static int accessibility_custom_action_26 = 0x7f0a002d;
    public static int accessibility_custom_action_27 = 0x7f0a002e;
    public static int accessibility_custom_action_28 = 0x7f0a002f;
    public static int accessibility_custom_action_29 = 0x7f0a0030;
    public static int accessibility_custom_action_3 = 0x7f0a0031;
    public static int accessibility_custom_action_30 = 0x7f0a0032;
    public static int accessibility_custom_action_31 = 0x7f0a0033;
    public static int accessibility_custom_action_4 = 0x7f0a0034;
    public static int accessibility_custom_action_5 = 0x7f0a0035;
    public static int accessibility_custom_action_6 = 0x7f0a0036;
    public static int accessibility_custom_action_7 = 0x7f0a0037;
    public static int accessibility_custom_action_8 = 0x7f0a0038;
    /**
     * _9 takes the last slot, 0x7f0a0039; 0x39 minus 0x1a is 31, so the block from _0 to _9 holds
     * exactly 32 values, one per field.
     */
    public static int accessibility_custom_action_9 = 0x7f0a0039;
    /**
     * action0 at 0x7f0a003a directly follows the custom action block. The next field, action_bar,
     * is at 0x7f0a003e, leaving three values in between that this class does not use. action0
     * sorts before action_bar because '0' (0x30) is below '_' (0x5F).
     */
    public static int action0 = 0x7f0a003a;
    public static int action_bar = 0x7f0a003e;
    public static int action_bar_activity_content = 0x7f0a003f;
    public static int action_bar_container = 0x7f0a0040;
    public static int action_bar_root = 0x7f0a0041;
    public static int action_bar_spinner = 0x7f0a0042;
    public static int action_bar_subtitle = 0x7f0a0043;
    public static int action_bar_title = 0x7f0a0044;
    public static int action_container = 0x7f0a0045;
    public static int action_context_bar = 0x7f0a0046;
    public static int action_divider = 0x7f0a0047;
    public static int action_image = 0x7f0a0048;
    public static int action_menu_divider = 0x7f0a0049;
    public static int action_menu_presenter = 0x7f0a004a;
    public static int action_mode_bar = 0x7f0a004b;
    public static int action_mode_bar_stub = 0x7f0a004c;
    public static int action_mode_close_button = 0x7f0a004d;
    public static int action_text = 0x7f0a004e;
    /**
     * actions comes after every action_ name because '_' (0x5F) sorts below 's' (0x73), giving it
     * 0x7f0a004f right after action_text at 0x7f0a004e.
     */
    public static int actions = 0x7f0a004f;
    public static int activity_chooser_view_content = 0x7f0a0050;
    public static int add = 0x7f0a0054;
    public static int ai_chat_free_toast = 0x7f0a005a;
    public static int alertTitle = 0x7f0a0063;
    public static int always = 0x7f0a0067;
    public static int async = 0x7f0a0077;
    public static int auto = 0x7f0a008a;
    public static int automatic = 0x7f0a008e;
    public static int banner_viewpager = 0x7f0a0093;
    public static int base_parent_view = 0x7f0a0095;
    public static int beginning = 0x7f0a009b;
    public static int blocking = 0x7f0a009e;
    public static int bold = 0x7f0a00a0;
    public static int bottom = 0x7f0a00a1;
    public static int btn_action = 0x7f0a00a8;
    public static int btn_action_with_icon = 0x7f0a00a9;
    public static int btn_back = 0x7f0a00aa;
    public static int btn_close = 0x7f0a00ac;
    public static int btn_refresh = 0x7f0a00b0;
    public static int btn_setting = 0x7f0a00b1;
    public static int bubble_arrow = 0x7f0a00b2;
    public static int bubble_arrow_left = 0x7f0a00b3;
    public static int bubble_arrow_right = 0x7f0a00b4;
    public static int bubble_click = 0x7f0a00b5;
    public static int bubble_click_copy = 0x7f0a00b6;
    public static int bubble_content = 0x7f0a00b7;
    public static int buttonPanel = 0x7f0a00b8;
    public static int button_divider = 0x7f0a00ba;
    public static int cancel_action = 0x7f0a00bf;
    public static int center = 0x7f0a00c2;
    public static int centerCrop = 0x7f0a00c3;
    public static int centerInside = 0x7f0a00c4;
    public static int checkbox = 0x7f0a00d1;
    public static int checked = 0x7f0a00d2;
    public static int chronometer = 0x7f0a00d6;
    public static int collapseActionView = 0x7f0a00e6;
    /**
     * The twelve common_ fields run contiguously from 0x7f0a00e7 to 0x7f0a00f2. Each is a separate
     * id, so a view declared with common_ui_title_center_parent is not found by looking up
     * common_ui_title, even though one name begins with the other.
     */
    public static int common_button_container = 0x7f0a00e7;
    public static int common_empty_icon = 0x7f0a00e8;
    public static int common_empty_root_view = 0x7f0a00e9;
    public static int common_empty_textView = 0x7f0a00ea;
    public static int common_empty_top_tv = 0x7f0a00eb;
    public static int common_error_left_button = 0x7f0a00ec;
    public static int common_error_right_button = 0x7f0a00ed;
    public static int common_toast_msg = 0x7f0a00ee;
    public static int common_ui_back = 0x7f0a00ef;
    public static int common_ui_title = 0x7f0a00f0;
    public static int common_ui_title_center_parent = 0x7f0a00f1;
    public static int common_ui_title_right_parent = 0x7f0a00f2;
    public static int container = 0x7f0a00f6;
    public static int content = 0x7f0a00f7;
    public static int contentPanel = 0x7f0a00f8;
    public static int content_container = 0x7f0a00f9;
    public static int cookie = 0x7f0a00fd;
    public static int coordinator = 0x7f0a00fe;
    public static int custom = 0x7f0a0104;
    public static int customPanel = 0x7f0a0105;
    public static int decor_content_parent = 0x7f0a010d;
    public static int default_activity_button = 0x7f0a010e;
    public static int design_bottom_sheet = 0x7f0a0111;
    public static int design_menu_item_action_area = 0x7f0a0112;
    public static int design_menu_item_action_area_stub = 0x7f0a0113;
    public static int design_menu_item_text = 0x7f0a0114;
    public static int design_navigation_view = 0x7f0a0115;
    public static int detect = 0x7f0a0116;
    public static int dialog_btn_parent = 0x7f0a0117;
    public static int dialog_button = 0x7f0a0118;
    public static int dialog_common_desc = 0x7f0a0119;
    public static int dialog_common_desc_scroll = 0x7f0a011a;
    public static int dialog_common_never = 0x7f0a011b;
    public static int dialog_content_parent = 0x7f0a011c;
    /**
     * These two fields are adjacent in the list but far apart in value: dialog_left_btn is
     * 0x7f0a0123 and dialog_right_btn is 0x7f0a0152, a difference of 0x2f, or 47. Neither button
     * id can be derived from the other by an offset.
     */
    public static int dialog_left_btn = 0x7f0a0123;
    public static int dialog_right_btn = 0x7f0a0152;
    public static int dialog_title = 0x7f0a0153;
    public static int dialog_top_view = 0x7f0a0154;
    public static int dialog_top_view_title = 0x7f0a0155;
    public static int disableHome = 0x7f0a0159;
    public static int edit_query = 0x7f0a016f;
    public static int end = 0x7f0a017d;
    public static int end_padder = 0x7f0a017f;
    public static int expand_activities_button = 0x7f0a01b5;
    public static int expanded_menu = 0x7f0a01b6;
    public static int fill = 0x7f0a01b8;
    public static int filled = 0x7f0a01bb;
    public static int fitBottomStart = 0x7f0a01be;
    public static int fitCenter = 0x7f0a01bf;
    public static int fitEnd = 0x7f0a01c0;
    public static int fitStart = 0x7f0a01c1;
    public static int fitXY = 0x7f0a01c3;
    public static int fixed = 0x7f0a01c4;
    public static int focusCrop = 0x7f0a01c9;
    public static int footer_loading = 0x7f0a01cb;
    public static int footer_textview = 0x7f0a01cc;
    public static int forever = 0x7f0a01cd;
    public static int fragment_container_view_tag = 0x7f0a01ce;
    public static int ghost_view = 0x7f0a01d6;
    /**
     * Like every field here, this is an ordinary id. View.setTag(int, Object) accepts only keys
     * that are application resource ids, so values from this class qualify as keys, while a bare
     * literal such as 1 is rejected with an IllegalArgumentException. Names ending in tag are
     * plain ints like the rest.
     */
    public static int glide_custom_view_target_tag = 0x7f0a01d9;
    public static int go_container = 0x7f0a01da;
    public static int gone = 0x7f0a01db;
    public static int group_divider = 0x7f0a01de;
    public static int hardware = 0x7f0a01f3;
    public static int home = 0x7f0a01f9;
    public static int homeAsUp = 0x7f0a01fa;
    public static int horizontal = 0x7f0a01fe;
    public static int icon = 0x7f0a0200;
    public static int icon_group = 0x7f0a0202;
    public static int ifRoom = 0x7f0a0204;
    public static int image = 0x7f0a0207;
    public static int img_banner = 0x7f0a020d;
    public static int img_bg = 0x7f0a020e;
    public static int img_green = 0x7f0a0213;
    public static int img_loading = 0x7f0a0216;
    public static int img_red = 0x7f0a021b;
    public static int info = 0x7f0a0222;
    public static int inside = 0x7f0a0224;
    public static int invisible = 0x7f0a0225;
    public static int italic = 0x7f0a0227;
    public static int item_touch_helper_previous_elevation = 0x7f0a022e;
    public static int iv = 0x7f0a022f;
    public static int iv_icon = 0x7f0a0231;
    public static int labeled = 0x7f0a0238;
    public static int layout_error_loading = 0x7f0a023c;
    public static int layout_loading = 0x7f0a023d;
    public static int left = 0x7f0a0243;
    public static int left_container = 0x7f0a0245;
    public static int line1 = 0x7f0a024a;
    public static int line3 = 0x7f0a024b;
    public static int listMode = 0x7f0a0250;
    public static int list_item = 0x7f0a0251;
    public static int ll_back = 0x7f0a0252;
    public static int ll_error = 0x7f0a0253;
    public static int ll_error_server = 0x7f0a0254;
    public static int loading = 0x7f0a0257;
    public static int loadingView = 0x7f0a0258;
    public static int loading_text = 0x7f0a0259;
    public static int login_title_bar_layout = 0x7f0a025b;
    public static int lottie_layer_name = 0x7f0a025c;
    public static int mEditText = 0x7f0a025e;
    public static int mTitleText = 0x7f0a0261;
    public static int masked = 0x7f0a0265;
    public static int media_actions = 0x7f0a027d;
    public static int medium = 0x7f0a0284;
    public static int message = 0x7f0a0285;
    public static int middle = 0x7f0a0286;
    public static int mine_setting_title_layout = 0x7f0a0287;
    public static int mini = 0x7f0a0288;
    public static int mtrl_child_content_container = 0x7f0a029b;
    public static int mtrl_internal_children_alpha_tag = 0x7f0a029c;
    public static int multiply = 0x7f0a02aa;
    public static int navigation_header_container = 0x7f0a02b2;
    public static int networkErrorView = 0x7f0a02b7;
    public static int never = 0x7f0a02b8;
    public static int none = 0x7f0a02be;
    public static int normal = 0x7f0a02bf;
    public static int notification_background = 0x7f0a02c1;
    public static int notification_main_column = 0x7f0a02c2;
    public static int notification_main_column_container = 0x7f0a02c3;
    public static int off = 0x7f0a02c4;
    public static int on = 0x7f0a02c5;
    public static int outline = 0x7f0a02db;
    public static int outside = 0x7f0a02dc;
    public static int packed = 0x7f0a02e0;
    public static int parallax = 0x7f0a02e2;
    public static int parent = 0x7f0a02e3;
    public static int parentPanel = 0x7f0a02e4;
    public static int parent_matrix = 0x7f0a02e6;
    public static int percent = 0x7f0a02ed;
    public static int permission_content = 0x7f0a02ee;
    public static int pin = 0x7f0a02ef;
    public static int pivot = 0x7f0a02f4;
    public static int pointsView = 0x7f0a0309;
    public static int progress_circular = 0x7f0a0313;
    public static int progress_horizontal = 0x7f0a0314;
    public static int radio = 0x7f0a031a;
    public static int refresh = 0x7f0a0322;
    public static int regular = 0x7f0a0325;
    public static int restart = 0x7f0a032e;
    public static int reverse = 0x7f0a0332;
    public static int right = 0x7f0a0337;
    public static int right_container = 0x7f0a0339;
    public static int right_icon = 0x7f0a033a;
    public static int right_side = 0x7f0a033c;
    public static int rl_loading = 0x7f0a0342;
    public static int save_non_transition_alpha = 0x7f0a034b;
    public static int screen = 0x7f0a034f;
    public static int scrollIndicatorDown = 0x7f0a0351;
    public static int scrollIndicatorUp = 0x7f0a0352;
    public static int scrollView = 0x7f0a0353;
    public static int scrollable = 0x7f0a0354;
    public static int search_badge = 0x7f0a0355;
    public static int search_bar = 0x7f0a0356;
    public static int search_button = 0x7f0a0357;
    public static int search_close_btn = 0x7f0a0358;
    public static int search_edit_frame = 0x7f0a0359;
    public static int search_go_btn = 0x7f0a035a;
    public static int search_mag_icon = 0x7f0a035b;
    public static int search_plate = 0x7f0a035c;
    public static int search_src_text = 0x7f0a035d;
    public static int search_voice_btn = 0x7f0a035e;
    public static int select_dialog_listview = 0x7f0a0360;
    public static int selected = 0x7f0a0361;
    public static int semibold = 0x7f0a0363;
    /**
     * The 22 sensors_analytics_ ids run without a gap from 0x7f0a0364 to 0x7f0a0379; 0x79 minus
     * 0x64 is 21, plus one. The four sensorsdata_ ids continue straight on from 0x7f0a037a, since
     * sensors_ sorts before sensorsd because '_' (0x5F) is below 'd' (0x64).
     */
    public static int sensors_analytics_debug_mode_cancel = 0x7f0a0364;
    public static int sensors_analytics_debug_mode_message = 0x7f0a0365;
    public static int sensors_analytics_debug_mode_only = 0x7f0a0366;
    public static int sensors_analytics_debug_mode_title = 0x7f0a0367;
    public static int sensors_analytics_debug_mode_track = 0x7f0a0368;
    public static int sensors_analytics_loading = 0x7f0a0369;
    public static int sensors_analytics_pairing_code = 0x7f0a036a;
    public static int sensors_analytics_rotate_layout = 0x7f0a036b;
    public static int sensors_analytics_tag_view_activity = 0x7f0a036c;
    public static int sensors_analytics_tag_view_exposure_key = 0x7f0a036d;
    public static int sensors_analytics_tag_view_fragment_name = 0x7f0a036e;
    public static int sensors_analytics_tag_view_fragment_name2 = 0x7f0a036f;
    public static int sensors_analytics_tag_view_id = 0x7f0a0370;
    public static int sensors_analytics_tag_view_ignored = 0x7f0a0371;
    public static int sensors_analytics_tag_view_keyboard = 0x7f0a0372;
    public static int sensors_analytics_tag_view_onclick_timestamp = 0x7f0a0373;
    public static int sensors_analytics_tag_view_properties = 0x7f0a0374;
    public static int sensors_analytics_tag_view_rn_key = 0x7f0a0375;
    public static int sensors_analytics_tag_view_value = 0x7f0a0376;
    public static int sensors_analytics_tag_view_webview = 0x7f0a0377;
    public static int sensors_analytics_tag_view_webview_visual = 0x7f0a0378;
    public static int sensors_analytics_verification_code_title = 0x7f0a0379;
    public static int sensorsdata_analytics_loading_image1 = 0x7f0a037a;
    public static int sensorsdata_analytics_loading_image2 = 0x7f0a037b;
    public static int sensorsdata_analytics_loading_image3 = 0x7f0a037c;
    public static int sensorsdata_analytics_loading_image4 = 0x7f0a037d;
    public static int serverErrorView = 0x7f0a037e;
    public static int shortcut = 0x7f0a0385;
    public static int showCustom = 0x7f0a0386;
    public static int showHome = 0x7f0a0387;
    public static int showTitle = 0x7f0a0388;
    public static int snackbar_action = 0x7f0a0399;
    public static int snackbar_text = 0x7f0a039a;
    public static int software = 0x7f0a039d;
    public static int spacer = 0x7f0a039f;
    public static int special_effects_controller_view_tag = 0x7f0a03a0;
    public static int split_action_bar = 0x7f0a03a3;
    public static int spread = 0x7f0a03a4;
    public static int spread_inside = 0x7f0a03a5;
    public static int src_atop = 0x7f0a03a8;
    public static int src_in = 0x7f0a03a9;
    public static int src_over = 0x7f0a03aa;
    /**
     * srl_classics_arrow through srl_classics_update take the five consecutive values 0x7f0a03ab
     * to 0x7f0a03af, in alphabetical order of their last word.
     */
    public static int srl_classics_arrow = 0x7f0a03ab;
    public static int srl_classics_center = 0x7f0a03ac;
    public static int srl_classics_progress = 0x7f0a03ad;
    public static int srl_classics_title = 0x7f0a03ae;
    public static int srl_classics_update = 0x7f0a03af;
    public static int start = 0x7f0a03b1;
    public static int status_bar_latest_event_content = 0x7f0a03b7;
    public static int stretch = 0x7f0a03b9;
    public static int submenuarrow = 0x7f0a03bd;
    public static int submit_area = 0x7f0a03be;
    public static int tabMode = 0x7f0a03c2;
    /**
     * The thirteen tag_ ids fill 0x7f0a03c3 through 0x7f0a03cf with no gap; 0xcf minus 0xc3 is 12,
     * plus one. tabMode, just above at 0x7f0a03c2, sorts earlier because 'b' comes before 'g'.
     */
    public static int tag_accessibility_actions = 0x7f0a03c3;
    public static int tag_accessibility_clickable_spans = 0x7f0a03c4;
    public static int tag_accessibility_heading = 0x7f0a03c5;
    public static int tag_accessibility_pane_title = 0x7f0a03c6;
    public static int tag_on_apply_window_listener = 0x7f0a03c7;
    public static int tag_on_receive_content_listener = 0x7f0a03c8;
    public static int tag_on_receive_content_mime_types = 0x7f0a03c9;
    public static int tag_screen_reader_focusable = 0x7f0a03ca;
    public static int tag_state_description = 0x7f0a03cb;
    public static int tag_transition_group = 0x7f0a03cc;
    public static int tag_unhandled_key_event_manager = 0x7f0a03cd;
    public static int tag_unhandled_key_listeners = 0x7f0a03ce;
    public static int tag_window_insets_animation_callback = 0x7f0a03cf;
    public static int text = 0x7f0a03d1;
    public static int text2 = 0x7f0a03d2;
    public static int textSpacerNoButtons = 0x7f0a03d4;
    public static int textSpacerNoTitle = 0x7f0a03d5;
    public static int textinput_counter = 0x7f0a03df;
    public static int textinput_error = 0x7f0a03e0;
    public static int textinput_helper_text = 0x7f0a03e1;
    public static int time = 0x7f0a03e9;
    public static int title = 0x7f0a03eb;
    public static int titleDividerNoCustom = 0x7f0a03ec;
    public static int title_bar_center_container = 0x7f0a03ed;
    public static int title_bar_right_container = 0x7f0a03ee;
    public static int title_template = 0x7f0a03f2;
    public static int top = 0x7f0a03f7;
    public static int topPanel = 0x7f0a03f8;
    public static int touch_outside = 0x7f0a0408;
    public static int transition_current_scene = 0x7f0a040c;
    public static int transition_layout_save = 0x7f0a040e;
    public static int transition_position = 0x7f0a0410;
    public static int transition_scene_layoutid_cache = 0x7f0a0411;
    public static int transition_transform = 0x7f0a0412;
    public static int tv = 0x7f0a0414;
    public static int tv_message = 0x7f0a0420;
    public static int tv_title = 0x7f0a042a;
    public static int txv_content = 0x7f0a0437;
    public static int txv_negative = 0x7f0a043d;
    public static int txv_positive = 0x7f0a043e;
    public static int txv_title = 0x7f0a0441;
    public static int unchecked = 0x7f0a0442;
    public static int uniform = 0x7f0a0443;
    public static int unlabeled = 0x7f0a0444;
    public static int up = 0x7f0a0445;
    public static int useLogo = 0x7f0a0446;
    public static int vertical = 0x7f0a0449;
    /**
     * viewDirider (0x7f0a0452) and view_divider (0x7f0a0454) are two distinct ids, so a view
     * declared with one is not returned by findViewById with the other. viewDirider comes first
     * because 'D' (0x44) sorts below '_' (0x5F).
     */
    public static int viewDirider = 0x7f0a0452;
    public static int view_divider = 0x7f0a0454;
    public static int view_error = 0x7f0a0455;
    public static int view_image = 0x7f0a0457;
    public static int view_offset_helper = 0x7f0a0459;
    public static int view_tree_lifecycle_owner = 0x7f0a045e;
    public static int view_tree_saved_state_registry_owner = 0x7f0a0460;
    public static int view_tree_view_model_store_owner = 0x7f0a0461;
    public static int visible = 0x7f0a0464;
    public static int visible_removing_fragment_view_tag = 0x7f0a0465;
    /**
     * vp_gallery jumps to 0x7f0a04cf from 0x7f0a0465 on the previous field, a gap of 0x6a, or 106
     * values.
     */
    public static int vp_gallery = 0x7f0a04cf;
    public static int webview_error_hint_detect_textview = 0x7f0a04d2;
    public static int webview_error_hint_refresh_textview = 0x7f0a04d3;
    public static int withText = 0x7f0a04dd;
    public static int wrap = 0x7f0a04e0;
    /**
     * wrap_content holds the largest value, 0x7f0a04e1, so every id in this class lies between
     * 0x7f0a0005 and 0x7f0a04e1. It follows wrap because a name sorts after its own prefix.
     */
    public static int wrap_content = 0x7f0a04e1;

    /**
     * Being private, the constructor stops code outside this class from creating an instance, and
     * none is needed since every member is static.
     */
    private R$id() {
    }
}
