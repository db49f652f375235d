package unnamed;

import java.util.List;

/** Stand-in for Media3's Subtitle (a decoded timed-text track). */
public interface CueTrack {

    List getCuesAt(long timeUs);

    int findEventIndex(long timeUs);

    long eventTimeAt(int index);

    int eventTimeCount();
}
