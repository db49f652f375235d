/*
 * Parses an AVC decoder configuration record into the NAL units and picture properties a decoder
 * needs. Each parse method copies every SPS and PPS into its own array behind the four bytes of
 * NalStartCode.BYTES. It then reads the picture properties from the first SPS through SpsParser.
 * The two methods differ only in buffer type and in the SpsParser entry point and start offset.
 * With no SPS, the dimension fields are -1 and the codec string is null.
 */
package unnamed;

import java.util.ArrayList;

public final class AvcConfig {
    /**
     * SPS arrays come first, then PPS arrays, each one being the start-code prefix followed by the
     * unit's own bytes.
     */
    public final ArrayList initializationData;
    /**
     * Size in bytes of each NAL length prefix; the parse methods yield 1, 2 or 4, since 3 is
     * rejected.
     */
    public final int nalUnitLengthFieldLength;
    public final int width;
    public final int height;
    /**
     * Derived as croppedWidthMinus8 + 8 from the first SPS, or -1 when the record has no SPS.
     */
    public final int croppedWidth;
    public final int croppedHeight;
    public final int bitDepthLuma;
    public final int bitDepthChroma;
    public final int chromaFormat;
    /**
     * Falls back to 16 when there is no SPS to read it from.
     */
    public final int maxNumRefFrames;
    /**
     * Falls back to 1.0 when there is no SPS.
     */
    public final float pixelWidthHeightRatio;
    /**
     * Built as "avc1." plus profile, compatibility and level in two-digit hex; profile 100,
     * compatibility 0 and level 40 give "avc1.640028". It is null without an SPS.
     */
    public final String codecs;

