/*
 * Keeps a list of change observers per key and fires them either at once or when an asynchronous
 * change finishes. Observers live in a concurrent map of copy-on-write lists, so registering and
 * notifying can happen on different threads.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Content kept on disk together with the updater that changes it. Observers registered under a
 * content key are told when that content changes.
 */
public class ContentStore {
    public final ContentUpdater updater;
    private final Map<String, List<Runnable>> observers = new ConcurrentHashMap<>();

    public ContentStore(ContentUpdater updater) {
        this.updater = updater;
    }

    /** Registers {@code observer} to run whenever the content under {@code key} changes. */
    public void addObserver(String key, Runnable observer) {
        // computeIfAbsent creates the list atomically for a key's first observer; adding the same
        // Runnable twice makes it run twice.
        observers.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(observer);
    }

    /** Tells the observers of {@code key} that the content changed once {@code change} completes. */
    public void notifyContentChanged(Object change, String key) {
        List<Runnable> keyObservers = observers.get(key);
        // A key that was never observed is ignored.
        if (keyObservers == null) {
            return;
        }
        Runnable notifyAll = () -> {
            // Iterating a copy-on-write list walks a snapshot, so an observer added during
            // notification runs only on the next change.
            for (Runnable observer : keyObservers) {
                observer.run();
            }
        };
        // A future change defers notification until it completes; any other object, including
        // null, is treated as already applied.
        if (change instanceof ListenableFuture) {
            ((ListenableFuture<?>) change).addListener(notifyAll, Runnable::run);
        } else {
            notifyAll.run();
        }
    }
}
