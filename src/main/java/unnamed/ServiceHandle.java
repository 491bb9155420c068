/*
 * Gives callers an asynchronous, persisted id: requestId schedules readOrCreateId on the executor
 * and completes the returned task with its value or its error. The id lives in a file named "id"
 * under dir, so every later request returns the same string as long as that file survives with
 * content.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

/**
 * A client of the app's id service: the id is made once (a random UUID), kept in the service's
 * directory and given to every later request; it is read and written on the service's executor.
 */
public final class ServiceHandle {
    private final File dir;
    private final java.util.concurrent.Executor executor;

    public ServiceHandle(File dir, java.util.concurrent.Executor executor) {
        this.dir = dir;
        this.executor = executor;
    }

    /** A task giving the app's id, or failing with the error that kept it from being read or kept. */
    public Task<String> requestId() {
        Task<String> task = new Task<>();
        executor.execute(() -> {
            try {
                task.set(readOrCreateId());
            } catch (IOException e) {
                task.setException(new IOException("The id could not be kept: " + e.getMessage(), e));
            }
        });
        return task;
    }

    /**
     * Synchronized so that two requests running at once cannot both find no file and each write a
     * different id.
     */
    private synchronized String readOrCreateId() throws IOException {
        File file = new File(dir, "id");
        if (file.exists()) {
            String id = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
            // An empty or whitespace-only file counts as absent, so it is overwritten with a fresh
            // id.
            if (!id.isEmpty()) {
                return id;
            }
        }
        String id = UUID.randomUUID().toString();
        Files.write(file.toPath(), id.getBytes(StandardCharsets.UTF_8));
        return id;
    }
}
