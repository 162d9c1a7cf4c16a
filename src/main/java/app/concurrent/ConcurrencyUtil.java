/*
 * Builds one shared thread pool and a main-thread Handler as static singletons, created when the
 * class is first initialized.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * @brief 并发工具类
 * 用于管理线程池、处理器等
 */
public abstract class ConcurrencyUtil {

    // 线程池执行器
    public static final ThreadPoolExecutor executor;
    // 主线程处理器
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        final ThreadFactory threadFactory = new NamedThreadFactory();
        final RejectedExecutionHandler rejectionHandler = new NoOpRejectionHandler();
        // Capacity 5 bounds the queue, so with at most 2 threads an eighth concurrent task goes to
        // the rejection handler and is dropped.
        final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>(5);
        executor = new ThreadPoolExecutor(1, 2, 30L, TimeUnit.SECONDS, queue, threadFactory, rejectionHandler);
        // Lets even the core thread exit after 30 idle seconds, so an idle pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
    }
}
