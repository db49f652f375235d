package unnamed;

/** The ads SDK's RTB signal source. */
public interface SignalCollector {
    PendingValue createRtbSignals();
}
