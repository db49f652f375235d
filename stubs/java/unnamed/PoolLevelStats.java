// Stand-in for the ads SDK's pool fill level since the last report.
package unnamed;

public final class PoolLevelStats implements Cloneable {
    public boolean changed;
    public int level;

    @Override
    public PoolLevelStats clone() {
        try {
            return (PoolLevelStats) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
