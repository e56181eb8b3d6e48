package unnamed;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.OutcomeReceiver;

/**
 * Static wrappers around the android.media.metrics builder APIs.
 */
public abstract class PlaybackMetricsApi {

    /**
     * Wraps the setStreamType(int) API
     *
     * @param builder     Builder for PlaybackMetrics.
     * @param streamType  The stream type of the media being played.
     */
    public static void setStreamType(PlaybackMetrics.Builder builder, int streamType) {
        // Each setter passes its argument unchanged to the framework builder, so any range check
        // is left to the framework. Use the PlaybackMetrics constants for type values.
        builder.setStreamType(streamType);
    }

    /**
     * Wraps the setDrmType(int) API
     *
     * @param builder Builder for PlaybackMetrics.
     * @param drmType The DRM type of the media being played
     *                as defined in PlaybackMetrics (e.g. DRM_TYPE_WIDEVINE).
     */
    public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    /**
     * Wraps the setAudioUnderrunCount(int) API
     *
     * @param builder               Builder for PlaybackMetrics.
     * @param audioUnderrunCount    The number of audio underruns.
     */
    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder,
                                             int audioUnderrunCount) {
        builder.setAudioUnderrunCount(audioUnderrunCount);
    }

    /**
     * Wraps the setMediaDurationMillis(long) API
     *
     * @param builder               Builder for PlaybackMetrics.
     * @param mediaDurationMillis   The duration of the media item in milliseconds.
     */
    public static void setMediaDurationMillis(PlaybackMetrics.Builder builder,
                                              long mediaDurationMillis) {
        builder.setMediaDurationMillis(mediaDurationMillis);
    }

    /**
     * Wraps the setHeight(int) API
     *
     * @param builder    Builder for TrackChangeEvent.
     * @param height     The height of the video format in pixels.
     */
    public static void setHeight(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }

    /**
     * Wraps the setChannelCount(int) API
     *
     * @param builder       Builder for TrackChangeEvent.
     * @param channelCount  The number of channels in the format.
     */
    public static void setChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }

    /**
     * Casts the given object to an OutcomeReceiver.
     *
     * @param outcomeReceiver   Object to cast.
     */
    public static OutcomeReceiver castOutcomeReceiver(Object outcomeReceiver) {
        // Unchecked cast: any other type throws ClassCastException here, while null passes through
        // as null.
        return (OutcomeReceiver) outcomeReceiver;
    }

    /**
     * Wraps the PlaybackMetrics.Builder API
     */
    public static PlaybackMetrics.Builder newMetricsBuilder() {
        // The android.media.metrics classes exist only from API 31; callers must check SDK_INT
        // before calling any method here.
        return new PlaybackMetrics.Builder();
    }

    /**
     * Wraps the PlaybackStateEvent.Builder API
     */
    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    /**
     * Sets the player name to "ExoPlayerLib".
     */
    public static PlaybackMetrics.Builder setExoPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("ExoPlayerLib");
    }

    /**
     * The version is a fixed literal, not read from the linked library at runtime, so it must be
     * edited by hand to report a different version.
     */
    public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("2.18.0");
    }

    /**
     * The value should be one of the PlaybackMetrics PLAYBACK_TYPE_ constants; it is not checked
     * here.
     */
    public static void setPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }
}
