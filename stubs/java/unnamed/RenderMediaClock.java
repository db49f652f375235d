package unnamed;

/** Media3's MediaClock of a second (inlined) player copy, with its own parameters type. */
public interface RenderMediaClock {
    void setClockParameters(ClockParameters parameters);

    long getClockPositionUs();

    boolean hasClockSkippedSilence();

    ClockParameters getClockParameters();
}
