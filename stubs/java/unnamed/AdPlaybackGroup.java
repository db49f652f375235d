// Stand-in for Media3's AdPlaybackState.AdGroup: ad count (-1 unknown), and per ad its state, item, duration,
// id and track info.
package unnamed;

import java.util.Arrays;

/**
 * Unlike Media3's AdGroup, this stub keeps no group time, resume offset or server-side flag, so
 * equals ignores them.
 */
public final class AdPlaybackGroup {
    public final int count;
    public final int[] states;
    public final MediaTrack[] tracks;
    public final long[] durationsUs;
    public final String[] ids;
    public final MediaTrackInfo[] trackInfos;

    public AdPlaybackGroup(int count, int[] states, MediaTrack[] tracks, long[] durationsUs, String[] ids, MediaTrackInfo[] trackInfos) {
        this.count = count;
        this.states = states;
        this.tracks = tracks;
        this.durationsUs = durationsUs;
        this.ids = ids;
        this.trackInfos = trackInfos;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AdPlaybackGroup)) {
            return false;
        }
        AdPlaybackGroup g = (AdPlaybackGroup) o;
        return count == g.count && Arrays.equals(states, g.states) && Arrays.equals(tracks, g.tracks)
                && Arrays.equals(durationsUs, g.durationsUs) && Arrays.equals(ids, g.ids) && Arrays.equals(trackInfos, g.trackInfos);
    }

    @Override
    public int hashCode() {
        return ((((count * 31 + Arrays.hashCode(states)) * 31 + Arrays.hashCode(tracks)) * 31 + Arrays.hashCode(durationsUs)) * 31
                + Arrays.hashCode(ids)) * 31 + Arrays.hashCode(trackInfos);
    }
}
