// Stand-in for the ads SDK's signal fallback: a failed or timed-out collection gives an empty signal.
package unnamed;

import com.google.common.base.Function;

public final class FallbackHandler implements Function<Exception, SignalResult> {
    public final SignalTask task;
    public final byte kind;

    public FallbackHandler(SignalTask task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public SignalResult apply(Exception error) {
        AdLog.debug("Signal collection failed", error);
        return new SignalResult(null, (byte) 6);
    }
}
