/*
 * Maps view names in the study, topic history and AI chat layouts to integer IDs, one static field
 * per view. Code passes these to view lookups to reach headers, titles, icons, level and finish
 * markers, lists, refresh layouts, and empty and error views. An ID is a plain int with no tie to
 * any one layout, so a name listed here may be absent from a given inflated layout, and a lookup
 * there then finds nothing. Because the fields are not final, any reassignment is seen by every
 * reader.
 */
package com.cyvonex.app.study;

public final class R$id {
    public static int ai_chat_history_topic_header_error = 2131361883;
    public static int ai_chat_history_topic_tv_title = 2131361884;
    public static int ai_chat_item_history_topic = 2131361885;
    public static int ai_chat_item_study = 2131361886;
    public static int ai_chat_item_study_data = 2131361887;
    public static int content_view = 2131362042;
    public static int empty_view = 2131362171;
    public static int img_back = 2131362316;
    public static int img_icon = 2131362324;
    public static int item_content_img_finish = 2131362344;
    public static int item_content_img_icon = 2131362345;
    public static int item_content_rela_study = 2131362346;
    public static int item_content_tv_chinese_title = 2131362347;
    public static int item_content_tv_english_title = 2131362348;
    public static int item_content_tv_level = 2131362349;
    public static int linear_topic = 2131362383;
    public static int qin_study_text_day = 2131362583;
    public static int qin_study_text_num = 2131362584;
    public static int qin_study_text_time = 2131362585;
    public static int recyclerview = 2131362592;
    public static int refreshlayout = 2131362595;
    public static int topic_history_content_item_blur_study = 2131362811;
    public static int topic_history_content_item_image_finish = 2131362812;
    public static int topic_history_content_item_image_icon = 2131362813;
    public static int topic_history_content_item_text_chinese_name = 2131362814;
    public static int topic_history_content_item_text_english_name = 2131362815;
    public static int topic_history_content_item_text_level = 2131362816;
    public static int topic_history_content_item_text_study = 2131362817;
    public static int topic_history_view_error = 2131362818;
    public static int topic_history_view_linear = 2131362819;
    public static int topic_history_view_recy = 2131362820;
    public static int topic_history_view_refreshlayout = 2131362821;
    public static int topic_history_view_title = 2131362822;
    public static int tv_title = 2131362858;
    public static int tv_topic_title = 2131362859;
    public static int view_select = 2131362907;

    /**
     * Private so the class cannot be instantiated; it only groups static ID fields.
     */
    private R$id() {
    }
}
