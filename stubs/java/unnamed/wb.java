// Stand-in for R8-merged Media3 analytics events with their data: playback state changed (event 4) and position
// discontinuity (event 11).
package unnamed;

public final class wb extends ListenerEvent {
    public final EventTime eventTime;
    public final int value;
    public final PositionInfo oldPosition;
    public final PositionInfo newPosition;

    public wb(EventTime eventTime, int playbackState) {
        super((byte) 4);
        this.eventTime = eventTime;
        this.value = playbackState;
        this.oldPosition = null;
        this.newPosition = null;
    }

    public wb(EventTime eventTime, int reason, PositionInfo oldPosition, PositionInfo newPosition) {
        super((byte) 11);
        this.eventTime = eventTime;
        this.value = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public void invoke(Object listener) {
        if (!(listener instanceof WindowListener)) {
            return;
        }
        if (kind == 4) {
            ((WindowListener) listener).onPlaybackStateChanged(value);
        } else {
            ((WindowListener) listener).onPositionDiscontinuity(oldPosition, newPosition, value);
        }
    }
}
