package unnamed;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite: default instances, builders, and parsing
 * driven by the message info (RawMessageInfo) that dynamicMethod builds. Method codes are unboxed
 * MethodToInvoke values: 3 message info, 4 new mutable instance, 5 new builder.
 */
public abstract class GeneratedProtoMessage implements MessageDefault, Cloneable {
    private static final Map<Class<?>, GeneratedProtoMessage> DEFAULTS = new ConcurrentHashMap<>();
    // Packed list types 35..48 by their element type.
    private static final int[] PACKED = {0, 1, 2, 3, 4, 5, 6, 7, 11, 12, 13, 14, 15, 16};

    public Object dynamicMethod(int method, GeneratedProtoMessage arg) {
        switch (StringUtils.methodKind(method)) {
            case 3:
                return newInstance(getClass());
            case 4:
                return new ForwardingBase(this);
            default:
                return null;
        }
    }

    public static void registerDefaultInstance(Class<?> type, GeneratedProtoMessage message) {
        DEFAULTS.put(type, message);
    }

    public static GeneratedProtoMessage getDefaultInstance(Class<?> type) {
        try {
            Class.forName(type.getName(), true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return DEFAULTS.get(type);
    }

    public final ForwardingBase createBuilder() {
        return (ForwardingBase) dynamicMethod(5, null);
    }

    final GeneratedProtoMessage newMutableInstance() {
        return (GeneratedProtoMessage) dynamicMethod(4, null);
    }

    final GeneratedProtoMessage copy() {
        try {
            return (GeneratedProtoMessage) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    // Freezes the repeated fields, so a builder copies them before the next change.
    final void makeImmutable() {
        try {
            for (Field f : getClass().getDeclaredFields()) {
                if (f.getType() == ProtoList.class) {
                    f.setAccessible(true);
                    ((ProtoList) f.get(this)).makeImmutable();
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Unlike protobuf-lite's parseFrom, this one does not check that proto2 required fields are
     * set. Bad bytes end in IllegalArgumentException or IllegalStateException here, where
     * protobuf-lite throws InvalidProtocolBufferException.
     */
    public static GeneratedProtoMessage parseFrom(GeneratedProtoMessage defaultInstance, byte[] bytes) {
        GeneratedProtoMessage message = defaultInstance.newMutableInstance();
        message.mergeFrom(bytes, new int[] {0}, bytes.length);
        message.makeImmutable();
        return message;
    }

    // Reads protobuf wire format into the fields the message info names; unknown fields, maps and
    // oneofs are skipped.
    private void mergeFrom(byte[] b, int[] pos, int end) {
        try {
            RawMessageInfo mi = (RawMessageInfo) dynamicMethod(3, this);
            String s = mi.info;
            int[] at = {0};
            boolean proto2 = (next(s, at) & 1) != 0;
            int count = next(s, at), oneofs = 0, obj = 0;
            if (count > 0) {
                oneofs = next(s, at);
                obj = oneofs * 2 + next(s, at);
                for (int i = 0; i < 6; i++) next(s, at);
            }
            Map<Integer, Object[]> fields = new HashMap<>();
            for (int i = 0; i < count; i++) {
                int number = next(s, at), bits = next(s, at), type = bits & 0xFF;
                boolean verified = proto2 || (bits & 0x800) != 0;
                if (type >= 51) {
                    next(s, at);
                    if (type == 60 || type == 68 || type == 63 && verified) obj++;
                    continue;
                }
                Object[] f = {field((String) mi.objects[obj++]), type, null, 0, null};
                if (type == 27 || type == 49) f[4] = mi.objects[obj++];
                else if (type == 50) obj += (bits & 0x800) != 0 ? 2 : 1;
                else if ((type == 12 || type == 30 || type == 44) && verified) obj++;
                if ((bits & 0x1000) != 0 || proto2 && type <= 17) {
                    int h = next(s, at);
                    f[2] = field((String) mi.objects[oneofs * 2 + h / 32]);
                    f[3] = 1 << h % 32;
                }
                fields.put(number, f);
            }
            // Fields that are unknown, or that are group (17), map or oneof fields, are passed
            // over and dropped. protobuf-lite keeps unknown fields so they can be written out
            // again, and it parses groups, maps and oneofs into the message.
            while (pos[0] < end) {
                long tag = varint(b, pos);
                int wire = (int) tag & 7;
                Object[] f = fields.get((int) (tag >>> 3));
                int type = f == null ? -1 : (Integer) f[1];
                if (type < 0 || type == 17 || type >= 49) {
                    skip(b, pos, wire);
                    continue;
                }
                Field field = (Field) f[0];
                if (type < 17) {
                    field.set(this, read(b, pos, type, field.getType()));
                } else {
                    int base = type < 35 ? type - 18 : PACKED[type - 35];
                    ProtoList list = (ProtoList) field.get(this);
                    if (!((AbstractProtoList) list).isMutable) {
                        list = list.mutableCopyWithCapacity(list.size() + 10);
                        field.set(this, list);
                    }
                    if (wire == 2 && (base < 8 || base > 10)) {
                        int stop = (int) varint(b, pos) + pos[0];
                        while (pos[0] < stop) list.add(read(b, pos, base, null));
                    } else {
                        list.add(read(b, pos, base, (Class<?>) f[4]));
                    }
                }
                if (f[2] != null) {
                    Field has = (Field) f[2];
                    has.setInt(this, has.getInt(this) | (Integer) f[3]);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Field field(String name) throws NoSuchFieldException {
        Field f = getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static Object read(byte[] b, int[] pos, int type, Class<?> target) throws ReflectiveOperationException {
        switch (type) {
            case 0: return Double.longBitsToDouble(fixed(b, pos, 8));
            case 1: return Float.intBitsToFloat((int) fixed(b, pos, 4));
            case 2: case 3: return varint(b, pos);
            case 5: case 14: return fixed(b, pos, 8);
            case 6: case 13: return (int) fixed(b, pos, 4);
            case 7: return varint(b, pos) != 0;
            case 15: { int v = (int) varint(b, pos); return v >>> 1 ^ -(v & 1); }
            case 16: { long v = varint(b, pos); return v >>> 1 ^ -(v & 1); }
            case 8: case 9: case 10: {
                int n = (int) varint(b, pos), start = pos[0];
                if (n < 0 || start + n > b.length) throw new IllegalArgumentException("Truncated message");
                pos[0] += n;
                if (type == 8) return new String(b, start, n, StandardCharsets.UTF_8);
                if (type == 9) {
                    GeneratedProtoMessage m = (GeneratedProtoMessage) newInstance(target);
                    m.mergeFrom(b, new int[] {start}, start + n);
                    m.makeImmutable();
                    return m;
                }
                byte[] bytes = Arrays.copyOfRange(b, start, start + n);
                return target == null || target == byte[].class ? bytes : target.getConstructor(byte[].class).newInstance(bytes);
            }
            default: return (int) varint(b, pos);
        }
    }

    private static void skip(byte[] b, int[] pos, int wire) {
        switch (wire) {
            case 0: varint(b, pos); break;
            case 1: pos[0] += 8; break;
            case 2: pos[0] += (int) varint(b, pos); break;
            case 5: pos[0] += 4; break;
            default: throw new IllegalArgumentException("Invalid wire type " + wire);
        }
        if (pos[0] > b.length) throw new IllegalArgumentException("Truncated message");
    }

    private static long varint(byte[] b, int[] pos) {
        long v = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= b.length) throw new IllegalArgumentException("Truncated message");
            byte x = b[pos[0]++];
            v |= (long) (x & 0x7F) << shift;
            if (x >= 0) return v;
        }
        throw new IllegalArgumentException("Malformed varint");
    }

    private static long fixed(byte[] b, int[] pos, int size) {
        if (pos[0] + size > b.length) throw new IllegalArgumentException("Truncated message");
        long v = 0;
        for (int i = 0; i < size; i++) v |= (b[pos[0]++] & 0xFFL) << 8 * i;
        return v;
    }

    // One value of the info string: chars from 0xD800 up carry 13 bits each, as RawMessageInfo reads.
    private static int next(String s, int[] at) {
        int c = s.charAt(at[0]++);
        if (c < 0xD800) return c;
        int v = c & 0x1FFF, shift = 13;
        while ((c = s.charAt(at[0]++)) >= 0xD800) {
            v |= (c & 0x1FFF) << shift;
            shift += 13;
        }
        return v | c << shift;
    }

    static Object newInstance(Class<?> type) {
        try {
            java.lang.reflect.Constructor<?> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
