// Stand-in for the listener an inlined lifecycle callback (DeferredUiCallback) reports to on the UI thread.
package unnamed;

import android.app.Activity;
import java.util.HashMap;

public interface ActivityListener {
    void onCreate(Activity activity, String tag, String label, HashMap extras);

    void onStart();

    void onResume();
}
