/*
 * Holds one process-wide AtomicLong counter, and the constructor ignores its argument.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {
    public static final AtomicLong counter = new AtomicLong();

    public IdGenerator(ResourceEntry resourceEntry) {
    }
}
