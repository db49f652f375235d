package unnamed;

import java.util.List;

// Stands for Media3's Tracks: the track groups of the current media, reported when they change.
public final class TourEvent {
    public final List groups;

    public TourEvent(List groups) {
        this.groups = groups;
    }
}
