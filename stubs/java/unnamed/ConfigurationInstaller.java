package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** AndroidX Activity's edge-to-edge set-up, called before the activity's onCreate. */
public final class ConfigurationInstaller {
    private ConfigurationInstaller() {
    }

    public static void install(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
