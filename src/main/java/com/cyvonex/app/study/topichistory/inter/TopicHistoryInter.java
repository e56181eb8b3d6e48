/*
 * View-side callbacks for the topic-history screen: the loaded course list, the state of a single
 * topic, and a failure carrying an error code string.
 */
package com.cyvonex.app.study.topichistory.inter;

import com.melderio.cyvonex.engine.base.mvp.MVPBaseInter;
import com.cyvonex.app.study.bean.TopicCourseBean;

import java.util.List;

public interface TopicHistoryInter extends MVPBaseInter {
    void getDataSuccess(List<TopicCourseBean> list);
    void getTopicStateSuccess(TopicCourseBean topicCourseBean);
    void getDataField(String errorCode);
}
