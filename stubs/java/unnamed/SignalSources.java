// Stand-in for the ads SDK's gated signal source; no signal is collected on this host.
package unnamed;

public final class SignalSources {
    public static final PendingValue DEFAULT = FutureUtils.immediate(null);

    private SignalSources() {
    }
}
