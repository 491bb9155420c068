/*
 * Callback that delivers one value to one subject per call.
 */
package unnamed;

/** Delivers a value to a subject. */
public interface Dispatcher {
    void dispatch(Object subject, Object value);
}
