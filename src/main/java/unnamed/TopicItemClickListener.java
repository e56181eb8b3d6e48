package unnamed;

import android.content.Context;
import android.view.View;

import com.cyvonex.app.study.bean.TopicCourseBean;
import com.cyvonex.app.study.topichistory.adapter.TopicHistoryAdapter;
import com.cyvonex.app.study.topichistory.holder.HistoryTopicHolder;

/**
 * A study-history row's click: opens the course's page, then hands the course to the listener (the
 * history screen keeps it to refresh its status on return).
 */
public final class TopicItemClickListener implements View.OnClickListener {
    public final HistoryTopicHolder holder;
    public final TopicCourseBean bean;
    public final Context context;
    public final TopicHistoryAdapter.OnClickItemListener listener;

    public TopicItemClickListener(HistoryTopicHolder holder, TopicCourseBean bean, Context context,
            TopicHistoryAdapter.OnClickItemListener listener) {
        this.holder = holder;
        this.bean = bean;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        Navigator.navigate(context, bean.getCourseDetailUrl());
        if (listener != null) {
            listener.getBean(bean);
        }
    }
}
