// Stand-in for Media3's Player.PositionInfo: where playback was, by window, period and position.
package unnamed;

/**
 * Unlike Media3's PositionInfo, this stub keeps no media item, media item index or ad indices.
 */
public final class PositionInfo {
    public final Object windowUid;
    public final int windowIndex;
    public final Object periodUid;
    public final int periodIndex;
    public final long positionMs;
    public final long contentPositionMs;

    public PositionInfo(Object windowUid, int windowIndex, Object periodUid, int periodIndex, long positionMs, long contentPositionMs) {
        this.windowUid = windowUid;
        this.windowIndex = windowIndex;
        this.periodUid = periodUid;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
    }
}
