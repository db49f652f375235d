// Stand-in for Media3's NalUnitUtil.NAL_START_CODE (0x00000001): a thin layer over the real constant.
package unnamed;

import androidx.media3.container.NalUnitUtil;

public final class NalStartCode {
    public static final byte[] BYTES = NalUnitUtil.NAL_START_CODE;

    private NalStartCode() {
    }
}
