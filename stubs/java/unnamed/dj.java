package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

// Stands for androidx.concurrent's CallbackToFutureAdapter.SafeFuture: j is the future handed out.
public final class dj {
    public final ResolvableFuture j = ResolvableFuture.create();
}
