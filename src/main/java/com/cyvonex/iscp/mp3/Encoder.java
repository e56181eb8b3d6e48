/*
 * Wraps one shared LameEncoder behind static synchronized calls. init opens it, encode feeds PCM
 * samples into it, and flush finishes the stream. Every call locks the class, so calls from
 * different threads cannot interleave.
 */
package com.cyvonex.iscp.mp3;

import com.cyvonex.mp3record.LameUtil;

import de.sciss.jump3r.lowlevel.LameEncoder;

/**
 * The ISCP engine's own MP3 encoder, separate from the recorder module's: init, encode, flush.
 */
public class Encoder {

    private static LameEncoder encoder;

    public static synchronized void init(int inSampleRate, int channels, int outSampleRate, int outBitrate) {
        // Calling init again closes the previous encoder before opening a new one, so only one is
        // open at a time.
        if (encoder != null) {
            encoder.close();
        }
        encoder = LameUtil.open(inSampleRate, channels, outBitrate, 5);
    }

    public static synchronized int encode(short[] left, short[] right, int samples, byte[] mp3buf) {
        return LameUtil.encode(encoder, left, samples, mp3buf);
    }

    public static synchronized int flush(byte[] mp3buf) {
        // Before any init, flush returns 0 bytes instead of using a null encoder.
        return encoder == null ? 0 : encoder.encodeFinish(mp3buf);
    }
}
