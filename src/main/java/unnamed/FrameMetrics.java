/*
 * An immutable value holding three microsecond timings and two scale factors. It is copied from a
 * MetricsBuilder, and toBuilder turns it back into a builder for making changed copies. equals and
 * hashCode cover all five fields, so instances work as map keys.
 */
package unnamed;

public final class FrameMetrics {
    public final long timeMicros;
    public final long timeOffsetMicros;
    public final long durationMicros;
    public final float scaleX;
    public final float scaleY;

    public FrameMetrics(MetricsBuilder builder) {
        this.timeMicros = builder.timeMicros;
        this.timeOffsetMicros = builder.timeOffsetMicros;
        this.durationMicros = builder.durationMicros;
        this.scaleX = builder.scaleX;
        this.scaleY = builder.scaleY;
    }

    public final MetricsBuilder toBuilder() {
        // Every field is copied back, so the initial values of MetricsBuilder(0) do not matter.
        MetricsBuilder builder = new MetricsBuilder(0);
        builder.timeMicros = this.timeMicros;
        builder.timeOffsetMicros = this.timeOffsetMicros;
        builder.durationMicros = this.durationMicros;
        builder.scaleX = this.scaleX;
        builder.scaleY = this.scaleY;
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrameMetrics)) {
            return false;
        }
        FrameMetrics that = (FrameMetrics) other;
        // Floats are compared with ==, so 0.0 equals -0.0 and a NaN scale makes an instance
        // unequal to any other instance, even one with the same fields.
        return this.timeMicros == that.timeMicros && this.timeOffsetMicros == that.timeOffsetMicros && this.durationMicros == that.durationMicros && this.scaleX == that.scaleX && this.scaleY == that.scaleY;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XORing its high and low halves, then all fields are
        // combined with multiplier 31. Zero scales, including -0.0, hash to 0, which keeps
        // hashCode consistent with equals.
        return (((((((((int) (this.timeMicros ^ (this.timeMicros >>> 32))) * 31) + ((int) (this.timeOffsetMicros ^ (this.timeOffsetMicros >>> 32)))) * 31) + ((int) (this.durationMicros >>> 32 ^ this.durationMicros))) * 31) + (this.scaleX != 0.0f ? Float.floatToIntBits(this.scaleX) : 0)) * 31) + (this.scaleY != 0.0f ? Float.floatToIntBits(this.scaleY) : 0);
    }

    static {
        // Builds a default instance and calls keyFor for 0 through 4, throwing away every result.
        new FrameMetrics(new MetricsBuilder());
        ConstantsHolder.keyFor(0);
        ConstantsHolder.keyFor(1);
        ConstantsHolder.keyFor(2);
        ConstantsHolder.keyFor(3);
        ConstantsHolder.keyFor(4);
    }
}
