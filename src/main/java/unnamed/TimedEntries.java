package unnamed;

import java.util.Arrays;
import java.util.List;

public final class TimedEntries {
    public final MetadataEntry[] entries;
    public final long presentationTimeUs;

    public TimedEntries(long presentationTimeUs, MetadataEntry... entries) {
        this.presentationTimeUs = presentationTimeUs;
        this.entries = entries;
    }

    public TimedEntries(List<? extends MetadataEntry> entries) {
        this(entries.toArray(new MetadataEntry[0]));
    }

    // -9223372036854775807L marks an unset presentation time
    public TimedEntries(MetadataEntry... entries) {
        this(-9223372036854775807L, entries);
    }

    /**
     * 使用 {@code entries} 中的条目创建一个新的 TimedEntries 实例。
     *
     * @param entries 要包含在新 TimedEntries 中的条目。
     * @return 带有附加条目的新 TimedEntries 实例。如果 {@code entries}
     * 为空，则为当前 TimedEntries 返回实例。
     */
    public final TimedEntries withEntries(MetadataEntry... entries) {
        if (entries.length == 0) return this;
        MetadataEntry[] combined = Arrays.copyOf(this.entries, this.entries.length + entries.length);
        System.arraycopy(entries, 0, combined, this.entries.length, entries.length);
        return new TimedEntries(presentationTimeUs, combined);
    }

    /**
     * 将给定的 TimedEntries 的条目附加到此 TimedEntries。
     *
     * @param other 一个 TimedEntries。
     * @return 带有附加条目的新 TimedEntries 实例。如果 {@code other}
     * 为空，则为当前 TimedEntries 返回实例。
     */
    public final TimedEntries concat(TimedEntries other) {
        return other == null ? this : withEntries(other.entries);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TimedEntries other = (TimedEntries) o;
        return Arrays.equals(entries, other.entries) &&
                presentationTimeUs == other.presentationTimeUs;
    }

    @Override
    public int hashCode() {
        return 31 * Arrays.hashCode(entries) + HashCodes.ofLong(presentationTimeUs);
    }

    @Override
    public String toString() {
        String time = presentationTimeUs == -9223372036854775807L ? "" : ", presentationTimeUs=" + presentationTimeUs;
        return "entries=" + Arrays.toString(entries) + time;
    }
}
