/*
 * Holds the int identifiers for Android view IDs in this package, one public static field per
 * name, so code can hand a number such as R$id.title to APIs that take a resource ID instead of a
 * string. The class only holds values: it has no methods and a private constructor. Values follow
 * the character-code order of the names, not the order the fields are listed in. The fields are
 * not final, so every use reads the field at run time.
 */
package com.cyvonex.app.lib.speechevaluation;

/**
 * Declared final and with no instance state, so every use is a static field read such as
 * R$id.content, and there is nothing to subclass or construct.
 */
public final class R$id {
  /**
   * Each field is public static int but not final, so it is not a compile-time constant. The Java
   * compiler does not copy the number into callers, and the field cannot be a case label in a
   * switch, because case labels need constants. Compare against it with if/else chains instead.
   */
  public static int accessibility_action_clickable_span = 2131361817;

  /**
   * The numbered actions get values in the text order of their names, not the numeric order of the
   * suffix. _0 is 2131361818 and _1 is 2131361819, then _10 is 2131361820, because the text 10
   * sorts before 2.
   */
  public static int accessibility_custom_action_0 = 2131361818;

  public static int accessibility_custom_action_1 = 2131361819;

  public static int accessibility_custom_action_10 = 2131361820;

  public static int accessibility_custom_action_11 = 2131361821;

  public static int accessibility_custom_action_12 = 2131361822;

  public static int accessibility_custom_action_13 = 2131361823;

  public static int accessibility_custom_action_14 = 2131361824;

  public static int accessibility_custom_action_15 = 2131361825;

  public static int accessibility_custom_action_16 = 2131361826;

  public static int accessibility_custom_action_17 = 2131361827;

  public static int accessibility_custom_action_18 = 2131361828;

  public static int accessibility_custom_action_19 = 2131361829;

  /**
   * _2 gets 2131361830, one above _19 at 2131361829. A loop that adds a counter to
   * accessibility_custom_action_0 would reach _1 and then _10, never _2 as the second step, so
   * look each one up by its own field.
   */
  public static int accessibility_custom_action_2 = 2131361830;

  public static int accessibility_custom_action_20 = 2131361831;

  public static int accessibility_custom_action_21 = 2131361832;

  public static int accessibility_custom_action_22 = 2131361833;

  public static int accessibility_custom_action_23 = 2131361834;

  public static int accessibility_custom_action_24 = 2131361835;

  public static int accessibility_custom_action_25 = 2131361836;

  public static int accessibility_custom_action_26 = 2131361837;

  public static int accessibility_custom_action_27 = 2131361838;

  public static int accessibility_custom_action_28 = 2131361839;

  public static int accessibility_custom_action_29 = 2131361840;

  /**
   * In the same way, _3 at 2131361841 follows _29 at 2131361840, and _4 at 2131361844 comes only
   * after _31 at 2131361843.
   */
  public static int accessibility_custom_action_3 = 2131361841;

  public static int accessibility_custom_action_30 = 2131361842;

  public static int accessibility_custom_action_31 = 2131361843;

  public static int accessibility_custom_action_4 = 2131361844;

  public static int accessibility_custom_action_5 = 2131361845;

  public static int accessibility_custom_action_6 = 2131361846;

  public static int accessibility_custom_action_7 = 2131361847;

  public static int accessibility_custom_action_8 = 2131361848;

  public static int accessibility_custom_action_9 = 2131361849;

  /**
   * Values skip numbers: action0 is 2131361850 while action_bar is 2131361854, a step of 4, so no
   * ID can be found by adding one to its neighbour.
   */
  public static int action0 = 2131361850;

  public static int action_bar = 2131361854;

  public static int action_bar_activity_content = 2131361855;

  public static int action_bar_container = 2131361856;

  public static int action_bar_root = 2131361857;

  public static int action_bar_spinner = 2131361858;

  public static int action_bar_subtitle = 2131361859;

  public static int action_bar_title = 2131361860;

  public static int action_container = 2131361861;

  public static int action_context_bar = 2131361862;

