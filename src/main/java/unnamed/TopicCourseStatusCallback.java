package unnamed;

import com.cyvonex.app.study.bean.TopicCourseBean;
import com.cyvonex.app.study.topichistory.inter.TopicHistoryInter;
import com.melderio.cyvonex.engine.network.response.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answers the study history's course status request with the course's current status; a failure
 * changes nothing, and nothing is told once the history screen is gone.
 */
public final class TopicCourseStatusCallback implements Callback<CommonResponse<TopicCourseBean>> {
    private final TopicHistoryPresenter presenter;

    public TopicCourseStatusCallback(TopicHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<CommonResponse<TopicCourseBean>> call, Response<CommonResponse<TopicCourseBean>> response) {
        Object view = presenter.viewReference == null ? null : presenter.viewReference.get();
        CommonResponse<TopicCourseBean> body = response.body();
        if (view != null && body != null && body.getCode() == 200 && body.isSuccess() && body.getData() != null) {
            ((TopicHistoryInter) view).getTopicStateSuccess(body.getData());
        }
    }

    @Override
    public void onFailure(Call<CommonResponse<TopicCourseBean>> call, Throwable t) {
        // a failed status request leaves the course as shown
    }
}
