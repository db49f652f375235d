// Stand-in for the ads SDK's provider of the request tracker.
package unnamed;

public interface RequestTrackerProvider extends ValueProvider {
    @Override
    RequestTracker get();
}
