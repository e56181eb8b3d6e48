/*
 * Commands fall into groups: vlog and vlog review, a single player (setUrl, play, seek, rate),
 * audio, url-keyed media with preload, and the rp and sk sets that act on lists of Media. Results
 * come back through IClassCallback, whose canControl is also how a controller hands itself over.
 */
package com.cyvonex.app.media.h5media.protocol;

import android.view.View;

import com.cyvonex.app.media.h5media.bean.BaseConfig;
import com.cyvonex.app.media.h5media.bean.Media;
import com.cyvonex.app.media.h5media.bean.VLogBean;
import com.cyvonex.app.media.h5media.bean.VLogReviewBean;
import com.taobao.weex.bridge.JSCallback;

import java.util.List;

/**
 * One media controller under the H5 page (H5MediaView holds one at a time): the page's commands
 * for its players. unnamed.AudioController answers each with nothing.
 */
public interface IClassControl {
    void onDestroy();

    boolean onVlogBackPress();

    boolean isVlogAgain();

    boolean isShowVlog();

    void vlogPause();

    void vlogResume();

    void vlogConfig(VLogBean bean);

    void vlogRemove();

    void setTopProgress(View view);

    void vlogReviewConfig(VLogReviewBean bean);

    void vlogReviewRemove();

    void setUrl(String url);

    void play();

    void pause();

    void cancel();

    void reset();

    void seek(float time);

    void rate(float rate);

    void audioSetUrl(String url, boolean autoPlay);

    void audioPlay();

    void audioPause();

    void audioCancel();

    void audioRate(float rate);

    /**
     * Plays or prepares the media at a url from a given position.
     */
    void playMedia(String url, long position);

    void prepareMedia(String url, long position);

    void preloadMedias(String[] urls);

    void cancelPreloadMedias(String[] urls);

    void rpConfig(List<Media> medias);

    void rpCreateMedia(List<Media> medias);

    void rpPrepareMedias(List<Media> medias);

    void rpPlayMedias(List<Media> medias);

    void rpPause(List<Media> medias);

    void rpResume(List<Media> medias);

    void rpSeek(List<Media> medias);

    void rpDestroyMedia(List<Media> medias);

    void rpDestroyAllMedias();

    void rpGetCurrentBuffer(Media media);

    void rpGetCurrentBuffers(List<Media> medias);

    void rpSetCanPlayBufferLength(long time);

    void skConfig(List<Media> medias);

    /**
     * The only command given a callback with which to answer the page.
     */
    void skCreateMedia(List<Media> medias, JSCallback callback);

    void skOnlyConfig(List<BaseConfig> configs);

    void skPrepareMedias(List<Media> medias);

    void skPlayMedias(List<Media> medias);

    void skPause(List<Media> medias);

    void skResume(List<Media> medias);

    /**
     * Unlike rpSeek, this takes an index along with the list.
     */
    void skSeek(List<Media> medias, int index);

    void skDestroyMedia(List<Media> medias);

    void skDestroyAllMedias();

    /**
     * Pushes one frame of bytes with its width and height, tagged with a uid.
     */
    void skPushVideoData(String uid, byte[] yuvData, int width, int height);

    void skHostJson(String json);
}
