package unnamed;

import java.util.List;

/** Stand-in for the media player's CuesWithTiming: cues with their start and duration. */
public final class ResultData {
    public final List cues;
    public final long startTimeUs;
    public final long durationUs;

    public ResultData(List cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
