// Stand-in for an already finished pending task with no result.
package unnamed;

public final class NullExpiry extends PendingValue {
    public NullExpiry() {
        set(null);
    }
}
