// Stands for AppCompatDelegate's process-wide defaults: the default night mode of the real library.
package unnamed;

import androidx.appcompat.app.AppCompatDelegate;

public final class DelegateConfig {
    public int nightMode() {
        return AppCompatDelegate.getDefaultNightMode();
    }
}
