// Stand-in for small inlined library functions: kind 10 names an extractor by its class; rejectUnknown is Tink's unknown-variant failure.
package unnamed;

import com.google.common.base.Function;

import java.security.GeneralSecurityException;

public final class MultiFunction implements Function<Object, Object> {
    public final byte kind;

    public MultiFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return input.getClass().getSimpleName();
    }

    public static void rejectUnknown(String message) {
        MultiFunction.<RuntimeException>sneakyThrow(new GeneralSecurityException(message));
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
