package unnamed;

/** Media3's PlaybackParameters in the second player copy: speed and pitch. */
public final class ClockParameters {
    public static final ClockParameters DEFAULT = new ClockParameters(1f, 1f);

    public final float speed;
    public final float pitch;

    public ClockParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
