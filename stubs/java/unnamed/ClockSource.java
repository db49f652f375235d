package unnamed;

/** Media3's Clock as the second player copy takes it. */
public interface ClockSource {
    long elapsedRealtime();
}
