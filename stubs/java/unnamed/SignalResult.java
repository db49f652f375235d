// Stand-in for the ads SDK's collected signal: its value (null when none) and the signal kind.
package unnamed;

public final class SignalResult {
    public final Object value;
    public final byte kind;

    public SignalResult(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
