/*
 * No-op implementation of IClassCallback: every method body is empty. Passing it where a callback
 * is required therefore ignores all video, audio, media, dialog and review notifications.
 */
package unnamed;

import android.app.Dialog;

import com.cyvonex.app.media.h5media.bean.Media;
import com.cyvonex.app.media.h5media.bean.VlogReviewComplete;
import com.cyvonex.app.media.h5media.protocol.IClassCallback;
import com.cyvonex.app.media.h5media.protocol.IClassControl;

import java.util.List;

/**
 * Subclasses can override the non-final callbacks they need. The rp and sk methods are final, so
 * every subclass drops those notifications.
 */
public class EmptyClassCallback implements IClassCallback {
    @Override
    public void dismissWifiDialog(boolean showItAgain) {

    }

    @Override
    public void videoInfo(float width, float height) {

    }

    @Override
    public void vlogComplete() {

    }

    /**
     * The dialog passed in is neither shown nor kept.
     */
    @Override
    public void showWifiDialog(Dialog dialog) {

    }

    @Override
    public void updateTime(float time) {

    }

    @Override
    public void updateVideoStatus(int status) {

    }

    @Override
    public void updateAudioTime(float time) {

    }

    @Override
    public void updateAudioStatus(int status, String url) {

    }

    @Override
    public void vlogReviewComplete(VlogReviewComplete result) {

    }

    /**
     * The controller handed over here is not stored, so this callback gives no way to drive
     * playback later.
     */
    @Override
    public void canControl(IClassControl controller) {

    }

    @Override
    public void mediaReady(String mediaUrl) {

    }

    @Override
    public void updateMediaStatus(int status, String mediaUrl) {

    }

    @Override
    public void updateMediaTime(double duration, double currentTime, String mediaUrl) {

    }

    @Override
    public final void rpMediaProgress(Media media) {

    }

    @Override
    public final void rpMediaStatus(Media media) {

    }

    @Override
    public final void rpCanPlay(Media media) {

    }

    @Override
    public final void rpSeekOver(Media media) {

    }

    @Override
    public final void rpReturnCurrentBuffer(Media media) {

    }

    /**
     * The raw-typed list of events is ignored, like every other argument here.
     */
    @Override
    public final void rpReturnCurrentBuffers(List events) {

    }

    @Override
    public final void skMediaProgress(Media media) {

    }

    @Override
    public final void skMediaStatus(Media media) {

    }

    @Override
    public final void skSeekOver(Media media) {

    }

    @Override
    public final void skAllSeekOver(Media media, int percent) {

    }

}
