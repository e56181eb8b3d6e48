package com.cyvonex.mp3record;

import javax.sound.sampled.AudioFormat;

import de.sciss.jump3r.lowlevel.LameEncoder;

/**
 * The recorder's MP3 encoder: one encoder at a time, set up by init, fed 16-bit mono samples by
 * encode, ended by flush and close. LAME's work is done by the Java port jump3r.
 */
public class LameUtil {

    private static LameEncoder encoder;

    /**
     * Returns 0 when the encoder is ready, -1 when LAME refuses the parameters.
     */
    public static synchronized long init(int inSampleRate, int channels, int outSampleRate, int outBitrate, int quality) {
        close();
        encoder = open(inSampleRate, channels, outBitrate, quality);
        return encoder == null ? -1L : 0L;
    }

    /**
     * Encodes the first samples of left (mono: right is ignored) into mp3buf; returns the number
     * of bytes written, or a negative number when the encoder is not set up.
     */
    public static synchronized int encode(short[] left, short[] right, int samples, byte[] mp3buf) {
        return encode(encoder, left, samples, mp3buf);
    }

    /**
     * Writes the encoder's last frames into mp3buf and returns their byte count.
     */
    public static synchronized int flush(byte[] mp3buf) {
        return encoder == null ? -1 : encoder.encodeFinish(mp3buf);
    }

    public static synchronized void close() {
        if (encoder != null) {
            encoder.close();
            encoder = null;
        }
    }

    public static LameEncoder open(int sampleRate, int channels, int bitrate, int quality) {
        try {
            AudioFormat pcm = new AudioFormat(sampleRate, 16, channels, true, false);
            return new LameEncoder(pcm, bitrate, channels == 1 ? LameEncoder.CHANNEL_MODE_MONO : LameEncoder.CHANNEL_MODE_AUTO,
                    quality, false);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static int encode(LameEncoder lame, short[] samples, int count, byte[] mp3buf) {
        if (lame == null) {
            return -1;
        }
        byte[] pcm = new byte[count * 2];
        for (int i = 0; i < count; i++) {
            pcm[i * 2] = (byte) samples[i];
            pcm[i * 2 + 1] = (byte) (samples[i] >> 8);
        }
        // LAME takes at most one input buffer per call.
        int step = lame.getPCMBufferSize();
        int written = 0;
        for (int offset = 0; offset < pcm.length; offset += step) {
            byte[] out = new byte[lame.getMP3BufferSize()];
            int n = lame.encodeBuffer(pcm, offset, Math.min(step, pcm.length - offset), out);
            if (n < 0 || written + n > mp3buf.length) {
                return -1;
            }
            System.arraycopy(out, 0, mp3buf, written, n);
            written += n;
        }
        return written;
    }
}