  public static int action_divider = 2131361863;

  public static int action_image = 2131361864;

  public static int action_menu_divider = 2131361865;

  public static int action_menu_presenter = 2131361866;

  public static int action_mode_bar = 2131361867;

  public static int action_mode_bar_stub = 2131361868;

  public static int action_mode_close_button = 2131361869;

  public static int action_text = 2131361870;

  public static int actions = 2131361871;

  public static int activity_chooser_view_content = 2131361872;

  public static int add = 2131361876;

  public static int alertTitle = 2131361891;

  public static int always = 2131361895;

  public static int async = 2131361911;

  public static int auto = 2131361930;

  public static int banner_viewpager = 2131361939;

  public static int base_parent_view = 2131361941;

  public static int beginning = 2131361947;

  public static int blocking = 2131361950;

  public static int bottom = 2131361953;

  public static int btn_action = 2131361960;

  public static int btn_action_with_icon = 2131361961;

  public static int btn_close = 2131361964;

  /**
   * buttonPanel (2131361976) gets a smaller value than button_divider (2131361978) because names
   * are ordered by character code, and capital P (code 80) comes before the underscore (code 95).
   */
  public static int buttonPanel = 2131361976;

  public static int button_divider = 2131361978;

  public static int cancel_action = 2131361983;

  public static int center = 2131361986;

  public static int checkbox = 2131362001;

  public static int checked = 2131362002;

  public static int chronometer = 2131362006;

  public static int collapseActionView = 2131362022;

  public static int container = 2131362038;

  public static int content = 2131362039;

  public static int contentPanel = 2131362040;

  public static int cookie = 2131362045;

  public static int coordinator = 2131362046;

  public static int custom = 2131362052;

  public static int customPanel = 2131362053;

  public static int decor_content_parent = 2131362061;

  public static int default_activity_button = 2131362062;

  public static int design_bottom_sheet = 2131362065;

  public static int design_menu_item_action_area = 2131362066;

  public static int design_menu_item_action_area_stub = 2131362067;

  public static int design_menu_item_text = 2131362068;

  public static int design_navigation_view = 2131362069;

  public static int detect = 2131362070;

  public static int dialog_button = 2131362072;

  public static int disableHome = 2131362137;

  public static int edit_query = 2131362159;

  public static int end = 2131362173;

  public static int end_padder = 2131362175;

  public static int expand_activities_button = 2131362229;

  public static int expanded_menu = 2131362230;

  public static int fill = 2131362232;

  public static int filled = 2131362235;

  public static int fixed = 2131362244;

  public static int forever = 2131362253;

  public static int ghost_view = 2131362262;

  public static int gone = 2131362267;

  public static int group_divider = 2131362270;

  public static int home = 2131362297;

  public static int homeAsUp = 2131362298;

  public static int icon = 2131362304;

  public static int icon_group = 2131362306;

  public static int ifRoom = 2131362308;

  public static int image = 2131362311;

  public static int img_banner = 2131362317;

  public static int img_bg = 2131362318;

  public static int img_green = 2131362323;

  public static int img_loading = 2131362326;

  public static int img_red = 2131362331;

  public static int info = 2131362338;

  public static int invisible = 2131362341;

  public static int italic = 2131362343;

  public static int item_touch_helper_previous_elevation = 2131362350;

  public static int iv = 2131362351;

  public static int iv_icon = 2131362353;

  public static int labeled = 2131362360;

  public static int layout_error_loading = 2131362364;

  public static int layout_loading = 2131362365;

  public static int left = 2131362371;

  public static int left_container = 2131362373;

  /**
   * line1 and line3 hold adjacent values, 2131362378 and 2131362379, so consecutive numbers say
   * nothing about the suffixes in the names.
   */
  public static int line1 = 2131362378;

  public static int line3 = 2131362379;

  /**
   * listMode (2131362384) sorts before list_item (2131362385) for the same reason as buttonPanel:
   * capital M has a lower code than the underscore.
   */
  public static int listMode = 2131362384;

