/*
 * Integer resource IDs for the study module's layouts, covering the topic history activity, the
 * topic tab dialog, the study fragment and its list items, one static field each.
 */
package com.cyvonex.app.study;

public final class R$layout {
    public static int study_activity_topic_history = 2131558663;
    public static int study_dialog_topic_tab = 2131558664;
    public static int study_fragment_study = 2131558665;
    public static int study_item_history_study_data = 2131558666;
    public static int study_item_topic_content = 2131558667;
    public static int study_item_topic_header = 2131558668;
    public static int study_item_topic_tab = 2131558669;
    public static int study_topic_history_recy_content_item = 2131558670;

    private R$layout() {
    }
}
