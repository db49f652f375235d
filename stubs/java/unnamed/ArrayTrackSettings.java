package unnamed;

import java.util.Collections;

/** Guava's empty ImmutableList of subtitle configurations. */
public final class ArrayTrackSettings extends TrackSettings {
    public static final ArrayTrackSettings EMPTY = new ArrayTrackSettings();

    private ArrayTrackSettings() {
        super(Collections.emptyList());
    }
}
