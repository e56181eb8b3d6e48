/*
 * Adapter item-click listener that stores the clicked course bean in the activity's pendingCourse
 * field, replacing any earlier one; nothing else happens on the click here.
 */
package unnamed;

import com.cyvonex.app.study.bean.TopicCourseBean;
import com.cyvonex.app.study.topichistory.activity.TopicHistoryActivity;
import com.cyvonex.app.study.topichistory.adapter.TopicHistoryAdapter;

public final class TopicHistoryItemListener implements TopicHistoryAdapter.OnClickItemListener {
    public final TopicHistoryActivity activity;

    public TopicHistoryItemListener(TopicHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void getBean(TopicCourseBean bean) {
        activity.pendingCourse = bean;
    }
}
