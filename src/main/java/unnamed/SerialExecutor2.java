/*
 * ExecutorService backed by a fixed pool of one thread per processor, with an execute() that can
 * run work inline. When the calling thread has a deque in CURRENT_QUEUE, execute runs the command
 * on that thread and queues commands submitted during it to run afterwards instead of recursing;
 * otherwise the work goes to the pool. Every other ExecutorService method, including submit and
 * the shutdown inside close, acts on the underlying pool directly.
 */
package unnamed;

import java.util.Collection;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SerialExecutor2 implements ExecutorService, AutoCloseable
{
    public final ThreadPoolExecutor executor;
    public static final ThreadLocal<Deque<Runnable>> CURRENT_QUEUE = new ThreadLocal<>();

    public SerialExecutor2()
    {
        ThreadFactory factory = Executors.defaultThreadFactory();
        int threads = Runtime.getRuntime().availableProcessors();
        // Core and maximum size are equal, so the pool never grows past the processor count; the
        // unbounded LinkedBlockingQueue holds extra tasks instead of rejecting them.
        executor = new ThreadPoolExecutor(
                threads, threads,
                60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                new WrappingThreadFactory(factory, (byte) 1)
        );
        // Lets even core threads exit after 60 idle seconds, so an idle executor holds no threads.
        executor.allowCoreThreadTimeOut(true);
    }

    @Override
    public void execute(Runnable command)
    {
        Deque<Runnable> queue = CURRENT_QUEUE.get();
        // With no deque, or a deque already holding two or more commands, the work goes to the
        // pool wrapped in a QueuedRunnable.
        if (queue == null || queue.size() > 1)
            executor.execute(new QueuedRunnable(command, (byte) 3));
        else
        {
            queue.add(command);
            // The running command stays at the head of the deque until it finishes. A size above 1
            // therefore means an outer call on this thread is draining the deque and will run this
            // command, so returning here avoids nested execution.
            if (queue.size() > 1) return;
            // Trace: A arrives on an empty deque and runs. Inside it, execute(B) sees size 1,
            // queues B and returns. After A finishes it is removed, B is peeked, run and removed,
            // and peekFirst then returns null. A third nested call made while A and B are queued
            // sees size 2 and goes to the pool.
            do
            {
                command.run();
                queue.removeFirst();
            }
            while ((command = queue.peekFirst()) != null);
        }
    }

    @Override
    public void close()
    {
        // The common pool is never shut down here.
        if ((ExecutorService) this == ForkJoinPool.commonPool()) return;
        final var executor = this.executor;
        boolean terminated = executor.isTerminated();
        if (terminated) return;
        boolean interrupted = false;
        // Stops new tasks, then waits in one-day slices until every queued and running task has
        // ended.
        shutdown();
        while (!terminated)
        {
            try
            {terminated = executor.awaitTermination(1L, TimeUnit.DAYS);}
            catch (InterruptedException e)
            {
                // The first interrupt escalates to shutdownNow, which drops queued tasks and
                // interrupts running ones. Waiting still continues, so close returns only once the
                // pool has terminated.
                if (!interrupted)
                {
                    shutdownNow();
                    interrupted = true;
                }
            }
        }

        // Restores the interrupt status swallowed during the wait so the caller can still see it.
        if (interrupted) Thread.currentThread().interrupt();
    }

    @Override public void shutdown() { executor.shutdown(); }

    @Override public List<Runnable> shutdownNow() { return executor.shutdownNow(); }

    @Override public boolean isShutdown() { return executor.isShutdown(); }

    @Override public boolean isTerminated() { return executor.isTerminated(); }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException
    {return executor.awaitTermination(timeout, unit);}

    /**
     * The submit and invoke methods go straight to the pool and never take the inline deque path
     * of execute.
     */
    @Override
    public <T> Future<T> submit(Callable<T> task)
    {return executor.submit(task);}

    @Override
    public <T> Future<T> submit(Runnable task, T result)
    {return executor.submit(task, result);}

    @Override
    public Future<?> submit(Runnable task)
    {return executor.submit(task);}

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException
    {return executor.invokeAll(tasks);}

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException
    {return executor.invokeAll(tasks, timeout, unit);}

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException
    {return executor.invokeAny(tasks);}

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException
    {return executor.invokeAny(tasks, timeout, unit);}

    @Override
    public String toString()
    {return executor.toString();}
}
