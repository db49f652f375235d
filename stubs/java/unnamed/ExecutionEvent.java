// Stand-in for two inlined library nodes: Guava's ToStringHelper value holder (kind 22) and the ads SDK's buffered ping task (kind 14).
package unnamed;

public final class ExecutionEvent implements Runnable {
    public final byte kind;
    public final Object target;
    public Object value;
    public Object next;
    public boolean omitted;

    public ExecutionEvent(byte kind, boolean omitted) {
        this(null, null, kind, omitted);
    }

    public ExecutionEvent(Object target, Object value, byte kind, boolean omitted) {
        this.target = target;
        this.value = value;
        this.kind = kind;
        this.omitted = omitted;
    }

    @Override
    public void run() {
        ((EventQueue) target).add((PingEvent) value);
    }
}
