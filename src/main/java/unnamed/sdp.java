/*
 * Lets callers get the value, or check without computing it whether it exists yet.
 */
package unnamed;

/** A value computed on first use: {@link #a} returns it, computing it the first time. */
public interface sdp {
    Object a();

    /** Whether the value has been computed. */
    boolean b();
}
