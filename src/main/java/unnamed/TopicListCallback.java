package unnamed;

import com.cyvonex.app.study.bean.AllTopicListBean;
import com.cyvonex.app.study.inter.StudyViewInter;
import com.melderio.cyvonex.engine.network.response.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answers the topic list request: the topics and the chosen topic's first page, or a failure with its message. Nothing is told once the tab is gone.
 */
public final class TopicListCallback implements Callback<CommonResponse<AllTopicListBean>> {
    private final StudyPresenter presenter;

    public TopicListCallback(StudyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<CommonResponse<AllTopicListBean>> call, Response<CommonResponse<AllTopicListBean>> response) {
        StudyViewInter view = presenter.getView();
        if (view == null) {
            return;
        }
        CommonResponse<AllTopicListBean> body = response.body();
        if (body != null && body.getCode() == 200 && body.isSuccess() && body.getData() != null) {
            view.getDataSuccess(body.getData());
        } else {
            view.getDataField(body == null ? response.message() : body.getMsg());
        }
    }

    @Override
    public void onFailure(Call<CommonResponse<AllTopicListBean>> call, Throwable t) {
        StudyViewInter view = presenter.getView();
        if (view != null) {
            view.getDataField(t.getMessage());
        }
    }
}
