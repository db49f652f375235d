package unnamed;
// Stand-in for Play services' ObjectWrapper around a Context.

import android.content.Context;

public final class WrappedContext {
    public final Context value;

    public WrappedContext(Context value) {
        this.value = value;
    }
}
