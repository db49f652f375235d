package unnamed;

/** Stand-in for the media player's playlist entry and its current timeline. */
public final class PlaylistItem {
    public xr1 timeline;
}
