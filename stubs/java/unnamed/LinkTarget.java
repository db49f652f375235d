// Stand-in for the target an inlined link (BaseLink) points at.
package unnamed;

public interface LinkTarget {
}
