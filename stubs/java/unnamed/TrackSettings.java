package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Guava's ImmutableList of a media item's subtitle configurations, as R8 left it. */
public class TrackSettings {
    public final List<MediaItemWrapper> items;

    public TrackSettings(List<MediaItemWrapper> items) {
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
    }

    public static TrackSettings copyOf(List<MediaItemWrapper> items) {
        return items.isEmpty() ? ArrayTrackSettings.EMPTY : new TrackSettings(items);
    }
}
