/*
 * Creates AdWorkerThread instances named with a running number that starts at 1, such as
 * "AdWorker(WebViewStartup) #1" and then "#2". The counter is atomic, so concurrent calls get
 * distinct numbers.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdWorkerThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter = new AtomicInteger(1);
    public final int threadPriority;

    public AdWorkerThreadFactory(int threadPriority) {
        this.threadPriority = threadPriority;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int threadNumber = this.threadCounter.getAndIncrement();
        // 26 is the length of the fixed prefix, so the builder is sized exactly; for thread 12
        // that is 2 + 26 = 28.
        int capacity = String.valueOf(threadNumber).length() + 26;
        String name = StringUtils.concat(new StringBuilder(capacity), "AdWorker(WebViewStartup) #", threadNumber);
        return new AdWorkerThread(this, runnable, name, runnable);
    }
}
