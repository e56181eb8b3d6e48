/*
 * Holds a set of named int values as public static fields of R$id, a class that cannot be
 * subclassed or instantiated and has no methods, so other code reads a value by name, as
 * R$id.recyclerview. The values rise strictly from the first field to the last, so no two names
 * share one. Every value starts with 0x7f0a, while R$integer, R$interpolator, R$layout and
 * R$mipmap each use their own different prefix, so a value taken from this class never equals one
 * taken from those. Nothing here computes or checks the values at run time.
 */
package com.cyvonex.app.lib_photo_select;

/**
 * Being final with only a private constructor, the class cannot be subclassed and no instance can
 * be made, so every read goes through a static field.
 */
public final class R$id {
  /**
   * The fields are static but not final, so they are not compile-time constants. Java rejects them
   * as switch case labels, and each read fetches whatever the field holds at that moment.
   */
  public static int MODE_AUTO_HEIGHT = 0x7f0a0008;

  /**
   * The values are not contiguous: MODE_AUTO_WIDTH is 0x7f0a0009, but the next field, NO_DEBUG, is
   * 0x7f0a000b. No id may be derived from a neighbour by adding one.
   */
  public static int MODE_AUTO_WIDTH = 0x7f0a0009;

  public static int NO_DEBUG = 0x7f0a000b;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS happen to be consecutive (0x7f0a000f to 0x7f0a0011), but
   * nothing in the class guarantees this run, so refer to each one by name.
   */
  public static int SHOW_ALL = 0x7f0a000f;

  public static int SHOW_PATH = 0x7f0a0010;

  public static int SHOW_PROGRESS = 0x7f0a0011;

  /**
   * There is a jump from SHOW_PROGRESS at 0x7f0a0011 to 0x7f0a0018 here. The six values in between
   * belong to no field in this class.
   */
  public static int accelerate = 0x7f0a0018;

  public static int accessibility_action_clickable_span = 0x7f0a0019;

  /**
   * The 32 accessibility_custom_action_ fields follow the text order of their suffix, not the
   * numeric order. _0 is 0x7f0a001a and _1 is 0x7f0a001b, but _10 is 0x7f0a001c and _2 is only
   * 0x7f0a0026. So adding n to the _0 value does not give the id for suffix n.
   */
  public static int accessibility_custom_action_0 = 0x7f0a001a;

  public static int accessibility_custom_action_1 = 0x7f0a001b;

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
   * Suffix 2 sits eleven values above _1 (0x7f0a001b to 0x7f0a0026) because the ten suffixes 10 to
   * 19 come between them.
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
   * This is the last of the run at 0x7f0a0039. A table indexed by action number has to list all 32
   * fields by name to get them in numeric order.
   */
  public static int accessibility_custom_action_9 = 0x7f0a0039;

  /**
   * action0 is 0x7f0a003a and action_bar is 0x7f0a003e. The three values between them belong to no
   * field here, so a value inside this class's range is not always the value of one of its fields.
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

  public static int actions = 0x7f0a004f;

  public static int activity_chooser_view_content = 0x7f0a0050;

  public static int add = 0x7f0a0054;

  /**
   * album_cover, album_media_count and album_name are plain ints of the same type (0x7f0a0060,
   * 0x7f0a0061, 0x7f0a0062). The compiler cannot catch one being passed where another was meant.
   */
  public static int album_cover = 0x7f0a0060;

  public static int album_media_count = 0x7f0a0061;

  public static int album_name = 0x7f0a0062;

  public static int alertTitle = 0x7f0a0063;

  public static int aligned = 0x7f0a0064;

  public static int always = 0x7f0a0067;

  public static int animateToEnd = 0x7f0a006e;

  public static int animateToStart = 0x7f0a006f;

  public static int asConfigured = 0x7f0a0076;

  public static int async = 0x7f0a0077;

  public static int auto = 0x7f0a008a;

  public static int autoComplete = 0x7f0a008b;

  public static int autoCompleteToEnd = 0x7f0a008c;

  public static int autoCompleteToStart = 0x7f0a008d;

  public static int banner_viewpager = 0x7f0a0093;

