package com.cyvonex.app.media.h5media.protocol;

import android.app.Dialog;

import com.cyvonex.app.media.h5media.bean.Media;
import com.cyvonex.app.media.h5media.bean.VlogReviewComplete;

import java.util.List;

/**
 * What a media controller under the H5 page reports back: the controller itself (canControl), and
 * the players' states, times and results, which the page's bridges hand on to the page.
 */
public interface IClassCallback {
    void dismissWifiDialog(boolean showItAgain);

    void videoInfo(float width, float height);

    void vlogComplete();

    void showWifiDialog(Dialog dialog);

    void updateTime(float time);

    void updateVideoStatus(int status);

    void updateAudioTime(float time);

    void updateAudioStatus(int status, String url);

    void vlogReviewComplete(VlogReviewComplete result);

    void canControl(IClassControl controller);

    void mediaReady(String mediaUrl);

    void updateMediaStatus(int status, String mediaUrl);

    void updateMediaTime(double duration, double currentTime, String mediaUrl);

    void rpMediaProgress(Media media);

    void rpMediaStatus(Media media);

    void rpCanPlay(Media media);

    void rpSeekOver(Media media);

    void rpReturnCurrentBuffer(Media media);

    void rpReturnCurrentBuffers(List events);

    void skMediaProgress(Media media);

    void skMediaStatus(Media media);

    void skSeekOver(Media media);

    void skAllSeekOver(Media media, int percent);
}
