/*
 * Gathers the responses of one topic-history request and hands a combined list to the presenter's
 * view. onNext keeps the latest successful StudyDataBean and TopicHistoryBean payloads and reports
 * failed responses to the view. onCompleted then rebuilds or extends the presenter's shared
 * topicList and passes it to getDataSuccess. Each callback does nothing when the presenter's view
 * reference or its referent is null.
 */
package unnamed;

import com.melderio.cyvonex.engine.network.response.CommonResponse;
import com.cyvonex.app.study.bean.StudyDataBean;
import com.cyvonex.app.study.bean.TopicCourseBean;
import com.cyvonex.app.study.bean.TopicHistoryBean;
import com.cyvonex.app.study.topichistory.inter.TopicHistoryInter;

import java.util.List;

import rx.Subscriber;

public final class TopicHistorySubscriber extends Subscriber {

    @Override
    public final void onCompleted() {
        if ((presenter.view != null) && (presenter.view.get() != null)) {
            StudyDataBean studyDataBean = this.studyData;
            TopicHistoryBean historyBean = this.topicHistory;

            List<TopicCourseBean> list = presenter.topicList;
            // With requestType 1 the list is replaced: a type-1 item wrapping the study data comes
            // first when present, followed by the history records, so study data plus 3 records
            // gives 4 items. Any other requestType appends the records, or adds one type-2 item
            // when no records came back.
            if (requestType == 1) {
                list.clear();

                if (studyDataBean != null) {
                    TopicCourseBean bean = new TopicCourseBean();
                    bean.setStudyDataBean(studyDataBean);
                    bean.setType(1);
                    list.add(bean);
                }

                if (historyBean != null && (historyBean.records != null) && (historyBean.records.size() != 0)) {
                    list.addAll(historyBean.records);
                }
            } else {
                if ((historyBean != null) && (historyBean.records != null) && (historyBean.records.size() != 0)) {
                    list.addAll(historyBean.records);
                } else {
                    TopicCourseBean bean = new TopicCourseBean();
                    bean.setType(2);
                    list.add(bean);
                }
            }

            ((TopicHistoryInter) presenter.view.get()).getDataSuccess(list);
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Under the Rx contract onCompleted does not follow an error, so the list stays unchanged
        // on failure.
        if ((presenter.view != null) && (presenter.view.get() != null)) {
            ((TopicHistoryInter) presenter.view.get()).getDataField(th.getMessage());
        }
    }

    @Override
    public final void onNext(Object object) {
        CommonResponse response = (CommonResponse) object;
        if ((presenter.view != null) && (presenter.view.get() != null)) {
            // Success requires both code 200 and isSuccess. Successful data of any type other than
            // the two beans is ignored.
            if ((response != null) && response.getCode() == 200 && response.isSuccess()) {
                if (response.getData() instanceof StudyDataBean) {
                    this.studyData = (StudyDataBean) response.getData();
                } else if (response.getData() instanceof TopicHistoryBean) {
                    this.topicHistory = (TopicHistoryBean) response.getData();
                }
            } else {
                ((TopicHistoryInter) presenter.view.get()).getDataField(response.getMsg());
            }
        }
    }

    public final TopicHistoryPresenter presenter;
    /**
     * These stay null unless a successful response of their type arrives, and a later one
     * overwrites an earlier one.
     */
    public StudyDataBean studyData;
    public TopicHistoryBean topicHistory;
    public final int requestType;

    public TopicHistorySubscriber(TopicHistoryPresenter presenter, int requestType) {
        super();
        studyData = null;
        topicHistory = null;
        this.presenter = presenter;
        this.requestType = requestType;
    }

}
