/*
 * Executor that wraps each command in a PriorityTask and runs it on a ThreadPoolExecutor ordered
 * by a priority queue. The pool can be created at construction or later via start(), which also
 * rebuilds it after shutdown. Commands that arrive while no live pool exists are dropped silently.
 * Thread naming and settings come from the nested NamedThreadFactory.
 */
package com.brarino.ren.task.dispatch;

import com.brarino.ren.task2.PriorityTask;

import java.util.Comparator;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class PriorityThreadPool implements Executor {

    /**
     * Mutable settings copied into the ThreadPoolExecutor only when start() builds it, so changes
     * after that have no effect on a running pool.
     */
    public static class PoolOptions {
        public int coreSize;
        public int maxSize;
        public int keepAliveMillis;
        public boolean allowCoreTimeout;

        public PoolOptions(int coreSize, int maxSize, int keepAliveMillis, boolean allowCoreTimeout) {
            this.coreSize = coreSize;
            this.maxSize = maxSize;
            this.keepAliveMillis = keepAliveMillis;
            this.allowCoreTimeout = allowCoreTimeout;
        }
    }

    public PriorityThreadPool(String name, PoolOptions poolOptions) {
        this(name, poolOptions, true);
    }

    /**
     * With startImmediately false, execute silently drops commands until start() is called.
     */
    public PriorityThreadPool(String name, PoolOptions poolOptions, boolean startImmediately) {
        this.name = name;
        this.options = poolOptions;
        if (startImmediately) {
            start();
        }
    }

    /**
     * Creates a pool only when none exists or the last one was shut down, so repeated calls are
     * harmless.
     */
    public void start() {
        synchronized (this) {
            ExecutorService exist = executor;
            if (exist == null || exist.isShutdown()) {
                executor = createExecutor(options);
            }
        }
    }

    /**
     * Runs the command inline on the calling thread; TaskDispatcher uses it for synchronous tasks.
     */
    public static final Executor DIRECT_EXECUTOR = command -> command.run();
    /**
     * 3 core threads, up to 5 in total, idle threads retired after 30000 ms, with core threads
     * allowed to time out too.
     */
    public static PoolOptions DEFAULT_OPTIONS = new PoolOptions(3, 5, 30000, true);

    /**
     * Casts both sides to PriorityTask, which holds because execute wraps every command before
     * queueing it.
     */
    private Comparator<Runnable> comparator = (o1, o2) -> PriorityTask.compare((PriorityTask) o1, (PriorityTask) o2);

    private ExecutorService createExecutor(PoolOptions options) {
        // The priority queue is unbounded with an initial capacity of 11, so once core threads are
        // busy new work waits in the queue; tasks the executor rejects are discarded without an
        // exception.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                options.coreSize, options.maxSize, options.keepAliveMillis, TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue<Runnable>(11, comparator),
                new NamedThreadFactory(name),
                new ThreadPoolExecutor.DiscardPolicy());
        setAllowCoreTimeout(executor, options.allowCoreTimeout);
        return executor;
    }

    private static void setAllowCoreTimeout(ThreadPoolExecutor executor, boolean allow) {
        executor.allowCoreThreadTimeOut(allow);
    }

    /**
     * Holds the pool lock so a concurrent start() cannot swap the executor mid-submission.
     */
    private void enqueue(Runnable runnable) {
        synchronized (this) {
            ExecutorService exist = executor;
            if (exist != null && !exist.isShutdown()) {
                exist.execute(runnable);
            }
        }
    }

    @Override
    public void execute(Runnable command) {
        // Every command gets priority 0, so their relative order depends on how
        // PriorityTask.compare breaks ties.
        enqueue(new PriorityTask(command, 0));
    }

    private final PoolOptions options;
    private ExecutorService executor;
    private final String name;

    /**
     * Builds non-daemon, normal-priority threads in one thread group, named prefix plus "#" plus a
     * counter.
     */
    static class NamedThreadFactory implements ThreadFactory {
        NamedThreadFactory(String prefix) {
            SecurityManager securityManager = System.getSecurityManager();
            // Uses the security manager's thread group when one is installed, otherwise the
            // creating thread's group.
            group = (securityManager != null) ? securityManager.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
            namePrefix = prefix + "#";
        }

        @Override
        public Thread newThread(Runnable r) {
            // A stack size of 0 leaves the platform default; the first thread of prefix "TW#io" is
            // "TW#io#1".
            Thread t = new Thread(group, r,
                    namePrefix + counter.getAndIncrement(),
                    0);
            // Threads inherit daemon status and priority from the creating thread, so both are
            // reset explicitly.
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            return t;
        }

        private final ThreadGroup group;
        private final AtomicInteger counter = new AtomicInteger(1);
        private final String namePrefix;
    }
}