  public static int base_parent_view = 0x7f0a0095;

  public static int baseline = 0x7f0a0099;

  public static int beginning = 0x7f0a009b;

  public static int blocking = 0x7f0a009e;

  public static int bottom = 0x7f0a00a1;

  public static int bottom_toolbar = 0x7f0a00a3;

  public static int bounce = 0x7f0a00a4;

  public static int btn_action = 0x7f0a00a8;

  public static int btn_action_with_icon = 0x7f0a00a9;

  public static int btn_close = 0x7f0a00ac;

  public static int buttonPanel = 0x7f0a00b8;

  public static int button_apply = 0x7f0a00b9;

  public static int button_divider = 0x7f0a00ba;

  public static int button_preview = 0x7f0a00bb;

  public static int cancel_action = 0x7f0a00bf;

  public static int center = 0x7f0a00c2;

  public static int chain = 0x7f0a00c7;

  /**
   * check_view, checkbox and checked are each one apart (0x7f0a00d0 to 0x7f0a00d2), while
   * unchecked is far away at 0x7f0a0442. A state and its opposite cannot be reached from each
   * other by an offset.
   */
  public static int check_view = 0x7f0a00d0;

  public static int checkbox = 0x7f0a00d1;

  public static int checked = 0x7f0a00d2;

  public static int chronometer = 0x7f0a00d6;

  public static int collapseActionView = 0x7f0a00e6;

  /**
   * container, content and contentPanel are three distinct consecutive values (0x7f0a00f6 to
   * 0x7f0a00f8). None of them is an alias for another.
   */
  public static int container = 0x7f0a00f6;

  public static int content = 0x7f0a00f7;

  public static int contentPanel = 0x7f0a00f8;

  public static int cookie = 0x7f0a00fd;

  public static int coordinator = 0x7f0a00fe;

  public static int cos = 0x7f0a00ff;

  public static int custom = 0x7f0a0104;

  public static int customPanel = 0x7f0a0105;

  public static int decelerate = 0x7f0a010b;

  public static int decelerateAndComplete = 0x7f0a010c;

  public static int decor_content_parent = 0x7f0a010d;

  public static int default_activity_button = 0x7f0a010e;

  public static int deltaRelative = 0x7f0a010f;

  public static int design_bottom_sheet = 0x7f0a0111;

  /**
   * R$layout also has a field named design_menu_item_action_area, with value 0x7f0d003b. This one
   * is 0x7f0a0112, so the two are not interchangeable even though they share a name.
   */
  public static int design_menu_item_action_area = 0x7f0a0112;

  public static int design_menu_item_action_area_stub = 0x7f0a0113;

  public static int design_menu_item_text = 0x7f0a0114;

  public static int design_navigation_view = 0x7f0a0115;

  public static int detect = 0x7f0a0116;

  public static int dialog_button = 0x7f0a0118;

  /**
   * dialog_button is 0x7f0a0118 and disableHome is 0x7f0a0159. No field in this class uses any of
   * the 64 values between them.
   */
  public static int disableHome = 0x7f0a0159;

  /**
   * The six drag fields, dragDown through dragUp, take the consecutive values 0x7f0a0160 to
   * 0x7f0a0165.
   */
  public static int dragDown = 0x7f0a0160;

  public static int dragEnd = 0x7f0a0161;

  public static int dragLeft = 0x7f0a0162;

  public static int dragRight = 0x7f0a0163;

  public static int dragStart = 0x7f0a0164;

  public static int dragUp = 0x7f0a0165;

  public static int easeIn = 0x7f0a0169;

  public static int easeInOut = 0x7f0a016a;

  public static int easeOut = 0x7f0a016b;

  public static int edit_query = 0x7f0a016f;

  public static int end = 0x7f0a017d;

  public static int end_padder = 0x7f0a017f;

  public static int expand_activities_button = 0x7f0a01b5;

  public static int expanded_menu = 0x7f0a01b6;

  public static int fill = 0x7f0a01b8;

  public static int filled = 0x7f0a01bb;

  public static int fixed = 0x7f0a01c4;

  public static int flip = 0x7f0a01c7;