  public static int list_item = 2131362385;

  public static int ll_back = 2131362386;

  public static int ll_error = 2131362387;

  public static int ll_error_server = 2131362388;

  public static int loadingView = 2131362392;

  public static int loading_text = 2131362393;

  public static int login_title_bar_layout = 2131362395;

  /**
   * mEditText (2131362398) and mTitleText (2131362401) get values below masked (2131362405)
   * because capital E and T have lower character codes than lowercase a.
   */
  public static int mEditText = 2131362398;

  public static int mTitleText = 2131362401;

  /**
   * MODE_AUTO_HEIGHT is 2131361800, lower than every other value in the class, including
   * accessibility_action_clickable_span at 2131361817. Names in capitals sort ahead of lowercase
   * ones by character code, so this listing, which ignores case, is not in numeric order.
   */
  public static int MODE_AUTO_HEIGHT = 2131361800;

  /**
   * MODE_AUTO_WIDTH takes the next value, 2131361801, since H sorts before W.
   */
  public static int MODE_AUTO_WIDTH = 2131361801;

  public static int masked = 2131362405;

  public static int media_actions = 2131362429;

  public static int message = 2131362437;

  public static int middle = 2131362438;

  public static int mini = 2131362440;

  public static int mtrl_child_content_container = 2131362459;

  public static int mtrl_internal_children_alpha_tag = 2131362460;

  public static int multiply = 2131362474;

  public static int navigation_header_container = 2131362482;

  public static int networkErrorView = 2131362487;

  public static int never = 2131362488;

  public static int none = 2131362494;

  public static int normal = 2131362495;

  public static int notification_background = 2131362497;

  public static int notification_main_column = 2131362498;

  public static int notification_main_column_container = 2131362499;

  public static int off = 2131362500;

  public static int on = 2131362501;

  public static int outline = 2131362523;

  public static int packed = 2131362528;

  public static int parallax = 2131362530;

  public static int parent = 2131362531;

  public static int parentPanel = 2131362532;

  public static int parent_matrix = 2131362534;

  public static int percent = 2131362541;

  public static int pin = 2131362543;

  public static int pointsView = 2131362569;

  public static int progress_circular = 2131362579;

  public static int progress_horizontal = 2131362580;

  public static int radio = 2131362586;

  public static int refresh = 2131362594;

  public static int right = 2131362615;

  public static int right_container = 2131362617;

  public static int right_icon = 2131362618;

  public static int right_side = 2131362620;

  public static int rl_loading = 2131362626;

  public static int save_non_transition_alpha = 2131362635;

  public static int screen = 2131362639;

  public static int scrollIndicatorDown = 2131362641;

  public static int scrollIndicatorUp = 2131362642;

  /**
   * scrollView (2131362643) is one below scrollable (2131362644) because capital V sorts before
   * lowercase a. The same rule puts scrollIndicatorDown and scrollIndicatorUp ahead of both.
   */
  public static int scrollView = 2131362643;

  public static int scrollable = 2131362644;

  public static int search_badge = 2131362645;

  public static int search_bar = 2131362646;

  public static int search_button = 2131362647;

  public static int search_close_btn = 2131362648;

  public static int search_edit_frame = 2131362649;

  public static int search_go_btn = 2131362650;

  public static int search_mag_icon = 2131362651;

  public static int search_plate = 2131362652;

  public static int search_src_text = 2131362653;

  public static int search_voice_btn = 2131362654;

  public static int select_dialog_listview = 2131362656;

  public static int selected = 2131362657;

  /**
   * The sensors_analytics_tag_view fields take 2131362672, 2131362673, 2131362675, 2131362676 and
   * 2131362678. Because numbers are skipped, these IDs cannot be walked as a block by adding an
   * offset to the first.
   */
  public static int sensors_analytics_tag_view_id = 2131362672;

  public static int sensors_analytics_tag_view_ignored = 2131362673;

  public static int sensors_analytics_tag_view_onclick_timestamp = 2131362675;

