/*
 * Retrofit callback for one page of a topic's courses. Each reply first fetches the view from the
 * presenter and stops if there is none. On a response, success needs a body, code 200, isSuccess
 * and non-null data, and only then does getContentTopicSuccess receive the data. Any other
 * response, and any network failure, calls getContentTopicField.
 */
package unnamed;

import com.cyvonex.app.study.bean.AllTopicListBean;
import com.cyvonex.app.study.inter.StudyViewInter;
import com.melderio.cyvonex.engine.network.response.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answers a page of a topic's courses, or its failure. Nothing is told once the tab is gone.
 */
public final class CourseListCallback implements Callback<CommonResponse<AllTopicListBean>> {
    private final StudyPresenter presenter;

    public CourseListCallback(StudyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<CommonResponse<AllTopicListBean>> call, Response<CommonResponse<AllTopicListBean>> response) {
        StudyViewInter view = presenter.getView();
        if (view == null) {
            return;
        }
        CommonResponse<AllTopicListBean> body = response.body();
        // All four checks must pass, e.g. a body with code 200 and isSuccess true but null data
        // still counts as a failure.
        if (body != null && body.getCode() == 200 && body.isSuccess() && body.getData() != null) {
            view.getContentTopicSuccess(body.getData());
        } else {
            view.getContentTopicField();
        }
    }

    @Override
    public void onFailure(Call<CommonResponse<AllTopicListBean>> call, Throwable t) {
        StudyViewInter view = presenter.getView();
        if (view != null) {
            view.getContentTopicField();
        }
    }
}
