// Stand-in for Media3's NalUnitUtil SPS parsing: a thin layer over the real parser.
package unnamed;

import androidx.media3.container.NalUnitUtil;

public final class SpsParser {
    private SpsParser() {
    }

    /** offset points at the NAL unit header byte. */
    public static SpsData parse(byte[] data, int offset, int limit) {
        return new SpsData(NalUnitUtil.parseSpsNalUnit(data, offset, limit));
    }

    /** offset points just past the NAL unit header byte. */
    public static SpsData parsePayload(byte[] data, int offset, int limit) {
        return new SpsData(NalUnitUtil.parseSpsNalUnitPayload(data, offset, limit));
    }
}
