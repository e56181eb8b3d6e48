package unnamed;

/**
 * One SRT cue: its start and end time in ms and its two text lines, English first, then Chinese.
 */
public final class SubtitleModel {
    public long startTime;
    public long endTime;
    public String textEn;
    public String textCn;
}
