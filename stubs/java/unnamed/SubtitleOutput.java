package unnamed;

// Stands for Media3's SubtitleParser.OutputOptions: cues ending before startTimeUs are left out.
public final class SubtitleOutput {
    public final long startTimeUs;

    public SubtitleOutput(long startTimeUs) {
        this.startTimeUs = startTimeUs;
    }
}
