/*
 * Seek map over an index of chunks held in parallel arrays, where entry i has a size, byte offset,
 * start time and duration. The constructor derives the total duration from the last entry, and
 * getSeekPoints turns a requested time into one or two byte positions taken from those arrays.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndex implements SeekMap {
  public final int[] sizes;
  public final long[] offsets;
  public final long[] durationsUs;
  public final int length;
  public final long durationUs;

  public final long[] timesUs;

  public ChunkIndex(int[] sizes2, long[] offsets2, long[] durationsUs2, long[] timesUs2) {
    sizes = sizes2;
    offsets = offsets2;
    durationsUs = durationsUs2;
    timesUs = timesUs2;
    int len = sizes2.length;
    length = len;
    if (len > 0) {
      int i = len - 1;
      // Total duration is the last chunk's start plus its length, e.g. a start of 9,000,000 us and
      // a duration of 1,000,000 us give 10,000,000 us; an empty index gives 0.
      durationUs = durationsUs2[i] + timesUs2[i];
    } else {
      durationUs = 0L;
    }
  }

  @Override // unnamed.SeekMap
  public final boolean isSeekable() {
    return true;
  }

  @Override // unnamed.SeekMap
  public final SeekPoints getSeekPoints(long timeUs2) {
    long[] times = timesUs;
    int index = ConstantsHolder.binarySearchFloor(times, timeUs2, true);
    long firstTimeUs = times[index];
    SeekPoint seekPoint = new SeekPoint(firstTimeUs, offsets[index]);
    // An exact hit on a chunk start, or the final chunk, leaves no later chunk to pair with, so
    // both seek points are the same.
    if (firstTimeUs >= timeUs2 || index == length - 1) {
      return new SeekPoints(seekPoint, seekPoint);
    }
    // Otherwise the second point is the next chunk's start and offset, so the two points bracket
    // the requested time.
    int i = index + 1;
    return new SeekPoints(seekPoint, new SeekPoint(times[i], offsets[i]));
  }

  @Override // unnamed.SeekMap
  public final long getDurationUs() {
    return durationUs;
  }

  @Override
  public final String toString() {
    return "ChunkIndex(length=" + length + ", sizes=" + Arrays.toString(sizes) + ", offsets=" + Arrays.toString(offsets) + ", timeUs=" + Arrays.toString(timesUs) + ", durationsUs=" + Arrays.toString(durationsUs) + ")";
  }
}
