package unnamed;

import com.cyvonex.app.study.bean.TopicCourseBean;
import com.cyvonex.app.study.service.StudyService;
import com.melderio.cyvonex.engine.base.mvp.MVPBaseInter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The study history's presenter: loads a page of the courses studied (the first page with the
 * child's study totals) into topicList, which TopicHistorySubscriber fills and hands to the view.
 */
public final class TopicHistoryPresenter extends BasePresenter {
    private static final int PAGE_SIZE = 10;

    public final List<TopicCourseBean> topicList = new ArrayList<>();
    /** The view that the activity attached (viewReference), as the request callbacks read it. */
    public WeakReference<MVPBaseInter> view;

    public void loadTopicHistory(int page) {
        view = viewReference;
        StudyService service = ApiClient.getInstance().retrofit.create(StudyService.class);
        String studentId = UserAccountManager.getInstance(AppContextHolder.context).getCurrentStudentId();
        Observable<?> history = service.getTopicHistory(page, PAGE_SIZE, studentId);
        Observable<?> request = page == 1
                ? Observable.merge(service.getStudyData(studentId), history) : history;
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TopicHistorySubscriber(this, page == 1 ? 1 : 2));
    }
}
