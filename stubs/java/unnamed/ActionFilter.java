// Stands for AndroidX core's AccessibilityViewCommand: the work an accessibility action does.
package unnamed;

import android.view.View;

public interface ActionFilter {
    boolean perform(View view, Object arguments);
}
