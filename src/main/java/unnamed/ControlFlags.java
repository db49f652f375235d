package unnamed;

/**
 * Which playback controls a screen shows. NONE is compared by identity.
 */
public final class ControlFlags {
    public static final ControlFlags NONE = new ControlFlags(false, false, false, false);

    public final boolean leftOption;
    public final boolean stepOption;
    public final boolean playback;
    public final boolean speed;

    public ControlFlags(boolean leftOption, boolean stepOption, boolean playback, boolean speed) {
        this.leftOption = leftOption;
        this.stepOption = stepOption;
        this.playback = playback;
        this.speed = speed;
    }
}
