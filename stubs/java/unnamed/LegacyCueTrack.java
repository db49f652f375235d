package unnamed;

import java.util.List;

/** Stand-in for the older player's Subtitle (a decoded timed-text track). */
public interface LegacyCueTrack {

    List cuesAt(long timeUs);

    long eventTimeOf(int index);

    int eventCount();
}
