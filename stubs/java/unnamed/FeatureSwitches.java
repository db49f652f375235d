package unnamed;

/** Stand-in for the ads SDK's tracing switches. */
public final class FeatureSwitches {

    public static final Flag adTracing = new Flag("gads:trace:ad_load", false);
    public static final Flag signalTracing = new Flag("gads:trace:signals", false);

    private FeatureSwitches() {
    }
}
