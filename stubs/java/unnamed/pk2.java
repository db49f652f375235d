// Stand-in for a timestamp value (milliseconds).
package unnamed;

public final class pk2 {
    public final long timestamp;

    public pk2(long timestamp) {
        this.timestamp = timestamp;
    }
}
