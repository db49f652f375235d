// Stand-in for the ads SDK's WebView startup worker: runs its task at the factory's thread priority.
package unnamed;

import android.os.Process;

public final class AdWorkerThread extends Thread {
    public final AdWorkerThreadFactory factory;
    public final Runnable task;

    public AdWorkerThread(AdWorkerThreadFactory factory, Runnable target, String name, Runnable task) {
        super(target, name);
        this.factory = factory;
        this.task = task;
    }

    @Override
    public void run() {
        Process.setThreadPriority(factory.threadPriority);
        task.run();
    }
}
