// Stand-in for the ads SDK's network gateway in a ServiceBundle.
package unnamed;

public interface Gateway {
}
