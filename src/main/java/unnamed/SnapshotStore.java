/*
 * Wraps either a widget provider or a snapshot file, and runs every load, read, update and execute
 * on one single-thread executor. These run one at a time in submission order, so an update always
 * reads the file as the previous update left it. Each method returns at once with a PendingResult
 * that the background task later sets or fails. load needs the provider constructor, while
 * readData and updateData need the file constructor.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A store of snapshots, worked on in the background one after another. Made for a widget
 * provider, {@link #load()} reads the ids of its placed home-screen widgets; made for a file,
 * {@link #readData()} and {@link #updateData} read and replace the phenotype snapshot kept there.
 * {@link #execute} runs other work on the same background thread, after any work submitted
 * before it.
 */
public final class SnapshotStore {
    private final Context context;
    private final ComponentName provider;
    private final File file;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public SnapshotStore(Context context, ComponentName provider) {
        // The application context is kept where there is one, so the store does not keep a
        // shorter-lived context such as an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.provider = provider;
        this.file = null;
    }

    /** A store of the phenotype snapshot kept in {@code file}. */
    public SnapshotStore(File file) {
        this.context = null;
        this.provider = null;
        this.file = file;
    }

    /** Completes with the ids of the placed widgets of the provider. */
    public PendingResult<int[]> load() {
        PendingResult<int[]> result = new PendingResult<>();
        // Failures are caught inside the task and put on the result, so the caller sees them
        // instead of losing them on the executor thread.
        executor.execute(() -> {
            try {
                result.set(AppWidgetManager.getInstance(context).getAppWidgetIds(provider));
            } catch (RuntimeException e) {
                result.setException(e);
            }
        });
        return result;
    }

    /** Completes with the stored snapshot, the empty one while none is stored. */
    public PendingResult<PhenotypeSnapshot> readData() {
        PendingResult<PhenotypeSnapshot> result = new PendingResult<>();
        executor.execute(() -> {
            try {
                result.set(read());
            } catch (IOException | RuntimeException e) {
                result.setException(e);
            }
        });
        return result;
    }

    /**
     * Replaces the stored snapshot with what {@code transform} makes of it, and completes with the
     * new one once it is written; a failed read, transform or write leaves the file as it was.
     */
    public PendingResult<PhenotypeSnapshot> updateData(ValueFunction transform) {
        PendingResult<PhenotypeSnapshot> result = new PendingResult<>();
        executor.execute(() -> {
            try {
                // The transform sees the current snapshot, or the default one when no file exists
                // yet.
                PhenotypeSnapshot next = (PhenotypeSnapshot) transform.apply(read());
                File parent = file.getAbsoluteFile().getParentFile();
                parent.mkdirs();
                // The new bytes go to a temporary file in the same directory first, so a failed
                // write never touches the stored file.
                File temp = File.createTempFile(file.getName(), ".tmp", parent);
                try (FileOutputStream out = new FileOutputStream(temp)) {
                    out.write(next.toByteArray());
                }
                // The move replaces the old file only after the temporary one is fully written and
                // closed.
                Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                result.set(next);
            } catch (IOException | RuntimeException e) {
                result.setException(e);
            }
        });
        return result;
    }

    private PhenotypeSnapshot read() throws IOException {
        // A missing file reads as PhenotypeSnapshot.DEFAULT_INSTANCE, not as an error; an
        // IOException from reading fails the returned result.
        if (!file.exists()) {
            return PhenotypeSnapshot.DEFAULT_INSTANCE;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        return ProtoMessage2.parseFrom(PhenotypeSnapshot.DEFAULT_INSTANCE, bytes);
    }

    /** Runs {@code task} on the store's background thread. */
    public Future2 execute(Callable<?> task) {
        // FutureUtils.from adapts the future from submit; an exception thrown by the task is held
        // in that future rather than thrown here.
        return FutureUtils.from(executor.submit(task));
    }
}