    public AvcConfig(ArrayList initializationData, int nalUnitLengthFieldLength, int width, int height, int croppedWidth, int croppedHeight, int bitDepthLuma, int bitDepthChroma, int chromaFormat, int maxNumRefFrames, float pixelWidthHeightRatio, String codecs) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.croppedWidth = croppedWidth;
        this.croppedHeight = croppedHeight;
        this.bitDepthLuma = bitDepthLuma;
        this.bitDepthChroma = bitDepthChroma;
        this.chromaFormat = chromaFormat;
        this.maxNumRefFrames = maxNumRefFrames;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
    }

    /**
     * The record is read in a fixed order: header, length-size byte, SPS list, then PPS list.
     * Reads that run past the data come out as ParserException.
     */
    public static AvcConfig parse(ParsableBuffer buffer) throws ParserException {
        try {
            buffer.skipBytes(4);
            // Only the low two bits of this byte count, and they hold the size minus one, so a
            // byte of 0xFF gives 3 + 1 = 4.
            int nalUnitLengthFieldLength = (buffer.readUnsignedByte() & 3) + 1;
            // A size of 3 throws IllegalStateException, which the catch below does not turn into
            // ParserException.
            if (nalUnitLengthFieldLength == 3) {
                throw new IllegalStateException();
            }
            ArrayList initializationData = new ArrayList();
            // Only the low five bits give the SPS count, 0 to 31; a byte of 0xE1 gives 1.
            int spsCount = buffer.readUnsignedByte() & 31;
            for (int i = 0; i < spsCount; i++) {
                // Each unit is a 16-bit length followed by that many bytes. Skipping first moves
                // the read position past the unit, while start keeps the unit's offset for the
                // copy.
                int length = buffer.readUnsignedShort();
                int start = buffer.position;
                buffer.skipBytes(length);
                byte[] data = buffer.data;
                byte[] naluStartCode = NalStartCode.BYTES;
                // Four extra bytes make room for the start-code prefix, so a 20-byte SPS becomes a
                // 24-byte array.
                byte[] nalUnit = new byte[length + 4];
                System.arraycopy(naluStartCode, 0, nalUnit, 0, 4);
                System.arraycopy(data, start, nalUnit, 4, length);
                initializationData.add(nalUnit);
            }
            // Unlike the SPS count, the PPS count uses the whole byte.
            int ppsCount = buffer.readUnsignedByte();
            for (int i = 0; i < ppsCount; i++) {
                int length = buffer.readUnsignedShort();
                int start = buffer.position;
                buffer.skipBytes(length);
                byte[] data = buffer.data;
                byte[] naluStartCode = NalStartCode.BYTES;
                byte[] nalUnit = new byte[length + 4];
                System.arraycopy(naluStartCode, 0, nalUnit, 0, 4);
                System.arraycopy(data, start, nalUnit, 4, length);
                initializationData.add(nalUnit);
            }
            String codecs;
            int bitDepthChroma;
            int chromaFormat;
            int maxNumRefFrames;
            float pixelWidthHeightRatio;
            int height;
            int croppedWidth;
            int croppedHeight;
            int bitDepthLuma;
            int width;
            if (spsCount > 0) {
                Object[] codecArgs = new Object[3];
                byte[] firstSps = (byte[]) initializationData.get(0);
                // Parsing starts at index 4 to step over the copied start code and runs to the end
                // of the array.
                SpsData sps = SpsParser.parse((byte[]) initializationData.get(0), 4, firstSps.length);
                width = sps.width;
                height = sps.height;
                // The stored value is offset by 8, so a stored 1912 gives 1920.
                croppedWidth = sps.croppedWidthMinus8 + 8;
                croppedHeight = sps.croppedHeightMinus8 + 8;
                bitDepthLuma = sps.bitDepthLuma;
                bitDepthChroma = sps.bitDepthChroma;
                chromaFormat = sps.chromaFormat;
                maxNumRefFrames = sps.maxNumRefFrames;
                pixelWidthHeightRatio = sps.pixelWidthHeightRatio;
                int profile = sps.profile;
                int compatibility = sps.compatibility;
                int level = sps.level;
                byte[] naluStartCode = NalStartCode.BYTES;
                codecArgs[0] = profile;
                codecArgs[1] = compatibility;
                codecArgs[2] = level;
                codecs = String.format("avc1.%02X%02X%02X", codecArgs);
            } else {
                codecs = null;
                // Without an SPS, the dimensions, bit depths and chroma format are marked unknown
                // with -1, and the codec string stays null.
                width = -1;
                height = -1;
                croppedWidth = -1;
                bitDepthChroma = -1;
                chromaFormat = -1;
                maxNumRefFrames = 16;
                pixelWidthHeightRatio = 1.0f;
                croppedHeight = -1;
                bitDepthLuma = -1;
            }
            return new AvcConfig(initializationData, nalUnitLengthFieldLength, width, height, croppedWidth, croppedHeight, bitDepthLuma, bitDepthChroma, chromaFormat, maxNumRefFrames, pixelWidthHeightRatio, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.create(e, "Error parsing AVC config");
        }
    }

    /**
     * Same layout as parse, but for a ScratchBuffer. It reads the first SPS from offset 5 and
     * wraps out-of-bounds reads in ParserException.
     */
    public static AvcConfig parseScratch(ScratchBuffer buffer) throws ParserException {
        try {
            buffer.skipBytes(4);
            int nalUnitLengthFieldLength = (buffer.readUnsignedByte() & 3) + 1;
            // As in parse, a length-field size of 3 escapes as IllegalStateException rather than
            // ParserException.
            if (nalUnitLengthFieldLength == 3) {
                throw new IllegalStateException();
            }
            ArrayList initializationData = new ArrayList();
            // The SPS count again uses only the low five bits, while the PPS count below uses the
            // full byte.
            int spsCount = buffer.readUnsignedByte() & 31;
            for (int i = 0; i < spsCount; i++) {
                int length = buffer.readUnsignedShort();
                int start = buffer.position;
                buffer.skipBytes(length);
                byte[] data = buffer.data;
                byte[] naluStartCode = NalStartCode.BYTES;
                byte[] nalUnit = new byte[length + 4];
                System.arraycopy(NalStartCode.BYTES, 0, nalUnit, 0, 4);
                System.arraycopy(data, start, nalUnit, 4, length);
                initializationData.add(nalUnit);
            }
            int ppsCount = buffer.readUnsignedByte();
            for (int i = 0; i < ppsCount; i++) {
                int length = buffer.readUnsignedShort();
                int start = buffer.position;
                buffer.skipBytes(length);
                byte[] data2 = buffer.data;
                byte[] naluStartCode2 = NalStartCode.BYTES;
                byte[] nalUnit2 = new byte[length + 4];
                System.arraycopy(NalStartCode.BYTES, 0, nalUnit2, 0, 4);
                System.arraycopy(data2, start, nalUnit2, 4, length);
                initializationData.add(nalUnit2);
            }
            String codecs;
            int bitDepthChroma;
            int chromaFormat;
            int maxNumRefFrames;
            float pixelWidthHeightRatio;
            int height;
            int croppedWidth;
            int croppedHeight;
            int bitDepthLuma;
            int width;
            if (spsCount > 0) {
                Object[] codecArgs = new Object[3];
                byte[] firstSps = (byte[]) initializationData.get(0);
                // parsePayload begins one byte past the copied start code, whereas parse hands
                // SpsParser index 4.
                SpsData sps = SpsParser.parsePayload((byte[]) initializationData.get(0), 5, firstSps.length);
                width = sps.width;
                height = sps.height;
                croppedWidth = sps.croppedWidthMinus8 + 8;
                croppedHeight = sps.croppedHeightMinus8 + 8;
                bitDepthLuma = sps.bitDepthLuma;
                bitDepthChroma = sps.bitDepthChroma;
                chromaFormat = sps.chromaFormat;
                maxNumRefFrames = sps.maxNumRefFrames;
                pixelWidthHeightRatio = sps.pixelWidthHeightRatio;
                int profile = sps.profile;
                int compatibility = sps.compatibility;
                int level = sps.level;
                byte[] naluStartCode = NalStartCode.BYTES;
                codecArgs[0] = profile;
                codecArgs[1] = compatibility;
                codecArgs[2] = level;
                // Same two-digit hex codec string as in parse, for example "avc1.640028".
                codecs = String.format("avc1.%02X%02X%02X", codecArgs);
            } else {
                codecs = null;
                width = -1;
                height = -1;
                croppedWidth = -1;
                bitDepthChroma = -1;
                chromaFormat = -1;
                maxNumRefFrames = 16;
                pixelWidthHeightRatio = 1.0f;
                croppedHeight = -1;
                bitDepthLuma = -1;
            }
            return new AvcConfig(initializationData, nalUnitLengthFieldLength, width, height, croppedWidth, croppedHeight, bitDepthLuma, bitDepthChroma, chromaFormat, maxNumRefFrames, pixelWidthHeightRatio, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.create(e, "Error parsing AVC config");
        }
    }
}
