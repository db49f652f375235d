package unnamed;

import java.security.PrivilegedExceptionAction;

// Stands for Guava's privileged action that finds the Unsafe instance.
public final class UnsafeAction implements PrivilegedExceptionAction {
    public static final UnsafeAction INSTANCE = new UnsafeAction();

    @Override
    public Object run() throws Exception {
        return UnsafeQueueOps.findUnsafe();
    }
}
