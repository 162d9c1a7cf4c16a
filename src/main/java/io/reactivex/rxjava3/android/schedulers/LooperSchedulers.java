package io.reactivex.rxjava3.android.schedulers;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.rx.RxSchedulerHooks;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * 创建依赖于{@link Handler}的调度程序的工厂。
 */
public abstract class LooperSchedulers {

    /**
     * A method reference is passed, so MainHolder is loaded only if initScheduler calls it.
     */
    public static final Scheduler MAIN_THREAD = RxSchedulerHooks.initScheduler(LooperSchedulers::defaultMainScheduler);

    /**
     * 创建这样的调度器 {@linkplain Scheduler.Worker 工作人员} 工作方式 {@link Looper looper}。
     *
     * @param looper       要调度任务的循环程序，不是 {@code null}.
     * @param async        如果可能的话，Set {@code true} 防止预设在调度的消息上
     *                     {@link Handler#dispatchMessage(Message) Handler} 来自被堵住。
     * @return 处理程序调度程序 不是 {@code null}.
     */
    public static Scheduler from(Looper looper, boolean async) {
        return newHandlerScheduler(looper, async);
    }

    public static Scheduler newHandlerScheduler(Looper looper, boolean async) {
        final int version = Build.VERSION.SDK_INT;
        // Below API 22 setAsynchronous may be missing; NoSuchMethodError falls back to synchronous
        // messages.
        if (async && version < 22) {
            Message message = Message.obtain();
            // 检查消息是否可以设置成异步消息
            try {
                message.setAsynchronous(true);
            } catch (NoSuchMethodError e) {
                async = false;
            }
            // The probe message is never sent, so it goes back to the pool.
            message.recycle();
        }
        return new HandlerScheduler(new Handler(looper), async);
    }

    /**
     * 在main线程中返回{@link Scheduler}与{@link Handler}主循环。 这个{@link Handler} 不通过同步{@linkplain Message 消息}。
     *
     * @return a {@link Scheduler} associated with the main {@link Looper}
     */
    public static Scheduler mainThread() {
        Scheduler s = MAIN_THREAD;
        // Each call routes the cached scheduler through applySingleHandler instead of returning
        // the field directly.
        return RxSchedulerHooks.applySingleHandler(s);
    }

    /**
     * 返回主线程调度器实例。
     */
    public static Scheduler defaultMainScheduler() {
        return MainHolder.DEFAULT;
    }

    public abstract static class MainHolder {

        /**
         * Holder class: the main-looper scheduler is created on first access and asks for async
         * messages.
         */
        public static final Scheduler DEFAULT = from(Looper.getMainLooper(), true);
    }
}
