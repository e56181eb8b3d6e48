/*
 * Wraps the platform Spatializer for an ExoPlayer audio format. create() fetches it from the
 * AudioManager, and canSpatialize() turns a Format into an AudioFormat and asks the platform
 * whether it can be spatialized.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Handler;

import com.google.android.exoplayer2.util.Util;

public final class SpatializerHelper {
    public Handler handler;
    public Spatializer.OnSpatializerStateChangedListener listener;
    public final Spatializer spatializer;
    public final boolean immersiveAudioEnabled;

    private SpatializerHelper(Spatializer spatializer) {
        this.spatializer = spatializer;
        // True when the device reports any immersive audio level other than 0 (none), fixed at
        // construction time.
        this.immersiveAudioEnabled = spatializer.getImmersiveAudioLevel() != 0;
    }

    public static SpatializerHelper create(Context context) {
        // Returns null when the audio service is unavailable, so callers must check for it.
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        if (audioManager == null) {
            return null;
        }
        return new SpatializerHelper(audioManager.getSpatializer());
    }

    public final boolean canSpatialize(com.google.android.exoplayer2.audio.AudioAttributes audioAttributes, com.google.android.exoplayer2.Format format) {
        AudioFormat audioFormat;
        // Only E-AC3 JOC streams get the channel count remap below.
        boolean isEac3Joc = "audio/eac3-joc".equals(format.sampleMimeType);
        int channelCount = format.channelCount;
        // E-AC3 JOC with 16 channels is checked as 12 channels
        int i = isEac3Joc && channelCount == 16 ? 12 : channelCount;
        // Encoding 2 is 16-bit PCM; the channel mask comes from the adjusted channel count.
        AudioFormat.Builder channelMask = new AudioFormat.Builder().setEncoding(2).setChannelMask(Util.getAudioTrackChannelConfig(i));
        // -1 means the sample rate is unknown, so the builder keeps its default.
        if (format.sampleRate != -1) {
            channelMask.setSampleRate(format.sampleRate);
        }
        audioFormat = channelMask.build();
        // Uses the platform audio attributes held by ExoPlayer's AudioAttributes wrapper.
        return this.spatializer.canBeSpatialized(audioAttributes.getAudioAttributesV21().audioAttributes, audioFormat);
    }
}
