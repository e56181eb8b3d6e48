package unnamed;

import android.content.Context;

import com.cyvonex.app.utils.ui.GuideVideoView;

/**
 * A guide video's set-up, as its size listener (VideoSizeChangeListener) reads it: the view and
 * its context. Nothing in the tree shows a guide video.
 */
public final class GuideVideoSetup {
    public GuideVideoView videoView;
    public Context context;
}
