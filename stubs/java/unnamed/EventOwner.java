// Stand-in for the ads SDK's traced event category.
package unnamed;

public interface EventOwner {
}
