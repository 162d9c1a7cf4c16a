package app.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * @brief 线程工厂实现
 * 用于创建线程
 */
public final class NamedThreadFactory implements ThreadFactory {
    // 线程计数
    public final AtomicInteger threadCount;
    
    /**
     * @brief 构造函数，初始化线程工厂
     */
    public NamedThreadFactory() {
        // 初始化线程计数为1
        this.threadCount = new AtomicInteger(1);
    }
    
    /**
     * @brief 创建线程
     * @param runnable 线程要执行的任务
     * @return 新创建的线程
     */
    @Override
    public final Thread newThread(Runnable runnable) {
        // 创建线程名称
        String str = "ConcurrencyUtil#" + threadCount.getAndIncrement();
        // 创建并返回新线程
        return new Thread(runnable, str);
    }
}
