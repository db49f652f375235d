// Stand-in for the ads SDK's future tracing flag.
package unnamed;

public final class FeatureFlags {
    public static final Flag hooksEnabled = new Flag("gads:trace:future_hooks", false);

    private FeatureFlags() {
    }
}
