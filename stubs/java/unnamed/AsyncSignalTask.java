package unnamed;

import android.os.Bundle;

import java.util.List;

/** The ads SDK's signal collection run on the background executor; a failure fails the callback. */
public final class AsyncSignalTask implements Runnable {
    public final RtbAdapterHost host;
    public final RtbAdapter adapter;
    public final Bundle extras;
    public final List inputs;
    public final SignalCallback callback;
    public final SettableResult result;

    public AsyncSignalTask(RtbAdapterHost host, RtbAdapter adapter, Bundle extras, List inputs,
            SignalCallback callback, SettableResult result) {
        this.host = host;
        this.adapter = adapter;
        this.extras = extras;
        this.inputs = inputs;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            adapter.collectSignals(new ObjectHolder(host.context), host.signalParams, extras,
                    (Bundle) inputs.get(0), host.config.format, callback);
        } catch (RuntimeException e) {
            callback.onFailure(String.valueOf(e.getMessage()));
        }
    }
}
