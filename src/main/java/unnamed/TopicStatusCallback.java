package unnamed;

import com.cyvonex.app.study.bean.TopicCourseBean;
import com.cyvonex.app.study.inter.StudyViewInter;
import com.melderio.cyvonex.engine.network.response.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answers a course status request with the course's current status; a failure changes nothing. Nothing is told once the tab is gone.
 */
public final class TopicStatusCallback implements Callback<CommonResponse<TopicCourseBean>> {
    private final StudyPresenter presenter;

    public TopicStatusCallback(StudyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<CommonResponse<TopicCourseBean>> call, Response<CommonResponse<TopicCourseBean>> response) {
        StudyViewInter view = presenter.getView();
        if (view == null) {
            return;
        }
        CommonResponse<TopicCourseBean> body = response.body();
        if (body != null && body.getCode() == 200 && body.isSuccess() && body.getData() != null) {
            view.getTopicStateSuccess(body.getData());
        }
    }

    @Override
    public void onFailure(Call<CommonResponse<TopicCourseBean>> call, Throwable t) {
        // a failed status request leaves the course as shown
    }
}
