/*
 * Provides hook points for replacing schedulers. initScheduler resolves a scheduler from a
 * Callable, passing it through initHandler when one is set, and applySingleHandler lets
 * singleHandler swap an existing scheduler. Both handler fields are volatile and are read once
 * into a local, so a concurrent reassignment cannot change the handler between the null check and
 * the call. Checked exceptions from callables or handlers are rethrown unchecked through
 * Exceptions.propagate.
 */
package app.rx;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.Callable;

/**
 * @brief 调度器钩子实现
 * 用于实现调度器钩子
 */
public abstract class RxSchedulerHooks {

    // 调度器替换钩子
    public static volatile Function<Object, Object> singleHandler;
    // 初始化调度器钩子
    public static volatile Function<Object, Object> initHandler;

    /**
     * @brief 应用调度器处理程序
     * @param handler 调度器处理程序
     * @param callable 调度器回调
     * @return 调度器
     */
    public static Scheduler applyHandlerToCallable(Function<Object, Object> handler, Callable callable) {
        Scheduler scheduler2 = (Scheduler) applyHandler(handler, callable);
        // The handler receives the Callable itself, not its result, and must return a non-null
        // Scheduler.
        if (scheduler2 == null) throw new NullPointerException("Scheduler Callable returned null");
        return scheduler2;
    }

    /**
     * @brief 调用调度器
     * @param callable 调度器回调
     * @return 调度器
     */
    public static Scheduler callScheduler(Callable callable) {
        try {
            Scheduler scheduler2 = (Scheduler) callable.call();
            if (scheduler2 == null) throw new NullPointerException("Scheduler Callable returned null");
            return scheduler2;
        } catch (Throwable throwable) {
            // The null-result NullPointerException passes through unchanged, since propagate only
            // wraps checked exceptions.
            throw Exceptions.propagate(throwable);
        }
    }


    /**
     * @brief 应用调度器处理程序
     * @param handler 调度器处理程序
     * @param value 调度器
     * @return 处理结果
     */
    public static Object applyHandler(Function<Object, Object> handler, Object value) {
        try {
            return handler.apply(value);
        } catch (Throwable throwable) {
            throw Exceptions.propagate(throwable);
        }
    }

    /**
     * @brief 应用单例处理程序
     * @param scheduler 调度器
     * @return 调度器
     */
    public static Scheduler applySingleHandler(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        } else {
            Function<Object, Object> singleHandler = RxSchedulerHooks.singleHandler;
            return singleHandler == null ? scheduler : (Scheduler) applyHandler(singleHandler, scheduler);
        }
    }

    /**
     * @brief 初始化调度器
     * @param callable 调度器回调
     */
    public static Scheduler initScheduler(Callable callable) {
        if (callable != null) {
            Function<Object, Object> initHandler = RxSchedulerHooks.initHandler;
            // Without an init hook the Callable is invoked directly; with one, the hook alone
            // produces the scheduler.
            return initHandler == null ? callScheduler(callable) : applyHandlerToCallable(initHandler, callable);
        } else throw new NullPointerException("scheduler == null");
    }
}
