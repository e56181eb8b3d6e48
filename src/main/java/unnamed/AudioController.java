/*
 * Gives every IClassControl command an empty body, so a holder can call any command at any time
 * without a null check. A controller that extends it writes only the commands it serves, and the
 * rest stay silent. The methods fall into groups: vlog and review commands, single video and audio
 * commands, media play and preload, and the rp and sk list commands.
 */
package unnamed;

import android.view.View;

import com.cyvonex.app.media.h5media.bean.BaseConfig;
import com.cyvonex.app.media.h5media.bean.Media;
import com.cyvonex.app.media.h5media.bean.VLogBean;
import com.cyvonex.app.media.h5media.bean.VLogReviewBean;
import com.cyvonex.app.media.h5media.protocol.IClassControl;
import com.taobao.weex.bridge.JSCallback;

import java.util.List;

/**
 * The media control that does nothing: the bridges hold it until a controller hands itself in
 * (canControl), and the controllers extend it, overriding the commands they serve.
 */
public class AudioController implements IClassControl {
    /**
     * Nothing is held here, so destroying this control has nothing to release.
     */
    @Override
    public void onDestroy() {
    }

    @Override
    public boolean onVlogBackPress() {
        // Each yes-or-no query answers false, so a caller holding only this control sees no vlog
        // shown, none to play again and no back press taken.
        return false;
    }

    @Override
    public boolean isVlogAgain() {
        return false;
    }

    @Override
    public boolean isShowVlog() {
        return false;
    }

    @Override
    public void vlogPause() {
    }

    @Override
    public void vlogResume() {
    }

    @Override
    public void vlogConfig(VLogBean bean) {
    }

    @Override
    public void vlogRemove() {
    }

    @Override
    public void setTopProgress(View view) {
    }

    @Override
    public void vlogReviewConfig(VLogReviewBean bean) {
    }

    @Override
    public void vlogReviewRemove() {
    }

    /**
     * The plain player commands take a URL, seek time or rate and drop it until a subclass
     * overrides them.
     */
    @Override
    public void setUrl(String url) {
    }

    @Override
    public void play() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void seek(float time) {
    }

    @Override
    public void rate(float rate) {
    }

    /**
     * The audio commands are separate from the video ones above, so a subclass can serve one
     * player without the other.
     */
    @Override
    public void audioSetUrl(String url, boolean autoPlay) {
    }

    @Override
    public void audioPlay() {
    }

    @Override
    public void audioPause() {
    }

    @Override
    public void audioCancel() {
    }

    @Override
    public void audioRate(float rate) {
    }

    @Override
    public void playMedia(String url, long position) {
    }

    @Override
    public void prepareMedia(String url, long position) {
    }

    @Override
    public void preloadMedias(String[] urls) {
    }

    @Override
    public void cancelPreloadMedias(String[] urls) {
    }

    /**
     * The rp commands each take a list of Media, or one Media for a single buffer query, and do
     * nothing here.
     */
    @Override
    public void rpConfig(List<Media> medias) {
    }

    @Override
    public void rpCreateMedia(List<Media> medias) {
    }

    @Override
    public void rpPrepareMedias(List<Media> medias) {
    }

    @Override
    public void rpPlayMedias(List<Media> medias) {
    }

    @Override
    public void rpPause(List<Media> medias) {
    }

    @Override
    public void rpResume(List<Media> medias) {
    }

    @Override
    public void rpSeek(List<Media> medias) {
    }

    @Override
    public void rpDestroyMedia(List<Media> medias) {
    }

    @Override
    public void rpDestroyAllMedias() {
    }

    @Override
    public void rpGetCurrentBuffer(Media media) {
    }

    @Override
    public void rpGetCurrentBuffers(List<Media> medias) {
    }

    @Override
    public void rpSetCanPlayBufferLength(long time) {
    }

    @Override
    public void skConfig(List<Media> medias) {
    }

    /**
     * The callback passed in is never invoked here, so a page waiting on it hears nothing unless a
     * subclass answers.
     */
    @Override
    public void skCreateMedia(List<Media> medias, JSCallback callback) {
    }

    @Override
    public void skOnlyConfig(List<BaseConfig> configs) {
    }

    @Override
    public void skPrepareMedias(List<Media> medias) {
    }

    @Override
    public void skPlayMedias(List<Media> medias) {
    }

    @Override
    public void skPause(List<Media> medias) {
    }

    @Override
    public void skResume(List<Media> medias) {
    }

    @Override
    public void skSeek(List<Media> medias, int index) {
    }

    @Override
    public void skDestroyMedia(List<Media> medias) {
    }

    @Override
    public void skDestroyAllMedias() {
    }

    /**
     * The frame bytes are dropped unread, along with their width and height.
     */
    @Override
    public void skPushVideoData(String uid, byte[] yuvData, int width, int height) {
    }

    @Override
    public void skHostJson(String json) {
    }
}
