package unnamed;

import android.app.ActivityOptions;

/** Stand-in for AndroidX Browser's API 23 ActivityOptions helper. */
public final class iu {

    private iu() {
    }

    public static ActivityOptions a() {
        return ActivityOptions.makeBasic();
    }
}
