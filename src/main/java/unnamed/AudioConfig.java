package unnamed;

/**
 * The ISCP recording's PCM: 16 kHz mono 16-bit, copied in 4 KB blocks.
 */
public final class AudioConfig {
    public final int sampleRate = 16000;
    public final int bufferSize = 4096;
}
