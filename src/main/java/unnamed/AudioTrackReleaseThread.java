/*
 * Flushes and releases an AudioTrack on its own named thread, then opens the sink's
 * releasingConditionVariable so anything blocked on it can continue.
 */
package unnamed;

import android.media.AudioTrack;

import com.google.android.exoplayer2.audio.DefaultAudioSink;

public final class AudioTrackReleaseThread extends Thread {

    public final AudioTrack track;
    public final DefaultAudioSink sink;

    public AudioTrackReleaseThread(DefaultAudioSink sink, String name, AudioTrack track) {
        super(name);
        this.sink = sink;
        this.track = track;
    }

    @Override
    public void run() {
        DefaultAudioSink sink = this.sink;
        AudioTrack track = this.track;
        try {
            track.flush();
            track.release();
        } finally {
            // Inside finally, so waiters are released even when flush or release throws.
            sink.releasingConditionVariable.open();
        }
    }
}
