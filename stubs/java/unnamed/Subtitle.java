// Stand-in for Media3's Subtitle: cue groups by time.
package unnamed;

import java.util.List;

public interface Subtitle {
    int findSegmentIndex(long positionUs);

    long getSegmentTimeUs(int segmentIndex);

    int getSegmentCount();

    List getCueGroupsAt(long timeUs);
}
