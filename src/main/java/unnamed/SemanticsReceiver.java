/*
 * Accepts one semantics property per call, keyed by name, with a value of any type.
 */
package unnamed;

/** Receives semantics updates: each property is set by its key. */
public interface SemanticsReceiver {
    void set(String key, Object value);
}
