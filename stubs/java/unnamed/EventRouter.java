// Stand-in for the ads SDK's event router in a ServiceBundle.
package unnamed;

public interface EventRouter {
}
