package com.cyvonex.app.media.media.utils.subtitle;

import java.util.ArrayList;

import unnamed.SubtitleItem;

/**
 * Receives the outcome of SRT parsing: either the subtitle list or an error message.
 */
public interface SrtParseUtils$SrtParseListener {

    void onGetSubtitle(ArrayList<SubtitleItem> subtitle);

    void onError(String exception);
}
