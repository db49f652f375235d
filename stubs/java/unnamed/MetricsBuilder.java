// Stand-in for the builder of FrameMetrics: times unset (-9223372036854775807) and scale 1 by default; the int
// constructor leaves every field for the caller to fill.
package unnamed;

public final class MetricsBuilder {
    public long timeMicros;
    public long timeOffsetMicros;
    public long durationMicros;
    public float scaleX;
    public float scaleY;

    public MetricsBuilder() {
        timeMicros = -9223372036854775807L;
        timeOffsetMicros = -9223372036854775807L;
        durationMicros = -9223372036854775807L;
        scaleX = 1.0f;
        scaleY = 1.0f;
    }

    public MetricsBuilder(int unused) {
    }
}
