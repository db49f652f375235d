/*
 * Forwards calls to an upstream sample stream, and on full sample reads attaches side data drawn
 * from a second stream, keyframeSource. Each such read drains keyframeSource up to the first
 * sample past the current timestamp. It caches each drained sample's bytes, prefixed with the
 * track's initialization data, by timestamp in a bounded map. The newest entry at or before the
 * sample time is copied into supplementalData and flagged. A backwards timestamp from
 * keyframeSource turns caching off for the rest of the object's life.
 */
package unnamed;

import android.util.LongSparseArray;

import java.nio.ByteBuffer;
import java.util.List;

public final class CachingSampleStream implements SampleStreamSource {

  /**
   * Marks that no keyframeSource timestamp has been seen yet; the value is Long.MIN_VALUE + 1.
   */
  private static final long TIME_UNSET = -9223372036854775807L;
  private static final int RESULT_NOTHING_READ = -3;
  private static final int RESULT_BUFFER_READ = -4;
  private static final int RESULT_FORMAT_READ = -5;
  private static final int BUFFER_FLAG_END_OF_STREAM = 4;
  private static final int FLAG_PEEK = 1;
  private static final int FLAG_OMIT_SAMPLE_DATA = 4;
  private static final int BUFFER_FLAG_HAS_SUPPLEMENTAL_DATA = 268435456;

  public final SampleStreamSource upstream;
  public final SampleStreamSource keyframeSource;
  public final ProgressRepository formatHolder;
  public final DecoderInputBuffer decoderBuffer;
  /**
   * Maps sample time to prefixed bytes; LongSparseArray keeps keys sorted, so index 0 holds the
   * oldest time.
   */
  public final LongSparseArray keyframeCache;
  public final int maxCacheSize;

  public long lastTimestampUs;
  public boolean upstreamEnded;
  public boolean cacheInvalidated;
  /**
   * Last bytes found by lookup, reused for later samples when no cached entry qualifies.
   */
  public byte[] keyframeBytes;

  public CachingSampleStream(
      final SampleStreamSource upstream, final SampleStreamSource keyframeSource, final TrackFormat format) {
    super();

    this.upstream = upstream;
    this.keyframeSource = keyframeSource;

    formatHolder = new ProgressRepository((byte) 13, false);
    decoderBuffer = new DecoderInputBuffer(1);
    keyframeCache = new LongSparseArray<>();

    // A reorder limit of -1 falls back to 16, giving 18 entries; a limit of 4 gives 6.
    final int cappedKeyframeRate = format.maxNumReorderSamples != -1 ? format.maxNumReorderSamples : 16;
    maxCacheSize = cappedKeyframeRate + 2;

    lastTimestampUs = TIME_UNSET;
  }

  @Override
  public int c() {
    return upstream.c();
  }

  @Override
  public boolean k() {
    return upstream.k();
  }

  @Override
  public void l() {
    upstream.l();
    if (!cacheInvalidated) keyframeSource.l();
  }

  @Override
  public int m(final long positionUs) {
    return upstream.m(positionUs);
  }

  @Override
  public int n(
      final ProgressRepository formatHolder,
      final DecoderInputBuffer buffer,
      final int readFlags) {
    final int result = upstream.n(formatHolder, buffer, readFlags);
    // Only a full, non-peek read that keeps sample data gets side data; end of stream, format and
    // nothing-read results pass through untouched.
    if (result != RESULT_BUFFER_READ || buffer.getFlag(BUFFER_FLAG_END_OF_STREAM)
        || (readFlags & FLAG_OMIT_SAMPLE_DATA) != 0 || (readFlags & FLAG_PEEK) != 0) {
      return result;
    }
    if (cacheInvalidated) return result;

    final long targetUs = buffer.timeUs;

    if (!upstreamEnded) {
      while (true) {
        decoderBuffer.clear();
        final int r = keyframeSource.n(this.formatHolder, decoderBuffer, 0);
        if (r == RESULT_NOTHING_READ) break;
        if (r == RESULT_FORMAT_READ) continue;
        if (decoderBuffer.getFlag(BUFFER_FLAG_END_OF_STREAM)) {
          upstreamEnded = true;
          break;
        }
        final long ts = decoderBuffer.timeUs;
        // A backwards timestamp clears the cache and sets cacheInvalidated, which nothing resets,
        // so no later entries are stored.
        if (lastTimestampUs != TIME_UNSET && ts < lastTimestampUs) {
          cacheInvalidated = true;
          keyframeCache.clear();
          keyframeBytes = null;
        }
        lastTimestampUs = ts;
        final ByteBuffer data = decoderBuffer.data;
        if (!cacheInvalidated && data != null) {
          decoderBuffer.flip();
          final byte[] bytes = copyBytesWithInitData(data, (TrackFormat) this.formatHolder.secondary);
          keyframeCache.put(ts, bytes);
          // Evicts the smallest timestamps first until the cap holds.
          while (keyframeCache.size() > maxCacheSize) {
            keyframeCache.removeAt(0);
          }
        }
        // Stops after the first sample later than the target, so every entry at or before it has
        // been read.
        if (ts > targetUs) break;
      }
    }

    byte[] bytes = findCachedKeyframe(targetUs);
    // Without a match, the previously found bytes are attached again.
    if (bytes != null) keyframeBytes = bytes;
    if (keyframeBytes != null) {
      final int capacity = keyframeBytes.length;
      if (buffer.supplementalData == null || buffer.supplementalData.capacity() < capacity) {
        buffer.supplementalData = ByteBuffer.allocate(capacity);
      } else {
        buffer.supplementalData.clear();
      }
      buffer.supplementalData.put(keyframeBytes);
      buffer.addFlag(BUFFER_FLAG_HAS_SUPPLEMENTAL_DATA);
    }
    return result;
  }

  /**
   * Scans from the newest key down; keys 0, 1000, 2000 with target 1500 return the bytes at 1000,
   * and an empty cache returns null.
   */
  private byte[] findCachedKeyframe(final long targetUs) {
    for (int i = keyframeCache.size() - 1; i >= 0; i--) {
      if (keyframeCache.keyAt(i) <= targetUs) return (byte[]) keyframeCache.valueAt(i);
    }
    return null;
  }

  /**
   * Init data entries of 10 and 4 bytes plus 100 sample bytes give a 114-byte array with the
   * sample at offset 14; a null format copies only the sample, and the ByteBuffer position ends at
   * its limit.
   */
  private static byte[] copyBytesWithInitData(
      final ByteBuffer bytes, final TrackFormat format) {
    int initDataSize = 0;
    if (format != null) {
      final List initData = format.initializationData;
      for (int i = 0; i < initData.size(); i++) {
        initDataSize += ((byte[]) initData.get(i)).length;
      }
    }
    final byte[] result = new byte[initDataSize + bytes.remaining()];
    int i = 0;
    if (format != null) {
      final List initData = format.initializationData;
      for (int j = 0; j < initData.size(); j++) {
        final byte[] initBytes = (byte[]) initData.get(j);
        System.arraycopy(initBytes, 0, result, i, initBytes.length);
        i += initBytes.length;
      }
    }
    bytes.get(result, i, bytes.remaining());
    return result;
  }
}
