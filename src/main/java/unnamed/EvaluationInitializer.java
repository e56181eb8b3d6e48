/*
 * Fills in MediaConstants when constructed. If no session id is set yet, it makes a random one.
 * Only when the system property stub.server is present does it point baseUrl at that server and
 * ask it, asynchronously, for the scoring socket address, storing the answer in wssUrl when the
 * reply succeeds with data.
 */
package unnamed;

import android.text.TextUtils;

import com.cyvonex.iscp.httpserve.httpframe.model.Response;

import java.util.UUID;

import rx.Subscriber;

/**
 * The evaluation's start-up settings: this run's session prefix, the ISCP server (the setting
 * stub.server), and the scoring socket that it routes this app to (channel route).
 */
public final class EvaluationInitializer {
    public EvaluationInitializer() {
        if (TextUtils.isEmpty(MediaConstants.sessionId)) {
            // A random UUID with its dashes removed is 32 hex characters; an id set earlier, for
            // example after a login, is kept.
            MediaConstants.sessionId = UUID.randomUUID().toString().replace("-", "");
        }
        String server = System.getProperty("stub.server");
        if (TextUtils.isEmpty(server)) {
            // Without the property nothing else changes, so baseUrl and wssUrl keep their earlier
            // values.
            return;
        }
        MediaConstants.baseUrl = server;
        SchedulerHelper.applySchedulers(new UploadApiClient().service.channelRouter(MediaConstants.appId), null)
                .subscribe(new Subscriber<Response<String>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed route request is only logged, and wssUrl stays as it was.
                        TrackLogger.logIscpError("channel route: " + e.getMessage(), "");
                    }

                    @Override
                    public void onNext(Response<String> response) {
                        // An unsuccessful reply or empty data leaves wssUrl unchanged.
                        if (response.isSuccess() && !TextUtils.isEmpty(response.getData())) {
                            MediaConstants.wssUrl = response.getData();
                        }
                    }
                });
    }
}
