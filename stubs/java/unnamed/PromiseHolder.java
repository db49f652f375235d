package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

// Stands for the ads SDK's pending JavaScript-engine promise, over AndroidX's future completer.
public final class PromiseHolder {
    public final CallbackToFutureAdapter.Completer completer;

    public PromiseHolder(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    public void reject(Exception error) {
        completer.setException(error);
    }
}
