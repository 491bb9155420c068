package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Snapshot of the home-screen widgets of one widget provider. {@link #load()} reads the ids of
 * the placed widgets in the background; {@link #execute} runs other work on the same background
 * thread, after any load or work submitted before it.
 */
public final class SnapshotStore {
    private final Context context;
    private final ComponentName provider;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public SnapshotStore(Context context, ComponentName provider) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.provider = provider;
    }

    /** Completes with the ids of the placed widgets of the provider. */
    public PendingResult<int[]> load() {
        PendingResult<int[]> result = new PendingResult<>();
        executor.execute(() -> {
            try {
                result.set(AppWidgetManager.getInstance(context).getAppWidgetIds(provider));
            } catch (RuntimeException e) {
                result.setException(e);
            }
        });
        return result;
    }

    /** Runs {@code task} on the store's background thread. */
    public Future2 execute(Callable<?> task) {
        return FutureUtils.from(executor.submit(task));
    }
}
