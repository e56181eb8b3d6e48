/*
 * Implements each of the twelve event methods with an empty body. Each method receives the video
 * url and any extra objects. Because the class is concrete, it can be passed as is when no events
 * matter. A subclass that overrides one event leaves the others silent.
 */
package unnamed;

import com.cyvonex.vipenglish.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * A VideoAllCallBack that does nothing on each event; subclasses take the events they need.
 */
public class DefaultVideoCallBack implements VideoAllCallBack {
    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
    }

    @Override
    public void onClickStop(String url, Object... objects) {
    }

    @Override
    public void onClickResume(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onComplete(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {
    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {
    }

    /**
     * Left empty, so a playback error goes unreported unless a subclass overrides this.
     */
    @Override
    public void onPlayError(String url, Object... objects) {
    }
}
