/* Stand-in for the maker's template library: runs a backend call off the main thread, answers on it. */
package com.pelmevia.android.template.adapter.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Task {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static class OnResult<T> {
        public void onSuccess(T result) {
        }

        public void onError(Throwable e) {
        }
    }

    public static <T> void run(final Callable<T> call, final OnResult<T> result) {
        EXECUTOR.execute(() -> {
            Handler main = new Handler(Looper.getMainLooper());
            try {
                T value = call.call();
                main.post(() -> result.onSuccess(value));
            } catch (Exception e) {
                main.post(() -> result.onError(e));
            }
        });
    }
}
