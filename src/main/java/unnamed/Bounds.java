/*
 * Mutable holder for four integer rectangle edges, with no checks.
 */
package unnamed;

public final class Bounds
{
    public int left, top, right, bottom;
}
