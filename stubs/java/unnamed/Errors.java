package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for R8's outlined helpers: the field descriptors of the data encoders whose bodies were
 * stripped (bind a tag to the annotation type, tag the next field, register the last), the
 * exception those encoders throw, and string building.
 */
public final class Errors {

    public static Map<Class<?>, Object> bind(Class<?> annotation, Object value) {
        return Collections.singletonMap(annotation, value);
    }

    // The previous field's properties are complete; the next field gets the given tag.
    public static TaggedProperty tag(Map<Class<?>, Object> previous, int tag) {
        return new TaggedProperty(tag);
    }

    public static Map<Class<?>, Object> register(Map<Class<?>, Object> properties) {
        return Collections.unmodifiableMap(properties);
    }

    public static RuntimeException unsupported(Object value) {
        return new UnsupportedOperationException("No encoder for " + value);
    }

    public static RuntimeException toThrowable(Object error) {
        return error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException((Throwable) error);
    }

    public static String withValue(int value, String prefix) {
        return prefix + value;
    }

    public static String n(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String o(StringBuilder sb, String a, int b, String c, int d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }

    public static void appendAndLog(StringBuilder sb, String prefix, int value, String tag) {
        Log.w(tag, sb.append(prefix).append(value).toString());
    }
}
