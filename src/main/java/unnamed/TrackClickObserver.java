package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.cyvonex.app.share.helper.ShareUtils;

import rx.Observer;

/**
 * The backend's answer to a share event, told to the share flow on the main thread (the flow
 * shows and hides its views): recorded, the share goes on; refused or failed, it fails.
 */
public class TrackClickObserver implements Observer<Object> {
    public final ShareUtils.OnTrackInterface trackInterface;

    public TrackClickObserver(ShareTrackCallback2 callback, ShareUtils.OnTrackInterface trackInterface) {
        this.trackInterface = trackInterface;
    }

    @Override
    public void onNext(Object answer) {
        new Handler(Looper.getMainLooper()).post(trackInterface::onTrackContinue);
    }

    @Override
    public void onError(Throwable e) {
        new Handler(Looper.getMainLooper()).post(trackInterface::onTrackFailed);
    }

    @Override
    public void onCompleted() {
    }
}
