package com.cyvonex.app.media.media.utils.subtitle;

import java.util.ArrayList;

import unnamed.SubtitleModel;

/**
 * The SRT subtitle parsing of the vlog player. The parser itself is unnamed.SubtitleManager (the
 * player's mSrtParseUtils) with unnamed.SrtParseCallback, which hand their outcome to this
 * listener.
 */
public final class SrtParseUtils {

    /**
     * Receives the outcome of SRT parsing: either the subtitle list or an error message.
     */
    public interface SrtParseListener {

        void onGetSubtitle(ArrayList<SubtitleModel> subtitle);

        void onError(String exception);
    }
}
