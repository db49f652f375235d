package unnamed;

/** A renderer's own media clock, in the second player copy. */
public interface RenderClockImpl extends RenderMediaClock {
}
