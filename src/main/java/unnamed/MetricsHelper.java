/*
 * Static one-line wrappers around Android's android.media.metrics builders, which exist from API
 * level 31: two create new NetworkEvent or TrackChangeEvent builders, and the rest each set a
 * single field on a builder the caller passes in and keeps. The setters return nothing, so callers
 * keep making calls on their own builder and call build themselves.
 */
package unnamed;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class MetricsHelper
{
    public static void applyContainerMimeType(final TrackChangeEvent.Builder builder, final String containerMimeType) {
        builder.setContainerMimeType(containerMimeType);
    }

    /**
     * Width, bitrate and sample rate are ints passed through as given, with no range check here.
     */
    public static void applyWidth(final TrackChangeEvent.Builder builder, final int n) {
        builder.setWidth(n);
    }

    public static void applySampleMimeType(final TrackChangeEvent.Builder builder, final String sampleMimeType) {
        builder.setSampleMimeType(sampleMimeType);
    }

    public static void applyCodecName(final TrackChangeEvent.Builder builder, final String codecName) {
        builder.setCodecName(codecName);
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    /**
     * n becomes the track type of the event, and the builder offers no setter to change it later.
     */
    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(final int n) {
        return new TrackChangeEvent.Builder(n);
    }

    /**
     * PlaybackMetrics takes frame counts as int and byte and millisecond totals as long.
     */
    public static void applyVideoFramesDropped(final PlaybackMetrics.Builder builder, final int videoFramesDropped) {
        builder.setVideoFramesDropped(videoFramesDropped);
    }

    public static void applyNetworkTransferDurationMillis(final PlaybackMetrics.Builder builder, final long networkTransferDurationMillis) {
        builder.setNetworkTransferDurationMillis(networkTransferDurationMillis);
    }

    public static void applyTrackStateOff(final TrackChangeEvent.Builder builder) {
        // 0 is TrackChangeEvent.TRACK_STATE_OFF.
        builder.setTrackState(0);
    }

    public static void applyVideoFrameRate(final TrackChangeEvent.Builder builder, final float videoFrameRate) {
        builder.setVideoFrameRate(videoFrameRate);
    }

    public static void applyAudioSampleRate(final TrackChangeEvent.Builder builder, final int audioSampleRate) {
        builder.setAudioSampleRate(audioSampleRate);
    }

    public static void applyLanguage(final TrackChangeEvent.Builder builder, final String language) {
        builder.setLanguage(language);
    }

    public static void applyVideoFramesPlayed(final PlaybackMetrics.Builder builder, final int videoFramesPlayed) {
        builder.setVideoFramesPlayed(videoFramesPlayed);
    }

    public static void applyNetworkBytesRead(final PlaybackMetrics.Builder builder, final long networkBytesRead) {
        builder.setNetworkBytesRead(networkBytesRead);
    }

    /**
     * 1 is TrackChangeEvent.TRACK_STATE_ON; pairs with applyTrackStateOff.
     */
    public static void applyTrackStateOn(final TrackChangeEvent.Builder builder) {
        builder.setTrackState(1);
    }

    /**
     * The reason is passed unchecked; the platform defines the valid values.
     */
    public static void applyTrackChangeReason(final TrackChangeEvent.Builder builder, final int trackChangeReason) {
        builder.setTrackChangeReason(trackChangeReason);
    }

    public static void applyLanguageRegion(final TrackChangeEvent.Builder builder, final String languageRegion) {
        builder.setLanguageRegion(languageRegion);
    }

    public static void applyStreamSource(final PlaybackMetrics.Builder builder, final int streamSource) {
        builder.setStreamSource(streamSource);
    }

    public static void applyBitrate(final TrackChangeEvent.Builder builder, final int bitrate) {
        builder.setBitrate(bitrate);
    }
}
