/*
 * Single blocking accessor; callers receive an Object and cast it themselves.
 */
package unnamed;

/** A value computed asynchronously; {@link #get} waits for it. */
public interface AsyncValue {
    Object get();
}
