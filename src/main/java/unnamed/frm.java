/*
 * Declares a single method that maps a String key to an Object result, leaving the result's type
 * to callers.
 */
package unnamed;

/** Looks up a Lottie asset by name. */
public interface frm {
    Object a(String stringValue);
}