  public static int sensors_analytics_tag_view_properties = 2131362676;

  public static int sensors_analytics_tag_view_value = 2131362678;

  public static int serverErrorView = 2131362686;

  public static int shortcut = 2131362693;

  public static int showCustom = 2131362694;

  public static int showHome = 2131362695;

  public static int showTitle = 2131362696;

  public static int snackbar_action = 2131362713;

  public static int snackbar_text = 2131362714;

  public static int spacer = 2131362719;

  public static int split_action_bar = 2131362723;

  public static int spread = 2131362724;

  public static int spread_inside = 2131362725;

  public static int src_atop = 2131362728;

  public static int src_in = 2131362729;

  public static int src_over = 2131362730;

  public static int start = 2131362737;

  public static int status_bar_latest_event_content = 2131362743;

  public static int stretch = 2131362745;

  public static int submenuarrow = 2131362749;

  public static int submit_area = 2131362750;

  /**
   * tabMode (2131362754) comes just before the tag_ fields, which start at 2131362755, because tab
   * sorts before tag.
   */
  public static int tabMode = 2131362754;

  public static int tag_accessibility_actions = 2131362755;

  public static int tag_accessibility_clickable_spans = 2131362756;

  public static int tag_accessibility_heading = 2131362757;

  public static int tag_accessibility_pane_title = 2131362758;

  public static int tag_screen_reader_focusable = 2131362762;

  public static int tag_transition_group = 2131362764;

  public static int tag_unhandled_key_event_manager = 2131362765;

  public static int tag_unhandled_key_listeners = 2131362766;

  /**
   * text is 2131362769, text2 is 2131362770 and textSpacerNoButtons follows at 2131362772. A name
   * that is the start of a longer name always sorts first, and the digit 2 has a lower code than
   * capital S.
   */
  public static int text = 2131362769;

  public static int text2 = 2131362770;

  public static int textSpacerNoButtons = 2131362772;

  public static int textSpacerNoTitle = 2131362773;

  public static int textinput_counter = 2131362783;

  public static int textinput_error = 2131362784;

  public static int textinput_helper_text = 2131362785;

  public static int time = 2131362793;

  public static int title = 2131362795;

  public static int titleDividerNoCustom = 2131362796;

  public static int title_bar_center_container = 2131362797;

  public static int title_bar_right_container = 2131362798;

  public static int title_template = 2131362802;

  public static int top = 2131362807;

  public static int topPanel = 2131362808;

  public static int touch_outside = 2131362824;

  public static int transition_current_scene = 2131362828;

  public static int transition_layout_save = 2131362830;

  public static int transition_position = 2131362832;

  public static int transition_scene_layoutid_cache = 2131362833;

  public static int transition_transform = 2131362834;

  public static int tv = 2131362836;

  public static int tv_message = 2131362848;

  public static int tv_title = 2131362858;

  public static int txv_content = 2131362871;

  public static int txv_negative = 2131362877;

  public static int txv_positive = 2131362878;

  public static int txv_title = 2131362881;

  public static int unchecked = 2131362882;

  public static int uniform = 2131362883;

  public static int unlabeled = 2131362884;

  public static int up = 2131362885;

  public static int useLogo = 2131362886;

  public static int view_error = 2131362901;

  public static int view_image = 2131362903;

  public static int view_offset_helper = 2131362905;

  public static int visible = 2131362916;

  /**
   * vp_gallery jumps to 2131363023 from visible at 2131362916, a step of 107. That is the widest
   * step between any two values that are next to each other in this class.
   */
  public static int vp_gallery = 2131363023;

  public static int webview_error_hint_detect_textview = 2131363026;

  public static int webview_error_hint_refresh_textview = 2131363027;

  public static int withText = 2131363037;

  public static int wrap = 2131363040;

  /**
   * wrap_content (2131363041) is the highest value in the class, one above wrap (2131363040).
   */
  public static int wrap_content = 2131363041;

  /**
   * Private and empty so the class cannot be instantiated; its fields are reached only as statics.
   */
  private R$id() {}
}
