// Stand-in for the ads SDK's provider of the signals a package signal task reports with.
package unnamed;

public interface SignalsProvider extends ValueProvider {
}
