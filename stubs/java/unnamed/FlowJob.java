package unnamed;

// Stands for kotlinx.coroutines' Job as a context element: its key and the parent handle read at PARENT_OFFSET.
public abstract class FlowJob implements FlowElement {
    public static final FlowKey KEY = new Marker((byte) 1);
    public static final long PARENT_OFFSET;
    public volatile JobHandle parentHandle;

    static {
        try {
            PARENT_OFFSET = UnsafeQueueOps.UNSAFE.objectFieldOffset(FlowJob.class.getDeclaredField("parentHandle"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public final FlowKey getKey() {
        return KEY;
    }
}
