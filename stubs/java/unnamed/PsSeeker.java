// Stand-in for Media3's BinarySearchSeeker as the MPEG-PS extractor uses it: after a seek it reads ahead
// from estimated positions, asking the timestamp seeker where the target lies, until the window is small.
package unnamed;

import java.io.IOException;
import java.util.function.LongUnaryOperator;

public final class PsSeeker {
    public final TimestampSearcher timestampSeeker;
    public final SeekMapWrapper seekMap;
    public final int minimumSearchRange;
    public SeekMapHolder seekMapHolder;

    public PsSeeker(LongUnaryOperator timestampConverter, TimestampSearcher timestampSeeker, long durationUs, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame, int minimumSearchRange) {
        this.timestampSeeker = timestampSeeker;
        this.minimumSearchRange = minimumSearchRange;
        this.seekMap = new SeekMapWrapper(timestampConverter, durationUs, ceilingTimePosition, floorBytePosition, ceilingBytePosition, approxBytesPerFrame);
    }

    public void seek(long timeUs) {
        if (seekMapHolder == null || seekMapHolder.seekTimeUs != timeUs) {
            seekMapHolder = seekMap.createOperation(timeUs);
        }
    }

    /** 0 to read on from the input, 1 to reposition it at seekPosition first. */
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        while (true) {
            SeekMapHolder op = seekMapHolder;
            long floor = op.floorBytePosition;
            if (op.ceilingBytePosition - floor <= minimumSearchRange) {
                finish();
                return seekTo(input, floor, seekPosition);
            }
            long searchPosition = op.nextSearchBytePosition;
            if (!skipTo(input, searchPosition)) {
                return seekTo(input, searchPosition, seekPosition);
            }
            input.resetPeekPosition();
            SearchResult result = timestampSeeker.searchForTimestamp(input, op.targetTimePosition);
            switch (result.type) {
                case -1:
                    op.updateSeekCeiling(result.timestamp, result.offset);
                    break;
                case -2:
                    op.updateSeekFloor(result.timestamp, result.offset);
                    break;
                case 0:
                    skipTo(input, result.offset);
                    finish();
                    return seekTo(input, result.offset, seekPosition);
                // This stub ends the search at the probed position for any other result type,
                // while Media3 does so only for its no-timestamp type and throws on an unknown
                // one.
                default:
                    finish();
                    return seekTo(input, searchPosition, seekPosition);
            }
        }
    }

    private void finish() {
        seekMapHolder = null;
        timestampSeeker.onSeekFinished();
    }

    /** Skips forward when the position is at most 256 KiB ahead; otherwise the input must seek. */
    private static boolean skipTo(ExtractorInput input, long position) throws IOException {
        long bytes = position - input.getPosition();
        if (bytes < 0 || bytes > 262144) {
            return false;
        }
        input.skipFully((int) bytes);
        return true;
    }

    private static int seekTo(ExtractorInput input, long position, PositionHolder seekPosition) {
        if (position == input.getPosition()) {
            return 0;
        }
        seekPosition.position = position;
        return 1;
    }
}
