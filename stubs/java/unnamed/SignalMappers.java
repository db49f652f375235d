// Stand-in for the ads SDK's mapping of a collected value to its signal.
package unnamed;

import com.google.common.base.Function;

public final class SignalMappers {
    public static final Function<Object, SignalResult> DEFAULT = value -> new SignalResult(value, (byte) 6);

    private SignalMappers() {
    }
}
