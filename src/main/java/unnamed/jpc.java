/*
 * Single-method interface; callers read the string from a.
 */
package unnamed;

/** Publishes the user-agent string of the app's libraries ({@link #a}). */
public interface jpc {
    String a();
}
