/*
 * Declares only the nested Listener callback, which receives the source that changed.
 */
package unnamed;

/** Something whose state changes and that tells its registered listeners about it. */
public interface ChangeSource {

    /** Told that a source changed. */
    interface Listener {
        void onChanged(ChangeSource source);
    }
}
