/*
 * String keys and values for analytics events, plus one helper that sends an event. Event names,
 * property keys and property values are plain literals, so code that compares or reports them
 * depends on the exact text, case included. trackSensor passes a name and a JSON property object
 * to the AnalyticsTracker2 singleton with the sensor destination.
 */
package unnamed;

import com.cyvonex.app.lib.evmonitor.Statistician$Destination;

import org.json.JSONObject;

public final class AnalyticsConstants {
    /**
     * The key text is mixed case, unlike the lower-case snake_case that most other constants here
     * use.
     */
    public static final String AFREQUESTURL = "AFRequestUrl";
    public static final String APP_STATUS_DESCRIPTION = "app_status_description";
    /**
     * EVENT_* values that are not under the parent_app_ prefix start with app_ instead, as
     * app_launch and app_click do.
     */
    public static final String EVENT_APP_LAUNCH = "app_launch";
    public static final String EVENT_APP_LAUNCH_TIME = "app_launch_time";
    public static final String EVENT_APP_PUSH = "app_push";
    public static final String EVENT_APP_TRIGGER = "app_trigger";
    public static final String EVENT_CLICK = "app_click";
    /**
     * Holds only the leading text shared by the parent_app_ names, so appending a suffix gives a
     * full name: "parent_app_" + "live_enter" equals EVENT_PARENT_APP_LIVE_ENTER.
     */
    public static final String EVENT_PARENT_APP_ = "parent_app_";
    public static final String EVENT_PARENT_APP_LIVE_CALLBACK_STATUS_CODE = "parent_app_live_callback_status_code";
    public static final String EVENT_PARENT_APP_LIVE_ENTER = "parent_app_live_enter";
    public static final String EVENT_PARENT_APP_LIVE_PARENT_REST = "parent_app_live_parent_rest";
    public static final String EVENT_PARENT_APP_LIVE_PLAY_ERROR = "parent_app_live_play_error";
    public static final String EVENT_PARENT_APP_NET_CHECK_TRIGGER = "parent_app_net_check_trigger";
    public static final String EVENT_PARENT_APP_PLAYBACK_DBY_ROOM_URL = "parent_app_playback_dby_room_url";
    public static final String EVENT_PARENT_APP_PLAYBACK_ENTER = "parent_app_playback_enter";
    public static final String EVENT_PARENT_APP_PLAYBACK_PARENT_REST = "parent_app_playback_parent_rest";
    public static final String EVENT_PARENT_APP_PLAYBACK_PLAY_ERROR = "parent_app_playback_play_error";
    public static final String EVENT_PARENT_APP_PLAYBACK_VK_ROOM_URL = "parent_app_playback_vk_room_url";
    public static final String EVENT_PARENT_APP_PPT_ENTER = "parent_app_ppt_enter";
    public static final String EVENT_PARENT_APP_PPT_GET_IMAGE = "parent_app_ppt_get_image";
    public static final String EVENT_PARENT_APP_PPT_PARENT_REST = "parent_app_ppt_parent_rest";
    /**
     * The value reads replace_degrade although the constant name says only DEGRADE; code and data
     * match on the value.
     */
    public static final String EVENT_PARENT_APP_ROUTER_DEGRADE = "parent_app_router_replace_degrade";
    /**
     * Likewise, this value ends in replace_option and not in the word REPLACE alone.
     */
    public static final String EVENT_PARENT_APP_ROUTER_REPLACE = "parent_app_router_replace_option";
    public static final String EVENT_PARENT_APP_ROUTER_SERVER_CONFIG = "parent_app_router_server_config";
    /**
     * The value puts app before parent (app_parent_login), the reverse of the parent_app_ events
     * above.
     */
    public static final String EVENT_PARENT_LOGIN = "app_parent_login";
    public static final String EVENT_VIEW_PAGE = "app_pageview";
    /**
     * Bare key with no prefix; putting another index property into the same JSONObject would
     * replace its value.
     */
    public static final String PARENT_APP_ME_BABYINFO_COURSE_INDEX = "index";
    /**
     * A camelCase key, like verifyCodeKey, among keys that are mostly snake_case.
     */
    public static final String PROPERTY_ACCOMPANY_HISTORY_MENU_UNITID = "unitId";
    public static final String PROPERTY_ACCOMPANY_ONLINE_CLASSID = "online_classid";
    public static final String PROPERTY_APP_PARENT_CHANNEL = "app_parent_channel";
    public static final String PROPERTY_APP_PUSH_ID = "app_push_id";
    /**
     * By the shared APP_PUSH_STATUS naming, this key goes with the int values
     * VALUE_APP_PUSH_STATUS_ARRIVE (1) and VALUE_APP_PUSH_STATUS_CLICK (2).
     */
    public static final String PROPERTY_APP_PUSH_STATUS = "status";
    public static final String PROPERTY_BEHAVIOR = "behavior";
    public static final String PROPERTY_BUSINESS = "business";
    public static final String PROPERTY_CHANNEL_ID = "channel_id";
    public static final String PROPERTY_CLICK_CONTENT = "click_content";
    public static final String PROPERTY_CLICK_ID = "click_id";
    public static final String PROPERTY_EVENT_ID = "event_id";
    /**
     * Differs from PROPERTY_EVENT_ID only by a trailing underscore, so appending text gives keys
     * such as "event_id_" + "1" = "event_id_1", and never plain event_id.
     */
    public static final String PROPERTY_EVENT_ID_ = "event_id_";
    public static final String PROPERTY_KID_ID = "app_kid_id";
    public static final String PROPERTY_LAUNCH_ID = "launch_id";
    public static final String PROPERTY_LAUNCH_TIME_VALUE = "app_launch_time_value";
    /**
     * Despite the constant name, the key text is just app.
     */
    public static final String PROPERTY_PACKAGENAME = "app";
    public static final String PROPERTY_PARENT_APP_VERIFYCODEKEY = "verifyCodeKey";
    public static final String PROPERTY_PARENT_CLOSE_NOTIFICATION_NAME = "closed_notiname";
    public static final String PROPERTY_PARENT_ID = "parent_id";
    public static final String PROPERTY_PARENT_SHARE_CHANNEL_ID = "sharechannel_id";
    /**
     * The key text is spn; match reports on that value, not on the constant name.
     */
    public static final String PROPERTY_PHONE_NUMBER = "spn";
    public static final String PROPERTY_PROCESS = "process";
    public static final String PROPERTY_PRODUCT = "product";
    /**
     * All five PROPERTY_REQUEST_* keys start with app_kid_request_, unlike the other keys.
     */
    public static final String PROPERTY_REQUEST_ERROR_CODE = "app_kid_request_error_code";
    public static final String PROPERTY_REQUEST_ERROR_INFO = "app_kid_request_error_info";
    public static final String PROPERTY_REQUEST_PARAMS = "app_kid_request_params";
    public static final String PROPERTY_REQUEST_STATUS_CODE = "app_kid_request_status_code";
    public static final String PROPERTY_REQUEST_STATUS_DESCRIPTION = "app_kid_request_status_description";
    public static final String PROPERTY_STUDENT_ID = "student_id";
    public static final String PROPERTY_TRIGGER_CONTENT = "trigger_content";
    public static final String PROPERTY_TRIGGER_ID = "trigger_id";
    public static final String PROPERTY_TYPE = "type";
    /**
     * The leading dollar sign is part of the key and must be kept.
     */
    public static final String PROPERTY_VIEW_PAGE_SITE = "$url";
    /**
     * The DNS_ and PING_ values end in an underscore and work as prefixes; "ping_" + "x" gives
     * "ping_x".
     */
    public static final String TRIGGER_CONTENT_DNS_ = "dns_";
    public static final String TRIGGER_CONTENT_PING_ = "ping_";
    /**
     * Also a prefix: any trigger id built from it starts with parent_app_openclass_trigger_.
     */
    public static final String TRIGGER_ID_OPENCLASS_PREFIX = "parent_app_openclass_trigger_";
    /**
     * Push status codes are ints, so they go into JSON as numbers, not as strings.
     */
    public static final int VALUE_APP_PUSH_STATUS_ARRIVE = 1;
    public static final int VALUE_APP_PUSH_STATUS_CLICK = 2;
    /**
     * The first-launch value begins with the text of VALUE_PARENT_APP_LAUNCH, so a startsWith test
     * on parent_app_launch matches both.
     */
    public static final String VALUE_PARENT_APP_FIRST_LAUNCH = "parent_app_launch_first";
    public static final String VALUE_PARENT_APP_HOME_BANNER_CLICK = "parent_app_home_banner_click";
    public static final String VALUE_PARENT_APP_IMAGE_VERIFY_RESPONSE = "parent_app_image_verify_response";
    public static final String VALUE_PARENT_APP_LAUNCH = "parent_app_launch";
    public static final String VALUE_PARENT_APP_LOGIN_IMAGE_VERIFY_CLICK = "parent_app_login_image_verify_click";
    public static final String VALUE_PARENT_APP_LOGIN_REGISTER_CANCEL = "parent_app_login_register_cancel";
    public static final String VALUE_PARENT_APP_LOGIN_REGISTER_CLICK = "parent_app_login_register_click";
    public static final String VALUE_PARENT_APP_LOGIN_SMS_VERIFY_CLICK = "parent_app_login_sms_verify_click";
    public static final String VALUE_PARENT_APP_LOGIN_VOICE_VERIFY_CLICK = "parent_app_login_voice_verify_click";
    public static final String VALUE_PARENT_APP_SMS_VERIFY_RESPONSE = "parent_app_sms_verify_response";
    public static final String VALUE_PARENT_APP_SUB_MESSAGE_ITEM_CLICK = "parent_app_message_item_click";
    /**
     * ERROR and OK are the only all-upper-case values here.
     */
    public static final String VALUE_PARENT_APP_VERIFYCODEKEY_ERROR = "ERROR";
    public static final String VALUE_PARENT_APP_VERIFYCODEKEY_OK = "OK";
    public static final String VALUE_PARENT_CLICK_AT_CLASS_PERSON_BILL = "parent_app_classpbill_click";
    public static final String VALUE_PARENT_CLICK_AT_CLOSE_NOTIFICATION = "parent_app_closenotifiation_click";
    public static final String VALUE_PARENT_CLICK_AT_HOME_FUNCTION_MENU = "parent_app_home_function_menu_click";
    public static final String VALUE_PARENT_CLICK_AT_HOME_LIST_ITEM = "parent_app_home_list_item_click";
    public static final String VALUE_PARENT_CLICK_AT_HOME_LIST_ITEM_VIDEO = "parent_app_home_list_item_video_click";
    public static final String VALUE_PARENT_CLICK_AT_HOME_LIST_TITLE = "parent_app_home_list_title_click";
    public static final String VALUE_PARENT_CLICK_AT_KEBIAO_DISCOVERTEACHER = "parent_app_kebiao_discoverteacher_click";
    /**
     * Values mix English words with other romanised words such as kebiao and gongkaike; match them
     * exactly as written.
     */
    public static final String VALUE_PARENT_CLICK_AT_KEBIAO_GONGKAIKE = "parent_app_kebiao_gongkaike_click";
    public static final String VALUE_PARENT_CLICK_AT_KNOW_CYVONEX = "parent_app_knowvipkid_click";
    public static final String VALUE_PARENT_CLICK_AT_LAUNCH_PAGE = "parent_app_launchpage_click";
    public static final String VALUE_PARENT_CLICK_AT_ME_REFERRAL = "parent_app_me_referral_click";
    public static final String VALUE_PARENT_CLICK_AT_PRIORITYBOOKINLET = "parent_app_priorityBookInlet_click";
    public static final String VALUE_PARENT_CLICK_AT_REBOOK_CLASS = "parent_app_yishangkecheng_rebookclass_click";
    public static final String VALUE_PARENT_CLICK_AT_REGISTER = "parent_app_signup_click";
    public static final String VALUE_PARENT_CLICK_AT_SEARCH = "parent_app_search_click";
    public static final String VALUE_PARENT_CLICK_AT_SEE_GONGKAIKE = "parent_app_seegongkaike_click";
    public static final String VALUE_PARENT_CLICK_AT_SHARE = "parent_app_picksharechannel_click";
    public static final String VALUE_PARENT_CLICK_AT_UAREPORT = "parent_app_completedCourse_uaReport_click";
    /**
     * The three close_*noti values share the CLOSE_NOTIFICATION naming with the closed_notiname
     * key above.
     */
    public static final String VALUE_PARENT_CLOSE_NOTIFICATION_APP = "close_appnoti";
    public static final String VALUE_PARENT_CLOSE_NOTIFICATION_MESSAGE = "close_messagenoti";
    public static final String VALUE_PARENT_CLOSE_NOTIFICATION_WECHAT = "close_wechatnoti";
    /**
     * Both trigger values end in _trigger rather than _click or _view.
     */
    public static final String VALUE_PARENT_PICKSHARE_SUCCESS = "parent_app_pickshare_success_trigger";
    public static final String VALUE_PARENT_SHARECHANNEL_TRIGGER = "parent_app_sharechannel_trigger";
    /**
     * All five share-channel values begin with sharechannel_, and one of them, sharechannel_Qzone,
     * keeps a capital Q.
     */
    public static final String VALUE_PARENT_SHARE_CHANNEL_DOUYIN = "sharechannel_douyin";
    public static final String VALUE_PARENT_SHARE_CHANNEL_MOMENT = "sharechannel_moment";
    public static final String VALUE_PARENT_SHARE_CHANNEL_QQZONE = "sharechannel_Qzone";
    public static final String VALUE_PARENT_SHARE_CHANNEL_SINA = "sharechannel_sina";
    public static final String VALUE_PARENT_SHARE_CHANNEL_WECHAT = "sharechannel_wechat";
    /**
     * The page-view values all end in _view, matching the VIEW_TAB constant names.
     */
    public static final String VALUE_PARENT_VIEW_TAB_CLASS_ACCOMPANY = "parent_app_accompany_view";
    public static final String VALUE_PARENT_VIEW_TAB_CLASS_FINISHED = "parent_app_yishangkecheng_view";
    public static final String VALUE_PARENT_VIEW_TAB_CLASS_HOMEPAGE = "parent_app_homepage_view";
    public static final String VALUE_PARENT_VIEW_TAB_CLASS_SUB = "parent_app_yueke_view";
    public static final String VALUE_PARENT_VIEW_TAB_ME = "parent_app_me_view";
    /**
     * The TPARENT constants still hold ordinary parent_app_ values ending in _click.
     */
    public static final String VALUE_TPARENT_CLICK_AT_GONGKAIKEREVIEW = "parent_app_gongkaikereview_click";
    public static final String VALUE_TPARENT_CLICK_AT_KEBIAO_FANKUI = "parent_app_kebiao_fankui_click";

    /**
     * Sends every event to the sensor destination; the JSON object is passed on as given, and no
     * keys are added here.
     */
    public static void trackSensor(final String s, final JSONObject jsonObject) {
        AnalyticsTracker2.getInstance().track(Statistician$Destination.sensor, s, jsonObject);
    }
}
