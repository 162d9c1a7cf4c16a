// Stand-in for the blankj utilcode ThreadUtils the app calls:
// the main-looper Handler and tasks that work on a worker thread and report on the main looper.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadUtils {

    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "utilcode-worker");
        thread.setDaemon(true);
        return thread;
    });
    private static Handler mainHandler;

    private ThreadUtils() {
    }

    public static synchronized Handler getMainHandler() {
        if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** Runs doInBackground on a worker thread, then onSuccess (or onFail) on the main looper. */
    public static <T> void executeByCached(final SimpleTask<T> task) {
        final Handler handler = getMainHandler();
        WORKERS.execute(() -> {
            try {
                final T result = task.doInBackground();
                handler.post(() -> task.onSuccess(result));
            } catch (final Throwable t) {
                handler.post(() -> task.onFail(t));
            }
        });
    }

    public abstract static class SimpleTask<T> {

        public SimpleTask() {
        }

        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        /** Called on the main looper when doInBackground throws; logs by default. */
        public void onFail(Throwable t) {
            Log.e("ThreadUtils", "task failed", t);
        }
    }
}
