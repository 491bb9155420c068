/*
 * Listeners go into a copy-on-write list, so notifying can iterate while others are added; adding
 * one listener twice makes two entries, each run on the direct executor.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A change source keeping its listeners as entries; a CaseRunnable (target case 1) tells each
 * entry's {@link ChangeSource.Listener} that this source changed.
 */
public class ListenerOwner implements ChangeSource {
    public final List<ListenerEntry> entries = new CopyOnWriteArrayList<>();

    public void addListener(ChangeSource.Listener listener) {
        entries.add(new ListenerEntry(listener, DirectExecutor.INSTANCE, true));
    }
}
