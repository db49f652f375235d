package unnamed;

// Stands for kotlinx.coroutines' BufferedChannel markers and segment size.
public final class si {
    /**
     * Fixed here; kotlinx.coroutines reads a system property, default 32.
     */
    public static final long b = 32;
    public static final o05 k = new o05("INTERRUPTED_RCV", (byte) 0);
    public static final o05 m = new o05("SUSPEND", (byte) 0);
    public static final o05 n = new o05("SUSPEND_NO_WAITER", (byte) 0);
    public static final o05 o = new o05("FAILED", (byte) 0);
    public static final o05 p = new o05("CLOSE_HANDLER_CLOSED", (byte) 0);
    public static final o05 q = new o05("CLOSE_HANDLER_INVOKED", (byte) 0);
    public static final o05 r = new o05("NO_CLOSE_CAUSE", (byte) 0);
}
