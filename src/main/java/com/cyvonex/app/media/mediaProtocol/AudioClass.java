/*
 * Exposes an "audio" module to web view JavaScript, not Weex, and turns each call into a post on
 * the default EventBus; nothing is played here. Single-track commands (cancel, pause, play, rate
 * and setUrl) post a VideoParams whose code names the action, with its arguments in the matching
 * fields. multiPlay and multiCancelAll post an AudioParams carrying a type instead. What happens
 * next depends entirely on the subscribers to these event types.
 */
package com.cyvonex.app.media.mediaProtocol;

import androidx.annotation.Keep;

import com.taobao.weex.annotation.JSMethod;
import com.cyvonex.app.media.mediaProtocol.bean.AudioParams;
import com.cyvonex.app.media.mediaProtocol.bean.VideoParams;
import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.Module;
import com.cyvonex.libs.hyper.Param;
import com.cyvonex.study.baseelement.VideoParamType;

import org.greenrobot.eventbus.EventBus;

@Module(name = "audio", forWebView = true, forWeex = false)
@Keep
public class AudioClass extends HyperModule {


    @JSMethod
    public void cancel() {
        VideoParams videoParams = new VideoParams();
        videoParams.setCode(VideoParamType.audioCancel);
        EventBus.getDefault().post(videoParams);
    }


    @JSMethod
    public void multiCancelAll() {
        // The url is null because cancel-all targets no single track.
        AudioParams audioParams = new AudioParams(null, AudioParams.TYPE_CANCEL_ALL);
        EventBus.getDefault().post(audioParams);
    }

    @JSMethod
    public void multiPlay(String url) {
        AudioParams audioParams = new AudioParams(url, AudioParams.TYPE_PLAY);
        EventBus.getDefault().post(audioParams);
    }


    @JSMethod
    public void pause() {
        VideoParams videoParams = new VideoParams();
        videoParams.setCode(VideoParamType.audioPause);
        EventBus.getDefault().post(videoParams);
    }

    @JSMethod
    public void play() {
        VideoParams videoParams = new VideoParams();
        videoParams.setCode(VideoParamType.audioPlay);
        EventBus.getDefault().post(videoParams);
    }

    @JSMethod
    public void rate(@Param("rate") float rate) {
        VideoParams videoParams = new VideoParams();
        videoParams.setCode(VideoParamType.audioRate);
        videoParams.setAudioRate(rate);
        EventBus.getDefault().post(videoParams);
    }

    @JSMethod
    public void setUrl(@Param("url") String audioUrl, @Param("autoPlay") boolean autoPlay) {
        VideoParams videoParams = new VideoParams();
        videoParams.setCode(VideoParamType.setaudioUrl);
        videoParams.setAudioAutoPlay(autoPlay);
        videoParams.setAudioUrl(audioUrl);
        EventBus.getDefault().post(videoParams);
    }
}
