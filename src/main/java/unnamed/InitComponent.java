/*
 * Callers invoke checkInitialized before using the component; how a failure is reported is left to
 * implementers.
 */
package unnamed;

/** A component that must be initialized before use. */
public interface InitComponent {
    void checkInitialized();
}
