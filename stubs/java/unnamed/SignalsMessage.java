package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the ads SDK's generated signals proto. Field 1 (varint) is the code; other fields
 * are skipped when parsing.
 */
public final class SignalsMessage {

    public final long code;

    public SignalsMessage(long code) {
        this.code = code;
    }

    public static SignalsMessageBuilder newBuilder() {
        return new SignalsMessageBuilder();
    }

    public static SignalsMessage parseFrom(byte[] bytes, LazyInstanceHolder registry) throws ProtoParseException {
        long code = 0;
        int[] pos = {0};
        while (pos[0] < bytes.length) {
            long tag = readVarint(bytes, pos);
            int wireType = (int) (tag & 7);
            if (wireType == 0) {
                long value = readVarint(bytes, pos);
                if (tag >>> 3 == 1) code = value;
            } else if (wireType == 2) {
                pos[0] += (int) readVarint(bytes, pos);
            } else if (wireType == 1) {
                pos[0] += 8;
            } else if (wireType == 5) {
                pos[0] += 4;
            } else {
                // Protobuf's parser skips unknown group fields (wire types 3 and 4) and keeps
                // unknown fields; this stub rejects groups and drops every field but field 1.
                throw new ProtoParseException("Protocol message tag had invalid wire type.");
            }
        }
        if (pos[0] > bytes.length) throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly.");
        return new SignalsMessage(code);
    }

    private static long readVarint(byte[] bytes, int[] pos) throws ProtoParseException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= bytes.length) throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly.");
            byte b = bytes[pos[0]++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return result;
        }
        throw new ProtoParseException("CodedInputStream encountered a malformed varint.");
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(8);
        long value = code;
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
        return out.toByteArray();
    }
}
