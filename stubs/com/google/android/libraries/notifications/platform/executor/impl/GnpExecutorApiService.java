// Stand-in for the notifications platform library (not its code): a service that runs queued notification tasks one by one.
package com.google.android.libraries.notifications.platform.executor.impl;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GnpExecutorApiService extends Service {
    /** The service's logger (callers name it {@code a} or {@code logger}). */
    public static final unnamed.Logger2 a =
            unnamed.Logger2.forName("com/google/android/libraries/notifications/platform/executor/impl/GnpExecutorApiService");
    public static final unnamed.Logger2 logger = a;

    /** Tasks (Runnables) queued before the service is started with ACTION_NEW_TASK. */
    public static final Queue<Object> b = new ConcurrentLinkedQueue<>();

    /** Tasks started and not finished yet; changed on the main thread only. */
    public int c;

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Object task = b.poll();
        if (task == null) {
            a();
            return START_NOT_STICKY;
        }
        c++;
        worker.execute(() -> {
            try {
                ((Runnable) task).run();
            } finally {
                mainHandler.post(() -> {
                    c--;
                    a();
                });
            }
        });
        return START_NOT_STICKY;
    }

    /** Stops the service once nothing is running or queued. */
    public void a() {
        if (c <= 0 && b.isEmpty()) {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        worker.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
