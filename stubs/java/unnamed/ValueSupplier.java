// Stand-in for Data Transport's generated providers: kind 9 gives the uptime clock, others the value they hold.
package unnamed;

public final class ValueSupplier implements ValueProvider {
    public final byte kind;
    public Object value;

    public ValueSupplier(byte kind) {
        this.kind = kind;
    }

    public ValueSupplier(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        return kind == 9 ? new TimeSource(kind) : value;
    }
}
