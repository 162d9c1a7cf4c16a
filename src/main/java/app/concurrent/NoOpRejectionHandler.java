package app.concurrent;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * @brief 并发拒绝处理程序
 * 用于处理并发拒绝
 */
public final class NoOpRejectionHandler implements RejectedExecutionHandler {
    /**
     * @brief 处理拒绝的任务
     * @param runnable 拒绝的任务
     * @param executor 线程池执行器
     */
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        // 被拒绝的任务直接丢弃
    }
}
