// Stand-in for Media3's ExoPlaybackException (unchecked here, as its callers throw it undeclared): a playback
// error of a type (2 unexpected) with an error code and, when known, the media period it happened in.
package unnamed;

public final class EventFactory extends RuntimeException {
    public final int type;
    public final int errorCode;
    public MediaPeriodId mediaPeriodId;

    public EventFactory(int type, Throwable cause, int errorCode) {
        super("Playback error " + errorCode, cause);
        this.type = type;
        this.errorCode = errorCode;
    }

    public static EventFactory createException(RuntimeException cause, int errorCode) {
        return new EventFactory(2, cause, errorCode);
    }
}
