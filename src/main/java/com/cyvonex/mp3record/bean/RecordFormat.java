package com.cyvonex.mp3record.bean;

import android.media.AudioFormat;
import android.media.MediaRecorder;

/**
 * What the recorder asks of the microphone and of LAME: 16 kHz mono 16-bit PCM to 32 kbit/s MP3.
 */
public class RecordFormat {

    public int getAudioRecordSource() {
        return MediaRecorder.AudioSource.MIC;
    }

    public int getRecordSampleRate() {
        return 16000;
    }

    public int getChannelConfig() {
        return AudioFormat.CHANNEL_IN_MONO;
    }

    public int getChannelNum() {
        return 1;
    }

    public int getPcmFormat() {
        return AudioFormat.ENCODING_PCM_16BIT;
    }

    /** Bytes of one mono 16-bit sample. */
    public int getBytesPerFrame() {
        return 2;
    }

    public int getBitRate() {
        return 32;
    }

    public int getMp3Quality() {
        return 7;
    }
}
