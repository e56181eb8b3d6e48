/*
 * Callbacks through which the study tab's presenter hands back the topic list, a topic's content
 * page, failures of either, and one course's status.
 */
package com.cyvonex.app.study.inter;

import com.cyvonex.app.study.bean.AllTopicListBean;
import com.cyvonex.app.study.bean.TopicCourseBean;
import com.melderio.cyvonex.engine.base.mvp.MVPBaseInter;

/**
 * The study tab as its presenter's callbacks see it.
 */
public interface StudyViewInter extends MVPBaseInter {
    void getDataSuccess(AllTopicListBean allTopicListBean);

    void getDataField(String msg);

    void getContentTopicSuccess(AllTopicListBean tabTopicBean);

    void getContentTopicField();

    void getTopicStateSuccess(TopicCourseBean topicCourseBean);
}
