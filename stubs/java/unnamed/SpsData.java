// Stand-in for Media3's NalUnitUtil.SpsData: what an H.264 sequence parameter set says, read by the real parser.
package unnamed;

import androidx.media3.container.NalUnitUtil;

public final class SpsData {
    public final int profile;
    public final int compatibility;
    public final int level;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;
    // The caller adds 8 to these two: they are the luma and chroma bit depths less 8.
    public final int croppedWidthMinus8;
    public final int croppedHeightMinus8;
    // Colour space, range and transfer, under the names the caller gives them.
    public final int bitDepthLuma;
    public final int bitDepthChroma;
    public final int chromaFormat;
    public final int maxNumRefFrames;

    public SpsData(NalUnitUtil.SpsData sps) {
        profile = sps.profileIdc;
        compatibility = sps.constraintsFlagsAndReservedZero2Bits;
        level = sps.levelIdc;
        width = sps.width;
        height = sps.height;
        pixelWidthHeightRatio = sps.pixelWidthHeightRatio;
        croppedWidthMinus8 = sps.bitDepthLumaMinus8;
        croppedHeightMinus8 = sps.bitDepthChromaMinus8;
        bitDepthLuma = sps.colorSpace;
        bitDepthChroma = sps.colorRange;
        chromaFormat = sps.colorTransfer;
        maxNumRefFrames = sps.maxNumReorderFrames;
    }
}
