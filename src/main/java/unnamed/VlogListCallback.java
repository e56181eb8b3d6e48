/*
 * Retrofit calls one of these two methods per request. Each outcome leads to exactly one
 * VlogReviewCallback call, except a cancelled request, which reports nothing.
 */
package unnamed;

import com.cyvonex.app.media.h5media.bean.VLogReviewResponse;
import com.melderio.cyvonex.engine.network.response.CommonListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The round-info request's answer, handed to the review: its rounds when the server answered
 * success, else the failure.
 */
public final class VlogListCallback implements Callback<CommonListResponse<VLogReviewResponse>> {
    public final VlogReviewCallback callback;

    public VlogListCallback(VlogReviewCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<CommonListResponse<VLogReviewResponse>> call, Response<CommonListResponse<VLogReviewResponse>> response) {
        CommonListResponse<VLogReviewResponse> body = response.body();
        // A missing body (Retrofit gives none for an error status) or one not marked success
        // counts as failure; a successful body may still carry null data, which onRounds treats as
        // no review.
        if (body != null && body.isSuccess()) {
            callback.onRounds(body.getData());
        } else {
            callback.onFailure();
        }
    }

    @Override
    public void onFailure(Call<CommonListResponse<VLogReviewResponse>> call, Throwable t) {
        // A cancelled request is not reported, so the review hears no failure from it.
        if (!call.isCanceled()) {
            callback.onFailure();
        }
    }
}