  public static int forever = 0x7f0a01cd;

  public static int ghost_view = 0x7f0a01d6;

  public static int gif = 0x7f0a01d8;

  public static int gone = 0x7f0a01db;

  public static int group_divider = 0x7f0a01de;

  public static int hint = 0x7f0a01f8;

  public static int home = 0x7f0a01f9;

  public static int homeAsUp = 0x7f0a01fa;

  public static int honorRequest = 0x7f0a01fd;

  /**
   * icon is 0x7f0a0200 and icon_group is 0x7f0a0202. Nothing here holds 0x7f0a0201.
   */
  public static int icon = 0x7f0a0200;

  public static int icon_group = 0x7f0a0202;

  public static int ifRoom = 0x7f0a0204;

  public static int ignore = 0x7f0a0205;

  public static int ignoreRequest = 0x7f0a0206;

  /**
   * image, imageView and image_view differ only in spelling but hold three distinct values
   * (0x7f0a0207, 0x7f0a0208, 0x7f0a0209). Using the wrong one still compiles and simply passes a
   * different int.
   */
  public static int image = 0x7f0a0207;

  public static int imageView = 0x7f0a0208;

  public static int image_view = 0x7f0a0209;

  public static int img_banner = 0x7f0a020d;

  public static int img_bg = 0x7f0a020e;

  public static int img_green = 0x7f0a0213;

  public static int img_loading = 0x7f0a0216;

  public static int img_red = 0x7f0a021b;

  public static int img_thumbnail = 0x7f0a021e;

  public static int info = 0x7f0a0222;

  public static int invisible = 0x7f0a0225;

  public static int italic = 0x7f0a0227;

  public static int item_touch_helper_previous_elevation = 0x7f0a022e;

  public static int iv = 0x7f0a022f;

  public static int iv_icon = 0x7f0a0231;

  public static int jumpToEnd = 0x7f0a0235;

  public static int jumpToStart = 0x7f0a0236;

  public static int labeled = 0x7f0a0238;

  public static int layout = 0x7f0a023a;

  public static int layout_error_loading = 0x7f0a023c;

  public static int layout_loading = 0x7f0a023d;

  public static int left = 0x7f0a0243;

  public static int left_container = 0x7f0a0245;

  /**
   * line1 and line3 are adjacent (0x7f0a024a, 0x7f0a024b) and there is no line2 field, so the
   * digits in these names are not offsets.
   */
  public static int line1 = 0x7f0a024a;

  public static int line3 = 0x7f0a024b;

  public static int linear = 0x7f0a024c;

  public static int listMode = 0x7f0a0250;

  public static int list_item = 0x7f0a0251;

  public static int ll_back = 0x7f0a0252;

  public static int ll_error = 0x7f0a0253;

  public static int ll_error_server = 0x7f0a0254;

  public static int loadingView = 0x7f0a0258;

  public static int loading_text = 0x7f0a0259;

  public static int login_title_bar_layout = 0x7f0a025b;

  /**
   * Despite the m prefix, mEditText and mTitleText are static ints of this class like every other
   * field, not per-instance members.
   */
  public static int mEditText = 0x7f0a025e;

  public static int mTitleText = 0x7f0a0261;

  public static int masked = 0x7f0a0265;

  public static int media_actions = 0x7f0a027d;

  public static int media_font_layout = 0x7f0a027f;

  public static int media_thumbnail = 0x7f0a0280;

  public static int media_white_layout = 0x7f0a0283;

  public static int message = 0x7f0a0285;

  public static int middle = 0x7f0a0286;

  public static int mini = 0x7f0a0288;

  public static int motion_base = 0x7f0a0290;

  public static int mtrl_child_content_container = 0x7f0a029b;

  public static int mtrl_internal_children_alpha_tag = 0x7f0a029c;

  public static int multiply = 0x7f0a02aa;

  public static int nav_back = 0x7f0a02ab;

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

  /**
   * original and originalLayout hold consecutive but separate values (0x7f0a02d9 and 0x7f0a02da).
   */
  public static int original = 0x7f0a02d9;

  public static int originalLayout = 0x7f0a02da;

