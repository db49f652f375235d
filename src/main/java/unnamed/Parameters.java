/*
 * An immutable value holding an event's source and target, each with an id, a TimelineView, an int
 * type and a MediaPeriodId, plus start and end offsets. equals and hashCode use the same ten
 * fields, so equal instances hash alike and can serve as map keys. Objects.equals and Objects.hash
 * accept null, so the four object fields may be null.
 */
package unnamed;

import java.util.Objects;

public final class Parameters {
    public final long targetId;
    public final long endOffset;
    public final TimelineView targetFormat;
    public final int targetType;
    public final long sourceId;
    public final long startOffset;
    public final TimelineView sourceFormat;
    public final int sourceType;
    public final MediaPeriodId sourceSpec;
    public final MediaPeriodId targetSpec;

    /**
     * Arguments come in source, target, offsets order, which differs from the field order.
     * Swapping two of the long arguments would still compile.
     */
    public Parameters(long sourceId, TimelineView sourceFormat, int sourceType, MediaPeriodId sourceSpec, long targetId, TimelineView targetFormat, int targetType, MediaPeriodId targetSpec, long startOffset, long endOffset) {
        this.sourceId = sourceId;
        this.sourceFormat = sourceFormat;
        this.sourceType = sourceType;
        this.sourceSpec = sourceSpec;
        this.targetId = targetId;
        this.targetFormat = targetFormat;
        this.targetType = targetType;
        this.targetSpec = targetSpec;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // The exact class check means only another Parameters can be equal.
        if (obj == null || Parameters.class != obj.getClass()) return false;
        Parameters other = (Parameters) obj;
        return this.sourceId == other.sourceId && this.sourceType == other.sourceType && this.targetId == other.targetId && this.targetType == other.targetType && this.startOffset == other.startOffset && this.endOffset == other.endOffset && Objects.equals(this.sourceFormat, other.sourceFormat) && Objects.equals(this.sourceSpec, other.sourceSpec) && Objects.equals(this.targetFormat, other.targetFormat) && Objects.equals(this.targetSpec, other.targetSpec);
    }

    @Override
    public final int hashCode() {
        // Fields are boxed for Objects.hash in the same set that equals compares, which keeps the
        // two consistent.
        return Objects.hash(Long.valueOf(this.sourceId), this.sourceFormat, Integer.valueOf(this.sourceType), this.sourceSpec, Long.valueOf(this.targetId), this.targetFormat, Integer.valueOf(this.targetType), this.targetSpec, Long.valueOf(this.startOffset), Long.valueOf(this.endOffset));
    }
}
