package unnamed;

// Stands for R8's merged constant objects that AtomicUpdates (kind 0) and GlobalConfig (kind 1) hold.
public final class TimeoutConfig {
    public final byte kind;

    public TimeoutConfig(byte kind) {
        this.kind = kind;
    }
}
