/*
 * Implementations only need load(); loadCurrent() calls straight through unless overridden.
 */
package unnamed;

/** Loads one device signal for notification scoring; absent when it cannot be read. */
public interface SignalSource {
    Object load();

    /** The current value of the signal; the same as {@link #load} unless a source caches. */
    default Object loadCurrent() {
        return load();
    }
}
