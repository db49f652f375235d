package unnamed;

import androidx.media3.common.text.CueGroup;

/** Media3's CueGroup, over the real one. */
public final class SubtitleCues {
    public static final SubtitleCues EMPTY = new SubtitleCues(CueGroup.EMPTY_TIME_ZERO);

    public final CueGroup cues;

    public SubtitleCues(CueGroup cues) {
        this.cues = cues;
    }
}
