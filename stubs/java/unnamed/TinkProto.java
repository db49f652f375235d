// Base of the Tink proto message stand-ins (on the qg5 runtime): message info, new instance and
// builder from the subclass, parsing, and writing the fields the info lists in wire format.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

public abstract class TinkProto extends qg5 {
    // Proto3 info: flags, field count, 8 header values, then number and type of each field, and the
    // field names; types used: 8 string, 9 message, 10 bytes, 11 uint32, 12 enum.
    abstract String info();

    abstract Object[] names();

    @Override
    public final Object u(int method, qg5 arg) {
        switch (StringUtils.ordinalOf(method)) {
            case 2:
                return new RawMessageInfo(qg5.q(getClass()), info(), names());
            case 3:
                return GeneratedProtoMessage.newInstance(getClass());
            case 4:
                return new lg5(qg5.q(getClass()));
            default:
                return null;
        }
    }

    static qg5 parse(Class<?> type, xf5 data, hg5 extensions) throws bh5 {
        try {
            return qg5.l(qg5.q(type), data, extensions);
        } catch (IllegalArgumentException e) {
            throw new bh5(e.getMessage());
        }
    }

    public final xf5 toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        String s = info();
        try {
            for (int i = 0; i < s.charAt(1); i++) {
                int number = s.charAt(10 + 2 * i), type = s.charAt(11 + 2 * i);
                Field f = getClass().getDeclaredField((String) names()[i]);
                f.setAccessible(true);
                Object v = f.get(this);
                byte[] b = v instanceof String ? ((String) v).getBytes("UTF-8")
                        : v instanceof xf5 ? ((xf5) v).b() : v instanceof TinkProto ? ((TinkProto) v).toBytes().b() : null;
                if (b == null && (v == null || (Integer) v == 0) || b != null && b.length == 0 && type != 9) continue;
                varint(out, number << 3 | (b == null ? 0 : 2));
                if (b == null) {
                    varint(out, (Integer) v);
                } else {
                    varint(out, b.length);
                    out.write(b, 0, b.length);
                }
            }
        } catch (ReflectiveOperationException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return new xf5(out.toByteArray());
    }

    private static void varint(ByteArrayOutputStream out, long v) {
        for (; (v & ~0x7FL) != 0; v >>>= 7) out.write((int) (v & 0x7F | 0x80));
        out.write((int) v);
    }
}
