package unnamed;

/** An mp4 track's sample table, as TrackOutputHolder holds it beside the track's output. */
public final class SampleReader {
}
