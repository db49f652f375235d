/*
 * Retries a field compare-and-set for as long as the field still holds the expected value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AtomicUpdates {
    public static final TimeoutConfig EMPTY = new TimeoutConfig((byte) 0);

    public static boolean compareAndSetField(AtomicReferenceFieldUpdater updater, FieldOwner fieldOwner, Object expected, Object update) {
        // The method returns false only after it reads a value different from expected. A failed
        // compare-and-set that still sees expected goes round the loop again.
        do {
            if (updater.compareAndSet(fieldOwner, expected, update)) {
                return true;
            }
        } while (updater.get(fieldOwner) == expected);
        return false;
    }
}
