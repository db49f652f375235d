// Stand-in for the ads SDK's pool change flags since the last report.
package unnamed;

public final class PoolChangeFlags implements Cloneable {
    public boolean poolCreated;
    public boolean poolRemoved;

    @Override
    public PoolChangeFlags clone() {
        try {
            return (PoolChangeFlags) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
