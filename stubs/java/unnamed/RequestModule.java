// Stand-in for the ads SDK's per-request module: the values of one ad request, by slot.
package unnamed;

public final class RequestModule {
    public final Object[] values;

    public RequestModule(Object... values) {
        this.values = values;
    }

    public Object provide(int slot) {
        return slot < values.length ? values[slot] : null;
    }
}
