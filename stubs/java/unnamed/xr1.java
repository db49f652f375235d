package unnamed;

/** Stand-in for the media player's Timeline. */
public abstract class xr1 {
    /** True when the timeline has no windows. */
    public abstract boolean p();

    /** Fills period with the period of the given uid and returns it. */
    public abstract PeriodInfo g(Object uid, PeriodInfo period);
}
