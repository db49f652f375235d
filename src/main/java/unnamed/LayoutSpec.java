/*
 * A plain mutable holder of priority, an enabled flag, length and offset, with no behavior.
 */
package unnamed;

public final class LayoutSpec {
    public int priority;
    public boolean enabled;
    public int length;
    public int offset;
}
