// Stand-in for Guava's SettableFuture as the ads SDK uses it.
package unnamed;

public final class SettableResult extends PendingValue {
    public boolean complete(Object value) {
        return set(value);
    }
}
