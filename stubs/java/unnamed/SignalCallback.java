package unnamed;

import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

/** The ads SDK's RTB signal callback: completes the result once, with signals, an error or a timeout. */
public final class SignalCallback {
    public static int instanceCount;

    public final String adapterClass;
    public final RtbAdapter adapter;
    public final SettableResult result;
    public final long startMs;
    public final JSONObject payload = new JSONObject();
    public boolean completed;

    public SignalCallback(String adapterClass, RtbAdapter adapter, SettableResult result, long startMs) {
        this.adapterClass = adapterClass;
        this.adapter = adapter;
        this.result = result;
        this.startMs = startMs;
        synchronized (SignalCallback.class) {
            instanceCount++;
        }
        try {
            payload.put("name", adapterClass);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void onSuccess(String signals) {
        finish("signals", signals, 0);
    }

    public void onFailure(String error) {
        finish("signal_error", error, 2);
    }

    private synchronized void finish(String key, String value, int code) {
        if (completed) return;
        try {
            payload.put(key, value);
            payload.put("latency", SystemClock.elapsedRealtime() - startMs);
            if ((Boolean) ClientSingletons.INSTANCE.flagReader.read(Flags.INCLUDE_SIGNAL_ERROR_CODE)) {
                payload.put("signal_error_code", code);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        result.complete(payload);
        completed = true;
    }
}
