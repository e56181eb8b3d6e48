/*
 * Builds and prepares the player in a PlayerHolder on the thread running the task, first creating
 * any missing trackSelector, bandwidthMeter or clock. The player gets that thread's Looper, the
 * holder and a fresh TrackSelectionListener as listeners, and the holder's stored playback
 * parameters, repeat flag, surface and media source. It is then left prepared and paused.
 */
package unnamed;

import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

/**
 * Task for setting player.
 */
public final class PlayerSetupTask implements Runnable {

    public final PlayerHolder holder;

    public PlayerSetupTask(PlayerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        PlayerHolder holder = this.holder;
        if (holder.trackSelector == null) {
            holder.trackSelector = new com.google.android.exoplayer2.trackselection.b(holder.context);
        }
        // A new listener is made on every run, even when the selector is reused, and it is
        // registered on the new player further down.
        holder.playerListener = new TrackSelectionListener(holder.trackSelector);
        if (holder.bandwidthMeter == null) {
            holder.bandwidthMeter = new RenderersProvider(holder.context);
            holder.bandwidthMeter.extensionRendererMode = 2;
        }
        if (holder.clock == null) {
            holder.clock = new PlayerLoadControl();
        }
        PlayerBuilder builder = new PlayerBuilder(holder.context, holder.bandwidthMeter);
        // Looper.myLooper() returns null on a thread that has no Looper, so this task has to run
        // on a Looper thread; the player is tied to this looper.
        Looper looper = Looper.myLooper();
        Checks.checkState(!builder.buildCalled);
        builder.looper = looper;
        com.google.android.exoplayer2.trackselection.b trackSelector =
                (com.google.android.exoplayer2.trackselection.b) holder.trackSelector;
        Checks.checkState(!builder.buildCalled);
        builder.trackSelectorSupplier = new SelectorSupplier(trackSelector, 1);
        PlayerLoadControl loadControl = (PlayerLoadControl) holder.clock;
        Checks.checkState(!builder.buildCalled);
        builder.loadControlSupplier = new ControlSupplier(loadControl, 0);
        Checks.checkState(!builder.buildCalled);
        // Each setter above is guarded by checkState on buildCalled. Setting the flag before the
        // constructor runs marks the builder as used, so any later checked setter on it fails.
        builder.buildCalled = true;
        holder.player = new com.google.android.exoplayer2.e(builder, null);
        holder.player.addListener(holder);
        holder.player.addAnalyticsListener(holder);
        holder.player.addListener(holder.playerListener);

        PlaybackParameters playbackParameters = holder.playbackParameters;
        if (playbackParameters != null) {
            holder.player.setPlaybackParameters(playbackParameters);
        }

        if (holder.repeatEnabled) {
            holder.player.setRepeatMode(Player.REPEAT_MODE_ALL);
        }

        Surface surface = holder.surface;
        if (surface != null) {
            holder.player.setVideoSurface(surface);
        }

        holder.player.setMediaSource(holder.mediaSource);
        holder.player.prepare();
        holder.player.setPlayWhenReady(false);
    }
}
