// Stand-in for the ads SDK's executors: DEFAULT runs tasks in the background, executor() on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();
    public static final TaskExecutor DEFAULT = BACKGROUND::execute;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TaskExecutor executor() {
        return mainHandler::post;
    }
}
