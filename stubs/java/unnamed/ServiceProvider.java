// Stand-in for the ads SDK's service provider in a ServiceBundle.
package unnamed;

public interface ServiceProvider {
}
