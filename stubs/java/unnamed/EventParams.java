// Stand-in for the ads SDK's open-intent request parameters.
package unnamed;

public interface EventParams {
}
