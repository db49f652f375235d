package unnamed;

// Stands for kotlinx.coroutines' DebugStrings: the identity hash in hex.
public final class Debug {
    public static String hexAddress(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }
}
