package unnamed;

import android.os.Bundle;

/** Stand-in for AndroidX Browser's CustomTabColorSchemeParams.Builder (kind 4: no colours set). */
public final class p56 {

    public final byte kind;

    public p56(byte kind) {
        this.kind = kind;
    }

    public Bundle toBundle() {
        return new Bundle();
    }
}
