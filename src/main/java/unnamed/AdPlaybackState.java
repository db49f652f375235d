/*
 * Holds a list of ad groups, with a shared EMPTY state that has none. getAdGroup maps any negative
 * index to a shared PLACEHOLDER group, and equality and hashing depend only on the contents of the
 * group array.
 */
package unnamed;

import java.util.Arrays;

public final class AdPlaybackState {
    public static final AdPlaybackState EMPTY = new AdPlaybackState(new AdPlaybackGroup[0]);
    public static final AdPlaybackGroup PLACEHOLDER;
    public final AdPlaybackGroup[] adGroups;

    static {
        // The placeholder comes from a template with no states, tracks, durations, ids or track
        // infos. Each copy below keeps the template's length of zero, so the placeholder differs
        // from the template only in its first argument, 0 instead of -1.
        AdPlaybackGroup template = new AdPlaybackGroup(-1, new int[0], new MediaTrack[0], new long[0], new String[0], new MediaTrackInfo[0]);
        int[] states = template.states;
        int stateCount = states.length;
        int newStateCount = Math.max(0, stateCount);
        int[] paddedStates = Arrays.copyOf(states, newStateCount);
        // Here and in the durations copy, the new length equals the old one, so the fill range
        // starts and ends at the same index and no slot is written.
        Arrays.fill(paddedStates, stateCount, newStateCount, 0);
        long[] durationsUs = template.durationsUs;
        int durationCount = durationsUs.length;
        int newDurationCount = Math.max(0, durationCount);
        long[] paddedDurationsUs = Arrays.copyOf(durationsUs, newDurationCount);
        Arrays.fill(paddedDurationsUs, durationCount, newDurationCount, -9223372036854775807L);
        MediaTrack[] tracks = Arrays.copyOf(template.tracks, 0);
        String[] ids = Arrays.copyOf(template.ids, 0);
        MediaTrackInfo[] trackInfos = template.trackInfos;
        MediaTrackInfo[] copiedTrackInfos = Arrays.copyOf(trackInfos, Math.max(0, trackInfos.length));
        PLACEHOLDER = new AdPlaybackGroup(0, paddedStates, tracks, paddedDurationsUs, ids, copiedTrackInfos);
        String adsId = ConstantsHolder.TAG;
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
    }

    public AdPlaybackState(AdPlaybackGroup[] adPlaybackGroupArr) {
        this.adGroups = adPlaybackGroupArr;
    }

    public final AdPlaybackGroup getAdGroup(int index) {
        // Any negative index, such as -1, yields PLACEHOLDER, while a non-negative index past the
        // end throws ArrayIndexOutOfBoundsException.
        return index < 0 ? PLACEHOLDER : this.adGroups[index];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return Arrays.equals(this.adGroups, ((AdPlaybackState) obj).adGroups);
    }

    @Override
    public final int hashCode() {
        // Equal group arrays give equal Arrays.hashCode values, so adding a constant keeps
        // hashCode consistent with equals.
        return Arrays.hashCode(this.adGroups) + 961;
    }

    @Override
    public final String toString() {
        return "AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[])";
    }
}