  public static int outline = 0x7f0a02db;

  public static int packed = 0x7f0a02e0;

  public static int pager = 0x7f0a02e1;

  public static int parallax = 0x7f0a02e2;

  public static int parent = 0x7f0a02e3;

  public static int parentPanel = 0x7f0a02e4;

  public static int parentRelative = 0x7f0a02e5;

  public static int parent_matrix = 0x7f0a02e6;

  public static int path = 0x7f0a02e9;

  public static int pathRelative = 0x7f0a02ea;

  public static int percent = 0x7f0a02ed;

  public static int pin = 0x7f0a02ef;

  public static int pointsView = 0x7f0a0309;

  public static int position = 0x7f0a030a;

  public static int postLayout = 0x7f0a030b;

  public static int progress_circular = 0x7f0a0313;

  public static int progress_horizontal = 0x7f0a0314;

  public static int radio = 0x7f0a031a;

  public static int rectangles = 0x7f0a031e;

  public static int recyclerview = 0x7f0a0320;

  public static int refresh = 0x7f0a0322;

  public static int relativeLayout = 0x7f0a032b;

  public static int reverseSawtooth = 0x7f0a0333;

  public static int right = 0x7f0a0337;

  public static int right_container = 0x7f0a0339;

  public static int right_icon = 0x7f0a033a;

  public static int right_side = 0x7f0a033c;

  public static int rl_loading = 0x7f0a0342;

  public static int rl_statusbar = 0x7f0a0344;

  public static int root = 0x7f0a0346;

  public static int save_non_transition_alpha = 0x7f0a034b;

  public static int sawtooth = 0x7f0a034d;

  public static int screen = 0x7f0a034f;

  public static int scrollIndicatorDown = 0x7f0a0351;

  public static int scrollIndicatorUp = 0x7f0a0352;

  public static int scrollView = 0x7f0a0353;

  public static int scrollable = 0x7f0a0354;

  /**
   * The ten search_ fields from search_badge to search_voice_btn fill 0x7f0a0355 to 0x7f0a035e
   * without a gap. That contiguity is not guaranteed anywhere in the class.
   */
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

  /**
   * The five sensors_analytics_tag_view_ fields skip 0x7f0a0372 and 0x7f0a0375, so they do not
   * form a contiguous block even though their names form a set.
   */
  public static int sensors_analytics_tag_view_id = 0x7f0a0370;

  public static int sensors_analytics_tag_view_ignored = 0x7f0a0371;

  public static int sensors_analytics_tag_view_onclick_timestamp = 0x7f0a0373;

  public static int sensors_analytics_tag_view_properties = 0x7f0a0374;

  public static int sensors_analytics_tag_view_value = 0x7f0a0376;

  /**
   * serverErrorView (0x7f0a037e) and networkErrorView (0x7f0a02b7) are unrelated values despite
   * their parallel names.
   */
  public static int serverErrorView = 0x7f0a037e;

  public static int shortcut = 0x7f0a0385;

  public static int showCustom = 0x7f0a0386;

  public static int showHome = 0x7f0a0387;

  public static int showTitle = 0x7f0a0388;

  public static int sin = 0x7f0a038a;

  public static int size = 0x7f0a038b;

  public static int snackbar_action = 0x7f0a0399;

  public static int snackbar_text = 0x7f0a039a;

  public static int spacer = 0x7f0a039f;

  public static int spline = 0x7f0a03a2;

  public static int split_action_bar = 0x7f0a03a3;

  public static int spread = 0x7f0a03a4;

  public static int spread_inside = 0x7f0a03a5;

  public static int square = 0x7f0a03a7;

  public static int src_atop = 0x7f0a03a8;

  public static int src_in = 0x7f0a03a9;

  public static int src_over = 0x7f0a03aa;

  public static int standard = 0x7f0a03b0;

  public static int start = 0x7f0a03b1;

  public static int startHorizontal = 0x7f0a03b2;

  public static int startVertical = 0x7f0a03b4;

  public static int staticLayout = 0x7f0a03b5;

  public static int staticPostLayout = 0x7f0a03b6;

  public static int status_bar_latest_event_content = 0x7f0a03b7;

