// Stand-in for the blankj utilcode ThreadUtils the app calls (with the members of its obfuscated build):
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
    public static <T> void l7YuCDDvVWQ7DBxU1h(final SimpleTask<T> task) {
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

    public static <T> void MHcPOAwUyTP(BeqEgwe<T> task) {
        l7YuCDDvVWQ7DBxU1h(task);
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

    /** The same task under the other names the app uses. */
    public abstract static class BeqEgwe<T> extends SimpleTask<T> {

        public BeqEgwe() {
        }

        /** Off the main thread. */
        public abstract T CmFDIEdkYG8GHeF() throws Throwable;

        /** On the main looper, with the result (may be null). */
        public abstract void MHcPOAwUyTP(T result);

        @Override
        public final T doInBackground() throws Throwable {
            return CmFDIEdkYG8GHeF();
        }

        @Override
        public final void onSuccess(T result) {
            MHcPOAwUyTP(result);
        }
    }
}
