package unnamed;

// Stands for Media3's WebvttCueInfo: one cue's text and its times in microseconds.
public final class ParsedCue {
    public final String id;
    public final long startTimeUs;
    public final long endTimeUs;
    public final String text;

    public ParsedCue(String id, long startTimeUs, long endTimeUs, String text) {
        this.id = id;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.text = text;
    }
}