  public static int stop = 0x7f0a03b8;

  public static int stretch = 0x7f0a03b9;

  public static int submenuarrow = 0x7f0a03bd;

  public static int submit_area = 0x7f0a03be;

  public static int tabMode = 0x7f0a03c2;

  /**
   * The tag_ fields run from 0x7f0a03c3 to 0x7f0a03c6 and then skip to 0x7f0a03ca. Stepping
   * through them by adding one would land on values no field here holds.
   */
  public static int tag_accessibility_actions = 0x7f0a03c3;

  public static int tag_accessibility_clickable_spans = 0x7f0a03c4;

  public static int tag_accessibility_heading = 0x7f0a03c5;

  public static int tag_accessibility_pane_title = 0x7f0a03c6;

  public static int tag_screen_reader_focusable = 0x7f0a03ca;

  public static int tag_transition_group = 0x7f0a03cc;

  public static int tag_unhandled_key_event_manager = 0x7f0a03cd;

  public static int tag_unhandled_key_listeners = 0x7f0a03ce;

  /**
   * text and text2 are adjacent (0x7f0a03d1 and 0x7f0a03d2), and there is no text1 field.
   */
  public static int text = 0x7f0a03d1;

  public static int text2 = 0x7f0a03d2;

  public static int textSpacerNoButtons = 0x7f0a03d4;

  public static int textSpacerNoTitle = 0x7f0a03d5;

  public static int textinput_counter = 0x7f0a03df;

  public static int textinput_error = 0x7f0a03e0;

  public static int textinput_helper_text = 0x7f0a03e1;

  public static int thumbnail_recyclerview = 0x7f0a03e7;

  public static int thumbnail_stroke = 0x7f0a03e8;

  public static int time = 0x7f0a03e9;

  public static int title = 0x7f0a03eb;

  public static int titleDividerNoCustom = 0x7f0a03ec;

  public static int title_bar_center_container = 0x7f0a03ed;

  public static int title_bar_right_container = 0x7f0a03ee;

  public static int title_navbar = 0x7f0a03f1;

  public static int title_template = 0x7f0a03f2;

  public static int top = 0x7f0a03f7;

  public static int topPanel = 0x7f0a03f8;

  public static int top_toolbar = 0x7f0a03fa;

  /**
   * There is a jump from top_toolbar at 0x7f0a03fa to 0x7f0a0408 here, leaving thirteen values
   * unused by this class.
   */
  public static int touch_outside = 0x7f0a0408;

  public static int transition_current_scene = 0x7f0a040c;

  public static int transition_layout_save = 0x7f0a040e;

  public static int transition_position = 0x7f0a0410;

  public static int transition_scene_layoutid_cache = 0x7f0a0411;

  public static int transition_transform = 0x7f0a0412;

  public static int triangle = 0x7f0a0413;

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

  public static int video_duration = 0x7f0a044c;

  public static int video_play_button = 0x7f0a044e;

  public static int view_error = 0x7f0a0455;

  public static int view_image = 0x7f0a0457;

  public static int view_offset_helper = 0x7f0a0459;

  /**
   * visible (0x7f0a0464), invisible (0x7f0a0225) and gone (0x7f0a01db) are far apart, so their
   * order in value says nothing about their meaning.
   */
  public static int visible = 0x7f0a0464;

  /**
   * This is the largest gap in the class: from visible at 0x7f0a0464 to vp_gallery at 0x7f0a04cf,
   * with 106 values between them unused here.
   */
  public static int vp_gallery = 0x7f0a04cf;

  public static int webview_error_hint_detect_textview = 0x7f0a04d2;

  public static int webview_error_hint_refresh_textview = 0x7f0a04d3;

  public static int withText = 0x7f0a04dd;

  public static int wrap = 0x7f0a04e0;

  /**
   * wrap_content holds the highest value in the class, 0x7f0a04e1, one above wrap.
   */
  public static int wrap_content = 0x7f0a04e1;

  /**
   * This private constructor is the only one, so no code outside the class can create an instance.
   * Since every member is static, an instance would hold nothing.
   */
  private R$id() {}
}
