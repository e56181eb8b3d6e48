package unnamed;

/** The header of a WAV stream as {@link BlockSeekMap} reads it: bytes per block and frames per second. */
public final class WavFormat {
    public int blockAlign;
    public int sampleRate;
}
