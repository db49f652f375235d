// Stand-in for Media3's cue with its start and end time (WebVTT cue info).
package unnamed;

public final class TimedCue {
    public final CueEntry cue;
    public final long startTimeUs;
    public final long endTimeUs;

    public TimedCue(CueEntry cue, long startTimeUs, long endTimeUs) {
        this.cue = cue;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
