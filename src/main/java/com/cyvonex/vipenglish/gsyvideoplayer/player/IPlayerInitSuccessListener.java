package com.cyvonex.vipenglish.gsyvideoplayer.player;

import com.cyvonex.vipenglish.gsyvideoplayer.model.GSYModel;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Told when a player manager has set up its media player for a model.
 */
public interface IPlayerInitSuccessListener {
    void onPlayerInitSuccess(IMediaPlayer player, GSYModel model);
}
