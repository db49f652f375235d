package unnamed;

import android.util.Log;
import android.webkit.ValueCallback;

/** Receives the page's answer to the reset-simulation command. */
public final class ResetCallback implements ValueCallback<String> {
    @Override
    public void onReceiveValue(String value) {
        Log.d("Simulation", "reset-simulation: " + value);
    }
}
