package unnamed;

import android.app.ActivityOptions;

/** Stand-in for AndroidX Browser's API 34 ActivityOptions helper. */
public final class ku {

    private ku() {
    }

    public static void a(ActivityOptions options, boolean shareIdentity) {
        options.setShareIdentityEnabled(shareIdentity);
    }
}
