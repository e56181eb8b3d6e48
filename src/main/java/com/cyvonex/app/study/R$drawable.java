/*
 * Holds integer resource IDs for the study screens' drawables, one static field per drawable, used
 * wherever a background or image is set by ID. The fields are static but not final, so a
 * reassignment anywhere changes the ID every reader sees.
 */
package com.cyvonex.app.study;

public final class R$drawable {
    public static int study_all_topic_content_item_image_study_left_bg = 2131231447;
    public static int study_back_bg = 2131231448;
    public static int study_dialog_topic_tab_bg = 2131231449;
    public static int study_dialog_topic_tab_item_bg = 2131231450;
    public static int study_dialog_topic_tab_item_select_bg = 2131231451;
    public static int study_fragment_study_header_bg = 2131231452;
    public static int study_fragment_study_header_blue_bg = 2131231453;
    public static int study_fragment_study_logo_one_bg = 2131231454;
    public static int study_fragment_study_logo_two_bg = 2131231455;
    public static int study_fragment_study_title_bg = 2131231456;
    public static int study_img_topic_logo_one_bg = 2131231457;
    public static int study_img_topic_logo_two_bg = 2131231458;
    public static int study_item_content_img_finish_bg = 2131231459;
    public static int study_item_history_study_linear_bg = 2131231460;
    public static int study_item_study_img_title_bg = 2131231461;
    public static int study_item_topic_content_bg = 2131231462;
    public static int study_linear_topic_bg = 2131231463;
    public static int study_scene_history_image_finish_bg = 2131231464;

    /**
     * The private constructor stops instances; the class only holds static IDs.
     */
    private R$drawable() {
    }
}
